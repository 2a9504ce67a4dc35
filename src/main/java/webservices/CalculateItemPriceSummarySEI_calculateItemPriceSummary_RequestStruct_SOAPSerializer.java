/*
 * Reads and writes the calculateItemPriceSummary request struct as a SOAP-encoded element with
 * five children: skuId, productId, quantity, profileId and locale. initialize fetches one string
 * serializer, shared by the four string members, and one long serializer for quantity; both
 * directions depend on it having run. Reading fills a new struct directly, except for string
 * members that come back as forward references. Those are tied to a lazily created request builder
 * through registerWithMemberState, and the pending state is returned instead of the struct.
 * Writing emits every member in a fixed order.
 */
package webservices;

/** <p>The serializer class for the
  * CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct object.
  */
public 
class CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
    /**
     * Child element names have an empty namespace, so they match only unqualified elements.
     */
    private static final
    javax.xml.namespace.QName ns1_skuId_QNAME = 
        new javax.xml.namespace.QName("", "skuId");
    private static final
    javax.xml.namespace.QName ns2_string_TYPE_QNAME = 
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One serializer instance is reused for all four string members; it is null until initialize
     * runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer 
        ns2_myns2_string__java_lang_String_String_Serializer;
    private static final
    javax.xml.namespace.QName ns1_productId_QNAME = 
        new javax.xml.namespace.QName("", "productId");
    private static final
    javax.xml.namespace.QName ns1_quantity_QNAME = 
        new javax.xml.namespace.QName("", "quantity");
    private static final
    javax.xml.namespace.QName ns2_long_TYPE_QNAME = 
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    private com.sun.xml.rpc.encoding.CombinedSerializer 
        ns2_myns2__long__long_Long_Serializer;
    private static final
    javax.xml.namespace.QName ns1_profileId_QNAME = 
        new javax.xml.namespace.QName("", "profileId");
    private static final
    javax.xml.namespace.QName ns1_locale_QNAME = 
        new javax.xml.namespace.QName("", "locale");
    /**
     * Positions of the members, shared in meaning with the request builder's constants so that a
     * deferred value registered here lands on the right setter there.
     */
    private static final int mySKUID_INDEX = 0;
    private static final int myPRODUCTID_INDEX = 1;
    private static final int myQUANTITY_INDEX = 2;
    private static final int myPROFILEID_INDEX = 3;
    private static final int myLOCALE_INDEX = 4;
    
    public
    CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type,
                                                                                        boolean encodeType,
                                                                                        boolean isNullable,
                                                                                        String encodingStyle) {
        super(type,
              encodeType,
              isNullable,
              encodingStyle);
    }
    
    /**
     * Looks up both member serializers under the SOAP encoding style. The long lookup uses the
     * primitive long class together with the schema long type.
     */
    public
    void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception
    {
        ns2_myns2_string__java_lang_String_String_Serializer = 
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                               java.lang.String.class,
                                                                               ns2_string_TYPE_QNAME);
        ns2_myns2__long__long_Long_Serializer = 
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                               long.class,
                                                                               ns2_long_TYPE_QNAME);
    }
    
    /**
     * Builds the struct from the children of the current element, accepting them in any order.
     * Each child consumed is moved past with nextElementContent before the next name is read.
     */
    public
    Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
                         com.sun.xml.rpc.streaming.XMLReader reader,
                         com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception
    {
        webservices.CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct instance = 
          new webservices.CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct();
        CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct_SOAPBuilder builder =
          null;
        boolean isComplete = true;
        Object member;
        // Moves from the struct element onto its first child, or onto END when the struct is
        // empty. An empty struct yields an instance with no members set.
        reader.nextElementContent();
        // At most five children are read. For example, with skuId, quantity and END the loop
        // breaks on its third pass. With six children, the loop stops after five and the END check
        // below rejects the sixth. A repeated child overwrites the earlier value and still uses up
        // one pass.
        for (int i = 0; i < 5; i++) {
            javax.xml.namespace.QName elementName = reader.getName();
            // The name is read before the state check, but it is used only when the reader is on a
            // start element.
            if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
                break;
            }
            if (elementName.equals(ns1_skuId_QNAME)) {
                member = 
                  ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_skuId_QNAME,
                                                                                   reader,
                                                                                   context);
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    // The builder is created once and shared by every deferred member of this
                    // struct, so one builder may collect several pending strings.
                    if (builder == null) {
                        builder = 
                          new CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct_SOAPBuilder();
                    }
                    // Registering links this member's pending value to the instance and its slot.
                    // The possibly new state is kept, so that later registrations and the return
                    // value use it.
                    state = 
                      registerWithMemberState(instance,
                                              state,
                                              member,
                                              mySKUID_INDEX,
                                              builder);
                    isComplete = false;
                } else {
                    instance.setSkuId(((java.lang.String)member));
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_productId_QNAME)) {
                member = 
                  ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_productId_QNAME,
                                                                                   reader,
                                                                                   context);
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) {
                        builder = 
                          new CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct_SOAPBuilder();
                    }
                    state = 
                      registerWithMemberState(instance,
                                              state,
                                              member,
                                              myPRODUCTID_INDEX,
                                              builder);
                    isComplete = false;
                } else {
                    instance.setProductId(((java.lang.String)member));
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_quantity_QNAME)) {
                member = 
                  ns2_myns2__long__long_Long_Serializer.deserialize(ns1_quantity_QNAME,
                                                                    reader,
                                                                    context);
                // Quantity is never registered with the builder. A null result leaves quantity as
                // the instance had it, and a non-null Long is unboxed into the setter.
                if (member != null) {
                    instance.setQuantity(((java.lang.Long)member));
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_profileId_QNAME)) {
                member = 
                  ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_profileId_QNAME,
                                                                                   reader,
                                                                                   context);
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) {
                        builder = 
                          new CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct_SOAPBuilder();
                    }
                    state = 
                      registerWithMemberState(instance,
                                              state,
                                              member,
                                              myPROFILEID_INDEX,
                                              builder);
                    isComplete = false;
                } else {
                    instance.setProfileId(((java.lang.String)member));
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_locale_QNAME)) {
                member = 
                  ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_locale_QNAME,
                                                                                   reader,
                                                                                   context);
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) {
                        builder = 
                          new CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct_SOAPBuilder();
                    }
                    state = 
                      registerWithMemberState(instance,
                                              state,
                                              member,
                                              myLOCALE_INDEX,
                                              builder);
                    isComplete = false;
                } else {
                    instance.setLocale(((java.lang.String)member));
                }
                reader.nextElementContent();
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementName",
                                                                            new java.lang.Object[] { 
                                                                              ns1_locale_QNAME, 
                                                                              elementName });
            }
        }
        // After the loop, the reader must sit on the struct's END. This catches trailing children
        // beyond the fifth.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                  com.sun.xml.rpc.streaming.XMLReader.END);
        // If any member was deferred, the caller gets the state and must wait for the builder to
        // complete the instance.
        return isComplete ? instance : state;
    }
    
    /**
     * No attributes are written for this struct. The cast only fails if obj is not a request
     * struct.
     */
    public
    void doSerializeAttributes(Object obj,
                               com.sun.xml.rpc.streaming.XMLWriter writer,
                               com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception
    {
        webservices.CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct instance =
          ((webservices.CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct)obj);
    }
    
    /**
     * Writes the five members as unqualified child elements in the order skuId, productId,
     * quantity, profileId, locale. String members are passed through as returned, null included,
     * and the string serializer decides how a null is written.
     */
    public
    void doSerializeInstance(Object obj,
                             com.sun.xml.rpc.streaming.XMLWriter writer,
                             com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception
    {
        webservices.CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct instance =
          ((webservices.CalculateItemPriceSummarySEI_calculateItemPriceSummary_RequestStruct)obj);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getSkuId(),
                                                                       ns1_skuId_QNAME,
                                                                       null,
                                                                       writer,
                                                                       context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getProductId(),
                                                                       ns1_productId_QNAME,
                                                                       null,
                                                                       writer,
                                                                       context);
        // The primitive quantity is boxed into a Long, because the serializer takes an Object. A
        // quantity of 3 is written through the long serializer as a quantity element holding 3.
        ns2_myns2__long__long_Long_Serializer.serialize(new java.lang.Long(instance
                                                                             .getQuantity()),
                                                        ns1_quantity_QNAME,
                                                        null,
                                                        writer,
                                                        context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getProfileId(),
                                                                       ns1_profileId_QNAME,
                                                                       null,
                                                                       writer,
                                                                       context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getLocale(),
                                                                       ns1_locale_QNAME,
                                                                       null,
                                                                       writer,
                                                                       context);
    }
}
