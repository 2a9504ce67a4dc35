/*
 * Maps the getInventory request struct to and from its SOAP-encoded form, whose only member is the
 * skuIds string array. initialize must be called first to fetch the string-array serializer from
 * the registry; both reading and writing go through it.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class GetInventorySEI_getInventory_RequestStruct_SOAPSerializer
		extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
	public GetInventorySEI_getInventory_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception{
		ns2_myns2_ArrayOfString__StringArray_SOAPSerializer1 = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
			"http://schemas.xmlsoap.org/soap/encoding/",
			String[].class, ns2_ArrayOfString_TYPE_QNAME);
	}
            	
	/**
	 * Builds a request struct from the children of the request element, returning it or a
	 * deserialization state if skuIds is still pending.
	 */
	public Object doDeserialize(SOAPDeserializationState state, XMLReader  reader, 
				SOAPDeserializationContext context) throws Exception{
		GetInventorySEI_getInventory_RequestStruct instance = new GetInventorySEI_getInventory_RequestStruct();
		GetInventorySEI_getInventory_RequestStruct_SOAPBuilder builder = null;
		QName elementName;
		Object member;
		boolean isComplete = true;
			
		reader.nextElementContent();
		elementName = reader.getName();
		// The skuIds element may be missing: an empty request element skips this block and gives a
		// struct whose skuIds were never set. Any other child name throws.
		if (reader.getState() == XMLReader.START) {
			if (!elementName.equals(ns1_skuIds_QNAME)) {
				throw new DeserializationException("soap.unexpectedElementName",
					new Object[] { ns1_skuIds_QNAME, elementName });
			}
			member = ns2_myns2_ArrayOfString__StringArray_SOAPSerializer1.deserialize(ns1_skuIds_QNAME, reader, context);
			// The array was not finished, so the struct is registered with a builder at
			// mySKUIDS_INDEX to receive it later, and the state is returned.
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) {
					builder = new GetInventorySEI_getInventory_RequestStruct_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member,
					mySKUIDS_INDEX, builder);
				isComplete = false;
			} else {
				instance.setSkuIds(((java.lang.String[])member));
			}
			reader.nextElementContent();
		}
		// At most one child is allowed, so a second element after skuIds fails this end-of-element
		// check.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return isComplete ? instance : state;
	}
	
	/**
	 * The struct has no XML attributes, so nothing is written here.
	 */
	public void doSerializeAttributes(Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)  throws Exception{
		GetInventorySEI_getInventory_RequestStruct instance = (GetInventorySEI_getInventory_RequestStruct)obj;
		
	}
	
	public void doSerializeInstance(Object obj,
		XMLWriter writer,
		SOAPSerializationContext context) throws Exception{
		GetInventorySEI_getInventory_RequestStruct instance = (GetInventorySEI_getInventory_RequestStruct)obj;
		
		// skuIds is always written, even though reading treats it as optional.
		ns2_myns2_ArrayOfString__StringArray_SOAPSerializer1.serialize(instance.getSkuIds(), ns1_skuIds_QNAME, 
					null, writer, context);
	}
	
	
	private static final QName ns1_skuIds_QNAME = new QName(
		"", "skuIds");
	private static final javax.xml.namespace.QName ns2_ArrayOfString_TYPE_QNAME = new javax.xml.namespace.QName(
		"http://www.atg.com/webservices", "ArrayOfString");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_ArrayOfString__StringArray_SOAPSerializer1;
	/**
	 * Member index that links a pending skuIds value to the builder's setter.
	 */
	private static final int mySKUIDS_INDEX = 0;
	
}
