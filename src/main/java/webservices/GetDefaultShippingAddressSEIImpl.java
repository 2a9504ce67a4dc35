/*
 * Web service endpoint that checks access and then forwards `getDefaultShippingAddress` to a
 * profile services component found through JNDI. Registration runs from `init` or from the first
 * call, and the static flags let later calls skip it. Its result decides whether requests are
 * served at all. Naming failures are wrapped in RemoteException, while repository and runtime
 * exceptions are logged and rethrown unchanged.
 */
package webservices;

public class GetDefaultShippingAddressSEIImpl extends atg.webservice.ManagedComponentProperties implements javax.xml.rpc.server.ServiceLifecycle, webservices.GetDefaultShippingAddressSEI {

	public static final String sServiceName = "getDefaultShippingAddress";
    public static final String sNucleusPath = "/atg/userprofiling/ProfileServices";
    public static final String sFunctionalName = "profileOwnerOperation";
	/**
	 * Static, so all instances share it. It is set after the first `register` call, whichever of
	 * `init` or a request comes first.
	 */
	public static boolean sRegistered = false;
	/**
	 * Holds what `register` returned. When it is false, every call throws
	 * RemoteException("disabled").
	 */
	public static boolean sEnabled = true;

	
	public atg.core.util.ContactInfo getDefaultShippingAddress(java.lang.String profileId) throws java.rmi.RemoteException, atg.security.SecurityException, atg.repository.RepositoryException{
		// Covers a call that arrives before `init`, registering with a null context.
		if (!sRegistered){
			sEnabled = register(null);
			sRegistered = true;
		}
		
		if (!sEnabled){
			if(isLoggingDebug()) logDebug("getDefaultShippingAddress error: disabled");
		    throw new java.rmi.RemoteException("disabled");
		}
		
		// The check is skipped only when the functional name is the literal string "null". With
		// the current value, each call asks the security manager, passing profileId as a named
		// parameter.
		if (!("null".equals(sFunctionalName)) && !getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, "getDefaultShippingAddress", 
                getParameterNameValueMap(new String[] { "profileId" }, new Object[] { profileId }))) {
            if(isLoggingDebug()) logDebug("getDefaultShippingAddress error: Access denied using " + sFunctionalName);
            throw new atg.security.SecurityException("Access denied.");
        }
		
		atg.core.util.ContactInfo returnObj = null;
        
        try {
            javax.naming.Context initContext = new javax.naming.InitialContext();
            // The JNDI name is "dynamo:" followed by the component path. The cast requires that
            // component to be a CommerceProfileServices.
            atg.commerce.profile.CommerceProfileServices targetBean = (atg.commerce.profile.CommerceProfileServices) initContext.lookup("dynamo:" + sNucleusPath);
            
            if(isLoggingDebug()) logDebug("getDefaultShippingAddress debug: executing atg.commerce.profile.CommerceProfileServices.getDefaultShippingAddress");
            returnObj = targetBean.getDefaultShippingAddress(profileId);

        }catch (javax.naming.NamingException error) {
            if(isLoggingError()) logError("getDefaultShippingAddress error: " + error, error);
            throw new java.rmi.RemoteException(error.getMessage(), error);
        }catch (atg.repository.RepositoryException e) {
                if(isLoggingDebug()) logDebug("getDefaultShippingAddress error: " + e, e);
                if(isLoggingAllExceptions()) logInfo("Exception in getDefaultShippingAddress: " + e.toString());
            throw e;
        }catch (java.lang.RuntimeException e) {
                if(isLoggingAllExceptions()) logInfo("Exception in getDefaultShippingAddress: " + e.toString());
            throw e;
        }

        return returnObj;
        
	}
	
	/**
	 * Holds nothing to release.
	 */
	public void destroy() {
		
	}
	

	/**
	 * Registers with the container's context. If an earlier instance or call already set the flag,
	 * nothing happens.
	 */
	public void init(Object context) throws javax.xml.rpc.ServiceException {
		if (!sRegistered){
			sEnabled = register(context);
			sRegistered = true;
		}
		
	}

	
	/** Return the javax.xml.rpc.ServiceLifecycle component name.
	 * @return a String containing the component name for this web service.
	**/
	public String getComponentName() {
        return(sServiceName);
    }
}
