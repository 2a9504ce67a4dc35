/*
 * Wraps the single String result of addItemToOrder in a struct bean. The field stays null until
 * the constructor or set_return supplies it.
 */
package webservices;

/**
 * Holds the String returned by addItemToOrder; the tie fills it through set_return.
 */
public class AddItemToOrderSEI_addItemToOrder_ResponseStruct {

    protected java.lang.String _return;

    public AddItemToOrderSEI_addItemToOrder_ResponseStruct() {
    }

    public AddItemToOrderSEI_addItemToOrder_ResponseStruct(java.lang.String _return) {
        this._return = _return;
    }

    public java.lang.String get_return() {
        return _return;
    }

    public void set_return(java.lang.String _return) {
        this._return = _return;
    }
}
