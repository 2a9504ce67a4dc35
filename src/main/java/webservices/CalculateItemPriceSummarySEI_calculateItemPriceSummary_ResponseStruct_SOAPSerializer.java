/*
 * Reads and writes the calculateItemPriceSummary response struct, whose one child element, return,
 * carries an ItemPriceSummary. initialize must run first to fetch the ItemPriceSummary serializer
 * used in both directions. On reading, a return value that cannot be built yet is registered with
 * a response builder, and the pending state is returned in place of the struct. On writing, the
 * return member is emitted as the only child.
 */
package webservices;

import atg.commerce.pricing.result.ItemPriceSummary;

/** <p>The serializer class for the
  * CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct object.
  */
public 
class CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
    private static final
    javax.xml.namespace.QName ns1_return_QNAME = 
        new javax.xml.namespace.QName("", "return");
    private static final
    javax.xml.namespace.QName ns3_ItemPriceSummary_TYPE_QNAME = 
        new javax.xml.namespace.QName("http://www.atg.com/atg.commerce.pricing.result", 
                                      "ItemPriceSummary");
    /**
     * Null until initialize resolves it by the ItemPriceSummary class and its schema type.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer 
        ns3_myItemPriceSummary_SOAPSerializer;
    private static final int my_RETURN_INDEX = 0;
    
    public
    CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type,
                                                                                         boolean encodeType,
                                                                                         boolean isNullable,
                                                                                         String encodingStyle) {
        super(type,
              encodeType,
              isNullable,
              encodingStyle);
    }
    
    public
    void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception
    {
        ns3_myItemPriceSummary_SOAPSerializer = 
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                               ItemPriceSummary.class,
                                                                               ns3_ItemPriceSummary_TYPE_QNAME);
    }
    
    /**
     * Reads at most one child. When the struct element has no child, the reader is already on END,
     * and an instance with a null return is produced.
     */
    public
    Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
                         com.sun.xml.rpc.streaming.XMLReader reader,
                         com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception
    {
        webservices.CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct instance =
          new webservices.CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct();
        CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct_SOAPBuilder builder =
          null;
        boolean isComplete = true;
        Object member;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // Only an element named return is accepted. Any other start element raises an
            // exception naming the expected and the found element.
            if (elementName.equals(ns1_return_QNAME)) {
                member = 
                  ns3_myItemPriceSummary_SOAPSerializer.deserialize(ns1_return_QNAME,
                                                                    reader,
                                                                    context);
                // A forward-referenced summary is tied to slot 0 of a new builder, and isComplete
                // turns false so that the state is returned instead of the instance.
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) {
                        builder = 
                          new CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct_SOAPBuilder();
                    }
                    state = 
                      registerWithMemberState(instance,
                                              state,
                                              member,
                                              my_RETURN_INDEX,
                                              builder);
                    isComplete = false;
                } else {
                    instance.set_return(((ItemPriceSummary)member));
                }
                reader.nextElementContent();
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementName",
                                                                            new java.lang.Object[] { 
                                                                              ns1_return_QNAME, 
                                                                              elementName });
            }
        }
        // After the optional child, the reader must be at the struct's END, so a second child is
        // rejected here.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                  com.sun.xml.rpc.streaming.XMLReader.END);
        return isComplete ? instance : state;
    }
    
    public
    void doSerializeAttributes(Object obj,
                               com.sun.xml.rpc.streaming.XMLWriter writer,
                               com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception
    {
        webservices.CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct instance =
          ((webservices.CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct)obj);
    }
    
    public
    void doSerializeInstance(Object obj,
                             com.sun.xml.rpc.streaming.XMLWriter writer,
                             com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception
    {
        webservices.CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct instance =
          ((webservices.CalculateItemPriceSummarySEI_calculateItemPriceSummary_ResponseStruct)obj);
        // The return value is passed as is, so a null summary is handed to the serializer to write
        // in its own way.
        ns3_myItemPriceSummary_SOAPSerializer.serialize(instance.get_return(),
                                                        ns1_return_QNAME,
                                                        null,
                                                        writer,
                                                        context);
    }
    
    /**
     * Empty override: this serializer makes no name comparison of its own when asked to verify, so
     * expectedName is ignored here.
     */
    protected
    void verifyName(com.sun.xml.rpc.streaming.XMLReader reader,
                    javax.xml.namespace.QName expectedName)
        throws java.lang.Exception
    {
    }
}
