/*
 * Wraps the single String result of addCreditCardToOrder in a bean so it can be written and read
 * as a struct. The value is null until the constructor or set_return supplies it.
 */
package webservices;

/**
 * Holds the String returned by addCreditCardToOrder; the tie fills it through set_return.
 */
public class AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct {

    protected java.lang.String _return;

    public AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct() {
    }

    public AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct(java.lang.String _return) {
        this._return = _return;
    }

    public java.lang.String get_return() {
        return _return;
    }

    public void set_return(java.lang.String _return) {
        this._return = _return;
    }
}
