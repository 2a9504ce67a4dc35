/*
 * Holds the setStockLevel request struct given to setInstance and writes a deferred skuId into it
 * when setMember is called with index 0; memberGateType reports which members may be deferred,
 * construct and initialize do nothing, and getInstance returns the same struct.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills request struct members whose values arrive only after the struct exists, because of
 * references. Only skuId (0) can be deferred; the long stockLevel cannot.
 */
public class SetStockLevelSEI_setStockLevel_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    /**
     * Null until setInstance; setMember writes through it without a check.
     */
    private SetStockLevelSEI_setStockLevel_RequestStruct _instance;
    private java.lang.String skuId;

    public void setSkuId(java.lang.String value) { this.skuId = value; }
    private long stockLevel;

    public void setStockLevel(long value) { this.stockLevel = value; }
    private static final int mySKUID_INDEX = 0;
    private static final int mySTOCKLEVEL_INDEX = 1;

    /**
     * Only skuId has a gate type; asking about index 1, the stockLevel member, throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case mySKUID_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Writes to the instance given by setInstance, not to the builder's own fields. Any other
     * index is rejected. Runtime exceptions pass through unchanged, and checked ones are wrapped
     * in DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
            case mySKUID_INDEX:
                // A non-String value fails the cast with ClassCastException, which the runtime
                // branch rethrows unchanged; a null value casts and is stored.
                _instance.setSkuId((java.lang.String)value);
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
        // The cast makes a wrong object type fail here rather than in setMember.
        _instance = (SetStockLevelSEI_setStockLevel_RequestStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
