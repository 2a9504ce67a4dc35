/*
 * Carries the single result string. The response serializer reads it through get_return and writes
 * it as the return element.
 */
package webservices;

/**
 * Holds the id string that setDefaultShippingAddress returns. The Tie fills it through set_return,
 * and a null result is stored as is.
 */
public class SetDefaultShippingAddressSEI_setDefaultShippingAddress_ResponseStruct {
    /**
     * Named _return because return is a Java keyword. It starts as null.
     */
    protected String _return;

    public SetDefaultShippingAddressSEI_setDefaultShippingAddress_ResponseStruct() {
    }

    public SetDefaultShippingAddressSEI_setDefaultShippingAddress_ResponseStruct(String _return) {
        this._return = _return;
    }

    public String get_return() {
        return _return;
    }

    public void set_return(String _return) {
        this._return = _return;
    }
}
