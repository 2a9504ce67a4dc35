/*
 * Completes a claimCoupon request struct whose profileId or couponClaimCode was resolved after the
 * struct existed. setInstance must be called first with the struct, and setMember then writes each
 * late value by its index. construct and initialize are empty, so the builder never creates the
 * struct.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills request struct members whose values arrive only after the struct exists, because of
 * references: profileId (0) and couponClaimCode (1). It writes to the instance given by setInstance.
 */
public class ClaimCouponSEI_claimCoupon_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private ClaimCouponSEI_claimCoupon_RequestStruct _instance;
    private java.lang.String profileId;

    public void setProfileId(java.lang.String value) { this.profileId = value; }
    private java.lang.String couponClaimCode;

    public void setCouponClaimCode(java.lang.String value) {
        this.couponClaimCode = value;
    }
    private static final int PROFILE_ID_INDEX = 0;
    private static final int COUPON_CLAIM_CODE_INDEX = 1;

    /**
     * Both members return gate value 6. Any index other than 0 or 1 throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case PROFILE_ID_INDEX:
            return 6;
        case COUPON_CLAIM_CODE_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Index 0 goes to setProfileId and 1 to setCouponClaimCode, each after a String cast. A
     * non-String value throws ClassCastException and a null _instance throws NullPointerException,
     * both rethrown unchanged. Checked exceptions are wrapped in DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
            case PROFILE_ID_INDEX:
                _instance.setProfileId((java.lang.String)value);
                break;
            case COUPON_CLAIM_CODE_INDEX:
                _instance.setCouponClaimCode((java.lang.String)value);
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
        _instance = (ClaimCouponSEI_claimCoupon_RequestStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
