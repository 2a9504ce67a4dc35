/*
 * Builds the JAX-RPC type mapping registry for the getProductXMLByRQL service. It starts from the
 * standard registry and adds, to the SOAP 1.1 encoding mapping, serializers for three exception
 * types, for the request and response wrappers, and for a string array. Each type is given its XML
 * qualified name and a type-specific serializer, which is wrapped in a ReferenceableSerializerImpl
 * and then registered as both serializer and deserializer through registerSerializer. The mapped
 * types line up with the interface's signature: the string array is its return type, and the
 * exceptions are its declared checked exceptions.
 */
package webservices;

import atg.repository.RepositoryException;
import atg.repository.RepositoryException_SOAPSerializer;
import atg.repository.xml.GetException;
import atg.repository.xml.GetException_SOAPSerializer;
import atg.security.SecurityException_SOAPSerializer;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ObjectArraySerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class GetProductXMLByRQLSEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry()
  {
    // Starting from the standard registry keeps the built-in XML types mapped, and this method
    // then adds this service's own types to the SOAP 1.1 encoding mapping only.
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();

    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");

    TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");

    registry.getTypeMapping("");

    // These three exception types match the checked exceptions of GetProductXMLByRQLSEI, so faults
    // carrying them can be written and read.
    QName xsqname = new QName("http://www.atg.com/atg.security", "SecurityException");
    CombinedSerializer securityexception_securityexception_soapser = new SecurityException_SOAPSerializer(xsqname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    // Every serializer is wrapped before it is registered, and the first argument is false for all
    // of them except the string array.
    securityexception_securityexception_soapser = new ReferenceableSerializerImpl(false, securityexception_securityexception_soapser, SOAPVersion.SOAP_11);

    registerSerializer(mapping, atg.security.SecurityException.class, xsqname, securityexception_securityexception_soapser);

    xsqname = new QName("http://www.atg.com/atg.repository", "RepositoryException");
    CombinedSerializer repositoryexception_repositoryexception_soapser = new RepositoryException_SOAPSerializer(xsqname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    repositoryexception_repositoryexception_soapser = new ReferenceableSerializerImpl(false, repositoryexception_repositoryexception_soapser, SOAPVersion.SOAP_11);

    registerSerializer(mapping, RepositoryException.class, xsqname, repositoryexception_repositoryexception_soapser);

    xsqname = new QName("http://www.atg.com/atg.repository.xml", "GetException");
    CombinedSerializer getexception_getexception_soapser = new GetException_SOAPSerializer(xsqname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    getexception_getexception_soapser = new ReferenceableSerializerImpl(false, getexception_getexception_soapser, SOAPVersion.SOAP_11);

    registerSerializer(mapping, GetException.class, xsqname, getexception_getexception_soapser);

    xsqname = new QName("http://www.atg.com/webservices", "getProductXMLByRQL");
    // The request and response wrappers are built with encodeType set to false, unlike the
    // exceptions and the array.
    CombinedSerializer getproductxmlbyrqlsei_getproductxmlbyrql_requeststruct_soapser = new GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct_SOAPSerializer(xsqname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    getproductxmlbyrqlsei_getproductxmlbyrql_requeststruct_soapser = new ReferenceableSerializerImpl(false, getproductxmlbyrqlsei_getproductxmlbyrql_requeststruct_soapser, SOAPVersion.SOAP_11);

    registerSerializer(mapping, GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct.class, xsqname, getproductxmlbyrqlsei_getproductxmlbyrql_requeststruct_soapser);

    xsqname = new QName("http://www.atg.com/webservices", "getProductXMLByRQLResponse");
    CombinedSerializer getproductxmlbyrqlsei_getproductxmlbyrql_responsestruct_soapser = new GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct_SOAPSerializer(xsqname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    getproductxmlbyrqlsei_getproductxmlbyrql_responsestruct_soapser = new ReferenceableSerializerImpl(false, getproductxmlbyrqlsei_getproductxmlbyrql_responsestruct_soapser, SOAPVersion.SOAP_11);

    registerSerializer(mapping, GetProductXMLByRQLSEI_getProductXMLByRQL_ResponseStruct.class, xsqname, getproductxmlbyrqlsei_getproductxmlbyrql_responsestruct_soapser);

    // String[] maps to ArrayOfString, a one-dimensional array of xsd:string values in which each
    // value sits in an element named item.
    xsqname = new QName("http://www.atg.com/webservices", "ArrayOfString");
    QName item_ln = new QName("", "item");
    CombinedSerializer arrayofstring_arrayofstring_ser = new ObjectArraySerializer(xsqname, true, true, "http://schemas.xmlsoap.org/soap/encoding/", item_ln, SchemaConstants.QNAME_TYPE_STRING, String.class, 1, null, SOAPVersion.SOAP_11);

    arrayofstring_arrayofstring_ser = new ReferenceableSerializerImpl(true, arrayofstring_arrayofstring_ser, SOAPVersion.SOAP_11);

    registerSerializer(mapping, String[].class, xsqname, arrayofstring_arrayofstring_ser);

    return registry;
  }

  /**
   * One object serves as both serializer and deserializer, so ser must also implement Deserializer
   * or the cast fails. The singleton factories hand out that same instance on every request.
   */
  private static void registerSerializer(TypeMapping tm, Class javaType, QName xmlType, Serializer ser)
  {
    SingletonSerializerFactory ssf = new SingletonSerializerFactory(ser);

    SingletonDeserializerFactory sdf = new SingletonDeserializerFactory((Deserializer)ser);

    tm.register(javaType, xmlType, ssf, sdf);
  }
}
