/*
 * Serves five WSRP v2 registration operations over SOAP 1.1. For each request it turns the body
 * into a SOAPElement, calls the matching method on the target port type, and writes either the
 * result or a SOAP Fault into the response. peekFirstBodyElement picks an operation code from the
 * SOAPAction header or from the first body element name and stores it on the request.
 * readFirstBodyElement and processingHook both switch on that stored code, first to deserialize
 * the body and then to invoke the target. Serializers are resolved once in the constructor and
 * shared by every request this instance handles, and getMethodForOpcode lazily caches reflective
 * Method lookups keyed by the same codes.
 */
package oasis.names.tc.wsrp.v2.bind.runtime;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;
import javax.xml.soap.MimeHeaders;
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
import oracle.portlet.wsrp.v2.soap.AccessDenied;
import oracle.portlet.wsrp.v2.soap.InvalidHandle;
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.MissingParameters;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;
import oracle.portlet.wsrp.v2.soap.WSRP_v2_Registration_PortType;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Registration_PortType_deregister_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Registration_PortType_getRegistrationLifetime_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Registration_PortType_modifyRegistration_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Registration_PortType_register_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Registration_PortType_setRegistrationLifetime_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Service_SerializerRegistry;

/**
 * Binds SOAP messages to a WSRP_v2_Registration_PortType target obtained from getTarget(). Each
 * operation has an opcode, a request QName, request and response serializers, and a fault
 * serializer. These five sets must stay aligned by index and by name across every switch and
 * lookup in the class.
 */
