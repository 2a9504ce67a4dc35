/*
 * Converts the setItemQuantity request struct, which holds orderId, commerceItemId and quantity,
 * to and from SOAP 1.1 encoded XML. initialize must run before either direction, because it
 * fetches from the registry the string and long serializers that both directions use.
 * Deserialization reads up to three child elements in any order, matching each by name. It returns
 * a pending deserialization state instead of the struct when a string member is a reference that
 * is not yet resolved. Serialization always writes the three members in a fixed order.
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

public class SetItemQuantitySEI_setItemQuantity_RequestStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  private static final QName orderIdQName = new QName("", "orderId");
  
  private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Null until initialize runs; both string members use it in both directions.
   */
  private CombinedSerializer stringSerializer;
  private static final QName commerceItemIdQName = new QName("", "commerceItemId");
  
  private static final QName quantityQName = new QName("", "quantity");
  
  private static final QName longTypeQName = SchemaConstants.QNAME_TYPE_LONG;
  private CombinedSerializer longSerializer;
  /**
   * Member indexes passed to registerWithMemberState, so the builder knows which field a deferred
   * value fills once it resolves.
   */
  private static final int ORDER_ID_INDEX = 0;
  private static final int COMMERCE_ITEM_ID_INDEX = 1;
  private static final int QUANTITY_INDEX = 2;
  
  public SetItemQuantitySEI_setItemQuantity_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, stringTypeQName));
    
    this.longSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Long.TYPE, longTypeQName));
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    SetItemQuantitySEI_setItemQuantity_RequestStruct instance = new SetItemQuantitySEI_setItemQuantity_RequestStruct();
    
    SetItemQuantitySEI_setItemQuantity_RequestStruct_SOAPBuilder builder = null;
    Object member;
    boolean isComplete = true;
    // Steps onto the first child element, or onto the end tag if the struct is empty.
    reader.nextElementContent();
    // Each matched element counts toward the three, so a repeated name overwrites the earlier
    // value, and a fourth element leaves the reader off END for the check below.
    for (int i = 0; i < 3; i++)
    {
      QName elementName = reader.getName();
      // If the end tag comes early, the missing members keep their defaults: null strings and a
      // quantity of 0.
      if (reader.getState() == XMLReader.END) {
        break;
      }
      if (elementName.equals(orderIdQName))
      {
        member = this.stringSerializer.deserialize(orderIdQName, reader, context);
        // A state object instead of a String means the value refers to an element not read yet;
        // the builder is created once, on the first such member, and fills the field later.
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new SetItemQuantitySEI_setItemQuantity_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, ORDER_ID_INDEX, builder);
          
          // Once any member is pending, the method returns the state rather than the partly filled
          // instance.
          isComplete = false;
        }
        else
        {
          instance.setOrderId((String)member); }
        reader.nextElementContent();
      }
      else if (elementName.equals(commerceItemIdQName))
      {
        member = this.stringSerializer.deserialize(commerceItemIdQName, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new SetItemQuantitySEI_setItemQuantity_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, COMMERCE_ITEM_ID_INDEX, builder);
          
          isComplete = false;
        }
        else
        {
          instance.setCommerceItemId((String)member); }
        reader.nextElementContent();
      }
      else if (elementName.equals(quantityQName))
      {
        member = this.longSerializer.deserialize(quantityQName, reader, context);
        // Quantity is a primitive long, so a null result leaves it at 0; no deferred state is
        // handled for this member.
        if (member != null) {
          instance.setQuantity(((Long)member).longValue());
        }
        reader.nextElementContent();
      }
      else
      {
        // Any element whose name matches none of the three members aborts deserialization.
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { quantityQName, elementName });
      }
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    
    // For example, if orderId arrives as a reference, isComplete is false and the caller gets the
    // state; with all values inline it gets the struct.
    return isComplete ? instance : state;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // No attributes are written; the cast only enforces the argument type.
    SetItemQuantitySEI_setItemQuantity_RequestStruct instance = (SetItemQuantitySEI_setItemQuantity_RequestStruct)obj;
  }
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    SetItemQuantitySEI_setItemQuantity_RequestStruct instance = (SetItemQuantitySEI_setItemQuantity_RequestStruct)obj;
    this.stringSerializer.serialize(instance.getOrderId(), orderIdQName, null, writer, context);
    
    this.stringSerializer.serialize(instance.getCommerceItemId(), commerceItemIdQName, null, writer, context);
    
    // The primitive quantity is boxed because the serializer takes an Object; the members are
    // written as orderId, commerceItemId, then quantity.
    this.longSerializer.serialize(new Long(instance.getQuantity()), quantityQName, null, writer, context);
  }
}
