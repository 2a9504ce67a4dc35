/*
 * Collects member values for a request struct whose members were not yet available during
 * deserialization. The request serializer creates it and passes it to registerWithMemberState, and
 * each member value is then routed by index to the struct's own setter. setInstance must run
 * before setMember, because setMember writes straight into the stored struct.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct_SOAPBuilder
  implements SOAPInstanceBuilder
{
  /**
   * Target struct that setMember writes into and getInstance returns.
   */
  private GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct _instance;
  private String searchString;
  private String[] searchPropertyNames;
  private String catalogId;
  /**
   * The request serializer registers deferred members under these same index numbers.
   */
  private static final int SEARCH_STRING_INDEX = 0;
  private static final int SEARCH_PROPERTY_NAMES_INDEX = 1;
  private static final int CATALOG_ID_INDEX = 2;

  public void setSearchString(String value)
  {
    this.searchString = value;
  }

  public void setSearchPropertyNames(String[] value)
  {
    this.searchPropertyNames = value;
  }

  public void setCatalogId(String value)
  {
    this.catalogId = value;
  }

  /**
   * All three member indices report the same gate type, and any other index throws
   * IllegalArgumentException.
   */
  public int memberGateType(int memberIndex)
  {
    switch (memberIndex) { case SEARCH_STRING_INDEX:
      return 6;
    case SEARCH_PROPERTY_NAMES_INDEX:
      return 6;
    case CATALOG_ID_INDEX:
      return 6;
    }
    throw new IllegalArgumentException();
  }

  public void construct()
  {
  }

  /**
   * Runtime exceptions pass through unchanged, including a ClassCastException from a wrongly typed
   * value and the IllegalArgumentException for an unknown index; other exceptions are wrapped in a
   * DeserializationException.
   */
  public void setMember(int index, Object value)
  {
    try
    {
      switch (index) { case SEARCH_STRING_INDEX:
        this._instance.setSearchString((String)value);
        return;
      case SEARCH_PROPERTY_NAMES_INDEX:
        this._instance.setSearchPropertyNames((String[])value);
        return;
      case CATALOG_ID_INDEX:
        this._instance.setCatalogId((String)value);
        return;
      }
      throw new IllegalArgumentException();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new DeserializationException(new LocalizableExceptionAdapter(e));
    }
  }

  public void initialize()
  {
  }

  public void setInstance(Object instance) {
    this._instance = ((GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct)instance);
  }

  public Object getInstance()
  {
    return this._instance;
  }
}
