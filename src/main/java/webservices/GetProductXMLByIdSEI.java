/*
 * Remote endpoint contract for fetching a product's XML by product id and catalog id, reporting
 * repository, XML retrieval, security or remote failures.
 */
package webservices;

import atg.repository.RepositoryException;
import atg.repository.xml.GetException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract interface GetProductXMLByIdSEI extends Remote
{
  public abstract String getProductXMLById(String productId, String catalogId)
    throws RepositoryException, GetException, atg.security.SecurityException, RemoteException;
}
