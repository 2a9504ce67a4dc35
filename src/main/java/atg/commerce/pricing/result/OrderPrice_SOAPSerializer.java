package atg.commerce.pricing.result;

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

/**
 * This SOAPSerializer serializes and deserializes the OrderPrice
 * object.
 */
public class OrderPrice_SOAPSerializer extends ObjectSerializerBase
    implements Initializable
{
    /**
     * Constructor.
     */
    public OrderPrice_SOAPSerializer(
        javax.xml.namespace.QName type,
        boolean encodeType, 
        boolean isNullable, 
        java.lang.String encodingStyle) 
    {
        // Passes the type QName and the encoding flags to the base class unchanged. This class
        // adds only the per-member handling.
        super(type, encodeType, isNullable, encodingStyle);
    }   

    /**
     * Initialize the serializers for all the OrderPrice object members
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // initialize must run before any serialize or deserialize call, because every member
        // serializer field starts out null. Each lookup pairs a Java class with the schema type
        // QName declared below under the SOAP encoding namespace, and that pair has to match a
        // registry entry.
        priceAdjustmentArraySerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", PriceAdjustment[].class, ARRAY_OF_PRICE_ADJUSTMENT_TYPE_QNAME);
        stringSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME);
        doubleSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.Double.class, DOUBLE_TYPE_QNAME);
        booleanSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, BOOLEAN_TYPE_QNAME);
        itemPriceArraySerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ItemPrice[].class, ARRAY_OF_ITEM_PRICE_TYPE_QNAME);
        shippingPriceArraySerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ShippingPrice[].class, ARRAY_OF_SHIPPING_PRICE_TYPE_QNAME);
        taxPriceSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", TaxPrice.class, TAX_PRICE_TYPE_QNAME);
    }

    /**
     * Deserialize the object. The reader points to the start element upon entry.
     * On exit, the reader must point to the end element.
     */
    public Object doDeserialize(
        SOAPDeserializationState state,    
        XMLReader reader,  
        SOAPDeserializationContext context) throws java.lang.Exception 
    {        
        // instance is the object being deserialized.
        // builder is object used to build the deserialized object.
        //Some instances don't have a builder because they are complete.
        OrderPrice instance = new OrderPrice();
        // The builder is created only when a member arrives as a forward reference, so an object
        // whose members are all inline never allocates one.
        OrderPrice_SOAPBuilder builder = null;      
        // This stays true unless some member is registered as a forward reference. At the end it
        // decides whether the caller gets the finished instance or the pending state.
        boolean isComplete = true;

        // Get the first member element
        reader.nextElementContent(); 
	
        // Read at most one element per member (13 members), stopping at the
        // end element of the object.
        for (int myIter = 0; 
            myIter < 13 && reader.getState() != XMLReader.END;
            ++myIter) 
        {      
            // Get element name.
            QName elementName = reader.getName();

            // Check each member in sequence to see if it matches. We cannot use a
            // switch statement as QName cannot be a switch expression
            if (elementName.equals(ADJUSTMENTS_QNAME)) {

                // The XMLReader points to the start of the member; deserialize
		// leaves it at the end element of that member.
                Object member = priceAdjustmentArraySerializer.deserialize(ADJUSTMENTS_QNAME, reader, context); 
                // A member that is a forward reference comes back as a
                // SOAPDeserializationState. The runtime does a fix up later to patch the reference.
                if (member instanceof SOAPDeserializationState) {                                                 
                    // Lazily initialize the builder.
                    if(builder == null)	{
                        // One builder is shared by every forward-referenced member of this
                        // instance.
                        builder = new OrderPrice_SOAPBuilder();
                    }
                    // The ADJUSTMENTS_INDEX used here is the index used in the builder file for
                    // identifying the field that needs to be set.                                      
                    state = registerWithMemberState(instance, state, member, ADJUSTMENTS_INDEX, builder);
                    // Since we have a forward reference this object is not yet complete.
                    isComplete = false;
                }
                else {
                    // If the same member element appears twice, the later value overwrites the
                    // earlier one. Each repeat also uses up one of the 13 loop passes, so any
                    // elements left over make the end-state check below fail.
                    instance.setAdjustments((PriceAdjustment[]) member);
                }
		// Advance the reader to the next member or the end of the object.
                reader.nextElementContent();  
            }
            else if (elementName.equals(CURRENCY_CODE_QNAME)) {
                // The currency code and the order id share the one string serializer. The element
                // QName alone tells them apart.
                Object member = stringSerializer.deserialize(CURRENCY_CODE_QNAME, reader, context); 
                // A member that is a forward reference comes back as a
                // SOAPDeserializationState. The runtime does a fix up later to patch the reference.
                if (member instanceof SOAPDeserializationState) {                                                 
                    // Lazily initialize the builder.
                    if(builder == null)	{
                        builder = new OrderPrice_SOAPBuilder();
                    }
                    // The CURRENCYCODE_INDEX used here is the index used in the builder file for
                    // identifying the field that needs to be set.                                      
                    state = registerWithMemberState(instance, state, member, CURRENCYCODE_INDEX, builder);
                    // Since we have a forward reference this object is not yet complete.
                    isComplete = false;
                }
                else {
                    instance.setCurrencyCode((String) member);
                }
		// Advance the reader to the next member or the end of the object.
                reader.nextElementContent();  
            }
            else if (elementName.equals(DISCOUNT_AMOUNT_QNAME)) {
                Object member = doubleSerializer.deserialize(DISCOUNT_AMOUNT_QNAME, reader, context); 
                // A null result skips the setter and leaves whatever value the new OrderPrice
                // already holds. The double members are null-checked only; no forward-reference
                // handling applies to them.
                if (member != null) {
                    instance.setDiscountAmount(((Double) member).doubleValue());              
                }
		// Advance the reader to the next member or the end of the object.
                reader.nextElementContent();  
            }
            else if (elementName.equals(DISCOUNTED_QNAME)) {
                Object member = booleanSerializer.deserialize(DISCOUNTED_QNAME, reader, context); 
                // As with the doubles, a null result leaves the discounted flag at its existing
                // value.
                if (member != null) {
                    instance.setDiscounted(((Boolean) member).booleanValue());              
                }
		// Advance the reader to the next member or the end of the object.
                reader.nextElementContent();  
            }
            else if (elementName.equals(ITEM_PRICES_QNAME)) {
                Object member = itemPriceArraySerializer.deserialize(ITEM_PRICES_QNAME, reader, context); 
                // A member that is a forward reference comes back as a
                // SOAPDeserializationState. The runtime does a fix up later to patch the reference.
                if (member instanceof SOAPDeserializationState) {                                                 
                    // Lazily initialize the builder.
                    if(builder == null)	{
                        builder = new OrderPrice_SOAPBuilder();
                    }
                    // The ITEMPRICES_INDEX used here is the index used in the builder file for
                    // identifying the field that needs to be set.                                      
                    state = registerWithMemberState(instance, state, member, ITEMPRICES_INDEX, builder);
                    // Since we have a forward reference this object is not yet complete.
                    isComplete = false;
                }
                else {
                    instance.setItemPrices((ItemPrice[]) member);
                }
		// Advance the reader to the next member or the end of the object.
                reader.nextElementContent();  
            }
            else if (elementName.equals(ORDER_ID_QNAME)) {
                Object member = stringSerializer.deserialize(ORDER_ID_QNAME, reader, context); 
                // A member that is a forward reference comes back as a
                // SOAPDeserializationState. The runtime does a fix up later to patch the reference.
                if (member instanceof SOAPDeserializationState) {                                                 
                    // Lazily initialize the builder.
                    if(builder == null)	{
                        builder = new OrderPrice_SOAPBuilder();
                    }
                    // The ORDERID_INDEX used here is the index used in the builder file for
                    // identifying the field that needs to be set.                                      
                    state = registerWithMemberState(instance, state, member, ORDERID_INDEX, builder);
                    // Since we have a forward reference this object is not yet complete.
                    isComplete = false;
                }
                else {
                    instance.setOrderId((String) member);
                }
		// Advance the reader to the next member or the end of the object.
                reader.nextElementContent();  
            }
            else if (elementName.equals(RAW_SUBTOTAL_QNAME)) {
                Object member = doubleSerializer.deserialize(RAW_SUBTOTAL_QNAME, reader, context); 
                if (member != null) {
                    instance.setRawSubtotal(((Double) member).doubleValue());              
                }
		// Advance the reader to the next member or the end of the object.
                reader.nextElementContent();  
            }
            else if (elementName.equals(SHIPPING_QNAME)) {
                Object member = doubleSerializer.deserialize(SHIPPING_QNAME, reader, context); 
                if (member != null) {
                    instance.setShipping(((Double) member).doubleValue());              
                }
		// Advance the reader to the next member or the end of the object.
                reader.nextElementContent();  
            }
            else if (elementName.equals(SHIPPING_PRICES_QNAME)) {
                Object member = shippingPriceArraySerializer.deserialize(SHIPPING_PRICES_QNAME, reader, context); 
                // A member that is a forward reference comes back as a
                // SOAPDeserializationState. The runtime does a fix up later to patch the reference.
                if (member instanceof SOAPDeserializationState) {                                                 
                    // Lazily initialize the builder.
                    if(builder == null)	{
                        builder = new OrderPrice_SOAPBuilder();
                    }
                    // The SHIPPINGPRICES_INDEX used here is the index used in the builder file for
                    // identifying the field that needs to be set.                                      
                    state = registerWithMemberState(instance, state, member, SHIPPINGPRICES_INDEX, builder);
                    // Since we have a forward reference this object is not yet complete.
                    isComplete = false;
                }
                else {
                    instance.setShippingPrices((ShippingPrice[]) member);
                }
		// Advance the reader to the next member or the end of the object.
                reader.nextElementContent();  
            }
            else if (elementName.equals(SUBTOTAL_QNAME)) {
                Object member = doubleSerializer.deserialize(SUBTOTAL_QNAME, reader, context); 
                if (member != null) {
                    instance.setSubtotal(((Double) member).doubleValue());              
                }
		// Advance the reader to the next member or the end of the object.
                reader.nextElementContent();  
            }
            else if (elementName.equals(TAX_QNAME)) {
                Object member = doubleSerializer.deserialize(TAX_QNAME, reader, context); 
                if (member != null) {
                    instance.setTax(((Double) member).doubleValue());              
                }
		// Advance the reader to the next member or the end of the object.
                reader.nextElementContent();  
            }
            else if (elementName.equals(TAX_PRICE_QNAME)) {
                Object member = taxPriceSerializer.deserialize(TAX_PRICE_QNAME, reader, context); 
                // A member that is a forward reference comes back as a
                // SOAPDeserializationState. The runtime does a fix up later to patch the reference.
                if (member instanceof SOAPDeserializationState) {                                                 
                    // Lazily initialize the builder.
                    if(builder == null)	{
                        builder = new OrderPrice_SOAPBuilder();
                    }
                    // The TAXPRICE_INDEX used here is the index used in the builder file for
                    // identifying the field that needs to be set.                                      
                    state = registerWithMemberState(instance, state, member, TAXPRICE_INDEX, builder);
                    // Since we have a forward reference this object is not yet complete.
                    isComplete = false;
                }
                else {
                    instance.setTaxPrice((TaxPrice) member);
                }
		// Advance the reader to the next member or the end of the object.
                reader.nextElementContent();  
            }
            else if (elementName.equals(TOTAL_PRICE_QNAME)) {
                Object member = doubleSerializer.deserialize(TOTAL_PRICE_QNAME, reader, context); 
                if (member != null) {
                    instance.setTotalPrice(((Double) member).doubleValue());              
                }
		// Advance the reader to the next member or the end of the object.
                reader.nextElementContent();  
            }
            else { 
                // Any element name outside the 13 members aborts the whole object instead of being
                // skipped.
                throw new DeserializationException("soap.unexpectedElementName",
                new Object[] { TOTAL_PRICE_QNAME, elementName});
            }
        }
        // Verify that the reader is pointing at the end of the object being deserialized.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // If any member is still a forward reference, the caller gets the deserialization state
        // instead of the instance. The runtime then completes the instance once those references
        // resolve.
        return (isComplete) ? instance : state;
    }

    /**
     * OrderPrice has no attributes to serialize.
     */
    public void doSerializeAttributes(
        Object obj,  
        XMLWriter writer,  
        SOAPSerializationContext context)
        throws java.lang.Exception 
    {        
        // obj must be an OrderPrice. Any other type fails here with ClassCastException.
        OrderPrice instance = (OrderPrice)obj;
    }

    /**
     * Serialize the members of the object. Start and end elements
     * are not serialized.
     */
    public void doSerializeInstance(
        Object obj,  
        XMLWriter writer,  
        SOAPSerializationContext context)
        throws java.lang.Exception 
    {        
        // obj must be an OrderPrice. Members are written in the same order as the field list.
        // doDeserialize matches members by element name, so reading back through this class does
        // not depend on that order.
        OrderPrice instance = (OrderPrice)obj;
        priceAdjustmentArraySerializer.serialize(instance.getAdjustments(), ADJUSTMENTS_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getCurrencyCode(), CURRENCY_CODE_QNAME, null, writer, context);
        // The primitive double is boxed to a Double to match the Double.class registration. It can
        // never be null, so the element is always written, including when the value is zero.
        doubleSerializer.serialize(instance.getDiscountAmount(), DISCOUNT_AMOUNT_QNAME, null, writer, context);
        // The primitive boolean is boxed explicitly, so false is written as well, never left out.
        booleanSerializer.serialize(new Boolean(instance.isDiscounted()), DISCOUNTED_QNAME, null, writer, context);
        itemPriceArraySerializer.serialize(instance.getItemPrices(), ITEM_PRICES_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getOrderId(), ORDER_ID_QNAME, null, writer, context);
        doubleSerializer.serialize(instance.getRawSubtotal(), RAW_SUBTOTAL_QNAME, null, writer, context);
        doubleSerializer.serialize(instance.getShipping(), SHIPPING_QNAME, null, writer, context);
        shippingPriceArraySerializer.serialize(instance.getShippingPrices(), SHIPPING_PRICES_QNAME, null, writer, context);
        doubleSerializer.serialize(instance.getSubtotal(), SUBTOTAL_QNAME, null, writer, context);
        doubleSerializer.serialize(instance.getTax(), TAX_QNAME, null, writer, context);
        taxPriceSerializer.serialize(instance.getTaxPrice(), TAX_PRICE_QNAME, null, writer, context);
        doubleSerializer.serialize(instance.getTotalPrice(), TOTAL_PRICE_QNAME, null, writer, context);
    }

    // Members
    private CombinedSerializer priceAdjustmentArraySerializer ;
    /**
     * Member elements use the empty namespace and are therefore unqualified. Only the array and
     * TaxPrice type names carry a schema namespace.
     */
    private static final QName ADJUSTMENTS_QNAME  = new QName("", "adjustments");
    private static final QName ARRAY_OF_PRICE_ADJUSTMENT_TYPE_QNAME  = new QName("http://www.atg.com/atg.commerce.pricing.result", "ArrayOfPriceAdjustment");
    private CombinedSerializer stringSerializer ;
    private static final QName CURRENCY_CODE_QNAME  = new QName("", "currencyCode");
    /**
     * The string, double and boolean types are built-in XML Schema type names taken from
     * SchemaConstants.
     */
    private static final QName STRING_TYPE_QNAME  = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer doubleSerializer ;
    private static final QName DISCOUNT_AMOUNT_QNAME  = new QName("", "discountAmount");
    private static final QName DOUBLE_TYPE_QNAME  = SchemaConstants.QNAME_TYPE_DOUBLE;
    private CombinedSerializer booleanSerializer ;
    private static final QName DISCOUNTED_QNAME  = new QName("", "discounted");
    private static final QName BOOLEAN_TYPE_QNAME  = SchemaConstants.QNAME_TYPE_BOOLEAN;
    private CombinedSerializer itemPriceArraySerializer ;
    private static final QName ITEM_PRICES_QNAME  = new QName("", "itemPrices");
    private static final QName ARRAY_OF_ITEM_PRICE_TYPE_QNAME  = new QName("http://www.atg.com/atg.commerce.pricing.result", "ArrayOfItemPrice");
    private static final QName ORDER_ID_QNAME  = new QName("", "orderId");
    private static final QName RAW_SUBTOTAL_QNAME  = new QName("", "rawSubtotal");
    private static final QName SHIPPING_QNAME  = new QName("", "shipping");
    private CombinedSerializer shippingPriceArraySerializer ;
    private static final QName SHIPPING_PRICES_QNAME  = new QName("", "shippingPrices");
    private static final QName ARRAY_OF_SHIPPING_PRICE_TYPE_QNAME  = new QName("http://www.atg.com/atg.commerce.pricing.result", "ArrayOfShippingPrice");
    private static final QName SUBTOTAL_QNAME  = new QName("", "subtotal");
    private static final QName TAX_QNAME  = new QName("", "tax");
    private CombinedSerializer taxPriceSerializer ;
    private static final QName TAX_PRICE_QNAME  = new QName("", "taxPrice");
    private static final QName TAX_PRICE_TYPE_QNAME  = new QName("http://www.atg.com/atg.commerce.pricing.result", "TaxPrice");
    private static final QName TOTAL_PRICE_QNAME  = new QName("", "totalPrice");

    // Member indices for the OrderPrice_SOAPBuilder. These indices are used in situations such as forward references.
    // These indices identify the member of the instance object that needs to be set with the deserialized value.
    private final static int ADJUSTMENTS_INDEX = 0;
    /**
     * These values must agree with the indices OrderPrice_SOAPBuilder switches on. Otherwise a
     * resolved forward reference would be stored in the wrong member.
     */
    private final static int CURRENCYCODE_INDEX = 1;
    private final static int DISCOUNTAMOUNT_INDEX = 2;
    private final static int DISCOUNTED_INDEX = 3;
    private final static int ITEMPRICES_INDEX = 4;
    private final static int ORDERID_INDEX = 5;
    private final static int RAWSUBTOTAL_INDEX = 6;
    private final static int SHIPPING_INDEX = 7;
    private final static int SHIPPINGPRICES_INDEX = 8;
    private final static int SUBTOTAL_INDEX = 9;
    private final static int TAX_INDEX = 10;
    private final static int TAXPRICE_INDEX = 11;
    private final static int TOTALPRICE_INDEX = 12;

}
