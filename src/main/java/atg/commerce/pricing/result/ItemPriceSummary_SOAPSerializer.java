/*
 * Converts ItemPriceSummary objects to and from SOAP-encoded XML using the JAX-RPC runtime.
 * initialize must run before any other call, because it fetches the double, string and long
 * serializers from the registry. Both doDeserialize and doSerializeInstance hand each of the five
 * child elements to one of those serializers. Deserialization accepts the children in any order
 * and sets fields directly on a new instance. When a string member is still an unresolved
 * reference, it registers an ItemPriceSummary_SOAPBuilder to fill that field later and returns the
 * pending state instead of the instance.
 */
package atg.commerce.pricing.result;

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

public class ItemPriceSummary_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  /**
   * Child element names are unqualified (empty namespace), so incoming elements must match these
   * exact local names with no namespace.
   */
  private static final QName ns1_amount_QNAME = new QName("", "amount");
  private static final QName ns2_double_TYPE_QNAME = SchemaConstants.QNAME_TYPE_DOUBLE;
  /**
   * These delegate serializers stay null until initialize runs; serializing or deserializing
   * before that fails when they are first dereferenced.
   */
  private CombinedSerializer ns2_myns2__double__java_lang_Double_Double_Serializer;
  private static final QName ns1_commerceItemId_QNAME = new QName("", "commerceItemId");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  private static final QName ns1_productId_QNAME = new QName("", "productId");
  private static final QName ns1_quantity_QNAME = new QName("", "quantity");
  private static final QName ns2_long_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
  private CombinedSerializer ns2_myns2__long__java_lang_Long_Long_Serializer;
  private static final QName ns1_skuId_QNAME = new QName("", "skuId");
  /**
   * Member positions passed to registerWithMemberState so the builder knows which field a resolved
   * reference belongs to.
   */
  private static final int myAMOUNT_INDEX = 0;
  private static final int myCOMMERCEITEMID_INDEX = 1;
  private static final int myPRODUCTID_INDEX = 2;
  private static final int myQUANTITY_INDEX = 3;
  private static final int mySKUID_INDEX = 4;
  
  public ItemPriceSummary_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  @Override
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Each lookup uses the SOAP 1.1 encoding namespace together with the Java class and the XML
    // Schema type the member is encoded as.
    ns2_myns2__double__java_lang_Double_Double_Serializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Double.class, ns2_double_TYPE_QNAME));
    ns2_myns2_string__java_lang_String_String_Serializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME));
    ns2_myns2__long__java_lang_Long_Long_Serializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Long.class, ns2_long_TYPE_QNAME));
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    ItemPriceSummary instance = new ItemPriceSummary();
    // Created lazily, only when at least one string member comes back as a pending reference, and
    // then shared by all such members of this object.
    ItemPriceSummary_SOAPBuilder builder = null;
    boolean isComplete = true;
    // Moves the reader from the start tag of the summary element onto its first child, or onto its
    // end tag if it has no children.
    reader.nextElementContent();
    // Allows at most one pass per member; if a sixth child is present, the loop stops before
    // reading it and the end-tag check below rejects it.
    for (int i = 0; i < 5; i++)
    {
      QName elementName = reader.getName();
      // Reaching the end tag early is allowed, so missing children simply leave those fields at
      // their defaults.
      if (reader.getState() == XMLReader.END) {
        break;
      }
      Object member;
      if (elementName.equals(ns1_amount_QNAME))
      {
        // The numeric members are not checked for a pending reference; a null result leaves the
        // field unset rather than writing null.
        member = ns2_myns2__double__java_lang_Double_Double_Serializer.deserialize(ns1_amount_QNAME, reader, context);
        if (member != null) {
          instance.setAmount((Double)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(ns1_commerceItemId_QNAME))
      {
        member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_commerceItemId_QNAME, reader, context);
        // A SOAPDeserializationState result means the value is referenced from elsewhere and not
        // yet available, so the field is filled later through the builder.
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ItemPriceSummary_SOAPBuilder();
          }
          // The returned state must replace the local one, since it is what gets handed back to
          // the caller when the object is incomplete.
          state = registerWithMemberState(instance, state, member, myCOMMERCEITEMID_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setCommerceItemId((String)member);
        }
        // Each branch advances past its own element so that the next iteration starts on the
        // following sibling or on the end tag.
        reader.nextElementContent();
      }
      else if (elementName.equals(ns1_productId_QNAME))
      {
        member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_productId_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ItemPriceSummary_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, myPRODUCTID_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setProductId((String)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(ns1_quantity_QNAME))
      {
        member = ns2_myns2__long__java_lang_Long_Long_Serializer.deserialize(ns1_quantity_QNAME, reader, context);
        if (member != null) {
          instance.setQuantity((Long)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(ns1_skuId_QNAME))
      {
        member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_skuId_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ItemPriceSummary_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, mySKUID_INDEX, builder);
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
        // Any child name other than the five members aborts deserialization.
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_skuId_QNAME, elementName });
      }
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // The caller gets the pending state instead of the object whenever any string member is still
    // waiting on a reference.
    return !isComplete ? state : instance;
  }
  
  /**
   * ItemPriceSummary carries no XML attributes, so nothing is written here.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    ItemPriceSummary instance = (ItemPriceSummary)obj;
  }
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    ItemPriceSummary instance = (ItemPriceSummary)obj;
    // The order of these calls fixes the element order on the wire: amount, commerceItemId,
    // productId, quantity, then skuId.
    ns2_myns2__double__java_lang_Double_Double_Serializer.serialize(instance.getAmount(), ns1_amount_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getCommerceItemId(), ns1_commerceItemId_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getProductId(), ns1_productId_QNAME, null, writer, context);
    ns2_myns2__long__java_lang_Long_Long_Serializer.serialize(instance.getQuantity(), ns1_quantity_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getSkuId(), ns1_skuId_QNAME, null, writer, context);
  }
}
