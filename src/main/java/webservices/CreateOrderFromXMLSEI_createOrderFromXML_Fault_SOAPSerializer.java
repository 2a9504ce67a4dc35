/*
 * Reads and writes the detail element of faults raised by createOrderFromXML, where the detail
 * holds one CommerceException or SecurityException entry. initialize must run first: it fetches
 * the SOAP-encoding serializer for each exception type from the registry and keeps both that
 * serializer and its innermost serializer. On reading, the element name of the first detail child
 * picks the exception type, and its type must agree. The value is then either returned directly or
 * registered with a builder when it depends on references not yet read. On writing, the runtime
 * class of the detail picks which serializer writes the entry.
 */
package webservices;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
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

public class CreateOrderFromXMLSEI_createOrderFromXML_Fault_SOAPSerializer
extends SOAPFaultInfoSerializer
{
  public CreateOrderFromXMLSEI_createOrderFromXML_Fault_SOAPSerializer(
    boolean encodeType,
    boolean isNullable)
  {
    super(encodeType, isNullable);
  }

  /**
   * After the base initialize, each exception serializer is looked up by class and XML type; the
   * innermost serializer is what serializeDetail writes with and what the array check in
   * deserializeDetail inspects.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    super.initialize(registry);
    ns2_myCommerceException_SOAPSerializer =
      (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        atg.commerce.CommerceException.class,
        ns2_CommerceException_TYPE_QNAME);
    ns2_myCommerceException_SOAPSerializer_Serializer =
      ns2_myCommerceException_SOAPSerializer.getInnermostSerializer();
    ns3_mySecurityException_SOAPSerializer =
      (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        atg.security.SecurityException.class,
        ns3_SecurityException_TYPE_QNAME);
    ns3_mySecurityException_SOAPSerializer_Serializer =
      ns3_mySecurityException_SOAPSerializer.getInnermostSerializer();
  }

  protected Object deserializeDetail(
    SOAPDeserializationState state,
    XMLReader reader,
    SOAPDeserializationContext context,
    SOAPFaultInfo instance)
    throws Exception
  {
    // isComplete turns false once a member must wait for later references, which switches the
    // return value from the detail to the deserialization state.
    boolean isComplete = true;
    QName elementType = null;
    SOAPInstanceBuilder builder = null;
    // Stores the field/return value.
    Object detail = null;
    Object obj = null;

    // Get past the whitespace to the first child Element.
    reader.nextElementContent();
    // An empty detail element is handed to the base class reader.
    if (reader.getState() == XMLReader.END) {
      // No entries for this detail.
      return deserializeDetail(reader, context);
    }

    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName elementName = reader.getName();
    // A null type is accepted below as matching either exception.
    elementType = getType(reader);

    // Is it CommerceException?
    if (elementName.equals(ns1_CommerceException_QNAME)) {
      // The entry is read as a CommerceException when its type is absent, equals the serializer's
      // XML type, or is the SOAP array type while the innermost serializer is an array serializer;
      // any other type, such as a CommerceException element typed as a string, falls through to
      // the base reader at the end.
      if (elementType == null ||
        (
          elementType.equals(ns2_myCommerceException_SOAPSerializer.getXmlType()) ||
          ((ns2_myCommerceException_SOAPSerializer_Serializer instanceof
          ArraySerializerBase) &&
          elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))
        )
      )
      {
        // Use the serializer to deserialize the entry
        obj =
          ns2_myCommerceException_SOAPSerializer.deserialize(
            ns1_CommerceException_QNAME,
            reader,
            context);

        // The value still waits on referenced elements, so the builder is registered at index 0 to
        // store it into the fault instance once they arrive, and the pending state is returned
        // instead of a value.
        if (obj instanceof SOAPDeserializationState) {
          builder =
            new CreateOrderFromXMLSEI_createOrderFromXML_Fault_SOAPBuilder();
          state = registerWithMemberState(
                      instance,
                      state,
                      obj,
                      ATG_COMMERCE_COMMERCEEXCEPTION_INDEX,
                      builder);
          isComplete = false; // will finish later
        } else {
          detail = obj;
        }

        // Moves past the entry's end tag before skipping further entries, so the reader ends on
        // the detail's end tag that is verified next.
        reader.nextElementContent();

        // skip any remaining detail entries
        skipRemainingDetailEntries(reader);

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // return the deserialized value, or the pending state
        return isComplete ? detail : state;
      }
    } // if CommerceException
    // Is it SecurityException?
    else if (elementName.equals(ns1_SecurityException_QNAME)) {
      // Same acceptance rule as above, applied to the SecurityException serializer.
      if (elementType == null ||
        (
          elementType.equals(ns3_mySecurityException_SOAPSerializer.getXmlType()) ||
          ((ns3_mySecurityException_SOAPSerializer_Serializer instanceof
          ArraySerializerBase) &&
          elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))
        )
      )
      {
        // Use the serializer to deserialize the entry
        obj =
          ns3_mySecurityException_SOAPSerializer.deserialize(
            ns1_SecurityException_QNAME,
            reader,
            context);

        if (obj instanceof SOAPDeserializationState) {
          builder =
            new CreateOrderFromXMLSEI_createOrderFromXML_Fault_SOAPBuilder();
          // Index 1 marks this pending member as the SecurityException for the builder.
          state = registerWithMemberState(
                      instance,
                      state,
                      obj,
                      ATG_SECURITY_SECURITYEXCEPTION_INDEX,
                      builder);
          isComplete = false; // will finish later
        } else {
          detail = obj;
        }

        reader.nextElementContent();

        // skip any remaining detail entries
        skipRemainingDetailEntries(reader);

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // return the deserialized value, or the pending state
        return isComplete ? detail : state;
      }
    } // if SecurityException

    // Unknown detail entry.
    return deserializeDetail(reader, context);
  } // deserializeDetail()

  protected void serializeDetail(
    Object detail,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception
  {
    // A null detail is rejected instead of writing an empty element.
    if (detail == null) {
      throw new SerializationException("soap.unexpectedNull");
    }

    writer.startElement(DETAIL_QNAME);

    // Set encoding style.
    boolean pushedEncodingStyle = false;
    // The encoding style is pushed only when one is set, and popped below only if the push
    // reported it was applied, keeping the context's style stack balanced.
    if (encodingStyle != null) {
      pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
    }

    // The runtime class of the detail chooses the entry, and a detail of neither type leaves the
    // detail element empty.
    if (detail instanceof atg.commerce.CommerceException) {
      ns2_myCommerceException_SOAPSerializer_Serializer.serialize(
        detail,
        ns1_CommerceException_QNAME,
        null,
        writer,
        context);
    } else
    if (detail instanceof atg.security.SecurityException) {
      ns3_mySecurityException_SOAPSerializer_Serializer.serialize(
        detail,
        ns1_SecurityException_QNAME,
        null,
        writer,
        context);
    }

    writer.endElement();

    if (pushedEncodingStyle) {
      // Restore the previous encoding style.
      context.popEncodingStyle();
    }

    return ;
  }

  //
  // This is the set of constants for all of the
  // xml types that may be serialized for this exception type
  // and its subtypes.
  //
  private static final QName ns1_CommerceException_QNAME =
    new QName("http://www.atg.com/webservices", "CommerceException");

  /**
   * XML types the two exception serializers are registered under, kept apart from the element
   * names used inside the detail.
   */
  private static final QName ns2_CommerceException_TYPE_QNAME =
    new QName("http://www.atg.com/atg.commerce", "CommerceException");

  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myCommerceException_SOAPSerializer;
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myCommerceException_SOAPSerializer_Serializer;
  private static final QName ns1_SecurityException_QNAME =
    new QName("http://www.atg.com/webservices", "SecurityException");

  private static final QName ns3_SecurityException_TYPE_QNAME =
    new QName("http://www.atg.com/atg.security", "SecurityException");

  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_mySecurityException_SOAPSerializer;
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;

  //
  // These are the indices into an instances members array of objects
  //  for all of the sub types of this exception type and
  // the exception type itself.
  //
  private static final int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 0;
  /**
   * Together with the index above, tells the builder which exception a pending value in the fault
   * instance belongs to.
   */
  private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;
}
