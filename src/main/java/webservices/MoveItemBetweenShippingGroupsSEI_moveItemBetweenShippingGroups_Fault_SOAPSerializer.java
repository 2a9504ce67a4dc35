/*
 * Reads and writes the detail section of SOAP faults for this operation. It extends
 * SOAPFaultInfoSerializer with two known entries: a CommerceException and an atg.security
 * SecurityException. initialize must run first to fetch a serializer and its innermost serializer
 * for each exception. serializeDetail chooses by the detail object's runtime class, while
 * deserializeDetail chooses by the first detail element's name. It hands anything unrecognized to
 * the superclass's generic detail handling.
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

public class MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
	/**
	 * Element names live in the service namespace, while the XML types live in each exception's
	 * own namespace.
	 */
	private final static QName COMMERCE_EXCEPTION_QNAME =
		new QName("http://www.atg.com/webservices", "CommerceException");
	private final static QName COMMERCE_EXCEPTION_TYPE_QNAME =
		new QName("http://www.atg.com/atg.commerce", "CommerceException");
	private CombinedSerializer commerceExceptionSerializer;
	private CombinedSerializer commerceExceptionInnerSerializer;

	private final static QName SECURITY_EXCEPTION_QNAME =
		new QName("http://www.atg.com/webservices", "SecurityException");
	private final static QName SECURITY_EXCEPTION_TYPE_QNAME =
		new QName("http://www.atg.com/atg.security", "SecurityException");
	private CombinedSerializer securityExceptionSerializer;
	private CombinedSerializer securityExceptionInnerSerializer;

	/**
	 * Slot numbers are passed to registerWithMemberState so the builder knows which exception a
	 * deferred value belongs to.
	 */
	private final static int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 0;
	private final static int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;


	public MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_Fault_SOAPSerializer(
		boolean encodeType,
		boolean isNullable) {

		super(encodeType, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {
		super.initialize(registry);

		commerceExceptionSerializer =
			(CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				CommerceException.class,
				COMMERCE_EXCEPTION_TYPE_QNAME);
		commerceExceptionInnerSerializer =
			commerceExceptionSerializer.getInnermostSerializer();

		securityExceptionSerializer =
			(CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				atg.security.SecurityException.class,
				SECURITY_EXCEPTION_TYPE_QNAME);
		securityExceptionInnerSerializer =
			securityExceptionSerializer.getInnermostSerializer();
	}


	protected Object deserializeDetail(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context,
		SOAPFaultInfo instance)
		throws Exception {
		
		boolean isComplete = true;
		Object detail = null;
		QName elementType = null;
		Object obj = null;
		SOAPInstanceBuilder builder = null;
		// This moves to the first child of the detail element. If the detail is already at END, it
		// is empty and the generic handling takes over.
		reader.nextElementContent();

		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		QName elementName = reader.getName();
		// The type is the declared xsi:type of the entry, or null when none is given.
		elementType = getType(reader);

		if(elementName.equals(COMMERCE_EXCEPTION_QNAME)) {
			// The entry is accepted when it has no declared type, when the type matches the
			// serializer's type, or when the serializer handles arrays and the type is SOAP-ENC
			// Array. Other types fall through to the generic handling at the end.
			if (elementType !=null &&
				!elementType.equals(commerceExceptionSerializer.getXmlType())&&!(commerceExceptionInnerSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
			{
				// polymorphic type skip to the next element
			} else {
				obj = commerceExceptionSerializer.deserialize(
					COMMERCE_EXCEPTION_QNAME,
					reader,
					context);
				// When the exception is not yet complete, the state is linked to the fault
				// instance through a builder. The state is returned instead of the detail so the
				// fault can be finished later.
				if (obj instanceof SOAPDeserializationState) {
					builder = new MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_Fault_SOAPBuilder();
					state = registerWithMemberState(instance, state, obj, ATG_COMMERCE_COMMERCEEXCEPTION_INDEX, builder);
					isComplete = false;
				} else {
					detail = obj;
				}
	  			// After the exception element, any further detail entries are skipped. The reader
	  			// must then be at the detail's end tag.
	  			reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? detail : state;
			}
		} else if(elementName.equals(SECURITY_EXCEPTION_QNAME)) {
			// Uses the same acceptance test as the CommerceException branch, checked against the
			// security serializer.
			if (elementType !=null &&
				!elementType.equals(securityExceptionSerializer.getXmlType())&&!(securityExceptionInnerSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
			{
				// polymorphic type skip to the next element
			} else {
				obj = securityExceptionSerializer.deserialize(
					SECURITY_EXCEPTION_QNAME,
					reader,
					context);
				if (obj instanceof SOAPDeserializationState) {
					builder = new MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_Fault_SOAPBuilder();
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
		// This path is reached for an unknown element name or for a declared type that neither
		// branch accepted.
		return deserializeDetail(reader, context);
	}


	protected void serializeDetail(
		Object detail,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		// A null detail is refused instead of writing an empty detail element.
		if (detail == null) {
			throw new SerializationException("soap.unexpectedNull");
		} 
		writer.startElement(DETAIL_QNAME);
		boolean pushedEncodingStyle = false;
		// pushEncodingStyle reports whether it pushed anything, so the matching pop below runs
		// only in that case.
		if (encodingStyle != null) {
			pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
		}
		// The innermost serializers write the exception under the service-namespace element name.
		// A detail of any other class leaves the detail element empty.
		if (detail instanceof CommerceException) {
			commerceExceptionInnerSerializer.serialize(detail, COMMERCE_EXCEPTION_QNAME, null, writer, context);
		} else if (detail instanceof atg.security.SecurityException) {
			securityExceptionInnerSerializer.serialize(detail, SECURITY_EXCEPTION_QNAME, null, writer, context);
		} 
		writer.endElement();
		if (pushedEncodingStyle) {
			context.popEncodingStyle();
		}
	}
}
