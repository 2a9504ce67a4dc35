/*
 * Reads and writes the SOAP fault detail for createOrderForUser, mapping a CommerceException or
 * SecurityException entry to and from XML. initialize looks up one serializer per exception type
 * and keeps its innermost serializer, so it must run before any detail is read or written. On
 * reading, the first detail child is matched by element name, optionally checked against its
 * xsi:type, and then decoded. The result is either the finished object or a pending state that a
 * builder completes later. On writing, the runtime class of the detail picks the inner serializer
 * that emits the child element.
 */
package webservices;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

/**
 * Fault serializer for the createOrderForUser operation.
 */
public class CreateOrderForUserSEI_createOrderForUser_Fault_SOAPSerializer extends
        com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

    /**
     * Detail children are matched by these element names, while the *_TYPE_QNAME constants give
     * the schema types used to look up serializers, in a different namespace.
     */
    private static final javax.xml.namespace.QName COMMERCE_EXCEPTION_QNAME = new javax.xml.namespace.QName(
            "http://www.atg.com/webservices", "CommerceException");

    private static final javax.xml.namespace.QName COMMERCE_EXCEPTION_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.atg.com/atg.commerce", "CommerceException");

    /**
     * Set by initialize and null before it, so reading or writing a detail earlier would throw
     * NullPointerException.
     */
    private CombinedSerializer commerceExceptionSerializer;

    private CombinedSerializer commerceExceptionInnerSerializer;

    private static final javax.xml.namespace.QName SECURITY_EXCEPTION_QNAME = new javax.xml.namespace.QName(
            "http://www.atg.com/webservices", "SecurityException");

    private static final javax.xml.namespace.QName SECURITY_EXCEPTION_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.atg.com/atg.security", "SecurityException");

    private CombinedSerializer securityExceptionSerializer;

    private CombinedSerializer securityExceptionInnerSerializer;

    /**
     * Slots passed to registerWithMemberState so the builder knows which exception a pending state
     * fills: 0 for CommerceException, 1 for SecurityException.
     */
    private static final int COMMERCE_EXCEPTION_INDEX = 0;

    private static final int SECURITY_EXCEPTION_INDEX = 1;

    public CreateOrderForUserSEI_createOrderForUser_Fault_SOAPSerializer(boolean encodeType,
                                                                         boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * The superclass is initialized first; the casts throw ClassCastException if the registry
     * returns some other serializer kind.
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        commerceExceptionSerializer = (CombinedSerializer) registry
                .getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                        atg.commerce.CommerceException.class, COMMERCE_EXCEPTION_TYPE_QNAME);
        commerceExceptionInnerSerializer = commerceExceptionSerializer.getInnermostSerializer();
        securityExceptionSerializer = (CombinedSerializer) registry
                .getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                        atg.security.SecurityException.class, SECURITY_EXCEPTION_TYPE_QNAME);
        securityExceptionInnerSerializer = securityExceptionSerializer.getInnermostSerializer();
    }

    @Override
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
                                       SOAPDeserializationContext context, SOAPFaultInfo instance)
            throws Exception {

        boolean isComplete = true;
        javax.xml.namespace.QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;

        // An immediate END means an empty detail, which goes to the two-argument
        // deserializeDetail.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();
        // The type may be null, and a null type skips the type check below.
        elementType = getType(reader);

        if (elementName.equals(COMMERCE_EXCEPTION_QNAME)) {
            if (elementType != null) {
                // Falls back unless the declared type equals the serializer's XML type or, for an
                // array-handling inner serializer, is SOAP-ENC:Array; an entry typed xsd:string,
                // for example, is not decoded here.
                if (!elementType.equals(commerceExceptionSerializer.getXmlType())
                        && !(commerceExceptionInnerSerializer instanceof ArraySerializerBase
                        && elementType
                                .equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {
                    return deserializeDetail(reader, context);
                }
            }

            obj = commerceExceptionSerializer.deserialize(COMMERCE_EXCEPTION_QNAME, reader, context);
            // A SOAPDeserializationState means the value is not complete yet; it is registered at
            // slot 0 with a new builder, and that state is returned in place of the object.
            if (obj instanceof SOAPDeserializationState) {
                builder = new CreateOrderForUserSEI_createOrderForUser_Fault_SOAPBuilder();
                state = registerWithMemberState(instance, state, obj, COMMERCE_EXCEPTION_INDEX,
                        builder);
                isComplete = false;
            } else {
                detail = obj;
            }

            // After the entry, any further detail entries are skipped so the reader sits on the
            // detail END, which is then checked.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return isComplete ? detail : state;

        }

        // Same steps as the CommerceException branch, using slot 1 and the SecurityException
        // serializers.
        if (elementName.equals(SECURITY_EXCEPTION_QNAME)) {
            if (elementType != null) {
                if (!elementType.equals(securityExceptionSerializer.getXmlType())
                        && !(securityExceptionInnerSerializer instanceof ArraySerializerBase
                        && elementType
                                .equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {
                    return deserializeDetail(reader, context);
                }
            }

            obj = securityExceptionSerializer.deserialize(SECURITY_EXCEPTION_QNAME, reader, context);
            if (obj instanceof SOAPDeserializationState) {
                builder = new CreateOrderForUserSEI_createOrderForUser_Fault_SOAPBuilder();
                state = registerWithMemberState(instance, state, obj, SECURITY_EXCEPTION_INDEX,
                        builder);
                isComplete = false;
            } else {
                detail = obj;
            }

            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return isComplete ? detail : state;

        }
        return deserializeDetail(reader, context);
    }

    /**
     * A null detail raises SerializationException before anything is written.
     */
    @Override
    protected void serializeDetail(Object detail, XMLWriter writer,
                                   SOAPSerializationContext context) throws Exception {
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);

        // The style is pushed only when set, and popped after the element closes only if the push
        // reported a change, which keeps the context's style stack balanced.
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }

        // The entry is written under the same element name used when reading; a detail of any
        // other class yields an empty detail element.
        if (detail instanceof atg.commerce.CommerceException) {
            commerceExceptionInnerSerializer.serialize(detail, COMMERCE_EXCEPTION_QNAME, null,
                    writer, context);
        } else if (detail instanceof atg.security.SecurityException) {
            securityExceptionInnerSerializer.serialize(detail, SECURITY_EXCEPTION_QNAME, null,
                    writer, context);
        }

        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
