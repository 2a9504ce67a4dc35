/*
 * Dispatches one RPC-encoded SOAP operation on the server: the request carries a query string and
 * a catalog id, and the reply is a string array or a SOAP fault. One request passes through three
 * hooks that share the request state. peekFirstBodyElement matches the body element name and
 * stores opcode 0. readFirstBodyElement uses that opcode to deserialize the request struct into
 * the request body. processingHook calls the target implementation and writes either a response
 * struct or a fault into the response body. The request and response serializers are looked up
 * once from the type mapping registry while the object is constructed.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public
class GetProductXMLByRQLSEI_Tie
    extends TieBase
    implements SerializerConstants {

    public GetProductXMLByRQLSEI_Tie() throws Exception {
        super(
            new GetProductXMLByRQLSEIService_SerializerRegistry().getRegistry());

        // Must follow super because it uses the inherited internalTypeMappingRegistry;
        // faultSerializer is already non-null here because instance field initializers run right
        // after super returns.
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Expects deserialize_getProductXMLByRQL to have stored the request struct as the request body
     * value. Success puts the response struct in the response body, and each caught exception puts
     * a fault there instead; other exceptions propagate to the caller.
     */
    private void invoke_getProductXMLByRQL(StreamingHandlerState _state)
        throws Exception {

        GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct requestStruct =
            null;

        Object       requestStructObj =
            _state.getRequest().getBody().getValue();

        // The request serializer may return a deserialization state instead of the finished
        // struct, in which case the built instance is taken from it; otherwise the value already
        // is the struct.
        if (requestStructObj instanceof SOAPDeserializationState) {
            requestStruct =
                (GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct)
                       ((SOAPDeserializationState)
                           requestStructObj).getInstance();
            } else {
            requestStruct =
                (GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct)
                requestStructObj;
        }

        try {
            // The query and catalog id are passed in that order, matching the (String, String)
            // signature looked up in internalGetMethodForOpcode.
            java.lang.String[] _return =
                ((GetProductXMLByRQLSEI)
                    getTarget())
                    .getProductXMLByRQL(
                        requestStruct.getRQLQuery(),
                        requestStruct.getCatalogId());
            GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct
                responseStruct =
                new GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct();
            responseStruct.set_return(_return);
            // The response element wraps the struct and responseStructSerializer writes it, so
            // this depends on initialize having filled that field.
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(getProductXMLByRQLResponseQName);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(responseStructSerializer);
            _state.getResponse().setBody(bodyBlock);
        } catch (atg.repository.RepositoryException e) {
            // Each declared exception becomes a server fault whose fault string is the exception's
            // class name, with no actor and the exception itself as the detail that
            // faultSerializer writes.
            SOAPFaultInfo fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "atg.repository.RepositoryException",
                null,
                e);
            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

            faultBlock.setValue(fault);
            faultBlock.setSerializer(faultSerializer);
            _state.getResponse().setBody(faultBlock);
            // The failure flag marks the body as a fault rather than a normal reply; every catch
            // branch ends with the same two steps.
            _state.getResponse().setFailure(true);
        } catch (atg.repository.xml.GetException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "atg.repository.xml.GetException",
                null,
                e);
            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

            faultBlock.setValue(fault);
            faultBlock.setSerializer(faultSerializer);
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        } catch (atg.security.SecurityException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "atg.security.SecurityException",
                null,
                e);
            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

            faultBlock.setValue(fault);
            faultBlock.setSerializer(faultSerializer);
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // A SOAPFaultException thrown by the target keeps its own code, string, actor and
            // detail.
            SOAPFaultInfo fault = new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

            faultBlock.setValue(fault);
            // A new generic fault serializer writes whatever detail the exception holds, because
            // faultSerializer's detail writer handles only the three declared exception types; it
            // is nullable exactly when the detail is null.
            faultBlock.setSerializer(
                new SOAPFaultInfoSerializer(
                    false,
                    (e.getDetail() == null)));
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        }
    }

    protected void peekFirstBodyElement(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState _state)
        throws Exception {

        // Only the operation's request element is recognized; any other first body element is
        // rejected before deserialization starts.
        if (bodyReader.getName().equals(getProductXMLByRQLQName)) {
            _state.getRequest().setOperationCode(getProductXMLByRQL_OPCODE);
            return;
        }

        throw new SOAPProtocolViolationException(
            "soap.operation.unrecognized",
            bodyReader.getName().toString());
    }

    protected void readFirstBodyElement(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState _state)
        throws Exception {

        // Relies on peekFirstBodyElement having stored the opcode for this request.
        int opcode = _state.getRequest().getOperationCode();

        switch (opcode) {
            case getProductXMLByRQL_OPCODE :
                deserialize_getProductXMLByRQL(
                    bodyReader,
                    deserializationContext,
                    _state);
                break;
            default :
                throw new SOAPProtocolViolationException(
                    "soap.operation.unrecognized",
                    Integer.toString(opcode));
        }
    }

    private void deserialize_getProductXMLByRQL(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState _state)
        throws Exception {

        // The struct is read under the operation element name, and the result may be an incomplete
        // deserialization state that invoke_getProductXMLByRQL later unwraps.
        Object requestStructObj =
                requestStructSerializer.deserialize(
                    getProductXMLByRQLQName,
                    bodyReader,
                    deserializationContext);

        SOAPBlockInfo bodyBlock =
            new SOAPBlockInfo(getProductXMLByRQLQName);

        bodyBlock.setValue(requestStructObj);
        _state.getRequest().setBody(bodyBlock);
    }

    protected void processingHook(StreamingHandlerState _state)
        throws Exception {

        // Dispatches on the same opcode as readFirstBodyElement, so both switches must list the
        // same cases.
        switch (_state.getRequest().getOperationCode()) {
            case getProductXMLByRQL_OPCODE :
                invoke_getProductXMLByRQL(_state);
                break;
            default :
                throw new SOAPProtocolViolationException(
                    "soap.operation.unrecognized",
                    Integer.toString(
                        _state.getRequest().getOperationCode()));
        }
    }

    /**
     * The SOAP 1.1 encoding style URI, the same one used for both serializer lookups in
     * initialize.
     */
    public String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    public int getOpcodeForFirstBodyElementName(QName name) {
        // A null name yields -1, which getMethodForOpcode answers with null.
        if (name == null)
            return -1;
        // getProductXMLByRQL_OPCODE is also the slot used in methodMap.
        if (name.equals(getProductXMLByRQLQName))
            return getProductXMLByRQL_OPCODE;

        // Names not matched here are left to the base class.
        return super.getOpcodeForFirstBodyElementName(name);
    }

    /**
     * Resolves the endpoint interface method by reflection; for example, opcode 0 finds
     * getProductXMLByRQL(String, String), and any other opcode leaves theMethod null.
     */
    private Method internalGetMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException {

        Method theMethod = null;

        switch (opcode) {
            case getProductXMLByRQL_OPCODE :
                {
                    Class[] paramTypes =
                        {
                            (java.lang.String.class),
                            (java.lang.String.class)};
                    theMethod =
                        GetProductXMLByRQLSEI.class.getMethod(
                            "getProductXMLByRQL",
                            paramTypes);
                    break;
                }
        }

        return theMethod;
    }

    /**
     * Lazy cache of reflected methods indexed by opcode, with one slot for the single operation.
     */
    private Method[] methodMap = new Method[1];

    public Method getMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException {

        // These bounds checks admit only opcode 0; for example, -1 or 1 returns null without a
        // lookup.
        if (opcode <= -1)
            return null;
        if (opcode >= 1)
            return null;

        // The first call for opcode 0 does the reflective lookup and stores it, and later calls
        // return the cached Method.
        if (methodMap[opcode] == null)
            methodMap[opcode] = internalGetMethodForOpcode(opcode);

        return methodMap[opcode];
    }

    /**
     * Get a list of namespace declarations that we like to have
     * on the envelope element
     */
    protected String[] getNamespaceDeclarations() {
        return namespaceDeclarations;
    }

    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Looks up the response and request serializers by SOAP encoding, Java class and XML type. It
     * then initializes faultSerializer from the same registry so its per-exception serializers are
     * resolved.
     */
    private void initialize(InternalTypeMappingRegistry _registry)
        throws Exception {
        responseStructSerializer =
            (CombinedSerializer) _registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct.class,
                getProductXMLByRQLResponseTypeQName);
        requestStructSerializer =
            (CombinedSerializer) _registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct.class,
                getProductXMLByRQLTypeQName);
        ((Initializable) faultSerializer).initialize(_registry);
    }

    private static
    final QName portName =
        new QName(
            "http://www.atg.com/webservices",
            "GetProductXMLByRQLSEIPort");

    /**
     * Shared by peekFirstBodyElement, both opcode switches, getOpcodeForFirstBodyElementName and
     * methodMap, whose bounds checks admit only this value.
     */
    private static
    final int getProductXMLByRQL_OPCODE =
        0;

    /**
     * Wraps the operation's fault serializer, built with encodeType true and isNullable false; it
     * is created here and completed in initialize.
     */
    private
    final
    CombinedSerializer faultSerializer =
        new ReferenceableSerializerImpl(
            false,
            new GetProductXMLByRQLSEI_getProductXMLByRQL_Fault_SOAPSerializer(true, false));

    private static
    final
    QName getProductXMLByRQLQName =
        new QName(
            "http://www.atg.com/webservices",
            "getProductXMLByRQL");

    /**
     * Same namespace and local part as the element name above, but it keys only the registry
     * lookup for the request serializer, not the body element.
     */
    private static
    final
    QName getProductXMLByRQLTypeQName =
        new QName(
            "http://www.atg.com/webservices",
            "getProductXMLByRQL");

    private
    CombinedSerializer requestStructSerializer;

    private static
    final
    QName getProductXMLByRQLResponseQName =
        new QName(
            "http://www.atg.com/webservices",
            "getProductXMLByRQLResponse");

    /**
     * Like the request pair, this type name is used only for the response serializer lookup, while
     * the element name above labels the response body.
     */
    private static
    final
    QName getProductXMLByRQLResponseTypeQName =
        new QName(
            "http://www.atg.com/webservices",
            "getProductXMLByRQLResponse");

    private
    CombinedSerializer responseStructSerializer;

    /**
     * Read as prefix and namespace pairs, ns0 through ns3, so entries must be added or removed two
     * at a time.
     */
    private static
    final
    String[] namespaceDeclarations =
        {"ns0",
         "http://www.atg.com/atg.repository",
         "ns1",
         "http://www.atg.com/atg.repository.xml",
         "ns2",
         "http://www.atg.com/atg.security",
         "ns3",
         "http://www.atg.com/webservices"};
    /**
     * Empty, so getUnderstoodHeaders reports no header names as understood.
     */
    private static
    final
    QName[] understoodHeaderNames = new QName[] {
        };
}
