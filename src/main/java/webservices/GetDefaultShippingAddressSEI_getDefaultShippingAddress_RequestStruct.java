/*
 * Carries the profile id of a getDefaultShippingAddress call as a bean; getProfileId returns
 * exactly what the constructor or setProfileId last stored.
 */
package webservices;

/**
 * Holds the getDefaultShippingAddress parameter. The no-arg constructor and setter let the deserializer fill
 * it, and the value is stored unchecked.
 */
public class GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct {
    /**
     * Null after the no-argument constructor until setProfileId runs.
     */
    protected String profileId;

    public GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct() {
    }

    public GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct(String profileId) {
        this.profileId = profileId;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }
}
