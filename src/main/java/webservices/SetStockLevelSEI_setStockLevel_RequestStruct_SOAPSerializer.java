/*
 * Reads and writes the stock-level request struct as two unqualified child elements, skuId and
 * stockLevel. initialize must run first so that the string and long serializers are set. Reading
 * builds the struct member by member and may return a pending state when skuId is not yet
 * resolved.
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

public class SetStockLevelSEI_setStockLevel_RequestStruct_SOAPSerializer
        extends ObjectSerializerBase implements Initializable {
    /**
     * An empty namespace URI means the member elements are unqualified.
     */
    private static final QName skuIdQName = new QName("", "skuId");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName stockLevelQName = new QName("", "stockLevel");
    private static final QName longTypeQName = SchemaConstants.QNAME_TYPE_LONG;
    private CombinedSerializer longSerializer;

    public SetStockLevelSEI_setStockLevel_RequestStruct_SOAPSerializer(QName type,
            boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class,
                stringTypeQName);
        longSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", java.lang.Long.TYPE,
                longTypeQName);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        SetStockLevelSEI_setStockLevel_RequestStruct instance = new SetStockLevelSEI_setStockLevel_RequestStruct();

        SetStockLevelSEI_setStockLevel_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        Object member = null;

        /* Skip whitespace to first member */
        reader.nextElementContent();

        // Reads at most two members, in either order, stopping early at the end tag. A missing
        // member keeps its default: a null skuId, or a stockLevel of 0.
        for (int memberCount = 0; memberCount < 2; memberCount++) {
            QName elementName = reader.getName();

            if (reader.getState() == XMLReader.END) {
                break;
            }

            if (elementName.equals(skuIdQName)) /* member name matches the element name */
            {
                member = stringSerializer.deserialize(skuIdQName, reader, context);
                // A pending skuId is registered as member index 0, with one builder created on
                // first need and then reused.
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new SetStockLevelSEI_setStockLevel_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, 0, builder);
                    isComplete = false;
                } else {
                    instance.setSkuId((String) member);
                }

                /* Skip whitespace to next member */
                reader.nextElementContent();
            } else if (elementName.equals(stockLevelQName)) /* member name matches the element name */
            {
                member = longSerializer.deserialize(stockLevelQName, reader, context);
                // A null long leaves stockLevel at its default of 0.
                if (member != null) {
                    instance.setStockLevel(((Long) member).longValue());
                }

                /* Skip whitespace to next member */
                reader.nextElementContent();
            } else {
                // Unexpected elementName
                throw new DeserializationException("soap.unexpectedElementName",
                        new Object[] {stockLevelQName, elementName});
            }
        }

        // After two members, the reader must be at the struct's end tag; for example, a third
        // child element fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        SetStockLevelSEI_setStockLevel_RequestStruct instance = (SetStockLevelSEI_setStockLevel_RequestStruct) obj;

    }

    public void doSerializeInstance(Object obj, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        SetStockLevelSEI_setStockLevel_RequestStruct instance = (SetStockLevelSEI_setStockLevel_RequestStruct) obj;

        // Writes skuId then stockLevel, boxing the primitive long for the long serializer.
        stringSerializer.serialize(instance.getSkuId(), skuIdQName, null,
                writer, context);
        longSerializer.serialize(new Long(instance.getStockLevel()), stockLevelQName, null, writer,
                context);
    }

}
