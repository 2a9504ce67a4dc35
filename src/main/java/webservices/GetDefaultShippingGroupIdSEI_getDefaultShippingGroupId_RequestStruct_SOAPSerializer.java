/*
 * Reads and writes the SOAP-encoded request struct for getDefaultShippingGroupId, whose only
 * member is an orderId string element with no namespace. initialize must run before use, to fetch
 * the string serializer from the registry that both directions go through. When reading, an
 * orderId whose value is not yet available is registered with a builder under member index 0, and
 * the deserialization state is returned instead of the struct.
 */
package webservices;

import com.sun.xml.rpc.encoding.SOAPDeserializationState;

public class GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * these are the pre-defined field names for this type:
     *  {@orderId}String
     */
    private static final javax.xml.namespace.QName ns1_orderId_QNAME =
        new javax.xml.namespace.QName("", "orderId");
    /**
     * XML Schema string type
     */
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * String serializer fetched by initialize; it is null until then, and every read and write
     * dereferences it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    /**
     * Slot of orderId among the builder's members, used when its value is still pending.
     */
    private final static int myORDERID_INDEX = 0;

    public GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct_SOAPSerializer(
        javax.xml.namespace.QName type,
        boolean encodeType,
        boolean isNullable,
        java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {
        // Looked up by SOAP encoding, the String class and the XML Schema string type.
        ns2_myns2_string__java_lang_String_String_Serializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String.class,
                ns2_string_TYPE_QNAME);
    }

    /**
     * Called with the reader on the struct's start tag. If the struct is empty and the next event
     * is its end tag, the struct is returned with orderId never set.
     */
    public java.lang.Object doDeserialize(
        SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception {
        webservices.GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct instance =
            new webservices.GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct();
        GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct_SOAPBuilder builder =
            null;
        boolean isComplete = true;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // The one child, if present, must be named orderId; otherwise the exception reports
            // both the expected and the found name.
            if (!elementName.equals(ns1_orderId_QNAME)) {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "soap.unexpectedElementName",
                    new java.lang.Object[] { ns1_orderId_QNAME, elementName });
            }
            java.lang.Object member =
                ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_orderId_QNAME,
                    reader,
                    context);
            // A pending member: the builder is created only once, and the state is returned in
            // place of the struct.
            if (member instanceof SOAPDeserializationState) {
                // an incomplete member needs a builder:
                if (builder == null) {
                    builder =
                        new GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myORDERID_INDEX, builder);
                isComplete = false;
            } else {
                instance.setOrderId((java.lang.String) member);
            }
            // After orderId the next event must be the struct's end tag, so a second child element
            // fails verifyReaderState.
            reader.nextElementContent();
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
            reader,
            com.sun.xml.rpc.streaming.XMLReader.END);
        return isComplete ? instance : state;
    }

    /**
     * The struct has no XML attributes, so nothing is written; the cast still throws
     * ClassCastException for an argument of another type.
     */
    public void doSerializeAttributes(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        webservices.GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct instance =
            (webservices.GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct) obj;
    }

    /**
     * Writes orderId as the struct's only child element; a null orderId is passed straight to the
     * string serializer.
     */
    public void doSerializeInstance(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        webservices.GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct instance =
            (webservices.GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct) obj;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getOrderId(),
            ns1_orderId_QNAME,
            null,
            writer,
            context);
    }
}
