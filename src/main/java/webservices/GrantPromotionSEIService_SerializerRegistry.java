/*
 * Builds the type mapping registry for the grantPromotion service: it starts from the standard
 * JAX-RPC registry and adds, to the SOAP 1.1 encoding mapping, serializers for PromotionException,
 * SecurityException and the grantPromotion request and response wrappers. Each serializer is
 * wrapped in a ReferenceableSerializerImpl for SOAP 1.1 and registered for its Java class and XML
 * type with factories that hand out that one instance.
 */
package webservices;

import atg.commerce.promotion.PromotionException;
import atg.commerce.promotion.PromotionException_SOAPSerializer;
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

public class GrantPromotionSEIService_SerializerRegistry implements SerializerConstants {

    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry tmr = BasicService.createStandardTypeMappingRegistry();
        TypeMapping tm;
        CombinedSerializer s;
        Serializer ser;

        tmr.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        // Only this mapping, for the SOAP 1.1 encoding namespace, receives the registrations
        // below.
        tm = tmr.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        tmr.getTypeMapping("");
        QName qname;
        Class jClass;

        qname = new QName("http://www.atg.com/atg.commerce.promotion", "PromotionException");
        // The exception serializers pass true as the first flag, the wrapper serializers below
        // pass false; all four pass true next and use SOAP encoding.
        s = new PromotionException_SOAPSerializer(qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, s, SOAPVersion.SOAP_11);
        jClass = PromotionException.class;
        registerSerializer(tm, jClass, qname, ser);

        qname = new QName("http://www.atg.com/atg.security", "SecurityException");
        s = new SecurityException_SOAPSerializer(qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, s, SOAPVersion.SOAP_11);
        jClass = atg.security.SecurityException.class;
        registerSerializer(tm, jClass, qname, ser);

        // Request and response wrappers use the element names grantPromotion and
        // grantPromotionResponse in the webservices namespace.
        qname = new QName("http://www.atg.com/webservices", "grantPromotion");
        s = new GrantPromotionSEI_grantPromotion_RequestStruct_SOAPSerializer(qname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, s, SOAPVersion.SOAP_11);
        jClass = webservices.GrantPromotionSEI_grantPromotion_RequestStruct.class;
        registerSerializer(tm, jClass, qname, ser);

        qname = new QName("http://www.atg.com/webservices", "grantPromotionResponse");
        s = new GrantPromotionSEI_grantPromotion_ResponseStruct_SOAPSerializer(qname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, s, SOAPVersion.SOAP_11);
        jClass = webservices.GrantPromotionSEI_grantPromotion_ResponseStruct.class;
        registerSerializer(tm, jClass, qname, ser);

        return tmr;
    }

    /**
     * One object serves as serializer and deserializer, so the cast requires the wrapped
     * serializer to implement Deserializer too; the singleton factories return that same instance
     * to every caller.
     */
    private static void registerSerializer(TypeMapping tm, Class javaType, QName xmlType, Serializer ser) {
        tm.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer) ser));
    }

}
