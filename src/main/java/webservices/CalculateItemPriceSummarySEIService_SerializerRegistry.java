/*
 * Builds the SOAP type mapping registry that the service endpoint uses. Starting from the standard
 * registry, it registers a serializer under SOAP 1.1 encoding for each type the operation
 * exchanges: the request and response wrappers, the price summary result, and the pricing and
 * security exceptions. Each serializer is wrapped in ReferenceableSerializerImpl and registered
 * through registerSerializer, which uses the same object for both directions.
 */
package webservices;

import atg.commerce.pricing.PricingException;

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

public class CalculateItemPriceSummarySEIService_SerializerRegistry implements SerializerConstants {
  /**
   * Builds a new registry on each call; the Tie calls it once from its constructor.
   */
  public TypeMappingRegistry getRegistry(){
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
      registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
      // All of the registrations below go into this SOAP 1.1 encoding mapping.
      TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
      registry.getTypeMapping("");
        // Each QName is a namespace plus a local name, and it must match the name the Tie uses to
        // look the serializer up. The request and response wrappers use the webservices namespace
        // with the names calculateItemPriceSummary and calculateItemPriceSummaryResponse.
        QName qName = new QName("http://www.atg.com/atg.security","SecurityException");
        CombinedSerializer ser = new atg.security.SecurityException_SOAPSerializer(qName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping,atg.security.SecurityException.class, qName, ser);
        qName = new QName("http://www.atg.com/webservices","calculateItemPriceSummaryResponse");
        ser = new webservices.CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping,CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct.class, qName, ser);
        qName = new QName("http://www.atg.com/atg.commerce.pricing.result","ItemPriceSummary");
        ser = new atg.commerce.pricing.result.ItemPriceSummary_SOAPSerializer(qName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping,atg.commerce.pricing.result.ItemPriceSummary.class, qName, ser);
        qName = new QName("http://www.atg.com/webservices","calculateItemPriceSummary");
        ser = new webservices.CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping,CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct.class, qName, ser);
        qName = new QName("http://www.atg.com/atg.commerce.pricing","PricingException");
        ser = new atg.commerce.pricing.PricingException_SOAPSerializer(qName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping,PricingException.class, qName, ser);
    return registry;
  }
  /**
   * Registers ser as both serializer and deserializer through singleton factories, so one instance
   * handles every message of that type. The cast requires ser to also implement Deserializer,
   * which holds for the CombinedSerializer values passed above.
   */
  private static void registerSerializer(TypeMapping mapping, Class cls,QName qName, Serializer ser){
    mapping.register(cls,qName, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
  }

}
