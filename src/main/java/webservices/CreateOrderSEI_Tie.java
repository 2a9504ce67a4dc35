/*
 * Dispatches incoming SOAP requests for the single createOrder operation to a CreateOrderSEI
 * target and writes back either the result or a fault. peekFirstBodyElement picks the opcode from
 * the first body element's name. readFirstBodyElement then deserializes the request struct into
 * the request body. Finally processingHook runs invoke_createOrder, which calls the target and
 * stores a response or fault block on the same StreamingHandlerState. The serializers used along
 * the way come from the registry that the constructor builds, and initialize fetches them once.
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

public class CreateOrderSEI_Tie extends TieBase
  implements SerializerConstants {

  /**
   * Create a CreateOrderSEI_Tie using a CreateOrderSEIService_SerializerRegistry.
   */
  public CreateOrderSEI_Tie()
    throws Exception {
    // Build the type mapping registry and hand it to the superclass
    super(new CreateOrderSEIService_SerializerRegistry().getRegistry());
    // Field initializers, including the one for faultSerializer, have run by this point, so
    // initialize can pass the registry to it; until this call the request and response serializer
    // fields are null.
    initialize(internalTypeMappingRegistry);
  }

  // for operation "createOrder"
          private void invoke_createOrder(
        StreamingHandlerState _state)
    throws Exception {
      CreateOrderSEI_createOrder_RequestStruct requestStruct = null; 
      // The body value is whatever deserialize_createOrder stored: either the struct or, when its
      // members were still unresolved references, a pending state.
      Object _tempParam = _state.getRequest().getBody().getValue();
      if (_tempParam instanceof SOAPDeserializationState) {
          // getInstance yields the struct held by the state.
          requestStruct = (CreateOrderSEI_createOrder_RequestStruct)((SOAPDeserializationState)_tempParam).getInstance();
      } else {
          requestStruct = (CreateOrderSEI_createOrder_RequestStruct)_tempParam;
      }; 
    try {
              String _return = null;

      // The handlers below turn the two declared checked exceptions and SOAPFaultException into
      // fault bodies; any other exception leaves this method.
      _return =  
      ((CreateOrderSEI)getTarget()).
        createOrder(
                      requestStruct.getOrderType()
);
      CreateOrderSEI_createOrder_ResponseStruct responseStruct = 
        new CreateOrderSEI_createOrder_ResponseStruct();
      responseStruct.set_return(_return);
      
      // Wraps the reply in a createOrderResponse body element that the response struct serializer
      // writes.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(createOrderCreateOrderResponseQName);
      bodyBlock.setValue(responseStruct);
      bodyBlock.setSerializer(responseStructSerializer);
      _state.getResponse().setBody(bodyBlock);
    } catch (CommerceException e) {
      // Server fault whose fault string is the exception class name and whose detail is the
      // exception itself, written by faultSerializer.
      SOAPFaultInfo faultInfo =  new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.CommerceException", null, e);
      SOAPBlockInfo faultInfoBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultInfoBlock.setValue(faultInfo);
      faultInfoBlock.setSerializer(faultSerializer);
      _state.getResponse().setBody(faultInfoBlock);
      // Flags the response as a failure in addition to giving it a fault body.
      _state.getResponse().setFailure(true);
    } catch (atg.security.SecurityException e) {
      SOAPFaultInfo faultInfo =  new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);
      SOAPBlockInfo faultInfoBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultInfoBlock.setValue(faultInfo);
      faultInfoBlock.setSerializer(faultSerializer);
      _state.getResponse().setBody(faultInfoBlock);
      _state.getResponse().setFailure(true);
          } catch (SOAPFaultException e) {
      // Copies the code, string, actor and detail from the exception as they are.
      SOAPFaultInfo faultInfo =  new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultInfoBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultInfoBlock.setValue(faultInfo);
      // The serializer's second argument is true exactly when the exception carries no detail.
      faultInfoBlock.setSerializer(new SOAPFaultInfoSerializer(false,
				   (e.getDetail() == null)));
      _state.getResponse().setBody(faultInfoBlock);
      _state.getResponse().setFailure(true);
      }
  }

  protected void peekFirstBodyElement(XMLReader bodyReader,
                                      SOAPDeserializationContext deserializationContext,
                                      StreamingHandlerState state) throws Exception {    
          QName bodyElementName = bodyReader.getName();
          // Only the createOrder element in the webservices namespace is accepted; any other first
          // body element ends processing with a protocol violation.
          if (bodyElementName.equals(createOrderCreateOrderQName))
      {
          state.getRequest().setOperationCode(createOrderOpcode);
          return;
      }
    throw new SOAPProtocolViolationException(
      "soap.operation.unrecognized",
      bodyReader.getName().toString());
  }

  protected void readFirstBodyElement(XMLReader bodyReader,
                                      SOAPDeserializationContext deserializationContext,
                                      StreamingHandlerState state) throws Exception {
    int opcode = state.getRequest().getOperationCode();
    // Relies on the opcode that peekFirstBodyElement set; with only opcode 0 defined, any other
    // value is a protocol violation.
    switch (opcode) {
      case createOrderOpcode:
          deserialize_createOrder(bodyReader, deserializationContext, state);
        return;
      default:
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
    }
  }

    // for operation "createOrder"
      
  private void deserialize_createOrder(XMLReader bodyReader,
                                      SOAPDeserializationContext deserializationContext, 
                                                                                                      StreamingHandlerState state)
    throws Exception {
    // Deserialization may return a pending state rather than the struct; it is stored as it is and
    // resolved in invoke_createOrder.
    Object requestStructObj = requestStructSerializer
                                            .deserialize(createOrderCreateOrderQName, bodyReader, deserializationContext);
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(createOrderCreateOrderQName);
    bodyBlock.setValue(requestStructObj);
    state.getRequest().setBody(bodyBlock);
  }

  protected void processingHook(StreamingHandlerState state) throws Exception {
    switch (state.getRequest().getOperationCode()) {
      case createOrderOpcode:
        invoke_createOrder(state);
        return;
      default:
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
    }
  }

  public String getDefaultEnvelopeEncodingStyle() {
    return "http://schemas.xmlsoap.org/soap/encoding/";
  }

  public String getImplicitEnvelopeEncodingStyle() {
    return "";
  }

  /**
   * Returns -1 for null and 0 for the createOrder name; any other name is left to the base class.
   */
  public int getOpcodeForFirstBodyElementName(QName name) {
    if (name == null)
      return -1;
          if (name.equals(createOrderCreateOrderQName))
        {
      return createOrderOpcode;
    }
    return super.getOpcodeForFirstBodyElementName(name);
  }

  private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException {
    Method theMethod = null;
    switch (opcode) {
      case createOrderOpcode:
      {
          // Finds the interface method by its single String parameter, so a signature change there
          // makes getMethod throw NoSuchMethodException.
          Class[] parameterTypes = { String.class };
          theMethod = CreateOrderSEI.class.getMethod("createOrder", parameterTypes);
        break;
      }
    }
    return theMethod;
  }
  
  /**
   * Cache of reflected methods indexed by opcode, with one slot because only opcode 0 exists.
   */
  private Method[] methodMap = new Method[1];
  
  public Method getMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException {
    // These bounds keep the array index valid: opcode -1 or 1 gives null. Opcode 0 is looked up by
    // reflection on the first call and cached, so later calls return the same Method.
    if (opcode <= -1)
      return null;
    if (opcode >= 1)
      return null;
    if (methodMap[opcode] == null)
      methodMap[opcode] = internalGetMethodForOpcode(opcode);
    return methodMap[opcode];
  }

  protected String[] getNamespaceDeclarations() {
    return namespaceDeclarations;
  }

  /**
   * Get a list of QName objects representing the SOAP headers
   * that this Tie understands. It understands none.
   */
  public QName[] getUnderstoodHeaders()  {
    return understoodHeaderNames;
  }

  private void initialize(InternalTypeMappingRegistry registry) throws Exception {
      
    // Both struct serializers are fetched from the SOAP 1.1 encoding mapping under the same type
    // QNames the registry used, so those names must stay in step.
    requestStructSerializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                CreateOrderSEI_createOrder_RequestStruct.class,
                createOrderTypeQName);

    responseStructSerializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                CreateOrderSEI_createOrder_ResponseStruct.class,
                createOrderResponseTypeQName);    
            ((Initializable)faultSerializer).initialize(registry);
}

  private static final QName portName = new QName("http://www.atg.com/webservices","CreateOrderSEIPort");

  
          // Operation createOrder
  private static final int createOrderOpcode = 0; 
            
      /**
       * Built for each Tie instance, and made ready only when initialize passes it the registry.
       */
      private final CombinedSerializer faultSerializer = new ReferenceableSerializerImpl(false,new  CreateOrderSEI_createOrder_Fault_SOAPSerializer(true, false)); 
        /**
         * Element name that identifies the operation; it has the same value as the request type
         * name below.
         */
        private static final  QName createOrderCreateOrderQName = new QName("http://www.atg.com/webservices","createOrder");
          private static final  QName createOrderTypeQName =
        new QName("http://www.atg.com/webservices","createOrder");

        private CombinedSerializer
    requestStructSerializer; 
    private static final  QName createOrderCreateOrderResponseQName = new QName("http://www.atg.com/webservices","createOrderResponse");
          private static final  QName createOrderResponseTypeQName =
        new QName("http://www.atg.com/webservices","createOrderResponse");

        private CombinedSerializer
    responseStructSerializer; 
    /**
     * Prefix and URI pairs, ns0 to ns2, for the commerce, security and webservices namespaces.
     */
    private static final String[] namespaceDeclarations = {
     "ns0", "http://www.atg.com/atg.commerce", "ns1", "http://www.atg.com/atg.security", "ns2", "http://www.atg.com/webservices"     };

  /**
   * Empty, so no SOAP header is reported as understood.
   */
  private static final QName[] understoodHeaderNames = new QName[0];
}
