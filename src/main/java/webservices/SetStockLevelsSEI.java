package webservices;

import atg.commerce.inventory.InventoryException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Service endpoint interface for the setStockLevels SOAP operation. The Tie resolves its single
 * method by reflection as (String[], long[]).
 */
public interface SetStockLevelsSEI
   extends  Remote
{
   
   /**
    * Calls /atg/commerce/inventory/InventoryServices.setStockLevels()
    * @param skuIds  the SKU ids to update
    * @param stockLevels  the new stock levels, one per SKU id
    */
   public void setStockLevels(String[] skuIds, long[] stockLevels) throws RemoteException, atg.security.SecurityException, InventoryException;
}
