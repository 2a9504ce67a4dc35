/*
 * Carries the single orderType argument of one createOrder call; the value is kept as given, null
 * included, with no checks.
 */
package webservices;

/**
 * Bean for the parameter of createOrder. The no-arg constructor and setters let the serializer fill
 * it one field at a time.
 */
public class CreateOrderSEI_createOrder_RequestStruct {
	protected java.lang.String orderType;

	public CreateOrderSEI_createOrder_RequestStruct() {
	}

	/**
	 * Equivalent to the no-arg constructor followed by setOrderType.
	 */
	public CreateOrderSEI_createOrder_RequestStruct(java.lang.String orderType) {
		this.orderType = orderType;
	}

	public java.lang.String getOrderType() {
		return orderType;
	}

	public void setOrderType(java.lang.String orderType) {
		this.orderType = orderType;
	}
}
