/*
 * Holds the single orderId argument of a cancelOrder call.
 */
package webservices;

/**
 * Bean for the parameter of cancelOrder. The no-arg constructor and setters let the serializer fill
 * it one field at a time.
 */
public class CancelOrderSEI_cancelOrder_RequestStruct {
	protected java.lang.String orderId;

	public CancelOrderSEI_cancelOrder_RequestStruct() {
	}

	/**
	 * Stores the id as given, with no null or empty check.
	 */
	public CancelOrderSEI_cancelOrder_RequestStruct(java.lang.String orderId) {
		this.orderId = orderId;
	}

	public java.lang.String getOrderId() {
		return orderId;
	}

	public void setOrderId(java.lang.String orderId) {
		this.orderId = orderId;
	}
}
