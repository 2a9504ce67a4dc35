package atg.commerce.pricing.result;

/**
 * Convenience builder class for atg.commerce.pricing.result.DetailedItemPrice
 * objects.
 *
 * The recognized bean properties for this class are:
 * <ul>
 * <li><b>adjustments</b> (atg.commerce.pricing.result.PriceAdjustment[])</li>
 * <li><b>amount</b> (Double)</li>
 * <li><b>detailedUnitPrice</b> (Double)</li>
 * <li><b>discounted</b> (boolean)</li>
 * <li><b>highBound</b> (Long)</li>
 * <li><b>lowBound</b> (Long)</li>
 * <li><b>orderDiscountShare</b> (Double)</li>
 * <li><b>quantity</b> (Long)</li>
 * <li><b>quantityAsQualifier</b> (Long)</li>
 * <li><b>tax</b> (Double)</li>
 * </ul>
 */
public class DetailedItemPrice_SOAPBuilder 
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    /**
     * Must be supplied through setInstance before setMember, which writes straight into it;
     * construct never creates one.
     */
    private atg.commerce.pricing.result.DetailedItemPrice _instance;
    
    private atg.commerce.pricing.result.PriceAdjustment[] adjustments;
    private Double amount;
    private Double detailedUnitPrice;
    private boolean discounted;
    private Long highBound;
    private Long lowBound;
    private Double orderDiscountShare;
    private Long quantity;
    private Long quantityAsQualifier;
    private Double tax;

    
    /**
     * These indexes must match DetailedItemPrice_SOAPSerializer, which registers deferred members
     * under the same numbers.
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
    
    public DetailedItemPrice_SOAPBuilder() {
    }
    
    public void setAdjustments(atg.commerce.pricing.result.PriceAdjustment[] adjustments) {
        this.adjustments = adjustments;
    }
    
    public void setAmount(Double amount) {
        this.amount = amount;
    }
    
    public void setDetailedUnitPrice(Double detailedUnitPrice) {
        this.detailedUnitPrice = detailedUnitPrice;
    }
    
    public void setDiscounted(boolean discounted) {
        this.discounted = discounted;
    }
    
    public void setHighBound(Long highBound) {
        this.highBound = highBound;
    }
    
    public void setLowBound(Long lowBound) {
        this.lowBound = lowBound;
    }
    
    public void setOrderDiscountShare(Double orderDiscountShare) {
        this.orderDiscountShare = orderDiscountShare;
    }
    
    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }
    
    public void setQuantityAsQualifier(Long quantityAsQualifier) {
        this.quantityAsQualifier = quantityAsQualifier;
    }
    
    public void setTax(Double tax) {
        this.tax = tax;
    }
    
    /**
     * Returns the SOAP gate type for the indexed property.
     * 
     * @param index the index of the property
     * @return the gate flags for the property
     * @throws IllegalArgumentException if no such property exists
     */
    public int memberGateType(int index) {
        switch(index) {
            // Adjustments is the only property the serializer can defer, so it is the only index
            // with a gate type; all others are rejected.
            case ADJUSTMENTS_INDEX: return 6;
            default: throw new IllegalArgumentException();
        }
    }
    
    /**
     * Does nothing; the instance is supplied through setInstance.
     * 
     */
    public void construct() {
    }
    
    /**
     * Sets a member of this instance.
     * 
     * @param index the index of the property to set
     * @param member the value to set
     * @throws IllegalArgumentException if no such property exists
     * @throws com.sun.xml.rpc.encoding.DeserializationException if general error deserializing this object
     */
    public void setMember(int index, Object member) {
        try {
            switch(index) {
                // Writes into the supplied instance rather than the builder's adjustments field,
                // so a null _instance throws NullPointerException here.
                case ADJUSTMENTS_INDEX: _instance.setAdjustments((atg.commerce.pricing.result.PriceAdjustment[]) member); break;
                default: throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // Runtime exceptions, including IllegalArgumentException and a ClassCastException from
            // a mistyped member, pass through unwrapped; checked ones are wrapped.
            throw e;
        } catch (Exception e) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }
    
    /**
     * Initializes this instance.
     * 
     */
    public void initialize() {
    }
    
    public void setInstance(Object instance) {
        // Any other type throws ClassCastException; null is accepted, but setMember then fails.
        _instance = (atg.commerce.pricing.result.DetailedItemPrice)instance;
    }
    
    public Object getInstance() {
        return _instance;
    }
}
