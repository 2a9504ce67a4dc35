/*
 * Converts the createOrderForUser response wrapper, which holds one string named return, to and
 * from SOAP-encoded XML. initialize fetches the string serializer and must run first.
 * doDeserialize accepts either an empty wrapper or exactly one return element, and
 * doSerializeInstance writes that element back. A value that cannot be resolved yet yields a
 * deserialization state with a builder in place of the finished object.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class CreateOrderForUserSEI_createOrderForUser_ResponseStruct_SOAPSerializer extends
        ObjectSerializerBase implements Initializable {

    private static final javax.xml.namespace.QName RETURN_QNAME = new javax.xml.namespace.QName("",
            "return");

    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

    private CombinedSerializer stringSerializer;

    private static final int RETURN_INDEX = 0;

    public CreateOrderForUserSEI_createOrderForUser_ResponseStruct_SOAPSerializer(
            javax.xml.namespace.QName type, boolean encodeType, boolean isNullable,
            java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class,
                STRING_TYPE_QNAME);
    }

    @Override
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
                                SOAPDeserializationContext context) throws Exception {

        CreateOrderForUserSEI_createOrderForUser_ResponseStruct instance = new CreateOrderForUserSEI_createOrderForUser_ResponseStruct();
        CreateOrderForUserSEI_createOrderForUser_ResponseStruct_SOAPBuilder builder = null;

        boolean isComplete = true;

        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // A member is read only from a START state; an empty wrapper leaves the reader at END, and
        // the result is an object whose return value is unset.
        if (reader.getState() == XMLReader.START) {
            {
                // Any child name other than return throws, even though verifyName lets the wrapper
                // itself have any name.
                if (elementName.equals(RETURN_QNAME)) {

                    Object member = stringSerializer.deserialize(RETURN_QNAME, reader, context);
                    // A pending value is registered at slot 0 with a new builder, and the state is
                    // returned instead of the instance.
                    if (member instanceof SOAPDeserializationState) {
                        if (builder == null) {
                            builder = new CreateOrderForUserSEI_createOrderForUser_ResponseStruct_SOAPBuilder();
                        }
                        state = registerWithMemberState(instance, state, member, RETURN_INDEX,
                                builder);
                        isComplete = false;
                    } else {
                        instance.set_return((String) member);
                    }

                    reader.nextElementContent();

                } else {
                    throw new com.sun.xml.rpc.encoding.DeserializationException(
                            "soap.unexpectedElementName", new Object[] { RETURN_QNAME, elementName });
                }
            }
        }
        // A second child element would leave the reader at START and fail this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    /**
     * Replaces the base check on the wrapper element's own name.
     */
    protected void verifyName(XMLReader reader, javax.xml.namespace.QName expectedName)
            throws Exception {
        // accepts any element name
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        CreateOrderForUserSEI_createOrderForUser_ResponseStruct instance = (CreateOrderForUserSEI_createOrderForUser_ResponseStruct) obj;

    }

    @Override
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        CreateOrderForUserSEI_createOrderForUser_ResponseStruct instance = (CreateOrderForUserSEI_createOrderForUser_ResponseStruct) obj;

        stringSerializer.serialize(instance.get_return(), RETURN_QNAME, null, writer, context);

    }
}
