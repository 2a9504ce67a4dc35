/*
 * Serves the claimCoupon SOAP operation on the server side, using the SOAP encoding style. The
 * base class's protected hooks run in order. peekFirstBodyElement turns the body's first element
 * name into an opcode. readFirstBodyElement uses that opcode to deserialize the request struct
 * into the request body. processingHook uses it again to call claimCoupon on the target with the
 * struct's two strings and build a response or fault body. The request and response serializers
 * come from the registry in initialize. The constructor runs initialize, so they are set before
 * any request is handled.
 */
package webservices;

import atg.commerce.claimable.ClaimableException;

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

public class ClaimCouponSEI_Tie extends TieBase
    implements SerializerConstants
{
    private static final QName portName;
    /**
     * The only opcode. It is matched in each dispatch switch and also indexes methodMap, which is
     * why that array has one slot.
     */
    private static final int claimCoupon_OPCODE = 0;
    /**
     * Set in the constructor before initialize runs, because initialize needs it to be present so
     * it can initialize it with the registry.
     */
    private final CombinedSerializer faultSerializer;
    private static final QName claimCouponQName;
    private static final QName claimCouponTypeQName;
    /**
     * Null until initialize runs; it reads claimCoupon request structs from the body.
     */
    private CombinedSerializer requestSerializer;
    private static final QName claimCouponResponseQName;
    private static final QName claimCouponResponseTypeQName;
    /**
     * Null until initialize runs; it writes the empty claimCoupon response struct.
     */
    private CombinedSerializer responseSerializer;
    /**
     * Prefix and URI pairs: three prefixes for the claimable, security and webservices namespaces.
     */
    private static final String namespaceDeclarations[] = {
        "ns0", "http://www.atg.com/atg.commerce.claimable", "ns1", "http://www.atg.com/atg.security", "ns2", "http://www.atg.com/webservices"
    };
    /**
     * Empty, so no SOAP header is declared as understood by this port.
     */
    private static final QName understoodHeaderNames[] = new QName[0];

    public ClaimCouponSEI_Tie()
        throws Exception
    {
        // The superclass receives the registry built for this service, and the inherited
        // internalTypeMappingRegistry field is read further down.
        super(new ClaimCouponSEIService_SerializerRegistry().getRegistry());
        // The inner fault serializer is built with encodeType true and isNullable false, then
        // wrapped with false as the wrapper's first flag.
        faultSerializer = new ReferenceableSerializerImpl(false, new ClaimCouponSEI_claimCoupon_Fault_SOAPSerializer(true, false));
        initialize(internalTypeMappingRegistry);
    }

    private void invoke_claimCoupon(StreamingHandlerState handlerState)
        throws Exception
    {
        SOAPBlockInfo requestBlock = handlerState.getRequest().getBody();
        ClaimCouponSEI_claimCoupon_RequestStruct requestStruct = null;
        Object value = requestBlock.getValue();
        // A request whose struct could not be completed while reading holds a deserialization
        // state; getInstance yields the built struct.
        if(value instanceof SOAPDeserializationState)
            requestStruct = (ClaimCouponSEI_claimCoupon_RequestStruct)((SOAPDeserializationState)value).getInstance();
        else
            requestStruct = (ClaimCouponSEI_claimCoupon_RequestStruct)value;
        // Calls the target with the two fields in the order profileId, couponClaimCode. Any result
        // is ignored, and the reply carries only an empty struct.
        try
        {
            ((ClaimCouponSEI)getTarget()).claimCoupon(requestStruct.getProfileId(), requestStruct.getCouponClaimCode());
            ClaimCouponSEI_claimCoupon_ResponseStruct responseStruct = new ClaimCouponSEI_claimCoupon_ResponseStruct();
            // The response body element is claimCouponResponse, written by responseSerializer.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(claimCouponResponseQName);
            responseBlock.setValue(responseStruct);
            responseBlock.setSerializer(responseSerializer);
            handlerState.getResponse().setBody(responseBlock);
        }
        catch(ClaimableException e)
        {
            // Maps a ClaimableException to a Server fault. The fault string is the exception class
            // name, there is no actor, and the exception itself is the detail, which
            // faultSerializer writes as a ClaimableException element.
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.claimable.ClaimableException", null, e);
            SOAPBlockInfo faultEntry = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultEntry.setValue(soapFaultInfo);
            faultEntry.setSerializer(faultSerializer);
            handlerState.getResponse().setBody(faultEntry);
            // Marks the response as a failure so it is sent as a fault rather than a normal reply.
            handlerState.getResponse().setFailure(true);
        }
        catch(atg.security.SecurityException e)
        {
            // Same mapping for SecurityException; faultSerializer writes its detail as a
            // SecurityException element.
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);
            SOAPBlockInfo faultEntry = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultEntry.setValue(soapFaultInfo);
            faultEntry.setSerializer(faultSerializer);
            handlerState.getResponse().setBody(faultEntry);
            handlerState.getResponse().setFailure(true);
        }
        catch(SOAPFaultException e)
        {
            // A SOAPFaultException already carries a code, string, actor and detail, and these are
            // passed through unchanged.
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultEntry = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultEntry.setValue(soapFaultInfo);
            // A new plain fault serializer is used here; its second flag is true only when the
            // exception has no detail. Other exceptions are not caught and leave this method.
            faultEntry.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            handlerState.getResponse().setBody(faultEntry);
            handlerState.getResponse().setFailure(true);
        }
    }

    protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState handlerState)
        throws Exception
    {
        // Compares the full QName, namespace and local name together. Any other first body element
        // is rejected, and its name is put in the error.
        if(bodyReader.getName().equals(claimCouponQName))
            handlerState.getRequest().setOperationCode(claimCoupon_OPCODE);
        else
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
    }

    protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState handlerState)
        throws Exception
    {
        // Relies on the opcode stored by peekFirstBodyElement. An opcode other than 0 is rejected.
        int opcode = handlerState.getRequest().getOperationCode();
        switch(opcode)
        {
        case claimCoupon_OPCODE:
            deserialize_claimCoupon(bodyReader, deserializationContext, handlerState);
            break;

        default:
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
        }
    }

    private void deserialize_claimCoupon(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState handlerState)
        throws Exception
    {
        // May be a SOAPDeserializationState when the struct is not yet complete
        Object requestStruct;
        requestStruct = requestSerializer.deserialize(claimCouponQName, bodyReader, deserializationContext);
        // Stores the result, complete or pending, as the request body that invoke_claimCoupon
        // reads back.
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(claimCouponQName);
        bodyBlock.setValue(requestStruct);
        handlerState.getRequest().setBody(bodyBlock);
    }

    protected void processingHook(StreamingHandlerState handlerState)
        throws Exception
    {
        // Dispatches on the same opcode set during peeking, so the read and invoke steps always
        // agree.
        switch(handlerState.getRequest().getOperationCode())
        {
        case claimCoupon_OPCODE:
            invoke_claimCoupon(handlerState);
            break;

        default:
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(handlerState.getRequest().getOperationCode()));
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

    public int getOpcodeForFirstBodyElementName(QName qName)
    {
        // Null gives -1. Names other than claimCoupon are passed to the base class instead of
        // being rejected here.
        if(qName == null)
            return -1;
        if(qName.equals(claimCouponQName))
            return claimCoupon_OPCODE;
        else
            return super.getOpcodeForFirstBodyElementName(qName);
    }

    /**
     * Looks up claimCoupon(String, String) on the service interface by reflection. Opcodes with no
     * case give null.
     */
    private Method internalGetMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException
    {
        Method theMethod = null;
        switch(opcode)
        {
        case claimCoupon_OPCODE:
            Class parameterTypes[] = {
                String.class, String.class
            };
            theMethod = (webservices.ClaimCouponSEI.class).getMethod("claimCoupon", parameterTypes);
            break;
        }
        return theMethod;
    }

    /**
     * Lazy per-opcode cache of reflected methods, with one slot for opcode 0.
     */
    private Method methodMap[] = new Method[1];

    public Method getMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException
    {
        // Only opcode 0 is in range. For example, -1 and 1 both return null, while 0 fills the
        // slot on its first call and then returns the cached Method.
        if(opcode <= -1)
            return null;
        if(opcode >= 1)
            return null;
        if(methodMap[opcode] == null)
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        return methodMap[opcode];
    }

    protected String[] getNamespaceDeclarations()
    {
        return namespaceDeclarations;
    }

    public QName[] getUnderstoodHeaders()
    {
        return understoodHeaderNames;
    }

    private void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Each lookup is keyed by SOAP encoding style, Java class and XML type. Both casts assume
        // the registry returns CombinedSerializer instances.
        responseSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ClaimCouponSEI_claimCoupon_ResponseStruct.class, claimCouponResponseTypeQName);
        requestSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ClaimCouponSEI_claimCoupon_RequestStruct.class, claimCouponTypeQName);
        ((Initializable)faultSerializer).initialize(registry);
    }

    /**
     * For both request and response, the element QName and the type QName are the same name in the
     * webservices namespace.
     */
    static 
    {
        portName = new QName("http://www.atg.com/webservices", "ClaimCouponSEIPort");
        claimCouponQName = new QName("http://www.atg.com/webservices", "claimCoupon");
        claimCouponTypeQName = new QName("http://www.atg.com/webservices", "claimCoupon");
        claimCouponResponseQName = new QName("http://www.atg.com/webservices", "claimCouponResponse");
        claimCouponResponseTypeQName = new QName("http://www.atg.com/webservices", "claimCouponResponse");
    }
}
