/*
 * Builds the JAX-RPC type mapping registry for the submitOrderWithReprice service. Starting from
 * the standard registry, it adds four serializers to the SOAP 1.1 encoding mapping: one each for
 * the request struct, the response struct and the two exceptions the operation declares. Each
 * serializer is wrapped for SOAP 1.1 reference handling. It is then installed as both serializer
 * and deserializer for its Java class and XML type name.
 */
package webservices;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Registry of serializers for the service.
 */
public class SubmitOrderWithRepriceSEIService_SerializerRegistry implements SerializerConstants {


    public TypeMappingRegistry getRegistry(){
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        // This mapping and the empty-namespace one are fetched but get no entries; only the SOAP
        // 1.1 mapping is extended.
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");        // 1.2 types
        TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");        // 1.1 types
        registry.getTypeMapping("");        // all types

        QName qname = null;
        CombinedSerializer serializer = null;


        qname = new QName("http://www.atg.com/webservices","submitOrderWithReprice");
        // The request and response structs pass false for encodeType, while the exception
        // serializers pass true; all four are nullable.
        serializer = new SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct_SOAPSerializer(qname, 
            false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        serializer = new ReferenceableSerializerImpl(false, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(mapping, 
            SubmitOrderWithRepriceSEI_submitOrderWithReprice_RequestStruct.class, 
            qname, 
            serializer);

        // Fault types use their own package-based namespaces rather than the service namespace.
        qname = new QName("http://www.atg.com/atg.commerce","CommerceException");
        serializer = new atg.commerce.CommerceException_SOAPSerializer(qname,
            true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        serializer = new ReferenceableSerializerImpl(false, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(mapping, 
            atg.commerce.CommerceException.class, 
            qname, 
            serializer);

        qname = new QName("http://www.atg.com/webservices","submitOrderWithRepriceResponse");
        serializer = new SubmitOrderWithRepriceSEI_submitOrderWithReprice_ResponseStruct_SOAPSerializer(qname, 
            false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        serializer = new ReferenceableSerializerImpl(false, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(mapping, 
            SubmitOrderWithRepriceSEI_submitOrderWithReprice_ResponseStruct.class,
            qname, 
            serializer);

        qname = new QName("http://www.atg.com/atg.security","SecurityException");
        serializer = new atg.security.SecurityException_SOAPSerializer(qname,
            true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        serializer = new ReferenceableSerializerImpl(false, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(mapping, 
            atg.security.SecurityException.class, 
            qname, 
            serializer);

        return registry;
    }

    /**
     * Uses one serializer object for both directions, so ser must also implement Deserializer;
     * every CombinedSerializer passed here does. The singleton factories return that same instance
     * each time.
     */
    private static void registerSerializer(TypeMapping mapping, Class type, QName qname, Serializer ser) {
        mapping.register(
            type, 
            qname, 
            new SingletonSerializerFactory(ser),
            new SingletonDeserializerFactory((Deserializer)ser));    
    }

}
