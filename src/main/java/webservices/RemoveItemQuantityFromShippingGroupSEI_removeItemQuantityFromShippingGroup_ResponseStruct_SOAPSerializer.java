/*
 * Serializer for the empty response structure. Reading accepts only an element with no children
 * and yields a new empty instance, and writing emits no attributes or content. It needs no member
 * serializers, so initialize does nothing.
 */
package webservices;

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

public class RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {

    public RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
    }

    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct instance =
            new RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct();
        boolean isComplete = true;
        // Steps past the start tag, so any child element makes the END check fail.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete never changes, so the new instance is always returned.
        return (isComplete ? instance : state);
    }

    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct instance =
            (RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct) obj;
    }

    public void doSerializeInstance(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct instance =
            (RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct) obj;
    }

    /**
     * Left empty, so no check is made on the element name.
     */
    protected void verifyName(XMLReader reader, QName expectedName)
        throws Exception {
    }
}
