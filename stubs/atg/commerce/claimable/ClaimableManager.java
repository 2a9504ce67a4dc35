/*
 * Stand-in for the commerce platform's coupon component
 * (dynamo:/atg/commerce/claimable/ClaimableManager), which cannot be had here. The coupon claim
 * codes and the promotion each one grants come from the stand-in's seed data file,
 * seed.properties; claiming a code grants its promotion through the promotion component
 * (dynamo:/atg/commerce/promotion/PromotionTools).
 */
package atg.commerce.claimable;

import atg.commerce.promotion.PromotionException;
import atg.commerce.promotion.PromotionTools;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class ClaimableManager {
    private final Properties mSeed = new Properties();

    public ClaimableManager() throws IOException {
        try (InputStream in = ClaimableManager.class.getResourceAsStream("/seed.properties")) {
            mSeed.load(in);
        }
    }

    /** Grants the promotion of the coupon with that code to the profile. */
    public synchronized void claimCoupon(String profileId, String couponClaimCode) throws ClaimableException {
        if (profileId == null || profileId.isEmpty()) {
            throw new ClaimableException("No profile id given.");
        }
        String promotionId = couponClaimCode == null ? null : mSeed.getProperty("coupon." + couponClaimCode);
        if (promotionId == null) {
            throw new ClaimableException("Unknown coupon claim code: " + couponClaimCode);
        }
        try {
            PromotionTools promotionTools =
                (PromotionTools)new InitialContext().lookup("dynamo:/atg/commerce/promotion/PromotionTools");
            promotionTools.grantPromotion(profileId, promotionId);
        } catch (NamingException | PromotionException e) {
            throw new ClaimableException("Coupon " + couponClaimCode + " could not be claimed: " + e.getMessage());
        }
    }
}
