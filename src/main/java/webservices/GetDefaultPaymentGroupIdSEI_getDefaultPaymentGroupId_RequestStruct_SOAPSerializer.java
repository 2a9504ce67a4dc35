/*
 * Encodes and decodes the request wrapper of getDefaultPaymentGroupId, whose only member, orderId,
 * travels as an xsd:string element named orderId with no namespace. initialize must run first to
 * fetch the string serializer from the registry; doDeserialize and doSerializeInstance both hand
 * the orderId value to it. On read, a wrapper with no child leaves orderId unset. A value that
 * refers to an element not yet read yields a pending state, which a builder completes later.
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

public class GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct_SOAPSerializer
			extends ObjectSerializerBase
			implements Initializable {
	private static final QName ns1_orderId_QNAME = new QName("", "orderId");
	private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	/**
	 * Filled by initialize; it stays null until then.
	 */
	private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

	/**
	 * Slot of orderId, used by the builder to set the member once a deferred value resolves.
	 */
	private static final int myORDERID_INDEX = 0;

	public GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct_SOAPSerializer(
		QName type,
		boolean encodeType,
		boolean isNullable,
		String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {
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
		GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct instance = new GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct();
		Object member = null;
		boolean memberDeserialized = true;
		GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct_SOAPBuilder builder =
			null;

		// Moves to the first child. An empty wrapper leaves the reader at END, so the member block
		// is skipped and the instance comes back with orderId unset.
		reader.nextElementContent();
		QName elementName = reader.getName();

		if (reader.getState() == XMLReader.START) {
			// orderId is the only child accepted; any other name fails with
			// soap.unexpectedElementName, carrying the expected and actual names.
			if (!elementName.equals(ns1_orderId_QNAME)) {
				throw new DeserializationException(
					"soap.unexpectedElementName",
					new Object[] { ns1_orderId_QNAME, elementName });
			}

			member =
				ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
					ns1_orderId_QNAME,
					reader,
					context);

			// The string serializer returns either the decoded String or a pending state for a
			// value not yet read.
			if (!(member instanceof SOAPDeserializationState)) {
				instance.setOrderId((java.lang.String) member);
			} else {
				memberDeserialized = false;

				if (builder == null) {
					builder =
						new GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct_SOAPBuilder();
				}

				state =
					registerWithMemberState(
						instance,
						state,
						member,
						myORDERID_INDEX,
						builder);
			}

			// Moves past the orderId element. A second child makes the END check below fail.
			reader.nextElementContent();
		}

		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		// Returns the built instance, or the state through which the caller completes it.
		return memberDeserialized ? instance : state;
	}

	/**
	 * Writes nothing, because the wrapper carries only element content.
	 */
	public void doSerializeAttributes(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct instance =
			(GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct) obj;

	}

	public void doSerializeInstance(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct instance =
			(GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct) obj;

		// orderId is the only member, so it is the wrapper's only child element.
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(
			instance.getOrderId(),
			ns1_orderId_QNAME,
			null,
			writer,
			context);
	}
}
