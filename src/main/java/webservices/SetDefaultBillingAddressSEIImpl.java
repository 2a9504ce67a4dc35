/*
 * Exposes setDefaultBillingAddress as a web service by forwarding each call to the profile
 * services component found through JNDI. Registration with the managed-component base class
 * happens once, in init or on the first call, whichever comes first. Its result is stored in the
 * static sEnabled flag, which gates every call. Each call then passes an access check against the
 * profileOwnerOperation function before the lookup and delegation. Repository and runtime
 * exceptions are logged and rethrown, and naming failures become RemoteException.
 */
package webservices;

import atg.commerce.profile.CommerceProfileServices;
import atg.core.util.ContactInfo;
import atg.repository.RepositoryException;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class SetDefaultBillingAddressSEIImpl extends ManagedComponentProperties
  implements ServiceLifecycle, SetDefaultBillingAddressSEI
{
  public static final String sServiceName = "setDefaultBillingAddress";
  public static final String sNucleusPath = "/atg/userprofiling/ProfileServices";
  public static final String sFunctionalName = "profileOwnerOperation";
  /**
   * These flags are static, so every instance of this class in the same class loader shares the
   * registration state.
   */
  public static boolean sRegistered = false;

  public static boolean sEnabled = true;

  public String setDefaultBillingAddress(String profileId, ContactInfo address)
    throws RemoteException, atg.security.SecurityException, RepositoryException
  {
    // Handles a call that arrives before init has run.
    if (!sRegistered) {
      sEnabled = register(null);
      sRegistered = true;
    }
    if (!sEnabled) {
      if (isLoggingDebug()) {
        logDebug("setDefaultBillingAddress error: disabled");
      }
      throw new RemoteException("disabled");
    }

    // The security manager receives the function name, the component path, the service name, and a
    // map of parameter names to argument values. A refusal becomes a SecurityException.
    if ((!"null".equals("profileOwnerOperation")) && 
      (!getNucleusSecurityManager().hasAccess("profileOwnerOperation", "/atg/userprofiling/ProfileServices", "setDefaultBillingAddress", getParameterNameValueMap(new String[] { "profileId", "address" }, new Object[] { profileId, address }))))
    {
      if (isLoggingDebug()) {
        logDebug("setDefaultBillingAddress error: Access denied using profileOwnerOperation");
      }
      throw new atg.security.SecurityException("Access denied.");
    }

    try
    {
      InitialContext ic = new InitialContext();
      // The component is looked up on every call rather than cached.
      CommerceProfileServices component = (CommerceProfileServices)ic.lookup("dynamo:/atg/userprofiling/ProfileServices");

      if (isLoggingDebug()) {
        logDebug("setDefaultBillingAddress debug: executing atg.commerce.profile.CommerceProfileServices.setDefaultBillingAddress");
      }
      return component.setDefaultBillingAddress(profileId, address); } catch (NamingException e) {
      if (isLoggingError()) {
        logError("setDefaultBillingAddress error: " + e, e);
      }
      // Lookup failures are wrapped, so callers get a RemoteException that carries the naming
      // exception as its cause.
      throw new RemoteException(e.getMessage(), e);
    } catch (RepositoryException e) {
      if (isLoggingDebug()) {
        logDebug("setDefaultBillingAddress error: " + e, e);
      }
      if (isLoggingAllExceptions()) {
        logInfo("Exception in setDefaultBillingAddress: " + e.toString());
      }
      throw e;
    } catch (RuntimeException e) {
      if (isLoggingAllExceptions()) {
        logInfo("Exception in setDefaultBillingAddress: " + e.toString());
      }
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
    return "setDefaultBillingAddress";
  }
}
