/*
 * Builds the type mapping registry for the claimCoupon service. It starts from the standard
 * registry and adds serializers to the SOAP 1.1 encoding mapping for the request struct, the
 * response struct, SecurityException and ClaimableException. Each serializer is wrapped in
 * ReferenceableSerializerImpl. It is then passed to registerSerializer, which uses that one object
 * as both the serializer and the deserializer for its Java type and XML type.
 */
package webservices;

import atg.commerce.claimable.ClaimableException;
import atg.commerce.claimable.ClaimableException_SOAPSerializer;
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

public class ClaimCouponSEIService_SerializerRegistry implements SerializerConstants {

    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry stubRegistry = 
            BasicService.createStandardTypeMappingRegistry();
        
        // The returned mapping for the SOAP 1.2 encoding URI is not used; the same holds for the
        // empty-URI lookup below.
        stubRegistry.getTypeMapping(
                "http://www.w3.org/2002/06/soap-encoding");
        
        // All four registrations below go into this SOAP 1.1 encoding mapping.
        TypeMapping stubTypeMapping_1 =
            stubRegistry.getTypeMapping(
                "http://schemas.xmlsoap.org/soap/encoding/");
        
        stubRegistry.getTypeMapping(
                "");
        
        QName stubQName_0 = new QName(
            "http://www.atg.com/webservices", 
            "claimCouponResponse"); 
        // encodeType is false for the request and response structs and true for the two exception
        // types, while isNullable is true for all four.
        CombinedSerializer stubSerializer_0 = 
            new ClaimCouponSEI_claimCoupon_ResponseStruct_SOAPSerializer(
                stubQName_0,
                false,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/");
            
        // The wrapper replaces the plain serializer in the variable, so the wrapper, not the inner
        // serializer, is what gets registered.
        stubSerializer_0 = 
            new ReferenceableSerializerImpl(
                false,
                stubSerializer_0, SOAPVersion.SOAP_11);
        
        registerSerializer(
            stubTypeMapping_1,
            webservices.ClaimCouponSEI_claimCoupon_ResponseStruct.class,
            stubQName_0,
            stubSerializer_0);
        // SecurityException uses its own namespace, separate from the webservices namespace used
        // by the two structs.
        QName stubQName_1 = new QName(
            "http://www.atg.com/atg.security", 
            "SecurityException"); 
        CombinedSerializer stubSerializer_1 = 
            new SecurityException_SOAPSerializer(
                stubQName_1,
                true,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/");
            
        stubSerializer_1 = 
            new ReferenceableSerializerImpl(
                false,
                stubSerializer_1, SOAPVersion.SOAP_11);
        
        registerSerializer(
            stubTypeMapping_1,
            atg.security.SecurityException.class,
            stubQName_1,
            stubSerializer_1);
        // ClaimableException maps to ClaimableException_SOAPSerializer, which relies on
        // ClaimableException_SOAPBuilder when the message arrives as a reference.
        QName stubQName_4 = new QName(
            "http://www.atg.com/atg.commerce.claimable", 
            "ClaimableException"); 
        CombinedSerializer stubSerializer_4 = 
            new ClaimableException_SOAPSerializer(
                stubQName_4,
                true,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/");
            
        stubSerializer_4 = 
            new ReferenceableSerializerImpl(
                false,
                stubSerializer_4, SOAPVersion.SOAP_11);
        
        registerSerializer(
            stubTypeMapping_1,
            ClaimableException.class,
            stubQName_4,
            stubSerializer_4);
        // The request struct's XML type shares the operation name, claimCoupon, in the webservices
        // namespace.
        QName stubQName_5 = new QName(
            "http://www.atg.com/webservices", 
            "claimCoupon"); 
        CombinedSerializer stubSerializer_5 = 
            new ClaimCouponSEI_claimCoupon_RequestStruct_SOAPSerializer(
                stubQName_5,
                false,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/");
            
        stubSerializer_5 = 
            new ReferenceableSerializerImpl(
                false,
                stubSerializer_5, SOAPVersion.SOAP_11);
        
        registerSerializer(
            stubTypeMapping_1,
            webservices.ClaimCouponSEI_claimCoupon_RequestStruct.class,
            stubQName_5,
            stubSerializer_5);
        

        // Each call builds and returns a new registry.
        return stubRegistry;
    }

    /**
     * The cast to Deserializer depends on every object passed in also being a deserializer, as
     * each CombinedSerializer wrapper here is; the singleton factories return that same object
     * each time.
     */
    private static void registerSerializer(
        TypeMapping stubTypeMapping, 
        Class stubJavaType, 
        QName stubXmlType, 
        Serializer stubSerializer) {

        stubTypeMapping.register(
            stubJavaType, 
            stubXmlType, 
            new SingletonSerializerFactory(stubSerializer),
            new SingletonDeserializerFactory((Deserializer)stubSerializer));
    }
}
