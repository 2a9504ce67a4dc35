/*
 * Gives the createOrderFromXML result a bean shape, with a no-arg constructor plus get_return and
 * set_return, so a serializer can create, read and fill it; null is kept as is.
 */
package webservices;

/**
 * Holds the String returned by createOrderFromXML; the tie fills it through set_return.
 */
public class CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct {

    protected java.lang.String _return;

    public CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct() {
    }

    public CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct(java.lang.String _return) {
        this._return = _return;
    }

    public java.lang.String get_return() {
        return _return;
    }

    public void set_return(java.lang.String _return) {
        this._return = _return;
    }
}
