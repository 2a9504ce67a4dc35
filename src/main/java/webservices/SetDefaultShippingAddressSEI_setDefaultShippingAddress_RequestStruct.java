/*
 * Carries the request's two values between the SOAP layer and the caller. The request serializer
 * reads them back through the getters, writing profileId first and then address.
 */
package webservices;

import atg.core.util.ContactInfo;

/**
 * Holds the two setDefaultShippingAddress parameters. The no-arg constructor and setters let the
 * deserializer fill it, and values are stored unchecked.
 */
public class SetDefaultShippingAddressSEI_setDefaultShippingAddress_RequestStruct {
    /**
     * Both fields start as null and keep whatever is set, null included.
     */
    protected String profileId;
    protected ContactInfo address;

    public SetDefaultShippingAddressSEI_setDefaultShippingAddress_RequestStruct() {
    }

    public SetDefaultShippingAddressSEI_setDefaultShippingAddress_RequestStruct(String profileId, ContactInfo address) {
        this.profileId = profileId;
        this.address = address;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public ContactInfo getAddress() {
        return address;
    }

    public void setAddress(ContactInfo address) {
        this.address = address;
    }
}
