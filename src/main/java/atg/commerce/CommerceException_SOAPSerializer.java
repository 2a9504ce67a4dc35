/*
 * Converts a CommerceException to and from SOAP-encoded XML whose only content is an unqualified
 * message element of type string. initialize must run first, because it fetches from the
 * type-mapping registry the string serializer that both directions use. doDeserialize reads the
 * optional message element and returns either the finished exception or, when the string value is
 * still pending, a deserialization state tied to a CommerceException_SOAPBuilder that finishes the
 * object later. doSerializeInstance writes the message back out.
 */
package atg.commerce;

import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class CommerceException_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {

    /**
     * The element name has an empty namespace, so an incoming message element must be unqualified
     * to match.
     */
    private static final javax.xml.namespace.QName messageQName =
        new javax.xml.namespace.QName("", "message");
    private static final javax.xml.namespace.QName stringTypeQName =
        com
            .sun
            .xml
            .rpc
            .wsdl
            .document
            .schema
            .SchemaConstants
            .QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;

    public CommerceException_SOAPSerializer(
        javax.xml.namespace.QName type,
        boolean encodeType,
        boolean isNullable,
        java.lang.String encodingStyle) {

        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(
        com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {

        stringSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String.class,
                stringTypeQName);
    }

    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.encoding.SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception {
        // instance stays null until the end, because the exception can only be built once the
        // message is known.
        atg.commerce.CommerceException instance = null;
        java.lang.Object tmp_message = null;
        atg.commerce.CommerceException_SOAPBuilder builder = null;
        boolean isComplete = true;

        // 0.  message
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // The message element is optional: if the reader is not on a start tag named message,
        // nothing is consumed and the exception is constructed with a null message.
        if (reader.getState() == XMLReader.START
            && elementName.equals(messageQName)) {
            java.lang.Object member =
                stringSerializer.deserialize(messageQName, reader, context);

            // A state object instead of a String means the value refers to data not yet read. The
            // builder is then registered to receive it at index 0, and the method returns the
            // state rather than an instance.
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                // the member is not deserialized yet
                if (builder == null) {
                    builder = new atg.commerce.CommerceException_SOAPBuilder();
                }

                state =
                    registerWithMemberState(
                        instance,
                        state,
                        member,
                        MESSAGE_INDEX,
                        builder);
                isComplete = false;
            } else {
                tmp_message = member;
            }
            reader.nextElementContent();
        }
        // complete instantiation
        if (isComplete) {
            instance = new atg.commerce.CommerceException((java.lang.String) tmp_message);
        } else {
            // at least one member is not ready yet
            // fill in those that are ready and leave the others to later
            builder.setMessage((java.lang.String) tmp_message);
        }
        // After the optional element the reader must be on the closing tag, so any extra child
        // element makes this check fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? instance : state);
    }

    /**
     * Writes no attributes; the only effect is the cast, which throws ClassCastException for an
     * argument that is not a CommerceException.
     */
    public void doSerializeAttributes(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        atg.commerce.CommerceException instance =
            (atg.commerce.CommerceException) obj;

    }

    public void doSerializeInstance(
        java.lang.Object obj,
        com
            .sun
            .xml
            .rpc
            .streaming
            .XMLWriter writer,
        com
            .sun
            .xml
            .rpc
            .encoding
            .SOAPSerializationContext context)
        throws java.lang.Exception {
        atg.commerce.CommerceException instance =
            (atg.commerce.CommerceException) obj;

        // Writes the message under the same unqualified message element that doDeserialize
        // expects, so output from this class can be read back by it.
        stringSerializer.serialize(
            instance.getMessage(),
            messageQName,
            null,
            writer,
            context);
    }

    private static final int MESSAGE_INDEX = 0;
}
