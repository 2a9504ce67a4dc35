/*
 * Reads and writes the empty setOrderAmountToPaymentGroup response bean as SOAP-encoded XML. There
 * are no members, so initialize does nothing and serialization writes no content. Deserialization
 * only checks that the element has no children, then returns a new bean.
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

/**
 * Serializer and deserializer for a bean value.
 */
public class SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {


    public SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }


    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        Object instance = null;
        instance = new SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_ResponseStruct();
        // Never becomes false, since no member can be deferred, so the new bean is always
        // returned.
        boolean isComplete = true;

        // Moves past the start tag. The element must end at once, so any child element fails the
        // check that follows.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_ResponseStruct instance2 = (SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_ResponseStruct) instance;
    }

    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_ResponseStruct instance2 = (SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_ResponseStruct)instance;

    }
    
    /**
     * Replaces the base check with nothing, so the incoming element's name is never compared with
     * the expected one.
     */
    protected void verifyName(XMLReader reader, QName expected) throws Exception {
    }
}
