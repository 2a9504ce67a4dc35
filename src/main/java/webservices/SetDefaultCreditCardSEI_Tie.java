/*
 * Dispatches SOAP requests for the single setDefaultCreditCard operation to the target service and
 * writes back either a response or a fault. The name of the first body element is mapped to opcode
 * 0, and that opcode is stored in the request state. The opcode then selects how the body is
 * deserialized into a request struct and which invocation runs. The invocation reads the struct
 * back from the request body, calls the target with its profile id and credit card, and sets a
 * response or fault block on the response. Each step reads what the previous one stored in the
 * shared StreamingHandlerState, so they must run in the order peek, read, process.
 */
package webservices;

import atg.payment.creditcard.BasicCreditCardInfoImpl;
import atg.repository.RepositoryException;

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

/**
 * The Tie implementation for the
 * <code>webservices.SetDefaultCreditCardSEI</code> SEI.
 * Delegates to the SetDefaultCreditCardSEI for actual implementation.
 */
public class SetDefaultCreditCardSEI_Tie extends TieBase implements SerializerConstants {

    /**
     * Constructor for this class
     * 
     */
    public SetDefaultCreditCardSEI_Tie() 
        throws Exception {
        // The superclass keeps the registry this call passes in, so initialize can only run after
        // it; until then the request, response and fault serializer fields are unusable.
        super(new SetDefaultCreditCardSEIService_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Invokes the method on the target with the deserialized request, and
     * serializes the response or fault.
     * @param state a <code>StreamingHandlerState</code>
     * 
     */
    private void invoke_setDefaultCreditCard(StreamingHandlerState state) 
        throws Exception {
        // The body value may be a SOAPDeserializationState instead of the struct itself, for
        // example when deserialize_setDefaultCreditCard got a deferred result. In that case
        // getInstance supplies the finished struct.
        SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct request = null;
        Object requestObj = state.getRequest().getBody().getValue();
        if (requestObj instanceof SOAPDeserializationState) {
            request = (SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct)((SOAPDeserializationState)requestObj).getInstance();
        } else {
            request = (SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct)requestObj;
        }
        try {
            // Only RepositoryException, SecurityException and SOAPFaultException are turned into
            // faults below; any other exception from the target leaves this method unhandled.
            String _return = ((SetDefaultCreditCardSEI)(getTarget())).setDefaultCreditCard(request.getProfileId(), request.getCreditCard());
            SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct response = new SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct();
            response.set_return(_return);
            // The response struct goes out under the setDefaultCreditCardResponse element, using
            // the response serializer looked up in initialize.
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setDefaultCreditCard_setDefaultCreditCardResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns1_mySetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (RepositoryException e) {
            // Builds a Server fault whose fault string is the exception class name, with no actor
            // and the exception itself as detail. The typed fault serializer then writes it as a
            // RepositoryException detail entry.
            SOAPFaultInfo fault =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"atg.repository.RepositoryException",null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(mySetDefaultCreditCardSEI_setDefaultCreditCard_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // Marks the response as a failure so it is handled as a fault rather than a normal
            // reply.
            state.getResponse().setFailure(true);
        } catch (atg.security.SecurityException e) {
            // Same mapping as for RepositoryException: a Server fault named after the class, with
            // the exception written through the SecurityException branch of the fault serializer.
            SOAPFaultInfo fault =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"atg.security.SecurityException",null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(mySetDefaultCreditCardSEI_setDefaultCreditCard_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // A SOAPFaultException from the target keeps its own code, string, actor and detail,
            // copied one to one.
            SOAPFaultInfo fault = 
                new SOAPFaultInfo(e.getFaultCode(), 
                                  e.getFaultString(), 
                                  e.getFaultActor(), 
                                  e.getDetail());
            SOAPBlockInfo faultBlock = 
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            // Uses a generic fault serializer because this detail is not one of the two typed
            // exceptions. The second argument makes it nullable exactly when there is no detail.
            faultBlock.setSerializer(
                new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } 
    }

    /**
     * Recognizes the operation from the first body element's qualified name alone and stores
     * opcode 0 for the later read and process steps. Any other element name is rejected with that
     * name in the error.
     */
    protected void peekFirstBodyElement(
        XMLReader bodyReader, SOAPDeserializationContext deserializationContext, 
        StreamingHandlerState state)
            throws Exception {
        if (bodyReader.getName().equals(ns1_setDefaultCreditCard_setDefaultCreditCard_QNAME)) {
            state.getRequest().setOperationCode(setDefaultCreditCard_OPCODE);
            return;
        }
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
    }

    /**
     * Relies on the opcode stored by peekFirstBodyElement; an opcode other than 0 is reported as
     * an unrecognized operation.
     */
    protected void readFirstBodyElement(
            XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
            throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case setDefaultCreditCard_OPCODE : 
                deserialize_setDefaultCreditCard(bodyReader, deserializationContext, state);
                return;
         }
         throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
    }

    /**
     * Reads the request struct from the element and stores it as the request body, which is where
     * invoke_setDefaultCreditCard reads it from. The stored value may still be a deserialization
     * state rather than a struct.
     */
    private void deserialize_setDefaultCreditCard(
            XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
            throws Exception {
        Object requestObj = ns1_mySetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct_SOAPSerializer.deserialize(
            ns1_setDefaultCreditCard_setDefaultCreditCard_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setDefaultCreditCard_setDefaultCreditCard_QNAME);
        bodyBlock.setValue(requestObj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Runs the invocation for the opcode that was set while peeking; any other opcode fails the
     * same way as in readFirstBodyElement.
     */
    protected void processingHook(StreamingHandlerState state)
        throws Exception {
        switch (state.getRequest().getOperationCode()) {
            case setDefaultCreditCard_OPCODE : 
                invoke_setDefaultCreditCard(state);
                return;
         }
         throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
    }

    /**
     * Get the default envelope encoding style for this class.
     * @return the default envelope encoding style for this class.
     */
    public String getDefaultEnvelopeEncodingStyle() {
        // Returns the SOAP 1.1 encoding namespace, the same style string that initialize uses for
        // every serializer lookup.
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    /**
     * Get the implicit envelope encoding style for this class.
     * @return the implicit envelope encoding style for this class.
     */
    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Gets the opcode for the operation that corresponds with the qualified name of the given
     * first body element.
     * @param firstBodyElementQName the qualified name of the first body element
     * @return the integer opcode of the operation
     */
    @Override
    public int getOpcodeForFirstBodyElementName(QName firstBodyElementQName) {
        // A null name yields -1, which getMethodForOpcode treats as having no method. A matching
        // name yields 0. Any other name is left to the superclass.
        if (firstBodyElementQName == null) 
            return -1;
        if (firstBodyElementQName.equals(ns1_setDefaultCreditCard_setDefaultCreditCard_QNAME)) 
            return setDefaultCreditCard_OPCODE;

        return super.getOpcodeForFirstBodyElementName(firstBodyElementQName);  
    }

    /**
     * Looks the method up on the SEI interface by name and parameter types (String,
     * BasicCreditCardInfoImpl). An opcode other than 0 leaves the result null.
     */
    private Method internalGetMethodForOpcode(int opcode) 
        throws ClassNotFoundException, NoSuchMethodException  {
        Method theMethod = null;
        switch (opcode) {
            case setDefaultCreditCard_OPCODE :
                Class[] parameterTypes = { String.class, BasicCreditCardInfoImpl.class };
                theMethod = SetDefaultCreditCardSEI.class.getMethod("setDefaultCreditCard", parameterTypes);
                break; 
        }
        return theMethod;
    }

    // methodMap is used to lazily cache methods
    private Method[] methodMap = new Method[1];

    /**
     * Gets the Reflection API <code>java.lang.reflect.Method</code> that corresponds to the 
     * given opcode. An opcode is unique to a particular method, as well as an integer constant.
     * @param opcode a unique identifier for the operations
     * @return a <code>Method</code> that corresponds to the given opcode
     */
    public Method getMethodForOpcode(int opcode) 
        throws ClassNotFoundException, NoSuchMethodException  {
        // Only opcode 0 is valid, matching the single slot in methodMap. For example, -1 and 1
        // both return null before the array is indexed.
        if (opcode <=  -1 ) return null;
        if (opcode >= 1) return null ;

        // The first call for opcode 0 does the reflection lookup; later calls return the cached
        // Method.
        if (methodMap[opcode] == null) 
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        return methodMap[opcode];
    } 

    private static final QName portName = 
        new QName("http://www.atg.com/webservices", "SetDefaultCreditCardSEIPort");

    /**
     * The opcode doubles as the index into methodMap, so it must stay below the array length.
     */
    private static final int setDefaultCreditCard_OPCODE = 0;
    /**
     * The fault serializer is created with encodeType true and isNullable false and wrapped as a
     * referenceable serializer. Its own serializer lookups happen when initialize calls it.
     */
    private final CombinedSerializer mySetDefaultCreditCardSEI_setDefaultCreditCard_Fault_SOAPSerializer = 
        new ReferenceableSerializerImpl(false, new SetDefaultCreditCardSEI_setDefaultCreditCard_Fault_SOAPSerializer(true, false));
    /**
     * Namespace declarations
     */
    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    } 
    /**
     * The element name and the type name share the same namespace and local name: the element name
     * drives dispatch and deserialization, while the type name keys the registry lookup.
     */
    private static final QName ns1_setDefaultCreditCard_setDefaultCreditCard_QNAME =
    new QName("http://www.atg.com/webservices", "setDefaultCreditCard");
    private static final QName ns1_setDefaultCreditCard_TYPE_QNAME =
    new QName("http://www.atg.com/webservices", "setDefaultCreditCard");
    private CombinedSerializer ns1_mySetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct_SOAPSerializer;
    /**
     * Response element name written around the returned string; its twin below is the type name
     * used for the registry lookup.
     */
    private static final QName ns1_setDefaultCreditCard_setDefaultCreditCardResponse_QNAME =
    new QName("http://www.atg.com/webservices", "setDefaultCreditCardResponse");
    private static final QName ns1_setDefaultCreditCardResponse_TYPE_QNAME =
    new QName("http://www.atg.com/webservices", "setDefaultCreditCardResponse");
    private CombinedSerializer ns1_mySetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct_SOAPSerializer;
    /**
     * A flat array of alternating prefix and namespace URI, five pairs in all.
     */
    private static final String[] myNamespace_declarations = {"ns0", "http://www.atg.com/atg.repository", "ns1", "http://www.atg.com/atg.security", "ns2", "http://www.atg.com/webservices", "ns3", "http://www.atg.com/atg.payment.creditcard", "ns4", "http://www.atg.com/atg.core.util"};

    /**
     * Returns an array of qualified names of understood headers.
     * @return an array of qualified names of understood headers
     */
    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * An empty array, so no SOAP header is declared as understood.
     */
    private static final QName[] understoodHeaderNames = {};

    // Look up the request and response serializers and initialize the fault serializer
    private void initialize(InternalTypeMappingRegistry registry) 
            throws Exception {
        // Each lookup is keyed by encoding style, Java class and XML type name. The fault
        // serializer is initialized last, with the same registry, so it can find the exception
        // serializers.
        ns1_mySetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct.class, 
            ns1_setDefaultCreditCardResponse_TYPE_QNAME);
        ns1_mySetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct.class, 
            ns1_setDefaultCreditCard_TYPE_QNAME);
        ((Initializable)mySetDefaultCreditCardSEI_setDefaultCreditCard_Fault_SOAPSerializer).initialize(registry);
    }
}
