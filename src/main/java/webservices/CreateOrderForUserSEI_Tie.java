/*
 * Server-side tie that routes incoming SOAP requests for its single operation, createOrderForUser,
 * to the target implementation. TieBase drives the sequence. peekFirstBodyElement maps the body
 * element name to opcode 0, and readFirstBodyElement then deserializes the request struct into the
 * request body. processingHook next calls invoke_createOrderForUser, which calls the target and
 * places either the response struct or a SOAP fault in the response body. The constructor builds
 * the registry and resolves the request, response and fault serializers, and every later step
 * depends on them.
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
 * This class implements the Tie.
 */
public class CreateOrderForUserSEI_Tie extends TieBase implements SerializerConstants {
    
    /**
     * initialize has to follow super, because it reads internalTypeMappingRegistry, the inherited
     * field that must already be set from the registry built here.
     */
    public CreateOrderForUserSEI_Tie()
            throws Exception
    { 
        super(new CreateOrderForUserSEIService_SerializerRegistry().getRegistry()); 
        initialize(internalTypeMappingRegistry);
    }

    private void invoke_createOrderForUser(StreamingHandlerState state)
        throws Exception {
        CreateOrderForUserSEI_createOrderForUser_RequestStruct request = null;
        Object requestObj = state.getRequest().getBody().getValue();
        
        // The request serializer may return a deserialization state rather than the struct itself.
        // In that case the struct is taken from the state's instance.
        if (requestObj instanceof SOAPDeserializationState) {
        
            request =
              (CreateOrderForUserSEI_createOrderForUser_RequestStruct)
               ((SOAPDeserializationState) requestObj).getInstance();
        } else {
            request =
              (CreateOrderForUserSEI_createOrderForUser_RequestStruct)
               requestObj;  	
        }
        try {
            // Only CommerceException, SecurityException and SOAPFaultException are caught below.
            // Any other exception from the target, including a RemoteException, propagates to
            // TieBase.
            String _return = ((CreateOrderForUserSEI)getTarget()).createOrderForUser(
                request.getOrderType(),
                request.getProfileId());
            
            CreateOrderForUserSEI_createOrderForUser_ResponseStruct response =
                new CreateOrderForUserSEI_createOrderForUser_ResponseStruct();
            response.set_return(_return);
          
            // The response goes out as the createOrderForUserResponse element, written by the
            // serializer resolved in initialize.
            SOAPBlockInfo bodyBlock =
              new SOAPBlockInfo(createOrderForUserResponseQName);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(responseSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (CommerceException ec) {
            // A CommerceException becomes a Server fault whose fault string is the exception's
            // class name and whose detail is the exception itself. setFailure marks the response
            // as a fault.
            SOAPFaultInfo fault =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                  "atg.commerce.CommerceException", null, ec);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(faultSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (atg.security.SecurityException es) {
            // A SecurityException is handled the same way, with its own class name as the fault
            // string.
            SOAPFaultInfo fault =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                  "atg.security.SecurityException", null, es);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(faultSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch(SOAPFaultException e) {
            // The fault code, string, actor and detail are copied from the exception. A new
            // SOAPFaultInfoSerializer is built for each fault, and its second argument is true
            // only when there is no detail.
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
	    faultBlock.setSerializer(new SOAPFaultInfoSerializer(false,e.getDetail()==null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        
    }
    
    /**
     * Only the element name is examined here. Any name other than createOrderForUser fails with
     * "soap.operation.unrecognized" and carries that name.
     */
    protected void peekFirstBodyElement(XMLReader bodyReader,
                                         SOAPDeserializationContext deserializationContext,
                                         StreamingHandlerState state) throws Exception {
        if (bodyReader.getName().equals(createOrderForUserQName)) {
            state.getRequest().setOperationCode(CreateOrderForUserSEI_Tie.createOrderForUser_OPCODE);
        } else {
            throw new SOAPProtocolViolationException(
                "soap.operation.unrecognized",
                bodyReader.getName().toString());
        }
    }
    
    protected void readFirstBodyElement(XMLReader bodyReader,
                                         SOAPDeserializationContext deserializationContext,
                                         StreamingHandlerState state) throws Exception {
        // This depends on peekFirstBodyElement having already stored the opcode. An unknown opcode
        // is reported by its number.
        int opcode = state.getRequest().getOperationCode(); 
        switch(opcode) {
            case createOrderForUser_OPCODE:
                deserialize_createOrderForUser(bodyReader, deserializationContext, state);
                break;
            default:
                throw new SOAPProtocolViolationException(
                "soap.operation.unrecognized", Integer.toString(opcode));
        }
    }
    
    private  void deserialize_createOrderForUser(XMLReader bodyReader,
                                                  SOAPDeserializationContext deserializationContext,
                                                  StreamingHandlerState state) throws Exception {
        // The result is stored as-is and may be a deserialization state. invoke_createOrderForUser
        // unwraps that state later.
        Object requestObj = requestSerializer.deserialize(createOrderForUserQName, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(createOrderForUserQName);
        bodyBlock.setValue(requestObj);
        state.getRequest().setBody(bodyBlock);
        return;
    }
    
    /**
     * This opcode switch mirrors the one in readFirstBodyElement, so adding an operation means
     * extending both.
     */
    protected void processingHook(StreamingHandlerState state) throws Exception {
        switch (state.getRequest().getOperationCode()) {
          case createOrderForUser_OPCODE:
            invoke_createOrderForUser(state);
            break;
          default:
            throw new SOAPProtocolViolationException(
                "soap.operation.unrecognized", 
                Integer.toString(state.getRequest().getOperationCode()));
        }
    }
    
    public String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    
    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }
  
    @Override
    public int getOpcodeForFirstBodyElementName(QName name) {
        // A null name yields -1, which getMethodForOpcode treats as having no method.
        if (name == null) return -1;
        if (name.equals(createOrderForUserQName)) return createOrderForUser_OPCODE;
        return super.getOpcodeForFirstBodyElementName(name);
    }
    
    /**
     * An opcode with no case leaves theMethod null, so the result is null.
     */
    private Method internalGetMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException {
        Method theMethod = null;
        switch(opcode) {
            case createOrderForUser_OPCODE:
                Class[] carray = { String.class, String.class };
                theMethod = CreateOrderForUserSEI.class.getMethod(
                    "createOrderForUser" ,carray);
                break;
        }
        return theMethod;
    }
    
    /**
     * Holds one cached slot per opcode. With a single operation, only index 0 exists.
     */
    private Method[] _methodMap = new Method[1];  
    
    /**
     * The bounds checks keep the array index inside 0..0. For example, the first call with opcode
     * 0 reflects createOrderForUser(String, String) and caches it. A call with -1 or 1 returns
     * null without touching the array.
     */
    public Method getMethodForOpcode(int opcode)  
        throws ClassNotFoundException, NoSuchMethodException {
        if (opcode <= -1) {
            return null;
        } else if (opcode >= 1) {
            return null;
        } else if (_methodMap[opcode] == null) {
            _methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return _methodMap[opcode];
    }
    
    protected String[] getNamespaceDeclarations() {
        return _myNamespace_declarations;
    }
    
    public QName[] getUnderstoodHeaders() {
        return _understoodHeaderNames;
    }
    
    /**
     * Both lookups use the SOAP 1.1 encoding together with the type names registered in the
     * serializer registry. The fault serializer is initialized against the same registry and must
     * implement Initializable for the cast to succeed.
     */
    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        responseSerializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            CreateOrderForUserSEI_createOrderForUser_ResponseStruct.class, createOrderForUserResponseTypeQName); 
        requestSerializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            CreateOrderForUserSEI_createOrderForUser_RequestStruct.class, createOrderForUserTypeQName); 
        ((Initializable)faultSerializer).initialize(registry);
    }

    private static final QName portName = new QName("http://www.atg.com/webservices", "CreateOrderForUserSEIPort");
    private static final int createOrderForUser_OPCODE = 0;
    /**
     * Field initializers run before the constructor body, so this serializer already exists when
     * initialize casts it.
     */
    private final CombinedSerializer faultSerializer =  new ReferenceableSerializerImpl(false,  new CreateOrderForUserSEI_createOrderForUser_Fault_SOAPSerializer(true, false));
    private static final  QName createOrderForUserQName = new QName("http://www.atg.com/webservices", "createOrderForUser");
    /**
     * The type name equals the element name, and the same holds for the response pair below.
     */
    private static final  QName createOrderForUserTypeQName = new QName("http://www.atg.com/webservices", "createOrderForUser");
    private CombinedSerializer requestSerializer;   
    private static final  QName createOrderForUserResponseQName = new QName("http://www.atg.com/webservices", "createOrderForUserResponse");
    private static final  QName createOrderForUserResponseTypeQName = new QName("http://www.atg.com/webservices", "createOrderForUserResponse");
    private CombinedSerializer responseSerializer;   
    /**
     * Stored as flattened prefix and namespace pairs: ns0 maps to the commerce namespace, ns1 to
     * the security namespace and ns2 to the service namespace.
     */
    private static final String [] _myNamespace_declarations = new String[] {
            "ns0", "http://www.atg.com/atg.commerce", 
            "ns1", "http://www.atg.com/atg.security", 
            "ns2", "http://www.atg.com/webservices", 
        };
    /**
     * Empty, so no SOAP header is declared as understood.
     */
    private static final QName _understoodHeaderNames[] = new QName[0];
}
