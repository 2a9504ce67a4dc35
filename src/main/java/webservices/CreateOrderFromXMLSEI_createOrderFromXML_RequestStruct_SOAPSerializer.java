/*
 * Converts the createOrderFromXML request struct to and from SOAP-encoded XML as two string child
 * elements, orderAsXML and profileId. initialize must be called before either direction, since
 * both use the string serializer it fetches from the registry. Reading accepts the two children in
 * either order and returns the struct. When a member refers to an element not yet read, it returns
 * a deserialization state plus a builder instead. Writing always emits orderAsXML, then profileId.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct_SOAPSerializer
extends ObjectSerializerBase
implements Initializable
{
  public CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct_SOAPSerializer(
    QName type,
    boolean encodeType,
    boolean isNullable,
    String encodingStyle)
  {
    super(
      type, encodeType, isNullable, encodingStyle
    );
  }

  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    ns2_myns2_string__java_lang_String_String_Serializer =
      (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        java.lang.String.class,
        ns2_string_TYPE_QNAME);
  }


  /**
   * Starts from an empty struct and fills members as their elements are read.
   */
  public Object doDeserialize(
    SOAPDeserializationState state,
    	  XMLReader reader,
    	    SOAPDeserializationContext context
  )
    throws Exception
  {
      CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct instance = new CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct();
      CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct_SOAPBuilder builder = null;
    boolean isComplete = true;

    // Steps onto the first child element, or onto the struct's end tag when there are no children.
    reader.nextElementContent();
    // At most two children are read, and reaching the end tag stops early, so a missing member
    // stays null; a third child is left unread and fails the end-state check below, while
    // orderAsXML sent twice fills only orderAsXML, the second value overwriting the first.
    for (int i = 0; i < 2; i++) {
      QName elementName = reader.getName();
      if (reader.getState() == XMLReader.END) break;
                  // Is it orderAsXML?
                  if (elementName.equals(ns1_orderAsXML_QNAME)) {
                    // instance.orderAsXML
                    Object member =
                      ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                        ns1_orderAsXML_QNAME, reader, context);

                    // A pending member is recorded with its index so the builder can set it later;
                    // one builder is created on first need and shared by both members.
                    if (member instanceof SOAPDeserializationState) {
                      if (builder == null) {
                    builder = new CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct_SOAPBuilder();

                      }
                      state = registerWithMemberState(instance, state, member, myORDERASXML_INDEX, builder);
                      isComplete = false;
                    } else
                      instance.setOrderAsXML((java.lang.String)member);
                    // Advances to the next sibling or to the struct's end tag, which the loop
                    // condition checks.
                    reader.nextElementContent();
                  } // if orderAsXML
                  // Is it profileId?
                  else if(elementName.equals(ns1_profileId_QNAME)) {
                    // instance.profileId
                    Object member =
                      ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                        ns1_profileId_QNAME, reader, context);

                    if (member instanceof SOAPDeserializationState) {
                      if (builder == null) {
                    builder = new CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct_SOAPBuilder();

                      }
                      state = registerWithMemberState(instance, state, member, myPROFILEID_INDEX, builder);
                      isComplete = false;
                    } else
                      instance.setProfileId((java.lang.String)member);
                    reader.nextElementContent();
                  } // if profileId
                  else {
                        // Any child name other than the two members aborts deserialization.
                        throw new DeserializationException("soap.unexpectedElementName",
                      new Object[] { ns1_profileId_QNAME, elementName });
    }

    } // for
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      // Returning the state instead of the instance tells the caller the struct is complete only
      // once its pending members are resolved.
      return isComplete ? instance : state;
  } // doDeserialize

  /**
   * Writes no attributes of its own; the cast is the only step.
   */
  public void doSerializeAttributes(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception
  {
    CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct instance =
      (CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct)obj;

    // Add if encodingstyle attribute is required
  } // doSerializeAttributes

  public void doSerializeInstance(
    Object obj, 
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception
  {
    CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct instance =
      (CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct)obj;
    // Members are written in a fixed order, orderAsXML first, each under its own element name
    // through the shared string serializer.
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(
       instance.getOrderAsXML(), ns1_orderAsXML_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(
       instance.getProfileId(), ns1_profileId_QNAME, null, writer, context);
  } // doSerializeInstance

  private static final QName ns1_orderAsXML_QNAME =
    new QName("", "orderAsXML");
  /**
   * The XML Schema string type, used to look up the string serializer.
   */
  private static final QName ns2_string_TYPE_QNAME =
    com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

  private com.sun.xml.rpc.encoding.CombinedSerializer
    ns2_myns2_string__java_lang_String_String_Serializer;

  private static final QName ns1_profileId_QNAME =
    new QName("", "profileId");

  /**
   * Member indices the builder uses to know which field a pending value fills.
   */
  private static final int myORDERASXML_INDEX = 0;
  private static final int myPROFILEID_INDEX = 1;

}
