/*
 * Remote interface for createOrderFromXML: it takes order XML and a profile id and returns a
 * string.
 */
package webservices;

/**
 * Service Interface for Webservice.
 */
public interface CreateOrderFromXMLSEI extends java.rmi.Remote {
    public String createOrderFromXML(String orderAsXML, String profileId)
            throws atg.commerce.CommerceException, atg.security.SecurityException,
            java.rmi.RemoteException;
}
