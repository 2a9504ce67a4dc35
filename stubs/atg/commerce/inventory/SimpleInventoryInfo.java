/*
 * Stand-in for the commerce platform, which cannot be had here: a plain bean with the properties the web services read and write.
 */
package atg.commerce.inventory;

import java.util.Calendar;

public class SimpleInventoryInfo {
    private Calendar availabilityDate;
    private Integer availabilityStatus;
    private String availabilityStatusMsg;
    private AvailableToPromise availableToPromise;
    private Long backorderLevel;
    private String inventoryId;
    private String locationId;
    private Long preorderLevel;
    private Long stockLevel;

    public Calendar getAvailabilityDate() {
        return availabilityDate;
    }

    public void setAvailabilityDate(Calendar availabilityDate) {
        this.availabilityDate = availabilityDate;
    }

    public Integer getAvailabilityStatus() {
        return availabilityStatus;
    }

    public void setAvailabilityStatus(Integer availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }

    public String getAvailabilityStatusMsg() {
        return availabilityStatusMsg;
    }

    public void setAvailabilityStatusMsg(String availabilityStatusMsg) {
        this.availabilityStatusMsg = availabilityStatusMsg;
    }

    public AvailableToPromise getAvailableToPromise() {
        return availableToPromise;
    }

    public void setAvailableToPromise(AvailableToPromise availableToPromise) {
        this.availableToPromise = availableToPromise;
    }

    public Long getBackorderLevel() {
        return backorderLevel;
    }

    public void setBackorderLevel(Long backorderLevel) {
        this.backorderLevel = backorderLevel;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public Long getPreorderLevel() {
        return preorderLevel;
    }

    public void setPreorderLevel(Long preorderLevel) {
        this.preorderLevel = preorderLevel;
    }

    public Long getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(Long stockLevel) {
        this.stockLevel = stockLevel;
    }
}
