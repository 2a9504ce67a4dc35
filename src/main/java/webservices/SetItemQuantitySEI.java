/*
 * Remote interface for one operation that sets a commerce item's quantity in an order and reports
 * commerce, security or remote failures.
 */
package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract interface SetItemQuantitySEI extends Remote
{
  public abstract void setItemQuantity(String orderId, String commerceItemId, long quantity)
    throws CommerceException, atg.security.SecurityException, RemoteException;
}
