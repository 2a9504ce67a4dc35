/*
 * Builds the type-mapping registry used by the catalogItemViewed tie. It starts from the standard
 * registry and adds four serializers to the SOAP 1.1 encoding mapping: the request and response
 * structs, SecurityException, and RepositoryException. Each serializer is wrapped in
 * ReferenceableSerializerImpl for SOAP 1.1. Each one is then registered under its Java class and
 * XML type name, serving both serialization and deserialization.
 */
package webservices;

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

public class CatalogItemViewedSEIService_SerializerRegistry implements SerializerConstants {
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        // Only this mapping, keyed by the SOAP 1.1 encoding URI, receives the registrations below;
        // the tie later looks serializers up under the same URI.
        TypeMapping tm = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        CombinedSerializer s;
        registry.getTypeMapping("");
        QName type_qnames[];
        type_qnames = new QName[1];
        type_qnames[ 0] = new QName("http://www.atg.com/webservices", "catalogItemViewedResponse");
        // The two struct serializers are created with encodeType false and isNullable true. The
        // two exception serializers further down pass encodeType true.
        s = new CatalogItemViewedSEI_catalogItemViewed_ResponseStruct_SOAPSerializer(type_qnames[ 0], false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        s = new ReferenceableSerializerImpl(false,s, SOAPVersion.SOAP_11);
        registerSerializer(tm, CatalogItemViewedSEI_catalogItemViewed_ResponseStruct.class, type_qnames[ 0], s);
        type_qnames = new QName[1];
        type_qnames[ 0] = new QName("http://www.atg.com/webservices", "catalogItemViewed");
        s = new CatalogItemViewedSEI_catalogItemViewed_RequestStruct_SOAPSerializer(type_qnames[ 0], false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        s = new ReferenceableSerializerImpl(false,s, SOAPVersion.SOAP_11);
        registerSerializer(tm, CatalogItemViewedSEI_catalogItemViewed_RequestStruct.class, type_qnames[ 0], s);
        type_qnames = new QName[1];
        // The exception types use their own package-named namespaces, unlike the structs, which
        // use the webservices namespace. These match the ns0 and ns1 prefixes declared by the tie.
        type_qnames[ 0] = new QName("http://www.atg.com/atg.security", "SecurityException");
        s = new SecurityException_SOAPSerializer(type_qnames[ 0], true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        s = new ReferenceableSerializerImpl(false,s, SOAPVersion.SOAP_11);
        registerSerializer(tm, atg.security.SecurityException.class, type_qnames[ 0], s);
        type_qnames = new QName[1];
        type_qnames[ 0] = new QName("http://www.atg.com/atg.repository", "RepositoryException");
        s = new RepositoryException_SOAPSerializer(type_qnames[ 0], true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        s = new ReferenceableSerializerImpl(false,s, SOAPVersion.SOAP_11);
        registerSerializer(tm, RepositoryException.class, type_qnames[ 0], s);
        return registry;
    }
    /**
     * The same object is handed to both singleton factories, so it must also implement
     * Deserializer, or the cast throws ClassCastException.
     */
    private static void registerSerializer(TypeMapping tm, Class clazz, QName xmlType, Serializer ser) {
        tm.register(clazz, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer) ser));

    }
}
