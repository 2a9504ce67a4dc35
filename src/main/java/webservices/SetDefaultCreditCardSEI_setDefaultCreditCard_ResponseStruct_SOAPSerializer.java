/*
 * Converts the setDefaultCreditCard response struct to and from SOAP 1.1 encoded XML, carrying one
 * string member in an element named return. initialize fetches the string serializer from the
 * registry and must run before either direction is used. doDeserialize reads at most one child. A
 * pending member state is registered with a builder and returned in place of the struct.
 * doSerializeInstance writes the return element alone.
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

public class SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  private static final QName ns1_return_QNAME = new QName("", "return");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  private static final int my_RETURN_INDEX = 0;
  
  public SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Until this runs, the string serializer field is null and both serializing and deserializing
    // would fail on it.
    ns2_myns2_string__java_lang_String_String_Serializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME));
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct myValue = new SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct();
    SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct_SOAPBuilder myBuilder = null;
    boolean memberStatesComplete = true;
    
    reader.nextElementContent();
    QName elementName = reader.getName();
    // The return element is optional. If the reader is not on a start tag after the struct's start
    // tag, the struct comes back with its member unset and only the END check applies.
    if (reader.getState() == XMLReader.START)
    {
      // Only the return name is accepted; any other child throws before anything is set.
      if (elementName.equals(ns1_return_QNAME))
      {
        Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_return_QNAME, reader, context);
        // A state instead of a string means the value arrives later. The struct, index 0 and the
        // builder are registered so set_return can be applied afterwards, and the state is
        // returned.
        if ((member instanceof SOAPDeserializationState))
        {
          if (myBuilder == null) {
            myBuilder = new SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct_SOAPBuilder();
          }
          state = registerWithMemberState(myValue, state, member, my_RETURN_INDEX, myBuilder);
          
          memberStatesComplete = false;
        }
        else
        {
          myValue.set_return((String)member);
        }
        // Moves past return so the END check sees the struct's closing tag.
        reader.nextElementContent();
      }
      else
      {
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_return_QNAME, elementName });
      }
    }
    // A second child after return is left unread, so this check fails on it.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    
    return memberStatesComplete ? myValue : state;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct myValue = (SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct)obj;
  }
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct myValue = (SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct)obj;
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(myValue.get_return(), ns1_return_QNAME, null, writer, context);
  }
  
  /**
   * Empty override, so this serializer makes no check against expectedName.
   */
  protected void verifyName(XMLReader reader, QName expectedName)
    throws Exception
  {}
}
