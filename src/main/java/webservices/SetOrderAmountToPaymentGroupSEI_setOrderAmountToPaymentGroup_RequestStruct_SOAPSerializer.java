/*
 * Converts the three-field setOrderAmountToPaymentGroup request bean to and from SOAP-encoded XML.
 * initialize must run before any other call, because it fetches the string and double member
 * serializers from the registry. doDeserialize and doSerializeInstance then hand each member to
 * one of those two serializers. Deserialization accepts the child elements in any order. When a
 * string member cannot be resolved yet, it returns a deserialization state that finishes the bean
 * later through a builder, instead of returning the bean. Serialization writes the members in a
 * fixed order and adds no attributes.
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

/**
 * Serializer and deserializer for a bean value.
 */
public class SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * Member element names have an empty namespace, so only unqualified child elements match them.
     */
    private static final QName ORDERID_QNAME = new QName("", "orderId");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; both orderId and paymentGroupId use it.
     */
    private CombinedSerializer stringSerializer;
    private static final QName PAYMENTGROUPID_QNAME = new QName("", "paymentGroupId");
    private static final QName AMOUNT_QNAME = new QName("", "amount");
    private static final QName DOUBLE_TYPE_QNAME = SchemaConstants.QNAME_TYPE_DOUBLE;
    private CombinedSerializer doubleSerializer;

    public SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Both lookups use the SOAP 1.1 encoding namespace. The double lookup uses the primitive
     * class, which fits the amount setter taking a primitive double.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)
                registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, STRING_TYPE_QNAME);
        doubleSerializer = (CombinedSerializer)
                registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", double.class, DOUBLE_TYPE_QNAME);
    }

    /**
     * Slot numbers passed to registerWithMemberState so the builder knows which member a pending
     * value fills; amount has no use for one because it is never deferred.
     */
    private static final int ORDERID_INDEX = 0;
    private static final int PAYMENTGROUPID_INDEX = 1;
    private static final int AMOUNT_INDEX = 2;

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        Object instance = null;
        instance = new SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct();
        SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct_SOAPBuilder instanceBuilder = null;
        QName elementName;
        Object member;
        boolean isComplete = true;

        reader.nextElementContent();
        // Reads at most three child elements, and stops early at the parent's end tag, which
        // leaves any missing member unset. The loop counts iterations, not distinct names, so a
        // repeated element uses up a slot and its later value overwrites the earlier one.
        for (int i = 0; i < 3; i++) {
            elementName = reader.getName();
            if (reader.getState() == XMLReader.END) {
                break;
            }

            if (elementName.equals(ORDERID_QNAME)) {
                // Deserialize ORDERID member
                member = stringSerializer.deserialize(ORDERID_QNAME,
                    reader, context);

                // A SOAPDeserializationState result means the value is not available yet. The
                // builder is created once and shared by both string members, and the returned
                // state replaces the one passed in.
                if ((member instanceof SOAPDeserializationState)) {
                    if (instanceBuilder == null) {
                        instanceBuilder = new SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member,
                        ORDERID_INDEX, instanceBuilder);
                    // Once any member is deferred, the method returns the state rather than the
                    // partly filled bean.
                    isComplete = false;
                } else {
                    ((SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct) instance).setOrderId((String) member);
                }

                // Steps past this member's end to the next sibling or to the parent's end tag,
                // which the next iteration checks.
                reader.nextElementContent();
            } else if (elementName.equals(PAYMENTGROUPID_QNAME)) {
                // Deserialize PAYMENTGROUPID member
                member = stringSerializer.deserialize(PAYMENTGROUPID_QNAME,
                    reader, context);

                if ((member instanceof SOAPDeserializationState)) {
                    if (instanceBuilder == null) {
                        instanceBuilder = new SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member,
                        PAYMENTGROUPID_INDEX, instanceBuilder);
                    isComplete = false;
                } else {
                    ((SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct) instance).setPaymentGroupId((String) member);
                }

                reader.nextElementContent();
            } else if (elementName.equals(AMOUNT_QNAME)) {
                // Deserialize AMOUNT member
                member = doubleSerializer.deserialize(AMOUNT_QNAME, reader, 
                    context);

                // Amount is filled in directly and never deferred; a null result leaves it unset.
                if (member != null) {
                    ((SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct) instance).setAmount(
                        ((Double) member).doubleValue());
                }

                reader.nextElementContent();
            } else {
                // Any unrecognised name aborts the read, and the error names AMOUNT_QNAME as the
                // expected element whatever position the bad element is in.
                throw new DeserializationException("soap.unexpectedElementName", 
                    new Object[] {
                        AMOUNT_QNAME, elementName
                    });
            }
        }
        // After the loop the reader must sit on the parent's end tag, so a fourth child element
        // fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        // No attributes are written; the cast only checks the instance type.
        SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct instance2 = (SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct) instance;
    }

    public void doSerializeInstance(Object instance, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        // Writes orderId, paymentGroupId, then amount, an order the deserializer also accepts; the
        // primitive amount is boxed as a Double for the double serializer.
        SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct instance2 = (SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct) instance;

        // Serialize ORDERID
        stringSerializer.serialize(instance2.getOrderId(), ORDERID_QNAME, null, writer, context);
        // Serialize PAYMENTGROUPID
        stringSerializer.serialize(instance2.getPaymentGroupId(), PAYMENTGROUPID_QNAME, null, writer, context);
        // Serialize AMOUNT
        doubleSerializer.serialize(new Double(instance2.getAmount()), AMOUNT_QNAME, null, writer, context);
    }
}
