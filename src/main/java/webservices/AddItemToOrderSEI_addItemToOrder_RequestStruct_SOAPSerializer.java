/*
 * Converts the add-item-to-order request struct to and from SOAP 1.1 encoded XML. initialize must
 * run before either direction is used, because it fetches the string and long serializers that
 * every member goes through. doDeserialize reads child elements in any order, sets each on a fresh
 * struct and returns that struct. If a string member's value arrives as a SOAPDeserializationState
 * instead, the struct is handed to a builder and the state is returned in its place.
 * doSerializeInstance writes the four members back in a fixed order.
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

public class AddItemToOrderSEI_addItemToOrder_RequestStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  private static final QName ORDER_ID_QNAME = new QName("", "orderId");
  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Stays null until initialize runs; it is shared by the orderId, productId and skuId members.
   */
  private CombinedSerializer stringSerializer;
  private static final QName PRODUCT_ID_QNAME = new QName("", "productId");
  private static final QName SKU_ID_QNAME = new QName("", "skuId");
  private static final QName QUANTITY_QNAME = new QName("", "quantity");
  private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
  private CombinedSerializer longSerializer;
  /**
   * Member positions, passed to registerWithMemberState for the deferred members below.
   */
  private static final int ORDER_ID_INDEX = 0;
  private static final int PRODUCT_ID_INDEX = 1;
  private static final int SKU_ID_INDEX = 2;
  private static final int QUANTITY_INDEX = 3;
  
  public AddItemToOrderSEI_addItemToOrder_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Uses the SOAP 1.1 encoding namespace for the lookup; the cast requires the registry to hand
    // back a CombinedSerializer.
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, STRING_TYPE_QNAME));
    
    // Long.TYPE is the primitive long class, matching the struct's primitive quantity field.
    this.longSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Long.TYPE, LONG_TYPE_QNAME));
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    AddItemToOrderSEI_addItemToOrder_RequestStruct instance = new AddItemToOrderSEI_addItemToOrder_RequestStruct();
    // Created lazily, only when the first deferred member appears; later deferred members reuse
    // the same builder.
    AddItemToOrderSEI_addItemToOrder_RequestStruct_SOAPBuilder builder = null;
    boolean isComplete = true;
    // Moves the reader off the struct's start tag onto its first child or its end tag.
    reader.nextElementContent();
    // Reads at most four children. A repeated name uses up an iteration and the later value
    // overwrites the earlier one. For example, orderId, orderId, productId, skuId fills all four
    // passes, so a following quantity element is left unread and the check below fails.
    for (int i = 0; i < 4; i++)
    {
      QName elementName = reader.getName();
      // An empty struct or one with fewer than four children ends the loop here; missing members
      // keep the defaults of the new instance.
      if (reader.getState() == XMLReader.END) {
        break;
      }
      if (elementName.equals(ORDER_ID_QNAME))
      {
        Object member = this.stringSerializer.deserialize(ORDER_ID_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new AddItemToOrderSEI_addItemToOrder_RequestStruct_SOAPBuilder();
          }
          // The returned state is kept so that later deferred members register against the same
          // state object.
          state = registerWithMemberState(instance, state, member, ORDER_ID_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setOrderId((String)member);
        }
        // Advances to the next sibling so the following iteration sees a fresh element name.
        reader.nextElementContent();
      }
      else if (elementName.equals(PRODUCT_ID_QNAME))
      {
        Object member = this.stringSerializer.deserialize(PRODUCT_ID_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new AddItemToOrderSEI_addItemToOrder_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, PRODUCT_ID_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setProductId((String)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(SKU_ID_QNAME))
      {
        Object member = this.stringSerializer.deserialize(SKU_ID_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new AddItemToOrderSEI_addItemToOrder_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, SKU_ID_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setSkuId((String)member);
        }
        reader.nextElementContent();
      }
      else
      {
        // Every name other than the three strings falls through to this branch, so an unknown
        // element is reported as if quantity had been expected.
        if (!elementName.equals(QUANTITY_QNAME)) {
          throw new DeserializationException("soap.unexpectedElementName", new Object[] { QUANTITY_QNAME, elementName });
        }
        Object member = this.longSerializer.deserialize(QUANTITY_QNAME, reader, context);
        // Only a non-null result is unboxed; a null leaves quantity at the struct's default.
        if (member != null) {
          instance.setQuantity(((Long)member).longValue());
        }
        reader.nextElementContent();
      }
    }
    // Throws unless the reader now sits on the struct's end tag, which rejects extra or unread
    // children.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // Returning the state tells the caller the instance will be finished later through the
    // builder.
    return isComplete ? instance : state;
  }
  
  public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // The cast is the only work done, so no XML attributes are ever written for this struct.
    AddItemToOrderSEI_addItemToOrder_RequestStruct instance1 = (AddItemToOrderSEI_addItemToOrder_RequestStruct)instance;
  }
  
  public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    AddItemToOrderSEI_addItemToOrder_RequestStruct instance1 = (AddItemToOrderSEI_addItemToOrder_RequestStruct)instance;
    // Members are written in a fixed order (orderId, productId, skuId, quantity), whatever order
    // they were read in.
    this.stringSerializer.serialize(instance1.getOrderId(), ORDER_ID_QNAME, null, writer, context);
    this.stringSerializer.serialize(instance1.getProductId(), PRODUCT_ID_QNAME, null, writer, context);
    this.stringSerializer.serialize(instance1.getSkuId(), SKU_ID_QNAME, null, writer, context);
    // The primitive quantity is boxed because the long serializer takes an Object.
    this.longSerializer.serialize(new Long(instance1.getQuantity()), QUANTITY_QNAME, null, writer, context);
  }
}
