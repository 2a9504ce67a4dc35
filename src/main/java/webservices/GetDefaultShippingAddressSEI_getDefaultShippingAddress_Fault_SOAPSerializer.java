/*
 * Reads and writes the SOAP fault detail for getDefaultShippingAddress, which carries either a
 * repository exception or a security exception. initialize must run first: for each exception type
 * it fetches the SOAP-encoding serializer from the registry and keeps both the outer serializer
 * and its innermost one. deserializeDetail matches the first detail entry by element name and xsi
 * type, passes it to the matching serializer, and returns either the exception or a pending
 * deserialization state. serializeDetail wraps the exception in a detail element using the
 * innermost serializer.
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

public class GetDefaultShippingAddressSEI_getDefaultShippingAddress_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * The element names of detail entries are in the webservices namespace. The _TYPE_ names are the
   * schema types used to look up the serializers.
   */
  private static final QName ns1_RepositoryException_QNAME = new QName("http://www.atg.com/webservices", "RepositoryException");
  private static final QName ns2_RepositoryException_TYPE_QNAME = new QName("http://www.atg.com/atg.repository", "RepositoryException");

  /**
   * Set by initialize. The outer serializer reads an entry by element name; the innermost one
   * writes entries and is used for the array-type check.
   */
  private CombinedSerializer ns2_myRepositoryException_SOAPSerializer;
  private CombinedSerializer ns2_myRepositoryException_SOAPSerializer_Serializer;
  private static final QName ns1_SecurityException_QNAME = new QName("http://www.atg.com/webservices", "SecurityException");
  private static final QName ns3_SecurityException_TYPE_QNAME = new QName("http://www.atg.com/atg.security", "SecurityException");

  private CombinedSerializer ns3_mySecurityException_SOAPSerializer;
  private CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;
  /**
   * Member slots passed to registerWithMemberState, so the builder knows where to put an exception
   * that is resolved later.
   */
  private static final int ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX = 0;
  private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;

  public GetDefaultShippingAddressSEI_getDefaultShippingAddress_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
  {
    super(encodeType, isNullable);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    super.initialize(registry);

    // The lookup uses the SOAP 1.1 encoding namespace. The cast expects the registry to return a
    // CombinedSerializer; any other type throws ClassCastException and stops initialization.
    this.ns2_myRepositoryException_SOAPSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepositoryException.class, this.ns2_RepositoryException_TYPE_QNAME));

    this.ns2_myRepositoryException_SOAPSerializer_Serializer = this.ns2_myRepositoryException_SOAPSerializer.getInnermostSerializer();

    this.ns3_mySecurityException_SOAPSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, this.ns3_SecurityException_TYPE_QNAME));

    this.ns3_mySecurityException_SOAPSerializer_Serializer = this.ns3_mySecurityException_SOAPSerializer.getInnermostSerializer();
  }

  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance)
    throws Exception
  {
    boolean isComplete = true;
    Object val = null;
    SOAPInstanceBuilder builder = null;
    Object ret = null;
    // Moves to the first detail entry. An end tag here means the detail element is empty, so the
    // base class reads it.
    reader.nextElementContent();
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }

    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName fname = reader.getName();
    // ftype is the xsi:type declared on the entry, or null when none is given.
    QName ftype = getType(reader);
    if (fname.equals(this.ns1_RepositoryException_QNAME)) {
      // The entry is accepted when no type is declared, when the declared type matches the
      // serializer's XML type, or when the innermost serializer handles arrays and the type is the
      // SOAP encoding array. Any other type falls through to the generic handling at the end.
      if ((ftype == null) || (ftype.equals(this.ns2_myRepositoryException_SOAPSerializer.getXmlType())) || (((this.ns2_myRepositoryException_SOAPSerializer_Serializer instanceof ArraySerializerBase)) && (ftype.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
      {
        ret = this.ns2_myRepositoryException_SOAPSerializer.deserialize(this.ns1_RepositoryException_QNAME, reader, context);

        // A SOAPDeserializationState result means the exception refers to an element that has not
        // been read yet. The builder then fills slot 0 once that element is resolved, and the
        // state is returned in place of a value.
        if ((ret instanceof SOAPDeserializationState))
        {
          builder = new GetDefaultShippingAddressSEI_getDefaultShippingAddress_Fault_SOAPBuilder();

          state = registerWithMemberState(instance, state, ret, ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX, builder);

          isComplete = false;
        }
        else {
          val = ret;
        }

        // Steps past the exception's end tag. Any further entries are skipped, so the reader must
        // finish on the detail end tag.
        reader.nextElementContent();

        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // For a detail holding one RepositoryException entry written inline, isComplete stays true
        // and the exception object itself is returned.
        return isComplete ? val : state;
      }
    }
    else if (fname.equals(this.ns1_SecurityException_QNAME)) {
      // Same matching rule as the repository branch, but a pending result goes into slot 1.
      if ((ftype == null) || (ftype.equals(this.ns3_mySecurityException_SOAPSerializer.getXmlType())) || (((this.ns3_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase)) && (ftype.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
      {
        ret = this.ns3_mySecurityException_SOAPSerializer.deserialize(this.ns1_SecurityException_QNAME, reader, context);

        if ((ret instanceof SOAPDeserializationState))
        {
          builder = new GetDefaultShippingAddressSEI_getDefaultShippingAddress_Fault_SOAPBuilder();

          state = registerWithMemberState(instance, state, ret, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);

          isComplete = false;
        }
        else {
          val = ret;
        }

        reader.nextElementContent();

        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return isComplete ? val : state;
      }
    }

    // Reached for an unknown element name or a type that did not match; the base class reads such
    // a detail.
    return deserializeDetail(reader, context);
  }

  protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // A null fault object cannot be written and is reported with the library's unexpectedNull
    // message key.
    if (obj == null) {
      throw new SerializationException("soap.unexpectedNull");
    }

    writer.startElement(DETAIL_QNAME);
    boolean skipEncodingStyle = true;
    // The encoding style is pushed only when one is set. A true result from pushEncodingStyle
    // means it was written, and then it must be popped after the element closes.
    if (encodingStyle != null) {
      skipEncodingStyle = !context.pushEncodingStyle(encodingStyle, writer);
    }
    if ((obj instanceof RepositoryException)) {
      // Written under the webservices element name that deserializeDetail matches on when reading.
      this.ns2_myRepositoryException_SOAPSerializer_Serializer.serialize(obj, this.ns1_RepositoryException_QNAME, null, writer, context);
    }
    else
    {
      if ((obj instanceof atg.security.SecurityException)) {
        this.ns3_mySecurityException_SOAPSerializer_Serializer.serialize(obj, this.ns1_SecurityException_QNAME, null, writer, context);
      }

    }

    writer.endElement();
    // Pops only what this method pushed, which keeps the context's style stack balanced.
    if (!skipEncodingStyle)
      context.popEncodingStyle();
  }
}
