/*
 * Serves the claimCoupon operation by finding the ClaimableManager component through a JNDI lookup
 * and forwarding the call to it. Registration runs once per class, in init or on the first call,
 * and its result gates every later call through the static sEnabled flag. Each call must pass the
 * security manager's check for the couponClaims functional area before the lookup happens.
 */
package webservices;

import atg.commerce.claimable.ClaimableException;
import atg.commerce.claimable.ClaimableManager;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class ClaimCouponSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, ClaimCouponSEI 
{
/**
 * Service name
 */
public static final String sServiceName = "claimCoupon";
/**
 * Pathname for the component
 */
public static final String sNucleusPath = "/atg/commerce/claimable/ClaimableManager";
/**
 * Security functional area for the component
 */
public static final String sFunctionalName = "couponClaims";

/**
 * Shared by every instance of the class; set to true after the first register call.
 */
public static boolean sRegistered = false;
/**
 * Holds the result of register; while it is false, each call throws RemoteException("disabled").
 */
public static boolean sEnabled = true;

public void claimCoupon(java.lang.String profileId, java.lang.String couponClaimCode)
             throws  atg.security.SecurityException, ClaimableException, 
                    RemoteException
   {
     // Covers a call that arrives before init, registering with a null context.
     if (!sRegistered) {
       sEnabled = register(null);
       sRegistered = true;
     }

     if (!sEnabled) {
       if(isLoggingDebug())
         logDebug("claimCoupon error: disabled");
        throw new RemoteException("disabled");
     }
     // The check is skipped only when the functional name is the literal string "null"; the two
     // arguments are passed to the security manager by parameter name.
     if (!sFunctionalName.equals("null") && ! getNucleusSecurityManager().hasAccess(sFunctionalName,
        sNucleusPath, "claimCoupon", 
        getParameterNameValueMap(new String[]{"profileId","couponClaimCode"}, new Object[]{profileId,couponClaimCode}))) {
        if(isLoggingDebug())
           logDebug("claimCoupon error: Access denied using "+sFunctionalName);

        throw new atg.security.SecurityException("Access denied.");        }
      ClaimableManager comp;
      InitialContext ic=null;
      try {
         ic = new InitialContext();

         // The JNDI name is the "dynamo:" prefix followed by the component path.
         comp = (ClaimableManager)ic.lookup("dynamo:" + sNucleusPath);

         if(isLoggingDebug())
          logDebug("claimCoupon debug: executing atg.commerce.claimable.ClaimableManager.claimCoupon");

         comp.claimCoupon(profileId, couponClaimCode);
     } catch (NamingException e1) {
       if(isLoggingError())
          logError("claimCoupon error: " + e1, e1);

       throw new RemoteException(e1.getMessage(), e1);
     } catch (ClaimableException e2) {
       if(isLoggingDebug())
          logDebug("claimCoupon error: " + e2, e2);
        if (isLoggingAllExceptions()) {
          logInfo("Exception in claimCoupon: " + e2.toString());
        }
       throw e2;
     } catch (RuntimeException e3) {
        if (isLoggingAllExceptions()) {
          logInfo("Exception in claimCoupon: " + e3.toString());
        }
	 throw e3;
     }
   }
   
  public void destroy() {
  }

  /**
   * Performs the same once-only registration as claimCoupon, but with the container's context.
   */
  public void init(Object context) throws ServiceException {
    if (!sRegistered) {
      sEnabled = register(context);
      sRegistered = true;
    }
  }

  public String getComponentName()
  {
     return sServiceName;
  }
}
