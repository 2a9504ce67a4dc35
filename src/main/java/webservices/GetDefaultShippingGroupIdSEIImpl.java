/*
 * Exposes getDefaultShippingGroupId as a web service endpoint. A call is refused when the service
 * is disabled, or when the security manager denies the orderManagement function for this method
 * and orderId. Otherwise it looks up the OrderServices component through JNDI and delegates to it.
 * Registration runs once, from init or else from the first call; static flags shared by all
 * instances record that it ran and whether it enabled the service. Naming failures become
 * RemoteException, while commerce and runtime exceptions are logged and rethrown unchanged.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.commerce.order.OrderServices;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class GetDefaultShippingGroupIdSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, GetDefaultShippingGroupIdSEI {

	public static final String sServiceName = "getDefaultShippingGroupId";
	public  static final String sNucleusPath = "/atg/commerce/order/OrderServices";
	public  static final String sFunctionalName = "orderManagement";
	/**
	 * Static, so registration happens once per class rather than once per instance; sEnabled keeps
	 * the result of register.
	 */
	public static boolean sRegistered = false;
	public static boolean sEnabled = true;

	public void destroy(){	     
	}
	public void init(Object context) throws ServiceException{ 
	    // Runs registration only if neither an earlier init nor an earlier call has done it.
	    if (sRegistered == false) {
	      sEnabled = register(context);
	      sRegistered = true;
		}
	}

	public String getComponentName () {
		return sServiceName;
	}

    public java.lang.String getDefaultShippingGroupId(java.lang.String orderId) throws RemoteException,atg.security.SecurityException, atg.commerce.CommerceException{

    	// Covers calls that arrive before init, in which case register gets a null context.
    	if (sRegistered == false) {
		      sEnabled = register(null);
		      sRegistered = true;
		}
    	if (sEnabled == false) {
    		if (isLoggingDebug())
		        logDebug("getDefaultShippingGroupId error: disabled");
    		throw new RemoteException("disabled");
    	}
		

    	// sFunctionalName is the constant orderManagement, so the access check always runs.
    	if (! "null".equals(sFunctionalName))
		{
			// The orderId is passed by name with its value, so the access decision can depend on
			// the argument as well as on the function, component path and method.
			boolean hasAccess = getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath,
											      "getDefaultShippingGroupId",
											      getParameterNameValueMap(new String[]{"orderId"}, new Object[]{orderId}) );
			
			if (! hasAccess)
			{
				if (isLoggingDebug())
			        logDebug("getDefaultShippingGroupId error: Access denied using " + sFunctionalName);
				throw new atg.security.SecurityException("Access denied.");
			}
		}

		try{
				InitialContext ctx = new InitialContext();
				// The component is looked up again on every call, not cached.
				OrderServices service =(OrderServices)ctx.lookup("dynamo:/atg/commerce/order/OrderServices");
				if (isLoggingDebug())
			        logDebug("getDefaultShippingGroupId debug: executing atg.commerce.order.OrderServices.getDefaultShippingGroupId");
				return service.getDefaultShippingGroupId(orderId);
		}catch(NamingException nex){
			if (isLoggingError())
		        logError("getDefaultShippingGroupId error: "+nex, nex);
			// Naming failures reach the client as RemoteException, keeping the cause.
			throw new RemoteException(nex.getMessage(), nex);
		}catch(CommerceException ce){
			if (isLoggingDebug())
		        logDebug("getDefaultShippingGroupId error: "+ce, ce);
			if (isLoggingAllExceptions())
				logInfo("Exception in getDefaultShippingGroupId: " + ce.toString());
			// Commerce failures are rethrown as they are, so they reach the client as the declared
			// CommerceException fault.
			throw ce;
		}catch(RuntimeException re){
			if (isLoggingAllExceptions())
				logInfo("Exception in getDefaultShippingGroupId: " + re.toString());
			throw re;
		}
	}
}
