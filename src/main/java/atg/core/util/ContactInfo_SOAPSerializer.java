/*
 * Converts ContactInfo objects to and from SOAP-encoded XML, with one unqualified child element
 * per string property. initialize must run first, because it fetches the shared string serializer
 * that every other method relies on. doSerializeInstance writes the 19 properties in a fixed
 * alphabetical order. doDeserialize reads child elements in any order and calls the matching
 * setter for each. When a property's value cannot be resolved yet, it registers a builder and
 * returns a deserialization state instead of the finished object.
 */
package atg.core.util;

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
 * Extends the JAX-RPC object serializer base, which calls the doSerialize and doDeserialize hooks
 * below. It implements Initializable so the type mapping registry can supply the string serializer
 * after construction.
 */
public class ContactInfo_SOAPSerializer
   extends ObjectSerializerBase
   implements Initializable
{
   /**
    * Every element name uses the empty namespace, so the child elements are unqualified. An
    * incoming element with any namespace prefix fails the equals checks in doDeserialize.
    */
   private static final QName ADDRESS1_QNAME = new QName("", "address1");
   /**
    * Schema xsd:string type; initialize uses it to pick the serializer that handles every property
    * of ContactInfo.
    */
   private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
   /**
    * Stays null until initialize runs; calling any serialize or deserialize method before then
    * fails with a NullPointerException. One instance is reused for all 19 string properties.
    */
   private CombinedSerializer stringSerializer;

   private static final QName ADDRESS2_QNAME = new QName("", "address2");

   private static final QName ADDRESS3_QNAME = new QName("", "address3");

   private static final QName CITY_QNAME = new QName("", "city");

   private static final QName COMPANYNAME_QNAME = new QName("", "companyName");

   private static final QName COUNTRY_QNAME = new QName("", "country");

   private static final QName COUNTY_QNAME = new QName("", "county");

   private static final QName EMAIL_QNAME = new QName("", "email");

   private static final QName FAXNUMBER_QNAME = new QName("", "faxNumber");

   private static final QName FIRSTNAME_QNAME = new QName("", "firstName");

   private static final QName JOBTITLE_QNAME = new QName("", "jobTitle");

   private static final QName LASTNAME_QNAME = new QName("", "lastName");

   private static final QName MIDDLENAME_QNAME = new QName("", "middleName");

   private static final QName OWNERID_QNAME = new QName("", "ownerId");

   private static final QName PHONENUMBER_QNAME = new QName("", "phoneNumber");

   private static final QName POSTALCODE_QNAME = new QName("", "postalCode");

   private static final QName PREFIX_QNAME = new QName("", "prefix");

   private static final QName STATE_QNAME = new QName("", "state");

   private static final QName SUFFIX_QNAME = new QName("", "suffix");

   /**
    * Member indexes 0 through 18 follow the same alphabetical order as the QNames and as the
    * writes in doSerializeInstance. doDeserialize passes them to registerWithMemberState so a
    * deferred value can be matched to its property later.
    */
   private static final int ADDRESS1_INDEX = 0;

   private static final int ADDRESS2_INDEX = 1;

   private static final int ADDRESS3_INDEX = 2;

   private static final int CITY_INDEX = 3;

   private static final int COMPANYNAME_INDEX = 4;

   private static final int COUNTRY_INDEX = 5;

   private static final int COUNTY_INDEX = 6;

   private static final int EMAIL_INDEX = 7;

   private static final int FAXNUMBER_INDEX = 8;

   private static final int FIRSTNAME_INDEX = 9;

   private static final int JOBTITLE_INDEX = 10;

   private static final int LASTNAME_INDEX = 11;

   private static final int MIDDLENAME_INDEX = 12;

   private static final int OWNERID_INDEX = 13;

   private static final int PHONENUMBER_INDEX = 14;

   private static final int POSTALCODE_INDEX = 15;

   private static final int PREFIX_INDEX = 16;

   private static final int STATE_INDEX = 17;

   /**
    * The highest index is 18, so there are 19 members; the deserialization loop bound of 19
    * depends on this count.
    */
   private static final int SUFFIX_INDEX = 18;

   /**
    * Stores the XML type name, whether to write an xsi:type attribute, whether a nil value is
    * allowed and the encoding style URI, all through the base class; nothing type-specific happens
    * until initialize.
    */
   public ContactInfo_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, 
      String encodingStyle)
   {
      super(type, encodeType, isNullable, encodingStyle);
   }

   /**
    * Called by the registry after construction. Any exception from the lookup propagates, and the
    * serializer is then left without a string serializer.
    */
   public void initialize(InternalTypeMappingRegistry registry)
      throws Exception
   {
      // Requests the serializer registered for java.lang.String under the SOAP 1.1 encoding
      // namespace and xsd:string, then casts it to CombinedSerializer so both serialize and
      // deserialize are available from the one field.
      this.stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME); 
   }

   /**
    * Called by the base class with the reader positioned on the start of the ContactInfo element.
    * It returns either the populated ContactInfo or, if any member was deferred, a
    * SOAPDeserializationState that completes the object later.
    */
   public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
      SOAPDeserializationContext context)
      throws Exception
   {
      // Created first so setters can fill it directly and so deferred members can be registered
      // against this same object.
      ContactInfo instance = new ContactInfo();
      // Created lazily the first time a member is deferred. Later deferred members reuse the same
      // builder, so one ContactInfo never has more than one builder.
      ContactInfo_SOAPBuilder builder = null;
      // Becomes false as soon as any member is deferred and decides which of the two values is
      // returned.
      boolean isComplete = true;
      // Moves from the parent start tag to the first child element, or to the parent's end tag
      // when the element is empty. In the empty case the loop breaks at once and the method
      // returns a ContactInfo with no properties set.
      reader.nextElementContent();
      // Each pass consumes one child element, so at most 19 are read. A repeated element, such as
      // city twice, is accepted: it overwrites the earlier value and uses up one pass, which
      // leaves fewer passes for the remaining elements.
      for (int i = 0; i < 19; i++) {
         QName elementName = reader.getName();
         // Reaching the parent's end tag ends the loop early when fewer than 19 children are
         // present. Example: the children city and email set two properties, and the third pass
         // sees END and breaks.
         if (reader.getState() == XMLReader.END) {
            break;
         }

         // Each branch below follows the same pattern for its property: it deserializes the
         // string, then either sets the value or defers it, then advances the reader.
         if (elementName.equals(ADDRESS1_QNAME)) {
            Object member = this.stringSerializer.deserialize(ADDRESS1_QNAME, reader, context);
            // The string serializer returns a state object instead of a value when the content
            // refers to data not yet available, for example a multi-ref href that points later in
            // the message.
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               // Hands the instance, the pending member state, the member's index and the shared
               // builder to the base class. The method keeps the returned state, and that state is
               // what it returns at the end.
               state = this.registerWithMemberState(instance, state, member, ADDRESS1_INDEX, builder);
               isComplete = false;
            } else {
               // The value was available immediately, so it is set directly; a null returned for a
               // nil element passes straight to the setter.
               instance.setAddress1((java.lang.String)member);
            }
            // Advances past this child to the next element or the parent's end tag, so that the
            // next pass and the END check see the correct position.
            reader.nextElementContent();
         } else if (elementName.equals(ADDRESS2_QNAME)) {
            Object member = this.stringSerializer.deserialize(ADDRESS2_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, ADDRESS2_INDEX, builder);
               isComplete = false;
            } else {
               instance.setAddress2((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(ADDRESS3_QNAME)) {
            Object member = this.stringSerializer.deserialize(ADDRESS3_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, ADDRESS3_INDEX, builder);
               isComplete = false;
            } else {
               instance.setAddress3((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(CITY_QNAME)) {
            Object member = this.stringSerializer.deserialize(CITY_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, CITY_INDEX, builder);
               isComplete = false;
            } else {
               instance.setCity((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(COMPANYNAME_QNAME)) {
            Object member = this.stringSerializer.deserialize(COMPANYNAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, COMPANYNAME_INDEX, builder);
               isComplete = false;
            } else {
               instance.setCompanyName((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(COUNTRY_QNAME)) {
            Object member = this.stringSerializer.deserialize(COUNTRY_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, COUNTRY_INDEX, builder);
               isComplete = false;
            } else {
               instance.setCountry((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(COUNTY_QNAME)) {
            Object member = this.stringSerializer.deserialize(COUNTY_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, COUNTY_INDEX, builder);
               isComplete = false;
            } else {
               instance.setCounty((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(EMAIL_QNAME)) {
            Object member = this.stringSerializer.deserialize(EMAIL_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, EMAIL_INDEX, builder);
               isComplete = false;
            } else {
               instance.setEmail((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(FAXNUMBER_QNAME)) {
            Object member = this.stringSerializer.deserialize(FAXNUMBER_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, FAXNUMBER_INDEX, builder);
               isComplete = false;
            } else {
               instance.setFaxNumber((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(FIRSTNAME_QNAME)) {
            Object member = this.stringSerializer.deserialize(FIRSTNAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, FIRSTNAME_INDEX, builder);
               isComplete = false;
            } else {
               instance.setFirstName((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(JOBTITLE_QNAME)) {
            Object member = this.stringSerializer.deserialize(JOBTITLE_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, JOBTITLE_INDEX, builder);
               isComplete = false;
            } else {
               instance.setJobTitle((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(LASTNAME_QNAME)) {
            Object member = this.stringSerializer.deserialize(LASTNAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, LASTNAME_INDEX, builder);
               isComplete = false;
            } else {
               instance.setLastName((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(MIDDLENAME_QNAME)) {
            Object member = this.stringSerializer.deserialize(MIDDLENAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, MIDDLENAME_INDEX, builder);
               isComplete = false;
            } else {
               instance.setMiddleName((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(OWNERID_QNAME)) {
            Object member = this.stringSerializer.deserialize(OWNERID_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, OWNERID_INDEX, builder);
               isComplete = false;
            } else {
               instance.setOwnerId((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(PHONENUMBER_QNAME)) {
            Object member = this.stringSerializer.deserialize(PHONENUMBER_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, PHONENUMBER_INDEX, builder);
               isComplete = false;
            } else {
               instance.setPhoneNumber((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(POSTALCODE_QNAME)) {
            Object member = this.stringSerializer.deserialize(POSTALCODE_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, POSTALCODE_INDEX, builder);
               isComplete = false;
            } else {
               instance.setPostalCode((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(PREFIX_QNAME)) {
            Object member = this.stringSerializer.deserialize(PREFIX_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, PREFIX_INDEX, builder);
               isComplete = false;
            } else {
               instance.setPrefix((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(STATE_QNAME)) {
            Object member = this.stringSerializer.deserialize(STATE_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, STATE_INDEX, builder);
               isComplete = false;
            } else {
               instance.setState((java.lang.String)member);
            }
            reader.nextElementContent();
         } else if (elementName.equals(SUFFIX_QNAME)) {
            Object member = this.stringSerializer.deserialize(SUFFIX_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
               if (builder == null) {
                  builder = new ContactInfo_SOAPBuilder();
               }
               state = this.registerWithMemberState(instance, state, member, SUFFIX_INDEX, builder);
               isComplete = false;
            } else {
               instance.setSuffix((java.lang.String)member);
            }
            reader.nextElementContent();
         } else {
            // Any child name that matches none of the 19 QNames aborts the whole deserialization
            // with this exception; unknown elements are never skipped.
            throw new DeserializationException("soap.unexpectedElementName", new Object[] { SUFFIX_QNAME, elementName });
         }
      }

      // After the loop the reader must be at the parent's end tag. With 20 or more children the
      // loop stops after 19, the reader is still on a child, and this check fails.
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      // Returns the finished object only when every member was set inline.
      if (isComplete) {
         return instance;
      }

      // some members are still pending; the builder fills them in once resolved
      return state;
   }

   /**
    * ContactInfo is written without any element attributes, so this hook writes nothing to the
    * writer.
    */
   public void doSerializeAttributes(Object obj, XMLWriter writer,
      SOAPSerializationContext context)
      throws Exception
   {
      ContactInfo instance = (ContactInfo)obj;
   }

   /**
    * Writes each property as a child element through the shared string serializer, in the same
    * order as the index constants. The element names must stay identical to the ones doDeserialize
    * matches, or a round trip fails.
    */
   public void doSerializeInstance(Object obj, XMLWriter writer,
      SOAPSerializationContext context)
      throws Exception
   {
      ContactInfo instance = (ContactInfo)obj;
      // The third argument is null, so the string serializer receives no explicit call-back for
      // the element; the same applies to every call below.
      this.stringSerializer.serialize(instance.getAddress1(), ADDRESS1_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getAddress2(), ADDRESS2_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getAddress3(), ADDRESS3_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getCity(), CITY_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getCompanyName(), COMPANYNAME_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getCountry(), COUNTRY_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getCounty(), COUNTY_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getEmail(), EMAIL_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getFaxNumber(), FAXNUMBER_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getFirstName(), FIRSTNAME_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getJobTitle(), JOBTITLE_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getLastName(), LASTNAME_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getMiddleName(), MIDDLENAME_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getOwnerId(), OWNERID_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getPhoneNumber(), PHONENUMBER_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getPostalCode(), POSTALCODE_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getPrefix(), PREFIX_QNAME, null, writer, context);
      this.stringSerializer.serialize(instance.getState(), STATE_QNAME, null, writer, context);
      // The last write is suffix, index 18; a new property needs a QName, an index, a branch in
      // doDeserialize, a write here and a higher loop bound.
      this.stringSerializer.serialize(instance.getSuffix(), SUFFIX_QNAME, null, writer, context);
   }
}
