/*
 * Reads and writes the empty removeItemFromOrder response struct under SOAP encoding. Reading
 * builds a new empty instance and only checks that the element closes at once. Writing emits
 * nothing, because the struct has no fields and no attributes.
 */
package webservices;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class RemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements
  Initializable
{
  public RemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception
  {
    RemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct instance = new RemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct();
    // isComplete never becomes false here, so the state branch below is never taken and the new
    // instance is always returned.
    boolean isComplete = true;
    // Steps past the start tag; the next event must be the end tag, so any child content makes
    // verifyReaderState fail.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    if (isComplete)
    {
      return instance;
    }
    else
    {
      return state;
    }
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    RemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct instance = (RemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct) obj;
  }

  /**
   * Writes no child elements; the cast only requires obj to be the response struct, else a
   * ClassCastException is thrown.
   */
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    RemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct instance = (RemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct) obj;
  }

  /**
   * Accepts any element name, so no name check is made when reading.
   */
  protected void verifyName(XMLReader reader, QName name) throws Exception
  {
  }
}
