/*
 * Serves one SOAP operation that sets a stock level, as a server-side dispatcher built on TieBase.
 * peekFirstBodyElement turns the body element name into an opcode. readFirstBodyElement uses that
 * opcode to deserialize the request struct into the request body. processingHook then calls
 * invoke_setStockLevel, which passes the SKU id and level to the target. The target's reply is
 * either an empty response struct or a SOAP fault. The constructor must run initialize before any
 * request is handled, because the two struct serializer fields start out null.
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

public class SetStockLevelSEI_Tie extends TieBase implements
        SerializerConstants {

    public SetStockLevelSEI_Tie() throws Exception {
        super(new SetStockLevelSEIService_SerializerRegistry().getRegistry());
        // internalTypeMappingRegistry is read only after super has received the registry built on
        // the line above, so these two steps must stay in this order.
        initialize(internalTypeMappingRegistry);
    }

    // setStockLevel operation
    private void invoke_setStockLevel(StreamingHandlerState state) throws Exception {
        SetStockLevelSEI_setStockLevel_RequestStruct request = null;
        // The body value was set by deserialize_setStockLevel. It is either the finished struct or
        // the pending state returned when a member could not be resolved yet.
        Object requestObj = state.getRequest().getBody().getValue();

        // The body value may still be a pending deserialization state
        if (requestObj instanceof SOAPDeserializationState) {
            request = (SetStockLevelSEI_setStockLevel_RequestStruct) ((SOAPDeserializationState) requestObj)
                    .getInstance();
        } else {
            request = (SetStockLevelSEI_setStockLevel_RequestStruct) requestObj;
        }
        // A normal return from the target sends an empty response struct under the
        // setStockLevelResponse element. Only the three exception types caught below become
        // faults; any other exception leaves this method.
        try {
            ((SetStockLevelSEI) getTarget()).setStockLevel(request.getSkuId(),
                    request.getStockLevel());
            SetStockLevelSEI_setStockLevel_ResponseStruct response = new SetStockLevelSEI_setStockLevel_ResponseStruct();

            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(setStockLevelResponseQName);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(responseStructSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (InventoryException e) {
            // A declared inventory failure becomes a Server fault whose string is the exception's
            // class name and whose detail is the exception itself. faultSerializer then writes it
            // as an InventoryException detail entry.
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "atg.commerce.inventory.InventoryException", null, e);

            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(faultSerializer);
            state.getResponse().setBody(faultBlock);
            // setFailure marks the reply as a fault rather than a normal response.
            state.getResponse().setFailure(true);
        } catch (atg.security.SecurityException e) {
            // Same handling as the inventory case, but the detail is written as a
            // SecurityException entry.
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "atg.security.SecurityException", null, e);

            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(faultSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // handle SOAPFaultException
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(),
                    e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            // Built per fault instead of reusing faultSerializer; the second flag (isNullable) is
            // true only when the exception carries no detail.
            faultBlock.setSerializer(
                    new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    protected void peekFirstBodyElement(XMLReader bodyReader,
            SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
            throws Exception {
        // The operation is chosen by element name alone. Any other name throws here, so
        // readFirstBodyElement never deserializes an unknown body.
        if (bodyReader.getName().equals(setStockLevelOperationQName)) {
            state.getRequest().setOperationCode(SetStockLevelSEI_Tie.setStockLevel_OPCODE);
            return;
        }

        throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                bodyReader.getName().toString());
    }

    protected void readFirstBodyElement(XMLReader bodyReader,
            SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
            throws Exception {
        // The opcode was stored by peekFirstBodyElement, which must have run first.
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case setStockLevel_OPCODE:
                deserialize_setStockLevel(bodyReader, deserializationContext, state);
                return;

            default:
                throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                        Integer.toString(opcode));
        }
    }

    private void deserialize_setStockLevel(XMLReader bodyReader,
            SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
            throws Exception {
        // The request serializer reads skuId and stockLevel; the value stored here is what
        // invoke_setStockLevel later casts.
        Object requestObj = requestStructSerializer.deserialize(setStockLevelOperationQName,
                bodyReader, deserializationContext);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(setStockLevelOperationQName);
        bodyBlock.setValue(requestObj);
        state.getRequest().setBody(bodyBlock);
    }

    protected void processingHook(StreamingHandlerState state) throws Exception {
        // Runs after the body has been read, dispatching on the same opcode.
        switch (state.getRequest().getOperationCode()) {
            case setStockLevel_OPCODE:
                invoke_setStockLevel(state);
                return;

            default:
                throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                        Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    public String getDefaultEnvelopeEncodingStyle() {
        // Set the default Envelope encoding style to SOAP encoding.
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    @Override
    public int getOpcodeForFirstBodyElementName(QName firstBodyElementName) {
        int opcode;
        // A null name yields -1, which getMethodForOpcode turns into null.
        if (firstBodyElementName == null) {
            opcode = -1;
        } else if (firstBodyElementName.equals(setStockLevelOperationQName)) {
            opcode = SetStockLevelSEI_Tie.setStockLevel_OPCODE;
        } else {
            // Names other than the one operation are left to the base class.
            opcode = super.getOpcodeForFirstBodyElementName(firstBodyElementName);
        }

        return opcode;
    }

    // cache of methods
    private static final int numMethods = 1;
    /**
     * A lazily filled cache indexed by opcode; with numMethods 1, only opcode 0 has a slot.
     */
    private Method[] methodMap = new Method[numMethods];

    private Method internalGetMethodForOpcode(int opcode)
            throws java.lang.ClassNotFoundException, NoSuchMethodException {
        Method theMethod = null;

        // An opcode with no case leaves theMethod null.
        switch (opcode) {
            case setStockLevel_OPCODE:
                // getMethod needs the exact parameter types, String and primitive long; a boxed
                // Long here would throw NoSuchMethodException.
                Class[] carray = new Class[2];
                carray[0] = java.lang.String.class;
                carray[1] = java.lang.Long.TYPE;
                theMethod = SetStockLevelSEI.class.getMethod("setStockLevel", carray);

                break;
        }
        return theMethod;
    }

    public Method getMethodForOpcode(int opcode)
            throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
        // Bounds check before indexing. For example, opcode 1 is not below numMethods 1, so it
        // returns null instead of reading past the array.
        if (opcode <= -1) {
            return null;
        }
        if (opcode >= numMethods) {
            return null;
        }
        // The first request for an opcode resolves the Method by reflection; later calls reuse the
        // cached one.
        if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }

    protected String[] getNamespaceDeclarations() {
        return namespaceDeclarations;
    }

    public javax.xml.namespace.QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Each serializer is looked up by SOAP encoding style, Java class and XML type QName. The
        // fault serializer is created with the field, so here it only needs initializing against
        // the same registry.
        responseStructSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                SetStockLevelSEI_setStockLevel_ResponseStruct.class,
                setStockLevelResponseTypeQName);
        requestStructSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                SetStockLevelSEI_setStockLevel_RequestStruct.class, setStockLevelTypeQName);
        ((Initializable) faultSerializer).initialize(registry);
    }

    //  Members        

    private static final QName portName = new QName("http://www.atg.com/webservices",
            "SetStockLevelSEIPort");

    /**
     * Opcode 0 also serves as the index into methodMap.
     */
    private static final int setStockLevel_OPCODE = 0;
    /**
     * Fault detail serializer created with encodeType true and isNullable false, wrapped in a
     * referenceable serializer with false as its flag.
     */
    private final CombinedSerializer faultSerializer = new ReferenceableSerializerImpl(false,
            new SetStockLevelSEI_setStockLevel_Fault_SOAPSerializer(true, false));

    private static final QName setStockLevelOperationQName = new QName(
            "http://www.atg.com/webservices", "setStockLevel");

    /**
     * The type QName has the same local name as the operation element; the element is matched
     * against the body, while the type is used for the registry lookup.
     */
    private static final QName setStockLevelTypeQName = new QName(
            "http://www.atg.com/webservices", "setStockLevel");
    private CombinedSerializer requestStructSerializer;

    private static final QName setStockLevelResponseQName = new QName(
            "http://www.atg.com/webservices", "setStockLevelResponse");
    private static final QName setStockLevelResponseTypeQName = new QName(
            "http://www.atg.com/webservices", "setStockLevelResponse");
    private CombinedSerializer responseStructSerializer;
    /**
     * Prefix and namespace URI pairs in alternating order: ns0, ns1 and ns2 for the inventory,
     * security and web-service namespaces.
     */
    private static final String[] namespaceDeclarations = {"ns0",
        "http://www.atg.com/atg.commerce.inventory", "ns1", "http://www.atg.com/atg.security",
        "ns2", "http://www.atg.com/webservices"};
    /**
     * Empty, so no SOAP header is declared as understood.
     */
    private static final javax.xml.namespace.QName[] understoodHeaderNames = {};
}
