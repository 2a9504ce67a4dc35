/*
 * Holds the single ContactInfo value returned by getDefaultShippingAddress. The no-argument
 * constructor and the accessors let the SOAP serializer create the struct and fill it.
 */
package webservices;

import atg.core.util.ContactInfo;

public class GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct
{
  protected ContactInfo _return;

  public GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct()
  {
  }

  public GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct(ContactInfo _return)
  {
    this._return = _return;
  }

  public ContactInfo get_return() {
    return this._return;
  }

  public void set_return(ContactInfo _return) {
    this._return = _return;
  }
}
