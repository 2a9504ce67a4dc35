package atg.repository.xml;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

/*
 * atg.repository.xml.GetException SOAP serializer
 */

public class GetException_SOAPSerializer extends ObjectSerializerBase
    implements Initializable
{
 // qnames for members 
  private static final QName messageQName =
      new QName("", "message");
private static final QName stringTypeQName
    = SchemaConstants.QNAME_TYPE_STRING;
private CombinedSerializer stringSerializer;



public GetException_SOAPSerializer(QName type, boolean encodeType,
                                      boolean isNullable, String encodingStyle)
{
  super(type, encodeType, isNullable, encodingStyle);

  
}
//initialize
public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
{
// Must run before any serialize or deserialize call, since both use stringSerializer and it stays
// null until here.
stringSerializer = (CombinedSerializer)registry.getSerializer(
                    "http://schemas.xmlsoap.org/soap/encoding/",
                    String.class,
                    stringTypeQName);
}
private static final int messageIndex = 0;
public Object doDeserialize(SOAPDeserializationState state,
                            XMLReader reader,
                            SOAPDeserializationContext context)
    throws Exception
{

  GetException_SOAPBuilder sb = null;
  //build the object, possibly delayed

  GetException myInstance = null;
  //temporaries for members
  Object mymessageTmp = null;
  
// Stays true unless the message value comes back still pending; the object can then only be
// finished later through the builder.
boolean sequentialAccessSucceeded = true;
//advance and check currency;  should be at 'open' state
    reader.nextElementContent();
    //current reader should be at start element
    QName elementName = reader.getName();;

    // The message element is optional: with no child the exception is built with a null message,
    // while any other child fails the end check below.
    if(reader.getState() == XMLReader.START && elementName.equals(messageQName))
    {
      //deserialize the member value
      Object member = stringSerializer.deserialize(messageQName, reader, context);

      //check for deserialization in progress
      //if delayed
      if(member instanceof SOAPDeserializationState)
        {
          //check that the builder is created
          if (sb == null)
            {
	      sb = new GetException_SOAPBuilder();
            }
          // Hands the pending member to the builder at messageIndex; the returned state replaces
          // the caller's and is what this method returns.
          state = registerWithMemberState(myInstance, state, member, messageIndex, sb);
          sequentialAccessSucceeded = false;
        }
      else
        {
          //set the instance
          mymessageTmp = member;
        }
      //advance and check currency
      reader.nextElementContent();
    }


  //still a chance to complete processing this instance

  if(sequentialAccessSucceeded)
    {
      //create the object
myInstance = new GetException((String)mymessageTmp);

    }
  else
    {
      //delayed: hand the member to the builder
sb.setMessage((String)mymessageTmp);

    }
  // check for end
  XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      // Callers get either a GetException or a SOAPDeserializationState and must handle both.
      return sequentialAccessSucceeded ? myInstance : state;
}


public void doSerializeAttributes(Object instance, 
                                  XMLWriter writer, 
                                  SOAPSerializationContext context)
    throws Exception
{
  GetException myInstance = (GetException)instance;
  
}
public void doSerializeInstance(Object instance, 
                                XMLWriter writer, 
                                SOAPSerializationContext context)
    throws Exception
{
  GetException myInstance = (GetException)instance;
// Only the message is written, matching the single value doDeserialize reads back.
stringSerializer.serialize(myInstance.getMessage(), messageQName, null, writer, context);

}


}
