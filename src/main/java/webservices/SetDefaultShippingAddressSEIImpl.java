/*
 * Web-service endpoint that sets a profile's default shipping address by handing the call to the
 * CommerceProfileServices component found in JNDI under /atg/userprofiling/ProfileServices.
 * Registration runs once per class, either in init or on the first call. Its result enables or
 * disables every instance through shared static flags. Each call checks the Nucleus security
 * manager for the profileOwnerOperation right, with the named arguments, before delegating. Lookup
 * failures become RemoteException.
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

public class SetDefaultShippingAddressSEIImpl
  extends ManagedComponentProperties
  implements ServiceLifecycle, SetDefaultShippingAddressSEI
{
  public static final String sServiceName = "setDefaultShippingAddress";
  public static final String sNucleusPath = "/atg/userprofiling/ProfileServices";
  public static final String sFunctionalName = "profileOwnerOperation";
  /**
   * Static, so the first init or call on any instance registers for all instances; nothing shown
   * here resets it.
   */
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;
  
  public String setDefaultShippingAddress(String profileId, ContactInfo address)
    throws RemoteException, atg.security.SecurityException, RepositoryException
  {
    // Covers a call that arrives before init: registration then happens with a null context.
    if (!sRegistered)
    {
      sEnabled = register(null);
      sRegistered = true;
    }
    if (!sEnabled)
    {
      if (isLoggingDebug()) {
        logDebug("setDefaultShippingAddress error: disabled");
      }
      throw new RemoteException("disabled");
    }
    // Both compared strings are fixed and differ, so hasAccess is consulted on every call, with
    // profileId and address passed by name.
    if ((!"null".equals("profileOwnerOperation")) && (!getNucleusSecurityManager().hasAccess("profileOwnerOperation", "/atg/userprofiling/ProfileServices", "setDefaultShippingAddress", getParameterNameValueMap(new String[] { "profileId", "address" }, new Object[] { profileId, address }))))
    {
      if (isLoggingDebug()) {
        logDebug("setDefaultShippingAddress error: Access denied using profileOwnerOperation");
      }
      throw new atg.security.SecurityException("Access denied.");
    }
    try
    {
      // The component is looked up anew on each call rather than cached.
      InitialContext ic = new InitialContext();
      CommerceProfileServices component = (CommerceProfileServices)ic.lookup("dynamo:/atg/userprofiling/ProfileServices");
      if (isLoggingDebug()) {
        logDebug("setDefaultShippingAddress debug: executing atg.commerce.profile.CommerceProfileServices.setDefaultShippingAddress");
      }
      return component.setDefaultShippingAddress(profileId, address);
    }
    catch (NamingException e)
    {
      // A failed lookup is logged as an error and reaches the client as a RemoteException carrying
      // the cause.
      if (isLoggingError()) {
        logError("setDefaultShippingAddress error: " + e, e);
      }
      throw new RemoteException(e.getMessage(), e);
    }
    catch (RepositoryException e)
    {
      // Repository failures reach the caller unchanged. They are logged only at debug level or,
      // when all exceptions are logged, at info level.
      if (isLoggingDebug()) {
        logDebug("setDefaultShippingAddress error: " + e, e);
      }
      if (isLoggingAllExceptions()) {
        logInfo("Exception in setDefaultShippingAddress: " + e.toString());
      }
      throw e;
    }
    catch (RuntimeException e)
    {
      if (isLoggingAllExceptions()) {
        logInfo("Exception in setDefaultShippingAddress: " + e.toString());
      }
      throw e;
    }
  }
  
  public void destroy() {}
  
  public String getComponentName()
  {
    return "setDefaultShippingAddress";
  }
  
  public void init(Object context)
    throws ServiceException
  {
    if (!sRegistered)
    {
      sEnabled = register(context);
      sRegistered = true;
    }
  }
}
