/*
 * Holds the five request parameters of moveItemBetweenShippingGroups. It has a no-argument
 * constructor and setters so it can be filled field by field, and getters that the tie reads to
 * call the service in parameter order.
 */
package webservices;

public class MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct  {
	protected String orderId;
	protected String commerceItemId;
	/**
	 * As a primitive long, the quantity defaults to 0 rather than null if it is never set.
	 */
	protected long quantity;
	protected String sourceShippingGroupId;
	protected String targetShippingGroupId;

	public MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct() {
	}

	/**
	 * Assigns all five fields in the same order as the service method's parameters.
	 */
	public MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct(
		String orderId,
		String commerceItemId,
		long quantity,
		String sourceShippingGroupId,
		String targetShippingGroupId) {
		this.orderId = orderId;
		this.commerceItemId = commerceItemId;
		this.quantity = quantity;
		this.sourceShippingGroupId = sourceShippingGroupId;
		this.targetShippingGroupId = targetShippingGroupId;
	}

	
	public String getOrderId() {
		return this.orderId;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getCommerceItemId() {
		return this.commerceItemId;
	}
	
	public void setCommerceItemId(String commerceItemId) {
		this.commerceItemId = commerceItemId;
	}

	public long getQuantity() {
		return this.quantity;
	}
	
	public void setQuantity(long quantity) {
		this.quantity = quantity;
	}

	public String getSourceShippingGroupId() {
		return this.sourceShippingGroupId;
	}
	
	public void setSourceShippingGroupId(String sourceShippingGroupId) {
		this.sourceShippingGroupId = sourceShippingGroupId;
	}

	public String getTargetShippingGroupId() {
		return this.targetShippingGroupId;
	}
	
	public void setTargetShippingGroupId(String targetShippingGroupId) {
		this.targetShippingGroupId = targetShippingGroupId;
	}

}
