/*
 * Empty structure with no fields, standing for a reply with no values.
 */
package webservices;

public class RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct {
    public RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct() {
    }
}
