/*
 * Serves removeCreditCardFromOrder as a web service. Each call checks that the service is enabled
 * and that the caller has access, then looks up the order services component through JNDI and
 * forwards the call. Registration runs once, either in init or on the first call, and its result
 * sets sEnabled; both static flags are shared by all instances. A lookup failure becomes a
 * RemoteException, while commerce and runtime exceptions are logged and rethrown unchanged.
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

public class RemoveCreditCardFromOrderSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, RemoveCreditCardFromOrderSEI {
  public static final String sServiceName = "removeCreditCardFromOrder";
  public static final String sNucleusPath = "/atg/commerce/order/OrderServices";
  public static final String sFunctionalName = "orderManagement";
  /**
   * Static and shared by every instance; it is set right after the first register call, together
   * with sEnabled.
   */
  public static boolean sRegistered = false;
  public static boolean sEnabled;

  static { sEnabled = true; }

  public RemoveCreditCardFromOrderSEIImpl() {
  }

  public void removeCreditCardFromOrder(String orderId, String creditCardNumber)
    throws RemoteException, atg.security.SecurityException, CommerceException {
    // Covers a call that arrives before init, registering with a null context.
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
    // The access check runs because sFunctionalName is not the string "null". The names array and
    // values array pair up by position.
    if (! "null".equals(sFunctionalName) && !getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, sServiceName, getParameterNameValueMap(new String[] {"orderId", "creditCardNumber"} , new Object[] {orderId, creditCardNumber}))) {
      if (isLoggingDebug()) {
        logDebug(sServiceName + " error: " + "Access " + "denied using " + sFunctionalName);
      }
      throw new atg.security.SecurityException("Access " + "denied.");
    }
    try {
      // A new InitialContext is created on each call, and the component is looked up under the
      // dynamo: prefix plus sNucleusPath.
      OrderServices nh = (OrderServices) new InitialContext().lookup("dynamo:" + sNucleusPath);
      if (isLoggingDebug()) {
        logDebug(sServiceName + " debug: executing atg.commerce.order.OrderServices." + sServiceName);
      }
      nh.removeCreditCardFromOrder(orderId, creditCardNumber);
    } catch (NamingException ne) {
      if (isLoggingError()) {
        logError(sServiceName + " error: " + ne, ne);
      }
      // The client sees a lookup failure as a RemoteException that carries the naming message and
      // cause.
      throw new RemoteException(ne.getMessage(), ne);
    } catch (CommerceException e) {
      if (isLoggingDebug()) {
        logDebug(sServiceName + " error: " + e, e);
      }
      if (isLoggingAllExceptions()) {
        logInfo("Exception in " + sServiceName + ": " + e.toString());
      }
      throw e;
    } catch (RuntimeException re) {
      if (isLoggingAllExceptions()) {
        logInfo("Exception in " + sServiceName + ": " + re.toString());
      }
      throw re;
    }
  }

  public void destroy () {
  }

  /**
   * Registers with the lifecycle context only if no earlier call has already registered.
   */
  public void init (Object context) throws ServiceException {
    if (!sRegistered) {
      sEnabled = register(context);
      sRegistered = true;
    }
  }

  public String getComponentName() {
    return sServiceName ;
  }
}
