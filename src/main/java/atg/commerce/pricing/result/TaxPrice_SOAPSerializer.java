/*
 * Converts TaxPrice objects to and from SOAP-encoded XML for the JAX-RPC runtime. initialize
 * fetches two member serializers, one for the PriceAdjustment array and one shared by all six
 * Double members, and both must be set before any other call. doSerializeInstance writes seven
 * child elements in a fixed order, while doDeserialize reads them by name onto a new TaxPrice.
 * Only the adjustments element is checked for a pending result; then a TaxPrice_SOAPBuilder is
 * registered for index 0 and the deserialization state is returned instead of the instance.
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

public class TaxPrice_SOAPSerializer
extends ObjectSerializerBase
implements Initializable
{


    /**
     * Child element names have no namespace; the two type QNames are only keys for the serializer
     * lookups in initialize.
     */
    private static final QName ns1_adjustments_QNAME = new QName("", "adjustments");
    private static final QName ns3_ArrayOfPriceAdjustment_TYPE_QNAME = new QName("http://www.atg.com/atg.commerce.pricing.result", "ArrayOfPriceAdjustment");
    private CombinedSerializer ns3_myns3_ArrayOfPriceAdjustment__PriceAdjustmentArray_SOAPSerializer1;
    private static final QName ns1_amount_QNAME = new QName("", "amount");
    private static final QName ns2_double_TYPE_QNAME = SchemaConstants.QNAME_TYPE_DOUBLE;
    /**
     * One Double serializer reads and writes amount and all five tax amounts.
     */
    private CombinedSerializer ns2_myns2__double__java_lang_Double_Double_Serializer;
    private static final QName ns1_cityTax_QNAME = new QName("", "cityTax");
    private static final QName ns1_countryTax_QNAME = new QName("", "countryTax");
    private static final QName ns1_countyTax_QNAME = new QName("", "countyTax");
    private static final QName ns1_districtTax_QNAME = new QName("", "districtTax");
    private static final QName ns1_stateTax_QNAME = new QName("", "stateTax");
    /**
     * Indexes follow the serialization order; only index 0 is passed to registerWithMemberState,
     * and it is the only index TaxPrice_SOAPBuilder accepts.
     */
    private static final int myADJUSTMENTS_INDEX = 0;
    private static final int myAMOUNT_INDEX = 1;
    private static final int myCITYTAX_INDEX = 2;
    private static final int myCOUNTRYTAX_INDEX = 3;
    private static final int myCOUNTYTAX_INDEX = 4;
    private static final int myDISTRICTTAX_INDEX = 5;
    private static final int mySTATETAX_INDEX = 6;

    /**
     * All four settings go to ObjectSerializerBase unchanged.
     */
    public TaxPrice_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Each lookup uses the SOAP encoding URI, the Java class and the XML type, and the results
     * stay in fields for the life of this serializer.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        ns3_myns3_ArrayOfPriceAdjustment__PriceAdjustmentArray_SOAPSerializer1 = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.commerce.pricing.result.PriceAdjustment[].class, ns3_ArrayOfPriceAdjustment_TYPE_QNAME);
        ns2_myns2__double__java_lang_Double_Double_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.Double.class, ns2_double_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        atg.commerce.pricing.result.TaxPrice instance = new atg.commerce.pricing.result.TaxPrice();
        // Created only when adjustments comes back pending; no other member here registers with
        // it.
        TaxPrice_SOAPBuilder sb = null;
        // Stays true unless adjustments is deferred, which switches the return value to the state.
        boolean isComplete = true;
        // Moves from the TaxPrice start tag to its first child, or to END for an empty element,
        // which yields a TaxPrice with default values.
        reader.nextElementContent();
        int memberCount = 7;
        // At most seven children are read in any order; a repeated cityTax, for example,
        // overwrites the first value and uses a turn, and an eighth child leaves the reader short
        // of END so the check below fails.
        for (int i = 0; i < memberCount; ++i) {
            QName elementName = reader.getName();
            // The closing tag ends the loop early when some members are absent, and their setters
            // are never called.
            if (reader.getState() == XMLReader.END) break;
            if (elementName.equals(ns1_adjustments_QNAME)) {
                Object member = ns3_myns3_ArrayOfPriceAdjustment__PriceAdjustmentArray_SOAPSerializer1.deserialize(ns1_adjustments_QNAME, reader, context);
                // A SOAPDeserializationState means the array is not available yet, so it is
                // deferred to the builder at index 0.
                if (member instanceof SOAPDeserializationState) {
                    if (sb == null) sb = new TaxPrice_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, myADJUSTMENTS_INDEX, sb);
                    isComplete = false;
                } else {
                    instance.setAdjustments((PriceAdjustment[])member);
                }
                // Each branch advances past its member so the next turn sees the following sibling
                // or the closing tag.
                reader.nextElementContent();
            } else if (elementName.equals(ns1_amount_QNAME)) {
                Object member = ns2_myns2__double__java_lang_Double_Double_Serializer.deserialize(ns1_amount_QNAME, reader, context);
                // A null result leaves the member as the new TaxPrice had it; the same holds for
                // the four tax amounts below.
                if (member != null) instance.setAmount(((java.lang.Double)member));
                reader.nextElementContent();
            } else if (elementName.equals(ns1_cityTax_QNAME)) {
                Object member = ns2_myns2__double__java_lang_Double_Double_Serializer.deserialize(ns1_cityTax_QNAME, reader, context);
                if (member != null) instance.setCityTax(((java.lang.Double)member));
                reader.nextElementContent();
            } else if (elementName.equals(ns1_countryTax_QNAME)) {
                Object member = ns2_myns2__double__java_lang_Double_Double_Serializer.deserialize(ns1_countryTax_QNAME, reader, context);
                if (member != null) instance.setCountryTax(((java.lang.Double)member));
                reader.nextElementContent();
            } else if (elementName.equals(ns1_countyTax_QNAME)) {
                Object member = ns2_myns2__double__java_lang_Double_Double_Serializer.deserialize(ns1_countyTax_QNAME, reader, context);
                if (member != null) instance.setCountyTax(((java.lang.Double)member));
                reader.nextElementContent();
            } else if (elementName.equals(ns1_districtTax_QNAME)) {
                Object member = ns2_myns2__double__java_lang_Double_Double_Serializer.deserialize(ns1_districtTax_QNAME, reader, context);
                if (member != null) instance.setDistrictTax(((java.lang.Double)member));
                reader.nextElementContent();
            } else if (elementName.equals(ns1_stateTax_QNAME)) {
                Object member = ns2_myns2__double__java_lang_Double_Double_Serializer.deserialize(ns1_stateTax_QNAME, reader, context);
                if (member != null) instance.setStateTax(((java.lang.Double)member));
                reader.nextElementContent();
            } else {
                // Any other name stops deserialization; the expected name reported is always
                // stateTax, wherever the stray element appeared.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {
                    ns1_stateTax_QNAME, elementName
                });
            }
        }

        // Fails unless the loop ended on the closing tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Callers get the finished TaxPrice, or the state that completes it once adjustments
        // resolves.
        return isComplete ? instance : state;
    }

    /**
     * No attributes are written for TaxPrice; every property goes into a child element.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        atg.commerce.pricing.result.TaxPrice instance = (atg.commerce.pricing.result.TaxPrice)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        atg.commerce.pricing.result.TaxPrice instance = (atg.commerce.pricing.result.TaxPrice)obj;
        // Elements are written in index order 0 through 6, and each getter's value, null included,
        // goes straight to its member serializer.
        ns3_myns3_ArrayOfPriceAdjustment__PriceAdjustmentArray_SOAPSerializer1.serialize(instance.getAdjustments(), ns1_adjustments_QNAME, null, writer, context);
        ns2_myns2__double__java_lang_Double_Double_Serializer.serialize(instance.getAmount(), ns1_amount_QNAME, null, writer, context);
        ns2_myns2__double__java_lang_Double_Double_Serializer.serialize(instance.getCityTax(), ns1_cityTax_QNAME, null, writer, context);
        ns2_myns2__double__java_lang_Double_Double_Serializer.serialize(instance.getCountryTax(), ns1_countryTax_QNAME, null, writer, context);
        ns2_myns2__double__java_lang_Double_Double_Serializer.serialize(instance.getCountyTax(), ns1_countyTax_QNAME, null, writer, context);
        ns2_myns2__double__java_lang_Double_Double_Serializer.serialize(instance.getDistrictTax(), ns1_districtTax_QNAME, null, writer, context);
        ns2_myns2__double__java_lang_Double_Double_Serializer.serialize(instance.getStateTax(), ns1_stateTax_QNAME, null, writer, context);
    }
}
