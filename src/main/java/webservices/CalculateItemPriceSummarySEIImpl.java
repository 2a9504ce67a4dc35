/*
 * Serves the price-summary operation by checking, on each call, that the service is enabled and
 * that the caller has access, then looking up the pricing component through JNDI and passing it
 * the arguments unchanged. Registration state lives in static fields shared by every instance.
 * Either init or the first call runs register and records whether the service is enabled. Naming
 * failures become RemoteException, while pricing and runtime exceptions are logged and rethrown as
 * they are.
 */
package webservices;

import atg.commerce.pricing.PricingException;
import atg.commerce.pricing.PricingServices;
import atg.webservice.ManagedComponentProperties;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class CalculateItemPriceSummarySEIImpl extends ManagedComponentProperties implements javax.xml.rpc.server.ServiceLifecycle, CalculateItemPriceSummarySEI {
    public static final String sServiceName = "calculateItemPriceSummary";
    public static final String sNucleusPath = "/atg/commerce/pricing/PricingServices";
    public static final String sFunctionalName = "itemPricing";

    /**
     * Set after register has run, so later calls and later init calls skip registration.
     */
    public static boolean sRegistered = false;
    /**
     * Holds the result of register; once it is false, every call fails with a "disabled"
     * RemoteException, because sRegistered stops register from running again.
     */
    public static boolean sEnabled = true;

    public atg.commerce.pricing.result.ItemPriceSummary calculateItemPriceSummary(java.lang.String skuId, java.lang.String productId, long quantity, java.lang.String profileId, java.lang.String locale) throws java.rmi.RemoteException, atg.security.SecurityException, atg.commerce.pricing.PricingException {
      // Covers the case where init never ran with a container context; registration then uses a
      // null context.
      if (!sRegistered) {
        sEnabled = register(null);
        sRegistered = true;
      }
	     if (!sEnabled)
      {
        if (isLoggingDebug()) {
            logDebug("calculateItemPriceSummary error: disabled");
        }
        throw new java.rmi.RemoteException("disabled");
      }
    boolean hasAccess = true;
    if (!"null".equals(sFunctionalName) && !"null".equals("itemPricing"))
    {
      // The security manager receives the functional name, the component path, the operation name
      // and a map of argument names to values. quantity is boxed with toObject because the map
      // holds objects, and the names and values must stay in the same order.
      hasAccess = getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, sServiceName, getParameterNameValueMap(new String[] { "skuId", "productId", "quantity", "profileId", "locale" }, new Object[]{ skuId, productId, toObject(quantity), profileId, locale }));
    }

    if (!hasAccess)
    {
      if (isLoggingDebug())
      {
        logDebug("calculateItemPriceSummary error: Access denied using " + sFunctionalName);
      }
      throw new atg.security.SecurityException("Access denied.");
    }

    try
    {
      // Resolves the pricing component by its component path under the dynamo: JNDI prefix, using
      // a new InitialContext on every call.
      PricingServices s = (PricingServices)new InitialContext().lookup("dynamo:" + sNucleusPath);
      if (isLoggingDebug()) {
        logDebug("calculateItemPriceSummary debug: executing " + "atg.commerce.pricing.PricingServices" + "." + sServiceName);
      }
      return s.calculateItemPriceSummary(skuId, productId, quantity, profileId, locale);
    }
    catch (NamingException ne) {
      if (isLoggingError()) {
        logError("calculateItemPriceSummary error: " + ne, ne);
      }
      // A failed lookup reaches the caller as a RemoteException, with the naming exception as its
      // cause.
      throw new java.rmi.RemoteException(ne.getMessage(), ne);
    } catch (PricingException e) {
      if (isLoggingDebug()) {
        logDebug("calculateItemPriceSummary error: " + e, e);
      }

      if (isLoggingAllExceptions()) {
        logInfo("Exception in " + sServiceName + ": " + e.toString());
      }
      // Rethrown unchanged so callers see the declared PricingException rather than a
      // RemoteException.
      throw e;
    } catch (RuntimeException e) {
      if (isLoggingAllExceptions()) {
        logInfo("Exception in " + sServiceName + ": " + e.toString());
      }
      throw e;
    }
  }
  public void destroy(){
  }

  /**
   * Container start-up hook; registers with the supplied context unless a call or another instance
   * has already done so.
   */
  public void init(Object context) throws javax.xml.rpc.ServiceException {
    if (!sRegistered) {
      sEnabled = register(context);
      sRegistered = true;
    }
  }
  public String getComponentName() {
    return "calculateItemPriceSummary";
  }
}
