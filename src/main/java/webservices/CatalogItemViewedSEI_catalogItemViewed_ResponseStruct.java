package webservices;

// Java Struct to WSDL  class CatalogItemViewedSEI_catalogItemViewed_ResponseStruct
public class CatalogItemViewedSEI_catalogItemViewed_ResponseStruct{
	
    /**
     * Has no fields, so the response element carries no content.
     */
    public CatalogItemViewedSEI_catalogItemViewed_ResponseStruct() {
    	super();
    }
}
