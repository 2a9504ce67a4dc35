/*
 * Completes an addItemToOrder request struct during deserialization. setInstance supplies the
 * struct, setMember is called once for each String member that resolves late, and getInstance
 * returns the filled struct. memberGateType and setMember accept the same three indices, so both
 * must change together if a member is added.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills request struct members whose values arrive only after the struct exists, because of
 * references. Only orderId (0), productId (1) and skuId (2) can be deferred; the long quantity (3)
 * cannot.
 */
public class AddItemToOrderSEI_addItemToOrder_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private AddItemToOrderSEI_addItemToOrder_RequestStruct _instance;
    private static final int ORDER_ID_INDEX = 0;
    private static final int PRODUCT_ID_INDEX = 1;
    private static final int SKU_ID_INDEX = 2;
    private static final int QUANTITY_INDEX = 3;

    /**
     * Indices 0, 1 and 2 share one gate value; index 3 and every other index throw
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case ORDER_ID_INDEX:
            return 6;
        case PRODUCT_ID_INDEX:
            return 6;
        case SKU_ID_INDEX:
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
            switch (index) {
            // Each case casts to String. A value of another type throws ClassCastException, which
            // is rethrown unchanged.
            case ORDER_ID_INDEX:
                _instance.setOrderId((java.lang.String)value);
                break;
            case PRODUCT_ID_INDEX:
                _instance.setProductId((java.lang.String)value);
                break;
            case SKU_ID_INDEX:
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
        // An object of a different type fails here with ClassCastException.
        _instance = (AddItemToOrderSEI_addItemToOrder_RequestStruct)instance;
    }

    /**
     * Returns null until setInstance has run.
     */
    public Object getInstance() { return _instance; }

}
