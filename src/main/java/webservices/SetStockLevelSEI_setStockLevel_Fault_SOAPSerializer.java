/*
 * Extends the SOAP fault serializer so that the two checked exceptions of the stock-level
 * operation travel as fault detail entries. initialize must run before use; the tie calls it from
 * its own initialize. The method fetches one outer and one innermost serializer per exception.
 * deserializeDetail picks an exception by element name and xsi type. It then either returns the
 * decoded exception or registers a pending state. serializeDetail picks by the detail's runtime
 * class and writes it with the innermost serializer.
 */
package webservices;

import atg.commerce.inventory.InventoryException;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SetStockLevelSEI_setStockLevel_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * The detail element name lives in the web-service namespace, while its XML type lives in the
     * inventory namespace.
     */
    private static final QName inventoryExceptionElementQName = new QName(
            "http://www.atg.com/webservices", "InventoryException");
    private static final QName inventoryExceptionTypeQName = new QName(
            "http://www.atg.com/atg.commerce.inventory", "InventoryException");
    /**
     * The outer serializer reads detail entries; the innermost one writes them and is tested for
     * array handling.
     */
    private CombinedSerializer inventoryExceptionSerializer;
    private CombinedSerializer inventoryExceptionInnerSerializer;

    private static final QName securityExceptionElementQName = new QName(
            "http://www.atg.com/webservices", "SecurityException");
    private static final QName securityExceptionTypeQName = new QName(
            "http://www.atg.com/atg.security", "SecurityException");
    private CombinedSerializer securityExceptionSerializer;
    private CombinedSerializer securityExceptionInnerSerializer;

    /**
     * These indices are the member positions given to registerWithMemberState, telling the builder
     * which exception was left pending.
     */
    private static final int ATG_COMMERCE_INVENTORY_INVENTORYEXCEPTION_INDEX = 0;

    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;

    public SetStockLevelSEI_setStockLevel_Fault_SOAPSerializer(boolean encodeType,
            boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base class is initialized first, before the exception serializers are fetched.
        super.initialize(registry);
        inventoryExceptionSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                InventoryException.class,
                inventoryExceptionTypeQName);
        inventoryExceptionInnerSerializer = inventoryExceptionSerializer
                .getInnermostSerializer();
        securityExceptionSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                atg.security.SecurityException.class, securityExceptionTypeQName);
        securityExceptionInnerSerializer = securityExceptionSerializer
                .getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader detailReader,
            SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        // Stays true unless an exception deserializer returns a pending state, in which case the
        // state is returned instead of the detail.
        boolean isComplete = true;
        QName qnameDetailEntry = null;
        SOAPInstanceBuilder instanceBuilder = null;
        Object detail = null;
        Object obj = null;

        /* Skip any whitespace to the state of the first detail entry */
        detailReader.nextElementContent();

        // An empty detail element is handed to the base implementation.
        if (detailReader.getState() == XMLReader.END) {
            /* If no detail, just call deserializeDetail() and return */
            return deserializeDetail(detailReader, context);
        }

        XMLReaderUtil.verifyReaderState(detailReader, XMLReader.START);

        QName elementName = detailReader.getName();
        // getType reads the entry's xsi type; null means the entry is untyped, and that is
        // accepted below.
        qnameDetailEntry = getType(detailReader);
        if (elementName.equals(inventoryExceptionElementQName)) {
            // Accepts an untyped entry, one matching the serializer's XML type, or a SOAP-encoded
            // array when the inner serializer handles arrays. Any other type falls through to the
            // base call at the end.
            if (qnameDetailEntry == null
                    || qnameDetailEntry.equals(inventoryExceptionSerializer.getXmlType())
                    || (inventoryExceptionInnerSerializer instanceof ArraySerializerBase
                            && qnameDetailEntry
                                    .equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj = inventoryExceptionSerializer.deserialize(inventoryExceptionElementQName,
                        detailReader, context);
                // Unresolved references produce a state, so the fault builder is registered at
                // index 0 to fill in the exception later.
                if (obj instanceof SOAPDeserializationState) {
                    instanceBuilder = new SetStockLevelSEI_setStockLevel_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj,
                            SetStockLevelSEI_setStockLevel_Fault_SOAPSerializer.ATG_COMMERCE_INVENTORY_INVENTORYEXCEPTION_INDEX,
                            instanceBuilder);
                    isComplete = false;
                } else {
                    detail = obj;
                }

                /* Skip whitespace and go to next detail entry */
                detailReader.nextElementContent();
                /* If there are more entries, they are ignored */
                skipRemainingDetailEntries(detailReader);
                // Only the first detail entry is decoded; after skipping the rest, the reader must
                // sit on the detail end tag.
                XMLReaderUtil.verifyReaderState(detailReader, XMLReader.END);
                return isComplete ? detail : state;
            }
        } else if (elementName.equals(securityExceptionElementQName)
                && (qnameDetailEntry == null
                        || qnameDetailEntry.equals(securityExceptionSerializer.getXmlType())
                        || (securityExceptionInnerSerializer instanceof ArraySerializerBase
                                && qnameDetailEntry
                                        .equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            obj = securityExceptionSerializer.deserialize(securityExceptionElementQName,
                    detailReader, context);
            // Same pending-state handling as the inventory branch, registered at index 1.
            if (obj instanceof SOAPDeserializationState) {
                instanceBuilder = new SetStockLevelSEI_setStockLevel_Fault_SOAPBuilder();
                state = registerWithMemberState(instance, state, obj,
                        SetStockLevelSEI_setStockLevel_Fault_SOAPSerializer.ATG_SECURITY_SECURITYEXCEPTION_INDEX,
                        instanceBuilder);
                isComplete = false;
            } else {
                detail = obj;
            }

            /* Skip whitespace and go to next detail entry */
            detailReader.nextElementContent();
            /* If there are more entries, they are ignored */
            skipRemainingDetailEntries(detailReader);
            XMLReaderUtil.verifyReaderState(detailReader, XMLReader.END);
            return isComplete ? detail : state;
        }
        // Reached for unknown element names or for an inventory entry whose type was rejected.
        return deserializeDetail(detailReader, context);
    }

    protected void serializeDetail(Object detail, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        // Null detail is an error here rather than an omitted element.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        } else {
            writer.startElement(DETAIL_QNAME);
            boolean pushedEncodingStyle = false;
            // The encoding style is pushed only when one is set, and popped only if the push
            // reported it was applied, after the element closes.
            if (encodingStyle != null) {
                pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
            }

            // Chooses by runtime class; a detail of any other class produces an empty detail
            // element.
            if (detail instanceof InventoryException) {
                inventoryExceptionInnerSerializer.serialize(detail,
                        inventoryExceptionElementQName, null, writer, context);
            } else if (detail instanceof atg.security.SecurityException) {
                securityExceptionInnerSerializer.serialize(detail,
                        securityExceptionElementQName, null, writer, context);
            }
            writer.endElement();
            if (pushedEncodingStyle) {
                context.popEncodingStyle();
            }
        }
    }
}
