/*
 * Drives the catalog operations end to end through the shared SOAP helpers: each test builds
 * request members, calls an operation by name, and checks the returned text or the fault's
 * faultstring and message. The tests rely on fixed seed products and SKUs such as prod1001 to
 * prod1003 and sku2001 to sku2005.
 */
package webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** The catalog jobs, over the stand-in's seed catalog. */
public class CatalogJobsTest extends SoapTestSupport {
    @Test
    public void productsComeBackByIdWithTheirOwnData() throws Exception {
        // prod1001 is looked up in masterCatalog and its XML must carry its own id, display name
        // and SKU sku2002.
        String tote = value(call("getProductXMLById", str("productId", "prod1001") + str("catalogId", "masterCatalog")), "return");
        assertTrue(tote, tote.contains("id=\"prod1001\"") && tote.contains("Canvas Tote Bag") && tote.contains("sku2002"));
        // An empty catalogId still finds prod1003, whose XML names winterCatalog.
        String scarf = value(call("getProductXMLById", str("productId", "prod1003") + str("catalogId", "")), "return");
        assertTrue(scarf, scarf.contains("id=\"prod1003\"") && scarf.contains("winterCatalog"));
    }

    @Test
    public void productSkusComeBackOneEach() throws Exception {
        // prod1003 has two SKUs, each its own item in order: sku2004 at 30.0, then sku2005 at
        // 32.5.
        List<String> skus = values(call("getProductSkusXML", str("productId", "prod1003") + str("catalogId", "")), "item");
        assertEquals(2, skus.size());
        assertTrue(skus.get(0), skus.get(0).contains("sku2004") && skus.get(0).contains("30.0"));
        assertTrue(skus.get(1), skus.get(1).contains("sku2005") && skus.get(1).contains("32.5"));
    }

    @Test
    public void descriptionSearchFindsOnlyMatchingProducts() throws Exception {
        // The upper-case STEEL still matches, and only prod1002 is found across the two searched
        // properties.
        List<String> found = values(call("getProductXMLByDescription", str("searchString", "STEEL")
            + array("searchPropertyNames", "string", "displayName", "description") + str("catalogId", "")), "item");
        assertEquals(1, found.size());
        assertTrue(found.get(0), found.get(0).contains("prod1002"));
    }

    @Test
    public void queryFindsOnlyMatchingProducts() throws Exception {
        List<String> found = values(call("getProductXMLByRQL",
            str("RQLQuery", "catalogId = \"masterCatalog\" AND displayName = \"Steel Water Bottle\"") + str("catalogId", "")), "item");
        assertEquals(1, found.size());
        assertTrue(found.get(0), found.get(0).contains("prod1002"));
        // ALL with catalogId winterCatalog returns one product, so the catalog id narrows the
        // query.
        assertEquals(1, values(call("getProductXMLByRQL", str("RQLQuery", "ALL") + str("catalogId", "winterCatalog")), "item").size());
    }

    @Test
    public void viewedItemIsRecordedAndUnknownOneRefused() throws Exception {
        // Viewing a known SKU answers with the normal response element.
        String viewed = call("catalogItemViewed", str("profileId", "viewer") + str("itemId", "sku2003") + str("itemType", "sku"));
        assertTrue(viewed, viewed.contains("catalogItemViewedResponse"));
        // An unknown product id faults, naming it in the message.
        String fault = call("catalogItemViewed", str("profileId", "viewer") + str("itemId", "prod77") + str("itemType", "product"));
        assertEquals("Unknown product: prod77", value(fault, "message"));
    }

    @Test
    public void unknownProductAndUnreadableQueryAreRepositoryExceptionFaults() throws Exception {
        String fault = call("getProductXMLById", str("productId", "prod9") + str("catalogId", ""));
        assertEquals("atg.repository.RepositoryException", value(fault, "faultstring"));
        assertEquals("Unknown product: prod9", value(fault, "message"));
        // The greater-than sign goes in as an entity because the member is written into XML text,
        // and the message echoes the query in the same escaped form.
        fault = call("getProductXMLByRQL", str("RQLQuery", "price &gt; 3") + str("catalogId", ""));
        assertEquals("atg.repository.RepositoryException", value(fault, "faultstring"));
        assertEquals("Cannot read query: price &gt; 3", value(fault, "message"));
    }
}
