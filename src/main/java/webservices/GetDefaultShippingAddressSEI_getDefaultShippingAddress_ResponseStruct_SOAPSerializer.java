/*
 * Reads and writes the response struct for getDefaultShippingAddress, whose only member is the
 * returned ContactInfo. initialize must run first to get the SOAP-encoding ContactInfo serializer.
 * doDeserialize reads an optional return element into the struct, and doSerializeInstance writes
 * it back out under the same name. verifyName is overridden to do nothing, so the response
 * element's own name is never checked.
 */
package webservices;

import atg.core.util.ContactInfo;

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

public class GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct_SOAPSerializer
  extends ObjectSerializerBase implements Initializable
{
  /**
   * Unqualified element name, used both when reading and when writing.
   */
  private static final QName ns1_return_QNAME = new QName("", "return");

  private static final QName ns3_ContactInfo_TYPE_QNAME = new QName("http://www.atg.com/atg.core.util", "ContactInfo");

  private CombinedSerializer ns3_myContactInfo_SOAPSerializer;
  private static final int my_RETURN_INDEX = 0;

  public GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // The ContactInfo type name in the core util namespace selects the serializer registered for
    // that class.
    this.ns3_myContactInfo_SOAPSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ContactInfo.class, this.ns3_ContactInfo_TYPE_QNAME));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct instance = new GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct();

    Object member = null;

    GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct_SOAPBuilder builder = null;

    boolean isComplete = true;

    // For an empty response the reader is left on the end tag, and the struct's ContactInfo stays
    // null.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
      // Only a child named return is accepted; any other name throws an error that reports both
      // names.
      if (!elementName.equals(this.ns1_return_QNAME))
      {
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { this.ns1_return_QNAME, elementName });
      }

      member = this.ns3_myContactInfo_SOAPSerializer.deserialize(this.ns1_return_QNAME, reader, context);
      // A pending state arises when the ContactInfo refers to a multiref element that has not been
      // read yet. The builder later sets it into slot 0, and the state replaces the struct as the
      // result.
      if ((member instanceof SOAPDeserializationState)) {
        if (builder == null) {
          builder = new GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct_SOAPBuilder();
        }

        state = registerWithMemberState(instance, state, member, my_RETURN_INDEX, builder);

        isComplete = false;
      }
      else
      {
        instance.set_return((ContactInfo)member);
      }
      // After return the struct must close, so any extra child fails the END check.
      reader.nextElementContent();
    }

    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    return isComplete ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    // No attributes are written for this struct.
    GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct instance = (GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct instance = (GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct)obj;
    this.ns3_myContactInfo_SOAPSerializer.serialize(instance.get_return(), this.ns1_return_QNAME, null, writer, context);
  }

  /**
   * The body is empty, so no element-name check runs before doDeserialize.
   */
  protected void verifyName(XMLReader reader, QName expectedElementName)
    throws Exception
  {
  }
}
