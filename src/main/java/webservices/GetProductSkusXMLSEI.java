/*
 * Remote service contract for one operation that returns a product's SKUs as strings, given
 * product and catalog ids.
 */
package webservices;

import atg.repository.RepositoryException;
import atg.repository.xml.GetException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface GetProductSkusXMLSEI  extends Remote{
	
	public String[] getProductSkusXML(String productId, String catalogId) throws GetException, atg.security.SecurityException, RepositoryException, RemoteException;

}
