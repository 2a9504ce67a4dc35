/*
 * Serves one SOAP RPC operation, getProductXMLById, on the server side of the JAX-RPC runtime. It
 * recognizes the operation's body element and decodes it into a request struct. It then calls the
 * target endpoint with the product and catalog ids and encodes either the returned string or a
 * fault. The opcode that peekFirstBodyElement stores on the request is the shared state that
 * readFirstBodyElement and processingHook later switch on, so the peek step must run before the
 * other two. Serializers are resolved from the registry once, in the constructor, and reused for
 * every call.
 */
package webservices;

public class GetProductXMLByIdSEI_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {

    /**
     * Builds the base tie over the generated serializer registry, then resolves the request and
     * response serializers. Field initializers, including the one for the fault serializer, have
     * already run when initialize is called, so initialize can set up that serializer too.
     */
    public GetProductXMLByIdSEI_Tie()
 throws Exception {
        super(new GetProductXMLByIdSEIService_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Runs the operation for a request whose body readFirstBodyElement has already decoded. It
     * always leaves either a result body or a fault body on the response.
     */
    private void invoke_getProductXMLById(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        webservices.GetProductXMLByIdSEI_getProductXMLById_RequestStruct myGetProductXMLByIdSEI_getProductXMLById_RequestStruct = null;
        // The decoded body is either the finished request struct or a SOAPDeserializationState,
        // used when decoding could not complete in one pass. In the second case the built instance
        // is taken from the state before the cast.
        Object myGetProductXMLByIdSEI_getProductXMLById_RequestStructObj = state.getRequest().getBody().getValue();
        if (myGetProductXMLByIdSEI_getProductXMLById_RequestStructObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            myGetProductXMLByIdSEI_getProductXMLById_RequestStruct = (webservices.GetProductXMLByIdSEI_getProductXMLById_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) myGetProductXMLByIdSEI_getProductXMLById_RequestStructObj)
                .getInstance();
        } else {
            myGetProductXMLByIdSEI_getProductXMLById_RequestStruct = (webservices.GetProductXMLByIdSEI_getProductXMLById_RequestStruct) myGetProductXMLByIdSEI_getProductXMLById_RequestStructObj;
        }
        try {
            // The target is cast to the endpoint interface, and the two strings are passed in
            // interface order: product id first, then catalog id.
            String _return =
                ((webservices.GetProductXMLByIdSEI) getTarget()).getProductXMLById(
                myGetProductXMLByIdSEI_getProductXMLById_RequestStruct.
                    getProductId()
                ,
                myGetProductXMLByIdSEI_getProductXMLById_RequestStruct.
                    getCatalogId()
                );
            webservices.GetProductXMLByIdSEI_getProductXMLById_ResponseStruct myGetProductXMLByIdSEI_getProductXMLById_ResponseStruct =
                new webservices.GetProductXMLByIdSEI_getProductXMLById_ResponseStruct();
            myGetProductXMLByIdSEI_getProductXMLById_ResponseStruct.set_return(_return);
            // The response struct is wrapped in a body block named by the response element, and
            // its serializer is set on the block directly.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                ns1_getProductXMLById_getProductXMLByIdResponse_QNAME);
            bodyBlock.setValue(myGetProductXMLByIdSEI_getProductXMLById_ResponseStruct);
            bodyBlock.setSerializer(ns1_myGetProductXMLByIdSEI_getProductXMLById_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (atg.repository.RepositoryException e) {
            // Each of the three declared checked exceptions becomes a Server fault. The fault
            // string is the exception's class name and the detail is the exception itself, written
            // by the fault serializer that handles these three detail types.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER,
                "atg.repository.RepositoryException",
                null,
                e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myGetProductXMLByIdSEI_getProductXMLById_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // Flags the response as a failure alongside the fault body; the other fault branches
            // do the same.
            state.getResponse().setFailure(true);
        } catch (atg.repository.xml.GetException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER,
                "atg.repository.xml.GetException",
                null,
                e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myGetProductXMLByIdSEI_getProductXMLById_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (atg.security.SecurityException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER,
                "atg.security.SecurityException",
                null,
                e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myGetProductXMLByIdSEI_getProductXMLById_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            // A SOAPFaultException raised by the endpoint already carries its own fault code,
            // string, actor and detail, and these are copied as they are.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            // A generic fault-info serializer is used here because this detail is a SOAP Detail
            // object, not one of the three exception types. Its isNullable argument is true
            // exactly when getDetail returns null.
            faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(
                false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Only the element name is checked. The one known request element sets opcode 0 on the
     * request; any other name is rejected as an unrecognized operation, with the element name as
     * the message argument.
     */
    protected void peekFirstBodyElement(
        com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception {

        if (bodyReader.getName().equals(ns1_getProductXMLById_getProductXMLById_QNAME)) {
            state.getRequest().setOperationCode(getProductXMLById_OPCODE);
            return;
        }
        throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized",
            bodyReader.getName().toString());
    }

    protected void readFirstBodyElement(
        com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception {

        // Depends on the opcode that peekFirstBodyElement stored. An unknown opcode ends in a
        // protocol violation rather than being skipped.
        int opcode = state.getRequest().getOperationCode();
        switch(opcode) {
            case getProductXMLById_OPCODE:
                deserialize_getProductXMLById(bodyReader, deserializationContext, state);
                return;
            default:
                throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
        }
    }

    /**
     * Decodes the request element with the request-struct serializer and stores the result as the
     * request body, whether it is complete or not. invoke_getProductXMLById unwraps a
     * SOAPDeserializationState later.
     */
    private void deserialize_getProductXMLById(com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception {

        Object myGetProductXMLByIdSEI_getProductXMLById_RequestStructObj = ns1_myGetProductXMLByIdSEI_getProductXMLById_RequestStruct_SOAPSerializer.deserialize(
            ns1_getProductXMLById_getProductXMLById_QNAME,
            bodyReader, deserializationContext);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
            ns1_getProductXMLById_getProductXMLById_QNAME);
        bodyBlock.setValue(myGetProductXMLByIdSEI_getProductXMLById_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Sends the decoded request to its invoke method by opcode; opcode 0 is the only value
     * accepted.
     */
    protected void processingHook(com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception {
        switch (state.getRequest().getOperationCode()) {
            case getProductXMLById_OPCODE:
                invoke_getProductXMLById(state);
                break;
            default:
                throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    /**
     * Operation bodies use the SOAP encoding style, the same style string that initialize passes
     * to every serializer lookup.
     */
    public String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    @Override
    public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName name) {
        // A null name maps to -1, a value that getMethodForOpcode treats as having no method.
        if (name == null) {
            return -1;
        }
        if (name.equals(ns1_getProductXMLById_getProductXMLById_QNAME)) {
            return getProductXMLById_OPCODE;
        } else {
            return super.getOpcodeForFirstBodyElementName(name);
        }
    }

    /**
     * Resolves the endpoint interface method for an opcode by reflection. Opcode 0 gives
     * getProductXMLById(String, String); any other opcode matches no case and yields null.
     */
    private java.lang.reflect.Method internalGetMethodForOpcode(
        int opcode)
        throws ClassNotFoundException, NoSuchMethodException {

        java.lang.reflect.Method theMethod = null;
        switch (opcode) {
            case getProductXMLById_OPCODE:
            {
                Class[] carray = new Class[]{java.lang.String.class, java.lang.String.class};
                theMethod = webservices.GetProductXMLByIdSEI.class.getMethod(
                    "getProductXMLById",carray);
            }
        }
        return theMethod;
    }

    /**
     * Cache of reflected methods indexed by opcode and filled on first use. Its length of 1
     * matches the single opcode 0.
     */
    private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[1];

    public java.lang.reflect.Method getMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException {

        // Keeps the index inside the cache. For example, opcode -1 or 1 returns null, while opcode
        // 0 is reflected once and then served from methodMap.
        if (opcode <= -1) {
            return null;
        }
        if (opcode >= 1) {
            return null;
        }
        if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }

    /**
     * Flat prefix/URI pairs, two entries per namespace, four namespaces. These ns0 to ns3 prefixes
     * are unrelated to the ns1_ to ns4_ prefixes in field names.
     */
    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    /**
     * The array is empty, so no SOAP header is declared as understood.
     */
    public javax.xml.namespace.QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Looks up the response and request struct serializers by encoding style, Java class and XML
     * type. It then lets the fault serializer resolve its own detail serializers from the same
     * registry. Until this runs, the two struct serializer fields are null.
     */
    private void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception {

        ns1_myGetProductXMLByIdSEI_getProductXMLById_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            webservices.GetProductXMLByIdSEI_getProductXMLById_ResponseStruct.class,
            ns1_getProductXMLByIdResponse_TYPE_QNAME);

        ns1_myGetProductXMLByIdSEI_getProductXMLById_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            webservices.GetProductXMLByIdSEI_getProductXMLById_RequestStruct.class,
            ns1_getProductXMLById_TYPE_QNAME);

        ((com.sun.xml.rpc.encoding.Initializable) myGetProductXMLByIdSEI_getProductXMLById_Fault_SOAPSerializer).initialize(registry);
    }

    private static final javax.xml.namespace.QName portName = new javax.xml.namespace.QName(
        "http://www.atg.com/webservices",
        "GetProductXMLByIdSEIPort");
    /**
     * The only operation code; it is also the index into methodMap.
     */
    private static final int getProductXMLById_OPCODE = 0;
    /**
     * Created eagerly so it exists before initialize runs. It is a referenceable wrapper with type
     * encoding off, around the fault serializer built with encodeType true and isNullable false.
     */
    private final com.sun.xml.rpc.encoding.CombinedSerializer myGetProductXMLByIdSEI_getProductXMLById_Fault_SOAPSerializer =
        new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
            false,
            new webservices.GetProductXMLByIdSEI_getProductXMLById_Fault_SOAPSerializer(true, false));
    /**
     * Element name used to match the incoming request body. The type name below has the same
     * namespace and local part but serves only the serializer lookup.
     */
    private static final javax.xml.namespace.QName ns1_getProductXMLById_getProductXMLById_QNAME =
        new javax.xml.namespace.QName(
            "http://www.atg.com/webservices",
            "getProductXMLById");
    private static final javax.xml.namespace.QName ns1_getProductXMLById_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "http://www.atg.com/webservices",
            "getProductXMLById");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myGetProductXMLByIdSEI_getProductXMLById_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_getProductXMLById_getProductXMLByIdResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://www.atg.com/webservices",
            "getProductXMLByIdResponse");
    private static final javax.xml.namespace.QName ns1_getProductXMLByIdResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "http://www.atg.com/webservices",
            "getProductXMLByIdResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myGetProductXMLByIdSEI_getProductXMLById_ResponseStruct_SOAPSerializer;
    private static final java.lang.String[] myNamespace_declarations  = new java.lang.String[] {
                      "ns0", "http://www.atg.com/atg.repository",
                      "ns1", "http://www.atg.com/atg.repository.xml",
                      "ns2", "http://www.atg.com/atg.security",
                      "ns3", "http://www.atg.com/webservices",
                      };

    private static final javax.xml.namespace.QName[] understoodHeaderNames  = new javax.xml.namespace.QName[] {
                      };

}
