/*
 * Server-side SOAP dispatcher for a single addItemToOrder operation. It matches the first body
 * element to an opcode and deserializes the request struct. It then calls the target's
 * addItemToOrder with the struct's four fields and writes either a response struct or a SOAP fault
 * into the response. Handling is split over three calls that share the StreamingHandlerState:
 * peekFirstBodyElement stores the opcode, readFirstBodyElement uses it to deserialize and store
 * the body block, and processingHook uses it again to invoke. The request and response serializers
 * are looked up by initialize from the registry the constructor passes to the base class.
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

public class AddItemToOrderSEI_Tie extends TieBase
  implements SerializerConstants
{

  public AddItemToOrderSEI_Tie() throws Exception {
    super(new AddItemToOrderSEIService_SerializerRegistry().getRegistry());
    // Field initializers run after super() returns and before this call, so the fault serializer
    // already exists when initialize casts it to Initializable. The request and response
    // serializer fields stay null until initialize fills them.
    initialize(internalTypeMappingRegistry);
  }

  /**
   * Calls the target and sets either the response body or a SOAP fault.
   */
  private void invoke_addItemToOrder(StreamingHandlerState state)
    throws Exception {

    AddItemToOrderSEI_addItemToOrder_RequestStruct myAddItemToOrderSEI_addItemToOrder_RequestStruct =
      null;
    Object myAddItemToOrderSEI_addItemToOrder_RequestStructObj =
      state.getRequest().getBody().getValue();

    // The body value is a SOAPDeserializationState when the request struct could not be completed
    // during deserialization. In that case getInstance returns the built object; otherwise the
    // value is the struct itself.
    if (myAddItemToOrderSEI_addItemToOrder_RequestStructObj
      instanceof SOAPDeserializationState) {
      myAddItemToOrderSEI_addItemToOrder_RequestStruct =
        (AddItemToOrderSEI_addItemToOrder_RequestStruct)
          ((SOAPDeserializationState) myAddItemToOrderSEI_addItemToOrder_RequestStructObj)
          .getInstance();
    } else {
      myAddItemToOrderSEI_addItemToOrder_RequestStruct =
        (AddItemToOrderSEI_addItemToOrder_RequestStruct) myAddItemToOrderSEI_addItemToOrder_RequestStructObj;
    }

    try {
      // Only the call to the target and the response building are guarded. CommerceException,
      // SecurityException and SOAPFaultException become fault bodies, and any other exception
      // propagates out of this method.
      String _return =
        ((AddItemToOrderSEI) getTarget()).addItemToOrder(
          myAddItemToOrderSEI_addItemToOrder_RequestStruct.getOrderId(),
          myAddItemToOrderSEI_addItemToOrder_RequestStruct.getProductId(),
          myAddItemToOrderSEI_addItemToOrder_RequestStruct.getSkuId(),
          myAddItemToOrderSEI_addItemToOrder_RequestStruct.getQuantity());

      AddItemToOrderSEI_addItemToOrder_ResponseStruct myAddItemToOrderSEI_addItemToOrder_ResponseStruct =
        new AddItemToOrderSEI_addItemToOrder_ResponseStruct();
      myAddItemToOrderSEI_addItemToOrder_ResponseStruct.set_return(_return);

      SOAPBlockInfo bodyBlock =
        new SOAPBlockInfo(ns1_addItemToOrder_addItemToOrderResponse_QNAME);
      bodyBlock.setValue(myAddItemToOrderSEI_addItemToOrder_ResponseStruct);
      bodyBlock.setSerializer(
        ns1_myAddItemToOrderSEI_addItemToOrder_ResponseStruct_SOAPSerializer);
      state.getResponse().setBody(bodyBlock);
    } catch (CommerceException e) {
      // The caught exception becomes the fault detail and its class name the fault string. The
      // shared fault serializer later chooses the detail element by the exception's runtime type.
      SOAPFaultInfo fault =
        new SOAPFaultInfo(
          SOAPConstants.FAULT_CODE_SERVER,
          "atg.commerce.CommerceException",
          null,
          e);
      SOAPBlockInfo faultBlock =
        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(
        myAddItemToOrderSEI_addItemToOrder_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      // setFailure marks the response as a fault in addition to replacing its body with the fault
      // block.
      state.getResponse().setFailure(true);
    } catch (atg.security.SecurityException e) {
      SOAPFaultInfo fault =
        new SOAPFaultInfo(
          SOAPConstants.FAULT_CODE_SERVER,
          "atg.security.SecurityException",
          null,
          e);
      SOAPBlockInfo faultBlock =
        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(
        myAddItemToOrderSEI_addItemToOrder_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    } catch (SOAPFaultException e) {
      // A SOAPFaultException carries its own code, string, actor and detail, which are passed into
      // the fault as they are.
      SOAPFaultInfo fault =
        new SOAPFaultInfo(
          e.getFaultCode(),
          e.getFaultString(),
          e.getFaultActor(),
          e.getDetail());
      SOAPBlockInfo faultBlock =
        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      // A plain SOAPFaultInfoSerializer is built for this fault, because its detail is not one of
      // the two exception types the shared fault serializer writes. Its second argument is true
      // only when the exception has no detail.
      faultBlock.setSerializer(
        new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
  }

  /**
   * Checks the top-level body block (bodyReader) and either
   * deduces the operation from it or throws for an unknown body block.
   */
  protected void peekFirstBodyElement(
    XMLReader bodyReader,
    SOAPDeserializationContext deserializationContext,
    StreamingHandlerState state)
    throws Exception {
    // Only one element name is recognized. Any other top-level body element ends processing with a
    // protocol violation that names the element.
    if (bodyReader.getName().equals(
      ns1_addItemToOrder_addItemToOrder_QNAME)) {
      state.getRequest().setOperationCode(addItemToOrder_OPCODE);
      return;
    }
    throw new SOAPProtocolViolationException(
      "soap.operation.unrecognized",
      bodyReader.getName().toString());
  }

  /**
   * Uses opCode set by peekFirstBodyElement()
   */
  protected void readFirstBodyElement(
    XMLReader bodyReader,
    SOAPDeserializationContext deserializationContext,
    StreamingHandlerState state)
    throws Exception {
    int opcode = state.getRequest().getOperationCode();
    switch (opcode) {
      // The default branch guards against any stored opcode other than the one
      // peekFirstBodyElement sets on a match.
      case addItemToOrder_OPCODE :
        deserialize_addItemToOrder(
          bodyReader,
          deserializationContext,
          state);
        return;

      default :
        throw new SOAPProtocolViolationException(
          "soap.operation.unrecognized",
          Integer.toString(opcode));
    }
  }

  private void deserialize_addItemToOrder(
    XMLReader bodyReader,
    SOAPDeserializationContext deserializationContext,
    StreamingHandlerState state)
    throws Exception {

    // The result may be the struct itself or a SOAPDeserializationState if it could not be
    // completed yet. It is stored unchanged and resolved later in invoke_addItemToOrder.
    Object myAddItemToOrderSEI_addItemToOrder_RequestStructObj =
      ns1_myAddItemToOrderSEI_addItemToOrder_RequestStruct_SOAPSerializer
        .deserialize(
        ns1_addItemToOrder_addItemToOrder_QNAME,
        bodyReader,
        deserializationContext);

    SOAPBlockInfo bodyBlock =
      new SOAPBlockInfo(ns1_addItemToOrder_addItemToOrder_QNAME);
    bodyBlock.setValue(
      myAddItemToOrderSEI_addItemToOrder_RequestStructObj);
    state.getRequest().setBody(bodyBlock);
  }

  /**
   * Third step, after the opcode and body block have been stored. It dispatches on the same opcode
   * to invoke_addItemToOrder.
   */
  protected void processingHook(StreamingHandlerState state)
    throws Exception {
    switch (state.getRequest().getOperationCode()) {
      case addItemToOrder_OPCODE :
        invoke_addItemToOrder(state);
        return;

      default :
        throw new SOAPProtocolViolationException(
          "soap.operation.unrecognized",
          Integer.toString(
            state.getRequest().getOperationCode()));
    }
  }

  public String getDefaultEnvelopeEncodingStyle() {
    return "http://schemas.xmlsoap.org/soap/encoding/";
  }

  public String getImplicitEnvelopeEncodingStyle() {
    return "";
  }

  /**
   * Maps an element name to an opcode without touching the request. A null name yields -1, the
   * addItemToOrder element yields 0, and any other name is left to the base class.
   */
  @Override
  public int getOpcodeForFirstBodyElementName(QName name) {
    if (name == null)
      return -1;

    if (name.equals(ns1_addItemToOrder_addItemToOrder_QNAME)) {
      return addItemToOrder_OPCODE;
    }

    return super.getOpcodeForFirstBodyElementName(name);
  }

  /**
   * Resolves the reflective Method on the service interface. The parameter list must match
   * addItemToOrder's signature of three strings and a primitive long, or getMethod throws
   * NoSuchMethodException. An opcode without a case gives null.
   */
  private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException {
    Method theMethod = null;
    switch (opcode) {
      case addItemToOrder_OPCODE :
        {
          Class[] parameterTypes =
            {
              String.class,
              String.class,
              String.class,
              long.class };
          theMethod =
            AddItemToOrderSEI.class.getMethod(
              "addItemToOrder",
              parameterTypes);
          break;
        }
    }
    return theMethod;
  }

  // Method objects, looked up lazily and cached by opcode.
  private Method[] methodMap =
    new Method[1];

  public Method getMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException {

    // Bounds check against the single-slot cache: only opcode 0 passes. The -1 from
    // getOpcodeForFirstBodyElementName, or any value of 1 or more, returns null without a lookup.
    if (opcode <= -1) {
      return null;
    }
    if (opcode >= 1) {
      return null;
    }
    // The first call for an opcode fills its slot, and later calls return the cached Method.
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

  private void initialize(InternalTypeMappingRegistry registry)
    throws Exception {

    // Both struct serializers are fetched by Java class and XML type under the SOAP encoding style
    // and cast to CombinedSerializer. The fault serializer then initializes itself from the same
    // registry, resolving the serializers for its two exception detail types.
    ns1_myAddItemToOrderSEI_addItemToOrder_ResponseStruct_SOAPSerializer =
      (
        CombinedSerializer) registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        AddItemToOrderSEI_addItemToOrder_ResponseStruct.class,
        ns1_addItemToOrderResponse_TYPE_QNAME);

    ns1_myAddItemToOrderSEI_addItemToOrder_RequestStruct_SOAPSerializer =
      (
        CombinedSerializer) registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        AddItemToOrderSEI_addItemToOrder_RequestStruct.class,
        ns1_addItemToOrder_TYPE_QNAME);

    ((Initializable) myAddItemToOrderSEI_addItemToOrder_Fault_SOAPSerializer)
      .initialize(registry);
  }

  // constants
  private static final QName portName =
    new QName(
      "http://www.atg.com/webservices",
      "AddItemToOrderSEIPort");

  /**
   * The opcode doubles as the index into methodMap, which is why that array has one slot.
   */
  private static final int addItemToOrder_OPCODE = 0;

  /**
   * Created during construction, wrapped in a ReferenceableSerializerImpl, and shared by both
   * exception faults. Its registry-dependent parts are set only when initialize runs.
   */
  private final CombinedSerializer myAddItemToOrderSEI_addItemToOrder_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
      false,
      new AddItemToOrderSEI_addItemToOrder_Fault_SOAPSerializer(
        true,
        false));

  /**
   * Element name of the request body. It is matched in peekFirstBodyElement and
   * getOpcodeForFirstBodyElementName and passed to the request deserializer. The type QName below
   * has the same namespace and local part but serves only the registry lookup.
   */
  private static final QName ns1_addItemToOrder_addItemToOrder_QNAME =
    new QName("http://www.atg.com/webservices", "addItemToOrder");

  private static final QName ns1_addItemToOrder_TYPE_QNAME =
    new QName("http://www.atg.com/webservices", "addItemToOrder");

  private CombinedSerializer ns1_myAddItemToOrderSEI_addItemToOrder_RequestStruct_SOAPSerializer;

  /**
   * Element name written for the response body. The matching type QName below is used only to find
   * the response serializer.
   */
  private static final QName ns1_addItemToOrder_addItemToOrderResponse_QNAME =
    new QName(
      "http://www.atg.com/webservices",
      "addItemToOrderResponse");

  private static final QName ns1_addItemToOrderResponse_TYPE_QNAME =
    new QName(
      "http://www.atg.com/webservices",
      "addItemToOrderResponse");

  private CombinedSerializer ns1_myAddItemToOrderSEI_addItemToOrder_ResponseStruct_SOAPSerializer;

  /**
   * Entries alternate prefix and namespace URI, giving three declarations.
   */
  private static final String[] myNamespace_declarations =
    new String[] {
      "ns0",
      "http://www.atg.com/atg.commerce",
      "ns1",
      "http://www.atg.com/atg.security",
      "ns2",
      "http://www.atg.com/webservices" };

  /**
   * Empty, so no SOAP header is declared as understood.
   */
  private static final QName[] understoodHeaderNames =
    new QName[] {
    };

}
