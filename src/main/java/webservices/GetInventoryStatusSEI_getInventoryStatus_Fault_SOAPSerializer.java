/*
 * Reads and writes the SOAP fault detail of the getInventoryStatus operation, which carries either
 * an InventoryException or an atg.security.SecurityException. initialize must run before either
 * direction, because it fetches each exception's serializer from the registry and keeps both the
 * registered serializer and its innermost one. On reading, the name of the first detail entry
 * picks the serializer, and on writing, the runtime class of the exception picks it. When a member
 * cannot be finished at once, the fault info instance is registered with a builder and the pending
 * deserialization state is returned in place of the detail object.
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

public class GetInventoryStatusSEI_getInventoryStatus_Fault_SOAPSerializer extends SOAPFaultInfoSerializer   {

    /**
     * Element name of the detail entry, in the webservices namespace; the XML type on the next
     * line lives in a different namespace.
     */
    private static final QName ns1_SecurityException_QNAME = new QName("http://www.atg.com/webservices","SecurityException");
    private static final QName ns2_SecurityException_TYPE_QNAME = new QName("http://www.atg.com/atg.security","SecurityException");
    /**
     * The registered serializer decodes incoming entries; the innermost one below writes outgoing
     * entries and is tested for being an array serializer.
     */
    private CombinedSerializer ns2_mySecurityException_SOAPSerializer;
    private CombinedSerializer ns2_mySecurityException_SOAPSerializer_Serializer;

    private static final QName ns1_InventoryException_QNAME = new QName("http://www.atg.com/webservices","InventoryException");
    private static final QName ns3_InventoryException_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce.inventory","InventoryException");
    private CombinedSerializer ns3_myInventoryException_SOAPSerializer;
    private CombinedSerializer ns3_myInventoryException_SOAPSerializer_Serializer;

    public GetInventoryStatusSEI_getInventoryStatus_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // Looked up under the SOAP 1.1 encoding URI with both the Java class and the XML type, so
        // the registry must hold a CombinedSerializer for that pair or the cast fails.
        ns2_mySecurityException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",atg.security.SecurityException.class,ns2_SecurityException_TYPE_QNAME);
        ns2_mySecurityException_SOAPSerializer_Serializer = ns2_mySecurityException_SOAPSerializer.getInnermostSerializer();
        ns3_myInventoryException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",InventoryException.class,ns3_InventoryException_TYPE_QNAME);
        ns3_myInventoryException_SOAPSerializer_Serializer = ns3_myInventoryException_SOAPSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean isComplete = true;
        QName elementName = null;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object ret = null;
        // Moves from the detail start tag to its first child, if any.
        reader.nextElementContent();
        // An empty detail element has no exception entry, so the generic detail handling takes
        // over.
        if(reader.getState() == XMLReader.END){
            return deserializeDetail(reader, context);
        }
        // Anything other than a start tag here makes verifyReaderState throw.
        XMLReaderUtil.verifyReaderState(reader,XMLReader.START);
        elementName = reader.getName();
        elementType = this.getType(reader);
        // A matching name with an unexpected xsi:type skips the security branch below as well and
        // ends in the generic handling at the end of the method.
        if(elementName.equals(ns1_InventoryException_QNAME)){
            // The entry is accepted when it has no xsi:type, has exactly the serializer's XML
            // type, or is a SOAP-encoded array and the serializer is an array serializer.
            if(elementType == null || elementType.equals(ns3_myInventoryException_SOAPSerializer.getXmlType()) ||
            (( ns3_myInventoryException_SOAPSerializer_Serializer instanceof ArraySerializerBase) && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))){
                ret = ns3_myInventoryException_SOAPSerializer.deserialize(ns1_InventoryException_QNAME, reader, context);
                // A state object means the exception is not complete yet; it is bound to slot 1 of
                // the fault info so the builder can set it once it resolves.
                if(ret instanceof SOAPDeserializationState){
                    builder = new GetInventoryStatusSEI_getInventoryStatus_Fault_SOAPBuilder();
                    state = this.registerWithMemberState(instance, state, ret, ATG_COMMERCE_INVENTORY_INVENTORYEXCEPTION_INDEX, builder);
                    isComplete = false;
                }else
                    detail = ret;
                // Only the first entry is decoded: the reader steps past it, skips any other
                // entries, and must then stand on the detail end tag.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
                // Returns the decoded exception, or the registered state while it is still
                // pending.
                return isComplete ? detail : state;
            }
        }else
        if(elementName.equals(ns1_SecurityException_QNAME) && (elementType == null || elementType.equals(ns2_mySecurityException_SOAPSerializer.getXmlType()) ||
        (( ns2_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase) && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))){
            ret = ns2_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
            if(ret instanceof SOAPDeserializationState){
                builder = new GetInventoryStatusSEI_getInventoryStatus_Fault_SOAPBuilder();
                // Same deferral as the inventory branch, but into slot 0.
                state = this.registerWithMemberState(instance, state, ret, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                isComplete = false;
            }else
                detail = ret;
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
            return isComplete ? detail : state;
        }
        // unknown detail entry: fall back to generic detail handling
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A fault must carry an exception; null is rejected before anything is written.
        if (instance == null)throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set, and the flag makes sure it is popped
        // only if this call pushed it.
        if(encodingStyle != null)
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        // InventoryException is tested first; an instance of neither class produces an empty
        // detail element.
        if(instance instanceof InventoryException){
            ns3_myInventoryException_SOAPSerializer_Serializer.serialize(instance, ns1_InventoryException_QNAME, null, writer, context);
        }else
        if(instance instanceof atg.security.SecurityException){
            ns2_mySecurityException_SOAPSerializer_Serializer.serialize(instance, ns1_SecurityException_QNAME, null, writer, context);
        }
        writer.endElement();
        if(pushedEncodingStyle)
            context.popEncodingStyle();
    }

    /**
     * Slot numbers handed to registerWithMemberState so the builder knows which member a deferred
     * value belongs to.
     */
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
    private static final int ATG_COMMERCE_INVENTORY_INVENTORYEXCEPTION_INDEX = 1;
}
