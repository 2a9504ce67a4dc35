/*
 * Builds a JAX-RPC type mapping registry for the item move service. It starts from the standard
 * registry and adds serializers for the request and response wrapper structs and for the two fault
 * exception types. Each serializer is wrapped for SOAP 1.1 multi-reference handling and registered
 * as both serializer and deserializer for its Java class and XML type under SOAP 1.1 encoding.
 */
package webservices;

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

public class MoveItemBetweenShippingGroupsSEIService_SerializerRegistry
implements SerializerConstants {
  
  public TypeMappingRegistry getRegistry() {
    TypeMappingRegistry registry =
      BasicService.createStandardTypeMappingRegistry();
    
    // The SOAP 1.2 and empty-URI mappings are fetched, but nothing is registered in them; only the
    // SOAP 1.1 encoding mapping gains entries.
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    
    TypeMapping typeMapping =
      registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    
    registry.getTypeMapping("");
    
    CombinedSerializer
      s;
    QName
      type;
    
    type = new QName("http://www.atg.com/webservices", "moveItemBetweenShippingGroupsResponse");
    // The wrapper structs pass encodeType false, so no xsi:type is written for them, while the
    // exception serializers below pass true; all four are nullable.
    s = new MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_ResponseStruct_SOAPSerializer(
      type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    // The wrapper adds id/href multi-reference handling around the struct serializer.
    s = new ReferenceableSerializerImpl(false, s, SOAPVersion.SOAP_11);
    
    registerSerializer(typeMapping,
      MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_ResponseStruct.class,
      type,
      s);
    
    type = new QName("http://www.atg.com/webservices", "moveItemBetweenShippingGroups");
    s = new MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct_SOAPSerializer(
      type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    s = new ReferenceableSerializerImpl(false, s, SOAPVersion.SOAP_11);
    
    registerSerializer(typeMapping,
      MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_RequestStruct.class,
      type,
      s);
    
    // The fault types use namespaces separate from the operation structs, so their QNames differ
    // in namespace as well as in local name.
    type = new QName("http://www.atg.com/atg.security", "SecurityException");
    s = new SecurityException_SOAPSerializer(
      type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    s = new ReferenceableSerializerImpl(false, s, SOAPVersion.SOAP_11);
    
    registerSerializer(typeMapping,
      atg.security.SecurityException.class,
      type,
      s);
    
    type = new QName("http://www.atg.com/atg.commerce", "CommerceException");
    s = new CommerceException_SOAPSerializer(
      type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    s = new ReferenceableSerializerImpl(false, s, SOAPVersion.SOAP_11);
    
    registerSerializer(typeMapping,
      atg.commerce.CommerceException.class,
      type,
      s);
    
    
    // Each call builds and returns a new registry.
    return registry;
  }
  
  /**
   * A single serializer instance serves both directions through singleton factories, so it must
   * also implement Deserializer or the cast fails. Every object passed in above is a
   * ReferenceableSerializerImpl held as a CombinedSerializer.
   */
  private static void registerSerializer(
    TypeMapping m, Class javaType, QName xmlType, Serializer ser) {
    m.register(
      javaType,
      xmlType,
      new SingletonSerializerFactory(ser),
      new SingletonDeserializerFactory((Deserializer) ser));
  }
  
}
