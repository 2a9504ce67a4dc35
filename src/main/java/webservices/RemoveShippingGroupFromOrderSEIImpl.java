/*
 * Web service endpoint that removes a shipping group from an order by delegating to the
 * OrderServices component found through JNDI. Each call first registers the service if init has
 * not already done so. It then rejects the call if registration reported the service disabled, and
 * checks access with the Nucleus security manager. Only after that are the two ids forwarded.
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

public class RemoveShippingGroupFromOrderSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, RemoveShippingGroupFromOrderSEI {
	public static final String sServiceName = "removeShippingGroupFromOrder";
	public static final String sNucleusPath = "/atg/commerce/order/OrderServices";
	public static final String sFunctionalName = "orderManagement";
	/**
	 * These flags are static, so every instance shares one registration result. sEnabled is only
	 * meaningful once sRegistered is true.
	 */
	public static boolean sRegistered = false;
	public static boolean sEnabled = true;

	public RemoveShippingGroupFromOrderSEIImpl() {
	}

	public void removeShippingGroupFromOrder(java.lang.String inputOrderId, java.lang.String inputShippingGroupId) throws RemoteException, atg.security.SecurityException, CommerceException {
		// Covers calls that arrive before init has run: registration happens here with a null
		// context.
		if (!sRegistered) {
			sEnabled = register(null);
			sRegistered = true;
		}
		if (!sEnabled) {
			if (isLoggingDebug())
				logDebug("removeShippingGroupFromOrder error: disabled");
			throw new RemoteException("disabled");
		}
		// The access check runs unless the functional name is the literal string "null". With
		// "orderManagement" it always runs, and both ids are passed under their parameter names.
		if (!"null".equals(sFunctionalName)) {
			if(!(getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, "removeShippingGroupFromOrder", getParameterNameValueMap(new String[]{"orderId", "shippingGroupId"}, new Object[]{inputOrderId, inputShippingGroupId})))) {
				if (isLoggingDebug())
					logDebug("removeShippingGroupFromOrder error: Access denied using " + sFunctionalName);
				throw new atg.security.SecurityException("Access denied.");
			}
		}
		try {
			InitialContext ic = new InitialContext();
			// The component is looked up on every call, by the dynamo: prefix followed by the
			// Nucleus path.
			OrderServices webService = (OrderServices)ic.lookup("dynamo:" + sNucleusPath);
			if (isLoggingDebug())
				logDebug("removeShippingGroupFromOrder debug: executing atg.commerce.order.OrderServices.removeShippingGroupFromOrder");
			webService.removeShippingGroupFromOrder(inputOrderId, inputShippingGroupId);
			return;
		} catch (NamingException e) {
			if (isLoggingError())
				logError("removeShippingGroupFromOrder error: " + e, e);
			// Naming failures reach the client as a RemoteException. CommerceException and runtime
			// exceptions are logged and rethrown unchanged.
			throw new RemoteException(e.getMessage(), e);
		} catch (CommerceException e) {
			if (isLoggingDebug())
				logDebug("removeShippingGroupFromOrder error: " + e, e);
			if (isLoggingAllExceptions())
				logInfo("Exception in removeShippingGroupFromOrder: " + e.toString());
			throw e;
		} catch (RuntimeException e) {
			if (isLoggingAllExceptions())
				logInfo("Exception in removeShippingGroupFromOrder: " + e.toString());
			throw e;
		}
	}

	public String getComponentName() {
		return sServiceName;
	}

	public void init(java.lang.Object context) throws ServiceException {
		if (!sRegistered){
			sEnabled = register(context);
			sRegistered = true;
		}
	}

	public void destroy() {
	}
}
