/*
 * Web service endpoint that forwards addItemToShippingGroup calls to the OrderServices component
 * looked up through JNDI. Registration happens once, through init or, failing that, the first
 * call. Its outcome is kept in static flags shared by every instance. Each call then checks the
 * enabled flag, asks the Nucleus security manager for access under the orderManagement function
 * with the call's named parameters, and only then delegates. NamingException is logged and wrapped
 * in RemoteException, while CommerceException and RuntimeException are logged and rethrown
 * unchanged.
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

public class AddItemToShippingGroupSEIImpl
  extends ManagedComponentProperties
  implements ServiceLifecycle, AddItemToShippingGroupSEI
{
  public static final String sServiceName = "addItemToShippingGroup";
  public static final String sNucleusPath = "/atg/commerce/order/OrderServices";
  public static final String sFunctionalName = "orderManagement";
  /**
   * sRegistered makes register run only once; sEnabled holds the result that every later call
   * checks.
   */
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;
  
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
    return "addItemToShippingGroup";
  }
  
  public void destroy() {}
  
  public String addItemToShippingGroup(String orderId, String productId, String skuId, long quantity, String shippingGroupId)
    throws RemoteException, atg.security.SecurityException, CommerceException
  {
    // Covers calls that arrive before init has run; registration then gets a null context.
    if (!sRegistered)
    {
      sEnabled = register(null);
      sRegistered = true;
    }
    if (!sEnabled)
    {
      if (isLoggingDebug()) {
        logDebug("addItemToShippingGroup error: disabled");
      }
      // A disabled service fails every call with RemoteException before any access check or
      // lookup.
      throw new RemoteException("disabled");
    }
    // The access check receives the five parameter names paired positionally with their values.
    // quantity is boxed through toObject, and a refusal raises SecurityException.
    if ((!"null".equals("orderManagement")) && (!getNucleusSecurityManager().hasAccess("orderManagement", "/atg/commerce/order/OrderServices", "addItemToShippingGroup", getParameterNameValueMap(new String[] { "orderId", "productId", "skuId", "quantity", "shippingGroupId" }, new Object[] { orderId, productId, skuId, toObject(quantity), shippingGroupId }))))
    {
      if (isLoggingDebug()) {
        logDebug("addItemToShippingGroup error: Access denied using orderManagement");
      }
      throw new atg.security.SecurityException("Access denied.");
    }
    try
    {
      javax.naming.Context initCtx = new InitialContext();
      // The component is looked up again on every call, and its result is returned unchanged.
      OrderServices theServiceInstance = (OrderServices)initCtx.lookup("dynamo:/atg/commerce/order/OrderServices");
      if (isLoggingDebug()) {
        logDebug("addItemToShippingGroup debug: executing atg.commerce.order.OrderServices.addItemToShippingGroup");
      }
      return theServiceInstance.addItemToShippingGroup(orderId, productId, skuId, quantity, shippingGroupId);
    }
    catch (NamingException e)
    {
      if (isLoggingError()) {
        logError("addItemToShippingGroup error: " + e, e);
      }
      // Keeps the naming failure's message and cause inside the RemoteException.
      throw new RemoteException(
        e.getMessage(), e);
    }
    catch (CommerceException e)
    {
      if (isLoggingDebug()) {
        logDebug("addItemToShippingGroup error: " + e, e);
      }
      if (isLoggingAllExceptions()) {
        logInfo("Exception in addItemToShippingGroup: " + e.toString());
      }
      // Rethrown as-is so clients receive the commerce fault type declared by the interface.
      throw e;
    }
    catch (RuntimeException e)
    {
      if (isLoggingAllExceptions()) {
        logInfo("Exception in addItemToShippingGroup: " + e.toString());
      }
      throw e;
    }
  }
}
