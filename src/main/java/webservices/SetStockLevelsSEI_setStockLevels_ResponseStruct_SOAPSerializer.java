/*
 * Reads and writes the empty setStockLevels response. Reading only steps past the element's start
 * and then requires its END tag, so any child element makes reading fail. Writing adds no content
 * of its own. With no member serializers to look up, initialize does nothing.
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

public class SetStockLevelsSEI_setStockLevels_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {
    public SetStockLevelsSEI_setStockLevels_ResponseStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
    }

    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader, SOAPDeserializationContext context)
        throws Exception {
        SetStockLevelsSEI_setStockLevels_ResponseStruct instance = new SetStockLevelsSEI_setStockLevels_ResponseStruct();
        boolean isComplete = true;
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // With no members, nothing can be deferred, so isComplete is always true and the new
        // instance is returned.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        SetStockLevelsSEI_setStockLevels_ResponseStruct instance = (SetStockLevelsSEI_setStockLevels_ResponseStruct) obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        SetStockLevelsSEI_setStockLevels_ResponseStruct instance = (SetStockLevelsSEI_setStockLevels_ResponseStruct) obj;
    }

    /**
     * The empty body means the element name is not compared with expectedName here.
     */
    protected void verifyName(XMLReader reader, QName expectedName)
        throws Exception {
    }
}
