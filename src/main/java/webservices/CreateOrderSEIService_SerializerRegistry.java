/*
 * Builds the type mapping registry for the createOrder service, starting from the standard
 * registry. It adds serializers for the operation's request and response structs and for the two
 * exceptions the operation can fault with. Each serializer is wrapped for SOAP 1.1 reference
 * handling. registerSerializer then registers it so that the one instance serves both serializing
 * and deserializing.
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

public class CreateOrderSEIService_SerializerRegistry implements SerializerConstants {    
    
    public TypeMappingRegistry getRegistry()  {
        
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");       
        // All four registrations below go into this SOAP 1.1 encoding mapping.
        TypeMapping tm = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");         
        QName xmlType = null; 
        CombinedSerializer ser = null;

        xmlType = new QName("http://www.atg.com/atg.commerce","CommerceException");
        // Exception serializers pass encodeType true and isNullable true; the struct serializers
        // below pass false for encodeType.
        ser = new CommerceException_SOAPSerializer(xmlType,
                true, true,
                "http://schemas.xmlsoap.org/soap/encoding/");
        // Adds SOAP 1.1 id/href reference handling around the inner serializer, and the wrapper is
        // what gets registered.
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
		registerSerializer(tm, 
							CommerceException.class, 
                            xmlType,
                            ser);        
        // Request struct for the createOrder body element, typed in the webservices namespace.
        xmlType = new QName("http://www.atg.com/webservices","createOrder");
        ser = new CreateOrderSEI_createOrder_RequestStruct_SOAPSerializer(xmlType,
                false, true,
                "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
		registerSerializer(tm, 
							CreateOrderSEI_createOrder_RequestStruct.class, 
                            xmlType,
                            ser);        
        xmlType = new QName("http://www.atg.com/atg.security","SecurityException");
        ser = new SecurityException_SOAPSerializer(xmlType,
                true, true,
                "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
		registerSerializer(tm, 
							atg.security.SecurityException.class, 
                            xmlType,
                            ser);        
        // Response struct, typed as createOrderResponse in the same namespace.
        xmlType = new QName("http://www.atg.com/webservices","createOrderResponse");
        ser = new CreateOrderSEI_createOrder_ResponseStruct_SOAPSerializer(xmlType,
                false, true,
                "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
		registerSerializer(tm, 
							CreateOrderSEI_createOrder_ResponseStruct.class, 
                            xmlType,
                            ser);        
    return registry;
  }

    /**
     * The same object goes to both singleton factories, so the cast requires each registered
     * serializer to also be a Deserializer, which the CombinedSerializer wrappers above are.
     */
    private static void registerSerializer(TypeMapping tm, Class cls, QName xmlType, Serializer ser) {
        tm.register(cls, 
                    xmlType,
                    new SingletonSerializerFactory(ser),
                    new SingletonDeserializerFactory((Deserializer)ser));
    }
							         
}
