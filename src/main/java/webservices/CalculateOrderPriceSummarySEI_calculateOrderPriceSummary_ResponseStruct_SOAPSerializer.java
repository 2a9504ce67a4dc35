/*
 * Converts the response wrapper for the order price summary call to and from SOAP-encoded XML
 * through the JAX-RPC runtime. The wrapper holds a single OrderPriceSummary member written as the
 * element return. initialize looks up the serializer for that type, and both reading and writing
 * hand the member to it. Reading accepts an empty wrapper or exactly one return child. It yields
 * the struct, or a deserialization state that completes the struct later through a builder.
 */
package webservices;

import atg.commerce.pricing.result.OrderPriceSummary;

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

public class CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
    private static final QName RETURN_QNAME = new QName("", "return");

    /**
     * This schema type is paired with the OrderPriceSummary class to find the member serializer
     * during initialize.
     */
    private static final QName ORDER_PRICE_SUMMARY_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce.pricing.result", "OrderPriceSummary");
    private CombinedSerializer orderPriceSummarySerializer;

    private static final int RETURN_INDEX = 0;

    public CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }


    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        orderPriceSummarySerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", 
                OrderPriceSummary.class,
                ORDER_PRICE_SUMMARY_TYPE_QNAME);

    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception
    {
        CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct instance =
            new CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct();
        Object member= null;
        QName elementName;
        CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct_SOAPBuilder builder= null;
        boolean memberRegistered = false;

        reader.nextElementContent();

              // Only the first child is examined. If the reader already sits on the wrapper's end
              // tag, the block is skipped and _return stays null.
              elementName = reader.getName();
            if (reader.getState() == XMLReader.START) {
              if (!elementName.equals(RETURN_QNAME)) {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {RETURN_QNAME, elementName});
              }


            member = orderPriceSummarySerializer.deserialize(RETURN_QNAME, reader, context);
            // An unresolved value comes back as a SOAPDeserializationState. The struct is then
            // registered with a builder that sets member RETURN_INDEX once the value is ready, and
            // the state is returned in place of the struct.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct_SOAPBuilder();
                }
                  state = registerWithMemberState(instance, state, member, RETURN_INDEX, builder);
                memberRegistered = true;
            }
            else {
                instance.set_return((OrderPriceSummary)member);
            }
            // Only the end tag may follow the return element, so a second child makes the END
            // check below throw.
            reader.nextElementContent();

            }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (memberRegistered) ? state : instance;

    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
    CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct instance =
        (CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct)obj;

    // ELEMENT - not an attribute

    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
    CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct instance =
        (CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct)obj;


        // The one child element is written here, and the attribute pass above writes nothing.
        orderPriceSummarySerializer.serialize(instance.get_return(), RETURN_QNAME, null, writer, context);

    }

    // Skips the element name check.
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception
    {
    }

}
