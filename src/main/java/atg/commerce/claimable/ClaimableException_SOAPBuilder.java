/*
 * Holds the message for a ClaimableException while a SOAP deserializer waits for a referenced
 * member, then creates the exception from it. The message is set through setMessage or setMember,
 * construct builds the instance, and getInstance returns it.
 */
package atg.commerce.claimable;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/** Builds an object of type atg.commerce.claimable.ClaimableException. */
public class ClaimableException_SOAPBuilder implements SOAPInstanceBuilder {
	/**
	 * Stays null until construct or setInstance runs.
	 */
	private ClaimableException _instance;

	private String message;

	public ClaimableException_SOAPBuilder() {
	}

	public ClaimableException_SOAPBuilder(String message) {
		this.message = message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	private static final int myMESSAGE_INDEX = 0;

	/**
	 * Index 0, the message, is the only member; any other index throws IllegalArgumentException.
	 */
	public int memberGateType(int memberIndex) {
		switch (memberIndex) {
		case myMESSAGE_INDEX:
			return 9;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void construct() {
		_instance = new ClaimableException(message);
	}

	/**
	 * Checked exceptions are wrapped in DeserializationException, while runtime ones, such as a
	 * failed String cast, are rethrown unchanged.
	 */
	public void setMember(int index, Object memberValue) {
		try {
			switch (index) {
			case myMESSAGE_INDEX:
				setMessage((java.lang.String) memberValue);
				break;
			default:
				throw new IllegalArgumentException();
			}
			return;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (Exception e) {
			throw new DeserializationException(new LocalizableExceptionAdapter(
					e));
		}
	}

	public void initialize() {
	}

	public void setInstance(Object instance) {
		_instance = (ClaimableException) instance;
	}

	public Object getInstance() {
		return _instance;
	}
}
