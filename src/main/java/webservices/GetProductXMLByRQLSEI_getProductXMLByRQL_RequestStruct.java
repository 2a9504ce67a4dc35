package webservices;

/**
 * Helper class for JAX-RPC RPC method
 */
public
class GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct {
    /**
     * Constructs an instance with default values.
     */
    public GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct() {
    }

    /**
     * Convenience constructor to initialize all the parameters.
     */
    public GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct(
        String RQLQuery,
                 String catalogId) {
        // Neither value is checked. The tie passes both to getProductXMLByRQL unchanged, query
        // first, then catalog id.
        this.RQLQuery = RQLQuery;
        this.catalogId = catalogId;
    }

    /** 
     * Gets the value of the RQLQuery property
     * 
     * @return  RQLQuery;
     */
    public  java.lang.String getRQLQuery() {
        return RQLQuery;
    }

    /** 
     * Sets the value of the RQLQuery property
     * 
     * @see getRQLQuery
     * @param RQLQuery
     */
    public  void setRQLQuery(java.lang.String RQLQuery) {
        this.RQLQuery = RQLQuery;
    }

    /**
     * First of the operation's two string parameters; catalogId is the second.
     */
    protected java.lang.String RQLQuery;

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

    protected java.lang.String catalogId;
}
