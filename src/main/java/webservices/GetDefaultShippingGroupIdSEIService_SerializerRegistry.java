/*
 * Builds the JAX-RPC type mapping registry for the getDefaultShippingGroupId service. It starts
 * from the standard registry and adds four serializers to the SOAP 1.1 encoding mapping: the
 * response wrapper, the CommerceException and SecurityException faults, and the request wrapper.
 * Each serializer is wrapped in ReferenceableSerializerImpl for SOAP 1.1. It is then bound through
 * singleton factories, so one instance serves both for writing and for reading its type.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.commerce.CommerceException_SOAPSerializer;
import atg.security.SecurityException_SOAPSerializer;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class GetDefaultShippingGroupIdSEIService_SerializerRegistry implements SerializerConstants {
	public TypeMappingRegistry getRegistry() {
		TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
		// The results for the 2002 SOAP encoding and for the empty encoding are not kept;
		// registrations go only into the SOAP 1.1 mapping.
		registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
		TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
		registry.getTypeMapping("");
		QName _qname1 = new QName("http://www.atg.com/webservices","getDefaultShippingGroupIdResponse");
		// Wrappers are built with encodeType false, so no xsi type is written for them. The
		// exception serializers below use true, so faults carry a type that the fault serializer
		// can check on read.
		CombinedSerializer ser1 = new GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct_SOAPSerializer(_qname1,false,true,"http://schemas.xmlsoap.org/soap/encoding/");
       	// The ReferenceableSerializerImpl wrapper is what gets registered; the inner serializer is
       	// not registered on its own.
       	ser1 = new ReferenceableSerializerImpl(false, ser1,SOAPVersion.SOAP_11);
       	registerSerializer(mapping,webservices.GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_ResponseStruct.class,_qname1,ser1);
		
		// The QName variable is reused, so each registration reads the value assigned just before
		// it.
		_qname1 = new QName("http://www.atg.com/atg.commerce","CommerceException");
		CombinedSerializer ser2 = new CommerceException_SOAPSerializer(_qname1,true,true,"http://schemas.xmlsoap.org/soap/encoding/");
        	ser2 = new ReferenceableSerializerImpl(false, ser2,SOAPVersion.SOAP_11);
        	registerSerializer(mapping,CommerceException.class,_qname1,ser2);	
		
		_qname1 = new QName("http://www.atg.com/atg.security","SecurityException");
		CombinedSerializer ser3 = new SecurityException_SOAPSerializer(_qname1,true,true,"http://schemas.xmlsoap.org/soap/encoding/");
        	ser3 = new ReferenceableSerializerImpl(false, ser3,SOAPVersion.SOAP_11);
        	registerSerializer(mapping,atg.security.SecurityException.class,_qname1,ser3);

		_qname1 = new QName("http://www.atg.com/webservices","getDefaultShippingGroupId");
		CombinedSerializer ser4 = new GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct_SOAPSerializer(_qname1,false,true,"http://schemas.xmlsoap.org/soap/encoding/");
	       	ser4 = new ReferenceableSerializerImpl(false, ser4,SOAPVersion.SOAP_11);
	       	registerSerializer(mapping,webservices.GetDefaultShippingGroupIdSEI_getDefaultShippingGroupId_RequestStruct.class,_qname1,ser4);
		
		return registry;
	}
	/**
	 * Registers the same object as serializer and deserializer, so the cast requires it to
	 * implement both interfaces.
	 */
	private static void registerSerializer(
		TypeMapping mapping,
		java.lang.Class javaType,
		javax.xml.namespace.QName xmlType,
		javax.xml.rpc.encoding.Serializer ser) {
		mapping.register(
			javaType,
			xmlType,
			new SingletonSerializerFactory(ser),
			new SingletonDeserializerFactory((Deserializer)ser));
	}
}
