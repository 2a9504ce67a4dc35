/*
 * Holds the int result of cancelOrder, which the tie sends back as _return in the response body;
 * it is 0 until set.
 */
package webservices;

public class CancelOrderSEI_cancelOrder_ResponseStruct {

    protected int _return;

    public CancelOrderSEI_cancelOrder_ResponseStruct() {
    }

    public CancelOrderSEI_cancelOrder_ResponseStruct(int _return) {
        this._return = _return;
    }

    public int get_return() {
        return _return;
    }

    public void set_return(int _return) {
        this._return = _return;
    }
}
