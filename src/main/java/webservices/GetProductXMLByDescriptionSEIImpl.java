/*
 * Serves the getProductXMLByDescription web service call by forwarding it to the CatalogServices
 * component. Each call first makes sure the service has been registered and is enabled. It then
 * asks the security manager for access with the call's arguments, looks up the component through
 * JNDI and returns its result. Registration state lives in static fields shared by all instances
 * and is set once, either in init or on the first call.
 */
package webservices;

import atg.commerce.catalog.CatalogServices;

import javax.naming.InitialContext;

public class GetProductXMLByDescriptionSEIImpl extends atg.webservice.ManagedComponentProperties implements javax.xml.rpc.server.ServiceLifecycle, GetProductXMLByDescriptionSEI{
	
	public static final String sServiceName = "getProductXMLByDescription";
	public static final String sNucleusPath = "/atg/commerce/catalog/CatalogServices";
	public static final String sFunctionalName = "catalog";
	/**
	 * Set true after the first register call; sEnabled then holds that call's result.
	 */
	public static boolean sRegistered = (false);
	public static boolean sEnabled = (true);
	
	/**
	 * Delegates the search to the CatalogServices component after checking access.
	 */
	public java.lang.String[] getProductXMLByDescription(
		java.lang.String searchString,
		java.lang.String[] propList, java.lang.String catalogId) throws
		atg.repository.xml.GetException,
		atg.repository.RepositoryException,
		atg.security.SecurityException,
		java.rmi.RemoteException 
	{
		// Ensure Enablement
		if (!sRegistered) {
			// Lazy path for when init has not run; null is passed as the context here.
			sEnabled = ( register(null) );
			sRegistered = (true);
		}
		if (!sEnabled) {
			if ( isLoggingDebug() ) {
				logDebug("getProductXMLByDescription error: disabled");
			}
			throw new java.rmi.RemoteException("disabled");
		}
		
		// Validate security (if there's secure access to functional name, check access).
		if (!("null".equals(sFunctionalName))) {
			// The parameter map pairs each name with its argument, with propList passed under
			// "searchPropertyNames". A refusal ends in SecurityException before any lookup
			// happens.
			if (!getNucleusSecurityManager().hasAccess(
					sFunctionalName, 
					sNucleusPath,
					sServiceName, 
					getParameterNameValueMap(
						new String[] { "searchString", "searchPropertyNames", "catalogId",  },
						new Object[] { searchString, propList, catalogId,  }) )) {
				if ( isLoggingDebug() ) {
					logDebug("getProductXMLByDescription error: Access denied using " + sFunctionalName);
				}
				throw new atg.security.SecurityException("Access denied.");
			}
		}
		
		// Execute.
		try {
			// The component is looked up again on every call under the name
			// "dynamo:/atg/commerce/catalog/CatalogServices".
			CatalogServices lTheCatalogServices =
				(CatalogServices) new InitialContext().lookup("dynamo:" + sNucleusPath);
			if ( isLoggingDebug() ) {
				logDebug("getProductXMLByDescription debug: executing atg.commerce.catalog.CatalogServices.getProductXMLByDescription");
			}
			return lTheCatalogServices.getProductXMLByDescription(
					searchString,
					propList, catalogId);
		} catch (javax.naming.NamingException ne) {
			if ( isLoggingError() ) {
				logError("getProductXMLByDescription error: " + ne,
					ne);
			}
			// Lookup failures reach the client as a RemoteException carrying the naming message
			// and cause.
			throw new java.rmi.RemoteException(ne.getMessage(), ne);
		} catch (atg.repository.RepositoryException e) {
			if ( isLoggingDebug() ) {
				logDebug("getProductXMLByDescription error: " + e,
					e);
			}
			
			// Repository and XML-get errors are only logged and rethrown unchanged, so the client
			// sees the declared exception type.
			if (isLoggingAllExceptions()) {
			  logInfo("Exception in getProductXMLByDescription: "+e.toString());
			}
			
			throw e;
		} catch (atg.repository.xml.GetException e) {
			if ( isLoggingDebug() ) {
				logDebug("getProductXMLByDescription error: " + e,
					e);
			}
			
			if (isLoggingAllExceptions()) {
			  logInfo("Exception in getProductXMLByDescription: "+e.toString());
			}
			
			throw e;
			
		} catch (java.lang.RuntimeException e) {
			
			// Runtime exceptions are likewise rethrown unchanged after optional logging.
			if (isLoggingAllExceptions()) {
			  logInfo("Exception in getProductXMLByDescription: "+e.toString());
			}
			
			throw e;
			
		}
	}
	public void destroy() {
	}
	/**
	 * Container lifecycle hook; registers with the given context unless the first call already did
	 * so.
	 */
	public void init(Object context) throws javax.xml.rpc.ServiceException {
		if (!sRegistered) {
			sEnabled = ( register(context) );
			sRegistered = (true);
		}
	}
	// ------- methods inherited from ManagedComponentProperties --------------	
	public java.lang.String getComponentName() {
		// The returned name matches sServiceName.
		return "getProductXMLByDescription";
	}
}
