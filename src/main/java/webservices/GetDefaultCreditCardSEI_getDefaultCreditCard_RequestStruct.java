/*
 * Carries the profile id of a getDefaultCreditCard request between the SOAP layer and the caller,
 * and it stays null when the request has no profileId element.
 */
package webservices;

/**
 * Holds the getDefaultCreditCard parameter. The no-arg constructor and setter let the deserializer fill
 * it, and the value is stored unchecked.
 */
public class GetDefaultCreditCardSEI_getDefaultCreditCard_RequestStruct {
    protected String profileId;

    public GetDefaultCreditCardSEI_getDefaultCreditCard_RequestStruct() {
    }

    public GetDefaultCreditCardSEI_getDefaultCreditCard_RequestStruct(String profileId) {
        this.profileId = profileId;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }
}
