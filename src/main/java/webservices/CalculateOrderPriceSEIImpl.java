/*
 * Serves order pricing as a SOAP operation: calculateOrderPrice looks up the PricingServices
 * Nucleus component through JNDI and hands the order id and locale to it. The service is
 * registered once, from init or from the first call, and the result of that registration decides
 * whether later calls run or are refused with RemoteException. Each call also asks the Nucleus
 * security manager for access before pricing. Naming failures become RemoteException, while
 * pricing and runtime exceptions are logged and rethrown unchanged.
 */
package webservices;

import atg.commerce.pricing.PricingException;
import atg.commerce.pricing.PricingServices;
import atg.commerce.pricing.result.OrderPrice;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class CalculateOrderPriceSEIImpl extends
		ManagedComponentProperties implements ServiceLifecycle,
		CalculateOrderPriceSEI {
	public static final String sServiceName = "calculateOrderPrice";

	public static final String sNucleusPath = "/atg/commerce/pricing/PricingServices";

	public static final String sFunctionalName = "orderPricing";

	/**
	 * These flags are static, so they are shared by every instance; once any instance has
	 * registered, the rest skip register and reuse the stored sEnabled result.
	 */
	public static boolean sRegistered = false;

	public static boolean sEnabled = true;

	public OrderPrice calculateOrderPrice(java.lang.String orderId, java.lang.String locale)
			throws RemoteException,
			atg.security.SecurityException,
			PricingException {
		if (sRegistered == false) {
			sEnabled = register(null);
			sRegistered = true;
		}

		if (sEnabled == false) {
			if (isLoggingDebug()) {
				logDebug("calculateOrderPrice error: disabled");
			}
			throw new RemoteException("disabled");
		}
		if ("null".equals("orderPricing") == false) {
			// The security manager gets the functional name, the component path, the method name
			// and a map that pairs each argument name with its value.
			boolean access = getNucleusSecurityManager().hasAccess("orderPricing",
					sNucleusPath, "calculateOrderPrice",
					getParameterNameValueMap(new String[] { "orderId", "locale" }, new Object[] { 
							orderId, locale 
							}));
			if (access == false) {
				if (isLoggingDebug()) {
					logDebug("calculateOrderPrice error: Access denied using orderPricing");
				}
				throw new atg.security.SecurityException("Access denied.");
			}
		}
		try {
			InitialContext ic = new InitialContext();
			// The component is resolved on every call, using the dynamo: JNDI prefix plus the
			// Nucleus path; it is not cached in a field.
			PricingServices component = (PricingServices) ic
					.lookup("dynamo:" + sNucleusPath);
			String dbgMsg = null;
			if (isLoggingDebug()) {
				dbgMsg = "calculateOrderPrice debug: " + "executing "
						+ PricingServices.class.getName() + ".calculateOrderPrice";
				logDebug(dbgMsg);
			}
			return component.calculateOrderPrice(orderId, locale);
		} catch (NamingException error) {
			if (isLoggingError()) {
				logError("calculateOrderPrice error: " + error, error);
			}

			// Lookup failures reach the SOAP client as RemoteException, with the NamingException
			// kept as the cause.
			throw new RemoteException(error.getMessage(), error);

		} catch (PricingException error) {
			if (isLoggingDebug()) {
				logDebug("calculateOrderPrice error: " + error, error);
			}
			if (isLoggingAllExceptions()) {
				logInfo("Exception in calculateOrderPrice: " + error.toString());
			}

			// PricingException is rethrown as is, so the client receives the declared fault type
			// rather than a RemoteException.
			throw error;
		} catch (java.lang.RuntimeException error) {
			if (isLoggingAllExceptions()) {
				logInfo("Exception in calculateOrderPrice: " + error.toString());
			}

			throw error;
		}
	}

	public void destroy() {
	}

	public void init(Object config) throws ServiceException {
		if (sRegistered == false) {
			sEnabled = register(config);
			sRegistered = true;
		}
	}

	public String getComponentName() {
		return sServiceName;
	}
}
