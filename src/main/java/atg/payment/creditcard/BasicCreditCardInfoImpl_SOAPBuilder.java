/*
 * Completes a BasicCreditCardInfoImpl being read whose billing address or string members arrived
 * as references resolved after the struct. setInstance supplies the object, and memberGateType
 * accepts indexes 1 to 8. setMember casts each resolved value and passes it to the same-named
 * setter on that object, and getInstance returns the same object. construct and initialize do
 * nothing, so setInstance must precede every setMember.
 */
package atg.payment.creditcard;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Finishes a BasicCreditCardInfoImpl whose billing address or string members were not yet
 * available when read. setInstance must be called before setMember, because setMember writes
 * straight to that instance.
 */
public class BasicCreditCardInfoImpl_SOAPBuilder implements SOAPInstanceBuilder {
    /**
     * Null until setInstance assigns it. Every setMember branch dereferences it, so an earlier
     * call fails with a NullPointerException that is rethrown unwrapped.
     */
    private BasicCreditCardInfoImpl _instance;
    private java.lang.Double amount;
    private atg.core.util.Address billingAddress;
    private java.lang.String creditCardNumber;
    private java.lang.String creditCardType;
    private java.lang.String currencyCode;
    private java.lang.String expirationDayOfMonth;
    private java.lang.String expirationMonth;
    private java.lang.String expirationYear;
    private java.lang.String paymentId;
    /**
     * The same values as the serializer's index constants, which it passes with each pending
     * member.
     */
    private static final int myAMOUNT_INDEX = 0;
    /**
     * Index 0, amount, has a constant but no case in either switch, so setMember(0, x) throws like
     * an unknown index. The members this builder completes are 1 to 8.
     */
    private static final int myBILLINGADDRESS_INDEX = 1;
    private static final int myCREDITCARDNUMBER_INDEX = 2;
    private static final int myCREDITCARDTYPE_INDEX = 3;
    private static final int myCURRENCYCODE_INDEX = 4;
    private static final int myEXPIRATIONDAYOFMONTH_INDEX = 5;
    private static final int myEXPIRATIONMONTH_INDEX = 6;
    private static final int myEXPIRATIONYEAR_INDEX = 7;
    /**
     * This is the highest index, 8. Both switches must be updated together if a member is added or
     * renumbered.
     */
    private static final int myPAYMENTID_INDEX = 8;
    
    
    public void setAmount(java.lang.Double amount) {
        this.amount = amount;
    }
    
    public void setBillingAddress(atg.core.util.Address billingAddress) {
        this.billingAddress = billingAddress;
    }
    
    public void setCreditCardNumber(java.lang.String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }
    
    public void setCreditCardType(java.lang.String creditCardType) {
        this.creditCardType = creditCardType;
    }
    
    public void setCurrencyCode(java.lang.String currencyCode) {
        this.currencyCode = currencyCode;
    }
    
    public void setExpirationDayOfMonth(java.lang.String expirationDayOfMonth) {
        this.expirationDayOfMonth = expirationDayOfMonth;
    }
    
    public void setExpirationMonth(java.lang.String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }
    
    public void setExpirationYear(java.lang.String expirationYear) {
        this.expirationYear = expirationYear;
    }
    
    public void setPaymentId(java.lang.String paymentId) {
        this.paymentId = paymentId;
    }
    
    
    
    // the argument is the member's index; the result is a SOAPInstanceBuilder gate flag combination
    public int memberGateType(int memberIndex) {
        // amount is never deferred by the serializer, so its index throws like an unknown one.
        switch (memberIndex) {
            // billingAddress is the only non-String member handled here. Its resolved value must
            // already be an atg.core.util.Address.
            case myBILLINGADDRESS_INDEX:
                return 6;
                
            case myCREDITCARDNUMBER_INDEX:
                return 6;
                
            case myCREDITCARDTYPE_INDEX:
                return 6;
                
            case myCURRENCYCODE_INDEX:
                return 6;
                
            case myEXPIRATIONDAYOFMONTH_INDEX:
                return 6;
                
            case myEXPIRATIONMONTH_INDEX:
                return 6;
                
            case myEXPIRATIONYEAR_INDEX:
                return 6;
                
            case myPAYMENTID_INDEX:
                return 6;
                
            default:
                // Reached for 0, for 9 and above, and for negative indexes, all reported as
                // unchecked errors.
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
            // For example, setMember(1, value) calls setBillingAddress with the cast Address, and
            // setMember(6, value) calls setExpirationMonth, not setExpirationYear, which is 7.
            switch (index) {
                case myBILLINGADDRESS_INDEX:
                    // A value that is not an Address raises ClassCastException, which the
                    // RuntimeException branch rethrows as is. A null value is passed through as
                    // null.
                    _instance.setBillingAddress((atg.core.util.Address) memberValue);
                    break;
                    
                case myCREDITCARDNUMBER_INDEX:
                    // The remaining branches all cast to String, with the same ClassCastException
                    // and null behaviour as the address branch.
                    _instance.setCreditCardNumber((java.lang.String) memberValue);
                    break;
                    
                case myCREDITCARDTYPE_INDEX:
                    _instance.setCreditCardType((java.lang.String) memberValue);
                    break;
                    
                case myCURRENCYCODE_INDEX:
                    _instance.setCurrencyCode((java.lang.String) memberValue);
                    break;
                    
                case myEXPIRATIONDAYOFMONTH_INDEX:
                    _instance.setExpirationDayOfMonth((java.lang.String) memberValue);
                    break;
                    
                case myEXPIRATIONMONTH_INDEX:
                    _instance.setExpirationMonth((java.lang.String) memberValue);
                    break;
                    
                case myEXPIRATIONYEAR_INDEX:
                    _instance.setExpirationYear((java.lang.String) memberValue);
                    break;
                    
                case myPAYMENTID_INDEX:
                    _instance.setPaymentId((java.lang.String) memberValue);
                    break;
                    
                default:
                    // Same rejection set as memberGateType's default, so both methods agree on
                    // which indexes are valid.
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
    
    /**
     * Empty, because setMember has already written each member into the instance.
     */
    public void initialize() {
    }
    
    
    public void setInstance(Object instance) {
        // A non-BasicCreditCardInfoImpl argument fails this cast and leaves any earlier _instance
        // unchanged.
        _instance = (BasicCreditCardInfoImpl) instance;
    }
    
    public Object getInstance() {
        // Returns the object passed to setInstance, with whatever setMember has written, or null
        // if setInstance was never called.
        return _instance;
    }
    
}
