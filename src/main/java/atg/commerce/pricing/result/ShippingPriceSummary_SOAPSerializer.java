/*
 * Reads and writes a ShippingPriceSummary as a SOAP element with a double child, amount, and a
 * string child, shippingGroupId. initialize fetches both serializers from the type mapping
 * registry and must run before either direction is used. While reading, a shippingGroupId whose
 * value is not yet available is registered with a ShippingPriceSummary_SOAPBuilder. The method
 * then returns the deserialization state rather than the instance, which is completed once that
 * value resolves.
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

public class ShippingPriceSummary_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
  private static final QName amountQName = new QName("", "amount");

  private static final QName doubleTypeQName = SchemaConstants.QNAME_TYPE_DOUBLE;

  private CombinedSerializer doubleSerializer;
  private static final QName shippingGroupIdQName = new QName("", "shippingGroupId");

  private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;

  private CombinedSerializer stringSerializer;
  /**
   * Member positions for the builder. Only SHIPPINGGROUPID_INDEX is passed below, since amount is
   * never deferred.
   */
  private static final int AMOUNT_INDEX = 0;
  private static final int SHIPPINGGROUPID_INDEX = 1;

  public ShippingPriceSummary_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.doubleSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Double.class, this.doubleTypeQName));
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, this.stringTypeQName));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    ShippingPriceSummary instance = new ShippingPriceSummary();
    ShippingPriceSummary_SOAPBuilder builder = null;
    boolean isComplete = true;
    reader.nextElementContent();
    // Reads up to two children in any order. An empty element stops the loop at i=0 on the end tag
    // and yields an instance with neither setter called.
    for (int i = 0; i < 2; i++)
    {
      QName elementName = reader.getName();
      // state 2: closing tag of the enclosing element reached
      if (reader.getState() == XMLReader.END)
        break;
      if (elementName.equals(this.amountQName))
      {
        Object member = this.doubleSerializer.deserialize(this.amountQName, reader, context);
        // A null amount leaves the field as the constructor set it.
        if (member != null)
          instance.setAmount((Double)member);
        reader.nextElementContent();
      }
      else
      {
        // Any name other than amount reaches this check, so an unknown child fails with
        // shippingGroupId reported as the expected name.
        if (!elementName.equals(this.shippingGroupIdQName))
          throw new DeserializationException("soap.unexpectedElementName", new Object[] { this.shippingGroupIdQName, elementName });

        Object member = this.stringSerializer.deserialize(this.shippingGroupIdQName, reader, context);
        // A deferred value: the builder is made on first need, and isComplete goes false so the
        // caller receives the state instead of the instance.
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null)
            builder = new ShippingPriceSummary_SOAPBuilder();
          state = registerWithMemberState(instance, state, member, SHIPPINGGROUPID_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setShippingGroupId((String)member);
        }
        reader.nextElementContent();
      }
    }

    // Requires the end tag; a third child would still be unread here.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // No attributes are written. The cast only rejects objects of other types.
    ShippingPriceSummary instance = (ShippingPriceSummary)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    ShippingPriceSummary instance = (ShippingPriceSummary)obj;
    this.doubleSerializer.serialize(instance.getAmount(), this.amountQName, null, writer, context);

    this.stringSerializer.serialize(instance.getShippingGroupId(), this.shippingGroupIdQName, null, writer, context);
  }
}
