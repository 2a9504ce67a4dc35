/*
 * Exposes CatalogServices.getProductXMLByRQL as a web service call. Each call first makes sure the
 * class has registered once. It then refuses the call if registration reported the service as
 * disabled, and asks the Nucleus security manager for access under the catalog function name. Only
 * after that does it look up the component through JNDI and delegate to it. The registered and
 * enabled flags are static, so the single registration, whether from init or from the first call,
 * governs every instance.
 */
package webservices;

import atg.commerce.catalog.CatalogServices;
import atg.repository.RepositoryException;
import atg.repository.xml.GetException;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class GetProductXMLByRQLSEIImpl extends ManagedComponentProperties
  implements ServiceLifecycle, GetProductXMLByRQLSEI
{
  public static final String sServiceName = "getProductXMLByRQL";
  public static final String sNucleusPath = "/atg/commerce/catalog/CatalogServices";
  public static final String sFunctionalName = "catalog";
  /**
   * Shared by all instances; once it is true, register is not called again.
   */
  public static boolean sRegistered = false;
  /**
   * Holds the result of register, and false makes every call fail with a RemoteException.
   */
  public static boolean sEnabled = true;

  public String[] getProductXMLByRQL(String pRQLQuery, String pCatalogId)
    throws RemoteException, atg.security.SecurityException, RepositoryException, GetException
  {
    if (!sRegistered)
    {
      // Covers a call that arrives when init has not registered yet, so no container context is
      // available and null is passed.
      sEnabled = register(null);
      sRegistered = true;
    }

    if (!sEnabled)
    {
      if (isLoggingDebug()) {
        logDebug("getProductXMLByRQL error: disabled");
      }
      throw new RemoteException("disabled");
    }
    // The left test compares two constants and is always true, so the access check always runs,
    // with the query and catalog id passed under their parameter names.
    if ((!"null".equals("catalog")) && (!getNucleusSecurityManager().hasAccess("catalog", "/atg/commerce/catalog/CatalogServices", "getProductXMLByRQL", getParameterNameValueMap(new String[] { "RQLQuery", "catalogId" }, new Object[] { pRQLQuery, pCatalogId }))))
    {
      if (isLoggingDebug()) {
        logDebug("getProductXMLByRQL error: Access denied using catalog");
      }
      throw new atg.security.SecurityException("Access denied.");
    }

    CatalogServices nucleusComponent = null;
    try
    {
      // Looked up on every call rather than cached.
      nucleusComponent = (CatalogServices)new InitialContext().lookup("dynamo:/atg/commerce/catalog/CatalogServices");
      if (isLoggingDebug()) {
        logDebug("getProductXMLByRQL debug: executing atg.commerce.catalog.CatalogServices.getProductXMLByRQL");
      }
      return nucleusComponent.getProductXMLByRQL(pRQLQuery, pCatalogId);
    }
    catch (NamingException e)
    {
      if (isLoggingError()) {
        logError("getProductXMLByRQL error: " + e, e);
      }
      // A failed lookup reaches the caller as a RemoteException that wraps the naming error.
      throw new RemoteException(e.getMessage(), e);
    }
    catch (RepositoryException e) {
      if (isLoggingDebug()) {
        logDebug("getProductXMLByRQL error: " + e, e);
      }
      if (isLoggingAllExceptions()) {
        logInfo("Exception in getProductXMLByRQL: " + e.toString());
      }
      // Repository and get errors are logged and then rethrown unchanged, since the interface
      // declares both.
      throw e;
    }
    catch (GetException e) {
      if (isLoggingDebug()) {
        logDebug("getProductXMLByRQL error: " + e, e);
      }
      if (isLoggingAllExceptions()) {
        logInfo("Exception in getProductXMLByRQL: " + e.toString());
      }
      throw e;
    }
    catch (RuntimeException e) {
      if (isLoggingAllExceptions()) {
        logInfo("Exception in getProductXMLByRQL: " + e.toString());
      }
      throw e;
    }
  }

  public void destroy()
  {
  }

  /**
   * Registers with the container's context unless an earlier call has already registered.
   */
  public void init(Object pContext)
    throws ServiceException
  {
    if (!sRegistered)
    {
      sEnabled = register(pContext);
      sRegistered = true;
    }
  }

  public String getComponentName() {
    return "getProductXMLByRQL";
  }
}
