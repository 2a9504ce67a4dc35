/*
 * Converts the getProductXMLById request wrapper, which holds a productId string and a catalogId
 * string, to and from SOAP-encoded XML. initialize must run before any read or write, because it
 * fetches the string serializer that both directions use for each member. Reading builds a new
 * wrapper and fills it from the child elements. If a member comes back as a pending
 * deserialization state instead of a string, the wrapper is registered with a builder, and that
 * state is returned in place of the finished object. Writing always emits the two members in one
 * fixed order.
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

public class GetProductXMLByIdSEI_getProductXMLById_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
  private static final QName PRODUCT_ID_QNAME = new QName("", "productId");
  private static final QName STRING_TYPE_QNAME;
  /**
   * Null until initialize runs, and every read and write calls through it.
   */
  private CombinedSerializer stringSerializer;
  private static final QName CATALOG_ID_QNAME = new QName("", "catalogId");

  /**
   * Member positions passed to the builder, so that a value resolved later reaches the right
   * setter (0 for productId, 1 for catalogId).
   */
  private static final int PRODUCT_ID_INDEX = 0;

  private static final int CATALOG_ID_INDEX = 1;

  public GetProductXMLByIdSEI_getProductXMLById_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, STRING_TYPE_QNAME));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    GetProductXMLByIdSEI_getProductXMLById_RequestStruct instance = new GetProductXMLByIdSEI_getProductXMLById_RequestStruct();
    Object member = null;
    GetProductXMLByIdSEI_getProductXMLById_RequestStruct_SOAPBuilder builder = null;

    // Cleared once any member is deferred, which makes the method return the state instead of the
    // wrapper.
    boolean isComplete = true;
    // Moves from the wrapper's start tag to its first child, or to its end tag when there is no
    // child.
    reader.nextElementContent();

    // Reads at most two children, in either order, and a missing child leaves its field unset. For
    // example, productId then catalogId sets both fields and leaves the reader on the end tag. A
    // repeated name is read and set a second time.
    for (int i = 0; i < 2; i++)
    {
      QName elementName = reader.getName();
      if (reader.getState() == XMLReader.END) {
        break;
      }
      if (elementName.equals(PRODUCT_ID_QNAME))
      {
        member = this.stringSerializer.deserialize(PRODUCT_ID_QNAME, reader, context);
        // A state object means the string is not available yet, so the builder, created on first
        // need and shared by both members, sets the field later by its index.
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null)
          {
            builder = new GetProductXMLByIdSEI_getProductXMLById_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, PRODUCT_ID_INDEX, builder);

          isComplete = false;
        }
        else {
          instance.setProductId((String)member);
        }
        // Steps past this member so that the next pass sees the following child or the end tag.
        reader.nextElementContent(); continue;
      }
      if (elementName.equals(CATALOG_ID_QNAME))
      {
        member = this.stringSerializer.deserialize(CATALOG_ID_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null)
          {
            builder = new GetProductXMLByIdSEI_getProductXMLById_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, CATALOG_ID_INDEX, builder);

          isComplete = false;
        }
        else {
          instance.setCatalogId((String)member);
        }
        reader.nextElementContent(); continue;
      }

      // A child with any other name ends the read with an exception rather than being skipped.
      throw new DeserializationException("soap.unexpectedElementName", new Object[] { CATALOG_ID_QNAME, elementName });
    }

    // Fails when a third child follows, or when anything other than the end tag remains.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    return isComplete ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // No attributes are written, and only the cast is performed.
    GetProductXMLByIdSEI_getProductXMLById_RequestStruct instance = (GetProductXMLByIdSEI_getProductXMLById_RequestStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    GetProductXMLByIdSEI_getProductXMLById_RequestStruct instance = (GetProductXMLByIdSEI_getProductXMLById_RequestStruct)obj;

    // productId is always written before catalogId, and both go through the same string
    // serializer.
    this.stringSerializer.serialize(instance.getProductId(), PRODUCT_ID_QNAME, null, writer, context);
    this.stringSerializer.serialize(instance.getCatalogId(), CATALOG_ID_QNAME, null, writer, context);
  }

  static
  {
    STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  }
}
