/*
 * Maps the remove-credit-card response wrapper, which has no members, to and from an empty Java
 * struct. Deserializing creates a fresh struct, steps once into the element and then requires its
 * end tag, so any child content makes the read fail. Serializing writes no content of its own.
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

public class RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_ResponseStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  public RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * Nothing to look up, because there are no member serializers.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_ResponseStruct instance = new RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_ResponseStruct();

    boolean isComplete = true;

    // For an empty wrapper this lands on the end tag, which the next check requires.
    reader.nextElementContent();

    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    // isComplete never changes, so the new struct is always returned.
    return isComplete ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_ResponseStruct instance = (RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_ResponseStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    // Writes no child elements.
    RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_ResponseStruct instance = (RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_ResponseStruct)obj;
  }

  // Accepts any element name for the response wrapper
  protected void verifyName(XMLReader reader, QName expectedName) throws Exception
  {
  }
}
