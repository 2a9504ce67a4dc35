/*
 * Converts RepositoryException to and from SOAP-encoded XML holding a single optional message
 * element. initialize must run first to fetch the string delegate used in both directions. Because
 * the exception takes its message only through its constructor, doDeserialize holds the message in
 * a local and builds the exception after reading. When the message is still a pending reference,
 * it instead registers a RepositoryException_SOAPBuilder and returns the state, so the exception
 * is built later.
 */
package atg.repository;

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

import javax.xml.namespace.QName;

public class RepositoryException_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_message_QNAME = new QName("", "message");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final int myMESSAGE_INDEX = 0;

    public RepositoryException_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override // com.sun.xml.rpc.encoding.Initializable
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME);
    }

    @Override // com.sun.xml.rpc.encoding.ObjectSerializerBase
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        RepositoryException_SOAPBuilder memberState;
        // Stays null while reading and is passed as null to registerWithMemberState, since no
        // exception exists until the message is known.
        RepositoryException instance = null;
        String message_tmp = null;
        RepositoryException_SOAPBuilder builder = null;
        boolean isComplete = true;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // The message element is optional; when the first child is anything else, nothing is read
        // here and the closing-tag check below throws.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_message_QNAME)) {
            Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_message_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    memberState = new RepositoryException_SOAPBuilder();
                } else {
                    memberState = builder;
                }
                builder = memberState;
                state = registerWithMemberState(instance, state, member, myMESSAGE_INDEX, memberState);
                isComplete = false;
            } else {
                message_tmp = (String) member;
            }
            reader.nextElementContent();
        }
        if (isComplete) {
            // A missing message element yields an exception built with a null message.
            instance = new RepositoryException(message_tmp);
        } else {
            // On this path message_tmp is still null, so the builder's message stays unset until
            // setMember delivers the resolved value.
            builder.setMessage(message_tmp);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    @Override // com.sun.xml.rpc.encoding.ObjectSerializerBase
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RepositoryException instance = (RepositoryException) obj;
    }

    @Override // com.sun.xml.rpc.encoding.ObjectSerializerBase
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RepositoryException instance = (RepositoryException) obj;
        // Writes the message as the only child element, passing the getMessage result unchanged,
        // null included.
        this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getMessage(), ns1_message_QNAME, null, writer, context);
    }
}
