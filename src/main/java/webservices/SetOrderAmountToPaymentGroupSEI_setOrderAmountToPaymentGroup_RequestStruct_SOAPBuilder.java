/*
 * Completes a deserialized request struct whose string members are supplied later, once their
 * references resolve. setInstance must be called before setMember, because setMember writes
 * orderId and paymentGroupId straight onto that struct, not onto this builder's own fields.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder
{

    /**
     * Set by setInstance; setMember dereferences it without a check.
     */
    private SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct _instance;
    private String orderId;
    private String paymentGroupId;
    private double amount;

    public SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct_SOAPBuilder() {
    }


    // Java class: java.lang.String
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    // Java class: java.lang.String
    public void setPaymentGroupId(String paymentGroupId) {
        this.paymentGroupId = paymentGroupId;
    }

    // Java class: double
    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Only the two string members have a gate type; the amount index and any unknown index throw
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
     * A wrong value type raises ClassCastException, a RuntimeException that is rethrown unchanged;
     * any other exception is wrapped in DeserializationException.
     */
    public void setMember(int index, Object memberValue) {
        try {
            switch (index) {
            case ORDER_ID_INDEX:
                 _instance.setOrderId(
                    (java.lang.String)
                    memberValue);
                break;
            case PAYMENT_GROUP_ID_INDEX:
                 _instance.setPaymentGroupId(
                    (java.lang.String)
                    memberValue);
                break;
            case AMOUNT_INDEX:
                // invalid index
            default:
                throw new IllegalArgumentException();
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new DeserializationException (
                new LocalizableExceptionAdapter (e)
            );
        }
    }

    public void initialize() {
    }

    public void setInstance(Object inst) {
        this._instance = (SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct)inst;
    }

    public Object getInstance() {
        return _instance;
    }


    /**
     * The positions of the request's three members, in the order orderId, paymentGroupId and
     * amount.
     */
    private static final int ORDER_ID_INDEX = 0;
    private static final int PAYMENT_GROUP_ID_INDEX = 1;
    private static final int AMOUNT_INDEX = 2;
}
