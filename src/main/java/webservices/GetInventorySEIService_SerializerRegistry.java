/*
 * Builds the JAX-RPC type mapping registry for the getInventory service. Starting from the
 * standard registry, it registers serializers under the SOAP 1.1 encoding mapping for the request
 * and response structs, the inventory data types, their arrays and the two exception types. Each
 * serializer is wrapped in ReferenceableSerializerImpl and registered through registerSerializer,
 * which uses the same object as both serializer and deserializer.
 */
package webservices;

import atg.commerce.inventory.AvailabilityDate;
import atg.commerce.inventory.AvailabilityDate_SOAPSerializer;
import atg.commerce.inventory.AvailableToPromise;
import atg.commerce.inventory.AvailableToPromise_SOAPSerializer;
import atg.commerce.inventory.InventoryException;
import atg.commerce.inventory.InventoryException_SOAPSerializer;
import atg.commerce.inventory.SimpleInventoryInfo;
import atg.commerce.inventory.SimpleInventoryInfo_SOAPSerializer;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ObjectArraySerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class GetInventorySEIService_SerializerRegistry implements SerializerConstants {

  public TypeMappingRegistry getRegistry() {

    // The standard registry supplies the built-in schema types, such as string, int, long and
    // dateTime, that the member serializers look up in their initialize methods.
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();

    // ***************  Type Mapping 1.1 (SOAP Encoding)
    TypeMapping tm_1 = registry.getTypeMapping ("http://schemas.xmlsoap.org/soap/encoding/");

    // ***************  Type Mapping 1.2 (SOAP Encoding)
    TypeMapping tm_2 = registry.getTypeMapping ("http://www.w3.org/2002/06/soap-encoding");

    // ***************  Type Mapping (no encoding)
    TypeMapping tm = registry.getTypeMapping ("");


    /* *********************
     *  REGISTER SERIALIZERS
     ********************* */

    CombinedSerializer ser = null;
    // These three holders are reassigned in each registration block, so every block sets the ones
    // it uses before it constructs its serializer.
    QName qname = null, member = null, mapping = null;


	qname = new QName("http://www.atg.com/atg.security", "SecurityException");
	// Constructor arguments are the XML type name, encodeType, isNullable and encoding style, in
	// the same order as in SimpleInventoryInfo_SOAPSerializer.
	ser = new atg.security.SecurityException_SOAPSerializer (qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
	// The wrapper's first flag is false for the exception types and the request and response
	// structs, and true for the data types and arrays.
	ser = new ReferenceableSerializerImpl (false, ser, SOAPVersion.SOAP_11);
	registerSerializer(tm_1, atg.security.SecurityException.class, qname, ser);

	qname = new QName("http://www.atg.com/webservices", "getInventoryResponse");
	// encodeType is false for the request and response structs, unlike the data types and
	// exceptions, which pass true.
	ser = new GetInventorySEI_getInventory_ResponseStruct_SOAPSerializer (qname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
	ser = new ReferenceableSerializerImpl (false, ser, SOAPVersion.SOAP_11);
	registerSerializer(tm_1, GetInventorySEI_getInventory_ResponseStruct.class, qname, ser);

	qname = new QName("http://www.atg.com/atg.commerce.inventory", "SimpleInventoryInfo");
	ser = new SimpleInventoryInfo_SOAPSerializer (qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
	ser = new ReferenceableSerializerImpl (true, ser, SOAPVersion.SOAP_11);
	registerSerializer(tm_1, SimpleInventoryInfo.class, qname, ser);

	qname = new QName("http://www.atg.com/atg.commerce.inventory", "AvailableToPromise");
	ser = new AvailableToPromise_SOAPSerializer (qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
	ser = new ReferenceableSerializerImpl (true, ser, SOAPVersion.SOAP_11);
	registerSerializer(tm_1, AvailableToPromise.class, qname, ser);

	qname = new QName("http://www.atg.com/webservices", "ArrayOfString");
	member = new QName("", "item");
	mapping = SchemaConstants.QNAME_TYPE_STRING;
	// Rank-1 array whose elements are unqualified "item" elements of schema type string mapped to
	// String; the AvailabilityDate and SimpleInventoryInfo arrays below follow the same shape with
	// their own item type.
	ser = new ObjectArraySerializer (qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/", member, mapping, String.class, 1, null, SOAPVersion.SOAP_11);
	ser = new ReferenceableSerializerImpl (true, ser, SOAPVersion.SOAP_11);
	registerSerializer(tm_1, String[].class, qname, ser);

	qname = new QName("http://www.atg.com/atg.commerce.inventory", "ArrayOfAvailabilityDate");
	member = new QName("", "item");
	mapping = new QName("http://www.atg.com/atg.commerce.inventory", "AvailabilityDate");
	ser = new ObjectArraySerializer (qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/", member, mapping, AvailabilityDate.class, 1, null, SOAPVersion.SOAP_11);
	ser = new ReferenceableSerializerImpl (true, ser, SOAPVersion.SOAP_11);
	registerSerializer(tm_1, AvailabilityDate[].class, qname, ser);

	qname = new QName("http://www.atg.com/webservices", "ArrayOfSimpleInventoryInfo");
	member = new QName("", "item");
	mapping = new QName("http://www.atg.com/atg.commerce.inventory", "SimpleInventoryInfo");
	ser = new ObjectArraySerializer (qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/", member, mapping, SimpleInventoryInfo.class, 1, null, SOAPVersion.SOAP_11);
	ser = new ReferenceableSerializerImpl (true, ser, SOAPVersion.SOAP_11);
	// Covers SimpleInventoryInfo[], the return type of getInventory.
	registerSerializer(tm_1, SimpleInventoryInfo[].class, qname, ser);

	qname = new QName("http://www.atg.com/atg.commerce.inventory", "InventoryException");
	ser = new InventoryException_SOAPSerializer (qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
	ser = new ReferenceableSerializerImpl (false, ser, SOAPVersion.SOAP_11);
	registerSerializer(tm_1, InventoryException.class, qname, ser);

	qname = new QName("http://www.atg.com/webservices", "getInventory");
	ser = new GetInventorySEI_getInventory_RequestStruct_SOAPSerializer (qname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
	ser = new ReferenceableSerializerImpl (false, ser, SOAPVersion.SOAP_11);
	registerSerializer(tm_1, GetInventorySEI_getInventory_RequestStruct.class, qname, ser);

	qname = new QName("http://www.atg.com/atg.commerce.inventory", "AvailabilityDate");
	ser = new AvailabilityDate_SOAPSerializer (qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
	ser = new ReferenceableSerializerImpl (true, ser, SOAPVersion.SOAP_11);
	registerSerializer(tm_1, AvailabilityDate.class, qname, ser);


    // Each call starts from a newly created standard registry, so these registrations do not pile
    // up across calls.
    return registry;
  }


  /*
  * Registers the serializer, also as deserializer, for the
  * given Java and XML type on the mapping.
  */
  private static void registerSerializer(TypeMapping mapping, Class javaType,
    QName xmlType, Serializer ser) { 
    // The singleton factories hand back this same instance every time, so one serializer object
    // serves every serialization and deserialization of the type. The cast requires it to be a
    // Deserializer as well, which every caller here meets by passing a CombinedSerializer.
    mapping.register(javaType, xmlType, 
		       new SingletonSerializerFactory(ser),
		       new SingletonDeserializerFactory((Deserializer)ser));
  } 


    
}
