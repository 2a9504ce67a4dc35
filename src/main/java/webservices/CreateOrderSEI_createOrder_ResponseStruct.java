/*
 * Bean wrapper for the createOrder result, with a no-arg constructor and get_return/set_return for
 * a serializer; null is stored as is.
 */
package webservices;

/**
 * Holds the String returned by createOrder; the tie fills it through set_return.
 */
public class CreateOrderSEI_createOrder_ResponseStruct {

    protected java.lang.String _return;

    public CreateOrderSEI_createOrder_ResponseStruct() {
    }

    public CreateOrderSEI_createOrder_ResponseStruct(java.lang.String _return) {
        this._return = _return;
    }

    public java.lang.String get_return() {
        return _return;
    }

    public void set_return(java.lang.String _return) {
        this._return = _return;
    }
}
