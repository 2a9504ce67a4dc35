/*
 * Writes and reads the detail element of getProductXMLById faults, where the detail is a
 * repository exception, a GetException or a SecurityException. initialize must run before either
 * direction. For each type it resolves a referenceable serializer, used for reading, and that
 * serializer's innermost serializer, used for writing. When reading, the detail's child element
 * name selects the type; when writing, the detail object's class does. An unmatched element or
 * type on reading falls back to the base class's generic detail handling.
 */
package webservices;

import javax.xml.namespace.QName;

public class GetProductXMLByIdSEI_getProductXMLById_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

    /**
     * Both flags go unchanged to the base fault serializer; the tie builds this class with
     * encodeType true and isNullable false.
     */
    public GetProductXMLByIdSEI_getProductXMLById_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Base initialization runs first, followed by three lookups keyed by encoding style,
        // exception class and XML type. Each serializer's innermost serializer is stored
        // separately because serializeDetail writes through it, while deserializeDetail reads
        // through the outer one.
        super.initialize(registry);
        ns2_myRepositoryException_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            atg.repository.RepositoryException.class,
            ns2_RepositoryException_TYPE_QNAME);
        ns2_myRepositoryException_SOAPSerializer_Serializer = ns2_myRepositoryException_SOAPSerializer.getInnermostSerializer();
        ns3_myGetException_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            atg.repository.xml.GetException.class,
            ns3_GetException_TYPE_QNAME);
        ns3_myGetException_SOAPSerializer_Serializer = ns3_myGetException_SOAPSerializer.getInnermostSerializer();
        ns4_mySecurityException_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            atg.security.SecurityException.class,
            ns4_SecurityException_TYPE_QNAME);
        ns4_mySecurityException_SOAPSerializer_Serializer = ns4_mySecurityException_SOAPSerializer.getInnermostSerializer();
    }

    /**
     * Returns the decoded detail object, or a SOAPDeserializationState when the detail cannot be
     * completed yet. In the second case the state is registered so the fault instance is filled in
     * later.
     */
    protected Object deserializeDetail(
        com.sun.xml.rpc.encoding.SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo instance)
        throws Exception {
        boolean isComplete = true;
        javax.xml.namespace.QName elementType = null;
        com.sun.xml.rpc.encoding.SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;
        // Steps past the detail start tag. An end tag at that point means the detail is empty, and
        // it goes to the generic overload.
        reader.nextElementContent();
        if(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END)  {
            return deserializeDetail(reader, context);
        }

        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();

        // Holds the element's declared XML type, or null when the element declares none.
        elementType = getType(reader);

        if (elementName.equals(ns1_GetException_QNAME)) {
            // Because && binds tighter than ||, the entry is accepted in three cases: the type is
            // absent, the type equals the serializer's type, or the type is the SOAP array type
            // and the serializer is an array serializer. For example, an element with no type is
            // always accepted here.
            if (elementType == null
                || elementType.equals(ns3_myGetException_SOAPSerializer.getXmlType())
                || ns3_myGetException_SOAPSerializer_Serializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase
                && elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)) {
                obj = ns3_myGetException_SOAPSerializer.deserialize(
                    ns1_GetException_QNAME,
                    reader, context);
                // A state result means the exception still waits on unresolved references. It is
                // registered as a member of the fault instance at this type's index with a new
                // builder, and the state is returned instead of an object.
                if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    builder = new GetProductXMLByIdSEI_getProductXMLById_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj, ATG_REPOSITORY_XML_GETEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                // After one known entry, any further detail children are skipped. The reader must
                // then sit on the detail end tag, or verifyReaderState throws.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return isComplete ? detail : state;
            }
        } else if (elementName.equals(ns1_RepositoryException_QNAME)) {
            // Same acceptance rule and flow as the GetException branch, for a repository exception
            // at its own index.
            if (elementType == null
                || elementType.equals(ns2_myRepositoryException_SOAPSerializer.getXmlType())
                || ns2_myRepositoryException_SOAPSerializer_Serializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase
                && elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)) {
                obj = ns2_myRepositoryException_SOAPSerializer.deserialize(
                    ns1_RepositoryException_QNAME,
                    reader, context);
                if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    builder = new GetProductXMLByIdSEI_getProductXMLById_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj, ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return isComplete ? detail : state;
            }
        } else if (elementName.equals(ns1_SecurityException_QNAME)) {
            // Same rule and flow again, for a SecurityException.
            if (elementType == null
                || elementType.equals(ns4_mySecurityException_SOAPSerializer.getXmlType())
                || ns4_mySecurityException_SOAPSerializer_Serializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase
                && elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)) {
                obj = ns4_mySecurityException_SOAPSerializer.deserialize(
                    ns1_SecurityException_QNAME,
                    reader, context);
                if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    builder = new GetProductXMLByIdSEI_getProductXMLById_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return isComplete ? detail : state;
            }
        }

        // Unknown detail element or type: fall back to generic detail handling
        return deserializeDetail(reader, context);
    }

    /**
     * Writes one detail element holding the exception. A null detail is rejected with a
     * SerializationException before anything is written.
     */
    protected void serializeDetail(
        Object detail, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {

        if (detail == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set. It is popped after the detail element
        // closes, and only if the push returned true.
        if (encodingStyle != null) {
        pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // The first matching instanceof check wins, in the order repository exception,
        // GetException, SecurityException. A detail of any other type produces an empty detail
        // element.
        if ((detail instanceof atg.repository.RepositoryException)) {
            ns2_myRepositoryException_SOAPSerializer_Serializer.serialize(
                detail,
                ns1_RepositoryException_QNAME, null,
                writer, context);
        } else if ((detail instanceof atg.repository.xml.GetException)) {
            ns3_myGetException_SOAPSerializer_Serializer.serialize(
                detail,
                ns1_GetException_QNAME, null,
                writer, context);
        } else if ((detail instanceof atg.security.SecurityException)) {
            ns4_mySecurityException_SOAPSerializer_Serializer.serialize(
                detail,
                ns1_SecurityException_QNAME, null,
                writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    /**
     * Detail child element names share the service namespace, while each type name sits in its own
     * exception package's namespace. Element names are used to match or write elements; type names
     * are used to find serializers.
     */
    private static final javax.xml.namespace.QName ns1_RepositoryException_QNAME = new QName("http://www.atg.com/webservices", "RepositoryException");
    private static final javax.xml.namespace.QName ns2_RepositoryException_TYPE_QNAME = new QName("http://www.atg.com/atg.repository", "RepositoryException");
    /**
     * Outer serializer for reading a repository exception; the _Serializer field next to it holds
     * its innermost serializer, used for writing.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myRepositoryException_SOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myRepositoryException_SOAPSerializer_Serializer;
    private static final javax.xml.namespace.QName ns1_GetException_QNAME = new QName("http://www.atg.com/webservices", "GetException");
    private static final javax.xml.namespace.QName ns3_GetException_TYPE_QNAME = new QName("http://www.atg.com/atg.repository.xml", "GetException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myGetException_SOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myGetException_SOAPSerializer_Serializer;
    private static final javax.xml.namespace.QName ns1_SecurityException_QNAME = new QName("http://www.atg.com/webservices", "SecurityException");
    private static final javax.xml.namespace.QName ns4_SecurityException_TYPE_QNAME = new QName("http://www.atg.com/atg.security", "SecurityException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_mySecurityException_SOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_mySecurityException_SOAPSerializer_Serializer;
    /**
     * Member indexes passed to registerWithMemberState, one per exception type.
     */
    private static final int ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX = 0;
    private static final int ATG_REPOSITORY_XML_GETEXCEPTION_INDEX = 1;
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 2;
}
