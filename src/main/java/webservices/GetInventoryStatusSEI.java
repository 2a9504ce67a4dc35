/*
 * Remote interface of the getInventoryStatus web service operation, which maps an array of SKU ids
 * to an array of strings.
 */
package webservices;

import atg.commerce.inventory.InventoryException;

import java.rmi.RemoteException;

public interface GetInventoryStatusSEI
    extends java.rmi.Remote
{
  
  
  
    public String[] getInventoryStatus(String[] skuIds)
        throws atg.security.SecurityException,
               InventoryException,
               RemoteException;
}
