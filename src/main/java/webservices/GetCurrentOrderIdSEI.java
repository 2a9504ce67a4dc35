/*
 * Remote contract returning the current order ID; commerce, security and RMI failures surface as
 * checked exceptions.
 */
package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract interface GetCurrentOrderIdSEI extends Remote
{
  public abstract String getCurrentOrderId()
    throws CommerceException, atg.security.SecurityException, RemoteException;
}
