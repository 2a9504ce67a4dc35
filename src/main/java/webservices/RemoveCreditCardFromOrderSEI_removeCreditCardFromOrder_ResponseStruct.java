/*
 * Empty response wrapper; the remove-credit-card call returns no data.
 */
package webservices;

public class RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_ResponseStruct
{
}
