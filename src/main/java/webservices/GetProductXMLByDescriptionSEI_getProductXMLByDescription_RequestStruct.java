/*
 * Holds the three request parameters — search string, property-name array and catalog id — that
 * the tie passes to the target in that order. The constructor and setters store the array
 * reference as given, without copying it.
 */
package webservices;

public class GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct
	{
	public GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct(){}
	public GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct(java.lang.String searchString,java.lang.String[] searchPropertyNames,java.lang.String catalogId ){
		this.searchString=searchString;
		this.searchPropertyNames=searchPropertyNames;
		this.catalogId=catalogId;
	}
	public java.lang.String getSearchString(){ return searchString;}
	public void setSearchString(java.lang.String searchString_){ this.searchString = searchString_;}
	public java.lang.String[] getSearchPropertyNames(){ return searchPropertyNames;}
	public void setSearchPropertyNames(java.lang.String[] searchPropertyNames_){ this.searchPropertyNames = searchPropertyNames_;}
	public java.lang.String getCatalogId(){ return catalogId;}
	public void setCatalogId(java.lang.String catalogId_){ this.catalogId = catalogId_;}

	protected java.lang.String searchString;
	protected java.lang.String[] searchPropertyNames;
	protected java.lang.String catalogId;
	}
