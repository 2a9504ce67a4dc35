/*
 * Reads and writes the detail part of a SOAP fault for catalogItemViewed, which carries either a
 * repository exception or a security exception. initialize must run before any other call: it
 * fetches the SOAP-encoding serializers for both exception types from the registry and keeps their
 * innermost serializers as well. On read, deserializeDetail matches the first detail child's
 * element name against the two fault element names, checks its xsi type, and returns either the
 * decoded exception or a pending deserialization state tied to a builder. Unmatched content goes
 * to the base class's generic detail reader. On write, serializeDetail wraps the exception in a
 * detail element under the serializer's encoding style.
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

// Serializer for method CatalogItemViewed::catalogItemViewed
public class CatalogItemViewedSEI_catalogItemViewed_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
	
	/**
	 * Element name of the detail child that holds a repository exception; incoming names are
	 * compared to it, and it names the element when writing.
	 */
	private static final javax.xml.namespace.QName REPOSITORY_EXCEPTION_QNAME = 
		new javax.xml.namespace.QName("http://www.atg.com/webservices","RepositoryException");
	
	/**
	 * Schema type under which the repository exception serializer is looked up in the registry.
	 */
	private static final javax.xml.namespace.QName REPOSITORY_EXCEPTION_TYPE_QNAME = 
		new javax.xml.namespace.QName("http://www.atg.com/atg.repository","RepositoryException");
	
	/**
	 * Wrapped serializer, used for reading and for its XML type; the innermost one is used for
	 * writing and for the array test. Both stay null until initialize runs.
	 */
	private CombinedSerializer repositoryExceptionSerializer;
	private CombinedSerializer repositoryExceptionSerializerInnermost;
	
	private static final javax.xml.namespace.QName SECURITY_EXCEPTION_QNAME = 
		new javax.xml.namespace.QName("http://www.atg.com/webservices","SecurityException");
	
	private static final javax.xml.namespace.QName SECURITY_EXCEPTION_TYPE_QNAME = 
		new javax.xml.namespace.QName("http://www.atg.com/atg.security","SecurityException");
	
	private CombinedSerializer securityExceptionSerializer;
	private CombinedSerializer securityExceptionSerializerInnermost;
	
	/**
	 * Member slots passed to registerWithMemberState, so the builder knows which fault member a
	 * deferred value fills.
	 */
	private static final int ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX = 0;
	private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;
	
	public CatalogItemViewedSEI_catalogItemViewed_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) { 
		super(encodeType, isNullable);
	}
	
	@Override
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// The base class is initialized first, then the two lookups; the casts require the
		// registry to return CombinedSerializer instances for these types.
		super.initialize(registry);
		
		repositoryExceptionSerializer =  
		(CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",RepositoryException.class, REPOSITORY_EXCEPTION_TYPE_QNAME );
		repositoryExceptionSerializerInnermost = repositoryExceptionSerializer.getInnermostSerializer();
		
		securityExceptionSerializer =  
		(CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",atg.security.SecurityException.class, SECURITY_EXCEPTION_TYPE_QNAME );
		securityExceptionSerializerInnermost = securityExceptionSerializer.getInnermostSerializer();
		
	}
	
	@Override
	protected Object deserializeDetail(
	                                   SOAPDeserializationState state, 
	                                   XMLReader reader,
	                                   SOAPDeserializationContext context,
	                                   SOAPFaultInfo instance) 
	                                   throws Exception {
		
		// Stays true unless the decoded value is still pending and has to be completed later
		// through the builder.
		boolean isComplete = true;
		
		javax.xml.namespace.QName elementName;
		QName elementType = null;
		SOAPInstanceBuilder builder = null;
		
		Object detail = null, value = null;
		
		// Steps to the first child of the detail element; an empty detail (reader already at END)
		// goes to the generic reader.
		reader.nextElementContent();
		if (reader.getState() == XMLReader.END) {
			return (deserializeDetail(reader, context));
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		
		elementName = reader.getName();
		// getType yields the element's xsi type, or null when the element carries none.
		elementType = getType(reader);
		
		
		if (elementName.equals(REPOSITORY_EXCEPTION_QNAME)) {
			// The element is accepted when it is untyped, typed with the serializer's own XML
			// type, or typed as a SOAP-encoded array while the innermost serializer is an array
			// serializer. Any other type goes to the generic reader. For example, a
			// RepositoryException element typed as atg.repository RepositoryException is accepted.
			if (!((elementType == null) || 
				(elementType.equals(repositoryExceptionSerializer.getXmlType())) ||
				((repositoryExceptionSerializerInnermost instanceof ArraySerializerBase) &&
				 (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
				)) {
				return (deserializeDetail(reader, context));	
			}
			
			// The result is either the exception object or a SOAPDeserializationState, when the
			// value cannot be finished yet.
			value = repositoryExceptionSerializer.deserialize(REPOSITORY_EXCEPTION_QNAME, reader, context);
			if (value instanceof SOAPDeserializationState) {
				builder = new CatalogItemViewedSEI_catalogItemViewed_Fault_SOAPBuilder();
				// The builder fills the fault instance once the pending value completes, and the
				// returned state replaces the one passed in.
				state = registerWithMemberState(instance, 
				        state,
				        value,
				        ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX,
				        builder
				);
				isComplete = false;
			} else {
				detail = value;
			}
			
			// Moves past this entry and skips any later detail entries, so only the first counts;
			// the reader must then sit on the detail end tag.
			reader.nextElementContent();
			
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			// Returns the exception itself, or the pending state for the caller to resolve.
			return (isComplete ? detail : state);
		} else {
			if (elementName.equals(SECURITY_EXCEPTION_QNAME)) {
				if (!((elementType == null) || 
					(elementType.equals(securityExceptionSerializer.getXmlType())) ||
					((securityExceptionSerializerInnermost instanceof ArraySerializerBase) &&
					 (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
					)) {
					return (deserializeDetail(reader, context));	
				}
				
				value = securityExceptionSerializer.deserialize(SECURITY_EXCEPTION_QNAME, reader, context);
				if (value instanceof SOAPDeserializationState) {
					builder = new CatalogItemViewedSEI_catalogItemViewed_Fault_SOAPBuilder();
					state = registerWithMemberState(instance, 
					        state,
					        value,
					        ATG_SECURITY_SECURITYEXCEPTION_INDEX,
					        builder
					);
					isComplete = false;
				} else {
					detail = value;
				}
				
				reader.nextElementContent();
				
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return (isComplete ? detail : state);
			}
		}
		
		// Neither fault name matched, so the generic reader handles the detail.
		return (deserializeDetail(reader, context));
		
	}
	
	@Override
	protected void serializeDetail(
	                               Object detail,
	                               XMLWriter writer,
	                               SOAPSerializationContext context) 
	                               throws Exception {
		
		// A null detail cannot be written and fails with a SerializationException.
		if (detail == null) {
			throw new SerializationException(
				"soap.unexpectedNull");
		}
		
		writer.startElement(DETAIL_QNAME);
		boolean pushedEncodingStyle = false;
		
		if (encodingStyle != null) {
			// The pop after the end tag happens only when this push reported a change, which keeps
			// the context's style stack balanced.
			pushedEncodingStyle = context.pushEncodingStyle(encodingStyle,writer);
		}
		// Each exception is written with its innermost serializer under its fault element name; an
		// object of neither type leaves the detail element empty.
		if (detail instanceof atg.repository.RepositoryException) {
			repositoryExceptionSerializerInnermost.serialize(detail, REPOSITORY_EXCEPTION_QNAME, null, writer, context);
		} else {
			if (detail instanceof atg.security.SecurityException) {
				securityExceptionSerializerInnermost.serialize(detail, SECURITY_EXCEPTION_QNAME, null, writer, context);
			}
		}
		writer.endElement();
		
		if (pushedEncodingStyle) {
			context.popEncodingStyle();
		}
	}
}
