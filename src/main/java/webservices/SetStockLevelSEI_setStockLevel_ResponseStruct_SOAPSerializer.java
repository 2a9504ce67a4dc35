package webservices;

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

/**
 * Serializer for the empty setStockLevel response element. The response struct has no fields, so
 * nothing is written and nothing but the closing tag is read.
 */
public class SetStockLevelSEI_setStockLevel_ResponseStruct_SOAPSerializer
   extends  ObjectSerializerBase
   implements  Initializable
{
   
   public SetStockLevelSEI_setStockLevel_ResponseStruct_SOAPSerializer (javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle)
   {
      super(type, encodeType, isNullable, encodingStyle);
   }
   
   
   /**
    * No nested types, so there are no serializers to look up in the registry.
    */
   public void initialize(InternalTypeMappingRegistry registry) throws Exception
   {
      
   }
   
   /**
    * Expects an element with no children. After one step the reader must be on the end tag,
    * otherwise verifyReaderState throws. metRequiredElements never becomes false, so the new
    * instance is always returned and never the state.
    */
   public Object doDeserialize (SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception
   {
      SetStockLevelSEI_setStockLevel_ResponseStruct instance = new SetStockLevelSEI_setStockLevel_ResponseStruct();
      boolean metRequiredElements = true;
      
      reader.nextElementContent();
      //reader should now be on end element
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      
      return (metRequiredElements ? instance : state);
   }
   
   /** This method serializes the attributes of this type into the output stream.
    *
    *  @param obj    The object to be serialized
    *  @param writer The XMLWriter to use to serialize the object.
    *  @param context  SerializationContext instance for serializing types and information as needed.
    */
   public void doSerializeAttributes (Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
   {
      SetStockLevelSEI_setStockLevel_ResponseStruct instance = (SetStockLevelSEI_setStockLevel_ResponseStruct)obj;
   }
   
   /** This method serializes the element contents of this type into the output stream.
    *
    *  @param obj    The object to be serialized
    *  @param writer The XMLWriter to use to serialize the object.
    *  @param context  SerializationContext instance for serializing types and information as needed.
    */
   public void doSerializeInstance (Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
   {
      SetStockLevelSEI_setStockLevel_ResponseStruct instance = (SetStockLevelSEI_setStockLevel_ResponseStruct)obj;
   }
   
   
   protected void verifyName( XMLReader reader, QName name) throws Exception
   {
   }
   
}
