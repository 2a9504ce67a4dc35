/*
 * Builds the type-mapping registry for the getCurrentOrderId service. Starting from the standard
 * registry, it adds serializers for the two exception faults and for the request and response
 * wrappers to the SOAP 1.1 encoding mapping. Each serializer is wrapped in a
 * ReferenceableSerializerImpl for SOAP 1.1 and registered through registerSerializer, which binds
 * the same instance for writing and reading.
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

public class GetCurrentOrderIdSEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry()
  {
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    registry.getTypeMapping("");
    QName type = new QName("http://www.atg.com/atg.commerce", "CommerceException");
    // The exception serializers are built with encodeType true, while the request and response
    // wrappers below use false; all four are nullable and use the SOAP 1.1 encoding style.
    CombinedSerializer serializer = new CommerceException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    // The wrapper adds SOAP 1.1 reference handling around the type-specific serializer, and the
    // variable is reused for each of the four types.
    serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, CommerceException.class, type, serializer);
    type = new QName("http://www.atg.com/atg.security", "SecurityException");
    serializer = new SecurityException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, atg.security.SecurityException.class, type, serializer);
    // The response wrapper is keyed by the getCurrentOrderIdResponse QName and the request wrapper
    // by getCurrentOrderId, both in the webservices namespace.
    type = new QName("http://www.atg.com/webservices", "getCurrentOrderIdResponse");
    serializer = new GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, GetCurrentOrderIdSEI_getCurrentOrderId_ResponseStruct.class, type, serializer);
    type = new QName("http://www.atg.com/webservices", "getCurrentOrderId");
    serializer = new GetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, GetCurrentOrderIdSEI_getCurrentOrderId_RequestStruct.class, type, serializer);
    return registry;
  }

  /**
   * The cast to Deserializer holds for the CombinedSerializer wrappers built in getRegistry; a
   * serializer that is not also a Deserializer would fail here with a ClassCastException.
   */
  private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer serializer)
  {
    // the same object serves as both serializer and deserializer
    mapping.register(javaType, xmlType, new SingletonSerializerFactory(serializer), new SingletonDeserializerFactory((Deserializer)serializer));
  }
}
