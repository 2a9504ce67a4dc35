/*
 * Holds the message for a GetException whose SOAP deserialization could not finish in one pass,
 * and builds the exception later. The SOAP runtime stores members by index through setMember,
 * calls construct to create the instance from the stored message, and reads it back with
 * getInstance.
 */
package atg.repository.xml;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**This is a SOAP deserializer (builder) class for 
 * atg.repository.xml.GetException
 */
public class GetException_SOAPBuilder
    implements SOAPInstanceBuilder

{

  private GetException _instance;

  //member fields
  private String message;
  //member field ids

  private static final int messageIndex = 0;

  //constructors
  public GetException_SOAPBuilder()
    {
      
    }

  public GetException_SOAPBuilder(String message)
    {
      
      this.message = message;
    }

  //set methods
  public void setMessage(String message)
    {
      this.message = message;
    }

  /**
   * Only member index 0, the message, is known, and it returns 9; any other index throws
   * IllegalArgumentException.
   */
  public int memberGateType(int memberIndex)
    {
      switch (memberIndex)
	{
	  
	case messageIndex:
	  return 9;
	  
	default:
	  throw new IllegalArgumentException();
	}
    }
  
  /**
   * Call this after the message has been set, because the exception is created from whatever
   * message is held at that moment, which is null if none was set.
   */
  public void construct()
    {
      _instance = new GetException(message);
    }
  
  /**
   * The value is cast to String, so a non-String value raises ClassCastException. That is a
   * RuntimeException and passes through unchanged, while any other exception is wrapped in a
   * DeserializationException.
   */
  public void setMember(int memberIndex, Object value)
    {
      try
	{
	  switch(memberIndex)
	    {
	      
	    case messageIndex:
	      setMessage((String)value);
	      break;
	      
	    default:
	      throw new IllegalArgumentException();
	    }
	}
      catch(RuntimeException er)
	{
	  throw er;
	}
      catch(Exception er)
	{
	  throw new DeserializationException(new LocalizableExceptionAdapter(er));
	}
    }
  
  public void initialize()
    {
      
    }
  
  public void setInstance(Object value)
    {
      _instance = (GetException)value;
    }
  
  public Object getInstance()
    {
      return _instance;
    }

}
