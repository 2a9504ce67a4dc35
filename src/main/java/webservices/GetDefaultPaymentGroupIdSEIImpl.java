/*
 * Serves the payment group lookup in four steps: it confirms the service is enabled, asks the
 * security manager for access, looks up the order services component through JNDI and delegates to
 * it. Registration happens once per class, either in init or on the first call, and its result
 * sets the shared static enabled flag. Commerce and runtime exceptions are logged and rethrown
 * unchanged, while naming failures are wrapped in RemoteException.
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

public class GetDefaultPaymentGroupIdSEIImpl
  extends ManagedComponentProperties
  implements ServiceLifecycle, GetDefaultPaymentGroupIdSEI
{
  public static final String sServiceName = "getDefaultPaymentGroupId";
  public static final String sNucleusPath = "/atg/commerce/order/OrderServices";
  public static final String sFunctionalName = "orderManagement";
  /**
   * Static, so registration state is shared by every instance of this class in the JVM.
   */
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;
  
  public String getDefaultPaymentGroupId(String orderId)
    throws RemoteException, atg.security.SecurityException, CommerceException
  {
    if (!sRegistered)
    {
      sEnabled = register(null);
      sRegistered = true;
    }
    if (!sEnabled)
    {
      if (isLoggingDebug()) {
        logDebug("getDefaultPaymentGroupId error: disabled");
      }
      throw new RemoteException("disabled");
    }
    // The two string literals always differ, so the access check below always runs.
    if (!"null".equals("orderManagement")) {
      // Access is checked for the functional name, component path and method name, with the order
      // ID passed as a named parameter map.
      if (!getNucleusSecurityManager().hasAccess("orderManagement", "/atg/commerce/order/OrderServices", "getDefaultPaymentGroupId", getParameterNameValueMap(new String[] { "orderId" }, new Object[] { orderId })))
      {
        if (isLoggingDebug()) {
          logDebug("getDefaultPaymentGroupId error: Access denied using orderManagement");
        }
        throw new atg.security.SecurityException("Access denied.");
      }
    }
    try
    {
      // The component is looked up again on every call rather than cached.
      OrderServices svc = (OrderServices)new InitialContext().lookup("dynamo:/atg/commerce/order/OrderServices");
      if (isLoggingDebug()) {
        logDebug("getDefaultPaymentGroupId debug: executing atg.commerce.order.OrderServices.getDefaultPaymentGroupId");
      }
      return svc.getDefaultPaymentGroupId(orderId);
    }
    catch (NamingException e)
    {
      if (isLoggingError()) {
        logError("getDefaultPaymentGroupId error: " + e, e);
      }
      // Wraps the naming failure so callers see only the declared RemoteException.
      throw new RemoteException(e.getMessage(), e);
    }
    catch (CommerceException e)
    {
      if (isLoggingDebug()) {
        logDebug("getDefaultPaymentGroupId error: " + e, e);
      }
      if (isLoggingAllExceptions()) {
        logInfo("Exception in getDefaultPaymentGroupId: " + e.toString());
      }
      throw e;
    }
    catch (RuntimeException e)
    {
      if (isLoggingAllExceptions()) {
        logInfo("Exception in getDefaultPaymentGroupId: " + e.toString());
      }
      throw e;
    }
  }
  
  public void destroy() {}
  
  /**
   * Passes the lifecycle config to register; if init never runs, the first method call registers
   * with a null config instead.
   */
  public void init(Object config)
    throws ServiceException
  {
    if (!sRegistered)
    {
      sEnabled = register(config);
      sRegistered = true;
    }
  }
  
  public String getComponentName()
  {
    return "getDefaultPaymentGroupId";
  }
}
