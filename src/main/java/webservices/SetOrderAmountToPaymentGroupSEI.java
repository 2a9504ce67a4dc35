/*
 * Remote endpoint contract that assigns an amount of an order to a payment group and may fail with
 * security, commerce or remote errors.
 */
package webservices;

import atg.commerce.CommerceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SetOrderAmountToPaymentGroupSEI
  extends Remote
{
  public abstract void setOrderAmountToPaymentGroup(String orderId, String paymentGroupId, double amount)
    throws atg.security.SecurityException, CommerceException, RemoteException;
}
