/*
 * Completes a calculateOrderPrice request struct whose orderId or locale could not be set when the
 * struct was first built. The deserializer passes the struct to setInstance, then calls setMember
 * once per late member with its index and resolved value. construct and initialize do nothing
 * here.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills request struct members whose values arrive only after the struct exists, because of
 * references. Both members, orderId (0) and locale (1), can be deferred.
 */
public class CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct _instance;
    private java.lang.String orderId;

    public void setOrderId(java.lang.String value) { this.orderId = value; }
    private java.lang.String locale;

    public void setLocale(java.lang.String value) { this.locale = value; }
    private static final int MYORDERID_INDEX = 0;
    private static final int MYLOCALE_INDEX = 1;

    /**
     * Both members return the same gate value 6. Indices outside 0 and 1 throw
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case MYORDERID_INDEX:
            return 6;
        case MYLOCALE_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Index 0 goes to setOrderId and 1 to setLocale, each after a String cast, so a non-String
     * value throws ClassCastException. Runtime failures, including a null _instance when
     * setInstance was skipped, are rethrown unchanged, and checked ones become
     * DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
            case MYORDERID_INDEX:
                _instance.setOrderId((java.lang.String)value);
                break;
            case MYLOCALE_INDEX:
                _instance.setLocale((java.lang.String)value);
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
        _instance = (CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
