/*
 * Dispatches SOAP requests for a single operation, addShippingAddressToOrder, to the target object
 * and writes back either a response struct or a SOAP fault. The constructor gets a type mapping
 * registry from AddShippingAddressToOrderSEIService_SerializerRegistry, and initialize pulls the
 * request and response serializers out of it and prepares the fault serializer. A request passes
 * through three steps that share the StreamingHandlerState. peekFirstBodyElement stores an opcode
 * from the first body element's name, readFirstBodyElement deserializes the request struct into
 * the request body, and processingHook calls invoke_addShippingAddressToOrder, which calls the
 * target and fills the response body. The opcode set in the first step is what the later two steps
 * switch on, so peekFirstBodyElement must run first.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.core.util.ContactInfo;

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

public class AddShippingAddressToOrderSEI_Tie extends TieBase implements SerializerConstants
{
  public AddShippingAddressToOrderSEI_Tie()
    throws Exception
  {
    // The inherited internalTypeMappingRegistry is passed to initialize after super returns.
    // Without that call the request and response serializer fields stay null, and reading or
    // answering a request would fail.
    super(new AddShippingAddressToOrderSEIService_SerializerRegistry()
      .getRegistry());
    initialize(internalTypeMappingRegistry);
  }

  private void invoke_addShippingAddressToOrder(StreamingHandlerState state)
    throws Exception
  {
    Object responseStruct = null;
    Object fault = null;
    AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct requestStruct = null;

    Object requestStructObj = state.getRequest().getBody()
      .getValue();

    // The request serializer can return a SOAPDeserializationState instead of a finished struct,
    // so getInstance is used to reach the built object in that case.
    if ((requestStructObj instanceof SOAPDeserializationState))
      requestStruct = (AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct)((SOAPDeserializationState)requestStructObj).getInstance();
    else {
      requestStruct = (AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct)requestStructObj;
    }

    // Only CommerceException, SecurityException and SOAPFaultException are turned into fault
    // bodies here; any other exception from the target leaves this method uncaught.
    try
    {
      // The order id and the ContactInfo address come from the deserialized request struct, and
      // the returned String becomes the response struct's _return.
      String _return = ((AddShippingAddressToOrderSEI)getTarget()).addShippingAddressToOrder(requestStruct.getOrderId(), requestStruct.getAddress());

      responseStruct = new AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct();
      ((AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct)responseStruct).set_return(_return);

      // The response is written under the addShippingAddressToOrderResponse element name, using
      // the serializer looked up in initialize.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_addShippingAddressToOrder_addShippingAddressToOrderResponse_QNAME);

      bodyBlock.setValue(responseStruct);
      bodyBlock.setSerializer(this.ns1_myAddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct_SOAPSerializer);

      state.getResponse().setBody(bodyBlock);
    } catch (CommerceException e) {
      // The fault string is the exception's class name, and the caught exception itself becomes
      // the fault detail. The fault serializer then writes it as a CommerceException or
      // SecurityException detail entry.
      fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.CommerceException", null, e);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myAddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      // setFailure flags the response as a fault instead of a normal result.
      state.getResponse().setFailure(true);
    } catch (atg.security.SecurityException e) {
      fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myAddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    } catch (SOAPFaultException e) {
      // A SOAPFaultException supplies its own code, string, actor and detail, and these are copied
      // into the fault unchanged.
      fault = new SOAPFaultInfo(e
        .getFaultCode(), e
        .getFaultString(), e
        .getFaultActor(), e
        .getDetail());

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      faultBlock.setValue(fault);
      // A fresh serializer is made for each such fault; its second argument, isNullable, is true
      // only when the exception carries no detail.
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, 
        e
        .getDetail() == null));

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
  }

  protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // Only the addShippingAddressToOrder element is recognized; any other first body element ends
    // the request with a protocol violation naming that element.
    if (bodyReader.getName().equals(ns1_addShippingAddressToOrder_addShippingAddressToOrder_QNAME))
    {
      state.getRequest().setOperationCode(addShippingAddressToOrder_OPCODE);
    }
    else throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
  }

  protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    int opcode = state.getRequest().getOperationCode();
    // The opcode was stored by peekFirstBodyElement, so only 0 reaches the deserializer here.
    switch (opcode)
    {
    case addShippingAddressToOrder_OPCODE:
      deserialize_addShippingAddressToOrder(bodyReader, deserializationContext, state);

      break;
    default:
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
    }
  }

  private void deserialize_addShippingAddressToOrder(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // The result may still be an incomplete SOAPDeserializationState;
    // invoke_addShippingAddressToOrder unwraps it later.
    Object requestStructObj = this.ns1_myAddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct_SOAPSerializer.deserialize(ns1_addShippingAddressToOrder_addShippingAddressToOrder_QNAME, bodyReader, deserializationContext);

    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_addShippingAddressToOrder_addShippingAddressToOrder_QNAME);

    bodyBlock.setValue(requestStructObj);

    state.getRequest().setBody(bodyBlock);
  }

  protected void processingHook(StreamingHandlerState state)
    throws Exception
  {
    switch (state.getRequest().getOperationCode()) {
    case addShippingAddressToOrder_OPCODE:
      invoke_addShippingAddressToOrder(state);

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

  public int getOpcodeForFirstBodyElementName(QName name)
  {
    // A null name maps to -1, which getMethodForOpcode treats as having no method.
    if (name == null)
      return -1;
    if (name.equals(ns1_addShippingAddressToOrder_addShippingAddressToOrder_QNAME))
      return addShippingAddressToOrder_OPCODE;
    // Names other than the one operation element are left to the base class.
    return super.getOpcodeForFirstBodyElementName(name);
  }

  private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    Method theMethod = null;

    switch (opcode)
    {
    case addShippingAddressToOrder_OPCODE:
      // The parameter types String and ContactInfo must match the types of getOrderId and
      // getAddress, or getMethod throws NoSuchMethodException.
      Class[] carray = { String.class, ContactInfo.class };

      theMethod = AddShippingAddressToOrderSEI.class.getMethod("addShippingAddressToOrder", carray);

      break;
    }

    // Opcodes without a case return null.
    return theMethod;
  }

  /**
   * Holds one slot per opcode, filled the first time getMethodForOpcode is asked for it.
   */
  private Method[] methodMap = new Method[1];

  public Method getMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    // Only opcode 0 fits the one-slot array. For example, -1 and 1 both return null instead of
    // indexing outside methodMap.
    if (opcode <= -1) {
      return null;
    }
    if (opcode >= 1)
    {
      return null;
    }
    // The reflective lookup runs on the first call, and later calls return the cached Method.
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

  private static final QName portName = new QName("http://www.atg.com/webservices", "AddShippingAddressToOrderSEIPort");
  /**
   * Also used as the index into methodMap.
   */
  private static final int addShippingAddressToOrder_OPCODE = 0;
  /**
   * The fault serializer is built when the field is set, but it cannot be used until initialize
   * has passed the registry to it.
   */
  private final CombinedSerializer myAddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPSerializer = 
    new ReferenceableSerializerImpl(false, 
    new AddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPSerializer(
    true, false));

  private static final QName ns1_addShippingAddressToOrder_addShippingAddressToOrder_QNAME = new QName("http://www.atg.com/webservices", "addShippingAddressToOrder");

  /**
   * The type QName has the same namespace and local name as the element QName; it is the key for
   * the serializer lookup in initialize.
   */
  private static final QName ns1_addShippingAddressToOrder_TYPE_QNAME = new QName("http://www.atg.com/webservices", "addShippingAddressToOrder");

  private CombinedSerializer ns1_myAddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct_SOAPSerializer;
  private static final QName ns1_addShippingAddressToOrder_addShippingAddressToOrderResponse_QNAME = new QName("http://www.atg.com/webservices", 
    "addShippingAddressToOrderResponse");

  private static final QName ns1_addShippingAddressToOrderResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices", "addShippingAddressToOrderResponse");

  private CombinedSerializer ns1_myAddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct_SOAPSerializer;
  /**
   * Alternates prefix and namespace URI, so the eight entries declare four prefixes.
   */
  private static final String[] myNamespace_declarations = { "ns0", 
    "http://www.atg.com/atg.commerce", 
    "ns1", "http://www.atg.com/atg.security", 
    "ns2", "http://www.atg.com/webservices", 
    "ns3", "http://www.atg.com/atg.core.util" };
  /**
   * An empty array, so no SOAP header is declared as understood.
   */
  private static final QName[] understoodHeaderNames;

  static { understoodHeaderNames = new QName[0];
  }

  private void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Both lookups use the SOAP encoding style and key on the struct class together with its type
    // QName.
    this.ns1_myAddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct_SOAPSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct.class, ns1_addShippingAddressToOrder_TYPE_QNAME));

    this.ns1_myAddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct_SOAPSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct.class, ns1_addShippingAddressToOrderResponse_TYPE_QNAME));

    ((Initializable)this.myAddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPSerializer).initialize(registry);
  }
}
