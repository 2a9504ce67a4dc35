package webservices;

import atg.commerce.inventory.InventoryException;
import atg.commerce.inventory.SimpleInventoryInfo;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 *        WSDL interface to the atg.commerce.inventory.InventoryServices component.
 * */
public interface GetInventorySEI extends Remote {

/** 
 *
 *             Returns an array of SimpleInventoryInfo objects for the
 *             given list of SKUs. Each individual SimpleInventoryInfo contains
 *             the inventory information for a single SKU, including the
 *             quantity of the SKU on hand.
 *             
 *             @param skuIds the possible SKU IDs to match.
 *             @return an array of SimpleInventoryInfo objects.
 *             @throws InventoryException
 *             
 *         */
public SimpleInventoryInfo[] getInventory(String[] skuIds) throws RemoteException, atg.security.SecurityException, InventoryException;
}
