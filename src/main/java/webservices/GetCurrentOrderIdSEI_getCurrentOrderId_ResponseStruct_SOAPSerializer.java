/*
 * Converts a response struct holding one string to and from SOAP-encoded XML, reading and writing
 * a single child element named return. initialize must be called with the type mapping registry
 * before any other use, because it supplies the string serializer that both doDeserialize and
 * doSerializeInstance delegate to. Deserialization returns either the finished struct or a pending
 * deserialization state when the string value cannot be completed yet.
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

public class GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct_SOAPSerializer
  extends ObjectSerializerBase implements Initializable
{
  private static final QName ns1_return_QNAME;
  private static final QName ns2_string_TYPE_QNAME;
  /**
   * Null until initialize runs; it is looked up for SOAP 1.1 encoding with the schema string type.
   */
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  /**
   * Member index passed to registerWithMemberState so the builder knows which field a late value
   * belongs to; the struct has only this one member.
   */
  private static final int my_RETURN_INDEX = 0;
  
  public GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.ns2_myns2_string__java_lang_String_String_Serializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME));
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct instance = new GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct();
    GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct_SOAPBuilder builder = null;
    
    boolean isComplete = true;
    // Moves past the struct's own start tag to its first child. If the struct is empty, it moves
    // to the end tag instead, and the member stays unset while the bare instance is returned.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START)
    {
      if (!elementName.equals(ns1_return_QNAME)) {
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_return_QNAME, elementName });
      }
      // The result is either the finished String or a SOAPDeserializationState when the value
      // cannot be completed yet.
      Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_return_QNAME, reader, context);
      if ((member instanceof SOAPDeserializationState))
      {
        if (builder == null) {
          builder = new GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct_SOAPBuilder();
        }
        // Registers the struct so the builder fills index 0 later; the method then returns this
        // state instead of the instance, which signals to the caller that the struct is
        // incomplete.
        state = registerWithMemberState(instance, state, member, my_RETURN_INDEX, builder);
        isComplete = false;
      }
      else
      {
        instance.set_return((String)member);
      }
      reader.nextElementContent();
    }
    // Only one child is accepted; after it the reader must sit on the struct's end tag, or
    // verifyReaderState fails.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? instance : state;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct instance = (GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct)obj;
  }
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct instance = (GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct)obj;
    
    // Writes the value as an element named return; the null type argument leaves the type handling
    // to the string serializer.
    this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.get_return(), ns1_return_QNAME, null, writer, context);
  }
  
  /**
   * The body is empty, so no check of the outer element name happens here; only the inner return
   * name is checked, in doDeserialize.
   */
  protected void verifyName(XMLReader reader, QName name)
    throws Exception
  {}
  
  static
  {
    // The return element has an empty namespace URI, so it is matched and written unqualified.
    ns1_return_QNAME = new QName("", "return");
    ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  }
}
