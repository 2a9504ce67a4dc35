/*
 * Builds the type-mapping registry for the createOrderForUser service. It starts from the standard
 * registry and adds SOAP 1.1 encoding serializers for the response struct, the request struct,
 * SecurityException and CommerceException. Each serializer is wrapped in
 * ReferenceableSerializerImpl and registered through singleton factories, so one instance serves
 * both serialization and deserialization. Every call to getRegistry builds a new registry.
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

public class CreateOrderForUserSEIService_SerializerRegistry
     implements SerializerConstants {

    public TypeMappingRegistry getRegistry() {
        
        TypeMappingRegistry registry =
            BasicService.createStandardTypeMappingRegistry();
        TypeMapping mapping12 =
            registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        TypeMapping mapping11 =
            registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        TypeMapping mapping =
            registry.getTypeMapping("");
        
        Serializer customSerializer;
        QName xmlType;
        
        xmlType = new QName(
            "http://www.atg.com/webservices", 
            "createOrderForUserResponse");
        // The two struct serializers get false for encodeType, while the two exception serializers
        // below get true. All four are nullable and use the SOAP 1.1 encoding style.
        customSerializer =
          new CreateOrderForUserSEI_createOrderForUser_ResponseStruct_SOAPSerializer(
            xmlType, false, true,
            "http://schemas.xmlsoap.org/soap/encoding/");
        // The wrapper takes the inner serializer as a CombinedSerializer, so this cast fails for
        // any serializer that is not one. SOAP 1.1 is passed to match the mapping it is registered
        // in.
        customSerializer = 
            new ReferenceableSerializerImpl(
                false, (CombinedSerializer) customSerializer, 
                SOAPVersion.SOAP_11);
        registerSerializer(mapping11,
            CreateOrderForUserSEI_createOrderForUser_ResponseStruct.class,
            xmlType,  customSerializer );
   
        // The request type name matches the element name that the Tie dispatches on, in the same
        // namespace as the response. The two differ only by the "Response" suffix.
        xmlType = new QName(
            "http://www.atg.com/webservices", 
            "createOrderForUser");
        customSerializer =
          new CreateOrderForUserSEI_createOrderForUser_RequestStruct_SOAPSerializer(
            xmlType, false, true,
            "http://schemas.xmlsoap.org/soap/encoding/");
        customSerializer = 
            new ReferenceableSerializerImpl(
                false, (CombinedSerializer) customSerializer, 
                SOAPVersion.SOAP_11);
        registerSerializer(mapping11,
            CreateOrderForUserSEI_createOrderForUser_RequestStruct.class,
            xmlType,  customSerializer );
  
        xmlType = new QName(
            "http://www.atg.com/atg.security", 
            "SecurityException");
        // Each exception type sits in its own namespace. The Tie declares these namespaces with
        // the prefixes ns0 and ns1.
        customSerializer =
          new SecurityException_SOAPSerializer(
            xmlType, true, true,
            "http://schemas.xmlsoap.org/soap/encoding/");
        customSerializer = 
            new ReferenceableSerializerImpl(
                false, (CombinedSerializer) customSerializer, 
                SOAPVersion.SOAP_11);
        registerSerializer(mapping11,
            atg.security.SecurityException.class,
            xmlType,  customSerializer );
  
        xmlType = new QName(
            "http://www.atg.com/atg.commerce", 
            "CommerceException");
        customSerializer =
          new CommerceException_SOAPSerializer(
            xmlType, true, true,
            "http://schemas.xmlsoap.org/soap/encoding/");
        customSerializer = 
            new ReferenceableSerializerImpl(
                false, (CombinedSerializer) customSerializer, 
                SOAPVersion.SOAP_11);
        registerSerializer(mapping11,
            CommerceException.class,
            xmlType,  customSerializer );
  
         
        return registry;
    }
    
    /**
     * Registers the same serializer object in both factories. The cast to Deserializer holds for
     * every wrapper passed here, because CombinedSerializer covers both directions.
     */
    private static void registerSerializer(TypeMapping mapping,
        Class javaType, QName xmlType, Serializer ser) {
        mapping.register(javaType, xmlType,
            new SingletonSerializerFactory(ser),
            new SingletonDeserializerFactory((Deserializer) ser));
    }
    

}
