/*
 * Handles SOAP calls to the setDefaultBillingAddress operation on the server side: it turns the
 * request body into a call on a SetDefaultBillingAddressSEI target and writes back either a
 * response struct or a SOAP fault. peekFirstBodyElement maps the first body element name to an
 * opcode and stores it on the request. readFirstBodyElement and processingHook both read that
 * stored opcode: the first deserializes the request struct into the request body, and the second
 * invokes the target. The request, response and fault serializers are looked up once in the
 * constructor and then shared by every call. Only opcode 0 exists, and any other opcode raises
 * SOAPProtocolViolationException.
 */
package webservices;

import atg.core.util.ContactInfo;
import atg.repository.RepositoryException;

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

public class SetDefaultBillingAddressSEI_Tie extends TieBase implements SerializerConstants {
   
   private static final QName portName = new QName("http://www.atg.com/webservices",
      "SetDefaultBillingAddressSEIPort");
   
   // operation setDefaultBillingAddress
   private static final int setDefaultBillingAddress_OPCODE = 0;
   /**
    * Wraps the operation's fault serializer, built with encodeType true and isNullable false. Its
    * exception serializers stay unset until initialize passes the registry to it through the
    * Initializable cast, so it cannot write a fault before the constructor finishes.
    */
   private final CombinedSerializer faultSerializer = 
            new ReferenceableSerializerImpl(false, new SetDefaultBillingAddressSEI_setDefaultBillingAddress_Fault_SOAPSerializer(
         true, false));     
   /**
    * The element name and the type name are equal QNames. The element name is matched against the
    * incoming body element and used to deserialize it. The type name is used only for the registry
    * lookup in initialize.
    */
   private static final QName setDefaultBillingAddressQName = new QName(
      "http://www.atg.com/webservices", "setDefaultBillingAddress");
   private static final QName setDefaultBillingAddressTypeQName = new QName(
      "http://www.atg.com/webservices", "setDefaultBillingAddress");
   /**
    * Stays null until initialize runs from the constructor.
    */
   private CombinedSerializer requestStructSerializer;
   private static final QName setDefaultBillingAddressResponseQName = new QName(
      "http://www.atg.com/webservices", "setDefaultBillingAddressResponse");
   private static final QName setDefaultBillingAddressResponseTypeQName = new QName(
      "http://www.atg.com/webservices", "setDefaultBillingAddressResponse");
   private CombinedSerializer responseStructSerializer;
   
   /**
    * Holds prefix and namespace-URI pairs, so the four prefixes ns0 to ns3 map to the four
    * namespaces that follow them.
    */
   private static final String[] namespaceDeclarations = { "ns0",
      "http://www.atg.com/atg.repository", "ns1", "http://www.atg.com/atg.security", "ns2",
      "http://www.atg.com/webservices", "ns3", "http://www.atg.com/atg.core.util" };
   /**
    * The array is empty, so no SOAP header is declared as understood by this endpoint.
    */
   private static final QName[] understoodHeaderNames = new QName[0];
   
   /**
    * initialize uses the inherited registry field, so it has to run after the super call that
    * receives the registry.
    */
   public SetDefaultBillingAddressSEI_Tie() throws Exception {
      super(new SetDefaultBillingAddressSEIService_SerializerRegistry().getRegistry());
      initialize(internalTypeMappingRegistry);
   }
   
