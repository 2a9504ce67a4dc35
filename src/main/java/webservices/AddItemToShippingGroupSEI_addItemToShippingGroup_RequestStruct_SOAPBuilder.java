/*
 * Completes an addItemToShippingGroup request struct during deserialization. setInstance supplies
 * the struct, setMember writes each String member that resolves late, and getInstance returns it.
 * The indices skip 3, so the four deferrable members are 0, 1, 2 and 4 rather than a contiguous
 * range.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills request struct members whose values arrive only after the struct exists, because of
 * references. Only orderId (0), productId (1), skuId (2) and shippingGroupId (4) can be deferred;
 * the long quantity (3) cannot.
 */
public class AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct _instance;
    private static final int myORDERID_INDEX = 0;
    private static final int myPRODUCTID_INDEX = 1;
    private static final int mySKUID_INDEX = 2;
    private static final int myQUANTITY_INDEX = 3;
    private static final int mySHIPPINGGROUPID_INDEX = 4;

    /**
     * Indices 0, 1, 2 and 4 share one gate value; 3 and every other index throw
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case myORDERID_INDEX:
            return 6;
        case myPRODUCTID_INDEX:
            return 6;
        case mySKUID_INDEX:
            return 6;
        case mySHIPPINGGROUPID_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Builds nothing, so calling setMember before setInstance throws NullPointerException.
     */
    public void construct() {
    }

    /**
     * Writes to the instance given by setInstance. Any other index is rejected. Runtime
     * exceptions pass through unchanged, and checked ones are wrapped in DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            // Every case casts to String, so a value of another type throws ClassCastException,
            // which the first catch rethrows unchanged.
            switch (index) {
            case myORDERID_INDEX:
                _instance.setOrderId((java.lang.String)value);
                break;
            case myPRODUCTID_INDEX:
                _instance.setProductId((java.lang.String)value);
                break;
            case mySKUID_INDEX:
                _instance.setSkuId((java.lang.String)value);
                break;
            // Index 4, not 3, reaches shippingGroupId, which keeps the indices in step with the
            // field order, where quantity holds position 3.
            case mySHIPPINGGROUPID_INDEX:
                _instance.setShippingGroupId((java.lang.String)value);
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
        // An object of another type fails here with ClassCastException.
        _instance = (AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct)instance;
    }

    /**
     * Returns null until setInstance has run.
     */
    public Object getInstance() { return _instance; }

}
