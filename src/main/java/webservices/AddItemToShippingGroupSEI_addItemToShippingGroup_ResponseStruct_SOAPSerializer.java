/*
 * Reads and writes the one-member add-item response struct as SOAP-encoded XML. Its return string
 * carries the result. initialize must first fetch the string serializer from the registry, and
 * doDeserialize and doSerializeInstance both hand the return member to it. If that member arrives
 * as an unresolved reference, the pending state is returned instead of the struct.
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

public class AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  private static final QName ns1_return_QNAME = new QName("", "return");
  private static final QName ns2_string_TYPE_QNAME;
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  /**
   * Position of the return member, passed to registerWithMemberState so the builder knows which
   * field a resolved reference fills.
   */
  private static final int my_RETURN_INDEX = 0;
  
  public AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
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
    AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct instance = new AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct();
    AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct_SOAPBuilder builder = null;boolean hasUnresolvedMembers = false;
    
    reader.nextElementContent();
    
    QName elementName = reader.getName();
    // The return element is optional. If the struct has no child element, the reader is already at
    // END and the instance comes back with no return value set.
    if (reader.getState() == XMLReader.START) {
      if (elementName.equals(ns1_return_QNAME))
      {
        Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_return_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct_SOAPBuilder();
          }
          // A state object means the value is a reference not read yet; the builder sets it on the
          // instance once that reference resolves.
          state = registerWithMemberState(instance, state, member, my_RETURN_INDEX, builder);
          
          hasUnresolvedMembers = true;
        }
        else
        {
          instance.set_return((String)member);
        }
        reader.nextElementContent();
      }
      else
      {
        // Any child element other than return fails deserialization.
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_return_QNAME, elementName });
      }
    }
    // Only one child element is read, so a second child leaves the reader short of END and fails
    // this check.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return hasUnresolvedMembers ? state : instance;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Writes no attributes; only the type cast runs.
    AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct instance = (AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct)obj;
  }
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct instance = (AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct)obj;
    
    // Written as a return element with no namespace and no type hint.
    this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.get_return(), ns1_return_QNAME, null, writer, context);
  }
  
  /**
   * This override has an empty body, so the struct's own element name is never checked against the
   * expected name when reading.
   */
  protected void verifyName(XMLReader reader, QName expectedName)
    throws Exception
  {}
  
  static
  {
    ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  }
}
