/*
 * Reads and writes the detail of SOAP faults for removeShippingGroupFromOrder, adding
 * CommerceException and SecurityException details on top of the general SOAPFaultInfoSerializer.
 * initialize must run before use: it looks up the registered serializer for each exception type
 * and keeps both that serializer and its innermost serializer. On read, deserializeDetail matches
 * the first detail entry's element name and xsi type to one exception. It returns the exception,
 * or, when the exception is not complete yet, a state that a fault builder fills by member index.
 * Anything unmatched falls back to the base class. On write, the exception is put inside a detail
 * element, with the serializer chosen by its runtime class.
 */
package webservices;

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

public class RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_Fault_SOAPSerializer 
                                extends SOAPFaultInfoSerializer {
    private static final javax.xml.namespace.QName ns1_CommerceException_QNAME 
                = new javax.xml.namespace.QName("http://www.atg.com/webservices", "CommerceException");
    private static final javax.xml.namespace.QName ns2_CommerceException_TYPE_QNAME 
                = new javax.xml.namespace.QName("http://www.atg.com/atg.commerce", "CommerceException");
    private CombinedSerializer ns2_myCommerceException_SOAPSerializer;
    private CombinedSerializer ns2_myCommerceException_SOAPSerializer_Serializer;
    private static final javax.xml.namespace.QName ns1_SecurityException_QNAME 
                = new javax.xml.namespace.QName("http://www.atg.com/webservices", "SecurityException");
    private static final javax.xml.namespace.QName ns3_SecurityException_TYPE_QNAME 
                = new javax.xml.namespace.QName("http://www.atg.com/atg.security", "SecurityException");
    private CombinedSerializer ns3_mySecurityException_SOAPSerializer;
    private CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;
    
    /**
     * These member indexes are passed to registerWithMemberState to tell the fault builder which
     * exception a pending deserialization belongs to.
     */
    private static final int ATG_COMMERCE_COMMERCEEXCEPTION_INDEX = 0;
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;
    
    public RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_Fault_SOAPSerializer(
                                                        boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base class is initialized first, so its own serializers are ready before the two
        // exception lookups.
        super.initialize(registry);
        
        ns2_myCommerceException_SOAPSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            atg.commerce.CommerceException.class,
            ns2_CommerceException_TYPE_QNAME);
        // serializeDetail writes with this innermost serializer, not the registered one.
        // deserializeDetail also checks it to decide whether a SOAP-ENC Array type is acceptable.
        ns2_myCommerceException_SOAPSerializer_Serializer =
                                    ns2_myCommerceException_SOAPSerializer.getInnermostSerializer();
        
        ns3_mySecurityException_SOAPSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            atg.security.SecurityException.class,
            ns3_SecurityException_TYPE_QNAME);
        ns3_mySecurityException_SOAPSerializer_Serializer =
                                    ns3_mySecurityException_SOAPSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state, 
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo instance) throws Exception {    
        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;        
        Object obj = null;
        
        // Moves from the detail start tag to its first child, or to its end tag when the detail is
        // empty.
        reader.nextElementContent();
        
        // detail could be absent
        if (reader.getState() == XMLReader.END) {
            // With the detail empty, the two-argument base method decides what an absent detail
            // yields.
            return deserializeDetail(reader, context);
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        
        QName elementName = reader.getName();
        // getType gives the xsi:type of the entry, or null when none is present.
        elementType = getType(reader); 
        
        if (elementName.equals(ns1_CommerceException_QNAME)) {
            // The entry is accepted when it has no type, when its type equals the registered XML
            // type, or when it is SOAP-ENC Array and the innermost serializer is an array
            // serializer. Otherwise control drops to the generic fallback at the end.
            if (elementType == null ||
                elementType.equals(ns2_myCommerceException_SOAPSerializer.getXmlType()) ||
                (ns2_myCommerceException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj = ns2_myCommerceException_SOAPSerializer.deserialize(
                                                ns1_CommerceException_QNAME, reader, context);
                // A SOAPDeserializationState means the exception is not built yet. It is
                // registered under index 0 so the builder places it into the fault once it is
                // complete, and the fault's state is returned instead of a value.
                if (obj instanceof SOAPDeserializationState) {
                    builder = new RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj, 
                                                ATG_COMMERCE_COMMERCEEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;            
                }
                
                reader.nextElementContent();
                
                // Only the first detail entry is decoded. Any later entries are skipped, and the
                // reader must then be on the detail end tag.
                skipRemainingDetailEntries(reader);
                
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);                
                return isComplete ? detail : state;
            }
        } else if (elementName.equals(ns1_SecurityException_QNAME)) {
            if (elementType == null ||
                elementType.equals(ns3_mySecurityException_SOAPSerializer.getXmlType()) ||
                (ns3_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj = ns3_mySecurityException_SOAPSerializer.deserialize(
                                                ns1_SecurityException_QNAME, reader, context);
                if (obj instanceof SOAPDeserializationState) {
                    // Same pattern as the CommerceException branch, but the pending exception is
                    // registered under index 1.
                    builder = new RemoveShippingGroupFromOrderSEI_removeShippingGroupFromOrder_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj, 
                                                ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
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
        
        // Reached for an unknown element name or a mismatched type. The base class then decodes
        // the detail generically.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(
        Object detail, 
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        
        // A fault from this operation always carries a detail, so null is rejected with
        // "soap.unexpectedNull" before anything is written.
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");
        
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set, and popped after the end tag only if
        // the push reported success.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // A detail of neither exception type leaves the detail element empty.
        if (detail instanceof atg.commerce.CommerceException) {
            ns2_myCommerceException_SOAPSerializer_Serializer.serialize(detail, ns1_CommerceException_QNAME, null, writer, context);
        } else if (detail instanceof atg.security.SecurityException) {
            ns3_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME, null, writer, context);
        }
    
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
