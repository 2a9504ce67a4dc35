/*
 * Serves the add-credit-card endpoint. It first makes sure the service is registered and enabled,
 * then checks the caller's access, then hands the call to an OrderServices component found through
 * JNDI. Registration runs through init, or through the first request if init never ran. The two
 * static flags it sets are shared by all instances.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.commerce.order.OrderServices;
import atg.payment.creditcard.BasicCreditCardInfoImpl;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class AddCreditCardToOrderSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, AddCreditCardToOrderSEI {

  public static final String sServiceName = "addCreditCardToOrder";
  public static final String sNucleusPath = "/atg/commerce/order/OrderServices";
  public static final String sFunctionalName = "orderManagement";

  /**
   * Once this is true, neither init nor a request registers again, and sEnabled keeps whatever
   * that first register call returned.
   */
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;

  /**
   * Adds a credit card to the order.
   */
  public String addCreditCardToOrder(String orderId, BasicCreditCardInfoImpl creditCardInfo) throws RemoteException, atg.security.SecurityException, CommerceException {

    // Covers requests that arrive before init; in that case register gets a null context instead
    // of the lifecycle context.
    if (!sRegistered) {
      sEnabled = register(null);
      sRegistered = true;
    }

    if (!sEnabled) {
      if (isLoggingDebug())
        logDebug(sServiceName + " error: disabled");

      throw new RemoteException("disabled");
    }

    // The argument map pairs each name with the value at the same position, so both arrays must
    // change together if the parameters change. The check runs because the functional name is not
    // the string "null".
    if (!sFunctionalName.equals("null") && !getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, sServiceName, getParameterNameValueMap(new String[] { "orderId", "creditCardInfo" }, new Object[] { orderId, creditCardInfo }))) {

      if (isLoggingDebug())
        logDebug(sServiceName + " error: Access denied using " + sFunctionalName);

      throw new atg.security.SecurityException("Access denied.");
    }

    try {

      InitialContext ic = new InitialContext();

      // The JNDI name is the dynamo: prefix plus the component path, giving
      // dynamo:/atg/commerce/order/OrderServices.
      OrderServices anOrderServices = (OrderServices) ic.lookup("dynamo:" + sNucleusPath);

      if (isLoggingDebug())
        logDebug(sServiceName + " debug: executing atg.commerce.order.OrderServices." + sServiceName);

      return anOrderServices.addCreditCardToOrder(orderId, creditCardInfo);

    } catch (NamingException e) {
      if (isLoggingError())
        logError(sServiceName + " error: " + e, e);

      // Wraps the naming failure in the RemoteException the interface declares and keeps the
      // cause.
      throw new RemoteException(e.getMessage(), e);

    } catch (CommerceException e) {
      if (isLoggingDebug())
        logDebug(sServiceName + " error: " + e, e);

      if (isLoggingAllExceptions())
        logInfo("Exception in " + sServiceName + ": " + e.toString());

      // Commerce failures are logged and then rethrown unchanged, so the tie can turn them into a
      // SOAP fault.
      throw e;

    } catch (RuntimeException e) {
      if (isLoggingAllExceptions())
        logInfo("Exception in " + sServiceName + ": " + e.toString());

      throw e;
    }
  }

  public void destroy() {
  }

  public void init(Object context) throws ServiceException {

    if (!sRegistered) {
      sEnabled = register(context);
      sRegistered = true;
    }
  }

  public String getComponentName() {
    return sServiceName;
  }
}
