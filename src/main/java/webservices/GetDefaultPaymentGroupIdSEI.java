/*
 * Declares the remote contract that fetches an order's default payment group ID as a string, given
 * the order ID.
 */
package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract interface GetDefaultPaymentGroupIdSEI
  extends Remote
{
  public abstract String getDefaultPaymentGroupId(String orderId)
    throws CommerceException, atg.security.SecurityException, RemoteException;
}
