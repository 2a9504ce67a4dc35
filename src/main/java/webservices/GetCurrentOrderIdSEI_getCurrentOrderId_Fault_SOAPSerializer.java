/*
 * Extends the generic SOAP fault serializer so that fault details for getCurrentOrderId carry a
 * CommerceException or a SecurityException. initialize fetches a serializer for each exception
 * type from the registry and must run before any detail is read or written, because those fields
 * stay null until then. When reading, the first detail entry is matched by element name and xsi
 * type to one exception serializer, and any other entry falls back to the base handling. When
 * writing, the runtime class of the detail picks the serializer.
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

public class GetCurrentOrderIdSEI_getCurrentOrderId_Fault_SOAPSerializer
	extends SOAPFaultInfoSerializer {

	/**
	 * This is the element name of a CommerceException detail entry, in the webservices namespace.
	 */
	private static final QName ns1_CommerceException_QNAME =
		new QName("http://www.atg.com/webservices", "CommerceException");
	/**
	 * This XML type, in the commerce namespace, is used for registry lookup and type checks.
	 */
	private static final QName ns2_CommerceException_TYPE_QNAME =
		new QName(
			"http://www.atg.com/atg.commerce",
			"CommerceException");
	private CombinedSerializer ns2_myCommerceException_SOAPSerializer;
	/**
	 * The innermost serializer, below any wrapping the registry adds, is used when writing and
	 * when testing for an array serializer.
	 */
	private CombinedSerializer ns2_myCommerceException_SOAPSerializer_Serializer;

	private static final QName ns1_SecurityException_QNAME =
		new QName("http://www.atg.com/webservices", "SecurityException");
	private static final QName ns3_SecurityException_TYPE_QNAME =
		new QName(
			"http://www.atg.com/atg.security",
			"SecurityException");
	private CombinedSerializer ns3_mySecurityException_SOAPSerializer;
	private CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;

	/**
	 * These member indices tell registerWithMemberState and the builder which exception a deferred
	 * detail belongs to.
	 */
	private static final int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 0;
	private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;

	public GetCurrentOrderIdSEI_getCurrentOrderId_Fault_SOAPSerializer(
		boolean encodeType,
		boolean isNullable) {
		super(encodeType, isNullable);
	}

	@Override
	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {

		// The base fault serializer is initialized first, so that its own detail handling works
		// for the fallback paths.
		super.initialize(registry);

		ns2_myCommerceException_SOAPSerializer =
			(CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				CommerceException.class,
				ns2_CommerceException_TYPE_QNAME);
		ns2_myCommerceException_SOAPSerializer_Serializer =
			ns2_myCommerceException_SOAPSerializer.getInnermostSerializer();
		ns3_mySecurityException_SOAPSerializer =
			(CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				atg.security.SecurityException.class,
				ns3_SecurityException_TYPE_QNAME);
		ns3_mySecurityException_SOAPSerializer_Serializer =
			ns3_mySecurityException_SOAPSerializer.getInnermostSerializer();

	}

	/**
	 * The reader starts inside the detail element. The first child decides the path: a
	 * CommerceException or SecurityException element is accepted when it has no xsi type, the
	 * serializer's type, or the SOAP-ENC array type with an array serializer. A matching name with
	 * any other type falls back to generic handling. The result is the detail object or, if
	 * deserialization was deferred, the registered state.
	 */
	protected Object deserializeDetail(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context,
		SOAPFaultInfo instance)
		throws Exception {

		boolean isComplete = true;
		QName elementType = null;
		SOAPInstanceBuilder builder = null;
		Object detail = null;
		Object obj = null;
		reader.nextElementContent();
		// An empty detail element is passed to the base class's two-argument deserializeDetail.
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		QName elementName = reader.getName();
		elementType = getType(reader);
		if (elementName.equals(ns1_CommerceException_QNAME)) {
			if ((elementType == null)
				|| elementType.equals(ns2_myCommerceException_SOAPSerializer.getXmlType())
				|| (ns2_myCommerceException_SOAPSerializer_Serializer instanceof ArraySerializerBase
					&& elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {

				obj = ns2_myCommerceException_SOAPSerializer.deserialize(ns1_CommerceException_QNAME, reader, context);
				// A deferred result is registered with a builder, and the state is returned so
				// that the detail is filled in once its references resolve.
				if (obj instanceof SOAPDeserializationState) {
					// the detail is not complete yet, so let the builder fill it in later
					builder = new GetCurrentOrderIdSEI_getCurrentOrderId_Fault_SOAPBuilder();
					state = registerWithMemberState(instance, state, obj, ATG_COMMERCE_COMMERCEEXCEPTION_INDEX, builder);
					isComplete = false;
				} else {
					detail = obj;
				}

				// The method moves past the entry and skips any further entries. The reader must
				// then be at the end of the detail element, or verifyReaderState throws.
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? detail : state;
			}
		} else if (elementName.equals(ns1_SecurityException_QNAME)) {
			if ((elementType == null)
				|| elementType.equals(ns3_mySecurityException_SOAPSerializer.getXmlType())
				|| (ns3_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase
					&& elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
				obj = ns3_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
				if (obj instanceof SOAPDeserializationState) {
					builder = new GetCurrentOrderIdSEI_getCurrentOrderId_Fault_SOAPBuilder();
					state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
					isComplete = false;
				} else {
					detail = obj;
				}
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? detail : state;
			}
		}
		// unknown detail entry: fall back to the generic handling
		return deserializeDetail(reader, context);
	}

	/**
	 * Writes a detail element holding one exception, chosen by runtime class. A detail that is
	 * neither exception type produces an empty detail element.
	 */
	protected void serializeDetail(
		Object detail,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {

		if (detail == null) {
			// A null detail is rejected, so callers must only use this serializer when a detail
			// exists.
			throw new SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);
		boolean pushedEncodingStyle = false;
		// The encoding style is popped after the element closes, and only if the push reported
		// that it changed the context.
		if (encodingStyle != null) {
			pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
		}
		if (detail instanceof CommerceException) {
			ns2_myCommerceException_SOAPSerializer_Serializer.serialize(
				detail,
				ns1_CommerceException_QNAME,
				null,
				writer,
				context);
		} else if (detail instanceof atg.security.SecurityException) {
			ns3_mySecurityException_SOAPSerializer_Serializer.serialize(
				detail,
				ns1_SecurityException_QNAME,
				null,
				writer,
				context);
		}
		writer.endElement();
		if (pushedEncodingStyle) {
			context.popEncodingStyle();
		}
	}

}
