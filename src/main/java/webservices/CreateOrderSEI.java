/*
 * Declares the remote createOrder operation, which takes an order type string and returns a
 * string.
 */
package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface CreateOrderSEI extends Remote {
    public String createOrder(String orderType) throws CommerceException, atg.security.SecurityException, RemoteException;
}
