/*
 * Converts SimpleInventoryInfo objects to and from SOAP 1.1 encoded XML, with one child element
 * for each of nine properties. initialize looks up, from the registry, the five per-type
 * serializers that those properties need, and it must run before either direction because the
 * serializer fields start out null. doDeserialize matches child elements by name, in any order,
 * and fills a new instance. String and AvailableToPromise members that are not yet resolved are
 * handed to a builder with their index, and the partial state is returned instead of the instance.
 * doSerializeInstance writes all nine properties in a fixed order.
 */
package atg.commerce.inventory;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.Calendar;

import javax.xml.namespace.QName;

public class SimpleInventoryInfo_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Element names use an empty namespace URI, so child elements are matched and written
     * unqualified; each name constant pairs with a schema type constant and a serializer field
     * below.
     */
    private static final javax.xml.namespace.QName ns1_availabilityDate_QNAME = new QName("", "availabilityDate");
    private static final javax.xml.namespace.QName ns3_dateTime_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_DATE_TIME;
    /**
     * Set only by initialize; each CombinedSerializer field stays null until then.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3_dateTime__java_util_Calendar_DateTimeCalendar_Serializer;
    private static final javax.xml.namespace.QName ns1_availabilityStatus_QNAME = new QName("", "availabilityStatus");
    private static final javax.xml.namespace.QName ns3_int_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3__int__java_lang_Integer_Int_Serializer;
    private static final javax.xml.namespace.QName ns1_availabilityStatusMsg_QNAME =
        new QName("", "availabilityStatusMsg");
    private static final javax.xml.namespace.QName ns3_string_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One string serializer is shared by availabilityStatusMsg, inventoryId and locationId; the
     * long serializer below likewise serves backorderLevel, preorderLevel and stockLevel.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_availableToPromise_QNAME = new QName("", "availableToPromise");
    /**
     * The one complex type here, in the inventory namespace; it resolves to the AvailableToPromise
     * serializer registered in the same registry.
     */
    private static final javax.xml.namespace.QName ns4_AvailableToPromise_TYPE_QNAME =
        new QName("http://www.atg.com/atg.commerce.inventory", "AvailableToPromise");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myAvailableToPromise_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_backorderLevel_QNAME = new QName("", "backorderLevel");
    private static final javax.xml.namespace.QName ns3_long_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3__long__java_lang_Long_Long_Serializer;
    private static final javax.xml.namespace.QName ns1_inventoryId_QNAME = new QName("", "inventoryId");
    private static final javax.xml.namespace.QName ns1_locationId_QNAME = new QName("", "locationId");
    private static final javax.xml.namespace.QName ns1_preorderLevel_QNAME = new QName("", "preorderLevel");
    private static final javax.xml.namespace.QName ns1_stockLevel_QNAME = new QName("", "stockLevel");
    /**
     * Indices 0 to 8 follow the alphabetical element order that serialization also uses. Only the
     * four for string and AvailableToPromise members (2, 3, 5, 6) are passed to
     * registerWithMemberState, so the builder can tell which setter a resolved value belongs to.
     */
    private static final int myAVAILABILITYDATE_INDEX = 0;
    private static final int myAVAILABILITYSTATUS_INDEX = 1;
    private static final int myAVAILABILITYSTATUSMSG_INDEX = 2;
    private static final int myAVAILABLETOPROMISE_INDEX = 3;
    private static final int myBACKORDERLEVEL_INDEX = 4;
    private static final int myINVENTORYID_INDEX = 5;
    private static final int myLOCATIONID_INDEX = 6;
    private static final int myPREORDERLEVEL_INDEX = 7;
    private static final int mySTOCKLEVEL_INDEX = 8;

    /**
     * The registry builds this with encodeType and isNullable both true and the SOAP 1.1 encoding
     * URI.
     */
    public SimpleInventoryInfo_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Every lookup asks the SOAP 1.1 encoding mapping for a Java class plus XML type pair; the
     * casts require the registry to return CombinedSerializer instances.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myns3_dateTime__java_util_Calendar_DateTimeCalendar_Serializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Calendar.class, ns3_dateTime_TYPE_QNAME);
        ns3_myns3__int__java_lang_Integer_Int_Serializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Integer.class, ns3_int_TYPE_QNAME);
        ns3_myns3_string__java_lang_String_String_Serializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns3_string_TYPE_QNAME);
        ns4_myAvailableToPromise_SOAPSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", AvailableToPromise.class, ns4_AvailableToPromise_TYPE_QNAME);
        ns3_myns3__long__java_lang_Long_Long_Serializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Long.class, ns3_long_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception {
        // Fresh instance whose setters are called only for elements that are present; absent
        // elements leave its defaults in place.
        SimpleInventoryInfo instance = new SimpleInventoryInfo();
        Object member = null;
        QName elementName = null;
        SimpleInventoryInfo_SOAPBuilder builder = null;
        // Becomes false as soon as any member is pending, which switches the return value from the
        // instance to the deserialization state.
        boolean isComplete = true;
        // Moves the reader from the struct start onto its first child element, or onto END for an
        // empty struct.
        reader.nextElementContent();
        // At most nine elements are read, one per pass; because each pass matches by name, order
        // does not matter, and a repeated element spends a pass and overwrites the earlier value.
        // For example, with stockLevel then inventoryId, pass 0 sets the stock level, pass 1 sets
        // the id, and pass 2 sees END and leaves.
        for (int i = 0; i < 9; i++) {
            elementName = reader.getName();
            if (reader.getState() == XMLReader.END) {
                break;
            } else if (elementName.equals(ns1_availabilityDate_QNAME)) {
                member = ns3_myns3_dateTime__java_util_Calendar_DateTimeCalendar_Serializer.deserialize(ns1_availabilityDate_QNAME, reader, context);
                // A null from the Calendar, int or long serializers skips the setter, so the
                // instance keeps its default for that property.
                if (member != null)
                    instance.setAvailabilityDate((Calendar) member);
                // Each branch advances past the member it consumed, so the next pass sees the
                // following element or END.
                reader.nextElementContent();
            } else if (elementName.equals(ns1_availabilityStatus_QNAME)) {
                member = ns3_myns3__int__java_lang_Integer_Int_Serializer.deserialize(ns1_availabilityStatus_QNAME, reader, context);
                if (member != null)
                    instance.setAvailabilityStatus((Integer) member);
                reader.nextElementContent();
            } else if (elementName.equals(ns1_availabilityStatusMsg_QNAME)) {
                member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_availabilityStatusMsg_QNAME, reader, context);
                // A SOAPDeserializationState here means the value is a reference not yet resolved
                // in this stream.
                if (member instanceof SOAPDeserializationState) {
                    // member is still pending; the builder sets it once it is resolved
                    if (builder == null) {
                        builder = new SimpleInventoryInfo_SOAPBuilder();
                    }
                    // Records, through the shared builder and the member index, that this instance
                    // waits on that member; the returned state is kept and becomes the result
                    // because isComplete turns false.
                    state = registerWithMemberState(instance, state, member, myAVAILABILITYSTATUSMSG_INDEX, builder);
                    isComplete = false;
                } else {
                    // A resolved value is set directly, null included.
                    instance.setAvailabilityStatusMsg((String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_availableToPromise_QNAME)) {
                member = ns4_myAvailableToPromise_SOAPSerializer.deserialize(ns1_availableToPromise_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new SimpleInventoryInfo_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, myAVAILABLETOPROMISE_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setAvailableToPromise((AvailableToPromise) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_backorderLevel_QNAME)) {
                member = ns3_myns3__long__java_lang_Long_Long_Serializer.deserialize(ns1_backorderLevel_QNAME, reader, context);
                if (member != null)
                    instance.setBackorderLevel((Long) member);
                reader.nextElementContent();
            } else if (elementName.equals(ns1_inventoryId_QNAME)) {
                member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_inventoryId_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new SimpleInventoryInfo_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, myINVENTORYID_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setInventoryId((String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_locationId_QNAME)) {
                member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_locationId_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new SimpleInventoryInfo_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, myLOCATIONID_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setLocationId((String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_preorderLevel_QNAME)) {
                member = ns3_myns3__long__java_lang_Long_Long_Serializer.deserialize(ns1_preorderLevel_QNAME, reader, context);
                if (member != null)
                    instance.setPreorderLevel((Long) member);
                reader.nextElementContent();
            } else if (elementName.equals(ns1_stockLevel_QNAME)) {
                member = ns3_myns3__long__java_lang_Long_Long_Serializer.deserialize(ns1_stockLevel_QNAME, reader, context);
                if (member != null)
                    instance.setStockLevel((Long) member);
                reader.nextElementContent();
            } else {
                // Any element name outside the nine stops deserialization with an exception
                // instead of being skipped.
                throw new DeserializationException("soap.unexpectedElementName", new Object[]{ns1_stockLevel_QNAME, elementName});
            }
        }
        // After the loop the reader must sit on END; if nine passes finish with elements still
        // unread, the reader is elsewhere and this check fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // Callers receive either the finished SimpleInventoryInfo or the state object through
        // which the pending members are filled later.
        return isComplete ? instance : state;
    }

    /**
     * No XML attributes are written; the cast still rejects any object that is not a
     * SimpleInventoryInfo with a ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SimpleInventoryInfo instance = (SimpleInventoryInfo) obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SimpleInventoryInfo instance = (SimpleInventoryInfo) obj;

        // The nine properties go out in the same order as the index constants, each through the
        // serializer that initialize fetched for its type; values are handed to the member
        // serializer as the getters return them.
        ns3_myns3_dateTime__java_util_Calendar_DateTimeCalendar_Serializer.serialize(instance.getAvailabilityDate(), ns1_availabilityDate_QNAME, null, writer, context);
        ns3_myns3__int__java_lang_Integer_Int_Serializer.serialize(instance.getAvailabilityStatus(), ns1_availabilityStatus_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getAvailabilityStatusMsg(), ns1_availabilityStatusMsg_QNAME, null, writer, context);
        ns4_myAvailableToPromise_SOAPSerializer.serialize(instance.getAvailableToPromise(), ns1_availableToPromise_QNAME, null, writer, context);
        ns3_myns3__long__java_lang_Long_Long_Serializer.serialize(instance.getBackorderLevel(), ns1_backorderLevel_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getInventoryId(), ns1_inventoryId_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getLocationId(), ns1_locationId_QNAME, null, writer, context);
        ns3_myns3__long__java_lang_Long_Long_Serializer.serialize(instance.getPreorderLevel(), ns1_preorderLevel_QNAME, null, writer, context);
        ns3_myns3__long__java_lang_Long_Long_Serializer.serialize(instance.getStockLevel(), ns1_stockLevel_QNAME, null, writer, context);
    }
}
