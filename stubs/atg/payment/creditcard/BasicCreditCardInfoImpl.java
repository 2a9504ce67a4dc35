/*
 * Stand-in for the commerce platform, which cannot be had here: a plain bean with the properties the web services read and write.
 */
package atg.payment.creditcard;

public class BasicCreditCardInfoImpl {
    private Double amount;
    private atg.core.util.Address billingAddress;
    private String creditCardNumber;
    private String creditCardType;
    private String currencyCode;
    private String expirationDayOfMonth;
    private String expirationMonth;
    private String expirationYear;
    private String paymentId;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public atg.core.util.Address getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(atg.core.util.Address billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public String getCreditCardType() {
        return creditCardType;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getExpirationDayOfMonth() {
        return expirationDayOfMonth;
    }

    public void setExpirationDayOfMonth(String expirationDayOfMonth) {
        this.expirationDayOfMonth = expirationDayOfMonth;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
}
