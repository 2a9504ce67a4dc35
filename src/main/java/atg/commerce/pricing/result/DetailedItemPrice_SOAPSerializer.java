/*
 * Converts a DetailedItemPrice to and from a SOAP-encoded element with ten children: an
 * adjustments array plus nine scalar values. initialize looks up the array, double, boolean and
 * long serializers from the registry and must run first, since the other methods call them.
 * Deserializing creates an empty DetailedItemPrice, reads the children in any order and applies
 * each one through its setter. Only the adjustments array can arrive as an unresolved reference; a
 * DetailedItemPrice_SOAPBuilder is then registered to set it later, and the deserialization state
 * is returned instead of the instance. Serializing writes all ten children in a fixed order.
 */
package atg.commerce.pricing.result;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class DetailedItemPrice_SOAPSerializer extends
        com.sun.xml.rpc.encoding.ObjectSerializerBase implements
        com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName ADJUSTMENTS_QNAME = new javax.xml.namespace.QName(
            "", "adjustments");

    /**
     * Schema type of the adjustments array in the pricing result namespace; it selects the
     * registered serializer for PriceAdjustment[].
     */
    private static final javax.xml.namespace.QName ARRAY_OF_PRICE_ADJUSTMENT_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.atg.com/atg.commerce.pricing.result",
            "ArrayOfPriceAdjustment");

    private com.sun.xml.rpc.encoding.CombinedSerializer priceAdjustmentArraySerializer;

    private static final javax.xml.namespace.QName AMOUNT_QNAME = new javax.xml.namespace.QName(
            "", "amount");

    private static final javax.xml.namespace.QName DOUBLE_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_DOUBLE;

    private com.sun.xml.rpc.encoding.CombinedSerializer doubleSerializer;

    private static final javax.xml.namespace.QName DETAILEDUNITPRICE_QNAME = new javax.xml.namespace.QName(
            "", "detailedUnitPrice");

    private static final javax.xml.namespace.QName DISCOUNTED_QNAME = new javax.xml.namespace.QName(
            "", "discounted");

    private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;

    private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;

    private static final javax.xml.namespace.QName HIGHBOUND_QNAME = new javax.xml.namespace.QName(
            "", "highBound");

    private static final javax.xml.namespace.QName LONG_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;

    private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;

    private static final javax.xml.namespace.QName LOWBOUND_QNAME = new javax.xml.namespace.QName(
            "", "lowBound");

    private static final javax.xml.namespace.QName ORDERDISCOUNTSHARE_QNAME = new javax.xml.namespace.QName(
            "", "orderDiscountShare");

    private static final javax.xml.namespace.QName QUANTITY_QNAME = new javax.xml.namespace.QName(
            "", "quantity");

    private static final javax.xml.namespace.QName QUANTITYASQUALIFIER_QNAME = new javax.xml.namespace.QName(
            "", "quantityAsQualifier");

    private static final javax.xml.namespace.QName TAX_QNAME = new javax.xml.namespace.QName(
            "", "tax");

    /**
     * Indexes shared with DetailedItemPrice_SOAPBuilder; only ADJUSTMENTS_INDEX is ever passed to
     * registerWithMemberState here, and the builder's setMember accepts no other index.
     */
    private static final int ADJUSTMENTS_INDEX = 0;

    private static final int AMOUNT_INDEX = 1;

    private static final int DETAILEDUNITPRICE_INDEX = 2;

    private static final int DISCOUNTED_INDEX = 3;

    private static final int HIGHBOUND_INDEX = 4;

    private static final int LOWBOUND_INDEX = 5;

    private static final int ORDERDISCOUNTSHARE_INDEX = 6;

    private static final int QUANTITY_INDEX = 7;

    private static final int QUANTITYASQUALIFIER_INDEX = 8;

    private static final int TAX_INDEX = 9;

    public DetailedItemPrice_SOAPSerializer(javax.xml.namespace.QName type,
            boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(
            com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
            throws java.lang.Exception {
        // The double and long serializers are each shared by four properties: amount,
        // detailedUnitPrice, orderDiscountShare and tax for double, and highBound, lowBound,
        // quantity and quantityAsQualifier for long.
        priceAdjustmentArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                        "http://schemas.xmlsoap.org/soap/encoding/",
                        atg.commerce.pricing.result.PriceAdjustment[].class,
                        ARRAY_OF_PRICE_ADJUSTMENT_TYPE_QNAME);
        doubleSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                        "http://schemas.xmlsoap.org/soap/encoding/",
                        java.lang.Double.class, DOUBLE_TYPE_QNAME);
        booleanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                        "http://schemas.xmlsoap.org/soap/encoding/", boolean.class,
                        BOOLEAN_TYPE_QNAME);
        longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                        "http://schemas.xmlsoap.org/soap/encoding/", java.lang.Long.class,
                        LONG_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(
            com.sun.xml.rpc.encoding.SOAPDeserializationState state,
            com.sun.xml.rpc.streaming.XMLReader reader,
            com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
            throws java.lang.Exception {
        // The instance exists before any child is read, so setters apply values directly.
        // registerWithMemberState is handed this non-null instance, which the builder's setMember
        // completes later; that is why the builder's construct does nothing.
        atg.commerce.pricing.result.DetailedItemPrice instance = new atg.commerce.pricing.result.DetailedItemPrice();
        java.lang.Object member = null;
        atg.commerce.pricing.result.DetailedItemPrice_SOAPBuilder memberBuilder = null;
        boolean isComplete = true;
        // Moves from the outer start tag to the first child, or to the end tag of an empty
        // element; in that case the first pass breaks and every property keeps its default.
        reader.nextElementContent();
        // At most ten children are read, one per property, and any order is accepted because each
        // pass matches by name. Duplicates use up passes: with eleven children the loop stops
        // after ten and the end-tag check below rejects the eleventh. With amount then tax, the
        // passes are amount, tax, then END, which breaks.
        for (int i = 0; i < 10; i++) {
            javax.xml.namespace.QName elementName;

            elementName = reader.getName();
            if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
                break;
            } else if (elementName.equals(ADJUSTMENTS_QNAME)) {
                // Each member serializer reads its whole element; the following nextElementContent
                // moves the reader to the next sibling or to the outer end tag.
                member = priceAdjustmentArraySerializer.deserialize(
                        ADJUSTMENTS_QNAME, reader, context);

                // An unresolved array reference sets isComplete to false; the array reaches
                // setAdjustments only later, through the builder's setMember with
                // ADJUSTMENTS_INDEX.
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null) {
                        memberBuilder = new atg.commerce.pricing.result.DetailedItemPrice_SOAPBuilder();
                    }

                    state = registerWithMemberState(instance, state, member,
                            ADJUSTMENTS_INDEX, memberBuilder);
                    isComplete = false;
                } else {
                    instance.setAdjustments((atg.commerce.pricing.result.PriceAdjustment[]) member);
                }

                reader.nextElementContent();
            } else if (elementName.equals(AMOUNT_QNAME)) {
                member = doubleSerializer.deserialize(AMOUNT_QNAME,
                        reader, context);

                // A null result skips the setter, so the property keeps the value the new
                // DetailedItemPrice already holds; the same rule holds for every scalar below.
                if (member != null) {
                    instance.setAmount((java.lang.Double) member);
                }

                reader.nextElementContent();
            } else if (elementName.equals(DETAILEDUNITPRICE_QNAME)) {
                member = doubleSerializer.deserialize(
                        DETAILEDUNITPRICE_QNAME, reader, context);

                if (member != null) {
                    instance.setDetailedUnitPrice((java.lang.Double) member);
                }

                reader.nextElementContent();
            } else if (elementName.equals(DISCOUNTED_QNAME)) {
                member = booleanSerializer.deserialize(DISCOUNTED_QNAME,
                        reader, context);

                if (member != null) {
                    // The null check also keeps the unboxing here from throwing, since
                    // setDiscounted takes a primitive boolean.
                    instance.setDiscounted(((Boolean) member).booleanValue());
                }

                reader.nextElementContent();
            } else if (elementName.equals(HIGHBOUND_QNAME)) {
                member = longSerializer.deserialize(HIGHBOUND_QNAME,
                        reader, context);

                if (member != null) {
                    instance.setHighBound((java.lang.Long) member);
                }

                reader.nextElementContent();
            } else if (elementName.equals(LOWBOUND_QNAME)) {
                member = longSerializer.deserialize(LOWBOUND_QNAME,
                        reader, context);

                if (member != null) {
                    instance.setLowBound((java.lang.Long) member);
                }

                reader.nextElementContent();
            } else if (elementName.equals(ORDERDISCOUNTSHARE_QNAME)) {
                member = doubleSerializer.deserialize(
                        ORDERDISCOUNTSHARE_QNAME, reader, context);

                if (member != null) {
                    instance.setOrderDiscountShare((java.lang.Double) member);
                }

                reader.nextElementContent();
            } else if (elementName.equals(QUANTITY_QNAME)) {
                member = longSerializer.deserialize(QUANTITY_QNAME,
                        reader, context);

                if (member != null) {
                    instance.setQuantity((java.lang.Long) member);
                }

                reader.nextElementContent();
            } else if (elementName.equals(QUANTITYASQUALIFIER_QNAME)) {
                member = longSerializer.deserialize(
                        QUANTITYASQUALIFIER_QNAME, reader, context);

                if (member != null) {
                    instance.setQuantityAsQualifier((java.lang.Long) member);
                }

                reader.nextElementContent();
            } else if (elementName.equals(TAX_QNAME)) {
                member = doubleSerializer.deserialize(TAX_QNAME,
                        reader, context);

                if (member != null) {
                    instance.setTax((java.lang.Double) member);
                }

                reader.nextElementContent();
            } else {
                // Any other element name stops deserialization; the message arguments are
                // TAX_QNAME and the name actually found.
                throw new DeserializationException(
                        "soap.unexpectedElementName", new Object[] {
                                TAX_QNAME, elementName });
            }
        }

        // Reached after a break on END or after ten passes; at this point the reader must sit on
        // the outer end tag.
        XMLReaderUtil.verifyReaderState(reader,
                com.sun.xml.rpc.streaming.XMLReader.END);

        // The state is returned in place of the instance while the adjustments array is pending,
        // so callers must handle both kinds of result.
        return (isComplete) ? instance : state;
    }

    public void doSerializeAttributes(java.lang.Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws java.lang.Exception {
        // No attributes are written; the cast fails with ClassCastException only when obj is not a
        // DetailedItemPrice.
        atg.commerce.pricing.result.DetailedItemPrice instance = (atg.commerce.pricing.result.DetailedItemPrice) obj;
    }

    public void doSerializeInstance(java.lang.Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws java.lang.Exception {
        atg.commerce.pricing.result.DetailedItemPrice instance = (atg.commerce.pricing.result.DetailedItemPrice) obj;

        // Children are written in the same order as the index constants, each under its
        // unqualified name, and null values are passed straight to the member serializers.
        priceAdjustmentArraySerializer.serialize(instance.getAdjustments(),
                ADJUSTMENTS_QNAME, null, writer, context);
        doubleSerializer.serialize(instance.getAmount(), AMOUNT_QNAME,
                null, writer, context);
        doubleSerializer.serialize(instance.getDetailedUnitPrice(),
                DETAILEDUNITPRICE_QNAME, null, writer, context);
        // isDiscounted returns a primitive, so it is boxed before it goes to the boolean
        // serializer.
        booleanSerializer.serialize(new Boolean(instance.isDiscounted()),
                DISCOUNTED_QNAME, null, writer, context);
        longSerializer.serialize(instance.getHighBound(),
                HIGHBOUND_QNAME, null, writer, context);
        longSerializer.serialize(instance.getLowBound(),
                LOWBOUND_QNAME, null, writer, context);
        doubleSerializer.serialize(instance.getOrderDiscountShare(),
                ORDERDISCOUNTSHARE_QNAME, null, writer, context);
        longSerializer.serialize(instance.getQuantity(),
                QUANTITY_QNAME, null, writer, context);
        longSerializer.serialize(instance.getQuantityAsQualifier(),
                QUANTITYASQUALIFIER_QNAME, null, writer, context);
        doubleSerializer.serialize(instance.getTax(), TAX_QNAME,
                null, writer, context);
    }
}
