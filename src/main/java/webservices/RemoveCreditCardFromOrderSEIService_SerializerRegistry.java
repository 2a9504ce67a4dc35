/*
 * Builds a type mapping registry for the removeCreditCardFromOrder service. It starts from the
 * standard registry and adds serializers for four XML types: the commerce exception, the security
 * exception, and the request and response structs. Each serializer is wrapped in a
 * ReferenceableSerializerImpl for SOAP 1.1 and registered in the SOAP 1.1 encoding mapping. A
 * single object serves both directions through singleton factories. Each getRegistry call creates
 * a new registry.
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

public class RemoveCreditCardFromOrderSEIService_SerializerRegistry implements SerializerConstants {
  public RemoveCreditCardFromOrderSEIService_SerializerRegistry() {
  }

  public TypeMappingRegistry getRegistry() {
    TypeMappingRegistry registry =
      BasicService.createStandardTypeMappingRegistry();
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");

    // Every custom type below goes into this SOAP 1.1 encoding mapping only.
    TypeMapping tm =
      registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    registry.getTypeMapping("");
    javax.xml.namespace.QName qname;
    com.sun.xml.rpc.encoding.CombinedSerializer ser;

    // type {http://www.atg.com/atg.commerce}CommerceException
    qname =
      new QName("http://www.atg.com/atg.commerce", "CommerceException");
    // encodeType is true for the two exception types and false for the two structs below;
    // isNullable is true for all four.
    ser =
      new CommerceException_SOAPSerializer(
        qname,
        true,
        true,
        "http://schemas.xmlsoap.org/soap/encoding/");
    // The wrapper takes the type serializer as its delegate for SOAP 1.1, with false as the first
    // argument for every type here.
    ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
    registerSerializer(tm, CommerceException.class, qname, ser);

    // type {http://www.atg.com/atg.security}SecurityException
    qname =
      new QName("http://www.atg.com/atg.security", "SecurityException");
    ser =
      new SecurityException_SOAPSerializer(
        qname,
        true,
        true,
        "http://schemas.xmlsoap.org/soap/encoding/");
    ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
    registerSerializer(
      tm,
      atg.security.SecurityException.class,
      qname,
      ser);

    // type {http://www.atg.com/webservices}removeCreditCardFromOrderResponse
    qname =
      new QName(
        "http://www.atg.com/webservices",
        "removeCreditCardFromOrderResponse");
    // The response struct maps to removeCreditCardFromOrderResponse in the webservices namespace,
    // and the request struct below maps to removeCreditCardFromOrder.
    ser =
      new RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_ResponseStruct_SOAPSerializer(
        qname,
        false,
        true,
        "http://schemas.xmlsoap.org/soap/encoding/");
    ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
    registerSerializer(
      tm,
      RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_ResponseStruct.class,
      qname,
      ser);

    // type {http://www.atg.com/webservices}removeCreditCardFromOrder
    qname =
      new QName("http://www.atg.com/webservices", "removeCreditCardFromOrder");
    ser =
      new RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct_SOAPSerializer(
        qname,
        false,
        true,
        "http://schemas.xmlsoap.org/soap/encoding/");
    ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
    registerSerializer(
      tm,
      RemoveCreditCardFromOrderSEI_removeCreditCardFromOrder_RequestStruct.class,
      qname,
      ser);

    return registry;
  }

  /**
   * Registers one serializer object as both serializer and deserializer. The cast requires ser to
   * implement Deserializer as well; otherwise registration throws ClassCastException.
   */
  private static void registerSerializer(
    TypeMapping tm,
    Class javaType,
    javax.xml.namespace.QName xmlType,
    Serializer ser) {
    tm.register(
      javaType,
      xmlType,
      new SingletonSerializerFactory(ser),
      new SingletonDeserializerFactory((Deserializer) ser));
  }
}
