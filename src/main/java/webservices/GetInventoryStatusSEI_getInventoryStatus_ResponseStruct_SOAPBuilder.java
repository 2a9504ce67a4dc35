/*
 * Lets the deserializer set the return array of a getInventoryStatus response struct once the
 * referenced array is read. setInstance supplies the struct, and setMember with index 0 casts the
 * value to String[] and passes it to the struct's set_return.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills the return member of a getInventoryStatus response struct when the string array
 * arrives only after the struct exists, because of references.
 */
public class GetInventoryStatusSEI_getInventoryStatus_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private GetInventoryStatusSEI_getInventoryStatus_ResponseStruct _instance;
    private java.lang.String[] _return;

    public void set_return(java.lang.String[] value) {
        this._return = value;
    }
    private static final int MY_RETURN_INDEX = 0;

    /**
     * Only index 0 is known; any other index throws IllegalArgumentException, the same rule
     * setMember applies.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case MY_RETURN_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Does nothing, so the struct must arrive through setInstance before setMember; otherwise
     * setMember throws NullPointerException.
     */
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
            case MY_RETURN_INDEX:
                _instance.set_return((java.lang.String[])value);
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
        _instance = (GetInventoryStatusSEI_getInventoryStatus_ResponseStruct)instance;
    }

    /**
     * Returns the struct given to setInstance, or null if none was given; setMember changes that
     * same object.
     */
    public Object getInstance() { return _instance; }

}
