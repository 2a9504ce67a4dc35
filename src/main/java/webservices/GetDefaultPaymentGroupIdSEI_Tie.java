/*
 * Routes incoming SOAP requests for the single payment group operation to the service target and
 * writes back its result or a fault. A request passes through three steps. peekFirstBodyElement
 * maps the body element name to an operation code, readFirstBodyElement deserializes the request
 * struct into the request body, and processingHook invokes the target and sets the response body.
 * The operation code stored on the request is the state these steps share. Serializers come from
 * the registry built in the constructor and are resolved once in initialize, before any request is
 * served.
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

public class GetDefaultPaymentGroupIdSEI_Tie
  extends TieBase
  implements SerializerConstants
{
  public GetDefaultPaymentGroupIdSEI_Tie()
    throws Exception
  {
    super(new GetDefaultPaymentGroupIdSEIService_SerializerRegistry().getRegistry());
    
    // Instance field initializers run after super returns, so the fault serializer already exists
    // when initialize uses it; the request and response serializer fields stay null until this
    // line.
    initialize(this.internalTypeMappingRegistry);
  }
  
  private void invoke_getDefaultPaymentGroupId(StreamingHandlerState state)
    throws Exception
  {
    GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct = null;
    // The body value is whatever deserialize_getDefaultPaymentGroupId stored, either the struct
    // itself or a deserialization state wrapping it.
    Object myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStructObj = state.getRequest().getBody().getValue();
    if ((myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStructObj instanceof SOAPDeserializationState)) {
      // For a pending state, getInstance yields the struct object being filled in.
      myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct = (GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct)((SOAPDeserializationState)myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStructObj).getInstance();
    } else {
      myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct = (GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct)myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStructObj;
    }
    try
    {
      // Only CommerceException, SecurityException and SOAPFaultException are turned into faults
      // below; any other exception from the target propagates out of this method.
      String _return = ((GetDefaultPaymentGroupIdSEI)getTarget()).getDefaultPaymentGroupId(myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct.getOrderId());
      
      GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct = new GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct();
      myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct.set_return(_return);
      // The response block uses the response element name and the serializer resolved in
      // initialize.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDefaultPaymentGroupId_getDefaultPaymentGroupIdResponse_QNAME);
      bodyBlock.setValue(myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct);
      bodyBlock.setSerializer(this.ns1_myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct_SOAPSerializer);
      state.getResponse().setBody(bodyBlock);
    }
    catch (CommerceException e)
    {
      // Declared exceptions become server faults whose fault string is the exception's class name
      // and whose detail is the exception itself. The fault serializer writes them, and setFailure
      // marks the response as a fault.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.CommerceException", null, e);
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
    catch (atg.security.SecurityException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e)
    {
      // Copies code, string, actor and detail from the exception; the serializer's second argument
      // is true only when there is no detail.
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
  }
  
  protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // Only the operation's request element name is accepted; any other first body element raises a
    // protocol violation that names that element.
    if (bodyReader.getName().equals(ns1_getDefaultPaymentGroupId_getDefaultPaymentGroupId_QNAME))
    {
      state.getRequest().setOperationCode(getDefaultPaymentGroupId_OPCODE);
    }
    else
    {
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
    }
  }
  
  protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // Relies on peekFirstBodyElement having set the operation code earlier.
    int opcode = state.getRequest().getOperationCode();
    switch (opcode)
    {
    case getDefaultPaymentGroupId_OPCODE: 
      deserialize_getDefaultPaymentGroupId(bodyReader, deserializationContext, state);
      break;
    default: 
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
    }
  }
  
  private void deserialize_getDefaultPaymentGroupId(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // The result may be incomplete, so it is stored as is and unwrapped later in
    // invoke_getDefaultPaymentGroupId.
    Object myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStructObj = this.ns1_myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct_SOAPSerializer.deserialize(ns1_getDefaultPaymentGroupId_getDefaultPaymentGroupId_QNAME, bodyReader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDefaultPaymentGroupId_getDefaultPaymentGroupId_QNAME);
    bodyBlock.setValue(myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStructObj);
    state.getRequest().setBody(bodyBlock);
  }
  
  protected void processingHook(StreamingHandlerState state)
    throws Exception
  {
    // Same dispatch as readFirstBodyElement; any code other than 0 raises a protocol violation
    // carrying that number.
    switch (state.getRequest().getOperationCode())
    {
    case getDefaultPaymentGroupId_OPCODE: 
      invoke_getDefaultPaymentGroupId(state);
      break;
    default: 
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
    }
  }
  
  /**
   * Responses default to SOAP 1.1 encoding.
   */
  public String getDefaultEnvelopeEncodingStyle()
  {
    return "http://schemas.xmlsoap.org/soap/encoding/";
  }
  
  public String getImplicitEnvelopeEncodingStyle()
  {
    return "";
  }
  
  public int getOpcodeForFirstBodyElementName(QName name)
  {
    // A null name yields -1, a code that no switch here accepts; a matching name yields 0; other
    // names are left to the base class.
    if (name == null) {
      return -1;
    }
    if (name.equals(ns1_getDefaultPaymentGroupId_getDefaultPaymentGroupId_QNAME)) {
      return getDefaultPaymentGroupId_OPCODE;
    }
    return super.getOpcodeForFirstBodyElementName(name);
  }
  
  private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    Method theMethod = null;
    switch (opcode)
    {
    case getDefaultPaymentGroupId_OPCODE: 
      // The parameter types match the single String orderId argument of the service interface
      // method.
      Class[] carray = { String.class };
      
      theMethod = GetDefaultPaymentGroupIdSEI.class.getMethod("getDefaultPaymentGroupId", carray);
      
      break;
    }
    // Any other opcode falls out of the switch and returns null.
    return theMethod;
  }
  
  /**
   * Lazy cache indexed by operation code; its length of one matches the single valid code 0.
   */
  private Method[] methodMap = new Method[1];
  
  public Method getMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    // Only opcode 0 passes these bounds checks. For example, -1 or 1 returns null without touching
    // the array, while 0 looks up the Method by reflection once and then reuses the cached value.
    if (opcode <= -1) {
      return null;
    }
    if (opcode >= 1) {
      return null;
    }
    if (this.methodMap[opcode] == null) {
      this.methodMap[opcode] = internalGetMethodForOpcode(opcode);
    }
    return this.methodMap[opcode];
  }
  
  protected String[] getNamespaceDeclarations()
  {
    return myNamespace_declarations;
  }
  
  public QName[] getUnderstoodHeaders()
  {
    return understoodHeaderNames;
  }
  
  private void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Looked up under SOAP 1.1 encoding by Java class and XML type, which must match what the
    // serializer registry registered.
    this.ns1_myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct_SOAPSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct.class, ns1_getDefaultPaymentGroupId_TYPE_QNAME));
    
    this.ns1_myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct_SOAPSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct.class, ns1_getDefaultPaymentGroupIdResponse_TYPE_QNAME));
    
    ((Initializable)this.myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_Fault_SOAPSerializer).initialize(registry);
  }
  
  private static final QName portName = new QName("http://www.atg.com/webservices", "GetDefaultPaymentGroupIdSEIPort");
  /**
   * The only operation code; it is also the index into methodMap.
   */
  private static final int getDefaultPaymentGroupId_OPCODE = 0;
  /**
   * Created per tie instance by a field initializer rather than taken from the registry, and
   * initialized separately in initialize.
   */
  private final CombinedSerializer myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_Fault_SOAPSerializer(true, false));
  private static final QName ns1_getDefaultPaymentGroupId_getDefaultPaymentGroupId_QNAME = new QName("http://www.atg.com/webservices", "getDefaultPaymentGroupId");
  private static final QName ns1_getDefaultPaymentGroupId_TYPE_QNAME = new QName("http://www.atg.com/webservices", "getDefaultPaymentGroupId");
  private CombinedSerializer ns1_myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct_SOAPSerializer;
  private static final QName ns1_getDefaultPaymentGroupId_getDefaultPaymentGroupIdResponse_QNAME = new QName("http://www.atg.com/webservices", "getDefaultPaymentGroupIdResponse");
  private static final QName ns1_getDefaultPaymentGroupIdResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices", "getDefaultPaymentGroupIdResponse");
  private CombinedSerializer ns1_myGetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct_SOAPSerializer;
  /**
   * Alternating prefix and namespace pairs, binding ns0, ns1 and ns2 to the commerce, security and
   * webservices namespaces.
   */
  private static final String[] myNamespace_declarations = { "ns0", "http://www.atg.com/atg.commerce", "ns1", "http://www.atg.com/atg.security", "ns2", "http://www.atg.com/webservices" };
  /**
   * Empty, so this tie declares no SOAP headers as understood.
   */
  private static final QName[] understoodHeaderNames = new QName[0];
}
