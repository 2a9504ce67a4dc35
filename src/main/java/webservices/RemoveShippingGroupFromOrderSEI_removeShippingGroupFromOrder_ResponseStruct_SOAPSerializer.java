/*
 * Reads and writes the empty SOAP response for shipping-group removal. The struct has no members,
 * so initialize looks nothing up. The read and write methods only step over or produce the wrapper
 * element itself.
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

public class RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct_SOAPSerializer extends ObjectSerializerBase
  implements Initializable
{
  public RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
  }

  /**
   * Empty override: any name check the base class would make is skipped, so the response element
   * is accepted under any name.
   */
  protected void verifyName(XMLReader reader, QName expectedName)
    throws Exception
  {
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct instance = new RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct();

    boolean isComplete = true;
    // Steps past the start tag; the next event must be the end tag, so any child element makes
    // verifyReaderState fail.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // isComplete is never cleared, so a new empty instance is always returned.
    return isComplete ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct instance = (RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // No members, so no child elements are written.
    RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct instance = (RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct)obj;
  }
}
