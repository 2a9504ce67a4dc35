/*
 * Carries the two string arguments of a getProductXMLById call, product id and catalog id. Values
 * enter through the two-argument constructor or the setters and leave through the getters. After
 * the no-argument constructor both stay null until the setters run, which is how the request
 * struct builder fills them one member at a time.
 */
package webservices;

/**
 * Holds the getProductXMLById parameters: productId and catalogId, stored unchecked.
 */
public
class GetProductXMLByIdSEI_getProductXMLById_RequestStruct {
    /**
     * Constructs an instance with default values.
     */
    public GetProductXMLByIdSEI_getProductXMLById_RequestStruct() {
    }

    /**
     * Convenience constructor to initialize all the parameters.
     */
    public GetProductXMLByIdSEI_getProductXMLById_RequestStruct(
        java.lang.String productId,
        java.lang.String catalogId) {
        this.productId = productId;
        this.catalogId = catalogId;
    }

    /** 
     * Gets the value of the productId property
     * 
     * @return  productId;
     */
    public  java.lang.String getProductId() {
        return productId;
    }

    /** 
     * Sets the value of the productId property
     * 
     * @see getProductId
     * @param productId
     */
    public  void setProductId(java.lang.String productId) {
        this.productId = productId;
    }

    /**
     * Holds whatever the constructor or setProductId last stored, with no check for null or empty
     * text.
     */
    protected java.lang.String productId;

    /** 
     * Gets the value of the catalogId property
     * 
     * @return  catalogId;
     */
    public  java.lang.String getCatalogId() {
        return catalogId;
    }

    /** 
     * Sets the value of the catalogId property
     * 
     * @see getCatalogId
     * @param catalogId
     */
    public  void setCatalogId(java.lang.String catalogId) {
        this.catalogId = catalogId;
    }

    /**
     * Likewise unchecked, and null until a constructor or setCatalogId assigns it.
     */
    protected java.lang.String catalogId;
}
