/*
 * Converts the setDefaultShippingAddress response struct to and from SOAP-encoded XML that holds
 * one child named return. initialize fetches the string serializer that both directions use.
 * doSerializeInstance writes get_return under that name, and doDeserialize reads the optional
 * child into a new struct. A pending value is registered with a ResponseStruct_SOAPBuilder, and
 * the deserialization state is returned in place of the struct. verifyName is overridden to do
 * nothing, so the wrapper element's own name is never checked.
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
 * Maps the setDefaultShippingAddress response wrapper, which holds a single string named return.
 */
public class SetDefaultShippingAddressSEI_setDefaultShippingAddress_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Empty namespace, so the child is matched by the bare name return.
     */
    private static final QName ns1_return_QNAME = new QName("", "return");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs. Both doDeserialize and doSerializeInstance use it.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    /**
     * The member index given to registerWithMemberState. It must match the response builder's
     * index for _return.
     */
    private static final int my_RETURN_INDEX = 0;

    public SetDefaultShippingAddressSEI_setDefaultShippingAddress_ResponseStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Must run before serializing or deserializing. A registry result that is not a
     * CombinedSerializer fails the cast.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        // A new struct is made on every call, so results never mix between messages.
        SetDefaultShippingAddressSEI_setDefaultShippingAddress_ResponseStruct instance =
            new SetDefaultShippingAddressSEI_setDefaultShippingAddress_ResponseStruct();
        SetDefaultShippingAddressSEI_setDefaultShippingAddress_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Moves past the wrapper's start tag onto its only possible child.
        reader.nextElementContent();
        // Read before the state check. When the reader is already on the wrapper's end, this name
        // goes unused.
        QName elementName = reader.getName();
        // State 1 means the reader is on a child start tag. Any other state, such as an empty
        // wrapper, leaves return unset and falls through to the end check.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_return_QNAME)) {
                Object obj = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_return_QNAME, reader, context);
                // A value not yet available comes back as a deserialization state. It is
                // registered with a builder created on demand, and the method then returns the
                // state instead of the instance.
                if (obj instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder =
                         new SetDefaultShippingAddressSEI_setDefaultShippingAddress_ResponseStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, obj, my_RETURN_INDEX, builder);
                    isComplete = false;
                } else {
                    // A finished value, possibly null, goes straight into the struct.
                    instance.set_return((java.lang.String) obj);
                }
                // Moves past the return element so that the end check below sees the wrapper's
                // closing tag.
                reader.nextElementContent();
            } else {
                // Only an element named return is accepted as the child.
                throw new DeserializationException("soap.unexpectedElementName", new Object[]{ns1_return_QNAME, elementName});
            }
        }
        // The reader must now be on the wrapper's closing tag, so a second child makes this check
        // fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Callers receive the instance only once return has been set.
        return (isComplete ? instance : state);
    }

    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // The response wrapper writes no attributes. The cast only checks the type.
        SetDefaultShippingAddressSEI_setDefaultShippingAddress_ResponseStruct instance =
            (SetDefaultShippingAddressSEI_setDefaultShippingAddress_ResponseStruct) obj;
    }

    public void doSerializeInstance(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        SetDefaultShippingAddressSEI_setDefaultShippingAddress_ResponseStruct instance =
            (SetDefaultShippingAddressSEI_setDefaultShippingAddress_ResponseStruct) obj;
        // Always writes the result under the name return, even when it is null. How null is
        // encoded is left to the string serializer.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.get_return(), ns1_return_QNAME, null, writer, context);
    }

    // Accepts any element name for the response wrapper.
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }
}
