/*
 * Converts the fault detail of the getOrdersAsXML operation between SOAP XML and Java exception
 * objects. It handles two detail types, a commerce exception and a security exception. initialize
 * must run first, because it looks up the outer and innermost serializers for both types from the
 * registry. On read, deserializeDetail matches the first detail entry by element name and xsi type
 * and hands it to the matching outer serializer. Anything it does not recognise goes to the
 * inherited two-argument deserializeDetail. On write, serializeDetail picks the innermost
 * serializer from the runtime class of the detail object.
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

public class GetOrdersAsXMLSEI_getOrdersAsXML_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * Detail entries are matched and written by these element names in the webservices namespace.
   * The separate type QNames in the commerce and security namespaces are used only to look up
   * serializers in the registry.
   */
  private static final QName COMMERCE_EXCEPTION_QNAME = new QName("http://www.atg.com/webservices", "CommerceException");
  private static final QName COMMERCE_EXCEPTION_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce", "CommerceException");
  private CombinedSerializer commerceExceptionSerializer;
  private CombinedSerializer commerceExceptionInnerSerializer;
  private static final QName SECURITY_EXCEPTION_QNAME = new QName("http://www.atg.com/webservices", "SecurityException");
  private static final QName SECURITY_EXCEPTION_TYPE_QNAME = new QName("http://www.atg.com/atg.security", "SecurityException");
  private CombinedSerializer securityExceptionSerializer;
  private CombinedSerializer securityExceptionInnerSerializer;
  /**
   * Member index passed to registerWithMemberState together with a deferred value, one per
   * exception type.
   */
  private static final int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 0;
  private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;
  
  public GetOrdersAsXMLSEI_getOrdersAsXML_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
  {
    super(encodeType, isNullable);
  }
  
  /**
   * Must complete before any read or write, since it fills all four serializer fields that both
   * directions dereference. The innermost serializers are kept for the array-type check on read
   * and for writing.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    super.initialize(registry);
    
    this.commerceExceptionSerializer = (
      (CombinedSerializer)registry
      .getSerializer("http://schemas.xmlsoap.org/soap/encoding/", CommerceException.class, COMMERCE_EXCEPTION_TYPE_QNAME));
    this.commerceExceptionInnerSerializer = this.commerceExceptionSerializer.getInnermostSerializer();
    
    this.securityExceptionSerializer = (
      (CombinedSerializer)registry
      .getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, SECURITY_EXCEPTION_TYPE_QNAME));
    this.securityExceptionInnerSerializer = this.securityExceptionSerializer.getInnermostSerializer();
  }
  
  /**
   * Returns the finished exception object, or the deserialization state when its value is still
   * pending a reference.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception
  {
    boolean isComplete = true;
    QName elementType = null;
    SOAPInstanceBuilder builder = null;
    Object detail = null;Object obj = null;
    
    // Moving to the first child and finding END means the detail element is empty, so the
    // inherited handler deals with it.
    reader.nextElementContent();
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    
    QName elementName = reader.getName();
    elementType = getType(reader);
    if (elementName.equals(COMMERCE_EXCEPTION_QNAME))
    {
      // An entry is accepted when it carries no xsi type, the registered type, or the SOAP-encoded
      // array type while the innermost serializer is array-based.
      if ((elementType == null) || 
        (elementType.equals(this.commerceExceptionSerializer.getXmlType())) || (
        ((this.commerceExceptionInnerSerializer instanceof ArraySerializerBase)) && 
        (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
      {
        obj = this.commerceExceptionSerializer.deserialize(COMMERCE_EXCEPTION_QNAME, reader, context);
        // A SOAPDeserializationState result means the value refers to data not read yet. It is
        // registered against the fault instance under the member index, and the state is returned
        // instead of an object.
        if ((obj instanceof SOAPDeserializationState))
        {
          builder = new GetOrdersAsXMLSEI_getOrdersAsXML_Fault_SOAPBuilder();
          state = registerWithMemberState(instance, state, 
            obj, 
            ATG_COMMERCE_COMMERCEEXCEPTION_INDEX, builder);
          isComplete = false;
        }
        else
        {
          detail = obj;
        }
        // Only the first detail entry is kept. Later entries are skipped, and the reader must then
        // sit on the end of the detail element or verification throws.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? detail : state;
      }
    } else if ((elementName.equals(SECURITY_EXCEPTION_QNAME)) && (
      (elementType == null) || 
      (elementType.equals(this.securityExceptionSerializer.getXmlType())) || (
      ((this.securityExceptionInnerSerializer instanceof ArraySerializerBase)) && 
      (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))))
    {
      obj = this.securityExceptionSerializer.deserialize(SECURITY_EXCEPTION_QNAME, reader, context);
      if ((obj instanceof SOAPDeserializationState))
      {
        builder = new GetOrdersAsXMLSEI_getOrdersAsXML_Fault_SOAPBuilder();
        state = registerWithMemberState(instance, state, 
          obj, 
          ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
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
    
    // Reached when the name matches neither QName or the type check fails. For example, a
    // CommerceException element with an unrelated xsi type fails the inner check, skips the
    // security branch, and lands here.
    return deserializeDetail(reader, context);
  }
  
  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // A null detail is rejected before any element is written.
    if (detail == null) {
      throw new SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    
    // The encoding style is pushed only when one is set, and popped only if the push reported
    // success. This keeps the context stack balanced.
    boolean pushedEncodingStyle = false;
    if (this.encodingStyle != null) {
      pushedEncodingStyle = context.pushEncodingStyle(this.encodingStyle, writer);
    }
    // A detail object of any other class produces an empty detail element.
    if ((detail instanceof CommerceException))
    {
      this.commerceExceptionInnerSerializer.serialize(detail, COMMERCE_EXCEPTION_QNAME, null, 
        writer, 
        context);
    }
    else if ((detail instanceof atg.security.SecurityException))
    {
      this.securityExceptionInnerSerializer.serialize(detail, SECURITY_EXCEPTION_QNAME, null, 
        writer, 
        context);
    }
    writer.endElement();
    
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }
}
