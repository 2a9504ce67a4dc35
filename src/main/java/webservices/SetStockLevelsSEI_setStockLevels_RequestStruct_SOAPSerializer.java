/*
 * Reads and writes the setStockLevels request as SOAP-encoded XML with two members: skuIds as an
 * ArrayOfString and stockLevels as an ArrayOfLong. initialize must run before either direction,
 * because both use the array serializers it looks up. Reading accepts the two elements in either
 * order and lets either one be absent. Members whose values still wait on references are
 * registered through a builder created on first need, and the method then returns the
 * deserialization state instead of the struct. Writing always emits skuIds before stockLevels.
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

import javax.xml.namespace.QName;

public class SetStockLevelsSEI_setStockLevels_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {
    /**
     * Member elements are unqualified and use the empty namespace.
     */
    private static final QName skuIdsQName = new QName("", "skuIds");
    private static final QName arrayOfStringTypeQName = new QName("http://www.atg.com/webservices",
            "ArrayOfString");
    private CombinedSerializer stringArraySerializer;
    private static final QName stockLevelsQName = new QName("", "stockLevels");
    private static final QName arrayOfLongTypeQName = new QName("http://www.atg.com/webservices",
            "ArrayOfLong");
    private CombinedSerializer longArraySerializer;
    private static final int SKU_IDS_INDEX = 0;
    private static final int STOCK_LEVELS_INDEX = 1;

    public SetStockLevelsSEI_setStockLevels_RequestStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // Lookups use the SOAP 1.1 encoding namespace together with the schema array types
        // declared above.
        stringArraySerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                String[].class, arrayOfStringTypeQName);
        longArraySerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                long[].class, arrayOfLongTypeQName);
    }

    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader, SOAPDeserializationContext context)
        throws Exception {
        SetStockLevelsSEI_setStockLevels_RequestStruct instance = new SetStockLevelsSEI_setStockLevels_RequestStruct();
        SetStockLevelsSEI_setStockLevels_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        reader.nextElementContent();

        // At most two member elements are read, and the loop stops early on the struct's END tag,
        // so an empty struct yields an instance with both arrays null. A repeated name is read
        // again, and a third element makes the END check below fail.
        for (int memberCount = 0; memberCount < 2; ++memberCount) {
            QName elementName = reader.getName();

            if (reader.getState() == XMLReader.END) {
                break;
            }

            if (elementName.equals(skuIdsQName)) {
                Object obj = stringArraySerializer.deserialize(skuIdsQName,
                        reader, context);

                // A state result means the array refers to values not read yet; the builder sets
                // it later, so the struct counts as incomplete.
                if (obj instanceof SOAPDeserializationState) {
                    // A single builder serves both members of this struct.
                    if (builder == null) {
                        builder = new SetStockLevelsSEI_setStockLevels_RequestStruct_SOAPBuilder();
                    }

                    state = registerWithMemberState(instance, state, obj,
                            SKU_IDS_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setSkuIds((String[]) obj);
                }

                reader.nextElementContent();
            } else {
                if (elementName.equals(stockLevelsQName)) {
                    Object obj = longArraySerializer.deserialize(stockLevelsQName,
                            reader, context);

                    if (obj instanceof SOAPDeserializationState) {
                        if (builder == null) {
                            builder = new SetStockLevelsSEI_setStockLevels_RequestStruct_SOAPBuilder();
                        }

                        state = registerWithMemberState(instance, state, obj,
                                STOCK_LEVELS_INDEX, builder);
                        isComplete = false;
                    } else {
                        instance.setStockLevels((long[]) obj);
                    }

                    reader.nextElementContent();
                } else {
                    // Any element other than the two members stops deserialization with an error.
                    throw new DeserializationException("soap.unexpectedElementName",
                        new Object[] { stockLevelsQName, elementName });
                }
            }
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // Callers get the struct itself only when every member present was set directly.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        SetStockLevelsSEI_setStockLevels_RequestStruct instance = (SetStockLevelsSEI_setStockLevels_RequestStruct) obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        SetStockLevelsSEI_setStockLevels_RequestStruct instance = (SetStockLevelsSEI_setStockLevels_RequestStruct) obj;
        // Null arrays are passed to the array serializers unchanged, and the order of these two
        // calls fixes skuIds before stockLevels in the output.
        stringArraySerializer.serialize(instance.getSkuIds(), skuIdsQName,
            null, writer, context);
        longArraySerializer.serialize(instance.getStockLevels(),
            stockLevelsQName, null, writer, context);
    }
}
