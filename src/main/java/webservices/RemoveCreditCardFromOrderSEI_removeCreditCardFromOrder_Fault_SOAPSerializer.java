/*
 * Reads and writes the detail of this operation's SOAP faults, which carry either a
 * CommerceException or a SecurityException. initialize must run first, because it fetches the
 * serializer for each exception type from the registry. When reading, the first detail entry's
 * element name and xsi type choose the serializer. The result is either a finished exception or,
 * if references are still pending, a deserialization state tied to a builder and a member index.
 * When writing, the detail's runtime class chooses which inner serializer produces the single
 * entry.
 */
package webservices;

import atg.commerce.CommerceException;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * The element name is in the web-services namespace, while the XML type is in the security
   * namespace; the commerce pair below follows the same split.
   */
  private static final QName securityExceptionQName = new QName("http://www.atg.com/webservices", "SecurityException");
  private static final QName securityExceptionTypeQName = new QName("http://www.atg.com/atg.security", "SecurityException");
  private CombinedSerializer securityExceptionSerializer;
  private CombinedSerializer securityExceptionInnerSerializer;
  private static final QName commerceExceptionQName = new QName("http://www.atg.com/webservices", "CommerceException");
  private static final QName commerceExceptionTypeQName = new QName("http://www.atg.com/atg.commerce", "CommerceException");
  private CombinedSerializer commerceExceptionSerializer;
  private CombinedSerializer commerceExceptionInnerSerializer;
  /**
   * Passed to registerWithMemberState to say which member a deferred value fills once it is
   * resolved.
   */
  private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
  private static final int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 1;
  
  public RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
  {
    super(encodeType, isNullable);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // The base fault serializer is initialized first, then each exception serializer and its
    // innermost serializer.
    super.initialize(registry);
    securityExceptionSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, securityExceptionTypeQName));
    securityExceptionInnerSerializer = securityExceptionSerializer.getInnermostSerializer();
    commerceExceptionSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", CommerceException.class, commerceExceptionTypeQName));
    commerceExceptionInnerSerializer = commerceExceptionSerializer.getInnermostSerializer();
  }
  
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance)
    throws Exception
  {
    boolean isComplete = true;
    QName elementName = null;
    QName elementType = null;
    SOAPInstanceBuilder builder = null;
    Object detail = null;
    Object obj = null;
    reader.nextElementContent();
    // An empty detail element goes straight to the base class's detail reading.
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    elementName = reader.getName();
    // getType reads the entry's xsi type, which may be absent and so null.
    elementType = getType(reader);
    if (elementName.equals(commerceExceptionQName))
    {
      // An entry is accepted when it has no type, has the serializer's own type, or is a
      // SOAP-encoded array handled by an array inner serializer; any other type falls through to
      // the base detail reading.
      if ((elementType == null) || (elementType.equals(commerceExceptionSerializer.getXmlType())) || (((commerceExceptionInnerSerializer instanceof ArraySerializerBase)) && (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
      {
        obj = commerceExceptionSerializer.deserialize(commerceExceptionQName, reader, context);
        // A pending result is registered with a builder at index 1, and the state is returned
        // instead of a detail object.
        if ((obj instanceof SOAPDeserializationState)) {
          builder = new RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_Fault_SOAPBuilder();
          state = registerWithMemberState(instance, state, obj, ATG_COMMERCE_COMMERCEEXCEPTION_INDEX, builder);
          isComplete = false;
        }
        else
        {
          detail = obj;
        }
        // Moves past the entry and discards any later entries, so only the first detail entry is
        // ever used; the reader must then sit on the detail's end tag.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? detail : state;
      }
    }
    else if (elementName.equals(securityExceptionQName)) {
      if ((elementType == null) || (elementType.equals(securityExceptionSerializer.getXmlType())) || (((securityExceptionInnerSerializer instanceof ArraySerializerBase)) && (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
      {
        obj = securityExceptionSerializer.deserialize(securityExceptionQName, reader, context);
        if ((obj instanceof SOAPDeserializationState)) {
          builder = new RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_Fault_SOAPBuilder();
          state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
          isComplete = false;
        }
        else
        {
          detail = obj;
        }
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? detail : state;
      }
    }
    // Reached for an unknown element name or a type mismatch in either branch.
    return deserializeDetail(reader, context);
  }
  
  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Null details are rejected before anything is written, so no empty detail element is started.
    if (detail == null) {
      throw new SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    // The encoding style is popped after the element is closed, and only when the push reported
    // that it changed the context.
    if (encodingStyle != null) {
      pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
    }
    // CommerceException is tested before SecurityException; a detail of any other class yields an
    // empty detail element.
    if ((detail instanceof CommerceException)) {
      commerceExceptionInnerSerializer.serialize(detail, commerceExceptionQName, null, writer, context);
    } else if ((detail instanceof atg.security.SecurityException)) {
      securityExceptionInnerSerializer.serialize(detail, securityExceptionQName, null, writer, context);
    }
    writer.endElement();
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }
}
