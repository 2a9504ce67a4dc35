/*
 * Converts the two declared exceptions of the setStockLevels operation, an InventoryException and
 * an atg.security SecurityException, to and from the detail element of a SOAP fault. initialize
 * must run first: it looks up one SOAP-encoding serializer for each exception type and caches its
 * innermost serializer, and both directions depend on these cached fields. Reading picks a
 * serializer by the detail entry's element name and xsi type, while writing picks one by the
 * exception's runtime class. A read that cannot finish yet hands back a deserialization state tied
 * to a member index instead of the exception.
 */
package webservices;

import atg.commerce.inventory.InventoryException;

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

public class SetStockLevelsSEI_setStockLevels_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{
       /**
        * The element name of the detail entry; the TypeQName below is the schema type used for the
        * registry lookup and the xsi type match.
        */
       private final static QName inventoryExceptionQName = new QName("http://www.atg.com/webservices", "InventoryException" );
       private final static QName inventoryExceptionTypeQName = new QName("http://www.atg.com/atg.commerce.inventory", "InventoryException" );
       private CombinedSerializer inventoryExceptionSerializer;
       private CombinedSerializer inventoryExceptionInnermostSerializer;

       private final static QName securityExceptionQName = new QName("http://www.atg.com/webservices", "SecurityException" );
       private final static QName securityExceptionTypeQName = new QName("http://www.atg.com/atg.security", "SecurityException" );
       private CombinedSerializer securityExceptionSerializer;
       private CombinedSerializer securityExceptionInnermostSerializer;

       /**
        * Member indexes passed to registerWithMemberState, so that a deferred value is later
        * placed in the right exception slot.
        */
       private static final int ATG_COMMERCE_INVENTORY_INVENTORYEXCEPTION_INDEX = 0;
       private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;

    public SetStockLevelsSEI_setStockLevels_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

   @Override
   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The first argument is the SOAP 1.1 encoding namespace, so the serializers found here
        // read and write SOAP-encoded elements.
        inventoryExceptionSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", InventoryException.class, inventoryExceptionTypeQName); 
        inventoryExceptionInnermostSerializer = inventoryExceptionSerializer.getInnermostSerializer();
        securityExceptionSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, securityExceptionTypeQName); 
        securityExceptionInnermostSerializer = securityExceptionSerializer.getInnermostSerializer();
    }

   protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance)
        throws Exception {
	   boolean isComplete = false;
 	   QName elementType = null;
	   SOAPInstanceBuilder builder = null;
	   Object result = null;
	   Object objInstance = null;

	   // Moves to the first child of the detail element; an empty detail leaves the reader on END
	   // and falls back to the base class's generic handling.
	   reader.nextElementContent();

	   if (reader.getState() == XMLReader.END) {
	      return deserializeDetail(reader,context);
	   }

	   XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

	   QName elementName = reader.getName();
	   elementType = getType(reader);

	   // An entry matches when its name is InventoryException and its xsi type is absent, equals
	   // the serializer's type, or is SOAP-ENC Array while the innermost serializer handles
	   // arrays; for example, an InventoryException entry with no xsi:type matches.
	   if (elementName.equals(inventoryExceptionQName)&& (elementType == null || elementType.equals(inventoryExceptionSerializer.getXmlType()) || (inventoryExceptionInnermostSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
	      objInstance = inventoryExceptionSerializer.deserialize(inventoryExceptionQName,reader, context);
	      // A SOAPDeserializationState means the value still waits on unresolved references, so it
	      // is registered under index 0 and result stays null.
	      if (objInstance instanceof SOAPDeserializationState) {
	         builder = new SetStockLevelsSEI_setStockLevels_Fault_SOAPBuilder();
		 state = registerWithMemberState(instance,state,objInstance,ATG_COMMERCE_INVENTORY_INVENTORYEXCEPTION_INDEX,builder);
	      } else {
	         result = objInstance;
	         isComplete = true;
	      }
	      reader.nextElementContent();

	   } else { if (elementName.equals(securityExceptionQName)&& (elementType == null || elementType.equals(securityExceptionSerializer.getXmlType()) || (securityExceptionInnermostSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
	      objInstance = securityExceptionSerializer.deserialize(securityExceptionQName,reader, context);
	      if (objInstance instanceof SOAPDeserializationState) {
	         builder = new SetStockLevelsSEI_setStockLevels_Fault_SOAPBuilder();
		 state = registerWithMemberState(instance,state,objInstance,ATG_SECURITY_SECURITYEXCEPTION_INDEX,builder);
	      } else {
	         result = objInstance;
	         isComplete = true;
	      }
	      reader.nextElementContent();

	   } else {
	      // Entries with any other name are left to the base class's two-argument
	      // deserializeDetail.
	      return deserializeDetail(reader,context);
	   }
	}

	// Only the first entry is read; any later entries are skipped so the reader ends on the
	// detail's END tag, which the next line checks.
	skipRemainingDetailEntries(reader);
	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	return isComplete ? result : state;
   }

   // marshal faultdetail
   protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
	   if (obj == null) {
	      throw new SerializationException("soap.unexpectedNull");
	   }
       writer.startElement(DETAIL_QNAME);

	   // push encoding style such that elements marshalled can be SOAP encoded
       boolean encodingStylePushed = false;
       // The style is pushed only when one is set, and popped at the end only if the push took
       // effect, which keeps the context's style stack balanced.
       if (encodingStyle != null) {
		   encodingStylePushed = context.pushEncodingStyle(encodingStyle, writer);
       }

	   // InventoryException is tested first; an object of neither type still produces an empty
	   // detail element.
	   if (obj instanceof atg.commerce.inventory.InventoryException) {
	      inventoryExceptionInnermostSerializer.serialize( obj, inventoryExceptionQName, null, writer, context);
	   } else { if (obj instanceof atg.security.SecurityException) {
	      securityExceptionInnermostSerializer.serialize( obj, securityExceptionQName, null, writer, context);
	   } }

	   writer.endElement();

       // pop encoding style
       if (encodingStylePushed) {
           context.popEncodingStyle();
       }
   }

}
