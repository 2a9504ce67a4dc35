/*
 * Carries the String result of getDefaultShippingGroupId as a mutable bean; the value is stored
 * and returned unchanged, null included.
 */
package webservices;

/**
 * Holds the String returned by getDefaultShippingGroupId; the tie fills it through set_return.
 */
public class GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct {

    /**
     * Null until a constructor or set_return supplies a value.
     */
    protected java.lang.String _return;

    public GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct() {
    }

    public GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct(java.lang.String _return) {
        this._return = _return;
    }

    public java.lang.String get_return() {
        return _return;
    }

    public void set_return(java.lang.String _return) {
        this._return = _return;
    }
}
