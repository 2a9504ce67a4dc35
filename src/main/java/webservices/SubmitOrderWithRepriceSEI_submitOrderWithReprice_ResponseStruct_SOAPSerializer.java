/*
 * Converts the reprice order call's response struct to and from SOAP encoded XML, for a struct
 * with no fields. Reading builds a fresh empty instance and requires the element to close at once;
 * writing emits no attributes or children, so the element stays empty.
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

public class SubmitOrderWithRepriceSEI_submitOrderWithReprice_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {

    public SubmitOrderWithRepriceSEI_submitOrderWithReprice_ResponseStruct_SOAPSerializer(
        QName type, boolean encodeType, 
        boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * No field needs a nested serializer, so there is nothing to look up in the registry.
     */
    public void initialize(InternalTypeMappingRegistry registry) 
        throws Exception {
    }
    
    /**
     * Left empty, so the element name is not checked against the expected name.
     */
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
        
    }
    
    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader, SOAPDeserializationContext context) 
        throws Exception {
        
        SubmitOrderWithRepriceSEI_submitOrderWithReprice_ResponseStruct instance = new SubmitOrderWithRepriceSEI_submitOrderWithReprice_ResponseStruct();
        
        boolean isComplete = true;
        // Steps past the start tag; the check below throws unless the next event is the end tag,
        // so any child content is rejected.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        // isComplete is always true, so the new instance is returned, never the state.
        return isComplete ? instance : state;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext ctx) throws Exception {
        SubmitOrderWithRepriceSEI_submitOrderWithReprice_ResponseStruct instance = (SubmitOrderWithRepriceSEI_submitOrderWithReprice_ResponseStruct)obj;
        
    }
    
    /**
     * Writes nothing, since the struct has no members to encode.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext ctx)
        throws Exception {
        SubmitOrderWithRepriceSEI_submitOrderWithReprice_ResponseStruct instance = (SubmitOrderWithRepriceSEI_submitOrderWithReprice_ResponseStruct)obj;
        
    }
}
