/*
 * Lets the request serializer attach profileId and address values that were still pending when the
 * struct was read. The serializer registers it through registerWithMemberState. setMember then
 * casts each value and writes it through the setter that matches its index. construct and
 * initialize do nothing, since the struct already exists when the builder is made.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills request struct members whose values arrive only after the struct exists, because of
 * references: profileId (0) and address (1). It writes to the instance given by setInstance.
 */
public class SetDefaultShippingAddressSEI_setDefaultShippingAddress_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    /**
     * Set through setInstance. Before that, setMember throws a NullPointerException, which is
     * passed on unwrapped.
     */
    private SetDefaultShippingAddressSEI_setDefaultShippingAddress_RequestStruct _instance;
    private java.lang.String profileId;

    public void setProfileId(java.lang.String value) { this.profileId = value; }
    private atg.core.util.ContactInfo address;

    public void setAddress(atg.core.util.ContactInfo value) { this.address = value; }
    private static final int myPROFILEID_INDEX = 0;
    private static final int myADDRESS_INDEX = 1;

    /**
     * Both members report the same gate type, 6. Any other index throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case myPROFILEID_INDEX:
            return 6;
        case myADDRESS_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    public void setMember(int index, Object value) {
        try {
            switch (index) {
            case myPROFILEID_INDEX:
                // A value of the wrong type fails here with a ClassCastException, which the
                // RuntimeException branch rethrows as is.
                _instance.setProfileId((java.lang.String)value);
                break;
            case myADDRESS_INDEX:
                _instance.setAddress((atg.core.util.ContactInfo)value);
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
        _instance = (SetDefaultShippingAddressSEI_setDefaultShippingAddress_RequestStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
