/*
 * Fills in request struct members that SOAP deserialization had to defer, using member index 0 for
 * the SKU ids and 1 for the stock levels. setInstance must supply the target struct before
 * setMember runs, because setMember writes straight into that struct.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class SetStockLevelsSEI_setStockLevels_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {
    private SetStockLevelsSEI_setStockLevels_RequestStruct instance;
    private String[] skuIds;
    private long[] stockLevels;
    private static final int SKU_IDS_INDEX = 0;
    private static final int STOCK_LEVELS_INDEX = 1;

    public void setSkuIds(String[] skuIds) {
        this.skuIds = skuIds;
    }

    public void setStockLevels(long[] stockLevels) {
        this.stockLevels = stockLevels;
    }

    /**
     * Both members report the same gate type; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int idx) {
        switch (idx) {
        case SKU_IDS_INDEX:
            return 6;

        case STOCK_LEVELS_INDEX:
            return 6;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * The value is cast to the member's array type, so a value of the wrong type surfaces as a
     * ClassCastException.
     */
    public void setMember(int idx, Object value) {
        try {
            switch (idx) {
            case SKU_IDS_INDEX:
                instance.setSkuIds((String[]) value);

                break;

            case STOCK_LEVELS_INDEX:
                instance.setStockLevels((long[]) value);

                break;

            default:
                throw new IllegalArgumentException();
            }

            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object obj) {
        instance = (SetStockLevelsSEI_setStockLevels_RequestStruct) obj;
    }

    public Object getInstance() {
        return instance;
    }
}
