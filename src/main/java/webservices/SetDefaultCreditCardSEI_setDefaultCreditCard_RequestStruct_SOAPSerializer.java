/*
 * Converts the setDefaultCreditCard request struct to and from SOAP 1.1 encoded XML as a profileId
 * string element plus a creditCard element of type BasicCreditCardInfoImpl. initialize must run
 * first, because it fetches the string and credit-card serializers from the registry, and
 * doDeserialize and doSerializeInstance hand each member to them. Deserializing fills a new struct
 * from the child elements. If a member serializer returns a pending SOAPDeserializationState, that
 * member is registered with a builder and the state is returned instead of the struct. Serializing
 * writes both members in a fixed order and no attributes.
 */
package webservices;

import atg.payment.creditcard.BasicCreditCardInfoImpl;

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

public class SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  private static final QName ns1_profileId_QNAME = new QName("", "profileId");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  private static final QName ns1_creditCard_QNAME = new QName("", "creditCard");
  private static final QName ns3_BasicCreditCardInfoImpl_TYPE_QNAME = new QName("http://www.atg.com/atg.payment.creditcard", "BasicCreditCardInfoImpl");
  private CombinedSerializer ns3_myBasicCreditCardInfoImpl_SOAPSerializer;
  /**
   * Member indexes passed to registerWithMemberState below.
   */
  private static final int myPROFILEID_INDEX = 0;
  private static final int myCREDITCARD_INDEX = 1;
  
  public SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  /**
   * Must be called before any serializing or deserializing, since both serializer fields stay null
   * until this method assigns them.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    ns2_myns2_string__java_lang_String_String_Serializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME));
    
    ns3_myBasicCreditCardInfoImpl_SOAPSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", BasicCreditCardInfoImpl.class, ns3_BasicCreditCardInfoImpl_TYPE_QNAME));
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct myValue = new SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct();
    SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct_SOAPBuilder myBuilder = null;
    boolean memberStatesComplete = true;
    
    // Moves from the struct's start tag to its first child, or to its end tag if there are no
    // children.
    reader.nextElementContent();
    // At most two children are read, in either order. For example, <creditCard/><profileId/> fills
    // both members. <profileId/> alone hits END on the second pass, leaving creditCard as the new
    // struct had it. <profileId/><profileId/> sets profileId twice and never sets the card. A
    // third child is left unread and makes the END check below fail.
    for (int i = 0; i < 2; i++)
    {
      QName elementName = reader.getName();
      if (reader.getState() == XMLReader.END) {
        break;
      }
      if (elementName.equals(ns1_profileId_QNAME))
      {
        Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_profileId_QNAME, reader, context);
        // A state in place of a value means this member is not available yet. The struct, the
        // member index and the builder are registered with the state so the member can be filled
        // in later.
        if ((member instanceof SOAPDeserializationState))
        {
          // The builder is created lazily and shared by both members, so a single builder collects
          // every pending member.
          if (myBuilder == null) {
            myBuilder = new SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(myValue, state, member, myPROFILEID_INDEX, myBuilder);
          
          memberStatesComplete = false;
        }
        else
        {
          myValue.setProfileId((String)member);
        }
        // Steps past this member to the next sibling or the closing tag, ready for the next pass
        // or the END check.
        reader.nextElementContent();
      }
      else if (elementName.equals(ns1_creditCard_QNAME))
      {
        Object member = ns3_myBasicCreditCardInfoImpl_SOAPSerializer.deserialize(ns1_creditCard_QNAME, reader, context);
        if ((member instanceof SOAPDeserializationState))
        {
          if (myBuilder == null) {
            myBuilder = new SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(myValue, state, member, myCREDITCARD_INDEX, myBuilder);
          
          memberStatesComplete = false;
        }
        else
        {
          myValue.setCreditCard((BasicCreditCardInfoImpl)member);
        }
        reader.nextElementContent();
      }
      else
      {
        // Any child whose name is neither profileId nor creditCard aborts deserializing.
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_creditCard_QNAME, elementName });
      }
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    
    // The struct is returned only if no member was pending; otherwise the caller gets the state,
    // which completes the struct later through the builder.
    return memberStatesComplete ? myValue : state;
  }
  
  /**
   * Writes no attributes. Both members go out as child elements in doSerializeInstance.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct myValue = (SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct)obj;
  }
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Members are always written as profileId then creditCard, although deserializing accepts
    // either order.
    SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct myValue = (SetDefaultCreditCardSEI_setDefaultCreditCard_RequestStruct)obj;
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(myValue.getProfileId(), ns1_profileId_QNAME, null, writer, context);
    
    ns3_myBasicCreditCardInfoImpl_SOAPSerializer.serialize(myValue.getCreditCard(), ns1_creditCard_QNAME, null, writer, context);
  }
}
