/*
 * Converts the getProductXMLById response wrapper, which holds one string under the element name
 * return, to and from SOAP-encoded XML. initialize has to supply the string serializer first.
 * Reading accepts zero or one return child: with one child it either sets the value or defers it
 * through a builder and hands back the pending state. Writing always emits the single return
 * element.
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

public class GetProductXMLByIdSEI_getProductXMLById_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
  private static final QName RETURN_QNAME = new QName("", "return");
  private static final QName STRING_TYPE_QNAME;
  /**
   * Set by initialize and null before that runs.
   */
  private CombinedSerializer stringSerializer;

  private static final int RETURN_INDEX = 0;

  public GetProductXMLByIdSEI_getProductXMLById_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, STRING_TYPE_QNAME));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    GetProductXMLByIdSEI_getProductXMLById_ResponseStruct instance = new GetProductXMLByIdSEI_getProductXMLById_ResponseStruct();
    Object member = null;
    GetProductXMLByIdSEI_getProductXMLById_ResponseStruct_SOAPBuilder builder = null;

    boolean isComplete = true;
    // Steps from the wrapper's start tag to its single optional child or to its end tag.
    reader.nextElementContent();

    QName elementName = reader.getName();
    // With no child, "return" stays unset and the reader must already sit on the end tag.
    if (reader.getState() == XMLReader.START)
    {
      // Any child whose name is not return is rejected rather than ignored.
      if (!elementName.equals(RETURN_QNAME))
      {
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { RETURN_QNAME, elementName });
      }
      member = this.stringSerializer.deserialize(RETURN_QNAME, reader, context);
      // A deferred value is registered with a builder under RETURN_INDEX, and the pending state is
      // returned instead of the wrapper.
      if ((member instanceof SOAPDeserializationState))
      {
        if (builder == null)
        {
          builder = new GetProductXMLByIdSEI_getProductXMLById_ResponseStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, RETURN_INDEX, builder);

        isComplete = false;
      }
      else {
        instance.set_return((String)member);
      }
      // Moves past the return element so that the end-tag check below sees whatever follows it.
      reader.nextElementContent();
    }

    // Fails when a second child follows return.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    return isComplete ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Writes no attributes.
    GetProductXMLByIdSEI_getProductXMLById_ResponseStruct instance = (GetProductXMLByIdSEI_getProductXMLById_ResponseStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    GetProductXMLByIdSEI_getProductXMLById_ResponseStruct instance = (GetProductXMLByIdSEI_getProductXMLById_ResponseStruct)obj;

    // Passes whatever get_return yields, null included, straight to the string serializer.
    this.stringSerializer.serialize(instance.get_return(), RETURN_QNAME, null, writer, context);
  }

  /**
   * An empty override of the base-class hook, so this class enforces no name on the enclosing
   * element.
   */
  protected void verifyName(XMLReader reader, QName expectedName)
    throws Exception
  {
  }

  static
  {
    STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  }
}
