/*
 * Builds the type mapping registry for the setDefaultCreditCard service, starting from the
 * standard registry. It adds serializers for six types under the SOAP 1.1 encoding mapping. Each
 * type gets its generated serializer keyed by its XML type name and wrapped in a
 * ReferenceableSerializerImpl. One helper registers each of them, using the same object for both
 * directions. New serializer objects are created on every call.
 */
package webservices;

import atg.core.util.Address;
import atg.core.util.Address_SOAPSerializer;
import atg.payment.creditcard.BasicCreditCardInfoImpl;
import atg.payment.creditcard.BasicCreditCardInfoImpl_SOAPSerializer;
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

public class SetDefaultCreditCardSEIService_SerializerRegistry implements SerializerConstants {
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        // Only this SOAP 1.1 encoding mapping receives the registrations below.
        TypeMapping gen_type_mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");
        CombinedSerializer ser = null;

        // type {http://www.atg.com/atg.core.util}Address
        QName qname = new QName("http://www.atg.com/atg.core.util", "Address");
        // The data and exception types are built with encodeType true; the request and response
        // wrappers below pass false.
        ser = new Address_SOAPSerializer(qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        // The wrapper's first flag is true here and for the credit card type, and false for the
        // two exceptions and the two operation wrappers.
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(gen_type_mapping, Address.class, qname, ser);

        // type {http://www.atg.com/atg.security}SecurityException
        qname = new QName("http://www.atg.com/atg.security", "SecurityException");
        ser = new SecurityException_SOAPSerializer(qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(gen_type_mapping, atg.security.SecurityException.class, qname, ser);

        // type {http://www.atg.com/atg.repository}RepositoryException
        qname = new QName("http://www.atg.com/atg.repository", "RepositoryException");
        ser = new RepositoryException_SOAPSerializer(qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(gen_type_mapping, RepositoryException.class, qname, ser);

        // type {http://www.atg.com/atg.payment.creditcard}BasicCreditCardInfoImpl
        qname = new QName("http://www.atg.com/atg.payment.creditcard", "BasicCreditCardInfoImpl");
        ser = new BasicCreditCardInfoImpl_SOAPSerializer(qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(gen_type_mapping, BasicCreditCardInfoImpl.class, qname, ser);

        // type {http://www.atg.com/webservices}setDefaultCreditCardResponse
        qname = new QName("http://www.atg.com/webservices", "setDefaultCreditCardResponse");
        // The response and request wrapper structs are keyed in the service namespace by the
        // operation's element names.
        ser = new SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct_SOAPSerializer(qname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(gen_type_mapping, SetDefaultCreditCardSEI_setDefaultCreditCard_ResponseStruct.class, qname, ser);

        // type {http://www.atg.com/webservices}setDefaultCreditCard
        qname = new QName("http://www.atg.com/webservices", "setDefaultCreditCard");
        ser = new SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct_SOAPSerializer(qname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(gen_type_mapping, SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct.class, qname, ser);

        return registry;
    }

    /**
     * The single object is cast to Deserializer, so every serializer passed here must implement
     * both roles, as the CombinedSerializer instances above do. The singleton factories hand out
     * that same shared instance.
     */
    private static void registerSerializer(TypeMapping m,
        Class javaType,
        QName xmlType,
        Serializer ser) {
        // Each Java class is bound to its XML type name in both directions, so a lookup by either
        // finds the same serializer.
        m.register(javaType, xmlType,
            new SingletonSerializerFactory(ser),
            new SingletonDeserializerFactory((Deserializer) ser));
    }

}
