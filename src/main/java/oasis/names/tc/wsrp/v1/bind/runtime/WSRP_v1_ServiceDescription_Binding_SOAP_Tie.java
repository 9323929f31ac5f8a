/*
 * Dispatches SOAP 1.1 requests for the single WSRP getServiceDescription operation to a
 * WSRP_v1_ServiceDescription_PortType target. peekFirstBodyElement picks an opcode, either from
 * the SOAPAction header or from the first body element's QName, and stores it in the request.
 * readFirstBodyElement and processingHook both switch on that stored opcode: the first
 * deserializes the body into a SOAPElement, and the second invokes the target and writes either a
 * response block or a SOAP fault block. The constructor must call initialize so the serializer
 * fields are filled before any request is read or answered, and methodMap caches the reflective
 * Method for each opcode.
 */
package oasis.names.tc.wsrp.v1.bind.runtime;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;
import javax.xml.soap.SOAPElement;

import oracle.j2ee.ws.common.encoding.CombinedSerializer;
import oracle.j2ee.ws.common.encoding.DeserializationException;
import oracle.j2ee.ws.common.encoding.Initializable;
import oracle.j2ee.ws.common.encoding.InternalTypeMappingRegistry;
import oracle.j2ee.ws.common.encoding.ReferenceableSerializerImpl;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationContext;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationState;
import oracle.j2ee.ws.common.encoding.SOAPFaultInfoSerializer;
import oracle.j2ee.ws.common.encoding.SerializerConstants;
import oracle.j2ee.ws.common.processor.model.OperationID;
import oracle.j2ee.ws.common.soap.SOAPEnvelopeConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.message.SOAPBlockInfo;
import oracle.j2ee.ws.common.soap.message.SOAPFaultInfo;
import oracle.j2ee.ws.common.soap.streaming.SOAPProtocolViolationException;
import oracle.j2ee.ws.common.streaming.XMLReader;
import oracle.j2ee.ws.server.StreamingHandlerState;
import oracle.j2ee.ws.server.TieBase;
import oracle.portlet.wsrp.v1.soap.InvalidRegistration;
import oracle.portlet.wsrp.v1.soap.OperationFailed;
import oracle.portlet.wsrp.v1.soap.WSRP_v1_ServiceDescription_PortType;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Service_SerializerRegistry;

public class WSRP_v1_ServiceDescription_Binding_SOAP_Tie extends TieBase implements SerializerConstants {

    /**
     * Holds the two serializer registry classes as plain names; only the first is instantiated
     * directly in this file, inside the constructor.
     */
    public static String[] classesToPreload = {
      "oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Service_SerializerRegistry",
      "oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Service_SerializerRegistry12"};

    /**
     * The order matters: the registry built here is handed to the superclass, and initialize then
     * reads the inherited internalTypeMappingRegistry to look up the serializers that the request
     * and response paths use.
     */
    public WSRP_v1_ServiceDescription_Binding_SOAP_Tie() throws Exception {
      super(new WSRP_v1_Service_SerializerRegistry().getRegistry());
      setSoapVersion(SOAPVersion.SOAP_11);
      initialize(internalTypeMappingRegistry);
    }

    private static final QName portName         = new QName("urn:oasis:names:tc:wsrp:v1:wsdl", "WSRPServiceDescriptionService");
    /**
     * This is the only opcode, so methodMap has one slot and getMethodForOpcode accepts only 0.
     */
    private static final int   getServiceDescription_OPCODE     = 0;

