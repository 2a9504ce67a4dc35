/*
 * Converts the addCreditCardToOrder request wrapper, which holds an order id string and a
 * BasicCreditCardInfoImpl, to and from SOAP-encoded XML. initialize must run before any other
 * call, because it fetches the string and credit-card serializers from the registry and the read
 * and write methods use them without null checks. doDeserialize accepts the two members in either
 * order and fills the struct. If a member is still pending on a reference, it registers a shared
 * builder under that member's index and returns the deserialization state instead of the struct.
 * doSerializeInstance always writes orderId first, then creditCardInfo.
 */
package webservices;

import atg.payment.creditcard.BasicCreditCardInfoImpl;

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

public class AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Member element names are unqualified, having an empty namespace URI, so only their local
     * part must match when reading.
     */
    private static final QName ns1_orderId_QNAME = new QName(
        "", "orderId");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_creditCardInfo_QNAME = new QName(
        "", "creditCardInfo");
    private static final QName ns3_BasicCreditCardInfoImpl_TYPE_QNAME = 
        new QName(
            "http://www.atg.com/atg.payment.creditcard", "BasicCreditCardInfoImpl");
    private CombinedSerializer ns3_myBasicCreditCardInfoImpl_SOAPSerializer;
    /**
     * Indexes tell the shared builder which member a pending value belongs to: 0 for orderId and 1
     * for creditCardInfo.
     */
    private static final int myORDERID_INDEX = 0;
    private static final int myCREDITCARDINFO_INDEX = 1;

    public AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct_SOAPSerializer(QName type,
                                                                            boolean encodeType,
                                                                            boolean isNullable,
                                                                            String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Both lookups use the SOAP 1.1 encoding URI and cast the result to CombinedSerializer.
        ns2_myns2_string__java_lang_String_String_Serializer = 
            (CombinedSerializer)registry.getSerializer
                ("http://schemas.xmlsoap.org/soap/encoding/", String.class, 
                    ns2_string_TYPE_QNAME);
        ns3_myBasicCreditCardInfoImpl_SOAPSerializer = 
            (CombinedSerializer)registry.getSerializer
                ("http://schemas.xmlsoap.org/soap/encoding/", 
                BasicCreditCardInfoImpl.class, 
                    ns3_BasicCreditCardInfoImpl_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context) throws Exception {
        AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct instance = 
            new AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct();
        Object memberObj = null;
        AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct_SOAPBuilder memberBuilder = null;
        boolean isComplete = true;
        // Positions the reader on the first member, or on the struct's end tag when it has no
        // members.
        reader.nextElementContent();
        // Reads at most two members and stops early at the end tag, so a missing member leaves its
        // field unset. A third child, or a repeated name that uses up both passes, leaves the
        // reader on a start tag, and the final state check then throws.
        for (int memberIndex = 0; memberIndex < 2; memberIndex++) {
            QName elementName = reader.getName();
            if(reader.getState() == XMLReader.END) {
                break;
            }
            if (elementName.equals(ns1_orderId_QNAME)) {
                memberObj = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_orderId_QNAME, reader, context);
                // A state result means the value is not complete yet; one builder is created
                // lazily and shared by both members, with the index telling them apart.
                if (memberObj instanceof SOAPDeserializationState) {
                    if (memberBuilder == null) {
                        memberBuilder = new AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance,
                                                    state,
                                                    memberObj,
                                                    myORDERID_INDEX,
                                                    memberBuilder);
                    isComplete = false;
                } else {
                    instance.setOrderId((String)memberObj);
                }
                // Advances past the member just read, to the next sibling or to the struct's end
                // tag.
                reader.nextElementContent();
            }
            else if (elementName.equals(ns1_creditCardInfo_QNAME)) {
                memberObj = ns3_myBasicCreditCardInfoImpl_SOAPSerializer.deserialize(
                    ns1_creditCardInfo_QNAME, reader, context);
                if (memberObj instanceof SOAPDeserializationState) {
                    if (memberBuilder == null) {
                        memberBuilder = new AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance,
                                                    state,
                                                    memberObj,
                                                    myCREDITCARDINFO_INDEX,
                                                    memberBuilder);
                    isComplete = false;
                } else {
                    instance.setCreditCardInfo((BasicCreditCardInfoImpl)memberObj);
                }
                reader.nextElementContent();
            }
            else {
                // Any other element name aborts the read; the error always names creditCardInfo as
                // the expected element, whichever member was missing.
                throw new DeserializationException(
                     "soap.unexpectedElementName", new Object[] { ns1_creditCardInfo_QNAME, elementName });
            }
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The caller gets the struct only when every member was set directly, otherwise the state
        // that completes it once references resolve.
        return (isComplete) ? instance : state;
    }

    /**
     * No attributes are written; the cast only enforces the argument's type, throwing
     * ClassCastException for any other object.
     */
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context) throws Exception {
        AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct instance = 
            (AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj,
                                    XMLWriter writer,
                                    SOAPSerializationContext context) throws Exception {
        AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct instance = 
            (AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct)obj;
        // A null type argument is passed for each member, so each member serializer handles its
        // own type output.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getOrderId(), ns1_orderId_QNAME, null, writer, context);
        ns3_myBasicCreditCardInfoImpl_SOAPSerializer.serialize(
            instance.getCreditCardInfo(), ns1_creditCardInfo_QNAME, null, writer, context);
    }
}
