package webservices;

import atg.commerce.CommerceException;
import atg.commerce.order.OrderServices;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

/**
 *
 * Endpoint implementation of the JAX-RPC interface AddItemToOrderSEI.
 *
 * The class generally delegates the implementation of the service to
 * a back-end class.
 * 
 */
public class AddItemToOrderSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, AddItemToOrderSEI
{
  /**
   * Web Service name.
   */
  public static final String sServiceName = "addItemToOrder";

  /**
   * Nucleus path to the ATG component.
   */
  public static final String sNucleusPath = "/atg/commerce/order/OrderServices";

  /**
   * Functional name used for the security access check.
   */
  public static final String sFunctionalName = "orderManagement";

  /**
   * True if the service is registered with the ATG Management Registry.
   */
  public static boolean sRegistered = false;

  /**
   * True if the service is enabled on the ATG Management Registry.
   */
  public static boolean sEnabled = true;
  
  /**
   * Web service method that invokes atg.commerce.order.OrderServices.addItemToOrder.
   */
  @Override
  public java.lang.String addItemToOrder(java.lang.String orderId, java.lang.String productId, java.lang.String skuId, long quantity)
    throws RemoteException, atg.security.SecurityException, CommerceException
  {
    // The first call to this method or to init registers with the management registry, once per
    // class because the flags are static. The result of register decides whether the service is
    // enabled.
    if (!sRegistered) {
      sEnabled = this.register(null);
      sRegistered = true;
    }
    if (!sEnabled) {
      if (isLoggingDebug()) {
        logDebug("addItemToOrder error: disabled");
      }
      throw new RemoteException("disabled");
    }
    // The access check is skipped only when the functional name is the literal string "null". The
    // primitive quantity is boxed for the parameter map.
    if (!sFunctionalName.equals("null")
      && !(getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, "addItemToOrder", getParameterNameValueMap(new String[] {"orderId", "productId", "skuId", "quantity"}, new Object[] {orderId, productId, skuId, toObject(quantity)})))) {
      if (isLoggingDebug()) {
        logDebug("addItemToOrder error: Access denied using " + sFunctionalName);
      }
      throw new atg.security.SecurityException("Access denied.");
    }
    try {
      InitialContext lContext = new InitialContext();
      // The OrderServices component is looked up through JNDI under the "dynamo:" prefix on every
      // call.
      OrderServices lTarget = (OrderServices) lContext.lookup("dynamo:" + sNucleusPath);
      if (isLoggingDebug()) {
        logDebug("addItemToOrder debug: executing atg.commerce.order.OrderServices.addItemToOrder");
      }
      return lTarget.addItemToOrder(orderId, productId, skuId, quantity);
    }
    catch (NamingException e) {
      if (isLoggingError()) {
        logError("addItemToOrder error: " + e, e);
      }
      throw new RemoteException(e.getMessage(), e);
    }
    catch (CommerceException e) {
      if (isLoggingDebug()) {
        logDebug("addItemToOrder error: " + e, e);
      }
      if(isLoggingAllExceptions())
        logInfo("Exception in addItemToOrder: " + e.toString());
      throw e;
    }
    catch (RuntimeException e) {
      if(isLoggingAllExceptions())
        logInfo("Exception in addItemToOrder: " + e.toString());
      throw e;    
    }
  }

  /**
   * Called by implementation when service is destroyed.
   */
  public void destroy() {
  }

  /**
   * Called by implementation to initialize the service.
   */
  public void init(java.lang.Object context) throws ServiceException {
    // Follows the same once-only registration rule as addItemToOrder, but passes the container
    // context.
    if (!sRegistered) {
      sEnabled = this.register(context);
      sRegistered = true;
    }
  }

  /**
   * Return the name of the Web Service when registering with the ATG Management Registry.
   */
  public String getComponentName() {
    return sServiceName;
  }
}
