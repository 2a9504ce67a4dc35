/*
 * Carries the two String arguments of one createOrderForUser call between the SOAP layer and the
 * service; neither value is checked, so any value, null included, is kept as given.
 */
package webservices;

/**
 * Bean for the two parameters of createOrderForUser. The no-arg constructor and setters let the
 * serializer fill it one field at a time.
 */
public class CreateOrderForUserSEI_createOrderForUser_RequestStruct {
	protected java.lang.String orderType;
	protected java.lang.String profileId;

	public CreateOrderForUserSEI_createOrderForUser_RequestStruct() {
	}

	/**
	 * Argument order is orderType, then profileId; both are Strings, so swapped arguments still
	 * compile.
	 */
	public CreateOrderForUserSEI_createOrderForUser_RequestStruct(java.lang.String orderType, java.lang.String profileId) {
		this.orderType = orderType;
		this.profileId = profileId;
	}

	public java.lang.String getOrderType() {
		return orderType;
	}

	public void setOrderType(java.lang.String orderType) {
		this.orderType = orderType;
	}

	public java.lang.String getProfileId() {
		return profileId;
	}

	public void setProfileId(java.lang.String profileId) {
		this.profileId = profileId;
	}
}
