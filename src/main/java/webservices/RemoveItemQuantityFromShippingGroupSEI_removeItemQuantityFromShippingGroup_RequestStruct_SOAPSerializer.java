/*
 * Reads and writes the four-member request structure as SOAP-encoded XML. initialize must run
 * before use to fetch the string and long serializers from the registry. doDeserialize accepts the
 * children in any order and fills a fresh instance. When a string member refers to data not yet
 * read, it falls back to a builder and returns a pending state. doSerializeInstance writes the
 * members in a fixed order with unqualified element names.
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

public class RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {

    /**
     * Child element names have an empty namespace, so they must appear unqualified in the XML.
     */
    private static final QName orderIdQName =
        new QName("", "orderId");
    private static final QName stringTypeQName =
        SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName commerceItemIdQName =
        new QName("", "commerceItemId");
    private static final QName quantityQName = new QName("", "quantity");
    private static final QName longTypeQName = SchemaConstants.QNAME_TYPE_LONG;
    private CombinedSerializer longSerializer;
    private static final QName shippingGroupIdQName =
        new QName("", "shippingGroupId");
    /**
     * Slot numbers must match the builder's constants so that pending values land in the right
     * setter.
     */
    private static final int ORDER_ID_INDEX = 0;
    private static final int COMMERCE_ITEM_ID_INDEX = 1;
    private static final int QUANTITY_INDEX = 2;
    private static final int SHIPPING_GROUP_ID_INDEX = 3;

    public RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Both lookups use the SOAP encoding URI with the Java type and the XML Schema type. Until
     * this runs, the serializer fields are null.
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        stringSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String.class,
                stringTypeQName);
        longSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                long.class,
                longTypeQName);
    }

    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        // The instance is created before reading so members can be set directly as they arrive.
        // Members that never appear stay null, or 0 for quantity.
        RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct instance =
            new RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct();
        RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct_SOAPBuilder builder =
            null;

        Object member;
        boolean isComplete = true;

        reader.nextElementContent();
        // One iteration per child element, capped at the member count. A repeated member
        // overwrites the earlier value and uses up an iteration. For example, with five children
        // the loop stops after four, and the check after the loop finds a start tag instead of END
        // and throws.
        for (int i = 0; i < 4; ++i) {
            QName elementName = reader.getName();

            // An END here means fewer than four children were present, which is accepted.
            if (reader.getState() == XMLReader.END) {
                break;
            }

            if (elementName.equals(orderIdQName)) {

                member =
                    stringSerializer.deserialize(
                        orderIdQName,
                        reader,
                        context);
                // An unresolved reference yields a state. One builder is created lazily and shared
                // by all pending members of this instance, each registered under its own slot.
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder =
                            new RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct_SOAPBuilder();
                    }
                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            member,
                            ORDER_ID_INDEX,
                            builder);
                    // Once any member is pending, the caller receives the state instead of the
                    // instance.
                    isComplete = false;
                } else {
                    instance.setOrderId((java.lang.String) member);
                }
                reader.nextElementContent();

            } else if (elementName.equals(commerceItemIdQName)) {

                member =
                    stringSerializer.deserialize(
                        commerceItemIdQName,
                        reader,
                        context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder =
                            new RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct_SOAPBuilder();
                    }
                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            member,
                            COMMERCE_ITEM_ID_INDEX,
                            builder);
                    isComplete = false;
                } else {
                    instance.setCommerceItemId((java.lang.String) member);
                }
                reader.nextElementContent();

            } else if (elementName.equals(quantityQName)) {

                // Quantity is never registered as pending, and a null result leaves the default 0.
                member = longSerializer.deserialize(quantityQName, reader, context);
                if (member != null) {
                    instance.setQuantity(((Long) member).longValue());
                }
                reader.nextElementContent();

            } else if (elementName.equals(shippingGroupIdQName)) {

                member =
                    stringSerializer.deserialize(
                        shippingGroupIdQName,
                        reader,
                        context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder =
                            new RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct_SOAPBuilder();
                    }
                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            member,
                            SHIPPING_GROUP_ID_INDEX,
                            builder);
                    isComplete = false;
                } else {
                    instance.setShippingGroupId((java.lang.String) member);
                }
                reader.nextElementContent();

            } else {
                // Any element name that is not one of the four members stops deserialization with
                // an exception.
                throw new DeserializationException(
                    "soap.unexpectedElementName",
                    new Object[] { shippingGroupIdQName, elementName });
            }
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Example: orderId and quantity are resolved, but commerceItemId refers to a value not yet
        // read. The state is returned, and the builder sets commerceItemId later.
        return (isComplete ? instance : state);
    }

    /**
     * No attributes are written for this type, and the cast only enforces the argument's type.
     */
    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct instance =
            (RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct) obj;
    }

    public void doSerializeInstance(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct instance =
            (RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct) obj;

        // Members are written as orderId, commerceItemId, quantity, shippingGroupId, and reading
        // does not depend on this order.
        stringSerializer.serialize(
            instance.getOrderId(),
            orderIdQName,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.getCommerceItemId(),
            commerceItemIdQName,
            null,
            writer,
            context);
        // The primitive quantity is boxed because the serializer takes an Object.
        longSerializer.serialize(
            new Long(instance.getQuantity()),
            quantityQName,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.getShippingGroupId(),
            shippingGroupIdQName,
            null,
            writer,
            context);
    }
}
