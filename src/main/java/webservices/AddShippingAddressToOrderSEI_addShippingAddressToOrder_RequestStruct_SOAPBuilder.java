/*
 * Completes an addShippingAddressToOrder request struct during deserialization. setInstance
 * supplies the struct, setMember writes each member once its value resolves, and getInstance
 * returns the same struct. Both member indices share one gate value.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills request struct members whose values arrive only after the struct exists, because of
 * references. Both orderId (0) and address (1) can be deferred.
 */
public class AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct _instance;
    private static final int ORDER_ID_INDEX = 0;
    private static final int ADDRESS_INDEX = 1;

    /**
     * Indices 0 and 1 return the same gate value; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case ORDER_ID_INDEX:
            return 6;
        case ADDRESS_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Creates nothing, so calling setMember before setInstance throws NullPointerException, which
     * passes through unchanged.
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
            case ORDER_ID_INDEX:
                _instance.setOrderId((java.lang.String)value);
                break;
            case ADDRESS_INDEX:
                // A value that is not a ContactInfo throws ClassCastException, which is rethrown
                // as is.
                _instance.setAddress((atg.core.util.ContactInfo)value);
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
        // An object of any other type fails here with ClassCastException.
        _instance = (AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct)instance;
    }

    /**
     * Returns null until setInstance has run.
     */
    public Object getInstance() { return _instance; }

}
