/*
 * Gives the getCurrentOrderId result a bean shape, with a no-arg constructor plus get_return and
 * set_return, so a serializer can create, read and fill it; null is kept as is.
 */
package webservices;

/**
 * Holds the String returned by getCurrentOrderId; the tie fills it through set_return.
 */
public class GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct {

    protected java.lang.String _return;

    public GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct() {
    }

    public GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct(java.lang.String _return) {
        this._return = _return;
    }

    public java.lang.String get_return() {
        return _return;
    }

    public void set_return(java.lang.String _return) {
        this._return = _return;
    }
}
