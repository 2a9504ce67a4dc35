/*
 * Serves the createOrderFromXML SOAP operation on the server side. The first body element of a
 * request is mapped to an opcode, and its contents are read into a request struct. The target's
 * createOrderFromXML is then called with the order XML and profile id, and the string result is
 * written back in a response struct. The steps peekFirstBodyElement, readFirstBodyElement and
 * processingHook each switch on the opcode stored in the request, and the body block set while
 * reading is what the invoke step later unwraps. CommerceException, SecurityException and
 * SOAPFaultException thrown by the target become SOAP fault responses instead of propagating, and
 * serializers resolved once in the constructor are shared by every request.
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

public class CreateOrderFromXMLSEI_Tie
extends TieBase implements SerializerConstants
{
  /**
   * The serializer registry is built before the base constructor runs, and initialize has to come
   * after it because it reads the internalTypeMappingRegistry held by the base; field initializers
   * such as the fault serializer have already run by then, so initialize can reach it.
   */
  public CreateOrderFromXMLSEI_Tie()
    throws Exception
  {
    super(
          (new CreateOrderFromXMLSEIService_SerializerRegistry()).getRegistry()
         );
    initialize(this.internalTypeMappingRegistry);
  } // ctor

  /**
   * Runs after readFirstBodyElement has stored the request in the body block; either the target's
   * return value or a fault becomes the response body, and any exception other than the three
   * caught below leaves this method.
   */
  private void invoke_createOrderFromXML(StreamingHandlerState state)
    throws Exception
  {
    // Deserialize request wrapper object
    CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct
      myCreateOrderFromXMLSEI_createOrderFromXML_RequestStruct = null;
    // The body value is either the finished request struct or, when its members were sent as
    // references resolved later in the message, a deserialization state whose getInstance yields
    // the completed struct.
    Object myCreateOrderFromXMLSEI_createOrderFromXML_RequestStructObj =
    	  (state.getRequest().getBody().getValue());

    // In case there were references, dereference the object.
    if (myCreateOrderFromXMLSEI_createOrderFromXML_RequestStructObj
     instanceof SOAPDeserializationState) {
      myCreateOrderFromXMLSEI_createOrderFromXML_RequestStruct = (
    	  CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct)
        ((SOAPDeserializationState)
        myCreateOrderFromXMLSEI_createOrderFromXML_RequestStructObj).getInstance();
    }
    else {
      myCreateOrderFromXMLSEI_createOrderFromXML_RequestStruct = (
    	  CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct)
        myCreateOrderFromXMLSEI_createOrderFromXML_RequestStructObj;
    }

    try {
      // Call SEI method
      java.lang.String _return = ((CreateOrderFromXMLSEI)getTarget()).createOrderFromXML(
        myCreateOrderFromXMLSEI_createOrderFromXML_RequestStruct.getOrderAsXML(),
        myCreateOrderFromXMLSEI_createOrderFromXML_RequestStruct.getProfileId());

      //
      // Build response wrapper object
      //
      // Create wrapper response instance
      CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct
        myCreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct =
        new CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct();

      // Set wrapper parts
      myCreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct.set_return(_return);

      // Set the response wrapper and serializer
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
        ns1_createOrderFromXML_createOrderFromXMLResponse_QNAME);
      // The response struct is written under the createOrderFromXMLResponse element by the
      // serializer resolved in initialize.
      bodyBlock.setValue(myCreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct);
      bodyBlock.setSerializer(
        ns1_myCreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct_SOAPSerializer);
      state.getResponse().setBody(bodyBlock);
    } // try
    catch(CommerceException e) {
      // Create the SOAP fault
      SOAPFaultInfo fault = new SOAPFaultInfo(
        SOAPConstants.FAULT_CODE_SERVER,
        "atg.commerce.CommerceException",
        null, // actor
        e // detail
      );

      // A CommerceException becomes a Server fault whose fault string is the exception class name
      // and whose detail is the exception itself; the shared fault serializer writes that detail
      // as a CommerceException entry.
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(myCreateOrderFromXMLSEI_createOrderFromXML_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      // Flags the response as failed, in addition to giving it the fault body.
      state.getResponse().setFailure(true);
    } // CommerceException
    catch(atg.security.SecurityException e) {
      // Create the SOAP fault
      SOAPFaultInfo fault = new SOAPFaultInfo(
        SOAPConstants.FAULT_CODE_SERVER,
        "atg.security.SecurityException",
        null, // actor
        e // detail
      );

      // Same fault shape as the CommerceException case, with the SecurityException as detail;
      // serializeDetail picks the SecurityException entry from the detail's runtime class.
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(myCreateOrderFromXMLSEI_createOrderFromXML_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    } // SecurityException
    catch(SOAPFaultException e) {
      // Create the SOAP fault
      SOAPFaultInfo fault = new SOAPFaultInfo(
        e.getFaultCode(),
        e.getFaultString(),
        e.getFaultActor(),
        e.getDetail()
      );

      // A SOAPFaultException already names its own code, string, actor and detail, so these are
      // copied unchanged.
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      // A plain SOAPFaultInfoSerializer writes this fault, since its detail is not one of the two
      // exception types the shared fault serializer handles; it does not encode types and is
      // nullable only when the exception carries no detail.
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);

    } // SOAPFaultException
  } // invoke_createOrderFromXML


  /**
   * Only the createOrderFromXML element name is recognized; it records opcode 0 on the request for
   * the later read and processing steps, and any other first body element is rejected as an
   * unrecognized operation.
   */
  protected void peekFirstBodyElement(
    XMLReader bodyReader, 
    SOAPDeserializationContext deserializationContext,
    StreamingHandlerState state
  )
    throws Exception
  {
    if (bodyReader.getName().equals(
        ns1_createOrderFromXML_createOrderFromXML_QNAME)) {
      state.getRequest().setOperationCode(
        CreateOrderFromXMLSEI_Tie.createOrderFromXML_OPCODE);
    }
    else {
      // Unknown operation
      throw new SOAPProtocolViolationException(
        "soap.operation.unrecognized", 
	bodyReader.getName().toString()
      );
    }
  } // peekFirstBodyElement

  /**
   * Dispatches on the opcode that peekFirstBodyElement stored; an unknown opcode throws with the
   * number as text.
   */
  protected void readFirstBodyElement(
    XMLReader bodyReader, 
    SOAPDeserializationContext deserializationContext,
    StreamingHandlerState state
  )
    throws Exception
  {
    int opcode = state.getRequest().getOperationCode();
    switch (opcode) {
      case CreateOrderFromXMLSEI_Tie.createOrderFromXML_OPCODE:
        deserialize_createOrderFromXML(bodyReader,
                                 deserializationContext,
                                 state);
        break;
      default:
        throw new SOAPProtocolViolationException(
          "soap.operation.unrecognized", 
          Integer.toString(opcode)
        );
    } // switch
  } // readFirstBodyElement

  /**
   * Leaves the request struct, or a pending deserialization state if a member is still unresolved,
   * as the request body value; invoke_createOrderFromXML later unwraps whichever it finds.
   */
  private void deserialize_createOrderFromXML(
    XMLReader bodyReader, 
    SOAPDeserializationContext deserializationContext,
    StreamingHandlerState state
  )
    throws Exception
  {
    // Deserialize the request struct
    Object myCreateOrderFromXMLSEI_createOrderFromXML_RequestStructObj =
        ns1_myCreateOrderFromXMLSEI_createOrderFromXML_RequestStruct_SOAPSerializer.deserialize(
        	  ns1_createOrderFromXML_createOrderFromXML_QNAME,
        	    bodyReader,
        	    deserializationContext);

  // Set the body
  SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
    ns1_createOrderFromXML_createOrderFromXML_QNAME);
  bodyBlock.setValue(myCreateOrderFromXMLSEI_createOrderFromXML_RequestStructObj);
  state.getRequest().setBody(bodyBlock);
  } // deserialize_createOrderFromXML

  // Call correct method, given opcode.
  protected void processingHook(StreamingHandlerState state)
    throws Exception
  {
    // Dispatches the stored opcode to its invoke method; opcode 0 is the only one handled.
    switch (state.getRequest().getOperationCode()) {
      case CreateOrderFromXMLSEI_Tie.createOrderFromXML_OPCODE:
        invoke_createOrderFromXML(state);
        break;
      default:
        throw new SOAPProtocolViolationException(
          "soap.operation.unrecognized", 
          Integer.toString(
            state.getRequest().getOperationCode()
          )
        );
    }
  } // processingHook

  public String getDefaultEnvelopeEncodingStyle()
  {
    // Envelopes default to the SOAP encoding style, the same style used for every serializer
    // lookup in initialize.
    return "http://schemas.xmlsoap.org/soap/encoding/";
  }

  public String getImplicitEnvelopeEncodingStyle()
  {
    return "";
  }



  /**
   * Maps a first body element name to an opcode without touching the request: null gives -1, the
   * createOrderFromXML element gives 0, and any other name is left to the base tie.
   */
  public int getOpcodeForFirstBodyElementName(QName name)
  {
    if (name == null)
      return -1;

    if (name.equals(
        ns1_createOrderFromXML_createOrderFromXML_QNAME)) {
      return CreateOrderFromXMLSEI_Tie.createOrderFromXML_OPCODE;
    }

    return super.getOpcodeForFirstBodyElementName(name);
  } // getOpcodeForFirstBodyElementName


  /**
   * Looks up the service interface method by name and its two String parameter types; an opcode
   * without a case returns null.
   */
  private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    Method theMethod = null;
    switch (opcode) {
      case CreateOrderFromXMLSEI_Tie.createOrderFromXML_OPCODE:
        {
          Class[] carray = new Class[]{java.lang.String.class,java.lang.String.class};
          theMethod = CreateOrderFromXMLSEI.class.getMethod(
              "createOrderFromXML",
              carray );
        } // block
        break;
    } // switch

    return theMethod;
  } // internalGetMethodForOpcode


  // This is a table of lazily initialized method descriptions.
  private Method[] methodMap =
    new Method[1];

  // Use the opcode to pre-fetch from the array, or dynamically get it and cache
  public Method getMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    // These bounds match the single slot of methodMap, so only opcode 0 is cached and returned;
    // for example, opcode 1 or -1 yields null without any lookup.
    if (opcode <= -1) return null;
    if (opcode >= 1) return null;

    // The reflective lookup happens on the first call for the opcode, and later calls return the
    // stored Method.
    if (methodMap[opcode] == null) {
      methodMap[opcode] = internalGetMethodForOpcode(opcode);
    }

    return methodMap[opcode];
  }

  protected String[] getNamespaceDeclarations()
  {
    return myNamespace_declarations;
  }

  public QName[] getUnderstoodHeaders()
  {
    // Returns an empty array, so no header is marked as understood by this tie.
    return understoodHeaderNames;
  }

  /**
   * Resolves the response and request struct serializers by Java class and XML type under SOAP
   * encoding, then lets the fault serializer resolve its own exception serializers from the same
   * registry; the casts require the registry to return CombinedSerializer instances.
   */
  private void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    ns1_myCreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct_SOAPSerializer =
      (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct.class,
        ns1_createOrderFromXMLResponse_TYPE_QNAME);
    ns1_myCreateOrderFromXMLSEI_createOrderFromXML_RequestStruct_SOAPSerializer =
      (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct.class,
        ns1_createOrderFromXML_TYPE_QNAME);

    ((Initializable)myCreateOrderFromXMLSEI_createOrderFromXML_Fault_SOAPSerializer).initialize(registry);
  } // initialize

  // Constants
  private static final QName portName =
    new QName("http://www.atg.com/webservices", "CreateOrderFromXMLSEIPort");

  //
  // Constants for opcodes
  //
  private static final int createOrderFromXML_OPCODE =
    0;


  /**
   * One fault serializer instance handles both CommerceException and SecurityException faults; it
   * is built to encode types and not be nullable, wrapped in a ReferenceableSerializerImpl, and
   * needs initialize before use.
   */
  private final CombinedSerializer myCreateOrderFromXMLSEI_createOrderFromXML_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(false,
      new CreateOrderFromXMLSEI_createOrderFromXML_Fault_SOAPSerializer(true, false));

  /**
   * Element name of the request body; equal in value to the type name below, but this one is used
   * for dispatch and for reading the body.
   */
  private static final QName ns1_createOrderFromXML_createOrderFromXML_QNAME =
    new QName("http://www.atg.com/webservices", "createOrderFromXML");

  private static final QName ns1_createOrderFromXML_TYPE_QNAME =
    new QName("http://www.atg.com/webservices", "createOrderFromXML");

  private CombinedSerializer ns1_myCreateOrderFromXMLSEI_createOrderFromXML_RequestStruct_SOAPSerializer;

  /**
   * Element name that the response struct is written under.
   */
  private static final QName ns1_createOrderFromXML_createOrderFromXMLResponse_QNAME =
    new QName("http://www.atg.com/webservices", "createOrderFromXMLResponse");

  private static final QName ns1_createOrderFromXMLResponse_TYPE_QNAME =
    new QName("http://www.atg.com/webservices", "createOrderFromXMLResponse");

  private CombinedSerializer ns1_myCreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct_SOAPSerializer;

  /**
   * Alternating prefix and namespace pairs returned by getNamespaceDeclarations: three prefixes,
   * for the commerce, security and service namespaces.
   */
  private static final String[] myNamespace_declarations = new String[]
  {
    "ns0",
    "http://www.atg.com/atg.commerce",
    "ns1",
    "http://www.atg.com/atg.security",
    "ns2",
    "http://www.atg.com/webservices",
  };


  // Array of understood header names.
  private static final QName[] understoodHeaderNames =
    new QName[0];
} // CreateOrderFromXMLSEI_Tie
