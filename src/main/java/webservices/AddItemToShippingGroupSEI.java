/*
 * Remote interface for adding a quantity of a product SKU to an order's shipping group, returning
 * a string result.
 */
package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract interface AddItemToShippingGroupSEI
  extends Remote
{
  public abstract String addItemToShippingGroup(String orderId, String productId, String skuId, long quantity, String shippingGroupId)
    throws atg.security.SecurityException, CommerceException, RemoteException;
}
