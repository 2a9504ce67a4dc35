/*
 * Reads and writes a response structure that carries a single string under an element named
 * return, using SOAP encoding. initialize must run first so that the nested string serializer
 * exists. doDeserialize reads at most one return element. It either sets that value on a new
 * structure or, when the value is still an unresolved reference, registers a builder with the
 * deserialization state and returns that state instead. doSerializeInstance writes the same
 * element back, and no attributes are written.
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

public class GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct_SOAPSerializer extends
		ObjectSerializerBase implements Initializable {

	public GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct_SOAPSerializer(
			QName type, boolean encodeType,
			boolean isNullable, String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	/**
	 * Stays null until initialize runs, and both doDeserialize and doSerializeInstance call it
	 * without a null check.
	 */
	private CombinedSerializer stringSerializer;

	// initialize() method to initialize nested serializers
	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		stringSerializer = (CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", String.class,
				stringTypeQName);
	}

	// The doDeserialize() method to deserialize an instance
	public Object doDeserialize(SOAPDeserializationState state,
			XMLReader reader, SOAPDeserializationContext context)
			throws Exception {
		GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct instance = new GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct();
		Object member = null;
		QName elementName = null;
		GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct_SOAPBuilder builder = null;
		boolean isComplete = true;

		// Scan elements
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			// Any other first child is rejected, and the error carries both the expected name and
			// the name found.
			if (!elementName.equals(returnQName)) {
				throw new DeserializationException("soap.unexpectedElementName",
						new Object[] { returnQName, elementName });
			}
			member = stringSerializer
					.deserialize(returnQName, reader, context);

			// A state object means the string is a reference that is not yet resolved. The builder
			// later fills member index RETURN_INDEX on this instance, and the caller gets the
			// state rather than a half-built instance.
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) {
					// Create builder to do partial binding
					builder = new GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct_SOAPBuilder();
				}
				// register this member state (for ID) with the Builder.
				state = registerWithMemberState(instance, state, member,
						RETURN_INDEX, builder);
				isComplete = false;
			} else {
				instance.set_return((String) member);
			}
			reader.nextElementContent();
		}
		// Only one member is allowed, so a second child element fails here.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

		return (isComplete) ? instance : state;
	}

	// The doSerializeAttributes() method to serialize the attributes of an
	// object
	public void doSerializeAttributes(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct instance = (GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct) obj;
	}

	// The doSerialize method to serialize an instance
	public void doSerializeInstance(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct instance = (GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct) obj;

		stringSerializer.serialize(instance.get_return(), returnQName, null,
				writer, context);

	}

	/**
	 * Left empty, so no check of the outer element's name is made here.
	 */
	protected void verifyName(XMLReader reader, QName expectedName)
			throws Exception {
	}

	private static final QName returnQName = new QName("", "return");

	private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;

	private static final int RETURN_INDEX = 0;
}
