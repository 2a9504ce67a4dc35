/*
 * Server-side tie that serves the single SOAP operation `getDefaultShippingAddress` over SOAP 1.1
 * encoding. The constructor builds the serializer registry and then resolves the request, response
 * and fault serializers. For each request, the base class calls `peekFirstBodyElement` to map the
 * body element to an opcode, then `readFirstBodyElement` to deserialize the request struct, and
 * then `processingHook`. That hook calls the target and stores either a response or a fault in the
 * response state. Only opcode 0 exists, and any other element name or opcode is rejected with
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

public class GetDefaultShippingAddressSEI_Tie extends TieBase implements SerializerConstants {

   public GetDefaultShippingAddressSEI_Tie() throws Exception {
      // The registry from the serializer registry class becomes the base class's internal
      // registry, which `initialize` reads next.
      super(new GetDefaultShippingAddressSEIService_SerializerRegistry().getRegistry());
      // Java runs field initializers after `super` returns, so `faultSerializer` already exists
      // here. The other serializer fields stay null until this call sets them.
      initialize(internalTypeMappingRegistry);
   }

   private void invoke_getDefaultShippingAddress(StreamingHandlerState state) throws Exception {
      GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct requestStruct = null;
      Object requestStructObj = state.getRequest().getBody().getValue();
      // If the request held unresolved references, deserialization returned a state, and
      // `getInstance` yields the struct that state builds.
      if (requestStructObj instanceof SOAPDeserializationState) {
         requestStruct = (GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct)((SOAPDeserializationState)requestStructObj).getInstance();
      } else {
         requestStruct = (GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct)requestStructObj;
      }

      try {
         // The target must implement GetDefaultShippingAddressSEI, or this cast throws
         // ClassCastException.
         ContactInfo _return = ((GetDefaultShippingAddressSEI)getTarget()).getDefaultShippingAddress(requestStruct.getProfileId());
         GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct responseStruct = new GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct();
         responseStruct.set_return(_return);
         SOAPBlockInfo bodyBlock = new SOAPBlockInfo(getDefaultShippingAddressResponseQName);
         bodyBlock.setValue(responseStruct);
         bodyBlock.setSerializer(responseStructSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (RepositoryException ex) {
         SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.repository.RepositoryException", null, ex);
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(faultSerializer);
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      } catch (atg.security.SecurityException ex) {
         SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, ex);
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(faultSerializer);
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException ex) {
         SOAPFaultInfo fault = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null));
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      }
   }

   protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
      // Recognition is by element name only. For example, a body starting with
      // `getDefaultShippingAddressResponse` is rejected as an unrecognized operation.
      if (bodyReader.getName().equals(getDefaultShippingAddressQName)) {
         state.getRequest().setOperationCode(getDefaultShippingAddress_OPCODE);
      } else {
         throw new SOAPProtocolViolationException("soap.operation.unrecognized",
            bodyReader.getName().toString());
      }
   }


   protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
      int opcode = state.getRequest().getOperationCode();
      switch (opcode) {
          case getDefaultShippingAddress_OPCODE:
              deserialize_getDefaultShippingAddress(bodyReader, deserializationContext, state);
              break;
          default:
            // `peekFirstBodyElement` only ever sets opcode 0, so reaching this branch means the
            // opcode was set some other way.
            throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                Integer.toString(opcode));
      }
   }

   private void deserialize_getDefaultShippingAddress(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
      // The result may be a pending deserialization state rather than the struct. It is stored as
      // is, and `invoke_getDefaultShippingAddress` unwraps it.
      Object requestStructObj = requestStructSerializer.deserialize(getDefaultShippingAddressQName, bodyReader, deserializationContext);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(getDefaultShippingAddressQName);
      bodyBlock.setValue(requestStructObj);
      state.getRequest().setBody(bodyBlock);
   }

   protected void processingHook(StreamingHandlerState state) throws Exception {
      switch (state.getRequest().getOperationCode()) {
          case getDefaultShippingAddress_OPCODE:
              invoke_getDefaultShippingAddress(state);
              break;
          default:
            throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                Integer.toString(state.getRequest().getOperationCode()));
      }
   }


   public String getDefaultEnvelopeEncodingStyle() {
      return "http://schemas.xmlsoap.org/soap/encoding/";
   }


   public String getImplicitEnvelopeEncodingStyle() {
      // An empty string here means no implicit encoding style is assumed.
      return "";
   }


   /**
    * A null name gives -1 and the known operation name gives 0. Any other name is left to the base
    * class.
    */
   public int getOpcodeForFirstBodyElementName(QName name) {
      if (name == null) return -1;
      if (name.equals(getDefaultShippingAddressQName)) return getDefaultShippingAddress_OPCODE;
      return super.getOpcodeForFirstBodyElementName(name);
   }
   /**
    * Looks up the interface method by reflection, with one String parameter. Any unknown opcode
    * gives null.
    */
   private Method internalGetMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException,java.lang.NoSuchMethodException {
       Method theMethod = null;
       switch (opcode) {
         case getDefaultShippingAddress_OPCODE:
            java.lang.Class[] carray = {java.lang.String.class};
            theMethod = GetDefaultShippingAddressSEI.class.getMethod("getDefaultShippingAddress", carray);
            break;
       }
   return theMethod;
   }
   /**
    * One slot per opcode, filled on first request and reused afterwards.
    */
   private Method methodMap[] =  new Method[1];

   public Method getMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException,java.lang.NoSuchMethodException {
       // Keeps the index inside the one-slot array. For example, opcode 1 or -1 returns null
       // instead of overflowing the array.
       if(opcode <= -1) return null;
       if(opcode >= 1) return null;
       if (methodMap[opcode]==null)
       methodMap[opcode] = internalGetMethodForOpcode(opcode);
       return methodMap[opcode];
   }

   protected String[] getNamespaceDeclarations() {
      return namespaceDeclarations;
   }

   public QName[] getUnderstoodHeaders() {
      return understoodHeaderNames;
   }

   private void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Looks up with the same Java class and XML type name that the serializer registry used to
      // register the response struct.
      responseStructSerializer = (CombinedSerializer)
         registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
           GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct.class, getDefaultShippingAddressResponseTypeQName);
      requestStructSerializer = (CombinedSerializer)
         registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
           GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct.class, getDefaultShippingAddressTypeQName);
      ((Initializable)faultSerializer).initialize(registry);
   }

   private static final QName portName = new QName("http://www.atg.com/webservices", "GetDefaultShippingAddressSEIPort");
   private static final int getDefaultShippingAddress_OPCODE = 0;
   /**
    * An instance field initialized at construction, which lets `initialize` reach it from inside
    * the constructor.
    */
   private final CombinedSerializer faultSerializer = new ReferenceableSerializerImpl(false, new GetDefaultShippingAddressSEI_getDefaultShippingAddress_Fault_SOAPSerializer(true, false));
   private static final QName getDefaultShippingAddressQName = new QName("http://www.atg.com/webservices", "getDefaultShippingAddress");
   private static final QName getDefaultShippingAddressTypeQName = new QName("http://www.atg.com/webservices", "getDefaultShippingAddress");
   private CombinedSerializer requestStructSerializer;
   private static final QName getDefaultShippingAddressResponseQName = new QName("http://www.atg.com/webservices", "getDefaultShippingAddressResponse");
   private static final QName getDefaultShippingAddressResponseTypeQName = new QName("http://www.atg.com/webservices", "getDefaultShippingAddressResponse");
   private CombinedSerializer responseStructSerializer;
   /**
    * Alternating prefix and namespace pairs, for example "ns0" followed by its URI, handed to the
    * base class for the envelope.
    */
   private static final String[] namespaceDeclarations = {"ns0", "http://www.atg.com/atg.repository", "ns1", "http://www.atg.com/atg.security", "ns2", "http://www.atg.com/webservices", "ns3", "http://www.atg.com/atg.core.util"};
   /**
    * Empty, so this tie declares no SOAP headers as understood.
    */
   private static final QName[] understoodHeaderNames = new QName[] {};
}
