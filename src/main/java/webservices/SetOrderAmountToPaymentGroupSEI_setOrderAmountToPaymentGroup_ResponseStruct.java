/*
 * Holds no fields; it only marks a response carrying no values.
 */
package webservices;

public class SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_ResponseStruct {
    public SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_ResponseStruct() {
    }
}
