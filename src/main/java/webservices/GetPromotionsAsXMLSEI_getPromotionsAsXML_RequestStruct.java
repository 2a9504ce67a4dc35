/*
 * Carries the profileId argument of getPromotionsAsXML. The one-argument constructor and
 * setProfileId store any value unchecked.
 */
package webservices;

/**
 * Holds the getPromotionsAsXML argument, profileId. A value missing from the request stays null.
 */
public class GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct
{
    protected String profileId;

    public GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct()
    {
    }

    public GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct(String profileId)
    {
        this.profileId = profileId;
    }

    public String getProfileId()
    {
        return profileId;
    }

    public void setProfileId(String profileId)
    {
        this.profileId = profileId;
    }
}
