/*
 * Serializes the setItemQuantity response, which has no members, so there are no nested
 * serializers to initialize and nothing is written. Deserializing only steps past the start tag,
 * requires the element to be empty, and returns a fresh instance.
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

public class SetItemQuantitySEI_setItemQuantity_ResponseStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  public SetItemQuantitySEI_setItemQuantity_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {}
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    SetItemQuantitySEI_setItemQuantity_ResponseStruct instance = new SetItemQuantitySEI_setItemQuantity_ResponseStruct();
    boolean isComplete = true;
    reader.nextElementContent();
    // Any child content in the response element leaves the reader off END, so this check does not
    // pass.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    
    // isComplete is never cleared here, so a new instance is always returned rather than the
    // state.
    return isComplete ? instance : state;
  }
  
  /**
   * Empty override: the name of the incoming response element is not checked against the expected
   * name.
   */
  protected void verifyName(XMLReader reader, QName expectedName)
    throws Exception
  {}
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    SetItemQuantitySEI_setItemQuantity_ResponseStruct instance = (SetItemQuantitySEI_setItemQuantity_ResponseStruct)obj;
  }
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // The cast only enforces the type; the struct has no members to write.
    SetItemQuantitySEI_setItemQuantity_ResponseStruct instance = (SetItemQuantitySEI_setItemQuantity_ResponseStruct)obj;
  }
}
