/*
 * Declares the remote getOrderAsXML call, which takes an order id and returns the order as an XML
 * string.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.repository.xml.GetException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract interface GetOrderAsXMLSEI
  extends Remote
{
  public abstract String getOrderAsXML(String orderId)
    throws atg.security.SecurityException, GetException, CommerceException, RemoteException;
}
