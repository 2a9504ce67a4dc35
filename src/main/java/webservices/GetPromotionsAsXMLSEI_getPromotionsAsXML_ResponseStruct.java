package webservices;

/**
 * Response wrapper for the getPromotionsAsXML operation.
 */
public class GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct {

    /**
     * Holds the operation's result. The array is stored and returned by reference, never copied.
     */
    protected String[] _return;
    
    /**
     * Creates GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct object.
     */
    public GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct() {
    }

    /**
     * Constructs GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct with the set of values.
     */
    public GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct(String[] _return) {
        // The caller's array is kept as it is, so later changes to it show through get_return.
        this._return = _return;
    }

    // Accessor Methods
    public String[] get_return() {
        return _return;
    }

    public void set_return(String[] _return) {
        this._return = _return;
    }

}
