/*
 * Converts the getPromotionsAsXML request wrapper to and from SOAP-encoded XML, where its only
 * content is an unqualified profileId string element. initialize fetches the string serializer
 * from the registry, and doDeserialize and doSerializeInstance both depend on it, so it must run
 * before either. Reading either fills a new request object or, when the string value is not yet
 * complete, returns the deserialization state that a builder later completes.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * This <code>GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct_SOAPSerializer</code> class
 * is the serializer for request elementOperation objects returned by the rpc:method wrapper.
 */

public class GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * Empty namespace URI: the child element is matched and written without a namespace.
     */
    private static final QName ns1_profileId_QNAME = new QName("", "profileId");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer; 
    /**
     * Member index handed to registerWithMemberState so the builder sets profileId when the
     * deferred value arrives.
     */
    private static final int myPROFILEID_INDEX = 0;
	
    /**
     * Returns a GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct_SOAPSerializer instance.
     */
    public GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Initialize the member serializers.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The lookup keys are the SOAP encoding namespace, String and the XML Schema string type.
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME);
    }

/**
 * Deserializes the object.
 */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct instance = new GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct();
        GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Steps into the wrapper's content; if the next event is not a start tag, no profileId is
        // read and it stays unset.
        reader.nextElementContent();
    // peek at the next element, if none then done.
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // verify profileId element
            if (!elementName.equals(ns1_profileId_QNAME)) {
                // Any child other than profileId is rejected, e.g. a child named userId fails with
                // soap.unexpectedElementName.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_profileId_QNAME, elementName });
            }
            Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_profileId_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                // The builder is created lazily, only when the member turns out to be incomplete.
                if (builder == null) {
                    builder = new GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myPROFILEID_INDEX, builder);
                isComplete = false;
            } else {
                instance.setProfileId((String)member);
            }
            reader.nextElementContent();
        }
        // After at most one child the wrapper must end; a second child element fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete?instance:state;
    }

/**
 * Serializes the attributes.
 */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // No attributes are written; the cast only checks the type.
        GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct instance = (GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct) obj;
    }

/**
 * Serializes the instance.
 */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct instance = (GetPromotionsAsXMLSEI_getPromotionsAsXML_RequestStruct) obj;
        // Writes profileId with the string serializer under its unqualified name, passing null for
        // the type argument.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getProfileId(), ns1_profileId_QNAME, null, writer, context);
    }

}
