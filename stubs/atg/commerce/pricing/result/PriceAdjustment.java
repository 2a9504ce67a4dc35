/*
 * Stand-in for the commerce platform, which cannot be had here: a plain bean with the properties the web services read and write.
 */
package atg.commerce.pricing.result;

public class PriceAdjustment {
    private String description;
    private String pricingModelId;
    private Long quantityAdjusted;
    private Double totalAdjustment;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPricingModelId() {
        return pricingModelId;
    }

    public void setPricingModelId(String pricingModelId) {
        this.pricingModelId = pricingModelId;
    }

    public Long getQuantityAdjusted() {
        return quantityAdjusted;
    }

    public void setQuantityAdjusted(Long quantityAdjusted) {
        this.quantityAdjusted = quantityAdjusted;
    }

    public Double getTotalAdjustment() {
        return totalAdjustment;
    }

    public void setTotalAdjustment(Double totalAdjustment) {
        this.totalAdjustment = totalAdjustment;
    }
}
