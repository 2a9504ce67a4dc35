/*
 * Stand-in for the commerce platform, which cannot be had here: a plain bean with the properties the web services read and write.
 */
package atg.commerce.pricing.result;

public class DetailedItemPrice {
    private PriceAdjustment[] adjustments;
    private Double amount;
    private Double detailedUnitPrice;
    private boolean discounted;
    private Long highBound;
    private Long lowBound;
    private Double orderDiscountShare;
    private Long quantity;
    private Long quantityAsQualifier;
    private Double tax;

    public PriceAdjustment[] getAdjustments() {
        return adjustments;
    }

    public void setAdjustments(PriceAdjustment[] adjustments) {
        this.adjustments = adjustments;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getDetailedUnitPrice() {
        return detailedUnitPrice;
    }

    public void setDetailedUnitPrice(Double detailedUnitPrice) {
        this.detailedUnitPrice = detailedUnitPrice;
    }

    public boolean isDiscounted() {
        return discounted;
    }

    public void setDiscounted(boolean discounted) {
        this.discounted = discounted;
    }

    public Long getHighBound() {
        return highBound;
    }

    public void setHighBound(Long highBound) {
        this.highBound = highBound;
    }

    public Long getLowBound() {
        return lowBound;
    }

    public void setLowBound(Long lowBound) {
        this.lowBound = lowBound;
    }

    public Double getOrderDiscountShare() {
        return orderDiscountShare;
    }

    public void setOrderDiscountShare(Double orderDiscountShare) {
        this.orderDiscountShare = orderDiscountShare;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public Long getQuantityAsQualifier() {
        return quantityAsQualifier;
    }

    public void setQuantityAsQualifier(Long quantityAsQualifier) {
        this.quantityAsQualifier = quantityAsQualifier;
    }

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }
}
