/*
 * Stand-in for the commerce platform, which cannot be had here: the exception its inventory
 * services declare.
 */
package atg.commerce.inventory;

public class InventoryException extends Exception {
    public InventoryException(String message) {
        super(message);
    }
}
