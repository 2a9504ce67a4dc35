/*
 * Reads and writes the SOAP-encoded response struct of the getOrdersAsXML operation, which carries
 * one string array in an unqualified "return" element. initialize must run before either
 * direction, because it fetches the string-array serializer that both doDeserialize and
 * doSerializeInstance delegate to. If the array arrives as a reference that is not yet resolved,
 * deserialization returns the pending state with a builder attached instead of the finished
 * struct.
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

public class GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct_SOAPSerializer
extends ObjectSerializerBase implements Initializable {
  /**
   * The namespace is empty, so the "return" element must appear unqualified on the wire.
   */
  private static final QName RETURN_QNAME = new QName("", "return");
  private static final QName ARRAY_OF_STRING_TYPE_QNAME =
    new QName("http://www.atg.com/webservices", "ArrayOfString");
  
  private CombinedSerializer
    arrayOfStringSerializer;
  
  /**
   * The builder uses this slot number to know which member a deferred value fills in later.
   */
  private static final int RETURN_INDEX = 0;
  
  
  public GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct_SOAPSerializer
( QName type
, boolean encodeType
, boolean isNullable
, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }
  public void initialize(
    InternalTypeMappingRegistry registry) throws Exception {
    // The lookup uses Java type String[] and the ArrayOfString schema type under SOAP 1.1
    // encoding; the field stays null until this runs.
    arrayOfStringSerializer = (CombinedSerializer)
      registry.getSerializer(
      "http://schemas.xmlsoap.org/soap/encoding/", 
      java.lang.String[].class, 
      ARRAY_OF_STRING_TYPE_QNAME);
  }
  
  
  /**
   * Left empty, so the outer element's name is never checked; only the inner return element is
   * matched.
   */
  protected void verifyName(XMLReader reader, QName expectedName)
    throws Exception {
    
    
  }
  
  public Object doDeserialize(
    SOAPDeserializationState state,
    XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception {
    
    GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct instance =
      new GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct();
    
    Object member = null;
    
    QName elementName = null;
    
    
    GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct_SOAPBuilder memberBuilder = null;
    boolean isComplete = true;
    
    // Moves past the wrapper start tag; for an empty struct the reader is already at END, the
    // block is skipped and return stays null.
    reader.nextElementContent();
    elementName = reader.getName();
    
    if (reader.getState() == XMLReader.START) {
      
      
      // Any other child name is rejected rather than skipped.
      if (!elementName.equals(RETURN_QNAME)) {
        throw new DeserializationException("soap.unexpectedElementName",
          new Object[] { RETURN_QNAME, elementName });
      }
      
      
      member = arrayOfStringSerializer.deserialize(
        RETURN_QNAME,
        reader,
        context);
      
      
      // A state object means the array points to an element not yet read; registering lets the
      // builder fill the member later, and isComplete=false returns the state instead of the
      // half-built instance.
      if (member instanceof SOAPDeserializationState) {
        
        if (memberBuilder == null) {
          memberBuilder =
              new GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance,
          state,
          member,
          RETURN_INDEX,
          memberBuilder);
        isComplete = false;
      }
      else {
        instance.set_return( (java.lang.String[]) member);
      }
      
      
      // Steps past the return element so the check below sees the wrapper's end tag; a second
      // child would fail that check.
      reader.nextElementContent();
    }
    
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    
    return isComplete ? instance : state;
    
  }
  
  public void doSerializeAttributes(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception {
      GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct instance =
      (GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct) obj;
    
  }
  
  public void doSerializeInstance(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception {
      GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct instance =
      (GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct) obj;
    
    // doSerializeAttributes writes nothing, so the array under the return element is the struct's
    // whole content.
    arrayOfStringSerializer.serialize(
      instance.get_return(),
      RETURN_QNAME,
      null,
      writer,
      context);
    
  }
  
}
