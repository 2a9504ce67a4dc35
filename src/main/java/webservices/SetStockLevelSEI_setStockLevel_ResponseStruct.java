/*
 * Empty payload of the success reply, carrying no values.
 */
package webservices;

public class SetStockLevelSEI_setStockLevel_ResponseStruct {
    public SetStockLevelSEI_setStockLevel_ResponseStruct() {
    }
}
