/*
 * Serves the commerce profile service's default credit card lookup as a web service endpoint. Each
 * call first makes sure the one-time registration has run, either from init or on the first call.
 * It refuses the call if registration left the service disabled, and checks access through the
 * Nucleus security manager with the profile id as a parameter. It then looks up the component at
 * "dynamo:" plus the Nucleus path and delegates to it. The registered and enabled flags are
 * static, so every instance shares them.
 */
package webservices;

import atg.payment.creditcard.BasicCreditCardInfoImpl;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;

public class GetDefaultCreditCardSEIImpl extends ManagedComponentProperties implements javax.xml.rpc.server.ServiceLifecycle, GetDefaultCreditCardSEI
{
  public static final String sServiceName = "getDefaultCreditCard";
  public static final String sNucleusPath = "/atg/userprofiling/ProfileServices";
  public static final String sFunctionalName = "profileOwnerOperation";
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;

  public BasicCreditCardInfoImpl getDefaultCreditCard(java.lang.String pProfileId) throws java.rmi.RemoteException, atg.security.SecurityException, atg.repository.RepositoryException
  {
    // Covers calls that arrive before init; register gets no context here. sRegistered is set even
    // when register returns false, so a disabled result is kept and not retried.
    if (!sRegistered) {
      sEnabled = register(null);
      sRegistered = true;
    }
    if (!sEnabled) {
      if (isLoggingDebug())
        logDebug("getDefaultCreditCard error: disabled");
      throw(new java.rmi.RemoteException("disabled"));
    }
    // The access check is skipped only when the functional name is the literal string "null". With
    // "profileOwnerOperation" it always runs, given the map profileId -> pProfileId.
    if ((!sFunctionalName.equals("null")) && (!getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, sServiceName, getParameterNameValueMap(new String[] {"profileId"}, new Object[] {pProfileId})))) {
      if (isLoggingDebug())
        logDebug("getDefaultCreditCard error: Access denied using " + sFunctionalName);
      throw new atg.security.SecurityException ("Access denied.");
    }
    atg.commerce.profile.CommerceProfileServices sInstance;
    try {
      InitialContext ic = new InitialContext();
      // The component is looked up on every call rather than cached; a naming failure turns into a
      // RemoteException that keeps the cause.
      sInstance = ((atg.commerce.profile.CommerceProfileServices)ic.lookup("dynamo:" + sNucleusPath));
      if (isLoggingDebug())
        logDebug("getDefaultCreditCard debug: executing atg.commerce.profile.CommerceProfileServices.getDefaultCreditCard");
      return sInstance.getDefaultCreditCard(pProfileId);
    }
    catch (NamingException e)
    {
      if (isLoggingError())
        logError("getDefaultCreditCard error: " + e, e);
      throw(new java.rmi.RemoteException(e.getMessage(), e));
    }
    catch(atg.repository.RepositoryException e) {
      // Repository and runtime exceptions are rethrown unchanged after optional logging, so
      // callers see the original type.
      if (isLoggingDebug()) logDebug("getDefaultCreditCard error: " + e, e);
      if (isLoggingAllExceptions()) logInfo("Exception in getDefaultCreditCard: " + e.toString());
      throw e;
    } catch(RuntimeException e) {
      if (isLoggingAllExceptions()) logInfo("Exception in getDefaultCreditCard: " + e.toString());
      throw e;
    } 
  }

  public void destroy() 
  {
  }

  /**
   * Container start-up path for the same one-time registration, this time passing the container's
   * context.
   */
  public void init(Object pContext) throws ServiceException
  {
    if (!sRegistered) {
      sEnabled = register(pContext);
      sRegistered = true;
    }
  }

  public String getComponentName()
  {
    return sServiceName;
  }
}
