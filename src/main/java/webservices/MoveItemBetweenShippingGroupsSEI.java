/*
 * Declares the remote operation that moves a quantity of an order's item between two shipping
 * groups named by string IDs.
 */
package webservices;

public interface MoveItemBetweenShippingGroupsSEI
extends java.rmi.Remote {
  
    public void moveItemBetweenShippingGroups(
    java.lang.String orderId,
    java.lang.String commerceItemId,
    long quantity,
    java.lang.String sourceShippingGroupId,
    java.lang.String targetShippingGroupId)
    throws atg.commerce.CommerceException,
    atg.security.SecurityException,
    java.rmi.RemoteException;
  
}
