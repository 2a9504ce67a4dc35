/*
 * Converts the getOrderAsXML response struct to and from SOAP-encoded XML. The struct's single
 * member is the returned string, kept under the element name return. initialize must run first so
 * that both directions have the string serializer. When the value is not available yet, reading
 * returns a deserialization state tied to a builder. The name check on the outer element is turned
 * off by an empty verifyName override.
 */
package webservices;

/**
 * Custom SOAP Serializer/Deserializer for complex type "getOrderAsXMLResponse"
 */
public class GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable  {
    /**
     * The empty namespace means the return child is matched unqualified. The setter and getter are
     * set_return and get_return, since return is a Java keyword.
     */
    private static final javax.xml.namespace.QName ns1_return_QNAME = new javax.xml.namespace.QName("", "return");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    /**
     * Index the builder uses to know which member a deferred value fills.
     */
    private static final int my_RETURN_INDEX = 0;
    
    public GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);
    }
    
    /**
     * Entered with the reader on the struct's start tag. If the end tag comes next, the struct is
     * returned with its value unset. A child named anything other than return throws a
     * DeserializationException that lists both names.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct instance = new GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct();
        java.lang.Object member;
        GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (!elementName.equals(ns1_return_QNAME)) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementName", new java.lang.Object[] { ns1_return_QNAME, elementName });
            }
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_return_QNAME, reader, context);
            // A state means the string value is not available yet. The builder, created once,
            // fills in the return value later, and the state is returned instead of the struct.
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, my_RETURN_INDEX, builder);
                isComplete = false;
            } else {
                instance.set_return((java.lang.String)member);
            }
            // Steps past the child. A second child then fails the end-tag check that follows.
            reader.nextElementContent();
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return isComplete ? instance : state;
    }
    
    /**
     * Nothing is written as attributes. The cast throws ClassCastException for any other type.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct instance = (GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct)obj;
    }
    
    /**
     * Writes the result string as the single return child.
     */
    public void doSerializeInstance(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct instance = (GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct)obj;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.get_return(), ns1_return_QNAME, null, writer, context);
    }

    /**
     * The empty body replaces the base name check, so the response element is accepted under any
     * name.
     */
    protected void verifyName(com.sun.xml.rpc.streaming.XMLReader reader, javax.xml.namespace.QName expectedName) throws java.lang.Exception {
    }
}
