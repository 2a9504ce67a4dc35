/*
 * Server-side SOAP dispatcher for one operation, adding an item to a shipping group, built on the
 * RPC runtime's streaming handler. The base class drives each request through three steps.
 * peekFirstBodyElement maps the first body element's name to opcode 0. readFirstBodyElement then
 * deserializes that element into a request struct and stores it as the request body.
 * processingHook then unpacks the struct, calls the target service and writes either a response
 * struct or a SOAP fault into the response. The constructor resolves the request and response
 * serializers before any call, and getMethodForOpcode caches the reflected service method on first
 * use.
 */
package webservices;

import com.sun.xml.rpc.server.StreamingHandlerState;

public class AddItemToShippingGroupSEI_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {

    public AddItemToShippingGroupSEI_Tie() throws Exception {
        super(new webservices.AddItemToShippingGroupSEIService_SerializerRegistry().getRegistry());
        // The base class exposes the registry passed to super as internalTypeMappingRegistry, and
        // initialize reads serializers from it. The fault serializer field is already set here,
        // because instance field initializers run right after super returns, so initialize can
        // cast it and initialize it.
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Runs only after deserialize_addItemToShippingGroup has stored the request struct as the
     * request body; called earlier, it would find no body. The two declared service exceptions and
     * SOAPFaultException are turned into faults in the response, while any other exception
     * propagates to the caller.
     */
    private void invoke_addItemToShippingGroup(StreamingHandlerState state) throws Exception {
        webservices.AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct
            myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct = null;
        Object myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStructObj =
            state.getRequest().getBody().getValue();
        // The body holds a SOAPDeserializationState instead of the struct when the struct was
        // still waiting on referenced values after reading; getInstance returns the object that
        // state built.
        if (myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStructObj 
            instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)
        {
            myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct =
                (webservices.AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct)
                ((com.sun.xml.rpc.encoding.SOAPDeserializationState)
                myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStructObj).getInstance();
        }
        else {
            myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct =
                (webservices.AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct)
                myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStructObj;
        }
        try {
            // Quantity is passed as a primitive long and the other four fields as strings,
            // matching the reflected signature in internalGetMethodForOpcode.
            java.lang.String _return = ((webservices.AddItemToShippingGroupSEI)getTarget()).addItemToShippingGroup(myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct.getOrderId(),
            myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct.getProductId(),
            myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct.getSkuId(),
            myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct.getQuantity(),
            myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct.getShippingGroupId());

            // The string result is wrapped in a response struct and sent under the
            // addItemToShippingGroupResponse element, using the response serializer resolved in
            // initialize.
            AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct
                myAddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct =
                new AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct();
            myAddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct.set_return(_return);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_addItemToShippingGroup_addItemToShippingGroupResponse_QNAME);
            bodyBlock.setValue(myAddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct);
            bodyBlock.setSerializer(ns1_myAddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (atg.commerce.CommerceException e) {
            // A CommerceException becomes a Server fault whose fault string is the exception class
            // name and whose detail is the exception itself; the shared fault serializer writes
            // that detail under a CommerceException element.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.CommerceException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myAddItemToShippingGroupSEI_addItemToShippingGroup_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        catch (atg.security.SecurityException e) {
            // Handled like CommerceException, except that the fault string names
            // SecurityException; the fault serializer chooses the detail element from the
            // exception's Java type.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myAddItemToShippingGroupSEI_addItemToShippingGroup_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        catch (javax.xml.rpc.soap.SOAPFaultException e) {
            // A SOAPFaultException already carries its own code, string, actor and detail, so
            // these are copied unchanged and written with a generic fault serializer that is told
            // whether the detail is null.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Called first for each request. Only the addItemToShippingGroup element in the service
     * namespace is accepted, and it sets opcode 0 for the later steps; any other element is
     * reported as an unrecognized operation, with its name.
     */
    protected void peekFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader, com.sun.xml.rpc.encoding.SOAPDeserializationContext
        deserializationContext, StreamingHandlerState state) throws Exception
    {
        if (bodyReader.getName().equals(ns1_addItemToShippingGroup_addItemToShippingGroup_QNAME)) {
            state.getRequest().setOperationCode(addItemToShippingGroup_OPCODE);
            return;
        }
        throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
    }

    protected void readFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {

        // Relies on peekFirstBodyElement having set the opcode. That method only ever sets 0 or
        // throws, so the default branch is reached only if something else changed the code.
        int opcode = state.getRequest().getOperationCode();
        switch(opcode) {
        case addItemToShippingGroup_OPCODE:
            deserialize_addItemToShippingGroup(bodyReader, deserializationContext, state);
            break;
        default:
            throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
        }
    }

    private void deserialize_addItemToShippingGroup(com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        // The result may be a finished request struct or a SOAPDeserializationState still awaiting
        // referenced values; either is stored as is and resolved in invoke_addItemToShippingGroup.
        Object myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStructObj =
            ns1_myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct_SOAPSerializer.deserialize(
                ns1_addItemToShippingGroup_addItemToShippingGroup_QNAME, bodyReader, deserializationContext);

        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_addItemToShippingGroup_addItemToShippingGroup_QNAME);
        bodyBlock.setValue(myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Dispatch step after deserialization; opcode 0 is the only operation, so any other code is a
     * protocol violation.
     */
    protected void processingHook(StreamingHandlerState state) throws Exception {

        switch (state.getRequest().getOperationCode()) {
        case addItemToShippingGroup_OPCODE:
            invoke_addItemToShippingGroup(state);
            break;
        default:
            throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized",
                Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    public String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Returns -1 for null and 0 for this operation's element name, and leaves every other name to
     * the base class.
     */
    public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName name) {
        if (name == null) {
            return -1;
        }
        if (name.equals(ns1_addItemToShippingGroup_addItemToShippingGroup_QNAME)) {
            return addItemToShippingGroup_OPCODE;
        }

        return super.getOpcodeForFirstBodyElementName(name);
    }

    /**
     * Looks up the service interface method by name and exact parameter types; any opcode other
     * than 0 yields null.
     */
    private java.lang.reflect.Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        java.lang.reflect.Method theMethod = null;
        switch(opcode) {
        case addItemToShippingGroup_OPCODE:
            Class[] carray = {java.lang.String.class, java.lang.String.class, java.lang.String.class, long.class, java.lang.String.class};
            theMethod = webservices.AddItemToShippingGroupSEI.class.getMethod("addItemToShippingGroup", carray);
            break;

        default:
            break;
        }
        return theMethod;
    }

    /**
     * Cache of reflected methods indexed by opcode; its length of 1 matches the single opcode 0.
     */
    private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[1];

    /**
     * Only opcode 0 reaches the array: -1 and 1 both return null before indexing, so the index
     * stays in bounds. The first call for 0 does the reflective lookup and stores the result, and
     * later calls return the cached Method.
     */
    public java.lang.reflect.Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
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
     * Returns the static array itself; it holds a prefix followed by its URI for each of three
     * namespaces, so its length stays even.
     */
    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    /**
     * The array is empty, so the endpoint declares no SOAP headers as understood.
     */
    public javax.xml.namespace.QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Must run before any request, since the request and response serializer fields stay null
     * until set here. Each is looked up by SOAP encoding style, Java class and XML type; the fault
     * serializer then resolves its own exception serializers from the same registry.
     */
    private void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns1_myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct_SOAPSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                webservices.AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct.class,
                ns1_addItemToShippingGroup_TYPE_QNAME);
        ns1_myAddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct_SOAPSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                webservices.AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct.class,
                ns1_addItemToShippingGroupResponse_TYPE_QNAME);
        ((com.sun.xml.rpc.encoding.Initializable)myAddItemToShippingGroupSEI_addItemToShippingGroup_Fault_SOAPSerializer).
            initialize(registry);
    }

    private static final javax.xml.namespace.QName portName =
        new javax.xml.namespace.QName("http://www.atg.com/webservices", "AddItemToShippingGroupSEIPort");

    /**
     * The only opcode; it also serves as the index into methodMap.
     */
    private static final int addItemToShippingGroup_OPCODE = 0;

    /**
     * Wraps the operation's fault serializer, created with encodeType true and isNullable false,
     * in a referenceable serializer; initialize later hands it the registry.
     */
    private final com.sun.xml.rpc.encoding.CombinedSerializer myAddItemToShippingGroupSEI_addItemToShippingGroup_Fault_SOAPSerializer =
        new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new webservices.AddItemToShippingGroupSEI_addItemToShippingGroup_Fault_SOAPSerializer(true, false));

