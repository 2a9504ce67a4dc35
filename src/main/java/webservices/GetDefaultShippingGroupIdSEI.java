/*
 * Remote contract that returns an order's default shipping group id and may fail with security or
 * commerce exceptions.
 */
package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface GetDefaultShippingGroupIdSEI extends Remote{
    public java.lang.String getDefaultShippingGroupId(java.lang.String orderId) throws RemoteException,atg.security.SecurityException, CommerceException;
}
