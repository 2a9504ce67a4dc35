/*
 * Reads and writes the detail part of SOAP faults for getDefaultShippingGroupId, mapping a
 * CommerceException or a SecurityException to a detail entry named after it in the service
 * namespace. initialize must run first. It resolves a registry serializer for each exception type
 * and keeps its innermost serializer, which serializeDetail writes with and which
 * deserializeDetail checks for the array-type case. When reading, the first detail entry selects
 * the exception and later entries are skipped. A value that cannot be completed yet is registered
 * with a builder under that exception's member index.
 */
package webservices;

import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public class GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    /**
     * {@http://www.atg.com/webservices}SecurityException
     */
    private static final javax.xml.namespace.QName ns1_SecurityException_QNAME =
        new javax.xml.namespace.QName(
            "http://www.atg.com/webservices",
            "SecurityException");
    /**
     * {@http://www.atg.com/atg.security}SecurityException
     */
    private static final javax.xml.namespace.QName ns2_SecurityException_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "http://www.atg.com/atg.security",
            "SecurityException");
    /**
     * Used to read SecurityException entries; the companion field holds its innermost serializer,
     * which is used for writing and for the array-type check.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityException_SOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityException_SOAPSerializer_Serializer;
    /**
     * {@http://www.atg.com/webservices}CommerceException
     */
    private static final javax.xml.namespace.QName ns1_CommerceException_QNAME =
        new javax.xml.namespace.QName(
            "http://www.atg.com/webservices",
            "CommerceException");
    /**
     * {@http://www.atg.com/atg.commerce}CommerceException
     */
    private static final javax.xml.namespace.QName ns3_CommerceException_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "http://www.atg.com/atg.commerce",
            "CommerceException");
    /**
     * Used to read CommerceException entries; the companion field holds the unwrapped serializer
     * that serializeDetail writes with.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myCommerceException_SOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myCommerceException_SOAPSerializer_Serializer;
    /**
     * Member indexes passed to registerWithMemberState, so a pending value is recorded under the
     * slot for its exception type: 0 for SecurityException and 1 for CommerceException.
     */
    private final static int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
    private final static int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 1;

    public GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {
        // The base fault serializer is initialized from the same registry before the two exception
        // serializers are resolved.
        super.initialize(registry);
        ns2_mySecurityException_SOAPSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                atg.security.SecurityException.class,
                ns2_SecurityException_TYPE_QNAME);
        // The unwrapped serializer is the one serializeDetail writes with, and the one the
        // ArraySerializerBase test examines.
        ns2_mySecurityException_SOAPSerializer_Serializer =
            ns2_mySecurityException_SOAPSerializer.getInnermostSerializer();
        ns3_myCommerceException_SOAPSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                atg.commerce.CommerceException.class,
                ns3_CommerceException_TYPE_QNAME);
        ns3_myCommerceException_SOAPSerializer_Serializer =
            ns3_myCommerceException_SOAPSerializer.getInnermostSerializer();
    }

    /**
     * Entered just after the detail start tag. It returns the deserialized exception, or the
     * updated SOAPDeserializationState when the value still waits on unresolved references.
     */
    protected java.lang.Object deserializeDetail(
        SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
        SOAPFaultInfo instance)
        throws java.lang.Exception {
        boolean isComplete = true;
        javax.xml.namespace.QName elementType = null;
        SOAPInstanceBuilder builder = null;
        java.lang.Object detail = null;
        java.lang.Object obj = null;
        // Moves to the first child of detail; if the reader is already at the end tag, the detail
        // has no entries.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            // no detail entries: defer to the default detail handling
            return deserializeDetail(reader, context);
        }
        // From here the reader must sit on a start element, or verifyReaderState throws.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
            reader,
            com.sun.xml.rpc.streaming.XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();
        // Reads the entry's xsi:type and returns null when none is present; a missing type counts
        // as a match in both branches.
        elementType = getType(reader);
        // An entry named CommerceException whose type does not match leaves this branch without
        // trying the SecurityException test and ends in the default handling at the bottom.
        if (elementName.equals(ns1_CommerceException_QNAME)) {
            // The type matches when it is absent, when it equals the serializer's XML type, or
            // when it is the SOAP-encoding Array type and the innermost serializer is an array
            // serializer.
            if (elementType == null
                || elementType
                    .equals(ns3_myCommerceException_SOAPSerializer.getXmlType())
                || (ns3_myCommerceException_SOAPSerializer_Serializer
                        instanceof com.sun.xml.rpc.encoding.ArraySerializerBase
                    && elementType.equals(
                        com
                            .sun
                            .xml
                            .rpc
                            .encoding
                            .soap
                            .SOAPConstants
                            .QNAME_ENCODING_ARRAY))) {
                obj =
                    ns3_myCommerceException_SOAPSerializer.deserialize(
                        ns1_CommerceException_QNAME,
                        reader,
                        context);
                // A pending result means some members are still unresolved. Registering it lets
                // the builder set the detail once they resolve, and the state is returned in place
                // of a value.
                if (obj instanceof SOAPDeserializationState) {
                    builder =
                        new GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_Fault_SOAPBuilder();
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
                // Steps past the entry just read, then ignores any further entries, so only the
                // first one counts; the reader must end on the detail end tag.
                reader.nextElementContent();
                this.skipRemainingDetailEntries(reader);
                com
                    .sun
                    .xml
                    .rpc
                    .streaming
                    .XMLReaderUtil
                    .verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                // Example: an entry read in full returns the CommerceException object, while a
                // pending one returns the state registered above.
                return isComplete ? detail : state;
            }
        } else if (
            elementName.equals(ns1_SecurityException_QNAME)
                && (elementType == null
                    || elementType.equals(ns2_mySecurityException_SOAPSerializer.getXmlType())
                    || (ns2_mySecurityException_SOAPSerializer_Serializer
                            instanceof com.sun.xml.rpc.encoding.ArraySerializerBase
                        && elementType.equals(
                            com
                                .sun
                                .xml
                                .rpc
                                .encoding
                                .soap
                                .SOAPConstants
                                .QNAME_ENCODING_ARRAY)))) {
            // Same steps as the CommerceException branch, except that a pending value is recorded
            // under index 0.
            obj =
                ns2_mySecurityException_SOAPSerializer.deserialize(
                    ns1_SecurityException_QNAME,
                    reader,
                    context);
            if (obj instanceof SOAPDeserializationState) {
                builder =
                    new GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_Fault_SOAPBuilder();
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
            reader.nextElementContent();
            this.skipRemainingDetailEntries(reader);
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
                reader,
                com.sun.xml.rpc.streaming.XMLReader.END);
            return isComplete ? detail : state;
        }
        // fall back to the default detail handling for unrecognized entries
        return deserializeDetail(reader, context);
    }

    /**
     * Writes one detail element around a single exception entry; a null detail throws
     * SerializationException before anything is written.
     */
    protected void serializeDetail(
        java.lang.Object detail,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        if (detail == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set, and popped below only if the push
        // reported a change, so the context stays balanced.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // CommerceException is tested first. A detail of any other type produces an empty detail
        // element.
        if (detail instanceof atg.commerce.CommerceException) {
            ns3_myCommerceException_SOAPSerializer_Serializer.serialize(
                detail,
                ns1_CommerceException_QNAME,
                null,
                writer,
                context);
        } else if (detail instanceof atg.security.SecurityException) {
            ns2_mySecurityException_SOAPSerializer_Serializer.serialize(
                detail,
                ns1_SecurityException_QNAME,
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
