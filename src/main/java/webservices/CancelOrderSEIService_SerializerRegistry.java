/*
 * Builds the type mapping registry for the cancel-order service. It registers serializers for the
 * request and response wrappers and for the two exception types the service can fault with.
 * getRegistry starts from the standard registry and adds every entry to the SOAP 1.1 encoding
 * mapping. registerSerializer installs each object as both serializer and deserializer.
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

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

//-----------------------------------------------------------------------------
// Title:            Serializer Registry
//
// File:             CancelOrderSEIService_SerializerRegistry.java
//
// Description:      Serializer Registry
//
//-----------------------------------------------------------------------------

public class CancelOrderSEIService_SerializerRegistry implements
        SerializerConstants {
    public TypeMappingRegistry getRegistry() {
        javax.xml.rpc.encoding.TypeMappingRegistry registry = BasicService
                .createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        TypeMapping mapping = registry
                .getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");
        javax.xml.namespace.QName qname = null;
        CombinedSerializer ser = null;
        // The wrapper structs are keyed by operation name, cancelOrder for the request and
        // cancelOrderResponse for the response. The QName given to each serializer is also its key
        // in the mapping.
        qname = new QName("http://www.atg.com/webservices",
                "cancelOrderResponse");
        // Only the two exception serializers are built with encodeType true; both wrapper structs
        // use false.
        ser = new CancelOrderSEI_cancelOrder_ResponseStruct_SOAPSerializer(
                qname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        // Each serializer is wrapped in a SOAP 1.1 ReferenceableSerializerImpl, and the wrapper,
        // not the inner serializer, is what gets registered.
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping,
                CancelOrderSEI_cancelOrder_ResponseStruct.class, qname,
                ser);
        qname = new QName("http://www.atg.com/atg.security",
                "SecurityException");
        ser = new SecurityException_SOAPSerializer(qname, true, true,
                "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping, atg.security.SecurityException.class, qname,
                ser);
        qname = new QName("http://www.atg.com/atg.commerce",
                "CommerceException");
        ser = new CommerceException_SOAPSerializer(qname, true, true,
                "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping, CommerceException.class, qname,
                ser);
        qname = new QName("http://www.atg.com/webservices", "cancelOrder");
        ser = new CancelOrderSEI_cancelOrder_RequestStruct_SOAPSerializer(
                qname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping,
                CancelOrderSEI_cancelOrder_RequestStruct.class, qname,
                ser);
        // The SOAP 1.2 and empty-namespace mappings fetched above receive no entries.
        return registry;
    }

    /**
     * One object serves as both serializer and deserializer through singleton factories, so s must
     * also implement Deserializer or the cast throws ClassCastException.
     */
    private static void registerSerializer(TypeMapping m, Class javaType,
            QName xmlType, javax.xml.rpc.encoding.Serializer s) {
        m.register(javaType, xmlType, new SingletonSerializerFactory(s),
                new SingletonDeserializerFactory(
                        (javax.xml.rpc.encoding.Deserializer) s));
    }
}
