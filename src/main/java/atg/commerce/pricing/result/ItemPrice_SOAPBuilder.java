/*
 * Completes an ItemPrice whose members were unresolved references during SOAP deserialization. The
 * runtime hands the partly filled object in through setInstance and asks memberGateType how each
 * pending member gates completion. It then calls setMember with a member index and the resolved
 * value, which is written straight onto that instance, and getInstance returns it. The index
 * constants number the sixteen members alphabetically. Only the six array and string members can
 * be set this way.
 */
package atg.commerce.pricing.result;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class ItemPrice_SOAPBuilder
  implements SOAPInstanceBuilder
{
  /**
   * Target object supplied by setInstance; setMember dereferences it, so setInstance must be
   * called before any setMember call.
   */
  private ItemPrice _instance;
  /**
   * These fields are written only by the setters below; setMember writes resolved values onto
   * _instance, not into these fields.
   */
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
  private static final int myADJUSTMENTS_INDEX = 0;
  private static final int myAMOUNT_INDEX = 1;
  private static final int myCOMMERCEITEMID_INDEX = 2;
  private static final int myCURRENTPRICEDETAILS_INDEX = 3;
  private static final int myDISCOUNTED_INDEX = 4;
  private static final int myLISTPRICE_INDEX = 5;
  private static final int myONSALE_INDEX = 6;
  private static final int myORDERDISCOUNTSHARE_INDEX = 7;
  private static final int myPRICELISTID_INDEX = 8;
  private static final int myPRODUCTID_INDEX = 9;
  private static final int myQUANTITY_INDEX = 10;
  private static final int myQUANTITYASQUALIFIER_INDEX = 11;
  private static final int myQUANTITYDISCOUNTED_INDEX = 12;
  private static final int myRAWTOTALPRICE_INDEX = 13;
  private static final int mySALEPRICE_INDEX = 14;
  private static final int mySKUID_INDEX = 15;
  
  public ItemPrice_SOAPBuilder() {}
  
  public void setAdjustments(PriceAdjustment[] adjustments)
  {
    this.adjustments = adjustments;
  }
  
  public void setAmount(Double amount)
  {
    this.amount = amount;
  }
  
  public void setCommerceItemId(String commerceItemId)
  {
    this.commerceItemId = commerceItemId;
  }
  
  public void setCurrentPriceDetails(DetailedItemPrice[] currentPriceDetails)
  {
    this.currentPriceDetails = currentPriceDetails;
  }
  
  public void setDiscounted(boolean discounted)
  {
    this.discounted = discounted;
  }
  
  public void setListPrice(Double listPrice)
  {
    this.listPrice = listPrice;
  }
  
  public void setOnSale(boolean onSale)
  {
    this.onSale = onSale;
  }
  
  public void setOrderDiscountShare(Double orderDiscountShare)
  {
    this.orderDiscountShare = orderDiscountShare;
  }
  
  public void setPriceListId(String priceListId)
  {
    this.priceListId = priceListId;
  }
  
  public void setProductId(String productId)
  {
    this.productId = productId;
  }
  
  public void setQuantity(Long quantity)
  {
    this.quantity = quantity;
  }
  
  public void setQuantityAsQualifier(Long quantityAsQualifier)
  {
    this.quantityAsQualifier = quantityAsQualifier;
  }
  
  public void setQuantityDiscounted(Long quantityDiscounted)
  {
    this.quantityDiscounted = quantityDiscounted;
  }
  
  public void setRawTotalPrice(Double rawTotalPrice)
  {
    this.rawTotalPrice = rawTotalPrice;
  }
  
  public void setSalePrice(Double salePrice)
  {
    this.salePrice = salePrice;
  }
  
  public void setSkuId(String skuId)
  {
    this.skuId = skuId;
  }
  
  /**
   * Returns the same gate code, 6, for each of the six members that may arrive as references, and
   * throws IllegalArgumentException for the ten numeric and boolean indices.
   */
  public int memberGateType(int memberIndex)
  {
    switch (memberIndex)
    {
    case myADJUSTMENTS_INDEX: 
    case myCOMMERCEITEMID_INDEX: 
    case myCURRENTPRICEDETAILS_INDEX: 
    case myPRICELISTID_INDEX: 
    case myPRODUCTID_INDEX: 
    case mySKUID_INDEX: 
      return 6;
    default: 
      throw new IllegalArgumentException();
    }
  }
  
  /**
   * Nothing to build here, because the instance already exists and is supplied through
   * setInstance.
   */
  public void construct() {}
  
  /**
   * For example, index 8 (myPRICELISTID_INDEX) with a String value calls setPriceListId on the
   * held instance, while a wrong value type fails the cast with ClassCastException.
   */
  public void setMember(int index, Object memberValue)
  {
    try
    {
      switch (index)
      {
      case myADJUSTMENTS_INDEX: 
        _instance.setAdjustments((PriceAdjustment[])memberValue);
        break;
      case myPRICELISTID_INDEX: 
        _instance.setPriceListId((String)memberValue);
        break;
      case myCURRENTPRICEDETAILS_INDEX: 
        _instance.setCurrentPriceDetails((DetailedItemPrice[])memberValue);
        break;
      case myCOMMERCEITEMID_INDEX: 
        _instance.setCommerceItemId((String)memberValue);
        break;
      case myPRODUCTID_INDEX: 
        _instance.setProductId((String)memberValue);
        break;
      case mySKUID_INDEX: 
        _instance.setSkuId((String)memberValue);
        break;
      // Numeric and boolean members never arrive as references, so their indices are treated the
      // same as an unknown index.
      case myAMOUNT_INDEX: 
      case myDISCOUNTED_INDEX: 
      case myLISTPRICE_INDEX: 
      case myONSALE_INDEX: 
      case myORDERDISCOUNTSHARE_INDEX: 
      case myQUANTITY_INDEX: 
      case myQUANTITYASQUALIFIER_INDEX: 
      case myQUANTITYDISCOUNTED_INDEX: 
      case myRAWTOTALPRICE_INDEX: 
      case mySALEPRICE_INDEX: 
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
  
  /**
   * No setup is needed, because all state arrives through setInstance and setMember.
   */
  public void initialize() {}
  
  public void setInstance(Object instance)
  {
    _instance = ((ItemPrice)instance);
  }
  
  public Object getInstance()
  {
    return _instance;
  }
}
