/*
 * Completes a calculateOrderPriceSummary request struct whose orderId or locale was resolved after
 * the struct was built. setInstance must come first to hand over the struct, and each late member
 * then arrives through setMember with its index and value. construct and initialize are empty.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills request struct members whose values arrive only after the struct exists, because of
 * references. Both members, orderId (0) and locale (1), can be deferred.
 */
public class CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct _instance;
    private java.lang.String orderId;

    public void setOrderId(java.lang.String value) { this.orderId = value; }
    private java.lang.String locale;

    public void setLocale(java.lang.String value) { this.locale = value; }
    private static final int ORDER_ID_INDEX = 0;
    private static final int LOCALE_INDEX = 1;

    /**
     * Both members share gate value 6. Any index other than 0 or 1 is rejected with
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case ORDER_ID_INDEX:
            return 6;
        case LOCALE_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Dispatches on the index to the struct's setter after a String cast. A non-String value
     * throws ClassCastException, and a missing setInstance call leaves _instance null and throws
     * NullPointerException; both are rethrown as they are. Checked exceptions are wrapped in
     * DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
            case ORDER_ID_INDEX:
                _instance.setOrderId((java.lang.String)value);
                break;
            case LOCALE_INDEX:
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
        _instance = (CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
