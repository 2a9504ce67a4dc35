/*
 * Holds no fields, so a removeItemFromOrder reply carries no data.
 */
package webservices;

public class RemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct 
{
}
