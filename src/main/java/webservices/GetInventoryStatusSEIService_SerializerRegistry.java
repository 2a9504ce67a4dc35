/*
 * Builds the type-mapping registry for the getInventoryStatus service. It starts from the standard
 * JAX-RPC registry and adds, under the SOAP 1.1 encoding only, serializers for the request
 * wrapper, the response wrapper, string arrays and the two exception types. Each serializer is
 * wrapped in a ReferenceableSerializerImpl and registered through a helper that uses the same
 * object for both directions. The tie calls getRegistry in its constructor and later looks these
 * serializers up by Java class and XML type.
 */
package webservices;

public class GetInventoryStatusSEIService_SerializerRegistry
    implements com.sun.xml.rpc.encoding.SerializerConstants
{

    public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry()
    {
        javax.xml.rpc.encoding.TypeMappingRegistry registry = com.sun.xml.rpc.client.BasicService
                .createStandardTypeMappingRegistry();

        registry.getTypeMapping(
                "http://www.w3.org/2002/06/soap-encoding");

        // All registrations below go into this SOAP 1.1 mapping; nothing is added to the other two
        // mappings fetched here.
        javax.xml.rpc.encoding.TypeMapping m = registry.getTypeMapping(
                "http://schemas.xmlsoap.org/soap/encoding/");

        registry.getTypeMapping("");

        javax.xml.namespace.QName type = new javax.xml.namespace.QName(
                "http://www.atg.com/webservices",
                "getInventoryStatusResponse");

        com.sun.xml.rpc.encoding.CombinedSerializer ser;
        ser = new webservices.GetInventoryStatusSEI_getInventoryStatus_ResponseStruct_SOAPSerializer(
                type, false,
                true, "http://schemas.xmlsoap.org/soap/encoding/");
        // Each concrete serializer is wrapped before registering, and the tie later casts what it
        // looks up to CombinedSerializer.
        ser =
                new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
                    ser, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(m, webservices.GetInventoryStatusSEI_getInventoryStatus_ResponseStruct
                           .class,
                type, ser);
        
        
        
        // The request wrapper's type name is the same as the operation element name, matching the
        // tie's getInventoryStatusTypeQName.
        type = new javax.xml.namespace.QName("http://www.atg.com/webservices",
                "getInventoryStatus");

        ser = new webservices.GetInventoryStatusSEI_getInventoryStatus_RequestStruct_SOAPSerializer(
                type, false,
                true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser =
                new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
                    ser, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(m, webservices.GetInventoryStatusSEI_getInventoryStatus_RequestStruct
                           .class,
                type, ser);
        
        
        type = new javax.xml.namespace.QName("http://www.atg.com/webservices",
                "ArrayOfString");


        javax.xml.namespace.QName itemQName = new javax.xml.namespace.QName("",
                "item");

        // ArrayOfString is written as a SOAP-encoded array whose elements are named "item" and
        // typed xsd:string. It is mapped to String[], which serves both as the skuIds parameter
        // and as the return value.
        ser = new com.sun.xml.rpc.encoding.ObjectArraySerializer(type,
                true, true,
                "http://schemas.xmlsoap.org/soap/encoding/",
                itemQName, com.sun.xml.rpc.wsdl.document.schema.SchemaConstants
                .QNAME_TYPE_STRING,
                String.class, 1,
                null,
                com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);


        ser =
                new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true,
                    ser, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(m, String[].class, type, ser);
        

        type = new javax.xml.namespace.QName("http://www.atg.com/atg.security",
                "SecurityException");

        // The exception types are registered so that the tie's fault serializer, which is
        // initialized from this registry, can find serializers for the fault details.
        ser = new atg.security.SecurityException_SOAPSerializer(type, true, true,
                "http://schemas.xmlsoap.org/soap/encoding/");

        ser =
                new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
                    ser, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(m, atg.security.SecurityException.class, type, ser);
        
        

        type = new javax.xml.namespace.QName(
                "http://www.atg.com/atg.commerce.inventory", "InventoryException");

        ser = new atg.commerce.inventory.InventoryException_SOAPSerializer(type, true,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/");

        ser =
                new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
                    ser, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(m, atg.commerce.inventory.InventoryException.class, type, ser);
        
        return registry;
    }

    /**
     * Singleton factories over a single instance mean one serializer object handles every
     * serialize and deserialize for the type. The cast requires each registered serializer to also
     * be a Deserializer.
     */
    private static void registerSerializer(javax.xml.rpc.encoding.TypeMapping m, Class javaType, javax.xml.namespace.QName xmlType,
                                           javax.xml.rpc.encoding.Serializer ser)
    {
        m.register(javaType, xmlType, new com.sun.xml.rpc.encoding.SingletonSerializerFactory(ser),
                   new com.sun.xml.rpc.encoding.SingletonDeserializerFactory((javax.xml.rpc.encoding.Deserializer)ser));
    }

}
