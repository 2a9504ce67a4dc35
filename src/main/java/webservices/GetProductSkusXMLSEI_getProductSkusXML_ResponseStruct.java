/*
 * Plain holder for the getProductSkusXML response: one String array, stored and returned as the
 * same reference without copying, and null until set.
 */
package webservices;

public class GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct  {
    public GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct () {
      super();
    }
    
	public GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct(
    java.lang.String[] _return) {
        super();
        this._return = _return;
    }
    
	protected java.lang.String[] _return;
    
	public java.lang.String[] get_return() {
        return _return;
    }
    
    public void set_return(java.lang.String[] _return) {
        this._return = _return;
    }
}
