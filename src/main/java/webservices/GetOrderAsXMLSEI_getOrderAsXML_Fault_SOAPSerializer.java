/*
 * Reads and writes the detail element of a SOAP fault from the getOrderAsXML operation, which
 * carries one of three exception types: CommerceException, GetException or SecurityException.
 * initialize must run before either direction, because it fills the serializer fields that both
 * directions use. On reading, the name of the first child of detail selects a serializer, and the
 * result is either the exception itself or a deserialization state that a builder completes later.
 * On writing, the detail object's runtime class selects the serializer and the child element name.
 */
package webservices;

/**
 *  Custom SOAP Serializer/Deserializer for the 
 * fault elements 
 */
public class GetOrderAsXMLSEI_getOrderAsXML_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    /**
     * Each exception has two names: the *_QNAME element name, used for the child of detail, and
     * the *_TYPE_QNAME schema type, used in initialize to find its serializer in the registry.
     */
    private static final javax.xml.namespace.QName ns1_SecurityException_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "SecurityException");
    private static final javax.xml.namespace.QName ns2_SecurityException_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/atg.security", "SecurityException");
    /**
     * The serializer taken from the registry handles reading and reports the expected XML type.
     * The matching _Serializer field holds its innermost serializer, which handles writing and the
     * array check.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityException_SOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityException_SOAPSerializer_Serializer;
    private static final javax.xml.namespace.QName ns1_GetException_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "GetException");
    private static final javax.xml.namespace.QName ns3_GetException_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/atg.repository.xml", "GetException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myGetException_SOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myGetException_SOAPSerializer_Serializer;
    private static final javax.xml.namespace.QName ns1_CommerceException_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "CommerceException");
    private static final javax.xml.namespace.QName ns4_CommerceException_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/atg.commerce", "CommerceException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myCommerceException_SOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myCommerceException_SOAPSerializer_Serializer;
    /**
     * These member indexes are passed to registerWithMemberState so the builder knows which
     * exception a deferred value belongs to. The three values must stay distinct.
     */
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
    private static final int ATG_REPOSITORY_XML_GETEXCEPTION_INDEX = 1;
    private static final int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 2;
    
    public GetOrderAsXMLSEI_getOrderAsXML_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    /**
     * super.initialize runs first so the base fault serializer is ready. If the registry has no
     * entry for one of the three types, the getInnermostSerializer call on the returned value
     * fails here, before any fault is processed.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns2_mySecurityException_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, ns2_SecurityException_TYPE_QNAME);
        ns2_mySecurityException_SOAPSerializer_Serializer = ns2_mySecurityException_SOAPSerializer.getInnermostSerializer();
        ns3_myGetException_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.repository.xml.GetException.class, ns3_GetException_TYPE_QNAME);
        ns3_myGetException_SOAPSerializer_Serializer = ns3_myGetException_SOAPSerializer.getInnermostSerializer();
        ns4_myCommerceException_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.commerce.CommerceException.class, ns4_CommerceException_TYPE_QNAME);
        ns4_myCommerceException_SOAPSerializer_Serializer = ns4_myCommerceException_SOAPSerializer.getInnermostSerializer();
    }
    
    /**
     * Entered with the reader on the detail start tag. Returns the exception object or, when its
     * value cannot be built yet, the deserialization state. A child whose name and type do not
     * match one of the three exceptions is handed to the base two-argument deserializeDetail.
     */
    protected java.lang.Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo instance) throws Exception {
        boolean isComplete = true;
        javax.xml.namespace.QName elementType = null;
        com.sun.xml.rpc.encoding.SOAPInstanceBuilder builder = null;
        java.lang.Object detail = null;
        java.lang.Object obj = null;
        // Moves to the first child of detail. If an end tag comes next, the detail is empty and
        // the base method handles it.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();
        // The element's declared type. A null type is accepted for any of the three known element
        // names.
        elementType = getType(reader);
        // Names are tested in the order CommerceException, GetException, SecurityException. If a
        // name matches but its type does not fit, the other branches are not tried, and control
        // falls to the base call at the end of the method.
        if (elementName.equals(ns1_CommerceException_QNAME)) {
            // A type is accepted when it is absent, when it equals the serializer's XML type, or
            // when it is the SOAP-encoded array type and the innermost serializer is an array
            // serializer.
            if (elementType == null || elementType.equals(ns4_myCommerceException_SOAPSerializer.getXmlType()) ||
            (ns4_myCommerceException_SOAPSerializer_Serializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase &&
            elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))
            {
                obj = ns4_myCommerceException_SOAPSerializer.deserialize(ns1_CommerceException_QNAME, reader, context);
                // A state result means the value refers to data not read yet. The builder is
                // registered on the fault instance at the commerce index so the value is filled in
                // once that data resolves, and the state is returned in place of the detail.
                if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    builder = new GetOrderAsXMLSEI_getOrderAsXML_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj, ATG_COMMERCE_COMMERCEEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                // advance reader to the next start element
                reader.nextElementContent();
                // Only the first detail entry is kept and any later siblings are skipped. The
                // reader must then sit on the end tag of detail, or verifyReaderState throws.
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return isComplete ? detail : state ;
            }
        } else if (elementName.equals(ns1_GetException_QNAME)) {
            if (elementType == null || elementType.equals(ns3_myGetException_SOAPSerializer.getXmlType()) ||
            (ns3_myGetException_SOAPSerializer_Serializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase &&
            elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))
            {
                obj = ns3_myGetException_SOAPSerializer.deserialize(ns1_GetException_QNAME, reader, context);
                // Same deferred handling as the commerce branch, but the builder is keyed by the
                // GetException index.
                if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    builder = new GetOrderAsXMLSEI_getOrderAsXML_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj, ATG_REPOSITORY_XML_GETEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                // advance reader to the next start element
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return isComplete ? detail : state ;
            }
        } else if (elementName.equals(ns1_SecurityException_QNAME)) {
            if (elementType == null || elementType.equals(ns2_mySecurityException_SOAPSerializer.getXmlType()) ||
            (ns2_mySecurityException_SOAPSerializer_Serializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase &&
            elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))
            {
                obj = ns2_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
                // Same deferred handling, keyed by the SecurityException index.
                if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    builder = new GetOrderAsXMLSEI_getOrderAsXML_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                // advance reader to the next start element
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return isComplete ? detail : state ;
            }
        }
        // Reached for an unrecognised child name, or for a known name with an unaccepted type.
        return deserializeDetail(reader, context);
    }
    
    /**
     * A null detail is rejected with a SerializationException before anything is written.
     */
    protected void serializeDetail(java.lang.Object detail, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        if (detail == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        // serialize detail element for a fault info
        writer.startElement(DETAIL_QNAME);
        // The encoding style is pushed after the detail start tag. It is popped after the end tag,
        // and only if the push reports that it took effect, so the context's style stack stays
        // balanced.
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        } // Writing multiplexer element
        // Dispatch goes by runtime class in the order Commerce, Get, Security. An object of none
        // of these types produces an empty detail element.
        if (detail instanceof atg.commerce.CommerceException) {
            ns4_myCommerceException_SOAPSerializer_Serializer.serialize(detail, ns1_CommerceException_QNAME, null, writer, context);
        } else if (detail instanceof atg.repository.xml.GetException) {
            ns3_myGetException_SOAPSerializer_Serializer.serialize(detail, ns1_GetException_QNAME, null, writer, context);
        } else if (detail instanceof atg.security.SecurityException) {
            ns2_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
