/*
 * Converts the remove-payment-group request wrapper between SOAP-encoded XML and its request
 * struct, using one cached string serializer for both members. initialize must run before either
 * direction, since it is the only place that serializer is set. Reading accepts the orderId and
 * paymentGroupId children in either order. It may return a deserialization state instead of the
 * struct when a member is still unresolved. Writing always emits orderId and then paymentGroupId.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
	/**
	 * Member elements are unqualified, so only the local part identifies them.
	 */
	private static final QName ORDER_ID_QNAME = new QName("","orderId");
	private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
	private static final QName PAYMENT_GROUP_ID_QNAME = new QName("","paymentGroupId");
	/**
	 * Slots passed to registerWithMemberState so that a deferred string is stored in the right
	 * field.
	 */
	private static final int ORDER_ID_INDEX = 0;
	private static final int PAYMENT_GROUP_ID_INDEX = 1;

	public RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME);
	}

	public java.lang.Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
		RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct instance = new RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct();
		Object member = null;
		SOAPInstanceBuilder builder = null;
		boolean isComplete = true;
		
		reader.nextElementContent();
		// At most two children are read, one per pass, and the loop stops early at the wrapper's
		// end tag. For example, a request with only orderId breaks on the second pass and leaves
		// paymentGroupId null. A repeated element counts toward the two, so orderId sent twice
		// overwrites the first value and leaves paymentGroupId unset.
		for (int i = 0; i < 2; ++i) {
			QName elementName = reader.getName();
			if (reader.getState() == XMLReader.END)
				break;
			if (elementName.equals(ORDER_ID_QNAME)) {
				member = stringSerializer.deserialize(ORDER_ID_QNAME, reader, context);
				// A deferred value registers the struct with a builder and marks the result
				// incomplete. The builder is created once and shared by both members.
				if (member instanceof SOAPDeserializationState) {
					if (builder == null)
						builder = new RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct_SOAPBuilder();
					state = registerWithMemberState(instance, state, member, ORDER_ID_INDEX, builder);
					isComplete = false;
				} else
					instance.setOrderId((java.lang.String)member);
				reader.nextElementContent();
				continue;
			}
			if (elementName.equals(PAYMENT_GROUP_ID_QNAME)) {
				member = stringSerializer.deserialize(PAYMENT_GROUP_ID_QNAME, reader, context);
				if (member instanceof SOAPDeserializationState) {
					if (builder == null)
						builder = new RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct_SOAPBuilder();
					state = registerWithMemberState(instance, state, member, PAYMENT_GROUP_ID_INDEX, builder);
					isComplete = false;
				} else
					instance.setPaymentGroupId((java.lang.String)member);
				reader.nextElementContent();
				continue;
			}
			// Any other child name stops reading with a DeserializationException.
			throw new DeserializationException("soap.unexpectedElementName", new Object[] {PAYMENT_GROUP_ID_QNAME,elementName});
		}
		// A third child after two accepted ones fails here, because the reader must be on the
		// wrapper's end tag.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return isComplete ? instance : state;
	}

	/**
	 * Writes no attributes; both members are written as child elements.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct instance = (RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct)obj;
	}

	public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct instance = (RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct)obj;
		// Written in a fixed order, using the same unqualified names the reader matches.
		stringSerializer.serialize(instance.getOrderId(), ORDER_ID_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getPaymentGroupId(), PAYMENT_GROUP_ID_QNAME, null, writer, context);
	}
}
