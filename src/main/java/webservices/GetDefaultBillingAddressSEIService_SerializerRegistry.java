/*
 * Builds the JAX-RPC type mapping registry for the getDefaultBillingAddress service. It starts
 * from the standard registry and takes its SOAP 1.1 encoding mapping. Into that mapping it
 * registers five serializers: ContactInfo, the SecurityException and RepositoryException faults,
 * and the operation's request and response structures. Each serializer is wrapped in a
 * ReferenceableSerializerImpl for SOAP 1.1. It is then registered as both serializer and
 * deserializer through singleton factories, so each type shares one instance for both directions.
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

public class GetDefaultBillingAddressSEIService_SerializerRegistry implements SerializerConstants
{
    public TypeMappingRegistry getRegistry() {
        final TypeMappingRegistry standardTypeMappingRegistry = BasicService.createStandardTypeMappingRegistry();
        // This lookup and the one for the empty namespace are discarded; only the SOAP 1.1
        // encoding mapping is changed.
        standardTypeMappingRegistry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        final TypeMapping typeMapping = standardTypeMappingRegistry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        standardTypeMappingRegistry.getTypeMapping("");
        final QName name = new QName("http://www.atg.com/atg.core.util", "ContactInfo");
        CombinedSerializer combinedSerializer = new ContactInfo_SOAPSerializer(name, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        // ContactInfo is the only wrapper built with true as its first argument; the other four
        // pass false.
        combinedSerializer = new ReferenceableSerializerImpl(true, combinedSerializer, SOAPVersion.SOAP_11);
        registerSerializer(typeMapping, ContactInfo.class, name, combinedSerializer);
        final QName name2 = new QName("http://www.atg.com/atg.security", "SecurityException");
        CombinedSerializer combinedSerializer2 = new SecurityException_SOAPSerializer(name2, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        combinedSerializer2 = new ReferenceableSerializerImpl(false, combinedSerializer2, SOAPVersion.SOAP_11);
        registerSerializer(typeMapping, atg.security.SecurityException.class, name2, combinedSerializer2);
        final QName name3 = new QName("http://www.atg.com/atg.repository", "RepositoryException");
        CombinedSerializer combinedSerializer3 = new RepositoryException_SOAPSerializer(name3, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        combinedSerializer3 = new ReferenceableSerializerImpl(false, combinedSerializer3, SOAPVersion.SOAP_11);
        registerSerializer(typeMapping, RepositoryException.class, name3, combinedSerializer3);
        final QName name4 = new QName("http://www.atg.com/webservices", "getDefaultBillingAddress");
        // The request and response structures pass false as the second constructor argument,
        // unlike the three data and fault types above, which pass true.
        CombinedSerializer combinedSerializer4 = new GetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStruct_SOAPSerializer(name4, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        combinedSerializer4 = new ReferenceableSerializerImpl(false, combinedSerializer4, SOAPVersion.SOAP_11);
        registerSerializer(typeMapping, GetDefaultBillingAddressSEI_getDefaultBillingAddress_RequestStruct.class, name4, combinedSerializer4);
        final QName name5 = new QName("http://www.atg.com/webservices", "getDefaultBillingAddressResponse");
        CombinedSerializer combinedSerializer5 = new GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct_SOAPSerializer(name5, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        combinedSerializer5 = new ReferenceableSerializerImpl(false, combinedSerializer5, SOAPVersion.SOAP_11);
        registerSerializer(typeMapping, GetDefaultBillingAddressSEI_getDefaultBillingAddress_ResponseStruct.class, name5, combinedSerializer5);
        // Returns the standard registry itself, now holding the added mappings.
        return standardTypeMappingRegistry;
    }
    
    private static void registerSerializer(final TypeMapping typeMapping, final Class clazz, final QName qName, final Serializer serializer) {
        // The same object goes to both factories, so it must also implement Deserializer or the
        // cast throws ClassCastException.
        typeMapping.register(clazz, qName, new SingletonSerializerFactory(serializer), new SingletonDeserializerFactory((Deserializer)serializer));
    }
}
