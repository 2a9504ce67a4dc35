package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;

/**
 * This server side tie bridges the implementation class with the endpoint
 * interface.
 */
public class SetOrderAmountToPaymentGroupSEI_Tie
  extends TieBase
  implements
    SerializerConstants
{

  /**  Constructor */
  public SetOrderAmountToPaymentGroupSEI_Tie () throws Exception {

    super (
      (new SetOrderAmountToPaymentGroupSEIService_SerializerRegistry ()).getRegistry()
    );
    initialize (this.internalTypeMappingRegistry);
  }

  //  ================ Server-side dispatch methods ==================
                                                                        
  private void invoke_setOrderAmountToPaymentGroup (
    StreamingHandlerState state
  ) throws Exception {
                                                                       
    SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct
                                 request = null;

    java.lang.Object requestObj =
        state.getRequest ().getBody ().getValue ();
                                                                       
    if (requestObj instanceof SOAPDeserializationState) {
      request = (
        (SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct)
          ((SOAPDeserializationState)requestObj).getInstance()
      );
    } else {
      request =
        (SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct)
          requestObj;
    }

    try {
      //** DO NOT EDIT THIS BLOCK BEGIN **
      ((SetOrderAmountToPaymentGroupSEI)getTarget ())
        .setOrderAmountToPaymentGroup(
          request.getOrderId(),
          request.getPaymentGroupId(),
          request.getAmount());

      SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_ResponseStruct responseStruct
                            = new SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_ResponseStruct();

      SOAPBlockInfo bodyBlock
                        = new SOAPBlockInfo (SET_ORDER_AMOUNT_TO_PAYMENT_GROUP_RESPONSE_QNAME);
      bodyBlock.setValue (responseStruct);
      bodyBlock.setSerializer (responseStructSerializer);
      state.getResponse().setBody (bodyBlock);
      //** DO NOT EDIT THIS BLOCK END **
                                                                       
    } catch (atg.commerce.CommerceException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo (
          SOAPConstants.FAULT_CODE_SERVER,
          "atg.commerce.CommerceException",
          null, e);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(
        SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue (fault);
      faultBlock.setSerializer (faultSerializer);
                                                                         
      state.getResponse().setBody (faultBlock);
      state.getResponse().setFailure (true);

    } catch (atg.security.SecurityException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo (
          SOAPConstants.FAULT_CODE_SERVER,
          "atg.security.SecurityException",
          null, e);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(
        SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue (fault);
      faultBlock.setSerializer (faultSerializer);
                                                                         
      state.getResponse().setBody (faultBlock);
      state.getResponse().setFailure (true);

    } catch (javax.xml.rpc.soap.SOAPFaultException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo (
        e.getFaultCode(), e.getFaultString(),
        e.getFaultActor(), e.getDetail());

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(
        SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue (fault);
      faultBlock.setSerializer (
        new SOAPFaultInfoSerializer (
          false, e.getDetail() == null));

      state.getResponse().setBody (faultBlock);
      state.getResponse().setFailure (true);
    }
  }


  //** DO NOT EDIT THIS BLOCK BEGIN **
  protected void peekFirstBodyElement (
    XMLReader bodyReader,
    SOAPDeserializationContext deserializationContext,
    StreamingHandlerState state
  ) throws Exception {

    if (bodyReader.getName ().equals (SET_ORDER_AMOUNT_TO_PAYMENT_GROUP_QNAME)) {
      state.getRequest().setOperationCode (OPC_SETORDERAMOUNTTOPAYMENTGROUP);
        return;
    }
    throw new SOAPProtocolViolationException(
        "soap.operation.unrecognized",
        bodyReader.getName().toString());
  }

  protected void readFirstBodyElement (
    XMLReader bodyReader,
    SOAPDeserializationContext deserializationContext,
    StreamingHandlerState state
  ) throws Exception {

    int opcode = state.getRequest().getOperationCode();
    switch (opcode) {
    case OPC_SETORDERAMOUNTTOPAYMENTGROUP:
        deserialize_setOrderAmountToPaymentGroup ( bodyReader,
                                       deserializationContext,
                                       state);
        return;
    default:
        throw new SOAPProtocolViolationException(
            "soap.operation.unrecognized",
            Integer.toString(opcode));
    }
  }
  //** DO NOT EDIT THIS BLOCK END **


  private void deserialize_setOrderAmountToPaymentGroup (
    XMLReader bodyReader,
    SOAPDeserializationContext deserializationContext,
    StreamingHandlerState state
  ) throws Exception {
    Object requestObj = requestStructSerializer.deserialize (
                          SET_ORDER_AMOUNT_TO_PAYMENT_GROUP_QNAME,
                          bodyReader,
                          deserializationContext);
    //** DO NOT EDIT THIS BLOCK BEGIN **
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo (
                                SET_ORDER_AMOUNT_TO_PAYMENT_GROUP_QNAME);
    bodyBlock.setValue(requestObj);
    state.getRequest().setBody (bodyBlock);
    //** DO NOT EDIT THIS BLOCK END **
  }


  protected void processingHook (
    StreamingHandlerState state
  ) throws Exception {
    switch (state.getRequest().getOperationCode()) {
      case OPC_SETORDERAMOUNTTOPAYMENTGROUP:
          invoke_setOrderAmountToPaymentGroup (state);
          return;
      default:
          throw new SOAPProtocolViolationException(
            "soap.operation.unrecognized",
            Integer.toString(state.getRequest().getOperationCode()));
    }
  }


  //** DO NOT EDIT THIS BLOCK BEGIN **
  public String getDefaultEnvelopeEncodingStyle () {
    return "http://schemas.xmlsoap.org/soap/encoding/";
  }

  public String getImplicitEnvelopeEncodingStyle () {
    return "";
  }

  //** DO NOT EDIT THIS BLOCK END **

  public int getOpcodeForFirstBodyElementName (javax.xml.namespace.QName name) {
    if (name == null) return -1;
    if (name.equals (SET_ORDER_AMOUNT_TO_PAYMENT_GROUP_QNAME)) return OPC_SETORDERAMOUNTTOPAYMENTGROUP;
    return super.getOpcodeForFirstBodyElementName (name);
  }

  private java.lang.reflect.Method internalGetMethodForOpcode(int opcode)
      throws ClassNotFoundException, NoSuchMethodException
  {
    java.lang.reflect.Method theMethod = null;
    switch (opcode) {
    case OPC_SETORDERAMOUNTTOPAYMENTGROUP: {
        Class[] carray = new Class[3];
        carray[0] = java.lang.String.class;
        carray[1] = java.lang.String.class;
        carray[2] = double.class;
        theMethod =
            SetOrderAmountToPaymentGroupSEI.class.getMethod ("setOrderAmountToPaymentGroup", carray);
        break;
        }
    }
    return theMethod;
  }

  private java.lang.reflect.Method methodMap[] = new Method[1];

  public java.lang.reflect.Method getMethodForOpcode (int opcode)
      throws ClassNotFoundException, NoSuchMethodException
  {
    if (opcode <= -1) return null;
    if (opcode >= 1) return null;
    if (methodMap[opcode] == null) methodMap [opcode] = internalGetMethodForOpcode (opcode);
    return methodMap[opcode];
  }
  //** DO NOT EDIT THIS BLOCK BEGIN **
  protected String[] getNamespaceDeclarations () {
    return namespaceDeclarations;
  }

  public javax.xml.namespace.QName[] getUnderstoodHeaders () {
    return understoodHeaderNames;
  }

  private void initialize (
    InternalTypeMappingRegistry registry
  ) throws Exception {
    requestStructSerializer = (CombinedSerializer)
      registry.getSerializer (
        "http://schemas.xmlsoap.org/soap/encoding/",
        SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_RequestStruct.class,
        SET_ORDER_AMOUNT_TO_PAYMENT_GROUP_TYPE_QNAME);
    responseStructSerializer = (CombinedSerializer)
      registry.getSerializer (
        "http://schemas.xmlsoap.org/soap/encoding/",
        SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_ResponseStruct.class,
        SET_ORDER_AMOUNT_TO_PAYMENT_GROUP_RESPONSE_TYPE_QNAME);
    ((Initializable)this.faultSerializer).initialize(registry);
  }
  //** DO NOT EDIT THIS BLOCK END **



  //** DO NOT EDIT THIS BLOCK BEGIN **
  private static final javax.xml.namespace.QName portName
    = new QName (
          "http://www.atg.com/webservices", "SetOrderAmountToPaymentGroupSEIPort");

  private static final int OPC_SETORDERAMOUNTTOPAYMENTGROUP = 0;

  private final CombinedSerializer faultSerializer =
    new ReferenceableSerializerImpl (
      false, new SetOrderAmountToPaymentGroupSEI_setOrderAmountToPaymentGroup_Fault_SOAPSerializer (
          true, false)
    );

  private static final javax.xml.namespace.QName
                      SET_ORDER_AMOUNT_TO_PAYMENT_GROUP_QNAME
    = new javax.xml.namespace.QName ("http://www.atg.com/webservices", "setOrderAmountToPaymentGroup");

  private static final javax.xml.namespace.QName
                      SET_ORDER_AMOUNT_TO_PAYMENT_GROUP_TYPE_QNAME
    = new javax.xml.namespace.QName ("http://www.atg.com/webservices", "setOrderAmountToPaymentGroup");

  private com.sun.xml.rpc.encoding.CombinedSerializer requestStructSerializer;

  private static final javax.xml.namespace.QName
                      SET_ORDER_AMOUNT_TO_PAYMENT_GROUP_RESPONSE_QNAME
    = new javax.xml.namespace.QName ("http://www.atg.com/webservices", "setOrderAmountToPaymentGroupResponse");

  private static final javax.xml.namespace.QName
                      SET_ORDER_AMOUNT_TO_PAYMENT_GROUP_RESPONSE_TYPE_QNAME
    = new javax.xml.namespace.QName ("http://www.atg.com/webservices", "setOrderAmountToPaymentGroupResponse");

  private com.sun.xml.rpc.encoding.CombinedSerializer responseStructSerializer;

  private static final String namespaceDeclarations [] = {
    "ns0",
    "http://www.atg.com/atg.commerce",
    "ns1",
    "http://www.atg.com/atg.security",
    "ns2",
    "http://www.atg.com/webservices"
  };

  private static final javax.xml.namespace.QName understoodHeaderNames[] = {
  };


  //** DO NOT EDIT THIS BLOCK END **

}
