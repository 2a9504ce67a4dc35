/*
 * Carries the single string result of getProductXMLById. It is null after the no-argument
 * constructor until set_return runs, and otherwise holds the last value passed in, unchecked.
 */
package webservices;

/**
 * Result holder for getProductXMLById: the product as one XML string.
 */
public
class GetProductXMLByIdSEI_getProductXMLById_ResponseStruct {
    /**
     * Constructs an instance with default values.
     */
    public GetProductXMLByIdSEI_getProductXMLById_ResponseStruct() {
    }

    /**
     * Convenience constructor to initialize all the parameters.
     */
    public GetProductXMLByIdSEI_getProductXMLById_ResponseStruct(
        java.lang.String _return) {
        this._return = _return;
    }

    /** 
     * Gets the value of the _return property
     * 
     * @return  _return;
     */
    public  java.lang.String get_return() {
        return _return;
    }

    /** 
     * Sets the value of the _return property
     * 
     * @see get_return
     * @param _return
     */
    public  void set_return(java.lang.String _return) {
        this._return = _return;
    }

    /**
     * The leading underscore is needed because return is a Java keyword.
     */
    protected java.lang.String _return;
}
