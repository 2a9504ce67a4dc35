/*
 * Builds the type mapping registry for the remove-item service. It starts from the standard
 * registry and adds four types to the SOAP 1.1 encoding mapping: the two fault types and the
 * request and response wrappers. Each serializer is wrapped in a ReferenceableSerializerImpl for
 * SOAP 1.1 and registered for both directions.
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

public class RemoveItemFromOrderSEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry()
  {
    // Each call to getRegistry builds a new registry.
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();

    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");

    TypeMapping typemapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");

    registry.getTypeMapping("");

    QName type = new QName("http://www.atg.com/atg.commerce", "CommerceException");
    // The fault types are created with encodeType true, and the two wrappers below with false; all
    // four set isNullable true.
    CombinedSerializer combinedSerializer = new CommerceException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    combinedSerializer = new ReferenceableSerializerImpl(false, combinedSerializer, SOAPVersion.SOAP_11);

    registerSerializer(typemapping, CommerceException.class, type, combinedSerializer);

    type = new QName("http://www.atg.com/atg.security", "SecurityException");
    combinedSerializer = new SecurityException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    combinedSerializer = new ReferenceableSerializerImpl(false, combinedSerializer, SOAPVersion.SOAP_11);

    registerSerializer(typemapping, atg.security.SecurityException.class, type, combinedSerializer);

    // The request wrapper's XML type is named after the operation, and the response type adds
    // Response to that name.
    type = new QName("http://www.atg.com/webservices", "removeItemFromOrder");
    combinedSerializer = new RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    combinedSerializer = new ReferenceableSerializerImpl(false, combinedSerializer, SOAPVersion.SOAP_11);

    registerSerializer(typemapping, RemoveItemFromOrderSEI_removeItemFromOrder_RequestStruct.class, type, combinedSerializer);

    type = new QName("http://www.atg.com/webservices", "removeItemFromOrderResponse");
    combinedSerializer = new RemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    combinedSerializer = new ReferenceableSerializerImpl(false, combinedSerializer, SOAPVersion.SOAP_11);

    registerSerializer(typemapping, RemoveItemFromOrderSEI_removeItemFromOrder_ResponseStruct.class, type, combinedSerializer);

    return registry;
  }

  /**
   * One serializer object serves as both serializer and deserializer through singleton factories.
   * The cast throws ClassCastException if ser does not also implement Deserializer.
   */
  private static void registerSerializer(TypeMapping tm, Class javaType, QName xmlType, Serializer ser)
  {
    tm.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
  }
}
