/*
 * Reads and writes a ShippingPriceSubtotal as a SOAP element with two double children, amount and
 * rawSubtotal. Both use the double serializer that initialize fetches from the type mapping
 * registry, so initialize must run before any read or write. No member is ever deferred while
 * reading, so isComplete stays true and doDeserialize returns the built instance.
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

public class ShippingPriceSubtotal_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
  private static final QName amountQName = new QName("", "amount");

  private static final QName doubleTypeQName = SchemaConstants.QNAME_TYPE_DOUBLE;

  private CombinedSerializer doubleSerializer;
  private static final QName rawSubtotalQName = new QName("", "rawSubtotal");

  private static final int AMOUNT_INDEX = 0;
  private static final int RAWSUBTOTAL_INDEX = 1;

  public ShippingPriceSubtotal_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.doubleSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Double.class, this.doubleTypeQName));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    ShippingPriceSubtotal instance = new ShippingPriceSubtotal();
    boolean isComplete = true;
    reader.nextElementContent();
    // Each iteration reads one child, and the children may come in either order. Example:
    // <rawSubtotal>7.5</rawSubtotal><amount>5.0</amount> sets rawSubtotal to 7.5 on i=0 and amount
    // to 5.0 on i=1, leaving the reader on the end tag.
    for (int i = 0; i < 2; i++)
    {
      QName elementName = reader.getName();
      // state 2: closing tag of the enclosing element reached
      if (reader.getState() == XMLReader.END)
        break;
      if (elementName.equals(this.amountQName))
      {
        Object member = this.doubleSerializer.deserialize(this.amountQName, reader, context);
        // A null value leaves amount as the constructor set it.
        if (member != null)
          instance.setAmount((Double)member);

        reader.nextElementContent();
      }
      else
      {
        // Every name other than amount reaches this check, so an unknown child fails here with
        // rawSubtotal reported as expected.
        if (!elementName.equals(this.rawSubtotalQName))
          throw new DeserializationException("soap.unexpectedElementName", new Object[] { this.rawSubtotalQName, elementName });

        Object member = this.doubleSerializer.deserialize(this.rawSubtotalQName, reader, context);
        if (member != null)
          instance.setRawSubtotal((Double)member);

        reader.nextElementContent();
      }
    }

    // At most two children are read, so a third would still be pending when this check demands the
    // end tag.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // No attributes are written. The cast only rejects an object of another type with
    // ClassCastException.
    ShippingPriceSubtotal instance = (ShippingPriceSubtotal)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    ShippingPriceSubtotal instance = (ShippingPriceSubtotal)obj;

    // amount is always written before rawSubtotal, each as its own child element.
    this.doubleSerializer.serialize(instance.getAmount(), this.amountQName, null, writer, context);

    this.doubleSerializer.serialize(instance.getRawSubtotal(), this.rawSubtotalQName, null, writer, context);
  }
}
