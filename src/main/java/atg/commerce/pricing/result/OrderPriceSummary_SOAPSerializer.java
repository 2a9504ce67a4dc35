/*
 * Converts OrderPriceSummary objects to and from SOAP-encoded XML with seven child elements:
 * currencyCode, itemPrices, orderId, shipping, shippingPrices, tax and totalPrice. initialize must
 * run before either direction, because it fills the four member serializers that doDeserialize and
 * doSerializeInstance delegate to. Those fields stay null until it runs. Deserialization matches
 * child elements by name in whatever order they arrive and sets each finished value on a new
 * instance. Members that come back as a pending SOAPDeserializationState are registered with a
 * builder under the index constants, and the state is then returned instead of the instance.
 * Serialization writes the same seven elements in one fixed order.
 */
package atg.commerce.pricing.result;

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
 * JAX-RPC SOAP Serializer for type OrderPriceSummary.
**/
public class OrderPriceSummary_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    //------------------------------------------------------------------------------
    // Member names, types and serializers
    //------------------------------------------------------------------------------
    private static final QName CURRENCY_CODE_QNAME = new QName("", "currencyCode");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Filled by initialize and shared by currencyCode and orderId in both directions.
     */
    private CombinedSerializer stringSerializer;
    private static final QName ITEM_PRICES_QNAME = new QName("", "itemPrices");
    /**
     * Element names use the empty namespace, while the two array type names sit in the pricing
     * result namespace and the string and double types come from the XML Schema constants.
     */
    private static final QName ARRAY_OF_ITEM_PRICE_SUMMARY_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce.pricing.result", "ArrayOfItemPriceSummary");
    /**
     * Filled by initialize and used only for the itemPrices element.
     */
    private CombinedSerializer itemPriceSummaryArraySerializer;
    private static final QName ORDER_ID_QNAME = new QName("", "orderId");
    private static final QName SHIPPING_QNAME = new QName("", "shipping");
    private static final QName DOUBLE_TYPE_QNAME = SchemaConstants.QNAME_TYPE_DOUBLE;
    /**
     * Filled by initialize and shared by shipping, tax and totalPrice.
     */
    private CombinedSerializer doubleSerializer;
    private static final QName SHIPPING_PRICES_QNAME = new QName("", "shippingPrices");
    private static final QName ARRAY_OF_SHIPPING_PRICE_SUMMARY_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce.pricing.result", "ArrayOfShippingPriceSummary");
    /**
     * Filled by initialize and used only for the shippingPrices element.
     */
    private CombinedSerializer shippingPriceSummaryArraySerializer;
    private static final QName TAX_QNAME = new QName("", "tax");
    private static final QName TOTAL_PRICE_QNAME = new QName("", "totalPrice");


    //---------------------------------------------------------------------------
    // Indexes of the data members
    //---------------------------------------------------------------------------
    private static final int CURRENCY_CODE_INDEX = 0;
    /**
     * These values identify a member to registerWithMemberState and the builder. Only the branches
     * that can register a pending state pass one: currencyCode, itemPrices, orderId and
     * shippingPrices.
     */
    private static final int ITEM_PRICES_INDEX = 1;
    private static final int ORDER_ID_INDEX = 2;
    private static final int SHIPPING_INDEX = 3;
    private static final int SHIPPING_PRICES_INDEX = 4;
    private static final int TAX_INDEX = 5;
    private static final int TOTAL_PRICE_INDEX = 6;


    /**
     * Passes the schema type name, the type-encoding flag, the nullable flag and the encoding
     * style unchanged to ObjectSerializerBase.
     */
    public OrderPriceSummary_SOAPSerializer(QName type, boolean encodeType,
                         boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Looks up the serializers for each member.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // All four lookups use the SOAP encoding style URI with the member's Java class and schema
        // type name. Each result is cast to CombinedSerializer, so the registry has to hand back
        // that kind of serializer.
        stringSerializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                   java.lang.String.class, STRING_TYPE_QNAME);
        itemPriceSummaryArraySerializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                   atg.commerce.pricing.result.ItemPriceSummary[].class, ARRAY_OF_ITEM_PRICE_SUMMARY_TYPE_QNAME);
        doubleSerializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                   java.lang.Double.class, DOUBLE_TYPE_QNAME);
        shippingPriceSummaryArraySerializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                   atg.commerce.pricing.result.ShippingPriceSummary[].class, ARRAY_OF_SHIPPING_PRICE_SUMMARY_TYPE_QNAME);
    }

    /**
     * Expects the reader on this object's start element, and the first nextElementContent moves it
     * to the first child or to the end tag. Returns the built OrderPriceSummary when every member
     * resolved at once; otherwise it returns the state holding the pending members.
     */
    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception
    {
        // Created before any child is read, so immediately available values and later-registered
        // members both land on this one object.
        OrderPriceSummary instance = new OrderPriceSummary();
        // Created lazily, only when some member comes back unresolved, and then reused for every
        // further unresolved member.
        OrderPriceSummary_SOAPBuilder builder = null;
        boolean isComplete = true;
        Object member = null;
        QName elementName = null;

        reader.nextElementContent();

        // Runs at most seven times, one pass per member. An element with no children hits the END
        // check on the first pass and yields an instance with nothing set.
        for (int memberCount = 0; memberCount < 7; memberCount++) {
            elementName = reader.getName();

            // Tested before any name matching, because at the end tag there is no child left to
            // dispatch.
            if (reader.getState() == XMLReader.END)
                break;

            if (elementName.equals(CURRENCY_CODE_QNAME)) {
                member = stringSerializer.deserialize(CURRENCY_CODE_QNAME, reader, context);

                // A SOAPDeserializationState means the value is not available yet, for example a
                // forward reference. The member is therefore registered with its index and the
                // builder. state is reassigned from the call's result, and isComplete turns false
                // so the method returns that state.
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) builder = new OrderPriceSummary_SOAPBuilder();
                    state = registerWithMemberState(instance,
                                            state,
                                            member,
                                            CURRENCY_CODE_INDEX,
                                            builder);
                    isComplete = false;
                } else {
                    instance.setCurrencyCode((java.lang.String)member);
                }

                // Moves past this member so the next pass sees the following sibling or the
                // parent's end tag. Every matching branch does this before continue.
                reader.nextElementContent();
                continue;
            }

            if (elementName.equals(ITEM_PRICES_QNAME)) {
                member = itemPriceSummaryArraySerializer.deserialize(ITEM_PRICES_QNAME, reader, context);

                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) builder = new OrderPriceSummary_SOAPBuilder();
                    state = registerWithMemberState(instance,
                                            state,
                                            member,
                                            ITEM_PRICES_INDEX,
                                            builder);
                    isComplete = false;
                } else {
                    instance.setItemPrices(
                        (atg.commerce.pricing.result.ItemPriceSummary[])member);
                }

                reader.nextElementContent();
                continue;
            }

            if (elementName.equals(ORDER_ID_QNAME)) {
                member = stringSerializer.deserialize(ORDER_ID_QNAME, reader, context);

                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) builder = new OrderPriceSummary_SOAPBuilder();
                    state = registerWithMemberState(instance,
                                            state,
                                            member,
                                            ORDER_ID_INDEX,
                                            builder);
                    isComplete = false;
                } else {
                    instance.setOrderId((java.lang.String)member);
                }

                reader.nextElementContent();
                continue;
            }

            if (elementName.equals(SHIPPING_QNAME)) {
                member = doubleSerializer.deserialize(SHIPPING_QNAME, reader, context);

                // A double member is stored only when the serializer returns non-null. A null
                // result leaves that property as the new instance had it.
                if (member != null) {
                    instance.setShipping((java.lang.Double)member);
                }


                reader.nextElementContent();
                continue;
            }

            if (elementName.equals(SHIPPING_PRICES_QNAME)) {
                member = shippingPriceSummaryArraySerializer.deserialize(SHIPPING_PRICES_QNAME, reader, context);

                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) builder = new OrderPriceSummary_SOAPBuilder();
                    state = registerWithMemberState(instance,
                                            state,
                                            member,
                                            SHIPPING_PRICES_INDEX,
                                            builder);
                    isComplete = false;
                } else {
                    instance.setShippingPrices(
                        (atg.commerce.pricing.result.ShippingPriceSummary[])member);
                }

                reader.nextElementContent();
                continue;
            }

            if (elementName.equals(TAX_QNAME)) {
                member = doubleSerializer.deserialize(TAX_QNAME, reader, context);

                if (member != null) {
                    instance.setTax((java.lang.Double)member);
                }


                reader.nextElementContent();
                continue;
            }

            if (elementName.equals(TOTAL_PRICE_QNAME)) {
                member = doubleSerializer.deserialize(TOTAL_PRICE_QNAME, reader, context);

                if (member != null) {
                    instance.setTotalPrice((java.lang.Double)member);
                }


                reader.nextElementContent();
                continue;
            }

            // Reached only when the child's name matches none of the seven members, which aborts
            // deserialization.
            throw new DeserializationException(
                "soap.unexpectedElementName",
                new Object[] { TOTAL_PRICE_QNAME, elementName });
        }

        // After the loop the reader must sit on the end tag. For example, an eighth child such as
        // a repeated tax element is still unread after seven passes, and this check rejects it.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // isComplete stays true only if no branch registered a pending member. In that case the
        // caller gets the finished instance; otherwise it gets the state, through which the
        // deferred members are later set via the builder.
        if (isComplete)
            return instance;
        else
            return state;
    }

    /**
     * This serializer has no attributes, so this is empty.
     * @param obj the OrderPriceSummary which is being serialized.
     * @param writer the XMLWriter to use, positioned immediately after the Start tag of this object.
     * @param context the SOAPSerializationContext currently in use.
     */
    public void doSerializeAttributes(Object obj,
                                     XMLWriter writer,
                                     SOAPSerializationContext context)
        throws Exception
    {
        OrderPriceSummary instance = (OrderPriceSummary) obj;
    }

    /**
     * Serialize all the member elements of OrderPriceSummary.
     * @param obj the OrderPriceSummary which is being serialized.
     * @param writer the XMLWriter to use, positioned immediately after all the attributes of this element.
     * @param context the SOAPSerializationContext currently in use.
     */
    public void doSerializeInstance(Object obj,
                                XMLWriter writer,
                                SOAPSerializationContext context)
        throws Exception
    {
        // Writes members in index order 0 through 6, each under its own element name. This order
        // fixes the element order on the wire, though doDeserialize accepts any order when
        // reading.
        OrderPriceSummary instance = (OrderPriceSummary) obj;

        stringSerializer.serialize(instance.getCurrencyCode(), CURRENCY_CODE_QNAME,
            null, writer, context);

        itemPriceSummaryArraySerializer.serialize(instance.getItemPrices(), ITEM_PRICES_QNAME,
            null, writer, context);

        stringSerializer.serialize(instance.getOrderId(), ORDER_ID_QNAME,
            null, writer, context);

        // shipping, tax and totalPrice all pass through the single double serializer, each under
        // its own element name.
        doubleSerializer.serialize(instance.getShipping(), SHIPPING_QNAME,
            null, writer, context);

        shippingPriceSummaryArraySerializer.serialize(instance.getShippingPrices(), SHIPPING_PRICES_QNAME,
            null, writer, context);

        doubleSerializer.serialize(instance.getTax(), TAX_QNAME,
            null, writer, context);

        doubleSerializer.serialize(instance.getTotalPrice(), TOTAL_PRICE_QNAME,
            null, writer, context);
    }
}
