/*
 * Web-service endpoint that registers itself once, checks the caller's access, and then forwards
 * createOrderForUser to the OrderServices component found by a JNDI lookup. The static flags
 * sRegistered and sEnabled are shared by every instance. Whichever of init or the first call runs
 * first performs the registration. If registration fails, each later call throws "disabled".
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

public class CreateOrderForUserSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, CreateOrderForUserSEI {

	static final public String sServiceName = "createOrderForUser";
	static final public String sNucleusPath = "/atg/commerce/order/OrderServices";
	static final public String sFunctionalName = "orderCreationForUser";
	static public boolean sRegistered = false;
	static public boolean sEnabled = true;

	@SuppressWarnings("unchecked")
public String createOrderForUser(String orderType, String profileId)
			throws RemoteException, atg.security.SecurityException, CommerceException {
		// This lazy registration covers a call that arrives before init has run. In that case null
		// is passed as the context.
		if (!sRegistered) {
			sEnabled = register(null);
			sRegistered = true;
		}

		if (!sEnabled) {
			if (isLoggingDebug()) {
				logDebug("createOrderForUser error: disabled");
			}
			throw new RemoteException("disabled");
		}

		// The access check is skipped only when the functional name is the literal string "null".
		// Otherwise both request parameters are passed to the security manager by name.
		if (!sFunctionalName.equals("null") &&
				!getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, sServiceName,
					getParameterNameValueMap(new String[] { "orderType", "profileId" },
					new Object[] { orderType, profileId }))) {
			if (isLoggingDebug()) {
				logDebug("createOrderForUser error: Access denied using " + sFunctionalName );
			}
			throw new atg.security.SecurityException("Access denied.");
		}

		try {
			// The lookup runs on every call and is not cached. A failed lookup becomes a
			// RemoteException that carries the NamingException as its cause.
			OrderServices serviceObj = (OrderServices) new InitialContext().lookup("dynamo:" + sNucleusPath);

			if (isLoggingDebug()) {
				logDebug("createOrderForUser debug: executing atg.commerce.order.OrderServices."
					+ sServiceName);
			}

			
			return serviceObj.createOrderForUser( orderType, profileId);
			
                        
		} catch (NamingException e) {
			if (isLoggingError()) {
				logError("createOrderForUser error: " + e, e);
			}
			throw new RemoteException(e.getMessage(), e);
		} catch (CommerceException e) {
			if (isLoggingDebug()) {
				logDebug("createOrderForUser error: " + e, e);
			}

			if (isLoggingAllExceptions()) {
				logInfo("Exception in createOrderForUser: " + e.toString());
			}

			// Commerce and runtime exceptions are rethrown unchanged after optional logging. The
			// Tie turns CommerceException into a SOAP fault.
			throw e;
		} catch (RuntimeException re) {
			if (isLoggingAllExceptions()) {
				logInfo("Exception in createOrderForUser: " + re.toString());
			}

			throw re;
		}
		

	}

	public void destroy() {
	}

	public void init(Object context) throws ServiceException {
		if (!sRegistered) {
			sEnabled = register(context);
			sRegistered = true;
		}
	}

	public String getComponentName() {
		return sServiceName;
	}



}
