/*
 * Carries the order id and credit card details for an addCreditCardToOrder request as a mutable
 * bean. The paired SOAP builder writes into it through the setters, and either field stays null
 * until something sets it.
 */
package webservices;

/**
 * Bean for the two parameters of addCreditCardToOrder. The no-arg constructor and setters let the
 * serializer fill it one field at a time.
 */
public class AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct {
	protected java.lang.String orderId;
	protected atg.payment.creditcard.BasicCreditCardInfoImpl creditCardInfo;

	public AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct() {
	}

	/**
	 * Stores both arguments exactly as given, with no checks, so null values are kept.
	 */
	public AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct(java.lang.String orderId, atg.payment.creditcard.BasicCreditCardInfoImpl creditCardInfo) {
		this.orderId = orderId;
		this.creditCardInfo = creditCardInfo;
	}

	public java.lang.String getOrderId() {
		return orderId;
	}

	public void setOrderId(java.lang.String orderId) {
		this.orderId = orderId;
	}

	public atg.payment.creditcard.BasicCreditCardInfoImpl getCreditCardInfo() {
		return creditCardInfo;
	}

	public void setCreditCardInfo(atg.payment.creditcard.BasicCreditCardInfoImpl creditCardInfo) {
		this.creditCardInfo = creditCardInfo;
	}
}
