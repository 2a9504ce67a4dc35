/*
 * Converts the getProductSkusXML response struct to and from SOAP-encoded XML, with its single
 * "return" element holding an ArrayOfString. initialize must run first to fetch the String[]
 * serializer. Deserialization then reads at most one child element. It returns the struct or, when
 * the array is still pending, a state completed later through a builder.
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

public class GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
	private static final QName ns1_return_QNAME = new QName("", "return");

	private static final QName ns3_ArrayOfString_TYPE_QNAME = new QName("http://www.atg.com/webservices", "ArrayOfString");
    
	private CombinedSerializer ns3_myns3_ArrayOfString__StringArray_SOAPSerializer1;

	private static final int my_RETURN_INDEX = 0;
	
    	public GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct_SOAPSerializer(
    		QName type,
    		boolean encodeType,
    		boolean isNullable,
        	String encodingStyle){
		super(type, encodeType, isNullable, encodingStyle);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
ns3_myns3_ArrayOfString__StringArray_SOAPSerializer1 = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",java.lang.String[].class, ns3_ArrayOfString_TYPE_QNAME);

	}
	
	public Object doDeserialize(
	    	SOAPDeserializationState state,
	    	XMLReader reader,
	    	SOAPDeserializationContext context) throws Exception {
	    	
		GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct instance = new GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct();
		Object member;
		GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct_SOAPBuilder builder = null;
		
		QName elementName;
		boolean isComplete = (true); 
		
		reader.nextElementContent();
		elementName = reader.getName();
		// Only a start tag is handled. If the wrapper has no children, the reader is already at
		// END, so the block is skipped and the struct comes back with a null array.
		if (reader.getState() == XMLReader.START){
		// A child with any name other than "return" is rejected rather than skipped.
		if (!elementName.equals(ns1_return_QNAME)){
		throw new DeserializationException(
			"soap.unexpectedElementName",
			new Object[] {ns1_return_QNAME,elementName});
			}
		
		
		member = ns3_myns3_ArrayOfString__StringArray_SOAPSerializer1.deserialize(ns1_return_QNAME, reader, context);
		// For a pending array, the builder is created and registered at index 0, so the caller
		// receives the state instead of the struct.
		if (member instanceof SOAPDeserializationState) {
		if (builder == null) {
		builder = new GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct_SOAPBuilder();
		
		}
		state = registerWithMemberState(instance, state, member, my_RETURN_INDEX,builder);
		isComplete = false;
		
		} else {
		instance.set_return((java.lang.String[])member);
		
		}
		// Moves past the return element so that the END check below sees the wrapper's closing
		// tag; a second child element would fail that check.
		reader.nextElementContent();
		}
		

		
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return (isComplete ) ? instance : state;
	}

	/**
	 * Empty override, so any name check the base class routes through verifyName does nothing for
	 * this type.
	 */
	protected void verifyName(XMLReader reader,QName expectedName) throws Exception {
	}	

    	public void doSerializeAttributes(
        	Object obj, 
	        XMLWriter writer,
		    SOAPSerializationContext context) throws Exception {
		GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct instance = (GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct)obj;
		
	}
	public void doSerializeInstance(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context) throws Exception {
		GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct instance = (GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct)obj;
		
		// The array, possibly null, is written under the element name "return".
		ns3_myns3_ArrayOfString__StringArray_SOAPSerializer1.serialize(instance.get_return(), ns1_return_QNAME, null, writer, context);
		
	}
}
