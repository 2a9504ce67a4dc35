/*
 * Writes and reads the detail element of a SOAP fault whose detail is one of two exception types,
 * a commerce exception or a security exception, on top of SOAPFaultInfoSerializer. initialize must
 * run before either direction is used, since it looks up the per-type serializers from the
 * registry. serializeDetail picks a serializer by the detail's runtime class, and
 * deserializeDetail picks one by the element name and declared type of the first detail entry.
 * Unmatched entries go to the base class's generic detail handling. A detail that cannot be
 * finished in one pass is returned as a deserialization state with a builder registered for it.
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

public class AddItemToOrderSEI_addItemToOrder_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{

  public AddItemToOrderSEI_addItemToOrder_Fault_SOAPSerializer(
    boolean encodeType_,
    boolean isNullable_) {
    super(encodeType_, isNullable_);
  }

  @Override
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception {

    // The base initialize runs first. Each exception type then gets two references: the registered
    // serializer, used to deserialize and to report its XML type, and its innermost serializer,
    // used for the array check and for writing.
    super.initialize(registry);

    // serializers for the fault detail types
    ns2_mySecurityException_SOAPSerializer =
      (
        CombinedSerializer) registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        atg.security.SecurityException.class,
        ns2_SecurityException_TYPE_QNAME);

    ns2_mySecurityException_SOAPSerializer_Serializer =
      ns2_mySecurityException_SOAPSerializer
        .getInnermostSerializer();

    ns3_myCommerceException_SOAPSerializer =
      (
        CombinedSerializer) registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        CommerceException.class,
        ns3_CommerceException_TYPE_QNAME);

    ns3_myCommerceException_SOAPSerializer_Serializer =
      ns3_myCommerceException_SOAPSerializer
        .getInnermostSerializer();

  }

  protected Object deserializeDetail(
    SOAPDeserializationState state,
    XMLReader reader,
    SOAPDeserializationContext context,
    SOAPFaultInfo instance)
    throws Exception {

    // isComplete stays true unless the matched entry comes back as a SOAPDeserializationState. It
    // decides whether the detail object or the state is returned.
    boolean isComplete = true;
    QName elementType = null;
    SOAPInstanceBuilder builder = null;
    Object detail = null;
    Object obj = null;
    QName elementName;

    // Moves from the detail start tag to its first child, or to its end tag when the detail has no
    // entries.
    reader.nextElementContent();

    if (reader.getState() == XMLReader.END) {
      // this is an empty detail entry
      return deserializeDetail(reader, context);
    }

    // we know we are at the start of a detailEntry since we did
    // nextElementContent()
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    elementName = reader.getName();
    // The entry's declared type, which is null when the entry carries none.
    elementType = getType(reader);

    if (elementName
      .equals(ns1_CommerceException_QNAME)) {

      // The entry is accepted when it declares no type, declares the serializer's own XML type, or
      // is a SOAP-encoded array and the innermost serializer handles arrays. Any other declared
      // type falls through to the generic handling.
      if (elementType == null
        || elementType.equals(
          ns3_myCommerceException_SOAPSerializer
            .getXmlType())
        ||
        (ns3_myCommerceException_SOAPSerializer_Serializer
          instanceof ArraySerializerBase
          && elementType.equals(
            SOAPConstants.QNAME_ENCODING_ARRAY))) {

        obj =
          ns3_myCommerceException_SOAPSerializer
            .deserialize(
            ns1_CommerceException_QNAME,
            reader,
            context);

        if (obj instanceof SOAPDeserializationState) {
          // the detail is not complete yet; register a builder for it
          builder = new AddItemToOrderSEI_addItemToOrder_Fault_SOAPBuilder();
          // The index tells the registered builder which of the two exception members this state
          // fills in. The updated state is what gets returned when the detail is incomplete.
          state =
            registerWithMemberState(
              instance,
              state,
              obj,
              ATG_COMMERCE_COMMERCEEXCEPTION_INDEX,
              builder);
          isComplete = false;
        } else {
          detail = obj; // complete instance
        }
      } else {
        // unknown detail type, use the generic handling
        return deserializeDetail(reader, context);
      }

    } else if (
      elementName.equals(ns1_SecurityException_QNAME)) {

      // Same acceptance test as the commerce branch, checked against the security exception
      // serializer.
      if (elementType == null
        || elementType.equals(
          ns2_mySecurityException_SOAPSerializer
            .getXmlType())
        ||
        (ns2_mySecurityException_SOAPSerializer_Serializer
          instanceof ArraySerializerBase
          && elementType.equals(
            SOAPConstants.QNAME_ENCODING_ARRAY))) {

        obj =
          ns2_mySecurityException_SOAPSerializer
            .deserialize(
            ns1_SecurityException_QNAME,
            reader,
            context);

        if (obj instanceof SOAPDeserializationState) {
          // the detail is not complete yet; register a builder for it
          builder = new AddItemToOrderSEI_addItemToOrder_Fault_SOAPBuilder();
          state =
            registerWithMemberState(
              instance,
              state,
              obj,
              ATG_SECURITY_SECURITYEXCEPTION_INDEX,
              builder);
          isComplete = false;
        } else {
          detail = obj; // complete instance
        }
      } else {
        // unknown detail type, use the generic handling
        return deserializeDetail(reader, context);
      }
    } else {
      // unknown detail entry, use the generic handling
      return deserializeDetail(reader, context);
    }

    // skip any more entries we don't understand
    reader.nextElementContent();
    // Only the first detail entry is interpreted. After moving past it, any remaining entries are
    // skipped so that the reader ends on the detail's end tag.
    skipRemainingDetailEntries(reader);

    // we know we are at the end of the detail since we did nextElementContent()
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    // either return the instance or the state, depending on completeness
    return isComplete ? detail : state;
  }

  protected void serializeDetail(
    Object detail,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception {

    // A null detail is rejected before anything is written, so no detail element is started.
    if (detail == null)
      throw new SerializationException("soap.unexpectedNull");

    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    // The encoding style is pushed only when one is set and popped only if the push reported true,
    // keeping the context's style stack balanced.
    if (encodingStyle != null) {
      pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
    }


    // The detail is dispatched by runtime class to the matching innermost serializer under the
    // service-namespace element name. A detail of any other type leaves the detail element empty.
    if (detail instanceof CommerceException) {
      ns3_myCommerceException_SOAPSerializer_Serializer
        .serialize(
        detail,
        ns1_CommerceException_QNAME,
        null,
        writer,
        context);
    } else if (detail instanceof atg.security.SecurityException) {
      ns2_mySecurityException_SOAPSerializer_Serializer
        .serialize(
        detail,
        ns1_SecurityException_QNAME,
        null,
        writer,
        context);
    }

    writer.endElement();
    if (pushedEncodingStyle)
      context.popEncodingStyle();
  }

  // Constants
  private static final QName ns1_SecurityException_QNAME =
    new QName(
      "http://www.atg.com/webservices",
      "SecurityException");

  /**
   * The type QNames used for registry lookups sit in their own namespaces, unlike the element
   * names, which share the service namespace.
   */
  private static final QName ns2_SecurityException_TYPE_QNAME =
    new QName(
      "http://www.atg.com/atg.security",
      "SecurityException");

  private CombinedSerializer ns2_mySecurityException_SOAPSerializer;

  private CombinedSerializer ns2_mySecurityException_SOAPSerializer_Serializer;

  private static final QName ns1_CommerceException_QNAME =
    new QName(
      "http://www.atg.com/webservices",
      "CommerceException");

  private static final QName ns3_CommerceException_TYPE_QNAME =
    new QName(
      "http://www.atg.com/atg.commerce",
      "CommerceException");

  private CombinedSerializer ns3_myCommerceException_SOAPSerializer;

  private CombinedSerializer ns3_myCommerceException_SOAPSerializer_Serializer;

  /**
   * Member indexes passed to registerWithMemberState: 0 for the security exception and 1 for the
   * commerce exception.
   */
  private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
  private static final int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 1;

}
