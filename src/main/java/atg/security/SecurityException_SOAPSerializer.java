/*
 * Converts a SecurityException to and from SOAP-encoded XML, carrying only its message as one
 * child element named message with no namespace. initialize must run before either direction,
 * because it fetches the string serializer that both doDeserialize and doSerializeInstance use. On
 * reading, the message arrives either as a finished string or as a pending deserialization state.
 * A finished string lets the exception be built at once. A pending state registers a
 * SecurityException_SOAPBuilder to finish the object later, and the state is returned in place of
 * an instance.
 */
package atg.security;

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

public class SecurityException_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
    private static final QName messageQName;
    private static final QName stringTypeQName;
    private CombinedSerializer stringSerializer;
    private static final int messageIndex = 0;
    
    public SecurityException_SOAPSerializer(final QName type, final boolean encodeType, final boolean isNullable, final String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    @Override
    public void initialize(final InternalTypeMappingRegistry registry) throws Exception {
        // Fetches the SOAP 1.1 encoding serializer for Java String paired with the XML Schema
        // string type.
        this.stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, SecurityException_SOAPSerializer.stringTypeQName);
    }
    
    @Override
    public Object doDeserialize(SOAPDeserializationState state, final XMLReader reader, final SOAPDeserializationContext context) throws Exception {
        SecurityException instance = null;
        boolean isComplete = true;
        SecurityException_SOAPBuilder builder = null;
        Object message_tmp = null;
        // Moves to the first child; if that is not a start tag named message, message_tmp stays
        // null and the exception is built with a null message.
        reader.nextElementContent();
        final QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(SecurityException_SOAPSerializer.messageQName)) {
            final Object member = this.stringSerializer.deserialize(SecurityException_SOAPSerializer.messageQName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new SecurityException_SOAPBuilder();
                }
                // Binds the builder to the pending member at messageIndex so the string can be set
                // on it once resolved; instance is still null at this point.
                state = this.registerWithMemberState(instance, state, member, messageIndex, builder);
                isComplete = false;
            }
            else {
                message_tmp = member;
            }
            // Steps past the message element so the check below sees the enclosing end tag.
            reader.nextElementContent();
        }
        if (isComplete) {
            instance = new SecurityException((String)message_tmp);
        }
        else {
            // message_tmp is null on this path. The builder's real message is filled in later
            // through setMember.
            builder.setMessage((String)message_tmp);
        }
        // An unexpected extra child after message leaves the reader off END, and this check then
        // fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Callers get either the finished exception or the state that will complete it later.
        return isComplete ? instance : state;
    }
    
    @Override
    public void doSerializeAttributes(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception {
        final SecurityException instance = (SecurityException)obj;
    }
    
    @Override
    public void doSerializeInstance(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception {
        final SecurityException instance = (SecurityException)obj;
        // Only the message is written, so no other state of the exception crosses the wire.
        this.stringSerializer.serialize(instance.getMessage(), SecurityException_SOAPSerializer.messageQName, null, writer, context);
    }
    
    static {
        // The empty namespace URI gives the message element no namespace, which doDeserialize
        // matches by equality.
        messageQName = new QName("", "message");
        stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    }
}
