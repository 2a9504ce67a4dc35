package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This interface removes an existing quantity from a commerce item
 * contained in a ShippingGroup object.
 */
public interface RemoveItemQuantityFromShippingGroupSEI extends Remote
{
  /**
   * It removes the specified quantity of a particular item (identified by its commerceItemId)
   * from a particular order.
   *
   * @param orderId The unique identifier for this order.
   * @param commerceItemId The unique identifier of the commerce item to be referenced.
   * @param quantity The quantity value of this item to be removed from the shipping group.
   * @param shippingGroupId The unique identifier of the shipping group to be referenced.
   * @exception java.rmi.RemoteException A generic remote exception.
   * @throws atg.commerce.CommerceException indicates problems executing this method 
   * @throws atg.security.SecurityException indicates problems executing this method 
   */
  void removeItemQuantityFromShippingGroup(String orderId, String commerceItemId, long quantity, String shippingGroupId) throws CommerceException, atg.security.SecurityException, RemoteException;
}
