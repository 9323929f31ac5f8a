/*
 * Exposes one WSRP v2 operation, getServiceDescription, as a SOAP 1.1 server tie that forwards
 * each request to a target implementing the service-description port type. The framework calls
 * peekFirstBodyElement first, which picks an opcode from the SOAPAction header or the first body
 * element name. readFirstBodyElement then deserializes the body into the request state, and
 * processingHook invokes the target and writes a response or fault block. The serializers used by
 * these steps are looked up once during construction from the registry handed to the superclass.
 * methodMap lazily caches the reflected port-type method per opcode, and opcode 0 is the only one
 * this class handles itself.
 */
package oasis.names.tc.wsrp.v2.bind.runtime;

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
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;
import oracle.portlet.wsrp.v2.soap.WSRP_v2_ServiceDescription_PortType;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Service_SerializerRegistry;

public class WSRP_v2_ServiceDescription_Binding_SOAP_Tie extends TieBase
  implements SerializerConstants
{

  public WSRP_v2_ServiceDescription_Binding_SOAP_Tie()
    throws Exception
  {
    // The registry must reach the superclass first, because initialize below reads the inherited
    // internalTypeMappingRegistry to fetch the request and response serializers.
    super((new  WSRP_v2_Service_SerializerRegistry()).getRegistry());
    // SOAP 1.1 here matches the fault envelope constants and fault serializers, which are all
    // built with SOAP_11 further down.
    setSoapVersion(SOAPVersion.SOAP_11);
    initialize(internalTypeMappingRegistry);
  }

  private void invoke_getServiceDescription(StreamingHandlerState pState)
    throws Exception
  {
    SOAPElement result = null;
    // The body value is the block stored by deserialize_getServiceDescription; when it arrives as
    // a deserialization state rather than the finished object, the element is taken from its
    // getInstance.
    Object tempParamRequest = pState.getRequest().getBody().getValue();
    SOAPElement getServiceDescriptionRequest;
    if(tempParamRequest instanceof SOAPDeserializationState)
      getServiceDescriptionRequest = (SOAPElement)((SOAPDeserializationState)tempParamRequest).getInstance();
    else
      getServiceDescriptionRequest = (SOAPElement)tempParamRequest;
    QName operationName = new QName("", "getServiceDescription");
    // The cookie from preInvokeHook is passed to exactly one of postInvokeHook or
    // failedInvokeHook, depending on whether the target call returns or throws.
    Object monitoringCookie = preInvokeHook(operationName);
    try
    {
      try
      {
        // Any exception here, including a ClassCastException if the target does not implement the
        // port type, goes to the inner catch before reaching the fault handlers below.
        result = ((WSRP_v2_ServiceDescription_PortType)getTarget()).getServiceDescription(getServiceDescriptionRequest);
        postInvokeHook(operationName, monitoringCookie);
      }
      catch(Exception e)
      {
        // Unwrap declared WSRP faults carried as the cause of a RemoteException
        if((e instanceof RemoteException) && (((RemoteException)e).getCause() != null))
        {
          // Each check replaces e only when the cause matches. A RemoteException whose cause is,
          // for example, an IllegalStateException is rethrown unchanged and passes the outer
          // catches to the caller.
          Throwable cause = ((RemoteException)e).getCause();
          if(cause instanceof InvalidRegistration)
            e = (InvalidRegistration)cause;
          if (cause instanceof ModifyRegistrationRequired)
            e = (ModifyRegistrationRequired)cause;
          if (cause instanceof OperationFailed)
            e = (OperationFailed)cause;
          if (cause instanceof ResourceSuspended)
            e = (ResourceSuspended)cause;
        }
        // The failure hook runs before the rethrow, so monitoring records a failure even for
        // declared faults that are turned into SOAP fault responses below.
        failedInvokeHook(operationName, monitoringCookie);
        throw e;
      }
      // Reached only when the target returned normally; the element result is wrapped under the
      // response element name with the response serializer.
      SOAPBlockInfo resultBlock = new SOAPBlockInfo(getServiceDescriptionResponseQName);
      resultBlock.setValue(result);
      resultBlock.setSerializer(getServiceDescriptionResponseTypeSerializer);
      pState.getResponse().setBody(resultBlock);
    }
    catch(InvalidRegistration ire)
    {
      // Each of the four declared WSRP faults is written through the same fault serializer; only
      // the exception passed in differs. The response is flagged as a failure so it is sent as a
      // fault message.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(ire), getFaultString(ire), getFaultActor(ire), ire);
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(myWSRP_v2_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer);
      pState.getResponse().setBody(faultBlock);
      pState.getResponse().setFailure(true);
      pState.setHandlerFlag(0);
    }
    catch (ModifyRegistrationRequired mrre)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(mrre), getFaultString(mrre), getFaultActor(mrre), mrre);
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(myWSRP_v2_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer);
      pState.getResponse().setBody(faultBlock);
      pState.getResponse().setFailure(true);
      pState.setHandlerFlag(0);
    }
    catch (OperationFailed of)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(of), getFaultString(of), getFaultActor(of), of);
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(myWSRP_v2_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer);
      pState.getResponse().setBody(faultBlock);
      pState.getResponse().setFailure(true);
      pState.setHandlerFlag(0);
    }
    catch (ResourceSuspended rs)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(rs), getFaultString(rs), getFaultActor(rs), rs);
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(myWSRP_v2_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer);
      pState.getResponse().setBody(faultBlock);
      pState.getResponse().setFailure(true);
      pState.setHandlerFlag(0);
    }
    catch (SOAPFaultException sfe)
    {
      // A SOAPFaultException thrown by the target supplies its own code, string, actor and detail,
      // so it is serialized with a generic fault serializer instead of the declared-fault one.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      faultBlock.setValue(faultInfo);
      // The second constructor argument is true exactly when the exception carries no detail
      // element.
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail() == null, soapVersion));
      pState.getResponse().setBody(faultBlock);
      pState.getResponse().setFailure(true);
      pState.setHandlerFlag(0);
    }
  }

  protected void peekFirstBodyElement(XMLReader pReader, SOAPDeserializationContext pContext, StreamingHandlerState pState)
    throws Exception
  {
    String soapAction = null;
    int opcode;
    // Only the first SOAPAction header value is considered, and only when dispatching by
    // SOAPAction is enabled.
    if(usesSOAPActionForDispatching())
    {
      String[] soapActionHeaders = pState.getMessageContext().getMessage().getMimeHeaders().getHeader("SOAPAction");
      if((soapActionHeaders != null) && (soapActionHeaders.length > 0))
        soapAction = soapActionHeaders[0];
    }
    // A known action wins. An unknown action (opcode -1) or a missing header falls through to
    // matching the first body element name.
    if(usesSOAPActionForDispatching() && (soapAction != null) && ((opcode = getOpcodeForSOAPAction(soapAction)) != -1))
    {
      pState.getRequest().setOperationCode(opcode);
      return;
    }
    // The reader is positioned on the first body element, so its name identifies the operation
    // when SOAPAction did not.
    if(pReader.getName().equals(getServiceDescriptionElementQName))
    {
      pState.getRequest().setOperationCode(0);
      return;
    }
    // Neither SOAPAction nor the element name matched, so the element name is reported in the
    // violation.
    throw new SOAPProtocolViolationException("OWS-00405", pReader.getName().toString(), 1, 3);
  }

  protected void readFirstBodyElement(XMLReader pReader, SOAPDeserializationContext pContext, StreamingHandlerState pState)
    throws Exception
  {
    // The opcode was set by peekFirstBodyElement; any other value is rejected.
    switch(pState.getRequest().getOperationCode())
    {
    case getServiceDescription_OPCODE:
      deserialize_getServiceDescription(pReader, pContext, pState);
      break;

    default:
      throw new SOAPProtocolViolationException("OWS-00405", Integer.toString(pState.getRequest().getOperationCode()), 1, 3);
    }
  }

  private void deserialize_getServiceDescription(XMLReader pReader, SOAPDeserializationContext pContext, StreamingHandlerState pState)
    throws Exception
  {
    try
    {
      // Element and type QNames are identical here, so the request is read by the element name
      // with the type serializer fetched in initialize.
      Object getServiceDescriptionRequest = getServiceDescriptionTypeSerializer.deserialize(getServiceDescriptionElementQName, pReader, pContext);
      SOAPBlockInfo requestBlock = new SOAPBlockInfo(getServiceDescriptionElementQName);
      requestBlock.setValue(getServiceDescriptionRequest);
      pState.getRequest().setBody(requestBlock);
    }
    catch(DeserializationException pde)
    {
      throw pde;
    }
  }

  protected void processingHook(StreamingHandlerState pState)
    throws Exception
  {
    // Invocation dispatches on the same opcode recorded during peeking, so the deserialized body
    // and the invoked method always agree.
    switch(pState.getRequest().getOperationCode())
    {
    case getServiceDescription_OPCODE:
      invoke_getServiceDescription(pState);
      break;

    default:
      throw new SOAPProtocolViolationException("OWS-00405", Integer.toString(pState.getRequest().getOperationCode()), 1, 3);
    }
  }

  public int getOpcodeForFirstBodyElementName(QName pName)
  {
    // A null name never matches; names other than the getServiceDescription element are left to
    // the superclass.
    if(pName == null)
      return -1;
    if(pName.equals(getServiceDescriptionElementQName))
      return getServiceDescription_OPCODE;
    else
      return super.getOpcodeForFirstBodyElementName(pName);
  }

  public int getOpcodeForSOAPAction(String pAction)
  {
    if(pAction == null)
      return -1;
    // The double quotes are part of the compared literal, so an unquoted action value does not
    // match here and is delegated to the superclass.
    if(pAction.equals("\"urn:oasis:names:tc:wsrp:v2:getServiceDescription\""))
      return getServiceDescription_OPCODE;
    else
      return super.getOpcodeForSOAPAction(pAction);
  }

  /**
   * Unlike the opcode lookups, an unknown action yields null here instead of being delegated to
   * the superclass.
   */
  public OperationID getOperationID(String pAction)
  {
    if(pAction == null)
      return null;
    if(pAction.equals("\"urn:oasis:names:tc:wsrp:v2:getServiceDescription\""))
      return new OperationID(new QName("", "getServiceDescription"), "getServiceDescription", "getServiceDescriptionResponse");
    else
      return null;
  }

  /**
   * Opcodes without a case leave m null; opcode 0 resolves getServiceDescription(SOAPElement) on
   * the port type.
   */
  private Method internalGetMethodForOpcode(int pOpcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    Method m = null;
    switch(pOpcode)
    {
    case getServiceDescription_OPCODE:
      Class params[] = {
        javax.xml.soap.SOAPElement.class
      };
      m = WSRP_v2_ServiceDescription_PortType.class.getMethod("getServiceDescription", params);
      break;
    }
    return m;
  }

  public Method getMethodForOpcode(int pOpcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    // Accepts only opcode 0, the single valid index into methodMap; for example opcode 1 or -1
    // returns null. The first call for opcode 0 reflects and caches, and later calls reuse the
    // cached Method.
    if(pOpcode <= -1)
      return null;
    if(pOpcode >= 1)
      return null;
    if(methodMap[pOpcode] == null)
      methodMap[pOpcode] = internalGetMethodForOpcode(pOpcode);
    return methodMap[pOpcode];
  }

  protected String[] getNamespaceDeclarations()
  {
    return myNamespace_declarations;
  }

  public QName[] getUnderstoodHeaders()
  {
    return understoodHeaderNames;
  }

  private void initialize(InternalTypeMappingRegistry pRegistry)
    throws Exception
  {
    // Both serializers are keyed by the empty-string encoding and SOAPElement, so requests and
    // responses are handled as raw SOAP elements. The cast assumes the registry returns
    // CombinedSerializer instances.
    getServiceDescriptionTypeSerializer = (CombinedSerializer)pRegistry.getSerializer("", SOAPElement.class, getServiceDescriptionTypeQName);
    getServiceDescriptionResponseTypeSerializer = (CombinedSerializer)pRegistry.getSerializer("", SOAPElement.class, getServiceDescriptionResponseTypeQName);
    ((Initializable)myWSRP_v2_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer).initialize(pRegistry);
  }

  private static final QName portName;
  private static final int getServiceDescription_OPCODE = 0;
  /**
   * Built during field initialization, which runs before the constructor body, so initialize can
   * already pass the registry to it.
   */
  private final CombinedSerializer myWSRP_v2_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  /**
   * Sized to one slot per opcode handled here, indexed by opcode.
   */
  private Method methodMap[] = new Method[1];
  private static final QName getServiceDescriptionElementQName;
  private static final QName getServiceDescriptionTypeQName;
  private CombinedSerializer getServiceDescriptionTypeSerializer;
  private static final QName getServiceDescriptionResponseQName;
  private static final QName getServiceDescriptionResponseTypeQName;
  private CombinedSerializer getServiceDescriptionResponseTypeSerializer;
  private static final String myNamespace_declarations[];
  /**
   * Holds the registry class names; this class does not read the array itself.
   */
  public static String classesToPreload[] = {
    "oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Service_SerializerRegistry", "oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Service_SerializerRegistry12"
  };
  /**
   * Empty, so no SOAP headers are declared as understood by this tie.
   */
  private static final QName understoodHeaderNames[] = new QName[0];

  static 
  {
    portName = new QName("urn:oasis:names:tc:wsrp:v2:wsdl", "WSRP_v2_ServiceDescription_Service");
    getServiceDescriptionElementQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "getServiceDescription");
    getServiceDescriptionTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "getServiceDescription");
    getServiceDescriptionResponseQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "getServiceDescriptionResponse");
    getServiceDescriptionResponseTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "getServiceDescriptionResponse");
    // Entries alternate prefix then namespace URI, so index 0 is the prefix for the namespace at
    // index 1; getNamespaceDeclarations returns this array.
    String namespace_declarations[] = new String[2];
    namespace_declarations[0] = "ns0";
    namespace_declarations[1] = "urn:oasis:names:tc:wsrp:v2:types";
    myNamespace_declarations = namespace_declarations;
  }
}
