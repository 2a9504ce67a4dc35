/*
 * Reads and writes the detail part of SOAP faults raised by setItemQuantity. The two declared
 * detail entries, CommerceException and SecurityException, are handled here, and everything else
 * goes to the base SOAPFaultInfoSerializer. initialize must run before either direction is used,
 * because it fetches from the registry the serializer for each exception type and the innermost
 * serializer beneath it. On reading, a declared entry becomes the detail object or, if it is not
 * finished yet, is registered as a pending member through a builder. On writing, the detail's
 * runtime class chooses which inner serializer writes the entry.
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

public class SetItemQuantitySEI_setItemQuantity_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {

    /**
     * Each exception has an element QName in the webservices namespace and a schema type QName in
     * its own namespace. The element name identifies the entry, and the type is checked against
     * the serializer's.
     */
    private static final QName ns1_CommerceException_QNAME = new QName("http://www.atg.com/webservices", "CommerceException");
    private static final QName ns2_CommerceException_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce", "CommerceException");
    /**
     * The registry serializer is used for reading. Its innermost serializer is used for writing
     * and for the array-type check.
     */
    private CombinedSerializer ns2_myCommerceException_SOAPSerializer;
    private CombinedSerializer ns2_myCommerceException_SOAPSerializer_Serializer;
    private static final QName ns1_SecurityException_QNAME = new QName("http://www.atg.com/webservices", "SecurityException");
    private static final QName ns3_SecurityException_TYPE_QNAME = new QName("http://www.atg.com/atg.security", "SecurityException");
    private CombinedSerializer ns3_mySecurityException_SOAPSerializer;
    private CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;
    /**
     * Member indexes passed to registerWithMemberState, one for each declared detail type.
     */
    private static final int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 0;
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;

    public SetItemQuantitySEI_setItemQuantity_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * The base initialization runs first. Both lookups use SOAP encoding, and the innermost
     * serializers are taken once here.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns2_myCommerceException_SOAPSerializer =
            (CombinedSerializer) registry.getSerializer(
                                               "http://schemas.xmlsoap.org/soap/encoding/",
                                               CommerceException.class,
                                               ns2_CommerceException_TYPE_QNAME);
        ns2_myCommerceException_SOAPSerializer_Serializer =
            ns2_myCommerceException_SOAPSerializer.getInnermostSerializer();
        ns3_mySecurityException_SOAPSerializer =
            (CombinedSerializer) registry.getSerializer(
                                               "http://schemas.xmlsoap.org/soap/encoding/",
                                               atg.security.SecurityException.class,
                                               ns3_SecurityException_TYPE_QNAME);
        ns3_mySecurityException_SOAPSerializer_Serializer =
            ns3_mySecurityException_SOAPSerializer.getInnermostSerializer();
    }

    /**
     * Called with the reader at the detail element, and only the first detail entry is examined.
     * If that entry is a declared exception with an acceptable type, it becomes the detail and any
     * later entries are skipped. Otherwise the base class reads the whole detail.
     */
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

        // Moves to the first entry inside detail. An immediate END means an empty detail element,
        // which the base class handles.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            // No detail entries
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName elementName = reader.getName();
        // The type the reader reports for the entry, or null when it declares none.
        elementType = getType(reader);
        // Deserialize the detail entry if is it the CommerceException
        if (elementName.equals(ns1_CommerceException_QNAME)) {
            // The entry is accepted when it declares no type, when its type equals the
            // serializer's XML type, or when it is a SOAP-encoded array and the inner serializer
            // is an array serializer. For example, a CommerceException element typed with some
            // other schema type falls through to the base class.
            if (elementType == null ||
                elementType.equals(
                    ns2_myCommerceException_SOAPSerializer.getXmlType()) ||
                (ns2_myCommerceException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
                 elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {

                obj = ns2_myCommerceException_SOAPSerializer.deserialize(
                                                                 ns1_CommerceException_QNAME,
                                                                 reader,
                                                                 context);
                // A SOAPDeserializationState means the value is not complete yet. It is registered
                // against the fault instance at the CommerceException index with a new builder,
                // and the state rather than the detail is returned.
                if (obj instanceof SOAPDeserializationState) {
                    builder = new SetItemQuantitySEI_setItemQuantity_Fault_SOAPBuilder();
                    state =
                            registerWithMemberState(instance,
                                                    state,
                                                    obj,
                                                    ATG_COMMERCE_COMMERCEEXCEPTION_INDEX,
                                                    builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }

                // Steps past the entry, discards any further entries, and requires the reader to
                // stop at the closing detail tag.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return isComplete? detail: state;
            }
        }
        else if (elementName.equals(ns1_SecurityException_QNAME)) {
            // Same acceptance rule as the CommerceException branch, using the SecurityException
            // serializers and index.
            if (elementType == null ||
                elementType.equals(ns3_mySecurityException_SOAPSerializer.getXmlType()) ||
                (ns3_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
                 elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {

                obj = ns3_mySecurityException_SOAPSerializer.deserialize(
                                                                 ns1_SecurityException_QNAME,
                                                                 reader,
                                                                 context);
                if (obj instanceof SOAPDeserializationState) {
                    builder = new SetItemQuantitySEI_setItemQuantity_Fault_SOAPBuilder();
                    state =
                            registerWithMemberState(instance,
                                                    state,
                                                    obj,
                                                    ATG_SECURITY_SECURITYEXCEPTION_INDEX,
                                                    builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }

                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return isComplete? detail: state;
            }
        }

        // Not one of the declared detail entries
        return deserializeDetail(reader, context);
    }

    /**
     * Writes a detail element around the entry. A null detail is rejected with a
     * SerializationException before anything is written.
     */
    protected void serializeDetail(
        Object detail,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {

        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // Pushes the encoding style only when one is set, and records whether it did so that the
        // pop below matches.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle,
                                      writer);
        }

        // The runtime class picks the serializer, which writes an element named after the
        // exception with no type argument. A detail of any other class leaves the detail element
        // empty.
        if (detail instanceof CommerceException){
            ns2_myCommerceException_SOAPSerializer_Serializer.serialize(
                                                                    detail,
                                                                    ns1_CommerceException_QNAME,
                                                                    null,
                                                                    writer,
                                                                    context);

        }
        else if (detail instanceof atg.security.SecurityException) {
            ns3_mySecurityException_SOAPSerializer_Serializer.serialize(
                                                                    detail,
                                                                    ns1_SecurityException_QNAME,
                                                                    null,
                                                                    writer,
                                                                    context);

        }

        // Closes detail before popping the encoding style, undoing the steps in reverse order.
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

}
