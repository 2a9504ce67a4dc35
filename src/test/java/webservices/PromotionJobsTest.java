/*
 * Checks the promotion operations over SOAP: granting a promotion, claiming a coupon, listing a
 * profile's promotions, and the faults for an unknown code or promotion id.
 */
package webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** The promotion jobs. */
public class PromotionJobsTest extends SoapTestSupport {
    private static List<String> promotions(String profileId) throws Exception {
        // values matches only item elements with no child elements, so each promotion must come
        // back as escaped text inside its item; the tests then look for ids and names in that
        // text.
        return values(call("getPromotionsAsXML", str("profileId", profileId)), "item");
    }

    @Test
    public void grantedPromotionsComeBackForTheirProfileOnly() throws Exception {
        call("grantPromotion", str("profileId", "granted") + str("promotionId", "promo3001"));
        call("grantPromotion", str("profileId", "granted") + str("promotionId", "promo3003"));
        List<String> held = promotions("granted");
        // The checks by index need the answer in grant order. Each test uses its own profile id,
        // which keeps state that other tests leave on the shared server out of these counts.
        assertEquals(2, held.size());
        assertTrue(held.get(0), held.get(0).contains("promo3001") && held.get(0).contains("Ten percent off"));
        assertTrue(held.get(1), held.get(1).contains("promo3003") && held.get(1).contains("Scarf discount"));
        assertEquals(0, promotions("nobody").size());
    }

    @Test
    public void claimedCouponGrantsItsPromotion() throws Exception {
        String claimed = call("claimCoupon", str("profileId", "claimer") + str("couponClaimCode", "FREESHIP"));
        assertTrue(claimed, claimed.contains("claimCouponResponse"));
        List<String> held = promotions("claimer");
        assertEquals(1, held.size());
        assertTrue(held.get(0), held.get(0).contains("promo3002"));
    }

    @Test
    public void unknownCodeAndPromotionAreFaults() throws Exception {
        // This reuses the claimer profile. The count of one in claimedCouponGrantsItsPromotion
        // therefore holds in either run order only if these refused calls grant nothing.
        String fault = call("claimCoupon", str("profileId", "claimer") + str("couponClaimCode", "WRONG"));
        assertEquals("atg.commerce.claimable.ClaimableException", value(fault, "faultstring"));
        assertEquals("Unknown coupon claim code: WRONG", value(fault, "message"));
        fault = call("grantPromotion", str("profileId", "claimer") + str("promotionId", "promo9"));
        assertEquals("atg.commerce.promotion.PromotionException", value(fault, "faultstring"));
        assertEquals("Unknown promotion: promo9", value(fault, "message"));
    }
}
