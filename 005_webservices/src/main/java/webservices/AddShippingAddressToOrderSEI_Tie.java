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

/**
 * Server-side tie for the single operation addShippingAddressToOrder. Every dispatch point knows
 * only opcode 0, so adding an operation means extending each switch, the name checks and methodMap
 * together.
 */
public class AddShippingAddressToOrderSEI_Tie extends TieBase implements SerializerConstants
{
  public AddShippingAddressToOrderSEI_Tie()
    throws Exception
  {
    // The base class keeps the registry built here. initialize must run after super, so that
    // internalTypeMappingRegistry is already set.
    super(new AddShippingAddressToOrderSEIService_SerializerRegistry()
      .getRegistry());
    initialize(internalTypeMappingRegistry);
  }

  private void invoke_addShippingAddressToOrder(StreamingHandlerState paramStreamingHandlerState)
    throws Exception
  {
    Object responseStruct = null;
    Object fault = null;
    AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct localAddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct = null;

    Object requestStructObj = paramStreamingHandlerState.getRequest().getBody()
      .getValue();

    // The body value is either the request struct itself or a deserialization state whose instance
    // is the struct, so both forms are unwrapped before the call.
    if ((requestStructObj instanceof SOAPDeserializationState))
      localAddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct = (AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct)((SOAPDeserializationState)requestStructObj).getInstance();
    else {
      localAddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct = (AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct)requestStructObj;
    }

    try
    {
      // Only CommerceException, SecurityException and SOAPFaultException become fault responses.
      // Any other exception propagates out of this method.
      String str = ((AddShippingAddressToOrderSEI)getTarget()).addShippingAddressToOrder(localAddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct.getOrderId(), localAddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct.getAddress());

      responseStruct = new AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct();
      ((AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct)responseStruct).set_return(str);

      SOAPBlockInfo localSOAPBlockInfo = new SOAPBlockInfo(ns1_addShippingAddressToOrder_addShippingAddressToOrderResponse_QNAME);

      localSOAPBlockInfo.setValue(responseStruct);
      localSOAPBlockInfo.setSerializer(this.ns1_myAddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct_SOAPSerializer);

      paramStreamingHandlerState.getResponse().setBody(localSOAPBlockInfo);
    } catch (CommerceException localCommerceException) {
      // The exception itself becomes the fault detail, and the fault string is its class name. The
      // fault serializer writes it under its own element, and setFailure marks the response as a
      // fault.
      fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.CommerceException", null, localCommerceException);

      SOAPBlockInfo localSOAPBlockInfo2 = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      localSOAPBlockInfo2.setValue(fault);
      localSOAPBlockInfo2.setSerializer(this.myAddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPSerializer);

      paramStreamingHandlerState.getResponse().setBody(localSOAPBlockInfo2);
      paramStreamingHandlerState.getResponse().setFailure(true);
    } catch (atg.security.SecurityException localSecurityException) {
      fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, localSecurityException);

      SOAPBlockInfo localSOAPBlockInfo3 = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      localSOAPBlockInfo3.setValue(fault);
      localSOAPBlockInfo3.setSerializer(this.myAddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPSerializer);

      paramStreamingHandlerState.getResponse().setBody(localSOAPBlockInfo3);
      paramStreamingHandlerState.getResponse().setFailure(true);
    } catch (SOAPFaultException localSOAPFaultException) {
      // Code, string, actor and detail are passed on exactly as thrown, unlike the two checked
      // exceptions above.
      fault = new SOAPFaultInfo(localSOAPFaultException
        .getFaultCode(), localSOAPFaultException
        .getFaultString(), localSOAPFaultException
        .getFaultActor(), localSOAPFaultException
        .getDetail());

      SOAPBlockInfo localSOAPBlockInfo4 = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      localSOAPBlockInfo4.setValue(fault);
      // A fresh serializer is built for each such fault. Its second flag is true exactly when the
      // exception carries no detail.
      localSOAPBlockInfo4.setSerializer(new SOAPFaultInfoSerializer(false, 
        localSOAPFaultException
        .getDetail() == null));

      paramStreamingHandlerState.getResponse().setBody(localSOAPBlockInfo4);
      paramStreamingHandlerState.getResponse().setFailure(true);
    }
  }

  protected void peekFirstBodyElement(XMLReader paramXMLReader, SOAPDeserializationContext paramSOAPDeserializationContext, StreamingHandlerState paramStreamingHandlerState)
    throws Exception
  {
    // Only the operation's request element is accepted. Any other first body element rejects the
    // message before its content is read.
    if (paramXMLReader.getName().equals(ns1_addShippingAddressToOrder_addShippingAddressToOrder_QNAME))
    {
      paramStreamingHandlerState.getRequest().setOperationCode(0);
    }
    else throw new SOAPProtocolViolationException("soap.operation.unrecognized", paramXMLReader.getName().toString());
  }

  protected void readFirstBodyElement(XMLReader paramXMLReader, SOAPDeserializationContext paramSOAPDeserializationContext, StreamingHandlerState paramStreamingHandlerState)
    throws Exception
  {
    // The opcode was set by peekFirstBodyElement, which only ever sets 0.
    int opcode = paramStreamingHandlerState.getRequest().getOperationCode();
    switch (opcode)
    {
    case 0:
      deserialize_addShippingAddressToOrder(paramXMLReader, paramSOAPDeserializationContext, paramStreamingHandlerState);

      break;
    default:
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
    }
  }

  private void deserialize_addShippingAddressToOrder(XMLReader paramXMLReader, SOAPDeserializationContext paramSOAPDeserializationContext, StreamingHandlerState paramStreamingHandlerState)
    throws Exception
  {
    // The result may be a deserialization state rather than the struct;
    // invoke_addShippingAddressToOrder unwraps it.
    Object requestStructObj = this.ns1_myAddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct_SOAPSerializer.deserialize(ns1_addShippingAddressToOrder_addShippingAddressToOrder_QNAME, paramXMLReader, paramSOAPDeserializationContext);

    SOAPBlockInfo localSOAPBlockInfo = new SOAPBlockInfo(ns1_addShippingAddressToOrder_addShippingAddressToOrder_QNAME);

    localSOAPBlockInfo.setValue(requestStructObj);

    paramStreamingHandlerState.getRequest().setBody(localSOAPBlockInfo);
  }

  protected void processingHook(StreamingHandlerState paramStreamingHandlerState)
    throws Exception
  {
    switch (paramStreamingHandlerState.getRequest().getOperationCode()) {
    case 0:
      invoke_addShippingAddressToOrder(paramStreamingHandlerState);

      break;
    default:
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(paramStreamingHandlerState.getRequest().getOperationCode()));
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

  public int getOpcodeForFirstBodyElementName(QName paramQName)
  {
    // Null maps to -1, which getMethodForOpcode answers with null. Names other than the operation
    // element defer to the base class.
    if (paramQName == null)
      return -1;
    if (paramQName.equals(ns1_addShippingAddressToOrder_addShippingAddressToOrder_QNAME))
      return 0;
    return super.getOpcodeForFirstBodyElementName(paramQName);
  }

  private Method internalGetMethodForOpcode(int paramInt)
    throws ClassNotFoundException, NoSuchMethodException
  {
    Method theMethod = null;

    switch (paramInt)
    {
    case 0:
      // These parameter types must match the interface method exactly, or getMethod throws
      // NoSuchMethodException. Any opcode other than 0 yields null.
      Class[] arrayOfClass = { String.class, ContactInfo.class };

      theMethod = AddShippingAddressToOrderSEI.class.getMethod("addShippingAddressToOrder", arrayOfClass);

      break;
    }

    return theMethod;
  }

  /**
   * One slot per opcode. Its length must track the number of operations, since getMethodForOpcode
   * bounds-checks against 1.
   */
  private Method[] methodMap = new Method[1];

  public Method getMethodForOpcode(int paramInt)
    throws ClassNotFoundException, NoSuchMethodException
  {
    if (paramInt <= -1) {
      return null;
    }
    if (paramInt >= 1)
    {
      return null;
    }
    // The lookup is done once per opcode and then cached. Concurrent first calls are not
    // synchronized and may each resolve the same method.
    if (this.methodMap[paramInt] == null) {
      this.methodMap[paramInt] = internalGetMethodForOpcode(paramInt);
    }
    return this.methodMap[paramInt];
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
  private static final int addShippingAddressToOrder_OPCODE = 0;
  private final CombinedSerializer myAddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPSerializer = 
    new ReferenceableSerializerImpl(false, 
    new AddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPSerializer(
    true, false));

  private static final QName ns1_addShippingAddressToOrder_addShippingAddressToOrder_QNAME = new QName("http://www.atg.com/webservices", "addShippingAddressToOrder");

  private static final QName ns1_addShippingAddressToOrder_TYPE_QNAME = new QName("http://www.atg.com/webservices", "addShippingAddressToOrder");

  private CombinedSerializer ns1_myAddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct_SOAPSerializer;
  private static final QName ns1_addShippingAddressToOrder_addShippingAddressToOrderResponse_QNAME = new QName("http://www.atg.com/webservices", 
    "addShippingAddressToOrderResponse");

  private static final QName ns1_addShippingAddressToOrderResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices", "addShippingAddressToOrderResponse");

  private CombinedSerializer ns1_myAddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct_SOAPSerializer;
  /**
   * These are prefix/URI pairs whose prefixes do not follow the ns1/ns2/ns3 tags in field names.
   * For example, ns2 here is the webservices namespace that the ns1_ QNAMEs use.
   */
  private static final String[] myNamespace_declarations = { "ns0", 
    "http://www.atg.com/atg.commerce", 
    "ns1", "http://www.atg.com/atg.security", 
    "ns2", "http://www.atg.com/webservices", 
    "ns3", "http://www.atg.com/atg.core.util" };
  /**
   * Empty, so the tie claims no SOAP header as understood.
   */
  private static final QName[] understoodHeaderNames;

  static { understoodHeaderNames = new QName[0];
  }

  /**
   * This must run before any request is handled; until then the request, response and fault
   * serializers are null or uninitialized.
   */
  private void initialize(InternalTypeMappingRegistry paramInternalTypeMappingRegistry)
    throws Exception
  {
    // Request and response serializers are looked up by SOAP encoding, Java class and the
    // operation's XML type.
    this.ns1_myAddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct_SOAPSerializer = ((CombinedSerializer)paramInternalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct.class, ns1_addShippingAddressToOrder_TYPE_QNAME));

    this.ns1_myAddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct_SOAPSerializer = ((CombinedSerializer)paramInternalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct.class, ns1_addShippingAddressToOrderResponse_TYPE_QNAME));

    ((Initializable)this.myAddShippingAddressToOrderSEI_addShippingAddressToOrder_Fault_SOAPSerializer).initialize(paramInternalTypeMappingRegistry);
  }
}
