package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Completes a request struct whose string members were deferred during deserialization. The
 * serializer registers it, setInstance supplies the target object, and setMember later writes each
 * resolved value onto that object.
 */
public class GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct_SOAPBuilder
  implements SOAPInstanceBuilder
{
  private GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct _instance;
  private String profileId;
  private int startIndex;
  private int numOrders;
  private String searchType;
  private String sortProperty;
  private boolean ascending;
  private static final int PROFILE_ID_INDEX = 0;
  private static final int START_INDEX_INDEX = 1;
  private static final int NUM_ORDERS_INDEX = 2;
  private static final int SEARCH_TYPE_INDEX = 3;
  private static final int SORT_PROPERTY_INDEX = 4;
  private static final int ASCENDING_INDEX = 5;
  
  public void setProfileId(String profileId)
  {
    this.profileId = profileId;
  }
  
  public void setStartIndex(int startIndex)
  {
    this.startIndex = startIndex;
  }
  
  public void setNumOrders(int numOrders)
  {
    this.numOrders = numOrders;
  }
  
  public void setSearchType(String searchType)
  {
    this.searchType = searchType;
  }
  
  public void setSortProperty(String sortProperty)
  {
    this.sortProperty = sortProperty;
  }
  
  public void setAscending(boolean ascending)
  {
    this.ascending = ascending;
  }
  
  /**
   * Gives gate code 6 for each of the three string member indexes. Any other index, including the
   * int and boolean ones, throws IllegalArgumentException.
   */
  public int memberGateType(int memberIndex)
  {
    switch (memberIndex)
    {
    case PROFILE_ID_INDEX: 
      return 6;
    case SEARCH_TYPE_INDEX: 
      return 6;
    case SORT_PROPERTY_INDEX: 
      return 6;
    }
    throw new IllegalArgumentException();
  }
  
  /**
   * Nothing to build here, because the target object is created by the serializer before any
   * member is deferred.
   */
  public void construct() {}
  
  /**
   * Writes straight onto the struct passed to setInstance, so setInstance must come first or a
   * NullPointerException follows. Only indexes 0, 3 and 4 are valid, matching the members the
   * serializer defers. Runtime exceptions, including a failed String cast, propagate unchanged.
   * Checked exceptions are wrapped in a DeserializationException.
   */
  public void setMember(int index, Object memberValue)
  {
    try
    {
      switch (index)
      {
      case PROFILE_ID_INDEX: 
        this._instance.setProfileId((String)memberValue);
        break;
      case SEARCH_TYPE_INDEX: 
        this._instance.setSearchType((String)memberValue);
        break;
      case SORT_PROPERTY_INDEX: 
        this._instance.setSortProperty((String)memberValue);
        break;
      default: 
        throw new IllegalArgumentException();
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new DeserializationException(new LocalizableExceptionAdapter(e));
    }
  }
  
  public void initialize() {}
  
  /**
   * The argument must be a request struct, otherwise the cast throws ClassCastException.
   */
  public void setInstance(Object instance)
  {
    this._instance = ((GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct)instance);
  }
  
  public Object getInstance()
  {
    return this._instance;
  }
}
