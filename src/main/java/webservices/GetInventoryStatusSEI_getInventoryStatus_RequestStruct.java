/*
 * Plain bean carrying the String array of SKU ids for a getInventoryStatus call. It can be built
 * empty and filled through the setter, or filled at construction; null is stored as given.
 */
package webservices;

/**
 * Holds the SKU ids sent to getInventoryStatus. The accessors return and keep the array as given,
 * without copying.
 */
public class GetInventoryStatusSEI_getInventoryStatus_RequestStruct {
    protected String[] skuIds;

    public GetInventoryStatusSEI_getInventoryStatus_RequestStruct() {
    }

    public GetInventoryStatusSEI_getInventoryStatus_RequestStruct(String[] skuIds) {
        this.skuIds = skuIds;
    }

    public String[] getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(String[] skuIds) {
        this.skuIds = skuIds;
    }
}
