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

/**
 * Reads and writes the fault detail for this operation: a CommerceException or SecurityException
 * under its own element in the webservices namespace.
 */
public class AddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
  public AddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPSerializer(boolean paramBoolean1, boolean paramBoolean2)
  {
    super(paramBoolean1, paramBoolean2);
  }

  public void initialize(InternalTypeMappingRegistry paramInternalTypeMappingRegistry)
    throws Exception
  {
    // Base initialization comes first. The innermost serializers are kept so that detail entries
    // are written directly.
    super.initialize(paramInternalTypeMappingRegistry);

    this.ns2_mySecurityException_SOAPSerializer = ((CombinedSerializer)paramInternalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, ns2_SecurityException_TYPE_QNAME));

    this.ns2_mySecurityException_SOAPSerializer_Serializer = this.ns2_mySecurityException_SOAPSerializer.getInnermostSerializer();

    this.ns3_myCommerceException_SOAPSerializer = ((CombinedSerializer)paramInternalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", CommerceException.class, ns3_CommerceException_TYPE_QNAME));

    this.ns3_myCommerceException_SOAPSerializer_Serializer = this.ns3_myCommerceException_SOAPSerializer.getInnermostSerializer();
  }

  protected Object deserializeDetail(SOAPDeserializationState paramSOAPDeserializationState, XMLReader paramXMLReader, SOAPDeserializationContext paramSOAPDeserializationContext, SOAPFaultInfo paramSOAPFaultInfo)
    throws Exception
  {
    boolean isComplete = true;
    QName elementType = null;
    SOAPInstanceBuilder soapInstanceBuilder = null;
    Object detail = null;
    Object obj = null;

    paramXMLReader.nextElementContent();
    // State 2 is an end element, so an empty detail is handed to the base handling.
    if (paramXMLReader.getState() == 2) {
      return deserializeDetail(paramXMLReader, paramSOAPDeserializationContext);
    }
    XMLReaderUtil.verifyReaderState(paramXMLReader, 1);
    QName elementName = paramXMLReader.getName();
    elementType = getType(paramXMLReader);

    // An entry counts as an exception only if its name matches and its xsi type is absent, equal
    // to the registered type, or a SOAP array for an array serializer. Otherwise the base class
    // reads the detail.
    if (elementName.equals(ns1_CommerceException_QNAME)) {
      if ((elementType == null) || 
        (elementType.equals(this.ns3_myCommerceException_SOAPSerializer.getXmlType())) || (((this.ns3_myCommerceException_SOAPSerializer_Serializer instanceof ArraySerializerBase)) && (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
      {
        obj = this.ns3_myCommerceException_SOAPSerializer.deserialize(ns1_CommerceException_QNAME, paramXMLReader, paramSOAPDeserializationContext);

        if ((obj instanceof SOAPDeserializationState)) {
          soapInstanceBuilder = new AddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPBuilder();

          // An unresolved reference leaves the fault incomplete. The builder fills member 1,
          // ATG_COMMERCE_COMMERCEEXCEPTION_INDEX, once the object exists.
          paramSOAPDeserializationState = registerWithMemberState(paramSOAPFaultInfo, paramSOAPDeserializationState, obj, 1, soapInstanceBuilder);

          isComplete = false;
        } else {
          detail = obj;
        }
        paramXMLReader.nextElementContent();
        // Only the first entry is kept. Further entries are skipped, and the detail must then be
        // closed.
        skipRemainingDetailEntries(paramXMLReader);
        XMLReaderUtil.verifyReaderState(paramXMLReader, 2);
        return isComplete ? detail : paramSOAPDeserializationState;
      }
    }
    else if (elementName.equals(ns1_SecurityException_QNAME)) {
      if ((elementType == null) || 
        (elementType.equals(this.ns2_mySecurityException_SOAPSerializer.getXmlType())) || (((this.ns2_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase)) && (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
      {
        obj = this.ns2_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, paramXMLReader, paramSOAPDeserializationContext);

        if ((obj instanceof SOAPDeserializationState)) {
          soapInstanceBuilder = new AddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPBuilder();

          // Member 0 is ATG_SECURITY_SECURITYEXCEPTION_INDEX, and the builder must use the same
          // index.
          paramSOAPDeserializationState = registerWithMemberState(paramSOAPFaultInfo, paramSOAPDeserializationState, obj, 0, soapInstanceBuilder);

          isComplete = false;
        } else {
          detail = obj;
        }
        paramXMLReader.nextElementContent();
        skipRemainingDetailEntries(paramXMLReader);
        XMLReaderUtil.verifyReaderState(paramXMLReader, 2);
        return isComplete ? detail : paramSOAPDeserializationState;
      }
    }
    return deserializeDetail(paramXMLReader, paramSOAPDeserializationContext);
  }

  protected void serializeDetail(Object paramObject, XMLWriter paramXMLWriter, SOAPSerializationContext paramSOAPSerializationContext)
    throws Exception
  {
    // Null detail is refused rather than written as an empty detail element.
    if (paramObject == null) {
      throw new SerializationException("soap.unexpectedNull");
    }
    paramXMLWriter.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    if (this.encodingStyle != null) {
      // The pushed style is popped after the detail element closes, which keeps the context
      // balanced.
      pushedEncodingStyle = paramSOAPSerializationContext.pushEncodingStyle(this.encodingStyle, paramXMLWriter);
    }

    // An object of neither exception type still produces an empty detail element.
    if ((paramObject instanceof CommerceException))
      this.ns3_myCommerceException_SOAPSerializer_Serializer.serialize(paramObject, ns1_CommerceException_QNAME, null, paramXMLWriter, paramSOAPSerializationContext);
    else if ((paramObject instanceof atg.security.SecurityException)) {
      this.ns2_mySecurityException_SOAPSerializer_Serializer.serialize(paramObject, ns1_SecurityException_QNAME, null, paramXMLWriter, paramSOAPSerializationContext);
    }

    paramXMLWriter.endElement();
    if (pushedEncodingStyle)
      paramSOAPSerializationContext.popEncodingStyle();
  }

  private static final QName ns1_SecurityException_QNAME = new QName("http://www.atg.com/webservices", "SecurityException");

  private static final QName ns2_SecurityException_TYPE_QNAME = new QName("http://www.atg.com/atg.security", "SecurityException");

  private CombinedSerializer ns2_mySecurityException_SOAPSerializer;

  private CombinedSerializer ns2_mySecurityException_SOAPSerializer_Serializer;

  private static final QName ns1_CommerceException_QNAME = new QName("http://www.atg.com/webservices", "CommerceException");

  private static final QName ns3_CommerceException_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce", "CommerceException");

  private CombinedSerializer ns3_myCommerceException_SOAPSerializer;

  private CombinedSerializer ns3_myCommerceException_SOAPSerializer_Serializer;

  /**
   * These member indexes are shared with the fault builder through registerWithMemberState, so the
   * literals 0 and 1 above must stay in step with them.
   */
  private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
  private static final int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 1;
}
