/*
 * Bean holding the String result of getOrderAsXML in _return. It can be created empty or filled at
 * construction, and it stores null as given.
 */
package webservices;

/**
 * Holds the String returned by getOrderAsXML; the tie fills it through set_return.
 */
public class GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct {

    protected java.lang.String _return;

    public GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct() {
    }

    public GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct(java.lang.String _return) {
        this._return = _return;
    }

    public java.lang.String get_return() {
        return _return;
    }

    public void set_return(java.lang.String _return) {
        this._return = _return;
    }
}
