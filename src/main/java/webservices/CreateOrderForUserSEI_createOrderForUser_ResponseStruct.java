/*
 * Gives the createOrderForUser result a bean shape, with a no-arg constructor plus get_return and
 * set_return, so a serializer can create, read and fill it; null is stored as is.
 */
package webservices;

/**
 * Holds the String returned by createOrderForUser; the tie fills it through set_return.
 */
public class CreateOrderForUserSEI_createOrderForUser_ResponseStruct {

    protected java.lang.String _return;

    public CreateOrderForUserSEI_createOrderForUser_ResponseStruct() {
    }

    public CreateOrderForUserSEI_createOrderForUser_ResponseStruct(java.lang.String _return) {
        this._return = _return;
    }

    public java.lang.String get_return() {
        return _return;
    }

    public void set_return(java.lang.String _return) {
        this._return = _return;
    }
}
