/*
 * Holds the contact info returned by getDefaultBillingAddress so the tie can serialize it as the
 * response element; the tie creates it with the no-argument constructor and fills it through
 * set_return.
 */
package webservices;

public class GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct {


    public GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct() {
    }


    public GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct(atg.core.util.ContactInfo _return)
      { 
        this._return = _return;
      }



    /**
     * May be null; set_return stores whatever it is given without checking.
     */
    protected atg.core.util.ContactInfo _return;

    /**
     * Gets the _return value for this GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct.
     */
    public atg.core.util.ContactInfo get_return() {
        return _return;
    }

    /**
     * Sets the _return value for this GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct.
     */
    public void set_return(atg.core.util.ContactInfo _return) {
        this._return = _return;
    }
}
