/*
 * Handles server-side SOAP dispatch for the one operation submitOrderWithReprice.
 * peekFirstBodyElement matches the first body element name and stores opcode 0 on the request.
 * readFirstBodyElement turns the body into a request struct and stores it as the request body.
 * processingHook then calls the target's submitOrderWithReprice with orderId and locale, and
 * writes either an empty response element or a SOAP fault. All three steps depend on the opcode
 * set during the peek, and they share the serializers that initialize resolves once in the
 * constructor.
 */
package webservices;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;

public class SubmitOrderWithRepriceSEI_Tie
    extends com.sun.xml.rpc.server.TieBase
    implements com.sun.xml.rpc.encoding.SerializerConstants {

    /**
     * Builds the serializer registry and hands it to the base class, then resolves this tie's
     * serializers from it. invoke_submitOrderWithReprice and deserialize_submitOrderWithReprice
     * use these serializers without null checks, so this lookup has to finish before any request
     * is handled.
     */
    public SubmitOrderWithRepriceSEI_Tie() throws Exception {
        super(new SubmitOrderWithRepriceSEIService_SerializerRegistry().
                getRegistry());
        // Uses the inherited internalTypeMappingRegistry field, so it can only run after the super
        // call.
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Unpacks the request struct, calls the target, and replaces the response body with either the
     * result element or a fault block. Exceptions other than the three caught types are not turned
     * into faults here and propagate to the caller.
     */
    private void invoke_submitOrderWithReprice(
        com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {

        webservices.SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct _request = null;
        Object _tmpRequest = state.getRequest().getBody().getValue();
        // The body value is a SOAPDeserializationState when the request serializer could not
        // finish the struct in one pass. getInstance yields the built struct in that case;
        // otherwise the value is already the struct.
        if ( _tmpRequest instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState ) {
            _request = (webservices.SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct)
            ((com.sun.xml.rpc.encoding.SOAPDeserializationState)_tmpRequest).getInstance();
        } else {
            _request = (webservices.SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct)_tmpRequest;
        }
            // The target's return value is not used. Because the response struct has no fields,
            // success is always reported as an empty submitOrderWithRepriceResponse element.
            try {
                ((webservices.SubmitOrderWithRepriceSEI)getTarget()).submitOrderWithReprice(
                    _request.getOrderId(),_request.getLocale());


                SubmitOrderWithRepriceSEI_submitOrderWithReprice_ResponseStruct _response_ = new SubmitOrderWithRepriceSEI_submitOrderWithReprice_ResponseStruct();

                com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
                    new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    RESPONSE_QNAME);
                bodyBlock.setValue(_response_);
                bodyBlock.setSerializer(responseStructSerializer);

                state.getResponse().setBody(bodyBlock);

            } catch ( atg.commerce.CommerceException e) {

                com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo =
                    new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER,
                    "atg.commerce.CommerceException", null, e);

                com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock =
                    new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(faultSerializer);

                state.getResponse().setBody(faultBlock);
                // Marks the response as a failure so that it is sent as a fault rather than as a
                // normal result.
                state.getResponse().setFailure(true);
            } catch ( atg.security.SecurityException e) {

                com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo =
                    new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER,
                    "atg.security.SecurityException", null, e);

                com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock =
                    new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(faultSerializer);

                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
            } catch ( javax.xml.rpc.soap.SOAPFaultException e) {

                // A SOAPFaultException is passed on unchanged: code, string, actor and detail are
                // copied as thrown. A fresh generic fault serializer is used, and it is made
                // nullable only when the detail is null.
                com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo =
                    new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());

                com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock =
                    new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, (e.getDetail() == null)));

                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
            }
    }

    /**
     * Only the element name is checked, and the only accepted name is submitOrderWithReprice. Any
     * other name raises a protocol violation that reports the name.
     */
    protected void peekFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        if (bodyReader.getName().equals(SUBMIT_ORDER_WITH_REPRICE_QNAME)) {
            state.getRequest().setOperationCode(
                SUBMIT_ORDER_WITH_REPRICE_OPCODE);
            return;
        }
        throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException(
            "soap.operation.unrecognized", bodyReader.getName().toString());
    }

    /**
     * Relies on the opcode stored by peekFirstBodyElement. Any opcode other than 0 is rejected as
     * an unrecognized operation.
     */
    protected void readFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch(opcode) {
            case SUBMIT_ORDER_WITH_REPRICE_OPCODE:
                deserialize_submitOrderWithReprice(bodyReader, deserializationContext, state);
                break;
            default:
                throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
        }
    }

    /**
     * The result may be the finished struct or a pending deserialization state;
     * invoke_submitOrderWithReprice accepts both forms.
     */
    private void deserialize_submitOrderWithReprice(com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        Object requestStructObj = requestStructSerializer.deserialize(SUBMIT_ORDER_WITH_REPRICE_QNAME, bodyReader, deserializationContext);

        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
            SUBMIT_ORDER_WITH_REPRICE_QNAME);
        bodyBlock.setValue(requestStructObj);

        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Chooses the handler by the opcode stored during the peek. Any value other than 0 is a
     * protocol violation.
     */
    protected void processingHook(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        switch(state.getRequest().getOperationCode()) {
            case SUBMIT_ORDER_WITH_REPRICE_OPCODE:
                invoke_submitOrderWithReprice(state);
                break;
            default:
                throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    /**
     * Returns the SOAP 1.1 encoding URI, which is the same style passed to every serializer lookup
     * in initialize.
     */
    public String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }


    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * A null name gives -1, which getMethodForOpcode maps to null. Names other than the operation
     * element are left to the base class.
     */
    public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName name) {
        if ( name == null) {
            return -1;
        }
        if (name.equals(SUBMIT_ORDER_WITH_REPRICE_QNAME)) {
            return SUBMIT_ORDER_WITH_REPRICE_OPCODE;
        }
        return super.getOpcodeForFirstBodyElementName(name);
    }

    /**
     * Resolves opcode 0 to submitOrderWithReprice(String, String), whose parameters match orderId
     * and locale. Every other opcode falls through and returns null.
     */
    private Method internalGetMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException {
        Method theMethod = null;
        switch(opcode) {
            case SUBMIT_ORDER_WITH_REPRICE_OPCODE:
                Class[] parameterTypes = {String.class,String.class};
                theMethod =
                    SubmitOrderWithRepriceSEI.class.getMethod("submitOrderWithReprice",
                    parameterTypes);
                break;
            default:
        }
        return theMethod;
    }

    // SEI methods, resolved lazily and indexed by opcode
    private Method[] methodMap = new Method[1];

    /**
     * Only opcode 0 is in range, because methodMap has length 1. For example, -1 gives null, 1
     * gives null, and 0 does the reflective lookup once and then returns the cached Method.
     */
    public Method getMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException {
        if (opcode <= -1) {
            return null;
        } else if (opcode >= 1) {
            return null;
        } else if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }

    protected String[] getNamespaceDeclarations() {
        return namespaceDeclarations;
    }

    public javax.xml.namespace.QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Looks up each serializer by SOAP encoding, Java class and XML type. faultSerializer is cast
     * to Initializable so that it resolves its own exception serializers from the same registry.
     */
    private void initialize(
        com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
            throws Exception {
            responseStructSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", webservices.SubmitOrderWithRepriceSEI_submitOrderWithReprice_ResponseStruct.class, RESPONSE_TYPE_QNAME);
    requestStructSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", webservices.SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct.class,
                TYPE_QNAME);
        ((com.sun.xml.rpc.encoding.Initializable)faultSerializer).initialize(registry);
    }

    private static final QName portName = new QName("http://www.atg.com/webservices", "SubmitOrderWithRepriceSEIPort");
    /**
     * Serves both as the operation code and as the index into methodMap.
     */
    private static final int SUBMIT_ORDER_WITH_REPRICE_OPCODE = 0;
    /**
     * Wraps the fault serializer that writes CommerceException and SecurityException details. It
     * is created with the instance but only becomes usable after initialize runs.
     */
    private final com.sun.xml.rpc.encoding.CombinedSerializer faultSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
        false, new webservices.SubmitOrderWithRepriceSEI_submitOrderWithReprice_Fault_SOAPSerializer(true, false));
    /**
     * The operation element name and its XML type name are the same QName.
     */
    private static final QName SUBMIT_ORDER_WITH_REPRICE_QNAME = new QName("http://www.atg.com/webservices", "submitOrderWithReprice");
    private static final QName TYPE_QNAME = new QName("http://www.atg.com/webservices", "submitOrderWithReprice");
    private com.sun.xml.rpc.encoding.CombinedSerializer requestStructSerializer;
    private static final QName RESPONSE_QNAME = new QName("http://www.atg.com/webservices", "submitOrderWithRepriceResponse");
    private static final QName RESPONSE_TYPE_QNAME = new QName("http://www.atg.com/webservices", "submitOrderWithRepriceResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer responseStructSerializer;
    /**
     * Lists prefix and namespace URI pairs in alternating order.
     */
    private static final String[] namespaceDeclarations = {
        "ns0", "http://www.atg.com/atg.commerce",
        "ns1", "http://www.atg.com/atg.security",
        "ns2", "http://www.atg.com/webservices"
    };
    /**
     * Empty, so no header is declared as understood.
     */
    private static final QName[] understoodHeaderNames = {
    };
}
