package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface CancelOrderSEI extends Remote {
    /**
     * The implementation passes orderId to the access check under that same name.
     */
    int cancelOrder(String orderId) throws CommerceException, atg.security.SecurityException, java.rmi.RemoteException;
}
