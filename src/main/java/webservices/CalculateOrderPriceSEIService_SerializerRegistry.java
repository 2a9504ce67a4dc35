/*
 * Builds the JAX-RPC type mapping registry for the calculateOrderPrice service, so that its
 * request and response structs, the pricing result objects, their arrays and two exception types
 * can be written and read as SOAP 1.1 encoded XML. getRegistry starts from the standard registry,
 * takes its SOAP 1.1 encoding mapping and adds one entry per Java class, each bound to an XML
 * QName. Every entry takes the same three steps: build a type-specific serializer, wrap it in
 * ReferenceableSerializerImpl, then register that wrapper through singleton serializer and
 * deserializer factories. No state is kept between calls, and each call returns a newly built
 * registry.
 */
package webservices;

import atg.commerce.pricing.PricingException;
import atg.commerce.pricing.PricingException_SOAPSerializer;
import atg.commerce.pricing.result.DetailedItemPrice;
import atg.commerce.pricing.result.DetailedItemPrice_SOAPSerializer;
import atg.commerce.pricing.result.ItemPrice;
import atg.commerce.pricing.result.ItemPrice_SOAPSerializer;
import atg.commerce.pricing.result.OrderPrice;
import atg.commerce.pricing.result.OrderPrice_SOAPSerializer;
import atg.commerce.pricing.result.PriceAdjustment;
import atg.commerce.pricing.result.PriceAdjustment_SOAPSerializer;
import atg.commerce.pricing.result.ShippingPrice;
import atg.commerce.pricing.result.ShippingPriceSubtotal;
import atg.commerce.pricing.result.ShippingPriceSubtotal_SOAPSerializer;
import atg.commerce.pricing.result.ShippingPrice_SOAPSerializer;
import atg.commerce.pricing.result.TaxPrice;
import atg.commerce.pricing.result.TaxPrice_SOAPSerializer;
import atg.security.SecurityException_SOAPSerializer;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ObjectArraySerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class CalculateOrderPriceSEIService_SerializerRegistry
    implements SerializerConstants
{
    
    /**
     * Registers fifteen custom types on top of the standard ones: nine pricing and struct types,
     * four arrays and two exceptions. Code that needs the pricing classes on the wire must be
     * given this registry.
     */
    public TypeMappingRegistry getRegistry() {
        
        // Custom entries are added to the standard registry rather than to an empty one, so the
        // built-in mappings stay available alongside them.
        TypeMappingRegistry registry = 
            BasicService.createStandardTypeMappingRegistry();
        
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        // Every registration below goes into this SOAP 1.1 encoding mapping. That matches the
        // encoding style string and SOAPVersion.SOAP_11 that each serializer is given.
        TypeMapping mapping = 
          registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");
        // Reused for each type: it first holds the type-specific serializer, then the wrapper
        // around it, and only the wrapper is registered.
        CombinedSerializer s;
        
        // Register ShippingPriceSubtotal serializer
        QName ns11_ShippingPriceSubtotal_QNAME = 
            new QName("http://www.atg.com/atg.commerce.pricing.result", 
                      "ShippingPriceSubtotal");
        // The serializer is built with the same QName that is passed to mapping.register, which
        // keeps the serializer's type and the mapping key in step.
        s = new ShippingPriceSubtotal_SOAPSerializer(ns11_ShippingPriceSubtotal_QNAME,
                                                     true, true, 
                                                     "http://schemas.xmlsoap.org/soap/encoding/");
        // Only this wrapper is handed out by the factories; the inner serializer is reached solely
        // through it.
        s =
          new ReferenceableSerializerImpl(true, s, 
                                          SOAPVersion.SOAP_11);
        // Singleton factories return this one wrapper instance, so serialization and
        // deserialization of ShippingPriceSubtotal share a single object.
        mapping.register(ShippingPriceSubtotal.class, 
                           ns11_ShippingPriceSubtotal_QNAME, 
                           new SingletonSerializerFactory(s), 
                           new SingletonDeserializerFactory(s));
        
        // Register TaxPrice serializer
        QName ns11_TaxPrice_QNAME = 
            new QName("http://www.atg.com/atg.commerce.pricing.result", 
                      "TaxPrice");
        // Same pattern for TaxPrice in the pricing result namespace. Changing the namespace or
        // local name here changes the XML type that clients must send and expect.
        s = new TaxPrice_SOAPSerializer(ns11_TaxPrice_QNAME, true, true, 
                                        "http://schemas.xmlsoap.org/soap/encoding/");
        s =
          new ReferenceableSerializerImpl(true, s, 
                                          SOAPVersion.SOAP_11);
        mapping.register(TaxPrice.class, ns11_TaxPrice_QNAME, 
                           new SingletonSerializerFactory(s), 
                           new SingletonDeserializerFactory(s));
        
        // Register CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct serializer
        QName ns11_calculateOrderPriceResponse_QNAME = 
            new QName("http://www.atg.com/webservices", 
                      "calculateOrderPriceResponse");
        // Unlike the pricing result types, the response struct passes false as its first flag, and
        // its QName lives in the webservices namespace instead of the pricing result one.
        s = new CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct_SOAPSerializer(ns11_calculateOrderPriceResponse_QNAME,
                                                                                         false, 
                                                                                         true, 
                                                                                         "http://schemas.xmlsoap.org/soap/encoding/");
        // The wrapper's first argument is false here, as it is for the request struct and both
        // exception types, while every pricing result type and array wrapper passes true.
        s =
          new ReferenceableSerializerImpl(false, s, 
                                          SOAPVersion.SOAP_11);
        // The local name calculateOrderPriceResponse ties this struct to the response element of
        // the operation in the webservices namespace.
        mapping.register(CalculateOrderPriceSEI_calculateOrderPrice_ResponseStruct.class, 
                           ns11_calculateOrderPriceResponse_QNAME, 
                           new SingletonSerializerFactory(s), 
                           new SingletonDeserializerFactory(s));
        
        // Register DetailedItemPrice serializer
        QName ns11_DetailedItemPrice_QNAME = 
            new QName("http://www.atg.com/atg.commerce.pricing.result", 
                      "DetailedItemPrice");
        // DetailedItemPrice gets its own serializer, which the ArrayOfDetailedItemPrice entry
        // below relies on for its elements.
        s = new DetailedItemPrice_SOAPSerializer(ns11_DetailedItemPrice_QNAME,
                                                 true, true, 
                                                 "http://schemas.xmlsoap.org/soap/encoding/");
        s =
          new ReferenceableSerializerImpl(true, s, 
                                          SOAPVersion.SOAP_11);
        mapping.register(DetailedItemPrice.class, 
                           ns11_DetailedItemPrice_QNAME, 
                           new SingletonSerializerFactory(s), 
                           new SingletonDeserializerFactory(s));
        
        // Register ArrayOfDetailedItemPrice
        QName ns11_ArrayOfDetailedItemPrice_QNAME = 
            new QName("http://www.atg.com/atg.commerce.pricing.result", 
                      "ArrayOfDetailedItemPrice");
        // The inner name has an empty namespace, so each array element is written as an
        // unqualified item element.
        QName ns11_ArrayOfDetailedItemPrice_innerName_QNAME = 
            new QName("", "item");
        // No element serializer is passed in; elements are matched by this DetailedItemPrice QName
        // and class, which must equal the DetailedItemPrice registration above. The value 1
        // matches the one-dimensional DetailedItemPrice[] class registered below.
        s = new ObjectArraySerializer(ns11_ArrayOfDetailedItemPrice_QNAME,
                                      true, true, "http://schemas.xmlsoap.org/soap/encoding/", 
                                      ns11_ArrayOfDetailedItemPrice_innerName_QNAME,
                                      new QName("http://www.atg.com/atg.commerce.pricing.result",
                                                "DetailedItemPrice"), 
                                      DetailedItemPrice.class, 1, 
                                      null, SOAPVersion.SOAP_11);
        s =
          new ReferenceableSerializerImpl(true, s, 
                                          SOAPVersion.SOAP_11);
        // The key is the array class, so a DetailedItemPrice[] value selects this entry, not the
        // single-element one.
        mapping.register(DetailedItemPrice[].class, 
                           ns11_ArrayOfDetailedItemPrice_QNAME, 
                           new SingletonSerializerFactory(s), 
                           new SingletonDeserializerFactory(s));
        
        // Register CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct serializer
        QName ns11_calculateOrderPrice_QNAME = 
            new QName("http://www.atg.com/webservices", 
                      "calculateOrderPrice");
        // The request struct takes the bare operation name calculateOrderPrice as its QName, so an
        // incoming body element of that name is read into
        // CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct.
        s = new CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct_SOAPSerializer(ns11_calculateOrderPrice_QNAME,
                                                                                        false, 
                                                                                        true, 
                                                                                        "http://schemas.xmlsoap.org/soap/encoding/");
        s =
          new ReferenceableSerializerImpl(false, s, 
                                          SOAPVersion.SOAP_11);
        // Both factories share one wrapper, the same pattern as the response struct above.
        mapping.register(CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct.class, 
                           ns11_calculateOrderPrice_QNAME, 
                           new SingletonSerializerFactory(s), 
                           new SingletonDeserializerFactory(s));
        
        // Register ArrayOfPriceAdjustment
        QName ns11_ArrayOfPriceAdjustment_QNAME = 
            new QName("http://www.atg.com/atg.commerce.pricing.result", 
                      "ArrayOfPriceAdjustment");
        QName ns11_ArrayOfPriceAdjustment_innerName_QNAME = 
            new QName("", "item");
        // The array serializer gets only the element QName and class, not a serializer. Its
        // registration therefore does not depend on order, and here it comes before
        // PriceAdjustment itself.
        s = new ObjectArraySerializer(ns11_ArrayOfPriceAdjustment_QNAME,
                                      true, true, "http://schemas.xmlsoap.org/soap/encoding/", 
                                      ns11_ArrayOfPriceAdjustment_innerName_QNAME,
                                      new QName("http://www.atg.com/atg.commerce.pricing.result",
                                                "PriceAdjustment"), 
                                      PriceAdjustment.class, 1, 
                                      null, SOAPVersion.SOAP_11);
        s =
          new ReferenceableSerializerImpl(true, s, 
                                          SOAPVersion.SOAP_11);
        mapping.register(PriceAdjustment[].class, 
                           ns11_ArrayOfPriceAdjustment_QNAME, 
                           new SingletonSerializerFactory(s), 
                           new SingletonDeserializerFactory(s));
        
        // Register ItemPrice serializer
        QName ns11_ItemPrice_QNAME = 
            new QName("http://www.atg.com/atg.commerce.pricing.result", 
                      "ItemPrice");
        // ItemPrice is registered apart from DetailedItemPrice, with its own QName and serializer,
        // and the ArrayOfItemPrice entry at the end refers to it.
        s = new ItemPrice_SOAPSerializer(ns11_ItemPrice_QNAME, true, true, 
                                         "http://schemas.xmlsoap.org/soap/encoding/");
        s =
          new ReferenceableSerializerImpl(true, s, 
                                          SOAPVersion.SOAP_11);
        mapping.register(ItemPrice.class, ns11_ItemPrice_QNAME, 
                           new SingletonSerializerFactory(s), 
                           new SingletonDeserializerFactory(s));
        
        // Register OrderPrice serializer
        QName ns11_OrderPrice_QNAME = 
            new QName("http://www.atg.com/atg.commerce.pricing.result", 
                      "OrderPrice");
        // OrderPrice is the type that the service implementation's calculateOrderPrice returns,
        // and this QName in the pricing result namespace names it on the wire.
        s = new OrderPrice_SOAPSerializer(ns11_OrderPrice_QNAME, true, true, 
                                          "http://schemas.xmlsoap.org/soap/encoding/");
        s =
          new ReferenceableSerializerImpl(true, s, 
                                          SOAPVersion.SOAP_11);
        mapping.register(OrderPrice.class, ns11_OrderPrice_QNAME, 
                           new SingletonSerializerFactory(s), 
                           new SingletonDeserializerFactory(s));
        
        // Register SecurityException serializer
        QName ns11_SecurityException_QNAME = 
            new QName("http://www.atg.com/atg.security", 
                      "SecurityException");
        // This exception's QName uses the atg.security namespace, not the pricing one. It is the
        // type thrown on access denial in the service implementation.
        s = new SecurityException_SOAPSerializer(ns11_SecurityException_QNAME,
                                                 true, true, 
                                                 "http://schemas.xmlsoap.org/soap/encoding/");
        // Like the other exception and the two structs, its wrapper receives false as the first
        // argument.
        s =
          new ReferenceableSerializerImpl(false, s, 
                                          SOAPVersion.SOAP_11);
        mapping.register(atg.security.SecurityException.class, 
                           ns11_SecurityException_QNAME, 
                           new SingletonSerializerFactory(s), 
                           new SingletonDeserializerFactory(s));
        
        // Register ArrayOfShippingPrice
        QName ns11_ArrayOfShippingPrice_QNAME = 
            new QName("http://www.atg.com/atg.commerce.pricing.result", 
                      "ArrayOfShippingPrice");
        QName ns11_ArrayOfShippingPrice_innerName_QNAME = 
            new QName("", "item");
        // Built like the other arrays: unqualified item elements, the ShippingPrice QName and
        // class for each element, and a value of 1 for a one-dimensional ShippingPrice[].
        s = new ObjectArraySerializer(ns11_ArrayOfShippingPrice_QNAME,
                                      true, true, "http://schemas.xmlsoap.org/soap/encoding/", 
                                      ns11_ArrayOfShippingPrice_innerName_QNAME,
                                      new QName("http://www.atg.com/atg.commerce.pricing.result",
                                                "ShippingPrice"), 
                                      ShippingPrice.class, 1, 
                                      null, SOAPVersion.SOAP_11);
        s =
          new ReferenceableSerializerImpl(true, s, 
                                          SOAPVersion.SOAP_11);
        mapping.register(ShippingPrice[].class, 
                           ns11_ArrayOfShippingPrice_QNAME, 
                           new SingletonSerializerFactory(s), 
                           new SingletonDeserializerFactory(s));
        
        // Register PricingException serializer
        QName ns11_PricingException_QNAME = 
            new QName("http://www.atg.com/atg.commerce.pricing", 
                      "PricingException");
        // PricingException sits in the atg.commerce.pricing namespace. Together with
        // SecurityException, it is one of the two exception types that calculateOrderPrice
        // declares besides RemoteException.
        s = new PricingException_SOAPSerializer(ns11_PricingException_QNAME,
                                                true, true, 
                                                "http://schemas.xmlsoap.org/soap/encoding/");
        s =
          new ReferenceableSerializerImpl(false, s, 
                                          SOAPVersion.SOAP_11);
        mapping.register(PricingException.class, 
                           ns11_PricingException_QNAME, 
                           new SingletonSerializerFactory(s), 
                           new SingletonDeserializerFactory(s));
        
        // Register PriceAdjustment serializer
        QName ns11_PriceAdjustment_QNAME = 
            new QName("http://www.atg.com/atg.commerce.pricing.result", 
                      "PriceAdjustment");
        // PriceAdjustment is registered after its array type, which is why that array matches
        // elements by QName and class instead of holding a serializer.
        s = new PriceAdjustment_SOAPSerializer(ns11_PriceAdjustment_QNAME,
                                               true, true, 
                                               "http://schemas.xmlsoap.org/soap/encoding/");
        s =
          new ReferenceableSerializerImpl(true, s, 
                                          SOAPVersion.SOAP_11);
        mapping.register(PriceAdjustment.class, 
                           ns11_PriceAdjustment_QNAME, 
                           new SingletonSerializerFactory(s), 
                           new SingletonDeserializerFactory(s));
        
        // Register ShippingPrice serializer
        QName ns11_ShippingPrice_QNAME = 
            new QName("http://www.atg.com/atg.commerce.pricing.result", 
                      "ShippingPrice");
        // ShippingPrice is registered separately from ShippingPriceSubtotal, with a distinct
        // QName, so each class maps to its own XML type.
        s = new ShippingPrice_SOAPSerializer(ns11_ShippingPrice_QNAME,
                                             true, true, 
                                             "http://schemas.xmlsoap.org/soap/encoding/");
        s =
          new ReferenceableSerializerImpl(true, s, 
                                          SOAPVersion.SOAP_11);
        mapping.register(ShippingPrice.class, 
                           ns11_ShippingPrice_QNAME, 
                           new SingletonSerializerFactory(s), 
                           new SingletonDeserializerFactory(s));
        
        // Register ArrayOfItemPrice
        QName ns11_ArrayOfItemPrice_QNAME = 
            new QName("http://www.atg.com/atg.commerce.pricing.result", 
                      "ArrayOfItemPrice");
        QName ns11_ArrayOfItemPrice_innerName_QNAME = 
            new QName("", "item");
        // The last array follows the same pattern, with ItemPrice elements matched by the
        // ItemPrice QName and class registered above.
        s = new ObjectArraySerializer(ns11_ArrayOfItemPrice_QNAME,
                                      true, true, "http://schemas.xmlsoap.org/soap/encoding/", 
                                      ns11_ArrayOfItemPrice_innerName_QNAME,
                                      new QName("http://www.atg.com/atg.commerce.pricing.result",
                                                "ItemPrice"), 
                                      ItemPrice.class, 1, 
                                      null, SOAPVersion.SOAP_11);
        s =
          new ReferenceableSerializerImpl(true, s, 
                                          SOAPVersion.SOAP_11);
        mapping.register(ItemPrice[].class, 
                           ns11_ArrayOfItemPrice_QNAME, 
                           new SingletonSerializerFactory(s), 
                           new SingletonDeserializerFactory(s));
        
        // The returned registry holds the standard mappings plus the fifteen entries above in its
        // SOAP 1.1 encoding mapping.
        return registry;
    }
}
