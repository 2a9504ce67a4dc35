/*
 * Implements the SOAPInstanceBuilder callbacks that finish a createOrderFromXML request struct.
 * The struct comes in through setInstance, each late member arrives through setMember, and
 * getInstance returns that same object. Only indices 0 and 1 are accepted by memberGateType and
 * setMember.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills request struct members whose values arrive only after the struct exists, because of
 * references. Both orderAsXML (0) and profileId (1) can be deferred.
 */
public class CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    /**
     * Null until setInstance runs; setMember dereferences it, so calling setMember first throws
     * NullPointerException, which is passed through unwrapped.
     */
    private CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct _instance;
    private static final int myORDERASXML_INDEX = 0;
    private static final int myPROFILEID_INDEX = 1;

    /**
     * Both members get the same value; any index other than 0 or 1, for example 2, throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case myORDERASXML_INDEX:
            return 6;
        case myPROFILEID_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Empty: the builder never creates a struct and only fills the one given to setInstance.
     */
    public void construct() {
    }

    /**
     * Writes to the instance given by setInstance. Any other index is rejected. Runtime
     * exceptions pass through unchanged, and checked ones are wrapped in DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
            case myORDERASXML_INDEX:
                // A value that is not a String fails this cast with ClassCastException.
                _instance.setOrderAsXML((java.lang.String)value);
                break;
            case myPROFILEID_INDEX:
                _instance.setProfileId((java.lang.String)value);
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
        _instance = (CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
