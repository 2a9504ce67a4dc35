/*
 * Sets stock levels singly and in bulk through the SOAP helpers, reads them back, and checks that
 * bad input comes back as InventoryException faults.
 */
package webservices;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** The inventory jobs. */
public class InventoryJobsTest extends SoapTestSupport {
    @Test
    public void levelsSetOneOrManyComeBackWithTheirStatus() throws Exception {
        call("setStockLevel", str("skuId", "sku2001") + num("stockLevel", "long", 7));
        // Parallel arrays: sku2003 gets 0 and sku2004 gets 12.
        call("setStockLevels", array("skuIds", "string", "sku2003", "sku2004") + array("stockLevels", "long", 0, 12));
        String skus = array("skuIds", "string", "sku2001", "sku2003", "sku2004");
        String inventory = call("getInventory", skus);
        assertEquals(Arrays.asList("sku2001", "sku2003", "sku2004"), values(inventory, "inventoryId"));
        assertEquals(Arrays.asList("7", "0", "12"), values(inventory, "stockLevel"));
        // A level of 0 reads outOfStock and 7 or 12 read inStock, and getInventoryStatus reports
        // the same statuses in request order.
        assertEquals(Arrays.asList("inStock", "outOfStock", "inStock"), values(inventory, "availabilityStatusMsg"));
        assertEquals(Arrays.asList("inStock", "outOfStock", "inStock"), values(call("getInventoryStatus", skus), "item"));
    }

    @Test
    public void unknownSkuAndUnequalArraysAreInventoryExceptionFaults() throws Exception {
        String fault = call("getInventoryStatus", array("skuIds", "string", "skuX"));
        assertEquals("atg.commerce.inventory.InventoryException", value(fault, "faultstring"));
        assertEquals("Unknown SKU: skuX", value(fault, "message"));
        // Two ids against one level is refused with both counts in the message.
        fault = call("setStockLevels", array("skuIds", "string", "sku2003", "sku2004") + array("stockLevels", "long", 5));
        assertEquals("atg.commerce.inventory.InventoryException", value(fault, "faultstring"));
        assertEquals("Got 2 SKU ids but 1 stock levels.", value(fault, "message"));
        // sku2003 still reads 0 afterwards, so the refused call did not set it to 5.
        assertEquals("0", value(call("getInventory", array("skuIds", "string", "sku2003")), "stockLevel"));
    }
}
