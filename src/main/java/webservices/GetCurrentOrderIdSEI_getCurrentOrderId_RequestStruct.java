/*
 * Holds the getCurrentOrderId request, which has no parameters.
 */
package webservices;

public class GetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct {

	public GetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct() {

	}
}
