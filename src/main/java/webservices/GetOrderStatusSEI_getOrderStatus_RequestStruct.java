/*
 * Holds the orderId string for a getOrderStatus request. It is stored and returned exactly as
 * passed, null is allowed, and its content is not checked.
 */
package webservices;

/**
 * Bean for the one parameter of getOrderStatus. The no-arg constructor and setter let the
 * serializer fill it.
 */
public class GetOrderStatusSEI_getOrderStatus_RequestStruct {
	protected java.lang.String orderId;

	public GetOrderStatusSEI_getOrderStatus_RequestStruct() {
	}

	public GetOrderStatusSEI_getOrderStatus_RequestStruct(java.lang.String orderId) {
		this.orderId = orderId;
	}

	public java.lang.String getOrderId() {
		return orderId;
	}

	public void setOrderId(java.lang.String orderId) {
		this.orderId = orderId;
	}
}
