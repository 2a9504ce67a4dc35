/*
 * Converts the getPromotionsAsXML response wrapper to and from SOAP-encoded XML, its content being
 * one unqualified return element holding an ArrayOfString. initialize looks up a String[]
 * serializer for that type, and both doDeserialize and doSerializeInstance use it, so initialize
 * must run first. Deserializing yields a filled response object or, if the array is still
 * incomplete, a deserialization state that registers the wrapper with a builder to receive it
 * later.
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

import javax.xml.namespace.QName;

/**
 * This <code>GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct_SOAPSerializer</code> class
 * is the serializer for response elementOperation objects returned by the rpc:method wrapper.
 */

public class GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    private static final javax.xml.namespace.QName ns1_return_QNAME = new javax.xml.namespace.QName("", "return");
    /**
     * XML type in the webservices namespace by which the String[] serializer is looked up.
     */
    private static final QName ns3_ArrayOfString_TYPE_QNAME = new QName("http://www.atg.com/webservices", "ArrayOfString");
    private CombinedSerializer ns3_myns3_ArrayOfString__StringArray_SOAPSerializer1;
    /**
     * Index under which a deferred array is registered, telling the builder to set the return
     * member.
     */
    private static final int my_RETURN_INDEX = 0;
	
    /**
     * Returns a GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct_SOAPSerializer instance.
     */
    public GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Initialize the member serializers.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myns3_ArrayOfString__StringArray_SOAPSerializer1 = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String[].class, ns3_ArrayOfString_TYPE_QNAME);
    }

/**
 * Deserializes the object.
 */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct instance = new GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct();
        GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Enters the wrapper; when no child start tag follows, _return is left null and the empty
        // response is returned.
        reader.nextElementContent();
    // peek at the next element, if none then done.
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // verify return element
            if (!elementName.equals(ns1_return_QNAME)) {
                // A child other than return fails with soap.unexpectedElementName.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_return_QNAME, elementName });
            }
            Object member = ns3_myns3_ArrayOfString__StringArray_SOAPSerializer1.deserialize(ns1_return_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct_SOAPBuilder();
                }
                // registerWithMemberState may return a different state, which replaces the
                // incoming one and is what the method returns.
                state = registerWithMemberState(instance, state, member, my_RETURN_INDEX, builder);
                isComplete = false;
            } else {
                instance.set_return((String[]) member);
            }
            // Moves past the return element; the wrapper must then end, so a second child fails
            // the END check.
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete?instance:state;
    }

/**
 * Serializes the attributes.
 */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Nothing is written as attributes.
        GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct instance = (GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct) obj;
    }

/**
 * Serializes the instance.
 */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct instance = (GetPromotionsAsXMLSEI_getPromotionsAsXML_ResponseStruct) obj;
        // Writes the array under the unqualified return name; the array serializer receives
        // whatever get_return holds, including null.
        ns3_myns3_ArrayOfString__StringArray_SOAPSerializer1.serialize(instance.get_return(), ns1_return_QNAME, null, writer, context);
    }

    /**
     * An empty override: whenever the base class calls it, no check of the element name against
     * expectedName is made.
     */
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception{
    }
}
