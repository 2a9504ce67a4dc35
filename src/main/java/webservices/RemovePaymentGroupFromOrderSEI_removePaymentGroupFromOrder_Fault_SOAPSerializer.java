/*
 * Reads and writes the SOAP fault detail for the remove-payment-group operation, which carries
 * either a CommerceException or a SecurityException. initialize must run first, because it looks
 * up both exception serializers in the SOAP 1.1 encoding registry and caches each in its outer and
 * innermost form. On reading, the first child of the detail element is matched by element name,
 * checked against its xsi:type and handed to the matching serializer. Anything it does not
 * recognise falls back to the superclass's generic detail reader. On writing, the runtime class of
 * the detail object picks the serializer.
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

public class RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
	/**
	 * deserializeDetail matches the detail child against the element QName, while initialize uses
	 * the type QName only as the key for finding the serializer.
	 */
	private static final QName COMMERCE_EXCEPTION_QNAME = new QName("http://www.atg.com/webservices","CommerceException");
	private static final QName COMMERCE_EXCEPTION_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce","CommerceException");
	private com.sun.xml.rpc.encoding.CombinedSerializer commerceExceptionSerializer;
	/**
	 * The innermost serializer is unwrapped from the outer one: serializeDetail writes through it,
	 * and deserializeDetail tests whether it is an array serializer.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer commerceExceptionInnerSerializer;
	private static final QName SECURITY_EXCEPTION_QNAME = new QName("http://www.atg.com/webservices","SecurityException");
	private static final QName SECURITY_EXCEPTION_TYPE_QNAME = new QName("http://www.atg.com/atg.security","SecurityException");
	private com.sun.xml.rpc.encoding.CombinedSerializer securityExceptionSerializer;
	private com.sun.xml.rpc.encoding.CombinedSerializer securityExceptionInnerSerializer;
	/**
	 * Member index passed to registerWithMemberState along with a deferred result: 0 for the
	 * commerce exception and 1 for the security exception.
	 */
	private static final int COMMERCE_EXCEPTION_INDEX = 0;
	private static final int SECURITY_EXCEPTION_INDEX = 1;

	public RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);
		// Both lookups use the SOAP 1.1 encoding style. Until this runs the four serializer fields
		// stay null, so it must come before any serialize or deserialize call.
		commerceExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.commerce.CommerceException.class, COMMERCE_EXCEPTION_TYPE_QNAME);
		commerceExceptionInnerSerializer = commerceExceptionSerializer.getInnermostSerializer();
		securityExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, SECURITY_EXCEPTION_TYPE_QNAME);
		securityExceptionInnerSerializer = securityExceptionSerializer.getInnermostSerializer();
	}

	/**
	 * Returns either the finished exception object or, when its value still waits on a referenced
	 * element, the deserialization state that will complete it later.
	 */
	protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
		boolean isComplete = true;
		javax.xml.namespace.QName elementType = null;
		SOAPInstanceBuilder builder = null;
		Object detail = null;
		Object obj = null;
		reader.nextElementContent();
		// An empty detail element has no child to dispatch on, so the generic superclass reader
		// handles it.
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		QName elementName = reader.getName();
		elementType = getType(reader);
		if (elementName.equals(COMMERCE_EXCEPTION_QNAME)) {
			// The child is accepted when it has no xsi:type, when its type equals the serializer's
			// XML type, or when it is SOAP-ENC:Array and the inner serializer is an array
			// serializer. For example, xsi:type atg.commerce:CommerceException passes, while any
			// other named type drops to the generic reader.
			if (elementType != null && !elementType.equals(commerceExceptionSerializer.getXmlType()) && !(commerceExceptionInnerSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
				return deserializeDetail(reader, context);
			obj = commerceExceptionSerializer.deserialize(COMMERCE_EXCEPTION_QNAME, reader, context);
			// A SOAPDeserializationState means the value is still unresolved. The fault instance
			// is registered to receive it in slot 0, and the state is returned instead of the
			// detail.
			if (obj instanceof SOAPDeserializationState) {
				builder = new RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_Fault_SOAPBuilder();
				state = registerWithMemberState(instance, state, obj, COMMERCE_EXCEPTION_INDEX, builder);
				isComplete = false;
			} else
				detail = obj;
			reader.nextElementContent();
			// Only the first recognised entry is kept. Later detail children are skipped so the
			// reader ends on the detail end tag, which the next check requires.
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			return isComplete ? detail : state;
		} else if (elementName.equals(SECURITY_EXCEPTION_QNAME)) {
			if (elementType != null && !elementType.equals(securityExceptionSerializer.getXmlType()) && !(securityExceptionInnerSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
				return deserializeDetail(reader, context);
			obj = securityExceptionSerializer.deserialize(SECURITY_EXCEPTION_QNAME, reader, context);
			if (obj instanceof SOAPDeserializationState) {
				builder = new RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_Fault_SOAPBuilder();
				state = registerWithMemberState(instance, state, obj, SECURITY_EXCEPTION_INDEX, builder);
				isComplete = false;
			} else
				detail = obj;
			reader.nextElementContent();
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			return isComplete ? detail : state;
		}
		// A first child with neither expected name is left to the generic reader.
		return deserializeDetail(reader, context);
	}

	protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		// A null detail is rejected with a SerializationException before anything is written.
		if (detail == null)
			throw new SerializationException("soap.unexpectedNull");
		writer.startElement(DETAIL_QNAME);
		boolean pushedEncodingStyle = false;
		// The encoding style is pushed after the detail start tag is written and popped after its
		// end tag, so it applies only to the exception element inside.
		if (encodingStyle != null)
			pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
		// The runtime class decides the element: a CommerceException is written as
		// CommerceException and an atg.security.SecurityException as SecurityException. Any other
		// object leaves the detail element empty.
		if (detail instanceof CommerceException)
			commerceExceptionInnerSerializer.serialize(detail, COMMERCE_EXCEPTION_QNAME, null, writer, context);
		else
			if (detail instanceof atg.security.SecurityException)
				securityExceptionInnerSerializer.serialize(detail, SECURITY_EXCEPTION_QNAME, null, writer, context);
		writer.endElement();
		if (pushedEncodingStyle)
			context.popEncodingStyle();
	}
}
