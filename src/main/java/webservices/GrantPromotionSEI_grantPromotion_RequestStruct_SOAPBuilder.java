/*
 * Serves as the SOAPInstanceBuilder that the request serializer registers when a profileId or
 * promotionId value is still pending. setInstance must be called before setMember, because
 * setMember writes straight into that instance. memberGateType reports the same gate value for
 * both indices, and construct and initialize do nothing.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills request struct members whose values arrive only after the struct exists, because of
 * references: profileId (0) and promotionId (1). It writes to the instance given by setInstance.
 */
public class GrantPromotionSEI_grantPromotion_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private GrantPromotionSEI_grantPromotion_RequestStruct _instance;
    private java.lang.String profileId;

    public void setProfileId(java.lang.String value) { this.profileId = value; }
    private java.lang.String promotionId;

    public void setPromotionId(java.lang.String value) {
        this.promotionId = value;
    }
    private static final int PROFILE_ID_INDEX = 0;
    private static final int PROMOTION_ID_INDEX = 1;

    /**
     * Any index other than 0 or 1 throws IllegalArgumentException, the same as setMember.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case PROFILE_ID_INDEX:
            return 6;
        case PROMOTION_ID_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * value is cast to String, so a non-String value throws ClassCastException, which the
     * RuntimeException catch rethrows unwrapped. A null _instance throws NullPointerException in
     * the same way.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
            case PROFILE_ID_INDEX:
                _instance.setProfileId((java.lang.String)value);
                break;
            case PROMOTION_ID_INDEX:
                _instance.setPromotionId((java.lang.String)value);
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

    /**
     * Anything other than the grantPromotion request struct fails this cast with
     * ClassCastException.
     */
    public void setInstance(Object instance) {
        _instance = (GrantPromotionSEI_grantPromotion_RequestStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
