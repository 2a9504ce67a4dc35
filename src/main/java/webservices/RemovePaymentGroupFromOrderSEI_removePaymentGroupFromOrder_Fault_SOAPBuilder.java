/*
 * Acts as the callback that completes a removePaymentGroupFromOrder fault once its detail, which
 * was still a pending reference, has been resolved. setInstance must hand it the SOAPFaultInfo
 * first. setMember then writes the resolved exception into that same object, and getInstance
 * returns it. Both member indexes lead to one setDetail call, so whichever exception arrives
 * becomes the whole detail.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Completes a removePaymentGroupFromOrder fault whose detail was still pending when it was read:
 * the finished exception becomes the fault's detail.
 */
public class RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_Fault_SOAPBuilder
    implements SOAPInstanceBuilder {

    private SOAPFaultInfo _instance;
    private static final int COMMERCE_EXCEPTION_INDEX = 0;
    private static final int SECURITY_EXCEPTION_INDEX = 1;

    /**
     * Index 0 and index 1 report the same gate value 6, and any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case COMMERCE_EXCEPTION_INDEX:
            return 6;
        case SECURITY_EXCEPTION_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    public void setMember(int index, Object value) {
        try {
            switch (index) {
            case COMMERCE_EXCEPTION_INDEX:
            case SECURITY_EXCEPTION_INDEX:
                _instance.setDetail(value);
                break;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Only checked exceptions reach here, and they are wrapped so the caller sees a
            // DeserializationException.
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() { ; }

    public void setInstance(Object instance) {
        _instance = (SOAPFaultInfo)instance;
    }

    public Object getInstance() { return _instance; }

}
