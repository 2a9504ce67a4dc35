/*
 * Serves the addShippingAddressToOrder web-service call by handing it to the order services
 * component found through JNDI. Each call first makes sure registration has run once, then rejects
 * the call if registration reported the service as disabled. Next it asks the security manager for
 * access under the orderManagement function, and only then looks up and invokes the component. The
 * registered and enabled flags are static, so every instance shares them, and either init or the
 * first call sets them.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.commerce.order.OrderServices;
import atg.core.util.ContactInfo;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class AddShippingAddressToOrderSEIImpl
  extends ManagedComponentProperties
  implements ServiceLifecycle, AddShippingAddressToOrderSEI
{
  public static final String sServiceName = "addShippingAddressToOrder";
  public static final String sNucleusPath = "/atg/commerce/order/OrderServices";
  public static final String sFunctionalName = "orderManagement";
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;
  
  public String addShippingAddressToOrder(String orderId, ContactInfo address)
    throws RemoteException, atg.security.SecurityException, CommerceException
  {
    // Registers lazily when init has not already done it; the result of register decides whether
    // later calls are allowed.
    if (!sRegistered)
    {
      sEnabled = register(null);
      sRegistered = true;
    }
    if (!sEnabled)
    {
      if (isLoggingDebug()) {
        logDebug("addShippingAddressToOrder error: disabled");
      }
      throw new RemoteException("disabled");
    }
    // The left-hand comparison of two different literals is always false, so the access check
    // always runs. The parameter names are paired with this call's argument values.
    if ("null".equals("orderManagement") ? false : 
      !getNucleusSecurityManager().hasAccess("orderManagement", "/atg/commerce/order/OrderServices", "addShippingAddressToOrder", getParameterNameValueMap(new String[] { "orderId", "address" }, new Object[] { orderId, address })))
    {
      if (isLoggingDebug()) {
        logDebug("addShippingAddressToOrder error: Access denied using orderManagement");
      }
      throw new atg.security.SecurityException("Access denied.");
    }
    try
    {
      // The component is looked up on every call. A lookup failure is logged and rethrown as a
      // RemoteException that wraps the naming error.
      OrderServices service = (OrderServices)new InitialContext().lookup("dynamo:/atg/commerce/order/OrderServices");
      if (isLoggingDebug()) {
        logDebug("addShippingAddressToOrder debug: executing atg.commerce.order.OrderServices.addShippingAddressToOrder");
      }
      return service.addShippingAddressToOrder(orderId, address);
    }
    catch (NamingException e)
    {
      if (isLoggingError()) {
        logError("addShippingAddressToOrder error: " + e, e);
      }
      throw new RemoteException(e.getMessage(), e);
    }
    catch (CommerceException e)
    {
      // Commerce failures are logged and rethrown unchanged, so the client sees the original
      // CommerceException.
      if (isLoggingDebug()) {
        logDebug("addShippingAddressToOrder error: " + e, e);
      }
      if (isLoggingAllExceptions()) {
        logInfo("Exception in addShippingAddressToOrder: " + e.toString());
      }
      throw e;
    }
    catch (RuntimeException e)
    {
      // Runtime failures are logged only when all exceptions are being logged, and are then
      // rethrown as they are.
      if (isLoggingAllExceptions()) {
        logInfo("Exception in addShippingAddressToOrder: " + e.toString());
      }
      throw e;
    }
  }
  
  public void destroy() {}
  
  /**
   * Container lifecycle hook. It registers with the given context unless an earlier call already
   * registered with a null context.
   */
  public void init(Object context)
    throws ServiceException
  {
    if (!sRegistered)
    {
      sEnabled = register(context);
      sRegistered = true;
    }
  }
  
  /**
   * Returns the same value as the service name constant.
   */
  public String getComponentName()
  {
    return "addShippingAddressToOrder";
  }
}
