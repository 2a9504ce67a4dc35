/*
 * A bean for one catalogItemViewed request. A deserializer builds it with the no-argument
 * constructor and fills it through the setters, or a caller sets all three values at once with the
 * three-argument constructor. Each getter returns exactly what the matching setter or constructor
 * stored, including null when a value was never set.
 */
package webservices;

/**
 * Holds the catalogItemViewed parameters: profileId, itemId and itemType, stored unchecked.
 */
public
class CatalogItemViewedSEI_catalogItemViewed_RequestStruct {
    /**
     * Constructs an instance with default values.
     */
    public CatalogItemViewedSEI_catalogItemViewed_RequestStruct() {
    }

    /**
     * Convenience constructor to initialize all the parameters.
     */
    public CatalogItemViewedSEI_catalogItemViewed_RequestStruct(
        java.lang.String profileId,
        java.lang.String itemId,
        java.lang.String itemType) {
        // Copies the three references as given; null values are kept, not replaced with defaults.
        this.profileId = profileId;
        this.itemId = itemId;
        this.itemType = itemType;
    }

    /** 
     * Gets the value of the profileId property
     * 
     * @return  profileId;
     */
    public  java.lang.String getProfileId() {
        return profileId;
    }

    /** 
     * Sets the value of the profileId property
     * 
     * @see getProfileId
     * @param profileId
     */
    public  void setProfileId(java.lang.String profileId) {
        this.profileId = profileId;
    }

    /**
     * Protected rather than private, so subclasses and classes in the same package can read or set
     * it directly without the accessors.
     */
    protected java.lang.String profileId;

    /** 
     * Gets the value of the itemId property
     * 
     * @return  itemId;
     */
    public  java.lang.String getItemId() {
        return itemId;
    }

    /** 
     * Sets the value of the itemId property
     * 
     * @see getItemId
     * @param itemId
     */
    public  void setItemId(java.lang.String itemId) {
        this.itemId = itemId;
    }

    /**
     * Stays null until it is set by the constructor or setItemId, and no format is checked.
     */
    protected java.lang.String itemId;

    /** 
     * Gets the value of the itemType property
     * 
     * @return  itemType;
     */
    public  java.lang.String getItemType() {
        return itemType;
    }

    /** 
     * Sets the value of the itemType property
     * 
     * @see getItemType
     * @param itemType
     */
    public  void setItemType(java.lang.String itemType) {
        this.itemType = itemType;
    }

    /**
     * Stored as a free-form string; nothing here restricts which item types are accepted.
     */
    protected java.lang.String itemType;
}
