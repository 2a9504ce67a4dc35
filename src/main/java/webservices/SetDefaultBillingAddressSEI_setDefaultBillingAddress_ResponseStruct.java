/*
 * Wraps the one String that setDefaultBillingAddress returns, so that it can be serialized as the
 * response's only member.
 */
package webservices;

/**
 * Holds the id string that setDefaultBillingAddress returns. The Tie fills it through set_return,
 * and a null result is stored as is.
 */
public class SetDefaultBillingAddressSEI_setDefaultBillingAddress_ResponseStruct {
    protected String _return;

    public SetDefaultBillingAddressSEI_setDefaultBillingAddress_ResponseStruct() {
    }

    /**
     * Builds a response that already holds its result, with no check on the value.
     */
    public SetDefaultBillingAddressSEI_setDefaultBillingAddress_ResponseStruct(String _return) {
        this._return = _return;
    }

    public String get_return() {
        return _return;
    }

    public void set_return(String _return) {
        this._return = _return;
    }
}
