/*
 * Holds a target OrderPrice and sets members on it by index during SOAP deserialization, once
 * their values become available. setInstance must be called before setMember, because setMember
 * writes directly to that instance and the field starts out null. memberGateType and setMember
 * accept the same six indexes: adjustments, currency code, item prices, order id, shipping prices
 * and tax price. Any other index, such as those of the Double and boolean members, throws
 * IllegalArgumentException.
 */
package atg.commerce.pricing.result;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/** 
 * JAX-RPC SOAP Instance builder for OrderPrice
**/
public class OrderPrice_SOAPBuilder
    implements SOAPInstanceBuilder
{
    /**
     * Stores onto this builder's own field, not onto the OrderPrice held in _instance; the other
     * per-field setters below behave the same way.
     */
    public void setAdjustments(atg.commerce.pricing.result.PriceAdjustment[] v) {
        this.adjustments = v;
    }

    private atg.commerce.pricing.result.PriceAdjustment[] adjustments;
  
    public void setCurrencyCode(java.lang.String v) {
        this.currencyCode = v;
    }

    private java.lang.String currencyCode;
  
    public void setDiscountAmount(Double v) {
        this.discountAmount = v;
    }

    private Double discountAmount;
  
    /**
     * discounted is a primitive boolean, so it reads false until this setter is called.
     */
    public void setDiscounted(boolean v) {
        this.discounted = v;
    }

    private boolean discounted;
  
    public void setItemPrices(atg.commerce.pricing.result.ItemPrice[] v) {
        this.itemPrices = v;
    }

    private atg.commerce.pricing.result.ItemPrice[] itemPrices;
  
    public void setOrderId(java.lang.String v) {
        this.orderId = v;
    }

    private java.lang.String orderId;
  
    public void setRawSubtotal(Double v) {
        this.rawSubtotal = v;
    }

    private Double rawSubtotal;
  
    public void setShipping(Double v) {
        this.shipping = v;
    }

    private Double shipping;
  
    public void setShippingPrices(
        atg.commerce.pricing.result.ShippingPrice[] v) {
        this.shippingPrices = v;
    }

    private atg.commerce.pricing.result.ShippingPrice[] shippingPrices;
  
    public void setSubtotal(Double v) {
        this.subtotal = v;
    }

    private Double subtotal;
  
    public void setTax(Double v) {
        this.tax = v;
    }

    private Double tax;
  
    public void setTaxPrice(atg.commerce.pricing.result.TaxPrice v) {
        this.taxPrice = v;
    }

    private atg.commerce.pricing.result.TaxPrice taxPrice;
  
    public void setTotalPrice(Double v) {
        this.totalPrice = v;
    }

    private Double totalPrice;
  
    //-------------------------------------------------------------------------
    // Definitions of member variable indexes
    //-------------------------------------------------------------------------
    private static final int ADJUSTMENTS_INDEX = 0;
    /**
     * setMember and memberGateType dispatch on these values, so anyone registering a pending
     * member must use this same numbering, for example 11 for the tax price.
     */
    private static final int CURRENCY_CODE_INDEX = 1;
    private static final int DISCOUNT_AMOUNT_INDEX = 2;
    private static final int DISCOUNTED_INDEX = 3;
    private static final int ITEM_PRICES_INDEX = 4;
    private static final int ORDER_ID_INDEX = 5;
    private static final int RAW_SUBTOTAL_INDEX = 6;
    private static final int SHIPPING_INDEX = 7;
    private static final int SHIPPING_PRICES_INDEX = 8;
    private static final int SUBTOTAL_INDEX = 9;
    private static final int TAX_INDEX = 10;
    private static final int TAX_PRICE_INDEX = 11;
    private static final int TOTAL_PRICE_INDEX = 12;

    /**
     * Target object supplied through setInstance and returned by getInstance. It stays null until
     * setInstance runs.
     */
    private OrderPrice _instance;

    // Every gated member reports the same gate type flags (6).
    public int memberGateType( int memberIndex )
    {
        // Returns 6 for each of the six indexes that have a case. Indexes without one, such as
        // DISCOUNT_AMOUNT_INDEX or DISCOUNTED_INDEX, throw IllegalArgumentException.
        switch( memberIndex )
        {
            case ADJUSTMENTS_INDEX: 
                return 6;
            case CURRENCY_CODE_INDEX: 
                return 6;
            case ITEM_PRICES_INDEX: 
                return 6;
            case ORDER_ID_INDEX: 
                return 6;
            case SHIPPING_PRICES_INDEX: 
                return 6;
            case TAX_PRICE_INDEX: 
                return 6;
            default: throw new IllegalArgumentException();
        }
    }

    /**
     * Empty, because the instance comes from outside through setInstance rather than being built
     * here.
     */
    public void construct() {}

    public void setMember(int index, Object memberValue) {
        // Each case casts memberValue to the member's type. A value of the wrong type raises
        // ClassCastException, which leaves through the RuntimeException branch unchanged.
        try {
            switch (index) {
                case ADJUSTMENTS_INDEX: 
                    _instance.setAdjustments((atg.commerce.pricing.result.PriceAdjustment[])
                        memberValue); 
                    break;
                case CURRENCY_CODE_INDEX: 
                    _instance.setCurrencyCode((java.lang.String)memberValue); 
                    break;
                case ITEM_PRICES_INDEX: 
                    _instance.setItemPrices((atg.commerce.pricing.result.ItemPrice[])
                        memberValue); 
                    break;
                case ORDER_ID_INDEX: 
                    _instance.setOrderId((java.lang.String)memberValue); 
                    break;
                case SHIPPING_PRICES_INDEX: 
                    _instance.setShippingPrices((atg.commerce.pricing.result.ShippingPrice[])
                        memberValue); 
                    break;
                case TAX_PRICE_INDEX: 
                    _instance.setTaxPrice((atg.commerce.pricing.result.TaxPrice)
                        memberValue); 
                    break;
                default: throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) {
            // Runtime exceptions, including the IllegalArgumentException for an unknown index, are
            // rethrown as they are.
            throw e;
        }
        catch (Exception e) {
            // Any checked exception from a setter is wrapped in a DeserializationException via
            // LocalizableExceptionAdapter.
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    /**
     * Empty as well; setMember already applies each value to the instance, so nothing remains to
     * finish afterwards.
     */
    public void initialize() {}

    public void setInstance(Object o) {
        // The cast throws ClassCastException if o is not an OrderPrice, and a null o simply leaves
        // _instance null.
        _instance =
            (OrderPrice)o;
    }

    public Object getInstance() {
        return _instance;
    }
}
