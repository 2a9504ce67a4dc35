/*
 * Collects the message of a RepositoryException while deserialization waits for a pending
 * reference, then builds the exception from it. The message is fed in through setMember by index,
 * construct creates the exception, and getInstance reads it back. construct must come after the
 * message is set, because the message is only passed to the constructor.
 */
package atg.repository;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class RepositoryException_SOAPBuilder implements SOAPInstanceBuilder {
    private RepositoryException _instance;
    private String message;
    private static final int myMESSAGE_INDEX = 0;

    public RepositoryException_SOAPBuilder() {
    }

    public RepositoryException_SOAPBuilder(String _message) {
        this.message = _message;
    }

    public void setMessage(String _message) {
        this.message = _message;
    }

    /**
     * Index 0 is the only member; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case myMESSAGE_INDEX:
                return 9;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
        this._instance = new RepositoryException(this.message);
    }

    public void setMember(int index, Object member) {
        try {
            switch (index) {
                case myMESSAGE_INDEX:
                    setMessage((String) member);
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException re) {
            // Runtime exceptions, including the one for an unknown index, pass through unchanged;
            // any checked exception is wrapped in a DeserializationException.
            throw re;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        this._instance = (RepositoryException) instance;
    }

    public Object getInstance() {
        return this._instance;
    }
}
