/*
 * Builds the type mapping registry for the getProductSkusXML service. It starts from the standard
 * registry and adds serializers to the SOAP 1.1 encoding mapping for the security, get and
 * repository exceptions, for String arrays, and for the request and response wrappers. Each
 * serializer is wrapped in a ReferenceableSerializerImpl for SOAP 1.1. registerSerializer then
 * binds it to its Java class and XML type, and the same object serves as both serializer and
 * deserializer through singleton factories. A new registry is built on each call.
 */
package webservices;

import atg.repository.RepositoryException;
import atg.repository.RepositoryException_SOAPSerializer;
import atg.repository.xml.GetException;
import atg.repository.xml.GetException_SOAPSerializer;
import atg.security.SecurityException_SOAPSerializer;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ObjectArraySerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

//Serializers used to (de)serialize custom types
public class GetProductSkusXMLSEIService_SerializerRegistry implements SerializerConstants {
	
	public TypeMappingRegistry getRegistry() {
		
		final TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
		TypeMapping mapping_1_1;
		TypeMapping mapping_1_3;
		CombinedSerializer ser_1_4;
		QName type_1_4;
		
		// Start mapping for namespace: http://www.atg.com/webservices 
		mapping_1_1 = registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
		// This mapping replaces the one read on the previous line, and every registration below
		// goes into it.
		mapping_1_1 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
		mapping_1_3 = registry.getTypeMapping("");
		
		//Operation getProductSkusXML
		
		type_1_4 = new QName("http://www.atg.com/atg.security","SecurityException");
		// Exception serializers are built with true for both encodeType and isNullable, in SOAP
		// encoding style.
		ser_1_4 = new SecurityException_SOAPSerializer(type_1_4, 
			true, 
			true, 
			"http://schemas.xmlsoap.org/soap/encoding/"
		);
		ser_1_4 = new ReferenceableSerializerImpl(false, ser_1_4, SOAPVersion.SOAP_11);
		
		registerSerializer(mapping_1_1, 
			atg.security.SecurityException.class, 
			type_1_4, 
			ser_1_4
		);
		
		type_1_4 = new QName("http://www.atg.com/atg.repository.xml","GetException");
		ser_1_4 = new GetException_SOAPSerializer(type_1_4, 
			true, 
			true, 
			"http://schemas.xmlsoap.org/soap/encoding/"
		);
		ser_1_4 = new ReferenceableSerializerImpl(false, ser_1_4, SOAPVersion.SOAP_11);
		
		registerSerializer(mapping_1_1, 
			GetException.class, 
			type_1_4, 
			ser_1_4
		);
		
		type_1_4 = new QName("http://www.atg.com/atg.repository","RepositoryException");
		ser_1_4 = new RepositoryException_SOAPSerializer(type_1_4, 
			true, 
			true, 
			"http://schemas.xmlsoap.org/soap/encoding/"
		);
		ser_1_4 = new ReferenceableSerializerImpl(false, ser_1_4, SOAPVersion.SOAP_11);
		
		registerSerializer(mapping_1_1, 
			RepositoryException.class, 
			type_1_4, 
			ser_1_4
		);
		
		// String arrays map to the ArrayOfString type, whose entries are item elements of XML type
		// string.
		type_1_4 = new QName("http://www.atg.com/webservices","ArrayOfString");
		ser_1_4 = new 
			ObjectArraySerializer(
				type_1_4,
				true, 
				true,                                                                                           
				"http://schemas.xmlsoap.org/soap/encoding/",
				new QName("", "item"),
				SchemaConstants.QNAME_TYPE_STRING,
				String.class,
				1,
				null,
			SOAPVersion.SOAP_11
		);
		
		// The array wrapper is the only one built with true as the first argument; all the others
		// pass false.
		ser_1_4 = new ReferenceableSerializerImpl(true, ser_1_4, SOAPVersion.SOAP_11);
		
		registerSerializer(mapping_1_1, 
			String[].class, 
			type_1_4, 
			ser_1_4
		);
		
		type_1_4 = new QName("http://www.atg.com/webservices","getProductSkusXML");
		// The request and response wrappers pass false for encodeType, unlike the exception and
		// array serializers.
		ser_1_4 = new 
			GetProductSkusXMLSEI_getProductSkusXML_RequestStruct_SOAPSerializer(
				type_1_4,
				false, 
				true, 
				"http://schemas.xmlsoap.org/soap/encoding/"
			);
		
		ser_1_4 = new ReferenceableSerializerImpl(false, ser_1_4, SOAPVersion.SOAP_11);
		
		registerSerializer(mapping_1_1, 
			GetProductSkusXMLSEI_getProductSkusXML_RequestStruct.class, 
			type_1_4, 
			ser_1_4
		);
		
		type_1_4 = new QName("http://www.atg.com/webservices","getProductSkusXMLResponse");
		ser_1_4 = new 
			GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct_SOAPSerializer(
				type_1_4,
				false, 
				true, 
				"http://schemas.xmlsoap.org/soap/encoding/"
			);
		
		ser_1_4 = new ReferenceableSerializerImpl(false, ser_1_4, SOAPVersion.SOAP_11);
		
		registerSerializer(mapping_1_1, 
			GetProductSkusXMLSEI_getProductSkusXML_ResponseStruct.class, 
			type_1_4, 
			ser_1_4
		);
		
		return registry;
	}
	
	/**
	 * Registers one serializer object for both directions; the cast requires that ser also be a
	 * Deserializer, as the wrapped serializers built above are.
	 */
	private static void registerSerializer(
	                                       TypeMapping mapping, 
	                                       Class javaType, 
	                                       QName xmlType, 
	                                       Serializer ser) {
		
		mapping.register(
		                 javaType, 
		                 xmlType, 
		                 new SingletonSerializerFactory(ser), 
		                 new SingletonDeserializerFactory((Deserializer) ser)
		);
	}
}
