/*
 * Builds the type mapping registry for the setStockLevel service, starting from the standard
 * JAX-RPC registry and adding four serializers to its SOAP 1.1 encoding mapping: the response
 * wrapper, the request wrapper and the security and inventory exceptions. Each serializer is
 * wrapped in a ReferenceableSerializerImpl for SOAP 1.1 before registration. registerSerializer
 * binds the same wrapped object as both serializer and deserializer for its Java class and XML
 * type, so one instance handles both directions.
 */
package webservices;

import atg.commerce.inventory.InventoryException;
import atg.commerce.inventory.InventoryException_SOAPSerializer;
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

public class SetStockLevelSEIService_SerializerRegistry implements SerializerConstants {

    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        // All four registrations go into this SOAP 1.1 encoding mapping.
        TypeMapping type_mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");
        // The response wrapper is typed in the webservices namespace under the operation name plus
        // Response.
        QName qname = new QName("http://www.atg.com/webservices","setStockLevelResponse");
        CombinedSerializer serializer = new SetStockLevelSEI_setStockLevel_ResponseStruct_SOAPSerializer(qname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
        registerSerializer(type_mapping,SetStockLevelSEI_setStockLevel_ResponseStruct.class,qname,serializer);
        qname = new QName("http://www.atg.com/webservices","setStockLevel");
        serializer = new SetStockLevelSEI_setStockLevel_RequestStruct_SOAPSerializer(qname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
        registerSerializer(type_mapping,SetStockLevelSEI_setStockLevel_RequestStruct.class,qname,serializer);
        qname = new QName("http://www.atg.com/atg.security","SecurityException");
        // The exception serializers pass true for encodeType while the two wrappers pass false.
        serializer = new SecurityException_SOAPSerializer(qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
        registerSerializer(type_mapping,atg.security.SecurityException.class,qname,serializer);
        // The XML type names here must match the type QNames that the fault serializers look up,
        // or their registry lookups fail.
        qname = new QName("http://www.atg.com/atg.commerce.inventory","InventoryException");
        serializer = new InventoryException_SOAPSerializer(qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
        registerSerializer(type_mapping,InventoryException.class,qname,serializer);
        return registry;
    }

    /**
     * The cast to Deserializer requires every serializer passed in to implement both interfaces,
     * which each wrapped serializer in getRegistry does; the singleton factories hand out that
     * same instance on every request.
     */
    private static void registerSerializer(TypeMapping m, Class javaType, QName xmlType, Serializer
        ser) {
        m.register(javaType, xmlType,
              new SingletonSerializerFactory(ser),new SingletonDeserializerFactory((Deserializer)ser));
    }

}
