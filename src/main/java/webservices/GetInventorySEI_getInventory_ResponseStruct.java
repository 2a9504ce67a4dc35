/*
 * Holds the getInventory result array, set by the tie and read by the response serializer.
 */
package webservices;

public class GetInventorySEI_getInventory_ResponseStruct {
	public GetInventorySEI_getInventory_ResponseStruct() {
	}

	public GetInventorySEI_getInventory_ResponseStruct(
			atg.commerce.inventory.SimpleInventoryInfo[] _return) {
		this._return = _return;
	}

	public atg.commerce.inventory.SimpleInventoryInfo[] get_return() {
		return this._return;
	}

	public void set_return(
			atg.commerce.inventory.SimpleInventoryInfo[] _return) {
		this._return = _return;
	}

	protected atg.commerce.inventory.SimpleInventoryInfo[] _return;
}
