/*
 * Reads and writes the five-member add-item request struct as SOAP-encoded XML for the JAX-RPC
 * runtime. initialize must run first, because it fetches the string and long member serializers
 * from the registry, and both doDeserialize and doSerializeInstance hand every member to them.
 * Deserializing accepts the member elements in any order and sets each one on a fresh struct. A
 * member that arrives as an unresolved reference is handed to a builder, and the pending state is
 * returned instead of the struct. Serializing writes the members in a fixed order: orderId,
 * productId, skuId, quantity, shippingGroupId.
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

public class AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  /**
   * Member element names have an empty namespace, so an incoming child element must match them
   * exactly with no namespace.
   */
  private static final QName ns1_orderId_QNAME = new QName("", "orderId");
  private static final QName ns2_string_TYPE_QNAME;
  /**
   * Null until initialize runs; the four string members share it for both reading and writing.
   */
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  private static final QName ns1_productId_QNAME = new QName("", "productId");
  private static final QName ns1_skuId_QNAME = new QName("", "skuId");
  private static final QName ns1_quantity_QNAME = new QName("", "quantity");
  private static final QName ns2_long_TYPE_QNAME;
  private CombinedSerializer ns2_myns2__long__long_Long_Serializer;
  private static final QName ns1_shippingGroupId_QNAME = new QName("", "shippingGroupId");
  /**
   * Positions passed to registerWithMemberState so the builder knows which member a later-resolved
   * reference fills.
   */
  private static final int myORDERID_INDEX = 0;
  private static final int myPRODUCTID_INDEX = 1;
  private static final int mySKUID_INDEX = 2;
  private static final int myQUANTITY_INDEX = 3;
  private static final int mySHIPPINGGROUPID_INDEX = 4;
  
  public AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  /**
   * Must be called before any reading or writing; each lookup is keyed by the SOAP 1.1 encoding
   * style, the Java type and the schema type.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.ns2_myns2_string__java_lang_String_String_Serializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME));
    
    // Long.TYPE is the primitive long class, matching the struct's primitive quantity member.
    this.ns2_myns2__long__long_Long_Serializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Long.TYPE, ns2_long_TYPE_QNAME));
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct instance = new AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct();
    // The builder is created lazily, only once some member turns out to be an unresolved
    // reference.
    AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct_SOAPBuilder builder = null;boolean hasUnresolvedMembers = false;
    
    // Moves past the struct's start tag to its first child element, or to its end tag if it has no
    // children.
    reader.nextElementContent();
    // At most five child elements are read, one pass each, and the loop ends early at the closing
    // tag. Example: a body with only orderId and quantity reads two elements, sees END on the
    // third pass and breaks, so the other members stay unset.
    for (int i = 0; i < 5; i++)
    {
      QName elementName = reader.getName();
      if (reader.getState() == XMLReader.END) {
        break;
      }
      if (elementName.equals(ns1_orderId_QNAME))
      {
        Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_orderId_QNAME, reader, context);
        // A state object instead of a value means the member refers to a value not read yet. The
        // instance is registered with that state so the builder can set orderId later.
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, myORDERID_INDEX, builder);
          
          // Records that the caller must get the pending state, not the partly filled instance.
          hasUnresolvedMembers = true;
        }
        else
        {
          instance.setOrderId((String)member);
        }
        // Moves to the next sibling element or to the struct's end tag before the next pass.
        reader.nextElementContent();
      }
      else if (elementName.equals(ns1_productId_QNAME))
      {
        Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_productId_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, myPRODUCTID_INDEX, builder);
          
          hasUnresolvedMembers = true;
        }
        else
        {
          instance.setProductId((String)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(ns1_skuId_QNAME))
      {
        Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_skuId_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, mySKUID_INDEX, builder);
          
          hasUnresolvedMembers = true;
        }
        else
        {
          instance.setSkuId((String)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(ns1_quantity_QNAME))
      {
        Object member = this.ns2_myns2__long__long_Long_Serializer.deserialize(ns1_quantity_QNAME, reader, context);
        // A null result leaves quantity at its default; otherwise the value is unboxed into the
        // primitive setter.
        if (member != null) {
          instance.setQuantity(((Long)member).longValue());
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(ns1_shippingGroupId_QNAME))
      {
        Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_shippingGroupId_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, mySHIPPINGGROUPID_INDEX, builder);
          
          hasUnresolvedMembers = true;
        }
        else
        {
          instance.setShippingGroupId((String)member);
        }
        reader.nextElementContent();
      }
      else
      {
        // Any element name outside the five members fails the whole struct.
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_shippingGroupId_QNAME, elementName });
      }
    }
    // The reader must sit on the struct's end tag here, so a sixth child element fails, because
    // the loop stops after five.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // Returns the state while a member is still pending, so the struct is finished once references
    // resolve; otherwise returns the fully set instance.
    return hasUnresolvedMembers ? state : instance;
  }
  
  /**
   * Writes no attributes for this struct; only the type cast runs.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct instance = (AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct)obj;
  }
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct instance = (AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct)obj;
    
    // Each member is written as an element with no namespace and a null type hint. Reading does
    // not depend on this order.
    this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getOrderId(), ns1_orderId_QNAME, null, writer, context);
    
    this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getProductId(), ns1_productId_QNAME, null, writer, context);
    
    this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getSkuId(), ns1_skuId_QNAME, null, writer, context);
    // The primitive quantity is boxed because the serializer takes an Object.
    this.ns2_myns2__long__long_Long_Serializer.serialize(new Long(instance.getQuantity()), ns1_quantity_QNAME, null, writer, context);
    
    this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getShippingGroupId(), ns1_shippingGroupId_QNAME, null, writer, context);
  }
  
  /**
   * Schema type names for xsd:string and xsd:long, used as lookup keys in initialize.
   */
  static
  {
    ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    
    ns2_long_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
  }
}
