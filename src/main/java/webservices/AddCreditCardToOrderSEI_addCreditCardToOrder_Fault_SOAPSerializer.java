/*
 * Reads and writes the detail element of a SOAP fault from the addCreditCardToOrder operation,
 * where the detail holds either a CommerceException or an atg.security.SecurityException.
 * initialize must run first, because it fetches from the SOAP-encoding type mapping both the
 * registered serializer for each exception type and that serializer's innermost serializer.
 * deserializeDetail picks a serializer from the first detail entry's element name and xsi type. It
 * returns either the finished exception or, while a referenced member is still unresolved, the
 * deserialization state with a builder attached. serializeDetail picks a serializer from the
 * object's Java class instead.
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

/**
 * Serializer for a protocol-specific Fault.
 *
 */
public class AddCreditCardToOrderSEI_addCreditCardToOrder_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {


    /**
     * Element name of the detail entry; deserializeDetail compares the reader's current name
     * against it before choosing the CommerceException branch.
     */
    private static final QName ns1_CommerceException_QNAME = 
        new QName(
            "http://www.atg.com/webservices", "CommerceException");

    /**
     * Schema type used to look up the CommerceException serializer in the registry; its getXmlType
     * is later compared with the entry's xsi type.
     */
    private static final QName ns2_CommerceException_TYPE_QNAME = 
        new QName(
            "http://www.atg.com/atg.commerce", "CommerceException");

    /**
     * Registered serializer, used for reading because its deserialize can return a pending state
     * for referenced content.
     */
    private CombinedSerializer ns2_myCommerceException_SOAPSerializer;
    /**
     * Innermost serializer, used for writing and for the check whether the type is a SOAP-encoded
     * array.
     */
    private CombinedSerializer ns2_myCommerceException_SOAPSerializer_Serializer;

    private static final QName ns1_SecurityException_QNAME = 
        new QName(
            "http://www.atg.com/webservices", "SecurityException");

    private static final QName ns3_SecurityException_TYPE_QNAME = 
        new QName(
            "http://www.atg.com/atg.security", "SecurityException");

    private CombinedSerializer ns3_mySecurityException_SOAPSerializer;
    private CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;

    /**
     * Member slot handed to registerWithMemberState, so the builder knows which exception it
     * completes later; SecurityException uses slot 1.
     */
    private static final int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 0;
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;

    public AddCreditCardToOrderSEI_addCreditCardToOrder_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);



        // The cast assumes the registry returns a CombinedSerializer, and the next statement
        // dereferences the result, so the type must already be registered under this encoding.
        ns2_myCommerceException_SOAPSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", 
                 CommerceException.class, ns2_CommerceException_TYPE_QNAME);
        ns2_myCommerceException_SOAPSerializer_Serializer = 
            ns2_myCommerceException_SOAPSerializer.getInnermostSerializer();


        ns3_mySecurityException_SOAPSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", 
                 atg.security.SecurityException.class, ns3_SecurityException_TYPE_QNAME);
        ns3_mySecurityException_SOAPSerializer_Serializer = 
            ns3_mySecurityException_SOAPSerializer.getInnermostSerializer();

    }


    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo instance) throws Exception {

        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object tmp = null;
        Object detailObj = null;

        // Moves from the detail start tag to its first child, or to the end tag if there is none.
        reader.nextElementContent();

        // An empty detail has nothing typed to read and falls back to the base class's generic
        // detail handling.
        if(reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName elementName = reader.getName();
        // The xsi type may be absent, in which case it is null and only the element name decides
        // the branch.
        elementType = getType(reader);
        // Accepted when the name matches and the type is missing, equals the serializer's schema
        // type, or is the SOAP-encoded Array while the inner serializer is an array serializer.
        // Example: CommerceException with xsi type atg.commerce CommerceException takes this
        // branch.
        if (elementName.equals(ns1_CommerceException_QNAME) &&
            (elementType == null || elementType.equals(
            ns2_myCommerceException_SOAPSerializer.getXmlType()) ||
            (ns2_myCommerceException_SOAPSerializer_Serializer instanceof ArraySerializerBase && 
            elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) 
        {
            tmp = ns2_myCommerceException_SOAPSerializer.deserialize(
            ns1_CommerceException_QNAME, reader, context);
            // A state result means the exception is still waiting on referenced content, so a
            // builder is registered for slot 0 and the state is returned instead of an object.
            if(tmp instanceof SOAPDeserializationState) {
                builder = 
                    new AddCreditCardToOrderSEI_addCreditCardToOrder_Fault_SOAPBuilder();
                state = registerWithMemberState(
                    instance, state, tmp, ATG_COMMERCE_COMMERCEEXCEPTION_INDEX, builder);
                isComplete = false;
            }
            else {
                detailObj = tmp;
            }
            // Steps past this entry and skips any further ones, so only the first matching entry
            // becomes the fault detail, and the reader must then sit on the detail end tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return (isComplete) ? detailObj : state;
        }
        else if (elementName.equals(ns1_SecurityException_QNAME) &&
            (elementType == null || elementType.equals(
            ns3_mySecurityException_SOAPSerializer.getXmlType()) ||
            (ns3_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase && 
            elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) 
        {
            tmp = ns3_mySecurityException_SOAPSerializer.deserialize(
            ns1_SecurityException_QNAME, reader, context);
            if(tmp instanceof SOAPDeserializationState) {
                builder = 
                    new AddCreditCardToOrderSEI_addCreditCardToOrder_Fault_SOAPBuilder();
                state = registerWithMemberState(
                    instance, state, tmp, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                isComplete = false;
            }
            else {
                detailObj = tmp;
            }
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return (isComplete) ? detailObj : state;
	}
        else {
            // An entry matching neither exception is handed to the base class's generic detail
            // handling.
            return deserializeDetail(reader, context);
        }
    }




    protected void serializeDetail(
        Object detailObj,
        XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {

        // A fault with no detail object cannot be written and is rejected with the unexpected-null
        // error key.
        if(detailObj == null) {
            throw new SerializationException(
                "soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;



        // The encoding style is pushed only when one is set, and it is popped after the end tag
        // only if the push reported a change, which keeps the context's stack balanced.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // CommerceException is tested first; an object of neither type produces an empty detail
        // element.
        if (detailObj instanceof CommerceException) {
            ns2_myCommerceException_SOAPSerializer_Serializer.serialize(
            detailObj, ns1_CommerceException_QNAME, null, writer, context);
        }
        else if (detailObj instanceof atg.security.SecurityException) {
            ns3_mySecurityException_SOAPSerializer_Serializer.serialize(
            detailObj, ns1_SecurityException_QNAME, null, writer, context);
        }

        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
