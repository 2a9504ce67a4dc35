/*
 * Converts the createOrder request wrapper to and from SOAP-encoded XML. Its single member is the
 * orderType string, read and written as an unqualified orderType element through the registry's
 * string serializer. initialize must run before either direction, since both use that serializer.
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

public class CreateOrderSEI_createOrder_RequestStruct_SOAPSerializer extends ObjectSerializerBase
  implements Initializable
{
  private static final QName ORDER_TYPE_QNAME = new QName("", "orderType");
  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringSerializer;
  /**
   * Member slot for orderType, used when the string value arrives as a pending reference.
   */
  private static final int ORDER_TYPE_INDEX = 0;

  public CreateOrderSEI_createOrder_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, STRING_TYPE_QNAME));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    CreateOrderSEI_createOrder_RequestStruct instance = new CreateOrderSEI_createOrder_RequestStruct();
    boolean isComplete = true;
    CreateOrderSEI_createOrder_RequestStruct_SOAPBuilder builder = null;
    // Steps into the wrapper; if it is already at END, the request is returned with orderType
    // never set.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START)
    {
      // Any first child other than orderType aborts with soap.unexpectedElementName, carrying the
      // expected and actual names.
      if (!elementName.equals(ORDER_TYPE_QNAME))
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { ORDER_TYPE_QNAME, elementName });
      Object member = this.stringSerializer.deserialize(ORDER_TYPE_QNAME, reader, context);
      // An unresolved reference cannot be stored yet, so the builder is registered for slot 0 and
      // the state is returned; the builder sets orderType once the referenced value is read.
      if ((member instanceof SOAPDeserializationState))
      {
        if (builder == null)
          builder = new CreateOrderSEI_createOrder_RequestStruct_SOAPBuilder();
        state = registerWithMemberState(instance, state, member, ORDER_TYPE_INDEX, builder);
        isComplete = false;
      }
      else
      {
        instance.setOrderType((String)member);
      }
      reader.nextElementContent();
    }
    // Only one child is allowed; a second element here fails the END check.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    CreateOrderSEI_createOrder_RequestStruct instance = (CreateOrderSEI_createOrder_RequestStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    CreateOrderSEI_createOrder_RequestStruct instance = (CreateOrderSEI_createOrder_RequestStruct)obj;
    // Writes orderType as the sole child; the struct has no attributes, so doSerializeAttributes
    // writes nothing.
    this.stringSerializer.serialize(instance.getOrderType(), ORDER_TYPE_QNAME, null, writer, context);
  }
}
