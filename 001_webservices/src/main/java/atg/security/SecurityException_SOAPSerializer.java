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

/**
 * Reads and writes SecurityException as a struct with a single optional "message" child element.
 */
public class SecurityException_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
    private static final QName messageQName;
    private static final QName stringTypeQName;
    private CombinedSerializer stringSerializer;
    private static final int messageIndex = 0;
    
    public SecurityException_SOAPSerializer(final QName qName, final boolean b, final boolean b2, final String s) {
        super(qName, b, b2, s);
    }
    
    @Override
    public void initialize(final InternalTypeMappingRegistry internalTypeMappingRegistry) throws Exception {
        this.stringSerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, SecurityException_SOAPSerializer.stringTypeQName);
    }
    
    @Override
    public Object doDeserialize(SOAPDeserializationState soapDeserializationState, final XMLReader xmlReader, final SOAPDeserializationContext soapDeserializationContext) throws Exception {
        SecurityException instance = null;
        boolean b = true;
        SecurityException_SOAPBuilder builder = null;
        Object o = null;
        xmlReader.nextElementContent();
        final QName name = xmlReader.getName();
        // Only a child named "message" is read. With no such child, the exception is built with a
        // null message.
        if (xmlReader.getState() == 1 && name.equals(SecurityException_SOAPSerializer.messageQName)) {
            final Object deserialize = this.stringSerializer.deserialize(SecurityException_SOAPSerializer.messageQName, xmlReader, soapDeserializationContext);
            // The string is not resolved yet, for example a forward reference. Building is
            // deferred to a SOAPBuilder, and the state is returned instead of an instance.
            if (deserialize instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new SecurityException_SOAPBuilder();
                }
                soapDeserializationState = this.registerWithMemberState(instance, soapDeserializationState, deserialize, 0, builder);
                b = false;
            }
            else {
                o = deserialize;
            }
            xmlReader.nextElementContent();
        }
        if (b) {
            instance = new SecurityException((String)o);
        }
        else {
            // o is null on this path. The builder's real message is filled in later through
            // setMember.
            builder.setMessage((String)o);
        }
        // Throws if the reader is not left in the expected state after the optional member.
        XMLReaderUtil.verifyReaderState(xmlReader, 2);
        return b ? instance : soapDeserializationState;
    }
    
    @Override
    public void doSerializeAttributes(final Object o, final XMLWriter xmlWriter, final SOAPSerializationContext soapSerializationContext) throws Exception {
        final SecurityException ex = (SecurityException)o;
    }
    
    @Override
    public void doSerializeInstance(final Object o, final XMLWriter xmlWriter, final SOAPSerializationContext soapSerializationContext) throws Exception {
        final SecurityException ex = (SecurityException)o;
        // Writes the message through the shared string serializer, so a null message follows that
        // serializer's null handling.
        this.stringSerializer.serialize(ex.getMessage(), SecurityException_SOAPSerializer.messageQName, null, xmlWriter, soapSerializationContext);
    }
    
    static {
        // The empty namespace makes "message" an unqualified element. It must match what peers
        // send and expect.
        messageQName = new QName("", "message");
        stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    }
}
