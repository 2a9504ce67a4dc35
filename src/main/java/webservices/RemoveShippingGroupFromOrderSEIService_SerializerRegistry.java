/*
 * Builds the type mapping registry for the remove-shipping-group service. It starts from the
 * standard registry and adds serializers for the request wrapper, the response wrapper and the two
 * fault exceptions, all under the SOAP 1.1 encoding style. Each serializer is wrapped in a
 * ReferenceableSerializerImpl. It is registered as both serializer and deserializer through
 * singleton factories, so one instance serves every lookup of its Java class and XML type.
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

public class RemoveShippingGroupFromOrderSEIService_SerializerRegistry implements SerializerConstants {
	public RemoveShippingGroupFromOrderSEIService_SerializerRegistry() {
	}

	public TypeMappingRegistry getRegistry() {
		TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
		TypeMapping tm_0 = registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
		TypeMapping tm_1 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
		TypeMapping tm_2 = registry.getTypeMapping("");
		
		QName type_0 = new QName("http://www.atg.com/webservices", "removeShippingGroupFromOrder");
		// The wrapper serializers are created with encodeType false and the exception serializers
		// below with true; every serializer is nullable.
		CombinedSerializer ser_0 = new RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct_SOAPSerializer(type_0, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
		ser_0 = new ReferenceableSerializerImpl(false, ser_0, SOAPVersion.SOAP_11);
		registerSerializer(tm_1, webservices.RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_RequestStruct.class, type_0, ser_0);
		
		// Uses the same CommerceException type QName and encoding style as the lookup in the fault
		// serializer's initialize.
		QName type = new QName("http://www.atg.com/atg.commerce","CommerceException");
		CombinedSerializer ser = new CommerceException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
		ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
		registerSerializer(tm_1, CommerceException.class, type, ser);
		
		QName type_1 = new QName("http://www.atg.com/webservices", "removeShippingGroupFromOrderResponse");
		CombinedSerializer ser_1 = new RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct_SOAPSerializer(type_1, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
		ser_1 = new ReferenceableSerializerImpl(false, ser_1, SOAPVersion.SOAP_11);
		registerSerializer(tm_1, webservices.RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_ResponseStruct.class, type_1, ser_1);
		
		QName type_2 = new QName("http://www.atg.com/atg.security","SecurityException");
		CombinedSerializer ser_2 = new SecurityException_SOAPSerializer(type_2, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
		ser_2 = new ReferenceableSerializerImpl(false, ser_2, SOAPVersion.SOAP_11);
		registerSerializer(tm_1, atg.security.SecurityException.class, type_2, ser_2);
		return registry;
	}

	/**
	 * The same object is cast to Deserializer, so every serializer passed in must also implement
	 * that interface, as the CombinedSerializer instances here do.
	 */
	private static void registerSerializer(TypeMapping typeMapping, java.lang.Class javaType, javax.xml.namespace.QName xmlType, javax.xml.rpc.encoding.Serializer ser) {
		typeMapping.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
	}
}
