package webservices;

import atg.commerce.CommerceException;
import atg.commerce.order.OrderLookupService;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

/**
 * Exposes OrderLookupService.getOrdersAsXML as a web service. Each call checks registration, the
 * enabled flag and access before delegating.
 */
public class GetOrdersAsXMLSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, GetOrdersAsXMLSEI {
    /** Web Service names */
    public static final String sServiceName = "getOrdersAsXML";

    /** Dynamo Component Names */
    public static final String sNucleusPath = "/atg/commerce/order/OrderLookupService";
    /**
     * The access check is skipped only when this name is the literal text "null".
     */
    public static final String sFunctionalName = "orderLookupOperation";

    /** Registered successfully */
    public static boolean sRegistered = false;

    /** Enabled successfully */
    public static boolean sEnabled = true;

    public GetOrdersAsXMLSEIImpl() {
    }
    
    /**
     * <P>
     *
     * @param profileId <UL><LI>
     * java.lang.String</LI></UL>
     * @param startIndex <UL><LI>
     * An int representing the start index for retrieving orders.</LI></UL>
     * @param numOrders <UL><LI>
     * Number of orders wanted starting from startIndex.</LI></UL>
     * @param searchType <UL><LI>
     * java.lang.String</LI></UL>
     * @param sortProperty <UL><LI>
     * Name of order property to sort on.</LI></UL>
     * @param ascending <UL><LI>
     * Sort in ascending order (true) or descending order (false).</LI></UL>
     * @return
     * java.lang.String[]<BR>
     * @throws CommerceException
     * Exception is thrown by ATG commerce.
     */
    public String[] getOrdersAsXML(String profileId, int startIndex, int numOrders, String searchType, 
            String sortProperty, boolean ascending) throws RemoteException, atg.security.SecurityException, CommerceException {
        /** Register dynamo objects each method call if they have not already */
        if (!sRegistered) {
            // The flags are static and sRegistered is set even when register fails. Registration
            // therefore happens once per class load, and a failed registration leaves every later
            // call throwing "disabled".
            sEnabled = register(null);
            sRegistered = true;
        }
        /** Check enabled */
        if (!sEnabled) {
            if (isLoggingDebug()) logDebug("getOrdersAsXML error: disabled");
            throw new RemoteException("disabled");
        }

        /** Check access */
        if (!"null".equals(sFunctionalName) && !getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, "getOrdersAsXML", getParameterNameValueMap(new String[] {"profileId", "startIndex", "numOrders", "searchType", "sortProperty", "ascending"}, new Object[] {profileId, toObject(startIndex), toObject(numOrders), searchType, sortProperty, toObject(ascending)}))) {
            if (isLoggingDebug()) logDebug("getOrdersAsXML error: Access denied using " + sFunctionalName);
            throw new atg.security.SecurityException("Access denied.");
        }

        /** Execute */
        try {
            // The service is looked up on every call; the "dynamo:" prefix resolves sNucleusPath
            // as a component name.
            InitialContext theContext = new InitialContext();
            OrderLookupService theService = (OrderLookupService) theContext.lookup("dynamo:" + sNucleusPath);
            if (isLoggingDebug()) logDebug("getOrdersAsXML debug: executing atg.commerce.order.OrderLookupService.getOrdersAsXML");
            return theService.getOrdersAsXML(profileId, startIndex, numOrders, searchType, sortProperty, ascending);
        } catch (NamingException e) {
            if (isLoggingError()) logError("getOrdersAsXML error: " + e, e);
            // Naming failures reach the client as RemoteException, keeping the cause.
            throw new RemoteException(e.getMessage(), e);
        } catch (CommerceException e) {
            if (isLoggingDebug()) logDebug("getOrdersAsXML error: " + e, e);
            if (isLoggingAllExceptions()) logInfo("Exception in getOrdersAsXML: " + e.toString());
            // Rethrown unchanged so the Tie can turn it into a CommerceException SOAP fault.
            throw e;
        } catch (RuntimeException e) {
            if (isLoggingAllExceptions()) logInfo("Exception in getOrdersAsXML: " + e.toString());
            throw e;
        }
    }

    public void destroy() {
    }

    /**
     * Also registers, using the container context. Whichever runs first, init or the first
     * getOrdersAsXML call, decides sEnabled.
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
