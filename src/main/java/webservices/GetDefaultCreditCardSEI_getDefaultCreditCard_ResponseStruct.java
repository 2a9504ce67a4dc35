/*
 * Carries the card result of getDefaultCreditCard as a mutable bean, built empty and filled later
 * or built with the value at once; get_return hands back exactly what was last stored.
 */
package webservices;

import atg.payment.creditcard.BasicCreditCardInfoImpl;

/**
 * Holds the BasicCreditCardInfoImpl that getDefaultCreditCard returns. The Tie fills it through
 * set_return, and a null result is stored as is.
 */
public class GetDefaultCreditCardSEI_getDefaultCreditCard_ResponseStruct {
    /**
     * Null until a constructor or set_return supplies a value, and neither one checks it.
     */
    protected BasicCreditCardInfoImpl _return;

    public GetDefaultCreditCardSEI_getDefaultCreditCard_ResponseStruct() {
    }

    public GetDefaultCreditCardSEI_getDefaultCreditCard_ResponseStruct(BasicCreditCardInfoImpl _return) {
        this._return = _return;
    }

    public BasicCreditCardInfoImpl get_return() {
        return _return;
    }

    public void set_return(BasicCreditCardInfoImpl _return) {
        this._return = _return;
    }
}
