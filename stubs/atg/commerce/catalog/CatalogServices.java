/*
 * Stand-in for the commerce platform's catalog services component
 * (dynamo:/atg/commerce/catalog/CatalogServices), which cannot be had here. Its products and SKUs
 * come from the stand-in's seed data file, seed.properties. It renders products and SKUs as XML
 * strings, finds products by id, by text in named properties and by a small subset of the query
 * language (ALL, or property = "value" conditions joined by AND), and records in memory which
 * items each profile viewed.
 */
package atg.commerce.catalog;

import atg.repository.RepositoryException;
import atg.repository.xml.GetException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CatalogServices {
    /** The product properties that can be searched and queried. */
    private static final List<String> PRODUCT_PROPERTIES = Arrays.asList("id", "displayName", "description", "catalogId");
    private static final Pattern CONDITION = Pattern.compile("\\s*(\\w+)\\s*=\\s*\"([^\"]*)\"\\s*");
    private static final Pattern AND = Pattern.compile("(?i)AND\\s+");

    private final Properties mSeed = new Properties();
    /** Per profile id, the viewed items, each as itemType:itemId, in viewing order. */
    private final Map<String, List<String>> mViewedItems = new HashMap<String, List<String>>();

    public CatalogServices() throws IOException {
        try (InputStream in = CatalogServices.class.getResourceAsStream("/seed.properties")) {
            mSeed.load(in);
        }
    }

    /** The SKU's list price, or null for an unknown SKU (used by the inventory, order and pricing stand-ins). */
    public Double getListPrice(String skuId) {
        String price = mSeed.getProperty("sku." + skuId + ".listPrice");
        return price == null ? null : Double.valueOf(price);
    }

    /** The ids of the product's SKUs, or null for an unknown product. */
    public List<String> getSkuIds(String productId) {
        String skus = mSeed.getProperty("product." + productId + ".skus");
        return skus == null ? null : Arrays.asList(skus.split(","));
    }

    /** The product as XML; refused if unknown, or not in the catalog when a catalog id is given. */
    public synchronized String getProductXMLById(String productId, String catalogId) throws RepositoryException, GetException {
        return productXML(findProduct(productId, catalogId));
    }

    /** One XML string per SKU of the product, found as by getProductXMLById. */
    public synchronized String[] getProductSkusXML(String productId, String catalogId) throws RepositoryException, GetException {
        List<String> skuIds = getSkuIds(findProduct(productId, catalogId));
        String[] result = new String[skuIds.size()];
        for (int i = 0; i < result.length; i++) {
            String skuId = skuIds.get(i);
            result[i] = "<sku id=\"" + escape(skuId) + "\">"
                + element("displayName", mSeed.getProperty("sku." + skuId + ".displayName"))
                + element("listPrice", mSeed.getProperty("sku." + skuId + ".listPrice"))
                + "</sku>";
        }
        return result;
    }

    /**
     * The products (of the catalog, when one is given) where any of the named properties contains
     * the search string, ignoring case.
     */
    public synchronized String[] getProductXMLByDescription(String searchString, String[] propList, String catalogId)
        throws RepositoryException, GetException {
        if (searchString == null) {
            throw new RepositoryException("No search string given.");
        }
        if (propList == null) {
            throw new RepositoryException("No property names given.");
        }
        for (String property : propList) {
            checkProperty(property);
        }
        String text = searchString.toLowerCase(Locale.ROOT);
        List<String> result = new ArrayList<String>();
        for (String productId : productIds(catalogId)) {
            for (String property : propList) {
                if (property(productId, property).toLowerCase(Locale.ROOT).contains(text)) {
                    result.add(productXML(productId));
                    break;
                }
            }
        }
        return result.toArray(new String[0]);
    }

    /**
     * The products (of the catalog, when one is given) matching the query: ALL, or one or more
     * property = "value" conditions joined by AND, each an exact match on a product property.
     */
    public synchronized String[] getProductXMLByRQL(String rqlQuery, String catalogId) throws RepositoryException, GetException {
        if (rqlQuery == null) {
            throw new RepositoryException("No query given.");
        }
        List<String[]> conditions = parseQuery(rqlQuery);
        List<String> result = new ArrayList<String>();
        for (String productId : productIds(catalogId)) {
            boolean matches = true;
            for (String[] condition : conditions) {
                if (!property(productId, condition[0]).equals(condition[1])) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                result.add(productXML(productId));
            }
        }
        return result.toArray(new String[0]);
    }

    /** Records that the profile viewed the product or SKU. */
    public synchronized void catalogItemViewed(String profileId, String itemId, String itemType) throws RepositoryException {
        if (profileId == null || profileId.isEmpty()) {
            throw new RepositoryException("No profile id given.");
        }
        boolean known;
        if ("product".equals(itemType)) {
            known = productIds(null).contains(itemId);
        } else if ("sku".equals(itemType)) {
            known = mSeed.getProperty("sku." + itemId + ".listPrice") != null;
        } else {
            throw new RepositoryException("Unknown item type: " + itemType);
        }
        if (!known) {
            throw new RepositoryException("Unknown " + itemType + ": " + itemId);
        }
        List<String> viewed = mViewedItems.get(profileId);
        if (viewed == null) {
            viewed = new ArrayList<String>();
            mViewedItems.put(profileId, viewed);
        }
        viewed.add(itemType + ":" + itemId);
    }

    /** The query's conditions, each {property, value} (none for ALL); refused if it cannot be read. */
    private static List<String[]> parseQuery(String query) throws RepositoryException {
        List<String[]> conditions = new ArrayList<String[]>();
        if (query.trim().equalsIgnoreCase("ALL")) {
            return conditions;
        }
        // The platform's service evaluates the full repository query language. This stub reads
        // only ALL and property = "value" conditions joined by AND, so a query using OR, NOT,
        // comparisons or other operators is refused here as unreadable rather than evaluated.
        Matcher condition = CONDITION.matcher(query);
        Matcher and = AND.matcher(query);
        int position = 0;
        while (true) {
            condition.region(position, query.length());
            if (!condition.lookingAt()) {
                throw new RepositoryException("Cannot read query: " + query);
            }
            checkProperty(condition.group(1));
            conditions.add(new String[] { condition.group(1), condition.group(2) });
            position = condition.end();
            if (position == query.length()) {
                return conditions;
            }
            and.region(position, query.length());
            if (!and.lookingAt()) {
                throw new RepositoryException("Cannot read query: " + query);
            }
            position = and.end();
        }
    }

    private static void checkProperty(String property) throws RepositoryException {
        if (!PRODUCT_PROPERTIES.contains(property)) {
            throw new RepositoryException("Unknown product property: " + property);
        }
    }

    /** The product's id; refused if unknown, or not in the catalog when a catalog id is given. */
    private String findProduct(String productId, String catalogId) throws RepositoryException {
        if (!productIds(null).contains(productId)) {
            throw new RepositoryException("Unknown product: " + productId);
        }
        if (!productIds(catalogId).contains(productId)) {
            throw new RepositoryException("No product " + productId + " in catalog " + catalogId);
        }
        return productId;
    }

    /** The seed's product ids, in seed order; only those of the catalog when a catalog id is given. */
    private List<String> productIds(String catalogId) {
        List<String> ids = new ArrayList<String>();
        for (String productId : mSeed.getProperty("products").split(",")) {
            if (catalogId == null || catalogId.isEmpty() || catalogId.equals(property(productId, "catalogId"))) {
                ids.add(productId);
            }
        }
        return ids;
    }

    private String property(String productId, String property) {
        return "id".equals(property) ? productId : mSeed.getProperty("product." + productId + "." + property, "");
    }

    /** The one rendering of a product used in every product answer. */
    private String productXML(String productId) {
        StringBuilder xml = new StringBuilder("<product id=\"" + escape(productId) + "\">");
        xml.append(element("displayName", property(productId, "displayName")));
        xml.append(element("description", property(productId, "description")));
        xml.append(element("catalogId", property(productId, "catalogId")));
        xml.append("<skus>");
        for (String skuId : getSkuIds(productId)) {
            xml.append("<sku id=\"").append(escape(skuId)).append("\"/>");
        }
        return xml.append("</skus></product>").toString();
    }

    private static String element(String name, String value) {
        return "<" + name + ">" + escape(value) + "</" + name + ">";
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
