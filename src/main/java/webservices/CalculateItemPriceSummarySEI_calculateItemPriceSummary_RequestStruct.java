/*
 * Carries the arguments of one calculateItemPriceSummary call as a plain bean. A deserializer can
 * build it with the no-argument constructor and fill it member by member through the setters, or a
 * caller can fill it in one step with the five-argument constructor.
 */
package webservices;

/**
 * Holds the five calculateItemPriceSummary arguments, passed in the order skuId, productId,
 * quantity, profileId, locale. A value missing from the request stays null (quantity stays 0).
 */
public class CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct
{
    protected String skuId;
    protected String productId;
    /**
     * This is a primitive long, so unlike the String members it can never be null. An absent
     * quantity reads back as 0, and getQuantity cannot tell that apart from an explicit 0.
     */
    protected long quantity;
    protected String profileId;
    protected String locale;

    public CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct()
    {
    }

    /**
     * Stores every argument exactly as given, with no null, range or format checks, so a negative
     * quantity is kept unchanged.
     */
    public CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct(String skuId, String productId, long quantity, String profileId, String locale)
    {
        this.skuId = skuId;
        this.productId = productId;
        this.quantity = quantity;
        this.profileId = profileId;
        this.locale = locale;
    }

    public String getSkuId()
    {
        return skuId;
    }

    public void setSkuId(String skuId)
    {
        this.skuId = skuId;
    }

    public String getProductId()
    {
        return productId;
    }

    public void setProductId(String productId)
    {
        this.productId = productId;
    }

    public long getQuantity()
    {
        return quantity;
    }

    public void setQuantity(long quantity)
    {
        this.quantity = quantity;
    }

    public String getProfileId()
    {
        return profileId;
    }

    public void setProfileId(String profileId)
    {
        this.profileId = profileId;
    }

    public String getLocale()
    {
        return locale;
    }

    public void setLocale(String locale)
    {
        this.locale = locale;
    }
}
