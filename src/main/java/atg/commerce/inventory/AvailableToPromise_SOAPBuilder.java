/*
 * Takes the AvailableToPromise being read through setInstance. Once its pending availabilityDates
 * array is resolved, setMember at index 0 stores that array into it, and getInstance returns the
 * same object. memberGateType reports which member indexes the builder accepts. construct and
 * initialize do nothing, so the calls share only the _instance reference.
 */
package atg.commerce.inventory;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Finishes an AvailableToPromise whose availabilityDates array was not yet available when read.
 * setInstance must be called before setMember, because setMember writes straight to that
 * instance.
 */
public class AvailableToPromise_SOAPBuilder implements SOAPInstanceBuilder {
    /**
     * Null until setInstance runs. setMember dereferences it, so an earlier call ends in a
     * NullPointerException that the RuntimeException branch rethrows as is.
     */
    private AvailableToPromise _instance;
    private atg.commerce.inventory.AvailabilityDate[] availabilityDates;
    private static final int myAVAILABILITYDATES_INDEX = 0;
    
    
    public void setAvailabilityDates(atg.commerce.inventory.AvailabilityDate[] availabilityDates) {
        this.availabilityDates = availabilityDates;
    }
    
    
    
    // the argument is the member's index; the result is a SOAPInstanceBuilder gate flag combination
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case myAVAILABILITYDATES_INDEX:
                // Index 0 is the only member this builder can complete, so it alone gets a gate
                // value.
                return 6;
                
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Nothing to create, because the instance comes in through setInstance.
     */
    public void construct() {
    }
    
    // the first argument is the member's index, and the second argument
    // is its value as decoded and deserialized.
    public void setMember(int index, Object memberValue) {
        try {
            switch (index) {
                case myAVAILABILITYDATES_INDEX:
                    // A value that is not an AvailabilityDate[] fails the cast with a
                    // ClassCastException, which leaves unwrapped. A null value passes the cast and
                    // is stored as null.
                    _instance.setAvailabilityDates((atg.commerce.inventory.AvailabilityDate[]) memberValue);
                    break;
                    
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // unchecked exceptions are left unwrapped
            throw e;
        } catch (Exception e) {
            // Checked exceptions are wrapped, so callers only see a DeserializationException.
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize() {
    }
    
    
    public void setInstance(Object instance) {
        _instance = (AvailableToPromise) instance;
    }
    
    public Object getInstance() {
        // Returns the object passed to setInstance, with availabilityDates written if setMember
        // has run, or null if setInstance was never called.
        return _instance;
    }
    
}
