/*
 * Serves the calculateOrderPriceSummary SOAP operation on the server side by plugging into the
 * TieBase request pipeline. peekFirstBodyElement matches the first body element's QName and
 * records operation code 0. readFirstBodyElement then uses that code to deserialize the request
 * struct into the request body. processingHook reads the struct back, calls
 * calculateOrderPriceSummary on the target with the order id and locale, and writes either a
 * response struct or a SOAP fault into the response. The serializers used along this path are
 * resolved once in the constructor, so every hook depends on initialize having run.
 */
package webservices;

import atg.commerce.pricing.PricingException;
import atg.commerce.pricing.result.OrderPriceSummary;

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

public class CalculateOrderPriceSummarySEI_Tie extends TieBase implements SerializerConstants
{
  public CalculateOrderPriceSummarySEI_Tie() throws Exception
  {
    super(new CalculateOrderPriceSummarySEIService_SerializerRegistry().getRegistry());
    // Resolves the request, response and fault serializers before any request is handled, because
    // the hooks below use those fields without null checks.
    initialize(internalTypeMappingRegistry);
  }

  /**
   * Expects the request body to have been filled by deserialize_calculateOrderPriceSummary. Any
   * exception other than the three caught here propagates unchanged to the caller.
   */
  private void invoke_calculateOrderPriceSummary(StreamingHandlerState state) throws Exception
  {
    CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct = null;
    Object myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStructObj = state.getRequest().getBody().getValue();

    // The body value is either the finished request struct or a SOAPDeserializationState when
    // deserialization left a deferred result; in that case the struct is taken from getInstance().
    if (myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStructObj instanceof SOAPDeserializationState)
      myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct = ((CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct) (((SOAPDeserializationState) myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStructObj).getInstance()));
    else
      myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct = (CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct) myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStructObj;

    try
    {
      // The order id and locale are passed unchanged to the target. The target must implement
      // CalculateOrderPriceSummarySEI, or this cast fails with ClassCastException.
      OrderPriceSummary _return = ((CalculateOrderPriceSummarySEI) getTarget()).calculateOrderPriceSummary(myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct.getOrderId(), myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct.getLocale());

      CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct = new CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct();
      myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct.set_return(_return);
      // create a block
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_calculateOrderPriceSummary_calculateOrderPriceSummaryResponse_QNAME);
      // The block is written with the response-struct serializer resolved in initialize, under the
      // calculateOrderPriceSummaryResponse element in the webservices namespace.
      bodyBlock.setValue(myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct);
      bodyBlock.setSerializer(ns1_myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct_SOAPSerializer);
      state.getResponse().setBody(bodyBlock);
    }
    catch (PricingException e)
    {
      // A PricingException becomes a Server fault whose fault string is the exception class name
      // and whose detail is the exception itself. The operation's fault serializer writes that
      // detail, and setFailure marks the response as a fault.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.pricing.PricingException", null, e);
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
    catch (atg.security.SecurityException e)
    {
      // Handled like PricingException except for the fault string; the shared fault serializer
      // chooses the detail element by the exception's runtime class.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e)
    {
      // A SOAPFaultException from the target keeps its own code, string, actor and detail. It is
      // written with a generic SOAPFaultInfoSerializer that is nullable only when there is no
      // detail.
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
  } // invoke_calculateOrderPriceSummary

  /**
   * Accepts only calculateOrderPriceSummary in the webservices namespace as the first body
   * element. Any other name is rejected with a protocol violation that carries that name.
   */
  protected void peekFirstBodyElement(
    XMLReader bodyReader, 
    SOAPDeserializationContext deserializationContext, 
    StreamingHandlerState state) throws Exception
  {
    if (bodyReader.getName().equals(ns1_calculateOrderPriceSummary_calculateOrderPriceSummary_QNAME))
    {
      // readFirstBodyElement and processingHook both switch on this code, so it has to be recorded
      // here first.
      state.getRequest().setOperationCode(calculateOrderPriceSummary_OPCODE);
      return;
    }

    // bad method name
    throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
  }

  protected void readFirstBodyElement(
    XMLReader bodyReader, 
    SOAPDeserializationContext deserializationContext, 
    StreamingHandlerState state) throws Exception
  {
    // Relies on the code recorded by peekFirstBodyElement; 0 is the only value handled.
    switch (state.getRequest().getOperationCode())
    {
      case calculateOrderPriceSummary_OPCODE:
        deserialize_calculateOrderPriceSummary(bodyReader, deserializationContext, state);
        break;
      default:
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
    }
  } // readFirstBodyElement

  private void deserialize_calculateOrderPriceSummary(
    XMLReader bodyReader, 
    SOAPDeserializationContext deserializationContext, 
    StreamingHandlerState state) throws Exception
  {
    // The result may be a completed request struct or a SOAPDeserializationState if parts of it
    // are still unresolved. It is stored as is, and invoke_calculateOrderPriceSummary unwraps it.
    Object myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStructObj = ns1_myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct_SOAPSerializer.deserialize(ns1_calculateOrderPriceSummary_calculateOrderPriceSummary_QNAME, bodyReader, deserializationContext);
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_calculateOrderPriceSummary_calculateOrderPriceSummary_QNAME);
    bodyBlock.setValue(myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStructObj);
    state.getRequest().setBody(bodyBlock);
  } // deserialize_calculateOrderPriceSummary

  /*
   * Invokes the operation selected by the request's operation code.
   */
  protected void processingHook(StreamingHandlerState state) throws Exception
  {
    switch (state.getRequest().getOperationCode())
    {
      case (calculateOrderPriceSummary_OPCODE) :
        invoke_calculateOrderPriceSummary(state);
        return;
      default :
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
    }
  } // processingHook

  public String getDefaultEnvelopeEncodingStyle()
  {
    // Responses use SOAP section 5 encoding, the same encoding URI used to look up serializers in
    // initialize.
    return "http://schemas.xmlsoap.org/soap/encoding/";
  } // getDefaultEnvelopeEncodingStyle

  public String getImplicitEnvelopeEncodingStyle()
  {
    return "";
  } // getImplicitEnvelopeEncodingStyle

  public int getOpcodeForFirstBodyElementName(QName name)
  {
    // A missing name yields -1, which matches no valid opcode. Names other than the one operation
    // are left to the base class.
    if (name == null)
      return -1;

    if (name.equals(ns1_calculateOrderPriceSummary_calculateOrderPriceSummary_QNAME))
      return calculateOrderPriceSummary_OPCODE;

    return super.getOpcodeForFirstBodyElementName(name);
  } // getOpcodeForFirstBodyElementName

  /**
   * Builds the reflective Method for an opcode. For 0 this is the two-String
   * calculateOrderPriceSummary on the service interface; any other opcode yields null.
   */
  private Method internalGetMethodForOpcode(int opcode) throws NoSuchMethodException, ClassNotFoundException
  {
    Method theMethod = null;
    switch (opcode)
    {
      case calculateOrderPriceSummary_OPCODE :
        {
          Class[] carray = new Class[] { String.class, String.class };
          // getMethod throws NoSuchMethodException if the interface no longer declares this exact
          // (String, String) signature.
          theMethod = CalculateOrderPriceSummarySEI.class.getMethod("calculateOrderPriceSummary", carray);
        }
      default :
        break;
    }
    return theMethod;
  } // internalGetMethodForOpcode

  /**
   * Lazily filled cache of Method objects indexed by opcode; its length of 1 matches the single
   * opcode 0.
   */
  private Method[] methodMap = new Method[1];

  public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException{

    // Only opcode 0 passes this range check. For example, opcode 1 returns null without touching
    // the cache. The first call for 0 fills the slot, and later calls return the cached Method.
    if (opcode > -1 && opcode < 1)
    {
      if (methodMap[opcode] == null)
        methodMap[opcode] = internalGetMethodForOpcode(opcode);
      return methodMap[opcode];
    }

    return null;
  } // getMethodForOpcode

  protected String[] getNamespaceDeclarations()
  {
    return myNamespace_declarations;
  } // getNamespaceDeclarations

  public QName[] getUnderstoodHeaders()
  {
    return understoodHeaderNames;
  } // getUnderstoodHeaders

  private void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    // Both lookups use the SOAP encoding URI together with the struct class and its XML type
    // QName. The serializers are cast to CombinedSerializer and used by
    // deserialize_calculateOrderPriceSummary and invoke_calculateOrderPriceSummary.
    ns1_myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct_SOAPSerializer = ((CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
      CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct.class,
      ns1_calculateOrderPriceSummary_TYPE_QNAME));

    ns1_myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct_SOAPSerializer = ((CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
      CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct.class,
      ns1_calculateOrderPriceSummaryResponse_TYPE_QNAME));

    ((Initializable) myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_Fault_SOAPSerializer).initialize(registry);
  } // initialize

