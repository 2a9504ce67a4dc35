/*
 * Converts BasicCreditCardInfoImpl to and from SOAP-encoded XML as nine child elements: amount,
 * billingAddress and seven string members. initialize must run first, because it fetches from the
 * type mapping registry the delegate serializers that both directions call. doSerializeInstance
 * writes the members in a fixed order, while doDeserialize accepts them in any order and sets each
 * resolved value on a new instance. Any value that is still a pending reference is registered with
 * one shared BasicCreditCardInfoImpl_SOAPBuilder. When any member is pending, doDeserialize
 * returns the deserialization state rather than the instance, and the object is finished through
 * that builder.
 */
package atg.payment.creditcard;

import atg.core.util.Address;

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

public class BasicCreditCardInfoImpl_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_amount_QNAME = new QName("", "amount");
    private static final QName ns2_double_TYPE_QNAME = SchemaConstants.QNAME_TYPE_DOUBLE;
    /**
     * Delegate for the amount member; it stays null until initialize runs, so any serialize or
     * deserialize call before that fails on it.
     */
    private CombinedSerializer ns2_myns2__double__java_lang_Double_Double_Serializer;
    private static final QName ns1_billingAddress_QNAME = new QName("", "billingAddress");
    private static final QName ns4_Address_TYPE_QNAME = new QName("http://www.atg.com/atg.core.util", "Address");
    /**
     * Delegate for the nested Address member, looked up under the Address type name declared just
     * above.
     */
    private CombinedSerializer ns4_myAddress_SOAPSerializer;
    private static final QName ns1_creditCardNumber_QNAME = new QName("", "creditCardNumber");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One string delegate serves all seven string members, in both directions.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_creditCardType_QNAME = new QName("", "creditCardType");
    private static final QName ns1_currencyCode_QNAME = new QName("", "currencyCode");
    private static final QName ns1_expirationDayOfMonth_QNAME = new QName("", "expirationDayOfMonth");
    private static final QName ns1_expirationMonth_QNAME = new QName("", "expirationMonth");
    private static final QName ns1_expirationYear_QNAME = new QName("", "expirationYear");
    private static final QName ns1_paymentId_QNAME = new QName("", "paymentId");
    /**
     * The index passed to registerWithMemberState for each member in doDeserialize. The builder
     * declares the same values.
     */
    private static final int myAMOUNT_INDEX = 0;
    private static final int myBILLINGADDRESS_INDEX = 1;
    private static final int myCREDITCARDNUMBER_INDEX = 2;
    private static final int myCREDITCARDTYPE_INDEX = 3;
    private static final int myCURRENCYCODE_INDEX = 4;
    private static final int myEXPIRATIONDAYOFMONTH_INDEX = 5;
    private static final int myEXPIRATIONMONTH_INDEX = 6;
    private static final int myEXPIRATIONYEAR_INDEX = 7;
    private static final int myPAYMENTID_INDEX = 8;

    public BasicCreditCardInfoImpl_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override // com.sun.xml.rpc.encoding.Initializable
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // All three lookups pass the SOAP encoding style URI, a Java class and a schema type; the
        // casts require the registry to hand back CombinedSerializer instances.
        this.ns2_myns2__double__java_lang_Double_Double_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Double.class, ns2_double_TYPE_QNAME);
        this.ns4_myAddress_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Address.class, ns4_Address_TYPE_QNAME);
        this.ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME);
    }

    @Override // com.sun.xml.rpc.encoding.ObjectSerializerBase
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        BasicCreditCardInfoImpl_SOAPBuilder memberState;
        // The instance is made before reading, because every member has a setter and resolved
        // values can be stored as soon as they are read.
        BasicCreditCardInfoImpl instance = new BasicCreditCardInfoImpl();
        // Stays null unless some member is pending; it is created at most once, so every pending
        // member registers against the same builder.
        BasicCreditCardInfoImpl_SOAPBuilder builder = null;
        // Cleared by any pending member; it decides whether the instance or the state is returned.
        boolean isComplete = true;
        // Moves from the outer start tag to the first child element, or to the closing tag when
        // the element is empty.
        reader.nextElementContent();
        // Each pass consumes one child element, so at most nine are read. A repeated element is
        // set again and also uses up a pass, and anything left after nine passes makes the final
        // reader check fail.
        for (int i = 0; i < 9; i++) {
            QName elementName = reader.getName();
            // Reaching the closing tag ends the loop early; for an empty element no setter runs
            // and the instance keeps whatever its constructor gave it.
            if (reader.getState() == XMLReader.END) {
                break;
            }
            if (elementName.equals(ns1_amount_QNAME)) {
                Object member = this.ns2_myns2__double__java_lang_Double_Double_Serializer.deserialize(ns1_amount_QNAME, reader, context);
                // Unlike the other members, amount is never treated as pending; a null result
                // leaves the amount untouched rather than setting it to null.
                if (member != null) {
                    instance.setAmount((Double) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_billingAddress_QNAME)) {
                Object member = this.ns4_myAddress_SOAPSerializer.deserialize(ns1_billingAddress_QNAME, reader, context);
                // A SOAPDeserializationState result means the value is a reference not yet
                // resolved. It is registered under the billingAddress index so the builder
                // receives the Address later, and the method must then return the state instead of
                // the instance.
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        memberState = new BasicCreditCardInfoImpl_SOAPBuilder();
                    } else {
                        memberState = builder;
                    }
                    builder = memberState;
                    // The state returned by registerWithMemberState replaces the incoming one and
                    // is what the method finally returns when any member is pending.
                    state = registerWithMemberState(instance, state, member, myBILLINGADDRESS_INDEX, memberState);
                    isComplete = false;
                } else {
                    instance.setBillingAddress((Address) member);
                }
                // Each branch advances past its element so the next pass starts on the following
                // sibling or on the closing tag.
                reader.nextElementContent();
            } else if (elementName.equals(ns1_creditCardNumber_QNAME)) {
                Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_creditCardNumber_QNAME, reader, context);
                // Same pending-reference handling as billingAddress, with the creditCardNumber
                // index; the other string branches below follow this pattern, each with its own
                // index.
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        memberState = new BasicCreditCardInfoImpl_SOAPBuilder();
                    } else {
                        memberState = builder;
                    }
                    builder = memberState;
                    state = registerWithMemberState(instance, state, member, myCREDITCARDNUMBER_INDEX, memberState);
                    isComplete = false;
                } else {
                    instance.setCreditCardNumber((String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_creditCardType_QNAME)) {
                Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_creditCardType_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        memberState = new BasicCreditCardInfoImpl_SOAPBuilder();
                    } else {
                        memberState = builder;
                    }
                    builder = memberState;
                    state = registerWithMemberState(instance, state, member, myCREDITCARDTYPE_INDEX, memberState);
                    isComplete = false;
                } else {
                    instance.setCreditCardType((String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_currencyCode_QNAME)) {
                Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_currencyCode_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        memberState = new BasicCreditCardInfoImpl_SOAPBuilder();
                    } else {
                        memberState = builder;
                    }
                    builder = memberState;
                    state = registerWithMemberState(instance, state, member, myCURRENCYCODE_INDEX, memberState);
                    isComplete = false;
                } else {
                    instance.setCurrencyCode((String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_expirationDayOfMonth_QNAME)) {
                Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_expirationDayOfMonth_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        memberState = new BasicCreditCardInfoImpl_SOAPBuilder();
                    } else {
                        memberState = builder;
                    }
                    builder = memberState;
                    state = registerWithMemberState(instance, state, member, myEXPIRATIONDAYOFMONTH_INDEX, memberState);
                    isComplete = false;
                } else {
                    instance.setExpirationDayOfMonth((String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_expirationMonth_QNAME)) {
                Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_expirationMonth_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        memberState = new BasicCreditCardInfoImpl_SOAPBuilder();
                    } else {
                        memberState = builder;
                    }
                    builder = memberState;
                    state = registerWithMemberState(instance, state, member, myEXPIRATIONMONTH_INDEX, memberState);
                    isComplete = false;
                } else {
                    instance.setExpirationMonth((String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_expirationYear_QNAME)) {
                Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_expirationYear_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        memberState = new BasicCreditCardInfoImpl_SOAPBuilder();
                    } else {
                        memberState = builder;
                    }
                    builder = memberState;
                    state = registerWithMemberState(instance, state, member, myEXPIRATIONYEAR_INDEX, memberState);
                    isComplete = false;
                } else {
                    instance.setExpirationYear((String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_paymentId_QNAME)) {
                Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_paymentId_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        memberState = new BasicCreditCardInfoImpl_SOAPBuilder();
                    } else {
                        memberState = builder;
                    }
                    builder = memberState;
                    state = registerWithMemberState(instance, state, member, myPAYMENTID_INDEX, memberState);
                    isComplete = false;
                } else {
                    instance.setPaymentId((String) member);
                }
                reader.nextElementContent();
            } else {
                // Any element name outside the nine members stops deserialization with an
                // exception; the message arguments carry the paymentId name and the name actually
                // found.
                throw new DeserializationException("soap.unexpectedElementName", new Object[]{ns1_paymentId_QNAME, elementName});
            }
        }
        // Requires the reader to stand on the closing tag, which rejects a tenth child element or
        // any other leftover content.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Example: if only creditCardNumber arrives as a reference, isComplete is false and the
        // caller gets the state, while the other eight members are already set on the instance
        // passed to registerWithMemberState.
        return isComplete ? instance : state;
    }

    @Override // com.sun.xml.rpc.encoding.ObjectSerializerBase
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // No attributes are written for this type; every member goes out as a child element in
        // doSerializeInstance.
        BasicCreditCardInfoImpl instance = (BasicCreditCardInfoImpl) obj;
    }

    @Override // com.sun.xml.rpc.encoding.ObjectSerializerBase
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        BasicCreditCardInfoImpl instance = (BasicCreditCardInfoImpl) obj;
        // Members are written in this fixed order, amount first and paymentId last. Getter values,
        // null included, go to the delegates unchanged, and the deserializer does not depend on
        // this order.
        this.ns2_myns2__double__java_lang_Double_Double_Serializer.serialize(instance.getAmount(), ns1_amount_QNAME, null, writer, context);
        this.ns4_myAddress_SOAPSerializer.serialize(instance.getBillingAddress(), ns1_billingAddress_QNAME, null, writer, context);
        this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getCreditCardNumber(), ns1_creditCardNumber_QNAME, null, writer, context);
        this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getCreditCardType(), ns1_creditCardType_QNAME, null, writer, context);
        this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getCurrencyCode(), ns1_currencyCode_QNAME, null, writer, context);
        this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getExpirationDayOfMonth(), ns1_expirationDayOfMonth_QNAME, null, writer, context);
        this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getExpirationMonth(), ns1_expirationMonth_QNAME, null, writer, context);
        this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getExpirationYear(), ns1_expirationYear_QNAME, null, writer, context);
        this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getPaymentId(), ns1_paymentId_QNAME, null, writer, context);
    }
}
