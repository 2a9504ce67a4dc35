/*
 * Reads and writes the detail part of cancelOrder faults, where the detail is a single
 * CommerceException or SecurityException element. initialize must be called before either
 * direction is used, because it looks up both exception serializers in the registry and keeps each
 * one together with its innermost serializer. Reading chooses a serializer by the detail entry's
 * element name and returns the finished exception or a pending state tied to a builder. Writing
 * chooses by the detail object's class. Other entries on the read side go to the base
 * SOAPFaultInfoSerializer.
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

public class
  CancelOrderSEI_cancelOrder_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    private static final QName ns1_CommerceException_QNAME =
        new QName("http://www.atg.com/webservices", "CommerceException");

    private static final QName ns2_CommerceException_TYPE_QNAME =
        new QName("http://www.atg.com/atg.commerce", "CommerceException");

    /**
     * The registry serializer is used for reading, while the matching _Serializer field holds its
     * innermost serializer, which is used for writing and for the array-type test.
     */
    private CombinedSerializer ns2_myCommerceException_SOAPSerializer;

    private CombinedSerializer ns2_myCommerceException_SOAPSerializer_Serializer;

    private static final QName ns1_SecurityException_QNAME =
        new QName("http://www.atg.com/webservices", "SecurityException");

    private static final QName ns3_SecurityException_TYPE_QNAME =
        new QName("http://www.atg.com/atg.security", "SecurityException");

    private CombinedSerializer ns3_mySecurityException_SOAPSerializer;

    private CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;

    /**
     * Member indexes passed to registerWithMemberState, telling the builder which exception a
     * pending value belongs to.
     */
    private static final int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 0;

    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;

    public CancelOrderSEI_cancelOrder_Fault_SOAPSerializer(boolean encodeType,
                                                           boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * super.initialize runs first so that the base fault serializer is set up before the exception
     * serializers are looked up.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);

        ns2_myCommerceException_SOAPSerializer =
                (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                           CommerceException.class,
                                                           ns2_CommerceException_TYPE_QNAME);
        ns2_myCommerceException_SOAPSerializer_Serializer =
                ns2_myCommerceException_SOAPSerializer.getInnermostSerializer();
        ns3_mySecurityException_SOAPSerializer =
                (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                           atg.security.SecurityException.class,
                                                           ns3_SecurityException_TYPE_QNAME);
        ns3_mySecurityException_SOAPSerializer_Serializer =
                ns3_mySecurityException_SOAPSerializer.getInnermostSerializer();
    }

    protected Object
      deserializeDetail(SOAPDeserializationState state, XMLReader reader,
                        SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean isComplete = true;
        QName elementName = null;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;

        // Moves to the first child of the detail element; an empty detail, which is at END right
        // away, is passed to the base method.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        elementName = reader.getName();
        elementType = getType(reader);

        if (elementName.equals(ns1_CommerceException_QNAME)) {

            // The entry is accepted when it has no declared type, when its type equals the
            // serializer's XML type, or when it is typed as a SOAP-encoded array and the innermost
            // serializer is an array serializer; otherwise control falls through to the base
            // method.
            if (elementType == null ||
                (elementType.equals(ns2_myCommerceException_SOAPSerializer.getXmlType())) ||
                ((ns2_myCommerceException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
                  elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                obj =
                        ns2_myCommerceException_SOAPSerializer.deserialize(ns1_CommerceException_QNAME, reader,
                                                                           context);
                // A SOAPDeserializationState means the exception is not built yet, so it is
                // registered with a new builder under index 0 and the state is returned in place
                // of the detail.
                if (obj instanceof SOAPDeserializationState) {

                    builder =
                            new webservices.CancelOrderSEI_cancelOrder_Fault_SOAPBuilder();
                    state =
                            registerWithMemberState(instance, state, obj, ATG_COMMERCE_COMMERCEEXCEPTION_INDEX,
                                                    builder);
                    isComplete = false;

                } else {
                    detail = obj;
                }

                // Only the first matching entry is kept: any further detail entries are skipped,
                // and the reader must then be at the detail's END.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return (isComplete ? detail : state);
            }

        } else if (elementName.equals(ns1_SecurityException_QNAME)) {

            if (elementType == null ||
                (elementType.equals(ns3_mySecurityException_SOAPSerializer.getXmlType())) ||
                ((ns3_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
                  elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                obj =
                        ns3_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader,
                                                                           context);
                // Same pending-value handling as above, using index 1 for SecurityException.
                if (obj instanceof SOAPDeserializationState) {

                    builder =
                            new webservices.CancelOrderSEI_cancelOrder_Fault_SOAPBuilder();
                    state =
                            registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX,
                                                    builder);
                    isComplete = false;

                } else {
                    detail = obj;
                }

                reader.nextElementContent();
                skipRemainingDetailEntries(reader);

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return (isComplete ? detail : state);
            }

        }

        // Reached for an unknown element name or a rejected type, with the reader already
        // positioned on that entry.
        return deserializeDetail(reader, context);
    }

    /**
     * A null detail fails with a SerializationException; otherwise a detail element is opened and
     * closed around the content.
     */
    protected void
      serializeDetail(Object detail, XMLWriter writer,
                      SOAPSerializationContext context) throws Exception {
        boolean pushedEncodingStyle = false;
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);

        // The encoding style is pushed only if one is set, and it is popped only if the push
        // reported success, which keeps the context's style stack balanced.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }

        // Written with the innermost serializer under the service-namespace element name and a
        // null type name; a detail of neither class leaves the detail element empty.
        if (detail instanceof CommerceException) {
            ns2_myCommerceException_SOAPSerializer_Serializer.serialize(detail, ns1_CommerceException_QNAME,
                                                                        null,
                                                                        writer,
                                                                        context);
        } else if (detail instanceof atg.security.SecurityException) {
            ns3_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME,
                                                                        null,
                                                                        writer,
                                                                        context);
        }

        writer.endElement();

        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
