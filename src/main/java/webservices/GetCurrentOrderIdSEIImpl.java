/*
 * Exposes OrderServices.getCurrentOrderId as a web service. Each call makes sure one-time
 * registration has happened and rejects the call if registration left the service disabled. It
 * then checks access with the Nucleus security manager, looks up OrderServices through JNDI and
 * returns that component's result. Registration state lives in static fields, so all instances
 * share it, and it is done by whichever of init or the first call comes first.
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

public class GetCurrentOrderIdSEIImpl extends ManagedComponentProperties
  implements ServiceLifecycle, GetCurrentOrderIdSEI
{
  public static final String sServiceName = "getCurrentOrderId";
  public static final String sNucleusPath = "/atg/commerce/order/OrderServices";
  public static final String sFunctionalName = "getCurrentOrderId";
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;

  public String getCurrentOrderId()
    throws RemoteException, atg.security.SecurityException, CommerceException
  {
    // Covers the case where init was never called by the container.
    if (!sRegistered)
    {
      sEnabled = register(null);
      sRegistered = true;
    }
    if (!sEnabled)
    {
      if (isLoggingDebug())
        logDebug("getCurrentOrderId error: disabled");
      throw new RemoteException("disabled");
    }
    if (!"null".equals("getCurrentOrderId"))
    {
      // The access check passes the service name, the component's Nucleus path, the functional
      // name and an empty parameter map, since the method takes no arguments.
      if (!getNucleusSecurityManager().hasAccess("getCurrentOrderId", "/atg/commerce/order/OrderServices", "getCurrentOrderId", getParameterNameValueMap(new String[0], new Object[0])))
      {
        if (isLoggingDebug())
          logDebug("getCurrentOrderId error: Access denied using getCurrentOrderId");
        throw new atg.security.SecurityException("Access denied.");
      }
    }
    try
    {
      OrderServices services = (OrderServices)new InitialContext().lookup("dynamo:/atg/commerce/order/OrderServices");
      if (isLoggingDebug())
        logDebug("getCurrentOrderId debug: executing atg.commerce.order.OrderServices.getCurrentOrderId");
      return services.getCurrentOrderId();
    }
    catch (NamingException e)
    {
      // A failed JNDI lookup is logged as an error and rethrown as a RemoteException with the
      // original exception as cause.
      if (isLoggingError())
        logError("getCurrentOrderId error: " + e, e);
      throw new RemoteException(e.getMessage(), e);
    }
    catch (CommerceException e)
    {
      // Commerce failures are logged only at the debug or all-exceptions level and rethrown
      // unchanged, reaching the client as the declared fault.
      if (isLoggingDebug())
        logDebug("getCurrentOrderId error: " + e, e);
      if (isLoggingAllExceptions())
        logInfo("Exception in getCurrentOrderId: " + e.toString());
      throw e;
    }
    catch (RuntimeException e)
    {
      if (isLoggingAllExceptions())
        logInfo("Exception in getCurrentOrderId: " + e.toString());
      throw e;
    }
  }

  public void destroy()
  {
  }

  /**
   * The container's context object is passed to register here, while the lazy path in
   * getCurrentOrderId passes null.
   */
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
    return "getCurrentOrderId";
  }
}
