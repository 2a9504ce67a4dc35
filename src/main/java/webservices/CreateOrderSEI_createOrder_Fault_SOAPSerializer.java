/*
 * Reads and writes the SOAP fault detail for createOrder, which carries either a CommerceException
 * or an atg.security SecurityException. initialize looks up one encoded serializer per exception
 * type from the registry and keeps both it and its innermost serializer. deserializeDetail then
 * picks between them by element name and type, and serializeDetail picks by Java type, so
 * initialize has to run before either of them. When an exception arrives as an unresolved
 * reference, a CreateOrderSEI_createOrder_Fault_SOAPBuilder is registered with that member's
 * index, and the deserialization state is returned instead of the exception.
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

public class CreateOrderSEI_createOrder_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
  private static final QName COMMERCE_EXCEPTION_QNAME = new QName("http://www.atg.com/webservices", "CommerceException");
  private static final QName COMMERCE_EXCEPTION_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce", "CommerceException");
  private CombinedSerializer commerceExceptionSerializer;
  private CombinedSerializer commerceExceptionInnermostSerializer;
  private static final QName SECURITY_EXCEPTION_QNAME = new QName("http://www.atg.com/webservices", "SecurityException");
  private static final QName SECURITY_EXCEPTION_TYPE_QNAME = new QName("http://www.atg.com/atg.security", "SecurityException");
  private CombinedSerializer securityExceptionSerializer;
  private CombinedSerializer securityExceptionInnermostSerializer;
  /**
   * Slot numbers passed to registerWithMemberState so the builder knows which exception a pending
   * reference will fill: 0 for CommerceException, 1 for SecurityException.
   */
  private static final int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 0;
  private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;

  public CreateOrderSEI_createOrder_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
  {
    super(encodeType, isNullable);
  }

  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    super.initialize(registry);
    this.commerceExceptionSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", CommerceException.class, COMMERCE_EXCEPTION_TYPE_QNAME));
    // The innermost serializer is kept for two uses: the ArraySerializerBase test when reading,
    // and direct writing in serializeDetail.
    this.commerceExceptionInnermostSerializer = this.commerceExceptionSerializer.getInnermostSerializer();
    this.securityExceptionSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, SECURITY_EXCEPTION_TYPE_QNAME));
    this.securityExceptionInnermostSerializer = this.securityExceptionSerializer.getInnermostSerializer();
  }

  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance)
    throws Exception
  {
    boolean isComplete = true;
    QName elementType = null;
    Object member = null;
    SOAPInstanceBuilder builder = null;
    Object detail = null;
    // Moves to the first detail entry; an empty detail element lands on END and is handed to the
    // base two-argument deserializeDetail.
    reader.nextElementContent();
    QName elementName;
    if (reader.getState() == XMLReader.END)
      return deserializeDetail(reader, context);
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    elementName = reader.getName();
    // A null elementType is accepted in both branches below, so an entry without a declared type
    // is read by the serializer matching its element name.
    elementType = getType(reader);
    if (elementName.equals(COMMERCE_EXCEPTION_QNAME))
    {
      // Example: a CommerceException entry typed atg.commerce CommerceException, or untyped, is
      // read here; one carrying any other type skips this block and reaches the generic fallback
      // at the end.
      if ((elementType == null) || (elementType.equals(this.commerceExceptionSerializer.getXmlType())) || (((this.commerceExceptionInnermostSerializer instanceof ArraySerializerBase)) && (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
      {
        member = this.commerceExceptionSerializer.deserialize(COMMERCE_EXCEPTION_QNAME, reader, context);
        // A SOAPDeserializationState means the exception is not built yet, so the state is
        // returned and the builder fills slot 0 once the referenced content is read.
        if ((member instanceof SOAPDeserializationState))
        {
          builder = new CreateOrderSEI_createOrder_Fault_SOAPBuilder();
          state = registerWithMemberState(instance, state, member, ATG_COMMERCE_COMMERCEEXCEPTION_INDEX, builder);
          isComplete = false;
        }
        else
        {
          detail = member;
        }
        reader.nextElementContent();
        // Only the first recognised entry is kept; any further detail entries are skipped before
        // checking that the reader sits on the closing detail tag.
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? detail : state;
      }
    }
    else if ((elementName.equals(SECURITY_EXCEPTION_QNAME)) && ((elementType == null) || (elementType.equals(this.securityExceptionSerializer.getXmlType())) || (((this.securityExceptionInnermostSerializer instanceof ArraySerializerBase)) && (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))))
    {
      member = this.securityExceptionSerializer.deserialize(SECURITY_EXCEPTION_QNAME, reader, context);
      if ((member instanceof SOAPDeserializationState))
      {
        builder = new CreateOrderSEI_createOrder_Fault_SOAPBuilder();
        state = registerWithMemberState(instance, state, member, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
        isComplete = false;
      }
      else
      {
        detail = member;
      }
      reader.nextElementContent();
      skipRemainingDetailEntries(reader);
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      return isComplete ? detail : state;
    }
    // Entries with an unknown name, or a known name with an unexpected type, go to the base
    // class's generic detail handling.
    return deserializeDetail(reader, context);
  }

  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // A null detail is rejected with soap.unexpectedNull rather than written as an empty detail
    // element.
    if (detail == null)
      throw new SerializationException("soap.unexpectedNull");
    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    // The encoding style is pushed only when one is set, and popped only if the push reported a
    // change, keeping the context balanced for the enclosing fault.
    if (this.encodingStyle != null)
      pushedEncodingStyle = context.pushEncodingStyle(this.encodingStyle, writer);
    // A detail that is neither exception type produces an empty detail element.
    if ((detail instanceof CommerceException))
      this.commerceExceptionInnermostSerializer.serialize(detail, COMMERCE_EXCEPTION_QNAME, null, writer, context);
    else if ((detail instanceof atg.security.SecurityException))
      this.securityExceptionInnermostSerializer.serialize(detail, SECURITY_EXCEPTION_QNAME, null, writer, context);
    writer.endElement();
    if (pushedEncodingStyle)
      context.popEncodingStyle();
  }
}
