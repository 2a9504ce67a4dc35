/*
 * Reads and writes the response wrapper for remove-payment-group, which has no attributes, no
 * children and no serializers to initialize.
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

public class RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
	public RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	}

	/**
	 * Name checking is turned off, so the wrapper is accepted whatever its element name.
	 */
	protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
	}

	/**
	 * Returns a fresh empty struct. isComplete never changes, so the state argument is never
	 * returned.
	 */
	public java.lang.Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
		RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct instance = new RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct();
		boolean isComplete = true;
		reader.nextElementContent();
		// The wrapper must have no children. A child element leaves the reader on a start tag, and
		// this check then fails.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return isComplete ? instance : state;
	}

	/**
	 * The struct has no fields, so nothing is written inside the wrapper element and its content
	 * stays empty.
	 */
	public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct instance = (RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct)obj;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct instance = (RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct)obj;
	}
}
