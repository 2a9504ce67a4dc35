/*
 * Collects the message of a CommerceException during SOAP deserialization and builds the exception
 * once that value is known. A serializer fills members by index through setMember, construct then
 * creates the exception from the stored message, and getInstance hands it back. setInstance can
 * supply a ready object instead.
 */
package atg.commerce;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class CommerceException_SOAPBuilder implements SOAPInstanceBuilder {

    private atg.commerce.CommerceException _instance;

    public CommerceException_SOAPBuilder() {
    }

    public CommerceException_SOAPBuilder(
        java.lang.String message) {

        this.message = message;
    }
    private java.lang.String message;

    public void setMessage(java.lang.String message) {
        this.message = message;
    }
    private static final int MESSAGE_INDEX = 0;

    public int memberGateType(int index) {
        switch (index) {
            case MESSAGE_INDEX :
                return 9;
            default :
                throw new java.lang.IllegalArgumentException();
        }
    }

    public void construct() {
        // Uses whatever message was last stored by the constructor, setMessage or setMember; if
        // none was stored, the exception is constructed with a null message argument.
        _instance = new atg.commerce.CommerceException(message);
    }

    /**
     * Only index 0 is accepted and any other index throws IllegalArgumentException. A member that
     * is not a String fails the cast with ClassCastException, which the RuntimeException branch
     * passes through unwrapped.
     */
    public void setMember(int index, java.lang.Object member) {
        try {
            switch (index) {
                case MESSAGE_INDEX :
                    setMessage((java.lang.String) member);
                    break;
                default :
                    throw new java.lang.IllegalArgumentException();
            }
        } catch (java.lang.RuntimeException e) {
            // must rethrow a runtime exception
            throw e;
        } catch (java.lang.Exception e) {
            // wrap all other exceptions
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(
                    e));
        }
    }

    public void initialize() {

    }

    public void setInstance(java.lang.Object instance) {
        _instance = (atg.commerce.CommerceException) instance;
    }

    public java.lang.Object getInstance() {
        return _instance;
    }
}
