/*
 * Reads and writes the response wrapper of catalogItemViewed, which has no members, so both
 * directions handle only an empty element.
 */
package webservices;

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

//Java to WSDL Serializer for class CatalogItemViewedSEI_catalogItemViewed_ResponseStruct
public class CatalogItemViewedSEI_catalogItemViewed_ResponseStruct_SOAPSerializer 
	extends ObjectSerializerBase implements Initializable {
	public CatalogItemViewedSEI_catalogItemViewed_ResponseStruct_SOAPSerializer(
			QName type, boolean encodeType, boolean isNullable,
			String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	/**
	 * No member serializers are needed, so nothing is looked up.
	 */
	@Override
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	}	
	public Object doDeserialize(
			SOAPDeserializationState state, 
			XMLReader reader,
			SOAPDeserializationContext context) 
	throws Exception 
	{
		
		CatalogItemViewedSEI_catalogItemViewed_ResponseStruct instance = new CatalogItemViewedSEI_catalogItemViewed_ResponseStruct();
		boolean isComplete = true;
		
		// Deserialization of members
		reader.nextElementContent();
		
		// After entering the element, the next event must be its end tag; any child element makes
		// this check throw.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		
		// isComplete is never set to false, so this always returns the new empty instance.
		return (isComplete ? instance : state);
	}
	
	public void doSerializeAttributes(
			Object obj, 
			XMLWriter writer,
			SOAPSerializationContext context) 
	throws Exception {
		
		CatalogItemViewedSEI_catalogItemViewed_ResponseStruct instance = (CatalogItemViewedSEI_catalogItemViewed_ResponseStruct) obj;
	}
	
	/**
	 * Writes no children, so the response element is always empty.
	 */
	public void doSerializeInstance(
			Object obj, 
			XMLWriter writer,
			SOAPSerializationContext context) 
	throws Exception {
		
		CatalogItemViewedSEI_catalogItemViewed_ResponseStruct instance = (CatalogItemViewedSEI_catalogItemViewed_ResponseStruct) obj;
		
	}
	
	/**
	 * The empty override performs no check on the element name given by the base class.
	 */
	protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
	}

}
