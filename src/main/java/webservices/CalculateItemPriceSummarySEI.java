/*
 * Declares the remote operation that returns an item's price summary for a SKU, product, quantity,
 * profile and locale.
 */
package webservices;

public interface CalculateItemPriceSummarySEI extends java.rmi.Remote {
    public atg.commerce.pricing.result.ItemPriceSummary calculateItemPriceSummary(java.lang.String skuId, java.lang.String productId, long quantity, java.lang.String profileId, java.lang.String locale) throws java.rmi.RemoteException, atg.security.SecurityException, atg.commerce.pricing.PricingException;
}
