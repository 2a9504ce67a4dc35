/*
 * Deferred-member builder for the getInventory request. setInstance supplies the struct, setMember
 * with index 0 stores the resolved String array into it, and getInstance returns the struct.
 * construct and initialize are empty, since the struct comes from outside.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills the skuIds member of a getInventory request struct when the array arrives only after the
 * struct exists, because of references.
 */
public class GetInventorySEI_getInventory_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private GetInventorySEI_getInventory_RequestStruct _instance;
    private java.lang.String[] skuIds;

    public void setSkuIds(java.lang.String[] value) { this.skuIds = value; }
    private static final int mySKUIDS_INDEX = 0;

    /**
     * Index 0 is the only member and gets gate value 6; any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case mySKUIDS_INDEX:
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
            case mySKUIDS_INDEX:
                // The array is passed to setSkuIds without copying. A value that is not a String[]
                // throws ClassCastException, a missing setInstance throws NullPointerException,
                // and the first catch rethrows both unchanged.
                _instance.setSkuIds((java.lang.String[])value);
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
        _instance = (GetInventorySEI_getInventory_RequestStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
