/*
 * Builds the type-mapping registry for the setItemQuantity service under SOAP 1.1 encoding.
 * Starting from the standard registry, it adds four types, each under its XML qualified name: the
 * security exception, the commerce exception, and the operation's request and response wrappers.
 * Every serializer is wrapped for reference handling. A single shared instance of each is then
 * registered as both the serializer and the deserializer.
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

public class SetItemQuantitySEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry()
  {
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    TypeMapping mapping11 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    registry.getTypeMapping("");
    QName qname1 = new QName("http://www.atg.com/atg.security", "SecurityException");
    // Both exception types are created with encodeType true, while the request and response
    // wrappers below pass false.
    CombinedSerializer ser = new SecurityException_SOAPSerializer(qname1, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    // Each serializer is wrapped in ReferenceableSerializerImpl for SOAP 1.1 before registration,
    // so the mapping holds the wrapper rather than the bare serializer.
    ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
    registerSerializer(mapping11, atg.security.SecurityException.class, qname1, ser);

    QName qname3 = new QName("http://www.atg.com/atg.commerce", "CommerceException");
    ser = new CommerceException_SOAPSerializer(qname3, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
    registerSerializer(mapping11, CommerceException.class, qname3, ser);

    // The response and request wrappers take the operation names, setItemQuantityResponse and
    // setItemQuantity, in the webservices namespace as their XML types.
    QName qname5 = new QName("http://www.atg.com/webservices", "setItemQuantityResponse");
    ser = new SetItemQuantitySEI_setItemQuantity_ResponseStruct_SOAPSerializer(qname5, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
    registerSerializer(mapping11, SetItemQuantitySEI_setItemQuantity_ResponseStruct.class, qname5, ser);

    QName qname7 = new QName("http://www.atg.com/webservices", "setItemQuantity");
    ser = new SetItemQuantitySEI_setItemQuantity_RequestStruct_SOAPSerializer(qname7, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
    registerSerializer(mapping11, SetItemQuantitySEI_setItemQuantity_RequestStruct.class, qname7, ser);

    return registry;
  }

  private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer ser)
  {
    // Singleton factories hand out this one object for both directions; the cast relies on every
    // serializer passed here also implementing Deserializer.
    mapping.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
  }
}
