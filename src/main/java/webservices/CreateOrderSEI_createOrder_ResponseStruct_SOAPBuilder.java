/*
 * Lets the deserializer complete a createOrder response struct late. setInstance hands over the
 * struct, setMember with index 0 stores the resolved String, and getInstance returns the same
 * object. Any index other than 0 makes memberGateType and setMember throw
 * IllegalArgumentException.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills the response struct's _return (0) when its value arrives only after the struct exists,
 * because of a reference.
 */
public class CreateOrderSEI_createOrder_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    /**
     * Null until setInstance; if setMember runs first, it throws NullPointerException.
     */
    private CreateOrderSEI_createOrder_ResponseStruct _instance;
    private static final int RETURN_INDEX = 0;

    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case RETURN_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Empty, so the builder only ever works on the struct passed to setInstance.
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
            case RETURN_INDEX:
                // A value that is not a String throws ClassCastException here, and that exception
                // is rethrown unwrapped.
                _instance.set_return((java.lang.String)value);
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
        _instance = (CreateOrderSEI_createOrder_ResponseStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
