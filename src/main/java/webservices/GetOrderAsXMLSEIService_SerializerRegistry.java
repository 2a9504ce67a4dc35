/*
 * Builds the type mapping registry for the getOrderAsXML service. It starts from the standard
 * registry and adds serializers for the request and response structures and for the three
 * exception types the call can throw. Every serializer is wrapped for SOAP 1.1 reference handling
 * and registered in the SOAP 1.1 encoding mapping, keyed by both Java class and XML type name. The
 * tie looks the structure serializers up again by these same pairs, so a QName changed here must
 * also change there.
 */
package webservices;

import atg.commerce.CommerceException;
import atg.commerce.CommerceException_SOAPSerializer;
import atg.repository.xml.GetException;
import atg.repository.xml.GetException_SOAPSerializer;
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

public class GetOrderAsXMLSEIService_SerializerRegistry
  implements SerializerConstants
{
  /**
   * One serializer instance serves both directions through singleton factories, so the object
   * passed in must also implement Deserializer or the cast fails.
   */
  private static void registerSerializer(TypeMapping pMapping, Class pClazz, QName pType, Serializer pSerializer)
  {
    pMapping.register(pClazz, pType, new SingletonSerializerFactory(pSerializer), new SingletonDeserializerFactory((Deserializer)pSerializer));
  }

  public TypeMappingRegistry getRegistry()
  {
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    TypeMapping defaultMapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");

    registry.getTypeMapping("");
    QName qName = new QName("http://www.atg.com/webservices", "getOrderAsXMLResponse");
    Object serializer = new GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    // The wrapper adds SOAP 1.1 reference handling around the structure serializer, and the same
    // wrapping is applied to every type below.
    serializer = new ReferenceableSerializerImpl(false, (CombinedSerializer)serializer, SOAPVersion.SOAP_11);

    // Registered in the SOAP 1.1 encoding mapping, which is the one the tie searches with this
    // class and QName.
    registerSerializer(defaultMapping, GetOrderAsXMLSEI_getOrderAsXML_ResponseStruct.class, qName, (Serializer)serializer);

    qName = new QName("http://www.atg.com/atg.commerce", "CommerceException");
    serializer = new CommerceException_SOAPSerializer(qName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    serializer = new ReferenceableSerializerImpl(false, (CombinedSerializer)serializer, SOAPVersion.SOAP_11);

    registerSerializer(defaultMapping, CommerceException.class, qName, (Serializer)serializer);

    qName = new QName("http://www.atg.com/atg.security", "SecurityException");
    serializer = new SecurityException_SOAPSerializer(qName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    serializer = new ReferenceableSerializerImpl(false, (CombinedSerializer)serializer, SOAPVersion.SOAP_11);

    registerSerializer(defaultMapping, atg.security.SecurityException.class, qName, (Serializer)serializer);

    qName = new QName("http://www.atg.com/atg.repository.xml", "GetException");
    serializer = new GetException_SOAPSerializer(qName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    serializer = new ReferenceableSerializerImpl(false, (CombinedSerializer)serializer, SOAPVersion.SOAP_11);

    registerSerializer(defaultMapping, GetException.class, qName, (Serializer)serializer);

    // This QName is both the request element name and its type name, and the tie uses an equal
    // QName for its lookup.
    qName = new QName("http://www.atg.com/webservices", "getOrderAsXML");
    serializer = new GetOrderAsXMLSEI_getOrderAsXML_RequestStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    serializer = new ReferenceableSerializerImpl(false, (CombinedSerializer)serializer, SOAPVersion.SOAP_11);

    registerSerializer(defaultMapping, GetOrderAsXMLSEI_getOrderAsXML_RequestStruct.class, qName, (Serializer)serializer);

    return registry;
  }
}
