/*
 * Holds the claimCoupon request's two string parameters, profileId and couponClaimCode, as the
 * deserializer fills them and the tie reads them.
 */
package webservices;

public class ClaimCouponSEI_claimCoupon_RequestStruct
{
    protected String profileId;
    protected String couponClaimCode;

    public ClaimCouponSEI_claimCoupon_RequestStruct()
    {
    }

    /**
     * Sets both fields; the no-argument constructor leaves them null until the setters run.
     */
    public ClaimCouponSEI_claimCoupon_RequestStruct(String profileId, String couponClaimCode)
    {
        this.profileId = profileId;
        this.couponClaimCode = couponClaimCode;
    }

    public String getProfileId()
    {
        return profileId;
    }

    public void setProfileId(String profileId)
    {
        this.profileId = profileId;
    }

    public String getCouponClaimCode()
    {
        return couponClaimCode;
    }

    public void setCouponClaimCode(String couponClaimCode)
    {
        this.couponClaimCode = couponClaimCode;
    }
}
