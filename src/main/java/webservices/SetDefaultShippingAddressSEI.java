/*
 * Remote interface that sets a profile's default shipping address from a ContactInfo and returns a
 * string result.
 */
package webservices;

import atg.core.util.ContactInfo;
import atg.repository.RepositoryException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract interface SetDefaultShippingAddressSEI
  extends Remote
{
  public abstract String setDefaultShippingAddress(String profileId, ContactInfo address)
    throws RepositoryException, atg.security.SecurityException, RemoteException;
}
