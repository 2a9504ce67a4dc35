/*
 * Converts between the removeItemFromOrder request element and the request struct. It maps the
 * child elements orderId and commerceItemId to the struct's fields through one string serializer,
 * and initialize has to run first because that serializer comes from the registry. When a child
 * value cannot be finished while reading, doDeserialize registers the struct in a deserialization
 * state and returns that state instead of the struct.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {
  private static final QName ns1_orderId_QNAME = 
    new QName("", "orderId");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  private static final QName ns1_commerceItemId_QNAME = 
    new QName("", "commerceItemId");
  /**
   * Member indexes that tell the builder which field a deferred value belongs to.
   */
  private static final int myORDERID_INDEX = 0;
  private static final int myCOMMERCEITEMID_INDEX = 1;
  
  public RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct_SOAPSerializer(QName type, 
    boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public void
  initialize(
    InternalTypeMappingRegistry registry) throws Exception {
  
    ns2_myns2_string__java_lang_String_String_Serializer = 
      (CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        String.class, 
        ns2_string_TYPE_QNAME);
  }
  
  public Object
  doDeserialize(
    SOAPDeserializationState state,
    XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    Object member;
    RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct instance = 
      new RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct();
    RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct_SOAPBuilder builder = null;
    boolean isComplete = true;
    QName elementName;
    reader.nextElementContent();
    // Reads at most two children, in any order. For example, commerceItemId then orderId fills
    // both fields. A lone orderId hits END on the second pass and leaves commerceItemId null. Two
    // orderId elements leave the second value in orderId.
    for(int i = 0; i < 2; i++) {
      elementName = reader.getName();
      if(reader.getState() == XMLReader.END)
        break;
      if(elementName.equals(ns1_orderId_QNAME)) {
        member = 
      ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
          ns1_orderId_QNAME, reader, context);
        // A deserialization state means the string is deferred. The builder is created once and
        // shared by both members, and the struct is delivered later through the returned state.
        if(member instanceof SOAPDeserializationState) {
          if(builder == null)
            builder = new RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct_SOAPBuilder();
          state = registerWithMemberState(instance, state, member, myORDERID_INDEX, builder);
          isComplete = false;
        } else {
          instance.setOrderId((String)member);
        }
        reader.nextElementContent();
      } else if(elementName.equals(ns1_commerceItemId_QNAME)) {
        member = 
      ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
          ns1_commerceItemId_QNAME, reader, context);
        if(member instanceof SOAPDeserializationState) {
          if(builder == null)
            builder = new RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct_SOAPBuilder();
          state = registerWithMemberState(instance, state, member, myCOMMERCEITEMID_INDEX, builder);
          isComplete = false;
        } else {
          instance.setCommerceItemId((String)member);
        }
        reader.nextElementContent();
      } else {
        // Any child name other than the two members stops decoding with
        // soap.unexpectedElementName.
        throw new DeserializationException("soap.unexpectedElementName", 
          new Object[] { ns1_commerceItemId_QNAME, elementName });
      }
    }
    // A third child leaves the reader on a start tag, so this check fails rather than ignoring the
    // extra element.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // Returns the state whenever any member was deferred, which is why the tie unwraps a
    // SOAPDeserializationState before reading the fields.
    return isComplete ? instance : state;
  }
  
  public void
  doSerializeAttributes(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    // The struct has no XML attributes, so nothing is written here.
    RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct instance = 
      (RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct) obj;
  }
  
  public void
  doSerializeInstance(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct instance = 
      (RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct) obj;
    // Children are always written in the same order, orderId first and then commerceItemId.
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(
        instance.getOrderId(), ns1_orderId_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(
        instance.getCommerceItemId(), ns1_commerceItemId_QNAME, null, writer, context);
  }
}
