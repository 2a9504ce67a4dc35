/*
 * Builds the type mapping registry for the setDefaultBillingAddress service. It starts from the
 * standard registry and adds serializers for the two fault exceptions, for ContactInfo, and for
 * the request and response structs. Each serializer is wrapped in a ReferenceableSerializerImpl
 * for SOAP 1.1 and registered in the SOAP 1.1 encoding mapping with singleton factories, so one
 * instance handles both writing and reading.
 */
package webservices;

import atg.core.util.ContactInfo;
import atg.core.util.ContactInfo_SOAPSerializer;
import atg.repository.RepositoryException;
import atg.repository.RepositoryException_SOAPSerializer;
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

public class SetDefaultBillingAddressSEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry()
  {
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    TypeMapping mapping = registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");

    // Every registration below goes into this SOAP 1.1 encoding mapping.
    mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");

    registry.getTypeMapping("");
    QName xmlType = null;
    CombinedSerializer ser = null;
    xmlType = new QName("http://www.atg.com/atg.security", "SecurityException");
    ser = new SecurityException_SOAPSerializer(xmlType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);

    registerSerializer(mapping, atg.security.SecurityException.class, xmlType, ser);
    xmlType = new QName("http://www.atg.com/atg.repository", "RepositoryException");
    ser = new RepositoryException_SOAPSerializer(xmlType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);

    registerSerializer(mapping, RepositoryException.class, xmlType, ser);
    xmlType = new QName("http://www.atg.com/atg.core.util", "ContactInfo");
    ser = new ContactInfo_SOAPSerializer(xmlType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    // ContactInfo is the only wrapper created with true as its first argument; the exception and
    // struct wrappers pass false.
    ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);

    registerSerializer(mapping, ContactInfo.class, xmlType, ser);
    // The request and response structs take the operation name, and that name with a Response
    // suffix, in the webservices namespace as their XML types.
    xmlType = new QName("http://www.atg.com/webservices", "setDefaultBillingAddress");
    ser = new SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct_SOAPSerializer(xmlType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);

    registerSerializer(mapping, SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct.class, xmlType, ser);
    xmlType = new QName("http://www.atg.com/webservices", "setDefaultBillingAddressResponse");
    ser = new SetDefaultBillingAddressSEI_setDefaultBillingAddress_ResponseStruct_SOAPSerializer(xmlType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);

    registerSerializer(mapping, SetDefaultBillingAddressSEI_setDefaultBillingAddress_ResponseStruct.class, xmlType, ser);

    return registry;
  }

  private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer ser)
  {
    // The same object is cast to Deserializer, so each registered serializer must also implement
    // Deserializer, or the cast fails during registration.
    mapping.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer) ser));
  }
}
