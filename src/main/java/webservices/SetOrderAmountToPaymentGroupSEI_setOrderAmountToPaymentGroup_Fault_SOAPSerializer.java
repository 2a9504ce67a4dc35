/*
 * Maps the two checked exceptions that the order-amount operation declares, CommerceException and
 * SecurityException, to and from entries inside a SOAP fault's detail element, while the base
 * class handles the rest of the fault. The tie builds one of these and calls initialize through
 * the Initializable interface, which fills the four serializer fields that both serializeDetail
 * and deserializeDetail rely on, so initialize must run first. On reading, only the first detail
 * entry is decoded, either directly into an exception or as a pending state completed later by a
 * builder. On writing, the exception is chosen by its runtime class.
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
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer
{
    /**
     * Element name of the detail entry; its schema type below sits in a different namespace, and
     * reading checks both the name and the type.
     */
    private static final QName
        SECURITY_EXCEPTION_QNAME =
            new QName("http://www.atg.com/webservices", "SecurityException");

    private static final QName
        SECURITY_EXCEPTION_TYPE_QNAME =
            new QName("http://www.atg.com/atg.security", "SecurityException");

    /**
     * The outer serializer is used for reading and can return a pending state; the innermost one
     * writes the bare value and is tested for array support.
     */
    private CombinedSerializer securityExceptionSerializer;
    private CombinedSerializer securityExceptionInnerSerializer;

    private static final QName
        COMMERCE_EXCEPTION_QNAME =
            new QName("http://www.atg.com/webservices", "CommerceException");

    private static final QName
        COMMERCE_EXCEPTION_TYPE_QNAME =
            new QName("http://www.atg.com/atg.commerce", "CommerceException");

    private CombinedSerializer commerceExceptionSerializer;
    private CombinedSerializer commerceExceptionInnerSerializer;


    public SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * The base class is initialized first; both lookups use SOAP encoding and the Java class
     * paired with its schema type.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);

        // Initialize type serializer for mapped type
        securityExceptionSerializer =
            (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                atg.security.SecurityException.class,
                SECURITY_EXCEPTION_TYPE_QNAME);

        securityExceptionInnerSerializer =
            securityExceptionSerializer.getInnermostSerializer();

        // Initialize type serializer for mapped type
        commerceExceptionSerializer =
            (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                atg.commerce.CommerceException.class,
                COMMERCE_EXCEPTION_TYPE_QNAME);

        commerceExceptionInnerSerializer =
            commerceExceptionSerializer.getInnermostSerializer();

    }

    /**
     * Returns the finished exception, or a SOAPDeserializationState when it still waits on
     * unresolved references.
     */
    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo instance)
        throws Exception
    {
        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;

        // An empty detail element reaches END at once and is handed to the two-argument overload
        // from the base class.
        reader.nextElementContent();

        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName elementName = reader.getName();
        // A missing xsi:type gives null, and then the element name alone decides the match.
        elementType = getType(reader);

        // Matches when the name fits and the type is absent, equals the registered type, or is a
        // SOAP-encoded array while the inner serializer is an array serializer.
        if (elementName.equals(COMMERCE_EXCEPTION_QNAME)
            && (elementType == null || elementType.equals(commerceExceptionSerializer.getXmlType())
                || (commerceExceptionInnerSerializer instanceof ArraySerializerBase
                    && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
        ) {
            obj = commerceExceptionSerializer.deserialize(COMMERCE_EXCEPTION_QNAME, reader, context);

            // A pending state is registered with the fault instance at the CommerceException
            // index, and the builder fills in the detail once the references resolve.
            if (obj instanceof SOAPDeserializationState) {
                builder = new SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_Fault_SOAPBuilder();
                state = registerWithMemberState(instance, state, obj, ATG_COMMERCE_COMMERCEEXCEPTION_INDEX, builder);
                isComplete = false;
            } else {
                detail = obj;
            }

            // Any entries after the first are skipped, and the reader must then stand on the
            // detail's END tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return isComplete ? detail : state;
        }

        if (elementName.equals(SECURITY_EXCEPTION_QNAME)
            && (elementType == null || elementType.equals(securityExceptionSerializer.getXmlType())
                || (securityExceptionInnerSerializer instanceof ArraySerializerBase
                    && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
        ) {
            obj = securityExceptionSerializer.deserialize(SECURITY_EXCEPTION_QNAME, reader, context);

            if (obj instanceof SOAPDeserializationState) {
                builder = new SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_Fault_SOAPBuilder();
                state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                isComplete = false;
            } else {
                detail = obj;
            }

            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return isComplete ? detail : state;
        }

        // An unrecognised entry leaves the whole detail to the generic reader of the base class.
        return deserializeDetail(reader, context);
    }


    // Serialize detail
    protected void serializeDetail(
        Object detail,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");
            writer.startElement(DETAIL_QNAME);
            boolean pushedEncodingStyle = false;

            if (encodingStyle != null)
                pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);

            // CommerceException is tested first; any other object writes an empty detail element.
            if (detail instanceof atg.commerce.CommerceException) {
                commerceExceptionInnerSerializer.serialize(
                    detail, COMMERCE_EXCEPTION_QNAME, null, writer, context);
            } else if (detail instanceof atg.security.SecurityException) {
                securityExceptionInnerSerializer.serialize(
                    detail, SECURITY_EXCEPTION_QNAME, null, writer, context);
            }

            writer.endElement();

            // The encoding style is popped only when it was pushed above, which keeps the
            // context's style stack balanced.
            if (pushedEncodingStyle)
                context.popEncodingStyle();
    }


    /**
     * Member indices passed to registerWithMemberState: SecurityException is 0 and
     * CommerceException is 1.
     */
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
    private static final int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 1;
}
