/*
 * Writes and reads the detail of calculateOrderPrice faults, carrying either a PricingException or
 * a SecurityException. initialize must run before serializeDetail or deserializeDetail, because it
 * resolves both exception serializers from the registry. When writing, the detail's Java type
 * selects the serializer. When reading, the detail element's name and xsi type select it. If the
 * chosen serializer cannot finish the exception at once, the detail is registered as pending
 * member state with a builder, and that state is returned in place of the exception. An empty
 * detail, or an unmatched name or type, goes to the base class's own detail handling.
 */
package webservices;

import atg.commerce.pricing.PricingException;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class CalculateOrderPriceSEI_calculateOrderPrice_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {
    
    public CalculateOrderPriceSEI_calculateOrderPrice_Fault_SOAPSerializer(boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    @Override
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);
        ns2_myPricingException_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", PricingException.class, ns2_PricingException_TYPE_QNAME);
        // The innermost serializer writes detail objects and is tested for ArraySerializerBase.
        // The outer combined serializer does the reading.
        ns2_myPricingException_SOAPSerializer_Serializer = ns2_myPricingException_SOAPSerializer.getInnermostSerializer();
        ns3_mySecurityException_SOAPSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, ns3_SecurityException_TYPE_QNAME);
        ns3_mySecurityException_SOAPSerializer_Serializer = ns3_mySecurityException_SOAPSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo instance)
        throws Exception {
        boolean isComplete = true;
        QName elementName;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;
        
        // Moves from the detail element to its first child, or to its end tag when it has no
        // children.
        reader.nextElementContent();
        
        // handle an empty detail
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        
        elementName = reader.getName();
        elementType = getType(reader);
        
        // An entry matches if its name is PricingException in the webservices namespace and its
        // type is absent, equal to the serializer's XML type, or the SOAP-encoded Array type while
        // the innermost serializer is an array serializer. Otherwise control falls through to the
        // base handling.
        if (elementName.equals(ns1_PricingException_QNAME)) {
            if (elementType == null ||
                elementType.equals(ns2_myPricingException_SOAPSerializer.getXmlType()) ||
                ns2_myPricingException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {
                
                obj = ns2_myPricingException_SOAPSerializer.deserialize(ns1_PricingException_QNAME, reader, context);
                if (obj instanceof SOAPDeserializationState) {
                    builder = new CalculateOrderPriceSEI_calculateOrderPrice_Fault_SOAPBuilder();
                    // Records that slot 0 of the fault, the PricingException detail, is still
                    // pending. The builder fills that slot once the referenced value has been
                    // read.
                    state = registerWithMemberState(instance, state, obj, ATG_COMMERCE_PRICING_PRICINGEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                
                reader.nextElementContent();
                // Only the first matching entry is kept and any later entries are skipped. The
                // reader must then sit on the detail end tag or verifyReaderState throws.
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                
                // Returns the finished exception when it was read at once, or the deserialization
                // state when its value is still pending.
                return isComplete ? detail : state;
            }
        }
        else
        if (elementName.equals(ns1_SecurityException_QNAME)) {
            if (elementType == null ||
                elementType.equals(ns3_mySecurityException_SOAPSerializer.getXmlType()) ||
                ns3_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {
                
                obj = ns3_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
                if (obj instanceof SOAPDeserializationState) {
                    builder = new CalculateOrderPriceSEI_calculateOrderPrice_Fault_SOAPBuilder();
                    // Same pending registration as above, but into slot 1 for the
                    // SecurityException detail.
                    state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                
                return isComplete ? detail : state;
            }
        }
        
        // Reached when the first entry has neither known name or its type did not match. Reading
        // goes back to the base class overload.
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(Object detail,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        boolean pushedEncodingStyle = false;
        
        // A null detail is rejected before anything is written, so no empty detail element is
        // produced for it.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        
        writer.startElement(DETAIL_QNAME);
        
        // The encoding style is pushed only when one is set. The pop below runs only if this push
        // actually happened.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // A detail that is neither exception type still gets an empty detail element, since start
        // and end are written regardless.
        if (detail instanceof PricingException) {
            ns2_myPricingException_SOAPSerializer_Serializer.serialize(detail, ns1_PricingException_QNAME, null, writer, context);
        }
        else
        if (detail instanceof atg.security.SecurityException) {
            ns3_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME, null, writer, context);
        }
        
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    
    private static final QName ns1_PricingException_QNAME = new QName("http://www.atg.com/webservices", "PricingException");
    private static final QName ns2_PricingException_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce.pricing", "PricingException");
    private CombinedSerializer ns2_myPricingException_SOAPSerializer;
    private CombinedSerializer ns2_myPricingException_SOAPSerializer_Serializer;
    private static final QName ns1_SecurityException_QNAME = new QName("http://www.atg.com/webservices", "SecurityException");
    private static final QName ns3_SecurityException_TYPE_QNAME = new QName("http://www.atg.com/atg.security", "SecurityException");
    private CombinedSerializer ns3_mySecurityException_SOAPSerializer;
    private CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;
    
    /**
     * Slot indices passed to registerWithMemberState: 0 for PricingException and 1 for
     * SecurityException.
     */
    private static final int ATG_COMMERCE_PRICING_PRICINGEXCEPTION_INDEX = 0;
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;
}
