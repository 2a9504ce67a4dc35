/*
 * Converts the description-search response struct to and from SOAP-encoded XML; its only member is
 * a string array named return. initialize must run before reading or writing, since both use the
 * array serializer it fetches. Reading takes at most one child. It returns the filled struct, or,
 * when the array is still pending, the deserialization state after registering a builder for it.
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

import javax.xml.namespace.QName;

public class GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct_SOAPSerializer extends ObjectSerializerBase
  implements Initializable
{
  private static final QName returnQName = new QName("", "return");
  private static final QName arrayOfStringTypeQName = new QName("http://www.atg.com/webservices", "ArrayOfString");
  private CombinedSerializer stringArraySerializer;
  private static final int RETURN_INDEX = 0;

  public GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.stringArraySerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String[].class, this.arrayOfStringTypeQName));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct instance = new GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct();
    GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct_SOAPBuilder builder = null;
    // Stays true unless the array is deferred, and it decides whether the struct or the state is
    // returned.
    boolean noDeferredMembers = true;

    // Advances from the wrapper's start tag to its first child or to its end tag.
    reader.nextElementContent();
    QName elementName = reader.getName();

    // When the wrapper is empty the reader is already at END, so no member is read and _return
    // stays null.
    if (reader.getState() == XMLReader.START) {
      // A child with any other name fails with an error that names return as the expected element.
      if (!elementName.equals(this.returnQName)) {
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { this.returnQName, elementName });
      }
      Object member = this.stringArraySerializer.deserialize(this.returnQName, reader, context);

      if ((member instanceof SOAPDeserializationState))
      {
        if (builder == null) {
          builder = new GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct_SOAPBuilder();
        }
        // Index 0 is the response struct's only member slot.
        state = registerWithMemberState(instance, state, member, RETURN_INDEX, builder);

        noDeferredMembers = false;
      }
      else {
        instance.set_return((String[])member);
      }

      reader.nextElementContent();
    }

    // Rejects a second child, because only one member is consumed before this check.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    return noDeferredMembers ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct instance = (GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct instance = (GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct)obj;

    // Writes the array under the element name return with no explicit type name.
    this.stringArraySerializer.serialize(instance.get_return(), this.returnQName, null, writer, context);
  }

  /**
   * This override is empty, so this class performs no check of the element name handed to it.
   */
  protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
  }
}
