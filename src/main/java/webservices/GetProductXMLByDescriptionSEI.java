package webservices;

/**
 * Web service endpoint for searching products by description.
 *
 * @param searchString - String to search for
 * @param propList - Properties to search in
 * @param catalogId - Catalog to search
 * @return The matching items as XML strings
 */
public interface GetProductXMLByDescriptionSEI extends java.rmi.Remote {
	/**
	 * Every method of a java.rmi.Remote interface must declare RemoteException. The implementation
	 * also throws it when the service is disabled or the lookup fails.
	 */
	public java.lang.String[] getProductXMLByDescription(java.lang.String searchString,java.lang.String[] propList, java.lang.String catalogId) throws atg.repository.xml.GetException, atg.repository.RepositoryException, atg.security.SecurityException, java.rmi.RemoteException;
}
