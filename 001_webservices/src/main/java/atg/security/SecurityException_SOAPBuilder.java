package atg.security;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Rebuilds a SecurityException when its message arrives after the enclosing element, so the
 * exception can only be created once the message is known.
 */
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
    public int memberGateType(final int n) {
        switch (n) {
            case 0: {
                return 9;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }
    
    @Override
    public void construct() {
        this.instance = new SecurityException(this.message);
    }
    
    @Override
    public void setMember(final int n, final Object message) {
        try {
            switch (n) {
                // A non-String value fails the cast and leaves here as a RuntimeException,
                // unwrapped.
                case 0: {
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
        catch (Exception ex2) {
            throw new DeserializationException(new LocalizableExceptionAdapter(ex2));
        }
    }
    
    @Override
    public void initialize() {
    }
    
    @Override
    public void setInstance(final Object o) {
        this.instance = (SecurityException)o;
    }
    
    @Override
    public Object getInstance() {
        return this.instance;
    }
}
