/*
 * Reads and writes the SOAP fault detail for the getPromotionsAsXML operation, mapping it to
 * either a PromotionException or a SecurityException. initialize must run first: it fetches from
 * the registry a SOAP-encoding serializer for each exception type plus its innermost serializer,
 * and both directions use those fields. On reading, the detail entry's element name picks the
 * exception branch and its xsi:type, if present, must match; anything else is handed to the base
 * class. On writing, the detail object's Java class picks which inner serializer writes it inside
 * a detail element.
 */
package webservices;

import atg.commerce.promotion.PromotionException;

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

/**
 * This <code>GetPromotionsAsXMLSEI_getPromotionsAsXML_Fault_SOAPSerializer</code> class
 * is the serializer for Detail element for the operation
 *  getPromotionsAsXML Fault messages.
 */
public class GetPromotionsAsXMLSEI_getPromotionsAsXML_Fault_SOAPSerializer
   extends SOAPFaultInfoSerializer {

    /**
     * Element names of the detail entries live in the webservices namespace, while their XML types
     * sit in each exception's own namespace; deserializeDetail compares against the names and
     * initialize looks up by the types.
     */
    private static final javax.xml.namespace.QName ns1_PromotionException_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "PromotionException");
    private static final QName ns2_PromotionException_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce.promotion", "PromotionException");
    private CombinedSerializer ns2_myPromotionException_SOAPSerializer;
    /**
     * Innermost serializer behind the combined one, used for writing and for the array-type test
     * when reading.
     */
    private CombinedSerializer ns2_myPromotionException_SOAPSerializer_Serializer;
    private static final javax.xml.namespace.QName ns1_SecurityException_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "SecurityException");
    private static final QName ns3_SecurityException_TYPE_QNAME = new QName("http://www.atg.com/atg.security", "SecurityException");
    private CombinedSerializer ns3_mySecurityException_SOAPSerializer;
    private CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;

    /**
     * Member positions passed to registerWithMemberState so the builder knows which exception a
     * deferred value belongs to.
     */
    private static final int ATG_COMMERCE_PROMOTION_PROMOTIONEXCEPTION_INDEX = 0;
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;
	
    /** Returns a GetPromotionsAsXMLSEI_getPromotionsAsXML_Fault_SOAPSerializer instance.
     * 
     */
    public GetPromotionsAsXMLSEI_getPromotionsAsXML_Fault_SOAPSerializer(boolean encodeType,
    		boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
    * Initialize the member serializers.
    *
    * @param registry serializer registry
    */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Base initialization runs before the member lookups, which key on SOAP encoding, Java
        // class and XML type; until this method runs the serializer fields are null.
        super.initialize(registry);
        ns2_myPromotionException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.commerce.promotion.PromotionException.class, ns2_PromotionException_TYPE_QNAME);
        ns2_myPromotionException_SOAPSerializer_Serializer = ns2_myPromotionException_SOAPSerializer.getInnermostSerializer();
        ns3_mySecurityException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, ns3_SecurityException_TYPE_QNAME);
        ns3_mySecurityException_SOAPSerializer_Serializer = ns3_mySecurityException_SOAPSerializer.getInnermostSerializer();
    }

/**
 * Deserialize Exception Instance
 */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;
        // Moves to the first detail entry; if the detail has none, the base class's two-argument
        // deserializeDetail handles it.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    // Pick the member serializer from the detail entry's element name and type.
	    QName elementName = reader.getName();
        // getType gives the entry's xsi:type, or null when the entry carries none.
        elementType = getType(reader);
        if (elementName.equals(ns1_PromotionException_QNAME)){
      	    // The entry is accepted when it has no type, when its type equals the member
      	    // serializer's XML type, or when it is typed as a SOAP-encoded array and the inner
      	    // serializer is an array serializer; otherwise control falls to the base class at the
      	    // end.
      	    if (elementType == null || elementType.equals(ns2_myPromotionException_SOAPSerializer.getXmlType())||( ns2_myPromotionException_SOAPSerializer_Serializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {    
        	    obj= ns2_myPromotionException_SOAPSerializer.deserialize(ns1_PromotionException_QNAME, reader, context);
                // A SOAPDeserializationState result means the exception is not finished yet; it is
                // registered with the fault instance through a new builder and the state, not the
                // detail, is returned.
                if (obj instanceof SOAPDeserializationState) {
                    builder = new GetPromotionsAsXMLSEI_getPromotionsAsXML_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj, ATG_COMMERCE_PROMOTION_PROMOTIONEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                    // Only the first detail entry is deserialized: the reader moves past it, skips
                    // any remaining entries and must then stand at the end of the detail element.
                    reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return isComplete?detail:state;
            }
        } else if (elementName.equals(ns1_SecurityException_QNAME)){
      	    if (elementType == null || elementType.equals(ns3_mySecurityException_SOAPSerializer.getXmlType())||( ns3_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {    
        	    obj= ns3_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
                if (obj instanceof SOAPDeserializationState) {
                    builder = new GetPromotionsAsXMLSEI_getPromotionsAsXML_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                    reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return isComplete?detail:state;
            }
        }
        // Reached when the element name matches neither exception or the type check fails.
        return deserializeDetail(reader, context);
    }

/**
 * Serialize Exception Instance
 */
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail fails with a SerializationException before anything is written.
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set, and popped only if the push reported
        // true, after the detail element is closed.
        if (encodingStyle != null)
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        // if section for promotionException
        if (detail instanceof atg.commerce.promotion.PromotionException) {
            // The entry is written under its webservices element name with the innermost
            // serializer; a detail that is neither exception type still yields an empty detail
            // element.
            ns2_myPromotionException_SOAPSerializer_Serializer.serialize(detail, ns1_PromotionException_QNAME, null, writer, context);
        } else
        // if section for Security Exception
        if (detail instanceof atg.security.SecurityException) {
            ns3_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }


}
