/*
 * Server-side JAX-RPC dispatch for one SOAP operation, cancelOrder, which takes an order id string
 * and returns an int. peekFirstBodyElement maps the first body element's name to opcode 0.
 * readFirstBodyElement then deserializes the body into a request struct. processingHook calls
 * cancelOrder on the target and puts either a response struct or a SOAP fault into the response
 * body. The serializer fields are filled once by initialize from the constructor and shared by
 * every later request, and the reflected method for the opcode is cached lazily in methodMap.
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
 * The only operation code is cancelOrder_OPCODE (0), and every switch and range check below
 * rejects any other value.
 */
public class CancelOrderSEI_Tie extends TieBase implements SerializerConstants {

    /**
     * initialize has to run here because the request and response paths read the serializer fields
     * it sets, which stay null until then. The fault serializer field is already built by this
     * point, since instance field initializers run after super returns and before this
     * constructor's body.
     */
    public CancelOrderSEI_Tie() throws Exception {
        super(new CancelOrderSEIService_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Runs the call for a request whose body was stored by deserialize_cancelOrder. Only
     * CommerceException, SecurityException and SOAPFaultException become SOAP faults here; any
     * other exception propagates to the caller.
     */
    private void invoke_cancelOrder(StreamingHandlerState state) throws java.lang.Exception {
        webservices.CancelOrderSEI_cancelOrder_RequestStruct myCancelOrderSEI_cancelOrder_RequestStruct;
        java.lang.Object myCancelOrderSEI_cancelOrder_RequestStructObj = state.getRequest().getBody().getValue();
        // Deserialization returns a SOAPDeserializationState instead of the finished struct when
        // the order id was still pending and was registered with a builder; getInstance yields the
        // struct built from that state.
        if (myCancelOrderSEI_cancelOrder_RequestStructObj instanceof SOAPDeserializationState) {
            myCancelOrderSEI_cancelOrder_RequestStruct =
              (webservices.CancelOrderSEI_cancelOrder_RequestStruct)((SOAPDeserializationState)myCancelOrderSEI_cancelOrder_RequestStructObj).getInstance();
        } else {
            myCancelOrderSEI_cancelOrder_RequestStruct =
              (webservices.CancelOrderSEI_cancelOrder_RequestStruct)myCancelOrderSEI_cancelOrder_RequestStructObj;
        }
        try {
            // The int from the target becomes the response struct's _return; for example, a result
            // of 1 is sent as _return 1 inside a cancelOrderResponse body element.
            int _return =
                ((webservices.CancelOrderSEI)getTarget()).cancelOrder(myCancelOrderSEI_cancelOrder_RequestStruct.getOrderId()
                );
            webservices.CancelOrderSEI_cancelOrder_ResponseStruct myCancelOrderSEI_cancelOrder_ResponseStruct = new webservices.CancelOrderSEI_cancelOrder_ResponseStruct();
            myCancelOrderSEI_cancelOrder_ResponseStruct.set_return(_return);
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(ns1_cancelOrder_cancelOrderResponse_QNAME);
            bodyBlock.
              setValue(myCancelOrderSEI_cancelOrder_ResponseStruct);
            bodyBlock.
              setSerializer(ns1_myCancelOrderSEI_cancelOrder_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (CommerceException e) {
            // Both checked exceptions map to a Server fault whose fault string is the exception's
            // class name and whose detail is the exception itself, which the fault serializer
            // writes as a CommerceException or SecurityException element.
            SOAPFaultInfo fault =
              new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.commerce.CommerceException", null,
                                e);
            SOAPBlockInfo faultBlock =
              new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.
              setSerializer(myCancelOrderSEI_cancelOrder_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // Marks the response as failed in addition to placing the fault in the body.
            state.getResponse().setFailure(true);
        } catch (atg.security.SecurityException e) {
            SOAPFaultInfo fault =
              new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null,
                                e);
            SOAPBlockInfo faultBlock =
              new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.
              setSerializer(myCancelOrderSEI_cancelOrder_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // A SOAPFaultException carries its own code, string, actor and detail, so these are
            // copied as given.
            SOAPFaultInfo fault =
              new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(),
                                e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock =
              new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            // A plain SOAPFaultInfoSerializer is used, and its nullable flag is true only when the
            // exception has no detail.
            faultBlock.
              setSerializer(new SOAPFaultInfoSerializer(false,
                                                        e.getDetail() ==
                                                          null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Only the element name is checked here. A cancelOrder element in the service namespace sets
     * opcode 0, and any other name fails the request with a SOAPProtocolViolationException that
     * names the element.
     */
    protected void peekFirstBodyElement(XMLReader bodyReader,
                                        SOAPDeserializationContext deserializationContext,
                                        StreamingHandlerState state) throws Exception {
        if (bodyReader.getName().equals(ns1_cancelOrder_cancelOrder_QNAME)) {
            state.getRequest().setOperationCode(cancelOrder_OPCODE);
            return;
        }
        throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                                                 bodyReader.getName().toString());
    }

    /**
     * Switches on the opcode set by peekFirstBodyElement, so that method must already have run; an
     * unknown opcode is rejected with its number.
     */
    protected void readFirstBodyElement(XMLReader bodyReader,
                                        SOAPDeserializationContext deserializationContext,
                                        StreamingHandlerState state) throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
        case cancelOrder_OPCODE:
            deserialize_cancelOrder(bodyReader, deserializationContext, state);
            return;
        default:
            throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                                                     Integer.toString(opcode));
        }
    }

    /**
     * Reads the cancelOrder element with the request struct serializer and stores the result,
     * finished or still pending, as the request body for invoke_cancelOrder.
     */
    private void
      deserialize_cancelOrder(XMLReader bodyReader,
                              SOAPDeserializationContext deserializationContext,
                              StreamingHandlerState state) throws Exception {
        java.lang.Object myCancelOrderSEI_cancelOrder_RequestStructObj =
          ns1_myCancelOrderSEI_cancelOrder_RequestStruct_SOAPSerializer.deserialize(ns1_cancelOrder_cancelOrder_QNAME,
                                                                                                      bodyReader,
                                                                                                      deserializationContext);
        SOAPBlockInfo bodyBlock =
            new SOAPBlockInfo(ns1_cancelOrder_cancelOrder_QNAME);
        bodyBlock.setValue(myCancelOrderSEI_cancelOrder_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Runs the operation for the stored opcode; the default branch matches the one in
     * readFirstBodyElement.
     */
    protected void processingHook(StreamingHandlerState state) throws Exception {
        switch (state.getRequest().getOperationCode()) {
        case cancelOrder_OPCODE:
            invoke_cancelOrder(state);
            return;
        default:
            throw new SOAPProtocolViolationException("soap.operation.unrecognized",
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
     * Null yields -1, which getMethodForOpcode answers with null; names other than cancelOrder are
     * left to TieBase.
     */
    @Override
    public int getOpcodeForFirstBodyElementName(QName name) {
        if (name == null) {
            return -1;
        }
        if (name.equals(ns1_cancelOrder_cancelOrder_QNAME)) {
            return cancelOrder_OPCODE;
        }
        return super.getOpcodeForFirstBodyElementName(name);
    }

    /**
     * Looks up CancelOrderSEI.cancelOrder(String) by reflection; any opcode other than 0 leaves
     * theMethod null.
     */
    private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException,
                                                                 NoSuchMethodException {
        Method theMethod = null;
        switch (opcode) {
        case cancelOrder_OPCODE:
            {
                Class carray[] = { String.class };
                theMethod =
                        CancelOrderSEI.class.getMethod("cancelOrder", carray);
                break;
            }
        }
        return theMethod;
    }

    private Method[] methodMap = new Method[1];

    /**
     * The bounds checks keep the array index valid, so -1 or below and 1 or above return null. For
     * opcode 0, the first call reflects and stores the Method, and later calls return the stored
     * one.
     */
    public Method getMethodForOpcode(int opcode) throws ClassNotFoundException,
                                                        NoSuchMethodException {
        if (opcode <= -1) {
            return null;
        }
        if (opcode >= 1) {
            return null;
        }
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
     * Fetches the request and response struct serializers for the SOAP encoding style under their
     * XML type names. It then hands the same registry to the fault serializer so that it can fetch
     * the exception serializers.
     */
    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns1_myCancelOrderSEI_cancelOrder_RequestStruct_SOAPSerializer =
                (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                           webservices.CancelOrderSEI_cancelOrder_RequestStruct.class,
                                                           ns1_cancelOrder_TYPE_QNAME);
        ns1_myCancelOrderSEI_cancelOrder_ResponseStruct_SOAPSerializer =
                (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                           webservices.CancelOrderSEI_cancelOrder_ResponseStruct.class,
                                                           ns1_cancelOrderResponse_TYPE_QNAME);
        ((Initializable)myCancelOrderSEI_cancelOrder_Fault_SOAPSerializer).
          initialize(registry);
    }

    private static final QName portName =
        new QName("http://www.atg.com/webservices", "CancelOrderSEIPort");

    /**
     * Also the index into methodMap, which has exactly one slot.
     */
    private static final int cancelOrder_OPCODE = 0;

    /**
     * Reference wrapper around the fault serializer, which is built with encodeType true and
     * isNullable false and receives the registry in initialize.
     */
    private final CombinedSerializer myCancelOrderSEI_cancelOrder_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false,
                                        new webservices.CancelOrderSEI_cancelOrder_Fault_SOAPSerializer(true,
                                                                                                        false));

    /**
     * Matched against the first body element in peekFirstBodyElement and
     * getOpcodeForFirstBodyElementName, and used as the element name when reading the request.
     */
    private static final QName ns1_cancelOrder_cancelOrder_QNAME =
        new QName("http://www.atg.com/webservices", "cancelOrder");

    private static final QName ns1_cancelOrder_TYPE_QNAME =
        new QName("http://www.atg.com/webservices", "cancelOrder");

    private CombinedSerializer ns1_myCancelOrderSEI_cancelOrder_RequestStruct_SOAPSerializer;

    private static final QName ns1_cancelOrder_cancelOrderResponse_QNAME =
        new QName("http://www.atg.com/webservices", "cancelOrderResponse");

    private static final QName ns1_cancelOrderResponse_TYPE_QNAME =
        new QName("http://www.atg.com/webservices",
                  "cancelOrderResponse");

    private CombinedSerializer ns1_myCancelOrderSEI_cancelOrder_ResponseStruct_SOAPSerializer;

    /**
     * Alternating prefix and namespace URI entries, returned by getNamespaceDeclarations.
     */
    private static final String[] myNamespace_declarations =
    { "ns0", "http://www.atg.com/atg.commerce", "ns1",
      "http://www.atg.com/atg.security", "ns2",
      "http://www.atg.com/webservices" };

    /**
     * Empty, so no SOAP header is declared as understood.
     */
    private static final QName[] understoodHeaderNames = {
    };

}
