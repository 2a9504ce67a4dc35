/*
 * Reads and writes a PromotionException as a SOAP-encoded struct whose only child element is
 * message. initialize has to run first, because it fetches the string serializer that both
 * doDeserialize and doSerializeInstance delegate to. If the message arrives as an unresolved
 * reference, deserialization returns a pending state, and a PromotionException_SOAPBuilder
 * registered for member index 0 builds the exception later.
 */
package atg.commerce.promotion;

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

/** Serializer for java type atg.commerce.promotion.PromotionException. */
public class PromotionException_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
    public PromotionException_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle){
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Until this runs the string serializer field is null, and any call on it throws
     * NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception{
        ns2_myns2_string__java_lang_String_String_Serializer = 
                         (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                  java.lang.String.class, ns2_string_TYPE_QNAME);
    }

    /**
     * The message element may be missing, in which case the exception gets a null message. A
     * SOAPDeserializationState result in place of a String means the value is still pending, so
     * that state is returned instead of an instance.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) 
        throws Exception {
        atg.commerce.promotion.PromotionException instance = null;

        // Local storage.
        java.lang.String message_ = null;

        atg.commerce.promotion.PromotionException_SOAPBuilder builder = null;
        boolean isComplete = true;

        // If the next item is not a start tag named message, nothing is consumed, and
        // verifyReaderState then requires the reader to be on the closing tag.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ns1_message_QNAME)) {
            Object member
                = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_message_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = (new atg.commerce.promotion.PromotionException_SOAPBuilder());
                }
                // Ties the pending member to the builder under index 0, so the resolved string can
                // later be handed to setMember.
                state = registerWithMemberState(instance, state, member, myMESSAGE_INDEX,
                                                builder);
                isComplete = false;
            } else {
                message_ = (java.lang.String) member;
            }

            // Steps past the message element, leaving the reader on the struct's end tag.
            reader.nextElementContent();
        }

        if (isComplete) {
            instance = new atg.commerce.promotion.PromotionException(message_);
        } else {
            // message_ is null on this path; the builder's message is expected to arrive through
            // setMember when the reference resolves.
            builder.setMessage(message_);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? instance : state);
    }

    /**
     * This type writes no XML attributes.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) 
        throws Exception {
        atg.commerce.promotion.PromotionException instance = 
            (atg.commerce.promotion.PromotionException)obj;


    }

    /**
     * Emits the message as one element; a null message is passed to the string serializer
     * unchanged.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) 
        throws Exception {
        atg.commerce.promotion.PromotionException instance = 
            (atg.commerce.promotion.PromotionException)obj;


        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getMessage(), 
            ns1_message_QNAME,
            null,
            writer,
            context);

    }

    private static final int myMESSAGE_INDEX = 0;


    /**
     * Unqualified element name in the empty namespace.
     */
    private static final javax.xml.namespace.QName ns1_message_QNAME = 
      new QName("", "message");

    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = 
      SchemaConstants.QNAME_TYPE_STRING;

}
