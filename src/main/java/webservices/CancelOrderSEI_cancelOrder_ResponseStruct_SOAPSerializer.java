/*
 * Reads and writes the SOAP-encoded response structure of the cancelOrder operation, whose single
 * member is an int carried in an unqualified element named "return". The int serializer is looked
 * up in initialize, and that call must come before either direction is used. doDeserialize accepts
 * zero or one child element, and doSerializeInstance always writes exactly one.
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

public class CancelOrderSEI_cancelOrder_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable{

    public CancelOrderSEI_cancelOrder_ResponseStruct_SOAPSerializer(QName type, boolean encodeType,
                                                                    boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Fetches the int serializer for the SOAP 1.1 encoding. Until this runs, intSerializer is
     * null, and both doDeserialize and doSerializeInstance fail with a NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        intSerializer  =  (CombinedSerializer)  registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",  
                int.class, intTypeQName);
    }
    
    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context) 
        throws Exception {
        CancelOrderSEI_cancelOrder_ResponseStruct instance = new CancelOrderSEI_cancelOrder_ResponseStruct();
        Object member;
        QName elementName;
        boolean isComplete = true;
        // Steps past the struct's start tag to its first child. If the struct is empty, the reader
        // lands on END and the field keeps its default value.
        reader.nextElementContent();
        elementName = reader.getName();
        
        if (reader.getState() == XMLReader.START) {
            // A child with any name other than the unqualified "return" is rejected with an
            // exception rather than skipped.
            if (elementName.equals(returnQName)) {
                member = intSerializer.deserialize(returnQName,
                    reader, context);
                // A null member leaves the int at its default of 0 instead of setting it.
                if (member != null) {
                    instance.set_return(((Integer)member).intValue());
                }
                reader.nextElementContent();
            } else {
                throw new DeserializationException("soap.unexpectedElementName",
                    new Object[] {returnQName, elementName});
            }
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Because isComplete starts true and nothing here changes it, the built instance is
        // returned rather than the deserialization state.
        return (isComplete) ? instance : state;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        CancelOrderSEI_cancelOrder_ResponseStruct instance = (CancelOrderSEI_cancelOrder_ResponseStruct)obj;
        
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        CancelOrderSEI_cancelOrder_ResponseStruct instance = (CancelOrderSEI_cancelOrder_ResponseStruct)obj;
        // Boxes the primitive so the shared int serializer can write it as the "return" element,
        // with no extra attribute name passed.
        intSerializer.serialize(
            new Integer(instance.get_return()),
            returnQName, null,
            writer, context);
        
        
    }
    
	/**
	 * The body is empty, so the wrapping element's name is not compared with the expected name
	 * when reading.
	 */
	protected void verifyName(XMLReader reader, QName expectedName)  throws Exception {
		
	}
	
    private static final QName returnQName
        = new QName("", "return");
     
    private static final QName intTypeQName
        = SchemaConstants.QNAME_TYPE_INT;

    private CombinedSerializer intSerializer;   
    
    private static final int RETURN_INDEX = 0;
                            
}
