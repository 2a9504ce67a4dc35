/*
 * Converts the createOrder response wrapper to and from SOAP-encoded XML. Its single member is the
 * returned string, carried in an unqualified element named return and mapped to the set_return and
 * get_return accessors. initialize has to supply the string serializer before either direction is
 * used.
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

public class CreateOrderSEI_createOrder_ResponseStruct_SOAPSerializer extends ObjectSerializerBase
  implements Initializable
{
  private static final QName RETURN_QNAME = new QName("", "return");
  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringSerializer;
  /**
   * Member slot for the return value when it arrives as a pending reference.
   */
  private static final int RETURN_INDEX = 0;

  public CreateOrderSEI_createOrder_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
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
    CreateOrderSEI_createOrder_ResponseStruct instance = new CreateOrderSEI_createOrder_ResponseStruct();
    boolean isComplete = true;
    CreateOrderSEI_createOrder_ResponseStruct_SOAPBuilder builder = null;
    // Steps into the wrapper; a wrapper with no children yields a response whose return value was
    // never set.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START)
    {
      // The first child must be named return, otherwise soap.unexpectedElementName is thrown with
      // the expected and actual names.
      if (!elementName.equals(RETURN_QNAME))
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { RETURN_QNAME, elementName });
      Object member = this.stringSerializer.deserialize(RETURN_QNAME, reader, context);
      // A pending reference registers the builder for slot 0 and hands back the state; the builder
      // later calls the setter with the resolved string.
      if ((member instanceof SOAPDeserializationState))
      {
        if (builder == null)
          builder = new CreateOrderSEI_createOrder_ResponseStruct_SOAPBuilder();
        state = registerWithMemberState(instance, state, member, RETURN_INDEX, builder);
        isComplete = false;
      }
      else
      {
        instance.set_return((String)member);
      }
      reader.nextElementContent();
    }
    // Exactly zero or one child is accepted; anything after return fails this END check.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? instance : state;
  }

  /**
   * The override has an empty body, so no check of the wrapper element's own name is made when a
   * response is read.
   */
  protected void verifyName(XMLReader reader, QName expectedName)
    throws Exception
  {
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    CreateOrderSEI_createOrder_ResponseStruct instance = (CreateOrderSEI_createOrder_ResponseStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    CreateOrderSEI_createOrder_ResponseStruct instance = (CreateOrderSEI_createOrder_ResponseStruct)obj;
    // The return value is the only child written, since the wrapper has no attributes.
    this.stringSerializer.serialize(instance.get_return(), RETURN_QNAME, null, writer, context);
  }
}
