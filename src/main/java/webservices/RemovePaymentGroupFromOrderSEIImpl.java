/*
 * Exposes removal of a payment group from an order as a web service operation. Each call makes
 * sure the service is registered and enabled, then asks the Nucleus security manager whether the
 * caller may run it with the given order and payment group ids. It then looks up the order
 * services component through JNDI and delegates to it. Registration state lives in static fields,
 * so all instances share it, and registration happens once: in init or lazily on the first call.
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

public class RemovePaymentGroupFromOrderSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, RemovePaymentGroupFromOrderSEI
{
    /**
     * These names appear in log messages, in the access check and as the component name, and
     * sNucleusPath also forms the JNDI name for the lookup.
     */
    public static final String sServiceName = "removePaymentGroupFromOrder";
    public static final String sNucleusPath = "/atg/commerce/order/OrderServices";
    public static final String sFunctionalName = "orderManagement";
    /**
     * Shared by every instance: sRegistered becomes true after the first register call, and
     * sEnabled keeps whatever that call returned.
     */
    public static boolean      sRegistered = false;
    public static boolean      sEnabled = true;

    public RemovePaymentGroupFromOrderSEIImpl()
    {
    }

    public void removePaymentGroupFromOrder(String pOrderId, String pPaymentGroupId) throws java.rmi.RemoteException, atg.security.SecurityException, atg.commerce.CommerceException
    {
        // Registers lazily with a null context when init has not run first. Once registration is
        // done, a disabled service fails every later call with a RemoteException.
        if (!sRegistered){
            sEnabled = register(null);
            sRegistered = true;
        }
        if (!sEnabled){
            if (isLoggingDebug())
                logDebug(sServiceName + " error: disabled");
            throw new java.rmi.RemoteException("disabled");
        }
        
          // The check is skipped only when the functional name is the text "null", which it is not
          // here, so every enabled call is checked. The arguments go in as a name-to-value map
          // keyed orderId and paymentGroupId. The SecurityException is thrown before the try, so
          // the handlers below never see it.
          if (!"null".equals(sFunctionalName) &&
            !getNucleusSecurityManager().hasAccess(sFunctionalName,
                                                   sNucleusPath,
                                                   sServiceName,
                                                   getParameterNameValueMap(new String[] { "orderId","paymentGroupId" },
                                                                            new Object[] { pOrderId,pPaymentGroupId}))){
            if (isLoggingDebug())
                logDebug(sServiceName + " error: Access denied using " + sFunctionalName);
   
              throw new atg.security.SecurityException("Access denied.");
          }
        try {
            // A new InitialContext is built on every call, and the dynamo: prefix plus the Nucleus
            // path names the component to resolve.
            InitialContext  ic = new InitialContext();
            OrderServices   component = (OrderServices)ic.lookup("dynamo:"+sNucleusPath);
              if (isLoggingDebug())
            logDebug(sServiceName + " debug: executing " + OrderServices.class.getName()+ "." + sServiceName);

            component.removePaymentGroupFromOrder(pOrderId,pPaymentGroupId);
            
        } catch (NamingException e) {
            // A failed lookup is logged as an error and rethrown wrapped in a RemoteException that
            // keeps the cause.
            if (isLoggingError())
                logError(sServiceName + " error: " + e , e);
              throw new java.rmi.RemoteException(e.getMessage(), e);
          } catch (atg.commerce.CommerceException e) {
            // Commerce failures from the component pass through unchanged, so the tie can report
            // them as their own fault type. They are logged only at debug, or at info when all
            // exceptions are logged.
            if (isLoggingDebug())
                logDebug(sServiceName + " error: " + e , e);
              if (isLoggingAllExceptions())
                logInfo("Exception in " + sServiceName + ": " + e.toString());
              throw e;
          } catch (RuntimeException e) {
              if (isLoggingAllExceptions())
                logInfo("Exception in " + sServiceName + ": " + e.toString());
              throw e;
          }
    }
    
public void destroy() {
}
/**
 * Lifecycle hook given the container context. Registering here means the first request skips the
 * lazy registration with a null context.
 */
public void init(Object context) throws ServiceException {
    if (!sRegistered){
        sEnabled = register(context);
        sRegistered = true;
    }
}


/**
 * Returns the service name, the same one used in the access check and in log lines.
 */
public String getComponentName() { return sServiceName; }
}
