/*
 * Completes an OrderPriceSummary whose members could not all be set during deserialization. The
 * runtime first gives it the partly built object through setInstance, then calls setMember with a
 * member index and the resolved value for each deferred member. Only four indexes are handled by
 * setMember and memberGateType: currency code, item prices, order id and shipping prices. Any
 * other index throws IllegalArgumentException.
 */
package atg.commerce.pricing.result;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class OrderPriceSummary_SOAPBuilder
  implements SOAPInstanceBuilder
{
  private OrderPriceSummary instance;
  
  public void setCurrencyCode(String value)
  {
    this.currencyCode = value;
  }
  
  public void setItemPrices(ItemPriceSummary[] value)
  {
    this.itemPrices = value;
  }
  
  public void setOrderId(String value)
  {
    this.orderId = value;
  }
  
  public void setShipping(Double value)
  {
    this.shipping = value;
  }
  
  public void setShippingPrices(ShippingPriceSummary[] value)
  {
    this.shippingPrices = value;
  }
  
  public void setTax(Double value)
  {
    this.tax = value;
  }
  
  public void setTotalPrice(Double value)
  {
    this.totalPrice = value;
  }
  
  /**
   * Returns the same gate value for each of the four deferrable members. Any other index,
   * including 3, 5 and 6, throws instead of returning.
   */
  public int memberGateType(int memberIndex)
  {
    switch (memberIndex)
    {
    case CURRENCY_CODE_INDEX: 
      return 6;
    case ITEM_PRICES_INDEX: 
      return 6;
    case ORDER_ID_INDEX: 
      return 6;
    case SHIPPING_PRICES_INDEX: 
      return 6;
    }
    throw new IllegalArgumentException();
  }
  
  public void construct() {}
  
  /**
   * setInstance must be called first, or this.instance is null. Runtime exceptions, including a
   * ClassCastException when the value has the wrong type, are rethrown unchanged. Checked
   * exceptions from a setter are wrapped in a DeserializationException.
   */
  public void setMember(int index, Object memberValue)
  {
    try
    {
      switch (index)
      {
      case CURRENCY_CODE_INDEX: 
        this.instance.setCurrencyCode((String)memberValue);
        break;
      case ITEM_PRICES_INDEX: 
        this.instance.setItemPrices((ItemPriceSummary[])memberValue);
        break;
      case ORDER_ID_INDEX: 
        this.instance.setOrderId((String)memberValue);
        break;
      case SHIPPING_PRICES_INDEX: 
        this.instance.setShippingPrices((ShippingPriceSummary[])memberValue);
        break;
      default: 
        throw new IllegalArgumentException();
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new DeserializationException(new LocalizableExceptionAdapter(e));
    }
  }
  
  public void initialize() {}
  
  /**
   * Only an OrderPriceSummary is accepted. Any other object causes a ClassCastException here,
   * before any member is set.
   */
  public void setInstance(Object instance)
  {
    this.instance = ((OrderPriceSummary)instance);
  }
  
  public Object getInstance()
  {
    return this.instance;
  }
  
  private String currencyCode;
  private ItemPriceSummary[] itemPrices;
  private String orderId;
  private Double shipping;
  private ShippingPriceSummary[] shippingPrices;
  private Double tax;
  private Double totalPrice;
  /**
   * The index passed by the runtime is matched against these constants to choose the setter, so a
   * caller using a different numbering would set the wrong member.
   */
  private static final int CURRENCY_CODE_INDEX = 0;
  private static final int ITEM_PRICES_INDEX = 1;
  private static final int ORDER_ID_INDEX = 2;
  private static final int SHIPPING_INDEX = 3;
  private static final int SHIPPING_PRICES_INDEX = 4;
  private static final int TAX_INDEX = 5;
  private static final int TOTAL_PRICE_INDEX = 6;
}
