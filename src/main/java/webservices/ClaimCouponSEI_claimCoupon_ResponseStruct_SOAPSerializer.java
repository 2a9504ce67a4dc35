/*
 * Serializes and deserializes the claimCoupon response struct, which carries no fields. Reading
 * creates an empty instance and requires the element to close straight away. Writing emits no
 * attributes and no content. initialize looks nothing up because there are no nested serializers.
 */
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

public class ClaimCouponSEI_claimCoupon_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
	public ClaimCouponSEI_claimCoupon_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	}

	public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
		ClaimCouponSEI_claimCoupon_ResponseStruct instance = new ClaimCouponSEI_claimCoupon_ResponseStruct();
		boolean isComplete = true; 
		reader.nextElementContent();
		// Advancing once and then demanding END means the response element must be empty; a child
		// element fails this check with an exception.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

		return isComplete ? instance : state;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		ClaimCouponSEI_claimCoupon_ResponseStruct instance = (ClaimCouponSEI_claimCoupon_ResponseStruct)obj;
	}
	
	public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		ClaimCouponSEI_claimCoupon_ResponseStruct instance = (ClaimCouponSEI_claimCoupon_ResponseStruct)obj;
		
	}
	
	/**
	 * Empty override, so the element name the reader is on is not compared with the expected name
	 * here.
	 */
	protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
	}
}
