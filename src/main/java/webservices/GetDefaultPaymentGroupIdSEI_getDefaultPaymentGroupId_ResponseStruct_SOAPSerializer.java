/*
 * Encodes and decodes the response wrapper of getDefaultPaymentGroupId, whose only member is the
 * result string, held in an element named return with no namespace. initialize must run first to
 * fetch the xsd:string serializer from the registry; reading and writing both delegate the value
 * to it. Reading accepts an empty wrapper and leaves the result unset. A value that refers to an
 * element not yet read is handed to a builder through registerWithMemberState.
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

public class GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct_SOAPSerializer
			extends ObjectSerializerBase
			implements Initializable {
	private static final QName ns1_return_QNAME = new QName("", "return");
	private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	/**
	 * Filled by initialize; it stays null until then.
	 */
	private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

	/**
	 * Slot of the return member, passed to the builder for deferred values.
	 */
	private static final int my_RETURN_INDEX = 0;

	public GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct_SOAPSerializer(
		QName type,
		boolean encodeType,
		boolean isNullable,
		String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns2_myns2_string__java_lang_String_String_Serializer =
			(CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				java.lang.String.class,
				ns2_string_TYPE_QNAME);
	}

	public Object doDeserialize(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context)
		throws Exception {
		GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct instance = new GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct();
		Object member = null;
		boolean memberDeserialized = true;
		GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct_SOAPBuilder builder = null;

		// Moves to the first child. An empty wrapper leaves the reader at END and returns an
		// instance with no result set.
		reader.nextElementContent();
		QName elementName = reader.getName();

		if (reader.getState() == XMLReader.START) {
			// Only a child named return is accepted. Any other name fails with
			// soap.unexpectedElementName, reporting both names.
			if (!elementName.equals(ns1_return_QNAME)) {
				throw new DeserializationException(
					"soap.unexpectedElementName",
					new Object[] { ns1_return_QNAME, elementName });
			}

			member =
				ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
					ns1_return_QNAME,
					reader,
					context);

			// A plain String is stored at once; a deserialization state means the value will
			// arrive later through the builder.
			if (!(member instanceof SOAPDeserializationState)) {
				instance.set_return((java.lang.String) member);
			} else {
				memberDeserialized = false;

				if (builder == null) {
					builder =
						new GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct_SOAPBuilder();
				}

				state = registerWithMemberState(instance, state, member, my_RETURN_INDEX, builder);
			}

			// Moves past the return element, so a second child makes the END check fail.
			reader.nextElementContent();
		}

		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		// The caller gets the instance, or the pending state when the member is still unresolved.
		return memberDeserialized ? instance : state;
	}

	/**
	 * Left empty, so this serializer makes no check of the wrapper element's name.
	 */
	protected void verifyName(XMLReader reader, QName expectedName)
		throws Exception {
	}

	/**
	 * Writes nothing, because the response carries only element content.
	 */
	public void doSerializeAttributes(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct instance =
			(GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct) obj;

	}

	public void doSerializeInstance(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct instance =
			(GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct) obj;

		// The result string is written as the single child element named return.
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(
			instance.get_return(),
			ns1_return_QNAME,
			null,
			writer,
			context);
	}
}
