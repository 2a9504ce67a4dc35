/*
 * Builds the JAX-RPC type mapping registry used to encode the get-product-by-id operation. Five
 * serializers, for the request struct, the response struct and three exception types, are wrapped
 * for SOAP 1.1 and registered against their Java classes and schema types. registerSerializer
 * installs each one object as both the serializer and the deserializer through singleton
 * factories, so one instance serves every conversion of that type.
 */
package webservices;

import atg.repository.RepositoryException;
import atg.repository.RepositoryException_SOAPSerializer;
import atg.repository.xml.GetException;
import atg.repository.xml.GetException_SOAPSerializer;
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

public class GetProductXMLByIdSEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry()
  {
    // Starts from the standard registry, so built-in types such as strings stay available
    // alongside the added entries.
    TypeMappingRegistry tmr = BasicService.createStandardTypeMappingRegistry();
    // Every registration below goes into the mapping for the SOAP 1.1 encoding namespace.
    TypeMapping soapEnc = tmr.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    TypeMapping mapping = tmr.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    TypeMapping tm = tmr.getTypeMapping("");
    // Request element name in the service namespace; the response uses getProductXMLByIdResponse,
    // and the exceptions use their own package namespaces.
    QName m0q0 = new QName("http://www.atg.com/webservices", "getProductXMLById");
    // The request and response struct serializers get false as their second argument, and the
    // three exception serializers get true; all five use the SOAP 1.1 encoding style.
    CombinedSerializer m0Cser = new GetProductXMLByIdSEI_getProductXMLById_RequestStruct_SOAPSerializer(m0q0, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    // Each serializer is replaced by a ReferenceableSerializerImpl wrapper before registration,
    // and the mapping holds the wrapper.
    m0Cser = new ReferenceableSerializerImpl(false, m0Cser, SOAPVersion.SOAP_11);
    registerSerializer(mapping, GetProductXMLByIdSEI_getProductXMLById_RequestStruct.class, m0q0, m0Cser);

    QName m1q0 = new QName("http://www.atg.com/atg.security", "SecurityException");
    CombinedSerializer m1Cser = new SecurityException_SOAPSerializer(m1q0, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    m1Cser = new ReferenceableSerializerImpl(false, m1Cser, SOAPVersion.SOAP_11);
    registerSerializer(mapping, atg.security.SecurityException.class, m1q0, m1Cser);

    QName m2q0 = new QName("http://www.atg.com/atg.repository.xml", "GetException");
    CombinedSerializer m2Cser = new GetException_SOAPSerializer(m2q0, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    m2Cser = new ReferenceableSerializerImpl(false, m2Cser, SOAPVersion.SOAP_11);
    registerSerializer(mapping, GetException.class, m2q0, m2Cser);

    QName m3q0 = new QName("http://www.atg.com/webservices", "getProductXMLByIdResponse");
    CombinedSerializer m3Cser = new GetProductXMLByIdSEI_getProductXMLById_ResponseStruct_SOAPSerializer(m3q0, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    m3Cser = new ReferenceableSerializerImpl(false, m3Cser, SOAPVersion.SOAP_11);
    registerSerializer(mapping, GetProductXMLByIdSEI_getProductXMLById_ResponseStruct.class, m3q0, m3Cser);

    QName m4q0 = new QName("http://www.atg.com/atg.repository", "RepositoryException");
    CombinedSerializer m4Cser = new RepositoryException_SOAPSerializer(m4q0, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    m4Cser = new ReferenceableSerializerImpl(false, m4Cser, SOAPVersion.SOAP_11);
    registerSerializer(mapping, RepositoryException.class, m4q0, m4Cser);

    return tmr;
  }

  private static void registerSerializer(TypeMapping tm, Class javaType, QName xmlType, Serializer ser) {
    // The cast to Deserializer requires the serializer to fill both roles, which every
    // CombinedSerializer passed in here does.
    tm.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
  }
}
