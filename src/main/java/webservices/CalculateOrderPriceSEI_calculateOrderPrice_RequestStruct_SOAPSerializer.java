/*
 * Reads and writes the calculateOrderPrice request struct as two SOAP-encoded string children,
 * orderId and locale. Both use the one string serializer that initialize resolves, so initialize
 * has to run before either direction. Reading accepts the children in either order and returns the
 * filled struct, or a pending state when a member could not be finished at once. Writing always
 * emits orderId then locale and no attributes.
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

public class CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {
    
    public CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct_SOAPSerializer(QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    @Override
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);
    }
    
    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct instance =
        new CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct();
        
        Object member;
        QName elementName;
        CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        reader.nextElementContent();
        // At most two children are read, one per pass. An early end tag stops the loop, so a
        // request with only orderId leaves locale unset. Names are not checked for repeats:
        // orderId followed by orderId sets orderId twice. A third child makes the END check below
        // throw.
        for (int i = 0; i < 2; i++) {
            elementName = reader.getName();
            
            // Possible end of deserialization of the object.
            if (reader.getState() == XMLReader.END) {
                break;
            }
            
            
            // Child names are unqualified, matching the empty-namespace QNames at the bottom.
            if (elementName.equals(ns1_orderId_QNAME)) {
                member = ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_orderId_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct_SOAPBuilder();
                    }
                    // Registers orderId as pending at index 0. One builder is created lazily and
                    // shared by both members.
                    state = registerWithMemberState(instance, state, member, MYORDERID_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setOrderId((java.lang.String) member);
                }
                // Advances past the member just read, so the next pass sees the following sibling
                // or the struct's end tag.
                reader.nextElementContent();
                
            }
            else
            if (elementName.equals(ns1_locale_QNAME)) {
                member = ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_locale_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct_SOAPBuilder();
                    }
                    // Same as for orderId, but into index 1 for locale.
                    state = registerWithMemberState(instance, state, member, MYLOCALE_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setLocale((java.lang.String) member);
                }
                reader.nextElementContent();
                
            }
            else {
                // Any child that is neither orderId nor locale ends deserialization with an
                // exception.
                throw new DeserializationException("soap.unexpectedElementName",
                    new Object [] { ns1_locale_QNAME, elementName });
            }
        }
        
        XMLReaderUtil.verifyReaderState(reader, reader.END);
        // isComplete turns false if either member was left pending. The caller then gets the state
        // and not the struct.
        return isComplete ? instance : state;
    }
    
    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct instance = (CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct) obj;
    }
    
    public void doSerializeInstance(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct instance = (CalculateOrderPriceSEI_calculateOrderPrice_RequestStruct) obj;
        
        // Always writes orderId first, then locale, each as its own element.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getOrderId(),
            ns1_orderId_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getLocale(),
            ns1_locale_QNAME, null, writer, context);
    }
    
    /**
     * An empty namespace URI, so both member elements are written and matched without a namespace.
     */
    private static final QName ns1_orderId_QNAME = new QName("", "orderId");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_locale_QNAME = new QName("", "locale");
    /**
     * Member slot indices used with registerWithMemberState and the builder.
     */
    private static final int MYORDERID_INDEX = 0;
    private static final int MYLOCALE_INDEX = 1;
}
