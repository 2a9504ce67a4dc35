/*
 * Reads and writes the empty getCurrentOrderId request element. Reading creates a new struct and
 * requires the element to end at once. Writing emits no attributes and no content.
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

public class GetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct_SOAPSerializer
	extends ObjectSerializerBase
	implements
	Initializable {

	public GetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct_SOAPSerializer(
		QName type,
		boolean encodeType,
		boolean isNullable,
		String encodingStyle) {

		super(type, encodeType, isNullable, encodingStyle);

	}

	/**
	 * The request has no members, so no nested serializers are fetched.
	 */
	@Override
	public void initialize(InternalTypeMappingRegistry registry)
		throws
			Exception {
	}

	/**
	 * This always returns a complete instance, because isComplete never changes. Any child element
	 * inside the request makes verifyReaderState throw.
	 */
	public Object doDeserialize(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context)
		throws
			Exception {

		GetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct instance =
			null;
		boolean isComplete = true;

		instance = new GetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct();

		// the request has no members, so the element must end right away
		reader.nextElementContent();

		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

		return isComplete ? instance : state;
	}

	/**
	 * The cast only checks the type; a different object throws a ClassCastException, and nothing
	 * is written.
	 */
	public void doSerializeAttributes(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws
			Exception {

		GetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct instance =
			(
				GetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct)
					obj;

	}

	/**
	 * Nothing is written, so the request element is always empty.
	 */
	public void doSerializeInstance(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws
			Exception {

		GetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct instance =
			(
				GetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct)
					obj;

	}
}
