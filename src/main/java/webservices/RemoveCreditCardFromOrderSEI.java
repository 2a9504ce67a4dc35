/*
 * Declares the remote removeCreditCardFromOrder operation, which can fail with a security,
 * commerce or remote exception.
 */
package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoveCreditCardFromOrderSEI extends Remote {
  void removeCreditCardFromOrder(String orderId, String creditCardNumber)
    throws atg.security.SecurityException, CommerceException, RemoteException;
}
