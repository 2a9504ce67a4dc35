/*
 * Converts ItemPrice objects to and from SOAP-encoded XML for the JAX-RPC runtime. initialize must
 * run first: it fetches the six delegate serializers from the registry, and several members share
 * each one, such as doubleSerializer for five price fields. doDeserialize reads up to sixteen
 * child elements in any order and sends each to its delegate by element name. Array and string
 * members that arrive as forward references are handed to an ItemPrice_SOAPBuilder with their
 * member index, so the caller may get back a pending state instead of a finished ItemPrice.
 * doSerializeInstance writes all sixteen members as child elements in one fixed order and writes
 * no attributes.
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

public class ItemPrice_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  /**
   * Member element names use the empty namespace, so child elements are read and written
   * unqualified. Type names are either XML Schema built-ins or types in the pricing result
   * namespace.
   */
  private static final QName ADJUSTMENTS_QNAME = new QName("", "adjustments");
  private static final QName ARRAY_OF_PRICE_ADJUSTMENT_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce.pricing.result", "ArrayOfPriceAdjustment");
  /**
   * Delegate serializers stay null until initialize runs. Serializing or deserializing before then
   * fails with a NullPointerException at the first member.
   */
  private CombinedSerializer arrayOfPriceAdjustmentSerializer;
  private static final QName AMOUNT_QNAME = new QName("", "amount");
  private static final QName DOUBLE_TYPE_QNAME = SchemaConstants.QNAME_TYPE_DOUBLE;
  private CombinedSerializer doubleSerializer;
  private static final QName COMMERCE_ITEM_ID_QNAME = new QName("", "commerceItemId");
  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringSerializer;
  private static final QName CURRENT_PRICE_DETAILS_QNAME = new QName("", "currentPriceDetails");
  private static final QName ARRAY_OF_DETAILED_ITEM_PRICE_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce.pricing.result", "ArrayOfDetailedItemPrice");
  private CombinedSerializer arrayOfDetailedItemPriceSerializer;
  private static final QName DISCOUNTED_QNAME = new QName("", "discounted");
  private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
  private CombinedSerializer booleanSerializer;
  private static final QName LIST_PRICE_QNAME = new QName("", "listPrice");
  private static final QName ON_SALE_QNAME = new QName("", "onSale");
  private static final QName ORDER_DISCOUNT_SHARE_QNAME = new QName("", "orderDiscountShare");
  private static final QName PRICE_LIST_ID_QNAME = new QName("", "priceListId");
  private static final QName PRODUCT_ID_QNAME = new QName("", "productId");
  private static final QName QUANTITY_QNAME = new QName("", "quantity");
  private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
  private CombinedSerializer longSerializer;
  private static final QName QUANTITY_AS_QUALIFIER_QNAME = new QName("", "quantityAsQualifier");
  private static final QName QUANTITY_DISCOUNTED_QNAME = new QName("", "quantityDiscounted");
  private static final QName RAW_TOTAL_PRICE_QNAME = new QName("", "rawTotalPrice");
  private static final QName SALE_PRICE_QNAME = new QName("", "salePrice");
  private static final QName SKU_ID_QNAME = new QName("", "skuId");
  /**
   * Each member's position, 0 to 15 in declaration order, is assigned in the static block. These
   * are the indexes passed to registerWithMemberState in doDeserialize, and the builder's member
   * switch must agree with them.
   */
  private static final int ADJUSTMENTS_INDEX;
  private static final int AMOUNT_INDEX;
  private static final int COMMERCE_ITEM_ID_INDEX;
  private static final int CURRENT_PRICE_DETAILS_INDEX;
  private static final int DISCOUNTED_INDEX;
  private static final int LIST_PRICE_INDEX;
  private static final int ON_SALE_INDEX;
  private static final int ORDER_DISCOUNT_SHARE_INDEX;
  private static final int PRICE_LIST_ID_INDEX;
  private static final int PRODUCT_ID_INDEX;
  private static final int QUANTITY_INDEX;
  private static final int QUANTITY_AS_QUALIFIER_INDEX;
  private static final int QUANTITY_DISCOUNTED_INDEX;
  private static final int RAW_TOTAL_PRICE_INDEX;
  private static final int SALE_PRICE_INDEX;
  private static final int SKU_ID_INDEX;
  
  /**
   * All four arguments pass straight to ObjectSerializerBase, which decides whether xsi:type is
   * written and whether a nil element is accepted.
   */
  public ItemPrice_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  /**
   * Every lookup asks for the SOAP encoding style. The boolean serializer is keyed on the
   * primitive Boolean.TYPE, while the double, long and string serializers are keyed on wrapper
   * classes. The same instances then serve every member of that type in both directions.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.arrayOfPriceAdjustmentSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", PriceAdjustment[].class, ARRAY_OF_PRICE_ADJUSTMENT_TYPE_QNAME));
    
    this.doubleSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Double.class, DOUBLE_TYPE_QNAME));
    
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, STRING_TYPE_QNAME));
    
    this.arrayOfDetailedItemPriceSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", DetailedItemPrice[].class, ARRAY_OF_DETAILED_ITEM_PRICE_TYPE_QNAME));
    
    this.booleanSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Boolean.TYPE, BOOLEAN_TYPE_QNAME));
    
    this.longSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Long.class, LONG_TYPE_QNAME));
  }
  
  /**
   * On entry the reader is on the ItemPrice start element. On exit it must be on the matching end
   * tag.
   */
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    // The instance exists before any member is read. Plain values are set on it at once, and
    // pending members are registered against this same object.
    ItemPrice instance = new ItemPrice();
    ItemPrice_SOAPBuilder builder = null;
    // Flips to false on the first member that comes back unresolved, and never flips back.
    boolean isComplete = true;
    
    // Moves from the ItemPrice start tag to its first child element, or to its end tag if it has
    // no children.
    reader.nextElementContent();
    // The bound 16 equals the member count, and each pass consumes one child. A repeated element
    // overwrites the earlier value and uses up a pass. With 17 children the loop stops on the last
    // start tag, so the END check below does not pass.
    for (int i = 0; i < 16; i++)
    {
      QName elementName = reader.getName();
      // An early end tag leaves the members not seen at whatever values a new ItemPrice holds.
      if (reader.getState() == XMLReader.END) {
        break;
      }
      if (elementName.equals(ADJUSTMENTS_QNAME))
      {
        Object member = this.arrayOfPriceAdjustmentSerializer.deserialize(ADJUSTMENTS_QNAME, reader, context);
        // Array and string members may come back as a pending state for a forward reference. The
        // builder is created only on the first such member. The index, here ADJUSTMENTS_INDEX,
        // tells it which setter to call once the value resolves.
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ItemPrice_SOAPBuilder();
          }
          // The returned state replaces the local one so that later pending members and the final
          // return all refer to the same state for this instance.
          state = registerWithMemberState(instance, state, member, ADJUSTMENTS_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setAdjustments((PriceAdjustment[])member);
        }
        // Steps past the element just consumed to the next sibling or the parent's end tag.
        // Without it, the next pass would match the same name again.
        reader.nextElementContent();
      }
      else if (elementName.equals(AMOUNT_QNAME))
      {
        Object member = this.doubleSerializer.deserialize(AMOUNT_QNAME, reader, context);
        // Double, boolean and long members are never treated as pending here. A null result, such
        // as from a nil element, leaves the setter uncalled and the field at its default.
        if (member != null) {
          instance.setAmount((Double)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(COMMERCE_ITEM_ID_QNAME))
      {
        Object member = this.stringSerializer.deserialize(COMMERCE_ITEM_ID_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ItemPrice_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, COMMERCE_ITEM_ID_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setCommerceItemId((String)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(CURRENT_PRICE_DETAILS_QNAME))
      {
        Object member = this.arrayOfDetailedItemPriceSerializer.deserialize(CURRENT_PRICE_DETAILS_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ItemPrice_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, CURRENT_PRICE_DETAILS_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setCurrentPriceDetails((DetailedItemPrice[])member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(DISCOUNTED_QNAME))
      {
        Object member = this.booleanSerializer.deserialize(DISCOUNTED_QNAME, reader, context);
        if (member != null) {
          // The boolean delegate was obtained for the primitive type, so this branch skips the
          // setter only when the delegate returns null.
          instance.setDiscounted((Boolean)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(LIST_PRICE_QNAME))
      {
        Object member = this.doubleSerializer.deserialize(LIST_PRICE_QNAME, reader, context);
        if (member != null) {
          instance.setListPrice((Double)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(ON_SALE_QNAME))
      {
        Object member = this.booleanSerializer.deserialize(ON_SALE_QNAME, reader, context);
        if (member != null) {
          instance.setOnSale((Boolean)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(ORDER_DISCOUNT_SHARE_QNAME))
      {
        Object member = this.doubleSerializer.deserialize(ORDER_DISCOUNT_SHARE_QNAME, reader, context);
        if (member != null) {
          instance.setOrderDiscountShare((Double)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(PRICE_LIST_ID_QNAME))
      {
        Object member = this.stringSerializer.deserialize(PRICE_LIST_ID_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ItemPrice_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, PRICE_LIST_ID_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setPriceListId((String)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(PRODUCT_ID_QNAME))
      {
        Object member = this.stringSerializer.deserialize(PRODUCT_ID_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ItemPrice_SOAPBuilder();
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
      else if (elementName.equals(QUANTITY_QNAME))
      {
        // Quantity, qualifier quantity and discounted quantity all go through the one
        // longSerializer, with a different element name each time.
        Object member = this.longSerializer.deserialize(QUANTITY_QNAME, reader, context);
        if (member != null) {
          instance.setQuantity((Long)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(QUANTITY_AS_QUALIFIER_QNAME))
      {
        Object member = this.longSerializer.deserialize(QUANTITY_AS_QUALIFIER_QNAME, reader, context);
        if (member != null) {
          instance.setQuantityAsQualifier((Long)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(QUANTITY_DISCOUNTED_QNAME))
      {
        Object member = this.longSerializer.deserialize(QUANTITY_DISCOUNTED_QNAME, reader, context);
        if (member != null) {
          instance.setQuantityDiscounted((Long)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(RAW_TOTAL_PRICE_QNAME))
      {
        Object member = this.doubleSerializer.deserialize(RAW_TOTAL_PRICE_QNAME, reader, context);
        if (member != null) {
          instance.setRawTotalPrice((Double)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(SALE_PRICE_QNAME))
      {
        Object member = this.doubleSerializer.deserialize(SALE_PRICE_QNAME, reader, context);
        if (member != null) {
          instance.setSalePrice((Double)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(SKU_ID_QNAME))
      {
        Object member = this.stringSerializer.deserialize(SKU_ID_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ItemPrice_SOAPBuilder();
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
        // Any child name outside the sixteen stops deserialization with an exception that carries
        // the offending name.
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { SKU_ID_QNAME, elementName });
      }
    }
    // Confirms the reader ended on the ItemPrice end tag, whether the loop broke early or ran all
    // sixteen passes.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    
    // If any member is still pending, the caller receives the state and completes the instance
    // once the references resolve. Otherwise it receives the fully populated ItemPrice.
    return isComplete ? instance : state;
  }
  
  /**
   * ItemPrice contributes no XML attributes, so nothing is written. The cast only raises
   * ClassCastException when obj is of another type.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    ItemPrice instance = (ItemPrice)obj;
  }
  
  /**
   * The write order here matches the index order from ADJUSTMENTS to SKU_ID. Each delegate
   * receives the getter's value as it is, including null.
   */
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    ItemPrice instance = (ItemPrice)obj;
    
    this.arrayOfPriceAdjustmentSerializer.serialize(instance.getAdjustments(), ADJUSTMENTS_QNAME, null, writer, context);
    
    this.doubleSerializer.serialize(instance.getAmount(), AMOUNT_QNAME, null, writer, context);
    
    this.stringSerializer.serialize(instance.getCommerceItemId(), COMMERCE_ITEM_ID_QNAME, null, writer, context);
    
    this.arrayOfDetailedItemPriceSerializer.serialize(instance.getCurrentPriceDetails(), CURRENT_PRICE_DETAILS_QNAME, null, writer, context);
    
    // The primitive results of isDiscounted and isOnSale are boxed because the delegate's
    // serialize takes an Object.
    this.booleanSerializer.serialize(new Boolean(instance.isDiscounted()), DISCOUNTED_QNAME, null, writer, context);
    
    this.doubleSerializer.serialize(instance.getListPrice(), LIST_PRICE_QNAME, null, writer, context);
    
    this.booleanSerializer.serialize(new Boolean(instance.isOnSale()), ON_SALE_QNAME, null, writer, context);
    
    this.doubleSerializer.serialize(instance.getOrderDiscountShare(), ORDER_DISCOUNT_SHARE_QNAME, null, writer, context);
    
    this.stringSerializer.serialize(instance.getPriceListId(), PRICE_LIST_ID_QNAME, null, writer, context);
    
    this.stringSerializer.serialize(instance.getProductId(), PRODUCT_ID_QNAME, null, writer, context);
    
    this.longSerializer.serialize(instance.getQuantity(), QUANTITY_QNAME, null, writer, context);
    
    this.longSerializer.serialize(instance.getQuantityAsQualifier(), QUANTITY_AS_QUALIFIER_QNAME, null, writer, context);
    
    this.longSerializer.serialize(instance.getQuantityDiscounted(), QUANTITY_DISCOUNTED_QNAME, null, writer, context);
    
    this.doubleSerializer.serialize(instance.getRawTotalPrice(), RAW_TOTAL_PRICE_QNAME, null, writer, context);
    
    this.doubleSerializer.serialize(instance.getSalePrice(), SALE_PRICE_QNAME, null, writer, context);
    
    this.stringSerializer.serialize(instance.getSkuId(), SKU_ID_QNAME, null, writer, context);
  }
  
  /**
   * Counting from 0 gives ADJUSTMENTS_INDEX 0 through SKU_ID_INDEX 15. Reordering these lines
   * shifts every index out of step with the builder's member switch.
   */
  static
  {
    int i = 0;
    
    ADJUSTMENTS_INDEX = i++;
    
    AMOUNT_INDEX = i++;
    
    COMMERCE_ITEM_ID_INDEX = i++;
    
    CURRENT_PRICE_DETAILS_INDEX = i++;
    
    DISCOUNTED_INDEX = i++;
    
    LIST_PRICE_INDEX = i++;
    
    ON_SALE_INDEX = i++;
    
    ORDER_DISCOUNT_SHARE_INDEX = i++;
    
    PRICE_LIST_ID_INDEX = i++;
    
    PRODUCT_ID_INDEX = i++;
    
    QUANTITY_INDEX = i++;
    
    QUANTITY_AS_QUALIFIER_INDEX = i++;
    
    QUANTITY_DISCOUNTED_INDEX = i++;
    
    RAW_TOTAL_PRICE_INDEX = i++;
    
    SALE_PRICE_INDEX = i++;
    
    // After this line i is 16, the same count that bounds the read loop in doDeserialize.
    SKU_ID_INDEX = i++;
  }
}
