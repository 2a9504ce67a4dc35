/*
 * Converts the getProductXMLByRQL request structure to and from SOAP-encoded XML with the JAX-RPC
 * runtime. initialize must run first, because it fetches the string serializer from the registry.
 * Both directions then use that serializer for the RQLQuery and catalogId members. Deserializing
 * reads up to two child elements in either order and sets each finished value on a new request
 * object. When a value is still pending, it hands a builder to the base class and returns the
 * deserialization state instead of the object. Serializing writes RQLQuery and then catalogId,
 * with no attributes.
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

public class GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct_SOAPSerializer
   extends ObjectSerializerBase implements Initializable {

    /**
     * data members
     */
    private CombinedSerializer   stringSerializer_1;
    /**
     * The element names have an empty namespace, so members are matched as unqualified child
     * elements.
     */
    private static final javax.xml.namespace.QName rqlQueryQName =
        new javax.xml.namespace.QName("", "RQLQuery");
    private static final javax.xml.namespace.QName javax_xml_rpc_encoding_XML_STRING_TYPE =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private static final javax.xml.namespace.QName catalogIdQName =
        new javax.xml.namespace.QName("", "catalogId");

    /**
     * These indexes go to registerWithMemberState with the builder, so a value that arrives later
     * can be matched to the member it fills.
     */
    private static final int RQL_QUERY_INDEX = 0;
    private static final int CATALOG_ID_INDEX = 1;

    public GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct_SOAPSerializer(
       javax.xml.namespace.QName type,
       boolean encodeType,
       boolean isNullable,
       String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Looks up the SOAP-encoding serializer for java.lang.String under the XML Schema string type.
     * This must run before any serialize or deserialize call, since both use this field.
     */
    public void initialize(
       InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer_1 =
            (CombinedSerializer) registry.getSerializer(
               "http://schemas.xmlsoap.org/soap/encoding/",
               java.lang.String.class,
               javax_xml_rpc_encoding_XML_STRING_TYPE);

    }

    public Object doDeserialize(
       SOAPDeserializationState state,
       XMLReader reader,
       SOAPDeserializationContext context) throws Exception {
           GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct instance =
         new GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct();
        Object member = null;
        QName elementName = null;
        int memberIndex = -1;
        GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct_SOAPBuilder memberBuilder =
         null;
        // Stays true only while every member is read directly. One pending member makes the method
        // return the state object instead.
        boolean isComplete = true;
        // Moves from the struct's start tag to its first child, or to its end tag when the struct
        // is empty.
        reader.nextElementContent();
        // Reads at most two children. Each branch advances the reader past the element it
        // consumed, so the next pass sees the following sibling or the end tag.
        for (int i = 0; i < 2; i++) {
      elementName = reader.getName();
      // An empty or one-member struct leaves the loop early at the end tag, and any absent member
      // is never set.
      if (reader.getState() == XMLReader.END)
                break;
      if (elementName.equals(rqlQueryQName)) {
         member = stringSerializer_1.deserialize(rqlQueryQName, reader, context);
         // A SOAPDeserializationState means the string is not available yet, such as a
         // multi-reference still to be resolved. The builder and index are registered so the value
         // is set once it resolves.
         if (member instanceof SOAPDeserializationState) {
            if (memberBuilder == null)
               memberBuilder =
                  new GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct_SOAPBuilder();
            memberIndex = RQL_QUERY_INDEX;
            // The returned state replaces the incoming one and is what this method returns when
            // isComplete is false.
            state =
               registerWithMemberState(
                  instance,
                  state,
                  member,
                  memberIndex,
                  memberBuilder);
            isComplete = false;
         } else
            instance.setRQLQuery((java.lang.String) member);
         reader.nextElementContent();
      } else if (elementName.equals(catalogIdQName)) {
         member = stringSerializer_1.deserialize(catalogIdQName, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (memberBuilder == null)
               memberBuilder =
                  new GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct_SOAPBuilder();
            memberIndex = CATALOG_ID_INDEX;
            state =
               registerWithMemberState(
                  instance,
                  state,
                  member,
                  memberIndex,
                  memberBuilder);
            isComplete = false;
         } else
            instance.setCatalogId((java.lang.String) member);
         reader.nextElementContent();
      } else {
            // Any element name other than the two members stops deserialization with an error.
            throw new DeserializationException(
               "soap.unexpectedElementName",
               new Object[] { catalogIdQName, elementName });
        }
    }
        // After two members the reader must be on the struct's end tag, so a third child element
        // fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // For example, RQLQuery given inline and catalogId given by reference leave isComplete
        // false. The caller then gets the state, and the object is finished later.
        return isComplete ? instance : state;
    }

    /**
     * Writes no attributes. The cast only checks that obj is the request type.
     */
    public void doSerializeAttributes(
       Object obj,
       XMLWriter writer,
       SOAPSerializationContext context) throws Exception {
           GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct instance =
         (GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct) obj;

    }

    public void doSerializeInstance(
       Object obj,
       XMLWriter writer,
       SOAPSerializationContext context) throws Exception {
           GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct instance =
         (GetProductXMLByRQLSEI_getProductXMLByRQL_RequestStruct) obj;

        // Members are written in the fixed order RQLQuery then catalogId, with a null type QName.
        // The reader accepts them in either order.
        stringSerializer_1.serialize(
            instance.getRQLQuery(),
            rqlQueryQName,
            null,
            writer,
            context);
        stringSerializer_1.serialize(
            instance.getCatalogId(),
            catalogIdQName,
            null,
            writer,
            context);
    }
}
