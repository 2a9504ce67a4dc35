/*
 * Reads and writes the detail part of the addShippingAddressToOrder fault, carrying either a
 * CommerceException or a SecurityException. initialize must run before any other use, because it
 * looks up an outer serializer and its innermost serializer for each exception type. The outer
 * serializer reads detail entries and the innermost one writes them. When reading, the entry's
 * element name and type choose the serializer. If that exception cannot be completed yet, a fault
 * builder is registered with a member index so the fault is finished later. When writing, the
 * detail object's runtime class chooses which serializer emits the entry.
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

public class AddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
  public AddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
  {
    super(encodeType, isNullable);
  }

  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // The base class initializes first so that its own fault fields are resolved before the
    // exception serializers are added.
    super.initialize(registry);

    this.ns2_mySecurityException_SOAPSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, ns2_SecurityException_TYPE_QNAME));

    this.ns2_mySecurityException_SOAPSerializer_Serializer = this.ns2_mySecurityException_SOAPSerializer.getInnermostSerializer();

    this.ns3_myCommerceException_SOAPSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", CommerceException.class, ns3_CommerceException_TYPE_QNAME));

    this.ns3_myCommerceException_SOAPSerializer_Serializer = this.ns3_myCommerceException_SOAPSerializer.getInnermostSerializer();
  }

  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo)
    throws Exception
  {
    boolean isComplete = true;
    QName elementType = null;
    SOAPInstanceBuilder soapInstanceBuilder = null;
    Object detail = null;
    Object obj = null;

    // If the detail element has no child entry, the reader is already at its end and the base
    // class handles the empty detail.
    reader.nextElementContent();
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName elementName = reader.getName();
    // The type may be null when the entry carries no type; the checks below accept a null type.
    elementType = getType(reader);

    if (elementName.equals(ns1_CommerceException_QNAME)) {
      // An entry is accepted when its type is absent, matches the serializer's XML type, or is a
      // SOAP-encoded array while the innermost serializer is an array serializer. Any other type
      // falls through to the base class at the end.
      if ((elementType == null) || 
        (elementType.equals(this.ns3_myCommerceException_SOAPSerializer.getXmlType())) || (((this.ns3_myCommerceException_SOAPSerializer_Serializer instanceof ArraySerializerBase)) && (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
      {
        obj = this.ns3_myCommerceException_SOAPSerializer.deserialize(ns1_CommerceException_QNAME, reader, context);

        // An incomplete result is registered under member index 1 with a builder, and the method
        // returns the state instead of a detail object, so the exception is placed into faultInfo
        // once its references resolve.
        if ((obj instanceof SOAPDeserializationState)) {
          soapInstanceBuilder = new AddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPBuilder();

          state = registerWithMemberState(faultInfo, state, obj, ATG_COMMERCE_COMMERCEEXCEPTION_INDEX, soapInstanceBuilder);

          isComplete = false;
        } else {
          detail = obj;
        }
        // Only the first detail entry is kept; any later entries are skipped, and the reader must
        // then be at the end of the detail element.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? detail : state;
      }
    }
    else if (elementName.equals(ns1_SecurityException_QNAME)) {
      if ((elementType == null) || 
        (elementType.equals(this.ns2_mySecurityException_SOAPSerializer.getXmlType())) || (((this.ns2_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase)) && (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
      {
        obj = this.ns2_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);

        if ((obj instanceof SOAPDeserializationState)) {
          soapInstanceBuilder = new AddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPBuilder();

          state = registerWithMemberState(faultInfo, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, soapInstanceBuilder);

          isComplete = false;
        } else {
          detail = obj;
        }
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? detail : state;
      }
    }
    // An unknown element name or a rejected type is left to the base class's generic detail
    // handling.
    return deserializeDetail(reader, context);
  }

  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    if (detail == null) {
      // A fault of this kind must carry a detail object, so null is rejected before anything is
      // written.
      throw new SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    // The encoding style is pushed only when one is set, and it is popped after the detail element
    // closes only if the push reported success.
    if (this.encodingStyle != null) {
      pushedEncodingStyle = context.pushEncodingStyle(this.encodingStyle, writer);
    }

    // CommerceException is tested first; a detail of neither type produces an empty detail
    // element.
    if ((detail instanceof CommerceException))
      this.ns3_myCommerceException_SOAPSerializer_Serializer.serialize(detail, ns1_CommerceException_QNAME, null, writer, context);
    else if ((detail instanceof atg.security.SecurityException)) {
      this.ns2_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME, null, writer, context);
    }

    writer.endElement();
    if (pushedEncodingStyle)
      context.popEncodingStyle();
  }

  /**
   * Detail entries are written under this element name, while the type QName below, in the
   * exception's own namespace, is used for the serializer lookup.
   */
  private static final QName ns1_SecurityException_QNAME = new QName("http://www.atg.com/webservices", "SecurityException");

  private static final QName ns2_SecurityException_TYPE_QNAME = new QName("http://www.atg.com/atg.security", "SecurityException");

  private CombinedSerializer ns2_mySecurityException_SOAPSerializer;

  private CombinedSerializer ns2_mySecurityException_SOAPSerializer_Serializer;

  private static final QName ns1_CommerceException_QNAME = new QName("http://www.atg.com/webservices", "CommerceException");

  private static final QName ns3_CommerceException_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce", "CommerceException");

  private CombinedSerializer ns3_myCommerceException_SOAPSerializer;

  private CombinedSerializer ns3_myCommerceException_SOAPSerializer_Serializer;

  /**
   * These member indexes are shared with the fault builder through registerWithMemberState.
   */
  private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
  private static final int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 1;
}
