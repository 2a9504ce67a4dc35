/*
 * Reads and writes the detail of getInventory faults, which carry an InventoryException or a
 * SecurityException. initialize must be called with the registry first; it caches each exception's
 * serializer and its innermost serializer. deserializeDetail matches the first detail entry by
 * element name and type and otherwise leaves it to the base class. serializeDetail picks the entry
 * by the detail's runtime type.
 */
package webservices;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class GetInventorySEI_getInventory_Fault_SOAPSerializer extends
		com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
	/**
	 * Each exception has two names: an element name in the service namespace used inside the
	 * detail, and a schema type name in its own package namespace used to look up the serializer.
	 */
	private static final javax.xml.namespace.QName ns1_SecurityException_QNAME = new javax.xml.namespace.QName(
			"http://www.atg.com/webservices", "SecurityException");
	private static final javax.xml.namespace.QName ns2_SecurityException_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://www.atg.com/atg.security", "SecurityException");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityException_SOAPSerializer;
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityException_SOAPSerializer_Serializer;
	private static final javax.xml.namespace.QName ns1_InventoryException_QNAME = new javax.xml.namespace.QName(
			"http://www.atg.com/webservices", "InventoryException");
	private static final javax.xml.namespace.QName ns3_InventoryException_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://www.atg.com/atg.commerce.inventory", "InventoryException");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myInventoryException_SOAPSerializer;
	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myInventoryException_SOAPSerializer_Serializer;
	/**
	 * Member indexes given to registerWithMemberState, telling the fault builder which exception a
	 * pending state fills.
	 */
	private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;

	private static final int ATG_COMMERCE_INVENTORY_INVENTORYEXCEPTION_INDEX = 1;

	public GetInventorySEI_getInventory_Fault_SOAPSerializer(
			boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		// The base serializer is initialized first. The innermost serializers are used both to
		// write entries and for the array-type check while reading.
		super.initialize(registry);
		ns2_mySecurityException_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/",
						atg.security.SecurityException.class,
						ns2_SecurityException_TYPE_QNAME);
		ns2_mySecurityException_SOAPSerializer_Serializer = ns2_mySecurityException_SOAPSerializer
				.getInnermostSerializer();
		ns3_myInventoryException_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/",
						atg.commerce.inventory.InventoryException.class,
						ns3_InventoryException_TYPE_QNAME);
		ns3_myInventoryException_SOAPSerializer_Serializer = ns3_myInventoryException_SOAPSerializer
				.getInnermostSerializer();
	}

	/**
	 * Returns the finished detail object, or a SOAPDeserializationState when the exception could
	 * not be built yet; the caller resolves that later.
	 */
	protected Object deserializeDetail(SOAPDeserializationState state,
			XMLReader reader, SOAPDeserializationContext context,
			SOAPFaultInfo instance) throws Exception {
		boolean isComplete = true;
		javax.xml.namespace.QName elementType = null;
		SOAPInstanceBuilder builder = null;
		Object detail = null;

		Object obj = null;

		// Moves to the first child of the detail element; if the detail is empty the reader is
		// already at its end, and the base class handles it.
		reader.nextElementContent();

		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		javax.xml.namespace.QName elementName = reader.getName();
		elementType = getType(reader);
		// An entry matches when its name is right and its type is absent, equals the serializer's
		// XML type, or is the SOAP-encoded Array type for an array serializer. A right name with a
		// wrong type falls through to the base class.
		if (elementName.equals(ns1_InventoryException_QNAME)) {
			if (elementType == null
					|| elementType
							.equals(ns3_myInventoryException_SOAPSerializer
									.getXmlType())
					|| (ns3_myInventoryException_SOAPSerializer_Serializer instanceof ArraySerializerBase && elementType
							.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
				obj = ns3_myInventoryException_SOAPSerializer.deserialize(
						ns1_InventoryException_QNAME, reader, context);
				// A pending state is registered with a new fault builder under the
				// InventoryException index, so the detail is filled in once the referenced data
				// arrives.
				if (obj instanceof SOAPDeserializationState) {
					builder = new GetInventorySEI_getInventory_Fault_SOAPBuilder();
					state = registerWithMemberState(instance, state, obj,
							ATG_COMMERCE_INVENTORY_INVENTORYEXCEPTION_INDEX,
							builder);
					isComplete = false;
				} else {
					detail = obj;
				}
				// Only the first entry is decoded; any further entries are skipped, and the reader
				// must then be at the end of the detail element.
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? detail : state;
			}
		} else if (elementName.equals(ns1_SecurityException_QNAME)
				&& (elementType == null
						|| elementType
								.equals(ns2_mySecurityException_SOAPSerializer
										.getXmlType()) || (ns2_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase && elementType
						.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
			// Same handling as the InventoryException branch, but under the SecurityException
			// index.
			obj = ns2_mySecurityException_SOAPSerializer.deserialize(
					ns1_SecurityException_QNAME, reader, context);
			if (obj instanceof SOAPDeserializationState) {
				builder = new GetInventorySEI_getInventory_Fault_SOAPBuilder();
				state = registerWithMemberState(instance, state, obj,
						ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
				isComplete = false;
			} else {
				detail = obj;
			}
			reader.nextElementContent();
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
			return isComplete ? detail : state;
		}

		// Names or types not declared for this operation are decoded by the base class.
		return deserializeDetail(reader, context);
	}

	protected void serializeDetail(Object detail, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// A fault from this operation always needs a detail, so null is rejected before any
		// output.
		if (detail == null) {
			throw new SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);
		boolean pushedEncodingStyle = false;
		// An encoding style is pushed only when one is set, and popped only if the push reported
		// that it took effect.
		if (encodingStyle != null) {
			pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
		}

		// An InventoryException is tested before SecurityException. A detail of any other type
		// produces an empty detail element.
		if (detail instanceof atg.commerce.inventory.InventoryException) {
			ns3_myInventoryException_SOAPSerializer_Serializer.serialize(
					detail, ns1_InventoryException_QNAME, null, writer,
					context);
		} else if (detail instanceof atg.security.SecurityException) {
			ns2_mySecurityException_SOAPSerializer_Serializer.serialize(detail,
					ns1_SecurityException_QNAME, null, writer, context);
		}
		writer.endElement();
		if (pushedEncodingStyle) {
			context.popEncodingStyle();
		}
	}

}
