/*
 * Web service endpoint that returns a product's SKUs by delegating to the catalog services
 * component. Each call checks that the service is enabled and that the caller may use the catalog
 * function, looks the component up by JNDI name, and forwards the product and catalog ids.
 * Registration happens once per class, in init or lazily on the first call. Naming failures become
 * RemoteException; repository and get exceptions are logged and rethrown as they are.
 */
package webservices;

import atg.commerce.catalog.CatalogServices;
import atg.repository.RepositoryException;
import atg.repository.xml.GetException;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class GetProductSkusXMLSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, GetProductSkusXMLSEI {

    public static final String sServiceName = "getProductSkusXML";
    public static final String sNucleusPath = "/atg/commerce/catalog/CatalogServices";
    public static final String sFunctionalName = "catalog";

	/**
	 * Static, so shared by all instances: sRegistered makes register run once, and sEnabled keeps
	 * its result for every later call.
	 */
	public static boolean sRegistered = false;
	public static boolean sEnabled = true;
	
	public String[] getProductSkusXML(String pProductId, String pCatalogId) throws RemoteException, atg.security.SecurityException, RepositoryException, GetException 
	{

	        // Covers calls made without init having run first; registration then happens with a
	        // null context.
	        if (!sRegistered) {

	            sEnabled = register(null);
	            sRegistered = true;
	        }
	
	
	        if (!sEnabled) {
	            if (isLoggingDebug())
	                logDebug("getProductSkusXML error: disabled");
	            throw new RemoteException("disabled");
	        }
	
	        // sFunctionalName is the constant "catalog", so the access check always runs, with a
	        // map of productId and catalogId to the call's arguments.
	        if (!"null".equals(sFunctionalName) &&
	            !getNucleusSecurityManager().hasAccess(sFunctionalName,sNucleusPath,"getProductSkusXML",getParameterNameValueMap(new String[]{"productId", "catalogId"}, new Object[]{pProductId, pCatalogId})) ) {
	            if (isLoggingDebug())
	                logDebug("getProductSkusXML error: Access denied using catalog");
	            throw new atg.security.SecurityException("Access denied.");
	        }
	
	
		
			try {
				javax.naming.Context lContext = new InitialContext();
				// Looks up "dynamo:/atg/commerce/catalog/CatalogServices" on each call.
				CatalogServices lCatalogServices = (CatalogServices) lContext.lookup(("dynamo:" + sNucleusPath));
			
				if (isLoggingDebug())
					logDebug(("getProductSkusXML debug: executing atg.commerce.catalog.CatalogServices.getProductSkusXML"));
				 return lCatalogServices.getProductSkusXML(pProductId, pCatalogId);
			} 
			catch (NamingException lNamingException) {
				if (isLoggingError())
					logError(("getProductSkusXML error: " + lNamingException), lNamingException);
			
				// A lookup failure reaches the client as a RemoteException that carries the naming
				// exception as its cause.
				throw new RemoteException(lNamingException.getMessage(), lNamingException);
			}
			
			catch (RepositoryException pe) {
				if(isLoggingDebug())
					logDebug(("getProductSkusXML error: " + pe), pe);
				if(isLoggingAllExceptions())
					logInfo(("Exception in getProductSkusXML: "+pe.toString()));
					throw pe;
			}
			catch (GetException ge) {
				if(isLoggingDebug())
					logDebug(("getProductSkusXML error: " + ge), ge);
				if(isLoggingAllExceptions())
					logInfo(("Exception in getProductSkusXML: "+ge.toString()));
				throw ge;
			}
			catch (RuntimeException re) {
				// Runtime exceptions are logged only when all-exception logging is on, and are
				// rethrown unchanged.
				if(isLoggingAllExceptions())
					logInfo(("Exception in getProductSkusXML: "+re.toString()));
				throw re;
			}
	}
	  
	  public void destroy() {}
	  
	  /**
	   * Same one-time registration as the lazy path, but with the container's context.
	   */
	  public void init(Object pContext) throws ServiceException {
	        if (!sRegistered) {
	            sEnabled = register(pContext);
	            sRegistered = true;
	        }
	    }
	
	    public String getComponentName()
	    {
	      return "getProductSkusXML";
	    }

    
}
