/*
 * Reads and writes the SOAP-encoded getOrderStatus response struct, whose single member is an
 * OrderStatus carried in an element named return. initialize must run first, because it fetches
 * the OrderStatus serializer from the registry, and both doDeserialize and doSerializeInstance
 * hand the member to that serializer. When reading, a member that cannot be resolved yet is
 * registered against the parent state so a builder can fill it in later. In that case the pending
 * state is returned in place of the struct.
 */
package webservices;

import atg.commerce.order.status.OrderStatus;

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

public class GetOrderStatusSEI_getOrderStatus_ResponseStruct_SOAPSerializer
   extends ObjectSerializerBase implements Initializable
{
   // type and name information for member "_return"
   private static final QName ns1_return_QNAME =
      new QName("", "return");
   private static final QName ns3_OrderStatus_TYPE_QNAME =
      new QName("http://www.atg.com/atg.commerce.order.status", "OrderStatus");
   /**
    * Set only by initialize, so it is null until then, and serializing or deserializing before
    * that throws a NullPointerException.
    */
   private CombinedSerializer ns3_myOrderStatus_SOAPSerializer;

   /**
    * Slot of the return member that the builder fills when the value arrives later through a
    * reference.
    */
   private static final int my_RETURN_INDEX = 0;

   public GetOrderStatusSEI_getOrderStatus_ResponseStruct_SOAPSerializer(
      QName type,
      boolean encodeType,
      boolean isNullable,
      String encodingStyle) {
      super(type, encodeType, isNullable, encodingStyle);
   }

   public void initialize(InternalTypeMappingRegistry registry)
      throws Exception {
      ns3_myOrderStatus_SOAPSerializer = (CombinedSerializer)
         registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            OrderStatus.class,
            ns3_OrderStatus_TYPE_QNAME);
   }

   public Object doDeserialize(
      SOAPDeserializationState state,
      XMLReader reader,
      SOAPDeserializationContext context)
      throws Exception {
      GetOrderStatusSEI_getOrderStatus_ResponseStruct instance =
         new GetOrderStatusSEI_getOrderStatus_ResponseStruct();
      Object member;
      QName elementName;
      GetOrderStatusSEI_getOrderStatus_ResponseStruct_SOAPBuilder member_builder = null;
      boolean isComplete = true;

      // Moves to the first child of the struct; if the struct has no children the reader is
      // already at END, the check below passes and return stays unset.
      reader.nextElementContent();
      elementName = reader.getName();
      if (reader.getState() == XMLReader.START) {
         // Only an unqualified element named return is accepted; any other first child aborts with
         // both the expected and the actual name.
         if (!elementName.equals(ns1_return_QNAME))
            throw new DeserializationException(
               "soap.unexpectedElementName",
               new Object[] {ns1_return_QNAME, elementName });
         member = ns3_myOrderStatus_SOAPSerializer.deserialize(ns1_return_QNAME, reader, context);
         // A SOAPDeserializationState here means the value is a reference that is not yet read, so
         // the struct is tied to that member state and completed later by the builder.
         if (member instanceof SOAPDeserializationState) {
            if (member_builder == null)
               member_builder = new GetOrderStatusSEI_getOrderStatus_ResponseStruct_SOAPBuilder();
            state =
               registerWithMemberState(
                  instance,
                  state,
                  member,
                  my_RETURN_INDEX,
                  member_builder);
            isComplete = false;
         }
         else
            instance.set_return((OrderStatus)member);
         reader.nextElementContent();
      }
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

      // Callers get the finished struct, or the pending state while return is still unresolved.
      return isComplete ? instance : state;
   }

   public void doSerializeAttributes(
      Object obj,
      XMLWriter writer,
      SOAPSerializationContext context)
      throws Exception {
      GetOrderStatusSEI_getOrderStatus_ResponseStruct instance =
         (GetOrderStatusSEI_getOrderStatus_ResponseStruct)obj;

   }

   public void doSerializeInstance(
      Object obj,
      XMLWriter writer,
      SOAPSerializationContext context)
      throws Exception {
      GetOrderStatusSEI_getOrderStatus_ResponseStruct instance =
         (GetOrderStatusSEI_getOrderStatus_ResponseStruct)obj;
      ns3_myOrderStatus_SOAPSerializer.serialize(instance.get_return(), ns1_return_QNAME, null, writer, context);
   }

   /**
    * The empty override means this method never rejects an outer element name.
    */
   protected void verifyName(XMLReader reader, QName name) throws Exception{
      
   }
}
