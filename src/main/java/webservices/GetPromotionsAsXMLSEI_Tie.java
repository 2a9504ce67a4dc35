/*
 * Server-side dispatcher for the getPromotionsAsXML SOAP operation. The constructor hands the
 * serializer registry to the base class and then resolves the request, response and fault
 * serializers. For each request, peekFirstBodyElement maps the first body element name to an
 * opcode. readFirstBodyElement uses that opcode to deserialize the request struct into the request
 * body, and processingHook passes it to invoke_getPromotionsAsXML, which calls the target
 * implementation and writes either a response struct or a SOAP fault into the response. There is
 * one operation, opcode 0, and any other name or opcode in peekFirstBodyElement,
 * readFirstBodyElement or processingHook ends in SOAPProtocolViolationException.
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

public class GetPromotionsAsXMLSEI_Tie extends TieBase implements SerializerConstants {
    public GetPromotionsAsXMLSEI_Tie() throws Exception {
        super(
            (new GetPromotionsAsXMLSEIService_SerializerRegistry()).getRegistry()
        );
        // Must run here: the request and response serializer fields stay null until initialize
        // fills them, and both deserialization and response writing use them.
        this.initialize(this.internalTypeMappingRegistry);
    }
    





    private void invoke_getPromotionsAsXML(StreamingHandlerState state) throws Exception {
                                
        GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct myGetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct = null;
        // This is the value stored by deserialize_getPromotionsAsXML; it is either the struct
        // itself or a deserialization state whose getInstance yields the struct.
        Object myGetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStructObj = state.getRequest().getBody().getValue();
        if (myGetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStructObj instanceof SOAPDeserializationState) {
             myGetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct =
                 (GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct) ((SOAPDeserializationState)myGetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStructObj).getInstance();        
        } else {
             myGetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct =
                 (GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct) myGetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStructObj;
        }

        try {
                                                                                                
            // getTarget supplies the implementation object; a RemoteException or runtime exception
            // from it is not caught here and leaves this method.
            java.lang.String[] _return = ((GetPromotionsAsXMLSEI)getTarget()).getPromotionsAsXML(myGetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct.getProfileId());
                                                    
                            
            GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct myGetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct = new GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct();
            myGetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct.set_return(_return);
            
            // The response element is named getPromotionsAsXMLResponse and is written by the
            // serializer resolved in initialize.
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPromotionsAsXML_getPromotionsAsXMLResponse_QNAME);        
            bodyBlock.setValue(myGetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct);
            bodyBlock.setSerializer(ns1_myGetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);    
                     
        } catch (atg.commerce.promotion.PromotionException e) {
                    
            // A PromotionException becomes a Server fault whose fault string is the exception
            // class name, with no actor and the exception as detail, written by the shared fault
            // serializer.
            SOAPFaultInfo fault = new SOAPFaultInfo( SOAPConstants.FAULT_CODE_SERVER,
                                                     "atg.commerce.promotion.PromotionException",
                                                     null, e);
                                                   
            SOAPBlockInfo faultBlock = new SOAPBlockInfo( SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myGetPromotionsAsXMLSEI_getPromotionsAsXML_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // Flags the response as a failure alongside the fault body.
            state.getResponse().setFailure(true);
                
        } catch (atg.security.SecurityException e) {
                    
            // Same mapping for SecurityException, which the implementation throws when the
            // functional security check denies access.
            SOAPFaultInfo fault = new SOAPFaultInfo( SOAPConstants.FAULT_CODE_SERVER,
                                                     "atg.security.SecurityException",
                                                     null, e);
                                                   
            SOAPBlockInfo faultBlock = new SOAPBlockInfo( SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myGetPromotionsAsXMLSEI_getPromotionsAsXML_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
                
        } catch (SOAPFaultException e) {
            // A SOAPFaultException from the target keeps its own code, string, actor and detail.
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                    e.getFaultCode(),
                    e.getFaultString(),
                    e.getFaultActor(),
                    e.getDetail());
            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            // A new SOAPFaultInfoSerializer is made for each such fault; its second argument is
            // true exactly when the exception carries no detail.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false,
                e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } 
    }

    protected void peekFirstBodyElement(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state) throws Exception {

                // Only the getPromotionsAsXML element in the webservices namespace is accepted;
                // any other name is reported with its full QName.
                if (bodyReader.getName().equals(ns1_getPromotionsAsXML_getPromotionsAsXML_QNAME)) {
            state.getRequest().setOperationCode(getPromotionsAsXML_OPCODE);
            return;
        }
        throw new SOAPProtocolViolationException(
            "soap.operation.unrecognized",
            bodyReader.getName().toString());
    }

    protected void readFirstBodyElement(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state) throws Exception {
        // The opcode read here is the one set by peekFirstBodyElement.
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
        
                case getPromotionsAsXML_OPCODE:
                    deserialize_getPromotionsAsXML(bodyReader, deserializationContext, state);
                    return;
            default:
                throw new SOAPProtocolViolationException(
                    "soap.operation.unrecognized",
                    Integer.toString(opcode));
        }
    }

    private void deserialize_getPromotionsAsXML(
            XMLReader bodyReader,
            SOAPDeserializationContext deserializationContext,
            StreamingHandlerState state) throws Exception {
                                    
        // Reads the request element into either a struct or a deserialization state;
        // invoke_getPromotionsAsXML handles both forms.
        Object myGetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStructObj = ns1_myGetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct_SOAPSerializer.deserialize (
            ns1_getPromotionsAsXML_getPromotionsAsXML_QNAME,            
            bodyReader,
            deserializationContext);
            
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPromotionsAsXML_getPromotionsAsXML_QNAME);
        bodyBlock.setValue(myGetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }

    protected void processingHook(StreamingHandlerState state) throws Exception {
        // Dispatches on the opcode stored by peekFirstBodyElement; an unknown opcode falls out of
        // the switch into the exception.
        switch (state.getRequest().getOperationCode()) {
            case getPromotionsAsXML_OPCODE:
                invoke_getPromotionsAsXML(state);
                return;
        }
        throw new SOAPProtocolViolationException(
            "soap.operation.unrecognized",
            Integer.toString(state.getRequest().getOperationCode()));
    }

    
    /**
     * SOAP 1.1 encoding style, the same one under which the registry holds every serializer.
     */
    public String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName name) {
        if (name == null) {
            // A null name maps to -1, a value getMethodForOpcode answers with null.
            return -1;
        }
        if (name.equals(ns1_getPromotionsAsXML_getPromotionsAsXML_QNAME)) {
            return getPromotionsAsXML_OPCODE;
        }
        // Names other than the operation element are left to the base class.
        return super.getOpcodeForFirstBodyElementName(name);
    }

    /**
     * Resolves the interface method by reflection: opcode 0 gives getPromotionsAsXML(String), and
     * any other opcode gives null.
     */
    private Method internalGetMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException, NoSuchMethodException {
        Method theMethod = null;
        switch (opcode) {
            case getPromotionsAsXML_OPCODE:{
                                    Class[] carray =
                new Class[] {
                    java.lang.String.class 
                };
                theMethod = GetPromotionsAsXMLSEI.class.getMethod("getPromotionsAsXML", carray);
                break;
            }
        }
        return theMethod;
    }

    /**
     * Cache of resolved methods indexed by opcode; its length of 1 matches the single opcode.
     */
    private Method[] methodMap = new Method[1];
    public Method getMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException, NoSuchMethodException {
        // The bounds checks keep the index inside methodMap: opcode -1 or 1 returns null, while
        // opcode 0 is resolved on the first call and served from the cache after that.
        if (opcode <= -1) 
            return null;
        if (opcode >= 1) 
            return null;
        if (methodMap[opcode] == null) 
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        return methodMap[opcode];
    }

    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    public QName[] getUnderstoodHeaders() {
    	return understoodHeaderNames;
    	}

    /**
     * Looks up the two struct serializers by encoding style, Java class and type QName, which must
     * match what GetPromotionsAsXMLSEIService_SerializerRegistry registered. It then initializes
     * the fault serializer against the same registry.
     */
    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns1_myGetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct_SOAPSerializer =
            (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", 
                GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct.class, 
                ns1_getPromotionsAsXMLResponse_TYPE_QNAME);
        ns1_myGetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct_SOAPSerializer =
            (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct.class,
                ns1_getPromotionsAsXML_TYPE_QNAME);
        ((Initializable) myGetPromotionsAsXMLSEI_getPromotionsAsXML_Fault_SOAPSerializer).initialize(registry);
            }
    
    
    
    private static final QName portName =
        new QName("http://www.atg.com/webservices", "GetPromotionsAsXMLSEIPort");




        
    /**
     * The only opcode; also the index into methodMap.
     */
    private static final int getPromotionsAsXML_OPCODE = 0;
        
        
    

    /**
     * Built directly rather than taken from the registry; as a field initializer it exists before
     * the constructor body calls initialize, which then initializes it.
     */
    private final CombinedSerializer myGetPromotionsAsXMLSEI_getPromotionsAsXML_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new GetPromotionsAsXMLSEI_getPromotionsAsXML_Fault_SOAPSerializer(
            true, false
        ));
            

    /**
     * Element name of the request; the type QName below has the same namespace and local part.
     */
    private static final QName ns1_getPromotionsAsXML_getPromotionsAsXML_QNAME =
        new QName("http://www.atg.com/webservices", "getPromotionsAsXML");
                
    private static final QName ns1_getPromotionsAsXML_TYPE_QNAME =
        new QName("http://www.atg.com/webservices", "getPromotionsAsXML");
    private CombinedSerializer ns1_myGetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct_SOAPSerializer;
    /**
     * Element name of the response body block; the type QName below is identical and is used to
     * find its serializer.
     */
    private static final QName ns1_getPromotionsAsXML_getPromotionsAsXMLResponse_QNAME =
        new QName("http://www.atg.com/webservices", "getPromotionsAsXMLResponse");
                
    private static final QName ns1_getPromotionsAsXMLResponse_TYPE_QNAME =
        new QName("http://www.atg.com/webservices", "getPromotionsAsXMLResponse");
    private CombinedSerializer ns1_myGetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct_SOAPSerializer;
                    
    /**
     * Alternating prefix and namespace URI entries, three pairs in all, returned as they are by
     * getNamespaceDeclarations.
     */
    private static final String[] myNamespace_declarations =
        new String[] { "ns0", "http://www.atg.com/atg.commerce.promotion", "ns1", "http://www.atg.com/atg.security", "ns2", "http://www.atg.com/webservices"};
    
     
   /**
    * Empty, so getUnderstoodHeaders reports no headers.
    */
   static private final QName[] understoodHeaderNames = {
    }
;

            

} // class GetPromotionsAsXMLSEI_Tie
