/*
 * Exposes the inventory stock-level update as a web-service endpoint. Each call first makes sure
 * registration has happened and refuses the call if registration left the service disabled. It
 * then checks access through the Nucleus security manager, looks up the inventory component by
 * JNDI and passes the SKU ids and levels on unchanged. The static flags are shared by every
 * instance, so registration runs once per class, whichever of init or the first call reaches it
 * first.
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

public class SetStockLevelsSEIImpl extends ManagedComponentProperties
  implements ServiceLifecycle, SetStockLevelsSEI
{
  public static final String sServiceName = "setStockLevels";
  public static final String sNucleusPath = "/atg/commerce/inventory/InventoryServices";
  public static final String sFunctionalName = "inventoryAdministration";
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;

  public String getComponentName()
  {
    return "setStockLevels";
  }

  public void destroy()
  {
  }

  /**
   * The result of register decides sEnabled; once sRegistered is set, later init calls skip
   * registration.
   */
  public void init(Object context) throws ServiceException {
    if (!sRegistered) {
      sEnabled = register(context);
      sRegistered = true;
    }
  }

  public void setStockLevels(String[] pSkuIds, long[] pStockLevels) throws RemoteException, atg.security.SecurityException, InventoryException
  {
    // Covers a call that arrives before init has run; in that case register gets a null context.
    if (!sRegistered) {
      sEnabled = register(null);
      sRegistered = true;
    }

    if (!sEnabled) {
      if (isLoggingDebug())
        logDebug("setStockLevels error: disabled");
      throw new RemoteException("disabled");
    }

    // Both arguments go to the security manager as a name-to-value map keyed "skuIds" and
    // "stockLevels", so the access decision can depend on the values as well as on the operation
    // name.
    if ((!"null".equals("inventoryAdministration")) && (!getNucleusSecurityManager().hasAccess("inventoryAdministration", "/atg/commerce/inventory/InventoryServices", "setStockLevels", getParameterNameValueMap(new String[] { "skuIds", "stockLevels" }, new Object[] { pSkuIds, pStockLevels })))) {
      if (isLoggingDebug()) {
        logDebug("setStockLevels error: Access denied using inventoryAdministration");
      }
      throw new atg.security.SecurityException("Access denied.");
    }

    // A lookup failure is logged and wrapped in RemoteException; InventoryException and
    // RuntimeException are only logged and rethrown unchanged.
    try
    {
      InitialContext initialContext = new InitialContext();
      InventoryServices iSvc = (InventoryServices)initialContext.lookup("dynamo:/atg/commerce/inventory/InventoryServices");
      if (isLoggingDebug())
        logDebug("setStockLevels debug: executing atg.commerce.inventory.InventoryServices.setStockLevels");

      iSvc.setStockLevels(pSkuIds, pStockLevels);
    }
    catch (NamingException e) {
      if (isLoggingError())
        logError("setStockLevels error: " + e, e);
      throw new RemoteException(e.getMessage(), e);
    }
    catch (InventoryException e) {
      if (isLoggingDebug())
        logDebug("setStockLevels error: " + e, e);
      if (isLoggingAllExceptions())
        logInfo("Exception in setStockLevels: " + e.toString());
      throw e; } catch (RuntimeException e) {
      if (isLoggingAllExceptions())
        logInfo("Exception in setStockLevels: " + e.toString());
      throw e;
    }
  }
}
