/*
 * Builds the type-mapping registry for the setOrderAmountToPaymentGroup service. It starts from
 * the standard registry and adds four types to the SOAP 1.1 encoding mapping: the two exception
 * types and the request and response wrapper structs. Each serializer is wrapped in
 * ReferenceableSerializerImpl. Each is then registered with singleton factories, so the same
 * instance handles both serialization and deserialization of its type.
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

public class SetOrderAmountToPaymentGroupSEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry()
  {
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    
    // The SOAP 1.2 and empty-namespace mappings are fetched, but nothing is registered in them
    // here.
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    
    TypeMapping mapping11 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    
    registry.getTypeMapping("");
    {
      QName qName = 
        new QName("http://www.atg.com/atg.commerce", "CommerceException");
      // The exception serializers are built with encodeType true, while the request and response
      // structs below use false.
      CombinedSerializer cSer = new CommerceException_SOAPSerializer(qName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
      
      cSer = new ReferenceableSerializerImpl(false, cSer, SOAPVersion.SOAP_11);
      
      registerSerializer(mapping11, CommerceException.class, qName, cSer);
    }
    {
      QName qName1 = new QName("http://www.atg.com/atg.security", "SecurityException");
      
      CombinedSerializer cSer1 = new SecurityException_SOAPSerializer(qName1, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
      
      cSer1 = new ReferenceableSerializerImpl(false, cSer1, SOAPVersion.SOAP_11);
      
      registerSerializer(mapping11, atg.security.SecurityException.class, qName1, cSer1);
    }
    {
      // The request struct is keyed by the operation's element name, so the RPC body element maps
      // to this struct.
      QName qName2 = new QName("http://www.atg.com/webservices", "setOrderAmountToPaymentGroup");
      
      CombinedSerializer cSer2 = new SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct_SOAPSerializer(qName2, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
      
      cSer2 = new ReferenceableSerializerImpl(false, cSer2, SOAPVersion.SOAP_11);
      
      registerSerializer(mapping11, SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct.class, qName2, cSer2);
    }
    {
      // The response uses the operation name with a Response suffix.
      QName qName3 = new QName("http://www.atg.com/webservices", "setOrderAmountToPaymentGroupResponse");
      
      CombinedSerializer cSer3 = new SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_ResponseStruct_SOAPSerializer(qName3, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
      
      cSer3 = new ReferenceableSerializerImpl(false, cSer3, SOAPVersion.SOAP_11);
      
      registerSerializer(mapping11, SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_ResponseStruct.class, qName3, cSer3);
    }
    return registry;
  }
  
  private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer ser)
  {
    // The cast relies on each serializer passed in also being a Deserializer, as the
    // CombinedSerializer instances built above are.
    mapping.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
  }
}
