/*
 * Web service endpoint that answers getInventoryStatus by looking up the InventoryServices
 * component through JNDI under a "dynamo:" name and delegating to it. Registration is lazy and
 * shared through two static flags. Whichever comes first, init or the first request, calls
 * register and records whether the service is enabled, and later calls skip it. Each request then
 * checks that flag, then access rights, and only after both checks does the lookup and the call.
 */
package webservices;

import atg.commerce.inventory.InventoryException;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;

public class GetInventoryStatusSEIImpl extends atg.webservice.ManagedComponentProperties
    implements javax.xml.rpc.server.ServiceLifecycle,
               GetInventoryStatusSEI
{
    public static final java.lang.String sServiceName = "getInventoryStatus";
    public static final java.lang.String sNucleusPath = "/atg/commerce/inventory/InventoryServices";
    public static final java.lang.String sFunctionalName = "inventory";
    /**
     * Static, so registration happens once per loaded class rather than once per instance; neither
     * flag is synchronized.
     */
    public static boolean sRegistered = false;
    public static boolean sEnabled = true;

    public String[] getInventoryStatus(String[] skuIds)

        throws RemoteException,
               atg.security.SecurityException,
               InventoryException
    {
        // Covers a request that arrives before init has run; null is passed because no lifecycle
        // context is available here.
        if (!sRegistered)
        {
            sEnabled = register(null);
            sRegistered = true;
        }

        // A false result from register turns every request into a RemoteException.
        if (!sEnabled) {
            if (isLoggingDebug()) {
                logDebug("getInventoryStatus error: disabled");
            }

            throw new RemoteException("disabled");
        }

            // A functional name equal to the literal "null" skips the check. Otherwise the
            // security manager gets the functional name, the component path, the method name and a
            // map of the skuIds parameter.
            if ("null".equals(sFunctionalName) ||
                getNucleusSecurityManager().hasAccess(sFunctionalName,
                                                      sNucleusPath,
                                                      "getInventoryStatus",
                                                      getParameterNameValueMap
                        (new String[]{"skuIds"}, new Object[]{skuIds})))
            {
                // continue processing
            }else {
                if (isLoggingDebug()) {
                    logDebug("getInventoryStatus error: Access denied using " +
                             sFunctionalName);
                }

                throw new atg.security.SecurityException("Access denied.");
            }        

        try {
            atg.commerce.inventory.InventoryServices context = (atg.commerce.inventory.InventoryServices)new InitialContext
                    ().lookup("dynamo:" + sNucleusPath);

            if (isLoggingDebug()){
                logDebug("getInventoryStatus debug: " +
                         "executing atg.commerce.inventory.InventoryServices.getInventoryStatus");
            }

            // Runs a fresh JNDI lookup on every call; nothing is cached between requests.
            return context.getInventoryStatus(skuIds);

        } catch (NamingException nx) {
            if (isLoggingError()){
                logError("getInventoryStatus error: " + nx, nx);
            }

            // NamingException is not declared by the interface, so it is wrapped as a
            // RemoteException.
            throw new RemoteException(nx.getMessage(), nx);

        } catch (InventoryException e) {
            // Rethrown unchanged, so the tie can turn it into its declared InventoryException
            // fault.
            if (isLoggingDebug()){
                logDebug("getInventoryStatus error: " + e, e);
            }
            if (isLoggingAllExceptions())
                logInfo("Exception in getInventoryStatus: " + e.toString());
            throw e;
        } catch (RuntimeException re) {
            if (isLoggingAllExceptions())
                logInfo("Exception in getInventoryStatus: " + re.toString());
            throw re;
        }
    }

    public void destroy(){
    }

    public void init(Object context)
        throws ServiceException
    {
        if (!sRegistered)
        {
            sEnabled = register(context);
            sRegistered = true;
        }
    }

    public String getComponentName()
    {
        return sServiceName;
    }
}
