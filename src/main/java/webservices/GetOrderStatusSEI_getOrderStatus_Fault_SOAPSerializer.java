/*
 * Writes and reads the detail of getOrderStatus faults, mapping a CommerceException and a
 * SecurityException to elements of those names in the webservices namespace. initialize must run
 * first: for each exception type it fetches a registry serializer used for reading and that
 * serializer's innermost serializer used for writing. When reading, a child whose construction is
 * deferred is registered with the fault instance under a member index and a fault builder, and the
 * deserialization state is returned instead of the detail. An empty detail, or any other detail,
 * goes to the inherited detail reader.
 */
package webservices;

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

public class GetOrderStatusSEI_getOrderStatus_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

   private final static QName ns1_SecurityException_QNAME;
   static {
      ns1_SecurityException_QNAME = new QName("http://www.atg.com/webservices", "SecurityException");
   }
   private final static QName ns2_SecurityException_TYPE_QNAME;
   static {
    ns2_SecurityException_TYPE_QNAME =
        new QName("http://www.atg.com/atg.security",
            "SecurityException");
   }
   private CombinedSerializer ns2_mySecurityException_SOAPSerializer;
   private CombinedSerializer ns2_mySecurityException_SOAPSerializer_Serializer;
private final static QName ns1_CommerceException_QNAME;
static {
    ns1_CommerceException_QNAME = new QName("http://www.atg.com/webservices", "CommerceException");
}
private final static QName ns3_CommerceException_TYPE_QNAME;
static {
    ns3_CommerceException_TYPE_QNAME =
        new QName("http://www.atg.com/atg.commerce",
            "CommerceException");
}
private CombinedSerializer ns3_myCommerceException_SOAPSerializer;
private CombinedSerializer ns3_myCommerceException_SOAPSerializer_Serializer;
/**
 * Member indices passed to registerWithMemberState to mark which exception a deferred value
 * belongs to.
 */
private final static int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
private final static int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 1;

// Constructor
public GetOrderStatusSEI_getOrderStatus_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
   super(encodeType, isNullable);
}

/**
 * The superclass is initialized first. Until this method runs the four serializer fields are null,
 * so deserializeDetail and serializeDetail depend on it.
 */
public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    super.initialize(registry);
    ns2_mySecurityException_SOAPSerializer =
       (CombinedSerializer) registry.getSerializer(
           "http://schemas.xmlsoap.org/soap/encoding/",
           atg.security.SecurityException.class,
           ns2_SecurityException_TYPE_QNAME);

   // The innermost serializer is what serializeDetail writes with, and what deserializeDetail
   // tests for ArraySerializerBase.
   ns2_mySecurityException_SOAPSerializer_Serializer =
            ns2_mySecurityException_SOAPSerializer.getInnermostSerializer();

    ns3_myCommerceException_SOAPSerializer =
       (CombinedSerializer) registry.getSerializer(
           "http://schemas.xmlsoap.org/soap/encoding/",
           atg.commerce.CommerceException.class,
           ns3_CommerceException_TYPE_QNAME);

   ns3_myCommerceException_SOAPSerializer_Serializer =
            ns3_myCommerceException_SOAPSerializer.getInnermostSerializer();

}

protected Object deserializeDetail(SOAPDeserializationState state,
    XMLReader reader, SOAPDeserializationContext context,
    SOAPFaultInfo instance) throws Exception {
    boolean isComplete = true;
    QName elementType = null;
    SOAPInstanceBuilder builder = null;
    Object detail = null;
    Object obj = null;
    // Moves from the detail element to its first child; an immediate END means an empty detail,
    // which the inherited reader handles.
    reader.nextElementContent();
    if (reader.getState() == XMLReader.END) {
        return deserializeDetail(reader, context);
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName elementName = reader.getName();
    elementType = getType(reader);

    if (elementName.equals(ns1_CommerceException_QNAME)) {
        // The child is accepted when it has no declared type, declares the CommerceException type,
        // or declares a SOAP-encoded array while the innermost serializer is an array serializer.
        // Otherwise control falls through to the inherited reader.
        if (elementType
            == null
            || elementType.equals(
                ns3_myCommerceException_SOAPSerializer.getXmlType())
            || ((ns3_myCommerceException_SOAPSerializer_Serializer
                instanceof ArraySerializerBase)
                && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
            // Deserialize the child.
            obj =
                ns3_myCommerceException_SOAPSerializer.deserialize(ns1_CommerceException_QNAME, reader, context);

      // A SOAPDeserializationState means the exception cannot be built yet. It is registered
      // against member index 1 with a new fault builder, and the state, not the detail, is
      // returned.
      if (obj instanceof SOAPDeserializationState) {
                builder =
                    new webservices.GetOrderStatusSEI_getOrderStatus_Fault_SOAPBuilder();
                state =
                    registerWithMemberState(
                    instance,
                        state,
                        obj,
                        ATG_COMMERCE_COMMERCEEXCEPTION_INDEX,
                        builder);
                isComplete = false;
            } else {
                detail = obj;
      }

            // Make sure there aren't any more child elements
            reader.nextElementContent();
            // Only the first detail entry is kept: later siblings are skipped, and the reader must
            // then sit on the detail's END tag.
            this.skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return isComplete ? detail : state;
         }
    } else if (elementName.equals(ns1_SecurityException_QNAME)) {
        // Applies the same acceptance test as the CommerceException branch, against the
        // SecurityException type.
        if (elementType
            == null
            || elementType.equals(
                ns2_mySecurityException_SOAPSerializer.getXmlType())
            || ((ns2_mySecurityException_SOAPSerializer_Serializer
                instanceof ArraySerializerBase)
                && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
            // Deserialize the child.
            obj =
                ns2_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);

      // Deferred SecurityException values use member index 0.
      if (obj instanceof SOAPDeserializationState) {
                builder =
                    new webservices.GetOrderStatusSEI_getOrderStatus_Fault_SOAPBuilder();
                state =
                    registerWithMemberState(
                        instance,
                        state,
                        obj,
                        ATG_SECURITY_SECURITYEXCEPTION_INDEX,
                        builder);
                isComplete = false;
            } else {
                detail = obj;
      }

            // Make sure there aren't any more child elements
            reader.nextElementContent();
            this.skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return isComplete ? detail : state;
         }
    }

    // Reached for an unknown element name or for a type that fails the test; the reader is still
    // positioned on that child's start tag.
    return deserializeDetail(reader, context);
}

/**
 * A null detail is rejected with soap.unexpectedNull. Otherwise a detail element is always
 * written, left empty when the detail is neither exception type.
 */
protected void serializeDetail(Object detail,
    XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
      if (detail == null) {
          throw new SerializationException("soap.unexpectedNull");
      }

      writer.startElement(DETAIL_QNAME);

      boolean pushedEncodingStyle = false;
      // The encoding style is pushed only when set, and popped only if the push reported a change,
      // which keeps the context's style stack balanced.
      if (encodingStyle != null) { // Using non-literal
        pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
      }

      // The runtime type picks the element name, and the CommerceException test runs first.
      if (detail instanceof atg.commerce.CommerceException) {
      ns3_myCommerceException_SOAPSerializer_Serializer.serialize(detail, ns1_CommerceException_QNAME, null, writer, context);
        }
        else
      if (detail instanceof atg.security.SecurityException) {
      ns2_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME, null, writer, context);
        }
      writer.endElement();

      if (pushedEncodingStyle) {
      context.popEncodingStyle();
      }
}
}
