/*
 * Converts the request wrapper for the order price summary call to and from SOAP-encoded XML
 * through the JAX-RPC runtime. The wrapper carries two string members, orderId and locale.
 * initialize fetches one string serializer from the type mapping registry, and both reading and
 * writing hand each member to it, so initialize must run first. Reading accepts the two child
 * elements in either order. It returns either the filled struct or a deserialization state that
 * finishes the struct later through a builder.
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

public class CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
    private static final QName ORDER_ID_QNAME = new QName("", "orderId");

    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;

    private static final QName LOCALE_QNAME = new QName("", "locale");

    /**
     * These indexes tell the builder which member a deferred value fills.
     */
    private static final int ORDER_ID_INDEX = 0;
    private static final int LOCALE_INDEX = 1;

    public CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }


    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        // The serializer is looked up by Java class and schema string type under the SOAP encoding
        // namespace. Every member read or write below uses it, so it stays null until this runs.
        stringSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", 
                String.class,
                STRING_TYPE_QNAME);

    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception
    {
        CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct instance =
            new CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct();
        Object member= null;
        QName elementName;
        CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct_SOAPBuilder builder= null;
        boolean memberRegistered = false;

        reader.nextElementContent();

        // The loop runs at most twice, once per member. For
        // <orderId>A1</orderId><locale>en</locale> the first pass sets orderId, the second sets
        // locale, and the reader ends on the closing tag. A repeated element overwrites the
        // earlier value and uses up a pass, and a third child makes the END check below throw.
        for (int memberCount = 0; memberCount < 2; memberCount++) {
            elementName = reader.getName();
            // An empty or one-member struct reaches its end tag early, and any member not seen
            // stays null.
            if (reader.getState() == XMLReader.END) break;
              if (elementName.equals(ORDER_ID_QNAME )) {


            member = stringSerializer.deserialize(ORDER_ID_QNAME , reader, context);
            // A state object instead of a string means the value is not available yet. The struct
            // is registered with one builder, shared by both members, that sets the member at the
            // given index later.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct_SOAPBuilder();
                }
                  state = registerWithMemberState(instance, state, member, ORDER_ID_INDEX, builder);
                memberRegistered = true;
            }
            else {
                instance.setOrderId((String)member);
            }
            reader.nextElementContent();

              }
            else if (elementName.equals(LOCALE_QNAME)) {


            member = stringSerializer.deserialize(LOCALE_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct_SOAPBuilder();
                }
                  state = registerWithMemberState(instance, state, member, LOCALE_INDEX, builder);
                memberRegistered = true;
            }
            else {
                instance.setLocale((String)member);
            }
            reader.nextElementContent();

              }
            else {
                // Any other name aborts the read. The error names locale as expected whatever the
                // pass.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {LOCALE_QNAME, elementName});
            }
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The state is returned whenever a member was deferred, because the struct is incomplete
        // until the builder runs.
        return (memberRegistered) ? state : instance;

    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
    CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct instance =
        (CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct)obj;

    // ELEMENT - not an attribute

    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
    CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct instance =
        (CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct)obj;


        // The order of these calls fixes the element order written.
        stringSerializer.serialize(instance.getOrderId(), ORDER_ID_QNAME, null, writer, context);

        stringSerializer.serialize(instance.getLocale(), LOCALE_QNAME, null, writer, context);

    }
}
