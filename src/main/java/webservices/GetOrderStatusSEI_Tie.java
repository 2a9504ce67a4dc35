/*
 * Dispatches SOAP requests for a single operation, getOrderStatus, which takes a String order id
 * and returns an OrderStatus. peekFirstBodyElement maps the first body element's name to an opcode
 * on the request. readFirstBodyElement and processingHook then switch on that opcode: the first
 * deserializes the request struct into the request body, and the second calls the target and
 * writes a response or fault body. Serializer fields are set once during construction and shared
 * by every call. getMethodForOpcode resolves the Java method behind opcode 0 by reflection and
 * caches it.
 */
package webservices;

import atg.commerce.order.status.OrderStatus;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class GetOrderStatusSEI_Tie extends TieBase implements SerializerConstants { 

/**
 * Order matters here. super gets the registry, and field initializers then create the fault
 * serializer. Only after that does initialize look up the struct serializers and initialize the
 * fault serializer, using the inherited internalTypeMappingRegistry field.
 */
public GetOrderStatusSEI_Tie() throws Exception {
    super(new GetOrderStatusSEIService_SerializerRegistry().getRegistry());
    
    initialize(internalTypeMappingRegistry);
}

/**
 * Takes the request value left by deserialize_getOrderStatus, unwrapping it when deserialization
 * was deferred, and calls getOrderStatus on the target with its order id. It then sets either the
 * response struct or a fault as the response body. Only CommerceException, SecurityException and
 * SOAPFaultException become faults here; any other exception propagates out of processingHook.
 */
private void invoke_getOrderStatus(StreamingHandlerState state) throws Exception {
   GetOrderStatusSEI_getOrderStatus_RequestStruct myGetOrderStatusSEI_getOrderStatus_RequestStruct = null;
   Object myGetOrderStatusSEI_getOrderStatus_RequestStructObj = state.getRequest().getBody().getValue();
   // A SOAPDeserializationState stands for a value whose construction was deferred; getInstance
   // yields the built struct.
   if (myGetOrderStatusSEI_getOrderStatus_RequestStructObj instanceof SOAPDeserializationState) {
      myGetOrderStatusSEI_getOrderStatus_RequestStruct = (GetOrderStatusSEI_getOrderStatus_RequestStruct)((SOAPDeserializationState)myGetOrderStatusSEI_getOrderStatus_RequestStructObj).getInstance();
   }
   else {
      myGetOrderStatusSEI_getOrderStatus_RequestStruct = (GetOrderStatusSEI_getOrderStatus_RequestStruct)myGetOrderStatusSEI_getOrderStatus_RequestStructObj;
   }
   try {
      OrderStatus _return = ((GetOrderStatusSEI)getTarget()).getOrderStatus(
      myGetOrderStatusSEI_getOrderStatus_RequestStruct.getOrderId());
      GetOrderStatusSEI_getOrderStatus_ResponseStruct myGetOrderStatusSEI_getOrderStatus_ResponseStruct = new GetOrderStatusSEI_getOrderStatus_ResponseStruct();
      myGetOrderStatusSEI_getOrderStatus_ResponseStruct.set_return(_return);

      // The response element is getOrderStatusResponse in the webservices namespace, written by
      // the response struct serializer looked up in initialize.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getOrderStatus_getOrderStatusResponse_QNAME);
      bodyBlock.setValue(myGetOrderStatusSEI_getOrderStatus_ResponseStruct);
      bodyBlock.setSerializer(ns1_myGetOrderStatusSEI_getOrderStatus_ResponseStruct_SOAPSerializer);
      state.getResponse().setBody(bodyBlock);
   }
   catch (atg.commerce.CommerceException e) {
      // A checked service exception becomes a Server fault whose fault string is the exception
      // class name, with no actor and the exception itself as detail for the fault serializer to
      // write; setFailure(true) then flags the response.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.CommerceException", null, e);
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(myGetOrderStatusSEI_getOrderStatus_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
   }
   catch (atg.security.SecurityException e) {
      // Handled like the CommerceException branch; the shared fault serializer picks the
      // SecurityException element from the detail's runtime type.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(myGetOrderStatusSEI_getOrderStatus_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
   }
   catch (SOAPFaultException e) {
      // An explicit SOAPFaultException supplies its own code, string, actor and detail, so it is
      // written with a fresh SOAPFaultInfoSerializer rather than the operation's fault serializer.
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(),
                                              e.getFaultString(),
                                              e.getFaultActor(),
                                              e.getDetail());

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      // The arguments are encodeType false and isNullable, which is true only when the exception
      // carries no detail.
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
   }
}

/**
 * Only the getOrderStatus element in the webservices namespace is accepted, and its opcode, 0, is
 * stored on the request for readFirstBodyElement and processingHook. Any other name fails with
 * soap.operation.unrecognized carrying that name.
 */
protected void peekFirstBodyElement(XMLReader bodyReader,
    SOAPDeserializationContext deserializationContext,
    StreamingHandlerState state) throws Exception {
    if (bodyReader.getName().equals(ns1_getOrderStatus_getOrderStatus_QNAME)) {
        state.getRequest().setOperationCode(getOrderStatus_OPCODE);
        return;
    }
    throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
}

protected void readFirstBodyElement(
   XMLReader bodyReader,
   SOAPDeserializationContext deserializationContext,
    StreamingHandlerState state) throws Exception {
    // Relies on the opcode that peekFirstBodyElement stored; an unknown value fails with its
    // decimal text as the argument.
    int opcode = state.getRequest().getOperationCode();
    switch (opcode) {
    case getOrderStatus_OPCODE:
       deserialize_getOrderStatus(bodyReader, deserializationContext, state);
       break;
    default:
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
    }
}

/**
 * Deserializes the request struct with the serializer from initialize. The result, possibly still
 * a SOAPDeserializationState, is stored as the request body value that invoke_getOrderStatus later
 * unwraps.
 */
private void deserialize_getOrderStatus(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
   Object myGetOrderStatusSEI_getOrderStatus_RequestStructObj = ns1_myGetOrderStatusSEI_getOrderStatus_RequestStruct_SOAPSerializer.deserialize(ns1_getOrderStatus_getOrderStatus_QNAME, bodyReader, deserializationContext);
   SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getOrderStatus_getOrderStatus_QNAME);
   bodyBlock.setValue(myGetOrderStatusSEI_getOrderStatus_RequestStructObj);
   state.getRequest().setBody(bodyBlock);
}   

 protected void processingHook(StreamingHandlerState state) throws Exception {
    switch(state.getRequest().getOperationCode()) {
    case getOrderStatus_OPCODE:
        invoke_getOrderStatus(state);
        break;
    default:
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
    }
}

