/*
 * Remote service contract for removing a shipping group from an order, identified by an order id
 * and a shipping group id.
 */
package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoveShippingGroupFromOrderSEI extends Remote {
	public void removeShippingGroupFromOrder(java.lang.String inputOrderId, java.lang.String inputShippingGroupId) throws RemoteException, CommerceException, atg.security.SecurityException;
}
