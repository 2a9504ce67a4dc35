/*
 * Serves the order price summary web call. It first checks that the service is enabled, then asks
 * the Nucleus security manager for access. It then looks up the pricing component by its Nucleus
 * path through JNDI and delegates the call to it. Enablement comes from register, and its result
 * is cached in static fields shared by all instances; they are set either by init or by the first
 * service call.
 */
package webservices;

import atg.commerce.pricing.PricingException;
import atg.commerce.pricing.PricingServices;
import atg.commerce.pricing.result.OrderPriceSummary;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class CalculateOrderPriceSummarySEIImpl extends ManagedComponentProperties implements ServiceLifecycle, CalculateOrderPriceSummarySEI {
    public static final String sServiceName = "calculateOrderPriceSummary";
    public static final String sNucleusPath = "/atg/commerce/pricing/PricingServices";
    public static final String sFunctionalName = "orderPricing";

    /**
     * Static, so registration state is shared by every instance of this class.
     */
    public static boolean sRegistered = false;
    public static boolean sEnabled = true;

    @Override
    public OrderPriceSummary calculateOrderPriceSummary(String orderId, String locale) throws RemoteException, atg.security.SecurityException, PricingException {
        // Registers here when init has not run; later calls reuse the stored result.
        if (!sRegistered) {
            sEnabled = register(null);
            sRegistered = true;
        }

        if (!sEnabled) {
            if (isLoggingDebug()) {
                logDebug("calculateOrderPriceSummary error: disabled");
            }
            throw new RemoteException("disabled");
        }

        // First, check access through the Nucleus security manager.
        if (!"null".equals(sFunctionalName)) {
            // The name and value arrays are in matching order, so each argument reaches the access
            // check under its own name. A refusal ends the call before any lookup.
            if (!getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, sServiceName,
                    getParameterNameValueMap(new String[]{"orderId", "locale"}, new Object[]{orderId, locale}))) {
                if (isLoggingDebug()) {
                    logDebug("calculateOrderPriceSummary error: Access denied using orderPricing");
                }
                throw new atg.security.SecurityException("Access denied.");
            }
        }

        try {
            // Next, perform the service method itself.
            try {
                // Find our component based on its Nucleus path.
                InitialContext inicial = new InitialContext();
                // The component is looked up on every call rather than kept in a field.
                PricingServices pSvc = (PricingServices) inicial.lookup("dynamo:" + sNucleusPath);

                if (isLoggingDebug()) {
                    logDebug("calculateOrderPriceSummary debug: executing atg.commerce.pricing.PricingServices.calculateOrderPriceSummary");
                }
                return pSvc.calculateOrderPriceSummary(orderId, locale);
            } catch (NamingException e) {
                if (isLoggingError()) {
                    logError("calculateOrderPriceSummary error: " + e, e);
                }
                // Naming failures reach the client as RemoteException. That type is neither a
                // PricingException nor a RuntimeException, so the outer handlers do not log it
                // again.
                throw new RemoteException(e.getMessage(), e);
            }
        } catch (PricingException e) {
            if (isLoggingDebug()) {
                logDebug("calculateOrderPriceSummary error: " + e, e);
            }

            if (isLoggingAllExceptions()) {
                logInfo("Exception in calculateOrderPriceSummary: " + e.toString());
            }

            // Pricing and runtime failures are only logged and then rethrown unchanged, so the
            // caller sees the original exception.
            throw e;
        } catch (RuntimeException e) {
            if (isLoggingAllExceptions()) {
                logInfo("Exception in calculateOrderPriceSummary: " + e.toString());
            }

            throw e;
        }
    }

    @Override
    public void destroy() { }

    @Override
    public void init(Object context) throws ServiceException {
        if (!sRegistered) {
            sEnabled = register(context);
            sRegistered = true;
        }
    }

    @Override
    public String getComponentName(){
        return sServiceName;
    }
}