    /**
     * Element name that identifies the operation in the request body; the deserialized request is
     * stored under the same name.
     */
    private static final javax.xml.namespace.QName ns1_addItemToShippingGroup_addItemToShippingGroup_QNAME =
        new javax.xml.namespace.QName("http://www.atg.com/webservices", "addItemToShippingGroup");
    /**
     * Same namespace and local name as the element QName above, but used as the XML type key when
     * looking up the request serializer.
     */
    private static final javax.xml.namespace.QName ns1_addItemToShippingGroup_TYPE_QNAME =
        new javax.xml.namespace.QName("http://www.atg.com/webservices", "addItemToShippingGroup");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct_SOAPSerializer;
    /**
     * Element name of the response body block, paired with the type QName below that selects the
     * response serializer.
     */
    private static final javax.xml.namespace.QName ns1_addItemToShippingGroup_addItemToShippingGroupResponse_QNAME =
        new javax.xml.namespace.QName("http://www.atg.com/webservices", "addItemToShippingGroupResponse");
    private static final javax.xml.namespace.QName ns1_addItemToShippingGroupResponse_TYPE_QNAME =
        new javax.xml.namespace.QName("http://www.atg.com/webservices", "addItemToShippingGroupResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myAddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct_SOAPSerializer;
    private static final String[] myNamespace_declarations = {
                "ns0", "http://www.atg.com/atg.commerce",
                "ns1", "http://www.atg.com/atg.security",
                "ns2", "http://www.atg.com/webservices"
    };
    private static final javax.xml.namespace.QName[] understoodHeaderNames = {
    };
}
