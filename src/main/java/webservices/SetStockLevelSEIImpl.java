/*
 * Web service endpoint that sets a SKU's stock level by looking up the inventory services
 * component by name and delegating to it. Registration runs once per class, from init or else on
 * the first call, and its result decides whether the service is enabled; both flags are static and
 * shared by every instance. Each call then checks access with the nucleus security manager before
 * delegating, and maps naming failures to RemoteException while passing inventory and runtime
 * exceptions through.
 */
package webservices;

import atg.commerce.inventory.InventoryException;
import atg.commerce.inventory.InventoryServices;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class SetStockLevelSEIImpl extends ManagedComponentProperties
        implements ServiceLifecycle, SetStockLevelSEI {

    public static final String sServiceName = "setStockLevel";
    public static final String sNucleusPath = "/atg/commerce/inventory/InventoryServices";
    public static final String sFunctionalName = "inventoryAdministration";

    @Override
    public void setStockLevel(String pSkuId, long pStockLevel)
        throws RemoteException, atg.security.SecurityException, InventoryException
    {
        // Covers calls made before init, registering without a context.
        if (sRegistered == false) {
            sEnabled = register(null);
            sRegistered = true;
        }
        // A failed registration disables the service for the life of the class, since sRegistered
        // stops any retry.
        if (sEnabled == false) {
            if (isLoggingDebug()) logDebug("setStockLevel error: disabled");           
            throw new RemoteException("disabled");
        }
        // The access check is skipped only when the functional name is the literal text "null";
        // otherwise the security manager gets the function, component path, service name and the
        // skuId and stockLevel arguments, with the long boxed.
        if (!sFunctionalName.equals("null") && !getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, sServiceName, getParameterNameValueMap(new String[] {  "skuId", "stockLevel" }, new Object[] {  pSkuId, toObject(pStockLevel)  })) ) {  
            if (isLoggingDebug()) logDebug("setStockLevel error: Access denied using " +  sFunctionalName);
            throw new atg.security.SecurityException("Access denied.");
        }
        try {  
            InitialContext initialContext = new InitialContext();
            // The component is found through JNDI under the dynamo: prefix plus its nucleus path
            // on every call.
            InventoryServices nucleusComponent = (InventoryServices)(initialContext.lookup("dynamo:"+sNucleusPath));
            if (isLoggingDebug()) logDebug("setStockLevel debug: executing atg.commerce.inventory.InventoryServices.setStockLevel");                                                
            nucleusComponent.setStockLevel(pSkuId, pStockLevel);                                                
        } catch (NamingException ne) {
            if (isLoggingError()) logError("setStockLevel error: " + ne, ne);            
            throw new RemoteException(ne.getMessage(), ne);
        } catch (InventoryException e) {
            if (isLoggingDebug()) logDebug("setStockLevel error: " + e, e);            
            if (isLoggingAllExceptions()) logInfo("Exception in setStockLevel: " + e.toString()); 
            throw e;
        } catch (RuntimeException rte) {
            if (isLoggingAllExceptions()) logInfo("Exception in setStockLevel: " + rte.toString()); 
            throw rte;
        }
    }
        

    @Override
    public void init(Object pContext) throws ServiceException {
        // Same once-only registration as the first-call path, but with the lifecycle context.
        if (sRegistered == false) {
            sEnabled = register(pContext);
            sRegistered = true;
        }
    }

    @Override
    public void destroy() { }

    public String getComponentName() {
        return sServiceName;
    }

    /**
     * Static, so registration happens once per class and the enabled result applies to every
     * instance; sEnabled stays true until a registration returns false.
     */
    public static boolean sRegistered = false;
    public static boolean sEnabled = true;
}
