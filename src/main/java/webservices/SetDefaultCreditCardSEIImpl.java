/*
 * Exposes setDefaultCreditCard as a web service that forwards to the profile services component
 * found through JNDI. Each call first makes sure the service has registered. It refuses when
 * registration reported the service disabled, then checks access using the caller's parameters
 * before delegating. Registration state lives in static fields, so whichever of init or the first
 * call comes first registers for every instance.
 */
package webservices;

import atg.commerce.profile.CommerceProfileServices;
import atg.payment.creditcard.BasicCreditCardInfoImpl;
import atg.repository.RepositoryException;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class SetDefaultCreditCardSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, SetDefaultCreditCardSEI {
    public static final String sServiceName = "setDefaultCreditCard";
    public static final String sNucleusPath = "/atg/userprofiling/ProfileServices";
    public static final String sFunctionalName = "profileOwnerOperation";
    /**
     * Static and shared by all instances: sRegistered turns true after the first register call,
     * and sEnabled keeps that call's result.
     */
    public static boolean sRegistered = false;
    public static boolean sEnabled = true;

    public java.lang.String setDefaultCreditCard(java.lang.String profileId,
        BasicCreditCardInfoImpl creditCard)
        throws RemoteException, atg.security.SecurityException, RepositoryException {
        // Covers calls that arrive before init. Registration then runs with a null context, and
        // init later skips it.
        if (!sRegistered) {
            sEnabled = register(null);
            sRegistered = true;
        }
        if (!sEnabled) {
            if (isLoggingDebug()) {
                logDebug("setDefaultCreditCard error: disabled");
            }
            throw new RemoteException("disabled");
        }
        // The check is skipped only when the functional name is the literal string "null". With
        // the current value it always runs, passing each parameter name paired with its value.
        if (!"null".equals(sFunctionalName) &&
            !getNucleusSecurityManager().hasAccess(sFunctionalName,
                                                   sNucleusPath,
                                                   "setDefaultCreditCard",
                                                   getParameterNameValueMap(new String[]{"profileId", "creditCard"},
                                                                            new Object[]{profileId, creditCard}))){
            if (isLoggingDebug()) {
                logDebug("setDefaultCreditCard error: Access denied using " + sFunctionalName);
            }
            throw new atg.security.SecurityException("Access denied.");
        }
        try {
            CommerceProfileServices cps =
                (CommerceProfileServices) new InitialContext().lookup("dynamo:" + sNucleusPath);
            if (isLoggingDebug()) {
                logDebug("setDefaultCreditCard debug: executing atg.commerce.profile.CommerceProfileServices.setDefaultCreditCard" );
            }
            return cps.setDefaultCreditCard(profileId, creditCard);
        } catch (NamingException ne) {
            if (isLoggingError()) {
                logError("setDefaultCreditCard error: " + ne, ne);
            }
            // Naming failures are logged as errors and reach the caller as a RemoteException
            // wrapping the cause.
            throw new RemoteException(ne.getMessage(), ne);
        } catch (RepositoryException ex) {
            if (isLoggingDebug()) {
                logDebug("setDefaultCreditCard error: " + ex, ex);
            }

            if (isLoggingAllExceptions()) {
                 logInfo("Exception in setDefaultCreditCard: " + ex.toString());
            }
            
            // Repository and runtime exceptions are only logged at debug or all-exceptions level
            // and are rethrown unchanged.
            throw ex;
        
        } catch(RuntimeException re) {
		
          if (isLoggingAllExceptions()) {
            logInfo("Exception in setDefaultCreditCard: " + re.toString());
          }
        
          throw re;
		
        }
    }

    public void destroy() {
    }

    /**
     * Performs any service specific initialization.
     */
    public void init(Object context) throws ServiceException {
        if (!sRegistered) {
            sEnabled = register(context);
            sRegistered = true;
        }
    }

    public String getComponentName() {
        return sServiceName;
    }
}
