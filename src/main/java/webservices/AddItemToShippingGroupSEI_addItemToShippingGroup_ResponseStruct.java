/*
 * Wraps the single String result of addItemToShippingGroup in a struct bean. The value is null
 * until the constructor or set_return provides it.
 */
package webservices;

/**
 * Holds the String returned by addItemToShippingGroup; the tie fills it through set_return.
 */
public class AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct {

    protected java.lang.String _return;

    public AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct() {
    }

    public AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct(java.lang.String _return) {
        this._return = _return;
    }

    public java.lang.String get_return() {
        return _return;
    }

    public void set_return(java.lang.String _return) {
        this._return = _return;
    }
}
