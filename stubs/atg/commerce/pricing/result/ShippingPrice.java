/*
 * Stand-in for the commerce platform, which cannot be had here: a plain bean with the properties the web services read and write.
 */
package atg.commerce.pricing.result;

public class ShippingPrice {
    private PriceAdjustment[] adjustments;
    private Double amount;
    private boolean discounted;
    private ShippingPriceSubtotal nonTaxableSubtotal;
    private Double rawShipping;
    private String shippingGroupId;
    private ShippingPriceSubtotal subtotal;
    private TaxPrice tax;
    private ShippingPriceSubtotal taxableSubtotal;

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

    public boolean isDiscounted() {
        return discounted;
    }

    public void setDiscounted(boolean discounted) {
        this.discounted = discounted;
    }

    public ShippingPriceSubtotal getNonTaxableSubtotal() {
        return nonTaxableSubtotal;
    }

    public void setNonTaxableSubtotal(ShippingPriceSubtotal nonTaxableSubtotal) {
        this.nonTaxableSubtotal = nonTaxableSubtotal;
    }

    public Double getRawShipping() {
        return rawShipping;
    }

    public void setRawShipping(Double rawShipping) {
        this.rawShipping = rawShipping;
    }

    public String getShippingGroupId() {
        return shippingGroupId;
    }

    public void setShippingGroupId(String shippingGroupId) {
        this.shippingGroupId = shippingGroupId;
    }

    public ShippingPriceSubtotal getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(ShippingPriceSubtotal subtotal) {
        this.subtotal = subtotal;
    }

    public TaxPrice getTax() {
        return tax;
    }

    public void setTax(TaxPrice tax) {
        this.tax = tax;
    }

    public ShippingPriceSubtotal getTaxableSubtotal() {
        return taxableSubtotal;
    }

    public void setTaxableSubtotal(ShippingPriceSubtotal taxableSubtotal) {
        this.taxableSubtotal = taxableSubtotal;
    }
}
