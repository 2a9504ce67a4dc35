/*
 * Converts the createOrderForUser request wrapper, which holds the strings orderType and
 * profileId, to and from SOAP-encoded XML. initialize fetches the string serializer that both
 * members use, so it must run before any other call. doDeserialize reads up to two child elements
 * in either order into a new request object, and doSerializeInstance writes orderType and then
 * profileId. When a member cannot be resolved yet, a deserialization state linked to a builder is
 * returned instead of the object.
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

public class CreateOrderForUserSEI_createOrderForUser_RequestStruct_SOAPSerializer extends
        ObjectSerializerBase implements Initializable {

    /**
     * Member names are unqualified, with an empty namespace, so a namespaced orderType element
     * would not match.
     */
    private static final javax.xml.namespace.QName ORDER_TYPE_QNAME = new javax.xml.namespace.QName("",
            "orderType");

    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

    private CombinedSerializer stringSerializer;

    private static final javax.xml.namespace.QName PROFILE_ID_QNAME = new javax.xml.namespace.QName("",
            "profileId");

    /**
     * Slot numbers that tell the builder which setter a pending member value belongs to.
     */
    private static final int ORDER_TYPE_INDEX = 0;

    private static final int PROFILE_ID_INDEX = 1;

    public CreateOrderForUserSEI_createOrderForUser_RequestStruct_SOAPSerializer(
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

        CreateOrderForUserSEI_createOrderForUser_RequestStruct instance = new CreateOrderForUserSEI_createOrderForUser_RequestStruct();
        CreateOrderForUserSEI_createOrderForUser_RequestStruct_SOAPBuilder builder = null;

        boolean isComplete = true;

        reader.nextElementContent();
        // Reads at most two members, and each branch advances the reader past its element. Given
        // orderType then profileId, both fields are filled and the reader ends at END. Given
        // profileId alone, one field is set and the second pass breaks at END. A repeated name
        // overwrites the first value, and a third element fails the END check below.
        for (int i = 0; i < 2; i++) {
            javax.xml.namespace.QName elementName = reader.getName();
            if (reader.getState() == XMLReader.END) {
                break;
            }

            if (elementName.equals(ORDER_TYPE_QNAME)) {

                Object member = stringSerializer.deserialize(ORDER_TYPE_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    // One builder is shared by both members and is created for the first pending
                    // one.
                    if (builder == null) {
                        builder = new CreateOrderForUserSEI_createOrderForUser_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, ORDER_TYPE_INDEX,
                            builder);
                    isComplete = false;
                } else {
                    instance.setOrderType((String) member);
                }

                reader.nextElementContent();

            } else if (elementName.equals(PROFILE_ID_QNAME)) {

                Object member = stringSerializer.deserialize(PROFILE_ID_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new CreateOrderForUserSEI_createOrderForUser_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, PROFILE_ID_INDEX,
                            builder);
                    isComplete = false;
                } else {
                    instance.setProfileId((String) member);
                }

                reader.nextElementContent();

            } else {
                // Any other name aborts, and the message names profileId as the expected element
                // whatever the position.
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "soap.unexpectedElementName", new Object[] { PROFILE_ID_QNAME, elementName });
            }
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    /**
     * The struct has no XML attributes, so nothing is written.
     */
    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        CreateOrderForUserSEI_createOrderForUser_RequestStruct instance = (CreateOrderForUserSEI_createOrderForUser_RequestStruct) obj;

    }

    @Override
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        CreateOrderForUserSEI_createOrderForUser_RequestStruct instance = (CreateOrderForUserSEI_createOrderForUser_RequestStruct) obj;

        // Members are written in a fixed order, orderType then profileId, with no per-element type
        // argument.
        stringSerializer.serialize(instance.getOrderType(), ORDER_TYPE_QNAME, null, writer, context);

        stringSerializer.serialize(instance.getProfileId(), PROFILE_ID_QNAME, null, writer, context);

    }
}
