/*
 * Stand-in for the commerce platform, which cannot be had here: a plain bean with the properties the web services read and write.
 */
package atg.commerce.pricing.result;

public class TaxPrice {
    private PriceAdjustment[] adjustments;
    private Double amount;
    private Double cityTax;
    private Double countryTax;
    private Double countyTax;
    private Double districtTax;
    private Double stateTax;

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

    public Double getCityTax() {
        return cityTax;
    }

    public void setCityTax(Double cityTax) {
        this.cityTax = cityTax;
    }

    public Double getCountryTax() {
        return countryTax;
    }

    public void setCountryTax(Double countryTax) {
        this.countryTax = countryTax;
    }

    public Double getCountyTax() {
        return countyTax;
    }

    public void setCountyTax(Double countyTax) {
        this.countyTax = countyTax;
    }

    public Double getDistrictTax() {
        return districtTax;
    }

    public void setDistrictTax(Double districtTax) {
        this.districtTax = districtTax;
    }

    public Double getStateTax() {
        return stateTax;
    }

    public void setStateTax(Double stateTax) {
        this.stateTax = stateTax;
    }
}
