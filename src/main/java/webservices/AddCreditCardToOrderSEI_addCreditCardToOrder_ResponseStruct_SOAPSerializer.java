/*
 * Converts the addCreditCardToOrder response wrapper, whose single string member is named return,
 * to and from SOAP-encoded XML. initialize fetches the string serializer, which doDeserialize and
 * doSerializeInstance then use. Reading accepts zero or one child. With no child, the struct comes
 * back with return unset. A pending value yields the deserialization state with a builder
 * registered under index 0.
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

public class AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * The result element is unqualified, with an empty namespace URI, and named return.
     */
    private static final QName ns1_return_QNAME = new QName(
        "", "return");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final int my_RETURN_INDEX = 0;

    public AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct_SOAPSerializer(QName type,
                                                                            boolean encodeType,
                                                                            boolean isNullable,
                                                                            String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Must run before reading or writing, because both paths call this serializer without a
        // null check.
        ns2_myns2_string__java_lang_String_String_Serializer = 
            (CombinedSerializer)registry.getSerializer
                ("http://schemas.xmlsoap.org/soap/encoding/", String.class, 
                    ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context) throws Exception {
        AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct instance = 
            new AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct();
        Object memberObj = null;
        AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct_SOAPBuilder memberBuilder = null;
        boolean isComplete = true;
        // After this step the reader is on the single member's start tag, or directly on the end
        // tag of an empty response.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // Only a start tag is examined; an empty response skips straight to the end-tag check.
        if(reader.getState() == XMLReader.START ) {
            if (elementName.equals(ns1_return_QNAME)) {
                memberObj = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_return_QNAME, reader, context);
                // A state result means the string depends on a reference not yet resolved, so a
                // builder completes return later and the state is returned.
                if (memberObj instanceof SOAPDeserializationState) {
                    if (memberBuilder == null) {
                        memberBuilder = new AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance,
                                                    state,
                                                    memberObj,
                                                    my_RETURN_INDEX,
                                                    memberBuilder);
                    isComplete = false;
                } else {
                    instance.set_return((String)memberObj);
                }
                reader.nextElementContent();
            }
            else {
                // Any element other than return aborts the read, and the error carries both the
                // expected and the actual name.
                throw new DeserializationException(
                     "soap.unexpectedElementName", new Object[] { ns1_return_QNAME, elementName });
            }
        }
        // A second child would leave the reader on a start tag here, so the check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete) ? instance : state;
    }

    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context) throws Exception {
        AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct instance = 
            (AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct)obj;
    }

    public void doSerializeInstance(Object obj,
                                    XMLWriter writer,
                                    SOAPSerializationContext context) throws Exception {
        AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct instance = 
            (AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct)obj;
        // Writes the return value under its element with no explicit type argument.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.get_return(), ns1_return_QNAME, null, writer, context);
    }

    /**
     * Overridden with an empty body, so this serializer itself performs no check on the element
     * name it is given.
     */
    protected void verifyName(XMLReader reader, QName qName) throws Exception {
    }
}
