package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface CancelOrderSEI extends Remote {
    /**
     * arg1 carries the order id; the implementation passes it to the access check under the name
     * orderId.
     */
    int cancelOrder(String arg1) throws CommerceException, atg.security.SecurityException, java.rmi.RemoteException;
}
