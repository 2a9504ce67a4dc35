/*
 * Completes a request struct whose members arrived as deferred deserialization states. setInstance
 * supplies the struct, and setMember writes each finished member into it by index. construct and
 * initialize do nothing, so setInstance must be called before setMember, which writes through the
 * held instance.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class SetItemQuantitySEI_setItemQuantity_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private SetItemQuantitySEI_setItemQuantity_RequestStruct _instance;
    private java.lang.String orderId;

    public void setOrderId(java.lang.String value) { this.orderId = value; }
    private java.lang.String commerceItemId;

    public void setCommerceItemId(java.lang.String value) {
        this.commerceItemId = value;
    }
    private long quantity;

    public void setQuantity(long value) { this.quantity = value; }
    private static final int myORDERID_INDEX = 0;
    private static final int myCOMMERCEITEMID_INDEX = 1;
    private static final int myQUANTITY_INDEX = 2;

    /**
     * Both string members report the same gate type. Any other index, including the quantity
     * index, throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case myORDERID_INDEX:
            return 6;
        case myCOMMERCEITEMID_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Runtime exceptions pass through unchanged, such as IllegalArgumentException for an unknown
     * index or ClassCastException for a value of the wrong type. Checked exceptions are wrapped in
     * a DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
            case myORDERID_INDEX:
                ((SetItemQuantitySEI_setItemQuantity_RequestStruct)_instance).setOrderId((java.lang.String)value);
                break;
            case myCOMMERCEITEMID_INDEX:
                ((SetItemQuantitySEI_setItemQuantity_RequestStruct)_instance).setCommerceItemId((java.lang.String)value);
                break;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() { ; }

    public void setInstance(Object instance) {
        _instance = (SetItemQuantitySEI_setItemQuantity_RequestStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
