/*
 * Reads and writes the detail of faults raised by getDefaultBillingAddress. It maps the two
 * declared exception types, a repository exception and a security exception, to detail entries
 * named RepositoryException and SecurityException. initialize must run before either direction is
 * used, because both rely on the exception serializers it fetches from the registry; the tie calls
 * it during its own setup. When reading, a detail that matches neither entry falls back to the
 * handling inherited from SOAPFaultInfoSerializer.
 */
package webservices;

import atg.repository.RepositoryException;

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

public class GetDefaultBillingAddressSEI_getDefaultBillingAddress_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{
    public GetDefaultBillingAddressSEI_getDefaultBillingAddress_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable)
    {
       super(encodeType, isNullable);
    }

    /*
     * Looks up the serializers for the declared fault detail types.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // The superclass is initialized first with the same registry. Each exception type then
        // keeps both its registry serializer and that serializer's innermost one: the outer one
        // reads and supplies the XML type for checks, and the inner one writes and is tested for
        // array support.
        super.initialize(registry);
        ns2_myRepositoryException_SOAPSerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
              "http://schemas.xmlsoap.org/soap/encoding/", 
              atg.repository.RepositoryException.class,
              ns2_RepositoryException_TYPE_QNAME);
        ns2_myRepositoryException_SOAPSerializer_Serializer =
          (ns2_myRepositoryException_SOAPSerializer).getInnermostSerializer();
        ns3_mySecurityException_SOAPSerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
              "http://schemas.xmlsoap.org/soap/encoding/", 
              atg.security.SecurityException.class,
              ns3_SecurityException_TYPE_QNAME);
        ns3_mySecurityException_SOAPSerializer_Serializer =
          (ns3_mySecurityException_SOAPSerializer).getInnermostSerializer();
    }

    /* If the name of the detail entry matches a declared fault element
    * and its type fits, deserialize it as a fault of that type.
    */
    protected Object deserializeDetail(
      SOAPDeserializationState state, XMLReader detailReader,
        SOAPDeserializationContext context, SOAPFaultInfo faultInfo)
        throws Exception
    {
        // iscomplete stays true unless the matched exception cannot be completed in place; in that
        // case the deserialization state is returned instead of the exception.
        boolean iscomplete = true;
        QName faultType = null;
        SOAPInstanceBuilder faultBuilder = null;
        Object faultDetail = null;
        Object obj = null;
        // Moves to the first detail entry; an empty detail goes straight to the inherited
        // two-argument deserializeDetail.
        detailReader.nextElementContent();
        if (detailReader.getState() == XMLReader.END) {
            return deserializeDetail(detailReader, context);
        }
        XMLReaderUtil.verifyReaderState(detailReader, XMLReader.START);
        QName elementName = detailReader.getName();
        // The xsi type, if present, decides whether an entry whose name matches is accepted.
        faultType = getType(detailReader);
        if (
          elementName.equals(ns1_RepositoryException_QNAME)
        ) {
            // The entry is accepted as a repository exception when it has no explicit type, when
            // its type equals the serializer's XML type, or when the inner serializer handles
            // arrays and the type is the SOAP encoding Array. A name match with any other type
            // falls through to the later checks and finally to the inherited handling.
            if (
              (faultType == null
              || faultType.equals(
                 ns2_myRepositoryException_SOAPSerializer.getXmlType()))
              || ((ns2_myRepositoryException_SOAPSerializer_Serializer
                instanceof ArraySerializerBase)
                && faultType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))
            ) {
                obj =
                  ns2_myRepositoryException_SOAPSerializer.deserialize(
                    ns1_RepositoryException_QNAME, detailReader, context);
                // A SOAPDeserializationState result means the exception is not yet complete. It is
                // registered in slot 0 with a fault builder so the fault info receives its detail
                // once the exception is built.
                if (obj instanceof SOAPDeserializationState) {
                    faultBuilder =
                      new GetDefaultBillingAddressSEI_getDefaultBillingAddress_Fault_SOAPBuilder();
                    state =
                      registerWithMemberState(
                          faultInfo, state, obj, ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX,
                          faultBuilder);
                    iscomplete = false;
                } else {
                    faultDetail = obj;
                }
                // Only the first recognized entry is kept; any later entries are skipped, and the
                // reader must then be on the end of the detail element.
                detailReader.nextElementContent();
                skipRemainingDetailEntries(detailReader);
                XMLReaderUtil.verifyReaderState(detailReader, XMLReader.END);
                return iscomplete ? faultDetail : state;
            }
        }
        if (
          elementName.equals(ns1_SecurityException_QNAME)
         ) {
            if (
              (faultType == null
              || faultType.equals(
                 ns3_mySecurityException_SOAPSerializer.getXmlType()))
              || ((ns3_mySecurityException_SOAPSerializer_Serializer
                instanceof ArraySerializerBase)
                && faultType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))
            ) {
                obj =
                  ns3_mySecurityException_SOAPSerializer.deserialize(
                    ns1_SecurityException_QNAME, detailReader, context);
                // Same deferred handling as for the repository exception, registered in slot 1.
                if (obj instanceof SOAPDeserializationState) {
                    faultBuilder =
                      new GetDefaultBillingAddressSEI_getDefaultBillingAddress_Fault_SOAPBuilder();
                    state =
                      registerWithMemberState(
                          faultInfo, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX,
                          faultBuilder);
                    iscomplete = false;
                } else {
                    faultDetail = obj;
                }
                detailReader.nextElementContent();
                skipRemainingDetailEntries(detailReader);
                XMLReaderUtil.verifyReaderState(detailReader, XMLReader.END);
                return iscomplete ? faultDetail : state;
            }
        }

        // No entry matched by both name and type, so the whole detail is handed to the inherited
        // reader.
        return deserializeDetail(detailReader, context);
    }

    protected void serializeDetail(
      Object detail, XMLWriter detailWriter, SOAPSerializationContext context)
        throws Exception 
    {
        // A null detail is rejected before anything is written.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        detailWriter.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // An encoding style pushed here is popped only after the detail element is closed, which
        // keeps the context's style stack balanced.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, detailWriter);
        }
        // The detail's runtime type selects both the inner serializer and the element name; a
        // detail of any other type produces an empty detail element.
        if (detail instanceof RepositoryException) {
            (ns2_myRepositoryException_SOAPSerializer_Serializer
               ).serialize(detail, ns1_RepositoryException_QNAME, null,
               detailWriter, context);
        } else if (detail instanceof atg.security.SecurityException) {
            (ns3_mySecurityException_SOAPSerializer_Serializer
               ).serialize(detail, ns1_SecurityException_QNAME, null,
               detailWriter, context);
        }
        detailWriter.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    private CombinedSerializer ns2_myRepositoryException_SOAPSerializer;
    private CombinedSerializer ns2_myRepositoryException_SOAPSerializer_Serializer;
    private static final QName ns1_RepositoryException_QNAME =
      new QName("http://www.atg.com/webservices", "RepositoryException");
    /**
     * Slot index passed to registerWithMemberState, telling the fault builder which exception type
     * is pending; the security exception uses 1.
     */
    private static final int ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX = 0;
    private static final QName ns2_RepositoryException_TYPE_QNAME =
      new QName(
        "http://www.atg.com/atg.repository", "RepositoryException");
    private CombinedSerializer ns3_mySecurityException_SOAPSerializer;
    private CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;
    private static final QName ns1_SecurityException_QNAME =
      new QName("http://www.atg.com/webservices", "SecurityException");
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;
    private static final QName ns3_SecurityException_TYPE_QNAME =
      new QName(
        "http://www.atg.com/atg.security", "SecurityException");
}
