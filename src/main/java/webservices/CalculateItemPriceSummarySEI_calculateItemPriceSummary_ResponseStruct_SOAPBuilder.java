/*
 * Lets the deserializer finish a calculateItemPriceSummary response struct that was created before
 * its ItemPriceSummary value was ready. setInstance supplies the struct, and setMember(0, value)
 * then copies the resolved value into it. construct and initialize do nothing, so the builder
 * never creates the struct itself.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills the response struct's return member when the ItemPriceSummary arrives only after the
 * struct exists, because of references. It is the only member (0).
 */
public class CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct _instance;
    private atg.commerce.pricing.result.ItemPriceSummary _return;

    public void set_return(atg.commerce.pricing.result.ItemPriceSummary value) { this._return = value; }
    private static final int my_RETURN_INDEX = 0;

    /**
     * Every valid index gets the same gate value 6. An index other than 0 throws
     * IllegalArgumentException, so callers must use the member numbering above.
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
     * Casts value to ItemPriceSummary, so a value of another type fails with ClassCastException.
     * That failure, an unknown index, or a null _instance (setInstance not yet called) all surface
     * as runtime exceptions and are rethrown unchanged, while any checked exception would be
     * wrapped in DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
            case my_RETURN_INDEX:
                _instance.set_return((atg.commerce.pricing.result.ItemPriceSummary)value);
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
        _instance = (CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
