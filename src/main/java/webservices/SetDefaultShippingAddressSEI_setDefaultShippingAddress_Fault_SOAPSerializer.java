/*
 * Writes and reads the detail element of a setDefaultShippingAddress SOAP fault, which holds a
 * single RepositoryException or SecurityException entry. initialize looks up a pair of serializers
 * for each exception type. serializeDetail picks a pair by the detail's Java type, and
 * deserializeDetail picks one by the first entry's element name and xsi:type. When an entry's
 * value is still pending, deserializeDetail pairs the fault with a new Fault_SOAPBuilder through
 * registerWithMemberState and returns the pending state. Anything it does not recognise goes to
 * the base class's two-argument deserializeDetail.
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

/**
 * Fault serializer for setDefaultShippingAddress. The fault detail carries either a
 * RepositoryException or a SecurityException.
 */
public class
   SetDefaultShippingAddressSEI_setDefaultShippingAddress_Fault_SOAPSerializer
   extends SOAPFaultInfoSerializer
{

/**
 * The element name lives in the webservices namespace, while the type name uses the exception's
 * own namespace.
 */
private static final QName securityExceptionQName = new QName("http://www.atg.com/webservices","SecurityException");
private static final QName securityExceptionTypeQName = new QName("http://www.atg.com/atg.security","SecurityException");

/**
 * Null until initialize runs.
 */
private CombinedSerializer securityExceptionSerializer;
/**
 * Besides writing, its class decides whether an entry typed as a SOAP-ENC array is accepted on
 * reading.
 */
private CombinedSerializer securityExceptionInnerSerializer;
/**
 * Compared with the entry's element name. The repository check runs before the security check.
 */
private static final QName repositoryExceptionQName = new QName("http://www.atg.com/webservices","RepositoryException");
private static final QName repositoryExceptionTypeQName = new QName("http://www.atg.com/atg.repository","RepositoryException");

private CombinedSerializer repositoryExceptionSerializer;
private CombinedSerializer repositoryExceptionInnerSerializer;

    /**
     * Member indexes that deserializeDetail passes to registerWithMemberState.
     */
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;

    private static final int ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX = 1;
    
public SetDefaultShippingAddressSEI_setDefaultShippingAddress_Fault_SOAPSerializer(
    boolean encodeType,
    boolean isNullable) {
    super(encodeType, isNullable);
}

    /**
     * Must be called before any serialize or deserialize call. The outer serializers are used for
     * reading, and their innermost serializers for writing.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Base-class setup runs before the lookups below. If a lookup throws, the exception leaves
        // initialize and the fields after it stay null.
        super.initialize(registry);
        
        // The cast requires the registry to return a CombinedSerializer, because
        // getInnermostSerializer is called next. Any other result fails with a ClassCastException.
        securityExceptionSerializer = 
            (CombinedSerializer)registry.getSerializer(SOAPConstants.NS_SOAP_ENCODING,
                atg.security.SecurityException.class, securityExceptionTypeQName);
        securityExceptionInnerSerializer = securityExceptionSerializer.getInnermostSerializer();
        repositoryExceptionSerializer = 
            (CombinedSerializer)registry.getSerializer(SOAPConstants.NS_SOAP_ENCODING,
                RepositoryException.class, repositoryExceptionTypeQName);
        repositoryExceptionInnerSerializer = repositoryExceptionSerializer.getInnermostSerializer();
    }

        
    /**
     * Returns either a finished exception or the updated deserialization state, so callers must
     * handle both. instance is the fault that a deferred detail is attached to.
     */
    protected Object  deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo instance)
        throws Exception
    {
        // Stays true unless the entry's value is deferred. It then decides whether detail or state
        // is returned.
        boolean isComplete = true;
        QName elementName;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null,
               obj = null;
        
        // Moves into the detail element. An empty detail falls back to the base handling.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return(deserializeDetail(reader, context));
        }
        
        // The reader must be on the first entry's start tag here, or this check fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        elementType = getType(reader);
        // The entry is accepted when it has no xsi:type, when its type matches, or when it is a
        // SOAP-ENC array and the inner serializer handles arrays.
        if (elementName.equals(repositoryExceptionQName) && (
            (elementType == null) ||
            elementType.equals(repositoryExceptionSerializer.getXmlType()) ||
            ((repositoryExceptionInnerSerializer instanceof ArraySerializerBase) &&
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
        {
            // Reads with the outer serializer under the fixed element name. The result is either a
            // finished value or a SOAPDeserializationState.
            obj = repositoryExceptionSerializer.deserialize(
                repositoryExceptionQName, reader, context);
            // If the value is not yet complete, a builder is registered so the fault's detail is
            // filled in later. The pending state is then returned instead of the detail.
            if (obj instanceof SOAPDeserializationState) {
                // A new builder for the single deferred entry. Index 1 names the member, though
                // both indexes end in the same setDetail call.
                builder = new SetDefaultShippingAddressSEI_setDefaultShippingAddress_Fault_SOAPBuilder();
                state = registerWithMemberState(instance, 
                    state, obj, ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX, builder);
                                                
                isComplete = false;
            }
            else {
                detail = obj;
            }
            
            // Steps past the entry so that the skip and the end check start at the next sibling or
            // at the end of the detail.
            reader.nextElementContent();
            
            // Only the first recognised entry is kept; any further entries are skipped, and the
            // reader must then sit at the end of the detail.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            
                // Example: a RepositoryException entry followed by a second entry. The first is
                // kept, the second is skipped, and the detail or state from the first is returned.
                return isComplete ? detail : state;
            }
        else if (elementName.equals(securityExceptionQName) && (
            (elementType == null) ||
            elementType.equals(securityExceptionSerializer.getXmlType()) ||
            ((securityExceptionInnerSerializer instanceof ArraySerializerBase) &&
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
        {
            // Reached only when the first entry is not an accepted RepositoryException. The same
            // finished-or-deferred handling applies, registered under index 0.
            obj = securityExceptionSerializer.deserialize(
                securityExceptionQName, reader, context);
            if (obj instanceof SOAPDeserializationState) {
                builder = new SetDefaultShippingAddressSEI_setDefaultShippingAddress_Fault_SOAPBuilder();
                state = registerWithMemberState(instance, 
                    state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                                                
                isComplete = false;
            }
            else {
                detail = obj;
            }
            
            reader.nextElementContent();
            
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            
            return isComplete ? detail : state;
        }
        else {
            // An unrecognised first entry is left to the generic detail handling.
            return deserializeDetail(reader, context);
        }
    }

    /**
     * Always writes exactly one detail element. Only its content depends on the runtime type of
     * detail.
     */
    protected void serializeDetail(Object detail,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        // A fault from this serializer must carry a detail.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        // Started before the style push, so the push happens inside this element.
        writer.startElement(DETAIL_QNAME);
        // Records whether a style was pushed, so that exactly that push is popped after the
        // element is closed.
        boolean pushedEncodingStyle = false;
        // encodingStyle comes from the base class. When it is null, nothing is pushed and so
        // nothing is popped.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
            
        }
    // A detail of any other type produces an empty detail element.
    if (detail instanceof RepositoryException) {
        repositoryExceptionInnerSerializer.serialize(detail, 
            repositoryExceptionQName, null, writer, context);
    }
    else if (detail instanceof atg.security.SecurityException) {
        securityExceptionInnerSerializer.serialize(detail, 
            securityExceptionQName, null, writer, context);
    }
        
        writer.endElement();
        if (pushedEncodingStyle) 
            context.popEncodingStyle();
    }
}
