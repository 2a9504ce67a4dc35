/*
 * Declares the one remote operation of the add-credit-card web service: it takes an order ID and
 * card details and returns a string.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.payment.creditcard.BasicCreditCardInfoImpl;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface AddCreditCardToOrderSEI extends Remote {
  /**
   * Adds a credit card to the order.
   */
  public String addCreditCardToOrder(String orderId, BasicCreditCardInfoImpl creditCardInfo) throws CommerceException, atg.security.SecurityException, RemoteException;
}
