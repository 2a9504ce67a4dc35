/*
 * Holds the OrderPrice result of calculateOrderPrice. The tie fills it through set_return, and the
 * response serializer writes it out as the calculateOrderPriceResponse body.
 */
package webservices;

import atg.commerce.pricing.result.OrderPrice;

public class CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct {
    
    protected OrderPrice _return;
    
    public CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct() {
    }
    
    public CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct(OrderPrice _return) {
        this._return = _return;
    }
    
    public OrderPrice get_return() {
        return _return;
    }
    
    public void set_return(OrderPrice _return) {
        this._return = _return;
    }
    
}
