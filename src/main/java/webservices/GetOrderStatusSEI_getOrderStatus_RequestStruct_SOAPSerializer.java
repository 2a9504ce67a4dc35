/*
 * SOAP-encoded serializer for the getOrderStatus request struct, whose only member is a String
 * order id written and read as an unqualified orderId element. initialize must run before use,
 * because it fetches the string serializer that reading and writing both depend on. Reading
 * returns either the finished struct or, when the string value is deferred, a deserialization
 * state registered with a request builder.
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

public class GetOrderStatusSEI_getOrderStatus_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase 
    implements Initializable 
{ 

    private final static QName ns1_orderId_QNAME;
    static {
       ns1_orderId_QNAME = new QName("", "orderId");
    }
private final static QName ns2_string_TYPE_QNAME;
static {
    ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
}

private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
/**
 * Member index passed to registerWithMemberState for a deferred orderId.
 */
private final static int myORDERID_INDEX = 0; 
 
public GetOrderStatusSEI_getOrderStatus_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) { 
    super(type, encodeType, isNullable, encodingStyle);
}

public void initialize(InternalTypeMappingRegistry registry) throws Exception {
   ns2_myns2_string__java_lang_String_String_Serializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String.class,
                ns2_string_TYPE_QNAME);

}

public Object doDeserialize(SOAPDeserializationState state,
    XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    webservices.GetOrderStatusSEI_getOrderStatus_RequestStruct instance = new webservices.GetOrderStatusSEI_getOrderStatus_RequestStruct();
    webservices.GetOrderStatusSEI_getOrderStatus_RequestStruct_SOAPBuilder builder = null;
    boolean isComplete = true;
    // Steps into the struct's content: START means an orderId child is present, and END means an
    // empty struct.
    reader.nextElementContent();
    QName elementName = null;

    Object member = null;
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
    // Any other child name fails with soap.unexpectedElementName, reporting the expected and
    // actual names.
    if (!elementName.equals(ns1_orderId_QNAME)) {
        throw new DeserializationException("soap.unexpectedElementName",
            new Object[] { ns1_orderId_QNAME, elementName });
    }


   member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_orderId_QNAME, reader, context);
   // A deferred string is registered against index 0 with a builder created at most once, and the
   // state is returned in place of the instance.
   if (member instanceof SOAPDeserializationState) {
   if (builder == null)
         builder = new webservices.GetOrderStatusSEI_getOrderStatus_RequestStruct_SOAPBuilder();
   state =
            registerWithMemberState(
                instance,
                state,
                member,
                myORDERID_INDEX,
                builder);
            isComplete = false;
        } else {
            instance.setOrderId(
                (java.lang.String) member);
      }

        reader.nextElementContent();
    }
    // After at most one child the reader must be on the struct's END tag, so a second child
    // element fails here. With no child, the instance is returned with orderId never set.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? instance : state;
 }

/**
 * Writes no attributes; the cast is the method's only effect.
 */
public void doSerializeAttributes(Object obj,
    XMLWriter writer,
    SOAPSerializationContext context) throws Exception { 
       GetOrderStatusSEI_getOrderStatus_RequestStruct instance = (GetOrderStatusSEI_getOrderStatus_RequestStruct)obj;

}

public void doSerializeInstance(Object obj, 
    XMLWriter writer, 
    SOAPSerializationContext context) throws Exception { 
       GetOrderStatusSEI_getOrderStatus_RequestStruct instance = (GetOrderStatusSEI_getOrderStatus_RequestStruct)obj;

   // Writes only the orderId member, under the unqualified orderId element, through the string
   // serializer.
   ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getOrderId(), ns1_orderId_QNAME, null, writer, context);

    }

}
