/*
 * Exposes the catalogItemViewed operation as a web service endpoint and delegates the work to the
 * CatalogServices Nucleus component. Registration runs once, either from init or from the first
 * call, and its result is kept in static flags shared by every instance. Each call is refused if
 * registration failed. Otherwise the call is checked against the Nucleus security manager using
 * the operation's parameters, and then the component is looked up through JNDI and invoked.
 */
package webservices;

import atg.commerce.catalog.CatalogServices;
import atg.repository.RepositoryException;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class CatalogItemViewedSEIImpl
  extends ManagedComponentProperties
  implements ServiceLifecycle, CatalogItemViewedSEI {
    public static final String sServiceName = "catalogItemViewed";

    public static final String sNucleusPath = "/atg/commerce/catalog/CatalogServices";

    public static final String sFunctionalName = "catalog";

    /**
     * <p> indicates whether registration has already been attempted
     */
    public static boolean sRegistered = false;

    /**
     * Holds the result of register; it stays true until registration has run. It is static, so one
     * failed registration disables the service for every instance.
     */
    public static boolean sEnabled = true;

    public CatalogItemViewedSEIImpl() {
        super();
    }

    public void catalogItemViewed(String profileId, String itemId, String itemType) throws java.rmi.RemoteException, atg.security.SecurityException, atg.repository.RepositoryException {
        // sRegistered is set even when register returns false, so a failed registration is never
        // retried and every later call takes the disabled branch below.
        if (!sRegistered)
        {
          sEnabled = register(null);
          sRegistered = true;
        }

        if (!sEnabled)
        {
          if (isLoggingDebug())
          {
            logDebug(sServiceName + " error: disabled");
          }
          throw new RemoteException("disabled");
        }

        // With sFunctionalName set to "catalog", this comparison is always true and the access
        // check always runs.
        if (!"null".equals(sFunctionalName)) {
            // The names and values arrays are paired by position, so profileId, itemId and
            // itemType must stay in the same order in both.
            if (!getNucleusSecurityManager().hasAccess(sFunctionalName,
                                                       sNucleusPath,
                                                       sServiceName,
                                                       getParameterNameValueMap(new String[]{
                                                                                  "profileId","itemId","itemType"},
                                                                                new Object[]{
                                                                                  profileId,itemId,itemType}))) {
                if (isLoggingDebug())
                    logDebug(sServiceName + " error" + ": Access denied using " + sFunctionalName);
                throw new atg.security.SecurityException("Access denied.");
            }
        }
        // validated, do the work now
        try {
            Context context = new InitialContext();
            // The "dynamo:" prefix makes the JNDI lookup resolve the Nucleus component path rather
            // than an external naming entry.
            CatalogServices service = (CatalogServices) context.lookup("dynamo:"+sNucleusPath);
            if (isLoggingDebug())
                logDebug(sServiceName + " debug: executing atg.commerce.catalog.CatalogServices."+sServiceName);
            service.catalogItemViewed(profileId, itemId, itemType);
            return;
        } catch (NamingException ne) {
            if (isLoggingError())
                logError(sServiceName + " error: " + ne, ne);
            throw new RemoteException(ne.getMessage(), ne);
        } catch (RepositoryException ae) {
            if (isLoggingDebug())
                logDebug(sServiceName + " error: " + ae, ae);
            if (isLoggingAllExceptions())
                logInfo("Exception in " + sServiceName + ": " + ae.toString());
            throw ae;
        } catch (RuntimeException re) {
            if (isLoggingAllExceptions())
                logInfo("Exception in " + sServiceName + ": " + re.toString());
            throw re;
        }
    }

    public void destroy()
    {
    }

    /**
     * This is the lifecycle entry point; it passes the container context object to register,
     * whereas the lazy path in catalogItemViewed passes null.
     */
    public void init(Object o) throws ServiceException
    {
      if (!sRegistered)
      {
        sEnabled = register(o);
        sRegistered = true;
      }
    }

    public String getComponentName()
    {
      return sServiceName;
    }

}
