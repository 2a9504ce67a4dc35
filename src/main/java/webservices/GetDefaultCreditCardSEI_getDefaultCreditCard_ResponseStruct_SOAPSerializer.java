/*
 * Converts the response struct of getDefaultCreditCard to and from SOAP 1.1 encoded XML, with a
 * single `return` member holding a BasicCreditCardInfoImpl. `initialize` must run first, because
 * it fetches the member serializer that both reading and writing delegate to. Deserialization
 * reads at most one child element. If that member is an object whose content has not been read
 * yet, a builder is registered and the pending state is returned in place of the finished struct.
 */
package webservices;

import atg.payment.creditcard.BasicCreditCardInfoImpl;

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

import javax.xml.namespace.QName;

public class GetDefaultCreditCardSEI_getDefaultCreditCard_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable  {

   /**
    * Element name with an empty namespace. It must match exactly on read and is the element name
    * written on output.
    */
   private static final QName returnQName = new QName("", "return");
   private static final QName basicCreditCardInfoImplTypeQName = new QName("http://www.atg.com/atg.payment.creditcard", "BasicCreditCardInfoImpl");
   /**
    * Stays null until `initialize` runs, so serializing or deserializing before then fails with a
    * NullPointerException.
    */
   private CombinedSerializer basicCreditCardInfoImplSerializer;
   /**
    * Member slot passed to `registerWithMemberState`, so the builder knows which member to fill
    * once the pending object is complete.
    */
   private static final int RETURN_INDEX = 0;

   public GetDefaultCreditCardSEI_getDefaultCreditCard_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
      super(type, encodeType, isNullable, encodingStyle);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // The lookup uses the SOAP 1.1 encoding, the Java class and the XML type together. The cast
      // assumes the registry hands back a CombinedSerializer.
      basicCreditCardInfoImplSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", BasicCreditCardInfoImpl.class, basicCreditCardInfoImplTypeQName);
   }

   public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
      GetDefaultCreditCardSEI_getDefaultCreditCard_ResponseStruct instance = new GetDefaultCreditCardSEI_getDefaultCreditCard_ResponseStruct();
      Object member = null;
      GetDefaultCreditCardSEI_getDefaultCreditCard_ResponseStruct_SOAPBuilder builder = null;
      boolean isComplete = true;

      // Moves to the first child or to the struct's end tag. If the reader is not at a start tag,
      // the struct is empty and `return` is left null.
      reader.nextElementContent();
      QName elementName = reader.getName();
      if (reader.getState() == XMLReader.START)  {
         // Any child other than `return` aborts with the expected and the actual names.
         if (!elementName.equals(returnQName)) throw new DeserializationException("soap.unexpectedElementName", new Object[] { returnQName, elementName });

         member = basicCreditCardInfoImplSerializer.deserialize(returnQName, reader, context);
         // A state result means the member's content comes later in the message. The struct is
         // then registered as incomplete, and the state, not the instance, is returned so the
         // framework finishes it.
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
              builder = new GetDefaultCreditCardSEI_getDefaultCreditCard_ResponseStruct_SOAPBuilder();
            }
            state = registerWithMemberState(instance, state, member, RETURN_INDEX, builder);
            isComplete = false;
         } else {
            instance.set_return((BasicCreditCardInfoImpl) member);
         }
         // Steps past the member so that the reader should now sit on the struct's closing tag.
         reader.nextElementContent();
      }

      // A second child element, or any other leftover content, makes this check throw.
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      return (isComplete ? instance : state);
   }

   /**
    * The struct carries no XML attributes, so nothing is written here.
    */
   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      GetDefaultCreditCardSEI_getDefaultCreditCard_ResponseStruct instance = (GetDefaultCreditCardSEI_getDefaultCreditCard_ResponseStruct) obj;

   }

   public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      GetDefaultCreditCardSEI_getDefaultCreditCard_ResponseStruct instance = (GetDefaultCreditCardSEI_getDefaultCreditCard_ResponseStruct) obj;
      basicCreditCardInfoImplSerializer.serialize(instance.get_return(), returnQName, null, writer, context);
   }

   /**
    * Left empty, so no element-name check is made through this hook.
    */
   protected void verifyName(XMLReader reader,QName expectedName) throws Exception {

   }
}
