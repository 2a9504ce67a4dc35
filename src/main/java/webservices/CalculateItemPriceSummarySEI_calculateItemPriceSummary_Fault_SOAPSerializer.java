/*
 * Converts the fault detail of the calculateItemPriceSummary operation between SOAP-encoded XML
 * and the two exceptions it can carry, atg.commerce.pricing.PricingException and
 * atg.security.SecurityException. initialize must run first, because it looks up in the type
 * mapping registry the per-exception serializers that both directions use. On reading,
 * deserializeDetail inspects the first entry inside the detail element and hands it to the
 * matching exception serializer. Any entry it does not recognise is passed to the inherited
 * generic handling. On writing, serializeDetail picks the serializer by the runtime class of the
 * detail object and wraps its output in a detail element.
 */
package webservices;

import atg.commerce.pricing.PricingException;

import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;

/** <p>The serializer class for the
  * CalculateItemPriceSummarySEI_calculateItemPriceSummary_Fault object.
  */
public 
class CalculateItemPriceSummarySEI_calculateItemPriceSummary_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{
    /**
     * Element name a SecurityException entry carries inside the detail, compared against the name
     * of the first detail entry when reading and used as the element name when writing.
     */
    private static final
    javax.xml.namespace.QName ns1_SecurityException_QNAME = 
        new javax.xml.namespace.QName("http://www.atg.com/webservices", 
                                      "SecurityException");
    /**
     * Schema type of SecurityException, used only as the key for the registry lookup in
     * initialize.
     */
    private static final
    javax.xml.namespace.QName ns2_SecurityException_TYPE_QNAME = 
        new javax.xml.namespace.QName("http://www.atg.com/atg.security", 
                                      "SecurityException");
    /**
     * Combined serializer for SecurityException; null until initialize runs. Reading goes through
     * this one, and its getXmlType is compared with the entry's declared type.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer 
        ns2_mySecurityException_SOAPSerializer;
    /**
     * Innermost serializer unwrapped from the combined one. The write path calls it directly, and
     * the read path tests it for array support.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer 
        ns2_mySecurityException_SOAPSerializer_Serializer;
    private static final
    javax.xml.namespace.QName ns1_PricingException_QNAME = 
        new javax.xml.namespace.QName("http://www.atg.com/webservices", 
                                      "PricingException");
    private static final
    javax.xml.namespace.QName ns3_PricingException_TYPE_QNAME = 
        new javax.xml.namespace.QName("http://www.atg.com/atg.commerce.pricing", 
                                      "PricingException");
    /**
     * Same pairing as the SecurityException fields: the outer serializer reads PricingException
     * entries, and the inner one writes them and is checked for array support.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer 
        ns3_myPricingException_SOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer 
        ns3_myPricingException_SOAPSerializer_Serializer;
    /**
     * Member slots passed to registerWithMemberState so that a deferred exception value is later
     * placed in the right position by the fault builder.
     */
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
    private static final 
    int ATG_COMMERCE_PRICING_PRICINGEXCEPTION_INDEX = 1;
    
    public 
    CalculateItemPriceSummarySEI_calculateItemPriceSummary_Fault_SOAPSerializer(boolean encodeType,
                                                                                boolean isNullable) {
        super(encodeType,
              isNullable);
    }
    