  // Constants
  private static final javax.xml.namespace.QName portName = new javax.xml.namespace.QName("http://www.atg.com/webservices", "CalculateOrderPriceSummarySEIPort");

  /**
   * Index of the only operation, used by every switch and as the index into methodMap.
   */
  private static final int calculateOrderPriceSummary_OPCODE = 0;

  /**
   * Created with encodeType true and isNullable false. Its exception serializers stay unset until
   * initialize passes it the registry.
   */
  private final CombinedSerializer myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_Fault_SOAPSerializer(true, false));

  /**
   * The request element name and its XML type are the same QName.
   */
  private static final javax.xml.namespace.QName ns1_calculateOrderPriceSummary_calculateOrderPriceSummary_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "calculateOrderPriceSummary");
  private static final javax.xml.namespace.QName ns1_calculateOrderPriceSummary_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "calculateOrderPriceSummary");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct_SOAPSerializer;

  private static final javax.xml.namespace.QName ns1_calculateOrderPriceSummary_calculateOrderPriceSummaryResponse_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "calculateOrderPriceSummaryResponse");
  private static final javax.xml.namespace.QName ns1_calculateOrderPriceSummaryResponse_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "calculateOrderPriceSummaryResponse");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myCalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct_SOAPSerializer;

  /**
   * Alternating prefix and namespace URI entries, four pairs in all, returned by
   * getNamespaceDeclarations.
   */
  private static final java.lang.String[] myNamespace_declarations = new java.lang.String[] { "ns0", "http://www.atg.com/atg.commerce.pricing", "ns1", "http://www.atg.com/atg.security", "ns2", "http://www.atg.com/webservices", "ns3", "http://www.atg.com/atg.commerce.pricing.result"
  };

  /**
   * Empty, so getUnderstoodHeaders reports no header as understood.
   */
  private static final QName[] understoodHeaderNames = new QName[]
    {};
} // CalculateOrderPriceSummarySEI_Tie
