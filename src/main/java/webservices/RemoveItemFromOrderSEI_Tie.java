/*
 * Serves the removeItemFromOrder SOAP operation. It decodes the request body, calls the
 * RemoveItemFromOrderSEI target and encodes either a response element or a fault.
 * peekFirstBodyElement maps the first body element's name to an opcode and stores it on the
 * request. readFirstBodyElement and processingHook both switch on that stored opcode, so the peek
 * has to happen first. readFirstBodyElement puts the decoded request into the request body, where
 * invoke_removeItemFromOrder reads it back. The serializers used for this are looked up once, from
 * the type mapping registry, when the tie is constructed.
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

/**
 * Only opcode 0 is known; any other opcode or first element name ends in a
 * SOAPProtocolViolationException with soap.operation.unrecognized.
 */
public class RemoveItemFromOrderSEI_Tie
    extends TieBase
    implements SerializerConstants {
   
    private static final QName portName=new QName("http://www.atg.com/webservices", "RemoveItemFromOrderSEIPort");
       
    /**
     * Runs the operation on a request already decoded by deserialize_removeItemFromOrder. On
     * success the response body is a new response struct. A CommerceException or
     * atg.security.SecurityException becomes a server fault whose detail is the exception, and a
     * SOAPFaultException is copied field by field into a fault. Each fault path also marks the
     * response as failed, and any other exception propagates to the caller.
     */
    private void
    invoke_removeItemFromOrder(StreamingHandlerState state)
        throws Exception {
   
      RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct myRemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct = null;
      Object myRemoveItemFromOrderSEI_removeItemFromOrder_RequestStructObj = 
        state.getRequest().getBody().getValue();
  
      // The body value is a SOAPDeserializationState when the request serializer returned its
      // state instead of a finished struct, as it does when a member was deferred; getInstance
      // then yields the struct that state was building.
      if (myRemoveItemFromOrderSEI_removeItemFromOrder_RequestStructObj 
              instanceof SOAPDeserializationState) {
        myRemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct = (RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct) ((SOAPDeserializationState)
          myRemoveItemFromOrderSEI_removeItemFromOrder_RequestStructObj).getInstance();
      } else
        myRemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct = (RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct) myRemoveItemFromOrderSEI_removeItemFromOrder_RequestStructObj;      
     
      
    
      try {
    
        ((RemoveItemFromOrderSEI)getTarget()).
          removeItemFromOrder(myRemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct.getOrderId(),
                                                                       myRemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct.getCommerceItemId());
    
        // The target call returns no value, so nothing is copied into the response struct before
        // it is written as the removeItemFromOrderResponse element.
        RemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct myRemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct = 
          new RemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct();
  
        SOAPBlockInfo bodyBlock = 
          new SOAPBlockInfo(ns1_removeItemFromOrder_removeItemFromOrderResponse_QNAME);
        bodyBlock.setValue(myRemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct);
        bodyBlock.setSerializer(ns1_myRemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct_SOAPSerializer);
        state.getResponse().setBody(bodyBlock);
      } catch (CommerceException e) {
        // The fault code is Server, the fault string is the exception's class name and the actor
        // is null. The exception object becomes the detail, which the fault serializer's
        // serializeDetail writes as a CommerceException entry.
        SOAPFaultInfo fault = 
          new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.CommerceException" ,null, e);
        SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
        faultBlock.setValue(fault);
        faultBlock.setSerializer(myRemoveItemFromOrderSEI_removeItemFromOrder_Fault_SOAPSerializer);
        state.getResponse().setBody(faultBlock);
        state.getResponse().setFailure(true);      
      } catch (atg.security.SecurityException e) {
        // Same fault shape as the CommerceException case; here the detail is written as a
        // SecurityException entry.
        SOAPFaultInfo fault = 
          new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException" ,null, e);
        SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
        faultBlock.setValue(fault);
        faultBlock.setSerializer(myRemoveItemFromOrderSEI_removeItemFromOrder_Fault_SOAPSerializer);
        state.getResponse().setBody(faultBlock);
        state.getResponse().setFailure(true);      
      } catch (SOAPFaultException e) {
        SOAPFaultInfo fault = 
          new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), 
                            e.getDetail());
        SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
        faultBlock.setValue(fault);
        // encodeType is false, and the nullable flag is set only when the exception carries no
        // detail.
        faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
        state.getResponse().setBody(faultBlock);
        state.getResponse().setFailure(true);
      }
    }
    /**
     * Reads only the element name to record the opcode. Any name other than removeItemFromOrder in
     * the service namespace is rejected here, before any decoding starts.
     */
    protected void
    peekFirstBodyElement(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
        throws Exception {
    
      if (bodyReader.getName().equals(ns1_removeItemFromOrder_removeItemFromOrder_QNAME))
        state.getRequest().setOperationCode(removeItemFromOrder_OPCODE);
      else
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", 
          bodyReader.getName().toString());
    }
 
    protected void
    readFirstBodyElement(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
        throws Exception {
      int opcode = state.getRequest().getOperationCode();
  
      switch (opcode) {
      case removeItemFromOrder_OPCODE:
        deserialize_removeItemFromOrder(bodyReader, deserializationContext, state);
        break;
      default:
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", 
          Integer.toString(opcode));
      }
    }
    
    /**
     * Decodes the removeItemFromOrder element with the request struct serializer. The result,
     * either a finished struct or a deserialization state, is stored as the body value for
     * invoke_removeItemFromOrder to unwrap.
     */
    private void
    deserialize_removeItemFromOrder(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
        throws Exception {
      Object myRemoveItemFromOrderSEI_removeItemFromOrder_RequestStructObj = 
        ns1_myRemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct_SOAPSerializer.
          deserialize(ns1_removeItemFromOrder_removeItemFromOrder_QNAME, bodyReader, 
                      deserializationContext);
  
      SOAPBlockInfo bodyBlock = 
        new SOAPBlockInfo(ns1_removeItemFromOrder_removeItemFromOrder_QNAME);
      bodyBlock.setValue(myRemoveItemFromOrderSEI_removeItemFromOrder_RequestStructObj);
      state.getRequest().setBody(bodyBlock);
    }
    
    protected void
    processingHook(StreamingHandlerState state)
        throws Exception {
      switch (state.getRequest().getOperationCode()) {
      case removeItemFromOrder_OPCODE:
        invoke_removeItemFromOrder(state);
        break;
      default:
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", 
          Integer.toString(state.getRequest().getOperationCode()));
      }
    }
    
    public String
    getDefaultEnvelopeEncodingStyle() {
      return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    
    public String
    getImplicitEnvelopeEncodingStyle() {
      return "";
    }
    
    /**
     * Returns -1 for a null name and 0 for the removeItemFromOrder element; other names are left
     * to TieBase's own mapping.
     */
    public int
    getOpcodeForFirstBodyElementName(
        QName name) {
      if (name == null)
        return -1;
      if (name.equals(ns1_removeItemFromOrder_removeItemFromOrder_QNAME))
        return removeItemFromOrder_OPCODE;
      return super.getOpcodeForFirstBodyElementName(name);
    }
    
    /**
     * Finds removeItemFromOrder(String, String) on the service interface by reflection; any other
     * opcode yields null.
     */
    private Method
    internalGetMethodForOpcode(
        int opcode)
        throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
      Method theMethod = null;
      switch (opcode) {
      case removeItemFromOrder_OPCODE:
        Class[] carray = {
          String.class,
          String.class          };
        theMethod = RemoveItemFromOrderSEI.class.getMethod("removeItemFromOrder", carray);
        break;
      default:
        break;
      }
      return theMethod;
    }
    
    /**
     * Cache of reflected methods indexed by opcode; its single slot matches the one opcode, 0.
     */
    private Method[] methodMap = new Method[1];
    
    public Method
    getMethodForOpcode(
        int opcode)
        throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
      // These bounds checks guard the one-slot cache so that only opcode 0 reaches the lookup; for
      // example, -1 and 1 both return null without any reflection.
      if (opcode <= -1)
        return null;
      if (opcode >= 1)
        return null;
      // Resolve lazily and cache per opcode
      if (methodMap[opcode] == null) {
        methodMap[opcode] = internalGetMethodForOpcode(opcode);
      }
      return methodMap[opcode];
    }
    
    protected String[]
    getNamespaceDeclarations() {
      return myNamespace_declarations;
    }
    
    public QName[]
    getUnderstoodHeaders() {
      return understoodHeaderNames;
    }
    
    /**
     * Must complete before any request is handled, because the request and response serializer
     * fields stay null until it runs.
     */
    private void
    initialize(
        InternalTypeMappingRegistry registry)
        throws Exception {
     
      ns1_myRemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct_SOAPSerializer = 
        (CombinedSerializer)registry.getSerializer(
          "http://schemas.xmlsoap.org/soap/encoding/",
          RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct.class, 
          ns1_removeItemFromOrder_TYPE_QNAME);
      ns1_myRemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct_SOAPSerializer = 
        (CombinedSerializer)registry.getSerializer(
          "http://schemas.xmlsoap.org/soap/encoding/",
          RemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct.class, 
          ns1_removeItemFromOrderResponse_TYPE_QNAME);
      
      ((Initializable)myRemoveItemFromOrderSEI_removeItemFromOrder_Fault_SOAPSerializer).
        initialize(registry);
    }
    
    public RemoveItemFromOrderSEI_Tie() throws Exception {
        super(new RemoveItemFromOrderSEIService_SerializerRegistry().getRegistry());
        // The fault serializer field already exists when this call runs, because field
        // initializers run as soon as super returns. That ordering is what makes the cast to
        // Initializable inside initialize work.
        initialize(internalTypeMappingRegistry);
    }
    
    /**
     * The single opcode, also used as the index into methodMap.
     */
    private static final int removeItemFromOrder_OPCODE = 0;
    
    /**
     * Created at construction, but it only fetches the exception serializers it needs when
     * initialize passes it the registry.
     */
    private final CombinedSerializer myRemoveItemFromOrderSEI_removeItemFromOrder_Fault_SOAPSerializer = 
      new ReferenceableSerializerImpl(false, 
        new RemoveItemFromOrderSEI_removeItemFromOrder_Fault_SOAPSerializer(true, false));
    
    
    private static final QName ns1_removeItemFromOrder_removeItemFromOrder_QNAME = 
      new QName("http://www.atg.com/webservices", "removeItemFromOrder");
    /**
     * Shares its value with the element QName above. The element QName is matched against the body
     * element, while this one selects the registry serializer.
     */
    private static final QName ns1_removeItemFromOrder_TYPE_QNAME = 
      new QName("http://www.atg.com/webservices", "removeItemFromOrder");
    private CombinedSerializer ns1_myRemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct_SOAPSerializer;
    private static final QName ns1_removeItemFromOrder_removeItemFromOrderResponse_QNAME = 
      new QName("http://www.atg.com/webservices", "removeItemFromOrderResponse");
    private static final QName ns1_removeItemFromOrderResponse_TYPE_QNAME = 
      new QName("http://www.atg.com/webservices", "removeItemFromOrderResponse");
    private CombinedSerializer ns1_myRemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct_SOAPSerializer;
    /**
     * Flat list of prefix and URI pairs: each even index holds a prefix and the next index holds
     * its namespace URI.
     */
    private static final String[] myNamespace_declarations = {
      "ns0", "http://www.atg.com/atg.commerce",
        "ns1", "http://www.atg.com/atg.security",
        "ns2", "http://www.atg.com/webservices"        };
    /**
     * Empty, so no SOAP header is reported as understood.
     */
    private static final QName[] understoodHeaderNames = {
        };
}
