/*
 * Carries the order id of a getDefaultShippingGroupId call; setOrderId and the one-argument
 * constructor store it unchecked, and getOrderId returns it unchanged.
 */
package webservices;

/**
 * Bean for the parameter of getDefaultShippingGroupId. The no-arg constructor and setters let the
 * serializer fill it one field at a time.
 */
public class GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct {
	/**
	 * Null after the no-argument constructor until setOrderId runs.
	 */
	protected java.lang.String orderId;

	public GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct() {
	}

	public GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct(java.lang.String orderId) {
		this.orderId = orderId;
	}

	public java.lang.String getOrderId() {
		return orderId;
	}

	public void setOrderId(java.lang.String orderId) {
		this.orderId = orderId;
	}
}
