/*
 * Exposes the order services component's submitOrderWithReprice as a JAX-RPC endpoint. The service
 * registers once, on init or on the first call, and a call is refused while that registration
 * leaves the service disabled. The Nucleus security manager then checks whether the caller may
 * invoke the service with the given orderId and locale. If allowed, the component is looked up
 * through JNDI and the call is passed on. The registration flags are static, so every instance
 * shares one registration result.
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

public class SubmitOrderWithRepriceSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, SubmitOrderWithRepriceSEI {

   /**
    * The service name.
    */
   public static final String sServiceName = "submitOrderWithReprice";

   /**
    * The default Nucleus component path used when checking service enablement and security.
    */
   public static final String sNucleusPath = "/atg/commerce/order/OrderServices";

   /**
    * The default Nucleus functional area used when checking service security.
    */
   public static final String sFunctionalName = "orderManagement";

   /**
    * Whether service registration has been performed.
    */
   public static boolean sRegistered = false;

   /**
    * Service enablement state.
    */
   public static boolean sEnabled = true;

   /**
    * Creates a new service implementation.
    */
   public SubmitOrderWithRepriceSEIImpl() {
   }

   public void submitOrderWithReprice(String orderId, String locale) throws RemoteException, atg.security.SecurityException, CommerceException {

      // Registers with a null context when a call arrives before init; the result then decides
      // enablement for all later calls and instances.
      if (!sRegistered) {
          sEnabled = register(null);
          sRegistered = true;
      }

      // Check service enablement.
      if (!sEnabled) {
         if (isLoggingDebug())
            logDebug("submitOrderWithReprice error: disabled");

         // A disabled service is reported as a remote failure, not a security one.
         throw new RemoteException("disabled");
      }

      // Check caller access to the service.
      if (!"null".equals(sFunctionalName) && !this.getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, sServiceName, this.getParameterNameValueMap(//
            new String[] { "orderId", "locale", }, //
            new Object[] { orderId, locale, }))) {
         if (isLoggingDebug())
            logDebug("submitOrderWithReprice error: Access denied using " + sFunctionalName);

         // Reached when access is denied. The check is skipped only when the functional name is
         // the literal text "null", which this constant is not.
         throw new atg.security.SecurityException("Access denied.");
      }

      try {
         InitialContext javax_naming_InitialContext = new InitialContext();
         // The component is looked up again on every call, with the Nucleus path prefixed by the
         // dynamo: scheme.
         OrderServices atg_commerce_order_OrderServices = (OrderServices) javax_naming_InitialContext.lookup("dynamo:" + sNucleusPath);
         if (isLoggingDebug())
            logDebug("submitOrderWithReprice debug: executing atg.commerce.order.OrderServices.submitOrderWithReprice");

         atg_commerce_order_OrderServices.submitOrderWithReprice(orderId, locale);
         return;
      } catch (NamingException e) {
         if (isLoggingError())
            logError("submitOrderWithReprice error: " + e, e);

         // A failed lookup reaches the client as a RemoteException with the naming error kept as
         // its cause.
         throw new RemoteException(e.getMessage(), e);
      } catch (CommerceException e) {
         if (isLoggingDebug())
            logDebug("submitOrderWithReprice error: " + e, e);

         if (isLoggingAllExceptions())
            logInfo("Exception in " + sServiceName + ": " + e.toString());

         // Commerce errors are rethrown unchanged, so the client receives them as the fault the
         // interface declares.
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
    * Container lifecycle hook that registers with the given context, unless an earlier call
    * already registered with a null one.
    */
   public void init(Object context) throws ServiceException {

      if (!sRegistered) {
          sEnabled = register(context);
          sRegistered = true;
      }
   }

   /**
    * Returns the JAX-RPC Service name.
    *
    * @return The service name.
    */
   public String getComponentName() {
      return sServiceName;
   }
}
