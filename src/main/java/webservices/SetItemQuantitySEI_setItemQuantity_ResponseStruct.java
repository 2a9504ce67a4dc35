/*
 * Empty response body for setItemQuantity, with no fields to carry.
 */
package webservices;

public class SetItemQuantitySEI_setItemQuantity_ResponseStruct
{
  public SetItemQuantitySEI_setItemQuantity_ResponseStruct() {}
}
