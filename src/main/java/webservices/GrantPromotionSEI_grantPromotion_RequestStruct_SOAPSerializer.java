/*
 * Converts the grantPromotion request element to and from its struct. initialize must run first to
 * fetch the string serializer, which both members share. doDeserialize creates the struct before
 * reading any child and fills each member as it is read. Any member still pending is handed to one
 * shared builder along with its index, and in that case the state is returned instead of the
 * struct. doSerializeInstance writes both members from the getters, and doSerializeAttributes
 * writes nothing.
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

/**
 * Reads and writes the grantPromotion request element, with unqualified profileId and promotionId
 * children that are both strings.
 */
public class GrantPromotionSEI_grantPromotion_RequestStruct_SOAPSerializer extends ObjectSerializerBase
    implements Initializable
{
    private static final QName profileIdQName;
    /**
     * XML Schema string type, used only as the registry key in initialize.
     */
    private static final QName stringTypeQName;
    /**
     * Shared by both members. It stays null until initialize runs.
     */
    private CombinedSerializer stringSerializer;
    private static final QName promotionIdQName;
    /**
     * These indices go to registerWithMemberState and match the values the builder's setMember
     * switches on.
     */
    private static final int PROFILE_ID_INDEX = 0;
    private static final int PROMOTION_ID_INDEX = 1;

    /**
     * All four arguments go unchanged to ObjectSerializerBase.
     */
    public GrantPromotionSEI_grantPromotion_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Cast to CombinedSerializer so that deserialize and serialize can be called on it with an
        // element name.
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, stringTypeQName);
    }

    /**
     * The reader starts on the request element's start tag. Each child is matched by name and read
     * with the string serializer.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        QName elementName = null;
        boolean isComplete = true;
        // The struct exists before any child is read, so a pending member can be registered
        // against it.
        GrantPromotionSEI_grantPromotion_RequestStruct instance = new GrantPromotionSEI_grantPromotion_RequestStruct();
        // Created lazily and then reused, so both pending members share one builder.
        GrantPromotionSEI_grantPromotion_RequestStruct_SOAPBuilder builder = null;
        Object member = null;
        // Moves to the first child, or to the end tag when the request is empty.
        reader.nextElementContent();
        // Reads at most two child elements in either order and stops early at the end tag. A
        // repeated name overwrites the earlier value and still uses up a slot. For example,
        // profileId sent twice leaves promotionId null, and any third child then fails the
        // end-tag check.
        int i = 0;
        do
        {
            if(i >= 2)
                break;
            // The name is read before the END check. At the end tag it is the request element's
            // own name and is ignored.
            elementName = reader.getName();
            if(reader.getState() == XMLReader.END)
                break;
            if(elementName.equals(profileIdQName))
            {
                // Returns the string, or a SOAPDeserializationState when the value is not yet
                // available.
                member = stringSerializer.deserialize(profileIdQName, reader, context);
                if(member instanceof SOAPDeserializationState)
                {
                    if(builder == null)
                        builder = new GrantPromotionSEI_grantPromotion_RequestStruct_SOAPBuilder();
                    // The shared builder gets index 0 for profileId. Once a member is pending, the
                    // method returns the state instead of the instance.
                    state = registerWithMemberState(instance, state, member, PROFILE_ID_INDEX, builder);
                    isComplete = false;
                } else
                {
                    instance.setProfileId((String)member);
                }
                // Steps past this child so the next pass sees the following sibling.
                reader.nextElementContent();
            } else
            if(elementName.equals(promotionIdQName))
            {
                member = stringSerializer.deserialize(promotionIdQName, reader, context);
                if(member instanceof SOAPDeserializationState)
                {
                    if(builder == null)
                        builder = new GrantPromotionSEI_grantPromotion_RequestStruct_SOAPBuilder();
                    // Index 1 is promotionId.
                    state = registerWithMemberState(instance, state, member, PROMOTION_ID_INDEX, builder);
                    isComplete = false;
                } else
                {
                    instance.setPromotionId((String)member);
                }
                reader.nextElementContent();
            } else
            {
                // Any other child name is rejected.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {
                    promotionIdQName, elementName
                });
            }
            i++;
        } while(true);
        // Reached after two children or at an early end tag. For example, an empty request passes
        // this check with both members left null.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        // The request has no attributes to write.
        GrantPromotionSEI_grantPromotion_RequestStruct instance = (GrantPromotionSEI_grantPromotion_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        GrantPromotionSEI_grantPromotion_RequestStruct instance = (GrantPromotionSEI_grantPromotion_RequestStruct)obj;
        // Members are always written in a fixed order: profileId, then promotionId.
        stringSerializer.serialize(instance.getProfileId(), profileIdQName, null, writer, context);
        stringSerializer.serialize(instance.getPromotionId(), promotionIdQName, null, writer, context);
    }

    static 
    {
        // Names are compared with equals on read, so a child in any namespace other than the empty
        // one is rejected.
        profileIdQName = new QName("", "profileId");
        stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
        promotionIdQName = new QName("", "promotionId");
    }
}
