/*
 * Server-side JAX-RPC tie that dispatches SOAP requests for its one operation, getInventoryStatus,
 * to the GetInventoryStatusSEI target. For each request, peekFirstBodyElement maps the body
 * element name to an opcode. readFirstBodyElement then deserializes the request wrapper into the
 * request body. processingHook then calls the target and places either a response wrapper or a
 * fault block into the response. The constructor builds the registry and initializes the request,
 * response and fault serializers before any request is handled.
 */
package webservices;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;

public class GetInventoryStatusSEI_Tie
    extends com.sun.xml.rpc.server.TieBase
    implements com.sun.xml.rpc.encoding.SerializerConstants
{

    public GetInventoryStatusSEI_Tie()
        throws Exception
    {
        // The registry becomes the base class's internalTypeMappingRegistry, which the next line
        // reads.
        super(new GetInventoryStatusSEIService_SerializerRegistry().getRegistry());
        // Must run here, because requestStructSerializer and responseStructSerializer stay null
        // until initialize assigns them.
        initialize(internalTypeMappingRegistry);
    }

    private void invoke_getInventoryStatus(com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception
    {
        GetInventoryStatusSEI_getInventoryStatus_RequestStruct requestStruct = null;
        // The body value is whatever deserialize_getInventoryStatus stored: either the struct
        // itself or a SOAPDeserializationState that wraps it.
        java.lang.Object requestStructObj = state.getRequest().getBody().getValue();
        if (requestStructObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)
        {
            requestStruct =
                (GetInventoryStatusSEI_getInventoryStatus_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)requestStructObj)
                .getInstance();
        }
        else
        {
            requestStruct =
                (GetInventoryStatusSEI_getInventoryStatus_RequestStruct)requestStructObj;
        }

        try
        {

            // Exceptions other than the three caught below leave this method and go to the base
            // class's handling.
            String[] _return = ((GetInventoryStatusSEI)getTarget()).getInventoryStatus( requestStruct.getSkuIds()
            );

            GetInventoryStatusSEI_getInventoryStatus_ResponseStruct responseStruct =
                new GetInventoryStatusSEI_getInventoryStatus_ResponseStruct();
            responseStruct.set_return(_return);

            // The response element is named getInventoryStatusResponse, and the serializer that
            // was initialized from the registry writes it.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(getInventoryStatusResponseQName);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(responseStructSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (atg.commerce.inventory.InventoryException e)
        {
            // Declared exceptions become Server faults whose fault string is the exception class
            // name and whose detail is the exception itself. faultSerializer writes the detail,
            // and setFailure marks the response as a fault.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.inventory.InventoryException",
                    null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(faultSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        catch (atg.security.SecurityException e)
        {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException",
                    null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(faultSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        catch (javax.xml.rpc.soap.SOAPFaultException e)
        {
            // A SOAPFaultException keeps its own code, string, actor and detail. A new
            // SOAPFaultInfoSerializer is built for it, with the second argument true only when the
            // detail is null.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(
                new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false,
                    e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    protected void peekFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader,
                                        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
                                        com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception
    {
        // Only chooses the operation; the element is read later by readFirstBodyElement. Any other
        // name fails with soap.operation.unrecognized.
        if (bodyReader.getName().equals(getInventoryStatusQName))
        {
            state.getRequest().setOperationCode(getInventoryStatus_OPCODE);
            return;
        }

        throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized",
            bodyReader.getName().toString());
    }

    protected void readFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader,
                                        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
                                        com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception
    {
        // The opcode was set by peekFirstBodyElement, so that method has to run first.
        switch (state.getRequest().getOperationCode())
        {
        case getInventoryStatus_OPCODE:
            deserialize_getInventoryStatus(
            bodyReader, deserializationContext, state);
            break;
        default:
            throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized",
                java.lang.Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    private void deserialize_getInventoryStatus(com.sun.xml.rpc.streaming.XMLReader bodyReader,
                                                com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
                                                com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception
    {

        // Yields either the struct or a pending state, and invoke_getInventoryStatus accepts both.
        java.lang.Object requestStructObj =
            requestStructSerializer.deserialize(getInventoryStatusQName, bodyReader, deserializationContext);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(getInventoryStatusQName);
        bodyBlock.setValue(requestStructObj);
        state.getRequest().setBody(bodyBlock);

    }

    protected void processingHook(com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception
    {
        // The same opcode chooses the invocation; an unknown one raises the same protocol
        // violation, with the number as its text.
        switch (state.getRequest().getOperationCode())
        {
        case getInventoryStatus_OPCODE:
            invoke_getInventoryStatus(state);
            break;
        default:
            throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized",
                java.lang.Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    public java.lang.String getDefaultEnvelopeEncodingStyle()
    {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public java.lang.String getImplicitEnvelopeEncodingStyle()
    {
        return "";
    }

    public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName name)
    {
        // -1 is out of range for getMethodForOpcode, which therefore returns null for it; names
        // other than the single operation are passed to the base class.
        if (name == null) return -1;

        if (name.equals(getInventoryStatusQName))
        {
            return getInventoryStatus_OPCODE;
        }

        return super.getOpcodeForFirstBodyElementName(name);
    }

    private java.lang.reflect.Method internalGetMethodForOpcode(int opcode)
        throws java.lang.ClassNotFoundException,
               java.lang.NoSuchMethodException
    {
        java.lang.reflect.Method theMethod = null;
        switch (opcode)
        {

        case getInventoryStatus_OPCODE:
            // "[Ljava.lang.String;" is the JVM name of String[], so the lookup matches the
            // interface's single parameter exactly. Any other opcode leaves theMethod null.
            Class[] carray = new Class[]
            {
                Class.forName("[Ljava.lang.String;")};
            theMethod = GetInventoryStatusSEI.class.getMethod("getInventoryStatus", carray);
            break;
        }
        return theMethod;
    }

    /**
     * One slot per operation, indexed by opcode and filled the first time that opcode is asked
     * for.
     */
    private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[1];

    public java.lang.reflect.Method getMethodForOpcode(int opcode)
        throws java.lang.ClassNotFoundException,
               java.lang.NoSuchMethodException
    {

        // Example: an opcode of -1 or 1 returns null here instead of indexing outside the
        // one-element array.
        if (opcode <= -1) return null;

        if (opcode >= methodMap.length) return null;

        // The first call resolves the Method reflectively and stores it; later calls return the
        // stored value.
        if (methodMap[opcode] == null)
        {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }

    protected java.lang.String[] getNamespaceDeclarations()
    {
        return namespaceDeclarations;
    }

    public javax.xml.namespace.QName[] getUnderstoodHeaders()
    {
        return understoodHeaderNames;
    }

    private void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Both wrapper serializers are found by Java class and XML type name, so these must match
        // what the serializer registry registered.
        requestStructSerializer =
                (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                    GetInventoryStatusSEI_getInventoryStatus_RequestStruct.class, getInventoryStatusTypeQName);
        responseStructSerializer =
                (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                    GetInventoryStatusSEI_getInventoryStatus_ResponseStruct.class, getInventoryStatusResponseTypeQName);
        ((com.sun.xml.rpc.encoding.Initializable)faultSerializer).initialize(registry);
    }

    private static final javax.xml.namespace.QName portName =
        new javax.xml.namespace.QName("http://www.atg.com/webservices", "GetInventoryStatusSEIPort");
    /**
     * Opcode 0 is both the switch label and the index into methodMap.
     */
    private static final int getInventoryStatus_OPCODE = 0;
    private final com.sun.xml.rpc.encoding.CombinedSerializer faultSerializer =
        new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
            new webservices.GetInventoryStatusSEI_getInventoryStatus_Fault_SOAPSerializer(true,
                false));
    private static final javax.xml.namespace.QName getInventoryStatusQName =
        new javax.xml.namespace.QName("http://www.atg.com/webservices", "getInventoryStatus");
    /**
     * Same name as getInventoryStatusQName: the element name is used to match the body, and the
     * type name is used for the registry lookup.
     */
    private static final javax.xml.namespace.QName getInventoryStatusTypeQName =
        new javax.xml.namespace.QName("http://www.atg.com/webservices", "getInventoryStatus");
    private com.sun.xml.rpc.encoding.CombinedSerializer requestStructSerializer;
    private static final javax.xml.namespace.QName
        getInventoryStatusResponseQName = new javax.xml.namespace.QName("http://www.atg.com/webservices",
            "getInventoryStatusResponse");
    private static final javax.xml.namespace.QName
        getInventoryStatusResponseTypeQName = new javax.xml.namespace.QName(
            "http://www.atg.com/webservices", "getInventoryStatusResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer responseStructSerializer;
    /**
     * Prefix and URI pairs read two at a time: ns0 for inventory exceptions, ns1 for security
     * exceptions, and ns2 for the service's own types.
     */
    private static final java.lang.String[] namespaceDeclarations =
    {                     "ns0", "http://www.atg.com/atg.commerce.inventory",
                          "ns1", "http://www.atg.com/atg.security",
                          "ns2", "http://www.atg.com/webservices"
    };
    /**
     * Empty, so no SOAP header is declared as understood.
     */
    private static final javax.xml.namespace.QName[] understoodHeaderNames =
        new javax.xml.namespace.QName[0];
}
