/*
 * Holds the operation's result as a string array, stored and returned by reference without
 * copying.
 */
package webservices;

public class GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct
{
  protected String[] _return;
  
  public GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct() {}
  
  public GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct(String[] _return)
  {
    this._return = _return;
  }
  
  public String[] get_return()
  {
    return this._return;
  }
  
  public void set_return(String[] _return)
  {
    this._return = _return;
  }
}
