/*
 * Converts the two-member request structure, an order id string and a contact-info address, to and
 * from SOAP-encoded XML. initialize must run first, because both doDeserialize and
 * doSerializeInstance hand each member to the string and contact-info serializers it fetches from
 * the registry. On read, child elements are matched by name and may come in either order. A member
 * whose value is not yet available is registered with a builder, and the caller then gets a
 * pending state instead of the finished object.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

//-----------------------------------------------------------------------------
// Title:            SOAPSerializer specific to Struct
//
// File:             AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct_SOAPSerializer.java
//
// Description:      SOAPSerializer specific to struct
//
//-----------------------------------------------------------------------------


/**
 * SOAPSerializer for class
 */
public class AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct_SOAPSerializer extends
        ObjectSerializerBase implements Initializable {

    private static final QName ORDER_ID_QNAME = new QName(
            "", "orderId");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName ADDRESS_QNAME = new QName("", "address");
    private static final QName CONTACT_INFO_TYPE_QNAME = new QName("http://www.atg.com/atg.core.util", "ContactInfo");
    private CombinedSerializer contactInfoSerializer;
    public AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Both lookups use the SOAP 1.1 encoding style. Until this runs, the two serializer fields are
     * null and any read or write fails with a NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            java.lang.String.class, 
            STRING_TYPE_QNAME);
        contactInfoSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            atg.core.util.ContactInfo.class, 
            CONTACT_INFO_TYPE_QNAME);
    }

        /**
         * These member positions are passed to registerWithMemberState to say which field a
         * pending value belongs to.
         */
        private static final int ORDER_ID_INDEX = 0;
        private static final int ADDRESS_INDEX = 1;


    public Object doDeserialize(SOAPDeserializationState state,XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct instance = new AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct();
        AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct_SOAPBuilder sb = null;
        boolean _isComplete = true;
        QName elementName;
        Object member;

        // Moves from the wrapper's start tag to its first child, or to its end tag when the
        // wrapper is empty.
        reader.nextElementContent();

        // At most two children are read, one per member, and the loop ends early at the wrapper's
        // end tag. Example: orderId then address uses both passes and leaves the reader on END. A
        // repeated orderId also uses both passes, so an address that follows is left unread and
        // the END check below fails.
        for (int i = 0; i < 2; i++) {
            elementName = reader.getName();
            if (reader.getState() == XMLReader.END) break;
        
                if (elementName.equals(ORDER_ID_QNAME)) {
                    member = stringSerializer.deserialize(ORDER_ID_QNAME, reader, context);
                    // A SOAPDeserializationState means the value is not available yet, for example
                    // a reference to an element later in the message. The builder is created once
                    // and shared by both members, and the method then returns that state instead
                    // of the instance.
                    if (member instanceof SOAPDeserializationState) {
                        if (sb == null) sb = new AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct_SOAPBuilder();
                        state = registerWithMemberState(instance, state, member, ORDER_ID_INDEX, sb);
                        _isComplete = false;
                    } else {
                        instance.setOrderId((java.lang.String)member);
                    }
                    // Steps past this member so the next pass sees the following sibling or the
                    // end tag.
                    reader.nextElementContent();
                } else if (elementName.equals(ADDRESS_QNAME)) {
                    member = contactInfoSerializer.deserialize(ADDRESS_QNAME, reader, context);
                    if (member instanceof SOAPDeserializationState) {
                        if (sb == null) sb = new AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct_SOAPBuilder();
                        state = registerWithMemberState(instance, state, member, ADDRESS_INDEX, sb);
                        _isComplete = false;
                    } else {
                        instance.setAddress((atg.core.util.ContactInfo)member);
                    }
                    reader.nextElementContent();
                } else {
            // Any child name other than the two members stops deserialization.
            throw new DeserializationException(
                "soap.unexpectedElementName", 
                new Object[] { 
                ADDRESS_QNAME, elementName });
                }
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // The populated instance is returned only when every member read was set directly.
        return (_isComplete) ? instance : state;
    }
    
    /**
     * The struct has no XML attributes, so nothing is written here. The cast only rejects an
     * object of the wrong type with ClassCastException.
     */
    public void doSerializeAttributes(Object obj,XMLWriter writer, 
            SOAPSerializationContext context) throws Exception {
        AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct instance = (AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct) obj;


    }

    public void doSerializeInstance(Object obj,XMLWriter writer, 
            SOAPSerializationContext context) throws Exception {
        AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct instance = (AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct) obj;

        // Members are written in a fixed order, orderId then address, although the reader accepts
        // either order.
        stringSerializer.serialize(instance.getOrderId(), ORDER_ID_QNAME, null, writer, context);
        contactInfoSerializer.serialize(instance.getAddress(), ADDRESS_QNAME, null, writer, context);
    }
   
}
