/*
 * Converts AvailabilityDate objects to and from SOAP-encoded XML that has two child elements:
 * availableDate, an xsd:dateTime read as a Calendar, and quantity, an xsd:long read as a Long.
 * initialize must run first, because it fetches the two member serializers from the registry. Both
 * doDeserialize and doSerializeInstance hand each child to one of those serializers.
 * Deserialization fills a new instance through its setters, in whatever order the children arrive.
 * Serialization writes availableDate and then quantity, and writes no attributes.
 */
package atg.commerce.inventory;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLWriter;

public class AvailabilityDate_SOAPSerializer extends ObjectSerializerBase
    implements Initializable
{
    /**
     * The element names have an empty namespace, so only unqualified child elements match them.
     */
    private static final javax.xml.namespace.QName ns1_availableDate_QNAME
        = new javax.xml.namespace.QName("", "availableDate");
    private static final javax.xml.namespace.QName ns3_dateTime_TYPE_QNAME
        = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_DATE_TIME;
    /**
     * This stays null until initialize runs, and both reading and writing of the availableDate
     * child use it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3_dateTime__java_util_Calendar_DateTimeCalendar_Serializer;
    private static final javax.xml.namespace.QName ns1_quantity_QNAME
        = new javax.xml.namespace.QName("", "quantity");
    private static final javax.xml.namespace.QName ns3_long_TYPE_QNAME
        = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3__long__java_lang_Long_Long_Serializer;
    private static final int myAVAILABLEDATE_INDEX = 0;
    private static final int myQUANTITY_INDEX = 1;
    
    public AvailabilityDate_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Both lookups pass the SOAP encoding style URI together with a Java class and a schema type,
     * so each serializer returned follows SOAP encoding for that pairing.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns3_myns3_dateTime__java_util_Calendar_DateTimeCalendar_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            java.util.Calendar.class, ns3_dateTime_TYPE_QNAME);
        ns3_myns3__long__java_lang_Long_Long_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            java.lang.Long.class, ns3_long_TYPE_QNAME);
    }
    
    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        atg.commerce.inventory.AvailabilityDate instance = new atg.commerce.inventory.AvailabilityDate();
        java.lang.Object member = null;
        boolean isComplete = true;
        // Moves the reader from the outer start tag onto the first child, or onto the closing tag
        // if the element is empty.
        reader.nextElementContent();
        // Two passes read at most two children, in either order. If the same child appears twice,
        // its later non-null value replaces the earlier one. A third child leaves the reader on a
        // start tag, so the final state check rejects it.
        for (int i = 0; i < 2; i++) {
            javax.xml.namespace.QName elementName = reader.getName();
            // If the end tag comes early, for example in an empty element, the loop stops and any
            // missing field keeps the value the no-arg constructor gave it.
            if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
                break;
            }
            else if (elementName.equals(ns1_availableDate_QNAME)) {
                member = ns3_myns3_dateTime__java_util_Calendar_DateTimeCalendar_Serializer.deserialize(ns1_availableDate_QNAME, reader, context);
                // A null result leaves the field as it was, because the setter is skipped.
                if (member != null) {
                    instance.setAvailableDate((java.util.Calendar) member);
                }
                // Steps past this child so that the next pass sees the following sibling or the
                // end tag.
                reader.nextElementContent();
            }
            else if (elementName.equals(ns1_quantity_QNAME)) {
                member = ns3_myns3__long__java_lang_Long_Long_Serializer.deserialize(ns1_quantity_QNAME, reader, context);
                if (member != null) {
                    instance.setQuantity((java.lang.Long) member);
                }
                reader.nextElementContent();
            }
            else {
                // Any other child name aborts the whole read with a DeserializationException.
                throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementName", new Object[]{ns1_quantity_QNAME, elementName});
            }
        }
        // Requires the reader to finish on this element's closing tag.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        // isComplete is never cleared in this method, so the populated instance is what gets
        // returned.
        return (isComplete? instance: state);
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        atg.commerce.inventory.AvailabilityDate instance = (atg.commerce.inventory.AvailabilityDate)
            obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        atg.commerce.inventory.AvailabilityDate instance = (atg.commerce.inventory.AvailabilityDate)
            obj;
        // The order of these two calls fixes the element order in the output: availableDate first,
        // then quantity.
        ns3_myns3_dateTime__java_util_Calendar_DateTimeCalendar_Serializer.serialize(instance.getAvailableDate(), ns1_availableDate_QNAME, null, writer, context);
        ns3_myns3__long__java_lang_Long_Long_Serializer.serialize(instance.getQuantity(), ns1_quantity_QNAME, null, writer, context);
    }
}
