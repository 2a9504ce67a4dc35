package webservices;

/**
 * Stands for the setStockLevels response, which carries no members.
 */
public class SetStockLevelsSEI_setStockLevels_ResponseStruct {
    public SetStockLevelsSEI_setStockLevels_ResponseStruct() {
    }
}
