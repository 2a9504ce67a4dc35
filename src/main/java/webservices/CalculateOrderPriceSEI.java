/*
 * Remote service interface for pricing a whole order, identified by ID and locale, returning its
 * OrderPrice.
 */
package webservices;

import atg.commerce.pricing.PricingException;
import atg.commerce.pricing.result.OrderPrice;

public interface CalculateOrderPriceSEI extends java.rmi.Remote {
  public OrderPrice calculateOrderPrice(String orderId, String locale) throws PricingException, atg.security.SecurityException, java.rmi.RemoteException;
}
