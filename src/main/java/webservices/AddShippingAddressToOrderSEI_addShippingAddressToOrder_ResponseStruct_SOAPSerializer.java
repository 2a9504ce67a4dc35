/*
 * Converts the single-member response structure, a string return value, to and from SOAP-encoded
 * XML. It hands that member to the string serializer that initialize fetches from the registry, so
 * initialize must run before any read or write. Deserialization reads at most one child element
 * and accepts an empty wrapper. It yields either the filled instance or a pending state when the
 * value is not yet available. Serialization writes the return value as the only child element.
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

//-----------------------------------------------------------------------------
// Title:            SOAPSerializer specific to Struct
//
// File:             AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct_SOAPSerializer.java
//
// Description:      SOAPSerializer specific to struct
//
//-----------------------------------------------------------------------------


/**
 * SOAPSerializer for class
 */
public class AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct_SOAPSerializer extends
        ObjectSerializerBase implements Initializable {

    private static final QName RETURN_QNAME = new QName(
            "", "return");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    public AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Until this lookup runs, stringSerializer is null and both directions fail with a
     * NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            java.lang.String.class, 
            STRING_TYPE_QNAME);
    }

        private static final int RETURN_INDEX = 0;


    public Object doDeserialize(SOAPDeserializationState state,XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct instance = new AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct();
        AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct_SOAPBuilder sb = null;
        boolean _isComplete = true;
        QName elementName;
        Object member;

        // Moves to the first child, or straight to the end tag when the wrapper is empty.
        reader.nextElementContent();

        elementName = reader.getName();
            // When the wrapper is empty, the reader is already at END, so the member is skipped
            // and the instance is returned with its return value left unset.
            if (reader.getState() == XMLReader.START) {
                // Only the element named return is accepted; any other child raises
                // DeserializationException.
                if (elementName.equals(RETURN_QNAME)) {
                    member = stringSerializer.deserialize(RETURN_QNAME, reader, context);
                    // The value is not available yet, for instance because it refers to another
                    // element. The instance is therefore registered against RETURN_INDEX, and the
                    // method returns the pending state instead.
                    if (member instanceof SOAPDeserializationState) {
                        if (sb == null) sb = new AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct_SOAPBuilder();
                        state = registerWithMemberState(instance, state, member, RETURN_INDEX, sb);
                        _isComplete = false;
                    } else {
                        instance.set_return((java.lang.String)member);
                    }
                    // Steps past the member. A second child would leave the reader at START and
                    // fail the END check below.
                    reader.nextElementContent();
                } else {
            throw new DeserializationException(
                "soap.unexpectedElementName", 
                new Object[] { 
                RETURN_QNAME, elementName });
                }
            }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return (_isComplete) ? instance : state;
    }
    
    /**
     * The response has no XML attributes, so only the cast happens here.
     */
    public void doSerializeAttributes(Object obj,XMLWriter writer, 
            SOAPSerializationContext context) throws Exception {
        AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct instance = (AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct) obj;


    }

    public void doSerializeInstance(Object obj,XMLWriter writer, 
            SOAPSerializationContext context) throws Exception {
        AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct instance = (AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct) obj;

        stringSerializer.serialize(instance.get_return(), RETURN_QNAME, null, writer, context);
    }

    // the wrapper element name is not checked
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }
   
}
