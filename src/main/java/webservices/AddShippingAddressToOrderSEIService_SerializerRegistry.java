/*
 * Builds the type mapping registry the JAX-RPC runtime uses for the addShippingAddressToOrder
 * service. It starts from the standard registry and adds entries under the SOAP 1.1 encoding
 * mapping. These cover the two fault exception types, the contact-info address type, and the
 * service's request and response structs. Each serializer is wrapped in a referenceable wrapper
 * and registered as both the serializer and the deserializer for its Java class and XML type name.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.commerce.CommerceException_SOAPSerializer;
import atg.core.util.ContactInfo;
import atg.core.util.ContactInfo_SOAPSerializer;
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

public class AddShippingAddressToOrderSEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry()
  {
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    
    // The SOAP 1.2 and empty-encoding mappings are fetched but left unchanged; only the SOAP 1.1
    // mapping gets new entries.
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    
    TypeMapping tm = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    
    registry.getTypeMapping("");
    
    QName type = new QName("http://www.atg.com/atg.commerce", "CommerceException");
    
    // The exception serializers write a type attribute and accept null values.
    CombinedSerializer ser = new CommerceException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    
    // The first argument of the wrapper is false here and true only for ContactInfo below.
    CombinedSerializer referenceableSerializer = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
    
    registerSerializer(tm, CommerceException.class, type, referenceableSerializer);
    
    type = new QName("http://www.atg.com/atg.security", "SecurityException");
    
    ser = new SecurityException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    
    referenceableSerializer = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
    
    registerSerializer(tm, atg.security.SecurityException.class, type, referenceableSerializer);
    
    type = new QName("http://www.atg.com/atg.core.util", "ContactInfo");
    
    ser = new ContactInfo_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    
    referenceableSerializer = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
    
    registerSerializer(tm, ContactInfo.class, type, referenceableSerializer);
    
    type = new QName("http://www.atg.com/webservices", "addShippingAddressToOrderResponse");
    
    // The request and response structs are wrapper elements, so their second argument is false and
    // no type attribute is written.
    ser = new AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    
    referenceableSerializer = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
    
    registerSerializer(tm, AddShippingAddressToOrderSEI_addShippingAddressToOrder_ResponseStruct.class, type, referenceableSerializer);
    
    type = new QName("http://www.atg.com/webservices", "addShippingAddressToOrder");
    
    ser = new AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    
    referenceableSerializer = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
    
    registerSerializer(tm, AddShippingAddressToOrderSEI_addShippingAddressToOrder_RequestStruct.class, type, referenceableSerializer);
    
    return registry;
  }
  
  /**
   * Singleton factories hand out the same serializer instance every time. The cast works because
   * the referenceable wrapper both serializes and deserializes.
   */
  private static void registerSerializer(TypeMapping tm, Class<?> javaType, QName xmlType, Serializer ser)
  {
    tm.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer) ser));
  }
}
