/*
 * Handles incoming SOAP requests for the add-credit-card port on the server side, on top of the
 * streaming TieBase. For each request the base class first calls peekFirstBodyElement, which maps
 * the first body element's name to an opcode. It then calls readFirstBodyElement, which
 * deserializes the body into a request struct. Last it calls processingHook, which invokes the
 * target service and writes either a response block or a fault block. All three steps switch on
 * the opcode stored in the request state, so the order matters. The request and response
 * serializers come from the registry built in the constructor, and the one operation has opcode 0.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.payment.creditcard.BasicCreditCardInfoImpl;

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

public class AddCreditCardToOrderSEI_Tie extends TieBase implements SerializerConstants {

  public AddCreditCardToOrderSEI_Tie() throws Exception {

    // The registry must be passed to super first, because initialize reads the
    // internalTypeMappingRegistry field that the base class fills from it.
    super((new AddCreditCardToOrderSEIService_SerializerRegistry()).getRegistry());
    initialize(internalTypeMappingRegistry);
  }

  /**
   * Unpacks the deserialized request struct and calls the target's addCreditCardToOrder with its
   * order ID and card info. The returned string goes into a response struct under the
   * addCreditCardToOrderResponse element.
   */
  private void invoke_addCreditCardToOrder(StreamingHandlerState state) throws Exception {

    AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct myAddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct = null;
    Object myAddCreditCardToOrderSEI_addCreditCardToOrder_RequestStructObj = state.getRequest().getBody().getValue();

    // If deserialization left a SOAPDeserializationState, the finished struct is taken from it
    // with getInstance; otherwise the body value is already the struct.
    if (myAddCreditCardToOrderSEI_addCreditCardToOrder_RequestStructObj instanceof SOAPDeserializationState) {
      myAddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct = (AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct) ((SOAPDeserializationState) myAddCreditCardToOrderSEI_addCreditCardToOrder_RequestStructObj).getInstance();
    } else {
      myAddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct = (AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct) myAddCreditCardToOrderSEI_addCreditCardToOrder_RequestStructObj;
    }

    try {

      String _return = ((AddCreditCardToOrderSEI) getTarget()).addCreditCardToOrder(myAddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct.getOrderId(), myAddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct.getCreditCardInfo());
      AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct myAddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct = new AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct();

      myAddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct.set_return(_return);
      SOAPBlockInfo addCreditCardToOrderResponseBlockInfo = new SOAPBlockInfo(ns1_addCreditCardToOrder_addCreditCardToOrderResponse_QNAME);

      addCreditCardToOrderResponseBlockInfo.setValue(myAddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct);
      addCreditCardToOrderResponseBlockInfo.setSerializer(ns1_myAddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct_SOAPSerializer);
      state.getResponse().setBody(addCreditCardToOrderResponseBlockInfo);

    } catch (CommerceException e) {

      // A declared commerce failure becomes a Server fault. Its fault string is the exception's
      // class name and the exception itself is the detail. setFailure(true) marks the response as
      // a fault.
      SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.CommerceException", null, e);
      SOAPBlockInfo detailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      detailBlockInfo.setValue(soapFaultInfo);
      detailBlockInfo.setSerializer(myAddCreditCardToOrderSEI_addCreditCardToOrder_Fault_SOAPSerializer);
      state.getResponse().setBody(detailBlockInfo);
      state.getResponse().setFailure(true);

    } catch (atg.security.SecurityException e) {

      // Handled the same way as CommerceException, but with the security exception's class name as
      // the fault string.
      SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);
      SOAPBlockInfo detailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      detailBlockInfo.setValue(soapFaultInfo);
      detailBlockInfo.setSerializer(myAddCreditCardToOrderSEI_addCreditCardToOrder_Fault_SOAPSerializer);
      state.getResponse().setBody(detailBlockInfo);
      state.getResponse().setFailure(true);

    } catch (SOAPFaultException e) {

      // A SOAPFaultException passes on its own code, string, actor and detail instead of the fixed
      // Server code. Any other exception leaves this method uncaught.
      SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo detailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      detailBlockInfo.setValue(soapFaultInfo);
      // The second flag is true when the exception carries no detail, which tells the fault
      // serializer there is none to write.
      detailBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
      state.getResponse().setBody(detailBlockInfo);
      state.getResponse().setFailure(true);
    }
  }

  protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deContext, StreamingHandlerState state) throws Exception {

    if (bodyReader.getName().equals(ns1_addCreditCardToOrder_addCreditCardToOrder_QNAME)) {
      state.getRequest().setOperationCode(ADDCREDITCARDTOORDER_OPCODE);
    } else {
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
    }
  }

  protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deContext, StreamingHandlerState state) throws Exception {

    // The opcode was set earlier by peekFirstBodyElement, so reading depends on that step having
    // run first.
    int opcode = state.getRequest().getOperationCode();

    switch (opcode) {

    case ADDCREDITCARDTOORDER_OPCODE:
      deserialize_addCreditCardToOrder(bodyReader, deContext, state);
      return;

    default:
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
    }
  }

  private void deserialize_addCreditCardToOrder(XMLReader bodyReader, SOAPDeserializationContext deContext, StreamingHandlerState state) throws Exception {

    // Deserializes the body with the request-struct serializer that initialize fetched. The result
    // can still be a SOAPDeserializationState, which invoke_addCreditCardToOrder handles.
    Object myAddCreditCardToOrderSEI_addCreditCardToOrder_RequestStructObj = ns1_myAddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct_SOAPSerializer.deserialize(ns1_addCreditCardToOrder_addCreditCardToOrder_QNAME, bodyReader, deContext);
    SOAPBlockInfo requestBlockInfo = new SOAPBlockInfo(ns1_addCreditCardToOrder_addCreditCardToOrder_QNAME);

    requestBlockInfo.setValue(myAddCreditCardToOrderSEI_addCreditCardToOrder_RequestStructObj);
    state.getRequest().setBody(requestBlockInfo);
  }

  /**
   * Runs after the body has been read and sends the stored opcode to its invoke method; opcode 0
   * is the only one handled.
   */
  protected void processingHook(StreamingHandlerState state) throws Exception {

    switch (state.getRequest().getOperationCode()) {

    case ADDCREDITCARDTOORDER_OPCODE:
      invoke_addCreditCardToOrder(state);
      return;

    default:
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
    }
  }

  public String getDefaultEnvelopeEncodingStyle() {

    // This is the same SOAP 1.1 encoding URI under which every serializer in the registry was
    // registered.
    return "http://schemas.xmlsoap.org/soap/encoding/";
  }

  public String getImplicitEnvelopeEncodingStyle() {

    return "";
  }

  /**
   * Returns -1 for a null name and 0 for the addCreditCardToOrder element. Any other name is
   * passed to the base class.
   */
  public int getOpcodeForFirstBodyElementName(QName qName) {

    if (qName == null) {
      return -1;
    }

    if (qName.equals(ns1_addCreditCardToOrder_addCreditCardToOrder_QNAME)) {
      return ADDCREDITCARDTOORDER_OPCODE;
    }

    return super.getOpcodeForFirstBodyElementName(qName);
  }

  /**
   * Looks up the interface method by name and parameter types (String, BasicCreditCardInfoImpl).
   * For any opcode other than 0 it returns null.
   */
  private java.lang.reflect.Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {

    Method theMethod = null;

    switch (opcode) {

    case ADDCREDITCARDTOORDER_OPCODE: {

      Class carray[] = new Class[2];

      carray[0] = String.class;
      carray[1] = BasicCreditCardInfoImpl.class;
      theMethod = AddCreditCardToOrderSEI.class.getMethod("addCreditCardToOrder", carray);
    }

      break;
    }

    return theMethod;
  }

  /**
   * Caches reflected methods by opcode; its size of 1 matches the single opcode 0.
   */
  private Method methodMap[] = new Method[1];

  /**
   * Rejects opcodes outside 0..0, so both -1 and 1 give null. For opcode 0 it does the reflection
   * lookup once and then returns the cached Method on later calls.
   */
  public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {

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

  protected String[] getNamespaceDeclarations() {

    return myNamespace_declarations;
  }

  public QName[] getUnderstoodHeaders() {

    return understoodHeaderNames;
  }

  /**
   * Fills the two non-final serializer fields from the registry by class and type QName. Until
   * this runs they are null, so it must run before any request is read or answered.
   */
  private void initialize(InternalTypeMappingRegistry registry) throws Exception {

    ns1_myAddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct.class, ns1_addCreditCardToOrderResponse_TYPE_QNAME);
    ns1_myAddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct.class, ns1_addCreditCardToOrder_TYPE_QNAME);
    ((Initializable) myAddCreditCardToOrderSEI_addCreditCardToOrder_Fault_SOAPSerializer).initialize(registry);
  }

  private final static javax.xml.namespace.QName portName = new javax.xml.namespace.QName("http://www.atg.com/webservices", "AddCreditCardToOrderSEIPort");
  /**
   * Opcode 0 is also this operation's index into methodMap.
   */
  private final static int ADDCREDITCARDTOORDER_OPCODE = 0;
  /**
   * This single instance writes both CommerceException and SecurityException faults.
   */
  private final CombinedSerializer myAddCreditCardToOrderSEI_addCreditCardToOrder_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new AddCreditCardToOrderSEI_addCreditCardToOrder_Fault_SOAPSerializer(true, false));
  private final static javax.xml.namespace.QName ns1_addCreditCardToOrder_addCreditCardToOrder_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "addCreditCardToOrder");
  private final static javax.xml.namespace.QName ns1_addCreditCardToOrder_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "addCreditCardToOrder");
  private CombinedSerializer ns1_myAddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct_SOAPSerializer;
  private final static javax.xml.namespace.QName ns1_addCreditCardToOrder_addCreditCardToOrderResponse_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "addCreditCardToOrderResponse");
  private final static javax.xml.namespace.QName ns1_addCreditCardToOrderResponse_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "addCreditCardToOrderResponse");
  private CombinedSerializer ns1_myAddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct_SOAPSerializer;
  /**
   * Flat list of prefix and URI pairs, five in all, covering the namespaces of the registered
   * types.
   */
  private static final String[] myNamespace_declarations = new String[] {"ns0", "http://www.atg.com/atg.commerce",

  "ns1", "http://www.atg.com/atg.security",

  "ns2", "http://www.atg.com/webservices",

  "ns3", "http://www.atg.com/atg.payment.creditcard",

  "ns4", "http://www.atg.com/atg.core.util"};
  /**
   * An empty array, so the tie declares no SOAP headers it understands.
   */
  private static final QName[] understoodHeaderNames = new QName[] {};
}
