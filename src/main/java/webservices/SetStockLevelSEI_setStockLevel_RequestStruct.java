/*
 * Holds the two inputs of one stock-level update, a SKU id and a level. The serializer fills it
 * through the no-argument constructor and setters, and the tie reads it through the getters.
 */
package webservices;

public class SetStockLevelSEI_setStockLevel_RequestStruct {
    public SetStockLevelSEI_setStockLevel_RequestStruct() {
    }

    public SetStockLevelSEI_setStockLevel_RequestStruct(String _skuId, long _stockLevel) {
        skuId = _skuId;
        stockLevel = _stockLevel;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String value) {
        skuId = value;
    }

    protected String skuId;

    public long getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(long value) {
        stockLevel = value;
    }


    protected long stockLevel;
}
