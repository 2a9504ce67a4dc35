/*
 * Converts a PricingException to and from a SOAP-encoded element holding one child named message.
 * It uses the string serializer that initialize fetches from the type registry, so initialize must
 * run before either direction is used. Deserializing reads at most one message element. It then
 * either builds the exception at once or, when the string is still an unresolved reference,
 * registers a PricingException_SOAPBuilder so that the exception is built later. Serializing
 * writes getMessage() as that one child.
 */
package atg.commerce.pricing;

import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class PricingException_SOAPSerializer extends
        com.sun.xml.rpc.encoding.ObjectSerializerBase implements
        com.sun.xml.rpc.encoding.Initializable {
    /**
     * Element name in no namespace; deserialization matches the child against it and serialization
     * writes the message under it.
     */
    private static final javax.xml.namespace.QName MESSAGE_QNAME = new javax.xml.namespace.QName(
            "", "message");

    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;

    private static final int MESSAGE_INDEX = 0;

    public PricingException_SOAPSerializer(javax.xml.namespace.QName type,
            boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(
            com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
            throws java.lang.Exception {
        // Until this lookup runs, stringSerializer is null and every deserialize or serialize call
        // fails with a NullPointerException.
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                        "http://schemas.xmlsoap.org/soap/encoding/",
                        java.lang.String.class,
                        STRING_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(
            com.sun.xml.rpc.encoding.SOAPDeserializationState state,
            com.sun.xml.rpc.streaming.XMLReader reader,
            com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
            throws java.lang.Exception {
        atg.commerce.pricing.PricingException instance = null;
        java.lang.Object member = null;
        java.lang.Object messageTemp = null;
        atg.commerce.pricing.PricingException_SOAPBuilder memberBuilder = null;
        boolean isComplete = true;
        // Moves from the outer start tag to the first child, or to the end tag when there is none;
        // a missing message element leaves messageTemp null, so the exception is built with a null
        // message.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName;

        elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
                && (elementName.equals(MESSAGE_QNAME))) {
            member = stringSerializer.deserialize(MESSAGE_QNAME,
                    reader, context);

            // A SOAPDeserializationState means the string is a reference not yet resolved. The
            // builder is registered for MESSAGE_INDEX, and its setMember later stores the value
            // while its construct creates the exception.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new atg.commerce.pricing.PricingException_SOAPBuilder();
                }

                state = registerWithMemberState(instance, state, member,
                        MESSAGE_INDEX, memberBuilder);
                isComplete = false;
            } else {
                messageTemp = member;
            }

            reader.nextElementContent();
        }

        // In the deferred case messageTemp is still null here, so the builder receives no message
        // yet, and the caller gets state instead of an instance.
        if (isComplete) {
            instance = new atg.commerce.pricing.PricingException(
                    (java.lang.String) messageTemp);
        } else {
            memberBuilder.setMessage((java.lang.String) messageTemp);
        }

        XMLReaderUtil.verifyReaderState(reader,
                com.sun.xml.rpc.streaming.XMLReader.END);

        return (isComplete) ? instance : state;
    }

    public void doSerializeAttributes(java.lang.Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws java.lang.Exception {
        atg.commerce.pricing.PricingException instance = (atg.commerce.pricing.PricingException) obj;
    }

    public void doSerializeInstance(java.lang.Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws java.lang.Exception {
        atg.commerce.pricing.PricingException instance = (atg.commerce.pricing.PricingException) obj;

        stringSerializer.serialize(instance.getMessage(),
                MESSAGE_QNAME, null, writer, context);
    }
}
