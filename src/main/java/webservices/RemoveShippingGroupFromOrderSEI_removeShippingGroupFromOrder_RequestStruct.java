/*
 * Carries the orderId and shippingGroupId strings of one removeShippingGroupFromOrder request from
 * the SOAP layer to the service call.
 */
package webservices;

/**
 * Bean for the two parameters of removeShippingGroupFromOrder. The no-arg constructor and setters
 * let the serializer fill it one field at a time.
 */
public class RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct {
	protected java.lang.String orderId;
	protected java.lang.String shippingGroupId;

	public RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct() {
	}

	/**
	 * Builds a complete request in one step. Both ids are stored exactly as given, including null,
	 * with no check on either value.
	 */
	public RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct(java.lang.String orderId, java.lang.String shippingGroupId) {
		this.orderId = orderId;
		this.shippingGroupId = shippingGroupId;
	}

	public java.lang.String getOrderId() {
		return orderId;
	}

	public void setOrderId(java.lang.String orderId) {
		this.orderId = orderId;
	}

	public java.lang.String getShippingGroupId() {
		return shippingGroupId;
	}

	public void setShippingGroupId(java.lang.String shippingGroupId) {
		this.shippingGroupId = shippingGroupId;
	}
}
