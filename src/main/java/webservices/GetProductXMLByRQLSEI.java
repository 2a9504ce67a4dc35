/*
 * Declares one remote operation that takes an RQL query and a catalog id and returns a string
 * array, or throws repository, get or security exceptions.
 */
package webservices;

import atg.repository.RepositoryException;
import atg.repository.xml.GetException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract interface GetProductXMLByRQLSEI extends Remote
{
  public abstract String[] getProductXMLByRQL(String pRQLQuery, String pCatalogId)
    throws GetException, RepositoryException, atg.security.SecurityException, RemoteException;
}
