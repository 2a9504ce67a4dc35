/*
 * Handles the grantPromotion web-service call by passing it to the PromotionTools component at the
 * Nucleus path, found through JNDI. Each call makes sure registration has been attempted, in init
 * or else on the first call, refuses the call when registration returned false, then asks the
 * Nucleus security manager for access before lookup and invocation. The static flags are shared by
 * every instance, so registration runs only while sRegistered is still false.
 */
package webservices;

import atg.commerce.promotion.PromotionException;
import atg.commerce.promotion.PromotionTools;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

/**
 * Web service endpoint that grants a promotion to a profile through PromotionTools.
 */
public class GrantPromotionSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, GrantPromotionSEI 
{

    // Service Variables
    public static final String sServiceName = "grantPromotion";
    /**
     * Used both for the security check and, with a dynamo: prefix, as the JNDI name of the
     * component.
     */
    public static final String sNucleusPath = "/atg/commerce/promotion/PromotionTools";
    public static final String sFunctionalName = "promotionManagement";
    /**
     * Class-wide flags: sRegistered records that register was attempted and sEnabled holds its
     * result.
     */
    public static boolean sRegistered = false;
    public static boolean sEnabled = true;


    /**
     * Constructor
     */
    public GrantPromotionSEIImpl() {
      
    }

    /**
     * Exposed method: grantPromotion
     */
	   public void grantPromotion(String profileId, String promotionId) 
   throws RemoteException, atg.security.SecurityException, PromotionException 
   {
      // Fallback for calls arriving before init; register gets null instead of the lifecycle
      // context.
      if (! sRegistered)
      {
         sEnabled = register (null);
         sRegistered = true;
      }
      if (! sEnabled)
      {
         if (isLoggingDebug())
			logDebug("grantPromotion error: disabled");
         // A disabled service answers calls with a RemoteException reading disabled.
         throw new java.rmi.RemoteException("disabled");
      }

      // The access check is skipped only when the functional name is the literal string null;
      // otherwise the method name and both arguments, keyed by parameter name, are checked.
      if (!(sFunctionalName.equals("null")) && 
          !(getNucleusSecurityManager().hasAccess
            (sFunctionalName, 
             sNucleusPath, 
             "grantPromotion", 
             getParameterNameValueMap(new String[]{"profileId", "promotionId"}, 
                                      new Object[]{profileId, promotionId})))) {
        if (isLoggingDebug())
          logDebug("grantPromotion error: " + "Access denied using " + sFunctionalName);
        throw new atg.security.SecurityException("Access denied.");
      } 

        try {
          PromotionTools myService = (PromotionTools)new InitialContext().lookup("dynamo:" + sNucleusPath);
          if (isLoggingDebug()) {
            logDebug("grantPromotion debug: executing atg.commerce.promotion.PromotionTools.grantPromotion");
          }
          myService.grantPromotion(profileId, promotionId);
        } catch (NamingException e) {
          if (isLoggingError()) {
            logError("grantPromotion error: " + e, e);
          }
          // Lookup failures are logged as errors and wrapped in a RemoteException that keeps the
          // cause.
          throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (atg.commerce.promotion.PromotionException e) {
          if (isLoggingDebug()) {
            logDebug("grantPromotion error: " + e, e);
          }
	  if (isLoggingAllExceptions()) {
                logInfo("Exception in grantPromotion: " + e.toString());
          }
          // Promotion failures reach the client unchanged, after optional debug and info logging.
          throw e;
        } catch (RuntimeException e) {
            if (isLoggingAllExceptions()) {
                  logInfo("Exception in grantPromotion: " + e.toString());
            }
            throw e;
        }

   }


    /**
     * Called when the service instance is being destroyed.
     */
    public void destroy()
    {
        // no custom clean-up code
    }
    
    /**
     * Called to initialize the service instance.
     */
    public void init(Object context) throws ServiceException
    {
        // Register the service once
        if (! sRegistered)
        {
            // Registers with the lifecycle context unless a call already did so.
            sEnabled = register (context);
            sRegistered = true;
        }
    }
  
    /**
     * Returns the service name.
     */
    public String getComponentName() 
    {
        return sServiceName;
    }


}
