/*
 * Web service endpoint that removes an item from an order by delegating to the order services
 * component. Each call first makes sure registration has happened once, and rejects the call if
 * registration left the service disabled. It then asks the security manager for access, passing
 * the functional name, component path, method name and a map of the two arguments. Next it looks
 * the component up by name through JNDI and calls it. The registration flags are static, so
 * whichever comes first, init or a call, decides the enabled state for every instance.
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

public class RemoveItemFromOrderSEIImpl extends ManagedComponentProperties
  implements ServiceLifecycle, RemoveItemFromOrderSEI
{
  public static final String sServiceName = "removeItemFromOrder";
  public static final String sNucleusPath = "/atg/commerce/order/OrderServices";
  public static final String sFunctionalName = "orderManagement";
  /**
   * Shared by all instances, and set once by whichever of init or a call comes first.
   */
  public static boolean sRegistered = false;

  public static boolean sEnabled = true;

  public void removeItemFromOrder(String orderId, String commerceItemId)
    throws RemoteException, atg.security.SecurityException, CommerceException
  {
    if (!sRegistered) {
      // A call made before init registers with a null context.
      sEnabled = register(null);
      sRegistered = true;
    }

    if (!sEnabled) {
      if (isLoggingDebug()) {
        logDebug(new StringBuilder().append("removeItemFromOrder error: disabled").toString());
      }

      // Registration is not retried, so the service stays disabled for every later call.
      throw new RemoteException("disabled");
    }

    if (!"null".equals("orderManagement")) {
      if (!getNucleusSecurityManager().hasAccess("orderManagement", "/atg/commerce/order/OrderServices", "removeItemFromOrder", getParameterNameValueMap(new String[] { "orderId", "commerceItemId" }, new Object[] { orderId, commerceItemId })))
      {
        if (isLoggingDebug()) {
          logDebug(new StringBuilder().append("removeItemFromOrder error: Access denied using orderManagement").toString());
        }

        throw new atg.security.SecurityException("Access denied.");
      }
    }

    try
    {
      // A new InitialContext is created on each call; a failed lookup becomes a RemoteException
      // below.
      OrderServices nucleusComponent = (OrderServices)new InitialContext().lookup("dynamo:/atg/commerce/order/OrderServices");

      if (isLoggingDebug()) {
        logDebug(new StringBuilder().append("removeItemFromOrder debug: executing atg.commerce.order.OrderServices.removeItemFromOrder").toString());
      }

      nucleusComponent.removeItemFromOrder(orderId, commerceItemId);
    } catch (NamingException e) {
      if (isLoggingError()) {
        logError(new StringBuilder().append("removeItemFromOrder error: ").append(e).toString(), e);
      }

      throw new RemoteException(e.getMessage(), e);
    } catch (CommerceException e) {
      if (isLoggingDebug()) {
        logDebug(new StringBuilder().append("removeItemFromOrder error: ").append(e).toString(), e);
      }

      if (isLoggingAllExceptions()) {
        logInfo(new StringBuilder().append("Exception in removeItemFromOrder: ").append(e.toString()).toString());
      }

      // Commerce errors reach the client unchanged, after optional logging.
      throw e;
    } catch (RuntimeException e) {
      if (isLoggingAllExceptions()) {
        logInfo(new StringBuilder().append("Exception in removeItemFromOrder: ").append(e.toString()).toString());
      }

      throw e;
    }
  }

  public void destroy()
  {
  }

  public void init(Object context) throws ServiceException {
    if (!sRegistered) {
      sEnabled = register(context);
      sRegistered = true;
    }
  }

  public String getComponentName()
  {
    return "removeItemFromOrder";
  }
}
