/*
 * Completes a calculateItemPriceSummary request struct whose string members arrived as forward
 * references during deserialization. The request serializer creates one builder per struct and
 * registers it against member indexes. The deserialization state machinery then hands it the
 * target through setInstance and delivers each resolved value through setMember, which writes
 * straight into that instance. The value setters store into the builder's own fields, not the
 * instance.
 */
package webservices;

/** <p>The builder class for the
  * CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct object.
  */
public 
class CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct_SOAPBuilder
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder
{
    private CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct _instance;
    
    private String skuId;
    private String productId;
    private long quantity;
    private String profileId;
    private String locale;
    
    private static final int mySKUID_INDEX = 0;
    
    private static final int myPRODUCTID_INDEX = 1;
    
    private static final int myQUANTITY_INDEX = 2;
    
    private static final int myPROFILEID_INDEX = 3;
    
    private static final int myLOCALE_INDEX = 4;
    
    public
    void setSkuId(String value) {
        this.skuId = value;
    }
    
    public
    void setProductId(String value) {
        this.productId = value;
    }
    
    public
    void setQuantity(long value) {
        this.quantity = value;
    }
    
    public
    void setProfileId(String value) {
        this.profileId = value;
    }
    
    public
    void setLocale(String value) {
        this.locale = value;
    }
    
    /**
     * Answers for the four string members only. Any other index raises IllegalArgumentException.
     */
    public
    int memberGateType(int index) {
        switch (index) {
        case mySKUID_INDEX:
            return 6;
        case myPRODUCTID_INDEX:
            return 6;
        case myPROFILEID_INDEX:
            return 6;
        case myLOCALE_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }
    
    public
    void construct() {
    }
    
    /**
     * Routes a resolved value to the struct setter chosen by its index, using the same index
     * constants as the serializer. setInstance must have been called first, or _instance is null.
     * Runtime exceptions pass through unchanged, while checked ones are wrapped in a
     * DeserializationException.
     */
    public
    void setMember(int index, Object value) {
        try {
            switch (index) {
            case mySKUID_INDEX:
                _instance.setSkuId((String)value);
                break;
            case myPRODUCTID_INDEX:
                _instance.setProductId((String)value);
                break;
            case myPROFILEID_INDEX:
                _instance.setProfileId((String)value);
                break;
            case myLOCALE_INDEX:
                _instance.setLocale((String)value);
                break;
            default:
                throw new IllegalArgumentException();
            }
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(
                                                                          e));
        }
    }
    
    public
    void initialize() {
    }
    
    public
    void setInstance(Object obj) {
        // The cast fails with ClassCastException if the state machinery supplies any other type.
        _instance = 
          (webservices.CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct)obj;
    }
    
    public
    Object getInstance() {
        return _instance;
    }
}
