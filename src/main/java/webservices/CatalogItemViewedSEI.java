package webservices;

import atg.repository.RepositoryException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote endpoint interface with one operation; its parameter order must match the request struct
 * getters the tie passes in.
 */
public interface CatalogItemViewedSEI extends Remote {

	/**
	 * <p>takes a profile id, item id, and item type as parameters.
	 * This is the web service interface to the catalog service's catalogItemViewed operation.
	 * @param profileId
     * @param itemId
	 * @param itemType
	 * @throws RemoteException
     * @throws atg.security.SecurityException
	 * @throws RepositoryException
	 */
    void catalogItemViewed( String profileId,
	     String itemId, String itemType)  throws RemoteException, atg.security.SecurityException, RepositoryException;


}
