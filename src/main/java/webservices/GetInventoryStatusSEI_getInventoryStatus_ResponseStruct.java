/*
 * Holds the string array returned by getInventoryStatus; the constructor and setter store the
 * caller's array itself, not a copy.
 */
package webservices;

public class GetInventoryStatusSEI_getInventoryStatus_ResponseStruct  {

    protected String _return[];

    public GetInventoryStatusSEI_getInventoryStatus_ResponseStruct() {
    }

    public GetInventoryStatusSEI_getInventoryStatus_ResponseStruct(String _return[]) {
        this._return = _return;
    }

    public String[] get_return() {
        return _return;
    }

    public void set_return(String _return[]) {
        this._return = _return;
    }
}
