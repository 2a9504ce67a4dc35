/*
 * Writes and reads the detail of this operation's SOAP faults, mapping each of the two service
 * exceptions to its own detail element. The tie calls initialize with its registry before use.
 * That call resolves, for each exception type, a combined serializer and its innermost serializer.
 * serializeDetail chooses a serializer by the Java type of the detail, and deserializeDetail
 * chooses one by the first detail entry's element name and xsi type, leaving anything else to the
 * base fault serializer.
 */
package webservices;

public class AddItemToShippingGroupSEI_addItemToShippingGroup_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

    public AddItemToShippingGroupSEI_addItemToShippingGroup_Fault_SOAPSerializer(boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Must run before any serializing or deserializing, since the four serializer fields start
     * null. Reading uses the combined serializers, and writing uses their innermost serializers.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns2_mySecurityException_SOAPSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                atg.security.SecurityException.class,
                ns2_SecurityException_TYPE_QNAME);
        ns2_mySecurityException_SOAPSerializer_Serializer = ns2_mySecurityException_SOAPSerializer.getInnermostSerializer();

        ns3_myCommerceException_SOAPSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                atg.commerce.CommerceException.class,
                ns3_CommerceException_TYPE_QNAME);
        ns3_myCommerceException_SOAPSerializer_Serializer = ns3_myCommerceException_SOAPSerializer.getInnermostSerializer();

    }

    /**
     * Returns the deserialized exception, or the deserialization state when the exception is still
     * waiting on referenced values, so that the fault can be completed later.
     */
    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
        com.sun.xml.rpc.soap.message.SOAPFaultInfo instance) throws Exception {

        boolean isComplete = true;
        javax.xml.namespace.QName elementType = null;
        com.sun.xml.rpc.encoding.SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;
        // An empty detail element ends right away and is then read by the base class's
        // two-argument deserializeDetail.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();

        // An entry is accepted when it has no xsi type, when its type equals the serializer's XML
        // type, or when it is typed as a SOAP-encoded array and the serializer handles arrays. For
        // example, a CommerceException element typed as the security exception type fails every
        // check and falls through to the base handling at the end.
        elementType = getType(reader);
        if (elementName.equals(ns1_CommerceException_QNAME)) {
            if (elementType == null || elementType.equals(ns3_myCommerceException_SOAPSerializer.getXmlType()) ||
                (ns3_myCommerceException_SOAPSerializer_Serializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase &&
                    elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))
            {
                obj = ns3_myCommerceException_SOAPSerializer.deserialize(ns1_CommerceException_QNAME, reader, context);
                // An incomplete result is registered against the fault instance with a builder and
                // index 1, so the exception is set into the fault once its references resolve, and
                // the state is returned instead of the object.
                if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    builder = new AddItemToShippingGroupSEI_addItemToShippingGroup_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state,
                        obj, ATG_COMMERCE_COMMERCEEXCEPTION_INDEX, builder);
                    isComplete = false;
                }
                else {
                    detail = obj;
                }
                // Only the first matching entry is kept; any further entries are skipped, and the
                // reader must then be at the detail's end tag.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return (isComplete ? detail : state);
            }
        }
        else if (elementName.equals(ns1_SecurityException_QNAME)) {
            // Same checks as for CommerceException, using the security serializers and member
            // index 0.
            if (elementType == null || elementType.equals(ns2_mySecurityException_SOAPSerializer.getXmlType()) ||
                (ns2_mySecurityException_SOAPSerializer_Serializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase &&
                    elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))
            {
                obj = ns2_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
                if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    builder = new AddItemToShippingGroupSEI_addItemToShippingGroup_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state,
                        obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                    isComplete = false;
                }
                else {
                    detail = obj;
                }
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return (isComplete ? detail : state);
            }
        }
        // Unknown element names and mismatched types fall back to the base class's generic detail
        // reading.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object detail, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {

        // The exception itself is the detail, so a null detail leaves nothing to write and is
        // rejected.
        if (detail == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set and popped only if the push reported a
        // change, which keeps the context's stack balanced.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }

        // The detail's Java type chooses both the serializer and the element name; a detail of any
        // other type leaves the detail element empty.
        if (detail instanceof atg.commerce.CommerceException) {
            ns3_myCommerceException_SOAPSerializer_Serializer.serialize(detail, ns1_CommerceException_QNAME, null, writer, context);
        }
        else if (detail instanceof atg.security.SecurityException) {
            ns2_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    /**
     * Detail element names are in the service namespace, while the type QNames used for registry
     * lookup are in each exception's own namespace.
     */
    private static final javax.xml.namespace.QName ns1_SecurityException_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "SecurityException");

    private static final javax.xml.namespace.QName ns2_SecurityException_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/atg.security", "SecurityException");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityException_SOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityException_SOAPSerializer_Serializer;
    private static final javax.xml.namespace.QName ns1_CommerceException_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "CommerceException");

    private static final javax.xml.namespace.QName ns3_CommerceException_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/atg.commerce", "CommerceException");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myCommerceException_SOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myCommerceException_SOAPSerializer_Serializer;
    /**
     * Member indexes passed to registerWithMemberState, telling the builder which exception a
     * pending value belongs to.
     */
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
    private static final int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 1;
}
