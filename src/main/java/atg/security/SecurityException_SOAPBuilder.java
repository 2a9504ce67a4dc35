/*
 * Holds the message of a SecurityException while SOAP deserialization waits for that member to be
 * resolved, and builds the exception from it later. setMember stores the resolved string at index
 * 0, and construct then creates the exception from whatever message is stored. construct must
 * therefore follow setMember. getInstance returns the built or injected exception.
 */
package atg.security;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class SecurityException_SOAPBuilder
implements SOAPInstanceBuilder
{
    private SecurityException instance;
    private String message;
    private static final int messageIndex = 0;
    
    public SecurityException_SOAPBuilder() {
    }
    
    public SecurityException_SOAPBuilder(final String message) {
        this.message = message;
    }
    
    public void setMessage(final String message) {
        this.message = message;
    }
    
    @Override
    public int memberGateType(final int index) {
        // Only index 0, the message member, is accepted here and in setMember; any other index
        // throws IllegalArgumentException.
        switch (index) {
            case messageIndex: {
                return 9;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }
    
    @Override
    public void construct() {
        // If no message was set, the exception is created with a null message.
        this.instance = new SecurityException(this.message);
    }
    
    @Override
    public void setMember(final int index, final Object message) {
        // A non-String value fails the cast with ClassCastException, which the RuntimeException
        // clause rethrows unchanged; only checked exceptions would be wrapped in
        // DeserializationException.
        try {
            switch (index) {
                case messageIndex: {
                    this.setMessage((String)message);
                    break;
                }
                default: {
                    throw new IllegalArgumentException();
                }
            }
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }
    
    @Override
    public void initialize() {
    }
    
    @Override
    public void setInstance(final Object instance) {
        this.instance = (SecurityException)instance;
    }
    
    @Override
    public Object getInstance() {
        return this.instance;
    }
}
