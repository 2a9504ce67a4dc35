/*
 * Finishes a getPromotionsAsXML request struct whose profileId was resolved only after the struct
 * was read. setInstance supplies the struct, setMember(0, value) writes the string into it through
 * setProfileId, and getInstance returns that same struct.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills the request struct's profileId (0) once its value, deferred because of a reference,
 * is resolved. It writes to the instance given by setInstance.
 */
public class GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct _instance;
    private java.lang.String profileId;

    public void setProfileId(java.lang.String value) { this.profileId = value; }
    private static final int myPROFILEID_INDEX = 0;

    /**
     * Index 0 yields 6; every other index throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case myPROFILEID_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * setInstance must come first. A non-String value throws ClassCastException, rethrown
     * unchanged by the RuntimeException clause; checked exceptions become
     * DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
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
        _instance = (GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
