/*
 * Holds the order identifier and the credit card number for one removeCreditCardFromOrder call,
 * each as a plain String with no checks on format or null.
 */
package webservices;

/**
 * Bean for the two parameters of removeCreditCardFromOrder. The no-arg constructor and setters
 * let the serializer fill it one field at a time.
 */
public class RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct {
	/**
	 * Both fields stay null after the no-argument constructor until a setter runs.
	 */
	protected java.lang.String orderId;
	protected java.lang.String creditCardNumber;

	public RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct() {
	}

	public RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct(java.lang.String orderId, java.lang.String creditCardNumber) {
		this.orderId = orderId;
		this.creditCardNumber = creditCardNumber;
	}

	public java.lang.String getOrderId() {
		return orderId;
	}

	public void setOrderId(java.lang.String orderId) {
		this.orderId = orderId;
	}

	public java.lang.String getCreditCardNumber() {
		return creditCardNumber;
	}

	public void setCreditCardNumber(java.lang.String creditCardNumber) {
		this.creditCardNumber = creditCardNumber;
	}
}
