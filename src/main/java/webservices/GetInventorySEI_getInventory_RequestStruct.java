/*
 * Carries the SKU id array of a getInventory call; a null or empty array is stored and returned as
 * is, with no length check.
 */
package webservices;

/**
 * Holds the SKU ids sent to getInventory. The accessors return and keep the array as given,
 * without copying.
 */
public class GetInventorySEI_getInventory_RequestStruct {
    protected String[] skuIds;

    public GetInventorySEI_getInventory_RequestStruct() {
    }

    public GetInventorySEI_getInventory_RequestStruct(String[] skuIds) {
        this.skuIds = skuIds;
    }

    public String[] getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(String[] skuIds) {
        this.skuIds = skuIds;
    }
}
