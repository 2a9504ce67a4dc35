/*
 * Exposes the move of an item between shipping groups as a web service endpoint that forwards to
 * the order services component. Each call first makes sure registration has happened, either
 * earlier in init or lazily here. It then rejects the call with a RemoteException if registration
 * reported the service disabled, and checks access using all five arguments. Only after that does
 * it look the component up through JNDI and delegate. The registration flags are static, so every
 * instance shares one registration result.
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

public class MoveItemBetweenShippingGroupsSEIImpl extends ManagedComponentProperties
implements MoveItemBetweenShippingGroupsSEI, ServiceLifecycle {

  public static final String sServiceName = "moveItemBetweenShippingGroups";
  public static final String sNucleusPath = "/atg/commerce/order/OrderServices";
  public static final String sFunctionalName = "orderManagement";
  /**
   * Once true, neither init nor a call registers again, and sEnabled keeps the result of that
   * single register call.
   */
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;
  
  public void moveItemBetweenShippingGroups(
    String orderId,
    String commerceItemId,
    long quantity,
    String sourceShippingGroupId,
    String targetShippingGroupId)
    throws
    RemoteException,
    atg.security.SecurityException,
    CommerceException {
    
    if (!sRegistered) {
      // Registers with a null context when a call arrives before init has run.
      sEnabled = register(null);
      sRegistered = true;
    }

    if (!sEnabled) {
      if (isLoggingDebug())
        logDebug("moveItemBetweenShippingGroups error: disabled");

      throw new RemoteException("disabled");
    }
    
    // sFunctionalName is the fixed string "orderManagement", so this condition holds and the
    // access check runs on every call.
    if (!sFunctionalName.equals("null")) {
      // quantity is boxed with toObject so the map can hold it with the strings; names and values
      // are paired by position.
      if (!getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, sServiceName,
                                          getParameterNameValueMap(new String[] { "orderId", "commerceItemId", "quantity", "sourceShippingGroupId", "targetShippingGroupId" }, new Object[] { orderId, commerceItemId, toObject(quantity), sourceShippingGroupId, targetShippingGroupId }))) {
        if (isLoggingDebug())
          logDebug("moveItemBetweenShippingGroups error: Access denied using " + sFunctionalName);

        throw new atg.security.SecurityException("Access denied.");
      }
    }
    try {
      InitialContext lContext = new InitialContext();
      // The component is resolved again on every call, from the URL scheme prefix plus the
      // component path.
      OrderServices lComponent = (OrderServices) lContext.lookup(
       "dynamo:" + sNucleusPath);
      
      if (isLoggingDebug())
        logDebug("moveItemBetweenShippingGroups debug: executing atg.commerce.order.OrderServices.moveItemBetweenShippingGroups");
      lComponent.moveItemBetweenShippingGroups(orderId, commerceItemId, quantity, sourceShippingGroupId, targetShippingGroupId);
      return;
    }
    catch (NamingException lException) {
      if (isLoggingError())
        logError("moveItemBetweenShippingGroups error: " + lException, lException);

      throw new RemoteException(lException.getMessage(), lException);
    }
    catch (CommerceException lException) {
      if (isLoggingDebug())
        logDebug("moveItemBetweenShippingGroups error: " + lException, lException);

      if (isLoggingAllExceptions())
        logInfo("Exception in moveItemBetweenShippingGroups: " + lException.toString());

      throw lException;
    }
    catch (RuntimeException lException) {
      if (isLoggingAllExceptions())
        logInfo("Exception in moveItemBetweenShippingGroups: " + lException.toString());

      throw lException;
    }
  }
  
        public void destroy() {}
  
        /**
         * The container passes its context here; registering now means the first call skips lazy
         * registration.
         */
        public void init(Object lContext) throws ServiceException {
    
    if (!sRegistered) {
      sEnabled = register(lContext);
      sRegistered = true;
    }
  }
  
  /**
   * Reports the service name as the component name.
   */
  public String getComponentName() {
    return sServiceName;
  }
}
