/*
 * Carries the order id and locale of one submitOrderWithReprice call; the two-argument constructor
 * sets both, and the accessors read or replace each field alone.
 */
package webservices;

/**
 * Bean for the two parameters of submitOrderWithReprice. The no-arg constructor and setters let
 * the serializer fill it one field at a time.
 */
public class SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct {
	protected java.lang.String orderId;
	protected java.lang.String locale;

	/**
	 * Leaves both fields null until the setters run.
	 */
	public SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct() {
	}

	/**
	 * Stores both arguments as given, without checks.
	 */
	public SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct(java.lang.String orderId, java.lang.String locale) {
		this.orderId = orderId;
		this.locale = locale;
	}

	public java.lang.String getOrderId() {
		return orderId;
	}

	public void setOrderId(java.lang.String orderId) {
		this.orderId = orderId;
	}

	public java.lang.String getLocale() {
		return locale;
	}

	public void setLocale(java.lang.String locale) {
		this.locale = locale;
	}
}
