package atg.commerce.inventory;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class SimpleInventoryInfo_SOAPBuilder implements SOAPInstanceBuilder {
    /**
     * The object that setMember writes into. It is null until setInstance is called; a setMember
     * call before then throws a NullPointerException, which is rethrown unwrapped.
     */
    private SimpleInventoryInfo _instance;
    private java.util.Calendar availabilityDate;
    private java.lang.Integer availabilityStatus;
    private java.lang.String availabilityStatusMsg;
    private atg.commerce.inventory.AvailableToPromise availableToPromise;
    private java.lang.Long backorderLevel;
    private java.lang.String inventoryId;
    private java.lang.String locationId;
    private java.lang.Long preorderLevel;
    private java.lang.Long stockLevel;
    /**
     * The index constants follow the members in alphabetical order. Indexes 0, 1, 4, 7 and 8
     * belong to fields that setMember never handles.
     */
    private static final int myAVAILABILITYDATE_INDEX = 0;
    private static final int myAVAILABILITYSTATUS_INDEX = 1;
    private static final int myAVAILABILITYSTATUSMSG_INDEX = 2;
    private static final int myAVAILABLETOPROMISE_INDEX = 3;
    private static final int myBACKORDERLEVEL_INDEX = 4;
    private static final int myINVENTORYID_INDEX = 5;
    private static final int myLOCATIONID_INDEX = 6;
    private static final int myPREORDERLEVEL_INDEX = 7;
    private static final int mySTOCKLEVEL_INDEX = 8;
    
    
    public void setAvailabilityDate(java.util.Calendar availabilityDate) {
        this.availabilityDate = availabilityDate;
    }
    
    public void setAvailabilityStatus(java.lang.Integer availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }
    
    public void setAvailabilityStatusMsg(java.lang.String availabilityStatusMsg) {
        this.availabilityStatusMsg = availabilityStatusMsg;
    }
    
    public void setAvailableToPromise(atg.commerce.inventory.AvailableToPromise availableToPromise) {
        this.availableToPromise = availableToPromise;
    }
    
    public void setBackorderLevel(java.lang.Long backorderLevel) {
        this.backorderLevel = backorderLevel;
    }
    
    public void setInventoryId(java.lang.String inventoryId) {
        this.inventoryId = inventoryId;
    }
    
    public void setLocationId(java.lang.String locationId) {
        this.locationId = locationId;
    }
    
    public void setPreorderLevel(java.lang.Long preorderLevel) {
        this.preorderLevel = preorderLevel;
    }
    
    public void setStockLevel(java.lang.Long stockLevel) {
        this.stockLevel = stockLevel;
    }
    
    
    
    // the argument is the member's index; the result is a SOAPInstanceBuilder gate flag combination
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case myAVAILABILITYSTATUSMSG_INDEX:
                return 6;
                
            case myAVAILABLETOPROMISE_INDEX:
                return 6;
                
            case myINVENTORYID_INDEX:
                return 6;
                
            case myLOCATIONID_INDEX:
                return 6;
                
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * There is nothing to create, because the instance already exists before any deferred member
     * is set.
     */
    public void construct() {
    }
    
    // the first argument is the member's index, and the second argument
    // is its value as decoded and deserialized.
    public void setMember(int index, Object memberValue) {
        try {
            switch (index) {
                case myAVAILABILITYSTATUSMSG_INDEX:
                    // A value of the wrong type fails the cast with a ClassCastException, which
                    // the RuntimeException clause passes through unchanged.
                    _instance.setAvailabilityStatusMsg((java.lang.String) memberValue);
                    break;
                    
                case myAVAILABLETOPROMISE_INDEX:
                    _instance.setAvailableToPromise((atg.commerce.inventory.AvailableToPromise) memberValue);
                    break;
                    
                case myINVENTORYID_INDEX:
                    _instance.setInventoryId((java.lang.String) memberValue);
                    break;
                    
                case myLOCATIONID_INDEX:
                    _instance.setLocationId((java.lang.String) memberValue);
                    break;
                    
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // unchecked exceptions are left unwrapped
            throw e;
        } catch (Exception e) {
            // Wraps checked exceptions as DeserializationException so that callers see a single
            // exception type.
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize() {
    }
    
    
    public void setInstance(Object instance) {
        // Throws ClassCastException unless the argument is a SimpleInventoryInfo.
        _instance = (SimpleInventoryInfo) instance;
    }
    
    public Object getInstance() {
        return _instance;
    }
    
}
