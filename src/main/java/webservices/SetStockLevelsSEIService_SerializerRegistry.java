/*
 * Builds the JAX-RPC type mapping registry for the stock-levels service. Starting from the
 * standard registry, it registers serializers under the SOAP 1.1 encoding style for the two fault
 * exception types, the request and response wrapper structs, and the long and String arrays. Each
 * serializer is wrapped in ReferenceableSerializerImpl and bound to its Java class and XML type
 * name through registerSerializer. A fresh registry is built on every getRegistry call, and
 * SetStockLevelsSEI_Tie passes that result to its base class when it is constructed.
 */
package webservices;

import atg.commerce.inventory.InventoryException_SOAPSerializer;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ObjectArraySerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SimpleTypeArraySerializer;
import com.sun.xml.rpc.encoding.SimpleTypeSerializer;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.encoding.simpletype.XSDLongEncoder;
import com.sun.xml.rpc.soap.SOAPVersion;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class SetStockLevelsSEIService_SerializerRegistry
   implements  SerializerConstants
{
   
   public SetStockLevelsSEIService_SerializerRegistry()
   {
   }
   
   public TypeMappingRegistry getRegistry()
   {
      TypeMappingRegistry registry =
         BasicService.createStandardTypeMappingRegistry();
      registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
      // Only this SOAP 1.1 encoding mapping receives registrations below; the SOAP 1.2 and
      // empty-style mappings are fetched but not changed.
      TypeMapping tm_2 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
      registry.getTypeMapping("");
      QName name = null;
      CombinedSerializer ser = null;
      //type: {http://www.atg.com/atg.commerce.inventory}InventoryException
      name = new QName("http://www.atg.com/atg.commerce.inventory", "InventoryException");
      // Exception serializers are built with encodeType true, while the request and response
      // struct serializers further down pass false.
      ser = new InventoryException_SOAPSerializer( name, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
      ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
      registerSerializer(tm_2,
         atg.commerce.inventory.InventoryException.class,
         name,
         ser);
      //type: {http://www.atg.com/webservices}ArrayOfLong
      name = new QName("http://www.atg.com/webservices", "ArrayOfLong");
      SimpleTypeSerializer ser_11 = null;
      // Array elements are written as unqualified "item" elements.
      QName ql11 = new QName("", "item");
      ser_11 = new SimpleTypeSerializer( SchemaConstants.QNAME_TYPE_LONG,
         true, true, "http://schemas.xmlsoap.org/soap/encoding/", XSDLongEncoder.getInstance());
      // Each long in the array goes through ser_11, which encodes it as xsd:long; the 1 is the
      // array rank, so ArrayOfLong maps to a one-dimensional long[].
      ser = new SimpleTypeArraySerializer( name, true, true, "http://schemas.xmlsoap.org/soap/encoding/", ql11, SchemaConstants.QNAME_TYPE_LONG, long.class, 1, null, ser_11, SOAPVersion.SOAP_11);
      // Both array serializers are wrapped with true as the first flag; the struct and exception
      // serializers are wrapped with false.
      ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
      registerSerializer(tm_2,
         long[].class,
         name,
         ser);
      //type: {http://www.atg.com/webservices}setStockLevelsResponse
      name = new QName("http://www.atg.com/webservices", "setStockLevelsResponse");
      ser = new SetStockLevelsSEI_setStockLevels_ResponseStruct_SOAPSerializer(name, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
      ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
      registerSerializer(tm_2,
         webservices.SetStockLevelsSEI_setStockLevels_ResponseStruct.class,
         name,
         ser);
      //type: {http://www.atg.com/webservices}setStockLevels
      name = new QName("http://www.atg.com/webservices", "setStockLevels");
      ser = new SetStockLevelsSEI_setStockLevels_RequestStruct_SOAPSerializer(name, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
      ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
      registerSerializer(tm_2,
         webservices.SetStockLevelsSEI_setStockLevels_RequestStruct.class,
         name,
         ser);
      //type: {http://www.atg.com/atg.security}SecurityException
      name = new QName("http://www.atg.com/atg.security", "SecurityException");
      ser = new atg.security.SecurityException_SOAPSerializer( name, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
      ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
      registerSerializer(tm_2,
         atg.security.SecurityException.class,
         name,
         ser);
      //type: {http://www.atg.com/webservices}ArrayOfString
      name = new QName("http://www.atg.com/webservices", "ArrayOfString");
      QName ql16 = new QName("", "item");
      // Unlike ArrayOfLong, no element serializer is passed here; the array serializer gets only
      // the xsd:string type and String.class for its items.
      ser = new ObjectArraySerializer( name, true, true, "http://schemas.xmlsoap.org/soap/encoding/", ql16, SchemaConstants.QNAME_TYPE_STRING, java.lang.String.class, 1, null, SOAPVersion.SOAP_11);
      ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
      registerSerializer(tm_2,
         java.lang.String[].class,
         name,
         ser);
      return registry;
   }
   
   /**
    * The same serializer instance backs both singleton factories, so every lookup for this type
    * returns that one object. It must also implement Deserializer, or the cast throws
    * ClassCastException; every call above passes a value typed as CombinedSerializer.
    */
   private static
      void registerSerializer( TypeMapping tm,
      java.lang.Class javaType,
      QName xmlType,
      javax.xml.rpc.encoding.Serializer ser)
   {
      tm.register(
         javaType,
         xmlType,
         new SingletonSerializerFactory( ser),
         new SingletonDeserializerFactory( (javax.xml.rpc.encoding.Deserializer)ser)
         );
   }
}
