/*
 * Builds the type mapping registry that the server tie uses for the payment group service. It
 * starts from the standard registry, takes the SOAP 1.1 encoding mapping, and registers four
 * serializers there: one each for the security and commerce exception types, and one each for the
 * request and response structs. Each serializer is wrapped in a referenceable SOAP 1.1 serializer
 * and registered as both serializer and deserializer for its Java class and XML type.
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

public class GetDefaultPaymentGroupIdSEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry()
  {
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    TypeMapping mapping = null;
    // The SOAP 1.2 and empty-encoding mappings are fetched but discarded; every registration below
    // goes into the SOAP 1.1 mapping.
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    TypeMapping mapping11 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    registry.getTypeMapping("");
    mapping = mapping11;
    QName qname = new QName("http://www.atg.com/atg.security", "SecurityException");
    // Exception serializers are built with encodeType true, while the struct serializers pass
    // false, so only the exceptions write an explicit type.
    CombinedSerializer serializer = new SecurityException_SOAPSerializer(qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    
    serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, atg.security.SecurityException.class, qname, serializer);
    
    qname = new QName("http://www.atg.com/webservices", "getDefaultPaymentGroupId");
    serializer = new GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct_SOAPSerializer(qname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    
    serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_RequestStruct.class, qname, serializer);
    
    qname = new QName("http://www.atg.com/atg.commerce", "CommerceException");
    serializer = new CommerceException_SOAPSerializer(qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    
    serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, CommerceException.class, qname, serializer);
    
    qname = new QName("http://www.atg.com/webservices", "getDefaultPaymentGroupIdResponse");
    serializer = new GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct_SOAPSerializer(qname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    
    serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, GetDefaultPaymentGroupIdSEI_getDefaultPaymentGroupId_ResponseStruct.class, qname, serializer);
    
    return registry;
  }
  
  private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer ser)
  {
    // The same object backs both factories, so every serializer passed here must also implement
    // Deserializer, or the cast throws ClassCastException.
    mapping.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
  }
}
