/*
 * Remote interface exposing one operation, which removes a commerce item from an order by their
 * ids.
 */
package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract interface RemoveItemFromOrderSEI extends Remote
{
  public abstract void removeItemFromOrder(String orderId, String commerceItemId)
    throws CommerceException, atg.security.SecurityException, RemoteException;
}
