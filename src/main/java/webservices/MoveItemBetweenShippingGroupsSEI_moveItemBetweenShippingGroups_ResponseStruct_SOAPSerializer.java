/*
 * Reads and writes the empty response struct as an element with no child content. There are no
 * member serializers to look up, so initialize does nothing. Deserializing always yields a fresh
 * struct, and serializing writes nothing inside the element.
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

public class MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_ResponseStruct_SOAPSerializer extends ObjectSerializerBase
  implements Initializable {

  public MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_ResponseStruct_SOAPSerializer(
    QName type,
    boolean encodeType,
    boolean isNullable,
    String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
  }

  public Object doDeserialize(
    SOAPDeserializationState state,
    XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception {
    MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_ResponseStruct instance =
      new MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_ResponseStruct();
    // There are no members that could be pending, so this stays true and the state is never
    // returned.
    boolean isComplete = true;
    // Moves straight to the element's end tag; any child element makes the following check throw.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return (isComplete) ? instance : state;
  }

  public void doSerializeAttributes(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception {
    MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_ResponseStruct instance =
      (MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_ResponseStruct) obj;
  }

  /**
   * Writes no content; the cast only enforces the argument's type.
   */
  public void doSerializeInstance(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception {
    MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_ResponseStruct instance =
      (MoveItemBetweenShippingGroupsSEI_moveItemBetweenShippingGroups_ResponseStruct) obj;
  }

  /**
   * Overridden with an empty body, so the incoming element name is not compared with expectedName.
   */
  protected void verifyName(XMLReader reader, QName expectedName)
    throws Exception {
  }
}
