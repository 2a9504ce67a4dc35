package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Web Service Endpoint interface represents additem functionality to order.
 */
public interface AddItemToOrderSEI extends Remote
{
  /**
   * Web service method to additem functionality to order.
   */
  public java.lang.String addItemToOrder(   
    java.lang.String orderId, 
    java.lang.String productId, 
    java.lang.String skuId, 
    long quantity) 

    throws atg.security.SecurityException, CommerceException, RemoteException;
}
