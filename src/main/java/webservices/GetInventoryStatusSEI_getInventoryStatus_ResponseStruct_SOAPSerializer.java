/*
 * Reads and writes the getInventoryStatus response wrapper, whose single member is a return
 * element holding a string array. initialize must run first to fetch the ArrayOfString serializer
 * used by both directions. Deserialization accepts an empty wrapper, rejects any other child name,
 * and returns either the finished response or a pending state registered with a builder.
 * verifyName is overridden to do nothing, so the wrapper element's own name is not checked.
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

public class GetInventoryStatusSEI_getInventoryStatus_ResponseStruct_SOAPSerializer extends ObjectSerializerBase   implements Initializable {

    /**
     * Unqualified element name for the result array.
     */
    private static final QName ns1_return_QNAME = new QName("","return");
    private static final QName ns2_ArrayOfString_TYPE_QNAME = new QName("http://www.atg.com/webservices","ArrayOfString");
    private CombinedSerializer ns2_myns2_ArrayOfString__StringArray_SOAPSerializer1;

    public GetInventoryStatusSEI_getInventoryStatus_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Same registry lookup as the request serializer; a missing or non-combined serializer
        // fails here at startup rather than on the first call.
        ns2_myns2_ArrayOfString__StringArray_SOAPSerializer1 = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",java.lang.String[].class,ns2_ArrayOfString_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GetInventoryStatusSEI_getInventoryStatus_ResponseStruct instance = new GetInventoryStatusSEI_getInventoryStatus_ResponseStruct();
        Object member = null;
        QName elementName = null;
        GetInventoryStatusSEI_getInventoryStatus_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Moves to the first child, or to the end tag when the response carries no result.
        reader.nextElementContent();
        elementName = reader.getName();
        // With no child element the response is returned with _return left null.
        if(reader.getState() == XMLReader.START){
            // The only child accepted is the unqualified return element.
            if(!elementName.equals(ns1_return_QNAME)){
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {
                    ns1_return_QNAME, elementName
                });
            }
            member = ns2_myns2_ArrayOfString__StringArray_SOAPSerializer1.deserialize(ns1_return_QNAME, reader, context);
            // Unfinished array: register the response at MY_RETURN_INDEX so the builder fills
            // _return later.
            if(member instanceof SOAPDeserializationState){
                if(builder == null)
                    builder = new GetInventoryStatusSEI_getInventoryStatus_ResponseStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, MY_RETURN_INDEX, builder);
                isComplete = false;
            }else{
                instance.set_return((String[])member);
            }
            // Steps past return; any further child makes the end-tag check below throw.
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
        return isComplete ? instance : state;
    }

    /**
     * No attributes belong to the response wrapper.
     */
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetInventoryStatusSEI_getInventoryStatus_ResponseStruct instance1 = (GetInventoryStatusSEI_getInventoryStatus_ResponseStruct)instance;
    }

    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetInventoryStatusSEI_getInventoryStatus_ResponseStruct instance1 = (GetInventoryStatusSEI_getInventoryStatus_ResponseStruct)instance;
        // Writes the result as a return element, null arrays included, via the ArrayOfString
        // serializer.
        ns2_myns2_ArrayOfString__StringArray_SOAPSerializer1.serialize(instance1.get_return(), ns1_return_QNAME, null, writer, context);
    }

    // accepts any wrapper element name for the response
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }

    /**
     * Slot of the return member for deferred deserialization.
     */
    private static final int MY_RETURN_INDEX = 0;
}
