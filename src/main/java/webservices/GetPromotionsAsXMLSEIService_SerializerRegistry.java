/*
 * Builds the JAX-RPC type mapping registry for the getPromotionsAsXML service. Starting from the
 * standard registry, it registers five Java types against XML type names in the SOAP 1.1 encoding
 * mapping: the request and response structs, String arrays, and the two exception types the
 * operation can throw. Each serializer is wrapped in ReferenceableSerializerImpl and passed to
 * registerSerializer, which uses it as both serializer and deserializer. The tie's constructor
 * passes the result to its base class and later fetches serializers by the same class and type
 * names.
 */
package webservices;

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

public class GetPromotionsAsXMLSEIService_SerializerRegistry implements SerializerConstants {
    
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        TypeMapping mapping = registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        // Every registration below goes into this SOAP 1.1 encoding mapping.
        mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");
        QName type = null;
        CombinedSerializer ser = null;
        CombinedSerializer ser_element = null;
        QName element_name = null;
        type = new QName("http://www.atg.com/webservices", "getPromotionsAsXMLResponse");        
        // The request and response struct serializers are built with encodeType false and
        // isNullable true; the exception serializers below pass true for both.
        ser = new GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping,GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct.class,type,ser);
        type = new QName("http://www.atg.com/webservices", "ArrayOfString");
        element_name = new QName("", "item");
        // Maps String[] to ArrayOfString: each element is written as an item element of XML Schema
        // string type, and 1 is the rank of a one-dimensional array.
        ser_element = new ObjectArraySerializer(
            type,
            true,
            true,
            "http://schemas.xmlsoap.org/soap/encoding/",
            element_name,
            SchemaConstants.QNAME_TYPE_STRING,
            java.lang.String.class,
            1,
            null,
            SOAPVersion.SOAP_11
        );        
        ser_element = new ReferenceableSerializerImpl(true, ser_element, SOAPVersion.SOAP_11);
        // Covers the String[] that getPromotionsAsXML returns.
        registerSerializer(mapping,java.lang.String[].class,type,ser_element);
        type = new QName("http://www.atg.com/atg.commerce.promotion", "PromotionException");
        ser = new atg.commerce.promotion.PromotionException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        // The two exception registrations use their own namespaces, separate from the webservices
        // namespace of the structs and the array.
        registerSerializer(mapping,atg.commerce.promotion.PromotionException.class,type,ser);
        type = new QName("http://www.atg.com/atg.security", "SecurityException");
        ser = new atg.security.SecurityException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping,atg.security.SecurityException.class,type,ser);
        type = new QName("http://www.atg.com/webservices", "getPromotionsAsXML");        
        ser = new GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping,GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct.class,type,ser);
        
        return registry;
    } // getRegistry

    /**
     * One serializer instance backs both factories, so the cast to Deserializer needs an object
     * that does both jobs, as the CombinedSerializer wrappers above do.
     */
    private static void registerSerializer(TypeMapping mapping, java.lang.Class javaType, QName xmlType, Serializer ser) {
        mapping.register(
            javaType,
            xmlType,
            new SingletonSerializerFactory(ser),
            new SingletonDeserializerFactory((Deserializer)ser));
    }


} // class GetPromotionsAsXMLSEIService_SerializerRegistry
