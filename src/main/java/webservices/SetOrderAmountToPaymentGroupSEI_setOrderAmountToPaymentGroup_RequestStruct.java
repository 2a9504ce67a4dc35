/*
 * Carries the order id, payment group id and amount of one setOrderAmountToPaymentGroup call; the
 * three-argument constructor fills all fields at once and the accessors read or replace each one
 * alone.
 */
package webservices;

/**
 * Bean for the three parameters of setOrderAmountToPaymentGroup. The no-arg constructor and
 * setters let the serializer fill it one field at a time; amount stays 0 if never set.
 */
public class SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct {
	protected java.lang.String orderId;
	protected java.lang.String paymentGroupId;
	/**
	 * Being primitive it cannot be null, so a missing amount and an explicit 0.0 look the same to
	 * readers.
	 */
	protected double amount;

	public SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct() {
	}

	/**
	 * Arguments are stored as given, with no checks.
	 */
	public SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct(java.lang.String orderId, java.lang.String paymentGroupId, double amount) {
		this.orderId = orderId;
		this.paymentGroupId = paymentGroupId;
		this.amount = amount;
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

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}
}