   /**
    * The body holds either the finished request struct or a SOAPDeserializationState that wraps
    * it. Both branches end with the same struct.
    */
   private void invoke_setDefaultBillingAddress(StreamingHandlerState state) throws Exception {
      SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct requestStruct = null;
      
      Object requestStructObj = state.getRequest().getBody().getValue();
      if (requestStructObj instanceof SOAPDeserializationState) {
         requestStruct = (SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct) 
             ((SOAPDeserializationState) requestStructObj).getInstance();
      } 
      else {
         requestStruct = (SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct) requestStructObj;
      }
      
      try {
         // Passes the profile id and the address from the request to the target. The returned
         // String becomes the response struct's return value.
         String result = ((SetDefaultBillingAddressSEI) getTarget()).setDefaultBillingAddress(requestStruct.getProfileId(), 
                  requestStruct.getAddress());
         SetDefaultBillingAddressSEI_setDefaultBillingAddress_ResponseStruct responseStruct = new SetDefaultBillingAddressSEI_setDefaultBillingAddress_ResponseStruct();
         responseStruct.set_return(result);
         SOAPBlockInfo bodyBlock = new SOAPBlockInfo(setDefaultBillingAddressResponseQName);
         bodyBlock.setValue(responseStruct);
         bodyBlock.setSerializer(responseStructSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (RepositoryException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
            "atg.repository.RepositoryException", null, e);
         
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(faultSerializer);
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      } catch (atg.security.SecurityException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
            "atg.security.SecurityException", null, e);
         
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(faultSerializer);
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException e) {
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e
            .getFaultActor(), e.getDetail());
         
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      }
   }
   
   /**
    * Only the element name is checked here, and the body is not read. A name other than
    * setDefaultBillingAddress is rejected before any deserialization happens.
    */
   protected void peekFirstBodyElement(XMLReader bodyReader,
         SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
         throws Exception {
      
      if (bodyReader.getName().equals(setDefaultBillingAddressQName)) {
         state.getRequest().setOperationCode(setDefaultBillingAddress_OPCODE);
      } else {
         throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader
            .getName().toString());
      }
   }
   
   /**
    * Relies on the opcode that peekFirstBodyElement stored earlier.
    */
   protected void readFirstBodyElement(XMLReader bodyReader,
         SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
         throws Exception {
      int opcode = state.getRequest().getOperationCode();
      switch (opcode) {
      case setDefaultBillingAddress_OPCODE:
         deserialize_setDefaultBillingAddress(bodyReader, deserializationContext, state);
         return;
      default:
         throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer
            .toString(opcode));
      }
   }
   
   /**
    * The result may still be a deserialization state rather than a finished struct.
    * invoke_setDefaultBillingAddress unwraps it later.
    */
   private void deserialize_setDefaultBillingAddress(XMLReader bodyReader,
         SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
         throws Exception {
      Object requestStructObj = requestStructSerializer.deserialize(setDefaultBillingAddressQName,
         bodyReader, deserializationContext);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(setDefaultBillingAddressQName);
      bodyBlock.setValue(requestStructObj);
      state.getRequest().setBody(bodyBlock);
   }
   
   /**
    * Dispatches on the same stored opcode to run the operation once the body has been read.
    */
   protected void processingHook(StreamingHandlerState state) throws Exception {
      switch (state.getRequest().getOperationCode()) {
      case setDefaultBillingAddress_OPCODE:
         invoke_setDefaultBillingAddress(state);
         return;
      default:
         throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer
            .toString(state.getRequest().getOperationCode()));
      }
   }
   
   public String getDefaultEnvelopeEncodingStyle() {
      return "http://schemas.xmlsoap.org/soap/encoding/";
   }
   
   public String getImplicitEnvelopeEncodingStyle() {
      return "";
   }
   
   /**
    * A null name gives -1. A name this class does not know is passed on to the superclass's
    * lookup.
    */
   public int getOpcodeForFirstBodyElementName(QName name) {
      if (name == null) {
         return -1;
      } else if (name.equals(setDefaultBillingAddressQName)) {
         return setDefaultBillingAddress_OPCODE;
      } else {
         return super.getOpcodeForFirstBodyElementName(name);
      }
   }   
   /**
    * Resolves the interface method by reflection, using the parameter types String and
    * ContactInfo. Any opcode other than 0 falls through and returns null.
    */
   private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException,
         NoSuchMethodException {
      Method theMethod = null;
      switch (opcode) {
      case setDefaultBillingAddress_OPCODE:
         Class[] carray = new Class[] { String.class, ContactInfo.class };
         theMethod = SetDefaultBillingAddressSEI.class.getMethod("setDefaultBillingAddress", carray);
         break;
      default:
         break;
      }
      return theMethod;
   }
   
   /**
    * Caches resolved methods, indexed by opcode. There is one slot because the only opcode is 0.
    */
   private Method[] methodMap = new Method[1];
   
   /**
    * Opcodes outside the range 0 to 0 return null without a lookup. For opcode 0, the first call
    * resolves the method and stores it, and later calls return the cached Method.
    */
   public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
      if (opcode <= -1) {
         return null;
      } else if (opcode >= 1) {
         return null;
      } else if (methodMap[opcode] == null) {
         methodMap[opcode] = internalGetMethodForOpcode(opcode);
      }
      return methodMap[opcode];
      
   }
   
   protected String[] getNamespaceDeclarations() {
      return namespaceDeclarations;
   }
   
   public QName[] getUnderstoodHeaders() {
      return understoodHeaderNames;
   }
   
   /**
    * Looks up each struct serializer by SOAP encoding URI, Java class and XML type QName. It then
    * initializes the fault serializer from the same registry, so all three serializers share one
    * type mapping.
    */
   private void initialize(InternalTypeMappingRegistry registry) throws Exception {
      requestStructSerializer = (CombinedSerializer) registry.getSerializer(
         "http://schemas.xmlsoap.org/soap/encoding/",
         SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct.class,
         setDefaultBillingAddressTypeQName);
      responseStructSerializer = (CombinedSerializer) registry.getSerializer(
         "http://schemas.xmlsoap.org/soap/encoding/",
         SetDefaultBillingAddressSEI_setDefaultBillingAddress_ResponseStruct.class,
         setDefaultBillingAddressResponseTypeQName);
      
      ((Initializable) faultSerializer).initialize(registry);
   }
}
