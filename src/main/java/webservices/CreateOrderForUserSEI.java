/*
 * Remote interface with one call that creates an order of a given type for a profile ID and
 * returns a string.
 */
package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface CreateOrderForUserSEI extends Remote{

    public String createOrderForUser(String orderType, String profileId)
			throws CommerceException, atg.security.SecurityException, RemoteException;
	

}
