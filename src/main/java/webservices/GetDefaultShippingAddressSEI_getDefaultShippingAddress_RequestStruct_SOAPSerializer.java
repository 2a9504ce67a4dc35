/*
 * Reads and writes the request struct for getDefaultShippingAddress, whose only member is the
 * profileId string. initialize must be called before use to fetch the SOAP-encoding string
 * serializer. doDeserialize and doSerializeInstance both hand the member to that serializer under
 * the unqualified element name profileId.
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

public class GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct_SOAPSerializer
  extends ObjectSerializerBase implements Initializable
{
  /**
   * The namespace URI is empty, so the member element must carry no namespace.
   */
  private static final QName ns1_profileId_QNAME = new QName("", "profileId");

  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  /**
   * Slot the builder uses to set profileId once a pending reference is resolved.
   */
  private static final int myPROFILEID_INDEX = 0;

  public GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    this.ns2_myns2_string__java_lang_String_String_Serializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, this.ns2_string_TYPE_QNAME));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct instance = new GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct();

    Object member = null;

    GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct_SOAPBuilder builder = null;

    boolean isComplete = true;

    // Moves into the struct's content. If the struct is empty, the reader is already on the end
    // tag and profileId stays null.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
      // Any child other than profileId is rejected, and the error reports both the expected and
      // the actual name.
      if (!elementName.equals(this.ns1_profileId_QNAME))
      {
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { this.ns1_profileId_QNAME, elementName });
      }

      member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(this.ns1_profileId_QNAME, reader, context);
      // A pending state means the string is a reference that has not been read yet. The builder
      // records the struct and slot 0, and the whole state is returned in place of the struct.
      if ((member instanceof SOAPDeserializationState)) {
        if (builder == null) {
          builder = new GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct_SOAPBuilder();
        }

        state = registerWithMemberState(instance, state, member, myPROFILEID_INDEX, builder);

        isComplete = false;
      }
      else
      {
        instance.setProfileId((String)member);
      }
      // Advances past profileId. The struct must then end, so a second child element fails the END
      // check below.
      reader.nextElementContent();
    }

    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    // With <profileId>abc</profileId> read inline, the struct is returned directly with profileId
    // set to abc.
    return isComplete ? instance : state;
  }

  /**
   * No attributes are written; the struct's single member goes out as a child element.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct instance = (GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct instance = (GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct)obj;
    // The value is written under the profileId name with no explicit type argument.
    this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getProfileId(), this.ns1_profileId_QNAME, null, writer, context);
  }
}
