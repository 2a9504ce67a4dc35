/*
 * Converts claimCoupon request structs to and from SOAP-encoded XML, with each field written as an
 * xsd:string child element. initialize must supply the string serializer before any reading or
 * writing. When a child value cannot be finished during reading, a builder is registered so the
 * struct can be completed later, and a pending state is returned.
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

public class ClaimCouponSEI_claimCoupon_RequestStruct_SOAPSerializer extends ObjectSerializerBase
    implements Initializable
{
    private static final QName profileIdQName;
    private static final QName stringTypeQName;
    private CombinedSerializer stringSerializer;
    private static final QName couponClaimCodeQName;
    /**
     * Slot indexes that registerWithMemberState uses to route late values to the right setter.
     */
    private static final int PROFILE_ID_INDEX = 0;
    private static final int COUPON_CLAIM_CODE_INDEX = 1;

    public ClaimCouponSEI_claimCoupon_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Keyed by SOAP encoding style, String and xsd:string.
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, stringTypeQName);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        QName elementName = null;
        boolean isComplete = true;
        ClaimCouponSEI_claimCoupon_RequestStruct instance = new ClaimCouponSEI_claimCoupon_RequestStruct();
        ClaimCouponSEI_claimCoupon_RequestStruct_SOAPBuilder builder = null;
        Object member = null;
        // Reads at most two child elements, in either order. For example, profileId followed by
        // couponClaimCode runs i through 0 and 1, stops at i == 2, and then requires the end tag.
        // A third child fails that end check. A missing child leaves its field null, and a
        // repeated profileId uses up both passes.
        reader.nextElementContent();
        int i = 0;
        do
        {
            if(i >= 2)
                break;
            elementName = reader.getName();
            if(reader.getState() == XMLReader.END)
                break;
            if(elementName.equals(profileIdQName))
            {
                member = stringSerializer.deserialize(profileIdQName, reader, context);
                if(member instanceof SOAPDeserializationState)
                {
                    // One builder is shared by both members, so it is created only for the first
                    // pending value.
                    if(builder == null)
                        builder = new ClaimCouponSEI_claimCoupon_RequestStruct_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, PROFILE_ID_INDEX, builder);
                    isComplete = false;
                } else
                {
                    instance.setProfileId((String)member);
                }
                reader.nextElementContent();
            } else
            if(elementName.equals(couponClaimCodeQName))
            {
                member = stringSerializer.deserialize(couponClaimCodeQName, reader, context);
                if(member instanceof SOAPDeserializationState)
                {
                    if(builder == null)
                        builder = new ClaimCouponSEI_claimCoupon_RequestStruct_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, COUPON_CLAIM_CODE_INDEX, builder);
                    isComplete = false;
                } else
                {
                    instance.setCouponClaimCode((String)member);
                }
                reader.nextElementContent();
            } else
            {
                // Any other element name is rejected, and couponClaimCode is reported as the
                // expected name.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {
                    couponClaimCodeQName, elementName
                });
            }
            i++;
        } while(true);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the pending state instead of the instance whenever either field is still
        // unresolved.
        return isComplete ? instance : state;
    }

    /**
     * The struct has no XML attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        ClaimCouponSEI_claimCoupon_RequestStruct instance = (ClaimCouponSEI_claimCoupon_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        ClaimCouponSEI_claimCoupon_RequestStruct instance = (ClaimCouponSEI_claimCoupon_RequestStruct)obj;
        // Always writes profileId before couponClaimCode, an order the reader accepts but does not
        // require.
        stringSerializer.serialize(instance.getProfileId(), profileIdQName, null, writer, context);
        stringSerializer.serialize(instance.getCouponClaimCode(), couponClaimCodeQName, null, writer, context);
    }

    static 
    {
        // Both child element names have an empty namespace, so they are unqualified.
        profileIdQName = new QName("", "profileId");
        stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
        couponClaimCodeQName = new QName("", "couponClaimCode");
    }
}
