/*
 * Remote interface for removing a payment group from an order by its two ids. Callers must handle
 * commerce, security and remote failures.
 */
package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemovePaymentGroupFromOrderSEI extends Remote {

    public void removePaymentGroupFromOrder(java.lang.String orderId, java.lang.String paymentGroupId)
        throws
            CommerceException,
            atg.security.SecurityException,
            RemoteException;
}
