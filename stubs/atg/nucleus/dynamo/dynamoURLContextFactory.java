/*
 * Stand-in for the commerce platform's component registry, which cannot be had here. JNDI finds
 * this factory for names of the form dynamo:/path (through the system property
 * java.naming.factory.url.pkgs=atg.nucleus); each path resolves to one shared instance of the
 * component class registered for it.
 */
package atg.nucleus.dynamo;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.ObjectFactory;

public class dynamoURLContextFactory implements ObjectFactory {
    private static final Map<String, String> sClasses = Map.of(
        "/atg/userprofiling/ProfileServices", "atg.commerce.profile.CommerceProfileServices",
        "/atg/commerce/promotion/PromotionTools", "atg.commerce.promotion.PromotionTools",
        "/atg/commerce/claimable/ClaimableManager", "atg.commerce.claimable.ClaimableManager",
        "/atg/commerce/catalog/CatalogServices", "atg.commerce.catalog.CatalogServices",
        "/atg/commerce/inventory/InventoryServices", "atg.commerce.inventory.InventoryServices",
        "/atg/commerce/order/OrderServices", "atg.commerce.order.OrderServices",
        "/atg/commerce/order/CancelOrderService", "atg.commerce.order.CancelOrderService",
        "/atg/commerce/order/OrderLookupService", "atg.commerce.order.OrderLookupService",
        "/atg/commerce/pricing/PricingServices", "atg.commerce.pricing.PricingServices");
    private static final Map<String, Object> sComponents = new ConcurrentHashMap<String, Object>();

    /** The component at a dynamo: name, for stand-ins that need another one; a missing one is a setup fault. */
    public static Object resolve(String name) {
        try {
            return new InitialContext().lookup(name);
        } catch (NamingException e) {
            throw new IllegalStateException("Component not found: " + e, e);
        }
    }

    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable<?, ?> environment)
        throws NamingException {
        return new DynamoContext();
    }

    /** Resolves dynamo:/path names; every other operation is left to the (absent) default context. */
    static class DynamoContext extends InitialContext {
        DynamoContext() throws NamingException {
            super(true);
        }

        public Object lookup(Name name) throws NamingException {
            return lookup(name.toString());
        }

        public Object lookup(String name) throws NamingException {
            String path = name.substring(name.indexOf(':') + 1);
            String className = sClasses.get(path);
            if (className == null) {
                throw new NameNotFoundException(name);
            }
            try {
                return sComponents.computeIfAbsent(path, p -> newInstance(className));
            } catch (IllegalStateException e) {
                NamingException ne = new NamingException(name + ": " + e.getMessage());
                ne.setRootCause(e.getCause());
                throw ne;
            }
        }

        private static Object newInstance(String className) {
            try {
                return Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.toString(), e);
            }
        }
    }
}
