/*
 * Server-side dispatcher that turns a SOAP request into a call on the
 * removeItemQuantityFromShippingGroup endpoint, and turns the outcome into a SOAP reply. The base
 * class drives the steps. peekFirstBodyElement maps the first body element to opcode 0, and
 * readFirstBodyElement deserializes the request struct into the request body. processingHook then
 * runs invoke, which unpacks the struct, calls the target and writes either an empty response
 * struct or a fault. Its serializers come from the registry built in the constructor and are
 * resolved once by initialize.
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

public class RemoveItemQuantityFromShippingGroupSEI_Tie
    extends TieBase
    implements SerializerConstants {

    public RemoveItemQuantityFromShippingGroupSEI_Tie() throws Exception {
        // Builds the service's type registry and hands it to the base class; initialize then reads
        // serializers from the base's internal registry. Instance field initializers run after
        // super returns and before this body, so the fault serializer field is already set when
        // initialize uses it.
        super(new RemoveItemQuantityFromShippingGroupSEIService_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }
    
    private void invoke_removeItemQuantityFromShippingGroup(StreamingHandlerState state) throws Exception {
        RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct = null;
        // The body value is whatever deserialize_removeItemQuantityFromShippingGroup stored:
        // either the finished struct or a SOAPDeserializationState, whose getInstance yields the
        // struct.
        Object myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStructObj = state.getRequest().
                                                                                            getBody().getValue();
        if (myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStructObj 
              instanceof SOAPDeserializationState) {

            myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct = (RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct)
                ((SOAPDeserializationState)myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStructObj)
                       .getInstance();
        }
        else {
            myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct = (RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct)
              myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStructObj;
        }
      
        // Invoke endpoint method
        try {
            ((RemoveItemQuantityFromShippingGroupSEI)getTarget()).removeItemQuantityFromShippingGroup(myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct.getOrderId(), myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct.getCommerceItemId(), myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct.getQuantity(), myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct.getShippingGroupId());
            // Reached only after the endpoint call returns normally; the reply is an empty
            // response struct under the response element QName, written by the response serializer
            // that initialize resolved.
            RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct = new RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_removeItemQuantityFromShippingGroup_removeItemQuantityFromShippingGroupResponse_QNAME);
            bodyBlock.setValue(myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct);
            bodyBlock.setSerializer(ns1_myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct_SOAPSerializer);
            
            state.getResponse().setBody(bodyBlock);
        } catch (CommerceException e) {
            // A CommerceException becomes a Server fault whose fault string is the exception class
            // name, with no actor and the exception as detail, written by the shared fault
            // serializer; setFailure marks the reply as a failure.
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                                    "atg.commerce.CommerceException",
                                                    null, e); 
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT); 
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (atg.security.SecurityException e) {
            // Handled the same way as CommerceException, with the security exception's class name
            // as the fault string.
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                                    "atg.security.SecurityException",
                                                    null, e); 
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT); 
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // A SOAPFaultException keeps its own code, string, actor and detail, and the
            // serializer is told whether the detail is absent. Any other exception, such as
            // RemoteException or a runtime exception, is not caught and leaves this method.
            SOAPFaultInfo fault =
                new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(),
                                  e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(
                 new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }


    protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        // Only the removeItemQuantityFromShippingGroup element is recognised; any other first body
        // element is rejected with the unrecognized-operation error, which carries that name.
        if (bodyReader.getName().equals(ns1_removeItemQuantityFromShippingGroup_removeItemQuantityFromShippingGroup_QNAME)) {
            state.getRequest().setOperationCode(removeItemQuantityFromShippingGroup_OPCODE);
        } else {
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
        } 
                
    }

    protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        // Relies on peekFirstBodyElement having set the opcode; any value other than 0 is
        // rejected.
        int opcode = state.getRequest().getOperationCode();
                switch (opcode) {
            case removeItemQuantityFromShippingGroup_OPCODE: 
                deserialize_removeItemQuantityFromShippingGroup(bodyReader, deserializationContext, state);
                                                                                                        break;
            default:
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
        } 
          
    }

    private void deserialize_removeItemQuantityFromShippingGroup(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        // The result may be the struct or a SOAPDeserializationState; it is stored as is, and
        // invoke handles both.
        Object myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStructObj = ns1_myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct_SOAPSerializer.deserialize(ns1_removeItemQuantityFromShippingGroup_removeItemQuantityFromShippingGroup_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_removeItemQuantityFromShippingGroup_removeItemQuantityFromShippingGroup_QNAME);
        bodyBlock.setValue(myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }

    protected void processingHook(StreamingHandlerState state) throws Exception {
        // Runs after the request body is read and dispatches on the same opcode, rejecting any
        // other.
        switch (state.getRequest().getOperationCode()) {
            case removeItemQuantityFromShippingGroup_OPCODE: 
                invoke_removeItemQuantityFromShippingGroup(state);
                break;
            default:
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    public String getDefaultEnvelopeEncodingStyle() {
        // The same SOAP 1.1 encoding URI under which the registry holds this service's
        // serializers.
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    public int getOpcodeForFirstBodyElementName(QName name) {
        // A null name gives -1, the request element's name gives 0, and any other name is passed
        // to the base class.
        if (name == null)
            return -1;
        if (name.equals(ns1_removeItemQuantityFromShippingGroup_removeItemQuantityFromShippingGroup_QNAME))
            return removeItemQuantityFromShippingGroup_OPCODE;
        return super.getOpcodeForFirstBodyElementName(name);
    }
    

    /**
     * Looks up the interface method by name and by the parameter types String, String, long,
     * String, matching the endpoint signature; any opcode other than 0 leaves theMethod null.
     */
    private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException 
    {
        Class[] carray;
        Method theMethod = null;

        switch (opcode) {
        case removeItemQuantityFromShippingGroup_OPCODE:
            carray = new Class[]{java.lang.String.class, java.lang.String.class, long.class, java.lang.String.class};
            theMethod = RemoveItemQuantityFromShippingGroupSEI.class.getMethod("removeItemQuantityFromShippingGroup", carray);
            break;
        }
        return theMethod;    
    }

    // methodMap is a cached Method list.  If a Method is not yet
    // initialized in the array, then internalGetMethodForOpcode
    // is called to initialize it.
        
    private Method[] methodMap = new Method[1];

    public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        // Only opcode 0 passes, matching the one-slot cache: -1 or 1 return null before any
        // indexing. The first call for 0 fills methodMap[0] by reflection, and later calls return
        // the cached Method.
        if (opcode <= -1)
            return null;
        if (opcode >= 1)
            return null;
        if (methodMap[opcode] == null)
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        return methodMap[opcode];
    }

    // Namespace Declarations static array.
    protected String[] getNamespaceDeclarations() {
        // Pairs of prefix and URI: ns0 for atg.commerce, ns1 for atg.security and ns2 for
        // webservices.
        return myNamespace_declarations;
    }

    private void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // Fetches the request and response serializers that the service's SerializerRegistry
        // registered, matching on encoding, Java class and type QName, then initializes the fault
        // serializer against the same registry. Both fields stay unset until this runs, so invoke
        // and deserialize depend on the constructor having called it.
        ns1_myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct.class, ns1_removeItemQuantityFromShippingGroupResponse_TYPE_QNAME);
        ns1_myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct.class, ns1_removeItemQuantityFromShippingGroup_TYPE_QNAME);
    ((Initializable)myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_Fault_SOAPSerializer).initialize(registry);
    }

    public QName[] getUnderstoodHeaders() {
        // Empty, so no SOAP header is declared understood.
        return understoodHeaderNames;
    }

    private static final QName portName = new QName("http://www.atg.com/webservices","RemoveItemQuantityFromShippingGroupSEIPort");
    /**
     * Opcode 0 is also the index into methodMap.
     */
    private static final int removeItemQuantityFromShippingGroup_OPCODE = 0;


    
    /**
     * Shared by both caught-exception faults; it is created at construction and initialized in
     * initialize.
     */
    private final CombinedSerializer myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_Fault_SOAPSerializer(true, false));
    private static final QName ns1_removeItemQuantityFromShippingGroup_removeItemQuantityFromShippingGroup_QNAME = new QName("http://www.atg.com/webservices","removeItemQuantityFromShippingGroup");
    /**
     * The element and type QNames hold the same namespace and local name: the element one
     * identifies the request, and the type one selects its serializer.
     */
    private static final QName ns1_removeItemQuantityFromShippingGroup_TYPE_QNAME = new QName("http://www.atg.com/webservices","removeItemQuantityFromShippingGroup");
    private CombinedSerializer ns1_myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct_SOAPSerializer;
    private static final QName ns1_removeItemQuantityFromShippingGroup_removeItemQuantityFromShippingGroupResponse_QNAME = new QName("http://www.atg.com/webservices","removeItemQuantityFromShippingGroupResponse");
    /**
     * Type QName used to find the response serializer; the element QName above names the reply
     * body.
     */
    private static final QName ns1_removeItemQuantityFromShippingGroupResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices","removeItemQuantityFromShippingGroupResponse");
    private CombinedSerializer ns1_myRemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct_SOAPSerializer;
    private static final String[] myNamespace_declarations = {"ns0", "http://www.atg.com/atg.commerce", "ns1", "http://www.atg.com/atg.security", "ns2", "http://www.atg.com/webservices"};
    private static final QName[] understoodHeaderNames = new QName[]{};
    
}
