/*
 * Builds the type mapping registry for the getProductXMLByDescription service. Starting from the
 * standard registry, it adds serializers to the SOAP 1.1 encoding mapping for the request and
 * response structs, String arrays and three exception types. Each serializer is wrapped in
 * ReferenceableSerializerImpl and registered under its Java class and XML type as both serializer
 * and deserializer, so one instance handles both directions. A new registry is built on every
 * call.
 */
package webservices;

import atg.repository.RepositoryException_SOAPSerializer;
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

public class GetProductXMLByDescriptionSEIService_SerializerRegistry implements SerializerConstants {

	public TypeMappingRegistry getRegistry(){
		
		// The standard registry already carries built-in types such as xsd:string, which the
		// struct serializers look up when initialized.
		TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
		
		//register Serializers 
		
		registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
		
		// All registrations below go into this SOAP 1.1 encoding mapping only.
		TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
		
		registry.getTypeMapping("");
		{
			QName type =  new QName("http://www.atg.com/atg.repository.xml", "GetException");
			// The second constructor argument is true for the exception and array serializers and
			// false for the request and response structs; in the struct serializers that argument
			// is encodeType.
			CombinedSerializer ser = new GetException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
			ser = new ReferenceableSerializerImpl(false, ser,SOAPVersion.SOAP_11);
			registerSerializer(mapping, atg.repository.xml.GetException.class, type, ser);
		}
		{
			QName type =  new QName("http://www.atg.com/webservices", "ArrayOfString");
			{
			// Array items are written as "item" elements of type xsd:string, and the 1 passed
			// after String.class gives a one-dimensional array.
			QName arrayQName = new QName("", "item");
			CombinedSerializer ser = new ObjectArraySerializer(type, true,
			  true, "http://schemas.xmlsoap.org/soap/encoding/", arrayQName,
                                                  SchemaConstants.QNAME_TYPE_STRING,
                                                  String.class, 1, null,SOAPVersion.SOAP_11);
				// This is the only wrapper created with its first flag true; every other wrapper
				// passes false.
				ser = new ReferenceableSerializerImpl(true, ser,SOAPVersion.SOAP_11);
				// This String[] and ArrayOfString pair, under the SOAP 1.1 encoding namespace, is
				// the key that response serializers such as the getProductSkusXML one fetch in
				// initialize.
				registerSerializer(mapping, java.lang.String[].class, type, ser);
			}
		}
		{
			QName type =  new QName("http://www.atg.com/webservices", "getProductXMLByDescription");
			CombinedSerializer ser = new GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
			ser = new ReferenceableSerializerImpl(false, ser,SOAPVersion.SOAP_11);
			registerSerializer(mapping, GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct.class, type, ser);
		}
		{
			QName type =  new QName("http://www.atg.com/atg.security", "SecurityException");
			CombinedSerializer ser = new SecurityException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
			ser = new ReferenceableSerializerImpl(false, ser,SOAPVersion.SOAP_11);
			registerSerializer(mapping, atg.security.SecurityException.class, type, ser);
		}
		{
			QName type =  new QName("http://www.atg.com/webservices", "getProductXMLByDescriptionResponse");
			CombinedSerializer ser = new GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
			ser = new ReferenceableSerializerImpl(false, ser,SOAPVersion.SOAP_11);
			registerSerializer(mapping, GetProductXMLByDescriptionSEI_getProductXMLByDescription_ResponseStruct.class, type, ser);
		}
		{
			QName type =  new QName("http://www.atg.com/atg.repository", "RepositoryException");
			CombinedSerializer ser = new RepositoryException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
			ser = new ReferenceableSerializerImpl(false, ser,SOAPVersion.SOAP_11);
			registerSerializer(mapping, atg.repository.RepositoryException.class, type, ser);
		}
		return registry; 
	}
	private static void registerSerializer(TypeMapping m, Class javaType, QName xmlType, Serializer ser){ 
		// The same object backs both singleton factories, so it must be a Deserializer as well as
		// a Serializer, and every lookup yields that single shared instance.
		m.register(javaType, xmlType,new SingletonSerializerFactory(ser),new SingletonDeserializerFactory((Deserializer)ser));
	} 
}
