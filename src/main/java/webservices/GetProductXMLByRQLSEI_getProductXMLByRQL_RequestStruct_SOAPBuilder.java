/*
 * Finishes a getProductXMLByRQL request struct whose members were resolved only after the struct
 * was read. setInstance supplies the struct. setMember writes each resolved value into it by index
 * (0 RQLQuery, 1 catalogId) through the struct's setters, and getInstance returns that same
 * struct.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills the request struct's RQLQuery (0) and catalogId (1) once their values, deferred because
 * of a reference, are resolved. It writes to the instance given by setInstance.
 */
public class GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct _instance;
    private java.lang.String RQLQuery;

    public void setRQLQuery(java.lang.String value) { this.RQLQuery = value; }
    private java.lang.String catalogId;

    public void setCatalogId(java.lang.String value) { this.catalogId = value; }
    private static final int RQL_QUERY_INDEX = 0;
    private static final int CATALOG_ID_INDEX = 1;

    /**
     * Returns 6 for index 0 or 1 and throws IllegalArgumentException for any other index.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case RQL_QUERY_INDEX:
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
     * Requires setInstance first; without an instance, the setter call throws
     * NullPointerException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
            case RQL_QUERY_INDEX:
                _instance.setRQLQuery((java.lang.String)value);
                break;
            case CATALOG_ID_INDEX:
                _instance.setCatalogId((java.lang.String)value);
                break;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // A non-String value fails the cast with ClassCastException, which leaves here
            // unchanged; only checked exceptions are wrapped, by the next clause.
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() { ; }

    public void setInstance(Object instance) {
        _instance = (GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct)instance;
    }

    public Object getInstance() { return _instance; }

}
