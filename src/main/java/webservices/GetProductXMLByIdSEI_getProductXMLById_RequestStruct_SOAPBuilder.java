/*
 * Finishes a getProductXMLById request struct whose members were resolved only after the struct
 * itself was read. setInstance supplies the struct. setMember then writes each resolved value into
 * it by index (0 productId, 1 catalogId) through the struct's own setters, and getInstance hands
 * that same struct back.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills the request struct's productId (0) and catalogId (1) once their values, deferred because
 * of a reference, are resolved. It writes to the instance given by setInstance.
 */
public class GetProductXMLByIdSEI_getProductXMLById_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private GetProductXMLByIdSEI_getProductXMLById_RequestStruct _instance;
    private java.lang.String productId;

    public void setProductId(java.lang.String value) { this.productId = value; }
    private java.lang.String catalogId;

    public void setCatalogId(java.lang.String value) { this.catalogId = value; }
    private static final int PRODUCT_ID_INDEX = 0;
    private static final int CATALOG_ID_INDEX = 1;

    /**
     * Returns 6 for either known index and throws IllegalArgumentException for any other, such as
     * 2 or -1.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case PRODUCT_ID_INDEX:
            return 6;
        case CATALOG_ID_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Requires setInstance first; with no instance set, the setter call throws
     * NullPointerException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
            case PRODUCT_ID_INDEX:
                _instance.setProductId((java.lang.String)value);
                break;
            case CATALOG_ID_INDEX:
                _instance.setCatalogId((java.lang.String)value);
                break;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // A value that is not a String fails the cast with ClassCastException, which passes
            // through here unchanged; only checked exceptions get wrapped.
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() { ; }

    public void setInstance(Object instance) {
        _instance = (GetProductXMLByIdSEI_getProductXMLById_RequestStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
