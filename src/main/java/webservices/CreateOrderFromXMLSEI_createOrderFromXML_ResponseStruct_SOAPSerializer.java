/*
 * Deserializes and serializes the response struct of the createOrderFromXML operation, whose only
 * content is an optional string element named "return" with no namespace. initialize must run
 * before either direction, because it fetches the string serializer that both doDeserialize and
 * doSerializeInstance delegate the member to. When the string arrives as an unresolved reference,
 * deserialization returns a SOAPDeserializationState. That state carries a builder that fills
 * set_return later, instead of the finished struct.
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

public class CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct_SOAPSerializer extends ObjectSerializerBase
  implements Initializable {

private static final QName returnQName
      = new QName("", "return");
private static final QName stringTypeQName
      = SchemaConstants.QNAME_TYPE_STRING;

private CombinedSerializer stringSerializer;
      
  /**
   * CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct_SOAPSerializer
   **/
  public CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct_SOAPSerializer(
    QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
    
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Looked up by the SOAP 1.1 encoding URI, the String class and the xsd:string type; the cast
      // assumes the registry hands back a CombinedSerializer.
      stringSerializer = (CombinedSerializer)registry.getSerializer(
		"http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, 
		stringTypeQName);
  }

  public Object doDeserialize(SOAPDeserializationState state,
                        XMLReader reader,
                        SOAPDeserializationContext context)
    throws Exception {
    CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct instance = 
      new CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct();
    CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct_SOAPBuilder builder = null;
    boolean isComplete = true;
    Object member = null;
    QName elementName;

    // Move to first element
    reader.nextElementContent();

    // Read the single optional member element
    elementName = reader.getName();
    // If the reader is already at the end tag, the member is skipped and set_return is never
    // called, so the field keeps its default.
    if (reader.getState() == XMLReader.START) {
      // First field 'return'
      {
              // A child with any other name fails the whole read instead of being ignored.
              if (!elementName.equals(returnQName)) {
                throw new DeserializationException("soap.unexpectedElementName",
                        new Object[] { returnQName, elementName });
              }
              member = stringSerializer.deserialize(returnQName, reader, context);
              // A state object means the value is an unresolved reference; the builder records
              // RETURN_INDEX so the value can be set once the referenced element is read.
              if (member instanceof SOAPDeserializationState) {
                // Create the builder
                if (builder == null) {
                      builder = new
                        CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct_SOAPBuilder();
                    }
                state = registerWithMemberState(instance, state, member, RETURN_INDEX, builder);
                isComplete = false;
              } else {
                instance.set_return((java.lang.String)member);

              }
              // Moves past the member to what must be the struct's end tag, which the check below
              // demands, so a second child element fails verification.
              reader.nextElementContent();
      }

          }

    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    // Callers get the struct itself only when the member was read inline; otherwise they get the
    // pending state.
    return isComplete ? instance : state;
  }

  /**
   * @param obj the instance to serialize
   * @param writer the XML to write to
   * @param context the SOAPSerializationContext serialization context
   * @exception java.lang.Exception any serialization error
   **/
  public void  doSerializeAttributes(Object obj, XMLWriter writer,
                                     SOAPSerializationContext context)
    throws Exception {
    // No attributes are written; the cast only enforces the argument type.
    CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct instance =
      (CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct)obj;
  }

  public void doSerializeInstance(Object obj,
                                     XMLWriter writer,
                                     SOAPSerializationContext context)
    throws Exception {
    CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct instance =
      (CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct)obj;
    
            // A null return value is passed straight to the string serializer under the "return"
            // element name.
            stringSerializer.serialize(instance.get_return(), returnQName, null, writer, context);
          }


  protected void verifyName(XMLReader reader, QName name)
    throws Exception {
    // Accepts any outer element name without comparing it.
    return;
  }
  
  /** field RETURN_INDEX */
  private static final int RETURN_INDEX = 0;
  }
