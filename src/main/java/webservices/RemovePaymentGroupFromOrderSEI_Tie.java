/*
 * Server-side tie that turns a SOAP request into a call on the service endpoint, and the call's
 * result or failure into a SOAP response. peekFirstBodyElement stores an opcode on the request,
 * and readFirstBodyElement and processingHook switch on it to deserialize the request struct and
 * then to invoke the target. invoke writes either an empty response struct or a fault into the
 * response body. Serializers come from the registry built at construction and are fetched once in
 * initialize, so every request this tie handles shares them. Only one operation exists, with
 * opcode 0.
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

public class RemovePaymentGroupFromOrderSEI_Tie extends TieBase
  implements SerializerConstants
{
  public RemovePaymentGroupFromOrderSEI_Tie()
    throws Exception
  {
    // initialize reads the base class's internalTypeMappingRegistry to fetch serializers. The
    // fault serializer field is already set at that point, because field initializers run right
    // after super returns.
    super(new RemovePaymentGroupFromOrderSEIService_SerializerRegistry().getRegistry());
    initialize(this.internalTypeMappingRegistry);
  }

  private void invoke_removePaymentGroupFromOrder(StreamingHandlerState state)
    throws Exception
  {
    RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct = null;

    // The stored body value may be a SOAPDeserializationState that wraps the struct rather than
    // the struct itself, so both forms are reduced to the request struct.
    Object myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStructObj = state.getRequest().getBody().getValue();

    if ((myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStructObj instanceof SOAPDeserializationState))
      myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct = (RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct)((SOAPDeserializationState)myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStructObj).getInstance();
    else {
      myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct = (RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct)myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStructObj;
    }
    try
    {
      ((RemovePaymentGroupFromOrderSEI)getTarget()).removePaymentGroupFromOrder(myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct.getOrderId(), myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct.getPaymentGroupId());

      // The operation returns nothing, so the response is an empty struct written under the
      // removePaymentGroupFromOrderResponse element, using the serializer fetched in initialize.
      RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct = new RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct();

      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_removePaymentGroupFromOrder_removePaymentGroupFromOrderResponse_QNAME);
      bodyBlock.setValue(myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct);
      bodyBlock.setSerializer(this.ns1_myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct_SOAPSerializer);
      state.getResponse().setBody(bodyBlock);
    }
    catch (CommerceException e) {
      // Each checked exception of the operation becomes a Server fault whose fault string is the
      // exception class name and whose detail is the exception, written by the shared fault
      // serializer. setFailure marks the response as a fault. Any other exception escapes this
      // method.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.CommerceException", null, e);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    } catch (atg.security.SecurityException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    } catch (SOAPFaultException e) {
      // A SOAPFaultException already carries its code, string, actor and detail, which are copied
      // as they are. A new SOAPFaultInfoSerializer is built for each fault, with its second flag
      // true when there is no detail.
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
    // Only the removePaymentGroupFromOrder element is accepted, and its opcode is stored on the
    // request for the later dispatch steps. Any other element name fails with a protocol violation
    // that carries that name.
    if (bodyReader.getName().equals(ns1_removePaymentGroupFromOrder_removePaymentGroupFromOrder_QNAME)) {
      state.getRequest().setOperationCode(removePaymentGroupFromOrder_OPCODE);
      return;
    }
    throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
  }

  protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    int opcode = state.getRequest().getOperationCode();
    switch (opcode)
    {
    case removePaymentGroupFromOrder_OPCODE:
      deserialize_removePaymentGroupFromOrder(bodyReader, deserializationContext, state);
      return;
    }
    // Reached only when an opcode other than 0 was stored on the request.
    throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
  }

  private void deserialize_removePaymentGroupFromOrder(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // Deserializes the whole body element with the request struct serializer and stores the result
    // as the request body, where invoke later unwraps it.
    Object myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStructObj = this.ns1_myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct_SOAPSerializer.deserialize(ns1_removePaymentGroupFromOrder_removePaymentGroupFromOrder_QNAME, bodyReader, deserializationContext);

    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_removePaymentGroupFromOrder_removePaymentGroupFromOrder_QNAME);

    bodyBlock.setValue(myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStructObj);
    state.getRequest().setBody(bodyBlock);
  }

  protected void processingHook(StreamingHandlerState state)
    throws Exception
  {
    switch (state.getRequest().getOperationCode())
    {
    case removePaymentGroupFromOrder_OPCODE:
      invoke_removePaymentGroupFromOrder(state);
      return;
    }
    // Like readFirstBodyElement, any opcode other than 0 ends in a protocol violation that carries
    // the number.
    throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
  }

  public String getDefaultEnvelopeEncodingStyle()
  {
    // Matches the SOAP 1.1 encoding under which every serializer in the registry was registered.
    return "http://schemas.xmlsoap.org/soap/encoding/";
  }

  public String getImplicitEnvelopeEncodingStyle()
  {
    return "";
  }

  public int getOpcodeForFirstBodyElementName(QName name)
  {
    // A null name gives -1, which getMethodForOpcode treats as out of range. The operation's
    // element gives 0, and any other name is left to the base class.
    if (name == null) {
      return -1;
    }if (name.equals(ns1_removePaymentGroupFromOrder_removePaymentGroupFromOrder_QNAME)) {
      return removePaymentGroupFromOrder_OPCODE;
    }
    return super.getOpcodeForFirstBodyElementName(name);
  }

  private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    Method theMethod = null;

    // For opcode 0 the method is found by reflection on the endpoint interface with two String
    // parameters, orderId then paymentGroupId. Any other opcode leaves the result null.
    switch (opcode)
    {
    case removePaymentGroupFromOrder_OPCODE:
     Class[] paramTypes = new Class[2];


     paramTypes[0] = String.class;


     paramTypes[1] = String.class;
      theMethod = RemovePaymentGroupFromOrderSEI.class.getMethod("removePaymentGroupFromOrder", paramTypes);
    }

    return theMethod;
  }

  /**
   * Cache indexed by opcode with one slot for the single operation, filled lazily by
   * getMethodForOpcode.
   */
  private Method[] methodMap = new Method[1];

  public Method getMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    // Bounds the opcode to the one slot: -1 or 1 return null, while 0 is looked up once by
    // reflection and then served from methodMap.
    if (opcode <= -1) {
      return null;
    }if (opcode >= 1) {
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
    // Both serializers are fetched by SOAP 1.1 encoding, Java class and type name, and each type
    // name has the same namespace and local name the serializer registry registered. The fault
    // serializer is not fetched from the registry; it is handed the registry through its own
    // initialize.
    this.ns1_myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct_SOAPSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct.class, ns1_removePaymentGroupFromOrderResponse_TYPE_QNAME));

    this.ns1_myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct_SOAPSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct.class, ns1_removePaymentGroupFromOrder_TYPE_QNAME));

    ((Initializable)this.myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_Fault_SOAPSerializer).initialize(registry);
  }

  private static final QName portName = new QName("http://www.atg.com/webservices", "RemovePaymentGroupFromOrderSEIPort");

  private static final int removePaymentGroupFromOrder_OPCODE = 0;

  /**
   * Built with the instance before the constructor body calls initialize on it, and shared by the
   * faults for both checked exceptions.
   */
  private final CombinedSerializer myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_Fault_SOAPSerializer(true, false));

  /**
   * Element and type names have equal values. The element names drive opcode matching and body
   * blocks, and the type names drive the registry lookups in initialize.
   */
  private static final QName ns1_removePaymentGroupFromOrder_removePaymentGroupFromOrder_QNAME = new QName("http://www.atg.com/webservices", "removePaymentGroupFromOrder");

  private static final QName ns1_removePaymentGroupFromOrder_TYPE_QNAME = new QName("http://www.atg.com/webservices", "removePaymentGroupFromOrder");

  private CombinedSerializer ns1_myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct_SOAPSerializer;

  private static final QName ns1_removePaymentGroupFromOrder_removePaymentGroupFromOrderResponse_QNAME = new QName("http://www.atg.com/webservices", "removePaymentGroupFromOrderResponse");

  private static final QName ns1_removePaymentGroupFromOrderResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices", "removePaymentGroupFromOrderResponse");

  private CombinedSerializer ns1_myRemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct_SOAPSerializer;

  /**
   * Prefix and namespace URI pairs, flattened as prefix then URI and returned by
   * getNamespaceDeclarations: ns0 for the commerce exception, ns1 for the security exception, ns2
   * for the service types.
   */
  private static final String[] myNamespace_declarations = { "ns0", "http://www.atg.com/atg.commerce", "ns1", "http://www.atg.com/atg.security", "ns2", "http://www.atg.com/webservices" };

  /**
   * Empty, so getUnderstoodHeaders names no header.
   */
  private static final QName[] understoodHeaderNames = new QName[0];
}
