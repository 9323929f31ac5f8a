/*
 * Accepts WSRP v1 markup requests over SOAP 1.1, routes each to one of four operations on a target
 * object, and writes back either the operation's result element or a SOAP fault. A request passes
 * through three overrides in order: peekFirstBodyElement stores an operation code in the request
 * state, readFirstBodyElement uses that code to deserialize the body into a block, and
 * processingHook uses it again to call the matching invoke method. The codes 0 to 3 are shared by
 * these switches, the reflection cache and the SOAPAction lookup. The constructor resolves the
 * per-operation serializers from the registry before any request can reach them.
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
import oracle.portlet.wsrp.v1.soap.AccessDenied;
import oracle.portlet.wsrp.v1.soap.InconsistentParameters;
import oracle.portlet.wsrp.v1.soap.InvalidCookie;
import oracle.portlet.wsrp.v1.soap.InvalidHandle;
import oracle.portlet.wsrp.v1.soap.InvalidRegistration;
import oracle.portlet.wsrp.v1.soap.InvalidSession;
import oracle.portlet.wsrp.v1.soap.InvalidUserCategory;
import oracle.portlet.wsrp.v1.soap.MissingParameters;
import oracle.portlet.wsrp.v1.soap.OperationFailed;
import oracle.portlet.wsrp.v1.soap.PortletStateChangeRequired;
import oracle.portlet.wsrp.v1.soap.UnsupportedLocale;
import oracle.portlet.wsrp.v1.soap.UnsupportedMimeType;
import oracle.portlet.wsrp.v1.soap.UnsupportedMode;
import oracle.portlet.wsrp.v1.soap.UnsupportedWindowState;
import oracle.portlet.wsrp.v1.soap.WSRP_v1_Markup_PortType;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Service_SerializerRegistry;

/**
 * Binds the WSRP markup port type to the streaming tie base; every operation takes and returns a
 * raw SOAPElement, so this class only names elements, picks serializers, maps faults and
 * dispatches, without mapping WSRP structures to typed objects.
 */
