/*
 * Serves the single SOAP operation getCurrentOrderId on the server side of a JAX-RPC endpoint.
 * peekFirstBodyElement matches the first body element and stores opcode 0 on the request, and
 * readFirstBodyElement and processingHook both switch on that stored opcode. readFirstBodyElement
 * therefore depends on peekFirstBodyElement having run first. It deserializes the empty request
 * into the request body; processingHook then calls the target and writes either a response struct
 * or a SOAP fault into the response body. The constructor must finish initialize before any
 * request, because the serializers used for bodies and faults are looked up there.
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

public class GetCurrentOrderIdSEI_Tie
	extends TieBase
	implements SerializerConstants {
	/**
	 * The registry comes from the generated serializer registry. initialize reads the inherited
	 * internalTypeMappingRegistry that super stores, so it must run after super, and the fault
	 * serializer field it casts is already built by then.
	 */
	public GetCurrentOrderIdSEI_Tie() throws Exception {
		super(
			new GetCurrentOrderIdSEIService_SerializerRegistry().getRegistry());
		initialize(internalTypeMappingRegistry);
	}
	/**
	 * The request struct is unpacked only to be sure the body has the expected type, because the
	 * target method takes no arguments. Exceptions other than the three caught below propagate to
	 * the caller unchanged.
	 */
	private void invoke_getCurrentOrderId(StreamingHandlerState state)
		throws Exception {
		GetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct
			myGetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct =
			null;
		Object myGetCurrentOrderIdSEI_getCurrentOrderId_RequestStructObj =
			state.getRequest().getBody().getValue();
		// If deserialization of the body was deferred, the body holds a SOAPDeserializationState,
		// and getInstance yields the struct that state built.
		if (myGetCurrentOrderIdSEI_getCurrentOrderId_RequestStructObj
			instanceof SOAPDeserializationState) {
			myGetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct =
				(
					GetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct)
						((SOAPDeserializationState)
							myGetCurrentOrderIdSEI_getCurrentOrderId_RequestStructObj)
								.getInstance();
		} else {
			myGetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct =
				(
					GetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct)
						myGetCurrentOrderIdSEI_getCurrentOrderId_RequestStructObj;
		}
		try {
			// getTarget must implement GetCurrentOrderIdSEI; otherwise the cast throws a
			// ClassCastException, which none of the catch blocks handles.
			String _return = ((GetCurrentOrderIdSEI) getTarget()).getCurrentOrderId();
			GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct _myResponse =
				new GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct();
			_myResponse.set_return(_return);
			// The reply is wrapped in a getCurrentOrderIdResponse element, written by the response
			// serializer looked up in initialize.
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(ns1_getCurrentOrderId_getCurrentOrderIdResponse_QNAME);
			bodyBlock.setValue(_myResponse);
			bodyBlock.setSerializer(
				ns1_myGetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (CommerceException e) {
			// A CommerceException becomes a Server fault whose fault string is the exception class
			// name and whose detail is the exception itself; the fault serializer later writes
			// that detail as a CommerceException element.
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"atg.commerce.CommerceException",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myGetCurrentOrderIdSEI_getCurrentOrderId_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			// setFailure marks the response as a fault instead of a normal reply.
			state.getResponse().setFailure(true);
		} catch (atg.security.SecurityException e) {
			// This handles a SecurityException the same way, with its own class name as the fault
			// string and the exception as detail.
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"atg.security.SecurityException",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myGetCurrentOrderIdSEI_getCurrentOrderId_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			// A SOAPFaultException thrown by the target is copied field by field into a fault. It
			// is written with a plain SOAPFaultInfoSerializer whose second flag is whether the
			// detail is null.
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					e.getFaultCode(),
					e.getFaultString(),
					e.getFaultActor(),
					e.getDetail());
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}
	/**
	 * Only an element named getCurrentOrderId in the webservices namespace is accepted. Any other
	 * name is rejected with that name in the message before any body content is read.
	 */
	protected void peekFirstBodyElement(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state)
		throws Exception {
		if (bodyReader.getName().equals(ns1_getCurrentOrderId_getCurrentOrderId_QNAME)) {
			state.getRequest().setOperationCode(getCurrentOrderId_OPCODE);
			return;
		}
		throw new SOAPProtocolViolationException(
			"soap.operation.unrecognized",
			bodyReader.getName().toString());
	}
	protected void readFirstBodyElement(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state)
		throws Exception {
		//Retrieve the operation code to determine operation
		int opcode = state.getRequest().getOperationCode();
		// The opcode was stored by peekFirstBodyElement; any value but 0 is reported as an
		// unrecognized operation.
		switch (opcode) {
			case getCurrentOrderId_OPCODE :
				deserialize_getCurrentOrderId(
					bodyReader,
					deserializationContext,
					state);
				return;
			default :
				throw new SOAPProtocolViolationException(
					"soap.operation.unrecognized",
					Integer.toString(opcode));
		}
	}
	/**
	 * The request serializer's result may be a finished struct or a SOAPDeserializationState when
	 * completion is deferred. It is stored as is, and invoke_getCurrentOrderId resolves either
	 * form.
	 */
	private void deserialize_getCurrentOrderId(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state)
		throws Exception {
		Object myGetCurrentOrderIdSEI_getCurrentOrderId_RequestStructObj =
			ns1_myGetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct_SOAPSerializer
				.deserialize(
				ns1_getCurrentOrderId_getCurrentOrderId_QNAME,
				bodyReader,
				deserializationContext);
		SOAPBlockInfo bodyBlock =
			new SOAPBlockInfo(ns1_getCurrentOrderId_getCurrentOrderId_QNAME);
		bodyBlock.setValue(myGetCurrentOrderIdSEI_getCurrentOrderId_RequestStructObj);
		state.getRequest().setBody(bodyBlock);
	}
	/**
	 * Dispatches on the same stored opcode, so an unknown opcode fails here just as it does while
	 * reading.
	 */
	protected void processingHook(StreamingHandlerState state) throws Exception {
		switch (state.getRequest().getOperationCode()) {
			case getCurrentOrderId_OPCODE :
				invoke_getCurrentOrderId(state);
				return;
			default :
				throw new SOAPProtocolViolationException(
					"soap.operation.unrecognized",
					Integer.toString(state.getRequest().getOperationCode()));
		}
	}
	/**
	 * Bodies default to SOAP section 5 encoding, the same URI initialize uses to look up
	 * serializers.
	 */
	public String getDefaultEnvelopeEncodingStyle() {
		return "http://schemas.xmlsoap.org/soap/encoding/";
	}
	public String getImplicitEnvelopeEncodingStyle() {
		return "";
	}
	@Override
	public int getOpcodeForFirstBodyElementName(QName name) {
		// A null name maps to -1, the value getMethodForOpcode treats as out of range.
		if (name == null)
			return -1;
		if (name.equals(ns1_getCurrentOrderId_getCurrentOrderId_QNAME))
			return getCurrentOrderId_OPCODE;
		// Names not matched here are left to the base class.
		return super.getOpcodeForFirstBodyElementName(name);
	} // end getOpcodeForFirstBodyElementName
	/**
	 * The operation is found by reflection as a no-argument method on the service interface. Any
	 * opcode other than 0 yields null.
	 */
	private java.lang.reflect.Method internalGetMethodForOpcode(int opcode)
		throws ClassNotFoundException, NoSuchMethodException {
		Class carray[] = null;
		java.lang.reflect.Method theMethod = null;
		switch (opcode) {
			case getCurrentOrderId_OPCODE :
				carray = new Class[] {};
				theMethod =
					webservices
						.GetCurrentOrderIdSEI
						.class
						.getMethod("getCurrentOrderId", carray);
				return theMethod;
			default :
				return theMethod;
		}
	}
	/**
	 * This holds one cached slot per opcode; opcode 0 is the only one, so the array has length 1.
	 */
	private Method[] methodMap = new Method[1];
	public java.lang.reflect.Method getMethodForOpcode(int opcode)
		throws ClassNotFoundException, NoSuchMethodException {
		// The two range checks keep the array index to 0. For example, opcode -1 or 1 returns null
		// instead of throwing an index error.
		if (opcode <= -1)
			return null;
		if (opcode >= 1)
			return null;
		// The reflective lookup happens on first use, and later calls reuse the cached Method.
		if (methodMap[opcode] == null)
			methodMap[opcode] = internalGetMethodForOpcode(opcode);
		return methodMap[opcode];
	} // end getMethodForOpcode
	protected String[] getNamespaceDeclarations() {
		return myNamespace_declarations;
	}
	public javax.xml.namespace.QName[] getUnderstoodHeaders() {
		return understoodHeaderNames;
	}
	/**
	 * The response and request serializers are looked up under SOAP encoding by Java class and XML
	 * type. The fault serializer is then initialized so that it can resolve its two exception
	 * serializers from the same registry.
	 */
	private void initialize(InternalTypeMappingRegistry registry)
		throws
			java
				.lang
				.Exception {
		ns1_myGetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct_SOAPSerializer =
			(
				CombinedSerializer)
					registry.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/",
						GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct.class,
						ns1_getCurrentOrderIdResponse_TYPE_QNAME);
		ns1_myGetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct_SOAPSerializer =
			(
				CombinedSerializer)
					registry.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/",
						GetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct.class,
						ns1_getCurrentOrderId_TYPE_QNAME);
		((Initializable) myGetCurrentOrderIdSEI_getCurrentOrderId_Fault_SOAPSerializer)
			.initialize(registry);
	}
	private final static javax.xml.namespace.QName portName =
		new javax.xml.namespace.QName(
			"http://www.atg.com/webservices",
			"GetCurrentOrderIdSEIPort");
	/**
	 * Opcode 0 is both the operation code stored on the request and the index into methodMap.
	 */
	private final static int getCurrentOrderId_OPCODE = 0;
	/**
	 * The fault serializer is built with encodeType true and isNullable false and wrapped in a
	 * ReferenceableSerializerImpl. Field initializers run before the constructor body, so
	 * initialize can cast this field to Initializable.
	 */
	private final CombinedSerializer myGetCurrentOrderIdSEI_getCurrentOrderId_Fault_SOAPSerializer =
		new ReferenceableSerializerImpl(
			false,
			new GetCurrentOrderIdSEI_getCurrentOrderId_Fault_SOAPSerializer(true, false));
	/**
	 * This is the element name of the request body, which is checked in peekFirstBodyElement and
	 * getOpcodeForFirstBodyElementName.
	 */
	private final static javax.xml.namespace.QName ns1_getCurrentOrderId_getCurrentOrderId_QNAME =
		new javax.xml.namespace.QName(
			"http://www.atg.com/webservices",
			"getCurrentOrderId");
	/**
	 * This is the XML type used to look up the request serializer. It has the same namespace and
	 * local name as the element name but a different role.
	 */
	private final static javax.xml.namespace.QName ns1_getCurrentOrderId_TYPE_QNAME =
		new javax.xml.namespace.QName(
			"http://www.atg.com/webservices",
			"getCurrentOrderId");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myGetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct_SOAPSerializer;
	/**
	 * This is the element name of the response body block.
	 */
	private final static javax.xml.namespace.QName ns1_getCurrentOrderId_getCurrentOrderIdResponse_QNAME =
		new javax.xml.namespace.QName(
			"http://www.atg.com/webservices",
			"getCurrentOrderIdResponse");
	private final static javax.xml.namespace.QName ns1_getCurrentOrderIdResponse_TYPE_QNAME =
		new javax.xml.namespace.QName(
			"http://www.atg.com/webservices",
			"getCurrentOrderIdResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myGetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct_SOAPSerializer;
	/**
	 * The entries are prefix and namespace URI pairs: ns0 for commerce, ns1 for security and ns2
	 * for webservices.
	 */
	private static final java.lang.String[] myNamespace_declarations =
		new java.lang.String[] {
			"ns0",
			"http://www.atg.com/atg.commerce",
			"ns1",
			"http://www.atg.com/atg.security",
			"ns2",
			"http://www.atg.com/webservices" };
	/**
	 * The list is empty, so no SOAP header is declared as understood.
	 */
	private final static javax.xml.namespace.QName[] understoodHeaderNames =
		new javax.xml.namespace.QName[] {
  };
}
// end class
