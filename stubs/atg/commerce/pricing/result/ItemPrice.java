/*
 * Stand-in for the commerce platform, which cannot be had here: a plain bean with the properties the web services read and write.
 */
package atg.commerce.pricing.result;

public class ItemPrice {
    private PriceAdjustment[] adjustments;
    private Double amount;
    private String commerceItemId;
    private DetailedItemPrice[] currentPriceDetails;
    private boolean discounted;
    private Double listPrice;
    private boolean onSale;
    private Double orderDiscountShare;
    private String priceListId;
    private String productId;
    private Long quantity;
    private Long quantityAsQualifier;
    private Long quantityDiscounted;
    private Double rawTotalPrice;
    private Double salePrice;
    private String skuId;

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

    public String getCommerceItemId() {
        return commerceItemId;
    }

    public void setCommerceItemId(String commerceItemId) {
        this.commerceItemId = commerceItemId;
    }

    public DetailedItemPrice[] getCurrentPriceDetails() {
        return currentPriceDetails;
    }

    public void setCurrentPriceDetails(DetailedItemPrice[] currentPriceDetails) {
        this.currentPriceDetails = currentPriceDetails;
    }

    public boolean isDiscounted() {
        return discounted;
    }

    public void setDiscounted(boolean discounted) {
        this.discounted = discounted;
    }

    public Double getListPrice() {
        return listPrice;
    }

    public void setListPrice(Double listPrice) {
        this.listPrice = listPrice;
    }

    public boolean isOnSale() {
        return onSale;
    }

    public void setOnSale(boolean onSale) {
        this.onSale = onSale;
    }

    public Double getOrderDiscountShare() {
        return orderDiscountShare;
    }

    public void setOrderDiscountShare(Double orderDiscountShare) {
        this.orderDiscountShare = orderDiscountShare;
    }

    public String getPriceListId() {
        return priceListId;
    }

    public void setPriceListId(String priceListId) {
        this.priceListId = priceListId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public Long getQuantityDiscounted() {
        return quantityDiscounted;
    }

    public void setQuantityDiscounted(Long quantityDiscounted) {
        this.quantityDiscounted = quantityDiscounted;
    }

    public Double getRawTotalPrice() {
        return rawTotalPrice;
    }

    public void setRawTotalPrice(Double rawTotalPrice) {
        this.rawTotalPrice = rawTotalPrice;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