public String getDefaultEnvelopeEncodingStyle() {
    return "http://schemas.xmlsoap.org/soap/encoding/";
}

public String getImplicitEnvelopeEncodingStyle() {
    return "";
}

/**
 * The getOrderStatus name in the webservices namespace gives 0, and null gives -1 without
 * consulting the superclass; any other name is resolved by TieBase.
 */
public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName name) {
    if (name == null) {
        return -1;
    }
    if (name.equals(ns1_getOrderStatus_getOrderStatus_QNAME)) {
        return getOrderStatus_OPCODE;
    }
    return super.getOpcodeForFirstBodyElementName(name);
}

/**
 * Resolves opcode 0 to GetOrderStatusSEI.getOrderStatus(String) by reflection; any other opcode
 * leaves theMethod null.
 */
private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
    Method theMethod = null;
    switch (opcode) {
    case getOrderStatus_OPCODE: {
       Class[] carray = {String.class};
       theMethod = GetOrderStatusSEI.class.getMethod("getOrderStatus", carray);
          break;
       }
    }
    return theMethod;
}

/**
 * Holds one slot per operation, indexed by opcode and filled on first request by
 * getMethodForOpcode.
 */
private Method[] methodMap = new Method[1];

public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
    // Guards the array bounds: with one operation only opcode 0 is valid, so -1 and 1 both return
    // null instead of indexing outside methodMap.
    if (opcode <= -1) return null;
    if (opcode >= 1) return null;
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
 * Looks up SOAP-encoded serializers for the request and response structs by class and type QName,
 * then initializes the fault serializer with the same registry; invoke_getOrderStatus and
 * deserialize_getOrderStatus use all three.
 */
private void initialize(InternalTypeMappingRegistry registry) throws Exception {
     ns1_myGetOrderStatusSEI_getOrderStatus_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
         "http://schemas.xmlsoap.org/soap/encoding/", webservices.GetOrderStatusSEI_getOrderStatus_RequestStruct.class, ns1_getOrderStatus_TYPE_QNAME);
 
     ns1_myGetOrderStatusSEI_getOrderStatus_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
         "http://schemas.xmlsoap.org/soap/encoding/", webservices.GetOrderStatusSEI_getOrderStatus_ResponseStruct.class, ns1_getOrderStatusResponse_TYPE_QNAME);
 
     ((com.sun.xml.rpc.encoding.Initializable)myGetOrderStatusSEI_getOrderStatus_Fault_SOAPSerializer).initialize(registry);
}

private final static QName portName = new QName("http://www.atg.com/webservices", "GetOrderStatusSEIPort");

private final static int getOrderStatus_OPCODE = 0;

/**
 * Created during construction, before initialize casts it to Initializable and passes it the
 * registry.
 */
private final CombinedSerializer myGetOrderStatusSEI_getOrderStatus_Fault_SOAPSerializer = 
    new ReferenceableSerializerImpl(false, new webservices.GetOrderStatusSEI_getOrderStatus_Fault_SOAPSerializer(true, false)); 

private final static QName ns1_getOrderStatus_getOrderStatus_QNAME = new QName("http://www.atg.com/webservices", "getOrderStatus");

private final static QName ns1_getOrderStatus_TYPE_QNAME;
static {
    ns1_getOrderStatus_TYPE_QNAME = new QName("http://www.atg.com/webservices", "getOrderStatus");
}
private CombinedSerializer ns1_myGetOrderStatusSEI_getOrderStatus_RequestStruct_SOAPSerializer;


private final static QName ns1_getOrderStatus_getOrderStatusResponse_QNAME = new QName("http://www.atg.com/webservices", "getOrderStatusResponse");

private final static QName ns1_getOrderStatusResponse_TYPE_QNAME;
static {
    ns1_getOrderStatusResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices", "getOrderStatusResponse");
}
private CombinedSerializer ns1_myGetOrderStatusSEI_getOrderStatus_ResponseStruct_SOAPSerializer;


/**
 * A flat array of prefix and URI pairs, four pairs in all, returned by getNamespaceDeclarations.
 */
private final static String myNamespace_declarations[] = new String[] {
    "ns0", "http://www.atg.com/atg.commerce",
    "ns1", "http://www.atg.com/atg.security",
    "ns2", "http://www.atg.com/webservices",
    "ns3", "http://www.atg.com/atg.commerce.order.status",
};

/**
 * Empty, so getUnderstoodHeaders reports no header as understood.
 */
private final static QName understoodHeaderNames [] = {
};

}
