/*
 * Server-side dispatcher for one SOAP RPC operation: it maps an incoming getDefaultShippingGroupId
 * body element to the target service method, then writes back either a response or a fault. Three
 * stages share the request's operation code. peekFirstBodyElement matches the first body element's
 * name and records opcode 0. readFirstBodyElement uses that code to deserialize a request struct
 * into the request body. processingHook uses it again to call the target with the struct's order
 * id. Serializers for the request, response and fault come from the registry built in the
 * constructor and must be set before any request is handled.
 */
package webservices;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.rpc.soap.SOAPFaultException;

public class GetDefaultShippingGroupIdSEI_Tie extends com.sun.xml.rpc.server.TieBase
    implements com.sun.xml.rpc.encoding.SerializerConstants {
    /**
     * Qualified name of the service port this tie belongs to, in the service namespace.
     */
    private static final javax.xml.namespace.QName portName =
        new javax.xml.namespace.QName(
            "http://www.atg.com/webservices",
            "GetDefaultShippingGroupIdSEIPort");
    /**
     * The only operation code; it is also the index into methodMap, so it must stay below that
     * array's length of one.
     */
    private static final int getDefaultShippingGroupId_OPCODE = 0;
    /**
     * Fault serializer shared by both declared exception types, built with encodeType true and
     * isNullable false. It can only resolve its exception serializers after initialize passes it
     * the registry.
     */
    private final com.sun.xml.rpc.encoding.CombinedSerializer myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_Fault_SOAPSerializer =
    new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
        false,
        new GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_Fault_SOAPSerializer(true, false));
    /**
     * {@http://www.atg.com/webservices}getDefaultShippingGroupId
     */
    private static final javax.xml.namespace.QName ns1_getDefaultShippingGroupId_getDefaultShippingGroupId_QNAME =
        new javax.xml.namespace.QName(
            "http://www.atg.com/webservices",
            "getDefaultShippingGroupId");
    /**
     * {@http://www.atg.com/webservices}getDefaultShippingGroupId
     */
    private static final javax.xml.namespace.QName ns1_getDefaultShippingGroupId_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "http://www.atg.com/webservices",
            "getDefaultShippingGroupId");
    /**
     * Set by initialize from the registry; deserialize_getDefaultShippingGroupId dereferences it,
     * so it must be assigned before any request is read.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct_SOAPSerializer;
    /**
     * {@http://www.atg.com/webservices}getDefaultShippingGroupIdResponse
     */
    private static final javax.xml.namespace.QName ns1_getDefaultShippingGroupId_getDefaultShippingGroupIdResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://www.atg.com/webservices",
            "getDefaultShippingGroupIdResponse");
    /**
     * {@http://www.atg.com/webservices}getDefaultShippingGroupIdResponse
     */
    private static final javax.xml.namespace.QName ns1_getDefaultShippingGroupIdResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "http://www.atg.com/webservices",
            "getDefaultShippingGroupIdResponse");
    /**
     * Also set by initialize; it is attached to every successful response block, so the response
     * struct is written with this exact serializer.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct_SOAPSerializer;
    /**
     * Prefix and URI pairs in alternating order: even indexes hold prefixes, and each following
     * odd index holds that prefix's namespace URI.
     */
    private static final java.lang.String[] myNamespace_declarations =
        new java.lang.String[] {
            "ns0", "http://www.atg.com/atg.commerce",
            "ns1", "http://www.atg.com/atg.security",
            "ns2", "http://www.atg.com/webservices" };
    /**
     * Empty array, so this tie declares that it understands no SOAP header blocks.
     */
    private static final javax.xml.namespace.QName[] understoodHeaderNames =
        new javax.xml.namespace.QName[0];

    /**
     * The registry built here is handed to TieBase, and initialize then reads from the inherited
     * internalTypeMappingRegistry, so the super call has to come first.
     */
    public GetDefaultShippingGroupIdSEI_Tie()
        throws java.lang.Exception {
        super(
            new GetDefaultShippingGroupIdSEIService_SerializerRegistry().getRegistry());
        // Must complete before any request is handled; otherwise the request and response
        // serializer fields stay null.
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Runs the operation for a request body that deserialize_getDefaultShippingGroupId has already
     * stored in the state. It sets either a response body or a fault body, marking the fault case
     * as a failure.
     */
    private void invoke_getDefaultShippingGroupId(StreamingHandlerState state)
        throws java.lang.Exception {
        GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct =
            null;
        Object myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStructObj =
            state
                .getRequest()
                .getBody()
                .getValue();
        // The body value is either the finished struct or a SOAPDeserializationState left by an
        // incomplete read; in the second case getInstance supplies the struct that was built.
        if (myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStructObj
            instanceof SOAPDeserializationState) {
            myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct =
                (GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct) ((SOAPDeserializationState) myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStructObj)
                    .getInstance();
        } else {
            myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct =
                (GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct) myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStructObj;
        }
        // Only the two declared checked exceptions and SOAPFaultException become fault responses;
        // any other exception propagates out of processingHook.
        try {
            // The cast throws ClassCastException if the target does not implement
            // GetDefaultShippingGroupIdSEI; the order id is the struct's only input.
            java.lang.String _return =
                ((GetDefaultShippingGroupIdSEI) getTarget()).getDefaultShippingGroupId(
                    myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct
                        .getOrderId());
            GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct =
                new GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct();
            myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct
                .set_return(
                _return);
            // The response element is named getDefaultShippingGroupIdResponse in the service
            // namespace, which is distinct from the request element name.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    ns1_getDefaultShippingGroupId_getDefaultShippingGroupIdResponse_QNAME);
            bodyBlock.setValue(
                myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct);
            bodyBlock.setSerializer(
                ns1_myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (atg.commerce.CommerceException e) {
            SOAPFaultInfo fault;
            SOAPBlockInfo faultBlock;
            // Fault code is Server, the fault string is the exception's class name, and there is
            // no actor. The exception itself is the detail, so the operation's fault serializer
            // can write it as a CommerceException entry.
            fault =
                new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER,
                    "atg.commerce.CommerceException",
                    null,
                    e);
            faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(
                myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // Marks the response as a fault instead of a normal result.
            state.getResponse().setFailure(true);
        } catch (atg.security.SecurityException e) {
            SOAPFaultInfo fault;
            SOAPBlockInfo faultBlock;
            fault =
                new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER,
                    "atg.security.SecurityException",
                    null,
                    e);
            faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(
                myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault;
            SOAPBlockInfo faultBlock;
            // A SOAPFaultException thrown by the target is passed through unchanged, with its own
            // code, string, actor and detail.
            fault =
                new SOAPFaultInfo(
                    e.getFaultCode(),
                    e.getFaultString(),
                    e.getFaultActor(),
                    e.getDetail());
            faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            // Uses a generic fault serializer because this detail is arbitrary rather than one of
            // the two declared exceptions; isNullable is true exactly when the exception carries
            // no detail.
            faultBlock.setSerializer(
                new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(
                    false,
                    e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Chooses the operation from the first body element's qualified name alone. Any other name,
     * including the response element name, raises an unrecognized-operation violation that carries
     * that name.
     */
    protected void peekFirstBodyElement(
        com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.server.StreamingHandlerState state)
        throws java.lang.Exception {
        if (bodyReader
            .getName()
            .equals(ns1_getDefaultShippingGroupId_getDefaultShippingGroupId_QNAME)) {
            state
                .getRequest()
                .setOperationCode(
                getDefaultShippingGroupId_OPCODE);
        } else {
            throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException(
                "soap.operation.unrecognized",
                bodyReader.getName().toString());
        }
    }

    /**
     * Relies on the opcode that peekFirstBodyElement stored on the request. An unknown code raises
     * the same violation, with the number as text.
     */
    protected void readFirstBodyElement(
        com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.server.StreamingHandlerState state)
        throws java.lang.Exception {
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case getDefaultShippingGroupId_OPCODE :
                deserialize_getDefaultShippingGroupId(
                    bodyReader,
                    deserializationContext,
                    state);
                return;
            default :
                throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException(
                    "soap.operation.unrecognized",
                    java.lang.Integer.toString(opcode));
        }
    }

    /**
     * Reads the request struct and wraps it in a body block named like the request element, so
     * invoke_getDefaultShippingGroupId can fetch it through getRequest().getBody().getValue().
     */
    private void deserialize_getDefaultShippingGroupId(
        com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.server.StreamingHandlerState state)
        throws java.lang.Exception {
        // The result may be a SOAPDeserializationState instead of the struct; it is stored
        // unchanged and resolved later in the invoke step.
        Object myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStructObj =
            ns1_myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct_SOAPSerializer
                .deserialize(
                ns1_getDefaultShippingGroupId_getDefaultShippingGroupId_QNAME,
                bodyReader,
                deserializationContext);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                ns1_getDefaultShippingGroupId_getDefaultShippingGroupId_QNAME);
        bodyBlock.setValue(
            myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Dispatches on the same opcode after the body has been read; this is where the target method
     * is actually called.
     */
    protected void processingHook(com.sun.xml.rpc.server.StreamingHandlerState state)
        throws java.lang.Exception {
        switch (state.getRequest().getOperationCode()) {
            case getDefaultShippingGroupId_OPCODE :
                invoke_getDefaultShippingGroupId(state);
                return;
            default :
                throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException(
                    "soap.operation.unrecognized",
                    java.lang.Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    /**
     * Declares SOAP 1.1 section 5 encoding as the default envelope encoding style, the same style
     * used for every serializer lookup in initialize.
     */
    public java.lang.String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public java.lang.String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Unlike peekFirstBodyElement, this never throws for this tie's own names. Null yields -1, the
     * request element name yields 0, and any other name is left to TieBase.
     */
    @Override
    public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName name) {
        if (name == null) {
            return -1;
        }
        if (name.equals(ns1_getDefaultShippingGroupId_getDefaultShippingGroupId_QNAME)) {
            return getDefaultShippingGroupId_OPCODE;
        }
        return super.getOpcodeForFirstBodyElementName(name);
    }

    // Return Opcode mapping information
    private java.lang.reflect.Method internalGetMethodForOpcode(int opcode)
        throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
        // Stays null for any opcode other than 0, so callers get null instead of an exception.
        java.lang.reflect.Method theMethod = null;
        switch (opcode) {
            case getDefaultShippingGroupId_OPCODE :
                {
                    // This parameter list must match the SEI method's single String argument, or
                    // getMethod throws NoSuchMethodException.
                    java.lang.Class[] carray =
                        {
                            java.lang.String.class };
                    theMethod =
                        GetDefaultShippingGroupIdSEI.class.getMethod(
                            "getDefaultShippingGroupId",
                            carray);
                    break;
                }
            default :
                {
                    // nothing to do
                }
        }
        return theMethod;
    }

    /**
     * Cache of reflected methods indexed by opcode, sized for the one operation and filled on
     * first request.
     */
    private java.lang.reflect.Method[] methodMap;
    {
        methodMap =
            new java.lang.reflect.Method[1];
    }

    /**
     * The bounds checks keep the index inside methodMap: -1 or below and 1 or above both return
     * null, so only opcode 0 reaches the cache. For example, the first call with 0 reflects once
     * and stores the Method, and later calls return the stored one.
     */
    public java.lang.reflect.Method getMethodForOpcode(int opcode)
        throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
        if (opcode <= -1)
            return null;
        if (opcode >= 1)
            return null;
        if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }

    /**
     * Supplies the prefix and URI pairs from myNamespace_declarations to the runtime.
     */
    protected java.lang.String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    public javax.xml.namespace.QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Resolves the request and response struct serializers by SOAP encoding, Java class and XML
     * type. It then initializes the fault serializer with the same registry so it can resolve its
     * exception serializers. The casts assume the registry returns CombinedSerializer instances.
     */
    private void initialize(
        com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {
        ns1_myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct_SOAPSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                webservices
                    .GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct
                    .class,
                ns1_getDefaultShippingGroupId_TYPE_QNAME);
        ns1_myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct_SOAPSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                webservices
                    .GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct
                    .class,
                ns1_getDefaultShippingGroupIdResponse_TYPE_QNAME);
        ((Initializable) myGetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_Fault_SOAPSerializer)
            .initialize(
            registry);
    }
}
