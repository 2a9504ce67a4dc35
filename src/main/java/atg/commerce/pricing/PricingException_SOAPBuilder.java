package atg.commerce.pricing;

/**
 * Convenience builder class for atg.commerce.pricing.PricingException
 * objects.
 *
 * The recognized bean properties for this class are:
 * <ul>
 * <li><b>message</b> (String)</li>
 * </ul>
 */
public class PricingException_SOAPBuilder 
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    /**
     * Null until construct or setInstance runs.
     */
    private atg.commerce.pricing.PricingException _instance;
    
    private String message;

    
    private static final int MESSAGE_INDEX = 0;
    
    public PricingException_SOAPBuilder() {
    }
    
    public PricingException_SOAPBuilder(String message) {
        this.message = message;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    /**
     * Returns the SOAP gate type for the indexed property.
     * 
     * @param index the index of the property
     * @return the gate flags for the property
     * @throws IllegalArgumentException if no such property exists
     */
    public int memberGateType(int index) {
        switch(index) {
            // Message is the only property; any other index is rejected, as in setMember.
            case MESSAGE_INDEX: return 9;
            default: throw new IllegalArgumentException();
        }
    }
    
    /**
     * Constructs a new instance.
     * 
     */
    public void construct() {
        // Uses message as it is now, so setMessage or setMember must come first; if neither ran,
        // the exception carries a null message.
        _instance = new atg.commerce.pricing.PricingException(
            message);
    }
    
    /**
     * Sets a member of this instance.
     * 
     * @param index the index of the property to set
     * @param member the value to set
     * @throws IllegalArgumentException if no such property exists
     * @throws com.sun.xml.rpc.encoding.DeserializationException if general error deserializing this object
     */
    public void setMember(int index, Object member) {
        try {
            switch(index) {
                case MESSAGE_INDEX: setMessage((String) member); break;
                default: throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // Runtime exceptions, such as a ClassCastException from a non-String member, pass
            // through unwrapped; only checked ones are wrapped.
            throw e;
        } catch (Exception e) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }
    
    /**
     * Initializes this instance.
     * 
     */
    public void initialize() {
    }
    
    public void setInstance(Object instance) {
        // Any type other than PricingException throws ClassCastException; null is accepted.
        _instance = (atg.commerce.pricing.PricingException)instance;
    }
    
    public Object getInstance() {
        return _instance;
    }
}
