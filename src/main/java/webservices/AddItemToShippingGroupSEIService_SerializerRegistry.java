/*
 * Builds the JAX-RPC type mapping registry for the addItemToShippingGroup service. It starts from
 * the standard registry and adds four SOAP 1.1 encoded mappings: the CommerceException and
 * SecurityException faults, and the request and response wrapper structs. Each serializer is
 * wrapped in ReferenceableSerializerImpl and registered through singleton factories, so one object
 * handles both serializing and deserializing its type.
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

public class AddItemToShippingGroupSEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry()
  {
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    // All four custom mappings go into the SOAP 1.1 encoding type mapping.
    TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    registry.getTypeMapping("");
    
    QName type = new QName("http://www.atg.com/atg.commerce", "CommerceException");
    // The exception serializers pass true for encodeType, while the wrapper struct serializers
    // below pass false.
    CombinedSerializer serializer = new CommerceException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    
    // The wrapped serializer replaces the plain one, so the mapping registered below holds the
    // wrapper.
    serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, CommerceException.class, type, serializer);
    
    type = new QName("http://www.atg.com/atg.security", "SecurityException");
    serializer = new SecurityException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    
    serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, atg.security.SecurityException.class, type, serializer);
    
    // The request element takes the operation's name, and the response element below appends
    // "Response" to it.
    type = new QName("http://www.atg.com/webservices", "addItemToShippingGroup");
    serializer = new AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    
    serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, AddItemToShippingGroupSEI_addItemToShippingGroup_RequestStruct.class, type, serializer);
    
    type = new QName("http://www.atg.com/webservices", "addItemToShippingGroupResponse");
    serializer = new AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    
    serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, AddItemToShippingGroupSEI_addItemToShippingGroup_ResponseStruct.class, type, serializer);
    
    return registry;
  }
  
  private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer ser)
  {
    // The cast relies on the object also being a Deserializer, which holds for the
    // CombinedSerializer instances passed in here.
    mapping.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
  }
}
