/*
 * Holds the two string parameters of a remove-payment-group request, the order id and the payment
 * group id, as a bean that the SOAP serializer fills through its setters and writes out through
 * its getters.
 */
package webservices;

public class RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct {
	protected java.lang.String orderId;
	protected java.lang.String paymentGroupId;

	public RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct() {
	}

	public RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct(java.lang.String orderId, java.lang.String paymentGroupId) {
		this.orderId = orderId;
		this.paymentGroupId = paymentGroupId;
	}

	public java.lang.String getOrderId() {
		return orderId;
	}

	public void setOrderId(java.lang.String orderId) {
		this.orderId = orderId;
	}

	public java.lang.String getPaymentGroupId() {
		return paymentGroupId;
	}

	public void setPaymentGroupId(java.lang.String paymentGroupId) {
		this.paymentGroupId = paymentGroupId;
	}
}
