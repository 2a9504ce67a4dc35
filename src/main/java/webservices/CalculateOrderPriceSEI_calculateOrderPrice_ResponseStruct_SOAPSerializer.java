/*
 * Converts the response of the order pricing call between SOAP-encoded XML and a struct holding
 * one OrderPrice under an unqualified return element. The OrderPrice itself is handled by a
 * serializer fetched from the type registry in initialize, so initialize must run before any
 * reading or writing. Reading either fills the struct at once or, when the nested value is still
 * unresolved, returns a deserialization state tied to a builder that completes the struct later.
 * Writing emits only the return element and no attributes.
 */
package webservices;

import atg.commerce.pricing.result.OrderPrice;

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

import javax.xml.namespace.QName;

public class CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct_SOAPSerializer extends ObjectSerializerBase
        implements Initializable {
    private static final QName ns1_return_QNAME = new QName("", "return");
    private static final QName ns3_OrderPrice_TYPE_QNAME = new QName(
            "http://www.atg.com/atg.commerce.pricing.result", "OrderPrice");
    /**
     * Null until initialize runs; both reading and writing pass the return element to this
     * serializer.
     */
    private CombinedSerializer ns3_myOrderPrice_SOAPSerializer;
    /**
     * Position of the return member, passed with the builder when that member has to be filled in
     * later.
     */
    private static final int my_RETURN_INDEX = 0;

    public CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type,
                                                                                    boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer for the OrderPrice class and type name under the SOAP 1.1
        // encoding style.
        this.ns3_myOrderPrice_SOAPSerializer = ((CombinedSerializer) registry
                .getSerializer("http://schemas.xmlsoap.org/soap/encoding/", OrderPrice.class,
                        this.ns3_OrderPrice_TYPE_QNAME));
    }

    @Override
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
                                SOAPDeserializationContext context) throws Exception {
        CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct obj = new CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct();

        CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        QName elementName = null;

        // Moves into the wrapper's content. With reader state 1 a child element is present and
        // must be named return; otherwise the reader must already be at END, and the struct is
        // returned with its return value unset.
        reader.nextElementContent();
        elementName = reader.getName();
        int readerState = reader.getState();
        Object value;
        if (readerState == 1) {
            if (!elementName.equals(this.ns1_return_QNAME)) {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { this.ns1_return_QNAME,
                        elementName });
            }

            value = this.ns3_myOrderPrice_SOAPSerializer.deserialize(this.ns1_return_QNAME, reader,
                    context);
            // A state object here means the OrderPrice cannot be built yet, for example a
            // multi-reference value defined later in the message. The struct is registered with
            // the builder at index 0 so that member is set once the value resolves, and the state
            // is returned in place of the struct.
            if ((value instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder = new CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct_SOAPBuilder();
                }

                state = registerWithMemberState(obj, state, value, my_RETURN_INDEX,
                        builder);

                isComplete = false;
            } else {
                obj.set_return((OrderPrice) value);
            }

            reader.nextElementContent();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // Example: if the return element resolved at once, isComplete stays true and the filled
        // struct is returned; otherwise the caller receives the state and the struct is completed
        // later.
        value = isComplete ? obj : state;

        return value;
    }

    @Override
    public void doSerializeAttributes(Object object, XMLWriter writer,
                                      SOAPSerializationContext context) throws Exception {
        // Only the cast happens, so no attributes are written; an object of the wrong type fails
        // here with ClassCastException.
        CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct obj = (CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct) object;
    }

    @Override
    public void doSerializeInstance(Object object, XMLWriter writer,
                                    SOAPSerializationContext context) throws Exception {
        CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct obj = (CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct) object;

        this.ns3_myOrderPrice_SOAPSerializer.serialize(obj.get_return(), this.ns1_return_QNAME, null, writer,
                context);
    }

    /**
     * Left empty, so on reading the wrapper element's name is not checked against the expected
     * name.
     */
    @Override
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }
}
