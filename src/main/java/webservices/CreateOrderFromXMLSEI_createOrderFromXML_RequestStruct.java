/*
 * Holds the two string arguments of createOrderFromXML, the order XML and the profile id; the
 * no-argument constructor lets the request deserializer create an empty instance and fill it
 * through the setters.
 */
package webservices;

public class CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct {
  protected String orderAsXML;
  protected String profileId;

  public CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct() {
  }

  public CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct(
    String orderAsXML,
    String profileId
  ) {
    this.orderAsXML = orderAsXML;
    this.profileId = profileId;
  }

  public String getOrderAsXML() {
    return orderAsXML;
  }

  public void setOrderAsXML(String orderAsXML) {
    this.orderAsXML = orderAsXML;
  }

  public String getProfileId() {
    return profileId;
  }

  public void setProfileId(String profileId) {
    this.profileId = profileId;
  }
}