public class WSRP_v1_Markup_Binding_SOAP_Tie extends TieBase
  implements SerializerConstants
{
  /**
   * Class names listed for preloading; the first is the registry class the constructor
   * instantiates, the second differs only by its suffix. The array is public, static and not
   * final.
   */
  public static String[] classesToPreload = { "oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Service_SerializerRegistry", "oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Service_SerializerRegistry12" };

  /**
   * Builds the tie around a fresh serializer registry and fixes it to SOAP 1.1. Java runs the
   * final fault-serializer field initializers after super returns and before the rest of this
   * body, so those four serializers already exist when initialize reaches them, while the eight
   * operation serializers stay null until initialize assigns them.
   */
  public WSRP_v1_Markup_Binding_SOAP_Tie()
    throws Exception
  {
    // The registry comes from a new WSRP_v1_Service_SerializerRegistry; initialize below reads the
    // inherited internalTypeMappingRegistry field, so it has to come after this call.
    super(new WSRP_v1_Service_SerializerRegistry().getRegistry());
    // The soapVersion set here is the value later passed to SOAPFaultInfoSerializer in each
    // SOAPFaultException branch, while fault block names are built from the SOAP_11 constants
    // directly; the two agree as long as this stays SOAP_11.
    setSoapVersion(SOAPVersion.SOAP_11);
    // Resolves the per-operation serializers; an exception from the registry lookups or casts
    // makes the constructor throw, so no tie exists with half-filled serializer fields.
    initialize(this.internalTypeMappingRegistry);
  }

  /**
   * Runs performBlockingInteraction on the body deserialized earlier. The target call sits in an
   * inner try that reports failure to the hooks and rethrows; the outer catches then turn each of
   * the fourteen declared WSRP faults, and any SOAPFaultException, into a fault body marked as
   * failure. Any other exception leaves this method and is not turned into a fault body here. On
   * success the returned element becomes the response body under the
   * performBlockingInteractionResponse name.
   */
  private void invoke_performBlockingInteraction(StreamingHandlerState state) throws Exception
  {
    Exception exception = null;
    // The body value stored by deserialize_performBlockingInteraction is either the element itself
    // or a SOAPDeserializationState that holds it; both forms are accepted below.
    Object value = state.getRequest().getBody().getValue();
    SOAPElement request;
    // For a deserialization state, getInstance yields the element it holds; a value of any other
    // type that is not a SOAPElement fails the cast in the else branch with a ClassCastException.
    if ((value instanceof SOAPDeserializationState))
      request = (SOAPElement)((SOAPDeserializationState)value).getInstance();
    else {
      request = (SOAPElement)value;
    }

    // Empty-namespace name used only as the key passed to the three hooks, not the namespaced
    // element name used for dispatch.
    QName operationName = new QName("", "performBlockingInteraction");
    // The value preInvokeHook returns is passed back unchanged to postInvokeHook on success or to
    // failedInvokeHook on failure.
    Object hookState = preInvokeHook(operationName);
    try
    {
      SOAPElement response;
      try
      {
        // The cast requires the target to implement WSRP_v1_Markup_PortType, the same interface
        // whose methods getMethodForOpcode reflects on.
        response = ((WSRP_v1_Markup_PortType)getTarget()).performBlockingInteraction(request);
        // postInvokeHook sits inside the inner try, so an exception from it goes through the same
        // unwrapping, and failedInvokeHook then runs after postInvokeHook has already run.
        postInvokeHook(operationName, hookState);
      }
      catch (Exception caught)
      {
        // Keeps the original exception so that, when no unwrapping applies, the exact object
        // thrown by the target or hook is what gets rethrown.
        exception = caught;

        // unwrap declared faults carried inside a RemoteException
        if (((exception instanceof RemoteException)) && (((RemoteException)exception).getCause() != null))
        {
          // Reuses value, which no longer holds the request. The cause replaces the
          // RemoteException only when it is one of the fourteen declared fault types, so the typed
          // catches below can see it: a RemoteException caused by InvalidHandle is rethrown as
          // that InvalidHandle and becomes a fault body, while one caused by an
          // IllegalStateException is rethrown as the RemoteException itself and leaves the method.
          // The checks are not chained with else, but every match assigns the same cause object.
          value = ((RemoteException)exception).getCause();
          if ((value instanceof AccessDenied)) {
            exception = (Exception)value;
          }

          if ((value instanceof InconsistentParameters)) {
            exception = (Exception)value;
          }

          if ((value instanceof InvalidCookie)) {
            exception = (Exception)value;
          }

          if ((value instanceof InvalidHandle)) {
            exception = (Exception)value;
          }

          if ((value instanceof InvalidRegistration)) {
            exception = (Exception)value;
          }

          if ((value instanceof InvalidSession)) {
            exception = (Exception)value;
          }

          if ((value instanceof InvalidUserCategory)) {
            exception = (Exception)value;
          }

          if ((value instanceof MissingParameters)) {
            exception = (Exception)value;
          }

          if ((value instanceof OperationFailed)) {
            exception = (Exception)value;
          }

          if ((value instanceof PortletStateChangeRequired)) {
            exception = (Exception)value;
          }

          if ((value instanceof UnsupportedLocale)) {
            exception = (Exception)value;
          }

          if ((value instanceof UnsupportedMimeType)) {
            exception = (Exception)value;
          }

          if ((value instanceof UnsupportedMode)) {
            exception = (Exception)value;
          }

          if ((value instanceof UnsupportedWindowState)) {
            exception = (Exception)value;
          }
        }

        // The hook learns of the failure before the rethrow, including for exceptions the outer
        // catches will turn into a fault body, so a declared fault still counts as a failed
        // invocation for the hooks.
        failedInvokeHook(operationName, hookState);
        // Rethrown to the outer try of this same method; a SOAPFaultException is unchecked, passes
        // the unwrapping unchanged and reaches its own catch below.
        throw exception;
      }
      // Reached only when both the target call and postInvokeHook returned normally.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_performBlockingInteraction_performBlockingInteractionResponse_QNAME);
      responseBlock.setValue(response);
      // The serializer initialize looked up for the response type QName; it writes the returned
      // element under the block's name.
      responseBlock.setSerializer(ns1_performBlockingInteractionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);

      state.getResponse().setBody(responseBlock);
    }
    catch (AccessDenied accessDenied)
    {
      // Fault code, string and actor come from the inherited helpers applied to the fault object,
      // and the fault object itself becomes the detail, which the operation's own fault serializer
      // writes.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(accessDenied), getFaultString(accessDenied), getFaultActor(accessDenied), accessDenied);

      // The Fault element name comes from the SOAP 1.1 constants, matching the version the
      // constructor fixes.
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      // Each operation has its own fault serializer field, initialized against the registry in
      // initialize; each invoke method uses the one for its operation.
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      // Marks the response as a failure, as every fault branch in this class does, so the body
      // carries a fault block rather than a result.
      state.getResponse().setFailure(true);
      // Every fault branch, the SOAPFaultException one included, ends by setting the handler flag
      // to 0 after the body and failure mark.
      state.setHandlerFlag(0);
    }
    catch (InconsistentParameters inconsistentParameters)
    {
      // Same steps as the AccessDenied branch; only the caught type and the detail object differ,
      // and the serializer is the same.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(inconsistentParameters), getFaultString(inconsistentParameters), getFaultActor(inconsistentParameters), inconsistentParameters);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidCookie invalidCookie)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(invalidCookie), getFaultString(invalidCookie), getFaultActor(invalidCookie), invalidCookie);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidHandle invalidHandle)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(invalidHandle), getFaultString(invalidHandle), getFaultActor(invalidHandle), invalidHandle);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidRegistration invalidRegistration)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(invalidRegistration), getFaultString(invalidRegistration), getFaultActor(invalidRegistration), invalidRegistration);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidSession invalidSession)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(invalidSession), getFaultString(invalidSession), getFaultActor(invalidSession), invalidSession);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidUserCategory invalidUserCategory)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(invalidUserCategory), getFaultString(invalidUserCategory), getFaultActor(invalidUserCategory), invalidUserCategory);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (MissingParameters missingParameters)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(missingParameters), getFaultString(missingParameters), getFaultActor(missingParameters), missingParameters);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (OperationFailed operationFailed)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(operationFailed), getFaultString(operationFailed), getFaultActor(operationFailed), operationFailed);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (PortletStateChangeRequired portletStateChangeRequired)
    {
      // This branch exists only in performBlockingInteraction; getMarkup neither unwraps nor
      // catches PortletStateChangeRequired.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(portletStateChangeRequired), getFaultString(portletStateChangeRequired), getFaultActor(portletStateChangeRequired), portletStateChangeRequired);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (UnsupportedLocale unsupportedLocale)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(unsupportedLocale), getFaultString(unsupportedLocale), getFaultActor(unsupportedLocale), unsupportedLocale);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (UnsupportedMimeType unsupportedMimeType)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(unsupportedMimeType), getFaultString(unsupportedMimeType), getFaultActor(unsupportedMimeType), unsupportedMimeType);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (UnsupportedMode unsupportedMode)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(unsupportedMode), getFaultString(unsupportedMode), getFaultActor(unsupportedMode), unsupportedMode);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (UnsupportedWindowState unsupportedWindowState)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(unsupportedWindowState), getFaultString(unsupportedWindowState), getFaultActor(unsupportedWindowState), unsupportedWindowState);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (SOAPFaultException soapFault)
    {
      // A SOAPFaultException carries its own code, string, actor and detail, which are copied as
      // given instead of being derived by the inherited helpers.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(soapFault.getFaultCode(), soapFault.getFaultString(), soapFault.getFaultActor(), soapFault.getDetail());

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      // Unlike the declared faults, this serializer is built per fault; its second flag is true
      // exactly when the exception has no detail, and it takes the instance soapVersion set in the
      // constructor.
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFault.getDetail() == null, this.soapVersion));

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
  }

  /**
   * Same flow as invoke_performBlockingInteraction for releaseSessions, but only four declared
   * faults are recognised: AccessDenied, InvalidRegistration, MissingParameters and
   * OperationFailed. Any other cause inside a RemoteException, such as InvalidHandle, is not
   * unwrapped and leaves the method as the RemoteException.
   */
  private void invoke_releaseSessions(StreamingHandlerState state) throws Exception
  {
    Exception exception = null;
    // Same two possible forms as in invoke_performBlockingInteraction, stored here by
    // deserialize_releaseSessions.
    Object value = state.getRequest().getBody().getValue();
    SOAPElement request;
    if ((value instanceof SOAPDeserializationState))
      request = (SOAPElement)((SOAPDeserializationState)value).getInstance();
    else {
      request = (SOAPElement)value;
    }

    // Hook key for this operation, in the empty namespace like the names getOperationID builds.
    QName operationName = new QName("", "releaseSessions");
    Object hookState = preInvokeHook(operationName);
    try
    {
      SOAPElement response;
      try
      {
        response = ((WSRP_v1_Markup_PortType)getTarget()).releaseSessions(request);
        postInvokeHook(operationName, hookState);
      }
      catch (Exception caught)
      {
        exception = caught;

        // unwrap declared faults carried inside a RemoteException
        if (((exception instanceof RemoteException)) && (((RemoteException)exception).getCause() != null))
        {
          // Keep this list in step with the catch blocks below: a type unwrapped here without a
          // matching catch would leave the method as the bare cause, and a caught type missing
          // here is only turned into a fault when thrown directly.
          value = ((RemoteException)exception).getCause();
          if ((value instanceof AccessDenied)) {
            exception = (Exception)value;
          }

          if ((value instanceof InvalidRegistration)) {
            exception = (Exception)value;
          }

          if ((value instanceof MissingParameters)) {
            exception = (Exception)value;
          }

          if ((value instanceof OperationFailed)) {
            exception = (Exception)value;
          }
        }

        failedInvokeHook(operationName, hookState);
        throw exception;
      }
      // Only reached on success; the response element is named releaseSessionsResponse in the WSRP
      // types namespace.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_releaseSessions_releaseSessionsResponse_QNAME);
      responseBlock.setValue(response);
      responseBlock.setSerializer(ns1_releaseSessionsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);

      state.getResponse().setBody(responseBlock);
    }
    catch (AccessDenied accessDenied)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(accessDenied), getFaultString(accessDenied), getFaultActor(accessDenied), accessDenied);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      // Uses the releaseSessions fault serializer; the other three operations have their own.
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidRegistration invalidRegistration)
    {
      // Same steps as the AccessDenied branch above, with the caught InvalidRegistration as the
      // detail.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(invalidRegistration), getFaultString(invalidRegistration), getFaultActor(invalidRegistration), invalidRegistration);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (MissingParameters missingParameters)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(missingParameters), getFaultString(missingParameters), getFaultActor(missingParameters), missingParameters);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (OperationFailed operationFailed)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(operationFailed), getFaultString(operationFailed), getFaultActor(operationFailed), operationFailed);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (SOAPFaultException soapFault)
    {
      // Identical handling to the SOAPFaultException branch of invoke_performBlockingInteraction.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(soapFault.getFaultCode(), soapFault.getFaultString(), soapFault.getFaultActor(), soapFault.getDetail());

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFault.getDetail() == null, this.soapVersion));

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
  }

  /**
   * Same flow as invoke_performBlockingInteraction for getMarkup, recognising thirteen declared
   * faults: the same list minus PortletStateChangeRequired. A RemoteException caused by
   * PortletStateChangeRequired therefore leaves this method as the RemoteException.
   */
  private void invoke_getMarkup(StreamingHandlerState state) throws Exception
  {
    Exception exception = null;
    Object value = state.getRequest().getBody().getValue();
    SOAPElement request;
    if ((value instanceof SOAPDeserializationState))
      request = (SOAPElement)((SOAPDeserializationState)value).getInstance();
    else {
      request = (SOAPElement)value;
    }

    // Hook key for getMarkup, matching the operation name getOperationID reports for its
    // SOAPAction.
    QName operationName = new QName("", "getMarkup");
    Object hookState = preInvokeHook(operationName);
    try
    {
      SOAPElement response;
      try
      {
        response = ((WSRP_v1_Markup_PortType)getTarget()).getMarkup(request);
        postInvokeHook(operationName, hookState);
      }
      catch (Exception caught)
      {
        exception = caught;

        // unwrap declared faults carried inside a RemoteException
        if (((exception instanceof RemoteException)) && (((RemoteException)exception).getCause() != null))
        {
          // Thirteen checks, one per catch block below; the list and the catches must change
          // together.
          value = ((RemoteException)exception).getCause();
          if ((value instanceof AccessDenied)) {
            exception = (Exception)value;
          }

          if ((value instanceof InconsistentParameters)) {
            exception = (Exception)value;
          }

          if ((value instanceof InvalidCookie)) {
            exception = (Exception)value;
          }

          if ((value instanceof InvalidHandle)) {
            exception = (Exception)value;
          }

          if ((value instanceof InvalidRegistration)) {
            exception = (Exception)value;
          }

          if ((value instanceof InvalidSession)) {
            exception = (Exception)value;
          }

          if ((value instanceof InvalidUserCategory)) {
            exception = (Exception)value;
          }

          if ((value instanceof MissingParameters)) {
            exception = (Exception)value;
          }

          if ((value instanceof OperationFailed)) {
            exception = (Exception)value;
          }

          if ((value instanceof UnsupportedLocale)) {
            exception = (Exception)value;
          }

          if ((value instanceof UnsupportedMimeType)) {
            exception = (Exception)value;
          }

          if ((value instanceof UnsupportedMode)) {
            exception = (Exception)value;
          }

          if ((value instanceof UnsupportedWindowState)) {
            exception = (Exception)value;
          }
        }

        failedInvokeHook(operationName, hookState);
        throw exception;
      }
      // Only reached on success; the result is written under getMarkupResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getMarkup_getMarkupResponse_QNAME);
      responseBlock.setValue(response);
      responseBlock.setSerializer(ns1_getMarkupResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);

      state.getResponse().setBody(responseBlock);
    }
    catch (AccessDenied accessDenied)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(accessDenied), getFaultString(accessDenied), getFaultActor(accessDenied), accessDenied);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      // Uses the getMarkup fault serializer for every declared fault of this operation.
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InconsistentParameters inconsistentParameters)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(inconsistentParameters), getFaultString(inconsistentParameters), getFaultActor(inconsistentParameters), inconsistentParameters);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidCookie invalidCookie)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(invalidCookie), getFaultString(invalidCookie), getFaultActor(invalidCookie), invalidCookie);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidHandle invalidHandle)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(invalidHandle), getFaultString(invalidHandle), getFaultActor(invalidHandle), invalidHandle);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidRegistration invalidRegistration)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(invalidRegistration), getFaultString(invalidRegistration), getFaultActor(invalidRegistration), invalidRegistration);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidSession invalidSession)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(invalidSession), getFaultString(invalidSession), getFaultActor(invalidSession), invalidSession);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidUserCategory invalidUserCategory)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(invalidUserCategory), getFaultString(invalidUserCategory), getFaultActor(invalidUserCategory), invalidUserCategory);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (MissingParameters missingParameters)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(missingParameters), getFaultString(missingParameters), getFaultActor(missingParameters), missingParameters);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (OperationFailed operationFailed)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(operationFailed), getFaultString(operationFailed), getFaultActor(operationFailed), operationFailed);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (UnsupportedLocale unsupportedLocale)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(unsupportedLocale), getFaultString(unsupportedLocale), getFaultActor(unsupportedLocale), unsupportedLocale);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (UnsupportedMimeType unsupportedMimeType)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(unsupportedMimeType), getFaultString(unsupportedMimeType), getFaultActor(unsupportedMimeType), unsupportedMimeType);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (UnsupportedMode unsupportedMode)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(unsupportedMode), getFaultString(unsupportedMode), getFaultActor(unsupportedMode), unsupportedMode);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (UnsupportedWindowState unsupportedWindowState)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(unsupportedWindowState), getFaultString(unsupportedWindowState), getFaultActor(unsupportedWindowState), unsupportedWindowState);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (SOAPFaultException soapFault)
    {
      // Identical handling to the other SOAPFaultException branches: the exception's own fields
      // and a serializer built per fault.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(soapFault.getFaultCode(), soapFault.getFaultString(), soapFault.getFaultActor(), soapFault.getDetail());

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFault.getDetail() == null, this.soapVersion));

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
  }

  /**
   * Same flow as invoke_performBlockingInteraction for initCookie, recognising only three declared
   * faults: AccessDenied, InvalidRegistration and OperationFailed. Any other cause inside a
   * RemoteException leaves the method as the RemoteException.
   */
  private void invoke_initCookie(StreamingHandlerState state) throws Exception
  {
    Exception exception = null;
    Object value = state.getRequest().getBody().getValue();
    SOAPElement request;
    if ((value instanceof SOAPDeserializationState))
      request = (SOAPElement)((SOAPDeserializationState)value).getInstance();
    else {
      request = (SOAPElement)value;
    }

    // Hook key for initCookie.
    QName operationName = new QName("", "initCookie");
    Object hookState = preInvokeHook(operationName);
    try
    {
      SOAPElement response;
      try
      {
        response = ((WSRP_v1_Markup_PortType)getTarget()).initCookie(request);
        postInvokeHook(operationName, hookState);
      }
      catch (Exception caught)
      {
        exception = caught;

        // unwrap declared faults carried inside a RemoteException
        if (((exception instanceof RemoteException)) && (((RemoteException)exception).getCause() != null))
        {
          // Three checks matching the three typed catches below.
          value = ((RemoteException)exception).getCause();
          if ((value instanceof AccessDenied)) {
            exception = (Exception)value;
          }

          if ((value instanceof InvalidRegistration)) {
            exception = (Exception)value;
          }

          if ((value instanceof OperationFailed)) {
            exception = (Exception)value;
          }
        }

        failedInvokeHook(operationName, hookState);
        throw exception;
      }
      // Only reached on success; the result is written under initCookieResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_initCookie_initCookieResponse_QNAME);
      responseBlock.setValue(response);
      responseBlock.setSerializer(ns1_initCookieResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);

      state.getResponse().setBody(responseBlock);
    }
    catch (AccessDenied accessDenied)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(accessDenied), getFaultString(accessDenied), getFaultActor(accessDenied), accessDenied);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      // Uses the initCookie fault serializer for each of its three declared faults.
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidRegistration invalidRegistration)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(invalidRegistration), getFaultString(invalidRegistration), getFaultActor(invalidRegistration), invalidRegistration);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (OperationFailed operationFailed)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(operationFailed), getFaultString(operationFailed), getFaultActor(operationFailed), operationFailed);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer);

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (SOAPFaultException soapFault)
    {
      // Identical handling to the other SOAPFaultException branches.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(soapFault.getFaultCode(), soapFault.getFaultString(), soapFault.getFaultActor(), soapFault.getDetail());

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());

      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFault.getDetail() == null, this.soapVersion));

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
  }

  /**
   * First of the three steps: chooses the operation code before the body is read, with the reader
   * positioned on the first body element. When SOAPAction dispatching is enabled and the header is
   * present, its first value is tried first; a result other than -1 is stored and the element name
   * is not checked. Otherwise the element's qualified name picks a code from 0 to 3, and any other
   * name throws a SOAPProtocolViolationException carrying that name.
   */
  protected void peekFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    String soapAction = null;
    if (usesSOAPActionForDispatching())
    {
      // Only the first SOAPAction header value is used; a missing or empty header array leaves
      // soapAction null, which skips straight to name matching.
      String[] soapActionHeaders = state.getMessageContext().getMessage().getMimeHeaders().getHeader("SOAPAction");

      if ((soapActionHeaders != null) && (soapActionHeaders.length > 0)) {
        soapAction = soapActionHeaders[0];
      }
    }

    // Example: the header value "\"urn:oasis:names:tc:wsrp:v1:getMarkup\"", quotes included, gives
    // 2 and returns here; the same URN without quotes fails the literal match in
    // getOpcodeForSOAPAction, goes to the superclass lookup, and only if that gives -1 does the
    // element name decide.
    if ((usesSOAPActionForDispatching()) && (soapAction != null)) {
      int opcode = getOpcodeForSOAPAction(soapAction);
      if (opcode != -1) {
        state.getRequest().setOperationCode(opcode);
        return;
      }
    }
    // These literals must equal the OPCODE constants, since readFirstBodyElement and
    // processingHook switch on those constants; the names compared are the same ones
    // getOpcodeForFirstBodyElementName checks.
    if (reader.getName().equals(ns1_performBlockingInteraction_performBlockingInteraction_QNAME))
    {
      state.getRequest().setOperationCode(0);
    }
    else if (reader.getName().equals(ns1_releaseSessions_releaseSessions_QNAME))
    {
      state.getRequest().setOperationCode(1);
    }
    else if (reader.getName().equals(ns1_getMarkup_getMarkup_QNAME))
    {
      state.getRequest().setOperationCode(2);
    }
    else if (reader.getName().equals(ns1_initCookie_initCookie_QNAME))
    {
      state.getRequest().setOperationCode(3);
    }
    else
      throw new SOAPProtocolViolationException("OWS-00405", reader.getName().toString(), 1, 3);
  }

  /**
   * Second step: reads and stores the request body for the code peekFirstBodyElement stored. A
   * code outside 0 to 3, which the name branch there never stores, ends in the default branch with
   * the code as text.
   */
  protected void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    int opcode = state.getRequest().getOperationCode();
    switch (opcode)
    {
    case performBlockingInteraction_OPCODE:
      deserialize_performBlockingInteraction(reader, context, state);
      break;
    case releaseSessions_OPCODE:
      deserialize_releaseSessions(reader, context, state);
      break;
    case getMarkup_OPCODE:
      deserialize_getMarkup(reader, context, state);
      break;
    case initCookie_OPCODE:
      deserialize_initCookie(reader, context, state);
      break;
    default:
      throw new SOAPProtocolViolationException("OWS-00405", Integer.toString(opcode), 1, 3);
    }
  }

  /**
   * Reads the performBlockingInteraction element with the serializer resolved for its type QName
   * and stores the result as the request body under the element name. The stored value is what
   * invoke_performBlockingInteraction unwraps, which accepts either the finished element or a
   * SOAPDeserializationState. A DeserializationException is rethrown as is.
   */
  private void deserialize_performBlockingInteraction(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    try
    {
      // The element QName passed here equals the type QName used to find the serializer; both are
      // in the WSRP types namespace.
      Object body = ns1_performBlockingInteraction_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_performBlockingInteraction_performBlockingInteraction_QNAME, reader, context);

      SOAPBlockInfo block = new SOAPBlockInfo(ns1_performBlockingInteraction_performBlockingInteraction_QNAME);
      block.setValue(body);

      state.getRequest().setBody(block);
    }
    catch (DeserializationException e)
    {
      throw e;
    }
  }

  /**
   * Same as deserialize_performBlockingInteraction for the releaseSessions element and its
   * serializer; invoke_releaseSessions reads the stored block.
   */
  private void deserialize_releaseSessions(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    try
    {
      Object body = ns1_releaseSessions_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_releaseSessions_releaseSessions_QNAME, reader, context);

      SOAPBlockInfo block = new SOAPBlockInfo(ns1_releaseSessions_releaseSessions_QNAME);
      block.setValue(body);

      state.getRequest().setBody(block);
    }
    catch (DeserializationException e)
    {
      throw e;
    }
  }

  /**
   * Same as deserialize_performBlockingInteraction for the getMarkup element and its serializer;
   * invoke_getMarkup reads the stored block.
   */
  private void deserialize_getMarkup(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    try
    {
      Object body = ns1_getMarkup_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_getMarkup_getMarkup_QNAME, reader, context);

      SOAPBlockInfo block = new SOAPBlockInfo(ns1_getMarkup_getMarkup_QNAME);
      block.setValue(body);

      state.getRequest().setBody(block);
    }
    catch (DeserializationException e)
    {
      throw e;
    }
  }

  /**
   * Same as deserialize_performBlockingInteraction for the initCookie element and its serializer;
   * invoke_initCookie reads the stored block.
   */
  private void deserialize_initCookie(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    try
    {
      Object body = ns1_initCookie_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_initCookie_initCookie_QNAME, reader, context);

      SOAPBlockInfo block = new SOAPBlockInfo(ns1_initCookie_initCookie_QNAME);
      block.setValue(body);

      state.getRequest().setBody(block);
    }
    catch (DeserializationException e)
    {
      throw e;
    }
  }

  /**
   * Third step: runs the invoke method for the stored code, after readFirstBodyElement has set the
   * request body that method reads. An unknown code throws the same protocol violation as the
   * earlier steps.
   */
  protected void processingHook(StreamingHandlerState state)
    throws Exception
  {
    switch (state.getRequest().getOperationCode()) {
    case performBlockingInteraction_OPCODE:
      invoke_performBlockingInteraction(state);
      break;
    case releaseSessions_OPCODE:
      invoke_releaseSessions(state);
      break;
    case getMarkup_OPCODE:
      invoke_getMarkup(state);
      break;
    case initCookie_OPCODE:
      invoke_initCookie(state);
      break;
    default:
      throw new SOAPProtocolViolationException("OWS-00405", Integer.toString(state.getRequest().getOperationCode()), 1, 3);
    }
  }

  /**
   * Maps a first body element name to its code without touching any state; null gives -1, the four
   * request element names give 0 to 3, and any other name is left to the superclass.
   */
  public int getOpcodeForFirstBodyElementName(QName name)
  {
    if (name == null) {
      return -1;
    }

    if (name.equals(ns1_performBlockingInteraction_performBlockingInteraction_QNAME))
    {
      return performBlockingInteraction_OPCODE;
    }if (name.equals(ns1_releaseSessions_releaseSessions_QNAME))
    {
      return releaseSessions_OPCODE;
    }if (name.equals(ns1_getMarkup_getMarkup_QNAME))
    {
      return getMarkup_OPCODE;
    }if (name.equals(ns1_initCookie_initCookie_QNAME))
    {
      return initCookie_OPCODE;
    }

    return super.getOpcodeForFirstBodyElementName(name);
  }

  /**
   * Matches the SOAPAction value exactly, double quotes included, so
   * "\"urn:oasis:names:tc:wsrp:v1:initCookie\"" gives 3, while the bare URN or a different letter
   * case does not match and goes to the superclass. Null gives -1 without calling the superclass.
   */
  public int getOpcodeForSOAPAction(String soapAction)
  {
    if (soapAction == null) {
      return -1;
    }

    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:performBlockingInteraction\""))
    {
      return performBlockingInteraction_OPCODE;
    }if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:releaseSessions\""))
    {
      return releaseSessions_OPCODE;
    }if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:getMarkup\""))
    {
      return getMarkup_OPCODE;
    }if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:initCookie\""))
    {
      return initCookie_OPCODE;
    }

    return super.getOpcodeForSOAPAction(soapAction);
  }

  /**
   * Describes the operation for a SOAPAction: the empty-namespace operation name used as the hook
   * key, the operation name and its response name. It uses the same quoted literals as
   * getOpcodeForSOAPAction, but an unknown or null action gives null here instead of reaching the
   * superclass, and each call builds a new OperationID.
   */
  public OperationID getOperationID(String soapAction)
  {
    if (soapAction == null) {
      return null;
    }

    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:performBlockingInteraction\""))
    {
      return new OperationID(new QName("", "performBlockingInteraction"), "performBlockingInteraction", "performBlockingInteractionResponse");
    }

    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:releaseSessions\""))
    {
      return new OperationID(new QName("", "releaseSessions"), "releaseSessions", "releaseSessionsResponse");
    }

    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:getMarkup\""))
    {
      return new OperationID(new QName("", "getMarkup"), "getMarkup", "getMarkupResponse");
    }

    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:initCookie\""))
    {
      return new OperationID(new QName("", "initCookie"), "initCookie", "initCookieResponse");
    }

    return null;
  }

  /**
   * Looks up the port type method for a code by its name and a single SOAPElement parameter; a
   * code outside 0 to 3 gives null. getMethod throws NoSuchMethodException if the interface has no
   * such public method.
   */
  private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    Method method = null;
    switch (opcode) {
    case performBlockingInteraction_OPCODE:
      Class[] performBlockingInteractionParams = { SOAPElement.class };
      method = WSRP_v1_Markup_PortType.class.getMethod("performBlockingInteraction", performBlockingInteractionParams);
      break;
    case releaseSessions_OPCODE:
      Class[] releaseSessionsParams = { SOAPElement.class };
      method = WSRP_v1_Markup_PortType.class.getMethod("releaseSessions", releaseSessionsParams);
      break;
    case getMarkup_OPCODE:
      Class[] getMarkupParams = { SOAPElement.class };
      method = WSRP_v1_Markup_PortType.class.getMethod("getMarkup", getMarkupParams);
      break;
    case initCookie_OPCODE:
      Class[] initCookieParams = { SOAPElement.class };
      method = WSRP_v1_Markup_PortType.class.getMethod("initCookie", initCookieParams);
      break;
    default:
      break;
    }return method;
  }

  /**
   * One slot per operation code, indexed by code; the length 4 must equal the number of OPCODE
   * constants and matches the upper bound checked in getMethodForOpcode.
   */
  private Method[] methodMap = new Method[4];

  /**
   * Returns the reflected port type method for a code, filling the cache slot on first use.
   * Example: opcode 2 on the first call runs the reflection lookup for getMarkup and stores it in
   * slot 2, and later calls return that stored Method; opcode -1 or 7 returns null without
   * touching the array.
   */
  public Method getMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    if (opcode <= -1) {
      return null;
    }

    if (opcode >= 4) {
      return null;
    }

    // A slot stays null until its first request, so a lookup exception surfaces on the first call
    // for that code, not at construction.
    if (this.methodMap[opcode] == null) {
      this.methodMap[opcode] = internalGetMethodForOpcode(opcode);
    }

    return this.methodMap[opcode];
  }

  /**
   * Returns the static array itself, laid out as prefix then namespace URI.
   */
  protected String[] getNamespaceDeclarations()
  {
    return myNamespace_declarations;
  }

  /**
   * Returns the static empty array, so no header QName is reported as understood.
   */
  public QName[] getUnderstoodHeaders()
  {
    return understoodHeaderNames;
  }

  /**
   * Fills the eight per-operation serializer fields from the registry, looking each up with an
   * empty first argument, the SOAPElement class and the operation's type QName, then initializes
   * the four fault serializers against the same registry. A registry entry of another kind fails
   * the cast with a ClassCastException. The constructor calls this once; the invoke and
   * deserialize methods read these fields without checking for null.
   */
  private void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    // Request and response type QNames each get their own lookup even though all map to
    // SOAPElement, so the registry may return a different serializer per type.
    this.ns1_getMarkup_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getMarkup_TYPE_QNAME));

    this.ns1_initCookieResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_initCookieResponse_TYPE_QNAME));

    this.ns1_releaseSessionsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_releaseSessionsResponse_TYPE_QNAME));

    this.ns1_getMarkupResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getMarkupResponse_TYPE_QNAME));

    this.ns1_initCookie_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_initCookie_TYPE_QNAME));

    this.ns1_performBlockingInteractionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_performBlockingInteractionResponse_TYPE_QNAME));

    this.ns1_performBlockingInteraction_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_performBlockingInteraction_TYPE_QNAME));

    this.ns1_releaseSessions_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_releaseSessions_TYPE_QNAME));

    ((Initializable)this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)this.myWSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)this.myWSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer).initialize(registry);
  }

  private static final QName portName = new QName("urn:oasis:names:tc:wsrp:v1:wsdl", "WSRPBaseService");

  /**
   * Codes used by the switches and as methodMap indexes; peekFirstBodyElement stores the same
   * values as literals, so renumbering means changing those too.
   */
  private static final int performBlockingInteraction_OPCODE = 0;
  private static final int releaseSessions_OPCODE = 1;
  private static final int getMarkup_OPCODE = 2;
  private static final int initCookie_OPCODE = 3;
  /**
   * Wraps the operation's fault serializer; built as a field initializer so it exists before
   * initialize, which is where it receives the registry.
   */
  private final CombinedSerializer myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);

  private final CombinedSerializer myWSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);

  private final CombinedSerializer myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);

  private final CombinedSerializer myWSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);

  /**
   * Request element name compared against the first body element; it equals the type QName below,
   * but this one names the body block while that one selects the serializer.
   */
  private static final QName ns1_performBlockingInteraction_performBlockingInteraction_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "performBlockingInteraction");

  private static final QName ns1_performBlockingInteraction_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "performBlockingInteraction");

  /**
   * Null until initialize; read by deserialize_performBlockingInteraction.
   */
  private CombinedSerializer ns1_performBlockingInteraction_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * Name of the response body element written by invoke_performBlockingInteraction.
   */
  private static final QName ns1_performBlockingInteraction_performBlockingInteractionResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "performBlockingInteractionResponse");

  private static final QName ns1_performBlockingInteractionResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "performBlockingInteractionResponse");

  /**
   * Null until initialize; used by invoke_performBlockingInteraction to write the result.
   */
  private CombinedSerializer ns1_performBlockingInteractionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * Request element name for releaseSessions, checked in peekFirstBodyElement and
   * getOpcodeForFirstBodyElementName.
   */
  private static final QName ns1_releaseSessions_releaseSessions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "releaseSessions");

  private static final QName ns1_releaseSessions_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "releaseSessions");

  private CombinedSerializer ns1_releaseSessions_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_releaseSessions_releaseSessionsResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "releaseSessionsResponse");

  private static final QName ns1_releaseSessionsResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "releaseSessionsResponse");

  private CombinedSerializer ns1_releaseSessionsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * Request element name for getMarkup, checked in peekFirstBodyElement and
   * getOpcodeForFirstBodyElementName.
   */
  private static final QName ns1_getMarkup_getMarkup_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getMarkup");

  private static final QName ns1_getMarkup_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getMarkup");

  private CombinedSerializer ns1_getMarkup_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_getMarkup_getMarkupResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getMarkupResponse");

  private static final QName ns1_getMarkupResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getMarkupResponse");

  private CombinedSerializer ns1_getMarkupResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * Request element name for initCookie, checked in peekFirstBodyElement and
   * getOpcodeForFirstBodyElementName.
   */
  private static final QName ns1_initCookie_initCookie_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "initCookie");

  private static final QName ns1_initCookie_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "initCookie");

  private CombinedSerializer ns1_initCookie_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_initCookie_initCookieResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "initCookieResponse");

  private static final QName ns1_initCookieResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "initCookieResponse");

  private CombinedSerializer ns1_initCookieResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * Prefix and namespace pair returned by getNamespaceDeclarations; the prefix "ns0" is bound to
   * the same WSRP types namespace the element QNames use.
   */
  private static final String[] myNamespace_declarations = { "ns0", "urn:oasis:names:tc:wsrp:v1:types" };

  /**
   * Empty, so getUnderstoodHeaders reports no headers.
   */
  private static final QName[] understoodHeaderNames = new QName[0];
}
