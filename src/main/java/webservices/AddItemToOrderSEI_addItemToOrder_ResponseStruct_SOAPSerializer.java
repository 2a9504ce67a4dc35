/*
 * Converts the add-item-to-order response struct, whose single string member is named "return", to
 * and from SOAP 1.1 encoded XML. initialize must run first to obtain the string serializer.
 * doDeserialize accepts either no child or exactly one "return" child, and defers to a builder
 * when the value is not yet available. doSerializeInstance writes that one element.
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

public class AddItemToOrderSEI_addItemToOrder_ResponseStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  /**
   * The element is named "return" in no namespace, and the struct exposes it through get_return
   * and set_return.
   */
  private static final QName RETURN_QNAME = new QName("", "return");
  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringSerializer;
  private static final int RETURN_INDEX = 0;
  
  public AddItemToOrderSEI_addItemToOrder_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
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
    AddItemToOrderSEI_addItemToOrder_ResponseStruct instance = new AddItemToOrderSEI_addItemToOrder_ResponseStruct();
    AddItemToOrderSEI_addItemToOrder_ResponseStruct_SOAPBuilder builder = null;
    boolean isComplete = true;
    reader.nextElementContent();
    // The name is read before the state check; it is used only when the reader is on a start tag.
    QName elementName = reader.getName();
    // If the struct is empty, the reader is already on the end tag and this block is skipped, so
    // the result has a null return value.
    if (reader.getState() == XMLReader.START) {
      if (elementName.equals(RETURN_QNAME))
      {
        Object member = this.stringSerializer.deserialize(RETURN_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new AddItemToOrderSEI_addItemToOrder_ResponseStruct_SOAPBuilder();
          }
          // Reassigned so the caller receives the state that now tracks the deferred member.
          state = registerWithMemberState(instance, state, member, RETURN_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.set_return((String)member);
        }
        reader.nextElementContent();
      }
      else
      {
        // Any single child with a different name is rejected, and the error reports "return" as
        // the expected name.
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { RETURN_QNAME, elementName });
      }
    }
    // A second child after "return" leaves the reader off the end tag, so this check throws.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? instance : state;
  }
  
  public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Only the cast is done here; the response has no XML attributes.
    AddItemToOrderSEI_addItemToOrder_ResponseStruct instance1 = (AddItemToOrderSEI_addItemToOrder_ResponseStruct)instance;
  }
  
  public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    AddItemToOrderSEI_addItemToOrder_ResponseStruct instance1 = (AddItemToOrderSEI_addItemToOrder_ResponseStruct)instance;
    this.stringSerializer.serialize(instance1.get_return(), RETURN_QNAME, null, writer, context);
  }
  
  /**
   * Overrides the base-class hook with an empty body, so no check is made on the element name
   * given to this serializer.
   */
  protected void verifyName(XMLReader reader, QName expectedName)
    throws Exception
  {}
}
