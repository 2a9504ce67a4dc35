/*
 * Lets the deserializer finish a createOrder request struct late. setInstance hands over the
 * struct, setMember with index 0 stores the resolved orderType, and getInstance returns the same
 * object. Any other index makes memberGateType and setMember throw IllegalArgumentException.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills request struct members whose values arrive only after the struct exists, because of
 * references. Only orderType (0) can be deferred.
 */
public class CreateOrderSEI_createOrder_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    /**
     * Null until setInstance; if setMember runs first, it throws NullPointerException.
     */
    private CreateOrderSEI_createOrder_RequestStruct _instance;
    private static final int ORDER_TYPE_INDEX = 0;

    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case ORDER_TYPE_INDEX:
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
            case ORDER_TYPE_INDEX:
                // A value that is not a String throws ClassCastException here, and that exception
                // is rethrown unwrapped.
                _instance.setOrderType((java.lang.String)value);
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
        _instance = (CreateOrderSEI_createOrder_RequestStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
