/*
 * Exposes the commerce profile service's default billing address lookup as a web service
 * operation. Each call first makes sure this class has registered, tracked by static flags shared
 * by all instances. It then rejects the call if registration left the service disabled or the
 * security manager denies the profileOwnerOperation check for the given profileId. Otherwise it
 * looks up the profile services component by JNDI and delegates to it. Naming failures become
 * RemoteExceptions, while repository and runtime exceptions are logged and rethrown.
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

public class GetDefaultBillingAddressSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, GetDefaultBillingAddressSEI
{
    public static final String sServiceName = "getDefaultBillingAddress";
    public static final String sNucleusPath = "/atg/userprofiling/ProfileServices";
    public static final String sFunctionalName = "profileOwnerOperation";
    /**
     * sRegistered records that register has run and sEnabled holds its result; the static block
     * starts them at false and true.
     */
    public static boolean sRegistered;
    public static boolean sEnabled;
    
    public ContactInfo getDefaultBillingAddress(final String profileId) throws RemoteException, atg.security.SecurityException, RepositoryException {
        // Registers with a null context when init has not already registered this class.
        if (!GetDefaultBillingAddressSEIImpl.sRegistered) {
            GetDefaultBillingAddressSEIImpl.sEnabled = this.register(null);
            GetDefaultBillingAddressSEIImpl.sRegistered = true;
        }
        if (!GetDefaultBillingAddressSEIImpl.sEnabled) {
            if (this.isLoggingDebug()) {
                this.logDebug("getDefaultBillingAddress error: disabled");
            }
            throw new RemoteException("disabled");
        }
        // The comparison of the literal "null" with the functional name is always true as written,
        // so the access check always runs, with profileId passed as a named parameter.
        if (!"null".equals("profileOwnerOperation") && !this.getNucleusSecurityManager().hasAccess("profileOwnerOperation", "/atg/userprofiling/ProfileServices", "getDefaultBillingAddress", this.getParameterNameValueMap(new String[] { "profileId" }, new Object[] { profileId }))) {
            if (this.isLoggingDebug()) {
                this.logDebug("getDefaultBillingAddress error: Access denied using profileOwnerOperation");
            }
            throw new atg.security.SecurityException("Access denied.");
        }
        try {
            // Resolves the same component path used in the access check, through a new
            // InitialContext on each call.
            final CommerceProfileServices commerceProfileServices = (CommerceProfileServices)new InitialContext().lookup("dynamo:/atg/userprofiling/ProfileServices");
            if (this.isLoggingDebug()) {
                this.logDebug("getDefaultBillingAddress debug: executing atg.commerce.profile.CommerceProfileServices.getDefaultBillingAddress");
            }
            return commerceProfileServices.getDefaultBillingAddress(profileId);
        }
        catch (NamingException cause) {
            if (this.isLoggingError()) {
                this.logError("getDefaultBillingAddress error: " + cause, cause);
            }
            // The naming error is wrapped so the client sees it as the declared RemoteException.
            throw new RemoteException(cause.getMessage(), cause);
        }
        catch (RepositoryException ex) {
            if (this.isLoggingDebug()) {
                this.logDebug("getDefaultBillingAddress error: " + ex, ex);
            }
            if (this.isLoggingAllExceptions()) {
                this.logInfo("Exception in getDefaultBillingAddress: " + ex.toString());
            }
            // Rethrown unchanged after logging so the client receives the declared
            // RepositoryException.
            throw ex;
        }
        catch (RuntimeException ex) {
            if (this.isLoggingAllExceptions()) {
                this.logInfo("Exception in getDefaultBillingAddress: " + ex.toString());
            }
            throw ex;
        }
    }
    
    public void destroy() {
    }
    
    /**
     * Container lifecycle hook; it registers with the supplied context unless a call has already
     * registered with a null one.
     */
    public void init(final Object context) throws ServiceException {
        if (!GetDefaultBillingAddressSEIImpl.sRegistered) {
            GetDefaultBillingAddressSEIImpl.sEnabled = this.register(context);
            GetDefaultBillingAddressSEIImpl.sRegistered = true;
        }
    }
    
    public String getComponentName() {
        return "getDefaultBillingAddress";
    }
    
    static {
        GetDefaultBillingAddressSEIImpl.sRegistered = false;
        GetDefaultBillingAddressSEIImpl.sEnabled = true;
    }
}
