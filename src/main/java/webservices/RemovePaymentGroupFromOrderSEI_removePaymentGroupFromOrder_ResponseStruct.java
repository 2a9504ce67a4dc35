/*
 * Empty response wrapper; the operation returns no values.
 */
package webservices;

public class RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct {
	public RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct() {
	}
}
