/*
 * Builds the type mapping registry for the createOrderFromXML service. Starting from the standard
 * registry, it adds four serializers to the SOAP 1.1 encoding mapping: the request and response
 * wrapper structs and the SecurityException and CommerceException faults. Each serializer is
 * wrapped in a SOAP 1.1 ReferenceableSerializerImpl, and that one object acts as both serializer
 * and deserializer.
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

import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class CreateOrderFromXMLSEIService_SerializerRegistry implements SerializerConstants {

    public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry() {

        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();

        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");

        // Only this SOAP 1.1 encoding mapping receives the serializers registered below.
        TypeMapping mapping = registry
                .getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");

        registry.getTypeMapping("");

        // operation
        // name="createOrderFromXML"

        // qname of complexType for Wrapper
        javax.xml.namespace.QName qname_1 = new javax.xml.namespace.QName(
                "http://www.atg.com/webservices", "createOrderFromXML");

        CombinedSerializer referenceableSerializer;
        CombinedSerializer ser;
        // Wrapper structs are built with encodeType false and isNullable true, while the fault
        // serializers below use true for both.
        ser = new CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct_SOAPSerializer(qname_1,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        referenceableSerializer = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);

        // register serializer
        registerSerializer(mapping, CreateOrderFromXMLSEI_createOrderFromXML_RequestStruct.class,
                qname_1, referenceableSerializer);

        // fault exception for SecurityException
        // register fault type mapping information

        javax.xml.namespace.QName qname = new javax.xml.namespace.QName(
                "http://www.atg.com/atg.security", "SecurityException");

        // Fault types use the atg.security and atg.commerce namespaces rather than the wrappers'
        // webservices namespace, so a lookup under any other QName will not find them.
        ser = new SecurityException_SOAPSerializer(qname, true, true,
                "http://schemas.xmlsoap.org/soap/encoding/");
        referenceableSerializer = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);

        registerSerializer(mapping, atg.security.SecurityException.class, qname,
                referenceableSerializer);

        // operation qname
        // name="createOrderFromXMLResponse"

        // qname of complexType for Wrapper
        javax.xml.namespace.QName qname_2 = new javax.xml.namespace.QName(
                "http://www.atg.com/webservices", "createOrderFromXMLResponse");

        ser = new CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct_SOAPSerializer(qname_2,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        referenceableSerializer = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);

        // register serializer
        registerSerializer(mapping, CreateOrderFromXMLSEI_createOrderFromXML_ResponseStruct.class,
                qname_2, referenceableSerializer);

        // fault exception for CommerceException
        // register fault type mapping information

        javax.xml.namespace.QName qname_43 = new javax.xml.namespace.QName(
                "http://www.atg.com/atg.commerce", "CommerceException");

        ser = new CommerceException_SOAPSerializer(qname_43, true, true,
                "http://schemas.xmlsoap.org/soap/encoding/");
        referenceableSerializer = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);

        registerSerializer(mapping, CommerceException.class, qname_43,
                referenceableSerializer);

        return registry;
    }

    /**
     * Registers a single serializer object for both directions through singleton factories; the
     * cast throws ClassCastException if that object does not also implement Deserializer.
     */
    private static void registerSerializer(javax.xml.rpc.encoding.TypeMapping mapping,
                                           java.lang.Class javaType, javax.xml.namespace.QName xmlType,
                                           javax.xml.rpc.encoding.Serializer serializer) {
        mapping.register(javaType, xmlType, new SingletonSerializerFactory(serializer),
                new SingletonDeserializerFactory(
                        (javax.xml.rpc.encoding.Deserializer) serializer));
    }
}