    /**
     * Both declared faults, InvalidRegistration and OperationFailed, are written with this
     * serializer; it only becomes usable after initialize passes it the registry.
     */
    private final CombinedSerializer myWSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);


    /**
     * The element name and the type name (next line) are the same QName; the element name drives
     * dispatch and the type name drives the serializer lookup.
     */
    private static final QName ns1_getServiceDescription_getServiceDescription_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getServiceDescription");
    private static final QName ns1_getServiceDescription_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getServiceDescription");
    /**
     * Stays null until initialize runs; deserialize_getServiceDescription depends on it.
     */
    private CombinedSerializer ns1_getServiceDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final QName ns1_getServiceDescription_getServiceDescriptionResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getServiceDescriptionResponse");
    private static final QName ns1_getServiceDescriptionResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getServiceDescriptionResponse");
    private CombinedSerializer ns1_getServiceDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;

    /**
     * Stored as prefix then URI, so ns0 is bound to the WSRP types namespace.
     */
    private static final String[] myNamespace_declarations = {
                           "ns0", "urn:oasis:names:tc:wsrp:v1:types"
    };

    /**
     * Empty, so this tie declares that it understands no SOAP headers.
     */
    private static final QName[] understoodHeaderNames = {};

   
    private void invoke_getServiceDescription(StreamingHandlerState handlerState) throws Exception {
      SOAPElement getServiceDescription_TYPE_value = null;
      // The body value may be a SOAPDeserializationState, which holds the instance inside it, or
      // the element itself; both branches end with a SOAPElement.
      Object getServiceDescription_TYPE_value1 = handlerState.getRequest().getBody().getValue();
      if (getServiceDescription_TYPE_value1 instanceof SOAPDeserializationState) {
        getServiceDescription_TYPE_value = (SOAPElement)((SOAPDeserializationState)getServiceDescription_TYPE_value1).getInstance();
      } else {
        getServiceDescription_TYPE_value = (SOAPElement)getServiceDescription_TYPE_value1;
      }
      // The operation QName has an empty namespace and is shared by the pre-invoke, post-invoke
      // and failed-invoke hooks, with opInfo carried from the pre hook to the others.
      QName getServiceDescription_OPERATION_QNAME = new QName("", "getServiceDescription");
      Object opInfo = preInvokeHook(getServiceDescription_OPERATION_QNAME);
      try {
        SOAPElement getServiceDescription_RESULT_value = null;
           try {
                getServiceDescription_RESULT_value = ((WSRP_v1_ServiceDescription_PortType)getTarget()).getServiceDescription(getServiceDescription_TYPE_value);
                // postInvokeHook runs only when the target returns normally; the catch below calls
                // failedInvokeHook instead.
                postInvokeHook(getServiceDescription_OPERATION_QNAME, opInfo);

            } catch (Exception ex) {
                // unwrap declared faults carried inside a RemoteException
                if (ex instanceof RemoteException) {
                  // Only a non-null cause of InvalidRegistration or OperationFailed replaces ex.
                  // For example, a RemoteException wrapping OperationFailed is rethrown as
                  // OperationFailed and reaches the catch for OperationFailed, while any other
                  // RemoteException is rethrown as is and leaves this method.
                  if (((RemoteException)ex).getCause() != null) {
                    Throwable cause = ((RemoteException)ex).getCause();
                    if (cause instanceof oracle.portlet.wsrp.v1.soap.InvalidRegistration) {
                      ex = (oracle.portlet.wsrp.v1.soap.InvalidRegistration)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v1.soap.OperationFailed) {
                      ex = (oracle.portlet.wsrp.v1.soap.OperationFailed)cause;
                    }
                  }
                }
                failedInvokeHook(getServiceDescription_OPERATION_QNAME, opInfo);
                // The exception is rethrown after failedInvokeHook, so the outer catches can turn
                // declared faults into SOAP fault bodies.
                throw ex;
            }

        // write the response
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_getServiceDescription_getServiceDescriptionResponse_QNAME);
        info.setValue(getServiceDescription_RESULT_value);
        // Uses the response serializer looked up in initialize; the value is the SOAPElement the
        // target returned, written under the getServiceDescriptionResponse element.
        info.setSerializer(ns1_getServiceDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
        handlerState.getResponse().setBody(info);

        } catch (InvalidRegistration ex) {
            // The fault code, string and actor come from inherited helpers, and the exception
            // itself becomes the fault detail.
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex),ex);
            SOAPBlockInfo fblock = new SOAPBlockInfo
                (SOAPEnvelopeConstants.getSOAPEnvelopeConstants
                 (SOAPVersion.SOAP_11).getQNameSOAPFault());
            fblock.setValue(fault);
            fblock.setSerializer(myWSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer);
            handlerState.getResponse().setBody(fblock);
            // A failure flag plus a SOAP Fault block marks the response as a fault; the handler
            // flag is then set to 0, as in the other fault branches.
            handlerState.getResponse().setFailure(true);
            handlerState.setHandlerFlag(0);
        } catch (OperationFailed ex) {
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex),ex);
            SOAPBlockInfo fblock = new SOAPBlockInfo
                (SOAPEnvelopeConstants.getSOAPEnvelopeConstants
                 (SOAPVersion.SOAP_11).getQNameSOAPFault());
            fblock.setValue(fault);
            fblock.setSerializer(myWSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer);
            handlerState.getResponse().setBody(fblock);
            handlerState.getResponse().setFailure(true);
            handlerState.setHandlerFlag(0);
        } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
            // The code, string, actor and detail are taken directly from the exception raised by
            // the target.
            SOAPFaultInfo fault = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo fblock = new SOAPBlockInfo
                (SOAPEnvelopeConstants.getSOAPEnvelopeConstants
                 (SOAPVersion.SOAP_11).getQNameSOAPFault());
            fblock.setValue(fault);
            // A new fault serializer is made for each such fault; its second argument is true only
            // when the exception has no detail.
            fblock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null, soapVersion));
            handlerState.getResponse().setBody(fblock);
            handlerState.getResponse().setFailure(true);
            handlerState.setHandlerFlag(0);
        }

  }


    /**
     * The first SOAPAction value is used only when SOAPAction dispatching is on. If that action
     * maps to -1, control falls through to matching the body element name, so an unknown action is
     * not rejected on its own.
     */
    protected void peekFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      String sAction = null;
      if(usesSOAPActionForDispatching() ) {
        String[] header = handlerState.getMessageContext().getMessage().getMimeHeaders().getHeader("SOAPAction");
        if(header != null && header.length > 0)
          sAction = header[0];
      }
      if (usesSOAPActionForDispatching() && sAction != null) {
        int opcode = getOpcodeForSOAPAction(sAction);
        if (opcode != -1){
          handlerState.getRequest().setOperationCode(opcode);
          return;
        }
      }
      QName bodyName = reader.getName();
        if (bodyName.equals(ns1_getServiceDescription_getServiceDescription_QNAME)) {
          // The literal 0 here is the same value as getServiceDescription_OPCODE.
          handlerState.getRequest().setOperationCode(0);
          return;
        }

        // Any other first body element is rejected, and the element's QName is put into the error.
        throw new SOAPProtocolViolationException(
                "OWS-00405",
                reader.getName().toString(),
                1,
                3);
    }

   protected void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      // Reads the opcode that peekFirstBodyElement stored in the request.
      int opcode = handlerState.getRequest().getOperationCode();
         switch (opcode) {
          case getServiceDescription_OPCODE:
            deserialize_getServiceDescription(reader, context, handlerState);
            return;
          default:
            throw new SOAPProtocolViolationException(
                    "OWS-00405",
                    Integer.toString(opcode),
                    1,
                    3);
       }

   }


    private void deserialize_getServiceDescription(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        try {
          // The result may be a deferred deserialization state rather than a SOAPElement;
          // invoke_getServiceDescription unwraps either form.
          Object getServiceDescription_TYPE_value = ns1_getServiceDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_getServiceDescription_getServiceDescription_QNAME, reader, context);
          SOAPBlockInfo bi = new SOAPBlockInfo(ns1_getServiceDescription_getServiceDescription_QNAME);
          bi.setValue(getServiceDescription_TYPE_value);
          handlerState.getRequest().setBody(bi);
        } catch (DeserializationException ex) {
          throw ex;
        }
   }


    protected void processingHook(StreamingHandlerState handlerState) throws Exception {
      // Uses the same stored opcode as readFirstBodyElement, so an opcode unknown here would
      // already have been rejected there.
      int opcode = handlerState.getRequest().getOperationCode();
         switch (opcode) {
          case getServiceDescription_OPCODE:
              invoke_getServiceDescription(handlerState);
            return;
          default:
            throw new SOAPProtocolViolationException( "OWS-00405", Integer.toString(handlerState.getRequest().getOperationCode()), 1, 3); 
       }
    }

   public int getOpcodeForFirstBodyElementName(QName firstBodyElement) {
     // A null name maps to -1, the same value peekFirstBodyElement treats as no match; names this
     // tie does not know are passed to the superclass.
     if(firstBodyElement == null) return -1;
      if (firstBodyElement.equals(ns1_getServiceDescription_getServiceDescription_QNAME))
        return getServiceDescription_OPCODE;
      return super.getOpcodeForFirstBodyElementName(firstBodyElement);
   }

  public int getOpcodeForSOAPAction(String soapAction) {
    if(soapAction == null) return -1;
    // The match includes the surrounding double quotes, so a header value sent without quotes
    // falls through to the superclass.
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:getServiceDescription\""))
      return getServiceDescription_OPCODE;
    return super.getOpcodeForSOAPAction(soapAction);
  }


  public OperationID getOperationID(String sAction) {
    // Returns the operation QName, the operation name and the response element name for the quoted
    // getServiceDescription action. Unlike getOpcodeForSOAPAction, every other action gives null
    // with no superclass fallback.
    if(sAction == null) return null;
    if (sAction.equals("\"urn:oasis:names:tc:wsrp:v1:getServiceDescription\"")) return new OperationID(new QName("", "getServiceDescription"), "getServiceDescription", "getServiceDescriptionResponse");
      return null;
  }

  /**
   * Looks up the port type method by its name and its single SOAPElement parameter; any other
   * opcode gives null.
   */
  private java.lang.reflect.Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
    Method result = null;
        switch (opcode) {
          case getServiceDescription_OPCODE:
                Class[] getServiceDescription_PARAMETERS = new Class[] {SOAPElement.class};
                result = WSRP_v1_ServiceDescription_PortType.class.getMethod("getServiceDescription", getServiceDescription_PARAMETERS);
                break;

          default:
                break;
          }
        return result;
  }

   /**
    * Holds one slot per opcode and is filled lazily by getMethodForOpcode.
    */
   private java.lang.reflect.Method[] methodMap = new Method[1];

   public java.lang.reflect.Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
     // Only opcode 0 gets past both checks; for example, -1 or 1 returns null without touching the
     // array.
     if (opcode <= -1)
       return null;
     if (opcode >= 1)
       return null;
     // The first call does the reflective lookup and later calls reuse the cached Method.
     if (methodMap[opcode] == null)
       methodMap[opcode] = internalGetMethodForOpcode(opcode);
     return methodMap[opcode];
   }

    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Serializers are found by an empty encoding string, the SOAPElement Java class and the XML
      // type QName; the request and response types each get their own serializer.
      ns1_getServiceDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getServiceDescription_TYPE_QNAME);
      ns1_getServiceDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getServiceDescriptionResponse_TYPE_QNAME);
      ((Initializable)myWSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer).initialize(registry);
  }



}
