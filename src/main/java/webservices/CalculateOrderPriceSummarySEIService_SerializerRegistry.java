/*
 * Builds the type mapping registry used to encode and decode the order price summary SOAP call. It
 * starts from the standard registry and adds one serializer for each type the call can carry.
 * These are the request and response wrapper structs, the OrderPriceSummary result, the shipping
 * and item summaries, arrays of those summaries, and the two declared exceptions. Each serializer
 * is wrapped for SOAP 1.1 and registered under its Java class and XML type name, and one instance
 * serves both writing and reading. Every call creates fresh serializer instances.
 */
package webservices;

import atg.commerce.pricing.PricingException;
import atg.commerce.pricing.PricingException_SOAPSerializer;
import atg.commerce.pricing.result.ItemPriceSummary;
import atg.commerce.pricing.result.ItemPriceSummary_SOAPSerializer;
import atg.commerce.pricing.result.OrderPriceSummary;
import atg.commerce.pricing.result.OrderPriceSummary_SOAPSerializer;
import atg.commerce.pricing.result.ShippingPriceSummary;
import atg.commerce.pricing.result.ShippingPriceSummary_SOAPSerializer;
import atg.security.SecurityException_SOAPSerializer;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ObjectArraySerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class CalculateOrderPriceSummarySEIService_SerializerRegistry implements SerializerConstants {
    /**
     * Each block below follows the same steps: build a QName in one of the namespaces, create the
     * type's serializer with the SOAP 1.1 encoding style, wrap it for SOAP 1.1, then register it
     * in ns1_tm.
     */
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry ns1_registry = BasicService.createStandardTypeMappingRegistry();
        TypeMapping ns1_tm = null;
        ns1_registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");

        // Only this SOAP 1.1 encoding mapping receives registrations; the mappings fetched on the
        // lines around it are not changed here.
        ns1_tm = ns1_registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");

        ns1_registry.getTypeMapping("");

        // Four namespaces keep the service's own request and response elements apart from the
        // pricing result, pricing and security types.
        String ns1_ns = "http://www.atg.com/webservices";
        String ns3_ns = "http://www.atg.com/atg.commerce.pricing.result";
        String ns4_ns = "http://www.atg.com/atg.commerce.pricing";
        String ns5_ns = "http://www.atg.com/atg.security";

        // The response struct is keyed by the element name calculateOrderPriceSummaryResponse in
        // the service namespace, not by a type name in the result namespace.
        QName ns6_calculateOrderPriceSummaryResponse_QNAME = new QName(ns1_ns, "calculateOrderPriceSummaryResponse");

        //Register XMLType for the RMI Class name "CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct"
        Object ns6_u_SOAPSerializer = new CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct_SOAPSerializer(ns6_calculateOrderPriceSummaryResponse_QNAME,
                false, true,
                "http://schemas.xmlsoap.org/soap/encoding/");

        // The flag given to ReferenceableSerializerImpl is false for the two wrapper structs and
        // the two exceptions, and true for the summary types and their arrays.
        ns6_u_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, (com.sun.xml.rpc.encoding.CombinedSerializer) ns6_u_SOAPSerializer, SOAPVersion.SOAP_11);

        registerSerializer(ns1_tm,
                CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_ResponseStruct.class,
                ns6_calculateOrderPriceSummaryResponse_QNAME,
                (Serializer) ns6_u_SOAPSerializer);

        // Arrays hold their entries in unqualified item elements, each typed as the summary type
        // in the result namespace.
        QName ArrayOfShippingPriceSummary_QNAME = new QName(ns3_ns, "ArrayOfShippingPriceSummary");
        QName ArrayOfShippingPriceSummary_myArrayWrappedItem_QNAME = new QName("", "item");
        QName ShippingPriceSummary_QNAME = new QName("http://www.atg.com/atg.commerce.pricing.result", "ShippingPriceSummary");

        ObjectArraySerializer ArrayOfShippingPriceSummary_myArraySerializer = new ObjectArraySerializer(
                ArrayOfShippingPriceSummary_QNAME,
                true,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/",
                ArrayOfShippingPriceSummary_myArrayWrappedItem_QNAME,
                ShippingPriceSummary_QNAME,
                ShippingPriceSummary.class,
                1, null,
                SOAPVersion.SOAP_11);

        // Registered under ShippingPriceSummary[] so that a Java array of shipping summaries maps
        // to ArrayOfShippingPriceSummary.
        Serializer ArrayOfShippingPriceSummary_Serializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, ArrayOfShippingPriceSummary_myArraySerializer, SOAPVersion.SOAP_11);

        registerSerializer(ns1_tm,
                ShippingPriceSummary[].class,
                ArrayOfShippingPriceSummary_QNAME,
                ArrayOfShippingPriceSummary_Serializer);

        // Built the same way as the shipping array, differing only in names and component class.
        QName ns7_ArrayOfItemPriceSummary_QNAME = new QName(ns3_ns, "ArrayOfItemPriceSummary");
        QName ns7_ArrayOfItemPriceSummary_myArrayWrappedItem_QNAME = new QName("", "item");
        QName ns7_ItemPriceSummary_QNAME = new QName(ns3_ns, "ItemPriceSummary");

        ObjectArraySerializer ns7_ArrayOfItemPriceSummary_myArraySerializer = new ObjectArraySerializer(
                ns7_ArrayOfItemPriceSummary_QNAME,
                true,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/",
                ns7_ArrayOfItemPriceSummary_myArrayWrappedItem_QNAME,
                ns7_ItemPriceSummary_QNAME,
                ItemPriceSummary.class,
                1, null, SOAPVersion.SOAP_11);

        Serializer ns7_ArrayOfItemPriceSummary_Serializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, ns7_ArrayOfItemPriceSummary_myArraySerializer, SOAPVersion.SOAP_11);

        // Registered under ItemPriceSummary[] so that a Java array of item summaries maps to
        // ArrayOfItemPriceSummary.
        registerSerializer(ns1_tm,
                ItemPriceSummary[].class,
                ns7_ArrayOfItemPriceSummary_QNAME,
                ns7_ArrayOfItemPriceSummary_Serializer);

        // SecurityException and PricingException, the two application exceptions declared by the
        // service interface, each get a serializer in their own namespace.
        QName ns8_SecurityException_QNAME = new QName(ns5_ns, "SecurityException");

        //Register XMLType for the RMI Class name "atg.security.SecurityException"
        Object ns8_u_SOAPSerializer = new SecurityException_SOAPSerializer(ns8_SecurityException_QNAME, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

        ns8_u_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, (CombinedSerializer) ns8_u_SOAPSerializer, SOAPVersion.SOAP_11);

        registerSerializer(ns1_tm,
                atg.security.SecurityException.class,
                ns8_SecurityException_QNAME,
                (Serializer) ns8_u_SOAPSerializer);

        // OrderPriceSummary is the type returned by the service interface's method.
        QName ns9_OrderPriceSummary_QNAME = new QName(ns3_ns, "OrderPriceSummary");

        //Register XMLType for the RMI Class name "OrderPriceSummary"
        Object ns9_u_SOAPSerializer = new OrderPriceSummary_SOAPSerializer(ns9_OrderPriceSummary_QNAME, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

        ns9_u_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, (CombinedSerializer) ns9_u_SOAPSerializer, SOAPVersion.SOAP_11);

        registerSerializer(ns1_tm,
                OrderPriceSummary.class,
                ns9_OrderPriceSummary_QNAME,
                (Serializer) ns9_u_SOAPSerializer);

        // The request struct is keyed by the operation element calculateOrderPriceSummary in the
        // service namespace, paired with the response element registered above.
        QName ns10_calculateOrderPriceSummary_QNAME = new QName(ns1_ns, "calculateOrderPriceSummary");

        //Register XMLType for the RMI Class name "CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct"
        Object ns10_u_SOAPSerializer = new CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct_SOAPSerializer(ns10_calculateOrderPriceSummary_QNAME, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

        ns10_u_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, (CombinedSerializer) ns10_u_SOAPSerializer, SOAPVersion.SOAP_11);

        registerSerializer(ns1_tm,
                CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_RequestStruct.class,
                ns10_calculateOrderPriceSummary_QNAME,
                (Serializer) ns10_u_SOAPSerializer);

        QName ns11_PricingException_QNAME = new QName(ns4_ns, "PricingException");

        //Register XMLType for the RMI Class name "PricingException"
        Object ns11_u_SOAPSerializer = new PricingException_SOAPSerializer(ns11_PricingException_QNAME, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

        ns11_u_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, (CombinedSerializer) ns11_u_SOAPSerializer, SOAPVersion.SOAP_11);

        registerSerializer(ns1_tm,
                PricingException.class,
                ns11_PricingException_QNAME,
                (Serializer) ns11_u_SOAPSerializer);

        // This QName equals ShippingPriceSummary_QNAME used as the array's element type above,
        // since both use the result namespace and the same local name.
        QName ns12_ShippingPriceSummary_QNAME = new QName(ns3_ns, "ShippingPriceSummary");

        //Register XMLType for the RMI Class name "ShippingPriceSummary"
        Object ns12_u_SOAPSerializer = new ShippingPriceSummary_SOAPSerializer(ns12_ShippingPriceSummary_QNAME, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

        ns12_u_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, (CombinedSerializer) ns12_u_SOAPSerializer, SOAPVersion.SOAP_11);

        registerSerializer(ns1_tm,
                ShippingPriceSummary.class,
                ns12_ShippingPriceSummary_QNAME,
                (Serializer) ns12_u_SOAPSerializer);

        // This QName equals the item array's element type QName, ns7_ItemPriceSummary_QNAME, built
        // from the same namespace and local name.
        QName ns13_ItemPriceSummary_QNAME = new QName(ns3_ns, "ItemPriceSummary");

        //Register XMLType for the RMI Class name "ItemPriceSummary"
        Object ns13_u_SOAPSerializer = new ItemPriceSummary_SOAPSerializer(ns13_ItemPriceSummary_QNAME, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

        ns13_u_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, (CombinedSerializer) ns13_u_SOAPSerializer, SOAPVersion.SOAP_11);

        registerSerializer(ns1_tm,
                ItemPriceSummary.class,
                ns13_ItemPriceSummary_QNAME,
                (Serializer) ns13_u_SOAPSerializer);

        // The standard mappings created at the start remain alongside the added ones.
        return ns1_registry;
    }

    /**
     * Binds one class and one XML type to a serializer for both directions. The singleton
     * factories hand out the given instance, so that one object is shared by every use of the
     * mapping. It must also implement Deserializer, or the cast throws ClassCastException.
     */
    private static void registerSerializer(TypeMapping typeMapping,
        Class clazz,
        QName qName,
        Serializer serializer)  {

        typeMapping.register(
            clazz,
            qName,
            new SingletonSerializerFactory(serializer),
            new SingletonDeserializerFactory((Deserializer)serializer));
    }
}
