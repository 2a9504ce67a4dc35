/*
 * Carries the order, product, SKU and shipping group ids plus a quantity for an
 * addItemToShippingGroup request, as a mutable bean filled through its setters.
 */
package webservices;

/**
 * Bean for the five parameters of addItemToShippingGroup. The no-arg constructor and setters let
 * the serializer fill it one field at a time. The long quantity stays 0 if never set.
 */
public class AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct {
	protected java.lang.String orderId;
	protected java.lang.String productId;
	protected java.lang.String skuId;
	/**
	 * Because it is primitive it is never null, and unlike the String fields it is not open to
	 * late resolution.
	 */
	protected long quantity;
	/**
	 * Stays null until it is set, like the other String fields.
	 */
	protected java.lang.String shippingGroupId;

	public AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct() {
	}

	/**
	 * Parameters follow the field order: orderId, productId, skuId, quantity, shippingGroupId.
	 * Each is stored as given without checks, so nulls and negative quantities are kept.
	 */
	public AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct(java.lang.String orderId, java.lang.String productId, java.lang.String skuId, long quantity, java.lang.String shippingGroupId) {
		this.orderId = orderId;
		this.productId = productId;
		this.skuId = skuId;
		this.quantity = quantity;
		this.shippingGroupId = shippingGroupId;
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

	public java.lang.String getShippingGroupId() {
		return shippingGroupId;
	}

	public void setShippingGroupId(java.lang.String shippingGroupId) {
		this.shippingGroupId = shippingGroupId;
	}
}
