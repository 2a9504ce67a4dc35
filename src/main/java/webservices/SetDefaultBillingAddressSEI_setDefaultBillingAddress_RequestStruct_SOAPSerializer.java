/*
 * Converts the setDefaultBillingAddress request wrapper to and from SOAP-encoded XML with two
 * child elements, profileId and address. initialize must run first. It fetches the string and
 * ContactInfo serializers from the type mapping registry into instance fields, which stay null
 * until then and which both doDeserialize and doSerializeInstance delegate to. Reading fills a
 * fresh struct. When a child is only a reference that is not yet resolved, reading registers it
 * with a builder and hands back the pending state instead of the struct.
 */
package webservices;

import atg.core.util.ContactInfo;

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

public class SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Element names have an empty namespace, so children must be unqualified to match.
     */
    private static final QName ns1_profileId_QNAME = new QName("", "profileId");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_address_QNAME = new QName("", "address");
    private static final QName ns3_ContactInfo_TYPE_QNAME = new QName("http://www.atg.com/atg.core.util", "ContactInfo");
    private CombinedSerializer ns3_myContactInfo_SOAPSerializer;
    /**
     * Member positions passed to registerWithMemberState so the builder knows which property a
     * late-resolved value belongs to: 0 for profileId, 1 for address.
     */
    private static final int myPROFILEID_INDEX = 0;
    private static final int myADDRESS_INDEX = 1;

    public SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);
        ns3_myContactInfo_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ContactInfo.class, ns3_ContactInfo_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct instance =
            new SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct();
        SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Moves from the wrapper's start tag to its first child, or to its end tag when the
        // wrapper is empty.
        reader.nextElementContent();
        // At most two children are read, in either order, and any other name throws. An empty
        // wrapper breaks out at once and leaves both properties null. A repeated name is accepted
        // and the later value wins. A third child is left unread and fails the END check below.
        for (int i = 0; i < 2; i++) {
            QName elementName = reader.getName();
            if (reader.getState() == XMLReader.END) {
                break;
            }
            // The while(true) only serves as a dispatch block: each match breaks out after one
            // element, and falling through both checks reaches the throw.
            while (true) {
                if (elementName.equals(ns1_profileId_QNAME)) {
                    Object obj =
                    ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_profileId_QNAME, reader, context);
                    // A SOAPDeserializationState result means the value is referenced but not yet
                    // available. The struct is then incomplete, and the state, not the instance,
                    // is returned.
                    if (obj instanceof SOAPDeserializationState) {
                        if (builder == null) {
                            builder =
                             new SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct_SOAPBuilder();
                        }
                        state = registerWithMemberState(instance, state, obj, myPROFILEID_INDEX, builder);
                        isComplete = false;
                    } else {
                        instance.setProfileId((java.lang.String) obj);
                    }
                    // Advances past the consumed child so the next iteration sees the following
                    // element or the end tag.
                    reader.nextElementContent();
                    break;
                }
                if (elementName.equals(ns1_address_QNAME)) {
                    Object obj = ns3_myContactInfo_SOAPSerializer.deserialize(ns1_address_QNAME, reader, context);
                    if (obj instanceof SOAPDeserializationState) {
                        if (builder == null) {
                            builder =
                             new SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct_SOAPBuilder();
                        }
                        state = registerWithMemberState(instance, state, obj, myADDRESS_INDEX, builder);
                        isComplete = false;
                    } else {
                        instance.setAddress((ContactInfo) obj);
                    }
                    reader.nextElementContent();
                    break;
                }
                // The error always names address as the expected element, whichever child was
                // read.
                throw new DeserializationException("soap.unexpectedElementName", new Object[]{ns1_address_QNAME, elementName});
            }
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Callers receive either the finished struct or the deserialization state that completes
        // it once pending references resolve.
        return (isComplete ? instance : state);
    }

    /**
     * Writes no attributes; the cast only checks the type, throwing ClassCastException for
     * anything other than the request struct.
     */
    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct instance =
            (SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct) obj;
    }

    public void doSerializeInstance(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct instance =
            (SetDefaultBillingAddressSEI_setDefaultBillingAddress_RequestStruct) obj;
        // Children are written profileId first, then address, each under its unqualified name;
        // null property values go to the delegate serializers as they are.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getProfileId(),
            ns1_profileId_QNAME,
            null,
            writer,
            context);
        ns3_myContactInfo_SOAPSerializer.serialize(instance.getAddress(), ns1_address_QNAME, null, writer, context);
    }
}
