/*
 * Reads and writes the SOAP fault detail of getDefaultPaymentGroupId. A detail child named
 * CommerceException or SecurityException is turned into the matching Java exception, and that
 * exception is written back under the same name. initialize must run before either direction,
 * because it fetches from the registry the encoded serializer for each exception type and keeps
 * each one's innermost serializer. On read, deserializeDetail chooses a serializer by element name
 * and checks any declared xsi type against it. It then returns the finished exception, or
 * registers the pending member with a builder that fills it in later. On write, serializeDetail
 * wraps the exception in a detail element under the configured encoding style.
 */
package webservices;

import atg.commerce.CommerceException;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_Fault_SOAPSerializer
			extends SOAPFaultInfoSerializer {
	/**
	 * The element names in the webservices namespace identify which exception a detail entry
	 * carries; the TYPE names are the schema types used for the registry lookups in initialize.
	 */
	private static final QName ns1_CommerceException_QNAME = new QName(
			"http://www.atg.com/webservices", "CommerceException");
	private static final QName ns2_CommerceException_TYPE_QNAME = new QName(
			"http://www.atg.com/atg.commerce", "CommerceException");
	/**
	 * The full serializer is used when reading; its innermost serializer in the next field is used
	 * when writing and for the array test in deserializeDetail.
	 */
	private CombinedSerializer ns2_myCommerceException_SOAPSerializer;
	private CombinedSerializer ns2_myCommerceException_SOAPSerializer_Serializer;

	private static final QName ns1_SecurityException_QNAME = new QName(
			"http://www.atg.com/webservices", "SecurityException");
	private static final QName ns3_SecurityException_TYPE_QNAME = new QName(
			"http://www.atg.com/atg.security", "SecurityException");
	private CombinedSerializer ns3_mySecurityException_SOAPSerializer;
	private CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;

	/**
	 * Slot numbers passed to registerWithMemberState, so the builder knows which exception a value
	 * resolved later belongs to.
	 */
	private static final int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 0;
	private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;

	public GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_Fault_SOAPSerializer(
			boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		// Base setup runs first. Each lookup is keyed by SOAP 1.1 encoding, Java class and schema
		// type, and both exception serializers must be in the registry before any fault is
		// handled.
		super.initialize(registry);
		ns2_myCommerceException_SOAPSerializer = (CombinedSerializer) registry
				.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
						CommerceException.class,
						ns2_CommerceException_TYPE_QNAME);
		ns2_myCommerceException_SOAPSerializer_Serializer = ns2_myCommerceException_SOAPSerializer
				.getInnermostSerializer();

		ns3_mySecurityException_SOAPSerializer = (CombinedSerializer) registry
				.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
						atg.security.SecurityException.class,
						ns3_SecurityException_TYPE_QNAME);
		ns3_mySecurityException_SOAPSerializer_Serializer = ns3_mySecurityException_SOAPSerializer
				.getInnermostSerializer();
	}

	protected Object deserializeDetail(SOAPDeserializationState state,
			XMLReader reader, SOAPDeserializationContext context,
			SOAPFaultInfo instance) throws Exception {
		boolean memberDeserialized = true;
		SOAPInstanceBuilder builder = null;
		Object result = null;
		Object obj = null;
		// Moves from the detail start tag to its first child. An empty detail leaves the reader at
		// END, and the generic fallback then handles it.
		reader.nextElementContent();

		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}

		// Any state other than a child start tag fails here.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

		QName elementName = reader.getName();
		QName elementType = this.getType(reader);

		if (elementName.equals(ns1_CommerceException_QNAME)) {
			// Falls back to generic detail handling when the element declares an xsi type that
			// differs from this serializer's type, except when the serializer is an array
			// serializer and the declared type is the SOAP-encoded Array. A declared type of
			// atg.commerce CommerceException, or no declared type at all, goes on to decode.
			if ((elementType != null)
					&& (!(elementType.equals(ns2_myCommerceException_SOAPSerializer
							.getXmlType()))
							&& (!(ns2_myCommerceException_SOAPSerializer_Serializer instanceof ArraySerializerBase) || !(elementType
									.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))))
				return deserializeDetail(reader, context);

			obj = ns2_myCommerceException_SOAPSerializer.deserialize(
					ns1_CommerceException_QNAME, reader, context);

			// A SOAPDeserializationState means the value refers to an element not yet read. The
			// builder completes the fault once it arrives, so the state is returned instead of a
			// result.
			if (!(obj instanceof SOAPDeserializationState))
				result = obj;
			else {
				memberDeserialized = false;

				builder = new GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_Fault_SOAPBuilder();

				state = this.registerWithMemberState(instance, state, obj,
						ATG_COMMERCE_COMMERCEEXCEPTION_INDEX, builder);
			}

			// Steps past this entry. Any further detail entries are skipped, so only the first
			// recognised one counts, and the reader must then sit on the detail end tag.
			reader.nextElementContent();

			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

			return memberDeserialized ? result : state;
		}

		// Same handling as the CommerceException branch, with the SecurityException serializer and
		// slot.
		if (elementName.equals(ns1_SecurityException_QNAME)) {
			if ((elementType != null)
					&& (!(elementType.equals(ns3_mySecurityException_SOAPSerializer
							.getXmlType()))
							&& (!(ns3_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase) || !(elementType
									.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))))
				return deserializeDetail(reader, context);

			obj = ns3_mySecurityException_SOAPSerializer.deserialize(
					ns1_SecurityException_QNAME, reader, context);

			if (!(obj instanceof SOAPDeserializationState))
				result = obj;
			else {
				memberDeserialized = false;

				builder = new GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_Fault_SOAPBuilder();

				state = this.registerWithMemberState(instance, state, obj,
						ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
			}

			reader.nextElementContent();

			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

			return memberDeserialized ? result : state;
		}

		// An unrecognised child element name goes to the generic detail handling.
		return deserializeDetail(reader, context);
	}

	protected void serializeDetail(Object detail, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// A null detail fails with soap.unexpectedNull.
		if (detail == null) {
			throw new SerializationException("soap.unexpectedNull");
		}

		writer.startElement(DETAIL_QNAME);
		boolean pushedEncodingStyle = false;

		// The style is pushed only when one is configured. It is popped only if the push reported
		// a change, which keeps the context's style stack balanced.
		if (encodingStyle != null) {
			pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
		}

		// Chooses by runtime type. A detail of any other type still produces an empty detail
		// element.
		if (detail instanceof CommerceException) {
			ns2_myCommerceException_SOAPSerializer_Serializer.serialize(detail,
					ns1_CommerceException_QNAME, null, writer, context);
		} else if (detail instanceof atg.security.SecurityException) {
			ns3_mySecurityException_SOAPSerializer_Serializer.serialize(detail,
					ns1_SecurityException_QNAME, null, writer, context);
		}

		writer.endElement();

		if (pushedEncodingStyle)
			context.popEncodingStyle();
	}
}
