/*
 * Implements createOrder as a managed remote component. On first use it registers itself and
 * refuses calls if registration left it disabled. It then checks access through the security
 * manager and looks up the order service by JNDI to do the work. The static sRegistered and
 * sEnabled flags are shared by every instance, and whichever comes first, init or the first
 * createOrder call, sets them.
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

public class CreateOrderSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, CreateOrderSEI {

    // Managed Component Variables
    public static final String sServiceName = "createOrder";
    public static final String sNucleusPath = "/atg/commerce/order/OrderServices";
    public static final String sFunctionalName = "orderCreation";

    // ServiceLifecycle Variables
    public static boolean sRegistered = false;
    /**
     * Stays true only until registration runs; afterward it holds the result of register.
     */
    public static boolean sEnabled = true;
    
    public String createOrder(String orderType) throws RemoteException, atg.security.SecurityException, CommerceException {
	    
	    // Covers a call that arrives before init has run; register then gets a null context.
	    if (!sRegistered) {
		    sEnabled = register(null);
		    sRegistered = true;
	    }

	    if (!sEnabled) {
		    if (isLoggingDebug())
			    logDebug("createOrder error: disabled");
		    throw new RemoteException("disabled");
	    }
	    
	    // With the functional name set to "orderCreation" the check always runs; the parameter map
	    // passes orderType under its own name to the access decision.
	    if (!"null".equals(sFunctionalName)) {
		    if (!getNucleusSecurityManager().
		        hasAccess(sFunctionalName, sNucleusPath, "createOrder", 
		          getParameterNameValueMap(new String[] { "orderType" }, new Object[] {     orderType 
 }))) {
			    if (isLoggingDebug())
					    logDebug("createOrder error: Access denied using orderCreation");
			    throw new atg.security.SecurityException("Access denied.");
		    }
	    }

	    try {
		    InitialContext ic = new InitialContext();
		    // The JNDI name is the fixed prefix followed by the component path in sNucleusPath.
		    OrderServices service = (OrderServices)ic.lookup("dynamo:" + sNucleusPath);
		    
		    if (isLoggingDebug())
			    logDebug("createOrder debug: executing atg.commerce.order.OrderServices.createOrder");
		    
		    return service.createOrder(orderType
);
	    
	    } catch (NamingException ne) {
		    if (isLoggingError())
			    logError("createOrder error: " + ne, ne);
		    // A lookup failure reaches the client as a RemoteException that keeps the cause.
		    throw new RemoteException(ne.getMessage(), ne);

	    } catch (CommerceException ce) {
		    // Rethrown unchanged either way; when isLoggingAllExceptions is on, an info line is
		    // logged first.
		    if (isLoggingDebug())
			    logDebug("createOrder error: " + ce, ce);
			//Code to catch and throw all exceptions back to client
			if (isLoggingAllExceptions()) {
				logInfo("Exception in createOrder: "+ce.toString());
				throw ce;
			}
			//Else throw exception raised by service component 
		    throw ce;
		    
	    } catch (RuntimeException e) {
			//Code to catch and throw all exceptions back to client
			if (isLoggingAllExceptions()) {
				// Runtime failures are likewise rethrown unchanged; this branch only adds the info
				// log.
				logInfo("Exception in createOrder: "+e.toString());
				throw e;
			}
			//Else throw exception raised by service component 
			throw e;
	    }
    }

    // ServiceLifecycle Methods
    public void destroy() {
    }
    
    public void init(Object context) throws ServiceException {
	    if (!sRegistered) {
		    sEnabled = register(context);
		    sRegistered = true;
	    }
    }
    
    /**
     * Names this component "createOrder" to the managed component base.
     */
    public String getComponentName() { return sServiceName; }
}
