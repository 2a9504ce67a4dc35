/*
 * Reads and writes a PriceAdjustment as a SOAP-encoded element with four children: description,
 * pricingModelId, quantityAdjusted and totalAdjustment. initialize fetches the string, long and
 * double serializers from the type mapping registry, and both doDeserialize and
 * doSerializeInstance hand each child to one of them, so initialize has to run first. Reading
 * accepts the children in any order. A string child whose value is not yet available is registered
 * with a PriceAdjustment_SOAPBuilder through the base class, and the method then returns the
 * deserialization state instead of the object.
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

public class PriceAdjustment_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
  private static final QName descriptionQName = new QName("", "description");

  private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;

  /**
   * Set by initialize and shared by description and pricingModelId; it is null until then.
   */
  private CombinedSerializer stringSerializer;
  private static final QName pricingModelIdQName = new QName("", "pricingModelId");

  private static final QName quantityAdjustedQName = new QName("", "quantityAdjusted");

  private static final QName longTypeQName = SchemaConstants.QNAME_TYPE_LONG;

  private CombinedSerializer longSerializer;
  private static final QName totalAdjustmentQName = new QName("", "totalAdjustment");

  private static final QName doubleTypeQName = SchemaConstants.QNAME_TYPE_DOUBLE;

  private CombinedSerializer doubleSerializer;

  /**
   * Member positions passed to registerWithMemberState, so a value that resolves later reaches the
   * right property.
   */
  private static final int DESCRIPTION_INDEX = 0;
  private static final int PRICINGMODELID_INDEX = 1;
  private static final int QUANTITYADJUSTED_INDEX = 2;
  private static final int TOTALADJUSTMENT_INDEX = 3;

  public PriceAdjustment_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, this.stringTypeQName));
    this.longSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Long.class, this.longTypeQName));
    this.doubleSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Double.class, this.doubleTypeQName));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    PriceAdjustment instance = new PriceAdjustment();
    PriceAdjustment_SOAPBuilder builder = null;
    boolean isComplete = true;
    reader.nextElementContent();
    // At most four children are read, one per iteration, and a repeated child overwrites the
    // earlier value and uses up an iteration. Example: if only
    // <totalAdjustment>2.5</totalAdjustment> is present, i=0 sets 2.5, and on i=1 the reader is on
    // the end tag, so the loop stops.
    for (int i = 0; i < 4; i++)
    {
      QName elementName = reader.getName();
      // state 2: closing tag of the enclosing element reached
      if (reader.getState() == XMLReader.END)
        break;
      if (elementName.equals(this.descriptionQName))
      {
        Object member = this.stringSerializer.deserialize(this.descriptionQName, reader, context);
        // A SOAPDeserializationState means the value is not ready yet. The builder is created
        // once, on first need, and isComplete goes false so the caller gets the state.
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null)
            builder = new PriceAdjustment_SOAPBuilder();
          state = registerWithMemberState(instance, state, member, DESCRIPTION_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setDescription((String)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(this.pricingModelIdQName))
      {
        Object member = this.stringSerializer.deserialize(this.pricingModelIdQName, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null)
            builder = new PriceAdjustment_SOAPBuilder();
          state = registerWithMemberState(instance, state, member, PRICINGMODELID_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setPricingModelId((String)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(this.quantityAdjustedQName))
      {
        Object member = this.longSerializer.deserialize(this.quantityAdjustedQName, reader, context);
        // A null result skips the setter. Long and double members are never checked for a deferred
        // state.
        if (member != null)
          instance.setQuantityAdjusted((Long)member);
        reader.nextElementContent();
      }
      else
      {
        // Every name not matched above lands here, so an unknown child fails with totalAdjustment
        // reported as the expected name.
        if (!elementName.equals(this.totalAdjustmentQName))
          throw new DeserializationException("soap.unexpectedElementName", new Object[] { this.totalAdjustmentQName, elementName });
  
        Object member = this.doubleSerializer.deserialize(this.totalAdjustmentQName, reader, context);
        if (member != null)
          instance.setTotalAdjustment((Double)member);
        reader.nextElementContent();
      }
    }
    
    // Requires the closing tag; a fifth child would still be unread at this point.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // No attributes are written. The cast only makes an argument that is not a PriceAdjustment
    // fail with ClassCastException.
    PriceAdjustment instance = (PriceAdjustment)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    PriceAdjustment instance = (PriceAdjustment)obj;

    // Children are written in a fixed order with no explicit type argument; the reader does not
    // depend on this order.
    this.stringSerializer.serialize(instance.getDescription(), this.descriptionQName, null, writer, context);

    this.stringSerializer.serialize(instance.getPricingModelId(), this.pricingModelIdQName, null, writer, context);

    this.longSerializer.serialize(instance.getQuantityAdjusted(), this.quantityAdjustedQName, null, writer, context);

    this.doubleSerializer.serialize(instance.getTotalAdjustment(), this.totalAdjustmentQName, null, writer, context);
  }
}
