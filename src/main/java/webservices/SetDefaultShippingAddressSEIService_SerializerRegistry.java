/*
 * Builds the type-mapping registry for the setDefaultShippingAddress service. Starting from the
 * standard registry, it adds serializers for the security and repository exception types,
 * ContactInfo, and the operation's request and response structs. Each is tied to its XML type
 * QName under the SOAP 1.1 encoding mapping. Every serializer is wrapped in a
 * ReferenceableSerializerImpl for SOAP 1.1 and registered through registerSerializer, which uses
 * the same object for both serializing and deserializing. Each getRegistry call builds and returns
 * a new registry.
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

public class SetDefaultShippingAddressSEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry()
  {
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    TypeMapping genTypeMapping = registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    // All five registrations below go into this SOAP 1.1 encoding mapping.
    TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    TypeMapping mapping2 = registry.getTypeMapping("");
    




    QName sqName1 = new QName("http://www.atg.com/atg.security", "SecurityException");
    CombinedSerializer ser1 = new SecurityException_SOAPSerializer(sqName1, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    

    // Because the wrapping happens before registration, the registry hands out the wrapper rather
    // than the bare exception serializer.
    ser1 = new ReferenceableSerializerImpl(false, ser1, SOAPVersion.SOAP_11);
    




    registerSerializer(mapping, atg.security.SecurityException.class, sqName1, ser1);
    

    QName sqName2 = new QName("http://www.atg.com/atg.core.util", "ContactInfo");
    CombinedSerializer ser2 = new ContactInfo_SOAPSerializer(sqName2, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    

    // ContactInfo is the only type wrapped with true as the first argument; the other four pass
    // false.
    ser2 = new ReferenceableSerializerImpl(true, ser2, SOAPVersion.SOAP_11);
    




    registerSerializer(mapping, ContactInfo.class, sqName2, ser2);
    

    // The request struct's XML type name is the operation name itself, and the response below adds
    // a Response suffix.
    QName sqName3 = new QName("http://www.atg.com/webservices", "setDefaultShippingAddress");
    // The request and response structs are built with encodeType false. The exception and
    // ContactInfo serializers use true.
    CombinedSerializer ser3 = new SetDefaultShippingAddressSEI_setDefaultShippingAddress_RequestStruct_SOAPSerializer(sqName3, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    



    ser3 = new ReferenceableSerializerImpl(false, ser3, SOAPVersion.SOAP_11);
    




    registerSerializer(mapping, SetDefaultShippingAddressSEI_setDefaultShippingAddress_RequestStruct.class, sqName3, ser3);
    

    QName sqName4 = new QName("http://www.atg.com/webservices", "setDefaultShippingAddressResponse");
    CombinedSerializer ser4 = new SetDefaultShippingAddressSEI_setDefaultShippingAddress_ResponseStruct_SOAPSerializer(sqName4, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    



    ser4 = new ReferenceableSerializerImpl(false, ser4, SOAPVersion.SOAP_11);
    




    registerSerializer(mapping, SetDefaultShippingAddressSEI_setDefaultShippingAddress_ResponseStruct.class, sqName4, ser4);
    

    QName sqName5 = new QName("http://www.atg.com/atg.repository", "RepositoryException");
    CombinedSerializer ser5 = new RepositoryException_SOAPSerializer(sqName5, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    

    ser5 = new ReferenceableSerializerImpl(false, ser5, SOAPVersion.SOAP_11);
    




    registerSerializer(mapping, RepositoryException.class, sqName5, ser5);
    

    return registry;
  }
  
  /**
   * Wraps one object in singleton serializer and deserializer factories, so every lookup of the
   * type yields that same instance. The cast fails with ClassCastException if the serializer is
   * not also a Deserializer.
   */
  private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer serializer)
  {
    mapping.register(javaType, xmlType, new SingletonSerializerFactory(serializer), new SingletonDeserializerFactory((Deserializer)serializer));
  }
}
