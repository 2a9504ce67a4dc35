/*
 * Carries the single orderId string of a getOrderAsXML request. The value is stored and returned
 * as given, including null, with no validation.
 */
package webservices;

/**
 * Bean for the parameter of getOrderAsXML. The no-arg constructor and setters let the serializer
 * fill it one field at a time.
 */
public class GetOrderAsXMLSEI_getOrderAsXML_RequestStruct {
	protected java.lang.String orderId;

	public GetOrderAsXMLSEI_getOrderAsXML_RequestStruct() {
	}

	public GetOrderAsXMLSEI_getOrderAsXML_RequestStruct(java.lang.String orderId) {
		this.orderId = orderId;
	}

	public java.lang.String getOrderId() {
		return orderId;
	}

	public void setOrderId(java.lang.String orderId) {
		this.orderId = orderId;
	}
}
