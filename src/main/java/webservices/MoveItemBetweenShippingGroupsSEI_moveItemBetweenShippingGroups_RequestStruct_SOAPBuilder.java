/*
 * Completes a request struct whose string members were not yet available when the serializer
 * reached them. The serializer registers this builder together with a member index whenever the
 * string serializer returns a deserialization state instead of a value. The struct is then
 * supplied through setInstance, and each setMember call routes the resolved value by index to the
 * matching setter on that struct. The index constants must agree with the serializer's.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct_SOAPBuilder
  implements SOAPInstanceBuilder {
  /**
   * Struct being completed; it must be set through setInstance before any setMember call, because
   * setMember dereferences it without a null check.
   */
  private MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct instance;
  private String orderId;
  private String commerceItemId;
  private long quantity;
  private String sourceShippingGroupId;
  private String targetShippingGroupId;

  /**
   * These values must equal the serializer's constants of the same names, since the serializer
   * passes them to registerWithMemberState and they come back here as idx.
   */
  private static final int ORDER_ID_INDEX = 0;
  private static final int COMMERCE_ITEM_ID_INDEX = 1;
  private static final int QUANTITY_INDEX = 2;
  private static final int SOURCE_SHIPPING_GROUP_ID_INDEX = 3;
  private static final int TARGET_SHIPPING_GROUP_ID_INDEX = 4;

  public void setOrderId(String value) {
    orderId = value;
  }

  public void setCommerceItemId(String value) {
    commerceItemId = value;
  }

  public void setQuantity(long value) {
    quantity = value;
  }

  public void setSourceShippingGroupId(String value) {
    sourceShippingGroupId = value;
  }

  public void setTargetShippingGroupId(String value) {
    targetShippingGroupId = value;
  }

  /**
   * Returns the same constant for each of the four string members; any other index, including
   * QUANTITY_INDEX, throws IllegalArgumentException.
   */
  public int memberGateType(int idx) {
    switch (idx) {
      case ORDER_ID_INDEX:
        return 6;
      case COMMERCE_ITEM_ID_INDEX:
        return 6;
      case SOURCE_SHIPPING_GROUP_ID_INDEX:
        return 6;
      case TARGET_SHIPPING_GROUP_ID_INDEX:
        return 6;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void construct() {
  }

  /**
   * The String cast throws ClassCastException for a non-String value, and that exception passes
   * out unchanged as a RuntimeException.
   */
  public void setMember(int idx, Object value) {
    try {
      switch (idx) {
        case ORDER_ID_INDEX:
          instance.setOrderId((String) value);
          break;
        case COMMERCE_ITEM_ID_INDEX:
          instance.setCommerceItemId((String) value);
          break;
        case SOURCE_SHIPPING_GROUP_ID_INDEX:
          instance.setSourceShippingGroupId((String) value);
          break;
        case TARGET_SHIPPING_GROUP_ID_INDEX:
          instance.setTargetShippingGroupId((String) value);
          break;
        default:
          throw new IllegalArgumentException();
      }
      return;

    } catch (RuntimeException e) {
      throw e;

    } catch (Exception e) {
      throw new DeserializationException(new LocalizableExceptionAdapter(e));
    }
  }

  public void initialize() {
  }

  /**
   * The cast throws ClassCastException when given an object of any other type.
   */
  public void setInstance(Object inst) {
    instance = (MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct) inst;
  }

  public Object getInstance() {
    return instance;
  }
}
