/*
 * Builds the type mapping registry for the default credit card service, starting from the standard
 * JAX-RPC registry. It adds serializers for six types: two exceptions, the request and response
 * structs, Address and BasicCreditCardInfoImpl. Every added type goes into the SOAP 1.1 encoding
 * mapping only. Each serializer is bound to a qualified XML type name and wrapped in a
 * ReferenceableSerializerImpl for SOAP 1.1. The same instance serves as both serializer and
 * deserializer.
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

public class GetDefaultCreditCardSEIService_SerializerRegistry implements SerializerConstants {

    public TypeMappingRegistry getRegistry() {

        TypeMappingRegistry registry =
            BasicService.createStandardTypeMappingRegistry();
        TypeMapping mapping =
            registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        TypeMapping mapping2000 =
            registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        TypeMapping defaultMapping = registry.getTypeMapping("");
        QName xmlType;
        CombinedSerializer ser;

        //
        // {http://www.atg.com/atg.security}SecurityException ->
        //   Exception class atg.security.SecurityException
        //
        xmlType = new QName("http://www.atg.com/atg.security", "SecurityException");
        // Exception types pass true for encodeType, as do Address and BasicCreditCardInfoImpl;
        // only the request and response structs pass false.
        ser = new SecurityException_SOAPSerializer(xmlType, true,
                                                   true,
                                                   "http://schemas.xmlsoap.org/soap/encoding/");

        // The wrapper's first argument is false here and for the two structs and
        // RepositoryException; only Address and BasicCreditCardInfoImpl pass true.
        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2000, atg.security.SecurityException.class, xmlType, ser);

        //
        // {http://www.atg.com/webservices}getDefaultCreditCard ->
        //   Bean        webservices.GetDefaultCreditCardSEI_getDefaultCreditCard_RequestStruct
        //
        xmlType = new QName("http://www.atg.com/webservices", "getDefaultCreditCard");
        // The request struct is registered under the operation name getDefaultCreditCard, so the
        // element named after the operation maps to this bean.
        ser = new GetDefaultCreditCardSEI_getDefaultCreditCard_RequestStruct_SOAPSerializer(
                xmlType, false, true,
                "http://schemas.xmlsoap.org/soap/encoding/");

        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2000, webservices.GetDefaultCreditCardSEI_getDefaultCreditCard_RequestStruct.class, xmlType, ser);

        //
        // {http://www.atg.com/webservices}getDefaultCreditCardResponse ->
        //   Bean        webservices.GetDefaultCreditCardSEI_getDefaultCreditCard_ResponseStruct
        //
        xmlType = new QName("http://www.atg.com/webservices", "getDefaultCreditCardResponse");
        // The response struct uses the operation name plus "Response", matching the element that
        // carries the returned card.
        ser = new GetDefaultCreditCardSEI_getDefaultCreditCard_ResponseStruct_SOAPSerializer(
                xmlType, false, true,
                "http://schemas.xmlsoap.org/soap/encoding/");

        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2000, webservices.GetDefaultCreditCardSEI_getDefaultCreditCard_ResponseStruct.class, xmlType, ser);

        //
        // {http://www.atg.com/atg.core.util}Address ->
        //   Bean        atg.core.util.Address
        //
        xmlType = new QName("http://www.atg.com/atg.core.util", "Address");
        ser = new Address_SOAPSerializer(
                xmlType, true, true,
                "http://schemas.xmlsoap.org/soap/encoding/");

        // One of the two registrations wrapped with true; the other is BasicCreditCardInfoImpl
        // below.
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2000, atg.core.util.Address.class, xmlType, ser);

        //
        // {http://www.atg.com/atg.payment.creditcard}BasicCreditCardInfoImpl ->
        //   Bean        atg.payment.creditcard.BasicCreditCardInfoImpl
        //
        xmlType = new QName("http://www.atg.com/atg.payment.creditcard", "BasicCreditCardInfoImpl");
        ser = new BasicCreditCardInfoImpl_SOAPSerializer(
                xmlType, true, true,
                "http://schemas.xmlsoap.org/soap/encoding/");

        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2000, atg.payment.creditcard.BasicCreditCardInfoImpl.class, xmlType, ser);

        //
        // {http://www.atg.com/atg.repository}RepositoryException ->
        //   Exception class atg.repository.RepositoryException
        //
        xmlType = new QName("http://www.atg.com/atg.repository", "RepositoryException");
        ser = new RepositoryException_SOAPSerializer(xmlType, true,
                                                     true,
                                                     "http://schemas.xmlsoap.org/soap/encoding/");

        ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping2000, atg.repository.RepositoryException.class, xmlType, ser);


        // The returned registry still holds all the standard mappings, with these six entries
        // added to the SOAP 1.1 encoding mapping.
        return registry;
    }

    /** A utility method to register a serializer */
    private static void registerSerializer
        (TypeMapping mapping, Class javaType, QName xmlType, Serializer ser)
    {
        // One serializer instance backs both factories, so reading and writing a type share it.
        // The cast to Deserializer holds for every caller here because each passes a
        // CombinedSerializer.
        mapping.register(javaType, xmlType,
            new SingletonSerializerFactory(ser),
            new SingletonDeserializerFactory((Deserializer)ser));
    }

}
