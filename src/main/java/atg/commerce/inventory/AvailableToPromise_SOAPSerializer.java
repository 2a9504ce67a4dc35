package atg.commerce.inventory;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLWriter;

public class AvailableToPromise_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    private static final javax.xml.namespace.QName ns1_availabilityDates_QNAME
        = new javax.xml.namespace.QName("", "availabilityDates");
    /**
     * The array type name is namespace-qualified, unlike the unqualified element name above.
     */
    private static final javax.xml.namespace.QName ns4_ArrayOfAvailabilityDate_TYPE_QNAME
        = new javax.xml.namespace.QName(
        "http://www.atg.com/atg.commerce.inventory",
        "ArrayOfAvailabilityDate");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myns4_ArrayOfAvailabilityDate__AvailabilityDateArray_SOAPSerializer1;
    /**
     * This index is passed to registerWithMemberState, which tells the builder which member a
     * deferred value belongs to.
     */
    private static final int myAVAILABILITYDATES_INDEX = 0;
    
    public AvailableToPromise_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Requests the serializer registered for AvailabilityDate[] under the SOAP encoding style.
        ns4_myns4_ArrayOfAvailabilityDate__AvailabilityDateArray_SOAPSerializer1 = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            atg.commerce.inventory.AvailabilityDate[].class, ns4_ArrayOfAvailabilityDate_TYPE_QNAME);
    }
    
    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        atg.commerce.inventory.AvailableToPromise instance = new atg.commerce.inventory.AvailableToPromise();
        java.lang.Object member = null;
        boolean isComplete = true;
        atg.commerce.inventory.AvailableToPromise_SOAPBuilder builder = null;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // Only a start tag gets examined. An empty element goes straight to the end-tag check and
        // leaves availabilityDates unset.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_availabilityDates_QNAME)) {
                member = ns4_myns4_ArrayOfAvailabilityDate__AvailabilityDateArray_SOAPSerializer1.deserialize(ns1_availabilityDates_QNAME, reader, context);
                // Getting a SOAPDeserializationState instead of an array means the value is not
                // ready yet.
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    // builder starts as null, and this is the only member, so at most one builder
                    // is created.
                    if (builder == null) {
                        builder = new atg.commerce.inventory.AvailableToPromise_SOAPBuilder();
                    }
                    // Ties the pending member state to this instance and builder. The state
                    // returned here replaces the incoming one and is what the caller receives.
                    state = registerWithMemberState(instance, state, member, 
                        myAVAILABILITYDATES_INDEX, builder);
                    // Makes the method return the state instead of the instance, which marks the
                    // object as incomplete.
                    isComplete = false;
                }
                else {
                    instance.setAvailabilityDates((atg.commerce.inventory.AvailabilityDate[])
                        member);
                }
                reader.nextElementContent();
            }
            else {
                // Any child other than availabilityDates makes the read fail.
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "soap.unexpectedElementName",
                    new Object[] {ns1_availabilityDates_QNAME,
                        elementName});
            }
        }
        // A second child would leave the reader on a start tag, so this check would fail.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, 
            com.sun.xml.rpc.streaming.XMLReader.END);
        // If the array was resolved at once, the populated instance is returned. If it was
        // deferred, the state is returned and the builder sets the array once it resolves.
        return (isComplete ? instance : state);
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        atg.commerce.inventory.AvailableToPromise instance = (atg.commerce.inventory.AvailableToPromise)
            obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        atg.commerce.inventory.AvailableToPromise instance = (atg.commerce.inventory.AvailableToPromise)
            obj;
        ns4_myns4_ArrayOfAvailabilityDate__AvailabilityDateArray_SOAPSerializer1.serialize(instance.getAvailabilityDates(), ns1_availabilityDates_QNAME, null, writer, context);
    }
}
