/*
 * Remote endpoint interface for setting a profile's default billing address. Callers receive
 * security, repository and remote failures as checked exceptions.
 */
package webservices;

import atg.core.util.ContactInfo;
import atg.repository.RepositoryException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract interface SetDefaultBillingAddressSEI extends Remote
{
  public abstract String setDefaultBillingAddress(String profileId, ContactInfo address)
    throws atg.security.SecurityException, RepositoryException, RemoteException;
}
