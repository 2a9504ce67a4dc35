/*
 * Converts an OrderStatus to and from SOAP-encoded XML made of seven unqualified child elements.
 * initialize must run before either direction, because it looks up the string, dateTime and double
 * serializers in the type-mapping registry and stores them in fields. doDeserialize creates the
 * OrderStatus at the start and fills members as their elements are read, in any order. It hands
 * unresolved string values to an OrderStatus_SOAPBuilder through the inherited
 * registerWithMemberState. doSerializeInstance writes all seven elements in a fixed order.
 */
package atg.commerce.order.status;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class OrderStatus_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {

    /**
     * Every member element name uses the empty namespace, so incoming elements must be unqualified
     * to match.
     */
    private static final javax.xml.namespace.QName idQName =
        new javax.xml.namespace.QName("", "id");
    private static final javax.xml.namespace.QName stringTypeQName =
        com
            .sun
            .xml
            .rpc
            .wsdl
            .document
            .schema
            .SchemaConstants
            .QNAME_TYPE_STRING;
    /**
     * Shared by the five string members; it stays null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName stateQName =
        new javax.xml.namespace.QName("", "state");
    private static final javax.xml.namespace.QName stateDetailQName =
        new javax.xml.namespace.QName("", "stateDetail");
    private static final javax.xml.namespace.QName submittedDateQName =
        new javax.xml.namespace.QName("", "submittedDate");
    private static final javax.xml.namespace.QName dateTimeTypeQName =
        com
            .sun
            .xml
            .rpc
            .wsdl
            .document
            .schema
            .SchemaConstants
            .QNAME_TYPE_DATE_TIME;
    /**
     * Handles submittedDate as an xsd:dateTime mapped to java.util.Calendar.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer dateTimeSerializer;
    private static final javax.xml.namespace.QName totalPriceQName =
        new javax.xml.namespace.QName("", "totalPrice");
    private static final javax.xml.namespace.QName doubleTypeQName =
        com
            .sun
            .xml
            .rpc
            .wsdl
            .document
            .schema
            .SchemaConstants
            .QNAME_TYPE_DOUBLE;
    /**
     * Handles totalPrice as an xsd:double mapped to the boxed java.lang.Double, so the value can
     * be null rather than a primitive 0.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer doubleSerializer;
    private static final javax.xml.namespace.QName translatedStateQName =
        new javax.xml.namespace.QName(
            "",
            "translatedState");
    private static final javax.xml.namespace.QName translatedStateDetailQName =
        new javax.xml.namespace.QName(
            "",
            "translatedStateDetail");

    public OrderStatus_SOAPSerializer(
        javax.xml.namespace.QName type,
        boolean encodeType,
        boolean isNullable,
        java.lang.String encodingStyle) {

        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Each lookup pairs the SOAP encoding style URI with a Java class and an XML Schema type. The
     * result is cast to CombinedSerializer, which the read and write paths call directly.
     */
    public void initialize(
        com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {

        stringSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String.class,
                stringTypeQName);

        dateTimeSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.util.Calendar.class,
                dateTimeTypeQName);

        doubleSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.Double.class,
                doubleTypeQName);
    }

    /**
     * Expects the reader on the OrderStatus start tag. The first nextElementContent call moves to
     * the first child element, or straight to the closing tag.
     */
    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.encoding.SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception {
        // Unlike the CommerceException case, the object exists from the start. Resolved values go
        // straight into it, and the builder only finishes the string members that arrive late.
        atg.commerce.order.status.OrderStatus instance =
            new atg.commerce.order.status.OrderStatus();
        atg.commerce.order.status.OrderStatus_SOAPBuilder builder = null;
        boolean isComplete = true;

        reader.nextElementContent();

        // Runs at most seven times, one pass per element, and elements may come in any order. For
        // example, with id, state and totalPrice present, passes 0 to 2 read them and pass 3 sees
        // END and breaks.
        for (int i = 0; i < 7; i++) {
            javax.xml.namespace.QName elementName = reader.getName();
            // Checking END before matching names lets absent elements leave their members unset,
            // so an empty body gives an OrderStatus with no fields filled by this method.
            if (reader.getState() == XMLReader.END) {
                break;
            }
            // 0. id
            if (elementName.equals(idQName)) {
                java.lang.Object member =
                    stringSerializer.deserialize(idQName, reader, context);

                // A state object means the value is a reference not yet resolved. The builder is
                // created once and shared by all pending members, and registering it with ID_INDEX
                // tells it which setter to call later.
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    // the member is not deserialized yet
                    if (builder == null) {
                        builder =
                            new atg
                                .commerce
                                .order
                                .status
                                .OrderStatus_SOAPBuilder();
                    }

                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            member,
                            ID_INDEX,
                            builder);
                    // Once any member is pending, the method returns the deserialization state
                    // instead of the instance.
                    isComplete = false;
                } else {
                    instance.setId((java.lang.String) member);
                }

                // Each branch moves past its element, so the next pass sees the following sibling
                // or the closing tag.
                reader.nextElementContent();
            }

            // 1. state
            else if (elementName.equals(stateQName)) {
                java.lang.Object member =
                    stringSerializer.deserialize(stateQName, reader, context);

                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    // the member is not deserialized yet
                    if (builder == null) {
                        builder =
                            new atg
                                .commerce
                                .order
                                .status
                                .OrderStatus_SOAPBuilder();
                    }

                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            member,
                            STATE_INDEX,
                            builder);
                    isComplete = false;
                } else {
                    // For example, a state element holding plain text yields a String here, which
                    // is set at once without involving the builder.
                    instance.setState((java.lang.String) member);
                }
                reader.nextElementContent();
            }

            // 2. stateDetail
            else if (elementName.equals(stateDetailQName)) {
                java.lang.Object member =
                    stringSerializer.deserialize(
                        stateDetailQName,
                        reader,
                        context);

                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    // the member is not deserialized yet
                    if (builder == null) {
                        builder =
                            new atg
                                .commerce
                                .order
                                .status
                                .OrderStatus_SOAPBuilder();
                    }
                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            member,
                            STATEDETAIL_INDEX,
                            builder);
                    isComplete = false;
                } else {
                    instance.setStateDetail((java.lang.String) member);
                }

                reader.nextElementContent();
            }

            // 3. submittedDate
            else if (elementName.equals(submittedDateQName)) {
                java.lang.Object member =
                    dateTimeSerializer.deserialize(
                        submittedDateQName,
                        reader,
                        context);

                // Only a non-null result is applied, and it is cast straight to Calendar. Unlike
                // the string branches, no builder registration happens here.
                if (member != null) {
                    instance.setSubmittedDate((java.util.Calendar) member);
                }

                reader.nextElementContent();
            }

            // 4. totalPrice
            else if (elementName.equals(totalPriceQName)) {
                java.lang.Object member =
                    doubleSerializer.deserialize(
                        totalPriceQName,
                        reader,
                        context);

                // Follows the same rule as submittedDate: a non-null result is cast to Double and
                // set, and otherwise the price is left untouched.
                if (member != null) {
                    instance.setTotalPrice((java.lang.Double) member);
                }

                reader.nextElementContent();
            }

            // 5. translatedState
            else if (elementName.equals(translatedStateQName)) {
                java.lang.Object member =
                    stringSerializer.deserialize(
                        translatedStateQName,
                        reader,
                        context);

                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    // the member is not deserialized yet
                    if (builder == null) {
                        builder =
                            new atg
                                .commerce
                                .order
                                .status
                                .OrderStatus_SOAPBuilder();
                    }

                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            member,
                            TRANSLATEDSTATE_INDEX,
                            builder);
                    isComplete = false;
                } else {
                    instance.setTranslatedState((java.lang.String) member);
                }
                reader.nextElementContent();
            }

            // 6. translatedStateDetail
            else if (elementName.equals(translatedStateDetailQName)) {
                java.lang.Object member =
                    stringSerializer.deserialize(
                        translatedStateDetailQName,
                        reader,
                        context);

                if (member instanceof SOAPDeserializationState) {
                    // the member is not deserialized yet
                    if (builder == null) {
                        builder =
                            new atg
                                .commerce
                                .order
                                .status
                                .OrderStatus_SOAPBuilder();
                    }

                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            member,
                            TRANSLATEDSTATEDETAIL_INDEX,
                            builder);
                    isComplete = false;
                } else {
                    instance.setTranslatedStateDetail(
                        (java.lang.String) member);
                }

                reader.nextElementContent();
            } else {
                throw new DeserializationException(
                    "soap.unexpectedElementName",
                    new Object[] {translatedStateDetailQName, elementName });
            }

        }

        // Confirms that the reader is on the closing tag. This fails when all seven passes are
        // used but elements remain, for example when one name appears twice and eight elements are
        // sent; a repeated element also overwrites the value read earlier.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // Callers get either the finished OrderStatus or the state through which the builder
        // completes it later.
        return (isComplete ? instance : state);
    }

    /**
     * Writes no attributes; only the cast runs, so an argument that is not an OrderStatus fails
     * here with ClassCastException.
     */
    public void doSerializeAttributes(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        atg.commerce.order.status.OrderStatus instance =
            (atg.commerce.order.status.OrderStatus) obj;

    }

    public void doSerializeInstance(
        java.lang.Object obj,
        com
            .sun
            .xml
            .rpc
            .streaming
            .XMLWriter writer,
        com
            .sun
            .xml
            .rpc
            .encoding
            .SOAPSerializationContext context)
        throws java.lang.Exception {
        atg.commerce.order.status.OrderStatus instance =
            (atg.commerce.order.status.OrderStatus) obj;

        // Elements are written in index order 0 to 6 under the same unqualified names that
        // doDeserialize matches, so output read back by this class fills the same members.
        stringSerializer.serialize(
            instance.getId(),
            idQName,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.getState(),
            stateQName,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.getStateDetail(),
            stateDetailQName,
            null,
            writer,
            context);
        // The date and price go through their own serializers, matching the schema types used when
        // reading.
        dateTimeSerializer.serialize(
            instance.getSubmittedDate(),
            submittedDateQName,
            null,
            writer,
            context);
        doubleSerializer.serialize(
            instance.getTotalPrice(),
            totalPriceQName,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.getTranslatedState(),
            translatedStateQName,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.getTranslatedStateDetail(),
            translatedStateDetailQName,
            null,
            writer,
            context);
    }

    /**
     * These numbers must match the indexes in OrderStatus_SOAPBuilder, because
     * registerWithMemberState receives them and the builder's setMember switches on them.
     */
    private static final int ID_INDEX = 0;
    private static final int STATE_INDEX = 1;
    private static final int STATEDETAIL_INDEX = 2;
    private static final int SUBMITTEDDATE_INDEX = 3;
    private static final int TOTALPRICE_INDEX = 4;
    private static final int TRANSLATEDSTATE_INDEX = 5;
    private static final int TRANSLATEDSTATEDETAIL_INDEX = 6;
}
