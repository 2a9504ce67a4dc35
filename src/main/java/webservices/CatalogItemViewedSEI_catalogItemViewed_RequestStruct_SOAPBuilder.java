/*
 * Completes a catalogItemViewed request struct whose members were resolved after it was built. The
 * deserializer first hands over the struct through setInstance, then calls setMember once per late
 * member with that member's index and value. construct and initialize do nothing, so the struct
 * always comes from outside.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills the request struct's profileId (0), itemId (1) and itemType (2) once their values,
 * deferred because of a reference, are resolved. It writes to the instance given by setInstance.
 */
public class CatalogItemViewedSEI_catalogItemViewed_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private CatalogItemViewedSEI_catalogItemViewed_RequestStruct _instance;
    private java.lang.String profileId;

    public void setProfileId(java.lang.String value) { this.profileId = value; }
    private java.lang.String itemId;

    public void setItemId(java.lang.String value) { this.itemId = value; }
    private java.lang.String itemType;

    public void setItemType(java.lang.String value) { this.itemType = value; }
    /**
     * Member numbers 0 to 2, in the order profileId, itemId, itemType. An index from the caller is
     * accepted only if it matches one of these.
     */
    private static final int PROFILE_ID_INDEX = 0;
    private static final int ITEM_ID_INDEX = 1;
    private static final int ITEM_TYPE_INDEX = 2;

    /**
     * All three members return the same gate value 6. An index outside 0 to 2 throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case PROFILE_ID_INDEX:
            return 6;
        case ITEM_ID_INDEX:
            return 6;
        case ITEM_TYPE_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Each index is routed to its own setter after a String cast. A non-String value throws
     * ClassCastException, and a missing setInstance call throws NullPointerException; both are
     * rethrown unchanged, while checked exceptions are wrapped in DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
            case PROFILE_ID_INDEX:
                _instance.setProfileId((java.lang.String)value);
                break;
            case ITEM_ID_INDEX:
                _instance.setItemId((java.lang.String)value);
                break;
            case ITEM_TYPE_INDEX:
                _instance.setItemType((java.lang.String)value);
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
        _instance = (CatalogItemViewedSEI_catalogItemViewed_RequestStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
