/*
 * Converts the getDefaultCreditCard request struct to and from SOAP-encoded XML. initialize must
 * run first to fetch the string serializer from the registry. doDeserialize then reads at most one
 * profileId child. It returns either the filled struct or, when the string is pending, the
 * deserialization state with a registered builder that sets the value later. Writing emits no
 * attributes and then the single profileId element.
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
 * Reads and writes the request wrapper, whose only member is an unqualified profileId string.
 */
public class GetDefaultCreditCardSEI_getDefaultCreditCard_RequestStruct_SOAPSerializer extends
                 ObjectSerializerBase
             implements Initializable 
{

    /**
     * The type name, flags and encoding style go unchanged to ObjectSerializerBase.
     */
    public GetDefaultCreditCardSEI_getDefaultCreditCard_RequestStruct_SOAPSerializer(
      QName type, boolean encodeType, boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(
      InternalTypeMappingRegistry registry)
        throws Exception 
    {
        // Looked up with SOAP encoding and the XML Schema string type, and the cast assumes a
        // CombinedSerializer comes back.
        ns2_myns2_string__java_lang_String_String_Serializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
              "http://schemas.xmlsoap.org/soap/encoding/",
              String.class,
              ns2_string_TYPE_QNAME);
    }

    /*
     * Reads the optional profileId element of the request.
     */
    public Object doDeserialize(
      SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception 
    {

        // The struct is created before reading so that the builder can be registered against it if
        // profileId is pending.
        GetDefaultCreditCardSEI_getDefaultCreditCard_RequestStruct instance =
          new GetDefaultCreditCardSEI_getDefaultCreditCard_RequestStruct();
        GetDefaultCreditCardSEI_getDefaultCreditCard_RequestStruct_SOAPBuilder builder =
          null;
        boolean isComplete = true;
        // The wrapper holds zero or one child. With no child, profileId stays null.
        reader.nextElementContent();
        // The name is read before the state check. When the wrapper is empty the reader already
        // stands at END, and the name goes unused.
        QName elementName = reader.getName();
        if(reader.getState() == XMLReader.START) 
        {
          // Any child other than profileId fails, reporting the expected and actual names.
          if(elementName.equals(ns1_profileId_QNAME)) 
          {
            Object member =
              ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_profileId_QNAME,
                reader, context);
            // A pending string leaves the struct incomplete, so the deserialization state is
            // returned instead of the instance.
            if(member instanceof SOAPDeserializationState) 
            {
              // With a single member, builder is always null at this point, so a new one is always
              // created.
              if (builder == null) {
                  builder =
                    new GetDefaultCreditCardSEI_getDefaultCreditCard_RequestStruct_SOAPBuilder();
              }
              // The builder is registered with index 0, which its setMember maps to setProfileId.
              state =
                registerWithMemberState(
                  instance,
                  state, member, myPROFILEID_INDEX, builder);
              isComplete = false;
            } else {
              instance.setProfileId((String)member);
            }
            // After profileId only the wrapper's end may follow; a second child fails the END
            // check below.
            reader.nextElementContent();
          } else {
          throw new DeserializationException(
            "soap.unexpectedElementName",
                new Object[] {ns1_profileId_QNAME, elementName });
          }
        }
        // This check is reached either right after the wrapper start when the wrapper is empty, or
        // after the profileId element. In both cases the reader must stand at the wrapper's end.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    /**
     * The struct has no XML attributes, so nothing is written. The cast only checks the type and
     * fails with ClassCastException for any other object.
     */
    public void doSerializeAttributes(
      Object obj, XMLWriter writer, SOAPSerializationContext context)
          throws Exception {
        GetDefaultCreditCardSEI_getDefaultCreditCard_RequestStruct instance =
          (GetDefaultCreditCardSEI_getDefaultCreditCard_RequestStruct)obj;
    }

    public void doSerializeInstance(
      Object obj, XMLWriter writer, SOAPSerializationContext context)
          throws Exception 
    {
        GetDefaultCreditCardSEI_getDefaultCreditCard_RequestStruct instance =
          (GetDefaultCreditCardSEI_getDefaultCreditCard_RequestStruct)obj;
        // The profileId element is always written, whether the value is null or not.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getProfileId(),
          ns1_profileId_QNAME, null, writer, context);
    }

    /**
     * The empty namespace URI makes profileId an unqualified element.
     */
    private static final QName ns1_profileId_QNAME =
      new QName("", "profileId");
    /**
     * Must equal the builder's profileId index, since the builder's setMember switches on it.
     */
    private static final int myPROFILEID_INDEX = 0;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    /**
     * Schema string type used for the registry lookup in initialize.
     */
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

}
