/*
 * Server-side SOAP tie that takes a calculateOrderPrice request, passes its order id and locale to
 * a CalculateOrderPriceSEI target, and writes back either a response block or a fault block.
 * peekFirstBodyElement matches the first body element and sets the operation code.
 * readFirstBodyElement and processingHook both switch on that code, so peekFirstBodyElement has to
 * run first. readFirstBodyElement stores the decoded request struct as the request body, and
 * invoke_calculateOrderPrice later reads it from there. The request, response and fault
 * serializers are fields resolved once by initialize and shared by every request this tie handles.
 */
package webservices;

import atg.commerce.pricing.PricingException;
import atg.commerce.pricing.result.OrderPrice;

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

public class CalculateOrderPriceSEI_Tie
    extends TieBase
    implements SerializerConstants {
    
    // Constructors
    public CalculateOrderPriceSEI_Tie()
        throws Exception {
        // initialize reads the inherited internalTypeMappingRegistry, so it runs only after the
        // super constructor has taken the registry. Until it runs, the request and response
        // serializer fields are null.
        super(new CalculateOrderPriceSEIService_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }
    
    // Tie implementation
    private void invoke_calculateOrderPrice(StreamingHandlerState state)
        throws Exception {
        
        // Deserialization
        CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct myCalculateOrderPriceSEI_calculateOrderPrice_RequestStruct = null;
        // The stored body may be a SOAPDeserializationState rather than the struct when the
        // request serializer could not finish a member straight away. getInstance then returns the
        // struct that state is building.
        Object myCalculateOrderPriceSEI_calculateOrderPrice_RequestStructObj = state.getRequest().getBody().getValue();
        if (myCalculateOrderPriceSEI_calculateOrderPrice_RequestStructObj instanceof SOAPDeserializationState)
            myCalculateOrderPriceSEI_calculateOrderPrice_RequestStruct = (CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct)
                ((SOAPDeserializationState) myCalculateOrderPriceSEI_calculateOrderPrice_RequestStructObj).getInstance();
        else
            myCalculateOrderPriceSEI_calculateOrderPrice_RequestStruct = (CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct)
                myCalculateOrderPriceSEI_calculateOrderPrice_RequestStructObj;
        
        // Only the target call and the building of the response are guarded. Any exception other
        // than the three caught below leaves this method unchanged.
        try {
            // Invoke
            OrderPrice _return = ((CalculateOrderPriceSEI)
                getTarget()).calculateOrderPrice(myCalculateOrderPriceSEI_calculateOrderPrice_RequestStruct.getOrderId(),
                myCalculateOrderPriceSEI_calculateOrderPrice_RequestStruct.getLocale());
            
            // Serialization
            CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct myCalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct = new CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct();
            // The result is wrapped in the response struct so the response serializer writes it
            // inside a calculateOrderPriceResponse element.
            myCalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct.set_return(_return);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_calculateOrderPrice_calculateOrderPriceResponse_QNAME);
            bodyBlock.setValue(myCalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct);
            bodyBlock.setSerializer(ns1_myCalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (PricingException e) {
            // The fault code is Server, the fault string is the exception class name and there is
            // no actor. The exception itself is the detail, which the fault serializer's
            // serializeDetail writes through its PricingException branch because it picks a branch
            // with instanceof.
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.pricing.PricingException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myCalculateOrderPriceSEI_calculateOrderPrice_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // Marks the response as a fault, not a normal result.
            state.getResponse().setFailure(true);
        }
        catch (atg.security.SecurityException e) {
            // Same mapping as for PricingException. The SecurityException detail is written
            // through the serializer's second instanceof branch.
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myCalculateOrderPriceSEI_calculateOrderPrice_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        
    catch (SOAPFaultException e) {
            // A SOAPFaultException from the target is copied field for field into the fault, so
            // the client sees the code, string, actor and detail the target chose.
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(),
                e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            // A new generic fault serializer is used here instead of the operation's own. Its
            // isNullable argument is true only when the exception carries no detail.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        
    }
    
    protected void peekFirstBodyElement(XMLReader bodyReader,
                                        SOAPDeserializationContext deserializationContext,
                                        StreamingHandlerState state)
    throws Exception
    {
        // Only the calculateOrderPrice element in the webservices namespace is accepted. Any other
        // first body element raises an unrecognized-operation violation before anything is read.
        if (bodyReader.getName().equals(ns1_calculateOrderPrice_calculateOrderPrice_QNAME)) {
            state.getRequest().setOperationCode(calculateOrderPrice_OPCODE);
            return;
        }
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
    }
    
    protected void readFirstBodyElement(XMLReader bodyReader,
                                        SOAPDeserializationContext deserializationContext,
                                        StreamingHandlerState state)
    throws Exception {
        // This is the code peekFirstBodyElement stored. Since that method accepts only one
        // element, only calculateOrderPrice_OPCODE can normally reach this switch.
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case calculateOrderPrice_OPCODE:
                deserialize_calculateOrderPrice(bodyReader, deserializationContext, state);
                return;
            default:
                // we should never get here
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
        }
    }
    
    private void deserialize_calculateOrderPrice(XMLReader bodyReader,
                                                 SOAPDeserializationContext deserializationContext,
                                                 StreamingHandlerState state)
    throws Exception
    {
        // The request serializer returns either a finished struct or a pending deserialization
        // state. Either one is stored unchanged, and invoke_calculateOrderPrice unwraps it.
        Object myCalculateOrderPriceSEI_calculateOrderPrice_RequestStructObj = ns1_myCalculateOrderPriceSEI_calculateOrderPrice_RequestStruct_SOAPSerializer.deserialize(ns1_calculateOrderPrice_calculateOrderPrice_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_calculateOrderPrice_calculateOrderPrice_QNAME);
        bodyBlock.setValue(myCalculateOrderPriceSEI_calculateOrderPrice_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }
    
    protected void processingHook(StreamingHandlerState state)
        throws Exception {
        // Dispatches on the same operation code again. Any code other than
        // calculateOrderPrice_OPCODE is rejected as unrecognized.
        switch (state.getRequest().getOperationCode()) {
            case calculateOrderPrice_OPCODE:
                invoke_calculateOrderPrice(state);
                break;
            default:
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }
    
    public String getDefaultEnvelopeEncodingStyle() {
        // The SOAP 1.1 encoding URI, the same style initialize uses to look up the struct
        // serializers.
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    
    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }
    
    @Override
    public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName name) {
        // A null name maps to -1. getMethodForOpcode treats -1 as out of range and returns null
        // for it.
        if (name == null)
            return -1;
        if (name.equals(ns1_calculateOrderPrice_calculateOrderPrice_QNAME)) {
            return calculateOrderPrice_OPCODE;
        }
        // Names this tie does not know are left to TieBase.
        return super.getOpcodeForFirstBodyElementName(name);
    }
    
    /**
     * Finds the interface method by name and by its two String parameter types, in the order
     * orderId then locale as the invoke passes them. Any other opcode returns null.
     */
    private Method internalGetMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException {
        Method theMethod = null;
        switch (opcode) {
            case calculateOrderPrice_OPCODE:
                {
                    Class[] carray = {String.class, String.class};
                    theMethod = CalculateOrderPriceSEI.class.getMethod("calculateOrderPrice", carray);
                    break;
                }
            default:
                break;
        }
        return theMethod;
    }
    
    /**
     * One slot per operation, indexed by opcode. Each slot is filled lazily by getMethodForOpcode.
     */
    private Method[] methodMap = new Method[1];
    
    public Method getMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException {
        // These bounds keep the index inside methodMap, whose only valid index is 0. For example
        // -1, the value for a null name, and 1 both return null without touching the array.
        if (opcode <= -1)
            return null;
        if (opcode >= 1)
            return null;
        // The reflective lookup runs only the first time. After that the cached Method is
        // returned.
        if (methodMap[opcode] == null)
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        return methodMap[opcode];
    }
    
    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    
    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    private void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // initialize internal serializers
        ns1_myCalculateOrderPriceSEI_calculateOrderPrice_RequestStruct_SOAPSerializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
            CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct.class, ns1_calculateOrderPrice_TYPE_QNAME);
        // Both struct serializers are looked up by Java class and XML type QName under SOAP
        // encoding. The fault serializer then gets the same registry so it can resolve its
        // exception detail serializers.
        ns1_myCalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct_SOAPSerializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
            CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct.class, ns1_calculateOrderPriceResponse_TYPE_QNAME);
        ((Initializable) myCalculateOrderPriceSEI_calculateOrderPrice_Fault_SOAPSerializer).initialize(registry);
    }
    
    // internal constants
    private static final QName portName = new QName("http://www.atg.com/webservices",
        "CalculateOrderPriceSEIPort");
    /**
     * Used both as the request operation code and as the index into methodMap, so it has to stay
     * below methodMap's length.
     */
    private static final int calculateOrderPrice_OPCODE = 0;
    /**
     * This field initializer runs before the constructor body, so the fault serializer already
     * exists when initialize casts it to Initializable. The wrapper is given false and the inner
     * fault serializer is given true and false.
     */
    private final CombinedSerializer myCalculateOrderPriceSEI_calculateOrderPrice_Fault_SOAPSerializer
        = new ReferenceableSerializerImpl(false, new CalculateOrderPriceSEI_calculateOrderPrice_Fault_SOAPSerializer(true, false));
    
    /**
     * The element name and the type name share a local part. The element constant is matched
     * against incoming body elements, and the type constant is used for the registry lookup.
     */
    private static final QName ns1_calculateOrderPrice_calculateOrderPrice_QNAME = new QName("http://www.atg.com/webservices", "calculateOrderPrice");
    private static final QName ns1_calculateOrderPrice_TYPE_QNAME = new QName("http://www.atg.com/webservices", "calculateOrderPrice");
    private CombinedSerializer ns1_myCalculateOrderPriceSEI_calculateOrderPrice_RequestStruct_SOAPSerializer;
    private static final QName ns1_calculateOrderPrice_calculateOrderPriceResponse_QNAME = new QName("http://www.atg.com/webservices", "calculateOrderPriceResponse");
    private static final QName ns1_calculateOrderPriceResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices", "calculateOrderPriceResponse");
    private CombinedSerializer ns1_myCalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct_SOAPSerializer;
    /**
     * Alternating prefix and namespace URI pairs, four in all, returned by
     * getNamespaceDeclarations.
     */
    private static final String[] myNamespace_declarations = {
        "ns0",
        "http://www.atg.com/atg.commerce.pricing",
        "ns1",
        "http://www.atg.com/atg.security",
        "ns2",
        "http://www.atg.com/webservices",
        "ns3",
        "http://www.atg.com/atg.commerce.pricing.result"
    };
    /**
     * An empty array, so this tie declares no SOAP headers as understood.
     */
    private static final QName[] understoodHeaderNames = new QName[0];
    
}
