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

/**
 * Builds the type mapping registry that the tie uses to read requests and write responses and
 * faults for this operation.
 */
public class RemovePaymentGroupFromOrderSEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry()
  {
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();

    TypeMapping m0 = registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");

    TypeMapping m1 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");

    TypeMapping m2 = registry.getTypeMapping("");

    // These QNames must match the element names the tie compares against, or requests and
    // responses will not be matched.
    QName q0 = new QName("http://www.atg.com/webservices", "removePaymentGroupFromOrder");
    CombinedSerializer s0 = new RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct_SOAPSerializer(q0, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    s0 = new ReferenceableSerializerImpl(false, s0, SOAPVersion.SOAP_11);
    // Every entry goes into the SOAP 1.1 encoding mapping. The tie fetches its serializers with
    // that same encoding style, Java class and QName.
    registerSerializer(m1, RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_RequestStruct.class, q0, s0);

    QName q1 = new QName("http://www.atg.com/atg.security", "SecurityException");
    CombinedSerializer s1 = new SecurityException_SOAPSerializer(q1, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    s1 = new ReferenceableSerializerImpl(false, s1, SOAPVersion.SOAP_11);
    registerSerializer(m1, atg.security.SecurityException.class, q1, s1);

    QName q2 = new QName("http://www.atg.com/atg.commerce", "CommerceException");
    CombinedSerializer s2 = new CommerceException_SOAPSerializer(q2, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    s2 = new ReferenceableSerializerImpl(false, s2, SOAPVersion.SOAP_11);
    registerSerializer(m1, CommerceException.class, q2, s2);

    QName q3 = new QName("http://www.atg.com/webservices", "removePaymentGroupFromOrderResponse");
    CombinedSerializer s3 = new RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct_SOAPSerializer(q3, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    s3 = new ReferenceableSerializerImpl(false, s3, SOAPVersion.SOAP_11);
    registerSerializer(m1, RemovePaymentGroupFromOrderSEI_removePaymentGroupFromOrder_ResponseStruct.class, q3, s3);

    return registry;
  }

  /**
   * One object serves as both serializer and deserializer, so it must also implement Deserializer.
   * The singleton factories return that same instance every time.
   */
  private static void registerSerializer(TypeMapping m, Class javaType, QName xmlType, Serializer ser)
  {
    m.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer) ser));
  }
}
