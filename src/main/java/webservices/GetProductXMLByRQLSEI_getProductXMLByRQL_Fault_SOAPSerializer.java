/*
 * Reads and writes the detail part of SOAP faults for the query operation, mapping three declared
 * exception classes to their own detail elements. initialize must run first: it resolves a
 * registry serializer for each exception and caches its innermost serializer, and both detail
 * methods use these fields. On reading, the first detail entry's element name selects the
 * exception serializer, and a value that is still pending is registered against the fault instance
 * under a member index. On writing, the detail object's runtime class selects the serializer and
 * the element name.
 */
package webservices;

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

public
class GetProductXMLByRQLSEI_getProductXMLByRQL_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {

    /**
     * Both flags go straight to the base; the tie builds this with encodeType true and isNullable
     * false.
     */
    public GetProductXMLByRQLSEI_getProductXMLByRQL_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);
        // After the base is initialized, each exception serializer is looked up by SOAP encoding,
        // Java class and the exception's XML type name.
        getExceptionSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                atg.repository.xml.GetException.class,
                getExceptionTypeQName);
        // The innermost serializer serves two purposes: the array-type test in deserializeDetail
        // and writing the exception in serializeDetail.
        getExceptionInnermostSerializer =
            getExceptionSerializer.getInnermostSerializer();
        repositoryExceptionSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                atg.repository.RepositoryException.class,
                repositoryExceptionTypeQName);
        repositoryExceptionInnermostSerializer =
            repositoryExceptionSerializer.getInnermostSerializer();
        securityExceptionSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                atg.security.SecurityException.class,
                securityExceptionTypeQName);
        securityExceptionInnermostSerializer =
            securityExceptionSerializer.getInnermostSerializer();
    }

    /**
     * Returns either the finished detail object or, when an exception could not be built yet, the
     * updated deserialization state; entries it does not accept go to the base overload.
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

        // Moves from the detail element to its first child; an immediate END means an empty
        // detail, which the base overload handles.
        reader.nextElementContent();

        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);

        // Anything other than a start tag at this point is a protocol error.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName elementName = reader.getName();

        // Null means the entry carries no type attribute, which each branch below accepts.
        elementType = getType(reader);

        if (elementName.equals(getExceptionQName)) {
            // An entry is accepted if its type is absent, equals the serializer's XML type, or is
            // the SOAP-ENC Array type while the innermost serializer is an array serializer. A
            // known element with any other type falls through to the base overload.
            if (elementType == null
                || elementType.equals(getExceptionSerializer.getXmlType())
                || (getExceptionInnermostSerializer
                    instanceof ArraySerializerBase
                    && elementType.equals(
                        SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj =
                    getExceptionSerializer.deserialize(
                        getExceptionQName,
                        reader,
                        context);
                // A deserialization state means the exception is not complete yet. It is
                // registered against the fault instance under GETEXCEPTION_INDEX with a new
                // builder, and the returned state replaces the detail as the result.
                if (obj instanceof SOAPDeserializationState) {
                    builder =
                        new GetProductXMLByRQLSEI_getProductXMLByRQL_Fault_SOAPBuilder();
                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            obj,
                            ATG_REPOSITORY_XML_GETEXCEPTION_INDEX,
                            builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                // Steps past the decoded element. Only the first accepted entry is decoded, the
                // rest are skipped, and the reader must then be on the detail's end tag.
                reader.nextElementContent();

                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return isComplete ? detail : state;
            }
        } else if (elementName.equals(repositoryExceptionQName)) {
            // Same acceptance test and pending-state handling as the GetException branch, using
            // index 1.
            if (elementType == null
                || elementType.equals(repositoryExceptionSerializer.getXmlType())
                || (repositoryExceptionInnermostSerializer
                    instanceof ArraySerializerBase
                    && elementType.equals(
                        SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj =
                    repositoryExceptionSerializer.deserialize(
                        repositoryExceptionQName,
                        reader,
                        context);
                if (obj instanceof SOAPDeserializationState) {
                    builder =
                        new GetProductXMLByRQLSEI_getProductXMLByRQL_Fault_SOAPBuilder();
                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            obj,
                            ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX,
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
        } else if (elementName.equals(securityExceptionQName)) {
            // Same acceptance test and pending-state handling again, using index 2.
            if (elementType == null
                || elementType.equals(securityExceptionSerializer.getXmlType())
                || (securityExceptionInnermostSerializer
                    instanceof ArraySerializerBase
                    && elementType.equals(
                        SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj =
                    securityExceptionSerializer.deserialize(
                        securityExceptionQName,
                        reader,
                        context);
                if (obj instanceof SOAPDeserializationState) {
                    builder =
                        new GetProductXMLByRQLSEI_getProductXMLByRQL_Fault_SOAPBuilder();
                    state =
                        registerWithMemberState(
                            instance,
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

                return isComplete ? detail : state;
            }
        }

        // Reached for an unknown element name or a rejected type, with the reader still on that
        // entry's start tag when the base overload takes over.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(
        Object detail,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {

        // A null detail is rejected instead of writing an empty detail element.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);

        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            // pushEncodingStyle reports whether it pushed, and the style is popped after the
            // element closes only in that case, which keeps the context's stack balanced.
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }

        // The first matching instanceof test wins, so a detail that is an instance of more than
        // one of these classes is written as a repository exception.
        if (detail instanceof atg.repository.RepositoryException) {
            // The cached innermost serializer writes the exception under its detail element name,
            // bypassing the wrapper the registry returned.
            repositoryExceptionInnermostSerializer.serialize(
                detail,
                repositoryExceptionQName,
                null,
                writer,
                context);
        } else if (detail instanceof atg.repository.xml.GetException) {
            getExceptionInnermostSerializer.serialize(
                detail,
                getExceptionQName,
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

    /**
     * Detail element names sit in the service namespace, while each type name below uses a
     * namespace for its exception package. Reading matches on the element name, and the registry
     * lookup uses the type name.
     */
    private
    static
    final
    QName getExceptionQName =
        new QName(
            "http://www.atg.com/webservices",
            "GetException");
    private
    static
    final
    QName getExceptionTypeQName =
        new QName(
            "http://www.atg.com/atg.repository.xml",
            "GetException");
    /**
     * This field and the other serializer fields stay null until initialize runs.
     */
    private
    CombinedSerializer getExceptionSerializer;
    private
    CombinedSerializer getExceptionInnermostSerializer;
    private
    static
    final
    QName repositoryExceptionQName =
        new QName(
            "http://www.atg.com/webservices",
            "RepositoryException");
    private
    static
    final
    QName repositoryExceptionTypeQName =
        new QName(
            "http://www.atg.com/atg.repository",
            "RepositoryException");
    private
    CombinedSerializer repositoryExceptionSerializer;
    private
    CombinedSerializer repositoryExceptionInnermostSerializer;
    private
    static
    final
    QName securityExceptionQName =
        new QName(
            "http://www.atg.com/webservices",
            "SecurityException");
    private
    static
    final
    QName securityExceptionTypeQName =
        new QName(
            "http://www.atg.com/atg.security",
            "SecurityException");
    private
    CombinedSerializer securityExceptionSerializer;
    private
    CombinedSerializer securityExceptionInnermostSerializer;
    /**
     * Member slots passed to registerWithMemberState to mark which exception a pending value
     * belongs to; the three values are distinct, 0, 1 and 2.
     */
    private
    static
    final
    int ATG_REPOSITORY_XML_GETEXCEPTION_INDEX =
        0;
    private
    static
    final
    int ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX =
        1;
    private
    static
    final
    int ATG_SECURITY_SECURITYEXCEPTION_INDEX =
        2;
}
