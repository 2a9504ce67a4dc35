/*
 * Server-side dispatcher for the single getOrdersAsXML operation. It maps the first SOAP body
 * element to an operation code and deserializes the request struct into the request body.
 * processingHook then unpacks the struct, calls the target GetOrdersAsXMLSEI and wraps the
 * returned string array in a response struct. The constructor hands the service registry to the
 * base class, then initialize fetches the struct serializers and initializes the fault serializer,
 * so this must finish before any request is read. Commerce and security exceptions and
 * SOAPFaultException become fault bodies with the failure flag set, while other exceptions
 * propagate.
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

public class GetOrdersAsXMLSEI_Tie extends TieBase implements SerializerConstants {

    /** Determines the operation from the first body element. */
    protected void peekFirstBodyElement(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
        throws Exception {
        // Only the getOrdersAsXML element in the webservices namespace selects an operation; the
        // stored code drives both readFirstBodyElement and processingHook.
        if (bodyReader.getName().equals(ns1_getOrdersAsXML_getOrdersAsXML_QNAME)) {
            state.getRequest().setOperationCode(
                getOrdersAsXML_OPCODE);
        } else
            throw new SOAPProtocolViolationException(
                "soap.operation.unrecognized",
                bodyReader.getName().toString());
    }

    /** Deserializes the first body element for the selected operation. */
    protected void readFirstBodyElement(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
        throws Exception {
        // Relies on the code set by peekFirstBodyElement; any other value is rejected with the
        // number in the message.
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
        case getOrdersAsXML_OPCODE :
            deserialize_getOrdersAsXML(bodyReader, deserializationContext, state);
            break;
        default :
            throw new SOAPProtocolViolationException(
                "soap.operation.unrecognized",
                Integer.toString(opcode));
        }
    }

    /**
     * Deserializes the request and stores it as the request body.
     */
    private void deserialize_getOrdersAsXML(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
        throws Exception {
        // The result is either the struct itself or a SOAPDeserializationState when parts of it
        // are still unresolved; invoke_getOrdersAsXML accepts both.
        Object myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStructObj =
            ns1_myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct_SOAPSerializer.deserialize(
                ns1_getOrdersAsXML_getOrdersAsXML_QNAME,
                bodyReader,
                deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getOrdersAsXML_getOrdersAsXML_QNAME);
        bodyBlock.setValue(myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }

    protected void processingHook(StreamingHandlerState state)
        throws Exception {
        // Same single-case dispatch as readFirstBodyElement; opcode 0 runs the call and anything
        // else is a protocol violation.
        switch (state.getRequest().getOperationCode()) {
            case getOrdersAsXML_OPCODE: invoke_getOrdersAsXML(state); break;
        default:
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    private void invoke_getOrdersAsXML(StreamingHandlerState state) throws Exception {
        
        GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct = null;
        Object myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStructObj =
            state.getRequest().getBody().getValue();
        // A pending state is unwrapped to the struct instance it holds before the fields are read.
        if (myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStructObj instanceof SOAPDeserializationState)
            myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct =
                (GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct) (
                    (SOAPDeserializationState)myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStructObj).getInstance();
        else
            myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct =
                (GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct) myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStructObj;
        try {
            // getTarget is cast to the service interface, and the struct's six fields are passed
            // in the interface's parameter order.
            java.lang.String[] _return =
                ((GetOrdersAsXMLSEI)getTarget()).getOrdersAsXML(
                    myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct.getProfileId(),
                    myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct.getStartIndex(),
                    myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct.getNumOrders(),
                    myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct.getSearchType(),
                    myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct.getSortProperty(),
                    myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct.isAscending());
            GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct myGetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct = new GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct();
            myGetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct.set_return(_return);
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(ns1_getOrdersAsXML_getOrdersAsXMLResponse_QNAME);
            bodyBlock.setValue(myGetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct);
            // The serializer is attached to the block explicitly, namely the one fetched from the
            // registry in initialize.
            bodyBlock.setSerializer(
                ns1_myGetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (CommerceException ex) {
            // Server fault code, with the exception's class name as fault string, no actor, and
            // the exception itself as detail, encoded by the shared fault serializer.
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER,
                    "atg.commerce.CommerceException",
                    null, ex);
            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(
                myGetOrdersAsXMLSEI_getOrdersAsXML_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // The failure flag is set alongside the fault body in each of the three handlers.
            state.getResponse().setFailure(true);
        } catch (atg.security.SecurityException ex) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER,
                    "atg.security.SecurityException",
                    null, ex);
            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(
                myGetOrdersAsXMLSEI_getOrdersAsXML_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException ex) {
            // A SOAPFaultException keeps its own code, string, actor and detail, and gets a new
            // SOAPFaultInfoSerializer whose second flag is true only when the detail is null.
            SOAPFaultInfo fault =
                new SOAPFaultInfo(ex.getFaultCode(),
                                  ex.getFaultString(),
                                  ex.getFaultActor(),
                                  ex.getDetail());
            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Requests and responses default to SOAP 1.1 encoding, the same style the registry used for
     * every mapping.
     */
    public String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Null gives -1, the getOrdersAsXML element gives 0, and any other name is left to TieBase.
     */
    public int getOpcodeForFirstBodyElementName(QName name) {
        if (name == null)
            return -1;
        if (name.equals(ns1_getOrdersAsXML_getOrdersAsXML_QNAME)) {
            return getOrdersAsXML_OPCODE;
        }
        return super.getOpcodeForFirstBodyElementName(name);
    }
    

    /**
     * Resolves the interface method by its exact parameter types; any opcode other than 0 leaves
     * the result null.
     */
    private Method internalGetMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException {
        Method theMethod = null;
        switch (opcode) {
        case getOrdersAsXML_OPCODE :
            {
                Class[] carray =
                    new Class[] {
                        java.lang.String.class, int.class, int.class, java.lang.String.class, java.lang.String.class, boolean.class };
                theMethod =
                    GetOrdersAsXMLSEI.class.getMethod("getOrdersAsXML", carray);
                break;
            }
        }
        return theMethod;
    }

    /**
     * Lazy per-opcode cache with one slot for the single operation; like the opcode-0 serializer
     * field, it is initialized right after super() returns.
     */
    private Method[] methodMap = new Method[1];

    public Method getMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException {
        // Keeps the index inside the one-slot cache: -1 or lower and 1 or higher return null, so
        // only 0 reaches the array.
        if (opcode <= -1)
            return null;
        if (opcode >= 1)
            return null;
        // Resolved on first use; for example, opcode 0 finds getOrdersAsXML(String, int, int,
        // String, String, boolean) once, and later calls reuse the cached Method.
        if (methodMap[opcode] == null)
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        return methodMap[opcode];
    }

    /**
     * Constructor.
     */
    public GetOrdersAsXMLSEI_Tie() throws Exception {
        
        // The registry goes to super first, and initialize then reads the
        // internalTypeMappingRegistry field inherited from TieBase.
        super(new GetOrdersAsXMLSEIService_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }

    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * <P>Initialization method.</P>
     *
     */
    
    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looked up by class and by the same type QNames used in
        // GetOrdersAsXMLSEIService_SerializerRegistry, so the two places must stay in step.
        ns1_myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct_SOAPSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct.class,
                ns1_getOrdersAsXML_TYPE_QNAME);
        ns1_myGetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct_SOAPSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct.class,
                ns1_getOrdersAsXMLResponse_TYPE_QNAME);
        ((Initializable)myGetOrdersAsXMLSEI_getOrdersAsXML_Fault_SOAPSerializer).initialize(registry);
    }

    private static final QName portName =
        new QName(
            "http://www.atg.com/webservices",
            "GetOrdersAsXMLSEIPort");
    
    /**
     * The only operation code; it also serves as the index into methodMap.
     */
    private static final int getOrdersAsXML_OPCODE = 0;

    /**
     * Field initializers run right after super() returns, so this serializer already exists when
     * the constructor calls initialize and casts it to Initializable.
     */
    private final CombinedSerializer myGetOrdersAsXMLSEI_getOrdersAsXML_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(
            false,
            new GetOrdersAsXMLSEI_getOrdersAsXML_Fault_SOAPSerializer(true, false));

    /**
     * Body element name; it is equal to the type QName below, but each is used separately, for
     * dispatch and for the registry lookup.
     */
    private static final  QName ns1_getOrdersAsXML_getOrdersAsXML_QNAME =
        new QName("http://www.atg.com/webservices", "getOrdersAsXML");
    private static final  QName ns1_getOrdersAsXML_TYPE_QNAME =
        new QName(
            "http://www.atg.com/webservices",
            "getOrdersAsXML");
    /**
     * Set in initialize and used to read each request body.
     */
    private CombinedSerializer ns1_myGetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct_SOAPSerializer;
    private static final QName ns1_getOrdersAsXML_getOrdersAsXMLResponse_QNAME =
        new QName(
            "http://www.atg.com/webservices",
            "getOrdersAsXMLResponse");
    /**
     * Type name used to fetch the response serializer, which must match the response registration
     * in the registry.
     */
    private static final QName ns1_getOrdersAsXMLResponse_TYPE_QNAME =
        new QName(
            "http://www.atg.com/webservices",
            "getOrdersAsXMLResponse");
    /**
     * Set in initialize and attached to every successful response block.
     */
    private CombinedSerializer ns1_myGetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct_SOAPSerializer;
    /**
     * Flat list of prefix and namespace pairs: ns0 for commerce, ns1 for security, ns2 for
     * webservices.
     */
    private static final String[] myNamespace_declarations =
        {
            "ns0",
            "http://www.atg.com/atg.commerce",
            "ns1",
            "http://www.atg.com/atg.security",
            "ns2", "http://www.atg.com/webservices",
            };
    /**
     * Empty, so this tie declares no SOAP header as understood.
     */
    private static final QName[] understoodHeaderNames = new QName[] {
        };
}
