/*
 * Reads and writes the detail part of SOAP faults for the getProductXMLByDescription operation,
 * for three exception types: GetException, RepositoryException and SecurityException. initialize
 * must run first to fetch each type's serializer and innermost serializer from the registry,
 * because both detail methods use them. On reading, the first detail entry is matched by element
 * name and type, and anything unmatched goes to the base class. On writing, the detail object's
 * class picks the element name and serializer.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class GetProductXMLByDescriptionSEI_getProductXMLByDescription_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer
{
	public GetProductXMLByDescriptionSEI_getProductXMLByDescription_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) { super(encodeType, isNullable); }
	/**
	 * Each exception type gets its registry serializer, used for reading, and that serializer's
	 * innermost serializer. The innermost one is used for writing and for the array-type check.
	 */
	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);

		ns2_myGetException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.repository.xml.GetException.class, ns2_GetException_TYPE_QNAME);
		ns2_myGetException_SOAPSerializer_Serializer = 
			ns2_myGetException_SOAPSerializer.getInnermostSerializer();
		ns3_myRepositoryException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.repository.RepositoryException.class, ns3_RepositoryException_TYPE_QNAME);
		ns3_myRepositoryException_SOAPSerializer_Serializer = 
			ns3_myRepositoryException_SOAPSerializer.getInnermostSerializer();
		ns4_mySecurityException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, ns4_SecurityException_TYPE_QNAME);
		ns4_mySecurityException_SOAPSerializer_Serializer = 
			ns4_mySecurityException_SOAPSerializer.getInnermostSerializer();
		}
	/**
	 * Returns either the finished detail object or a SOAPDeserializationState when the detail
	 * could not yet be built. Only the first child of the detail element is decoded, and later
	 * entries are skipped.
	 */
	protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context,SOAPFaultInfo instance) throws Exception {
		boolean isComplete = true;
		QName elementType = null;
		SOAPInstanceBuilder builder = null;
		Object detail = null, obj = null;
		reader.nextElementContent();
		// An empty detail element leaves nothing to match, so the base class handles it.
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context) ;
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		QName elementName = reader.getName();
		// The element's declared type may be absent. In each branch below, an absent type is
		// accepted just like an exact match.
		elementType = getType(reader);
		if (elementName.equals(ns1_GetException_QNAME)) {
			// Accepts the entry when the type is absent, equals this serializer's XML type, or is
			// the SOAP-encoded array type while the innermost serializer is an array serializer. A
			// name match with any other type falls through to the base class.
			if (elementType == null || elementType.equals(ns2_myGetException_SOAPSerializer.getXmlType()) ||
				(ns2_myGetException_SOAPSerializer_Serializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
				obj = 
ns2_myGetException_SOAPSerializer.deserialize(ns1_GetException_QNAME, reader, context);
				// An unfinished value is registered with a builder under member index 0. The fault
				// instance then receives the value once its references resolve, and the state is
				// returned instead of the detail.
				if (obj instanceof SOAPDeserializationState) {
					builder = new webservices.GetProductXMLByDescriptionSEI_getProductXMLByDescription_Fault_SOAPBuilder();
					state = registerWithMemberState(instance, state, obj, ATG_REPOSITORY_XML_GETEXCEPTION_INDEX, builder);
					isComplete = false;
				} else {
					detail = obj;
				}
				reader.nextElementContent();
				// Any remaining detail entries are skipped, so the reader must end on the detail's
				// end tag, which verifyReaderState checks.
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? detail : state;
			}
		} else if (elementName.equals(ns1_RepositoryException_QNAME)) {
			// Same acceptance rule as the GetException branch, using the RepositoryException
			// serializers and member index 1.
			if (elementType == null || elementType.equals(ns3_myRepositoryException_SOAPSerializer.getXmlType()) ||
				(ns3_myRepositoryException_SOAPSerializer_Serializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
				obj = 
ns3_myRepositoryException_SOAPSerializer.deserialize(ns1_RepositoryException_QNAME, reader, context);
				if (obj instanceof SOAPDeserializationState) {
					builder = new webservices.GetProductXMLByDescriptionSEI_getProductXMLByDescription_Fault_SOAPBuilder();
					state = registerWithMemberState(instance, state, obj, ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX, builder);
					isComplete = false;
				} else {
					detail = obj;
				}
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? detail : state;
			}
		} else if (elementName.equals(ns1_SecurityException_QNAME)) {
			// Same acceptance rule again, using the SecurityException serializers and member index
			// 2.
			if (elementType == null || elementType.equals(ns4_mySecurityException_SOAPSerializer.getXmlType()) ||
				(ns4_mySecurityException_SOAPSerializer_Serializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
				obj = 
ns4_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
				if (obj instanceof SOAPDeserializationState) {
					builder = new webservices.GetProductXMLByDescriptionSEI_getProductXMLByDescription_Fault_SOAPBuilder();
					state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
					isComplete = false;
				} else {
					detail = obj;
				}
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? detail : state;
			}
		}
		// Reached when the element name matches none of the three, or when the name matches but
		// the declared type does not.
		return deserializeDetail(reader, context);
	}
   /**
    * A null detail throws SerializationException. For example, a RepositoryException detail is
    * written inside the detail element as a RepositoryException element.
    */
   protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
	   if (detail == null) {
		   throw new SerializationException("soap.unexpectedNull");
	   }
	   writer.startElement(DETAIL_QNAME);
	   boolean pushedEncodingStyle = false;
	   // The encoding style is pushed only when set, and popped after the detail element closes
	   // only if the push reported true.
	   if (encodingStyle != null) {
		   pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
	   }
	   // The first matching instanceof wins, so this order decides the element for a detail that
	   // is an instance of more than one of these types. A detail of none of the three types
	   // yields an empty detail element.
	   if (detail instanceof atg.repository.RepositoryException) {
		   
		   

		   ns3_myRepositoryException_SOAPSerializer_Serializer.serialize(detail, ns1_RepositoryException_QNAME, null, writer, context);
	   } else if (detail instanceof atg.repository.xml.GetException) {
		   
		   

		   ns2_myGetException_SOAPSerializer_Serializer.serialize(detail, ns1_GetException_QNAME, null, writer, context);
	   } else if (detail instanceof atg.security.SecurityException) {
		   
		   

		   ns4_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME, null, writer, context);
	   }
	   writer.endElement();
	   if (pushedEncodingStyle) {
		   context.popEncodingStyle();
	   }
	   }
	/**
	 * The element names for detail entries use the operation's namespace, while the matching type
	 * names each use their exception package's namespace.
	 */
	private static final QName ns1_GetException_QNAME = new QName("http://www.atg.com/webservices", "GetException");
	private static final QName ns2_GetException_TYPE_QNAME = new QName("http://www.atg.com/atg.repository.xml", "GetException");
	private CombinedSerializer ns2_myGetException_SOAPSerializer;
;
	private CombinedSerializer ns2_myGetException_SOAPSerializer_Serializer;
;
	private static final QName ns1_RepositoryException_QNAME = new QName("http://www.atg.com/webservices", "RepositoryException");
	private static final QName ns3_RepositoryException_TYPE_QNAME = new QName("http://www.atg.com/atg.repository", "RepositoryException");
	private CombinedSerializer ns3_myRepositoryException_SOAPSerializer;
;
	private CombinedSerializer ns3_myRepositoryException_SOAPSerializer_Serializer;
;
	private static final QName ns1_SecurityException_QNAME = new QName("http://www.atg.com/webservices", "SecurityException");
	private static final QName ns4_SecurityException_TYPE_QNAME = new QName("http://www.atg.com/atg.security", "SecurityException");
	private CombinedSerializer ns4_mySecurityException_SOAPSerializer;
;
	private CombinedSerializer ns4_mySecurityException_SOAPSerializer_Serializer;
;
	/**
	 * Member indices passed to registerWithMemberState, telling the builder which exception type
	 * the pending value belongs to.
	 */
	private static final int ATG_REPOSITORY_XML_GETEXCEPTION_INDEX = 0;
	private static final int ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX = 1;
	private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 2;
}
