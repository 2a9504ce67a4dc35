/*
 * Carries the two parameters of a setDefaultCreditCard request, a profile id and credit card info,
 * which the tie reads through the getters when it calls the service.
 */
package webservices;

import atg.payment.creditcard.BasicCreditCardInfoImpl;

public class SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct {
    protected String profileId;
    protected BasicCreditCardInfoImpl creditCard;

    /**
     * Both fields stay null until the setters or the two-argument constructor assign them.
     */
    public SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct() {
    }

    public SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct(String profileId, BasicCreditCardInfoImpl creditCard) {
        this.profileId = profileId;
        this.creditCard = creditCard;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public BasicCreditCardInfoImpl getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(BasicCreditCardInfoImpl creditCard) {
        this.creditCard = creditCard;
    }
}
