/*
 * Reads and writes the SOAP-encoded response wrapper of the getInventory operation. Its single
 * member is an array of SimpleInventoryInfo, carried in an element named "return". initialize must
 * run before any serialize or deserialize call, because both paths hand the array to the
 * serializer it looks up from the registry. Deserializing can return a pending state instead of
 * the struct when the array is a reference that is still unresolved.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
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
 * Serializer for type GetInventorySEI_getInventory_ResponseStruct
 */
public class GetInventorySEI_getInventory_ResponseStruct_SOAPSerializer extends ObjectSerializerBase
   implements com.sun.xml.rpc.encoding.Initializable
{

	
    /**
     * Unqualified element name of the only member, set in the static block at class load.
     */
    private static final QName returnQName;

    private static final QName arrayOfSimpleInventoryInfoTypeQName;
    /**
     * Null until initialize runs, so serializing or deserializing before then fails on this field.
     */
    private CombinedSerializer arrayOfSimpleInventoryInfoSerializer;
    /**
     * Field index given to registerWithMemberState, so the builder knows which member to fill once
     * the referenced array is resolved.
     */
    private static final int RETURN_INDEX = 0;

    public GetInventorySEI_getInventory_ResponseStruct_SOAPSerializer(
            QName type, boolean encodeType,
            boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        arrayOfSimpleInventoryInfoSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.commerce.inventory.SimpleInventoryInfo[].class, arrayOfSimpleInventoryInfoTypeQName);
    }

    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception
    {
        GetInventorySEI_getInventory_ResponseStruct instance = new GetInventorySEI_getInventory_ResponseStruct();
        GetInventorySEI_getInventory_ResponseStruct_SOAPBuilder sb = null;
        boolean isComplete = true;
        // Moves from the wrapper's start tag to its first child, or to its end tag when the
        // wrapper is empty.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // On an empty wrapper this branch is skipped, the return member stays unset, and the
        // struct is still returned.
        if (reader.getState()
            == com.sun.xml.rpc.streaming.XMLReader.START)
        {
            if (!elementName.equals(returnQName))
            {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {
                    returnQName, elementName
                });
            }
            Object member =
                arrayOfSimpleInventoryInfoSerializer.deserialize(returnQName, reader, context);
            // A SOAPDeserializationState means the array is an href that is not yet resolved, so
            // the builder records the struct and the index, and the caller receives the state
            // instead of a half-filled instance.
            if (member instanceof SOAPDeserializationState)
            {
                if (sb == null)
                {
                    sb = new GetInventorySEI_getInventory_ResponseStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, RETURN_INDEX, sb);
                isComplete = false;
            }
            else
            {
                instance.set_return((atg.commerce.inventory.SimpleInventoryInfo[])member);
            }
            reader.nextElementContent();
        }
        // At most one child is accepted, so a second element after "return" fails here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return (isComplete ? instance : state);
    }

    /**
     * An empty override, so the outer element is accepted under any name.
     */
    protected void verifyName(XMLReader reader, QName expectedName)
        throws Exception
    {
        // element names are not verified
    }

    public void doSerializeAttributes(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        GetInventorySEI_getInventory_ResponseStruct obj = (GetInventorySEI_getInventory_ResponseStruct)instance;
    }

    public void doSerializeInstance(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        
        GetInventorySEI_getInventory_ResponseStruct obj = (GetInventorySEI_getInventory_ResponseStruct)instance;
        arrayOfSimpleInventoryInfoSerializer.serialize(obj.get_return(), returnQName, null, writer, context);
    }

    static
    {
        returnQName = new QName("", "return");
        arrayOfSimpleInventoryInfoTypeQName = new QName("http://www.atg.com/webservices", "ArrayOfSimpleInventoryInfo");
    }
}
