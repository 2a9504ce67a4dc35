/*
 * Value holder for the three setItemQuantity request parameters, which the tie reads when it calls
 * the target.
 */
package webservices;

public class SetItemQuantitySEI_setItemQuantity_RequestStruct {

    protected java.lang.String orderId;
    protected java.lang.String commerceItemId;
    /**
     * Values are held as given: either ID may be null, and quantity, being primitive, is zero
     * unless set. No range check is made here.
     */
    protected long quantity;

    public SetItemQuantitySEI_setItemQuantity_RequestStruct() {
    }

    public SetItemQuantitySEI_setItemQuantity_RequestStruct(
        java.lang.String orderId,
        java.lang.String commerceItemId,
        long quantity) {
        this.orderId = orderId;
        this.commerceItemId = commerceItemId;
        this.quantity = quantity;
    }

    public java.lang.String getOrderId() {
        return orderId;
    }

    public void setOrderId(java.lang.String orderId) {
        this.orderId = orderId;
    }

    public java.lang.String getCommerceItemId() {
        return commerceItemId;
    }

    public void setCommerceItemId(java.lang.String commerceItemId) {
        this.commerceItemId = commerceItemId;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

}
