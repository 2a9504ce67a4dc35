/*
 * Exposes InventoryServices.getInventory as a JAX-RPC endpoint. Each call makes sure the service
 * is registered, checks the enabled flag and access rights, then looks up the component through
 * JNDI and delegates to it.
 */
package webservices;

import atg.commerce.inventory.SimpleInventoryInfo;

public class GetInventorySEIImpl  extends atg.webservice.ManagedComponentProperties implements javax.xml.rpc.server.ServiceLifecycle, GetInventorySEI {

  public static final String sServiceName = "getInventory";

  public static final String sNucleusPath = "/atg/commerce/inventory/InventoryServices";

  public static final String sFunctionalName = "inventory";

  /**
   * Static, so registration and its enabled result are shared by every instance; init or the first
   * call sets them.
   */
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;


/**
 * 
 *         Returns an array of SimpleInventoryInfo objects for the
 *         given list of SKUs. Each individual SimpleInventoryInfo contains
 *         the inventory information for a single SKU, including the
 *         quantity of the SKU on hand.
 *         @param skuIds the possible SKU IDs to match.
 *         @return an array of SimpleInventoryInfo objects.
 *         @throws InventoryException
 *         
 *     */
  public SimpleInventoryInfo[] getInventory(java.lang.String[] skuIds) throws java.rmi.RemoteException, atg.security.SecurityException, atg.commerce.inventory.InventoryException {
    // Covers calls that arrive before the container has called init, registering with a null
    // context.
    if (!sRegistered) {
      sEnabled = register(null);
      sRegistered = true;
    }
    if ( ! sEnabled ) {
      if (isLoggingDebug())
        logDebug("getInventory error: disabled");
      throw new java.rmi.RemoteException("disabled");
    }
    // The check is skipped only when the functional name is the literal string "null"; with
    // "inventory" it always runs, passing the skuIds argument to hasAccess under its parameter
    // name.
    if (( ! "null".equals( sFunctionalName ) ) && ( ! getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, sServiceName, getParameterNameValueMap(new String[] { "skuIds"}, new Object[] { skuIds}))))
    {
      if (isLoggingDebug())
        logDebug("getInventory error: Access denied using " + sFunctionalName);
      throw new atg.security.SecurityException("Access denied.");
    }
    try {
      // Each call creates a new InitialContext and looks the component up anew through the dynamo:
      // URL scheme.
      javax.naming.Context c = new javax.naming.InitialContext();
  
      atg.commerce.inventory.InventoryServices
        service =
      (atg.commerce.inventory.InventoryServices) c.lookup("dynamo:/atg/commerce/inventory/InventoryServices");
      if (isLoggingDebug())
        logDebug("getInventory debug: executing atg.commerce.inventory.InventoryServices.getInventory");

      return service.getInventory( skuIds );
    } catch (javax.naming.NamingException e) {
      if (isLoggingError())
        logError("getInventory error: " + e, e);
      // A failed lookup reaches the client as a RemoteException carrying the naming error as its
      // cause.
      throw new java.rmi.RemoteException(e.getMessage(), e);
    } catch (atg.commerce.inventory.InventoryException ie) {
      if (isLoggingDebug())
        logDebug("getInventory error: " + ie, ie);
      if (isLoggingAllExceptions())
        logInfo("Exception in getInventory: " + ie.toString()); 
      // InventoryException and runtime exceptions are only logged here and then rethrown unchanged
      // to the caller.
      throw ie; 
    }
    catch (java.lang.RuntimeException rte) {
      if (isLoggingAllExceptions())
        logInfo("Exception in getInventory: " + rte.toString()); 
      throw rte; 
    }
  }

  public void init(Object context) throws javax.xml.rpc.ServiceException {
    if (!sRegistered) {
      sEnabled = register(context);
      sRegistered = true;
    }
  }

  public void destroy() {
  }

  public String getComponentName() {
    return sServiceName;
  }
}
