/*
 * Holds the six request parameters of getOrdersAsXML: a profile id, a start index and order count,
 * a search type, and a sort property with its direction. The no-argument constructor leaves the
 * numbers at 0, ascending false and the strings null. When the deserializer finds an int or
 * boolean element absent or null, those defaults stay in place.
 */
package webservices;

public class GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct
{
  /**
   * The three string members are the only ones the deserializer may fill later through the
   * builder, when their values are deferred references.
   */
  protected String profileId;
  protected int startIndex;
  protected int numOrders;
  protected String searchType;
  protected String sortProperty;
  protected boolean ascending;
  
  public GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct() {}
  
  public GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct(String profileId, int startIndex, int numOrders, String searchType, String sortProperty, boolean ascending)
  {
    this.profileId = profileId;
    this.startIndex = startIndex;
    this.numOrders = numOrders;
    this.searchType = searchType;
    this.sortProperty = sortProperty;
    this.ascending = ascending;
  }
  
  public String getProfileId()
  {
    return this.profileId;
  }
  
  public void setProfileId(String profileId)
  {
    this.profileId = profileId;
  }
  
  public int getStartIndex()
  {
    return this.startIndex;
  }
  
  public void setStartIndex(int startIndex)
  {
    this.startIndex = startIndex;
  }
  
  public int getNumOrders()
  {
    return this.numOrders;
  }
  
  public void setNumOrders(int numOrders)
  {
    this.numOrders = numOrders;
  }
  
  public String getSearchType()
  {
    return this.searchType;
  }
  
  public void setSearchType(String searchType)
  {
    this.searchType = searchType;
  }
  
  public String getSortProperty()
  {
    return this.sortProperty;
  }
  
  public void setSortProperty(String sortProperty)
  {
    this.sortProperty = sortProperty;
  }
  
  public boolean isAscending()
  {
    return this.ascending;
  }
  
  public void setAscending(boolean ascending)
  {
    this.ascending = ascending;
  }
}
