/*
 * Remote service interface with one operation that returns promotion data as a string array for a
 * profile ID.
 */
package webservices;

import atg.commerce.promotion.PromotionException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface GetPromotionsAsXMLSEI extends Remote {
    public java.lang.String[] getPromotionsAsXML(java.lang.String pProfileId) throws RemoteException, PromotionException, atg.security.SecurityException;
}
