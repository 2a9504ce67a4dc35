/*
 * Builds the type-mapping registry that the add-credit-card tie uses to turn Java values into SOAP
 * 1.1 encoded XML and back. It starts from the standard registry and adds six entries to the SOAP
 * 1.1 encoding mapping. Those entries cover the request and response structs, the Address and
 * BasicCreditCardInfoImpl beans, and the two fault exception types. Each entry pairs a Java class
 * with a qualified XML type name and one combined serializer. The tie's constructor passes the
 * returned registry to its base class and later looks up the request and response serializers in
 * it.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.commerce.CommerceException_SOAPSerializer;
import atg.core.util.Address;
import atg.core.util.Address_SOAPSerializer;
import atg.payment.creditcard.BasicCreditCardInfoImpl;
import atg.payment.creditcard.BasicCreditCardInfoImpl_SOAPSerializer;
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

public class AddCreditCardToOrderSEIService_SerializerRegistry implements SerializerConstants {

  public TypeMappingRegistry getRegistry() {

    // Registry for Java<->Xml type mappings for serializable Java data type classes.

    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    TypeMapping soapenc11tm = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    registry.getTypeMapping("");

    // Each block below reuses these three locals and sets all of them before it calls
    // registerSerializer.
    CombinedSerializer combinedSerializer = null;
    QName propertyName = null;
    Class propertyType = null;

    // Response bean: addCreditCardToOrderResponse
    propertyName = new QName("http://www.atg.com/webservices", "addCreditCardToOrderResponse");
    propertyType = AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct.class;
    combinedSerializer = new AddCreditCardToOrderSEI_addCreditCardToOrder_ResponseStruct_SOAPSerializer(propertyName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    // Each serializer is wrapped in a ReferenceableSerializerImpl for SOAP 1.1. The first flag is
    // true only for the Address and BasicCreditCardInfoImpl beans and false for the request,
    // response and fault entries.
    combinedSerializer = new ReferenceableSerializerImpl(false, combinedSerializer, SOAPVersion.SOAP_11);
    registerSerializer(soapenc11tm, propertyType, propertyName, combinedSerializer);

    // Bean: atg.core.util.Address
    propertyName = new QName("http://www.atg.com/atg.core.util", "Address");
    propertyType = Address.class;
    combinedSerializer = new Address_SOAPSerializer(propertyName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    combinedSerializer = new ReferenceableSerializerImpl(true, combinedSerializer, SOAPVersion.SOAP_11);
    registerSerializer(soapenc11tm, propertyType, propertyName, combinedSerializer);

    // Parameters bean: addCreditCardToOrder
    propertyName = new QName("http://www.atg.com/webservices", "addCreditCardToOrder");
    propertyType = AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct.class;
    combinedSerializer = new AddCreditCardToOrderSEI_addCreditCardToOrder_RequestStruct_SOAPSerializer(propertyName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    combinedSerializer = new ReferenceableSerializerImpl(false, combinedSerializer, SOAPVersion.SOAP_11);
    registerSerializer(soapenc11tm, propertyType, propertyName, combinedSerializer);

    // Fault bean: atg.commerce.CommerceException
    propertyName = new QName("http://www.atg.com/atg.commerce", "CommerceException");
    propertyType = CommerceException.class;
    combinedSerializer = new CommerceException_SOAPSerializer(propertyName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    combinedSerializer = new ReferenceableSerializerImpl(false, combinedSerializer, SOAPVersion.SOAP_11);
    registerSerializer(soapenc11tm, propertyType, propertyName, combinedSerializer);

    // Parameter bean: atg.payment.creditcard.BasicCreditCardInfoImpl
    propertyName = new QName("http://www.atg.com/atg.payment.creditcard", "BasicCreditCardInfoImpl");
    propertyType = BasicCreditCardInfoImpl.class;
    combinedSerializer = new BasicCreditCardInfoImpl_SOAPSerializer(propertyName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    combinedSerializer = new ReferenceableSerializerImpl(true, combinedSerializer, SOAPVersion.SOAP_11);
    registerSerializer(soapenc11tm, propertyType, propertyName, combinedSerializer);

    // Fault bean: atg.security.SecurityException
    propertyName = new QName("http://www.atg.com/atg.security", "SecurityException");
    propertyType = atg.security.SecurityException.class;
    combinedSerializer = new SecurityException_SOAPSerializer(propertyName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    combinedSerializer = new ReferenceableSerializerImpl(false, combinedSerializer, SOAPVersion.SOAP_11);
    registerSerializer(soapenc11tm, propertyType, propertyName, combinedSerializer);

    return registry;
  }

  /**
   * Registers a single object as both serializer and deserializer. The cast works because every
   * object passed in is a CombinedSerializer, and the singleton factories return that same
   * instance on every lookup.
   */
  private static void registerSerializer(TypeMapping tm, Class clazz, QName qname, Serializer ser) {

    tm.register(clazz, qname, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer) ser));
  }
}
