/*
 * Server-side SOAP dispatcher for a single inventory lookup operation, built on the JAX-RPC
 * runtime's TieBase. The constructor builds the type-mapping registry and caches the request and
 * response serializers and initializes the fault serializer. For each call the runtime first runs
 * peekFirstBodyElement to map the body element name to an opcode, then readFirstBodyElement to
 * deserialize the request into the request body. processingHook then uses that opcode to run
 * invoke_getInventory. invoke_getInventory passes the SKU ids to the target's getInventory and
 * writes either a response block or a SOAP fault into the response.
 */
package webservices;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;

public class GetInventorySEI_Tie extends com.sun.xml.rpc.server.TieBase
		implements com.sun.xml.rpc.encoding.SerializerConstants {
	/**
	 * super() stores the registry that initialize then reads through the inherited
	 * internalTypeMappingRegistry field, so initialize must run after it and before any request is
	 * handled.
	 */
	public GetInventorySEI_Tie() throws Exception {
		super(
				new GetInventorySEIService_SerializerRegistry()
						.getRegistry());
		initialize(internalTypeMappingRegistry);
	}

	/**
	 * Reads the request struct left by deserialize_getInventory, calls the target with its SKU
	 * ids, and sets exactly one body block on the response: the result or a fault.
	 */
	private void invoke_getInventory(StreamingHandlerState state)
			throws Exception {
		// dispatch to implementation
		GetInventorySEI_getInventory_RequestStruct myGetInventorySEI_getInventory_RequestStruct = null;

		// If the struct could not be finished while streaming, the body holds a
		// SOAPDeserializationState instead, and getInstance yields the struct built from it; a
		// plain struct is cast directly.
		Object myGetInventorySEI_getInventory_RequestStructObj = state
				.getRequest().getBody().getValue();
		if (myGetInventorySEI_getInventory_RequestStructObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			myGetInventorySEI_getInventory_RequestStruct = (GetInventorySEI_getInventory_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) myGetInventorySEI_getInventory_RequestStructObj)
					.getInstance();
		} else {
			myGetInventorySEI_getInventory_RequestStruct = (GetInventorySEI_getInventory_RequestStruct) myGetInventorySEI_getInventory_RequestStructObj;
		}

		try {

			// getTarget is the implementation object, which must implement GetInventorySEI or this
			// cast throws ClassCastException.
			atg.commerce.inventory.SimpleInventoryInfo[] _return = ((GetInventorySEI) getTarget())
					.getInventory(myGetInventorySEI_getInventory_RequestStruct
							.getSkuIds());

			// create response struct
			GetInventorySEI_getInventory_ResponseStruct myGetInventorySEI_getInventory_ResponseStruct = new GetInventorySEI_getInventory_ResponseStruct();
			myGetInventorySEI_getInventory_ResponseStruct.set_return(_return);
			// The result array goes into a response struct, sent under the getInventoryResponse
			// element with the serializer cached by initialize.
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_getInventory_getInventoryResponse_QNAME);
			bodyBlock.setValue(myGetInventorySEI_getInventory_ResponseStruct);
			bodyBlock
					.setSerializer(ns1_myGetInventorySEI_getInventory_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);

		} catch (atg.commerce.inventory.InventoryException e) {
			// A declared InventoryException becomes a Server fault whose fault string is the
			// exception class name and whose detail is the exception itself, written by the
			// operation's fault serializer; setFailure marks the response as a fault.
			SOAPFaultInfo fault = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"atg.commerce.inventory.InventoryException", null, e);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock
					.setSerializer(myGetInventorySEI_getInventory_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (atg.security.SecurityException e) {
			// Handled the same way as InventoryException; the shared fault serializer picks the
			// detail element by the exception's runtime type.
			SOAPFaultInfo fault = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"atg.security.SecurityException", null, e);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock
					.setSerializer(myGetInventorySEI_getInventory_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (javax.xml.rpc.soap.SOAPFaultException e) {
			// An explicit SOAPFaultException keeps its own code, string, actor and detail, and
			// gets a generic fault serializer whose second argument is true only when there is no
			// detail.
			SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e
					.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock
					.setSerializer(new SOAPFaultInfoSerializer(false,
							e.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	protected void peekFirstBodyElement(
			com.sun.xml.rpc.streaming.XMLReader bodyReader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
			com.sun.xml.rpc.server.StreamingHandlerState state)
			throws Exception {
		// Only the getInventory element is accepted; any other first body element is rejected with
		// its name in the error.
		if (bodyReader.getName().equals(
				ns1_getInventory_getInventory_QNAME)) {
			state.getRequest().setOperationCode(getInventory_OPCODE);
		} else {
			throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException(
					"soap.operation.unrecognized", bodyReader.getName()
							.toString());
		}
	}

	protected void readFirstBodyElement(
			com.sun.xml.rpc.streaming.XMLReader bodyReader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
			com.sun.xml.rpc.server.StreamingHandlerState state)
			throws Exception {
		// Relies on the opcode set by peekFirstBodyElement; only opcode 0 is handled, and any
		// other value throws.
		int opcode = state.getRequest().getOperationCode();
		switch (opcode) {
		case getInventory_OPCODE:
			deserialize_getInventory(bodyReader, deserializationContext,
					state);
			return;
		default:
			throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException(
					"soap.operation.unrecognized", Integer.toString(opcode));
		}
	}

	private void deserialize_getInventory(
			com.sun.xml.rpc.streaming.XMLReader bodyReader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
			com.sun.xml.rpc.server.StreamingHandlerState state)
			throws Exception {
		// The result may be a finished struct or a pending deserialization state; it is stored as
		// is, and invoke_getInventory tells the two apart.
		Object myGetInventorySEI_getInventory_RequestStructObj = ns1_myGetInventorySEI_getInventory_RequestStruct_SOAPSerializer
				.deserialize(ns1_getInventory_getInventory_QNAME, bodyReader,
						deserializationContext);
		SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
				ns1_getInventory_getInventory_QNAME);
		bodyBlock.setValue(myGetInventorySEI_getInventory_RequestStructObj);
		state.getRequest().setBody(bodyBlock);
	}

	protected void processingHook(
			com.sun.xml.rpc.server.StreamingHandlerState state)
			throws Exception {
		// Same single-opcode dispatch as readFirstBodyElement, now running the operation instead
		// of reading it.
		switch (state.getRequest().getOperationCode()) {
		case getInventory_OPCODE:
			invoke_getInventory(state);
			return;
		default:
			throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException(
					"soap.operation.unrecognized", Integer.toString(state
							.getRequest().getOperationCode()));
		}

	}

	public String getDefaultEnvelopeEncodingStyle() {
		// Envelopes default to the standard SOAP encoding style, the same one the serializers in
		// initialize are looked up under.
		return "http://schemas.xmlsoap.org/soap/encoding/";
	}

	public String getImplicitEnvelopeEncodingStyle() {
		return "";
	}

	/**
	 * A null name yields -1; names other than getInventory go to the superclass.
	 */
	public int getOpcodeForFirstBodyElementName(QName name) {
		if (name == null)
			return -1;
		if (name.equals(ns1_getInventory_getInventory_QNAME)) {
			return getInventory_OPCODE;
		}
		return super.getOpcodeForFirstBodyElementName(name);

	}

	/**
	 * Resolves the interface method by reflection; the class name passed to Class.forName denotes
	 * String[], matching getInventory(String[]). Any other opcode yields null.
	 */
	private Method internalGetMethodForOpcode(int opcode)
			throws ClassNotFoundException, NoSuchMethodException {
		Method theMethod = null;
		switch (opcode) {

		case getInventory_OPCODE: { // getInventory
			Class carray[] = new Class[1];
			carray[0] = Class.forName("[Ljava.lang.String;");
			theMethod = webservices.GetInventorySEI.class.getMethod(
					"getInventory", carray);
			break;
		}

		}
		return theMethod;

	}

	/**
	 * Lazily filled cache of reflected methods indexed by opcode, sized for the one operation.
	 */
	private java.lang.reflect.Method methodMap[] = new java.lang.reflect.Method[1];

	public java.lang.reflect.Method getMethodForOpcode(int opcode)
			throws ClassNotFoundException, NoSuchMethodException {
		// Only opcode 0 passes both checks; for example -1 or 1 return null. The first call for 0
		// fills the cache, and later calls reuse it.
		if (opcode <= -1)
			return null;
		if (opcode >= 1)
			return null;

		if (methodMap[opcode] == null)
			methodMap[opcode] = internalGetMethodForOpcode(opcode);

		return methodMap[opcode];
	}

	protected String[] getNamespaceDeclarations() {
		return myNamespace_declarations;
	}

	public QName[] getUnderstoodHeaders() {
		return understoodHeaderNames;
	}

	/**
	 * Looks up the request and response serializers for their struct classes and schema types
	 * under SOAP encoding. The fault serializer is created with the field but needs the registry
	 * too, so it is initialized here.
	 */
	private void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		ns1_myGetInventorySEI_getInventory_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/",
						webservices.GetInventorySEI_getInventory_RequestStruct.class,
						ns1_getInventory_TYPE_QNAME);
		ns1_myGetInventorySEI_getInventory_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/",
						webservices.GetInventorySEI_getInventory_ResponseStruct.class,
						ns1_getInventoryResponse_TYPE_QNAME);
		((com.sun.xml.rpc.encoding.Initializable) myGetInventorySEI_getInventory_Fault_SOAPSerializer)
				.initialize(registry);
	}

	private static final QName portName = new QName(
			"http://www.atg.com/webservices", "GetInventorySEIPort");
	/**
	 * Value written by peekFirstBodyElement and also used as the methodMap index.
	 */
	private static final int getInventory_OPCODE = 0;
	/**
	 * Built when the object is created. The inner serializer gets encodeType true and isNullable
	 * false, and the wrapper its own flag false; it stays unusable until initialize passes it the
	 * registry.
	 */
	private final com.sun.xml.rpc.encoding.CombinedSerializer myGetInventorySEI_getInventory_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
			false, new GetInventorySEI_getInventory_Fault_SOAPSerializer(
					true, false));
	private static final javax.xml.namespace.QName ns1_getInventory_getInventory_QNAME = new javax.xml.namespace.QName(
			"http://www.atg.com/webservices", "getInventory");
	private static final javax.xml.namespace.QName ns1_getInventory_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://www.atg.com/webservices", "getInventory");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myGetInventorySEI_getInventory_RequestStruct_SOAPSerializer;
	private static final javax.xml.namespace.QName ns1_getInventory_getInventoryResponse_QNAME = new javax.xml.namespace.QName(
			"http://www.atg.com/webservices", "getInventoryResponse");
	private static final javax.xml.namespace.QName ns1_getInventoryResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://www.atg.com/webservices", "getInventoryResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myGetInventorySEI_getInventory_ResponseStruct_SOAPSerializer;
	/**
	 * Alternating prefix and namespace pairs declared on outgoing envelopes: ns0 for the inventory
	 * package, ns1 for the security package and ns2 for the service namespace.
	 */
	private static final java.lang.String[] myNamespace_declarations = new java.lang.String[] {
			"ns0", "http://www.atg.com/atg.commerce.inventory", "ns1",
			"http://www.atg.com/atg.security", "ns2",
			"http://www.atg.com/webservices" };
	/**
	 * Empty, so this tie declares no SOAP headers as understood.
	 */
	private static final QName[] understoodHeaderNames = new QName[0

	];

}
