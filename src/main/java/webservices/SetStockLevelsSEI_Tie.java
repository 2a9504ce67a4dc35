/*
 * Dispatches incoming SOAP requests for the single setStockLevels operation to the target endpoint
 * and builds the SOAP response. The base class drives the steps: peekFirstBodyElement maps the
 * first body element to opcode 0, and readFirstBodyElement deserializes the request struct into
 * the request body. processingHook then calls invoke_setStockLevels, which unwraps the struct,
 * calls the target and writes either an empty response struct or a fault. Serializers come from
 * the registry built in the constructor and are fetched once in initialize.
 */
package webservices;

import atg.commerce.inventory.InventoryException;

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

public class SetStockLevelsSEI_Tie
   extends  TieBase
   implements  SerializerConstants
{
   
   public SetStockLevelsSEI_Tie() throws Exception
   {
      // The registry has to reach the base constructor first, because initialize reads serializers
      // from the inherited internal registry. By the next statement the field initializers,
      // including the fault serializer, have already run.
      super(new SetStockLevelsSEIService_SerializerRegistry().getRegistry());
      initialize(internalTypeMappingRegistry);
   }
   
   private void invoke_setStockLevels (StreamingHandlerState state) throws Exception
   {
      SetStockLevelsSEI_setStockLevels_RequestStruct mySetStockLevelsSEI_setStockLevels_RequestStruct =
         null;
      
      // The body value is either the request struct itself or a SOAPDeserializationState holding
      // it, because deserialize_setStockLevels stores the raw deserializer result; getInstance
      // unwraps the state form.
      Object mySetStockLevelsSEI_setStockLevels_RequestStructObj = state.getRequest().getBody().getValue();
      if (mySetStockLevelsSEI_setStockLevels_RequestStructObj instanceof  SOAPDeserializationState) {
         mySetStockLevelsSEI_setStockLevels_RequestStruct =
            (SetStockLevelsSEI_setStockLevels_RequestStruct)
            ((SOAPDeserializationState)mySetStockLevelsSEI_setStockLevels_RequestStructObj).getInstance();
      } else {
         mySetStockLevelsSEI_setStockLevels_RequestStruct =
            (SetStockLevelsSEI_setStockLevels_RequestStruct)mySetStockLevelsSEI_setStockLevels_RequestStructObj;
      }
      
      // A normal return gives an empty response struct under the setStockLevelsResponse element.
      // Each declared exception becomes a Server fault whose fault string is the exception's class
      // name, with the exception as detail, and the response is marked failed. Other exceptions
      // are not caught and propagate to the caller.
      try {
         ((SetStockLevelsSEI)getTarget()).
            setStockLevels(mySetStockLevelsSEI_setStockLevels_RequestStruct.getSkuIds(),mySetStockLevelsSEI_setStockLevels_RequestStruct.getStockLevels());
         SetStockLevelsSEI_setStockLevels_ResponseStruct mySetStockLevelsSEI_setStockLevels_ResponseStruct =
            new SetStockLevelsSEI_setStockLevels_ResponseStruct();
         
         SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setStockLevels_setStockLevelsResponse_QNAME);
         bodyBlock.setValue( mySetStockLevelsSEI_setStockLevels_ResponseStruct);
         bodyBlock.setSerializer(ns1_mySetStockLevelsSEI_setStockLevels_ResponseStruct_SOAPSerializer);
         
         state.getResponse().setBody(bodyBlock);
         
      } catch (InventoryException e) {
         
         SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.inventory.InventoryException", null, e);
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(mySetStockLevelsSEI_setStockLevels_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
         
      } catch (atg.security.SecurityException e) {
         
         SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlock.setValue(fault);
         faultBlock.setSerializer(mySetStockLevelsSEI_setStockLevels_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
         
      } catch( SOAPFaultException e) {
         // The fault fields are copied one by one from the exception; the serializer's second flag
         // is true only when the exception carries no detail.
         SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
         faultBlock.setValue(fault);
         faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
         state.getResponse().setBody(faultBlock);
         state.getResponse().setFailure(true);
      }
   }
   
   
   protected void peekFirstBodyElement(XMLReader bodyReader,
      SOAPDeserializationContext deserializationContext,
      StreamingHandlerState state) throws Exception {
      // Any other first body element is rejected before deserialization, with the element's name
      // as detail.
      if (bodyReader.getName().equals(ns1_setStockLevels_setStockLevels_QNAME))
      {
         state.getRequest().setOperationCode(setStockLevels_OPCODE);
         return;
      }
      
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
      
   }
   
   protected void readFirstBodyElement(XMLReader bodyReader,
      SOAPDeserializationContext deserializationContext,
      StreamingHandlerState state) throws Exception {
      
      // The opcode set while peeking selects the deserializer; an unknown code throws with the
      // number as detail.
      int opcode = state.getRequest().getOperationCode();
      switch (opcode) {
         case setStockLevels_OPCODE:    deserialize_setStockLevels (bodyReader,deserializationContext,state);
         break;
         default:
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
      }
   }
   
   
   private void deserialize_setStockLevels (XMLReader bodyReader,SOAPDeserializationContext deserializationContext,StreamingHandlerState state)
      throws Exception {
      
      // The result is stored raw, possibly still as a SOAPDeserializationState, and
      // invoke_setStockLevels unwraps it later.
      Object mySetStockLevelsSEI_setStockLevels_RequestStructObj = ns1_mySetStockLevelsSEI_setStockLevels_RequestStruct_SOAPSerializer.deserialize(ns1_setStockLevels_setStockLevels_QNAME, bodyReader, deserializationContext);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setStockLevels_setStockLevels_QNAME);
      bodyBlock.setValue( mySetStockLevelsSEI_setStockLevels_RequestStructObj);
      state.getRequest().setBody(bodyBlock);
   }
   
   
   protected void processingHook(StreamingHandlerState state) throws Exception {
      
      switch (state.getRequest().getOperationCode()) {
         case setStockLevels_OPCODE:    invoke_setStockLevels (state);
         break;
         default: throw new SOAPProtocolViolationException
            ("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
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
    * Null yields -1, the request element name yields 0, and any other name is left to the base
    * class.
    */
   public int getOpcodeForFirstBodyElementName(QName name)
   {
      if (name == null)
         return -1;
      if (name.equals(ns1_setStockLevels_setStockLevels_QNAME))
         return setStockLevels_OPCODE;
      else
         return super.getOpcodeForFirstBodyElementName(name);
   }
   
   
   //return the method object for the opcode integer
   
   private java.lang.reflect.Method internalGetMethodForOpcode( int opcode) throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
      java.lang.reflect.Method theMethod = null;
      switch (opcode)
      {
         // The two Class.forName descriptors resolve to String[] and long[], which matches the
         // setStockLevels signature; any other opcode returns null.
         case setStockLevels_OPCODE: {
            Class carray[] = {
               java.lang.Class.forName("[Ljava.lang.String;"),
               java.lang.Class.forName("[J")
            };
            theMethod = SetStockLevelsSEI.class.getMethod("setStockLevels", carray);
         }
         break;
      }
      return theMethod;
   }
   /**
    * Holds one slot per opcode; its size is 1 because opcode 0 is the only operation.
    */
   private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[1];
   
   //Cache the method objects per opcode
   public java.lang.reflect.Method getMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
      // Bounds check against methodMap: opcode 0 is resolved once and then served from the cache,
      // while -1 or 1 returns null without any reflection.
      if (opcode <= -1) return null;
      if (opcode >= 1)
      return null;
      else {
         if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode( opcode);
         }
         return methodMap[opcode];
      }
   }
   
   //Return the namespace prefix declarations
   protected String[] getNamespaceDeclarations()
   {
      return myNamespace_declarations;
   }
   
   //Return a list of any header names this tie understands
   public javax.xml.namespace.QName[] getUnderstoodHeaders()
   {
      return understoodHeaderNames;
   }
   
   //All serializers and deserializers and fault serializers and deserializers are initialized.
   private void initialize(InternalTypeMappingRegistry registry) throws Exception
   {
      
      // Both struct serializers are fetched by encoding style, Java class and type name, and these
      // keys must match the entries made in SetStockLevelsSEIService_SerializerRegistry. The fault
      // serializer is not taken from the registry; it is created with its field and only
      // initialized against the registry here.
      ns1_mySetStockLevelsSEI_setStockLevels_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
         webservices.SetStockLevelsSEI_setStockLevels_ResponseStruct.class,ns1_setStockLevelsResponse_TYPE_QNAME);
      ns1_mySetStockLevelsSEI_setStockLevels_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
         webservices.SetStockLevelsSEI_setStockLevels_RequestStruct.class,ns1_setStockLevels_TYPE_QNAME);
      
      ((Initializable) mySetStockLevelsSEI_setStockLevels_Fault_SOAPSerializer).initialize(registry);
   }
   
   private static final QName portName = new QName("http://www.atg.com/webservices", "SetStockLevelsSEIPort");
   /**
    * Opcode 0 is also the index into methodMap.
    */
   private static final int setStockLevels_OPCODE = 0;
   // variables to hold serializer and deserializers for faults
   private final CombinedSerializer mySetStockLevelsSEI_setStockLevels_Fault_SOAPSerializer =
      new ReferenceableSerializerImpl(false, new SetStockLevelsSEI_setStockLevels_Fault_SOAPSerializer(true, false));
   
   //qnames for Body blocks
   private static final QName ns1_setStockLevels_setStockLevels_QNAME =
      new QName("http://www.atg.com/webservices", "setStockLevels");
   /**
    * Element and type names are the same for both request and response; the element QNames label
    * body blocks, while the TYPE QNames key the serializer lookups.
    */
   private static final QName ns1_setStockLevels_TYPE_QNAME = new QName("http://www.atg.com/webservices", "setStockLevels");
   private CombinedSerializer ns1_mySetStockLevelsSEI_setStockLevels_RequestStruct_SOAPSerializer;
   private static final QName ns1_setStockLevels_setStockLevelsResponse_QNAME =
      new QName("http://www.atg.com/webservices", "setStockLevelsResponse");
   private static final QName ns1_setStockLevelsResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices", "setStockLevelsResponse");
   private CombinedSerializer ns1_mySetStockLevelsSEI_setStockLevels_ResponseStruct_SOAPSerializer;
   
   /**
    * Alternating prefix and namespace URI pairs for the inventory, security and web-service
    * namespaces.
    */
   private static final String[] myNamespace_declarations = {
      "ns0",
         "http://www.atg.com/atg.commerce.inventory",
         "ns1",
         "http://www.atg.com/atg.security",
         "ns2",
         "http://www.atg.com/webservices"
   };
   /**
    * Empty, so this tie reports no SOAP headers as understood.
    */
   private static final QName[] understoodHeaderNames = {};
}
