/*
 * Converts the submitOrderWithReprice request struct to and from SOAP-encoded XML with two string
 * children, orderId and locale. initialize must resolve stringSerializer before either direction
 * is used. Reading accepts the two children in either order and fills the struct directly, or
 * returns a state when a value is still pending. Writing always emits orderId and then locale.
 */
package webservices;

import javax.xml.namespace.QName;

public class SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements
       com.sun.xml.rpc.encoding.Initializable {

    public SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct_SOAPSerializer(
        javax.xml.namespace.QName type, boolean encodeType, boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable,  encodingStyle);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception {

        // One string serializer handles both fields.
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer( "http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME);
    }

    /**
     * Reads at most two children. If it reaches the end element early, the missing fields stay
     * unset. An unknown child throws, and the error reports locale as the expected name whatever
     * was actually missing.
     */
    public Object doDeserialize(
        com.sun.xml.rpc.encoding.SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws Exception {

        webservices.SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct instance = new webservices.SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct();
        SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        Object member = null;

        reader.nextElementContent();
        // For example, a body of orderId then locale takes two passes and ends at the end element.
        // A third child would make the END check after the loop fail.
        for (int i = 0; i < 2; i++) {
            QName elementName = reader.getName();
            if (reader.getState()
                == com.sun.xml.rpc.streaming.XMLReader.END) break;
            if (elementName.equals(ORDER_ID_QNAME)) {
                member = stringSerializer.deserialize(ORDER_ID_QNAME,
                    reader, context);
                if (member
                    instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    // The builder is created only once and is shared by both members, each
                    // registered under its own index.
                    if (builder == null)
                        builder =
                            new SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member,
                        ORDER_ID_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setOrderId((java.lang.String)member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(LOCALE_QNAME)) {
                member = stringSerializer.deserialize(LOCALE_QNAME,
                    reader, context);
                if (member
                    instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null)
                        builder =
                            new SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member,
                        LOCALE_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setLocale((java.lang.String)member);
                }
                reader.nextElementContent();
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementName", new Object[] {LOCALE_QNAME, elementName});
            }
        }

        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
            reader, com.sun.xml.rpc.streaming.XMLReader.END);

        // Returns the state instead of the struct when either member is pending, so the caller has
        // to resolve it.
        return isComplete ? instance : state;
    }

    /**
     * No attributes are written; the cast only enforces the argument's type.
     */
    public void doSerializeAttributes(
        Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {
        webservices.SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct instance = (webservices.SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct) obj;
    }

    /**
     * Null field values are passed straight to the string serializer.
     */
    public void doSerializeInstance(
        Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {
        webservices.SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct instance = (webservices.SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct) obj;
        stringSerializer.serialize(instance.getOrderId(), ORDER_ID_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getLocale(), LOCALE_QNAME, null, writer, context);

    }

    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    /**
     * Both child names are unqualified, with an empty namespace.
     */
    private static final QName ORDER_ID_QNAME = new QName("", "orderId");
    private static final QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private static final QName LOCALE_QNAME = new QName("", "locale");
    /**
     * These indexes tell the builder which field a pending value belongs to.
     */
    private static final int ORDER_ID_INDEX = 0;
    private static final int LOCALE_INDEX = 1;
}
