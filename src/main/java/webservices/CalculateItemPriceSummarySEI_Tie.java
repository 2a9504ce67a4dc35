/*
 * Connects incoming SOAP requests for the single price-summary operation to a target that
 * implements the service interface, and turns the target's result or exceptions into the SOAP
 * response. The constructor builds the type mapping registry, fetches the request and response
 * serializers from it, and initializes the fault serializer. For each request,
 * peekFirstBodyElement maps the body element's name to opcode 0. readFirstBodyElement then
 * switches on that opcode to deserialize the request wrapper, and processingHook switches on it
 * again to call the target, so the opcode must be set before either of them runs.
 */
package webservices;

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

public class CalculateItemPriceSummarySEI_Tie extends TieBase implements SerializerConstants{
  /**
   * Hands the registry to the base class, then initialize looks the serializers up in the
   * inherited internal registry; the serializer fields stay null until that step.
   */
  public CalculateItemPriceSummarySEI_Tie() throws Exception{
    super(new CalculateItemPriceSummarySEIService_SerializerRegistry().getRegistry());
    initialize(internalTypeMappingRegistry);
  }

  /**
   * Reads the request wrapper that deserialize_calculateItemPriceSummary stored as the request
   * body, so that step must have run first.
   */
  private void invoke_calculateItemPriceSummary(StreamingHandlerState state) throws Exception {

    Object myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStructObj = null;
    CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct = null;
    myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStructObj = state.getRequest().getBody().getValue();
    // The stored value may be a SOAPDeserializationState rather than the wrapper itself; in that
    // case getInstance yields the built object.
    if (myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStructObj instanceof SOAPDeserializationState) {
      myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct = (CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct)((SOAPDeserializationState) myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStructObj).getInstance();
    } else {
      myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct = (CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct) myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStructObj;
    }


    // Any exception not caught below propagates out of this method, including the RemoteException
    // the implementation throws when the service is disabled.
    try {
      // Unpacks the five fields in the interface's parameter order and calls the target; a null
      // result is still wrapped and sent.
      atg.commerce.pricing.result.ItemPriceSummary _return = ((CalculateItemPriceSummarySEI)getTarget()).calculateItemPriceSummary(myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct.getSkuId(), myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct.getProductId(), myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct.getQuantity(), myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct.getProfileId(), myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct.getLocale());
      CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct myCalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct = new CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct();

      myCalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct.set_return(_return);

      // The response element is calculateItemPriceSummaryResponse in the webservices namespace,
      // written with the response-wrapper serializer fetched in initialize.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_calculateItemPriceSummary_calculateItemPriceSummaryResponse_QNAME);

      bodyBlock.setValue(myCalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct );

      bodyBlock.setSerializer(ns1_myCalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct_SOAPSerializer);

      state.getResponse().setBody(bodyBlock);
    }

    catch (atg.commerce.pricing.PricingException e) {
      // The fault string is the exception's class name and the exception object itself is the
      // detail, encoded by the shared fault serializer; setFailure marks the response as a fault.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.pricing.PricingException", null, e);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(myCalculateItemPriceSummarySEI_calculateItemPriceSummary_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
    catch (atg.security.SecurityException e) {
      // Uses the same fault shape as pricing errors, which is how a denied access check reaches
      // the client.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(myCalculateItemPriceSummarySEI_calculateItemPriceSummary_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e) {
      // Copies the fault code, string, actor and detail from the exception as given.
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      // Builds a new serializer for each such fault, with its second flag set according to whether
      // the exception carries a detail.
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);

    }
  }
  protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext,StreamingHandlerState state) throws Exception {

    // Accepts only the calculateItemPriceSummary element in the webservices namespace and stores
    // its opcode on the request for the later steps; any other name is rejected as an unrecognized
    // operation.
    if (bodyReader.getName().equals(ns1_calculateItemPriceSummary_calculateItemPriceSummary_QNAME))
    {
        state.getRequest().setOperationCode(calculateItemPriceSummary_OPCODE);
        return;
    }
    else
    {
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
    }

  }
  protected void readFirstBodyElement(XMLReader bodyReader,SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
    // Relies on peekFirstBodyElement having set the opcode; only opcode 0 is defined, so any other
    // value is reported as unrecognized.
    int opcode = state.getRequest().getOperationCode();

    switch(opcode)
    {
      case calculateItemPriceSummary_OPCODE:
        deserialize_calculateItemPriceSummary(bodyReader,deserializationContext, state);
        break;
      default:
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
    }
  }

  private void deserialize_calculateItemPriceSummary(XMLReader bodyReader,SOAPDeserializationContext deserializationContext,StreamingHandlerState state) throws Exception {
    Object myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStructObj = null;
    // Deserializes the body with the request-wrapper serializer from initialize and stores the
    // result, which may still be a SOAPDeserializationState, as the request body under the same
    // element name.
    myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStructObj = ns1_myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct_SOAPSerializer.deserialize(ns1_calculateItemPriceSummary_calculateItemPriceSummary_QNAME, bodyReader, deserializationContext);

    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_calculateItemPriceSummary_calculateItemPriceSummary_QNAME);

    bodyBlock.setValue(myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStructObj);
    state.getRequest().setBody(bodyBlock);
  }

  /**
   * Calls the invoker for the opcode recorded on the request, using the same switch that
   * readFirstBodyElement uses.
   */
  protected void processingHook(StreamingHandlerState state) throws Exception {
    switch (state.getRequest().getOperationCode())
    {
      case calculateItemPriceSummary_OPCODE:
        invoke_calculateItemPriceSummary(state);
        break;
      default:
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
    }

  }
  /**
   * SOAP 1.1 encoding, which matches the mapping the serializers were registered under.
   */
  public String getDefaultEnvelopeEncodingStyle() {
    return "http://schemas.xmlsoap.org/soap/encoding/";
  }
  public String getImplicitEnvelopeEncodingStyle() {
    return "";
  }
  /**
   * A null name gives -1, the operation's element gives 0, and any other name is left to the base
   * class.
   */
  public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName name){
    if (name == null){
      return -1;
    } else if (name.equals(ns1_calculateItemPriceSummary_calculateItemPriceSummary_QNAME)) {
      return calculateItemPriceSummary_OPCODE;
    } else {
      return super.getOpcodeForFirstBodyElementName(name);
    }

  }
  /**
   * Builds the reflective Method for an opcode; the parameter types must match the interface
   * signature exactly, including primitive long for quantity, and an unknown opcode yields null.
   */
  private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
       Method theMethod = null;
       switch (opcode) {
          case calculateItemPriceSummary_OPCODE:
            Class[] carray = {String.class, String.class, long.class, String.class, String.class};
            theMethod = CalculateItemPriceSummarySEI.class.getMethod("calculateItemPriceSummary", carray);
            break;
       }
       return theMethod;
  }

  /**
   * Has one slot per opcode, filled lazily by getMethodForOpcode, so its length must follow the
   * number of opcodes.
   */
  private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[1];
  /**
* Return java definition method for specified operation code
*
* @param opcode
*
* @return java.lang.reflect.Method the method for opcode
*
* @exception ClassNotFoundException could not load specified java definition class
* @exception NoSuchMethodException couldn't get specified method from java def class
*/
  public java.lang.reflect.Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
       // These bounds keep the index inside the one-slot cache: -1 or 1 return null, while 0
       // triggers the reflective lookup on first use and returns the cached Method afterwards.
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
  public QName[] getUnderstoodHeaders(){
    return understoodHeaderNames;
  }
  private final static QName portName = new QName("http://www.atg.com/webservices", "CalculateItemPriceSummarySEIPort");
  /**
   * The only opcode, and also the index into methodMap.
   */
  private final static int calculateItemPriceSummary_OPCODE = 0;

  /**
   * Created along with the Tie, but not usable until initialize hands it the registry.
   */
  private final CombinedSerializer myCalculateItemPriceSummarySEI_calculateItemPriceSummary_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new CalculateItemPriceSummarySEI_calculateItemPriceSummary_Fault_SOAPSerializer(true, false));
  private final static QName ns1_calculateItemPriceSummary_calculateItemPriceSummary_QNAME = new QName("http://www.atg.com/webservices", "calculateItemPriceSummary");
  /**
   * Equals the element name and must match the QName the request wrapper was registered under, or
   * initialize will not find the request serializer.
   */
  private final static QName ns1_calculateItemPriceSummary_TYPE_QNAME = new QName("http://www.atg.com/webservices", "calculateItemPriceSummary");
  /**
   * Filled by initialize and null before the constructor finishes.
   */
  private CombinedSerializer ns1_myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct_SOAPSerializer;

  private final static QName ns1_calculateItemPriceSummary_calculateItemPriceSummaryResponse_QNAME = new QName("http://www.atg.com/webservices", "calculateItemPriceSummaryResponse");
  /**
   * Must match the QName the response wrapper was registered under.
   */
  private final static QName ns1_calculateItemPriceSummaryResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices", "calculateItemPriceSummaryResponse");
  private CombinedSerializer ns1_myCalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct_SOAPSerializer;

  /**
   * Alternates prefix and namespace URI in four pairs, covering the namespaces used by the
   * registered types.
   */
  private static final String[] myNamespace_declarations = {
    "ns0",
    "http://www.atg.com/atg.commerce.pricing",
    "ns1",
    "http://www.atg.com/atg.security",
    "ns2",
    "http://www.atg.com/webservices",
    "ns3",
    "http://www.atg.com/atg.commerce.pricing.result",
  };
  /**
   * Empty, so the Tie claims to understand no SOAP headers.
   */
  private final static QName[] understoodHeaderNames = {
  };

  /**
   * Must run from the constructor before any request is handled. It fetches the SOAP-encoded
   * request and response serializers by class and type QName, and initializes the fault serializer
   * against the same registry.
   */
  private void initialize(InternalTypeMappingRegistry registry) throws Exception{
    ns1_myCalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct.class,ns1_calculateItemPriceSummaryResponse_TYPE_QNAME);
    ns1_myCalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct.class,ns1_calculateItemPriceSummary_TYPE_QNAME);
    ((Initializable) myCalculateItemPriceSummarySEI_calculateItemPriceSummary_Fault_SOAPSerializer).initialize(registry);
  }
}
