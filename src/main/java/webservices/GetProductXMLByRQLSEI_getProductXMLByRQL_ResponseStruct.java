/*
 * Plain holder for the getProductXMLByRQL response: one string array, stored and returned by
 * reference without copying, and null until set.
 */
package webservices;

public class GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct {
   protected String[] _return;

   public GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct() {
   }

   public GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct(String[] _return) {
      this._return = _return;
   }

   public String[] get_return() {
      return this._return;
   }

   public void set_return(String[] _return) {
      this._return = _return;
   }
}
