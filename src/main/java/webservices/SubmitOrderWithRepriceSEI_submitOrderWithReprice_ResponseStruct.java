/*
 * Empty response payload; a successful submitOrderWithReprice carries no values.
 */
package webservices;

public class SubmitOrderWithRepriceSEI_submitOrderWithReprice_ResponseStruct  {

    public SubmitOrderWithRepriceSEI_submitOrderWithReprice_ResponseStruct() {
    }
}
