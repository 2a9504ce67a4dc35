/*
 * A plain bean for one calculateOrderPriceSummary request. It is filled by the two-argument
 * constructor, or by the setters after the no-argument constructor as a deserializer does.
 */
package webservices;

/**
 * Holds the two calculateOrderPriceSummary arguments, which are passed as orderId and then
 * locale. A value missing from the request stays null.
 */
public class CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct
{
    protected String orderId;
    protected String locale;

    public CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct()
    {
    }

    /**
     * Keeps both arguments as given, without null or format checks; the setters likewise overwrite
     * without checks.
     */
    public CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct(String orderId, String locale)
    {
        this.orderId = orderId;
        this.locale = locale;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public String getLocale()
    {
        return locale;
    }

    public void setLocale(String locale)
    {
        this.locale = locale;
    }
}
