/*
 * Converts the SOAP-encoded request wrapper for removing a credit card from an order to and from
 * its Java struct, which has two string members, orderId and creditCardNumber. initialize must run
 * before any reading or writing, because it fetches the string serializer that both directions use
 * for every member. Reading accepts the two members in either order. It may return a pending
 * deserialization state instead of the struct when a member's value is not yet available. Writing
 * always emits orderId before creditCardNumber.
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

public class RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  /**
   * Both member element names are built with an empty namespace URI in the static block, so
   * incoming names must be unqualified to match and written elements are unqualified.
   */
  private static final QName ns1_orderId_QNAME;
  private static final QName ns2_string_TYPE_QNAME;
  /**
   * Null until initialize runs; the same serializer handles both members for reading and writing.
   */
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  private static final QName ns1_creditCardNumber_QNAME;
  /**
   * Member positions passed to registerWithMemberState, so the builder knows which member to fill
   * once a pending value resolves.
   */
  private static final int myORDERID_INDEX = 0;
  private static final int myCREDITCARDNUMBER_INDEX = 1;

  public RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Asks the registry for the SOAP-encoding serializer that maps String to xsd:string.
    this.ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME);
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct instance = new RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct();
    RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct_SOAPBuilder builder = null;

    boolean isComplete = true;

    // Moves from the wrapper's start tag to its first child, or to the end tag when the wrapper is
    // empty.
    reader.nextElementContent();

    // At most two children are read. For example, orderId followed by creditCardNumber fills both
    // setters, and a repeated orderId simply overwrites the first value and leaves
    // creditCardNumber unset.
    for (int i = 0; i < 2; i++)
    {
      QName elementName = reader.getName();
      // state 2 is the end of the enclosing element
      if (reader.getState() == XMLReader.END) {
        break;
      }

      if (elementName.equals(ns1_orderId_QNAME)) {
        Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_orderId_QNAME, reader, context);
        // A state result means the value is still pending. One builder, created lazily, is shared
        // by both members, and the struct is marked incomplete.
        if (member instanceof SOAPDeserializationState) {
          if (builder == null) {
            builder = new RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, myORDERID_INDEX, builder);
          isComplete = false;
        } else {
          instance.setOrderId((String)member);
        }
        reader.nextElementContent();
      } else {
        // Any child other than the two known names fails here; the error carries the expected
        // creditCardNumber name and the name found.
        if (!elementName.equals(ns1_creditCardNumber_QNAME)) {
          throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_creditCardNumber_QNAME, elementName });
        }
        Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_creditCardNumber_QNAME, reader, context);
        if (member instanceof SOAPDeserializationState) {
          if (builder == null) {
            builder = new RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, myCREDITCARDNUMBER_INDEX, builder);
          isComplete = false;
        } else {
          instance.setCreditCardNumber((String)member);
        }
        reader.nextElementContent();
      }
    }

    // Throws if anything follows the children already read, for example a third child.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    // When a member was pending, the caller gets the state, and the builder completes the struct
    // later.
    return isComplete ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct instance = (RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct instance = (RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct)obj;
    // Members are written as child elements in a fixed order, orderId first.
    this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getOrderId(), ns1_orderId_QNAME, null, writer, context);

    this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getCreditCardNumber(), ns1_creditCardNumber_QNAME, null, writer, context);
  }

  static
  {
    ns1_orderId_QNAME = new QName("", "orderId");
    ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    ns1_creditCardNumber_QNAME = new QName("", "creditCardNumber");
  }
}
