/*
 * Stand-in for the commerce platform's promotion component
 * (dynamo:/atg/commerce/promotion/PromotionTools), which cannot be had here. The promotions that
 * can be granted come from the stand-in's seed data file, seed.properties; it keeps, in memory and
 * per profile id, the promotions granted, in the order they were granted.
 */
package atg.commerce.promotion;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class PromotionTools {
    private final Properties mSeed = new Properties();
    private final List<String> mPromotionIds;
    private final Map<String, Set<String>> mGranted = new HashMap<String, Set<String>>();

    public PromotionTools() throws IOException {
        try (InputStream in = PromotionTools.class.getResourceAsStream("/seed.properties")) {
            mSeed.load(in);
        }
        mPromotionIds = Arrays.asList(mSeed.getProperty("promotions", "").split(","));
    }

    /** Adds the promotion to the profile; granting one the profile already holds changes nothing. */
    public synchronized void grantPromotion(String profileId, String promotionId) throws PromotionException {
        checkProfileId(profileId);
        if (promotionId == null || !mPromotionIds.contains(promotionId)) {
            throw new PromotionException("Unknown promotion: " + promotionId);
        }
        Set<String> granted = mGranted.get(profileId);
        if (granted == null) {
            granted = new LinkedHashSet<String>();
            mGranted.put(profileId, granted);
        }
        granted.add(promotionId);
    }

    /** The profile's promotions, one XML string each, in the order they were granted. */
    public synchronized String[] getPromotionsAsXML(String profileId) throws PromotionException {
        checkProfileId(profileId);
        Set<String> granted = mGranted.get(profileId);
        if (granted == null) {
            return new String[0];
        }
        String[] xml = new String[granted.size()];
        int i = 0;
        for (String promotionId : granted) {
            xml[i++] = "<promotion id=\"" + escape(promotionId) + "\"><displayName>"
                + escape(mSeed.getProperty("promotion." + promotionId + ".displayName", ""))
                + "</displayName><description>"
                + escape(mSeed.getProperty("promotion." + promotionId + ".description", ""))
                + "</description></promotion>";
        }
        return xml;
    }

    private static void checkProfileId(String profileId) throws PromotionException {
        if (profileId == null || profileId.isEmpty()) {
            throw new PromotionException("No profile id given.");
        }
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
