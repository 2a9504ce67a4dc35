/*
 * Collects the members of a request structure whose values arrive only after deserialization
 * resolves references. The serializer gives it the target through setInstance and registers it for
 * each pending member, and setMember then writes each resolved value straight onto that instance.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct instance;

    private java.lang.String orderId;
    private java.lang.String commerceItemId;
    private long quantity;
    private java.lang.String shippingGroupId;
    private static final int ORDER_ID_INDEX = 0;
    private static final int COMMERCE_ITEM_ID_INDEX = 1;
    private static final int QUANTITY_INDEX = 2;
    private static final int SHIPPING_GROUP_ID_INDEX = 3;

    public void setOrderId(java.lang.String string) {
        orderId = string;
    }

    public void setCommerceItemId(java.lang.String string) {
        commerceItemId = string;
    }

    public void setQuantity(long l) {
        quantity = l;
    }

    public void setShippingGroupId(java.lang.String string) {
        shippingGroupId = string;
    }

    /**
     * Returns the same gate value for the three string slots and throws for any other index.
     * Quantity never reaches this, because deserialization always sets it directly.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case ORDER_ID_INDEX :
                return 6;
            case COMMERCE_ITEM_ID_INDEX :
                return 6;
            case SHIPPING_GROUP_ID_INDEX :
                return 6;
            default :
                throw new IllegalArgumentException();
        }
    }

    /**
     * Empty because the serializer creates the instance itself and passes it in.
     */
    public void construct() {
    }

    /**
     * setInstance must be called first, since values go to the held instance and not to this
     * builder's own fields. Runtime exceptions pass through unchanged, and checked ones are
     * wrapped in DeserializationException.
     */
    public void setMember(int index, Object member) {
        try {
            switch (index) {
                case ORDER_ID_INDEX :
                    instance.setOrderId((java.lang.String) member);
                    break;
                case COMMERCE_ITEM_ID_INDEX :
                    instance.setCommerceItemId((java.lang.String) member);
                    break;
                case SHIPPING_GROUP_ID_INDEX :
                    instance.setShippingGroupId((java.lang.String) member);
                    break;
                default :
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new DeserializationException(
                new LocalizableExceptionAdapter(exception));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        this
            .instance =
                (RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct) instance;
    }

    public Object getInstance() {
        return instance;
    }
}
