/*
 * Serves the setItemQuantity web-service call by passing it to the OrderServices component, which
 * it finds through JNDI. Registration runs once, on the first call or on init, whichever comes
 * first. Its result, kept in static state shared by all instances, decides whether the service is
 * enabled. Each call then checks access through the security manager, using the parameter names
 * and values. Only when access is granted does it look up and invoke the component.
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

public class SetItemQuantitySEIImpl extends ManagedComponentProperties
  implements ServiceLifecycle, SetItemQuantitySEI
{
  public static final String sServiceName = "setItemQuantity";
  public static final String sNucleusPath = "/atg/commerce/order/OrderServices";
  public static final String sFunctionalName = "orderManagement";
  /**
   * Static flags shared by every instance: sRegistered makes register run once per class load, and
   * sEnabled keeps its outcome.
   */
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;

  public void setItemQuantity(String orderId, String commerceItemId, long quantity) throws RemoteException, atg.security.SecurityException, CommerceException {
    if (!(sRegistered)) {
      // Registers lazily with a null context when a call arrives before init.
      sEnabled = register(null);
      sRegistered = true;
    }

    if (!(sEnabled)) {
      if (isLoggingDebug()) logDebug("setItemQuantity error: disabled");
      throw new RemoteException("disabled");
    }

    // Access is checked for the orderManagement function, with the three arguments passed as a
    // name-to-value map; quantity is boxed through toObject.
    if (("null".equals("orderManagement")) || (getNucleusSecurityManager().hasAccess("orderManagement", "/atg/commerce/order/OrderServices", "setItemQuantity", getParameterNameValueMap(new String[] { "orderId", "commerceItemId", "quantity" }, new Object[] { orderId, commerceItemId, toObject(quantity) })))) {
      try {
        // A new naming context and lookup are made on every call; a failed lookup becomes a
        // RemoteException below.
        InitialContext ctx = new InitialContext();
        OrderServices orderServices = (OrderServices)ctx.lookup("dynamo:/atg/commerce/order/OrderServices");
        if (isLoggingDebug()) {
          logDebug("setItemQuantity debug: executing atg.commerce.order.OrderServices.setItemQuantity");
        }
        orderServices.setItemQuantity(orderId, commerceItemId, quantity);
      }
      catch (NamingException ne)
      {
        if (isLoggingError()) logError("setItemQuantity error: " + ne, ne);
        throw new RemoteException(ne.getMessage(), ne);
      } catch (CommerceException e) {
        if (isLoggingDebug()) logDebug("setItemQuantity error: " + e, e);
        if (isLoggingAllExceptions()) {
          logInfo("Exception in setItemQuantity: " + e.toString());
        }

        // Commerce errors are rethrown unchanged, so the caller sees the original
        // CommerceException.
        throw e;
      } catch (RuntimeException e) {
        if (isLoggingAllExceptions()) {
          logInfo("Exception in setItemQuantity: " + e.toString());
        }
        throw e;
      }
    }
    else
    {
      if (isLoggingDebug()) logDebug("setItemQuantity error: Access denied using orderManagement");
      // Denied access is reported as a security exception, not as a remote one.
      throw new atg.security.SecurityException("Access denied.");
    }
  }

  public void destroy() {
  }

  public void init(Object context) throws ServiceException {
    if (!(sRegistered)) {
      sEnabled = register(context);
      sRegistered = true;
    }
  }

  public String getComponentName()
  {
    return "setItemQuantity";
  }
}
