package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SubmitOrderWithRepriceSEI extends Remote {
    /**
     * The access check below pairs p0 with "orderId" and p1 with "locale".
     */
    public void submitOrderWithReprice(String p0, String p1) throws atg.security.SecurityException, CommerceException, RemoteException;
}
