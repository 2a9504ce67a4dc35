/*
 * Completes a ShippingPrice whose members could not be set while its element was being read.
 * setInstance must be called first to supply the target, because setMember writes each value
 * straight into that object through the setter chosen by member index. memberGateType accepts the
 * same six indexes that setMember handles, and both throw IllegalArgumentException for any other
 * index, such as AMOUNT_INDEX or DISCOUNTED_INDEX. construct and initialize do nothing.
 */
package atg.commerce.pricing.result;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class ShippingPrice_SOAPBuilder
  implements SOAPInstanceBuilder
{
  private ShippingPrice _instance;
  private PriceAdjustment[] adjustments;
  private Double amount;
  private boolean discounted;
  private ShippingPriceSubtotal nonTaxableSubtotal;
  private Double rawShipping;
  private String shippingGroupId;
  private ShippingPriceSubtotal subtotal;
  private TaxPrice tax;
  private ShippingPriceSubtotal taxableSubtotal;
  /**
   * These indexes must match the ones used when a member was registered; otherwise a value reaches
   * the wrong setter or is rejected.
   */
  private static final int ADJUSTMENTS_INDEX = 0;
  private static final int AMOUNT_INDEX = 1;
  private static final int DISCOUNTED_INDEX = 2;
  private static final int NONTAXABLESUBTOTAL_INDEX = 3;
  private static final int RAWSHIPPING_INDEX = 4;
  private static final int SHIPPINGGROUPID_INDEX = 5;
  private static final int SUBTOTAL_INDEX = 6;
  private static final int TAX_INDEX = 7;
  private static final int TAXABLESUBTOTAL_INDEX = 8;

  public void setAdjustments(PriceAdjustment[] adjustments)
  {
    this.adjustments = adjustments;
  }

  public void setAmount(Double amount)
  {
    this.amount = amount;
  }

  public void setDiscounted(boolean discounted)
  {
    this.discounted = discounted;
  }

  public void setNonTaxableSubtotal(ShippingPriceSubtotal nonTaxableSubtotal)
  {
    this.nonTaxableSubtotal = nonTaxableSubtotal;
  }

  public void setRawShipping(Double rawShipping)
  {
    this.rawShipping = rawShipping;
  }

  public void setShippingGroupId(String shippingGroupId)
  {
    this.shippingGroupId = shippingGroupId;
  }

  public void setSubtotal(ShippingPriceSubtotal subtotal)
  {
    this.subtotal = subtotal;
  }

  public void setTax(TaxPrice tax)
  {
    this.tax = tax;
  }

  public void setTaxableSubtotal(ShippingPriceSubtotal taxableSubtotal)
  {
    this.taxableSubtotal = taxableSubtotal;
  }

  /**
   * Returns the same gate value, 6, for all six handled members. amount, discounted and
   * rawShipping have no case here and are refused.
   */
  public int memberGateType(int memberIndex)
  {
    switch (memberIndex)
    {
    case ADJUSTMENTS_INDEX:
      return 6;
    case NONTAXABLESUBTOTAL_INDEX:
      return 6;
    case SHIPPINGGROUPID_INDEX:
      return 6;
    case SUBTOTAL_INDEX:
      return 6;
    case TAX_INDEX:
      return 6;
    case TAXABLESUBTOTAL_INDEX:
      return 6;
    }

    throw new IllegalArgumentException();
  }

  public void construct()
  {
  }

  public void setMember(int index, Object memberValue)
  {
    try
    {
      // Example: setMember(5, "sg1") casts the value to String and calls setShippingGroupId on the
      // instance. A value of the wrong type fails with ClassCastException, which passes through
      // unchanged because it is a RuntimeException.
      switch (index)
      {
      case ADJUSTMENTS_INDEX:
        this._instance.setAdjustments((PriceAdjustment[])memberValue);
        return;
      case NONTAXABLESUBTOTAL_INDEX:
        this._instance.setNonTaxableSubtotal((ShippingPriceSubtotal)memberValue);
        return;
      case SHIPPINGGROUPID_INDEX:
        this._instance.setShippingGroupId((String)memberValue);
        return;
      case SUBTOTAL_INDEX:
        this._instance.setSubtotal((ShippingPriceSubtotal)memberValue);
        return;
      case TAX_INDEX:
        this._instance.setTax((TaxPrice)memberValue);
        return;
      case TAXABLESUBTOTAL_INDEX:
        this._instance.setTaxableSubtotal((ShippingPriceSubtotal)memberValue);
        return;
      }

      throw new IllegalArgumentException();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // Checked exceptions from the setters are wrapped, so the caller always receives a
      // DeserializationException for them.
      throw new DeserializationException(new LocalizableExceptionAdapter(e));
    }
  }

  public void initialize()
  {
  }

  public void setInstance(Object instance)
  {
    // The cast makes any object that is not a ShippingPrice fail here, rather than later in
    // setMember.
    this._instance = ((ShippingPrice)instance);
  }

  public Object getInstance()
  {
    return this._instance;
  }
}
