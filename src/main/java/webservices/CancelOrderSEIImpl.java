/*
 * Exposes order cancellation as a SOAP endpoint. Each call makes sure the component is registered,
 * checks that the service is enabled and that the caller has access, then looks up the cancel
 * service through JNDI and forwards the order id to it. Registration state lives in static fields
 * shared by every instance. Whichever of init or the first cancelOrder call runs first performs
 * the registration.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.commerce.order.CancelOrderService;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class CancelOrderSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, CancelOrderSEI {
    public static final String sServiceName = "cancelOrder";
    public static final String sNucleusPath = "/atg/commerce/order/CancelOrderService";
    public static final String sFunctionalName = "orderManagement";
    public static boolean sRegistered = false;
    public static boolean sEnabled = true;

    public int cancelOrder(String orderId) throws java.rmi.RemoteException, atg.security.SecurityException, CommerceException {

        // This covers calls that arrive before init. The result of register decides sEnabled for
        // all later calls.
        if (!sRegistered) {
            sEnabled = register(null);
            sRegistered = true;
        }

        // if the service is disabled, then we fail
        if (!sEnabled) {
            if (isLoggingDebug()) logDebug("cancelOrder error: disabled");
            throw new java.rmi.RemoteException("disabled");
        }

        // check for access
        if (!"null".equals(sFunctionalName)) {
            if (!getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, sServiceName,
                getParameterNameValueMap(new String[]{"orderId"}, new Object[]{orderId}))) {
                if (isLoggingDebug()) logDebug("cancelOrder error: Access denied using " + sFunctionalName);
                throw new atg.security.SecurityException("Access denied.");
            }
        }

        CancelOrderService beanInterface;

        try {
            InitialContext ic = new InitialContext();
            // The service is looked up on each call rather than cached.
            beanInterface = (CancelOrderService) ic.lookup("dynamo:/atg/commerce/order/CancelOrderService");

            if (isLoggingDebug()) logDebug("cancelOrder debug: executing "+"atg.commerce.order.CancelOrderService.cancelOrder");

            return beanInterface.cancelOrder(orderId);
        } catch (NamingException e) {
            if (isLoggingError()) logError("cancelOrder error: " + e, e);
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (CommerceException e) {
            if (isLoggingDebug()) logDebug("cancelOrder error: " + e, e);
            if (isLoggingAllExceptions()) logInfo("Exception in cancelOrder: " + e.toString());
            throw e;
        } catch (RuntimeException e) {
            if (isLoggingAllExceptions()) logInfo("Exception in cancelOrder: " + e.toString());
            throw e;
        }
    }

    public void destroy() {
        // nothing to do
    }

    public void init(Object obj) throws ServiceException {
        if (!sRegistered) {
            sEnabled = register(obj);
            sRegistered = true;
        }
    }

    public String getComponentName() {
        return sServiceName;
    }
}
