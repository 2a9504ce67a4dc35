/*
 * Remote operation that takes a profile id plus paging and sort arguments, returns a string array,
 * and may throw commerce, security or remote exceptions.
 */
package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface GetOrdersAsXMLSEI extends Remote {
    public String[] getOrdersAsXML(String profileId, int startIndex, int numOrders, String searchType, String sortProperty, boolean ascending) throws CommerceException, atg.security.SecurityException, RemoteException;
}
