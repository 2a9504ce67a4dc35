/*
 * Declares the remote operation that adds a contact-info shipping address to an order and returns
 * a string result.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.core.util.ContactInfo;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract interface AddShippingAddressToOrderSEI
  extends Remote
{
  public abstract String addShippingAddressToOrder(String orderId, ContactInfo address)
    throws RemoteException, atg.security.SecurityException, CommerceException;
}
