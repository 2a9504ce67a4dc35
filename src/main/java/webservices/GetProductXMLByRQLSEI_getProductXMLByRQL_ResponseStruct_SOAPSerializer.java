/*
 * Converts the getProductXMLByRQL response structure, whose single member is a string array, to
 * and from SOAP-encoded XML. initialize fetches the array serializer for the ArrayOfString type,
 * and both directions delegate the member to it. Deserializing accepts a struct with one return
 * element or none and sets the array on a new response object. If the array is still pending, it
 * registers a builder and returns the deserialization state instead. Serializing writes only the
 * return element.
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

public class GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct_SOAPSerializer
   extends ObjectSerializerBase implements Initializable {

    /**
     * data members
     */

   private static final QName _return_QNAME = new QName("", "return");
   /**
    * The registry is asked for the String[] serializer under this schema type. Unlike the element
    * name, it is namespace-qualified.
    */
   private static final QName ns1_ArrayOfString_TYPE_QNAME = new QName("http://www.atg.com/webservices", "ArrayOfString");
    private CombinedSerializer stringArraySerializer;

   /**
    * Identifies the return member when a pending value is registered with the builder.
    */
   private static final int _return_INDEX = 0;

   public GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
      super(type, encodeType, isNullable, encodingStyle);
   }

   /**
    * Must run before serializing or deserializing, since both use the serializer fetched here.
    */
   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
       stringArraySerializer =
            (CombinedSerializer) registry.getSerializer(
               "http://schemas.xmlsoap.org/soap/encoding/",
               String[].class,
               ns1_ArrayOfString_TYPE_QNAME);
   }

   public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
           GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct instance = new GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct();
        Object member = null;
        QName elementName = null;
        int memberIndex = -1;
        GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct_SOAPBuilder memberBuilder =
         null;
        boolean isComplete = true;
      // Steps to the first child. If the reader lands on the end tag, the struct is empty, the
      // return member stays null, and the new object is returned.
      reader.nextElementContent();
         elementName = reader.getName();
      if (reader.getState() == XMLReader.START) {
      // The only child allowed is an element named return.
      if (!elementName.equals(_return_QNAME)) {
         throw new DeserializationException("soap.unexpectedElementName", new Object[]{_return_QNAME, elementName});
         }
      member = stringArraySerializer.deserialize(_return_QNAME, reader, context);
         // A state result means the array is not complete yet. The builder receives it later under
         // _return_INDEX, and this method returns the state.
         if (member instanceof SOAPDeserializationState) {
            if (memberBuilder == null)
               memberBuilder =
                  new GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct_SOAPBuilder();
            memberIndex = _return_INDEX;
            state =
               registerWithMemberState(
                  instance,
                  state,
                  member,
                  memberIndex,
                  memberBuilder);
            isComplete = false;
         } else {
            instance.set_return((String[]) member);
      }
      // Advances past the return element, so a second child would fail the end-tag check below.
      reader.nextElementContent();
      }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? instance : state;
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
           GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct instance = (GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct) obj;
   }

   public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
           GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct instance = (GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct) obj;
      // Writes the array as the single return child, passing a null type QName.
      stringArraySerializer.serialize(instance.get_return(), _return_QNAME, null, writer, context);
   }

   /**
    * The empty body overrides the inherited name check, so this method does not compare the
    * reader's element with expectedName.
    */
   protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
   }

}
