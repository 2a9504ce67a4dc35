/*
 * Response type with no fields; it carries no data back.
 */
package webservices;

public class MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_ResponseStruct {
  public MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_ResponseStruct() {}
}
