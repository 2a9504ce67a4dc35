/*
 * Web service endpoint that returns a product's XML by delegating to the catalog services
 * component found through a JNDI lookup. Each call first makes sure a one-time registration has
 * happened, either in init or on the first call. The registration result enables or disables the
 * service for all instances through static flags. The call then checks access with the security
 * manager before delegating. Naming failures become RemoteException, while repository, retrieval
 * and runtime errors are rethrown after optional logging.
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

public class GetProductXMLByIdSEIImpl extends ManagedComponentProperties
  implements ServiceLifecycle, GetProductXMLByIdSEI
{
  public static final String sServiceName = "getProductXMLById";
  public static final String sNucleusPath = "/atg/commerce/catalog/CatalogServices";
  public static final String sFunctionalName = "catalog";
  /**
   * Shared by every instance: registration runs once per class, and its outcome is kept in
   * sEnabled.
   */
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;

  public String getProductXMLById(String productId, String catalogId)
    throws RemoteException, atg.security.SecurityException, RepositoryException, GetException
  {
    // Registers with a null context when a call arrives before init has run.
    if (!(sRegistered)) {
      sEnabled = register(null);
      sRegistered = true;
    }

    if (!(sEnabled)) {
      if (isLoggingDebug()) {
        logDebug("getProductXMLById error: disabled");
      }
      throw new RemoteException("disabled");
    }
    // The literal comparison is always true, so every call is checked against the catalog
    // functional name, the component path, the method name and a map of both arguments.
    if (!"null".equals("catalog") && !(getNucleusSecurityManager().hasAccess("catalog", "/atg/commerce/catalog/CatalogServices", "getProductXMLById", getParameterNameValueMap(new String[] { "productId", "catalogId" }, new Object[] { productId, catalogId }))))
    {
      if (isLoggingDebug()) {
        logDebug("getProductXMLById error: Access denied using catalog");
      }
      throw new atg.security.SecurityException("Access denied.");
    }

    try { InitialContext ctx = new InitialContext();
      CatalogServices service = (CatalogServices)ctx.lookup("dynamo:/atg/commerce/catalog/CatalogServices");

      if (isLoggingDebug()) {
        logDebug("getProductXMLById debug: executing atg.commerce.catalog.CatalogServices.getProductXMLById");
      }

      return service.getProductXMLById(productId, catalogId); } catch (NamingException ne) {
      if (isLoggingError()) {
        logError("getProductXMLById error: " + ne, ne);
      }
      throw new RemoteException(ne.getMessage(), ne); } catch (RepositoryException re) {
      if (isLoggingDebug()) {
        logDebug("getProductXMLById error: " + re, re);
      }
      if (isLoggingAllExceptions()) {
        logInfo("Exception in getProductXMLById: " + re.toString());
      }
      throw re; } catch (GetException ge) {
      if (isLoggingDebug()) {
        logDebug("getProductXMLById error: " + ge, ge);
      }
      if (isLoggingAllExceptions()) {
        logInfo("Exception in getProductXMLById: " + ge.toString());
      }
      throw ge; } catch (RuntimeException re) {
      if (isLoggingAllExceptions()) {
        logInfo("Exception in getProductXMLById: " + re.toString());
      }
      throw re;
    }
  }

  public void destroy()
  {
  }

  /**
   * Registers with the container-supplied context, unless a call has already triggered
   * registration.
   */
  public void init(Object context)
    throws ServiceException
  {
    if (!(sRegistered)) {
      sEnabled = register(context);
      sRegistered = true;
    }
  }

  public String getComponentName()
  {
    return "getProductXMLById";
  }
}
