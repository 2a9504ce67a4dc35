package atg.commerce.inventory;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class InventoryException_SOAPBuilder implements SOAPInstanceBuilder {
    private InventoryException _instance;
    /**
     * Holds the message until construct passes it to the exception constructor.
     */
    private java.lang.String message;
    private static final int myMESSAGE_INDEX = 0;
    
    public InventoryException_SOAPBuilder() {
    }
    
    public InventoryException_SOAPBuilder(java.lang.String message) {
        this.message = message;
    }
    
    public void setMessage(java.lang.String message) {
        this.message = message;
    }
    
    
    
    // the argument is the member's index; the result is a SOAPInstanceBuilder gate flag combination
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case myMESSAGE_INDEX:
                return 9;
                
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
        // Replaces any instance supplied earlier through setInstance.
        _instance = new InventoryException(message);
    }
    
    // the first argument is the member's index, and the second argument
    // is its value as decoded and deserialized.
    public void setMember(int index, Object memberValue) {
        try {
            switch (index) {
                case myMESSAGE_INDEX:
                    setMessage((java.lang.String) memberValue);
                    break;
                    
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // unchecked exceptions are left unwrapped
            throw e;
        } catch (Exception e) {
            // Wraps checked exceptions so that callers see only DeserializationException.
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize() {
    }
    
    
    public void setInstance(Object instance) {
        _instance = (InventoryException) instance;
    }
    
    public Object getInstance() {
        return _instance;
    }
    
}
