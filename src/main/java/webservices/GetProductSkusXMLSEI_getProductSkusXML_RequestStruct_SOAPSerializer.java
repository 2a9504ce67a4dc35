/*
 * Converts the two-string request of getProductSkusXML between its Java struct and SOAP-encoded
 * XML. initialize must run first, because it fetches the string serializer that both directions
 * use for each field. Deserializing reads up to two child elements in either order. It returns the
 * filled struct or, when a field value is still pending, a deserialization state that a builder
 * completes later. Serializing writes productId and then catalogId.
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

public class GetProductSkusXMLSEI_getProductSkusXML_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
	private static final QName ns1_productId_QNAME = new QName("", "productId");
	private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
	private static final QName ns1_catalogId_QNAME = new QName("", "catalogId");
	/**
	 * Indices tell the builder which field a pending value belongs to: 0 is productId and 1 is
	 * catalogId.
	 */
	private static final int myPRODUCTID_INDEX = 0;
	private static final int myCATALOGID_INDEX = 1;
	
	public GetProductSkusXMLSEI_getProductSkusXML_RequestStruct_SOAPSerializer(
		QName type,
		boolean encodeType,
		boolean isNullable,
		String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Looks up the serializer registered for java.lang.String with xsd:string under the SOAP
		// 1.1 encoding namespace. Until this runs the field is null, and both serializing and
		// deserializing fail.
		ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",java.lang.String.class, ns2_string_TYPE_QNAME);
	}
	
	public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
		GetProductSkusXMLSEI_getProductSkusXML_RequestStruct instance = new GetProductSkusXMLSEI_getProductSkusXML_RequestStruct();
		GetProductSkusXMLSEI_getProductSkusXML_RequestStruct_SOAPBuilder builder = null;
		Object member;
		QName elementName;
		boolean isComplete = (true);
		
		reader.nextElementContent();
		// At most two passes, one per element, and the order is not fixed, so catalogId before
		// productId also works. A repeated name, such as productId twice, overwrites the first
		// value and leaves catalogId null. A third child element is left unread, and the END check
		// below then fails.
		for (int i = (0); i < (2); i++) {
			elementName = reader.getName();
			if (reader.getState() == XMLReader.END){
			 break;
			}
			if (elementName.equals(ns1_productId_QNAME)){
			member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_productId_QNAME, reader, context);
			// A SOAPDeserializationState means the value is not available yet. One builder is
			// created lazily and shared by both fields, and registerWithMemberState records which
			// field index it must set once the value arrives.
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) {
					builder = new GetProductSkusXMLSEI_getProductSkusXML_RequestStruct_SOAPBuilder();
					}
				state = registerWithMemberState(instance, state, member, myPRODUCTID_INDEX,builder);
				isComplete = false;
			} else {
				instance.setProductId((java.lang.String)member);
			}
			reader.nextElementContent();
			}
			else if (elementName.equals(ns1_catalogId_QNAME)){
			member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_catalogId_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) {
					builder = new GetProductSkusXMLSEI_getProductSkusXML_RequestStruct_SOAPBuilder();
					}
				state = registerWithMemberState(instance, state, member, myCATALOGID_INDEX,builder);
				isComplete = false;
			} else {
				instance.setCatalogId((java.lang.String)member);
			}
			reader.nextElementContent();
			}
			else{
			throw new DeserializationException(
			"soap.unexpectedElementName",
			new Object[] { ns1_catalogId_QNAME, elementName});
			}
		}
		// Requires the reader to sit on the closing tag of the struct after the loop.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		// Example: with both values present inline, isComplete stays true and the struct itself is
		// returned; any pending field returns the state instead.
		return (isComplete ) ? instance : state;
	}
	
	/**
	 * Nothing is written as attributes; both fields go out as child elements.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		GetProductSkusXMLSEI_getProductSkusXML_RequestStruct instance = (GetProductSkusXMLSEI_getProductSkusXML_RequestStruct)obj;
		
	}
	
	public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		GetProductSkusXMLSEI_getProductSkusXML_RequestStruct instance = (GetProductSkusXMLSEI_getProductSkusXML_RequestStruct)obj;
		
		// Writing productId before catalogId fixes the element order on the wire, though the
		// deserializer accepts either order.
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getProductId(), ns1_productId_QNAME, null, writer, context);
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getCatalogId(), ns1_catalogId_QNAME, null, writer, context);
	}
}
