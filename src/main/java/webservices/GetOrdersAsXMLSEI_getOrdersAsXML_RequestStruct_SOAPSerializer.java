/*
 * Reads and writes the request struct as SOAP-encoded XML with six unqualified child elements.
 * initialize fetches the string, int and boolean serializers that each member uses. doDeserialize
 * accepts the children in any order and builds the struct. If a string member is still a pending
 * reference, it returns the deserialization state and finishes the struct later through the
 * request builder. doSerializeInstance always writes all six children in a fixed order.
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

public class GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  /**
   * Empty namespace URI, so the member elements are matched and written unqualified.
   */
  private static final QName PROFILE_ID_QNAME = new QName("", "profileId");
  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringSerializer;
  private static final QName START_INDEX_QNAME = new QName("", "startIndex");
  private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
  private CombinedSerializer intSerializer;
  private static final QName NUM_ORDERS_QNAME = new QName("", "numOrders");
  private static final QName SEARCH_TYPE_QNAME = new QName("", "searchType");
  private static final QName SORT_PROPERTY_QNAME = new QName("", "sortProperty");
  private static final QName ASCENDING_QNAME = new QName("", "ascending");
  private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
  private CombinedSerializer booleanSerializer;
  private static final int PROFILE_ID_INDEX = 0;
  private static final int START_INDEX_INDEX = 1;
  private static final int NUM_ORDERS_INDEX = 2;
  private static final int SEARCH_TYPE_INDEX = 3;
  private static final int SORT_PROPERTY_INDEX = 4;
  private static final int ASCENDING_INDEX = 5;
  
  public GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  /**
   * Must run before reading or writing, since every member goes through one of these three
   * serializers.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.stringSerializer = (
      (CombinedSerializer)registry
      .getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, STRING_TYPE_QNAME));
    
    this.intSerializer = (
      (CombinedSerializer)registry
      .getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Integer.TYPE, INT_TYPE_QNAME));
    
    this.booleanSerializer = (
      (CombinedSerializer)registry
      .getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Boolean.TYPE, BOOLEAN_TYPE_QNAME));
  }
  
  /**
   * Reads at most six child elements. Each is dispatched by name, so order does not matter. A
   * repeated name overwrites the earlier value and still uses up one of the six passes.
   */
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct instance = new GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct();
    GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct_SOAPBuilder builder = null;
    
    boolean isComplete = true;
    reader.nextElementContent();
    for (int i = 0; i < 6; i++)
    {
      QName elementName = reader.getName();
      // Stopping at END allows fewer than six children. Missing members keep the defaults of the
      // struct.
      if (reader.getState() == XMLReader.END) {
        break;
      }
      Object member;
      if (elementName.equals(PROFILE_ID_QNAME))
      {
        member = this.stringSerializer.deserialize(PROFILE_ID_QNAME, reader, context);
        // A pending reference creates one shared builder for the whole struct, registers the
        // member under its index, and makes the method return the state instead of the instance.
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, PROFILE_ID_INDEX, builder);
          
          isComplete = false;
        }
        else
        {
          instance.setProfileId((String)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(START_INDEX_QNAME))
      {
        member = this.intSerializer.deserialize(START_INDEX_QNAME, reader, context);
        // A null int leaves startIndex at its current value, so an absent or nil element reads as
        // 0.
        if (member != null) {
          instance.setStartIndex(((Integer)member).intValue());
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(NUM_ORDERS_QNAME))
      {
        member = this.intSerializer.deserialize(NUM_ORDERS_QNAME, reader, context);
        if (member != null) {
          instance.setNumOrders(((Integer)member).intValue());
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(SEARCH_TYPE_QNAME))
      {
        member = this.stringSerializer.deserialize(SEARCH_TYPE_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, SEARCH_TYPE_INDEX, builder);
          
          isComplete = false;
        }
        else
        {
          instance.setSearchType((String)member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(SORT_PROPERTY_QNAME))
      {
        member = this.stringSerializer.deserialize(SORT_PROPERTY_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, SORT_PROPERTY_INDEX, builder);
          
          isComplete = false;
        }
        else
        {
          instance.setSortProperty((String)member);
        }
        reader.nextElementContent();
      }
      else
      {
        // Any name not matched above must be ascending. Otherwise it fails with a message naming
        // ascending as the expected element.
        if (!elementName.equals(ASCENDING_QNAME)) {
          throw new DeserializationException("soap.unexpectedElementName", new Object[] { ASCENDING_QNAME, elementName });
        }
        member = this.booleanSerializer.deserialize(ASCENDING_QNAME, reader, context);
        if (member != null) {
          instance.setAscending(((Boolean)member).booleanValue());
        }
        reader.nextElementContent();
      }
    }
    // Example: if profileId and numOrders arrive, the third pass sees END and breaks, giving
    // startIndex 0 and ascending false. If a seventh child follows six, the reader is not at END
    // and this check throws.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? instance : state;
  }
  
  /**
   * Writes no attributes. The cast only checks that the object is a request struct.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct instance = (GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct)obj;
  }
  
  /**
   * Primitives are boxed before the int and boolean serializers receive them. The string members
   * are passed through as they are, including null.
   */
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct instance = (GetOrdersAsXMLSEI_getOrdersAsXML_RequestStruct)obj;
    
    this.stringSerializer.serialize(instance.getProfileId(), PROFILE_ID_QNAME, null, writer, context);
    
    this.intSerializer.serialize(new Integer(instance.getStartIndex()), START_INDEX_QNAME, null, writer, context);
    
    this.intSerializer.serialize(new Integer(instance.getNumOrders()), NUM_ORDERS_QNAME, null, writer, context);
    
    this.stringSerializer.serialize(instance.getSearchType(), SEARCH_TYPE_QNAME, null, writer, context);
    
    this.stringSerializer.serialize(instance.getSortProperty(), SORT_PROPERTY_QNAME, null, writer, context);
    
    this.booleanSerializer.serialize(new Boolean(instance.isAscending()), ASCENDING_QNAME, null, writer, context);
  }
}
