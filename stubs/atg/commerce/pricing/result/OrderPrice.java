/*
 * Stand-in for the commerce platform, which cannot be had here: a plain bean with the properties the web services read and write.
 */
package atg.commerce.pricing.result;

public class OrderPrice {
    private PriceAdjustment[] adjustments;
    private String currencyCode;
    private double discountAmount;
    private boolean discounted;
    private ItemPrice[] itemPrices;
    private String orderId;
    private double rawSubtotal;
    private double shipping;
    private ShippingPrice[] shippingPrices;
    private double subtotal;
    private double tax;
    private TaxPrice taxPrice;
    private double totalPrice;

    public PriceAdjustment[] getAdjustments() {
        return adjustments;
    }

    public void setAdjustments(PriceAdjustment[] adjustments) {
        this.adjustments = adjustments;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public boolean isDiscounted() {
        return discounted;
    }

    public void setDiscounted(boolean discounted) {
        this.discounted = discounted;
    }

    public ItemPrice[] getItemPrices() {
        return itemPrices;
    }

    public void setItemPrices(ItemPrice[] itemPrices) {
        this.itemPrices = itemPrices;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getRawSubtotal() {
        return rawSubtotal;
    }

    public void setRawSubtotal(double rawSubtotal) {
        this.rawSubtotal = rawSubtotal;
    }

    public double getShipping() {
        return shipping;
    }

    public void setShipping(double shipping) {
        this.shipping = shipping;
    }

    public ShippingPrice[] getShippingPrices() {
        return shippingPrices;
    }

    public void setShippingPrices(ShippingPrice[] shippingPrices) {
        this.shippingPrices = shippingPrices;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public TaxPrice getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(TaxPrice taxPrice) {
        this.taxPrice = taxPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
