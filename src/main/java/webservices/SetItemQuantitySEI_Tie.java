/*
 * Server-side SOAP dispatcher for one operation, setItemQuantity. It recognizes the request by its
 * first body element and deserializes it into a request struct. It then calls the target's
 * setItemQuantity with the struct's order ID, item ID and quantity, and answers with a response
 * struct or a SOAP fault. The base class drives the steps in order: peekFirstBodyElement picks the
 * operation code, readFirstBodyElement deserializes the body into the request, and processingHook
 * runs the call. The serializer fields are filled once by initialize in the constructor, are null
 * until then, and are shared by every request.
 */
package webservices;

import atg.commerce.CommerceException;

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

public class SetItemQuantitySEI_Tie extends TieBase implements SerializerConstants {

    private static final QName portName =
        new QName("http://www.atg.com/webservices", "SetItemQuantitySEIPort");
    /**
     * Operation code 0 is the only code here. It also indexes methodMap, which has one slot, so
     * any other code is out of range there.
     */
    private static final int setItemQuantity_OPCODE = 0;
    // Fault serializer
    private final CombinedSerializer mySetItemQuantitySEI_setItemQuantity_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SetItemQuantitySEI_setItemQuantity_Fault_SOAPSerializer(true, false));
    /**
     * The body element name and the schema type share the same QName. The element name drives
     * dispatch, and the type name selects the serializer from the registry.
     */
    private static final QName ns1_setItemQuantity_setItemQuantity_QNAME = new QName("http://www.atg.com/webservices", "setItemQuantity");
    private static final QName ns1_setItemQuantity_TYPE_QNAME = new QName("http://www.atg.com/webservices", "setItemQuantity");
    /**
     * Filled by initialize and null until the constructor finishes. The same holds for the
     * response serializer below.
     */
    private CombinedSerializer ns1_mySetItemQuantitySEI_setItemQuantity_RequestStruct_SOAPSerializer;
    private static final QName ns1_setItemQuantity_setItemQuantityResponse_QNAME = new QName("http://www.atg.com/webservices", "setItemQuantityResponse");
    private static final QName ns1_setItemQuantityResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices", "setItemQuantityResponse");
    private CombinedSerializer ns1_mySetItemQuantitySEI_setItemQuantity_ResponseStruct_SOAPSerializer;
    /**
     * Prefix and URI pairs in alternating order, three prefixes each followed by its namespace,
     * handed to the base class through getNamespaceDeclarations.
     */
    private static final String[] myNamespace_declarations = new String[] {"ns0", "http://www.atg.com/atg.commerce", "ns1", "http://www.atg.com/atg.security", "ns2", "http://www.atg.com/webservices"};
    /**
     * Empty, so this endpoint declares that it understands no SOAP headers.
     */
    private static final QName[] understoodHeaderNames = new QName[] {};

    /**
     * Builds the type mapping registry and hands it to the base class, then looks up the
     * serializers through the registry the base class holds. No request can be served before this
     * returns.
     */
    public SetItemQuantitySEI_Tie() throws Exception {
        super(
            new SetItemQuantitySEIService_SerializerRegistry().
                getRegistry());
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Runs after readFirstBodyElement has stored the deserialized request in the body block. A
     * CommerceException or SecurityException from the target becomes a server fault whose detail
     * is the exception itself, written by the fault serializer. A SOAPFaultException keeps its own
     * code, string, actor and detail. Any other exception propagates to the caller.
     */
    private void invoke_setItemQuantity(StreamingHandlerState state) throws Exception {

        // Retrieve the call info from the request
        SetItemQuantitySEI_setItemQuantity_RequestStruct mySetItemQuantitySEI_setItemQuantity_RequestStruct = null;
        Object mySetItemQuantitySEI_setItemQuantity_RequestStructObj =
            state.getRequest().getBody().getValue();
        // The stored value may be a SOAPDeserializationState instead of the struct when the value
        // could not be finished in one pass; getInstance then supplies the built struct.
        if (mySetItemQuantitySEI_setItemQuantity_RequestStructObj instanceof SOAPDeserializationState)
            mySetItemQuantitySEI_setItemQuantity_RequestStruct =
                (SetItemQuantitySEI_setItemQuantity_RequestStruct)((SOAPDeserializationState)mySetItemQuantitySEI_setItemQuantity_RequestStructObj).getInstance();
        else
            mySetItemQuantitySEI_setItemQuantity_RequestStruct =
                (SetItemQuantitySEI_setItemQuantity_RequestStruct)mySetItemQuantitySEI_setItemQuantity_RequestStructObj;

        // Null IDs are passed to the target as they are, and a quantity that was never set arrives
        // as zero.
        try {
            // Invoke the method
            ((SetItemQuantitySEI)getTarget()).setItemQuantity(mySetItemQuantitySEI_setItemQuantity_RequestStruct.getOrderId(),
                                                              mySetItemQuantitySEI_setItemQuantity_RequestStruct.getCommerceItemId(),
                                                              mySetItemQuantitySEI_setItemQuantity_RequestStruct.getQuantity());

            // Create the return struct
            SetItemQuantitySEI_setItemQuantity_ResponseStruct mySetItemQuantitySEI_setItemQuantity_ResponseStruct =
                new SetItemQuantitySEI_setItemQuantity_ResponseStruct();

            // Set the response
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setItemQuantity_setItemQuantityResponse_QNAME);
            // A fresh response struct built with its no-argument constructor is sent as the reply.
            bodyBlock.setValue(mySetItemQuantitySEI_setItemQuantity_ResponseStruct);
            bodyBlock.setSerializer(ns1_mySetItemQuantitySEI_setItemQuantity_ResponseStruct_SOAPSerializer);

            state.getResponse().setBody(bodyBlock);
        } catch (CommerceException e){
            // The fault string is the exception's class name and the actor is null. The exception
            // object becomes the detail, which the fault serializer writes as a CommerceException
            // entry.
            SOAPFaultInfo fault =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                  "atg.commerce.CommerceException",
                                  null,
                                  e);

            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(mySetItemQuantitySEI_setItemQuantity_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // Marks the response as a fault rather than a normal reply.
            state.getResponse().setFailure(true);
        } catch (atg.security.SecurityException e){
            SOAPFaultInfo fault =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                  "atg.security.SecurityException",
                                  null,
                                  e);

            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(mySetItemQuantitySEI_setItemQuantity_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(e.getFaultCode(),
                                  e.getFaultString(),
                                  e.getFaultActor(),
                                  e.getDetail());

            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            // A new generic SOAPFaultInfoSerializer writes this detail instead of the
            // declared-exception serializer. Its nullable flag is set only when the exception
            // carries no detail.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Called with the reader on the first body element. Only an exact QName match, namespace and
     * local name both, sets the operation code. A setItemQuantity element in another namespace is
     * rejected with a protocol violation.
     */
    protected void peekFirstBodyElement(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
        throws Exception {

        // Try to identify the operation based on the body element QName
        if (bodyReader.getName().equals(ns1_setItemQuantity_setItemQuantity_QNAME)) {
            state.getRequest().setOperationCode(setItemQuantity_OPCODE);
        }
        else {
            throw new SOAPProtocolViolationException(
                "soap.operation.unrecognized",
                bodyReader.getName().toString());
        }
    }

    protected void readFirstBodyElement(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
        throws Exception {

        // The opcode was set by peekFirstBodyElement. An unmatched code falls through the switch
        // to the exception below.
        int opcode = state.getRequest().getOperationCode();

        switch (opcode) {
            case setItemQuantity_OPCODE:
                deserialize_setItemQuantity(bodyReader, deserializationContext, state);
                return;
        }

        // We should not get here, so we throw SPVE
        throw new SOAPProtocolViolationException(
            "soap.operation.unrecognized",
            Integer.toString(opcode));
    }

    private void deserialize_setItemQuantity(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
        throws Exception {

        // Deserialize the request struct
        Object mySetItemQuantitySEI_setItemQuantity_RequestStructObj;
        // The result is either the struct or a deserialization state, and invoke_setItemQuantity
        // resolves both.
        mySetItemQuantitySEI_setItemQuantity_RequestStructObj = ns1_mySetItemQuantitySEI_setItemQuantity_RequestStruct_SOAPSerializer.deserialize(ns1_setItemQuantity_setItemQuantity_QNAME, bodyReader, deserializationContext);

        // Set the body block
        SOAPBlockInfo bodyBlock =
            new SOAPBlockInfo(ns1_setItemQuantity_setItemQuantity_QNAME);
        bodyBlock.setValue(mySetItemQuantitySEI_setItemQuantity_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Final dispatch step, relying on the operation code set during peekFirstBodyElement.
     */
    protected void processingHook(StreamingHandlerState state) throws Exception
    {

        switch (state.getRequest().getOperationCode())
        {
            case setItemQuantity_OPCODE:
                invoke_setItemQuantity(state);
                return;
        }

        // We should not get here
        throw new SOAPProtocolViolationException(
            "soap.operation.unrecognized",
            Integer.toString(state.getRequest().getOperationCode()));
    }

    /**
     * Messages use SOAP 1.1 encoding by default.
     */
    public String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Null yields -1, which getMethodForOpcode turns into null. Names other than setItemQuantity
     * are deferred to the base class.
     */
    public int getOpcodeForFirstBodyElementName(QName name) {
        if (name == null) {
            return -1;
        }

        if (name.equals(ns1_setItemQuantity_setItemQuantity_QNAME)) {
            return setItemQuantity_OPCODE;
        }

        return super.getOpcodeForFirstBodyElementName(name);
    }

    /**
     * Finds the SEI method by reflection with the parameter list (String, String, long). Long.TYPE
     * is the primitive long, so only a method declared with a primitive long parameter matches.
     * Unknown opcodes return null.
     */
    private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException {
        Class carray[];
        Method theMethod = null;

        switch (opcode) {
            case setItemQuantity_OPCODE:
                carray = new Class[] {
                    String.class,
                    String.class,
                    Long.TYPE
                };
                theMethod =
                    SetItemQuantitySEI.class.getMethod("setItemQuantity", carray);
                break;
        }

        return theMethod;
    }

    /**
     * Cache of reflected methods indexed by opcode, with one slot per operation, filled lazily by
     * getMethodForOpcode.
     */
    private Method[] methodMap = new Method[1];

    public Method getMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException {
        // Bounds check for the one-slot cache. For example, opcode -1 (unknown name) and opcode 1
        // both return null. Opcode 0 is reflected on its first call and served from the cache
        // afterwards.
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

    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Looks up the request and response serializers by class and type QName under SOAP encoding.
     * It then initializes the fault serializer with the same registry so that it can fetch the
     * exception serializers.
     */
    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns1_mySetItemQuantitySEI_setItemQuantity_RequestStruct_SOAPSerializer =
            (CombinedSerializer) registry.getSerializer(
                                               "http://schemas.xmlsoap.org/soap/encoding/",
                                               webservices.SetItemQuantitySEI_setItemQuantity_RequestStruct.class,
                                               ns1_setItemQuantity_TYPE_QNAME);
        ns1_mySetItemQuantitySEI_setItemQuantity_ResponseStruct_SOAPSerializer =
            (CombinedSerializer) registry.getSerializer(
                                               "http://schemas.xmlsoap.org/soap/encoding/",
                                               webservices.SetItemQuantitySEI_setItemQuantity_ResponseStruct.class,
                                               ns1_setItemQuantityResponse_TYPE_QNAME);
        ((Initializable)mySetItemQuantitySEI_setItemQuantity_Fault_SOAPSerializer).initialize(registry);
    }

}
