/*
 * Converts SOAP fault detail to and from one of two exception types, CommerceException or the
 * security SecurityException. initialize must run first, because it fetches the member serializers
 * from the type registry into instance fields that both directions use. On read, deserializeDetail
 * matches the first detail child by element name and xsi:type and hands decoding to the matching
 * serializer. It returns either the decoded exception or a pending state when references are still
 * unresolved. On write, serializeDetail wraps the exception in a detail element using the
 * innermost serializer for its type.
 */
package webservices;

import atg.commerce.CommerceException;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {

    /**
     * Element name of the detail entry. Its namespace differs from the schema type name below, so
     * the element name and the xsi:type are checked separately.
     */
    private static final QName commerceExceptionQName =
        new QName(
            "http://www.atg.com/webservices",
            "CommerceException");
    private static final QName commerceExceptionTypeQName =
        new QName(
            "http://www.atg.com/atg.commerce",
            "CommerceException");
    /**
     * Set by initialize and null until then, so initialize must be called before any serialize or
     * deserialize.
     */
    private CombinedSerializer commerceExceptionSerializer;
    /**
     * The innermost serializer is the one used by the array-type check and by serializeDetail.
     */
    private CombinedSerializer commerceExceptionInnermostSerializer;
    private static final QName securityExceptionQName =
        new QName(
            "http://www.atg.com/webservices",
            "SecurityException");
    private static final QName securityExceptionTypeQName =
        new QName(
            "http://www.atg.com/atg.security",
            "SecurityException");
    private CombinedSerializer securityExceptionSerializer;
    private CombinedSerializer securityExceptionInnermostSerializer;
    /**
     * Member slots passed to registerWithMemberState, so the fault builder knows which exception a
     * pending state belongs to.
     */
    private static final int COMMERCE_EXCEPTION_INDEX = 0;
    private static final int SECURITY_EXCEPTION_INDEX = 1;

    public RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Both lookups use the SOAP encoding URI together with the Java class and the schema type
     * name. super.initialize runs first so the base class is set up before these fields are
     * filled.
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);
        commerceExceptionSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                CommerceException.class,
                commerceExceptionTypeQName);
        commerceExceptionInnermostSerializer =
            commerceExceptionSerializer
                .getInnermostSerializer();

        securityExceptionSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                atg.security.SecurityException.class,
                securityExceptionTypeQName);
        securityExceptionInnermostSerializer =
            securityExceptionSerializer
                .getInnermostSerializer();
    }

    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo instance)
        throws Exception {
        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;

        // Moves from the detail start tag to its first child. An empty detail ends here and goes
        // to the superclass's generic handling.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        // getType reads the element's xsi:type, or null when it is absent.
        elementType = getType(reader);

        if (elementName.equals(commerceExceptionQName)) {
            // Accepts the entry when it carries no type, the registered type, or SOAP-ENC Array
            // for an array-based serializer. A matching name with any other type falls through to
            // the generic handling at the end.
            if (elementType == null
                || elementType.equals(
                    commerceExceptionSerializer.getXmlType())
                || commerceExceptionInnermostSerializer
                    instanceof ArraySerializerBase
                    && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))
                {
                obj =
                    commerceExceptionSerializer.deserialize(
                        commerceExceptionQName,
                        reader,
                        context);
                // A state result means the value depends on references not yet read. The builder
                // is registered at slot 0 so the finished object reaches the fault instance once
                // those references resolve.
                if (obj instanceof SOAPDeserializationState) {
                    builder =
                        new RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_Fault_SOAPBuilder();
                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            obj,
                            COMMERCE_EXCEPTION_INDEX,
                            builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                reader.nextElementContent();
                // Only the first matching entry is decoded. Later entries are skipped so the
                // reader ends on the detail end tag, which verifyReaderState then checks.
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                // Example: a fully decoded CommerceException is returned directly, while an
                // unresolved one returns the state for the caller to complete later.
                return (isComplete ? detail : state);
            }
        } else if (elementName.equals(securityExceptionQName)) {
            if (elementType == null
                || elementType.equals(
                    securityExceptionSerializer.getXmlType())
                || securityExceptionInnermostSerializer
                    instanceof ArraySerializerBase
                    && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))
                {
                obj =
                    securityExceptionSerializer.deserialize(
                        securityExceptionQName,
                        reader,
                        context);
                if (obj instanceof SOAPDeserializationState) {
                    builder =
                        new RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_Fault_SOAPBuilder();
                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            obj,
                            SECURITY_EXCEPTION_INDEX,
                            builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return (isComplete ? detail : state);
            }
        }

        // Unknown element names, and known names with a mismatched type, are left to the
        // superclass.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(
        Object detail,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // A null detail is rejected with the "soap.unexpectedNull" message key.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            // pushEncodingStyle reports whether it actually pushed. The flag makes
            // popEncodingStyle run only in that case, after the detail element is closed, which
            // keeps the context's stack balanced.
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }

        // instanceof picks the serializer. An object of neither type leaves the detail element
        // empty.
        if (detail instanceof CommerceException) {
            commerceExceptionInnermostSerializer.serialize(
                detail,
                commerceExceptionQName,
                null,
                writer,
                context);
        } else if (detail instanceof atg.security.SecurityException) {
            securityExceptionInnermostSerializer.serialize(
                detail,
                securityExceptionQName,
                null,
                writer,
                context);
        }
        writer.endElement();

        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
