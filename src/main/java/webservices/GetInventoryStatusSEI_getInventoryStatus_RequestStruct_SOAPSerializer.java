/*
 * Reads and writes the getInventoryStatus request wrapper, whose only member is a skuIds element
 * holding a string array. initialize must run first, since it fetches the ArrayOfString serializer
 * that both doDeserialize and doSerializeInstance delegate to. When that serializer returns an
 * unfinished state, the wrapper is registered with a builder and the state is returned instead of
 * the instance.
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

public class GetInventoryStatusSEI_getInventoryStatus_RequestStruct_SOAPSerializer extends ObjectSerializerBase   implements Initializable {

    private static final QName ns1_skuIds_QNAME = new QName("","skuIds");
    private static final QName ns2_ArrayOfString_TYPE_QNAME = new QName("http://www.atg.com/webservices","ArrayOfString");
    private CombinedSerializer ns2_myns2_ArrayOfString__StringArray_SOAPSerializer1;

    public GetInventoryStatusSEI_getInventoryStatus_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The cast requires the registry to hold a CombinedSerializer for String[] under
        // ArrayOfString in SOAP 1.1 encoding.
        ns2_myns2_ArrayOfString__StringArray_SOAPSerializer1 = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",java.lang.String[].class,ns2_ArrayOfString_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GetInventoryStatusSEI_getInventoryStatus_RequestStruct instance = new GetInventoryStatusSEI_getInventoryStatus_RequestStruct();
        Object member = null;
        QName elementName = null;
        GetInventoryStatusSEI_getInventoryStatus_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Moves to the wrapper's first child, or to its end tag when it is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        // skuIds is optional: an empty wrapper yields an instance whose skuIds is left unset.
        if(reader.getState() == XMLReader.START){
            // Any child other than an unqualified skuIds element is rejected with the expected and
            // actual names.
            if(!elementName.equals(ns1_skuIds_QNAME)){
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {
                    ns1_skuIds_QNAME, elementName
                });
            }
            member = ns2_myns2_ArrayOfString__StringArray_SOAPSerializer1.deserialize(ns1_skuIds_QNAME, reader, context);
            // The array is not complete yet, so the instance is registered at slot 0 and the
            // builder sets skuIds later.
            if(member instanceof SOAPDeserializationState){
                if(builder == null)
                    builder = new GetInventoryStatusSEI_getInventoryStatus_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, ATG_GETINVENTORYSTATUS_REQUESTSTRUCT_SKUIDS_INDEX, builder);
                isComplete = false;
            }else{
                instance.setSkuIds((String[])member);
            }
            // Steps past skuIds; a second child would leave the reader on a start tag and fail the
            // end check below.
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
        // Returns the finished request, or the pending state while skuIds is unresolved.
        return isComplete ? instance : state;
    }

    /**
     * The request wrapper has no XML attributes, so nothing is written.
     */
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetInventoryStatusSEI_getInventoryStatus_RequestStruct instance1 = (GetInventoryStatusSEI_getInventoryStatus_RequestStruct)instance;
    }

    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetInventoryStatusSEI_getInventoryStatus_RequestStruct instance1 = (GetInventoryStatusSEI_getInventoryStatus_RequestStruct)instance;
        // Writes the skuIds element through the array serializer, passing the array as held,
        // including null.
        ns2_myns2_ArrayOfString__StringArray_SOAPSerializer1.serialize(instance1.getSkuIds(), ns1_skuIds_QNAME, null, writer, context);
    }

    /**
     * Slot of skuIds for deferred deserialization.
     */
    private static final int ATG_GETINVENTORYSTATUS_REQUESTSTRUCT_SKUIDS_INDEX = 0;
}
