/*
 * Exposes one SOAP operation, removeShippingGroupFromOrder, by turning an incoming SOAP body into
 * a call on the RemoveShippingGroupFromOrderSEI target and turning the outcome into a response or
 * fault body. The request passes through three stages that share the operation code stored on the
 * request. peekFirstBodyElement maps the first body element name to an opcode.
 * readFirstBodyElement switches on that opcode to deserialize the request struct into the request
 * body. processingHook switches again to invoke the target and set the response body. The
 * constructor must run initialize before any request, because the request, response and fault
 * serializers used by those stages are filled there.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import java.lang.reflect.Method;

public class RemoveShippingGroupFromOrderSEI_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {

    public RemoveShippingGroupFromOrderSEI_Tie() throws Exception {
        super(new RemoveShippingGroupFromOrderSEIService_SerializerRegistry().getRegistry());
        
        // initialize reads the inherited internalTypeMappingRegistry, so it runs after the super
        // call. Until it has run, the request and response serializer fields are null and the
        // fault serializer has no exception serializers.
        initialize(internalTypeMappingRegistry);
        
    }
    
    

    /**
     * Calls the target for a request that has already been deserialized, then stores either a
     * response or a fault on the response state. A CommerceException or SecurityException becomes
     * a server fault whose detail is the exception object. A SOAPFaultException is copied field by
     * field into a fault. Any other exception propagates to the caller.
     */
    private void invoke_removeShippingGroupFromOrder(StreamingHandlerState state) throws Exception {
        
        RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct = null;
    
        Object myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStructObj = state.getRequest().getBody().getValue();
        
        // The request serializer may return a SOAPDeserializationState instead of the finished
        // struct, for example when the struct is still being built from references. getInstance
        // then yields the struct. Otherwise the body value is the struct itself.
        if (myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStructObj instanceof SOAPDeserializationState) {
            myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct = (RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct) ((SOAPDeserializationState)myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStructObj).getInstance();
        } else {
            myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct = (RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct) myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStructObj;
        }
    
        // The call's return value is not captured. Every successful call answers with a fresh,
        // empty ResponseStruct written under the removeShippingGroupFromOrderResponse element.
        try {
            ((RemoveShippingGroupFromOrderSEI)getTarget()).removeShippingGroupFromOrder(
        
                        myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct.getOrderId(),
    myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct.getShippingGroupId());
            
            RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct = 
                                                                    new RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct();
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_removeShippingGroupFromOrder_removeShippingGroupFromOrderResponse_QNAME);
            bodyBlock.setValue(myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct);
            // The serializer is set explicitly on the block; the QName only names the element and
            // does not select how the struct is written.
            bodyBlock.setSerializer(ns1_myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        
        } catch (atg.commerce.CommerceException e) {
            // The fault code is Server and the fault string is the exception's class name. There
            // is no actor, and the detail is the exception itself. The operation's fault
            // serializer later writes that exception inside the detail element according to its
            // runtime type.
            SOAPFaultInfo fault = new SOAPFaultInfo(
                                        SOAPConstants.FAULT_CODE_SERVER,
                                        "atg.commerce.CommerceException",
                                        null,
                                        e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = 
                                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault); 
            faultBlock.setSerializer(myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // setFailure marks this response as a fault rather than a normal result. The same pair
            // of calls ends each catch branch.
            state.getResponse().setFailure(true);
        } catch (atg.security.SecurityException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(
                                        SOAPConstants.FAULT_CODE_SERVER,
                                        "atg.security.SecurityException",
                                        null,
                                        e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = 
                                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault); 
            faultBlock.setSerializer(myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                                        e.getFaultCode(),
                                        e.getFaultString(),
                                        e.getFaultActor(),
                                        e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock =
                                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault); 
            // Uses a plain SOAPFaultInfoSerializer instead of the operation's fault serializer,
            // because the detail here is the exception's SOAP Detail element and not one of the
            // two exception types. Its arguments are encodeType false, and nullable only when the
            // exception carries no detail.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }
    
    /**
     * Only the removeShippingGroupFromOrder element is accepted. The opcode set here is what
     * readFirstBodyElement and processingHook later switch on. Any other element name raises
     * SOAPProtocolViolationException carrying that name.
     */
    protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        if (bodyReader.getName().equals(ns1_removeShippingGroupFromOrder_removeShippingGroupFromOrder_QNAME)) {
            state.getRequest().setOperationCode(removeShippingGroupFromOrder_OPCODE);
            return;
        }
        
        throw new SOAPProtocolViolationException(
            "soap.operation.unrecognized", 
            bodyReader.getName().toString());
    }
    
    /**
     * Depends on peekFirstBodyElement having set the opcode first. An unknown opcode is reported
     * by its decimal number.
     */
    protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch(opcode) {
            case removeShippingGroupFromOrder_OPCODE:
                deserialize_removeShippingGroupFromOrder(bodyReader, deserializationContext, state);
                return;
            
            default:
                throw new SOAPProtocolViolationException(
                    "soap.operation.unrecognized", 
                    java.lang.Integer.toString(opcode));
        }        
    }
    
    /**
     * The deserialized value is stored as it is, possibly still a SOAPDeserializationState, in a
     * body block under the request element name. invoke_removeShippingGroupFromOrder unwraps it
     * later.
     */
    private void deserialize_removeShippingGroupFromOrder(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        Object myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStructObj = ns1_myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct_SOAPSerializer.deserialize(ns1_removeShippingGroupFromOrder_removeShippingGroupFromOrder_QNAME, bodyReader, deserializationContext);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_removeShippingGroupFromOrder_removeShippingGroupFromOrder_QNAME);
        bodyBlock.setValue(myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }
    
    /**
     * Runs after the request body is in place. Opcode 0 is dispatched to the invoke method, and
     * any other opcode throws with its number.
     */
    protected void processingHook(StreamingHandlerState state) throws Exception {
        switch(state.getRequest().getOperationCode()) {
        
            case removeShippingGroupFromOrder_OPCODE:
                invoke_removeShippingGroupFromOrder(state);            
                break;
            
        default:
            throw new SOAPProtocolViolationException(
                "soap.operation.unrecognized", 
                java.lang.Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    /**
     * The SOAP 1.1 encoding namespace. This is the same URI that initialize passes to every
     * serializer lookup.
     */
    public String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }



    /**
     * A null name maps to -1, which getMethodForOpcode answers with null. Names other than the
     * request element are left to TieBase.
     */
    public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName name) {
        if (name == null) return -1;
    
    
        
        if (name.equals(ns1_removeShippingGroupFromOrder_removeShippingGroupFromOrder_QNAME)) {
            return removeShippingGroupFromOrder_OPCODE;
        }
        
        return super.getOpcodeForFirstBodyElementName(name);
    }

    /**
     * Resolves the interface method by name with two String parameters, the order id and then the
     * shipping group id, as the invoke method passes them. Any opcode other than 0 yields null.
     */
    private Method internalGetMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
        java.lang.reflect.Method theMethod = null;
        
        switch(opcode) {
        
            case removeShippingGroupFromOrder_OPCODE: {
                Class[] carray = { java.lang.String.class,java.lang.String.class };
                theMethod = webservices.RemoveShippingGroupFromOrderSEI.class.getMethod("removeShippingGroupFromOrder", carray);
                break;
            }
        default:
            break;
        }
        return theMethod;
    }

    /**
     * Holds one slot per opcode, so its length of 1 must match the single opcode bounds-checked in
     * getMethodForOpcode. Slots are filled on first lookup.
     */
    private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[1];    

    /**
     * Opcodes outside 0..0 return null before the array is indexed, so indexing never goes out of
     * range. For example, opcode 0 fills methodMap[0] by reflection on its first call, and later
     * calls return that cached Method.
     */
    public java.lang.reflect.Method getMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
        if (opcode <= -1) return null;
        if (opcode >= 1) return null;

        if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }

    /**
     * A flat array of alternating prefix and namespace URI, holding three pairs.
     */
    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    
    /**
     * The array is empty, so no header is declared understood.
     */
    public javax.xml.namespace.QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    /**
     * Each lookup keys on encoding style, Java class and XML type QName, and casts the result to
     * CombinedSerializer. The fault serializer is initialized with the same registry so that it
     * can find the two exception serializers.
     */
    private void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        ns1_myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct_SOAPSerializer = 
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                webservices.RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct.class,
                ns1_removeShippingGroupFromOrder_TYPE_QNAME);
        
        ns1_myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct_SOAPSerializer = 
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                webservices.RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct.class,
                ns1_removeShippingGroupFromOrderResponse_TYPE_QNAME);
        
        // the fault serializer must be initialized as well
        ((com.sun.xml.rpc.encoding.Initializable)myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_Fault_SOAPSerializer).initialize(registry);
    }

    

    

    

    
    private static final javax.xml.namespace.QName portName = new javax.xml.namespace.QName("http://www.atg.com/webservices", "RemoveShippingGroupFromOrderSEIPort");
    
    
    /**
     * Used by the peek, read, processing and method-lookup switches.
     */
    private static final int removeShippingGroupFromOrder_OPCODE = 0;
    /**
     * This final field is built before the constructor body runs, so initialize can hand it the
     * registry. It is created with encodeType true and isNullable false.
     */
    private final CombinedSerializer myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_Fault_SOAPSerializer 
        = new ReferenceableSerializerImpl(
            false, 
            new RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_Fault_SOAPSerializer(
                true,
                false));

    
    private static final javax.xml.namespace.QName ns1_removeShippingGroupFromOrder_removeShippingGroupFromOrder_QNAME
        = new javax.xml.namespace.QName("http://www.atg.com/webservices", "removeShippingGroupFromOrder");
    
    
    /**
     * This QName equals the request element QName but serves as the XML type in the request
     * serializer lookup.
     */
    private static final javax.xml.namespace.QName ns1_removeShippingGroupFromOrder_TYPE_QNAME
        = new javax.xml.namespace.QName("http://www.atg.com/webservices", "removeShippingGroupFromOrder");
    
    /**
     * Assigned in initialize, and read by deserialize_removeShippingGroupFromOrder.
     */
    private CombinedSerializer ns1_myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct_SOAPSerializer;
    
    private static final javax.xml.namespace.QName ns1_removeShippingGroupFromOrder_removeShippingGroupFromOrderResponse_QNAME
        = new javax.xml.namespace.QName("http://www.atg.com/webservices", "removeShippingGroupFromOrderResponse");
    
    
    private static final javax.xml.namespace.QName ns1_removeShippingGroupFromOrderResponse_TYPE_QNAME
        = new javax.xml.namespace.QName("http://www.atg.com/webservices", "removeShippingGroupFromOrderResponse");
    
    /**
     * Assigned in initialize, and set on each successful response body.
     */
    private CombinedSerializer ns1_myRemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct_SOAPSerializer;
    
    /**
     * Each prefix is followed by its namespace URI: the commerce and security exception namespaces
     * and the service namespace.
     */
    private static final String[] myNamespace_declarations = {
                        "ns0", "http://www.atg.com/atg.commerce",
                        "ns1", "http://www.atg.com/atg.security",
                        "ns2", "http://www.atg.com/webservices"};
    
    private static final javax.xml.namespace.QName[] understoodHeaderNames = new javax.xml.namespace.QName[] {
            };
}
