/*
 * Holds the ItemPriceSummary being read, given through setInstance. setMember writes each
 * late-resolved String member into it, selected by that member's index. memberGateType and
 * setMember accept the same three indexes, 1, 2 and 4, so every index that passes the gate check
 * also has a setter branch. The finished object is read back through getInstance.
 */
package atg.commerce.pricing.result;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Completes an ItemPriceSummary whose commerceItemId, productId or skuId arrived as a reference
 * that was resolved after the rest of the struct was read. setInstance must be called before
 * setMember, which writes directly into that instance.
 */
public class ItemPriceSummary_SOAPBuilder
    implements SOAPInstanceBuilder
{

    /**
     * Shared by setMember and getInstance. Until setInstance assigns it, setMember fails with a
     * NullPointerException.
     */
    private ItemPriceSummary _instance;
    private java.lang.Double amount;
    private String commerceItemId;
    private String productId;
    private java.lang.Long quantity;
    private String skuId;
    private static final int myAMOUNT_INDEX = 0;
    private static final int myCOMMERCEITEMID_INDEX = 1;
    private static final int myPRODUCTID_INDEX = 2;
    private static final int myQUANTITY_INDEX = 3;
    private static final int mySKUID_INDEX = 4;

    public ItemPriceSummary_SOAPBuilder() {
    }

    public void setAmount(java.lang.Double amount) {
        this.amount = amount;
    }

    public void setCommerceItemId(String commerceItemId) {
        this.commerceItemId = commerceItemId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(java.lang.Long quantity) {
        this.quantity = quantity;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * ItemPriceSummary_SOAPSerializer only ever defers the String members 1, 2 and 4, so amount (0),
     * quantity (3) and any other index throw here and in setMember.
     */
    public int memberGateType(int memberIndex) {
        switch(memberIndex) {
        case myCOMMERCEITEMID_INDEX:
            return 6;
        case myPRODUCTID_INDEX:
            return 6;
        case mySKUID_INDEX:
            return 6;
        }
        // Reached for every index not matched above, including the in-range members amount and
        // quantity.
        throw new IllegalArgumentException();
    }

    public void construct() {
    }

    public void setMember(int index, Object memberValue) {
        try {
            // For example, setMember(2, value) lands in setProductId. setMember(3, value) falls to
            // default and throws, even though 3 is quantity's index.
            switch(index) {
            case myCOMMERCEITEMID_INDEX:
                // A non-String value raises ClassCastException, which the first catch rethrows
                // unwrapped.
                _instance.setCommerceItemId((String)memberValue);
                break;
            case myPRODUCTID_INDEX:
                _instance.setProductId((String)memberValue);
                break;
            case mySKUID_INDEX:
                _instance.setSkuId((String)memberValue);
                break;
            default:
                throw new IllegalArgumentException();
            }
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(Exception e) {
            // Only checked exceptions get here, wrapped so the caller sees a
            // DeserializationException.
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        // Anything other than an ItemPriceSummary fails this cast before any member is written.
        _instance = (ItemPriceSummary)instance;
    }

    public Object getInstance() {
        // Returns the same object given to setInstance, carrying whichever of the three String
        // members setMember has written.
        return _instance;
    }
}
