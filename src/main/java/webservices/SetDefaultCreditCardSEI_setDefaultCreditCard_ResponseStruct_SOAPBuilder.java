/*
 * Finishes a setDefaultCreditCard response struct whose _return string was still a pending
 * reference when the struct was made. setInstance supplies the struct, setMember writes the
 * resolved string into it at index 0, and getInstance returns the same struct. construct and
 * initialize do nothing.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills the response struct's _return (0) once its value, deferred because of a reference, is
 * resolved. It writes to the instance given by setInstance.
 */
public class SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct _instance;
    private java.lang.String _return;

    public void set_return(java.lang.String value) { this._return = value; }
    private static final int my_RETURN_INDEX = 0;

    /**
     * Only index 0 exists, and it reports gate value 6. Any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case my_RETURN_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * setInstance must have run first. A non-String value fails the cast and, like any unchecked
     * exception, is rethrown unchanged.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
            case my_RETURN_INDEX:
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
        _instance = (SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
