/*
 * Converts an Address to and from a SOAP-encoded XML element whose fourteen string properties each
 * appear as an unqualified child element. The serialization framework must call initialize first,
 * because both directions delegate every property to a single string serializer taken from the
 * type-mapping registry. Deserialization accepts the children in any order, setting each value on
 * a new Address as soon as it is available. If any value is still unresolved, it registers that
 * property with a shared builder and returns the pending deserialization state instead of the
 * object. Serialization writes all fourteen properties in one fixed order.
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
 * The base class reads and writes the enclosing element and calls the do* methods below for its
 * contents; implementing Initializable lets the registry call initialize after the serializer has
 * been built.
 */
public class Address_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Each element name has an empty namespace URI, so properties are written and matched as
     * unqualified local names; matching is exact and case-sensitive, since QName.equals compares
     * the namespace URI and the local part.
     */
    private static final QName ADDRESS1_QNAME;
    private static final QName STRING_TYPE_QNAME;
    /**
     * Stays null until initialize runs, and every property in both directions goes through it, so
     * calling serialize or deserialize earlier fails on the first property.
     */
    private CombinedSerializer stringSerializer;
    private static final QName ADDRESS2_QNAME;
    private static final QName ADDRESS3_QNAME;
    private static final QName CITY_QNAME;
    private static final QName COUNTRY_QNAME;
    private static final QName COUNTY_QNAME;
    private static final QName FIRSTNAME_QNAME;
    private static final QName LASTNAME_QNAME;
    private static final QName MIDDLENAME_QNAME;
    private static final QName OWNERID_QNAME;
    private static final QName POSTALCODE_QNAME;
    private static final QName PREFIX_QNAME;
    private static final QName STATE_QNAME;
    private static final QName SUFFIX_QNAME;
    /**
     * These indices identify which property a pending value belongs to when it is handed to
     * registerWithMemberState; each one must be distinct and must stay paired with the branch that
     * uses it.
     */
    private static final int ADDRESS1_INDEX = 0;
    private static final int ADDRESS2_INDEX = 1;
    private static final int ADDRESS3_INDEX = 2;
    private static final int CITY_INDEX = 3;
    private static final int COUNTRY_INDEX = 4;
    private static final int COUNTY_INDEX = 5;
    private static final int FIRSTNAME_INDEX = 6;
    private static final int LASTNAME_INDEX = 7;
    private static final int MIDDLENAME_INDEX = 8;
    private static final int OWNERID_INDEX = 9;
    private static final int POSTALCODE_INDEX = 10;
    private static final int PREFIX_INDEX = 11;
    private static final int STATE_INDEX = 12;
    private static final int SUFFIX_INDEX = 13;

    /**
     * All four settings go straight to the base class: the XML type name, whether an explicit type
     * is written, whether nil is allowed, and the encoding style URI.
     */
    public Address_SOAPSerializer(QName type, boolean encodeType,
                                  boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry reg) throws Exception {
        // The lookup keys on the SOAP encoding style, the Java String class and the xsd:string
        // type name; the cast is needed because deserialize(QName, reader, context) belongs to
        // CombinedSerializer.
        stringSerializer = (CombinedSerializer) reg.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String.class, STRING_TYPE_QNAME);
    }

    @Override
    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader, SOAPDeserializationContext context) throws Exception {
        // The instance is created up front so that values already resolved can be set at once;
        // only the pending properties are completed later through the builder.
        Address instance = new Address();
        Address_SOAPBuilder builder = null;
        // This flag becomes false as soon as any property is left pending, and it decides at the
        // end whether the caller receives the Address or the state.
        boolean isComplete = true;
        int memberIndex;
        java.lang.Object member;
        // This moves the reader from the outer start tag to its first child, or to END when the
        // element has no children.
        reader.nextElementContent();
        // The loop reads at most fourteen children, one per iteration. A repeated element uses up
        // an iteration and its later value overwrites the earlier one. With fifteen children the
        // loop stops while the reader is still on the fifteenth, and the check after the loop then
        // fails.
        for (int i = 0; i < 14; i++) {
            QName elementName = reader.getName();
            // END here is the closing tag of the outer element, so an empty Address element
            // returns an instance whose properties are all unset.
            if (reader.getState() == XMLReader.END) {
                break;
            }
            // Every branch below follows the same pattern: match the name, deserialize a string,
            // then either set it directly or register it as pending.
            if (elementName.equals(ADDRESS1_QNAME)) {
                memberIndex = ADDRESS1_INDEX;
                // The result is either a String, which may be null and is passed to the setter
                // unchanged, or a SOAPDeserializationState when the value refers to content that
                // has not been read yet.
                member = stringSerializer.deserialize(ADDRESS1_QNAME, reader,  context);
                if (member instanceof SOAPDeserializationState) {
                    // The builder is created lazily, and one builder is shared by every pending
                    // property of this Address.
                    if (builder == null) {
                        builder = new Address_SOAPBuilder();
                    }
                    // The returned state replaces the local one because it is the object-level
                    // state that the method returns when isComplete is false.
                    state = registerWithMemberState(instance, state, member, memberIndex, builder);
                    isComplete = false;
                } else {
                    instance.setAddress1((java.lang.String) member);
                }
                // This advances past the child just read to the next sibling or to the outer END,
                // which the next iteration tests.
                reader.nextElementContent();
            } else if (elementName.equals(ADDRESS2_QNAME)) {
                memberIndex = ADDRESS2_INDEX;
                member = stringSerializer.deserialize(ADDRESS2_QNAME, reader,  context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new Address_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, builder);
                    isComplete = false;
                } else {
                    instance.setAddress2((java.lang.String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ADDRESS3_QNAME)) {
                memberIndex = ADDRESS3_INDEX;
                member = stringSerializer.deserialize(ADDRESS3_QNAME, reader,  context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new Address_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, builder);
                    isComplete = false;
                } else {
                    instance.setAddress3((java.lang.String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(CITY_QNAME)) {
                memberIndex = CITY_INDEX;
                member = stringSerializer.deserialize(CITY_QNAME, reader,  context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new Address_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, builder);
                    isComplete = false;
                } else {
                    instance.setCity((java.lang.String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(COUNTRY_QNAME)) {
                memberIndex = COUNTRY_INDEX;
                member = stringSerializer.deserialize(COUNTRY_QNAME, reader,  context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new Address_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, builder);
                    isComplete = false;
                } else {
                    instance.setCountry((java.lang.String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(COUNTY_QNAME)) {
                memberIndex = COUNTY_INDEX;
                member = stringSerializer.deserialize(COUNTY_QNAME, reader,  context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new Address_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, builder);
                    isComplete = false;
                } else {
                    instance.setCounty((java.lang.String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(FIRSTNAME_QNAME)) {
                memberIndex = FIRSTNAME_INDEX;
                member = stringSerializer.deserialize(FIRSTNAME_QNAME, reader,  context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new Address_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, builder);
                    isComplete = false;
                } else {
                    instance.setFirstName((java.lang.String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(LASTNAME_QNAME)) {
                memberIndex = LASTNAME_INDEX;
                member = stringSerializer.deserialize(LASTNAME_QNAME, reader,  context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new Address_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, builder);
                    isComplete = false;
                } else {
                    instance.setLastName((java.lang.String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(MIDDLENAME_QNAME)) {
                memberIndex = MIDDLENAME_INDEX;
                member = stringSerializer.deserialize(MIDDLENAME_QNAME, reader,  context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new Address_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, builder);
                    isComplete = false;
                } else {
                    instance.setMiddleName((java.lang.String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(OWNERID_QNAME)) {
                memberIndex = OWNERID_INDEX;
                member = stringSerializer.deserialize(OWNERID_QNAME, reader,  context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new Address_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, builder);
                    isComplete = false;
                } else {
                    instance.setOwnerId((java.lang.String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(POSTALCODE_QNAME)) {
                memberIndex = POSTALCODE_INDEX;
                member = stringSerializer.deserialize(POSTALCODE_QNAME, reader,  context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new Address_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, builder);
                    isComplete = false;
                } else {
                    instance.setPostalCode((java.lang.String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(PREFIX_QNAME)) {
                memberIndex = PREFIX_INDEX;
                member = stringSerializer.deserialize(PREFIX_QNAME, reader,  context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new Address_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, builder);
                    isComplete = false;
                } else {
                    instance.setPrefix((java.lang.String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(STATE_QNAME)) {
                memberIndex = STATE_INDEX;
                member = stringSerializer.deserialize(STATE_QNAME, reader,  context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new Address_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, builder);
                    isComplete = false;
                } else {
                    instance.setState((java.lang.String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(SUFFIX_QNAME)) {
                memberIndex = SUFFIX_INDEX;
                member = stringSerializer.deserialize(SUFFIX_QNAME, reader,  context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new Address_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, builder);
                    isComplete = false;
                } else {
                    instance.setSuffix((java.lang.String) member);
                }
                reader.nextElementContent();
            } else {
                // Any unknown child aborts the whole deserialization with this exception, even if
                // every other element is valid.
                throw new DeserializationException(
                        "soap.unexpectedElementName",
                        new Object[] { SUFFIX_QNAME, elementName } );
            }
        }
        // This checks that the reader is on the outer closing tag; extra children left over after
        // fourteen iterations make it throw instead of being silently ignored.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // A pending result lets the framework finish the Address through the builder once the
        // remaining values have been resolved.
        return (isComplete ? instance : state);
    }

    @Override
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // No attributes are written for Address; the cast only rejects an object of the wrong type
        // before any output is produced.
        Address instance = (Address) obj;
    }

    @Override
    public void doSerializeInstance(Object obj, XMLWriter writer,
                                    SOAPSerializationContext context) throws Exception {
        // The cast fails fast on a wrong type; after it, each property is written through the same
        // string serializer that deserialization uses.
        Address instance = (Address) obj;
        // The fourteen properties are written in declaration order, and the null argument passes
        // no callback. Because the reader accepts any order, this order can change without
        // breaking round trips within this class.
        stringSerializer.serialize(instance.getAddress1(),ADDRESS1_QNAME,null,writer,context);
        stringSerializer.serialize(instance.getAddress2(),ADDRESS2_QNAME,null,writer,context);
        stringSerializer.serialize(instance.getAddress3(),ADDRESS3_QNAME,null,writer,context);
        stringSerializer.serialize(instance.getCity(),CITY_QNAME,null,writer,context);
        stringSerializer.serialize(instance.getCountry(),COUNTRY_QNAME,null,writer,context);
        stringSerializer.serialize(instance.getCounty(),COUNTY_QNAME,null,writer,context);
        stringSerializer.serialize(instance.getFirstName(),FIRSTNAME_QNAME,null,writer,context);
        stringSerializer.serialize(instance.getLastName(),LASTNAME_QNAME,null,writer,context);
        stringSerializer.serialize(instance.getMiddleName(),MIDDLENAME_QNAME,null,writer,context);
        stringSerializer.serialize(instance.getOwnerId(),OWNERID_QNAME,null,writer,context);
        stringSerializer.serialize(instance.getPostalCode(),POSTALCODE_QNAME,null,writer,context);
        stringSerializer.serialize(instance.getPrefix(),PREFIX_QNAME,null,writer,context);
        stringSerializer.serialize(instance.getState(),STATE_QNAME,null,writer,context);
        // Suffix is written last; adding a property means updating this list, the QName and index
        // fields, the loop bound of fourteen, and a new deserialization branch.
        stringSerializer.serialize(instance.getSuffix(),SUFFIX_QNAME,null,writer,context);
    }

    static {
        // This static block runs once when the class loads and fills every final QName before any
        // instance exists.
        ADDRESS1_QNAME = new QName("", "address1");
        // This is the XML Schema string type name that initialize uses to find the string
        // serializer in the registry.
        STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

        ADDRESS2_QNAME = new QName("", "address2");
        ADDRESS3_QNAME = new QName("", "address3");
        CITY_QNAME = new QName("", "city");
        COUNTRY_QNAME = new QName("", "country");
        COUNTY_QNAME = new QName("", "county");
        FIRSTNAME_QNAME = new QName("", "firstName");
        LASTNAME_QNAME = new QName("", "lastName");
        MIDDLENAME_QNAME = new QName("", "middleName");
        OWNERID_QNAME = new QName("", "ownerId");
        POSTALCODE_QNAME = new QName("", "postalCode");
        PREFIX_QNAME = new QName("", "prefix");
        STATE_QNAME = new QName("", "state");
        SUFFIX_QNAME = new QName("", "suffix");
    }
}
