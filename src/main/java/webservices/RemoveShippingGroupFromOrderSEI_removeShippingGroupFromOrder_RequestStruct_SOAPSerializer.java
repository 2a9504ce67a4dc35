/*
 * Reads and writes the SOAP-encoded request for removing a shipping group from an order, a struct
 * with two string members, orderId and shippingGroupId. initialize must run first, because it
 * fetches the string serializer that both doDeserialize and doSerializeInstance call. On reading,
 * each child element is matched by name and passed to the string serializer. A value that is not
 * yet resolved comes back as a SOAPDeserializationState, is registered with a builder that fills
 * the member later, and makes the method return the state instead of the instance. On writing,
 * both members are emitted in a fixed order.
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

public class RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
  /**
   * Member element names use the empty namespace, so incoming child elements must carry no
   * namespace to match them.
   */
  private static final QName ns1_orderId_QNAME = new QName("", "orderId");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringSerializer;
  private static final QName ns1_shippingGroupId_QNAME = new QName("", "shippingGroupId");
  /**
   * 0 marks orderId and 1 marks shippingGroupId when a value is registered for later completion.
   */
  private static final int myORDERID_INDEX = 0;
  private static final int mySHIPPINGGROUPID_INDEX = 1;

  public RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    // Looks up the xsd:string serializer under SOAP 1.1 encoding; until this runs,
    // stringSerializer stays null.
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, this.ns2_string_TYPE_QNAME));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct instance = new RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct();
    Object member = null;
    RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct_SOAPBuilder memberBuilder = null;
    // Stays true only if every member was read directly; one pending member makes the method
    // return the state rather than the half-filled instance.
    boolean isComplete = true;
    // Moves from the struct's start tag to its first child, or to its end tag if there are no
    // children.
    reader.nextElementContent();
    // Reads at most two children, one per pass, in either order; a repeated name uses up a pass,
    // so orderId twice sets orderId twice (last wins) and leaves shippingGroupId unset.
    for (int i = 0; i < 2; i++) {
      QName elementName = reader.getName();
      // An end tag before two members have been seen ends the loop, and any member not yet read
      // stays unset.
      if (reader.getState() == XMLReader.END) {
        break;
      }
      if (elementName.equals(this.ns1_orderId_QNAME)) {
        member = this.stringSerializer.deserialize(this.ns1_orderId_QNAME, reader, context);
        // A SOAPDeserializationState means the value is not available yet, for example an href to
        // an element later in the message.
        if ((member instanceof SOAPDeserializationState)) {
          if (memberBuilder == null) {
            memberBuilder = new RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct_SOAPBuilder();
          }
          // The builder relies on the member index to pick the setter.
          state = registerWithMemberState(instance, state, member, myORDERID_INDEX, memberBuilder);
          isComplete = false;
        } else {
          instance.setOrderId((String)member);
        }
        // Advances past this member to the next child or to the struct's end tag.
        reader.nextElementContent();
      }
      else if (elementName.equals(this.ns1_shippingGroupId_QNAME)) {
        member = this.stringSerializer.deserialize(this.ns1_shippingGroupId_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState)) {
          if (memberBuilder == null) {
            memberBuilder = new RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, mySHIPPINGGROUPID_INDEX, memberBuilder);
          isComplete = false;
        } else {
          instance.setShippingGroupId((String)member);
        }
        reader.nextElementContent();
      }
      else
      {
        // Any other element name aborts deserialization.
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { this.ns1_shippingGroupId_QNAME, elementName });
      }
    }

    // The reader must now sit on the struct's end tag, so a third child element fails here.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // The struct has no XML attributes, so nothing is written here.
    RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct instance = (RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct instance = (RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct)obj;
    // Members are always written orderId first, then shippingGroupId, each as an unqualified
    // element.
    this.stringSerializer.serialize(instance.getOrderId(), this.ns1_orderId_QNAME, null, writer, context);
    this.stringSerializer.serialize(instance.getShippingGroupId(), this.ns1_shippingGroupId_QNAME, null, writer, context);
  }
}
