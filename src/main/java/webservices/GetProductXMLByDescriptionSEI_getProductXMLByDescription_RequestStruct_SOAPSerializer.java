/*
 * Converts a description-search request struct to and from SOAP-encoded XML, using string and
 * string-array serializers fetched from the type registry. initialize must run first, because both
 * reading and writing call through the two serializer fields it fills. Reading accepts the three
 * child elements in any order. When a member value arrives as a pending deserialization state,
 * that member is registered with a builder and the pending state is returned instead of the
 * struct. Writing emits the members in a fixed order.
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

public class GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct_SOAPSerializer extends ObjectSerializerBase
  implements Initializable
{
  private static final QName searchStringQName = new QName("", "searchString");
  private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringSerializer;
  private static final QName searchPropertyNamesQName = new QName("", "searchPropertyNames");
  /**
   * Schema type of the string-array member, in the service's own namespace; it is the lookup key
   * for the array serializer.
   */
  private static final QName arrayOfStringTypeQName = new QName("http://www.atg.com/webservices", "ArrayOfString");
  private CombinedSerializer stringArraySerializer;
  private static final QName catalogIdQName = new QName("", "catalogId");
  private static final int SEARCH_STRING_INDEX = 0;
  private static final int SEARCH_PROPERTY_NAMES_INDEX = 1;
  private static final int CATALOG_ID_INDEX = 2;

  public GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Both lookups use the SOAP 1.1 encoding namespace and key on the Java class together with the
    // schema type.
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, this.stringTypeQName));

    this.stringArraySerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String[].class, this.arrayOfStringTypeQName));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct instance = new GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct();
    GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct_SOAPBuilder builder = null;
    // Becomes false once any member is deferred, which switches the return value from the struct
    // to the pending state.
    boolean noDeferredMembers = true;

    // Moves from the struct's start tag to its first child, or to its end tag when the struct is
    // empty.
    reader.nextElementContent();
    // At most three children are read. A repeated element uses up a slot and overwrites the
    // earlier value, and a fourth child makes the final state check fail. For example,
    // searchString followed by catalogId fills two slots; on the third pass the reader is at END,
    // so the loop stops and searchPropertyNames stays null.
    for (int i = 0; i < 3; i++) {
      QName elementName = reader.getName();

      if (reader.getState() == XMLReader.END) {
        break;
      }
      if (elementName.equals(this.searchStringQName)) {
        Object member = this.stringSerializer.deserialize(this.searchStringQName, reader, context);

        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct_SOAPBuilder();
          }
          // Records the deferred member under index 0 with the one builder, so every deferred
          // member of this struct goes through the same builder.
          state = registerWithMemberState(instance, state, member, SEARCH_STRING_INDEX, builder);

          noDeferredMembers = false;
        }
        else {
          instance.setSearchString((String)member);
        }

        // Steps past this member to the next child or to the struct's end tag.
        reader.nextElementContent();
      } else if (elementName.equals(this.searchPropertyNamesQName)) {
        Object member = this.stringArraySerializer.deserialize(this.searchPropertyNamesQName, reader, context);

        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, SEARCH_PROPERTY_NAMES_INDEX, builder);

          noDeferredMembers = false;
        }
        else {
          instance.setSearchPropertyNames((String[])member);
        }

        reader.nextElementContent();
      } else {
        // Any name other than the three members fails here, and the error names catalogId as the
        // expected element.
        if (!elementName.equals(this.catalogIdQName)) {
          throw new DeserializationException("soap.unexpectedElementName", new Object[] { this.catalogIdQName, elementName });
        }
        Object member = this.stringSerializer.deserialize(this.catalogIdQName, reader, context);

        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, CATALOG_ID_INDEX, builder);

          noDeferredMembers = false;
        }
        else {
          instance.setCatalogId((String)member);
        }

        reader.nextElementContent();
      }
    }

    // Throws unless the reader now sits on the struct's end tag, which rejects any child beyond
    // the third.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    return noDeferredMembers ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    // No attributes are written; the cast only checks the argument type.
    GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct instance = (GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct instance = (GetProductXMLByDescriptionSEI_getProductXMLByDescription_RequestStruct)obj;

    // Each member is written with a null type name, in the order searchString,
    // searchPropertyNames, catalogId.
    this.stringSerializer.serialize(instance.getSearchString(), this.searchStringQName, null, writer, context);

    this.stringArraySerializer.serialize(instance.getSearchPropertyNames(), this.searchPropertyNamesQName, null, writer, context);

    this.stringSerializer.serialize(instance.getCatalogId(), this.catalogIdQName, null, writer, context);
  }
}
