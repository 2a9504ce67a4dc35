/*
 * Server-side dispatcher for the single catalogItemViewed SOAP operation. The constructor builds
 * the type registry and fetches the request, response and fault serializers. For each request,
 * peekFirstBodyElement maps the body element's name to opcode 0, and readFirstBodyElement
 * deserializes the request struct into the request body. processingHook then calls the target and
 * writes either a response struct or a SOAP fault. Any other element name or opcode raises
 * SOAPProtocolViolationException, and getMethodForOpcode exposes the matching interface method
 * through a one-entry reflective cache.
 */
package webservices;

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

/**
 * This is a tie class for CatalogItemViewedSEI
 **/
public class CatalogItemViewedSEI_Tie extends TieBase implements SerializerConstants {

    /**
     * initialize reads the inherited internalTypeMappingRegistry, so it must run after the
     * superclass constructor has received the registry.
     */
    public CatalogItemViewedSEI_Tie() throws Exception {
        super(new CatalogItemViewedSEIService_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }
    /**
     * The request body holds either the finished struct or a SOAPDeserializationState when
     * deserialization was delayed; in the second case the built instance is taken from the state.
     * On success an empty response struct is returned. RepositoryException and SecurityException
     * become server faults whose fault string is the exception class name and whose detail is the
     * exception itself. A SOAPFaultException is copied field by field, and any other exception
     * propagates to the caller.
     */
    private void invoke_catalogItemViewed(StreamingHandlerState state) throws Exception {
        CatalogItemViewedSEI_catalogItemViewed_RequestStruct reqParams = null;
        Object _reqParams = state.getRequest().getBody().getValue();
        if(_reqParams instanceof SOAPDeserializationState) {
            reqParams = (CatalogItemViewedSEI_catalogItemViewed_RequestStruct) ((SOAPDeserializationState)_reqParams).getInstance();
        } else {
            reqParams = (CatalogItemViewedSEI_catalogItemViewed_RequestStruct) _reqParams;
        }
        try {
            ((CatalogItemViewedSEI) getTarget()).catalogItemViewed(reqParams.getProfileId(), reqParams.getItemId(), reqParams.getItemType());
            CatalogItemViewedSEI_catalogItemViewed_ResponseStruct _ret = new CatalogItemViewedSEI_catalogItemViewed_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(catalogItemViewedResponseQName);
            bodyBlock.setValue(_ret);
            bodyBlock.setSerializer(responseStructSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (RepositoryException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.repository.RepositoryException",null,e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(soapFaultInfo);
            faultBlock.setSerializer(faultSerializer);
            state.getResponse().setBody(faultBlock);
            // The failure flag marks this response as a fault, separate from the fault block
            // placed in the body.
            state.getResponse().setFailure(true);
        } catch (atg.security.SecurityException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException",null,e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(soapFaultInfo);
            faultBlock.setSerializer(faultSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo soapFaultInfo= new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(soapFaultInfo);
            // A new fault serializer is built for each SOAPFaultException, configured by whether
            // the exception carries a detail element.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail()==null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }
    /**
     * Only the element name is compared; a match records opcode 0 on the request for the later
     * read and processing steps, and any other name is reported in the thrown exception.
     */
    protected void peekFirstBodyElement(XMLReader bodyReader, 
                                        SOAPDeserializationContext context,
                                        StreamingHandlerState state)
        throws Exception
    {
        if (bodyReader.getName().equals(catalogItemViewedQName)) {
            state.getRequest().setOperationCode(catalogItemViewed_OPCODE);
        } else {
            throw new SOAPProtocolViolationException(
                                                     "soap.operation.unrecognized",
                                                     bodyReader.getName().toString());
        }
    }
    
    /**
     * Relies on peekFirstBodyElement having already set the opcode on the same request.
     */
    protected void readFirstBodyElement(XMLReader bodyReader, 
                                        SOAPDeserializationContext deserializationContext,
                                        StreamingHandlerState state)
        throws Exception
    {
        int operationCode = state.getRequest().getOperationCode();
        
            switch (operationCode) {
            case catalogItemViewed_OPCODE: deserialize_catalogItemViewed(bodyReader, deserializationContext, state); return;
            default: throw new SOAPProtocolViolationException(
                                                              "soap.operation.unrecognized",
                                                              Integer.toString(operationCode));
        }
    }
    /**
     * The deserialized value may still be a delayed SOAPDeserializationState; it is stored as-is
     * and resolved in invoke_catalogItemViewed.
     */
    private void deserialize_catalogItemViewed (XMLReader bodyReader, 
                                        SOAPDeserializationContext deserializationContext,
                                        StreamingHandlerState state)
        throws Exception {
        Object value = requestStructSerializer.deserialize(catalogItemViewedQName, bodyReader, deserializationContext);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(catalogItemViewedQName);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }
    
    /**
     * Dispatches on the same opcode recorded during peeking, so this runs after the body has been
     * read.
     */
    protected void processingHook(StreamingHandlerState state) throws Exception {    
        int operationCode = state.getRequest().getOperationCode();
        switch (operationCode) {
            case catalogItemViewed_OPCODE:
                invoke_catalogItemViewed(state);
                break;
            default: throw new SOAPProtocolViolationException(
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
    
    /**
     * A null name gives -1; a matching name gives 0; any other name is left to the superclass.
     */
    public int getOpcodeForFirstBodyElementName(QName first) {
        if (first == null) {
            return -1;
            } else if (first.equals(catalogItemViewedQName)) {
            return catalogItemViewed_OPCODE;
        } else {
            return super.getOpcodeForFirstBodyElementName(first);
        }
    }
    
    /**
     * Rebuilds the interface method by reflection from its three-String signature; any opcode
     * other than 0 yields null.
     */
    private Method internalGetMethodForOpcode(int opcode)
	throws ClassNotFoundException, NoSuchMethodException
    {
        Method theMethod = null;
        switch(opcode) {
        case catalogItemViewed_OPCODE:
            Class[] carray0 = new Class[3];
            carray0[0]=Class.forName("java.lang.String");
            carray0[1]=Class.forName("java.lang.String");
            carray0[2]=Class.forName("java.lang.String");
            theMethod = CatalogItemViewedSEI.class.getMethod("catalogItemViewed", carray0);
            break;
        }
        return(theMethod);
    }
    
    /**
     * Caches one reflective Method per opcode; it has one slot because only opcode 0 exists.
     */
    private Method[] methodMap = new Method[1];
    public Method getMethodForOpcode(int opcode)
	throws ClassNotFoundException, NoSuchMethodException
    {
        // Only opcode 0 passes both bounds. For example, -1 or 1 returns null, while 0 resolves
        // the method on first use and returns the cached one afterwards.
        if (opcode <= -1) return(null);
        if (opcode >= 1) return(null);
        else
        {
            if (methodMap[opcode]==null)
            {
                methodMap[opcode] = internalGetMethodForOpcode(opcode);
            }
            return methodMap[opcode];
        }
    }
    
    /**
     * The array holds prefix and namespace pairs in alternating order, so its length must stay
     * even.
     */
    protected String[] getNamespaceDeclarations() {
        return namespaceDeclarations;
    }
    
    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    
    private static final QName portName
	= new QName("http://www.atg.com/webservices", "CatalogItemViewedSEIPort");
    
    /**
     * Serializers are looked up by the type QNames under which the registry stored them. The fault
     * serializer is already non-null here because field initializers run before the rest of the
     * constructor body.
     */
    private void initialize(InternalTypeMappingRegistry registry)
	throws Exception {
        responseStructSerializer
	    = (CombinedSerializer)registry.getSerializer(
							 "http://schemas.xmlsoap.org/soap/encoding/",
							 CatalogItemViewedSEI_catalogItemViewed_ResponseStruct.class,
							 catalogItemViewedResponseTypeQName);
        requestStructSerializer
	    = (CombinedSerializer)registry.getSerializer(
							 "http://schemas.xmlsoap.org/soap/encoding/",
							 CatalogItemViewedSEI_catalogItemViewed_RequestStruct.class,
							 catalogItemViewedTypeQName);
        ((Initializable)faultSerializer).initialize(registry);
    }
    
    private static final int catalogItemViewed_OPCODE = 0;
    
    private final CombinedSerializer faultSerializer
	= new ReferenceableSerializerImpl(false, new CatalogItemViewedSEI_catalogItemViewed_Fault_SOAPSerializer(true, false));
    
    /**
     * The element name and the type name have equal values. Peeking and reading compare against
     * the element name, while initialize uses the type names for serializer lookup.
     */
    private static final QName catalogItemViewedQName
	= new QName("http://www.atg.com/webservices", "catalogItemViewed");
    
    private static final QName catalogItemViewedTypeQName
	= new QName("http://www.atg.com/webservices", "catalogItemViewed");
    
    private CombinedSerializer requestStructSerializer;
    
    private static final QName catalogItemViewedResponseQName
	= new QName("http://www.atg.com/webservices", "catalogItemViewedResponse");
    
    private static final QName catalogItemViewedResponseTypeQName
	= new QName("http://www.atg.com/webservices", "catalogItemViewedResponse");
    
    private CombinedSerializer responseStructSerializer;
    
    /**
     * Prefixes ns0 to ns2 cover the repository, security and webservices namespaces used by the
     * registered types.
     */
    private static final String[] namespaceDeclarations = new String[] {
        "ns0", "http://www.atg.com/atg.repository",
        "ns1", "http://www.atg.com/atg.security",
        "ns2", "http://www.atg.com/webservices",
    };
    
    /**
     * Left empty, so this endpoint declares no SOAP headers as understood.
     */
    private static final QName[] understoodHeaderNames = new QName[] {
    };
}
