/*
 * Web-service endpoint that forwards setOrderAmountToPaymentGroup to the OrderServices component,
 * after a one-time registration and an access check on each call. Registration state lives in
 * static fields shared by all instances. init or the first call runs register once, and its result
 * decides whether later calls are refused as disabled. Each allowed call looks up the component
 * through JNDI and delegates to it. Naming failures are wrapped in RemoteException, while commerce
 * and runtime exceptions are logged and rethrown unchanged.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.commerce.order.OrderServices;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class SetOrderAmountToPaymentGroupSEIImpl
  extends ManagedComponentProperties
  implements ServiceLifecycle, SetOrderAmountToPaymentGroupSEI
{
  public static final String sServiceName = "setOrderAmountToPaymentGroup";
  public static final String sNucleusPath = "/atg/commerce/order/OrderServices";
  public static final String sFunctionalName = "orderManagement";
  /**
   * Static, so registration happens once for the class rather than once per instance.
   */
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;
  
  public void setOrderAmountToPaymentGroup(String orderId, String paymentGroupId, double amount)
    throws RemoteException, atg.security.SecurityException, CommerceException
  {
    // Mirrors init, so registration also happens when a call arrives before init has run; it
    // passes a null context.
    if (!sRegistered)
    {
      sEnabled = register(null);
      sRegistered = true;
    }
    if (!sEnabled)
    {
      if (isLoggingDebug()) {
        logDebug("setOrderAmountToPaymentGroup error: disabled");
      }
      throw new RemoteException("disabled");
    }
    // The security manager receives the function name, component path and method name, plus a map
    // of argument names to values, with amount boxed through toObject.
    if ((!"null".equals("orderManagement")) && 
      (!getNucleusSecurityManager().hasAccess("orderManagement", "/atg/commerce/order/OrderServices", "setOrderAmountToPaymentGroup", getParameterNameValueMap(new String[] { "orderId", "paymentGroupId", "amount" }, new Object[] { orderId, paymentGroupId, toObject(amount) }))))
    {
      if (isLoggingDebug()) {
        logDebug("setOrderAmountToPaymentGroup error: Access denied using orderManagement");
      }
      throw new atg.security.SecurityException("Access denied.");
    }
    try
    {
      Context ctx = new InitialContext();
      // Looked up anew on every call; no reference is cached between calls.
      OrderServices component = (OrderServices)ctx.lookup("dynamo:/atg/commerce/order/OrderServices");
      if (isLoggingDebug()) {
        logDebug("setOrderAmountToPaymentGroup debug: executing atg.commerce.order.OrderServices.setOrderAmountToPaymentGroup");
      }
      component.setOrderAmountToPaymentGroup(orderId, paymentGroupId, amount);
    }
    catch (NamingException e)
    {
      if (isLoggingError()) {
        logError("setOrderAmountToPaymentGroup error: " + e, e);
      }
      // The naming failure is logged at error level and returned to the caller as a
      // RemoteException that keeps the cause.
      throw new RemoteException(e.getMessage(), e);
    }
    catch (CommerceException e)
    {
      if (isLoggingDebug()) {
        logDebug("setOrderAmountToPaymentGroup error: " + e, e);
      }
      if (isLoggingAllExceptions()) {
        logInfo("Exception in setOrderAmountToPaymentGroup: " + e.toString());
      }
      // Rethrown unchanged, so the caller receives the original CommerceException.
      throw e;
    }
    catch (RuntimeException e)
    {
      if (isLoggingAllExceptions()) {
        logInfo("Exception in setOrderAmountToPaymentGroup: " + e.toString());
      }
      throw e;
    }
  }
  
  public void destroy() {}
  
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
    // Same string as sServiceName.
    return "setOrderAmountToPaymentGroup";
  }
}
