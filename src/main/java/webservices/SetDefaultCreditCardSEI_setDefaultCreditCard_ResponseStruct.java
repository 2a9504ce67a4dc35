/*
 * Wraps the one String that setDefaultCreditCard returns as the response's single serializable
 * member.
 */
package webservices;

/**
 * Holds the id string that setDefaultCreditCard returns. The Tie fills it through set_return,
 * and a null result is stored as is.
 */
public class SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct {
    protected String _return;

    public SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct() {
    }

    /**
     * Builds a response that already holds its result. The value is stored unchecked.
     */
    public SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct(String _return) {
        this._return = _return;
    }

    public String get_return() {
        return _return;
    }

    public void set_return(String _return) {
        this._return = _return;
    }
}
