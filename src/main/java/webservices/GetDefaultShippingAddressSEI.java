/*
 * Remote interface for fetching a profile's default shipping address by profile id.
 */
package webservices;

public interface GetDefaultShippingAddressSEI extends java.rmi.Remote {
    atg.core.util.ContactInfo getDefaultShippingAddress(java.lang.String profileId) throws atg.repository.RepositoryException, atg.security.SecurityException, java.rmi.RemoteException;
}
