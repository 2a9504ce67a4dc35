/*
 * Reads and writes the SOAP-encoded body of the default billing address response, a struct with
 * one ContactInfo member under the element "return" (no namespace). initialize must run before
 * either direction, because both doDeserialize and doSerializeInstance hand the member to the
 * ContactInfo serializer it looks up. When reading, a member that comes back as a
 * SOAPDeserializationState is not resolved yet. It is then registered with a builder so the struct
 * is filled in later, and the pending state is returned instead of the instance.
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

public class GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

  private static final QName ns1_return_QNAME = new QName("", "return");

  private CombinedSerializer ns3_myContactInfo_SOAPSerializer;
  private static final QName ns3_ContactInfo_TYPE_QNAME = new QName("http://www.atg.com/atg.core.util", "ContactInfo");

  private static final int my_RETURN_INDEX = 0;

  public GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Looks up the SOAP 1.1 encoding serializer for ContactInfo; this field is null until
    // initialize runs, so reading or writing before it would fail.
    ns3_myContactInfo_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ContactInfo.class, ns3_ContactInfo_TYPE_QNAME);

  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct instance = new GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct();
    Object member = null;
    QName elementName = null;
    GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct_SOAPBuilder builder = null;
    boolean isComplete = true;

    // Steps from the struct's start tag to its first child; for an empty struct the reader is
    // already at the end tag, the if below is skipped, and return stays null.
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
      // Only a child named exactly "return" in the empty namespace is accepted; any other name
      // raises soap.unexpectedElementName with the expected and actual names.
      if (!elementName.equals(ns1_return_QNAME)) {
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_return_QNAME, elementName
        });
      }
      member = ns3_myContactInfo_SOAPSerializer.deserialize(ns1_return_QNAME, reader, context);
      // A state object means the ContactInfo is still pending; registerWithMemberState links the
      // instance, slot my_RETURN_INDEX and the builder so the value is set once it resolves.
      if (member instanceof SOAPDeserializationState) {
        if(builder == null) {
          builder = new GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct_SOAPBuilder();
        }

        state = registerWithMemberState(instance, state, member, my_RETURN_INDEX, builder);
        isComplete = false;
      } else {
        instance.set_return((ContactInfo) member);
      }
      // Moves past the member so the check below sees the struct's end tag; a second child element
      // would fail that check.
      reader.nextElementContent();
    }

    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    return (isComplete) ? instance : state;
  }

  /**
   * The struct carries no attributes, so nothing is written; only the cast runs, which still
   * rejects an object of the wrong type.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct instance = (GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct)obj;

  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct instance = (GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct)obj;

    // The single member is always written as the element "return" through the ContactInfo
    // serializer, including when get_return() is null.
    ns3_myContactInfo_SOAPSerializer.serialize(instance.get_return(), ns1_return_QNAME, null, writer, context);
  }

  /**
   * Left empty, so this class does not check the name of the struct's own element.
   */
  protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
  }
}
