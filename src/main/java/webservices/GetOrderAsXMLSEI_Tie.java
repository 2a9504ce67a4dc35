/*
 * Dispatches incoming SOAP requests for the getOrderAsXML operation to the service implementation
 * and builds the reply. peekFirstBodyElement stores opcode 0 for the matching body element name.
 * readFirstBodyElement and processingHook then switch on that stored opcode, first to deserialize
 * the request structure and then to invoke the target. The invoke step writes either a response
 * structure or a fault block into the response, using serializers fetched once from the registry
 * when the tie is built.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.repository.xml.GetException;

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

public class GetOrderAsXMLSEI_Tie extends TieBase
  implements SerializerConstants
{
  public GetOrderAsXMLSEI_Tie()
    throws Exception
  {
    // The base class turns the registry built here into internalTypeMappingRegistry, which
    // initialize reads next. The fault serializer field is already set by its initializer at this
    // point, since field initializers run right after super returns.
    super(new GetOrderAsXMLSEIService_SerializerRegistry().getRegistry());

    initialize(this.internalTypeMappingRegistry);
  }

  private void invoke_getOrderAsXML(StreamingHandlerState state)
    throws Exception
  {
    GetOrderAsXMLSEI_getOrderAsXML_RequestStruct myGetOrderAsXMLSEI_getOrderAsXML_RequestStruct = null;

    // The body holds whatever deserialize_getOrderAsXML stored, which may be a finished structure
    // or a deserialization state.
    Object myGetOrderAsXMLSEI_getOrderAsXML_RequestStructObj = state.getRequest().getBody().getValue();

    // A state appears when parts of the request were still unresolved references, and its instance
    // is the structure being filled.
    if ((myGetOrderAsXMLSEI_getOrderAsXML_RequestStructObj instanceof SOAPDeserializationState))
      myGetOrderAsXMLSEI_getOrderAsXML_RequestStruct = (GetOrderAsXMLSEI_getOrderAsXML_RequestStruct)((SOAPDeserializationState)myGetOrderAsXMLSEI_getOrderAsXML_RequestStructObj).getInstance();
    else {
      myGetOrderAsXMLSEI_getOrderAsXML_RequestStruct = (GetOrderAsXMLSEI_getOrderAsXML_RequestStruct)myGetOrderAsXMLSEI_getOrderAsXML_RequestStructObj;
    }
    try
    {
      // RemoteException and runtime exceptions from the target are not caught here and leave this
      // method.
      String _return = ((GetOrderAsXMLSEI)getTarget()).getOrderAsXML(myGetOrderAsXMLSEI_getOrderAsXML_RequestStruct.getOrderId());
      GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct myGetOrderAsXMLSEI_getOrderAsXML_ResponseStruct = new GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct();

      myGetOrderAsXMLSEI_getOrderAsXML_ResponseStruct.set_return(_return);
      // The reply element is named getOrderAsXMLResponse and is written by the response serializer
      // fetched in initialize.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getOrderAsXML_getOrderAsXMLResponse_QNAME);

      bodyBlock.setValue(myGetOrderAsXMLSEI_getOrderAsXML_ResponseStruct);
      bodyBlock.setSerializer(this.ns1_myGetOrderAsXMLSEI_getOrderAsXML_ResponseStruct_SOAPSerializer);
      state.getResponse().setBody(bodyBlock);
    }
    catch (CommerceException e)
    {
      // Each declared checked exception becomes a server fault. Its fault string is the exception
      // class name, its detail is the exception itself, and the failure flag marks the response as
      // a fault.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.CommerceException", null, e);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myGetOrderAsXMLSEI_getOrderAsXML_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
    catch (GetException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.repository.xml.GetException", null, e);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myGetOrderAsXMLSEI_getOrderAsXML_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
    catch (atg.security.SecurityException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myGetOrderAsXMLSEI_getOrderAsXML_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
    catch (SOAPFaultException e) {
      // A SOAPFaultException keeps its own code, string, actor and detail, and the serializer is
      // told whether the detail is absent.
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
  }

  /**
   * Only the getOrderAsXML element is accepted, and any other first body element ends the request
   * with a protocol violation naming it.
   */
  protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    if (bodyReader.getName().equals(ns1_getOrderAsXML_getOrderAsXML_QNAME)) {
      state.getRequest().setOperationCode(getOrderAsXML_OPCODE);
    }
    else throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
  }

  protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // Relies on the opcode set by peekFirstBodyElement.
    int opcode = state.getRequest().getOperationCode();
    switch (opcode)
    {
    case getOrderAsXML_OPCODE:
      deserialize_getOrderAsXML(bodyReader, deserializationContext, state);

      break;
    default:
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
    }
  }

  private void deserialize_getOrderAsXML(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // The result is stored as returned, possibly still a deserialization state, and is resolved
    // later in invoke_getOrderAsXML.
    Object myGetOrderAsXMLSEI_getOrderAsXML_RequestStructObj = this.ns1_myGetOrderAsXMLSEI_getOrderAsXML_RequestStruct_SOAPSerializer.deserialize(ns1_getOrderAsXML_getOrderAsXML_QNAME, bodyReader, deserializationContext);

    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getOrderAsXML_getOrderAsXML_QNAME);

    bodyBlock.setValue(myGetOrderAsXMLSEI_getOrderAsXML_RequestStructObj);
    state.getRequest().setBody(bodyBlock);
  }

  protected void processingHook(StreamingHandlerState state)
    throws Exception
  {
    // Uses the same opcode dispatch as readFirstBodyElement, and an unknown opcode throws instead
    // of being ignored.
    switch (state.getRequest().getOperationCode())
    {
    case getOrderAsXML_OPCODE:
      invoke_getOrderAsXML(state);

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
   * A null name gives -1, the getOrderAsXML element gives 0, and any other name is left to the
   * base class.
   */
  public int getOpcodeForFirstBodyElementName(QName name)
  {
    if (name == null) return -1;

    if (name.equals(ns1_getOrderAsXML_getOrderAsXML_QNAME)) {
      return getOrderAsXML_OPCODE;
    }

    return super.getOpcodeForFirstBodyElementName(name);
  }

  /**
   * Opcode 0 looks up getOrderAsXML(String) on the service interface by reflection, and any other
   * opcode returns null.
   */
  private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    Method theMethod = null;

    switch (opcode)
    {
    case getOrderAsXML_OPCODE:
      Class[] carray = { String.class };

      theMethod = GetOrderAsXMLSEI.class.getMethod("getOrderAsXML", carray);

      break;
    }return theMethod;
  }

  /**
   * Holds one slot per opcode, filled lazily by getMethodForOpcode.
   */
  private Method[] methodMap = new Method[1];

  public Method getMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    // Only opcode 0 fits the one-slot cache. An opcode of -1 or 1 returns null, while 0 resolves
    // the method once and then reuses the cached entry.
    if (opcode <= -1) return null;
    if (opcode >= 1) return null;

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

  /**
   * Fetches the request and response serializers by class and type QName from the SOAP 1.1
   * encoding mapping, matching the pairs the service registry added. It then lets the fault
   * serializer fetch its own nested serializers.
   */
  private void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.ns1_myGetOrderAsXMLSEI_getOrderAsXML_RequestStruct_SOAPSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", GetOrderAsXMLSEI_getOrderAsXML_RequestStruct.class, ns1_getOrderAsXML_TYPE_QNAME));

    this.ns1_myGetOrderAsXMLSEI_getOrderAsXML_ResponseStruct_SOAPSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct.class, ns1_getOrderAsXMLResponse_TYPE_QNAME));

    ((Initializable)this.myGetOrderAsXMLSEI_getOrderAsXML_Fault_SOAPSerializer).initialize(registry);
  }

  private static final QName portName = new QName("http://www.atg.com/webservices", "GetOrderAsXMLSEIPort");
  private static final int getOrderAsXML_OPCODE = 0;
  /**
   * Built directly rather than taken from the registry, so initialize must set it up explicitly.
   */
  private final CombinedSerializer myGetOrderAsXMLSEI_getOrderAsXML_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new GetOrderAsXMLSEI_getOrderAsXML_Fault_SOAPSerializer(true, false));

  private static final QName ns1_getOrderAsXML_getOrderAsXML_QNAME = new QName("http://www.atg.com/webservices", "getOrderAsXML");

  private static final QName ns1_getOrderAsXML_TYPE_QNAME = new QName("http://www.atg.com/webservices", "getOrderAsXML");

  private CombinedSerializer ns1_myGetOrderAsXMLSEI_getOrderAsXML_RequestStruct_SOAPSerializer;
  private static final QName ns1_getOrderAsXML_getOrderAsXMLResponse_QNAME = new QName("http://www.atg.com/webservices", "getOrderAsXMLResponse");

  private static final QName ns1_getOrderAsXMLResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices", "getOrderAsXMLResponse");

  private CombinedSerializer ns1_myGetOrderAsXMLSEI_getOrderAsXML_ResponseStruct_SOAPSerializer;
  /**
   * Alternating prefix and namespace entries, ns0 through ns3.
   */
  private static final String[] myNamespace_declarations = { "ns0", "http://www.atg.com/atg.commerce", "ns1", "http://www.atg.com/atg.repository.xml", "ns2", "http://www.atg.com/atg.security", "ns3", "http://www.atg.com/webservices" };

  /**
   * Empty, so no header is reported as understood.
   */
  private static final QName[] understoodHeaderNames = new QName[0];
}
