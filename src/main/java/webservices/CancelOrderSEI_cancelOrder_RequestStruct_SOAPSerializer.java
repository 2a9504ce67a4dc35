/*
 * Converts the cancelOrder request element into a CancelOrderSEI_cancelOrder_RequestStruct and
 * back; the element holds one child, orderId, of XML Schema string type. initialize must supply
 * the string serializer from the registry before either direction is used. When reading, an order
 * id that is not yet available is registered with a builder, and the pending state is returned
 * instead of the struct.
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

public class
  CancelOrderSEI_cancelOrder_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    private static final QName ns1_orderId_QNAME =
        new QName("", "orderId");

    private static final QName ns2_string_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_STRING;

    /**
     * String serializer for orderId, null until initialize runs.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    /**
     * Member index of orderId, passed to the builder when the value is pending.
     */
    private static final int myORDERID_INDEX = 0;

    public CancelOrderSEI_cancelOrder_RequestStruct_SOAPSerializer(QName type,
                                                                   boolean encodeType,
                                                                   boolean isNullable,
                                                                   String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void
      initialize(InternalTypeMappingRegistry registry) throws Exception {

        ns2_myns2_string__java_lang_String_String_Serializer =
                (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                           java.lang.String.class,
                                                           ns2_string_TYPE_QNAME);
    }

    public Object
      doDeserialize(SOAPDeserializationState state, XMLReader reader,
                    SOAPDeserializationContext context) throws Exception {

        webservices.CancelOrderSEI_cancelOrder_RequestStruct instance =
            new webservices.CancelOrderSEI_cancelOrder_RequestStruct();
        QName elementName;
        Object member;
        CancelOrderSEI_cancelOrder_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Moves to the first child; if the element is empty, the reader is at END, setOrderId is
        // never called, and the struct is returned as created.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {

            // The only child allowed is an unqualified orderId element, and any other name fails
            // with both names in the error.
            if (!elementName.equals(ns1_orderId_QNAME)) {
                throw new DeserializationException("soap.unexpectedElementName",
                                                   new Object[] {
                                                       ns1_orderId_QNAME,
                                                       elementName
                                                   });
            }

            member =
                    ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_orderId_QNAME, reader,
                                                                                     context);

            // For a pending value, the builder is created on first need and receives the order id
            // later at index 0; clearing isComplete makes the method return the state instead of
            // the struct.
            if (member instanceof SOAPDeserializationState) {

                if (builder == null) {
                    builder =
                            new webservices.CancelOrderSEI_cancelOrder_RequestStruct_SOAPBuilder();
                }

                state =
                        registerWithMemberState(instance, state, member, myORDERID_INDEX,
                                                builder);
                isComplete = false;

            } else {
                instance.setOrderId(((java.lang.String)member));
            }

            // After orderId, the element must end, so a second child fails the END check below.
            reader.nextElementContent();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? instance : state);
    }

    /**
     * The struct has no XML attributes, so nothing is written.
     */
    public void
      doSerializeAttributes(Object obj, XMLWriter writer,
                            SOAPSerializationContext context) throws Exception {
        CancelOrderSEI_cancelOrder_RequestStruct instance =
            (CancelOrderSEI_cancelOrder_RequestStruct)obj;
    }

    public void
      doSerializeInstance(Object obj, XMLWriter writer,
                          SOAPSerializationContext context) throws Exception {
        CancelOrderSEI_cancelOrder_RequestStruct instance =
            (CancelOrderSEI_cancelOrder_RequestStruct)obj;
        // orderId is written as an orderId child through the string serializer, with null passed
        // as the type argument.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.
                                                                         getOrderId(),
                                                                       ns1_orderId_QNAME,
                                                                       null,
                                                                       writer,
                                                                       context);
    }

}
