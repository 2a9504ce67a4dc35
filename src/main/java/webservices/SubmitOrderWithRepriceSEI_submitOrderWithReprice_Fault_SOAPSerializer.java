/*
 * Reads and writes the detail of faults for submitOrderWithReprice, where the detail is either a
 * CommerceException or a SecurityException. initialize must run first: it resolves, from the
 * registry, a serializer for each exception type and that serializer's innermost serializer. On
 * writing, the serializer is chosen by the detail's Java type; on reading, it is chosen by element
 * name and then checked against the xsi type. Any detail that is not recognized falls back to the
 * base class's generic handling.
 */
package webservices;

import javax.xml.namespace.QName;

public class SubmitOrderWithRepriceSEI_submitOrderWithReprice_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

    /**
     * encodeType and isNullable are passed to the base unchanged; the tie creates this serializer
     * with true and false.
     */
    public SubmitOrderWithRepriceSEI_submitOrderWithReprice_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Runs the base initialization first, then resolves the two exception serializers. The tie
     * triggers this through the Initializable interface.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);

        securityExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, SECURITY_EXCEPTION_TYPE_QNAME);
        securityExceptionInnermostSerializer = securityExceptionSerializer.getInnermostSerializer();

        commerceExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.commerce.CommerceException.class, COMMERCE_EXCEPTION_TYPE_QNAME);
        commerceExceptionInnermostSerializer = commerceExceptionSerializer.getInnermostSerializer();

    }

    /**
     * Returns the exception object, or a deserialization state when that member is still pending.
     * In the pending case a builder is registered so the member can be filled in later at its
     * index.
     */
    protected Object deserializeDetail(
        com.sun.xml.rpc.encoding.SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
        com.sun.xml.rpc.soap.message.SOAPFaultInfo instance)
        throws Exception {
        boolean isComplete = true;
        QName elementType = null;
        com.sun.xml.rpc.encoding.SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object member = null;

        reader.nextElementContent();
        // An empty detail element goes straight to the generic handling.
        if (reader.getState()
                == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
            reader, com.sun.xml.rpc.streaming.XMLReader.START);
        QName elementName = reader.getName();
        // The type comes from the element's xsi type and may be null when none is given.
        elementType = getType(reader);

        if (elementName.equals(COMMERCE_EXCEPTION_QNAME)) {
            // Accepts the entry when it has no type, when its type matches the serializer's XML
            // type, or when it is a SOAP-encoded Array and the innermost serializer handles
            // arrays. Any other type falls through to the generic path.
            if (elementType == null 
                || elementType.equals(commerceExceptionSerializer.getXmlType()) 
                || (commerceExceptionInnermostSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase 
                    && elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {

                member = commerceExceptionSerializer.deserialize(
                    COMMERCE_EXCEPTION_QNAME, reader, context);
                if (member
                        instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    builder =
                        new webservices.SubmitOrderWithRepriceSEI_submitOrderWithReprice_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member,
                        COMMERCE_EXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = member;
                }
                reader.nextElementContent();
                // Only the first recognized entry is kept and the rest are skipped. After that the
                // reader must be at the end of the detail element, otherwise verifyReaderState
                // throws.
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
                    reader, com.sun.xml.rpc.streaming.XMLReader.END);

                return isComplete ? detail : state;
            }
        } else if (elementName.equals(SECURITY_EXCEPTION_QNAME)) {
            // Applies the same three acceptance checks as for CommerceException, using the
            // SecurityException serializer.
            if (elementType == null 
                || elementType.equals(securityExceptionSerializer.getXmlType()) 
                || (securityExceptionInnermostSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase 
                    && elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {

                member = securityExceptionSerializer.deserialize(
                    SECURITY_EXCEPTION_QNAME, reader, context);
                if (member
                        instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    builder =
                        new webservices.SubmitOrderWithRepriceSEI_submitOrderWithReprice_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member,
                        SECURITY_EXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = member;
                }
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
                    reader, com.sun.xml.rpc.streaming.XMLReader.END);

                return isComplete ? detail : state;
            }
        }
        // Unknown detail entry: fall back to the generic detail handling
        return deserializeDetail(reader, context);

    }

    /**
     * A null detail is rejected before anything is written. A detail of any other type produces an
     * empty detail element.
     */
    protected void serializeDetail(Object detail,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {
        if (detail == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                "soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set, and popped only if the push reported
        // that it changed the style.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }

        if (detail instanceof atg.commerce.CommerceException) {
            commerceExceptionInnermostSerializer.serialize
                (detail, COMMERCE_EXCEPTION_QNAME, null, writer, context);
        } else if (detail instanceof atg.security.SecurityException) {
            securityExceptionInnermostSerializer.serialize
                (detail, SECURITY_EXCEPTION_QNAME, null, writer, context);
        }

        writer.endElement();

        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }

    }

    private com.sun.xml.rpc.encoding.CombinedSerializer securityExceptionSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer securityExceptionInnermostSerializer;
    /**
     * Element names live in the webservices namespace, while the type names below them use each
     * exception's own package namespace.
     */
    private static final QName SECURITY_EXCEPTION_QNAME = new QName("http://www.atg.com/webservices", "SecurityException");
    private static final QName SECURITY_EXCEPTION_TYPE_QNAME = new QName("http://www.atg.com/atg.security", "SecurityException");
    private com.sun.xml.rpc.encoding.CombinedSerializer commerceExceptionSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer commerceExceptionInnermostSerializer;
    private static final QName COMMERCE_EXCEPTION_QNAME = new QName("http://www.atg.com/webservices", "CommerceException");
    private static final QName COMMERCE_EXCEPTION_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce", "CommerceException");
    /**
     * Tells registerWithMemberState which member the builder should fill in when the value
     * resolves later.
     */
    private static final int SECURITY_EXCEPTION_INDEX = 0;
    private static final int COMMERCE_EXCEPTION_INDEX = 1;
}
