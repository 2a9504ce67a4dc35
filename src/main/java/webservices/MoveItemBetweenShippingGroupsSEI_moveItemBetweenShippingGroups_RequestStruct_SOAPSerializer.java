/*
 * Converts the moveItemBetweenShippingGroups request struct to and from SOAP-encoded XML with five
 * child elements: orderId, commerceItemId, quantity, sourceShippingGroupId and
 * targetShippingGroupId. initialize must run before reading or writing, because it looks up the
 * string and long serializers that both directions use. Reading fills a new struct member by
 * member. When a string member comes back as a deserialization state, it is registered with a
 * shared builder, and the whole result becomes that state instead of the struct. Writing emits the
 * five members in a fixed order with no attributes.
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

import javax.xml.namespace.QName;

public class MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct_SOAPSerializer extends ObjectSerializerBase
  implements Initializable {
  /**
   * Member names use an empty namespace, so incoming child elements must be unqualified to match.
   */
  private static final javax.xml.namespace.QName ORDER_ID_QNAME =
    new QName("", "orderId");
  private static final javax.xml.namespace.QName STRING_TYPE_QNAME =
    com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Filled by initialize and null until then, so any use before initialize throws
   * NullPointerException.
   */
  private CombinedSerializer stringSerializer;
  private static final javax.xml.namespace.QName COMMERCE_ITEM_ID_QNAME =
    new QName("", "commerceItemId");
  private static final javax.xml.namespace.QName QUANTITY_QNAME =
    new QName("", "quantity");
  private static final javax.xml.namespace.QName LONG_TYPE_QNAME =
    com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
  private CombinedSerializer longSerializer;
  private static final javax.xml.namespace.QName SOURCE_SHIPPING_GROUP_ID_QNAME =
    new QName("", "sourceShippingGroupId");
  private static final javax.xml.namespace.QName TARGET_SHIPPING_GROUP_ID_QNAME =
    new QName("", "targetShippingGroupId");

  /**
   * These indexes are passed to registerWithMemberState and must equal the builder's constants of
   * the same names.
   */
  private static final int ORDER_ID_INDEX = 0;
  private static final int COMMERCE_ITEM_ID_INDEX = 1;
  private static final int QUANTITY_INDEX = 2;
  private static final int SOURCE_SHIPPING_GROUP_ID_INDEX = 3;
  private static final int TARGET_SHIPPING_GROUP_ID_INDEX = 4;

  public MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct_SOAPSerializer(
    QName type,
    boolean encodeType,
    boolean isNullable,
    String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * Both lookups use the SOAP 1.1 encoding namespace, and each cast requires the registry to
   * return a CombinedSerializer.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    stringSerializer =
      (CombinedSerializer) registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        java.lang.String.class,
        STRING_TYPE_QNAME);
    longSerializer =
      (CombinedSerializer) registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        long.class,
        LONG_TYPE_QNAME);
  }

  public Object doDeserialize(
    SOAPDeserializationState state,
    XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception {
    MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct instance =
      new MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct();
    // Created lazily, at most once per call, and shared by every pending string member of this
    // struct.
    MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct_SOAPBuilder memberSOAPBuilder =
      null;
    Object member;
    boolean isComplete = true;
    // Moves from the struct's start tag to its first child, or to its end tag when the struct is
    // empty.
    reader.nextElementContent();
    // Reads at most five children, one per pass, matching each by name rather than position, so
    // the order can vary. A repeated name is read again and overwrites the earlier value. If a
    // sixth child follows, the loop exits with the reader on it, and verifyReaderState then fails.
    for (int memberIndex = 0; memberIndex < 5; memberIndex++) {
      QName elementName = reader.getName();
      // An end tag means no more members; members that never appeared are not set on the struct.
      if (reader.getState() == XMLReader.END)
        break;
      if (elementName.equals(ORDER_ID_QNAME)) {
        member =
          stringSerializer.deserialize(ORDER_ID_QNAME, reader, context);
        // A state in place of a String means the value is not available yet. The builder will set
        // orderId later, and isComplete turns false so that the state, not the struct, is
        // returned.
        if (member instanceof SOAPDeserializationState) {
          if (memberSOAPBuilder == null) {
            memberSOAPBuilder =
              new MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct_SOAPBuilder();
          }
          state =
            registerWithMemberState(
              instance,
              state,
              member,
              ORDER_ID_INDEX,
              memberSOAPBuilder);
          isComplete = false;
        } else {
          instance.setOrderId((String) member);
        }
        // Advances past this member so the next pass sees the next child or the end tag.
        reader.nextElementContent();

      } else if (elementName.equals(COMMERCE_ITEM_ID_QNAME)) {
        member =
          stringSerializer.deserialize(COMMERCE_ITEM_ID_QNAME, reader, context);
        if (member instanceof SOAPDeserializationState) {
          if (memberSOAPBuilder == null) {
            memberSOAPBuilder =
              new MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct_SOAPBuilder();
          }
          state =
            registerWithMemberState(
              instance,
              state,
              member,
              COMMERCE_ITEM_ID_INDEX,
              memberSOAPBuilder);
          isComplete = false;
        } else {
          instance.setCommerceItemId((String) member);
        }
        reader.nextElementContent();

      } else if (elementName.equals(QUANTITY_QNAME)) {
        // Unlike the string members, quantity has no pending-state branch. A null result leaves it
        // unset; otherwise the Long is unboxed. For example, <quantity>3</quantity> leads to
        // setQuantity(3).
        member = longSerializer.deserialize(QUANTITY_QNAME, reader, context);
        if (member != null) {
          instance.setQuantity(((Long) member).longValue());
        }
        reader.nextElementContent();

      } else if (elementName.equals(SOURCE_SHIPPING_GROUP_ID_QNAME)) {
        member =
          stringSerializer.deserialize(
            SOURCE_SHIPPING_GROUP_ID_QNAME,
            reader,
            context);
        if (member instanceof SOAPDeserializationState) {
          if (memberSOAPBuilder == null) {
            memberSOAPBuilder =
              new MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct_SOAPBuilder();
          }
          state =
            registerWithMemberState(
              instance,
              state,
              member,
              SOURCE_SHIPPING_GROUP_ID_INDEX,
              memberSOAPBuilder);
          isComplete = false;
        } else {
          instance.setSourceShippingGroupId((String) member);
        }
        reader.nextElementContent();

      } else if (elementName.equals(TARGET_SHIPPING_GROUP_ID_QNAME)) {
        member =
          stringSerializer.deserialize(
            TARGET_SHIPPING_GROUP_ID_QNAME,
            reader,
            context);
        if (member instanceof SOAPDeserializationState) {
          if (memberSOAPBuilder == null) {
            memberSOAPBuilder =
              new MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct_SOAPBuilder();
          }
          state =
            registerWithMemberState(
              instance,
              state,
              member,
              TARGET_SHIPPING_GROUP_ID_INDEX,
              memberSOAPBuilder);
          isComplete = false;
        } else {
          instance.setTargetShippingGroupId((String) member);
        }
        reader.nextElementContent();

      } else {
        // Any unrecognised child name stops deserialization. The message arguments are the last
        // expected name and the name actually found.
        throw new DeserializationException(
          "soap.unexpectedElementName",
          new Object[] { TARGET_SHIPPING_GROUP_ID_QNAME, elementName });
      }
    }
    // After the loop the reader must be on the struct's end tag, or this throws.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // Example: if only commerceItemId came back as a state, isComplete is false and the caller
    // receives the state, through which the builder later finishes the struct.
    return (isComplete) ? instance : state;
  }

  public void doSerializeAttributes(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception {
    // Writes no attributes; the cast only enforces the argument's type.
    MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct instance =
      (MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct) obj;
  }

  public void doSerializeInstance(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception {
    MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct instance =
      (MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct) obj;
    // Members are written in declaration order, each as an unqualified element, with a null type
    // argument.
    stringSerializer.serialize(
      instance.getOrderId(),
      ORDER_ID_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.getCommerceItemId(),
      COMMERCE_ITEM_ID_QNAME,
      null,
      writer,
      context);
    // quantity is a primitive, so it is always written, boxed to Long; an unset quantity is
    // written as 0.
    longSerializer.serialize(
      new Long(instance.getQuantity()),
      QUANTITY_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.getSourceShippingGroupId(),
      SOURCE_SHIPPING_GROUP_ID_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.getTargetShippingGroupId(),
      TARGET_SHIPPING_GROUP_ID_QNAME,
      null,
      writer,
      context);
  }
}
