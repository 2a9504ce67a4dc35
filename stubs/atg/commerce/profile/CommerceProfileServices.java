/*
 * Stand-in for the commerce platform's profile services component
 * (dynamo:/atg/userprofiling/ProfileServices), which cannot be had here. It keeps, in memory and
 * per profile id, the default billing address, default shipping address and default credit card.
 */
package atg.commerce.profile;

import atg.core.util.ContactInfo;
import atg.payment.creditcard.BasicCreditCardInfoImpl;
import atg.repository.RepositoryException;

import java.util.HashMap;
import java.util.Map;

public class CommerceProfileServices {
    private final Map<String, Object> mDefaults = new HashMap<String, Object>();
    private int mNextId = 1;

    public ContactInfo getDefaultBillingAddress(String profileId) throws RepositoryException {
        return (ContactInfo)get(profileId, "billingAddress");
    }

    public ContactInfo getDefaultShippingAddress(String profileId) throws RepositoryException {
        return (ContactInfo)get(profileId, "shippingAddress");
    }

    public BasicCreditCardInfoImpl getDefaultCreditCard(String profileId) throws RepositoryException {
        return (BasicCreditCardInfoImpl)get(profileId, "creditCard");
    }

    public String setDefaultBillingAddress(String profileId, ContactInfo address) throws RepositoryException {
        return set(profileId, "billingAddress", address);
    }

    public String setDefaultShippingAddress(String profileId, ContactInfo address) throws RepositoryException {
        return set(profileId, "shippingAddress", address);
    }

    public String setDefaultCreditCard(String profileId, BasicCreditCardInfoImpl creditCard) throws RepositoryException {
        return set(profileId, "creditCard", creditCard);
    }

    private synchronized Object get(String profileId, String property) throws RepositoryException {
        return mDefaults.get(key(profileId, property));
    }

    /** Stores the value and returns the id it gives the stored item. */
    private synchronized String set(String profileId, String property, Object value) throws RepositoryException {
        mDefaults.put(key(profileId, property), value);
        return property + (mNextId++);
    }

    private static String key(String profileId, String property) throws RepositoryException {
        if (profileId == null || profileId.isEmpty()) {
            throw new RepositoryException("No profile id given.");
        }
        return profileId + "/" + property;
    }
}