    /**
     * Resolves both exception serializers by Java class and schema type under the SOAP encoding
     * style. Until this has run, the serializer fields are null and both detail methods would fail
     * on their first use of them.
     */
    public 
    void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception
    {
        // Lets the base fault serializer set up its own serializers before this class adds the
        // exception-specific ones.
        super.initialize(registry);
        ns2_mySecurityException_SOAPSerializer = 
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                               atg.security.SecurityException.class,
                                                                               ns2_SecurityException_TYPE_QNAME);
        ns2_mySecurityException_SOAPSerializer_Serializer = 
          ns2_mySecurityException_SOAPSerializer.getInnermostSerializer();
        ns3_myPricingException_SOAPSerializer = 
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                               PricingException.class,
                                                                               ns3_PricingException_TYPE_QNAME);
        ns3_myPricingException_SOAPSerializer_Serializer = 
          ns3_myPricingException_SOAPSerializer.getInnermostSerializer();
    }
    
    /**
     * Reads one recognised detail entry and returns either the deserialized exception or, when the
     * value cannot be built yet, the deserialization state that will complete it. Only the first
     * entry decides the result, and any further entries are skipped. If the name matches but the
     * declared type does not, control falls through to the generic handling, just as for an
     * unknown name.
     */
    protected
    Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState 
                               state,
                             com.sun.xml.rpc.streaming.XMLReader reader,
                             com.sun.xml.rpc.encoding.SOAPDeserializationContext 
                               context,
                             com.sun.xml.rpc.soap.message.SOAPFaultInfo instance)
        throws java.lang.Exception
    {
        boolean isComplete = true;
        javax.xml.namespace.QName elementType = null;
        com.sun.xml.rpc.encoding.SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;
        // Moves from the detail element to its first child. If the reader lands on END instead,
        // the detail is empty and the generic handling takes over.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader,
                                     context);
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                  com.sun.xml.rpc.streaming.XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();
        // elementType may be null when the entry declares no type. The checks below treat null as
        // acceptable.
        elementType = getType(reader);
        if (elementName.equals(ns1_PricingException_QNAME)) {
            // An entry is accepted when it declares no type, when it declares exactly the
            // serializer's XML type, or when it declares the SOAP-encoding array type and the
            // inner serializer handles arrays. For example, an entry named PricingException with
            // the SecurityException type fails all three tests.
            if ((elementType == null) || 
                  elementType.equals(ns3_myPricingException_SOAPSerializer.getXmlType()) ||
                  ((ns3_myPricingException_SOAPSerializer_Serializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) &&
                     elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj = 
                  ns3_myPricingException_SOAPSerializer.deserialize(ns1_PricingException_QNAME,
                                                                    reader,
                                                                    context);
                // A SOAPDeserializationState result means the exception refers to values not yet
                // read. The fault instance is then registered so that the builder fills slot 1
                // later, and the state is returned instead of the object.
                if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    builder = 
                      new CalculateItemPriceSummarySEI_calculateItemPriceSummary_Fault_SOAPBuilder();
                    state = 
                      registerWithMemberState(instance,
                                              state,
                                              obj,
                                              ATG_COMMERCE_PRICING_PRICINGEXCEPTION_INDEX,
                                              builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                // Steps past the consumed entry and discards any remaining entries, so that the
                // reader is left at the end of the detail element as the verify call requires.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                          com.sun.xml.rpc.streaming.XMLReader.END);
                // isComplete is false only when registration happened, so callers get either the
                // finished exception or the pending state, never both.
                return isComplete ? detail : state;
            }
        } else if (elementName.equals(ns1_SecurityException_QNAME)) {
            // Mirrors the PricingException branch, but registers deferred values in slot 0.
            if ((elementType == null) || 
                  elementType.equals(ns2_mySecurityException_SOAPSerializer.getXmlType()) ||
                  ((ns2_mySecurityException_SOAPSerializer_Serializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) &&
                     elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj = 
                  ns2_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME,
                                                                     reader,
                                                                     context);
                if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    builder = 
                      new CalculateItemPriceSummarySEI_calculateItemPriceSummary_Fault_SOAPBuilder();
                    state = 
                      registerWithMemberState(instance,
                                              state,
                                              obj,
                                              ATG_SECURITY_SECURITYEXCEPTION_INDEX,
                                              builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                          com.sun.xml.rpc.streaming.XMLReader.END);
                return isComplete ? detail : state;
            }
        }
        // Unknown detail entry: fall back to the generic detail handling
        return deserializeDetail(reader,
                                 context);
    }
    
    /**
     * Writes the detail element for a fault. The encoding style is pushed only if one is
     * configured, and popped after the element is closed. PricingException is tested before
     * SecurityException. A detail object of any other class produces an empty detail element.
     */
    protected
    void serializeDetail(Object detail,
                         com.sun.xml.rpc.streaming.XMLWriter writer,
                         com.sun.xml.rpc.encoding.SOAPSerializationContext 
                           context)
        throws java.lang.Exception
    {
        // A null detail is rejected rather than written as an empty element.
        if (detail == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // pushedEncodingStyle records whether the push actually took effect, so that the pop below
        // is matched exactly with it.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle,
                                      writer);
        }
        if (detail instanceof atg.commerce.pricing.PricingException) {
            ns3_myPricingException_SOAPSerializer_Serializer.serialize(detail,
                                                                       ns1_PricingException_QNAME,
                                                                       null,
                                                                       writer,
                                                                       context);
        } else if (detail instanceof atg.security.SecurityException) {
            ns2_mySecurityException_SOAPSerializer_Serializer.serialize(detail,
                                                                        ns1_SecurityException_QNAME,
                                                                        null,
                                                                        writer,
                                                                        context);
        }
        writer.endElement();
        // Popping only when the push succeeded keeps the context's encoding-style stack balanced
        // across nested serializations.
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
