/*
 * Builds the type mapping registry for the getOrdersAsXML service, starting from the standard
 * registry and adding serializers under SOAP 1.1 encoding. The added types are the security and
 * commerce exceptions, the request and response structs, and string arrays. Each serializer is
 * wrapped in a ReferenceableSerializerImpl and registered as both serializer and deserializer for
 * its Java class and XML type, so one object handles both directions. The tie passes this registry
 * to its base class and later pulls the struct serializers back out by class and type name.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.commerce.CommerceException_SOAPSerializer;
import atg.security.SecurityException_SOAPSerializer;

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

public class GetOrdersAsXMLSEIService_SerializerRegistry implements SerializerConstants {
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        // Every registration below goes into this SOAP 1.1 mapping.
        TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");

        // SecurityException
        QName typeQName =
            new QName(
                "http://www.atg.com/atg.security",
                "SecurityException");
        // The two exception serializers and the array serializer pass true for encodeType and
        // isNullable, while the two structs pass false for encodeType.
        CombinedSerializer serializer =
            new SecurityException_SOAPSerializer(
                typeQName,
                true,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/");
        // The wrapper's first argument is false for the exceptions and structs and true only for
        // the string array.
        serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
        registerSerializer(
            mapping,
            atg.security.SecurityException.class,
            typeQName,
            serializer);
        // getOrdersAsXML
        typeQName =
            new QName(
                "http://www.atg.com/webservices",
                "getOrdersAsXML");
        // Type name is getOrdersAsXML in the webservices namespace; the tie uses the same QName
        // both to look this serializer up and to name the request body element.
        serializer =
            new GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct_SOAPSerializer(
                typeQName,
                false,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/");
        serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
        registerSerializer(
            mapping,
            GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct.class,
            typeQName,
            serializer);
        // getOrdersAsXMLResponse
        typeQName =
            new QName(
                "http://www.atg.com/webservices",
                "getOrdersAsXMLResponse");
        // Paired with the getOrdersAsXMLResponse name that the tie gives the response body block.
        serializer =
            new GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct_SOAPSerializer(
                typeQName,
                false,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/");
        serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
        registerSerializer(
            mapping,
            GetOrdersAsXMLSEI_getOrdersAsXML_ResponseStruct.class,
            typeQName,
            serializer);
        // String[]
        typeQName =
            new QName(
                "http://www.atg.com/webservices",
                "ArrayOfString");
        // Each array entry is written as an unqualified element named item holding an xsd:string,
        // read back into String objects.
        QName itemQName = new QName("", "item");
        serializer =
            new ObjectArraySerializer(
                typeQName,
                true,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/",
                itemQName,
                SchemaConstants.QNAME_TYPE_STRING,
                String.class,
                1,
                null,
                SOAPVersion.SOAP_11);
        serializer = new ReferenceableSerializerImpl(true, serializer, SOAPVersion.SOAP_11);
        registerSerializer(
            mapping,
            String[].class,
            typeQName,
            serializer);
        // CommerceException
        typeQName =
            new QName(
                "http://www.atg.com/atg.commerce",
                "CommerceException");
        // Registered so a CommerceException thrown by the service can be encoded under its
        // commerce namespace type.
        serializer =
            new CommerceException_SOAPSerializer(
                typeQName,
                true,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/");
        serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
        registerSerializer(
            mapping,
            CommerceException.class,
            typeQName,
            serializer);

        return registry;
    }

    private static void registerSerializer(TypeMapping mapping,
                                          Class javaType,
                                          QName xmlType,
                                          Serializer ser) {
        // Singleton factories hand out this same instance for every lookup, and the cast assumes
        // the Serializer also implements Deserializer, as each CombinedSerializer passed here
        // does.
        mapping.register(javaType,
                         xmlType,
                         new SingletonSerializerFactory(ser),
                         new SingletonDeserializerFactory((Deserializer)ser));
    }
}
