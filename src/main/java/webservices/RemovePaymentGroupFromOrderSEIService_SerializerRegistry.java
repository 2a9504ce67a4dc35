/*
 * Builds the JAX-RPC type mapping registry for the remove-payment-group service. It starts from
 * the standard registry and adds four SOAP 1.1 encoded mappings: the request struct, the response
 * struct, and the two checked exceptions the operation can report as faults. Each mapping pairs a
 * Java class with an XML type name and a serializer that also serves as its deserializer. The tie
 * hands this registry to its base class and later looks serializers up by the same encoding, class
 * and type name, so those values must stay in step across both files.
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

public class RemovePaymentGroupFromOrderSEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry()
  {
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();

    TypeMapping mapping12 = registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");

    // Only this SOAP 1.1 encoding mapping receives registrations below. The request and response
    // structs use the webservices namespace, and each exception uses a namespace named after its
    // own package.
    TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");

    TypeMapping mapping2 = registry.getTypeMapping("");

    QName requestTypeQName = new QName("http://www.atg.com/webservices", "removePaymentGroupFromOrder");
    CombinedSerializer requestStructSerializer = new RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct_SOAPSerializer(requestTypeQName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    // Each serializer is wrapped in a ReferenceableSerializerImpl for SOAP 1.1, and the wrapper,
    // not the inner serializer, is what gets registered.
    requestStructSerializer = new ReferenceableSerializerImpl(false, requestStructSerializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct.class, requestTypeQName, requestStructSerializer);

    QName securityExceptionTypeQName = new QName("http://www.atg.com/atg.security", "SecurityException");
    CombinedSerializer securityExceptionSerializer = new SecurityException_SOAPSerializer(securityExceptionTypeQName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    securityExceptionSerializer = new ReferenceableSerializerImpl(false, securityExceptionSerializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, atg.security.SecurityException.class, securityExceptionTypeQName, securityExceptionSerializer);

    QName commerceExceptionTypeQName = new QName("http://www.atg.com/atg.commerce", "CommerceException");
    CombinedSerializer commerceExceptionSerializer = new CommerceException_SOAPSerializer(commerceExceptionTypeQName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    commerceExceptionSerializer = new ReferenceableSerializerImpl(false, commerceExceptionSerializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, CommerceException.class, commerceExceptionTypeQName, commerceExceptionSerializer);

    QName responseTypeQName = new QName("http://www.atg.com/webservices", "removePaymentGroupFromOrderResponse");
    CombinedSerializer responseStructSerializer = new RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct_SOAPSerializer(responseTypeQName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    responseStructSerializer = new ReferenceableSerializerImpl(false, responseStructSerializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct.class, responseTypeQName, responseStructSerializer);

    return registry;
  }

  /**
   * Registers one object for both directions. The serializer is cast to Deserializer, so it must
   * implement both interfaces, as the CombinedSerializer instances passed here do. The singleton
   * factories hand out that same instance on every lookup.
   */
  private static void registerSerializer(TypeMapping m, Class javaType, QName xmlType, Serializer ser)
  {
    m.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer) ser));
  }
}
