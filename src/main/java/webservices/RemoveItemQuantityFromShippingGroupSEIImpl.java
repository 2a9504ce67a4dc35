/*
 * Web service endpoint that gates removeItemQuantityFromShippingGroup calls and forwards them to
 * the Nucleus OrderServices component. Each call first makes sure the one-time registration has
 * run through the static flags, and refuses the call when the service is disabled. It then asks
 * the security manager about the orderManagement function, passing the call's arguments. Once
 * allowed, it looks up OrderServices by JNDI and delegates. Naming failures become
 * RemoteException, while commerce and runtime exceptions are logged and rethrown.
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

public class RemoveItemQuantityFromShippingGroupSEIImpl
  extends ManagedComponentProperties
  implements ServiceLifecycle,
             RemoveItemQuantityFromShippingGroupSEI
{
  public static final String sServiceName = "removeItemQuantityFromShippingGroup";
  public static final String sNucleusPath = "/atg/commerce/order/OrderServices";
  public static final String sFunctionalName = "orderManagement";

  /**
   * Shared by all instances: registration runs once, from init or from the first call, whichever
   * comes first, and its result decides sEnabled.
   */
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;

  public void removeItemQuantityFromShippingGroup(java.lang.String orderId, java.lang.String commerceItemId, long quantity, java.lang.String shippingGroupId) throws RemoteException, atg.security.SecurityException, CommerceException {
    if (!sRegistered) {
      sEnabled = register(null);
      sRegistered = true;
    }

    if (!sEnabled) {
      if (isLoggingDebug()) {
        logDebug(sServiceName + " error: disabled");
      }

      throw new RemoteException("disabled");
    }

    // The check runs unless sFunctionalName is the literal text "null"; with "orderManagement" it
    // always runs, passing each argument to hasAccess by name and value, with quantity converted
    // through toObject.
    if (!sFunctionalName.equals("null") && !getNucleusSecurityManager().
          hasAccess(sFunctionalName, sNucleusPath, sServiceName,
                    getParameterNameValueMap(new String[] { "orderId",
                                               "commerceItemId",
                                               "quantity",
                                               "shippingGroupId" },
                                new Object[] { orderId, commerceItemId,
                                               toObject(quantity), shippingGroupId }))) {
      if (isLoggingDebug()) {
        logDebug(sServiceName + " error: Access denied using " +
                 sFunctionalName);
      }

      throw new atg.security.SecurityException("Access denied.");
    }

    try {
      InitialContext ctx = new InitialContext();
      // Looked up again on every call, under the same path as sNucleusPath with a dynamo: prefix.
      OrderServices service = (OrderServices) ctx.lookup("dynamo:/atg/commerce/order/OrderServices");

      if (isLoggingDebug()) {
        logDebug(sServiceName +
                 " debug: executing atg.commerce.order.OrderServices." +
                 sServiceName);
      }

      service.removeItemQuantityFromShippingGroup(orderId, commerceItemId, quantity, shippingGroupId);
    }
    catch (NamingException e) {
      // A lookup failure is logged as an error and wrapped, keeping the cause, in the
      // RemoteException that the interface declares.
      if (isLoggingError()) {
        logError(sServiceName + " error: " + e, e);
      }

      throw new RemoteException(e.getMessage(), e);
    }
    catch (CommerceException e) {
      if (isLoggingDebug()) {
        logDebug(sServiceName + " error: " + e, e);
      }

      if(isLoggingAllExceptions()) {
         logInfo("Exception in " + sServiceName + ": " + e.toString());
      }
      // Rethrown unchanged, so the caller sees the original CommerceException.
      throw e;
    }
    catch (java.lang.RuntimeException e) {
      if(isLoggingAllExceptions()) {
         logInfo("Exception in " + sServiceName + ": " + e.toString());
       }
      throw e;
    }
  }

  public void destroy() {}

  public void init(Object config) throws ServiceException {
    if (!sRegistered) {
      sEnabled = register(config);
      sRegistered = true;
    }
  }

  public java.lang.String getComponentName() {
    return sServiceName;
  }
}
