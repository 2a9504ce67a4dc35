/*
 * Converts the grantPromotion SOAP fault detail between XML and an exception object, in both
 * directions. initialize must run before either direction, because it fetches the encoded
 * serializers for the two exception types from the registry and keeps them in instance fields. On
 * reading, deserializeDetail chooses a serializer by matching the first detail entry's element
 * name and xsi type. If that entry is still unresolved, it hands a new builder and a member index
 * to the pending state so the fault can be completed later. On writing, serializeDetail chooses a
 * serializer by the object's runtime class and puts its output inside a detail element.
 */
package webservices;

import atg.commerce.promotion.PromotionException;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Fault serializer for grantPromotion. Its detail holds one PromotionException or SecurityException.
 * Indices 0 and 1 say which member a pending deserialization state fills.
 */
public class GrantPromotionSEI_grantPromotion_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
    /**
     * Element name of a SecurityException entry inside the detail, compared with equals against
     * each entry's name on read.
     */
    private static final QName securityExceptionQName;
    /**
     * Schema type used as the registry key in initialize and compared with an entry's xsi type on
     * read.
     */
    private static final QName securityExceptionTypeQName;
    /**
     * Stays null until initialize runs.
     */
    private CombinedSerializer securityExceptionSerializer;
    /**
     * Unwrapped form of the serializer above. serializeDetail writes through it, and the read path
     * tests whether it is an ArraySerializerBase.
     */
    private CombinedSerializer securityExceptionInnermostSerializer;
    /**
     * Element name of a PromotionException entry. It is checked before the SecurityException name
     * on read.
     */
    private static final QName promotionExceptionQName;
    private static final QName promotionExceptionTypeQName;
    /**
     * Stays null until initialize runs.
     */
    private CombinedSerializer promotionExceptionSerializer;
    private CombinedSerializer promotionExceptionInnermostSerializer;
    /**
     * Member index passed to registerWithMemberState for a pending SecurityException.
     */
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
    private static final int ATG_COMMERCE_PROMOTION_PROMOTIONEXCEPTION_INDEX = 1;

    /**
     * Both flags go unchanged to SOAPFaultInfoSerializer.
     */
    public GrantPromotionSEI_grantPromotion_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
    {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Base initialization runs first. Each exception serializer is then fetched together with
        // its innermost serializer, which is used for the array check and for writing the detail.
        super.initialize(registry);
        // The lookup is keyed by the SOAP encoding URI, the Java class and the schema type. The
        // cast to CombinedSerializer is what gives access to getInnermostSerializer.
        securityExceptionSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, securityExceptionTypeQName);
        securityExceptionInnermostSerializer = securityExceptionSerializer.getInnermostSerializer();
        // If the first lookup throws, this one never runs and both promotion fields stay null.
        promotionExceptionSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", PromotionException.class, promotionExceptionTypeQName);
        promotionExceptionInnermostSerializer = promotionExceptionSerializer.getInnermostSerializer();
    }

    /**
     * Returns the decoded exception, or a deserialization state when that exception is still
     * pending. instance is the fault under construction and is handed on so the pending state can
     * complete it later.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance)
        throws Exception
    {
        // Stays true unless a pending state is registered, and this decides whether member or
        // state is returned.
        boolean isComplete = true;
        QName elementName = null;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object member = null;
        Object obj = null;
        // Moves from the detail start tag to its first child or to its end tag.
        reader.nextElementContent();
        // If the reader is already at the end tag, the detail has no child entry and the generic
        // detail reading handles it.
        if(reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);
        // Anything other than a start tag here makes verifyReaderState throw.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        // The type may be null when the entry carries no xsi type, and the checks below accept
        // that case.
        elementType = getType(reader);
        // An entry counts as a PromotionException when its name matches and its type is absent,
        // equals the registered type, or is a SOAP array while the innermost serializer handles
        // arrays.
        if(elementName.equals(promotionExceptionQName) && (elementType == null || elementType.equals(promotionExceptionSerializer.getXmlType()) || (promotionExceptionInnermostSerializer instanceof ArraySerializerBase) && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
        {
            // Reads the whole entry. The result is either the finished exception or a state for a
            // value that is not yet available.
            obj = promotionExceptionSerializer.deserialize(promotionExceptionQName, reader, context);
            if(obj instanceof SOAPDeserializationState)
            {
                // A new builder is made for each pending entry and handed over together with the
                // state.
                builder = new webservices.GrantPromotionSEI_grantPromotion_Fault_SOAPBuilder();
                // Index 1 matches ATG_COMMERCE_PROMOTION_PROMOTIONEXCEPTION_INDEX. Until the
                // exception is complete, the state is returned in place of the member.
                state = registerWithMemberState(instance, state, obj, ATG_COMMERCE_PROMOTION_PROMOTIONEXCEPTION_INDEX, builder);
                isComplete = false;
            } else
            {
                member = obj;
            }
            // Steps past the end tag of the entry just read, before the remaining entries are
            // skipped.
            reader.nextElementContent();
            // Only the first detail entry is decoded. Later entries are skipped, and the reader
            // must then be at the detail end tag.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return isComplete ? member : state;
        }
        // Reached only when the entry did not qualify as a PromotionException. The same three type
        // rules are applied for SecurityException.
        if(elementName.equals(securityExceptionQName) && (elementType == null || elementType.equals(securityExceptionSerializer.getXmlType()) || (securityExceptionInnermostSerializer instanceof ArraySerializerBase) && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
        {
            obj = securityExceptionSerializer.deserialize(securityExceptionQName, reader, context);
            if(obj instanceof SOAPDeserializationState)
            {
                builder = new webservices.GrantPromotionSEI_grantPromotion_Fault_SOAPBuilder();
                // Index 0 matches ATG_SECURITY_SECURITYEXCEPTION_INDEX.
                state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                isComplete = false;
            } else
            {
                member = obj;
            }
            // Same ending as the PromotionException branch: step past the entry, skip the rest and
            // require the detail end tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return isComplete ? member : state;
        } else
        {
            // Detail entries of any other name or type fall back to the base class's generic
            // detail handling.
            return deserializeDetail(reader, context);
        }
    }

    /**
     * Writes obj as the single child of a detail element.
     */
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        // A null detail is refused outright.
        if(obj == null)
            throw new SerializationException("soap.unexpectedNull");
        // The encoding style, when set, is pushed after the detail element opens and popped only
        // after it closes, so it covers the nested exception.
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if(encodingStyle != null)
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        // PromotionException is tested first. An object of neither type produces an empty detail
        // element.
        if(obj instanceof PromotionException)
        {
            // Written under the PromotionException element name, with null as the type argument.
            promotionExceptionInnermostSerializer.serialize(obj, promotionExceptionQName, null, writer, context);
        } else
        {
            if(obj instanceof atg.security.SecurityException)
                securityExceptionInnermostSerializer.serialize(obj, securityExceptionQName, null, writer, context);
        }
        // Closes detail before the encoding style is popped, the reverse of the push order above.
        writer.endElement();
        if(pushedEncodingStyle)
            context.popEncodingStyle();
    }

    /**
     * Both element names share one namespace, while each type QName uses a namespace that ends
     * with the Java package of its class.
     */
    static 
    {
        securityExceptionQName = new QName("http://www.atg.com/webservices", "SecurityException");
        securityExceptionTypeQName = new QName("http://www.atg.com/atg.security", "SecurityException");
        promotionExceptionQName = new QName("http://www.atg.com/webservices", "PromotionException");
        promotionExceptionTypeQName = new QName("http://www.atg.com/atg.commerce.promotion", "PromotionException");
    }
}
