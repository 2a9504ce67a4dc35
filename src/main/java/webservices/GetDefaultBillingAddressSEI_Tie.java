/*
 * Serves the getDefaultBillingAddress SOAP operation on the server side by binding SOAP messages
 * to a GetDefaultBillingAddressSEI target. For each request, peekFirstBodyElement maps the first
 * body element name to an opcode and stores it in the request state. readFirstBodyElement uses
 * that opcode to deserialize the request struct into the request body. processingHook then
 * dispatches to invoke_getDefaultBillingAddress, which calls the target and writes either a
 * response block or a fault block into the response. The serializers used along this path are
 * looked up once from the type mapping registry during construction and are shared by every
 * request.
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

/**
 * This class implements the SOAP binding for the
 * GetDefaultBillingAddressSEI port.
 */
public class GetDefaultBillingAddressSEI_Tie
  extends TieBase
  implements SerializerConstants
{

    /**
     * Builds the type mapping registry, hands it to TieBase, then resolves the request, response
     * and fault serializers. initialize reads the inherited internalTypeMappingRegistry, so it
     * must run after the super call. The fault serializer field is set by its initializer before
     * this body runs, so it is already non-null when initialize casts it to Initializable.
     */
    public GetDefaultBillingAddressSEI_Tie() throws Exception {
        super(new GetDefaultBillingAddressSEIService_SerializerRegistry()
          .getRegistry());
	initialize(internalTypeMappingRegistry);
    }

    /*
     * This method implements the getDefaultBillingAddress operation.
     * It is called by processingHook.
     * It obtains the values of the arguments from the _state object.
     * It sets the response body, or a fault, in the _state object.
     */
    private void
    invoke_getDefaultBillingAddress(StreamingHandlerState _state)
        throws Exception 
    {
        GetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStruct
          myGetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStruct
          =  null;
        // The body value is whatever deserialize_getDefaultBillingAddress stored. When the request
        // serializer could not complete the struct in place, that value is a
        // SOAPDeserializationState and getInstance yields the built struct; otherwise it is the
        // struct itself.
        Object _myGetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStructObj =
          _state.getRequest().getBody().getValue();
        if (_myGetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStructObj 
          instanceof SOAPDeserializationState) 
        {
            myGetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStruct=
              (GetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStruct)
                ((SOAPDeserializationState)_myGetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStructObj).
                  getInstance();
        } else {
            myGetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStruct=
              (GetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStruct)
                _myGetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStructObj;
        }
        try {
            // The profile id is null when the request had no profileId element, because the
            // request serializer treats that element as optional; the target receives it
            // unchanged.
            ContactInfo
              _return = ((GetDefaultBillingAddressSEI)getTarget()).getDefaultBillingAddress(
              myGetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStruct.getProfileId());
            // The returned contact info, null included, is wrapped in a response struct so it is
            // written as the getDefaultBillingAddressResponse element by the serializer resolved
            // in initialize.
            GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct
              myGetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct = 
	    	new GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct();
            myGetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct.set_return(
              _return);
            SOAPBlockInfo _responseBlock =
              new SOAPBlockInfo(
                ns1_getDefaultBillingAddress_getDefaultBillingAddressResponse_QNAME);
            _responseBlock.setValue(
              myGetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct);
            _responseBlock.setSerializer(
              ns1_myGetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct_SOAPSerializer);
            _state.getResponse().setBody(_responseBlock);

        }
        catch (RepositoryException e) {
            // A repository exception from the target becomes a Server fault whose fault string is
            // the exception's class name and whose detail is the exception itself. The operation's
            // fault serializer writes that detail, and setFailure marks the response as a fault.
            SOAPFaultInfo _faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                "atg.repository.RepositoryException", null, e);
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_faultInfo);
            _faultBlock.setSerializer(
              myGetDefaultBillingAddressSEI_getDefaultBillingAddress_Fault_SOAPSerializer);
            _state.getResponse().setBody(_faultBlock);
            _state.getResponse().setFailure(true);
        }
        catch (atg.security.SecurityException e) {
            // Mirrors the repository exception path and differs only in the fault string; the
            // fault serializer chooses the detail element by the exception's runtime type.
            SOAPFaultInfo _faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                "atg.security.SecurityException", null, e);
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_faultInfo);
            _faultBlock.setSerializer(
              myGetDefaultBillingAddressSEI_getDefaultBillingAddress_Fault_SOAPSerializer);
            _state.getResponse().setBody(_faultBlock);
            _state.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            // A SOAPFaultException carries its own code, string, actor and detail, so these are
            // passed through as given. They are written by a plain SOAPFaultInfoSerializer that is
            // marked nullable when no detail was supplied. Any other exception is not caught and
            // leaves this method.
            SOAPFaultInfo _faultInfo = new SOAPFaultInfo(e.getFaultCode(), 
              e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_faultInfo);
            _faultBlock.setSerializer(
              new SOAPFaultInfoSerializer(
                false, e.getDetail() == null));
            _state.getResponse().setBody(_faultBlock);
            _state.getResponse().setFailure(true);
        } 
    }

    /**
     * Peek at the first element in body:
     * Set the appropriate opcode,
     * If the operation name is not recognized, raise a SOAPProtocolViolationException.
     */
    protected void
    peekFirstBodyElement(XMLReader bodyReader,
                         SOAPDeserializationContext deserializationContext,
                         StreamingHandlerState _state)
        throws Exception
    {
        // Only one name is accepted: getDefaultBillingAddress in the webservices namespace. Its
        // opcode 0 is saved in the request for readFirstBodyElement and processingHook to switch
        // on. Any other name is rejected together with that name.
        if (bodyReader.getName().equals(ns1_getDefaultBillingAddress_getDefaultBillingAddress_QNAME)) {
            _state.getRequest().setOperationCode(
              getDefaultBillingAddress_OPCODE);
	    return;
	} 
        throw new SOAPProtocolViolationException(
          "soap.operation.unrecognized", bodyReader.getName().toString());
    }

    /**
     * Read the first element in body:
     * If the operation code is not recognized, raise a SOAPProtocolViolationException.
     */
    protected void
    readFirstBodyElement(XMLReader bodyReader,
                         SOAPDeserializationContext deserializationContext,
                         StreamingHandlerState _state)
        throws Exception
    {
        // Relies on peekFirstBodyElement having set the opcode; any opcode other than 0 is
        // reported by its number as an unrecognized operation.
        int opcode = _state.getRequest().getOperationCode();
        switch (opcode) {
            case getDefaultBillingAddress_OPCODE:
                deserialize_getDefaultBillingAddress(
                  bodyReader, deserializationContext, _state);
				return;
            default:
                throw new SOAPProtocolViolationException(
                  "soap.operation.unrecognized", Integer.toString(opcode));
        }
    }

    private void deserialize_getDefaultBillingAddress(
      XMLReader bodyReader,
      SOAPDeserializationContext deserializationContext,
      StreamingHandlerState _state)
        throws Exception
    {
        // The result is either the request struct or a SOAPDeserializationState. It is stored
        // unresolved in a body block, and invoke_getDefaultBillingAddress tells the two cases
        // apart later.
        Object
          _myGetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStructObj =
            ns1_myGetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStruct_SOAPSerializer.deserialize(
              ns1_getDefaultBillingAddress_getDefaultBillingAddress_QNAME, bodyReader,
              deserializationContext);
        SOAPBlockInfo _bodyBlock =
          new SOAPBlockInfo(
            ns1_getDefaultBillingAddress_getDefaultBillingAddress_QNAME);
        _bodyBlock.setValue(_myGetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStructObj);
        _state.getRequest().setBody(_bodyBlock);
    }

    /**
     * Do processing after deserialization and before invocation.
     */
    protected void processingHook(StreamingHandlerState _state)
        throws Exception
    {
        // Switches on the same opcode stored by peekFirstBodyElement, so this switch and the one
        // in readFirstBodyElement must list the same operations.
        switch (_state.getRequest().getOperationCode()) {
            case getDefaultBillingAddress_OPCODE:
                invoke_getDefaultBillingAddress(_state);
                return;
            default:
                throw new SOAPProtocolViolationException(
                  "soap.operation.unrecognized",
                   Integer.toString(_state.getRequest().getOperationCode()));
        }
    }

    /*
     * Return the default encoding style for this endpoint.
     */
    public String getDefaultEnvelopeEncodingStyle() {
        // The SOAP encoding style, the same URI that initialize passes when looking up
        // serializers.
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    /*
     * Return the implicit encoding style for this endpoint.
     */
    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Maps the name of the first body element to the corresponding opcode.
     * Returns -1 for a null name; unknown names are passed to the superclass.
     */
    public int getOpcodeForFirstBodyElementName(QName name) {
        // A null name yields -1, which getMethodForOpcode treats as out of range. The operation's
        // element name yields 0, and any other name is left to TieBase.
        if (name == null) {
            return -1;
        }
        if (name.equals(ns1_getDefaultBillingAddress_getDefaultBillingAddress_QNAME)) {
            return getDefaultBillingAddress_OPCODE;
        }
        return super.getOpcodeForFirstBodyElementName(name);
    }

    /**
     * Map an opcode to a method instance.
     * A return value of null indicates that no such method exists.
     */
    private Method internalGetMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException
    {
        // Looks up the interface method by reflection with a single String parameter, matching the
        // profile id argument. Any opcode other than 0 leaves theMethod null, and getMethod throws
        // NoSuchMethodException if the interface lacks that signature.
        Method theMethod = null;
        switch (opcode) {
            case getDefaultBillingAddress_OPCODE:
                {
                    Class carray[] = new Class[1];
                    carray[0] = String.class;
                    theMethod =
                      GetDefaultBillingAddressSEI.class.getMethod(
                        "getDefaultBillingAddress", carray);
                    break;
                }
        }
        return theMethod;
    }

    /**
     * Lazy cache indexed by opcode. It has one slot because 0 is the only valid opcode; the slot
     * starts null and getMethodForOpcode fills it.
     */
    private Method[] methodMap = new Method[1];

    /**
     * Map of opcode to method instance:
     * If the opcode is out of range, return null.
     * If the opcode is not in the map, return the result of
     * internalGetMethodForOpcode(opcode) otherwise return the saved method.
     */
    public Method getMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException
    {
        // Only opcode 0 is valid. For -1, which is what a null name maps to, or for 1 and above,
        // null is returned without touching methodMap. For 0, the first call resolves the method
        // and later calls reuse the cached one.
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

    /*
     * Provides a set of namespace definitions needed for this port.
     */
    protected String[] getNamespaceDeclarations()
    {
        // Returns the static array itself, made of alternating prefixes and namespace URIs, so any
        // change to it would affect every later call.
        return myNamespace_declarations;
    }

    /*
     * Get the headers that need to be understood for this port.
     */
    public QName[] getUnderstoodHeaders() {
        // The shared array is empty, so no SOAP headers are declared as understood by this port.
        return understoodHeaderNames;
    }

    /*
     * Looks up the request and response serializers and
     * initializes the fault serializer.
     */
    private void initialize(InternalTypeMappingRegistry _registry)
      throws Exception 
    {
        // Both struct serializers are found by Java class plus XML type QName under the SOAP
        // encoding style. A registration that is not a CombinedSerializer fails the cast here, at
        // construction. The fault serializer is then initialized with the same registry so it can
        // find the exception serializers.
        ns1_myGetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        _registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
            webservices.GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct.class,
             ns1_getDefaultBillingAddressResponse_TYPE_QNAME);
        ns1_myGetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
         _registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
          webservices.GetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStruct.class,
           ns1_getDefaultBillingAddress_TYPE_QNAME);
        ((Initializable)
         myGetDefaultBillingAddressSEI_getDefaultBillingAddress_Fault_SOAPSerializer)
           .initialize(_registry);
    }

    // The QName of this port.
    private static final QName portName =
        new QName("http://www.atg.com/webservices", "GetDefaultBillingAddressSEIPort");

    /**
     * Opcode of the single operation; it is also the index into methodMap.
     */
    private final static int getDefaultBillingAddress_OPCODE = 0;

    // The serializer for the fault.
    private final CombinedSerializer
    myGetDefaultBillingAddressSEI_getDefaultBillingAddress_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(
        false, new 
         GetDefaultBillingAddressSEI_getDefaultBillingAddress_Fault_SOAPSerializer(
           true, false));

    // Cached QNames
    private static final QName
    ns1_getDefaultBillingAddress_getDefaultBillingAddress_QNAME =
      new QName(
        "http://www.atg.com/webservices", "getDefaultBillingAddress");

    // cached type QNames 
    private static final QName
    ns1_getDefaultBillingAddress_TYPE_QNAME =
      new QName(
        "http://www.atg.com/webservices", "getDefaultBillingAddress");
    /**
     * Set by initialize and used by deserialize_getDefaultBillingAddress to read the request
     * element.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
    ns1_myGetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStruct_SOAPSerializer;
    /**
     * Element name of every success response block. It has the same local name as the type QName
     * below, but this one names the element and that one is the XML type used for serializer
     * lookup.
     */
    private static final QName
    ns1_getDefaultBillingAddress_getDefaultBillingAddressResponse_QNAME =
      new QName(
        "http://www.atg.com/webservices", "getDefaultBillingAddressResponse");

    // cached type QNames 
    private static final QName
    ns1_getDefaultBillingAddressResponse_TYPE_QNAME =
      new QName(
        "http://www.atg.com/webservices", "getDefaultBillingAddressResponse");
    /**
     * Set by initialize and attached to every success response block.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
    ns1_myGetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct_SOAPSerializer;

    // Namespace Declarations
    private static final String[] myNamespace_declarations =
      new String[] {
        "ns0", "http://www.atg.com/atg.repository",
        "ns1", "http://www.atg.com/atg.security",
        "ns2", "http://www.atg.com/webservices",
        "ns3", "http://www.atg.com/atg.core.util" };

    // Headers to be understood for this port
    private static final QName[] understoodHeaderNames = new QName[0];
}
