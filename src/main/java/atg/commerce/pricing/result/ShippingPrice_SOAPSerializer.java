/*
 * Converts ShippingPrice objects to and from SOAP-encoded XML for the JAX-RPC runtime, writing one
 * child element per property. initialize looks up the member serializers in the type mapping
 * registry and keeps them in fields, so it must run before either direction is used.
 * doSerializeInstance writes nine child elements in a fixed order, and doDeserialize reads them
 * back by name in any order onto a new ShippingPrice. A member whose value is not available yet is
 * handed to a ShippingPrice_SOAPBuilder through registerWithMemberState, and the deserialization
 * state is returned in place of the object.
 */
package atg.commerce.pricing.result;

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

public class ShippingPrice_SOAPSerializer
extends ObjectSerializerBase
implements Initializable
{


    /**
     * Child element names have no namespace; each type QName that follows is used only as the key
     * for looking up the serializer of that element's schema type.
     */
    private static final QName ns1_adjustments_QNAME = new QName("", "adjustments");
    private static final QName ns3_ArrayOfPriceAdjustment_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce.pricing.result", "ArrayOfPriceAdjustment");
    /**
     * Set by initialize and null until then, so any serialize or deserialize call made earlier
     * fails on its first member.
     */
    private CombinedSerializer ns3_myns3_ArrayOfPriceAdjustment__PriceAdjustmentArray_SOAPSerializer1;
    private static final QName ns1_amount_QNAME = new QName("", "amount");
    private static final QName ns2_double_TYPE_QNAME = SchemaConstants.QNAME_TYPE_DOUBLE;
    /**
     * One Double serializer handles both amount and rawShipping.
     */
    private CombinedSerializer ns2_myns2__double__java_lang_Double_Double_Serializer;
    private static final QName ns1_discounted_QNAME = new QName("", "discounted");
    private static final QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Looked up for Boolean.TYPE, the primitive class, because discounted is a primitive boolean
     * property.
     */
    private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
    private static final QName ns1_nonTaxableSubtotal_QNAME = new QName("", "nonTaxableSubtotal");
    private static final QName ns3_ShippingPriceSubtotal_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce.pricing.result", "ShippingPriceSubtotal");
    /**
     * One instance handles nonTaxableSubtotal, subtotal and taxableSubtotal, since all three share
     * the ShippingPriceSubtotal type.
     */
    private CombinedSerializer ns3_myShippingPriceSubtotal_SOAPSerializer;
    private static final QName ns1_rawShipping_QNAME = new QName("", "rawShipping");
    private static final QName ns1_shippingGroupId_QNAME = new QName("", "shippingGroupId");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_subtotal_QNAME = new QName("", "subtotal");
    private static final QName ns1_tax_QNAME = new QName("", "tax");
    private static final QName ns3_TaxPrice_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce.pricing.result", "TaxPrice");
    private CombinedSerializer ns3_myTaxPrice_SOAPSerializer;
    private static final QName ns1_taxableSubtotal_QNAME = new QName("", "taxableSubtotal");
    /**
     * Member positions 0 to 8 follow the element order used when serializing. These are the
     * indexes passed to registerWithMemberState in doDeserialize.
     */
    private static final int myADJUSTMENTS_INDEX = 0;
    private static final int myAMOUNT_INDEX = 1;
    private static final int myDISCOUNTED_INDEX = 2;
    private static final int myNONTAXABLESUBTOTAL_INDEX = 3;
    private static final int myRAWSHIPPING_INDEX = 4;
    private static final int mySHIPPINGGROUPID_INDEX = 5;
    private static final int mySUBTOTAL_INDEX = 6;
    private static final int myTAX_INDEX = 7;
    private static final int myTAXABLESUBTOTAL_INDEX = 8;

    /**
     * All four settings go to ObjectSerializerBase unchanged; this class adds no state beyond the
     * member serializers set by initialize.
     */
    public ShippingPrice_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Each lookup uses the SOAP encoding URI, the Java class and the XML type, so the registry
     * must already hold a mapping for every pair.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        ns3_myns3_ArrayOfPriceAdjustment__PriceAdjustmentArray_SOAPSerializer1 = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.commerce.pricing.result.PriceAdjustment[].class, ns3_ArrayOfPriceAdjustment_TYPE_QNAME);
        ns2_myns2__double__java_lang_Double_Double_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.Double.class, ns2_double_TYPE_QNAME);
        ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Boolean.TYPE, ns2_boolean_TYPE_QNAME);
        ns3_myShippingPriceSubtotal_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.commerce.pricing.result.ShippingPriceSubtotal.class, ns3_ShippingPriceSubtotal_TYPE_QNAME);
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);
        ns3_myTaxPrice_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.commerce.pricing.result.TaxPrice.class, ns3_TaxPrice_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        // The same instance is passed to registerWithMemberState, so members that resolve later
        // are still set on this object.
        atg.commerce.pricing.result.ShippingPrice instance = new atg.commerce.pricing.result.ShippingPrice();
        // Created only when the first member comes back pending, and then shared by every later
        // pending member of this element.
        ShippingPrice_SOAPBuilder sb = null;
        // Stays true only if every member was set directly; one pending member makes the method
        // return the state instead.
        boolean isComplete = true;
        // Moves from the ShippingPrice start tag to its first child; for an empty element the
        // reader is already at END, the loop breaks at once and an instance with default values is
        // returned.
        reader.nextElementContent();
        int memberCount = 9;
        // Children are matched by name, so order is free, but each one uses up a turn: a repeated
        // element overwrites the earlier value, and ten children leave the reader on the tenth,
        // which the END check below rejects.
        for (int i = 0; i < memberCount; ++i) {
            QName elementName = reader.getName();
            // Reaching the closing tag ends the loop early when fewer than nine children are
            // present.
            if (reader.getState() == XMLReader.END) break;
            if (elementName.equals(ns1_adjustments_QNAME)) {
                Object member = ns3_myns3_ArrayOfPriceAdjustment__PriceAdjustmentArray_SOAPSerializer1.deserialize(ns1_adjustments_QNAME, reader, context);
                // A SOAPDeserializationState means the array is not available yet, so the instance
                // and builder are registered to receive it at index 0 later.
                if (member instanceof SOAPDeserializationState) {
                    if (sb == null) sb = new ShippingPrice_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, myADJUSTMENTS_INDEX, sb);
                    isComplete = false;
                } else {
                    instance.setAdjustments((PriceAdjustment[])member);
                }
                // Every branch advances past the member it consumed so the next turn sees the
                // following sibling or the closing tag.
                reader.nextElementContent();
            } else if (elementName.equals(ns1_amount_QNAME)) {
                Object member = ns2_myns2__double__java_lang_Double_Double_Serializer.deserialize(ns1_amount_QNAME, reader, context);
                // Only null is screened here; a null result leaves amount as the new ShippingPrice
                // had it.
                if (member != null) instance.setAmount(((java.lang.Double)member));
                reader.nextElementContent();
            } else if (elementName.equals(ns1_discounted_QNAME)) {
                Object member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_discounted_QNAME, reader, context);
                // The Boolean is unboxed for the primitive setter, and null leaves discounted at
                // its default.
                if (member != null) instance.setDiscounted(((java.lang.Boolean)member).booleanValue());
                reader.nextElementContent();
            } else if (elementName.equals(ns1_nonTaxableSubtotal_QNAME)) {
                Object member = ns3_myShippingPriceSubtotal_SOAPSerializer.deserialize(ns1_nonTaxableSubtotal_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (sb == null) sb = new ShippingPrice_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, myNONTAXABLESUBTOTAL_INDEX, sb);
                    isComplete = false;
                } else {
                    instance.setNonTaxableSubtotal((ShippingPriceSubtotal)member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_rawShipping_QNAME)) {
                Object member = ns2_myns2__double__java_lang_Double_Double_Serializer.deserialize(ns1_rawShipping_QNAME, reader, context);
                if (member != null) instance.setRawShipping(((java.lang.Double)member));
                reader.nextElementContent();
            } else if (elementName.equals(ns1_shippingGroupId_QNAME)) {
                Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_shippingGroupId_QNAME, reader, context);
                // Unlike the Double and boolean members, the string member may also come back
                // pending and is deferred at index 5.
                if (member instanceof SOAPDeserializationState) {
                    if (sb == null) sb = new ShippingPrice_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, mySHIPPINGGROUPID_INDEX, sb);
                    isComplete = false;
                } else {
                    instance.setShippingGroupId((String)member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_subtotal_QNAME)) {
                Object member = ns3_myShippingPriceSubtotal_SOAPSerializer.deserialize(ns1_subtotal_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (sb == null) sb = new ShippingPrice_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, mySUBTOTAL_INDEX, sb);
                    isComplete = false;
                } else {
                    instance.setSubtotal((ShippingPriceSubtotal)member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_tax_QNAME)) {
                Object member = ns3_myTaxPrice_SOAPSerializer.deserialize(ns1_tax_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (sb == null) sb = new ShippingPrice_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, myTAX_INDEX, sb);
                    isComplete = false;
                } else {
                    instance.setTax((TaxPrice)member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_taxableSubtotal_QNAME)) {
                Object member = ns3_myShippingPriceSubtotal_SOAPSerializer.deserialize(ns1_taxableSubtotal_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (sb == null) sb = new ShippingPrice_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, myTAXABLESUBTOTAL_INDEX, sb);
                    isComplete = false;
                } else {
                    instance.setTaxableSubtotal((ShippingPriceSubtotal)member);
                }
                reader.nextElementContent();
            } else {
                // Any name outside the nine stops deserialization; the expected name reported is
                // always taxableSubtotal, whichever position the stray element had.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {
                    ns1_taxableSubtotal_QNAME, elementName
                });
            }
        }

        // Fails unless the loop ended on the closing tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Callers get the finished object, or the state that completes it once the pending members
        // arrive.
        return isComplete ? instance : state;
    }

    /**
     * No attributes are written for ShippingPrice; every property goes into a child element.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        atg.commerce.pricing.result.ShippingPrice instance = (atg.commerce.pricing.result.ShippingPrice)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        atg.commerce.pricing.result.ShippingPrice instance = (atg.commerce.pricing.result.ShippingPrice)obj;
        // Elements are written in index order 0 through 8, and each getter's value, null included,
        // is passed straight to its member serializer.
        ns3_myns3_ArrayOfPriceAdjustment__PriceAdjustmentArray_SOAPSerializer1.serialize(instance.getAdjustments(), ns1_adjustments_QNAME, null, writer, context);
        ns2_myns2__double__java_lang_Double_Double_Serializer.serialize(instance.getAmount(), ns1_amount_QNAME, null, writer, context);
        // The primitive discounted value is boxed because the member serializer takes an Object.
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isDiscounted()), ns1_discounted_QNAME, null, writer, context);
        ns3_myShippingPriceSubtotal_SOAPSerializer.serialize(instance.getNonTaxableSubtotal(), ns1_nonTaxableSubtotal_QNAME, null, writer, context);
        ns2_myns2__double__java_lang_Double_Double_Serializer.serialize(instance.getRawShipping(), ns1_rawShipping_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getShippingGroupId(), ns1_shippingGroupId_QNAME, null, writer, context);
        ns3_myShippingPriceSubtotal_SOAPSerializer.serialize(instance.getSubtotal(), ns1_subtotal_QNAME, null, writer, context);
        ns3_myTaxPrice_SOAPSerializer.serialize(instance.getTax(), ns1_tax_QNAME, null, writer, context);
        ns3_myShippingPriceSubtotal_SOAPSerializer.serialize(instance.getTaxableSubtotal(), ns1_taxableSubtotal_QNAME, null, writer, context);
    }
}
