/*
 * Holds the setStockLevels request as an array of SKU ids and an array of stock levels; the
 * setters and constructor store the arrays they are given without copying them.
 */
package webservices;

public class SetStockLevelsSEI_setStockLevels_RequestStruct {
    protected String[] skuIds;
    protected long[] stockLevels;

    public SetStockLevelsSEI_setStockLevels_RequestStruct() {
    }

    public SetStockLevelsSEI_setStockLevels_RequestStruct(String[] skuIds,
        long[] stockLevels) {
        this.skuIds = skuIds;
        this.stockLevels = stockLevels;
    }

    public String[] getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(String[] skuIds) {
        this.skuIds = skuIds;
    }

    public long[] getStockLevels() {
        return stockLevels;
    }

    public void setStockLevels(long[] stockLevels) {
        this.stockLevels = stockLevels;
    }
}
