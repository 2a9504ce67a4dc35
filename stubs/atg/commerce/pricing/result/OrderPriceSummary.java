/*
 * Stand-in for the commerce platform, which cannot be had here: a plain bean with the properties the web services read and write.
 */
package atg.commerce.pricing.result;

public class OrderPriceSummary {
    private String currencyCode;
    private ItemPriceSummary[] itemPrices;
    private String orderId;
    private Double shipping;
    private ShippingPriceSummary[] shippingPrices;
    private Double tax;
    private Double totalPrice;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public ItemPriceSummary[] getItemPrices() {
        return itemPrices;
    }

    public void setItemPrices(ItemPriceSummary[] itemPrices) {
        this.itemPrices = itemPrices;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Double getShipping() {
        return shipping;
    }

    public void setShipping(Double shipping) {
        this.shipping = shipping;
    }

    public ShippingPriceSummary[] getShippingPrices() {
        return shippingPrices;
    }

    public void setShippingPrices(ShippingPriceSummary[] shippingPrices) {
        this.shippingPrices = shippingPrices;
    }

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
