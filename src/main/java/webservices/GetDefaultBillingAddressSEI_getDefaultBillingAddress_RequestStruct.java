/*
 * Carries the profileId argument of one getDefaultBillingAddress call between the SOAP layer and
 * the service.
 */
package webservices;

/**
 * Holds the getDefaultBillingAddress parameter. The no-arg constructor and setter let the deserializer fill
 * it, and the value is stored unchecked.
 */
public class GetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStruct {
    protected String profileId;

    public GetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStruct() {
    }

    /**
     * Equivalent to the no-arg constructor followed by setProfileId.
     */
    public GetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStruct(String profileId) {
        this.profileId = profileId;
    }

    /**
     * Returns the field as stored, so null after the no-arg constructor if setProfileId was never
     * called.
     */
    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }
}
