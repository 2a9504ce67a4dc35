/*
 * Carries the profile and promotion identifiers of one grantPromotion call. The no-argument
 * constructor and the setters let the serializer and its builder fill the fields one at a time,
 * while the two-argument constructor sets both at once.
 */
package webservices;

/**
 * Holds the two grantPromotion arguments, which are passed as profileId and then promotionId. A
 * value missing from the request stays null.
 */
public class GrantPromotionSEI_grantPromotion_RequestStruct
{
    /**
     * Protected, so classes in this package and subclasses can reach these fields without the
     * getters.
     */
    protected String profileId;
    protected String promotionId;

    public GrantPromotionSEI_grantPromotion_RequestStruct()
    {
    }

    public GrantPromotionSEI_grantPromotion_RequestStruct(String profileId, String promotionId)
    {
        this.profileId = profileId;
        this.promotionId = promotionId;
    }

    public String getProfileId()
    {
        return profileId;
    }

    public void setProfileId(String profileId)
    {
        this.profileId = profileId;
    }

    public String getPromotionId()
    {
        return promotionId;
    }

    public void setPromotionId(String promotionId)
    {
        this.promotionId = promotionId;
    }
}
