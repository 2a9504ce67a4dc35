package atg.commerce.inventory;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLWriter;

public class InventoryException_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    private static final javax.xml.namespace.QName ns1_message_QNAME
        = new javax.xml.namespace.QName("", "message");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME
        = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final int myMESSAGE_INDEX = 0;
    
    public InventoryException_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            java.lang.String.class, ns2_string_TYPE_QNAME);
    }
    
    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        boolean isComplete = true;
        // Stays null until the message is known, because the exception cannot be created without
        // it.
        atg.commerce.inventory.InventoryException instance = null;
        // Holds a resolved message until the exception is constructed below.
        java.lang.Object messageTemp = null;
        atg.commerce.inventory.InventoryException_SOAPBuilder builder = null;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // When the element is empty this read is skipped, and the exception is built with a null
        // message.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_message_QNAME)) {
                java.lang.Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_message_QNAME, reader, context);
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new atg.commerce.inventory.InventoryException_SOAPBuilder();
                    }
                    // instance is still null at this point; the builder is what later creates the
                    // exception, through construct.
                    state = registerWithMemberState(instance, state, member, myMESSAGE_INDEX, builder);
                    isComplete = false;
                }
                else {
                    messageTemp = member;
                }
                reader.nextElementContent();
            }
        }
        // Decides whether to build the exception now or leave it to the builder. For example, a
        // resolved message "out of stock" yields new InventoryException("out of stock"), which is
        // returned directly.
        if (isComplete)
            instance = new atg.commerce.inventory.InventoryException((java.lang.String) messageTemp
                );
        else builder.setMessage((java.lang.String) messageTemp);
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (isComplete? instance: state);
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        atg.commerce.inventory.InventoryException instance = (atg.commerce.inventory.InventoryException)
            obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        atg.commerce.inventory.InventoryException instance = (atg.commerce.inventory.InventoryException)
            obj;
        // Only the message is written, so no other state of the exception appears in the XML.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getMessage(), ns1_message_QNAME, null, writer, context);
    }
}
