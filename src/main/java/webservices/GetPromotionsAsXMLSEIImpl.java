/*
 * Exposes the promotion tools lookup as a web service endpoint. A call first registers the
 * component once, using static flags shared by all instances, and rejects the call if registration
 * left it disabled. It then asks the security manager whether the profileOwnerOperation function
 * allows the call for the given profile ID. Only then does it look up the promotion tools
 * component by name through JNDI and return its result, logging and rethrowing failures.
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

public  class GetPromotionsAsXMLSEIImpl
    extends ManagedComponentProperties
    implements ServiceLifecycle, GetPromotionsAsXMLSEI
{
    /**
     * Service name, target component path and security function name; together they form the first
     * three arguments of hasAccess.
     */
    public static final String sServiceName = "getPromotionsAsXML";    
    public static final String sNucleusPath = "/atg/commerce/promotion/PromotionTools";    
    public static final String sFunctionalName = "profileOwnerOperation";    
    
    /**
     * Static, so registration happens once per class, done by whichever of init or the first call
     * gets there first.
     */
    public static boolean sRegistered = false;   
    public static boolean sEnabled = true;
    
    

    
    public String[] getPromotionsAsXML(java.lang.String pProfileId) throws java.rmi.RemoteException, atg.security.SecurityException, PromotionException {
        if (!sRegistered) {
            // registers component the first time through        
            sEnabled = register(null);
            // Set even when register returns false, so a disabled component stays disabled and
            // register is not called again.
            sRegistered = true;
        }
        
        if (!sEnabled) {
            // component is disabled
            if (isLoggingDebug()) logDebug("getPromotionsAsXML error: disabled");
            // A disabled component fails before the security check or the lookup.
            throw new java.rmi.RemoteException("disabled");
        }         

        // The constant is compared with the literal string "null"; with the value above, the
        // security check always runs.
        if (!sFunctionalName.equals("null")) {
            // make sure functional security allows this call
            String[] parameterNames = new String[]{
                "profileId"
                };
            Object[] parameterValues = new Object[]{
            		pProfileId
                };
            // The parameter map pairs names and values by index, here profileId with the caller's
            // pProfileId.
            boolean access = getNucleusSecurityManager().hasAccess(sFunctionalName, 
                                                                   sNucleusPath,
                                                                   sServiceName, 
                                                                   getParameterNameValueMap(parameterNames, parameterValues));
    
            if (! access) {
                // security check failed
                if (isLoggingDebug()) logDebug("getPromotionsAsXML error: Access denied using " + sFunctionalName);
                throw new atg.security.SecurityException("Access denied.");
            }
        }
    
        
        // obtain the target service component and call it
        PromotionTools service = null;
        try { 
             
            InitialContext targetContext = new InitialContext();
            // A new InitialContext is created on every call, and the looked-up object is cast to
            // PromotionTools.
            service = (PromotionTools)targetContext.lookup("dynamo:/atg/commerce/promotion/PromotionTools");
            
            if (isLoggingDebug()) logDebug("getPromotionsAsXML debug: executing atg.commerce.promotion.PromotionTools.getPromotionsAsXML");                        
            
            return service.getPromotionsAsXML(pProfileId);        
        } 
        catch (javax.naming.NamingException e) {
            if (isLoggingError()) logError("getPromotionsAsXML error: " + e, e);
            // Naming failures reach the client as a RemoteException that keeps the original as its
            // cause.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (PromotionException oae) {
            if (isLoggingDebug()) logDebug("getPromotionsAsXML error: " + oae, oae);
            if (isLoggingAllExceptions()) logInfo("Exception in getPromotionsAsXML: " + oae.toString());
            // Rethrown unchanged so the tie can turn it into a SOAP fault named after this
            // exception class.
            throw oae;
        } catch (RuntimeException re) {
            // Runtime exceptions, including a failed cast after lookup, are logged only when
            // all-exception logging is on and are then rethrown.
            if (isLoggingAllExceptions()) logInfo("Exception in getPromotionsAsXML: " + re.toString());
            throw re;
        }  
    }

       
    public void destroy() {
    }


    /**
     * Lifecycle hook that registers with the container's context object, unless an earlier call
     * already registered with null.
     */
    public void init(Object obj) throws ServiceException {
        if (!sRegistered) {
            // registers component
            sEnabled = register(obj);
            sRegistered = true;
        }     
    }
    
        
    /** 
     * @return component name used for registration.
     */
    public String getComponentName() {
        return sServiceName;
    }
}
