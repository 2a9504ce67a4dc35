/*
 * Sets the orderId of a getOrderStatus request struct that already exists by the time its string
 * value is read. setInstance gives the target, and setMember with index 0 casts the value to
 * String and writes it.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills the request struct's orderId (0) when its value arrives only after the struct exists,
 * because of a reference.
 */
public class GetOrderStatusSEI_getOrderStatus_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private GetOrderStatusSEI_getOrderStatus_RequestStruct _instance;
    private static final int myORDERID_INDEX = 0;

    /**
     * Index 0 is the only member; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case myORDERID_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * No struct is made here; without an earlier setInstance call, setMember throws
     * NullPointerException.
     */
    public void construct() {
    }

    /**
     * Writes to the instance given by setInstance. Any other index is rejected. Runtime exceptions
     * pass through unchanged, and checked ones are wrapped in DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
            case myORDERID_INDEX:
                _instance.setOrderId((java.lang.String)value);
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

    /**
     * An object of the wrong class throws ClassCastException at once; null is stored and fails
     * only in setMember.
     */
    public void setInstance(Object instance) {
        _instance = (GetOrderStatusSEI_getOrderStatus_RequestStruct)instance;
    }

    /**
     * Returns the struct that setMember wrote to, or null before setInstance is called.
     */
    public Object getInstance() { return _instance; }

}
