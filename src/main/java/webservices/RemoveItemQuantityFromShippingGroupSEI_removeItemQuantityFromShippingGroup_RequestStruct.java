/*
 * Plain data holder for four request values: order id, commerce item id, quantity and shipping
 * group id. The no-argument constructor with setters lets it be filled step by step, and the
 * four-argument constructor fills it all at once.
 */
package webservices;

public class RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct {

    protected java.lang.String orderId;
    protected java.lang.String commerceItemId;
    /**
     * Primitive, so it reads 0 when never set, while the string members stay null.
     */
    protected long quantity;
    protected java.lang.String shippingGroupId;

    public RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct() {
    }

    public RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct(
        java.lang.String orderId,
        java.lang.String commerceItemId,
        long quantity,
        java.lang.String shippingGroupId) {
        this.orderId = orderId;
        this.commerceItemId = commerceItemId;
        this.quantity = quantity;
        this.shippingGroupId = shippingGroupId;
    }

    public java.lang.String getOrderId() {
        return orderId;
    }

    public void setOrderId(java.lang.String string) {
        orderId = string;
    }

    public java.lang.String getCommerceItemId() {
        return commerceItemId;
    }

    public void setCommerceItemId(java.lang.String string) {
        commerceItemId = string;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long l) {
        quantity = l;
    }

    public java.lang.String getShippingGroupId() {
        return shippingGroupId;
    }

    public void setShippingGroupId(java.lang.String string) {
        shippingGroupId = string;
    }

}
