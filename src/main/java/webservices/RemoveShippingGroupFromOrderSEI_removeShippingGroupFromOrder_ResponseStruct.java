/*
 * Empty response type for shipping-group removal; the reply carries no data.
 */
package webservices;

public class RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct
{
}
