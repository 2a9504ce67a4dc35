/*
 * Holds the string array returned by the description search, exposed through get_return and
 * set_return, which the response serializer reads and fills.
 */
package webservices;

public class GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct
{
  protected String[] _return;

  public GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct()
  {
  }

  public GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct(String[] _return)
  {
    this._return = _return;
  }

  public String[] get_return() {
    return this._return; } 
  public void set_return(String[] _return) { this._return = _return; }

}
