/*
 * Holds removeItemFromOrder's two string arguments, the order id and the commerce item id, as a
 * bean. The request serializer creates it with the no-argument constructor and fills it through
 * the setters.
 */
package webservices;

public class RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct {
    protected String orderId;
    protected String commerceItemId;
    
    public RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct() {
    }
    
    public RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct(String orderId, 
      String commerceItemId) {
      this.orderId = orderId;
      this.commerceItemId = commerceItemId;
    }
    
    public String getOrderId() {
        return orderId;
    }
    
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    
    public String getCommerceItemId() {
        return commerceItemId;
    }
    
    public void setCommerceItemId(String commerceItemId) {
        this.commerceItemId = commerceItemId;
    }
}
