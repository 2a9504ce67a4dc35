/*
 * Holds the ShippingPriceSummary being read, set through setInstance. When its shippingGroupId
 * reference resolves, setMember(1, value) writes that String into it, and getInstance returns the
 * same object afterwards.
 */
package atg.commerce.pricing.result;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Completes a ShippingPriceSummary whose shippingGroupId arrived as a reference that was resolved
 * after the rest of the struct was read. setInstance must be called before setMember, which writes
 * directly into that instance.
 */
public class ShippingPriceSummary_SOAPBuilder
    implements SOAPInstanceBuilder
{

    /**
     * Assigned only by setInstance. setMember dereferences it, so calling setMember first ends in
     * a NullPointerException, which is rethrown unwrapped.
     */
    private ShippingPriceSummary _instance;
    private java.lang.Double amount;
    private String shippingGroupId;
    private static final int AMOUNT_INDEX = 0;
    private static final int SHIPPINGGROUPID_INDEX = 1;

    public ShippingPriceSummary_SOAPBuilder() {
    }

    public void setAmount(java.lang.Double amount) {
        this.amount = amount;
    }

    public void setShippingGroupId(String shippingGroupId) {
        this.shippingGroupId = shippingGroupId;
    }

    /**
     * ShippingPriceSummary_SOAPSerializer only ever defers member 1, shippingGroupId, so amount (0)
     * and any other index throw here and in setMember.
     */
    public int memberGateType(int memberIndex) {
        switch(memberIndex) {
        case SHIPPINGGROUPID_INDEX:
            return 6;
        }
        throw new IllegalArgumentException();
    }

    public void construct() {
    }

    public void setMember(int index, Object memberValue) {
        try {
            switch(index) {
            case SHIPPINGGROUPID_INDEX:
                // A value that is not a String fails the cast with ClassCastException. Null is
                // written through as null.
                _instance.setShippingGroupId((String)memberValue);
                break;
            default:
                throw new IllegalArgumentException();
            }
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(Exception e) {
            // Any checked exception from the setter is wrapped, so the caller only has to handle
            // DeserializationException.
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        // A non-ShippingPriceSummary argument fails this cast, leaving the previous _instance in
        // place.
        _instance = (ShippingPriceSummary)instance;
    }

    public Object getInstance() {
        // Returns the object set through setInstance, or null if that was never called.
        return _instance;
    }
}
