/*
 * Remote interface for setting a profile's default credit card, returning a string or raising
 * remote, security or repository exceptions.
 */
package webservices;

import atg.payment.creditcard.BasicCreditCardInfoImpl;
import atg.repository.RepositoryException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SetDefaultCreditCardSEI extends Remote {
    public java.lang.String setDefaultCreditCard(java.lang.String profileId,
        BasicCreditCardInfoImpl creditCard)
        throws RemoteException, atg.security.SecurityException, RepositoryException;
}