public class WSRP_v2_Registration_Binding_SOAP_Tie 
  extends TieBase 
  implements SerializerConstants
{
  private static final QName portName = new QName("urn:oasis:names:tc:wsrp:v2:wsdl", "WSRP_v2_Registration_Service");
  /**
   * Holds the names of the serializer registry class that the constructor instantiates and of a
   * second registry class; this class does not read the array itself.
   */
  public static String[] classesToPreload = { "oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Service_SerializerRegistry", "oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Service_SerializerRegistry12" };
  /**
   * Operation codes run from 0 to 4. Each value is also the index into methodMap, which has 5
   * slots, and the case label in readFirstBodyElement, processingHook and
   * internalGetMethodForOpcode. peekFirstBodyElement writes the same numbers as literals, so
   * renumbering one place means renumbering all of them.
   */
  private static final int setRegistrationLifetime_OPCODE = 0;
  private static final int register_OPCODE = 1;
  private static final int getRegistrationLifetime_OPCODE = 2;
  private static final int modifyRegistration_OPCODE = 3;
  private static final int deregister_OPCODE = 4;
  /**
   * There is one fault serializer per operation, each wrapping that operation's SOAP 1.1 fault
   * serializer. As final instance fields they are built right after the super call and before the
   * constructor body, which is what lets initialize() call initialize(registry) on them.
   */
  private final CombinedSerializer setRegistrationLifetimeFaultSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_Registration_PortType_setRegistrationLifetime_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer registerFaultSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_Registration_PortType_register_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer getRegistrationLifetimeFaultSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_Registration_PortType_getRegistrationLifetime_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer modifyRegistrationFaultSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_Registration_PortType_modifyRegistration_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer deregisterFaultSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_Registration_PortType_deregister_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  /**
   * The request element QName and type QName of each operation hold equal values. The Request
   * QName is compared with the incoming body element and names the stored request block, while the
   * Type QName is the key for the serializer lookup in initialize().
   */
  private static final QName setRegistrationLifetimeRequestQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "setRegistrationLifetime");
  private static final QName setRegistrationLifetimeTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "setRegistrationLifetime");
  /**
   * This field stays null until initialize() runs. deserialize_setRegistrationLifetime
   * dereferences it without a check, so the constructor must finish before any request is read.
   */
  private CombinedSerializer setRegistrationLifetimeTypeSerializer;
  /**
   * Response QNames name the outgoing success body block. As with the request pairs, the element
   * QName and the type QName hold the same value.
   */
  private static final QName setRegistrationLifetimeResponseQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "setRegistrationLifetimeResponse");
  private static final QName setRegistrationLifetimeResponseTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "setRegistrationLifetimeResponse");
  /**
   * Set in initialize(). invoke_setRegistrationLifetime attaches it to the success block so the
   * returned SOAPElement is written as setRegistrationLifetimeResponse.
   */
  private CombinedSerializer setRegistrationLifetimeResponseTypeSerializer;
  private static final QName registerRequestQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "register");
  private static final QName registerTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "register");
  /**
   * Used by deserialize_register to read the incoming register element into an object.
   */
  private CombinedSerializer registerTypeSerializer;
  private static final QName registerResponseQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "registerResponse");
  private static final QName registerResponseTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "registerResponse");
  /**
   * Used by invoke_register to encode the result that the target returns.
   */
  private CombinedSerializer registerResponseTypeSerializer;
  private static final QName getRegistrationLifetimeRequestQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "getRegistrationLifetime");
  private static final QName getRegistrationLifetimeTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "getRegistrationLifetime");
  /**
   * Request-side serializer for getRegistrationLifetime. It is resolved first in initialize(), but
   * none of the lookups depends on another.
   */
  private CombinedSerializer getRegistrationLifetimeTypeSerializer;
  private static final QName getRegistrationLifetimeResponseQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "getRegistrationLifetimeResponse");
  private static final QName getRegistrationLifetimeResponseTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "getRegistrationLifetimeResponse");
  private CombinedSerializer getRegistrationLifetimeResponseTypeSerializer;
  private static final QName modifyRegistrationRequestQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "modifyRegistration");
  private static final QName modifyRegistrationTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "modifyRegistration");
  /**
   * Request-side serializer for modifyRegistration. Like the others it stays null if the registry
   * returns null, and the failure only appears when this operation is deserialized.
   */
  private CombinedSerializer modifyRegistrationTypeSerializer;
  private static final QName modifyRegistrationResponseQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "modifyRegistrationResponse");
  private static final QName modifyRegistrationResponseTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "modifyRegistrationResponse");
  private CombinedSerializer modifyRegistrationResponseTypeSerializer;
  private static final QName deregisterRequestQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "deregister");
  private static final QName deregisterTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "deregister");
  /**
   * Request-side serializer for deregister, read by deserialize_deregister.
   */
  private CombinedSerializer deregisterTypeSerializer;
  private static final QName deregisterResponseQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "deregisterResponse");
  private static final QName deregisterResponseTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "deregisterResponse");
  private CombinedSerializer deregisterResponseTypeSerializer;
  /**
   * Prefix/URI pair that binds ns0 to the WSRP v2 types namespace. getNamespaceDeclarations
   * returns this static array itself rather than a copy, so changing an element changes it for
   * every instance.
   */
  private static final String[] myNamespace_declarations = { "ns0", "urn:oasis:names:tc:wsrp:v2:types" };
  /**
   * Zero-length array, so getUnderstoodHeaders reports no header QNames for this binding.
   */
  private static final QName[] understoodHeaderNames = new QName[0];
  /**
   * Lazy cache of port type methods indexed by opcode. A null slot means the method has not been
   * looked up yet, and getMethodForOpcode fills it on demand.
   */
  private Method[] methodMap;
  
  /**
   * Builds the binding around the serializer registry created here, sets SOAP 1.1, then resolves
   * every serializer. Any failure in a registry lookup or in fault serializer initialization
   * propagates as the declared Exception.
   */
  public WSRP_v2_Registration_Binding_SOAP_Tie()
    throws Exception
  {
    // The super call has to come first, so the registry object exists before any field initializer
    // or serializer lookup runs.
    super(new WSRP_v2_Service_SerializerRegistry().getRegistry());
    // Allocates five slots, one per opcode from 0 to 4. getMethodForOpcode bounds-checks against
    // the same count before indexing.
    methodMap = new Method[5];
    
    setSoapVersion(SOAPVersion.SOAP_11);
    // Runs last, after the final fault serializer fields exist. It reads the registry from the
    // inherited internalTypeMappingRegistry field.
    initialize(internalTypeMappingRegistry);
  }
  
  /**
   * Calls setRegistrationLifetime on the target with the deserialized request, then places the
   * result or a fault in the response body. Only the seven declared WSRP faults and
   * SOAPFaultException become fault responses. Any other exception leaves the method after
   * failedInvokeHook has run.
   */
  private void invoke_setRegistrationLifetime(StreamingHandlerState state)
    throws Exception
  {
    SOAPElement _result = null;
    
    // Reads the block stored by deserialize_setRegistrationLifetime. Its value is either the
    // finished SOAPElement or a SOAPDeserializationState whose instance holds it, and both shapes
    // are unwrapped below.
    Object body = state.getRequest().getBody().getValue();
    
    SOAPElement p0;
    if ((body instanceof SOAPDeserializationState)) {
      p0 = (SOAPElement)((SOAPDeserializationState)body).getInstance();
    } else {
      p0 = (SOAPElement)body;
    }
    // The same operation QName goes to all three hooks, so the pre, post and failure callbacks can
    // be matched by operation.
    QName opQName = new QName("", "setRegistrationLifetime");
    
    // The context returned here goes back to postInvokeHook on success and to failedInvokeHook on
    // any exception. If postInvokeHook itself throws, the inner catch calls failedInvokeHook as
    // well.
    Object context = preInvokeHook(opQName);
    try
    {
      try
      {
        // getTarget() must return an implementation of WSRP_v2_Registration_PortType, or this cast
        // fails with ClassCastException, which is routed through failedInvokeHook.
        _result = ((WSRP_v2_Registration_PortType)getTarget()).setRegistrationLifetime(p0);
        postInvokeHook(opQName, context);
      }
      catch (Exception e)
      {
        // A RemoteException that carries a cause is unwrapped when the cause is one of this
        // operation's declared faults, so the outer catch clauses see the WSRP fault itself. For
        // example, a RemoteException wrapping InvalidHandle is rethrown as that InvalidHandle and
        // becomes a fault response. A RemoteException with no cause, or with an unlisted cause, is
        // rethrown unchanged and escapes the method.
        if (((e instanceof RemoteException)) && 
          (((RemoteException)e).getCause() != null))
        {
          Throwable cause = ((RemoteException)e).getCause();
          if ((cause instanceof AccessDenied)) {
            e = (AccessDenied)cause;
          }
          if ((cause instanceof InvalidHandle)) {
            e = (InvalidHandle)cause;
          }
          if ((cause instanceof InvalidRegistration)) {
            e = (InvalidRegistration)cause;
          }
          if ((cause instanceof ModifyRegistrationRequired)) {
            e = (ModifyRegistrationRequired)cause;
          }
          if ((cause instanceof OperationFailed)) {
            e = (OperationFailed)cause;
          }
          if ((cause instanceof OperationNotSupported)) {
            e = (OperationNotSupported)cause;
          }
          if ((cause instanceof ResourceSuspended)) {
            e = (ResourceSuspended)cause;
          }
        }
        // Runs before the rethrow for every exception, including those that none of the catch
        // clauses below will handle.
        failedInvokeHook(opQName, context);
        // Because e was reassigned above, this throws the unwrapped fault when one matched, so the
        // outer catch of that exact type handles it.
        throw e;
      }
      // Reached only when both the target call and postInvokeHook succeed. The result is wrapped
      // under the response QName with the response serializer resolved in initialize().
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(setRegistrationLifetimeResponseQName);
      bodyBlock.setValue(_result);
      bodyBlock.setSerializer(setRegistrationLifetimeResponseTypeSerializer);
      state.getResponse().setBody(bodyBlock);
    }
    catch (AccessDenied e)
    {
      // The fault code, string and actor come from the inherited helpers. The exception itself is
      // passed as the detail, which the operation's fault serializer then encodes.
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      // Fault blocks are named with the SOAP 1.1 Fault QName, which matches the version set in the
      // constructor.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(setRegistrationLifetimeFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      // Every fault branch marks the response as failed and sets handler flag 0; a new branch has
      // to do the same to produce the same kind of fault response.
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidHandle e)
    {
      // Same fault shape as the AccessDenied branch; only the caught type differs. Every declared
      // fault of this operation shares setRegistrationLifetimeFaultSerializer.
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(setRegistrationLifetimeFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidRegistration e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(setRegistrationLifetimeFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (ModifyRegistrationRequired e)
    {
      // ModifyRegistrationRequired is declared for this operation and for getRegistrationLifetime
      // only, so those are the only two methods that unwrap and catch it.
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(setRegistrationLifetimeFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (OperationFailed e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(setRegistrationLifetimeFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (OperationNotSupported e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(setRegistrationLifetimeFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (ResourceSuspended e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(setRegistrationLifetimeFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (SOAPFaultException e)
    {
      // A SOAPFaultException thrown by the implementation supplies its own code, string, actor and
      // detail element instead of the helper-derived values.
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      // A new SOAPFaultInfoSerializer is built per fault, because its second argument depends on
      // whether this exception carries a detail. It uses the inherited soapVersion field rather
      // than a fixed SOAP_11 constant.
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null, soapVersion));
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
  }
  
  /**
   * Follows the same flow as invoke_setRegistrationLifetime, but register declares only
   * MissingParameters, OperationFailed and OperationNotSupported. For example, a RemoteException
   * whose cause is AccessDenied is not unwrapped here and escapes as the original RemoteException.
   */
  private void invoke_register(StreamingHandlerState state)
    throws Exception
  {
    SOAPElement _result = null;
    
    Object body = state.getRequest().getBody().getValue();
    
    SOAPElement p0;
    if ((body instanceof SOAPDeserializationState)) {
      p0 = (SOAPElement)((SOAPDeserializationState)body).getInstance();
    } else {
      p0 = (SOAPElement)body;
    }
    // The hook name is the bare register operation name, the same one getOperationID reports for
    // register's SOAPAction.
    QName opQName = new QName("", "register");
    
    Object context = preInvokeHook(opQName);
    try
    {
      try
      {
        _result = ((WSRP_v2_Registration_PortType)getTarget()).register(p0);
        postInvokeHook(opQName, context);
      }
      catch (Exception e)
      {
        // Unwraps only causes of register's three fault types. This list must match the catch
        // clauses below: a cause unwrapped here but not caught there would escape as the bare
        // fault, with no fault response built.
        if (((e instanceof RemoteException)) && 
          (((RemoteException)e).getCause() != null))
        {
          Throwable cause = ((RemoteException)e).getCause();
          if ((cause instanceof MissingParameters)) {
            e = (MissingParameters)cause;
          }
          if ((cause instanceof OperationFailed)) {
            e = (OperationFailed)cause;
          }
          if ((cause instanceof OperationNotSupported)) {
            e = (OperationNotSupported)cause;
          }
        }
        failedInvokeHook(opQName, context);
        throw e;
      }
      // A successful register result is serialized with registerResponseTypeSerializer under
      // registerResponseQName.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(registerResponseQName);
      bodyBlock.setValue(_result);
      bodyBlock.setSerializer(registerResponseTypeSerializer);
      state.getResponse().setBody(bodyBlock);
    }
    catch (MissingParameters e)
    {
      // A declared register fault becomes a SOAP Fault encoded by registerFaultSerializer, with
      // the exception as detail.
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(registerFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (OperationFailed e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(registerFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (OperationNotSupported e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(registerFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (SOAPFaultException e)
    {
      // Faults the implementation builds itself pass through with their own fields, as in the
      // other operations.
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null, soapVersion));
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
  }
  
  /**
   * Mirrors invoke_setRegistrationLifetime, with the same seven declared faults, but calls
   * getRegistrationLifetime and uses that operation's own response and fault serializers.
   */
  private void invoke_getRegistrationLifetime(StreamingHandlerState state)
    throws Exception
  {
    SOAPElement _result = null;
    
    // The body block was stored by deserialize_getRegistrationLifetime under
    // getRegistrationLifetimeRequestQName; only its value is read here.
    Object body = state.getRequest().getBody().getValue();
    
    SOAPElement p0;
    if ((body instanceof SOAPDeserializationState)) {
      p0 = (SOAPElement)((SOAPDeserializationState)body).getInstance();
    } else {
      p0 = (SOAPElement)body;
    }
    QName opQName = new QName("", "getRegistrationLifetime");
    
    Object context = preInvokeHook(opQName);
    try
    {
      try
      {
        _result = ((WSRP_v2_Registration_PortType)getTarget()).getRegistrationLifetime(p0);
        postInvokeHook(opQName, context);
      }
      catch (Exception e)
      {
        // The seven fault types unwrapped here are exactly the seven caught below, so each
        // unwrapped cause is turned into a fault response.
        if (((e instanceof RemoteException)) && 
          (((RemoteException)e).getCause() != null))
        {
          Throwable cause = ((RemoteException)e).getCause();
          if ((cause instanceof AccessDenied)) {
            e = (AccessDenied)cause;
          }
          if ((cause instanceof InvalidHandle)) {
            e = (InvalidHandle)cause;
          }
          if ((cause instanceof InvalidRegistration)) {
            e = (InvalidRegistration)cause;
          }
          if ((cause instanceof ModifyRegistrationRequired)) {
            e = (ModifyRegistrationRequired)cause;
          }
          if ((cause instanceof OperationFailed)) {
            e = (OperationFailed)cause;
          }
          if ((cause instanceof OperationNotSupported)) {
            e = (OperationNotSupported)cause;
          }
          if ((cause instanceof ResourceSuspended)) {
            e = (ResourceSuspended)cause;
          }
        }
        failedInvokeHook(opQName, context);
        throw e;
      }
      // A successful result is wrapped under getRegistrationLifetimeResponseQName and encoded with
      // getRegistrationLifetimeResponseTypeSerializer.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(getRegistrationLifetimeResponseQName);
      bodyBlock.setValue(_result);
      bodyBlock.setSerializer(getRegistrationLifetimeResponseTypeSerializer);
      state.getResponse().setBody(bodyBlock);
    }
    catch (AccessDenied e)
    {
      // Declared getRegistrationLifetime faults share getRegistrationLifetimeFaultSerializer. A
      // fault from one operation is never encoded with another operation's fault serializer.
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(getRegistrationLifetimeFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidHandle e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(getRegistrationLifetimeFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidRegistration e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(getRegistrationLifetimeFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (ModifyRegistrationRequired e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(getRegistrationLifetimeFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (OperationFailed e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(getRegistrationLifetimeFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (OperationNotSupported e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(getRegistrationLifetimeFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (ResourceSuspended e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(getRegistrationLifetimeFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (SOAPFaultException e)
    {
      // Implementation-built SOAP faults bypass the operation fault serializer and get a
      // SOAPFaultInfoSerializer shaped by whether a detail is present.
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null, soapVersion));
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
  }
  
  /**
   * Handles modifyRegistration, whose declared faults are InvalidRegistration, MissingParameters,
   * OperationFailed, OperationNotSupported and ResourceSuspended. Causes of type AccessDenied,
   * InvalidHandle or ModifyRegistrationRequired stay wrapped and propagate out of the method.
   */
  private void invoke_modifyRegistration(StreamingHandlerState state)
    throws Exception
  {
    SOAPElement _result = null;
    
    Object body = state.getRequest().getBody().getValue();
    
    SOAPElement p0;
    if ((body instanceof SOAPDeserializationState)) {
      p0 = (SOAPElement)((SOAPDeserializationState)body).getInstance();
    } else {
      p0 = (SOAPElement)body;
    }
    QName opQName = new QName("", "modifyRegistration");
    
    Object context = preInvokeHook(opQName);
    try
    {
      try
      {
        _result = ((WSRP_v2_Registration_PortType)getTarget()).modifyRegistration(p0);
        postInvokeHook(opQName, context);
      }
      catch (Exception e)
      {
        // Five fault types are unwrapped here, matching the five typed catch clauses that follow.
        if (((e instanceof RemoteException)) && 
          (((RemoteException)e).getCause() != null))
        {
          Throwable cause = ((RemoteException)e).getCause();
          if ((cause instanceof InvalidRegistration)) {
            e = (InvalidRegistration)cause;
          }
          if ((cause instanceof MissingParameters)) {
            e = (MissingParameters)cause;
          }
          if ((cause instanceof OperationFailed)) {
            e = (OperationFailed)cause;
          }
          if ((cause instanceof OperationNotSupported)) {
            e = (OperationNotSupported)cause;
          }
          if ((cause instanceof ResourceSuspended)) {
            e = (ResourceSuspended)cause;
          }
        }
        failedInvokeHook(opQName, context);
        throw e;
      }
      // A successful modifyRegistration result goes out under modifyRegistrationResponseQName with
      // its response serializer.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(modifyRegistrationResponseQName);
      bodyBlock.setValue(_result);
      bodyBlock.setSerializer(modifyRegistrationResponseTypeSerializer);
      state.getResponse().setBody(bodyBlock);
    }
    catch (InvalidRegistration e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(modifyRegistrationFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (MissingParameters e)
    {
      // MissingParameters is declared for register and modifyRegistration only, so those are the
      // only two methods that catch it.
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(modifyRegistrationFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (OperationFailed e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(modifyRegistrationFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (OperationNotSupported e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(modifyRegistrationFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (ResourceSuspended e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(modifyRegistrationFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (SOAPFaultException e)
    {
      // As in the other operations, the detail element from the SOAPFaultException is copied
      // straight into the fault info.
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null, soapVersion));
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
  }
  
  /**
   * Handles deregister with four declared faults: InvalidRegistration, OperationFailed,
   * OperationNotSupported and ResourceSuspended. Like the other invoke methods, it runs only after
   * deserialize_deregister has stored the request body.
   */
  private void invoke_deregister(StreamingHandlerState state)
    throws Exception
  {
    SOAPElement _result = null;
    
    Object body = state.getRequest().getBody().getValue();
    
    SOAPElement p0;
    if ((body instanceof SOAPDeserializationState)) {
      p0 = (SOAPElement)((SOAPDeserializationState)body).getInstance();
    } else {
      p0 = (SOAPElement)body;
    }
    QName opQName = new QName("", "deregister");
    
    Object context = preInvokeHook(opQName);
    try
    {
      try
      {
        _result = ((WSRP_v2_Registration_PortType)getTarget()).deregister(p0);
        postInvokeHook(opQName, context);
      }
      catch (Exception e)
      {
        // Four fault types are unwrapped here, matching the four typed catch clauses below.
        if (((e instanceof RemoteException)) && 
          (((RemoteException)e).getCause() != null))
        {
          Throwable cause = ((RemoteException)e).getCause();
          if ((cause instanceof InvalidRegistration)) {
            e = (InvalidRegistration)cause;
          }
          if ((cause instanceof OperationFailed)) {
            e = (OperationFailed)cause;
          }
          if ((cause instanceof OperationNotSupported)) {
            e = (OperationNotSupported)cause;
          }
          if ((cause instanceof ResourceSuspended)) {
            e = (ResourceSuspended)cause;
          }
        }
        failedInvokeHook(opQName, context);
        throw e;
      }
      // A successful deregister result goes out under deregisterResponseQName with
      // deregisterResponseTypeSerializer.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(deregisterResponseQName);
      bodyBlock.setValue(_result);
      bodyBlock.setSerializer(deregisterResponseTypeSerializer);
      state.getResponse().setBody(bodyBlock);
    }
    catch (InvalidRegistration e)
    {
      // A declared deregister fault becomes a SOAP Fault encoded by deregisterFaultSerializer.
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(deregisterFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (OperationFailed e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(deregisterFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (OperationNotSupported e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(deregisterFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (ResourceSuspended e)
    {
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(deregisterFaultSerializer);
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (SOAPFaultException e)
    {
      // Faults the implementation builds itself are passed through unchanged in code, string and
      // actor.
      SOAPFaultInfo soapFaultInfoObject = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      bodyBlock.setValue(soapFaultInfoObject);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null, soapVersion));
      state.getResponse().setBody(bodyBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
  }
  
  /**
   * Chooses the operation code before the body is deserialized. It prefers the SOAPAction header
   * when dispatch by action is enabled, and otherwise matches the name of the first body element.
   */
  protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    int opcode;
    
    String SOAPAction = null;
    if (usesSOAPActionForDispatching())
    {
      MimeHeaders mimeHeaders = state.getMessageContext().getMessage().getMimeHeaders();
      // Only the first SOAPAction header value is used. A missing or empty header leaves
      // SOAPAction null, which forces matching by element name.
      String[] values = mimeHeaders.getHeader("SOAPAction");
      if ((values != null) && (values.length > 0)) {
        SOAPAction = values[0];
      }
    }
    // Falls back to the element name when action dispatch is off, no header was found, or the
    // action maps to -1. Because of short-circuiting, opcode is assigned only when the first two
    // tests pass, and that is also the only way to reach the else branch. For example, the quoted
    // text "urn:oasis:names:tc:wsrp:v2:register" gives 1, while the same text without quotes fails
    // the local matches and is decided by the superclass.
    if ((!usesSOAPActionForDispatching()) || (SOAPAction == null) || ((opcode = getOpcodeForSOAPAction(SOAPAction)) == -1))
    {
      // These literal codes must equal the *_OPCODE constants. For example, register's element
      // yields 1, the same code its SOAPAction yields.
      if (bodyReader.getName().equals(setRegistrationLifetimeRequestQName)) {
        state.getRequest().setOperationCode(0);
      } else if (bodyReader.getName().equals(registerRequestQName)) {
        state.getRequest().setOperationCode(1);
      } else if (bodyReader.getName().equals(getRegistrationLifetimeRequestQName)) {
        state.getRequest().setOperationCode(2);
      } else if (bodyReader.getName().equals(modifyRegistrationRequestQName)) {
        state.getRequest().setOperationCode(3);
      } else if (bodyReader.getName().equals(deregisterRequestQName)) {
        state.getRequest().setOperationCode(4);
      } else {
        // An unrecognised element name aborts the request with a protocol violation that includes
        // that element's name.
        throw new SOAPProtocolViolationException("OWS-00405", bodyReader.getName().toString(), 1, 3);
      }
    }
    else
    {
      // Stores the code from the SOAPAction lookup as is. That includes any non-negative value
      // supplied by the superclass, which later switches reject if it lies outside 0..4.
      state.getRequest().setOperationCode(opcode);
    }
  }
  
  /**
   * Deserializes the body element for the opcode stored by peekFirstBodyElement. An opcode outside
   * 0..4 ends in a protocol violation that carries that number.
   */
  protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    int opcode = state.getRequest().getOperationCode();
    switch (opcode)
    {
    case setRegistrationLifetime_OPCODE: 
      deserialize_setRegistrationLifetime(bodyReader, context, state);
      break;
    case register_OPCODE: 
      deserialize_register(bodyReader, context, state);
      break;
    case getRegistrationLifetime_OPCODE: 
      deserialize_getRegistrationLifetime(bodyReader, context, state);
      break;
    case modifyRegistration_OPCODE: 
      deserialize_modifyRegistration(bodyReader, context, state);
      break;
    case deregister_OPCODE: 
      deserialize_deregister(bodyReader, context, state);
      break;
    default: 
      throw new SOAPProtocolViolationException("OWS-00405", Integer.toString(opcode), 1, 3);
    }
  }
  
  /**
   * Reads the request element with its type serializer and stores the result as the request body
   * block under the request QName, where invoke_setRegistrationLifetime later unwraps it.
   */
  private void deserialize_setRegistrationLifetime(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    try {
      // The returned Object is stored as is. The invoke step accepts either a SOAPElement or a
      // SOAPDeserializationState wrapping one.
      Object obj = setRegistrationLifetimeTypeSerializer.deserialize(setRegistrationLifetimeRequestQName, bodyReader, context);
      SOAPBlockInfo bi = new SOAPBlockInfo(setRegistrationLifetimeRequestQName);
      bi.setValue(obj);
      state.getRequest().setBody(bi);
      return;
    }
    catch (DeserializationException e)
    {
      // Rethrown unchanged. Other exception types also propagate through the throws clause, and in
      // either case no request body is stored.
      throw e;
    }
  }
  
  /**
   * Reads the register element with registerTypeSerializer and stores it under
   * registerRequestQName for invoke_register.
   */
  private void deserialize_register(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    try {
      Object obj = registerTypeSerializer.deserialize(registerRequestQName, bodyReader, context);
      SOAPBlockInfo bi = new SOAPBlockInfo(registerRequestQName);
      bi.setValue(obj);
      state.getRequest().setBody(bi);
      return;
    }
    catch (DeserializationException e)
    {
      throw e;
    }
  }
  
  /**
   * Reads the getRegistrationLifetime element and stores it as the request body for
   * invoke_getRegistrationLifetime.
   */
  private void deserialize_getRegistrationLifetime(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    try {
      Object obj = getRegistrationLifetimeTypeSerializer.deserialize(getRegistrationLifetimeRequestQName, bodyReader, context);
      SOAPBlockInfo bi = new SOAPBlockInfo(getRegistrationLifetimeRequestQName);
      bi.setValue(obj);
      state.getRequest().setBody(bi);
      return;
    }
    catch (DeserializationException e)
    {
      throw e;
    }
  }
  
  /**
   * Reads the modifyRegistration element and stores it as the request body for
   * invoke_modifyRegistration.
   */
  private void deserialize_modifyRegistration(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    try {
      Object obj = modifyRegistrationTypeSerializer.deserialize(modifyRegistrationRequestQName, bodyReader, context);
      SOAPBlockInfo bi = new SOAPBlockInfo(modifyRegistrationRequestQName);
      bi.setValue(obj);
      state.getRequest().setBody(bi);
      return;
    }
    catch (DeserializationException e)
    {
      throw e;
    }
  }
  
  /**
   * Reads the deregister element and stores it as the request body for invoke_deregister.
   */
  private void deserialize_deregister(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    try {
      Object obj = deregisterTypeSerializer.deserialize(deregisterRequestQName, bodyReader, context);
      SOAPBlockInfo bi = new SOAPBlockInfo(deregisterRequestQName);
      bi.setValue(obj);
      state.getRequest().setBody(bi);
      return;
    }
    catch (DeserializationException e)
    {
      throw e;
    }
  }
  
  /**
   * Dispatches on the same stored opcode as readFirstBodyElement, so the body it finds was placed
   * there by the matching deserialize step. Both switches must list the same cases.
   */
  protected void processingHook(StreamingHandlerState state)
    throws Exception
  {
    int opcode = state.getRequest().getOperationCode();
    switch (opcode)
    {
    case setRegistrationLifetime_OPCODE: 
      invoke_setRegistrationLifetime(state);
      break;
    case register_OPCODE: 
      invoke_register(state);
      break;
    case getRegistrationLifetime_OPCODE: 
      invoke_getRegistrationLifetime(state);
      break;
    case modifyRegistration_OPCODE: 
      invoke_modifyRegistration(state);
      break;
    case deregister_OPCODE: 
      invoke_deregister(state);
      break;
    default: 
      // Unknown codes raise the same protocol violation as in readFirstBodyElement, reading the
      // code from the request again.
      throw new SOAPProtocolViolationException("OWS-00405", Integer.toString(state.getRequest().getOperationCode()), 1, 3);
    }
  }
  
  /**
   * Maps a body element QName to an opcode, returning -1 for null and passing unknown names to the
   * superclass. peekFirstBodyElement repeats these comparisons inline rather than calling this
   * method, so both must be updated together.
   */
  public int getOpcodeForFirstBodyElementName(QName firstOpElem)
  {
    if (firstOpElem == null) {
      return -1;
    }
    if (firstOpElem.equals(setRegistrationLifetimeRequestQName)) {
      return setRegistrationLifetime_OPCODE;
    }
    if (firstOpElem.equals(registerRequestQName)) {
      return register_OPCODE;
    }
    if (firstOpElem.equals(getRegistrationLifetimeRequestQName)) {
      return getRegistrationLifetime_OPCODE;
    }
    if (firstOpElem.equals(modifyRegistrationRequestQName)) {
      return modifyRegistration_OPCODE;
    }
    if (firstOpElem.equals(deregisterRequestQName)) {
      return deregister_OPCODE;
    }
    return super.getOpcodeForFirstBodyElementName(firstOpElem);
  }
  
  /**
   * Compares the action text exactly, including the surrounding double quotes, so an unquoted or
   * differently cased action falls through to the superclass. Null returns -1, which
   * peekFirstBodyElement treats as no match.
   */
  public int getOpcodeForSOAPAction(String soapAction)
  {
    if (soapAction == null) {
      return -1;
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:setRegistrationLifetime\"")) {
      return setRegistrationLifetime_OPCODE;
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:register\"")) {
      return register_OPCODE;
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:getRegistrationLifetime\"")) {
      return getRegistrationLifetime_OPCODE;
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:modifyRegistration\"")) {
      return modifyRegistration_OPCODE;
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:deregister\"")) {
      return deregister_OPCODE;
    }
    return super.getOpcodeForSOAPAction(soapAction);
  }
  
  /**
   * Describes the operation for a SOAPAction as its name plus the local names of its request and
   * response elements. Unlike getOpcodeForSOAPAction it has no superclass fallback, so null or
   * unmatched actions return null.
   */
  public OperationID getOperationID(String soapAction)
  {
    if (soapAction == null) {
      return null;
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:setRegistrationLifetime\"")) {
      return new OperationID(new QName("", "setRegistrationLifetime"), "setRegistrationLifetime", "setRegistrationLifetimeResponse");
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:register\"")) {
      return new OperationID(new QName("", "register"), "register", "registerResponse");
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:getRegistrationLifetime\"")) {
      return new OperationID(new QName("", "getRegistrationLifetime"), "getRegistrationLifetime", "getRegistrationLifetimeResponse");
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:modifyRegistration\"")) {
      return new OperationID(new QName("", "modifyRegistration"), "modifyRegistration", "modifyRegistrationResponse");
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:deregister\"")) {
      return new OperationID(new QName("", "deregister"), "deregister", "deregisterResponse");
    }
    return null;
  }
  
  /**
   * Looks up the port type method by name with a single SOAPElement parameter. getMethod throws
   * NoSuchMethodException if the interface lacks it, and an opcode with no case returns null. The
   * last case needs no break because it is the final one.
   */
  private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    Method method_obj = null;
    switch (opcode)
    {
    case setRegistrationLifetime_OPCODE: 
    {
      Class[] p0 = { SOAPElement.class };
      method_obj = WSRP_v2_Registration_PortType.class.getMethod("setRegistrationLifetime", p0);
      break;
    }
    case register_OPCODE: 
    {
      Class[] p0 = { SOAPElement.class };
      method_obj = WSRP_v2_Registration_PortType.class.getMethod("register", p0);
      break;
    }
    case getRegistrationLifetime_OPCODE: 
    {
      Class[] p0 = { SOAPElement.class };
      method_obj = WSRP_v2_Registration_PortType.class.getMethod("getRegistrationLifetime", p0);
      break;
    }
    case modifyRegistration_OPCODE: 
    {
      Class[] p0 = { SOAPElement.class };
      method_obj = WSRP_v2_Registration_PortType.class.getMethod("modifyRegistration", p0);
      break;
    }
    case deregister_OPCODE: 
    {
      Class[] p0 = { SOAPElement.class };
      method_obj = WSRP_v2_Registration_PortType.class.getMethod("deregister", p0);
    }
    }
    return method_obj;
  }
  
  /**
   * Returns null for opcodes below 0 or from 5 up, so methodMap is never indexed out of range.
   * Otherwise the first call for an opcode fills the cache and later calls reuse it; for example,
   * opcode 4 resolves deregister once and returns the stored Method after that.
   */
  public Method getMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    if (opcode <= -1) {
      return null;
    }
    if (opcode >= 5) {
      return null;
    }
    // A null result from internalGetMethodForOpcode is stored too, so that slot is looked up again
    // on the next call.
    if (methodMap[opcode] == null) {
      methodMap[opcode] = internalGetMethodForOpcode(opcode);
    }
    return methodMap[opcode];
  }
  
  /**
   * Returns the static prefix/URI array that binds ns0 to the types namespace.
   */
  protected String[] getNamespaceDeclarations()
  {
    return myNamespace_declarations;
  }
  
  /**
   * Returns the shared empty array, so no header QNames are claimed.
   */
  public QName[] getUnderstoodHeaders()
  {
    return understoodHeaderNames;
  }
  
  /**
   * Resolves all ten request and response serializers from the registry by SOAPElement class and
   * type QName, then initializes the five fault serializers against the same registry. A lookup
   * that returns null passes the cast and leaves its field null, and the failure surfaces only
   * when that operation runs.
   */
  private void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Request type serializers are read by the deserialize_* methods, and response type
    // serializers by the invoke_* methods.
    getRegistrationLifetimeTypeSerializer = 
      ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, getRegistrationLifetimeTypeQName));
    
    registerResponseTypeSerializer = 
      ((CombinedSerializer)registry.getSerializer("", 
      SOAPElement.class, registerResponseTypeQName));
    
    setRegistrationLifetimeResponseTypeSerializer = 
      ((CombinedSerializer)registry.getSerializer("", 
      SOAPElement.class, setRegistrationLifetimeResponseTypeQName));
    
    getRegistrationLifetimeResponseTypeSerializer = 
      ((CombinedSerializer)registry.getSerializer("", 
      SOAPElement.class, getRegistrationLifetimeResponseTypeQName));
    
    modifyRegistrationResponseTypeSerializer = 
      ((CombinedSerializer)registry.getSerializer("", 
      SOAPElement.class, modifyRegistrationResponseTypeQName));
    
    // deregisterTypeSerializer feeds deserialize_deregister. The order of these assignments does
    // not affect the result, since each lookup is independent.
    deregisterTypeSerializer = 
      ((CombinedSerializer)registry.getSerializer("", 
      SOAPElement.class, deregisterTypeQName));
    
    modifyRegistrationTypeSerializer = 
      ((CombinedSerializer)registry.getSerializer("", 
      SOAPElement.class, modifyRegistrationTypeQName));
    
    registerTypeSerializer = 
      ((CombinedSerializer)registry.getSerializer("", 
      SOAPElement.class, registerTypeQName));
    
    setRegistrationLifetimeTypeSerializer = 
      ((CombinedSerializer)registry.getSerializer("", 
      SOAPElement.class, setRegistrationLifetimeTypeQName));
    
    // This is the last serializer lookup. The five fault serializers that follow are then
    // initialized against this same registry, each through a cast to Initializable.
    deregisterResponseTypeSerializer = 
      ((CombinedSerializer)registry.getSerializer("", 
      SOAPElement.class, deregisterResponseTypeQName));
    
    ((Initializable)setRegistrationLifetimeFaultSerializer).initialize(registry);
    ((Initializable)registerFaultSerializer).initialize(registry);
    ((Initializable)getRegistrationLifetimeFaultSerializer).initialize(registry);
    ((Initializable)modifyRegistrationFaultSerializer).initialize(registry);
    ((Initializable)deregisterFaultSerializer).initialize(registry);
  }
}
