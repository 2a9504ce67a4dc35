/*
 * Holds the single ItemPriceSummary result of calculateItemPriceSummary as the SOAP return member.
 * It starts as null when built with the no-argument constructor.
 */
package webservices;

import atg.commerce.pricing.result.ItemPriceSummary;

/** <p>The response object of the calculateItemPriceSummary operation.
  */
public 
class CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct {
    protected ItemPriceSummary _return;
    
    public
    CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct() {
    }
    
    public
    CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct(ItemPriceSummary _return) {
        this._return = _return;
    }
    
    public
    ItemPriceSummary get_return() {
        return _return;
    }
    
    public
    void set_return(ItemPriceSummary _return) {
        this._return = _return;
    }
}
