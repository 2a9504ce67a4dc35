/*
 * Serves createOrderFromXML by registering once, checking access for the call's arguments, and
 * forwarding to the OrderServices component found through JNDI. Registration runs in init or on
 * the first call, whichever comes first. Its result, kept in the static sEnabled, decides for
 * every instance whether calls are served. CommerceException and runtime exceptions pass through
 * after logging, while lookup failures become RemoteException.
 */
package webservices;

import atg.commerce.order.OrderServices;
import atg.webservice.ManagedComponentProperties;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Implementation class for the Service Interface for Webservice createOrderFromXML.
 */
public class CreateOrderFromXMLSEIImpl extends ManagedComponentProperties implements
        javax.xml.rpc.server.ServiceLifecycle, CreateOrderFromXMLSEI {
    public static final String sServiceName = "createOrderFromXML";

    public static final String sNucleusPath = "/atg/commerce/order/OrderServices";

    public static final String sFunctionalName = "orderCreation";

    /**
     * Static, so it is shared by all instances of this class; register(context) supplies sEnabled.
     */
    public static boolean sRegistered = false;

    public static boolean sEnabled = true;

    @Override
    public java.lang.String createOrderFromXML(String orderAsXML, String profileId)
            throws java.rmi.RemoteException, atg.security.SecurityException,
            atg.commerce.CommerceException {
        // Registers with a null context when init has not run yet.
        if (!sRegistered) {
            sEnabled = register(null);
            sRegistered = true;
        }
        if (!sEnabled) {
            if (isLoggingDebug()) {
                logDebug("createOrderFromXML error: disabled");
            }
            throw new java.rmi.RemoteException("disabled");
        }
        // Access is checked unless the functional name is the literal string "null"; with
        // "orderCreation" the check always runs and receives the parameter names and values.
        if (!"null".equals(sFunctionalName)) {
            if (!getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, "createOrderFromXML",
                    getParameterNameValueMap(new String[] { "orderAsXML", "profileId" },
                            new Object[] { orderAsXML, profileId }))) {
                if (isLoggingDebug()) {
                    logDebug("createOrderFromXML error: Access denied using " + sFunctionalName);
                }
                throw new atg.security.SecurityException("Access denied.");
            }
        }
        try {
            // The component is looked up on every call through the dynamo: prefix plus the Nucleus
            // path; a NamingException becomes a RemoteException that keeps the cause.
            Context jndiContext = new InitialContext();
            OrderServices service = (OrderServices) jndiContext.lookup("dynamo:" + sNucleusPath);

            if (isLoggingDebug()) {
                logDebug("createOrderFromXML debug: executing atg.commerce.order.OrderServices.createOrderFromXML");
            }
            return service.createOrderFromXML(orderAsXML, profileId);
        } catch (javax.naming.NamingException e) {
            if (isLoggingError()) {
                logError("createOrderFromXML error: " + e, e);
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (atg.commerce.CommerceException e) {
            if (isLoggingDebug()) {
                logDebug("createOrderFromXML error: " + e, e);
            }
            if (isLoggingAllExceptions()) {
                logInfo("Exception in createOrderFromXML: " + e.toString());
            }
            throw e;
        } catch (RuntimeException e) {
            if (isLoggingAllExceptions()) {
                logInfo("Exception in createOrderFromXML: " + e.toString());
            }
            throw e;
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public void init(Object context) throws javax.xml.rpc.ServiceException {
        if (!sRegistered) {
            sEnabled = register(context);
            sRegistered = true;
        }
    }

    public String getComponentName() {
        return "createOrderFromXML";
    }
}
