/*
 * Handles server-side SOAP dispatch for a single RPC operation, moveItemBetweenShippingGroups, on
 * top of the JAX-RPC TieBase request cycle. peekFirstBodyElement maps the body element name to
 * opcode 0. readFirstBodyElement then turns the body into a request struct stored on the request.
 * processingHook unpacks that struct and calls the target MoveItemBetweenShippingGroupsSEI
 * implementation, so each step depends on state the previous one left on the request. On success
 * an empty response struct becomes the body; CommerceException, SecurityException and
 * SOAPFaultException become SOAP fault bodies with the failure flag set.
 */
package webservices;

import atg.commerce.CommerceException;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class MoveItemBetweenShippingGroupsSEI_Tie
	extends com.sun.xml.rpc.server.TieBase
	implements com.sun.xml.rpc.encoding.SerializerConstants 
{
	private final static QName portName = new QName(
		"http://www.atg.com/webservices",
		"MoveItemBetweenShippingGroupsSEIPort"); 

	/**
	 * The registry built here is handed to the superclass and then read back through
	 * internalTypeMappingRegistry. initialize must run before any request arrives, or the
	 * serializer fields stay null.
	 */
	public MoveItemBetweenShippingGroupsSEI_Tie() throws Exception {
		super(
			(new MoveItemBetweenShippingGroupsSEIService_SerializerRegistry())
				.getRegistry());
		initialize(internalTypeMappingRegistry);
	}

	// opcode of the single operation
	private final static int moveItemBetweenShippingGroups_OPCODE = 0;
	

	// fault serializer
	private final CombinedSerializer faultSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
		false,
		new MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_Fault_SOAPSerializer(true, false));

	
	/**
	 * Deserialization may leave either the finished struct or a SOAPDeserializationState holding
	 * it. Both forms are accepted, and the built instance is taken from the state object when
	 * needed.
	 */
	private void invoke_moveItemBetweenShippingGroups(StreamingHandlerState state) throws Exception {
		MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct param = null;
	  	
    	Object value = state.getRequest().getBody().getValue();
    
    	if (value instanceof SOAPDeserializationState) {
    	    param = (MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct)((SOAPDeserializationState)value).getInstance();
  		} else {
  		    param = (MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct)value;
    	}

	
	    // Only the three exception types below are converted to faults. Any other exception thrown
	    // by the target leaves this method unchanged.
	    try {
	    	// call the web service implementation
	    	((MoveItemBetweenShippingGroupsSEI) getTarget()).moveItemBetweenShippingGroups(
	    	    param.getOrderId(),
	    	    param.getCommerceItemId(),
	    	    param.getQuantity(),
	    	    param.getSourceShippingGroupId(),
	    	    param.getTargetShippingGroupId());
	    	
	    	//prepare/serialize the response
	    	MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_ResponseStruct struct = new MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_ResponseStruct();
	    	// The operation returns nothing, so the response struct carries no values. It exists
	    	// to write the RESPONSE_QNAME element in the body.
	    	SOAPBlockInfo bodyBlock = new SOAPBlockInfo(RESPONSE_QNAME);
	    	bodyBlock.setValue(struct);
	    	bodyBlock.setSerializer(responseStructSerializer);
	    	state.getResponse().setBody(bodyBlock);
	    	return;
	
	    } catch (CommerceException e) {
	    	// The fault uses a server fault code and the exception class name as fault string,
	    	// with no actor. The exception itself becomes the detail, which faultSerializer writes
	    	// through its serializeDetail.
	    	SOAPFaultInfo fault = new SOAPFaultInfo(
	    		SOAPConstants.FAULT_CODE_SERVER,
	    		"atg.commerce.CommerceException",
	    		null,
	    		e);
	    	SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	    	faultBlock.setValue(fault);
	    	faultBlock.setSerializer(faultSerializer);
	    	state.getResponse().setBody(faultBlock);
	    	// Marks the response as a fault rather than a normal reply.
	    	state.getResponse().setFailure(true);
	    	return;
	    
	    } catch (atg.security.SecurityException e) {
	    	// Same shape as the CommerceException branch. The detail is a SecurityException, so
	    	// serializeDetail picks the security serializer for it.
	    	SOAPFaultInfo fault = new SOAPFaultInfo(
	    		SOAPConstants.FAULT_CODE_SERVER,
	    		"atg.security.SecurityException",
	    		null,
	    		e);
	    	SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	    	faultBlock.setValue(fault);
	    	faultBlock.setSerializer(faultSerializer);
	    	state.getResponse().setBody(faultBlock);
	    	state.getResponse().setFailure(true);
	    	return;
	    
	    } catch (SOAPFaultException e) {
	    	// The fault is rebuilt from the exception's own code, string, actor and detail. Its
	    	// serializer is made per call, nullable only when the exception carries no detail.
	    	SOAPFaultInfo fault = new SOAPFaultInfo(
	    		e.getFaultCode(),
	    		e.getFaultString(),
	    		e.getFaultActor(),
	    		e.getDetail());
	    	SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	    	faultBlock.setValue(fault);
	    	faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail()==null));
	    	state.getResponse().setBody(faultBlock);
	    	state.getResponse().setFailure(true);
	    	return;
	    }
	}

		
	protected void peekFirstBodyElement(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state)
		throws Exception {
    		
		// Exactly one element name is accepted. Any other first body element is rejected before
		// deserialization starts.
		if (bodyReader.getName().equals(OPERATION_QNAME)) {
			state.getRequest().setOperationCode(moveItemBetweenShippingGroups_OPCODE);
		} else {
			throw new SOAPProtocolViolationException(
				"soap.operation.unrecognized",
				bodyReader.getName().toString());
		}
	
		return;
	}


	protected void readFirstBodyElement(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state)
		throws Exception {

		// This opcode was set by peekFirstBodyElement; only 0 is ever stored there.
		int opcode = state.getRequest().getOperationCode();
		
		switch (opcode) {
			case moveItemBetweenShippingGroups_OPCODE:
				deserialize_moveItemBetweenShippingGroups(
					bodyReader,
					deserializationContext,
					state);
				return;

			default:
				throw new SOAPProtocolViolationException(
					"soap.operation.unrecognized",
					Integer.toString(opcode));
		}
	}


	private void deserialize_moveItemBetweenShippingGroups(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state)
		throws Exception {
		
		// The result may be a deferred SOAPDeserializationState rather than the struct.
		// invoke_moveItemBetweenShippingGroups unwraps either form.
		Object o = requestStructSerializer.deserialize(
			OPERATION_QNAME,
			bodyReader,
			deserializationContext);
		SOAPBlockInfo bi = new SOAPBlockInfo(OPERATION_QNAME);
		bi.setValue(o);
		state.getRequest().setBody(bi);
	}

	
	/**
	 * Dispatches on the same opcode that peekFirstBodyElement stored.
	 */
	protected void processingHook(StreamingHandlerState state) throws Exception {
		switch (state.getRequest().getOperationCode()) {
			case moveItemBetweenShippingGroups_OPCODE:
				invoke_moveItemBetweenShippingGroups(state);
				return;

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


	/**
	 * A null name yields -1. Names other than the operation element are left to the superclass.
	 */
	public int getOpcodeForFirstBodyElementName(QName n) {
		if (n == null) {
			return -1;
		} else if (n.equals(OPERATION_QNAME)) {
			return moveItemBetweenShippingGroups_OPCODE;
		}

		return super.getOpcodeForFirstBodyElementName(n);
	}

	// cache of the service methods, indexed by opcode
	private Method[] methodMap = new Method[1];

	// look up the service method for an opcode
	private Method internalGetMethodForOpcode(int opcode)
		throws ClassNotFoundException, NoSuchMethodException {

		Class[] carray;
		Method theMethod = null;

		// Only opcode 0 is resolved; any other value falls through and null is returned. The
		// parameter list must match the interface exactly (String, String, long, String, String),
		// or getMethod throws NoSuchMethodException.
		switch (opcode) {
			case moveItemBetweenShippingGroups_OPCODE :
				carray =
					new Class[] {
						java.lang.String.class,
						java.lang.String.class,
						long.class,
						java.lang.String.class,
						java.lang.String.class};
				theMethod = MoveItemBetweenShippingGroupsSEI.class.getMethod("moveItemBetweenShippingGroups", carray);
				break;
		}

		return theMethod;
	}


	/**
	 * The only valid opcode is 0, matching methodMap's length of 1; values outside that range
	 * return null before the array is indexed. The reflective lookup runs on first use, and the
	 * cached Method is reused afterwards.
	 */
	public Method getMethodForOpcode(int opcode)
		throws ClassNotFoundException, NoSuchMethodException {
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


	/**
	 * The array holds prefix/URI pairs: ns0 maps the commerce exception namespace, ns1 the
	 * security exception namespace and ns2 the service namespace.
	 */
	protected String[] getNamespaceDeclarations() {
		return myNamespace_declarations;

	}
	public QName[] getUnderstoodHeaders() {
		return understoodHeaderNames;
	}

	/**
	 * Each serializer is found by encoding style, Java class and XML type. The fault serializer is
	 * initialized with the same registry so it can resolve its own exception serializers.
	 */
	private void initialize(InternalTypeMappingRegistry registry)
		throws Exception {
		
		requestStructSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
			"http://schemas.xmlsoap.org/soap/encoding/",
			MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct.class,
			REQUEST_TYPE_QNAME);
		
		responseStructSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
			"http://schemas.xmlsoap.org/soap/encoding/",
			MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_ResponseStruct.class,
			RESPONSE_TYPE_QNAME);
		
		((com.sun.xml.rpc.encoding.Initializable)faultSerializer).initialize(registry);

	}


	private final static QName OPERATION_QNAME =
		new QName(
			"http://www.atg.com/webservices",
			"moveItemBetweenShippingGroups");

	/**
	 * This is the same name as OPERATION_QNAME but used as an XML type key for the serializer
	 * lookup, not as an element name.
	 */
	private final static QName REQUEST_TYPE_QNAME =
		new QName(
			"http://www.atg.com/webservices",
			"moveItemBetweenShippingGroups");

	private CombinedSerializer requestStructSerializer;

	private final static QName RESPONSE_QNAME =
		new QName(
			"http://www.atg.com/webservices",
			"moveItemBetweenShippingGroupsResponse");

	private final static QName RESPONSE_TYPE_QNAME =
		new QName(
			"http://www.atg.com/webservices",
			"moveItemBetweenShippingGroupsResponse");

	private CombinedSerializer responseStructSerializer;


	private final static String[] myNamespace_declarations =
		new String[] {
			"ns0",
			"http://www.atg.com/atg.commerce",
			"ns1",
			"http://www.atg.com/atg.security",
			"ns2",
			"http://www.atg.com/webservices" };

	/**
	 * Empty, so no SOAP header is declared understood.
	 */
	private final static QName[] understoodHeaderNames = new QName[] {
	};

}
