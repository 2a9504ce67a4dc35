/*
 * A bean that holds the single OrderPriceSummary result of the order price summary call, filled by
 * its constructor or setter.
 */
package webservices;

public class CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct {
    
    /**
     * The leading underscore keeps the member name return usable, since return is a Java keyword.
     */
    protected atg.commerce.pricing.result.OrderPriceSummary _return;
    
    public CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct() {
    }

    
    public CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct(
    atg.commerce.pricing.result.OrderPriceSummary _return) {
        this._return = _return;
    }
    
    
    public atg.commerce.pricing.result.OrderPriceSummary get_return() {
        return _return;
    }
    
    public void set_return(atg.commerce.pricing.result.OrderPriceSummary _return) {
        this._return = _return;
    }
    
}
