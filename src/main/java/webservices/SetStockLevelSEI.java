/*
 * Remote interface for setting one SKU's stock level, failing with inventory, security or remote
 * exceptions.
 */
package webservices;

import atg.commerce.inventory.InventoryException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SetStockLevelSEI extends Remote {

    public void setStockLevel(String skuId, long stockLevel) throws InventoryException, atg.security.SecurityException, RemoteException;
}
