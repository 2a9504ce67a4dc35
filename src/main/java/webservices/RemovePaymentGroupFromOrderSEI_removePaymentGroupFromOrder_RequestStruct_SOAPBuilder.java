/*
 * Completes a removePaymentGroupFromOrder request struct that the deserializer created before all
 * of its members could be read. The runtime passes the struct through setInstance, then calls
 * setMember with index 0 or 1 as each referenced string resolves. getInstance returns the same
 * struct afterwards. construct and initialize are empty because nothing has to be created or
 * prepared here.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills request struct members whose values arrive only after the struct exists, because of
 * references: orderId (0) and paymentGroupId (1).
 */
public class RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    /**
     * Null until setInstance runs. setMember writes through it, so setMember must not be called
     * before setInstance.
     */
    private RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct _instance;
    private static final int ORDER_ID_INDEX = 0;
    private static final int PAYMENT_GROUP_ID_INDEX = 1;

    /**
     * Both string members report gate value 6, and index 2 or any negative index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case ORDER_ID_INDEX:
            return 6;
        case PAYMENT_GROUP_ID_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Writes to the instance given by setInstance. Any other index is rejected. Runtime exceptions
     * pass through unchanged, and checked ones are wrapped in DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
            // A value that is not a String fails the cast with ClassCastException instead of being
            // stored.
            case ORDER_ID_INDEX:
                ((RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct)_instance).setOrderId((java.lang.String)value);
                break;
            case PAYMENT_GROUP_ID_INDEX:
                ((RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct)_instance).setPaymentGroupId((java.lang.String)value);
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
        _instance = (RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
