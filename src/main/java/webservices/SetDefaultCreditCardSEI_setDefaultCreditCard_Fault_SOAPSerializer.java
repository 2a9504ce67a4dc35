/*
 * Writes and reads the detail element of setDefaultCreditCard faults, mapping RepositoryException
 * and SecurityException each to its own named detail entry. initialize must run before any other
 * use, because it fetches the registered serializer for each exception type and that serializer's
 * innermost serializer. When reading, the first detail entry is matched by element name and xsi
 * type to pick a serializer, and either the exception or a pending deserialization state is
 * returned. When writing, a detail element is emitted holding the entry that matches the detail's
 * runtime type.
 */
package webservices;

import atg.repository.RepositoryException;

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
 * SOAPSerializer for the setDefaultCreditCard method's fault detail entries.
 */
public class SetDefaultCreditCardSEI_setDefaultCreditCard_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Constructor
     */
    public SetDefaultCreditCardSEI_setDefaultCreditCard_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Calls the superclass first, then keeps both the registered serializer and its innermost
     * serializer for each exception. The registered one reads entries; the innermost one writes
     * them and decides the array-type check.
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry) 
        throws Exception {
        super.initialize(registry);
        ns2_myRepositoryException_SOAPSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            RepositoryException.class, 
            ns2_RepositoryException_TYPE_QNAME);
        ns2_myRepositoryException_SOAPSerializer_Serializer = ns2_myRepositoryException_SOAPSerializer.getInnermostSerializer();
        ns3_mySecurityException_SOAPSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            atg.security.SecurityException.class, 
            ns3_SecurityException_TYPE_QNAME);
        ns3_mySecurityException_SOAPSerializer_Serializer = ns3_mySecurityException_SOAPSerializer.getInnermostSerializer();
    }

    /**
     * Deserializes a detail element for this fault.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance)
        throws Exception {
        // Stays true unless the deserialized exception comes back as a deferred state, which
        // decides whether the value or the state is returned.
        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null, obj = null;

        // Move to the first detail entry
        reader.nextElementContent();

        // Check if there are no detail entries (reader at an end element)
        if (reader.getState() == XMLReader.END) {
          // An empty detail element has no entries, so it is left to the superclass's generic
          // detail reader.
          return deserializeDetail(reader, context);
        }

        // Verify that the reader is at the start element of a detail entry
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        // The xsi type may be absent, giving null, which the checks below accept.
        QName elementName = reader.getName();
        elementType  = getType(reader);

        // An entry is taken as a RepositoryException when its name matches and its type is
        // missing, equals the registered XML type, or is the SOAP-encoding Array type while the
        // innermost serializer handles arrays. For example, a RepositoryException element in the
        // webservices namespace with no xsi:type passes the check.
        if (elementName.equals(ns1_RepositoryException_QNAME) && 
            ( elementType == null ||
              elementType.equals(ns2_myRepositoryException_SOAPSerializer.getXmlType()) ||
              (ns2_myRepositoryException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
               elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            
            obj = ns2_myRepositoryException_SOAPSerializer.deserialize(ns1_RepositoryException_QNAME, reader, context);
            // A deserialization state means the exception is not yet fully built. It is registered
            // with a builder under member index 0, so the fault instance is filled in later, and
            // the state is returned in place of the detail.
            if (obj instanceof SOAPDeserializationState) {
                builder = new SetDefaultCreditCardSEI_setDefaultCreditCard_Fault_SOAPBuilder();
                state = registerWithMemberState(instance, state, obj, ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX, builder);
                isComplete = false;
            
            } else detail = obj;
            // Steps past this entry and skips any further ones, so only the first detail entry is
            // ever read; the reader must then be at the end of the detail element.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            //Move till '/detail'
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);        
            return isComplete ? detail : state;
        }
        else if (elementName.equals(ns1_SecurityException_QNAME) && 
            ( elementType == null ||
              elementType.equals(ns3_mySecurityException_SOAPSerializer.getXmlType()) ||
              (ns3_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
               elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            
            // Same handling as for RepositoryException, but a deferred result is registered under
            // member index 1.
            obj = ns3_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
            if (obj instanceof SOAPDeserializationState) {
                builder = new SetDefaultCreditCardSEI_setDefaultCreditCard_Fault_SOAPBuilder();
                state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                isComplete = false;
            
            } else detail = obj;
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            //Move till '/detail'
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);        
            return isComplete ? detail : state;
        }
        // An entry whose name or type matches neither exception falls back to generic superclass
        // handling.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        // A null detail is rejected instead of writing an empty detail element.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false; 
        // The encoding style is pushed only when one is set, and popped below only if the push
        // reported true, so the context's style stack stays balanced.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer); 
        }
        
        // Chooses the serializer by the detail's runtime type and writes it under the matching
        // entry name with no explicit type. A detail of any other type leaves the detail element
        // empty.
        if (detail instanceof RepositoryException) {
            ns2_myRepositoryException_SOAPSerializer_Serializer.serialize(detail, ns1_RepositoryException_QNAME, null, writer, context);
        } else if (detail instanceof atg.security.SecurityException) {
            ns3_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME, null, writer, context);
        } 

        // Closes the detail element before the encoding style is popped.
        writer.endElement();

        if ( pushedEncodingStyle ) {
            context.popEncodingStyle(); 
        }
    }

    // member index for RepositoryException
    private static final int ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX = 0;

    // Detail entry QNAME and type QNAME
    private static final QName ns1_RepositoryException_QNAME = new QName("http://www.atg.com/webservices", "RepositoryException");
    /**
     * The type name lives in the atg.repository namespace for the registry lookup, while the entry
     * element name above uses the webservices namespace.
     */
    private static final QName ns2_RepositoryException_TYPE_QNAME = new QName("http://www.atg.com/atg.repository", "RepositoryException");
    // Registered SOAPSerializer
    private CombinedSerializer ns2_myRepositoryException_SOAPSerializer;
    // Innermost SOAPSerializer
    private CombinedSerializer ns2_myRepositoryException_SOAPSerializer_Serializer;

    // member index for SecurityException
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;

    // Detail entry QNAME and type QNAME
    private static final QName ns1_SecurityException_QNAME = new QName("http://www.atg.com/webservices", "SecurityException");
    /**
     * The type name is in the atg.security namespace for the registry lookup; the entry element
     * name is in the webservices namespace.
     */
    private static final QName ns3_SecurityException_TYPE_QNAME = new QName("http://www.atg.com/atg.security", "SecurityException");
    // Registered SOAPSerializer
    private CombinedSerializer ns3_mySecurityException_SOAPSerializer;
    // Innermost SOAPSerializer
    private CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;
}
