/*
 * Builds the type mapping registry that the Tie uses for getDefaultShippingAddress. It starts from
 * the standard registry and adds, under SOAP 1.1 encoding, serializers for the two exception
 * types, ContactInfo, and the operation's request and response structs. Each serializer is wrapped
 * in ReferenceableSerializerImpl for SOAP 1.1 and then registered through `registerSerializer`.
 * Every call to `getRegistry` builds a new registry with new serializer instances.
 */
package webservices;

import atg.core.util.ContactInfo;
import atg.core.util.ContactInfo_SOAPSerializer;
import atg.repository.RepositoryException;
import atg.repository.RepositoryException_SOAPSerializer;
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

public class GetDefaultShippingAddressSEIService_SerializerRegistry implements SerializerConstants {

   public GetDefaultShippingAddressSEIService_SerializerRegistry() { }

   public TypeMappingRegistry getRegistry() {
      // A new registry on each call, so callers do not share mutable mappings unless they share
      // the result.
      TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();

      registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
      // All registrations below go into this SOAP 1.1 mapping.
      TypeMapping mapping11 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
      registry.getTypeMapping("");
      QName typeQName;
      Class type;
      CombinedSerializer ser;

      type = atg.security.SecurityException.class;
      typeQName = new QName("http://www.atg.com/atg.security", "SecurityException");
      // Exception and data types are built with encodeType and isNullable both true. The two
      // structs below pass false for encodeType.
      ser = new SecurityException_SOAPSerializer(typeQName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
      ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
      registerSerializer(mapping11, type, typeQName, ser);

      type = ContactInfo.class;
      typeQName = new QName("http://www.atg.com/atg.core.util", "ContactInfo");
      ser = new ContactInfo_SOAPSerializer(typeQName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
      // ContactInfo is the only type wrapped with the first flag set to true. Every other wrapper
      // passes false.
      ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
      registerSerializer(mapping11, type, typeQName, ser);

      type = GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct.class;
      // This XML type name equals the body element name that the Tie matches when it recognizes
      // the operation.
      typeQName = new QName("http://www.atg.com/webservices", "getDefaultShippingAddress");
      ser = new GetDefaultShippingAddressSEI_getDefaultShippingAddress_RequestStruct_SOAPSerializer(typeQName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
      ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
      registerSerializer(mapping11, type, typeQName, ser);

      type = GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct.class;
      // The response type name is the operation name plus "Response", and it must match the QName
      // the Tie uses when looking up this serializer.
      typeQName = new QName("http://www.atg.com/webservices", "getDefaultShippingAddressResponse");
      ser = new GetDefaultShippingAddressSEI_getDefaultShippingAddress_ResponseStruct_SOAPSerializer(typeQName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
      ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
      registerSerializer(mapping11, type, typeQName, ser);

      type = RepositoryException.class;
      typeQName = new QName("http://www.atg.com/atg.repository", "RepositoryException");
      ser = new RepositoryException_SOAPSerializer(typeQName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
      ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
      registerSerializer(mapping11, type, typeQName, ser);

      // The Tie passes this result to its base class and then looks up its serializers by the same
      // class and QName pairs.
      return registry;
   }

   /**
    * One object serves as both serializer and deserializer; the cast to Deserializer allows this
    * because CombinedSerializer implementations do both jobs. The singleton factories return this
    * same instance every time, so it must not keep per-call state.
    */
   private static void registerSerializer(TypeMapping mapping, java.lang.Class javaType, javax.xml.namespace.QName xmlType, javax.xml.rpc.encoding.Serializer ser) {
      mapping.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
   }
}
