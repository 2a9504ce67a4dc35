/*
 * Serves the single SOAP operation that removes a credit card from an order, on top of the
 * streaming server base class. For each request, peekFirstBodyElement maps the first body element
 * name to opcode 0. readFirstBodyElement then deserializes the request struct into the request
 * body, and processingHook invokes the target with the order id and card number. The response body
 * is either an empty response struct or a fault block. The request, response and fault serializers
 * are null until the constructor's initialize call has fetched or initialized them from the
 * registry.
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

public class RemoveCreditCardFromOrderSEI_Tie
  extends TieBase
  implements SerializerConstants
{
  private static final QName portName = new QName("http://www.atg.com/webservices", "RemoveCreditCardFromOrderSEIPort");
  /**
   * The only operation code; it also indexes the one-slot methodMap, so any other value is treated
   * as unknown.
   */
  private static final int removeCreditCardFromOrder_OPCODE = 0;
  /**
   * Writes the detail of CommerceException and SecurityException faults; it is only usable after
   * initialize passes it the registry.
   */
  private final CombinedSerializer faultSerializer = new ReferenceableSerializerImpl(false, new RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_Fault_SOAPSerializer(true, false));
  
  public RemoveCreditCardFromOrderSEI_Tie()
    throws Exception
  {
    super(new RemoveCreditCardFromOrderSEIService_SerializerRegistry().getRegistry());
    // Must follow super so the inherited registry is in place; without it both struct serializer
    // fields stay null and the fault serializer has no registry.
    initialize(internalTypeMappingRegistry);
  }
  
  private void invoke_removeCreditCardFromOrder(StreamingHandlerState state)
    throws Exception
  {
    RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct requestStruct = null;
    // The body value is whatever deserialize_removeCreditCardFromOrder stored, either the finished
    // struct or a SOAPDeserializationState whose instance holds it.
    Object requestStructObj = state.getRequest().getBody().getValue();
    if ((requestStructObj instanceof SOAPDeserializationState)) {
      requestStruct = (RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct)((SOAPDeserializationState)requestStructObj).getInstance();
    } else {
      requestStruct = (RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct)requestStructObj;
    }
    try
    {
      ((RemoveCreditCardFromOrderSEI)getTarget()).removeCreditCardFromOrder(requestStruct.getOrderId(), requestStruct.getCreditCardNumber());
      RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_ResponseStruct responseStruct = new RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_ResponseStruct();
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(removeCreditCardFromOrderResponseQName);
      bodyBlock.setValue(responseStruct);
      bodyBlock.setSerializer(responseStructSerializer);
      state.getResponse().setBody(bodyBlock);
    }
    catch (CommerceException e)
    {
      // Becomes a server fault whose fault string is the exception class name, with no actor and
      // the exception itself as detail, which the fault serializer writes under its
      // CommerceException element.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.CommerceException", null, e);
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(faultSerializer);
      state.getResponse().setBody(faultBlock);
      // Marks the response as a fault; exceptions other than the three caught here are not turned
      // into fault blocks and leave through the throws clause.
      state.getResponse().setFailure(true);
    }
    catch (atg.security.SecurityException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(faultSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e)
    {
      // The exception supplies its own code, string, actor and detail, so a plain fault serializer
      // is used instead of faultSerializer; its second argument is true only when there is no
      // detail.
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
    // Only the element name is checked here; any other name, for example one with a different
    // namespace, is rejected with that name in the message.
    if (bodyReader.getName().equals(removeCreditCardFromOrderQName)) {
      state.getRequest().setOperationCode(removeCreditCardFromOrder_OPCODE);
    } else {
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
    }
  }
  
  protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    int opcode = state.getRequest().getOperationCode();
    // Relies on peekFirstBodyElement having set the opcode; any value other than 0 is rejected
    // with the number as text.
    switch (opcode)
    {
    case removeCreditCardFromOrder_OPCODE: 
      deserialize_removeCreditCardFromOrder(bodyReader, deserializationContext, state);
      return;
    }
    throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
  }
  
  private void deserialize_removeCreditCardFromOrder(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // The result may still be a SOAPDeserializationState if parts of the struct were not yet
    // resolved; it is stored as is and unwrapped in invoke_removeCreditCardFromOrder.
    Object requestStructObj = requestStructSerializer.deserialize(removeCreditCardFromOrderQName, bodyReader, deserializationContext);
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(removeCreditCardFromOrderQName);
    bodyBlock.setValue(requestStructObj);
    state.getRequest().setBody(bodyBlock);
  }
  
  protected void processingHook(StreamingHandlerState state)
    throws Exception
  {
    // Runs once the body has been read; the switch repeats the opcode check so an unknown code
    // fails before any service call.
    switch (state.getRequest().getOperationCode())
    {
    case removeCreditCardFromOrder_OPCODE: 
      invoke_removeCreditCardFromOrder(state);
      break;
    default: 
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
    }
  }
  
  public String getDefaultEnvelopeEncodingStyle()
  {
    return "http://schemas.xmlsoap.org/soap/encoding/";
  }
  
  public String getImplicitEnvelopeEncodingStyle()
  {
    return "";
  }
  
  /**
   * Null yields -1, the matching request element yields 0, and every other name is left to the
   * base class.
   */
  public int getOpcodeForFirstBodyElementName(QName name)
  {
    if (name == null) {
      return -1;
    }
    if (name.equals(removeCreditCardFromOrderQName)) {
      return removeCreditCardFromOrder_OPCODE;
    }
    return super.getOpcodeForFirstBodyElementName(name);
  }
  
  private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    Method theMethod = null;
    switch (opcode)
    {
    case removeCreditCardFromOrder_OPCODE: 
      // Two String parameters, matching the order id and card number passed in
      // invoke_removeCreditCardFromOrder; unknown opcodes leave theMethod null.
      Class[] parameterTypes = { String.class, String.class };
      theMethod = RemoveCreditCardFromOrderSEI.class.getMethod("removeCreditCardFromOrder", parameterTypes);
      break;
    }
    return theMethod;
  }
  
  // Lazily resolved service methods, indexed by opcode
  private Method[] methodMap = new Method[1];
  
  public Method getMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    // Only opcode 0 passes both bounds: -1 and 1 return null, while 0 is resolved by reflection on
    // first use and then served from methodMap.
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
  
  protected String[] getNamespaceDeclarations()
  {
    return namespaceDeclarations;
  }
  
  /**
   * The element name and the type name are equal QNames; the element name matches and labels body
   * blocks, while the type name is only used for the registry lookups in initialize.
   */
  private static final QName removeCreditCardFromOrderQName = new QName("http://www.atg.com/webservices", "removeCreditCardFromOrder");
  private static final QName removeCreditCardFromOrderTypeQName = new QName("http://www.atg.com/webservices", "removeCreditCardFromOrder");
  private CombinedSerializer requestStructSerializer;
  private static final QName removeCreditCardFromOrderResponseQName = new QName("http://www.atg.com/webservices", "removeCreditCardFromOrderResponse");
  private static final QName removeCreditCardFromOrderResponseTypeQName = new QName("http://www.atg.com/webservices", "removeCreditCardFromOrderResponse");
  private CombinedSerializer responseStructSerializer;
  /**
   * Pairs of prefix and namespace URI: ns0, ns1 and ns2.
   */
  private static final String[] namespaceDeclarations = { "ns0", "http://www.atg.com/atg.commerce", "ns1", "http://www.atg.com/atg.security", "ns2", "http://www.atg.com/webservices" };
  /**
   * No SOAP headers are declared as understood.
   */
  private static final QName[] understoodHeaderNames = new QName[0];
  
  public QName[] getUnderstoodHeaders()
  {
    return understoodHeaderNames;
  }
  
  private void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Both lookups use SOAP encoding, the Java struct class and the XML type name; the fault
    // serializer is initialized last, with the same registry.
    responseStructSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_ResponseStruct.class, removeCreditCardFromOrderResponseTypeQName));
    requestStructSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct.class, removeCreditCardFromOrderTypeQName));
    ((Initializable)faultSerializer).initialize(registry);
  }
}
