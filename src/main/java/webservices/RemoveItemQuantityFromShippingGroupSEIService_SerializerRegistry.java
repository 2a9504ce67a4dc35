/*
 * Builds the type mapping registry for the removeItemQuantityFromShippingGroup service. It starts
 * from the standard registry and adds four serializers to the SOAP 1.1 encoding mapping. These
 * cover the security and commerce exceptions and the request and response wrapper structs, each
 * keyed by its Java class and XML type QName.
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
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class RemoveItemQuantityFromShippingGroupSEIService_SerializerRegistry
    implements SerializerConstants 
{

    /**
     * Called by the tie's constructor; each call builds a new registry.
     */
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = 
            BasicService.createStandardTypeMappingRegistry();
        // This lookup and the one two lines down return mappings that are not kept; only the SOAP
        // 1.1 mapping receives the registrations below.
        registry.getTypeMapping(
            "http://www.w3.org/2002/06/soap-encoding");
        TypeMapping mapping = 
            registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");
        
        QName qName;
        CombinedSerializer serializer;
        CombinedSerializer s;

        // Each entry follows the same steps: build the type-specific serializer for the QName,
        // wrap it in a ReferenceableSerializerImpl for SOAP 1.1, then register it. The two
        // exception serializers pass encodeType true, while the request and response structs pass
        // false; all four are nullable.
        qName = new QName("http://www.atg.com/atg.security","SecurityException");
        serializer = new SecurityException_SOAPSerializer(qName, 
                    true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        
        s = new ReferenceableSerializerImpl(false, serializer, 
                                                 SOAPVersion.SOAP_11);
        registerSerializer(mapping, 
                           atg.security.SecurityException.class, 
                           qName, s);
        
        // The request QName's local name is the operation name, the same QName the tie matches
        // against the first body element.
        qName = new QName("http://www.atg.com/webservices","removeItemQuantityFromShippingGroup");
        serializer = new RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct_SOAPSerializer(qName, 
                    false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        
        s = new ReferenceableSerializerImpl(false, serializer, 
                                                 SOAPVersion.SOAP_11);
        registerSerializer(mapping, 
                           RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_RequestStruct.class, 
                           qName, s);
        
        qName = new QName("http://www.atg.com/atg.commerce","CommerceException");
        serializer = new CommerceException_SOAPSerializer(qName, 
                    true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        
        s = new ReferenceableSerializerImpl(false, serializer, 
                                                 SOAPVersion.SOAP_11);
        registerSerializer(mapping, 
                           CommerceException.class, 
                           qName, s);
        
        // The response QName is the operation name with Response appended.
        qName = new QName("http://www.atg.com/webservices","removeItemQuantityFromShippingGroupResponse");
        serializer = new RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct_SOAPSerializer(qName, 
                    false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        
        s = new ReferenceableSerializerImpl(false, serializer, 
                                                 SOAPVersion.SOAP_11);
        registerSerializer(mapping, 
                           RemoveItemQuantityFromShippingGroupSEI_removeItemQuantityFromShippingGroup_ResponseStruct.class, 
                           qName, s);
        
        return registry;
    }
    
    /**
     * Registers one object as both serializer and deserializer: each singleton factory hands out
     * that same instance, and the cast requires ser to implement Deserializer too, else a
     * ClassCastException is thrown.
     */
    private static void registerSerializer(TypeMapping mapping, 
                                    Class javaType, 
                                    QName xmlType, 
                                    Serializer ser) {
        mapping.register(javaType, xmlType, 
            new SingletonSerializerFactory(ser), 
            new SingletonDeserializerFactory(
                (Deserializer)ser));
    }

}
