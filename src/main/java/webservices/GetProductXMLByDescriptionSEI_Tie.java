/*
 * Serves the getProductXMLByDescription SOAP operation on the JAX-RPC streaming runtime. TieBase
 * first calls peekFirstBodyElement to map the first body element to an opcode. It then calls
 * readFirstBodyElement to deserialize the request struct into the request body, and finally
 * processingHook to invoke the target and write the response or a fault. The request, response and
 * fault serializers are resolved once, during construction, from the service's serializer registry
 * and held in instance fields for every call handled by this tie.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class GetProductXMLByDescriptionSEI_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants
	{
	/**
	 * The registry must reach super before initialize runs, because initialize reads the inherited
	 * internalTypeMappingRegistry. Instance field initializers, including the fault serializer,
	 * have already run at that point, so initialize can use it.
	 */
	public GetProductXMLByDescriptionSEI_Tie() throws Exception {
		super( new GetProductXMLByDescriptionSEIService_SerializerRegistry().getRegistry()
	 );
		 initialize( internalTypeMappingRegistry );
		}

	
	/**
	 * Unwraps the request struct and passes its three fields to the target's
	 * getProductXMLByDescription. It wraps the returned String array in a response struct, or
	 * turns a declared exception into a fault body.
	 */
	private void invoke_getProductXMLByDescription( StreamingHandlerState state ) throws Exception {
		
		GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct myGetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct = null;
		
		Object myGetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStructObj = state.getRequest().getBody().getValue();
		// The body value is whatever deserialize_getProductXMLByDescription stored. When the
		// serializer returned a SOAPDeserializationState instead of the struct, getInstance yields
		// the struct that state built.
		if ( myGetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStructObj instanceof SOAPDeserializationState) {
			
			
			myGetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct = (GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct)((SOAPDeserializationState)myGetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStructObj).getInstance();
		}
		else			
			myGetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct = (GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct)myGetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStructObj;
		// Only the three declared exceptions and SOAPFaultException become fault bodies here. Any
		// other exception thrown by the target propagates out of this method.
		try	{
			
			// The target is cast to the service interface, so the tie only works with a target
			// implementing GetProductXMLByDescriptionSEI.
			java.lang.String [] _return = ((webservices.GetProductXMLByDescriptionSEI)getTarget()).getProductXMLByDescription(
			 myGetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct.getSearchString(),
			 myGetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct.getSearchPropertyNames(),
			 myGetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct.getCatalogId()

				);
			GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct myGetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct = 
				new GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct();
			myGetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct.set_return(_return);
			

			// The response element uses the getProductXMLByDescriptionResponse name, and the
			// serializer fetched for the response type in initialize writes it.
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getProductXMLByDescription_getProductXMLByDescriptionResponse_QNAME);
			bodyBlock.setValue( myGetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct );
			
			bodyBlock.setSerializer( ns1_myGetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct_SOAPSerializer );
			state.getResponse().setBody(bodyBlock);
		}
		catch (atg.repository.RepositoryException e) {
			// The fault string is the exception's class name and the exception itself is the
			// detail. The shared fault serializer writes that detail as a RepositoryException
			// element, and setFailure marks the response as a fault.
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"atg.repository.RepositoryException", null, e);
			
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer( myGetProductXMLByDescriptionSEI_getProductXMLByDescription_Fault_SOAPSerializer );
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
		catch (atg.repository.xml.GetException e) {
			// Same Server fault shape as above, with GetException as both fault string and detail.
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"atg.repository.xml.GetException", null, e);
			
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer( myGetProductXMLByDescriptionSEI_getProductXMLByDescription_Fault_SOAPSerializer );
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
		catch (atg.security.SecurityException e) {
			// Same Server fault shape, with SecurityException as both fault string and detail.
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"atg.security.SecurityException", null, e);
			
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer( myGetProductXMLByDescriptionSEI_getProductXMLByDescription_Fault_SOAPSerializer );
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
		catch (SOAPFaultException e) {
			// A SOAPFaultException keeps its own code, string, actor and detail instead of being
			// turned into a Server fault.
			SOAPFaultInfo fault =
				new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			// A new SOAPFaultInfoSerializer is used here rather than the shared fault serializer.
			// Its second argument is true exactly when the exception carries no detail.
			faultBlock.setSerializer(
				new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
		
		
	}

	
	/**
	 * Only the operation's element name is recognised, and it sets opcode 0 on the request. Any
	 * other first body element throws before anything is deserialized.
	 */
	protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext,StreamingHandlerState state) throws Exception {
		if ( bodyReader.getName().equals(ns1_getProductXMLByDescription_getProductXMLByDescription_QNAME))
			{
				state.getRequest().setOperationCode(getProductXMLByDescription_OPCODE);
				return;
			}
		// The message key is paired with the unrecognised element's name for the error text.
		throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
	}

	/**
	 * Relies on peekFirstBodyElement having set the opcode. Any value other than 0 is rejected
	 * with the opcode number in the message.
	 */
	protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext,StreamingHandlerState state) throws Exception {
		int opcode = state.getRequest().getOperationCode();
		switch ( opcode )
		{
			case getProductXMLByDescription_OPCODE:
				deserialize_getProductXMLByDescription ( bodyReader, deserializationContext, state );
				break;
			default:
				throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
		}	
	}	
																	
	/**
	 * Parses the request element with the request-struct serializer and stores the result in a
	 * body block under the same name. The stored value may be a SOAPDeserializationState rather
	 * than a finished struct, which is why invoke checks for it.
	 */
	private void deserialize_getProductXMLByDescription(XMLReader bodyReader, SOAPDeserializationContext deserializationContext,StreamingHandlerState state) throws Exception {
		
		Object myGetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStructObj = 
			ns1_myGetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct_SOAPSerializer.deserialize(ns1_getProductXMLByDescription_getProductXMLByDescription_QNAME, bodyReader, deserializationContext);
		
		
		 SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getProductXMLByDescription_getProductXMLByDescription_QNAME);
	     bodyBlock.setValue(myGetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStructObj);
	     state.getRequest().setBody(bodyBlock); 		
	}
	
	/**
	 * Dispatches on the same opcode as readFirstBodyElement, so both switches must list the same
	 * cases.
	 */
	protected void processingHook ( StreamingHandlerState state ) throws Exception 
		{
		switch (state.getRequest().getOperationCode() )
			{
			case getProductXMLByDescription_OPCODE:
				
				invoke_getProductXMLByDescription(state);
				break;
			default:
				throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
				}
		}

	/**
	 * This is the SOAP 1.1 encoding namespace, the same one passed to every serializer lookup in
	 * initialize.
	 */
	public String getDefaultEnvelopeEncodingStyle(){
		return "http://schemas.xmlsoap.org/soap/encoding/";
	}

	public String getImplicitEnvelopeEncodingStyle(){
		return "";
	}

		
		
	/**
	 * Example: null gives -1. The getProductXMLByDescription element name gives 0. Any other name
	 * is left to TieBase to resolve.
	 */
	public int getOpcodeForFirstBodyElementName(QName name){
		if (name == null){
			return -1;	
			} 
		if (name.equals(ns1_getProductXMLByDescription_getProductXMLByDescription_QNAME)) {	
			return getProductXMLByDescription_OPCODE;
		} 
		
		return super.getOpcodeForFirstBodyElementName(name);
	}
	/**
	 * Resolves the interface method by its parameter types: String, a String array named by its
	 * binary class name, and String. Any opcode other than 0 matches no case and returns null.
	 */
	private java.lang.reflect.Method internalGetMethodForOpcode(int opcode ) throws java.lang.ClassNotFoundException,java.lang.NoSuchMethodException
	{	
		java.lang.reflect.Method theMethod = null;
		switch(opcode)
			{
			case getProductXMLByDescription_OPCODE:
				{
				java.lang.Class[] carray = { java.lang.String.class, java.lang.Class.forName("[Ljava.lang.String;"), java.lang.String.class } ;
				theMethod = webservices.GetProductXMLByDescriptionSEI.class.getMethod("getProductXMLByDescription",carray);
				break;
				}
			}
		return theMethod;
	}
	/**
	 * One slot per opcode, filled lazily by getMethodForOpcode.
	 */
	private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[1];
	public java.lang.reflect.Method getMethodForOpcode(int opcode ) throws java.lang.ClassNotFoundException,java.lang.NoSuchMethodException
	{
		// Only opcode 0 passes both bounds checks. For example, -1 or 1 returns null before
		// methodMap is indexed.
		if ( opcode <= -1 )
			return null;
		if ( opcode >= 1 )
			return null;
		// The first call for opcode 0 does the reflective lookup and caches it, and later calls
		// return the cached Method.
		if ( methodMap[opcode] == null )
		{
			methodMap[opcode] = internalGetMethodForOpcode(opcode);
		}
		return methodMap[opcode];
	}

	protected String[] getNamespaceDeclarations(){
		return myNamespace_declarations;
		} 
	public QName[] getUnderstoodHeaders(){
		return understoodHeaderNames;
		}
	
	/**
	 * Looks up the request and response serializers by encoding style, Java class and XML type. It
	 * then initialises the fault serializer with the same registry, so that it can resolve the
	 * serializers for its three exception types. Until this runs, the request and response
	 * serializer fields are null.
	 */
	private void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns1_myGetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", webservices.GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct.class, ns1_getProductXMLByDescription_TYPE_QNAME);
		ns1_myGetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", webservices.GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct.class, ns1_getProductXMLByDescriptionResponse_TYPE_QNAME);
		((com.sun.xml.rpc.encoding.Initializable)myGetProductXMLByDescriptionSEI_getProductXMLByDescription_Fault_SOAPSerializer).initialize(registry);
		
		}
	private static final QName portName = new QName("http://www.atg.com/webservices", "GetProductXMLByDescriptionSEIPort");

	
	/**
	 * Opcode 0 is both the operation code stored on each request and the index into methodMap.
	 */
	private static final int getProductXMLByDescription_OPCODE = 0;

	
	
	
	
	
	
	
	/**
	 * Wraps a fault serializer built with encodeType true and isNullable false. Its detail
	 * serializers stay unset until initialize calls its initialize method.
	 */
	private final CombinedSerializer myGetProductXMLByDescriptionSEI_getProductXMLByDescription_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,  new webservices.GetProductXMLByDescriptionSEI_getProductXMLByDescription_Fault_SOAPSerializer(
		 true, false ));
	

	/**
	 * The request element and its XML type share the same namespace and local name.
	 */
	private static final QName ns1_getProductXMLByDescription_getProductXMLByDescription_QNAME = new QName("http://www.atg.com/webservices", "getProductXMLByDescription");
	private static final QName ns1_getProductXMLByDescription_TYPE_QNAME = new QName("http://www.atg.com/webservices", "getProductXMLByDescription");
	private CombinedSerializer ns1_myGetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct_SOAPSerializer;
	private static final QName ns1_getProductXMLByDescription_getProductXMLByDescriptionResponse_QNAME = new QName("http://www.atg.com/webservices", "getProductXMLByDescriptionResponse");
	private static final QName ns1_getProductXMLByDescriptionResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices", "getProductXMLByDescriptionResponse");
	private CombinedSerializer ns1_myGetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct_SOAPSerializer;
	/**
	 * Alternates prefix and namespace URI, giving four prefix–namespace pairs returned by
	 * getNamespaceDeclarations.
	 */
	private static final String[] myNamespace_declarations =
{
    "ns0",
    "http://www.atg.com/atg.repository",
    "ns1",
    "http://www.atg.com/atg.repository.xml",
    "ns2",
    "http://www.atg.com/atg.security",
    "ns3",
    "http://www.atg.com/webservices",
};
	/**
	 * Empty, so getUnderstoodHeaders reports no SOAP header as understood.
	 */
	private static final QName[] understoodHeaderNames = new QName[] {
}
;	
}
