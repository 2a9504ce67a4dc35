package atg.commerce.pricing.result;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * This is the builder for the PriceAdjustment type.
 *
 * This is used by the deserializer to deserialize instances that have forward
 * reference members.
 */
public class PriceAdjustment_SOAPBuilder implements SOAPInstanceBuilder {
    /**
     * Default Constructor
     */
    public PriceAdjustment_SOAPBuilder() {
    }

    /**
     * These setters fill the builder's own fields, not _instance. setMember below writes straight
     * to _instance instead.
     */
    public void setDescription(java.lang.String description) {
        this.description = description;
    }

    public void setPricingModelId(java.lang.String pricingModelId) {
        this.pricingModelId = pricingModelId;
    }

    public void setQuantityAdjusted(Long quantityAdjusted) {
        this.quantityAdjusted = quantityAdjusted;
    }

    public void setTotalAdjustment(Double totalAdjustment) {
        this.totalAdjustment = totalAdjustment;
    }

    /**
     * Return the gate type of the member at the specified index
     */
    public int memberGateType(int index) {
        // Only the two String members have a gate type here. Any other index, including
        // QUANTITYADJUSTED_INDEX and TOTALADJUSTMENT_INDEX, throws IllegalArgumentException.
        switch (index) {
            case DESCRIPTION_INDEX:
            return 6;
            case PRICINGMODELID_INDEX:
            return 6;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Set the member at the specified index to the specified value
     */

    public void setMember(int index, Object value) {
        // setInstance must be called first. Otherwise _instance is null and the call fails with
        // NullPointerException. value must be a String for both handled indices.
        try {
            switch (index) {
                case DESCRIPTION_INDEX:
                    _instance.setDescription((String)value);
                    break;
                case PRICINGMODELID_INDEX:
                    _instance.setPricingModelId((String)value);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
        catch(RuntimeException e) {
            // Runtime exceptions pass through unchanged, including the IllegalArgumentException
            // for an unknown index and any ClassCastException. Only checked exceptions from the
            // setters are wrapped below.
            throw e;
        }
        catch(Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    /**
     * Nothing to construct for this type.
     */
    public void construct() {
    }

    /**
     * No post deserialization action is needed for this type.
     */
    public void initialize() { 
    }

    /**
     * Set the object being built
     */
    public void setInstance(Object instance) { 
        // This fails with ClassCastException unless instance is a PriceAdjustment.
        this._instance = (PriceAdjustment) instance;
    }

    /**
     * Return the instance being built
     */
    public Object getInstance() { 
        return _instance;
    }

    private PriceAdjustment _instance;       


    private java.lang.String description;
    private java.lang.String pricingModelId;
    private Long quantityAdjusted;
    private Double totalAdjustment;
    // Member indices
    private final static int DESCRIPTION_INDEX = 0;
    private final static int PRICINGMODELID_INDEX = 1;
    private final static int QUANTITYADJUSTED_INDEX = 2;
    private final static int TOTALADJUSTMENT_INDEX = 3;
}
