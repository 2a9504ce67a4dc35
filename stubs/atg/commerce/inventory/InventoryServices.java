/*
 * Stand-in for the commerce platform's inventory services component
 * (dynamo:/atg/commerce/inventory/InventoryServices), which cannot be had here. It keeps, in
 * memory, a stock level per SKU of the seed catalog (0 until one is set); a SKU is known when the
 * catalog stand-in has a list price for it. The availability status is derived from the level:
 * above 0 is 1000 "inStock", 0 is 1001 "outOfStock".
 */
package atg.commerce.inventory;

import atg.commerce.catalog.CatalogServices;
import atg.nucleus.dynamo.dynamoURLContextFactory;

import java.util.HashMap;
import java.util.Map;

public class InventoryServices {
    private static final int IN_STOCK = 1000;
    private static final int OUT_OF_STOCK = 1001;

    private final Map<String, Long> mStockLevels = new HashMap<String, Long>();

    public synchronized SimpleInventoryInfo[] getInventory(String[] skuIds) throws InventoryException {
        checkSkuIds(skuIds, catalog());
        SimpleInventoryInfo[] infos = new SimpleInventoryInfo[skuIds.length];
        for (int i = 0; i < skuIds.length; i++) {
            long level = stockLevel(skuIds[i]);
            int status = status(level);
            SimpleInventoryInfo info = new SimpleInventoryInfo();
            info.setInventoryId(skuIds[i]);
            info.setStockLevel(level);
            info.setAvailabilityStatus(status);
            info.setAvailabilityStatusMsg(statusMsg(status));
            infos[i] = info;
        }
        return infos;
    }

    public synchronized String[] getInventoryStatus(String[] skuIds) throws InventoryException {
        checkSkuIds(skuIds, catalog());
        String[] statuses = new String[skuIds.length];
        for (int i = 0; i < skuIds.length; i++) {
            statuses[i] = statusMsg(status(stockLevel(skuIds[i])));
        }
        return statuses;
    }

    public synchronized void setStockLevel(String skuId, long stockLevel) throws InventoryException {
        setStockLevels(new String[] { skuId }, new long[] { stockLevel });
    }

    /** Checks every pair first, so a refused call changes nothing. */
    public synchronized void setStockLevels(String[] skuIds, long[] stockLevels) throws InventoryException {
        if (skuIds == null || stockLevels == null) {
            throw new InventoryException("No SKU ids or stock levels given.");
        }
        if (skuIds.length != stockLevels.length) {
            throw new InventoryException("Got " + skuIds.length + " SKU ids but " + stockLevels.length
                + " stock levels.");
        }
        checkSkuIds(skuIds, catalog());
        for (int i = 0; i < stockLevels.length; i++) {
            if (stockLevels[i] < 0) {
                throw new InventoryException("Negative stock level " + stockLevels[i] + " for SKU "
                    + skuIds[i] + ".");
            }
        }
        for (int i = 0; i < skuIds.length; i++) {
            mStockLevels.put(skuIds[i], stockLevels[i]);
        }
    }

    /** The one rule from stock level to availability status. */
    private static int status(long stockLevel) {
        return stockLevel > 0 ? IN_STOCK : OUT_OF_STOCK;
    }

    private static String statusMsg(int status) {
        return status == IN_STOCK ? "inStock" : "outOfStock";
    }

    private long stockLevel(String skuId) {
        Long level = mStockLevels.get(skuId);
        return level == null ? 0 : level;
    }

    private static void checkSkuIds(String[] skuIds, CatalogServices catalog) throws InventoryException {
        if (skuIds == null) {
            throw new InventoryException("No SKU ids given.");
        }
        for (String skuId : skuIds) {
            if (skuId == null || catalog.getListPrice(skuId) == null) {
                throw new InventoryException("Unknown SKU: " + skuId);
            }
        }
    }

    private static CatalogServices catalog() {
        return (CatalogServices)dynamoURLContextFactory.resolve("dynamo:/atg/commerce/catalog/CatalogServices");
    }
}
