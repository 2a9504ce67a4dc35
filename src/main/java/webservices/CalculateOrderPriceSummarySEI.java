/*
 * Remote interface that returns an order's price summary for an order id and a locale.
 */
package webservices;

import atg.commerce.pricing.PricingException;
import atg.commerce.pricing.result.OrderPriceSummary;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface CalculateOrderPriceSummarySEI extends Remote {
    public OrderPriceSummary calculateOrderPriceSummary(String orderId, String locale) throws atg.security.SecurityException, PricingException, RemoteException;
}
