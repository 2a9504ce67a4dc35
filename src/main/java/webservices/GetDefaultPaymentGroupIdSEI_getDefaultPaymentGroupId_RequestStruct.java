/*
 * Carries the order id of a getDefaultPaymentGroupId call; the one-argument constructor and
 * setOrderId store the string unchecked, so a null or empty id stays as given, and getOrderId
 * returns it unchanged.
 */
package webservices;

/**
 * Bean for the parameter of getDefaultPaymentGroupId. The no-arg constructor and setters let the
 * serializer fill it one field at a time.
 */
public class GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct {
	protected java.lang.String orderId;

	public GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct() {
	}

	public GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct(java.lang.String orderId) {
		this.orderId = orderId;
	}

	public java.lang.String getOrderId() {
		return orderId;
	}

	public void setOrderId(java.lang.String orderId) {
		this.orderId = orderId;
	}
}
