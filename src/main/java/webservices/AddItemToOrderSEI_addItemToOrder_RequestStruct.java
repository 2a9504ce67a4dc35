/*
 * Carries the order, product and SKU ids plus a quantity for an addItemToOrder request, as a
 * mutable bean filled through its setters.
 */
package webservices;

/**
 * Bean for the four parameters of addItemToOrder. The no-arg constructor and setters let the
 * serializer fill it one field at a time. The long quantity stays 0 if never set.
 */
public class AddItemToOrderSEI_addItemToOrder_RequestStruct {
	protected java.lang.String orderId;
	protected java.lang.String productId;
	protected java.lang.String skuId;
	/**
	 * Because it is primitive it is never null, so it cannot be left unresolved the way the String
	 * fields can.
	 */
	protected long quantity;

	public AddItemToOrderSEI_addItemToOrder_RequestStruct() {
	}

	/**
	 * Copies each argument as given. No range check is made on quantity, so negative values are
	 * kept.
	 */
	public AddItemToOrderSEI_addItemToOrder_RequestStruct(java.lang.String orderId, java.lang.String productId, java.lang.String skuId, long quantity) {
		this.orderId = orderId;
		this.productId = productId;
		this.skuId = skuId;
		this.quantity = quantity;
	}

	public java.lang.String getOrderId() {
		return orderId;
	}

	public void setOrderId(java.lang.String orderId) {
		this.orderId = orderId;
	}

	public java.lang.String getProductId() {
		return productId;
	}

	public void setProductId(java.lang.String productId) {
		this.productId = productId;
	}

	public java.lang.String getSkuId() {
		return skuId;
	}

	public void setSkuId(java.lang.String skuId) {
		this.skuId = skuId;
	}

	public long getQuantity() {
		return quantity;
	}

	public void setQuantity(long quantity) {
		this.quantity = quantity;
	}
}
