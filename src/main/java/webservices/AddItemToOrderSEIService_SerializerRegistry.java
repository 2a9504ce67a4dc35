/*
 * Builds the type mapping registry for the addItemToOrder service, starting from the standard
 * registry. Into the SOAP 1.1 encoding mapping it registers serializers for SecurityException,
 * CommerceException and the request and response wrappers. Each serializer is wrapped in a
 * ReferenceableSerializerImpl for SOAP 1.1. It is then registered through singleton factories, so
 * the same instance acts as both serializer and deserializer for its Java class and schema type.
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
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class AddItemToOrderSEIService_SerializerRegistry implements SerializerConstants {
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        // The returned mappings for the SOAP 1.2 encoding URI and the empty URI are discarded;
        // only the SOAP 1.1 encoding mapping receives registrations below.
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");
        CombinedSerializer cs = null;
        QName qnameSecurityException = new QName("http://www.atg.com/atg.security", "SecurityException");
        // Exception serializers are built with encodeType true, while the request and response
        // wrapper serializers pass false.
        cs = new SecurityException_SOAPSerializer(qnameSecurityException, true, true, SOAPConstants.URI_ENCODING);
        // Wrapping adds SOAP 1.1 reference handling around the type serializer; the registered
        // object is the wrapper, not the inner serializer.
        cs = new ReferenceableSerializerImpl(false, cs, SOAPVersion.SOAP_11);
        registerSerializer(mapping, atg.security.SecurityException.class, qnameSecurityException, cs);
        QName qnameAddItemToOrder = new QName("http://www.atg.com/webservices", "addItemToOrder");
        // The wrapper's schema type is the operation element name in the webservices namespace;
        // the response uses addItemToOrderResponse.
        cs = new AddItemToOrderSEI_addItemToOrder_RequestStruct_SOAPSerializer(qnameAddItemToOrder, false, true, SOAPConstants.URI_ENCODING);
        cs = new ReferenceableSerializerImpl(false, cs, SOAPVersion.SOAP_11);
        registerSerializer(mapping, AddItemToOrderSEI_addItemToOrder_RequestStruct.class, qnameAddItemToOrder, cs);
        QName qnameCommerceException = new QName("http://www.atg.com/atg.commerce", "CommerceException");
        cs = new CommerceException_SOAPSerializer(qnameCommerceException, true, true, SOAPConstants.URI_ENCODING);
        cs = new ReferenceableSerializerImpl(false, cs, SOAPVersion.SOAP_11);
        registerSerializer(mapping, CommerceException.class, qnameCommerceException, cs);
        QName qnameAddItemToOrderResponse = new QName("http://www.atg.com/webservices", "addItemToOrderResponse");
        cs = new AddItemToOrderSEI_addItemToOrder_ResponseStruct_SOAPSerializer(qnameAddItemToOrderResponse, false, true, SOAPConstants.URI_ENCODING);
        cs = new ReferenceableSerializerImpl(false, cs, SOAPVersion.SOAP_11);
        registerSerializer(mapping, AddItemToOrderSEI_addItemToOrder_ResponseStruct.class, qnameAddItemToOrderResponse, cs);
        return registry;
    }

    /**
     * The cast requires the serializer to also implement Deserializer; anything else fails with
     * ClassCastException at registration time.
     */
    private static void registerSerializer(TypeMapping mapping,
            Class javaType,
            QName xmlType,
            Serializer ser) {
        mapping.register(
                javaType, 
                xmlType, 
                new SingletonSerializerFactory(ser), 
                new SingletonDeserializerFactory((Deserializer)ser));
    }
}
