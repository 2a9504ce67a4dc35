/*
 * Carries the order id and a ContactInfo address for an addShippingAddressToOrder request, as a
 * mutable bean filled through its setters.
 */
package webservices;

/**
 * Bean for the two parameters of addShippingAddressToOrder. The no-arg constructor and setters let
 * the serializer fill it one field at a time.
 */
public class AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct {
	protected java.lang.String orderId;
	protected atg.core.util.ContactInfo address;

	public AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct() {
	}

	/**
	 * Stores both arguments as given, so null values are kept.
	 */
	public AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct(java.lang.String orderId, atg.core.util.ContactInfo address) {
		this.orderId = orderId;
		this.address = address;
	}

	public java.lang.String getOrderId() {
		return orderId;
	}

	public void setOrderId(java.lang.String orderId) {
		this.orderId = orderId;
	}

	public atg.core.util.ContactInfo getAddress() {
		return address;
	}

	public void setAddress(atg.core.util.ContactInfo address) {
		this.address = address;
	}
}
