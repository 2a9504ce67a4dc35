package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SubmitOrderWithRepriceSEI extends Remote {
    /**
     * The parameter names match the names the implementation passes to the access check.
     */
    public void submitOrderWithReprice(String orderId, String locale) throws atg.security.SecurityException, CommerceException, RemoteException;
}
