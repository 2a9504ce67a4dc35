/*
 * Serves the getOrderAsXML web service by forwarding the order id to the order services component
 * found through JNDI. Registration happens once per class, either in init or on the first call,
 * and its result decides whether calls are served at all. Each call then passes an access check
 * before the lookup. Failures are logged and rethrown, and naming errors are turned into
 * RemoteException.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.commerce.order.OrderServices;
import atg.repository.xml.GetException;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class GetOrderAsXMLSEIImpl extends ManagedComponentProperties
  implements ServiceLifecycle, GetOrderAsXMLSEI
{
  public static final String sServiceName = "getOrderAsXML";
  public static final String sNucleusPath = "/atg/commerce/order/OrderServices";
  public static final String sFunctionalName = "orderManagement";
  /**
   * Static, so the registration outcome is shared by every instance of this class.
   */
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;

  public String getOrderAsXML(String orderId) throws RemoteException, atg.security.SecurityException, CommerceException, GetException
  {
    if (!this.sRegistered) {
      this.sEnabled = register(null);
      this.sRegistered = true;
    }

    if (!this.sEnabled)
    {
      if (isLoggingDebug()) {
        logDebug("getOrderAsXML error: disabled");
      }
      throw new RemoteException("disabled");
    }

    // The access check runs on each call, passing the function name, the component path, the
    // method name and the orderId as a named parameter.
    if (!"null".equals("orderManagement")) {
      if (!getNucleusSecurityManager().hasAccess("orderManagement", "/atg/commerce/order/OrderServices", "getOrderAsXML", getParameterNameValueMap(new String[] { "orderId" }, new Object[] { orderId })))
      {
        if (isLoggingDebug()) {
          logDebug("getOrderAsXML error: Access denied using orderManagement");
        }
        throw new atg.security.SecurityException("Access denied.");
      }
    }
    try
    {
      Context ctx = new InitialContext();
      // Resolved on every call rather than cached.
      OrderServices service = (OrderServices)ctx.lookup("dynamo:/atg/commerce/order/OrderServices");

      if (isLoggingDebug()) {
        logDebug("getOrderAsXML debug: executing atg.commerce.order.OrderServices.getOrderAsXML");
      }

      return service.getOrderAsXML(orderId);
    } catch (NamingException ne) {
      if (isLoggingError()) {
        logError("getOrderAsXML error: " + ne, ne);
      }
      throw new RemoteException(ne.getMessage(), ne);
    }
    catch (CommerceException ex)
    {
      if (isLoggingDebug()) {
        logDebug("getOrderAsXML error: " + ex, ex);
      }
      if (isLoggingAllExceptions()) {
        logInfo("Exception in getOrderAsXML: " + ex.toString());
      }
      throw ex;
    }
    catch (GetException ex)
    {
      if (isLoggingDebug()) {
        logDebug("getOrderAsXML error: " + ex, ex);
      }
      if (isLoggingAllExceptions()) {
        logInfo("Exception in getOrderAsXML: " + ex.toString());
      }
      throw ex;
    }
    catch (RuntimeException r)
    {
      if (isLoggingAllExceptions()) {
        logInfo("Exception in getOrderAsXML: " + r.toString());
      }
      throw r;
    }
  }

  public void destroy()
  {
  }

  public void init(Object context) throws ServiceException
  {
    if (!this.sRegistered) {
      this.sEnabled = register(context);
      this.sRegistered = true;
    }
  }

  public String getComponentName() {
    return "getOrderAsXML";
  }
}
