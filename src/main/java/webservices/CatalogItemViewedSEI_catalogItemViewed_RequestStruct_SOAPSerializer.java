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

// Java to WSDL Serializer for class CatalogItemViewedSEI_catalogItemViewed_RequestStruct
public class CatalogItemViewedSEI_catalogItemViewed_RequestStruct_SOAPSerializer 
	extends ObjectSerializerBase implements Initializable {
	
	// Qualified name of the XML Schema element "profileId"
	private static final javax.xml.namespace.QName PROFILE_ID_QNAME = new javax.xml.namespace.QName("","profileId");
	
	// XML Schema type of the string elements
	private static final javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	
	// Serializer used to (de)serialize the string elements
	private CombinedSerializer stringSerializer;
	
	// Qualified name of the XML Schema element "itemId"
	private static final javax.xml.namespace.QName ITEM_ID_QNAME = new javax.xml.namespace.QName("","itemId");

	// Qualified name of the XML Schema element "itemType"
	private static final javax.xml.namespace.QName ITEM_TYPE_QNAME = new javax.xml.namespace.QName("","itemType");
	// Indices of the members
	private static final int PROFILE_ID_INDEX = 0;
	/**
	 * Indices are passed to registerWithMemberState so a deferred value is assigned to the right
	 * property.
	 */
	private static final int ITEM_ID_INDEX = 1;
	private static final int ITEM_TYPE_INDEX = 2;
	public CatalogItemViewedSEI_catalogItemViewed_RequestStruct_SOAPSerializer(
			QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}
	
	@Override
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// All three members share this one string serializer. initialize must run before any
		// (de)serialization.
		stringSerializer =  
			(CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",String.class, STRING_TYPE_QNAME );
	}
	
	public Object doDeserialize(
	                            SOAPDeserializationState state, 
	                            XMLReader reader,
	                            SOAPDeserializationContext context) 
	                            throws Exception 
	{
		
		// Members may arrive in any order. Absent members stay unset on the instance.
		CatalogItemViewedSEI_catalogItemViewed_RequestStruct instance = new CatalogItemViewedSEI_catalogItemViewed_RequestStruct();
		Object member = null;
		javax.xml.namespace.QName elementName;
		CatalogItemViewedSEI_catalogItemViewed_RequestStruct_SOAPBuilder builder = null;
		boolean isComplete = true;
		
		// Deserialization of members
		reader.nextElementContent();
		// The loop runs at most three times, one per member. A repeated element uses up an
		// iteration and overwrites the earlier value. For example, profileId, profileId, itemId,
		// itemType stops at itemType, and the END check below then fails.
		for(int memberIndex = 0; memberIndex < 3; memberIndex++)
		{
			elementName = reader.getName();
			// An early end tag is accepted, so any member not yet seen is left null.
			if (reader.getState() == XMLReader.END) {
				break; // There are missing members and they are assumed to be nillable/optional
			}
			
			// Check whether the name of the element is "profileId"
			if (elementName.equals(PROFILE_ID_QNAME)) {
				
				// Deserialization of element "profileId"
				member = stringSerializer.deserialize(PROFILE_ID_QNAME, reader, context);
				
				// Assignment of element "profileId" to its unique property
				if (member instanceof SOAPDeserializationState) {
					// One builder is shared by every member whose value is deferred.
					if (builder == null) {
						builder = new CatalogItemViewedSEI_catalogItemViewed_RequestStruct_SOAPBuilder();
					}
					state = registerWithMemberState(
					                                instance, 
					        state,
					        (SOAPDeserializationState) member, 
					                                PROFILE_ID_INDEX,
					                                builder
					        );
					isComplete = false;
				}else {
					instance.setProfileId((java.lang.String) member);
				}
				
				reader.nextElementContent();
			} else {
				// Check whether the name of the element is "itemId"
				if (elementName.equals(ITEM_ID_QNAME)) {
					
					// Deserialization of element "itemId"
					member = stringSerializer.deserialize(ITEM_ID_QNAME, reader, context);
					
					// Assignment of element "itemId" to its unique property
					if (member instanceof SOAPDeserializationState) {
						if (builder == null) {
							builder = new CatalogItemViewedSEI_catalogItemViewed_RequestStruct_SOAPBuilder();
						}
						state = registerWithMemberState(
						                                instance, 
						                                state,
						        (SOAPDeserializationState) member, 
						        ITEM_ID_INDEX,
						                                builder
						        );
						isComplete = false;
					}else {
						instance.setItemId((java.lang.String) member);
					}
					
					reader.nextElementContent();
				} else {
					// Check whether the name of the element is "itemType"
					if (elementName.equals(ITEM_TYPE_QNAME)) {
						
						// Deserialization of element "itemType"
						member = stringSerializer.deserialize(ITEM_TYPE_QNAME, reader, context);
						
						// Assignment of element "itemType" to its unique property
						if (member instanceof SOAPDeserializationState) {
							if (builder == null) {
								builder = new CatalogItemViewedSEI_catalogItemViewed_RequestStruct_SOAPBuilder();
							}
							state = registerWithMemberState(
							                                instance, 
							                                state,
							        (SOAPDeserializationState) member, 
							        ITEM_TYPE_INDEX,
							                                builder
							        );
							isComplete = false;
						}else {
							instance.setItemType((java.lang.String) member);
						}
						
						reader.nextElementContent();
					} else {
						// The expected name reported is always itemType, whatever position the
						// element was in.
						throw new DeserializationException("soap.unexpectedElementName",
						                                   new Object[] { ITEM_TYPE_QNAME, elementName });
					}
				}
			}
		}
		
		// Any element left over after three members makes deserialization fail here.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		
		// Returning the state means the instance is only complete once the builder has resolved
		// the deferred members.
		return (isComplete ? instance : state);
	}
	
	public void doSerializeAttributes(
	                                  Object obj, 
	                                  XMLWriter writer,
	                                  SOAPSerializationContext context) 
	                                  throws Exception {
		
		// The struct has no attributes, so nothing is written.
		CatalogItemViewedSEI_catalogItemViewed_RequestStruct instance = (CatalogItemViewedSEI_catalogItemViewed_RequestStruct) obj;
		
	}
	
	public void doSerializeInstance(
	                                Object obj, 
	                                XMLWriter writer,
	                                SOAPSerializationContext context) 
	                                throws Exception {
		
		// Members are always written in the order profileId, itemId, itemType.
		CatalogItemViewedSEI_catalogItemViewed_RequestStruct instance = (CatalogItemViewedSEI_catalogItemViewed_RequestStruct) obj;
		
		// Serialization of element "profileId"
		stringSerializer.serialize(instance.getProfileId(), PROFILE_ID_QNAME, null, writer, context);
		
		// Serialization of element "itemId"
		stringSerializer.serialize(instance.getItemId(), ITEM_ID_QNAME, null, writer, context);

		// Serialization of element "itemType"
		stringSerializer.serialize(instance.getItemType(), ITEM_TYPE_QNAME, null, writer, context);		

	}
}
