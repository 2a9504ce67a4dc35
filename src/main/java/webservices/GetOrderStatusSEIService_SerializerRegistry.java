/*
 * Builds the type-mapping registry used for SOAP encoding by the getOrderStatus service. It starts
 * from the standard registry and adds five serializers to the SOAP 1.1 encoding mapping: the two
 * exception types, the order status result, and the request and response structs. Each serializer
 * is wrapped in a ReferenceableSerializerImpl for SOAP 1.1 and registered through
 * registerSerializer, which uses a single instance for both reading and writing.
 */
package webservices;

/**
 * SOAP Serializer Registry
 */
public class GetOrderStatusSEIService_SerializerRegistry implements com.sun.xml.rpc.encoding.SerializerConstants {
    public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry() {
        javax.xml.rpc.encoding.TypeMappingRegistry registry =
        com.sun.xml.rpc.client.BasicService.createStandardTypeMappingRegistry();
        javax.xml.rpc.encoding.TypeMapping mapping12 = registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        // Every registration below goes into this SOAP 1.1 encoding mapping.
        javax.xml.rpc.encoding.TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        javax.xml.rpc.encoding.TypeMapping mapping2 = registry.getTypeMapping("");
        javax.xml.namespace.QName qname0 = new javax.xml.namespace.QName("http://www.atg.com/atg.security", "SecurityException");
        // The exception and order status serializers are built with encodeType true. The request
        // and response structs pass false.
        com.sun.xml.rpc.encoding.CombinedSerializer myCombinedSerializer0 = new atg.security.SecurityException_SOAPSerializer(qname0, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        myCombinedSerializer0 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,myCombinedSerializer0, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(mapping, atg.security.SecurityException.class, qname0, myCombinedSerializer0);
        
        javax.xml.namespace.QName qname1 = new javax.xml.namespace.QName("http://www.atg.com/atg.commerce.order.status", "OrderStatus");
        com.sun.xml.rpc.encoding.CombinedSerializer myCombinedSerializer1 = new atg.commerce.order.status.OrderStatus_SOAPSerializer(qname1, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        // OrderStatus is the only type wrapped with the first flag set to true. All the other
        // wrappers pass false.
        myCombinedSerializer1 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true,myCombinedSerializer1, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(mapping, atg.commerce.order.status.OrderStatus.class, qname1, myCombinedSerializer1);
        
        javax.xml.namespace.QName qname2 = new javax.xml.namespace.QName("http://www.atg.com/webservices", "getOrderStatus");
        // The request struct serializer is keyed by the getOrderStatus element type, so it must be
        // registered for the struct class it reads and writes.
        com.sun.xml.rpc.encoding.CombinedSerializer myCombinedSerializer2 = new  webservices.GetOrderStatusSEI_getOrderStatus_RequestStruct_SOAPSerializer(qname2, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        myCombinedSerializer2 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,myCombinedSerializer2, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(mapping, webservices.GetOrderStatusSEI_getOrderStatus_RequestStruct.class, qname2, myCombinedSerializer2);
        
        javax.xml.namespace.QName qname3 = new javax.xml.namespace.QName("http://www.atg.com/webservices", "getOrderStatusResponse");
        // The response serializer is keyed by getOrderStatusResponse, which is the type name
        // paired with the response struct class.
        com.sun.xml.rpc.encoding.CombinedSerializer myCombinedSerializer3 = new webservices.GetOrderStatusSEI_getOrderStatus_ResponseStruct_SOAPSerializer(qname3, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        myCombinedSerializer3 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,myCombinedSerializer3, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(mapping, webservices.GetOrderStatusSEI_getOrderStatus_ResponseStruct.class, qname3, myCombinedSerializer3);
        
        javax.xml.namespace.QName qname4 = new javax.xml.namespace.QName("http://www.atg.com/atg.commerce", "CommerceException");
        com.sun.xml.rpc.encoding.CombinedSerializer myCombinedSerializer4 = new atg.commerce.CommerceException_SOAPSerializer(qname4, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        myCombinedSerializer4 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,myCombinedSerializer4, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
        registerSerializer(mapping, atg.commerce.CommerceException.class, qname4, myCombinedSerializer4);
        
        // Each entry added above is reachable by Java class and by XML type.
        return registry;
    }
    /**
     * One serializer object backs both singleton factories, so the cast requires ser to implement
     * Deserializer too. Every caller in this class passes a CombinedSerializer.
     */
    private static void registerSerializer(javax.xml.rpc.encoding.TypeMapping mapping, java.lang.Class javaType, javax.xml.namespace.QName xmlType, javax.xml.rpc.encoding.Serializer ser) {
        mapping.register(javaType, xmlType, new com.sun.xml.rpc.encoding.SingletonSerializerFactory(ser), new com.sun.xml.rpc.encoding.SingletonDeserializerFactory((javax.xml.rpc.encoding.Deserializer)ser));
    }
}
