/*
 * Receives SOAP requests for the single getProductSkusXML operation, turns each one into a call on
 * a GetProductSkusXMLSEI target, and writes back either a response struct or a SOAP fault. The
 * base class drives the steps. peekFirstBodyElement maps the first body element's name to opcode
 * 0. readFirstBodyElement then deserializes the request struct into the request body.
 * processingHook finally calls invoke_getProductSkusXML, which unwraps the struct, calls the
 * target and sets the response body. The opcode stored on the request links these steps, and the
 * serializers they share are looked up once at construction.
 */
package webservices;

import atg.repository.RepositoryException;
import atg.repository.xml.GetException;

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
 * This class implements the server-side tie for the GetProductSkusXMLSEI
 * service.  The tie contains the methods to deserialize the request,
 * dispatch to the implementation class, and serialize the response.
 */
public class GetProductSkusXMLSEI_Tie extends TieBase implements SerializerConstants {
    public GetProductSkusXMLSEI_Tie() throws Exception {
        // Instance field initializers, including the one for the fault serializer, run after this
        // super call returns and before initialize below, so initialize can rely on that field
        // being set.
        super(new GetProductSkusXMLSEIService_SerializerRegistry().getRegistry());

        // Look up the serializers this Tie needs.
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Runs the operation on the request body filled by deserialize_getProductSkusXML. On success
     * the response body becomes a response block. On one of the four caught exception types it
     * becomes a fault block and the failure flag is set. Exceptions of any other type propagate to
     * the caller.
     */
    private void invoke_getProductSkusXML(StreamingHandlerState state)
            throws Exception {
        // Create local reference for typed version of request body struct.
        GetProductSkusXMLSEI_getProductSkusXML_RequestStruct myGetProductSkusXMLSEI_getProductSkusXML_RequestStruct = null;

        // Retrieve value from request and cast to correct type.
        Object myGetProductSkusXMLSEI_getProductSkusXML_RequestStructObj = state.getRequest().getBody().getValue();

        // The body value may be a SOAPDeserializationState in place of the struct itself;
        // getInstance yields the struct built from that state.
        if (myGetProductSkusXMLSEI_getProductSkusXML_RequestStructObj instanceof SOAPDeserializationState) {
            myGetProductSkusXMLSEI_getProductSkusXML_RequestStruct = (GetProductSkusXMLSEI_getProductSkusXML_RequestStruct) ((SOAPDeserializationState) myGetProductSkusXMLSEI_getProductSkusXML_RequestStructObj).getInstance();
        } else {
            // Otherwise the value must already be the struct; a value of any other type fails here
            // with ClassCastException.
            myGetProductSkusXMLSEI_getProductSkusXML_RequestStruct = (GetProductSkusXMLSEI_getProductSkusXML_RequestStruct) myGetProductSkusXMLSEI_getProductSkusXML_RequestStructObj;
        }

        // Only the product id and then the catalog id are passed on. getTarget must return an
        // implementation of GetProductSkusXMLSEI, or the cast fails.
        try {
            // Invoke the service implementation class
            String[] _return = ((GetProductSkusXMLSEI) getTarget()).getProductSkusXML(
                    myGetProductSkusXMLSEI_getProductSkusXML_RequestStruct.getProductId(),
                    myGetProductSkusXMLSEI_getProductSkusXML_RequestStruct.getCatalogId());

            // Create holder for response struct.
            GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct myGetProductSkusXMLSEI_getProductSkusXML_ResponseStruct = new GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct();

            // Add value to the response struct.
            myGetProductSkusXMLSEI_getProductSkusXML_ResponseStruct.set_return(_return);

            // Serialize the response struct.
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getProductSkusXML_getProductSkusXMLResponse_QNAME);

            bodyBlock.setValue(myGetProductSkusXMLSEI_getProductSkusXML_ResponseStruct);
            // Uses the response struct serializer fetched in initialize, so the constructor must
            // have completed before any request is processed.
            bodyBlock.setSerializer(ns1_myGetProductSkusXMLSEI_getProductSkusXML_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (RepositoryException e) {
            // Each checked exception becomes a server fault. Its fault string is the exception's
            // class name and its detail is the exception itself, which the shared fault serializer
            // writes under an element chosen by the exception's type.
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "atg.repository.RepositoryException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

            faultBlock.setValue(fault);
            faultBlock.setSerializer(myGetProductSkusXMLSEI_getProductSkusXML_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // Flags the response as a failure in addition to giving it the fault body.
            state.getResponse().setFailure(true);
        } catch (GetException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "atg.repository.xml.GetException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

            faultBlock.setValue(fault);
            faultBlock.setSerializer(myGetProductSkusXMLSEI_getProductSkusXML_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (atg.security.SecurityException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "atg.security.SecurityException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

            faultBlock.setValue(fault);
            faultBlock.setSerializer(myGetProductSkusXMLSEI_getProductSkusXML_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) // Custom SOAPFaultException
        {
            // A SOAPFaultException thrown by the target keeps its own code, string, actor and
            // detail rather than being mapped to a server fault.
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

            faultBlock.setValue(fault);
            // A plain SOAPFaultInfoSerializer is built for each such fault, because the detail is
            // not one of the three known exceptions; its nullable flag is true only when the
            // exception has no detail.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Looks only at the element name. It records opcode 0 for a getProductSkusXML element, which
     * readFirstBodyElement and processingHook later read back, and rejects any other name with a
     * protocol violation that names that element.
     */
    protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext,
            StreamingHandlerState state)
            throws Exception {
        if (bodyReader.getName().equals(ns1_getProductSkusXML_getProductSkusXML_QNAME)) {
            state.getRequest().setOperationCode(GetProductSkusXMLSEI_Tie.getProductSkusXML_OPCODE);
            return;
        }
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
    }

    /**
     * Dispatches on the opcode stored by peekFirstBodyElement, so that method must have run first
     * for the same request.
     */
    protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext,
            StreamingHandlerState state)
            throws Exception {
        int opcode = state.getRequest().getOperationCode();

        switch (opcode) {
            case GetProductSkusXMLSEI_Tie.getProductSkusXML_OPCODE:
                deserialize_getProductSkusXML(bodyReader, deserializationContext, state);
                return;
            default:
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
        }
    }

    /**
     * Reads the request struct with the serializer from initialize and stores it as the value of a
     * body block named like the request element. The value may still be a SOAPDeserializationState
     * at this point. invoke_getProductSkusXML later takes it from there.
     */
    private void deserialize_getProductSkusXML(XMLReader bodyReader, SOAPDeserializationContext deserializationContext,
            StreamingHandlerState state)
            throws Exception {
        // Deserialize the request struct.
        Object myGetProductSkusXMLSEI_getProductSkusXML_RequestStructObj = ns1_myGetProductSkusXMLSEI_getProductSkusXML_RequestStruct_SOAPSerializer.deserialize(ns1_getProductSkusXML_getProductSkusXML_QNAME,
                bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getProductSkusXML_getProductSkusXML_QNAME);

        bodyBlock.setValue(myGetProductSkusXMLSEI_getProductSkusXML_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Last step for a request: with the body deserialized, it runs the operation that matches the
     * stored opcode.
     */
    protected void processingHook(StreamingHandlerState state)
            throws Exception {
        int opcode = state.getRequest().getOperationCode();

        switch (opcode) {
            case GetProductSkusXMLSEI_Tie.getProductSkusXML_OPCODE:
                invoke_getProductSkusXML(state);
                return;
            default:
                throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                        Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    /**
     * The SOAP 1.1 encoding URI, the same one used to look up serializers in initialize.
     */
    public String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Maps a body element name to an opcode: -1 for null, 0 for the getProductSkusXML element, and
     * the base class's answer for any other name.
     */
    public int getOpcodeForFirstBodyElementName(QName name) {
        if (name == null) {
            return -1;
        }
        if (name.equals(ns1_getProductSkusXML_getProductSkusXML_QNAME)) {
            return GetProductSkusXMLSEI_Tie.getProductSkusXML_OPCODE;
        }
        return super.getOpcodeForFirstBodyElementName(name);
    }

    /**
     * Resolves opcode 0 by reflection to the interface method getProductSkusXML(String, String);
     * any other opcode yields null. If that method cannot be found, NoSuchMethodException is
     * thrown.
     */
    private Method internalGetMethodForOpcode(int opcode)
            throws ClassNotFoundException, NoSuchMethodException {
        Method theMethod = null;

        switch (opcode) {
            case GetProductSkusXMLSEI_Tie.getProductSkusXML_OPCODE:
                Class[] carray = {
                    String.class, String.class};

                theMethod = GetProductSkusXMLSEI.class.getMethod("getProductSkusXML", carray);
            default:
                break;
        }

        return theMethod;
    }

    /**
     * Lazy cache of reflected methods indexed by opcode; it has one slot because the only opcode
     * is 0.
     */
    private Method[] methodMap = new Method[1];

    public Method getMethodForOpcode(int opcode)
            throws ClassNotFoundException, NoSuchMethodException {
        // These two bounds checks let only opcode 0 reach the array; for example, both -1 and 1
        // return null without indexing it.
        if (opcode <= -1) {
            return null;
        }
        if (opcode >= 1) {
            return null;
        }
        // The first call for opcode 0 fills the slot, and later calls return the cached Method.
        if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }

    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Caches the request and response struct serializers, each found by Java class and XML type
     * under SOAP encoding. It then lets the fault serializer fetch its exception serializers from
     * the same registry.
     */
    private void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        ns1_myGetProductSkusXMLSEI_getProductSkusXML_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct.class, ns1_getProductSkusXMLResponse_TYPE_QNAME);
        ns1_myGetProductSkusXMLSEI_getProductSkusXML_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                GetProductSkusXMLSEI_getProductSkusXML_RequestStruct.class, ns1_getProductSkusXML_TYPE_QNAME);

        ((Initializable) myGetProductSkusXMLSEI_getProductSkusXML_Fault_SOAPSerializer).initialize(registry);
    }

    private static final QName portName = new QName("http://www.atg.com/webservices", "GetProductSkusXMLSEIPort");
    /**
     * Opcode of the only operation, and also its index into methodMap.
     */
    private static final int getProductSkusXML_OPCODE = 0;
    /**
     * A single instance shared by all faults raised from the three checked exceptions. It encodes
     * type information, is not nullable, and gets its registry lookups in initialize.
     */
    private final CombinedSerializer myGetProductSkusXMLSEI_getProductSkusXML_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new GetProductSkusXMLSEI_getProductSkusXML_Fault_SOAPSerializer(true, false));
    /**
     * The element name and the type name below share namespace and local part. The element name
     * identifies the request body, and the type name selects its serializer.
     */
    private static final QName ns1_getProductSkusXML_getProductSkusXML_QNAME = new QName("http://www.atg.com/webservices",
            "getProductSkusXML");
    private static final QName ns1_getProductSkusXML_TYPE_QNAME = new QName("http://www.atg.com/webservices",
            "getProductSkusXML");
    private CombinedSerializer ns1_myGetProductSkusXMLSEI_getProductSkusXML_RequestStruct_SOAPSerializer;
    private static final QName ns1_getProductSkusXML_getProductSkusXMLResponse_QNAME = new QName("http://www.atg.com/webservices",
            "getProductSkusXMLResponse");
    private static final QName ns1_getProductSkusXMLResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices",
            "getProductSkusXMLResponse");
    private CombinedSerializer ns1_myGetProductSkusXMLSEI_getProductSkusXML_ResponseStruct_SOAPSerializer;
    /**
     * Alternating prefix and namespace URI entries, four pairs in all.
     */
    private static final String[] myNamespace_declarations = {
        "ns0", "http://www.atg.com/atg.repository", "ns1", "http://www.atg.com/atg.repository.xml", "ns2",
        "http://www.atg.com/atg.security", "ns3", "http://www.atg.com/webservices"};
    /**
     * Empty, so no SOAP header is declared as understood.
     */
    private static final QName[] understoodHeaderNames = new QName[0];
}
