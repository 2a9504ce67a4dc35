/*
 * Lets deserialization finish a request struct whose members were forward references. The caller
 * hands over the struct through setInstance, then calls setMember once for each resolved member,
 * and getInstance returns that same struct. memberGateType answers with one shared constant for
 * both member indices.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills request struct members whose values arrive only after the struct exists, because of
 * references. Both orderId (0) and creditCardInfo (1) can be deferred.
 */
public class AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct _instance;
    private static final int myORDERID_INDEX = 0;
    private static final int myCREDITCARDINFO_INDEX = 1;

    /**
     * Indices 0 and 1 return the same gate value; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case myORDERID_INDEX:
            return 6;
        case myCREDITCARDINFO_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Creates nothing. The struct must come from setInstance before setMember is called, or the
     * setter call throws NullPointerException, which passes through unchanged.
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
            case myORDERID_INDEX:
                _instance.setOrderId((java.lang.String)value);
                break;
            case myCREDITCARDINFO_INDEX:
                _instance.setCreditCardInfo((atg.payment.creditcard.BasicCreditCardInfoImpl)value);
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
        _instance = (AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct)instance;
    }

    /**
     * Returns null until setInstance has run.
     */
    public Object getInstance() { return _instance; }

}
