/*
 * Serves the getOrderStatus web service endpoint. Each call does four things in order: it makes
 * sure the component has been registered, rejects the call if registration disabled the service,
 * asks the security manager whether the caller may invoke the operation, and then looks up the
 * order services component by JNDI name and returns its getOrderStatus result. Registration state
 * is kept in static fields shared by all instances, so once init or a first call has registered,
 * later instances skip that step.
 */
package webservices;

import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

/**
 * Service endpoint for getOrderStatus, delegating to the
 * OrderServices Nucleus component.
 */
public class GetOrderStatusSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, GetOrderStatusSEI {
    public static final String  sServiceName    = "getOrderStatus";
    public static final String  sNucleusPath    = "/atg/commerce/order/OrderServices";
    public static final String  sFunctionalName = "orderManagement";
    /**
     * sRegistered guards the call to register. sEnabled holds its result, and while it is false
     * every call fails with RemoteException("disabled").
     */
    public static boolean       sRegistered     = false;
    public static boolean       sEnabled        = true;
    
    
    public atg.commerce.order.status.OrderStatus getOrderStatus(java.lang.String orderId) throws java.rmi.RemoteException, atg.security.SecurityException, atg.commerce.CommerceException {
        // Registration happens here when a call arrives before init. In that case no context is
        // passed to register.
        if (!sRegistered) {
            sEnabled    = register(null);
            sRegistered = true;
        }
        
        if (!sEnabled) {
            if (isLoggingDebug())
                logDebug ("getOrderStatus error: disabled");
            
            throw new RemoteException ("disabled");
        }
        //
        // Check Access if a sFunctionalName is set
        //
        if (!"null".equals(sFunctionalName)) {
            // The security manager receives the functional name, the component path, the method
            // name and a map from orderId to its value. A refusal becomes a SecurityException, and
            // the service is never looked up.
            if (!getNucleusSecurityManager().hasAccess(sFunctionalName,sNucleusPath,"getOrderStatus",getParameterNameValueMap(new String[]{"orderId"}, new Object[]{orderId})) ) {
                if (isLoggingDebug())
                    logDebug("getOrderStatus error: Access denied using "+sFunctionalName);
                throw new atg.security.SecurityException("Access denied.");
            }
        }
        
        try {
            // A new InitialContext and a new lookup are made on every call. A NamingException is
            // logged as an error and rethrown as a RemoteException that keeps the cause.
            InitialContext context = new InitialContext();
            atg.commerce.order.OrderServices    service = (atg.commerce.order.OrderServices) context.lookup("dynamo:/atg/commerce/order/OrderServices");
            if (isLoggingDebug())
                logDebug ("getOrderStatus debug: executing atg.commerce.order.OrderServices.getOrderStatus");
            return service.getOrderStatus(orderId);
        }
        catch (NamingException e) {
            if (isLoggingError()) {
                logError ("getOrderStatus error: "+e, e);
            }
            throw new RemoteException(e.getMessage(), e);
        }
        catch (atg.commerce.CommerceException e) {
            // CommerceException is rethrown unchanged, so the client sees the declared fault.
            if (isLoggingDebug()) {
                logDebug ("getOrderStatus error: "+e, e);
            }
            if (isLoggingAllExceptions()) {
                logInfo ("Exception in getOrderStatus: "+e.toString());
            }
            throw e;
        }
        catch (RuntimeException e) {
            // Runtime exceptions are logged only when logging of all exceptions is on, then
            // propagate unchanged.
            if (isLoggingAllExceptions()) {
                logInfo ("Exception in getOrderStatus: "+e.toString());
            }
            throw e;
        }
    }
    
    
    public void destroy() {
        
    }
    
    /**
     * Registers with the container-supplied context. If a call has already registered, this does
     * nothing.
     */
    public void init(Object context) throws ServiceException {
        if (!sRegistered) {
            sEnabled    = register(context);
            sRegistered = true;
        }
    }
    
    /**
     * The service name is what this component reports as its name.
     */
    public String getComponentName() {
        return sServiceName;
    }
}
