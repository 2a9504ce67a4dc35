/*
 * Writes and reads the SOAP fault detail for calculateOrderPriceSummary, which carries either a
 * PricingException or a SecurityException. initialize must run first: it resolves a serializer for
 * each exception type from the registry and keeps its innermost serializer, and both detail
 * methods use these fields. serializeDetail picks a serializer by the detail's runtime class.
 * deserializeDetail picks one by the first detail child's element name and xsi type, and otherwise
 * falls back to the inherited generic detail handling.
 */
package webservices;

import atg.commerce.pricing.PricingException;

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
 * Fault serializer for `{http://www.atg.com/webservices}calculateOrderPriceSummary Fault`.
 */
public class CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
  /**
   * Both flags go straight to SOAPFaultInfoSerializer; the tie constructs this class with true and
   * false.
   */
  public CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
  {
    super(encodeType, isNullable);
  }

  /**
   * Each exception has an element name in the webservices namespace and an XML type in its own
   * package namespace. deserializeDetail checks the name and the type separately.
   */
  private static final javax.xml.namespace.QName ns1_SecurityException_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "SecurityException");
  private static final javax.xml.namespace.QName ns2_SecurityException_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/atg.security", "SecurityException");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityException_SOAPSerializer;
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_mySecurityException_SOAPSerializer_Serializer;

  private static final javax.xml.namespace.QName ns1_PricingException_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "PricingException");
  private static final javax.xml.namespace.QName ns3_PricingException_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/atg.commerce.pricing", "PricingException");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myPricingException_SOAPSerializer;
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myPricingException_SOAPSerializer_Serializer;

  /**
   * Member indices passed to registerWithMemberState, so the builder knows which exception a
   * deferred value belongs to.
   */
  private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
  private static final int ATG_COMMERCE_PRICING_PRICINGEXCEPTION_INDEX = 1;

  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    // The inherited setup runs first. Each exception serializer is then looked up under SOAP
    // encoding by its class and XML type.
    super.initialize(registry);
    ns2_mySecurityException_SOAPSerializer = ((CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
      atg.security.SecurityException.class,
      ns2_SecurityException_TYPE_QNAME));
    // The innermost serializer is used for writing and for the array-serializer test. The outer
    // CombinedSerializer is used for reading and for getXmlType.
    ns2_mySecurityException_SOAPSerializer_Serializer = ns2_mySecurityException_SOAPSerializer.getInnermostSerializer();

    ns3_myPricingException_SOAPSerializer = ((CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
      PricingException.class,
      ns3_PricingException_TYPE_QNAME));
    ns3_myPricingException_SOAPSerializer_Serializer = ns3_myPricingException_SOAPSerializer.getInnermostSerializer();
  }

  protected Object deserializeDetail(
    SOAPDeserializationState state,
    XMLReader reader,
    SOAPDeserializationContext context,
    SOAPFaultInfo instance) throws Exception
  {
    boolean isComplete = true;
    QName elementType = null;
    SOAPInstanceBuilder builder = null;

    Object detail = null;

    // Unless its xsi:null=1, the first element should be the exception
    // element. Establish the proper deserialization path.
    Object obj = null;

    // Moves from the detail element to its first child. An immediate END means the detail is
    // empty, and the two-argument overload handles it.
    reader.nextElementContent();

    if (reader.getState() == XMLReader.END)
    {
      return deserializeDetail(reader, context);
    }

    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

    QName elementName = reader.getName();
    // The type may be null, in which case the element name alone decides the path.
    elementType = getType(reader);

    if (elementName.equals(ns1_PricingException_QNAME))
    {
      // Accepted when there is no xsi type, when the type equals the PricingException serializer's
      // XML type, or when it is SOAP-ENC Array and the innermost serializer is an array
      // serializer. Otherwise control falls to the generic path at the end.
      if ((elementType == null) || 
        elementType.equals(ns3_myPricingException_SOAPSerializer.getXmlType()) || ((ns3_myPricingException_SOAPSerializer_Serializer instanceof ArraySerializerBase) && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
      {
        obj = ns3_myPricingException_SOAPSerializer.deserialize(
          ns1_PricingException_QNAME, reader, context);
        // A SOAPDeserializationState means the value is not complete yet. A builder is registered
        // for member index 1, and the state is returned instead of the detail so the fault can be
        // filled in once the value resolves.
        if (obj instanceof SOAPDeserializationState)
        {
          builder = new CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_Fault_SOAPBuilder();
          state = this.registerWithMemberState(instance, state, obj, ATG_COMMERCE_PRICING_PRICINGEXCEPTION_INDEX, builder);
          isComplete = false;
        }
        else
        {
          detail = obj;
        }
        // After the exception element, further detail entries are skipped, and the reader must
        // then stand on the detail end tag or verifyReaderState throws.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete) ? detail : state;
      }
    }
    else if (elementName.equals(ns1_SecurityException_QNAME))
    {
      // Uses the same acceptance test as for PricingException, but with the SecurityException
      // serializers and member index 0.
      if ((elementType == null) || 
        elementType.equals(ns2_mySecurityException_SOAPSerializer.getXmlType()) || ((ns2_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase) && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
      {
        obj = ns2_mySecurityException_SOAPSerializer.deserialize(
          ns1_SecurityException_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState)
        {
          builder = new CalculateOrderPriceSummarySEI_calculateOrderPriceSummary_Fault_SOAPBuilder();
          state = this.registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
          isComplete = false;
        }
        else
        {
          detail = obj;
        }
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete) ? detail : state;
      }
    }
    // Reached for an unknown element name or a mismatched type; the inherited overload reads the
    // detail generically.
    return deserializeDetail(reader, context);

  }

  protected void serializeDetail(Object detail, 
                                 XMLWriter writer, 
                                 SOAPSerializationContext context) throws Exception
  {
    // A null detail is rejected with a SerializationException instead of being written as an empty
    // detail element.
    if (detail == null)
    {
      throw new SerializationException("soap.unexpectedNull");
    }

    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;

    // encodingStyle is inherited. It is pushed only when set, and popped after the end tag only if
    // this call pushed it.
    if (encodingStyle != null)
    {
      pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
    } //if

    // Chosen by runtime class, and each exception is written under its webservices element name
    // with a null type argument. A detail of any other class leaves the detail element empty.
    if (detail instanceof PricingException)
    {
      ns3_myPricingException_SOAPSerializer_Serializer.serialize(detail, ns1_PricingException_QNAME, null, writer, context);
    }
    else if (detail instanceof atg.security.SecurityException)
    {
      ns2_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME, null, writer, context);
    }

    writer.endElement();
    if (pushedEncodingStyle)
    {
      context.popEncodingStyle();
    } //if
  }

}
