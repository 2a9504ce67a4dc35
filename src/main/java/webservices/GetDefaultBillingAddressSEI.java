/*
 * Declares the remote operation that returns a profile's default billing address.
 */
package webservices;

import atg.core.util.ContactInfo;
import atg.repository.RepositoryException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface GetDefaultBillingAddressSEI extends Remote
{
    ContactInfo getDefaultBillingAddress(final String profileId) throws RepositoryException, atg.security.SecurityException, RemoteException;
}
