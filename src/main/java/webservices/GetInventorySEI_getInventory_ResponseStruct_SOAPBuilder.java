/*
 * Deferred-member builder for the getInventory response. setInstance supplies the struct,
 * setMember with index 0 stores the resolved SimpleInventoryInfo array into it, and getInstance
 * hands that struct back. construct and initialize are empty because the struct is created outside
 * this builder.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills the return member of a getInventory response struct when the SimpleInventoryInfo array
 * arrives only after the struct exists, because of references.
 */
public class GetInventorySEI_getInventory_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private GetInventorySEI_getInventory_ResponseStruct _instance;
    private atg.commerce.inventory.SimpleInventoryInfo[] _return;

    public void set_return(atg.commerce.inventory.SimpleInventoryInfo[] value) {
        this._return = value;
    }
    private static final int RETURN_INDEX = 0;

    /**
     * Index 0 maps to gate value 6; other indices throw IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case RETURN_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Writes to the instance given by setInstance, not to the builder's own field. Any other
     * index is rejected. Runtime exceptions pass through unchanged, and checked ones are wrapped
     * in DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
            case RETURN_INDEX:
                // A value of another array type throws ClassCastException and a null _instance
                // throws NullPointerException; both are runtime exceptions, so the first catch
                // rethrows them unchanged. A null value is passed to set_return as null.
                _instance.set_return((atg.commerce.inventory.SimpleInventoryInfo[])value);
                break;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() { ; }

    public void setInstance(Object instance) {
        _instance = (GetInventorySEI_getInventory_ResponseStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
