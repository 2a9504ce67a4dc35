/*
 * Writes and reads the detail of getProductSkusXML faults, where the detail is a GetException, a
 * SecurityException or a RepositoryException. initialize must run before either direction is used,
 * because it fills the serializer fields from the registry. serializeDetail picks a serializer by
 * the detail's Java type and writes the exception under the matching element name.
 * deserializeDetail does the reverse, choosing by element name and declared type. Details it does
 * not recognize on reading go to the base class.
 */
package webservices;

import atg.repository.RepositoryException;
import atg.repository.xml.GetException;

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
 * SOAPFaultInfo Serializer for
 * http://www.atg.com/webservices:getProductSkusXML__Fault are the
 * Checked Exception types.
 */
public class GetProductSkusXMLSEI_getProductSkusXML_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Both flags go straight to the base class; the tie passes true for encodeType and false for
     * isNullable.
     */
    public GetProductSkusXMLSEI_getProductSkusXML_Fault_SOAPSerializer(boolean encodeType,
            boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Calls the base initialize first, then fetches the registered serializer for each exception
     * type along with its innermost serializer. The outer serializer is used to deserialize and to
     * supply the XML type. The innermost one is used to serialize and to test for array handling.
     */
    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        super.initialize(registry);

        ns2_myGetException_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                GetException.class, ns2_GetException_TYPE_QNAME);
        ns2_myGetException_SOAPSerializer_Serializer = ns2_myGetException_SOAPSerializer.getInnermostSerializer();
        ns3_mySecurityException_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                atg.security.SecurityException.class, ns3_SecurityException_TYPE_QNAME);
        ns3_mySecurityException_SOAPSerializer_Serializer = ns3_mySecurityException_SOAPSerializer.getInnermostSerializer();
        ns4_myRepositoryException_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                RepositoryException.class, ns4_RepositoryException_TYPE_QNAME);
        ns4_myRepositoryException_SOAPSerializer_Serializer = ns4_myRepositoryException_SOAPSerializer.getInnermostSerializer();
    }

    /**
     * Returns either the finished exception object or a deserialization state. The state is
     * returned when the exception's serializer could not finish yet, and it is registered against
     * the fault instance at that exception's member index.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
            SOAPDeserializationContext context, SOAPFaultInfo instance)
            throws Exception {
        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;

        // Moves past the detail start tag to its first child. An END at this point means an empty
        // detail, which the base class handles.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();

        // The child's declared type, which may be null.
        elementType = getType(reader);
        // A branch matches when the element name fits and the type is absent, equals the
        // serializer's XML type, or is the SOAP-encoded array type while the innermost serializer
        // handles arrays. For example, a GetException element whose type is the GetException type
        // takes this branch, while the same element with an unrelated type falls through to the
        // base class.
        if ((elementName.equals(ns1_GetException_QNAME)) &&
                ((elementType == null) ||
                elementType.equals(ns2_myGetException_SOAPSerializer.getXmlType()) ||
                ((ns2_myGetException_SOAPSerializer_Serializer instanceof ArraySerializerBase) &&
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            obj = ns2_myGetException_SOAPSerializer.deserialize(ns1_GetException_QNAME, reader, context);
            // When deserialization is incomplete, a builder is registered so the fault instance
            // receives the exception once the state completes. The state returned by
            // registerWithMemberState then replaces the one passed in as the return value.
            if (obj instanceof SOAPDeserializationState) {
                builder = new GetProductSkusXMLSEI_getProductSkusXML_Fault_SOAPBuilder();
                state = registerWithMemberState(instance, state, (SOAPDeserializationState) obj,
                        GetProductSkusXMLSEI_getProductSkusXML_Fault_SOAPSerializer.ATG_REPOSITORY_XML_GETEXCEPTION_INDEX,
                        builder);

                isComplete = false;
            } else {
                detail = obj;
            }

            // Only the first child is decoded. Any further detail entries are skipped, and the
            // reader must then sit on the detail end tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return isComplete ? detail : state;
        } else if ((elementName.equals(ns1_RepositoryException_QNAME)) &&
                ((elementType == null) ||
                elementType.equals(ns4_myRepositoryException_SOAPSerializer.getXmlType()) ||
                ((ns4_myRepositoryException_SOAPSerializer_Serializer instanceof ArraySerializerBase) &&
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            obj = ns4_myRepositoryException_SOAPSerializer.deserialize(ns1_RepositoryException_QNAME, reader, context);
            if (obj instanceof SOAPDeserializationState) {
                builder = new GetProductSkusXMLSEI_getProductSkusXML_Fault_SOAPBuilder();
                state = registerWithMemberState(instance, state, (SOAPDeserializationState) obj,
                        GetProductSkusXMLSEI_getProductSkusXML_Fault_SOAPSerializer.ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX,
                        builder);

                isComplete = false;
            } else {
                detail = obj;
            }

            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return isComplete ? detail : state;
        } else if ((elementName.equals(ns1_SecurityException_QNAME)) &&
                ((elementType == null) ||
                elementType.equals(ns3_mySecurityException_SOAPSerializer.getXmlType()) ||
                ((ns3_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase) &&
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            obj = ns3_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
            if (obj instanceof SOAPDeserializationState) {
                builder = new GetProductSkusXMLSEI_getProductSkusXML_Fault_SOAPBuilder();
                state = registerWithMemberState(instance, state, (SOAPDeserializationState) obj,
                        GetProductSkusXMLSEI_getProductSkusXML_Fault_SOAPSerializer.ATG_SECURITY_SECURITYEXCEPTION_INDEX,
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
        // No child matched any of the three name and type pairs, so the base class reads the
        // detail instead.
        return (deserializeDetail(reader, context));
    }

    /**
     * Writes a detail element that holds one exception; a null detail is rejected before anything
     * is written.
     */
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;

        if (encodingStyle != null) {
            // Records whether the push took effect, so the style is popped only in that case and
            // only after the detail element is closed.
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // The first matching instanceof wins, so an object that is an instance of more than one of
        // these types takes the earliest branch. An object of none of the three yields an empty
        // detail element.
        if (detail instanceof RepositoryException) {
            ns4_myRepositoryException_SOAPSerializer_Serializer.serialize(detail, ns1_RepositoryException_QNAME,
                    null, writer, context);
        } else if (detail instanceof GetException) {
            ns2_myGetException_SOAPSerializer_Serializer.serialize(detail, ns1_GetException_QNAME,
                    null, writer, context);
        } else if (detail instanceof atg.security.SecurityException) {
            ns3_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME,
                    null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    /**
     * Element names live in the webservices namespace, while each type name lives in its
     * exception's own namespace. initialize looks serializers up by the type names, and the
     * element names are what gets written and matched.
     */
    private final static QName ns1_GetException_QNAME = new QName("http://www.atg.com/webservices",
            "GetException");
    private final static QName ns2_GetException_TYPE_QNAME = new QName("http://www.atg.com/atg.repository.xml",
            "GetException");
    private CombinedSerializer ns2_myGetException_SOAPSerializer;
    private CombinedSerializer ns2_myGetException_SOAPSerializer_Serializer;
    private final static QName ns1_SecurityException_QNAME = new QName("http://www.atg.com/webservices",
            "SecurityException");
    private final static QName ns3_SecurityException_TYPE_QNAME = new QName("http://www.atg.com/atg.security",
            "SecurityException");
    private CombinedSerializer ns3_mySecurityException_SOAPSerializer;
    private CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;
    private final static QName ns1_RepositoryException_QNAME = new QName("http://www.atg.com/webservices",
            "RepositoryException");
    private final static QName ns4_RepositoryException_TYPE_QNAME = new QName("http://www.atg.com/atg.repository",
            "RepositoryException");
    private CombinedSerializer ns4_myRepositoryException_SOAPSerializer;
    private CombinedSerializer ns4_myRepositoryException_SOAPSerializer_Serializer;
    /**
     * Member indices passed with the builder to registerWithMemberState, one distinct value per
     * exception type.
     */
    private static final int ATG_REPOSITORY_XML_GETEXCEPTION_INDEX = 0;
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;
    private static final int ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX = 2;
}
