/*
 * Serves six WSRP v2 markup operations over SOAP 1.1 by routing each request to a
 * WSRP_v2_Markup_PortType target. peekFirstBodyElement chooses an opcode from the SOAPAction
 * header or from the first body element's QName. readFirstBodyElement turns that element into a
 * SOAPElement and stores it as the request body, and processingHook hands it to the matching
 * invoke method. Each invoke method calls the target between pre, post and failure hooks, then
 * writes either a response block or a SOAP fault block into the response. The steps share two
 * things: the opcode stored on the request and the serializers that initialize resolves once.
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
import oracle.portlet.wsrp.v2.soap.AccessDenied;
import oracle.portlet.wsrp.v2.soap.InconsistentParameters;
import oracle.portlet.wsrp.v2.soap.InvalidCookie;
import oracle.portlet.wsrp.v2.soap.InvalidHandle;
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.InvalidSession;
import oracle.portlet.wsrp.v2.soap.InvalidUserCategory;
import oracle.portlet.wsrp.v2.soap.MissingParameters;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.PortletStateChangeRequired;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;
import oracle.portlet.wsrp.v2.soap.UnsupportedLocale;
import oracle.portlet.wsrp.v2.soap.UnsupportedMimeType;
import oracle.portlet.wsrp.v2.soap.UnsupportedMode;
import oracle.portlet.wsrp.v2.soap.UnsupportedWindowState;
import oracle.portlet.wsrp.v2.soap.WSRP_v2_Markup_PortType;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Markup_PortType_initCookie_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Markup_PortType_releaseSessions_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Service_SerializerRegistry;

public class WSRP_v2_Markup_Binding_SOAP_Tie extends TieBase implements SerializerConstants {
    /**
     * Names two serializer registry classes as plain strings, so holding the array loads neither
     * class. The first entry is the same class the constructor instantiates directly to obtain its
     * registry.
     */
    public static String[] classesToPreload = new String[] { "oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Service_SerializerRegistry", "oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Service_SerializerRegistry12" };

    /**
     * Builds the tie in a fixed order. The superclass receives the registry from a new
     * WSRP_v2_Service_SerializerRegistry, the SOAP version is set to 1.1, and initialize then
     * resolves serializers from internalTypeMappingRegistry, a field inherited from TieBase. Java
     * runs this class's field initializers right after super(...) returns, so the six fault
     * serializer fields already exist when initialize casts and initializes them. Any failed
     * lookup or cast surfaces as the declared Exception, and no tie is created.
     */
    public WSRP_v2_Markup_Binding_SOAP_Tie() throws Exception {
        super(new WSRP_v2_Service_SerializerRegistry().getRegistry());
        // Sets the inherited soapVersion that the SOAPFaultException handlers later pass to
        // SOAPFaultInfoSerializer. The fault element names used in every handler are fetched for
        // SOAP_11 explicitly instead of from this field, so changing only this line would not
        // change those names.
        setSoapVersion(SOAPVersion.SOAP_11);
        // Resolves every request, response and fault serializer before the tie handles any
        // request. The serializer fields read by the deserialize and invoke methods stay null
        // until this call returns.
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Runs performBlockingInteraction for a request whose body a deserialize method already
     * stored. The inner try covers the target call and postInvokeHook; any failure there leads to
     * failedInvokeHook and a rethrow. The outer try maps the sixteen WSRP fault types this
     * operation handles, plus SOAPFaultException, to a SOAP 1.1 fault response. Any other
     * exception leaves this method without a response body being set here, including a
     * RemoteException whose cause is not one of those types.
     */
    private void invoke_performBlockingInteraction(StreamingHandlerState state) throws Exception
    {
        SOAPElement _return = null;
        SOAPElement arg0 = null;
        // The body value may be the SOAPElement itself or a SOAPDeserializationState wrapping it.
        // getInstance unwraps the second form, so both forms reach the cast below.
        Object tmpObj = state.getRequest().getBody().getValue();
        if (tmpObj instanceof SOAPDeserializationState) {
            tmpObj = ((SOAPDeserializationState)tmpObj).getInstance();
        }
        // The cast throws ClassCastException when the body holds anything other than a
        // SOAPElement. A null value passes the cast and reaches the target as a null argument.
        arg0 = (SOAPElement)tmpObj;
        // Built once per request and passed to preInvokeHook, postInvokeHook and failedInvokeHook
        // alike, so all hook calls for one request carry equal operation names.
        QName opName = new QName("", "performBlockingInteraction");
        // preInvokeHook runs before either try block. If it throws, neither postInvokeHook nor
        // failedInvokeHook runs and no fault block is built here. Its return value is handed
        // unchanged to whichever of the other two hooks runs later.
        Object hookObject = preInvokeHook(opName);
        try {
            try {
              // getTarget() is cast to WSRP_v2_Markup_PortType on every call. A target of another
              // type fails with ClassCastException, which the inner catch still routes through
              // failedInvokeHook before rethrowing.
              _return = ((WSRP_v2_Markup_PortType)getTarget()).performBlockingInteraction(arg0);
              // Sits inside the inner try, so an exception thrown by postInvokeHook itself counts
              // as a failed invocation. In that case failedInvokeHook runs after postInvokeHook
              // has already started, and no response block is built.
              postInvokeHook(opName, hookObject);
            }
            catch (Exception x) {
                // ex starts as the thrown exception. It is replaced only when it is a
                // RemoteException whose cause is one of the fault types this operation handles
                // below.
                Exception ex = x;
                // unwrap declared WSRP faults carried inside a RemoteException
                if ((ex instanceof RemoteException) && (((RemoteException)ex).getCause() != null)) {
                    Throwable cause = ((RemoteException)ex).getCause();
                    // The tests are independent ifs, not else-ifs, and every match assigns the
                    // same cause, so their order has no effect on the result. Example: a
                    // RemoteException wrapping InvalidHandle leaves ex as that InvalidHandle,
                    // which the InvalidHandle catch clause below then turns into a fault response.
                    if (cause instanceof AccessDenied) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InconsistentParameters) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidCookie) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidHandle) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidRegistration) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidSession) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidUserCategory) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof MissingParameters) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof ModifyRegistrationRequired) {
                        ex = (Exception)cause;
                    }
                    // This operation's list has no OperationNotSupported test and no catch for it.
                    // A RemoteException wrapping an OperationNotSupported is therefore rethrown
                    // whole, and so is an OperationNotSupported thrown directly by the target.
                    if (cause instanceof OperationFailed) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof PortletStateChangeRequired) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof ResourceSuspended) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof UnsupportedLocale) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof UnsupportedMimeType) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof UnsupportedMode) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof UnsupportedWindowState) {
                        ex = (Exception)cause;
                    }
                }
                // Runs for every exception caught here, whether or not it is a handled fault type,
                // and before the rethrow. The outer catch clauses never call a hook, so one failed
                // request reaches failedInvokeHook once.
                failedInvokeHook(opName,hookObject);
                // Rethrowing lets Java choose the outer handler by the exception's runtime type.
                // Because ex may now be the unwrapped cause, the outer handlers see the WSRP fault
                // itself rather than its RemoteException wrapper.
                throw ex;
            }
            // Reached only when the target and postInvokeHook both returned normally. The response
            // element is performBlockingInteractionResponse in the WSRP types namespace, written
            // by the SOAPElement serializer that initialize looked up for that type. A null
            // _return is placed in the block unchanged.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_performBlockingInteraction_performBlockingInteractionResponse_QNAME);
            responseBlock.setValue(_return);
            responseBlock.setSerializer(ns1_performBlockingInteractionResponse_TYPE_SOAPElement_Serializer);
            // The success path sets only the body. The failure flag and the handler flag are left
            // as they were, whereas every fault path below sets both.
            state.getResponse().setBody(responseBlock);
        } catch (AccessDenied x) {
                // Handled fault path. The fault code, string and actor come from helpers inherited
                // from TieBase, applied to the caught exception, and the exception object itself
                // is passed as the fault detail.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                // The block is named after the SOAP 1.1 Fault element. This is fetched for SOAP_11
                // explicitly on each fault instead of being read from the soapVersion field.
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                // Every handled fault of this operation is written by the one
                // performBlockingInteraction fault serializer. That serializer is created in a
                // field initializer and must have been initialized by initialize before its first
                // use here.
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                // setFailure(true) and setHandlerFlag(0) are called only on fault paths; the
                // success path above leaves both untouched.
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InconsistentParameters x) {
                // Java rejects a catch clause whose type is a subclass of an earlier clause's
                // type. Because these clauses compile, none of the WSRP fault types caught earlier
                // is a supertype of one caught later, and each exception reaches the handler for
                // its own type.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidCookie x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidHandle x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidRegistration x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidSession x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidUserCategory x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (MissingParameters x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (ModifyRegistrationRequired x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (OperationFailed x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (PortletStateChangeRequired x) {
                // PortletStateChangeRequired is unwrapped and caught only here and in
                // invoke_handleEvents. The other four operations let it propagate as an exception.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (ResourceSuspended x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (UnsupportedLocale x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (UnsupportedMimeType x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (UnsupportedMode x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (UnsupportedWindowState x) {
                // Last of the handled WSRP fault types for this operation. Anything not matched by
                // these clauses or by SOAPFaultException below leaves the method as an exception.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (SOAPFaultException x) {
                // Covers faults the target raised as a JAX-RPC SOAPFaultException. Here the code,
                // string, actor and Detail are copied from the exception itself instead of from
                // the inherited helpers. Only a SOAPFaultException thrown directly reaches this
                // handler, because the unwrapping above never extracts one from a RemoteException.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(x.getFaultCode(), x.getFaultString(), x.getFaultActor(), x.getDetail());
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                // A new SOAPFaultInfoSerializer is built for each such fault. Its second argument
                // is true exactly when the exception carries no Detail, and its version comes from
                // the inherited soapVersion field, which the constructor set to SOAP 1.1.
                faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, x.getDetail()==null,soapVersion));
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        }
    }



    /**
     * Runs releaseSessions, using the same hook, unwrap and fault steps as
     * invoke_performBlockingInteraction but with a shorter fault list. It handles seven types:
     * AccessDenied, InvalidRegistration, MissingParameters, ModifyRegistrationRequired,
     * OperationFailed, OperationNotSupported and ResourceSuspended, plus SOAPFaultException. Any
     * other failure propagates to the caller after failedInvokeHook has run.
     */
    private void invoke_releaseSessions(StreamingHandlerState state) throws Exception
    {
        SOAPElement _return = null;
        SOAPElement arg0 = null;
        // The value comes from the body block that deserialize_releaseSessions stored under the
        // releaseSessions element QName.
        Object tmpObj = state.getRequest().getBody().getValue();
        if (tmpObj instanceof SOAPDeserializationState) {
            tmpObj = ((SOAPDeserializationState)tmpObj).getInstance();
        }
        arg0 = (SOAPElement)tmpObj;
        // The hook key is the bare operation name releaseSessions, matching the name that
        // getOperationID reports for this operation's SOAPAction.
        QName opName = new QName("", "releaseSessions");
        Object hookObject = preInvokeHook(opName);
        try {
            try {
              // Like the other five operations, releaseSessions takes and returns a SOAPElement.
              // The returned element is wrapped below in a releaseSessionsResponse block.
              _return = ((WSRP_v2_Markup_PortType)getTarget()).releaseSessions(arg0);
              postInvokeHook(opName, hookObject);
            }
            catch (Exception x) {
                Exception ex = x;
                // unwrap declared WSRP faults carried inside a RemoteException
                if ((ex instanceof RemoteException) && (((RemoteException)ex).getCause() != null)) {
                    Throwable cause = ((RemoteException)ex).getCause();
                    // Only seven cause types are unwrapped for this operation. A RemoteException
                    // whose cause is, for example, InvalidHandle or UnsupportedLocale is not
                    // unwrapped and propagates as the RemoteException.
                    if (cause instanceof AccessDenied) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidRegistration) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof MissingParameters) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof ModifyRegistrationRequired) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof OperationFailed) {
                        ex = (Exception)cause;
                    }
                    // OperationNotSupported is unwrapped and handled here.
                    // invoke_performBlockingInteraction and invoke_getMarkup leave it to propagate
                    // instead.
                    if (cause instanceof OperationNotSupported) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof ResourceSuspended) {
                        ex = (Exception)cause;
                    }
                }
                // Runs before the exception leaves the inner block, so the hook for a failed call
                // is invoked even when the exception later escapes this method with no fault
                // response built.
                failedInvokeHook(opName,hookObject);
                throw ex;
            }
            // Success path. The response element is releaseSessionsResponse, serialized by the
            // releaseSessionsResponse SOAPElement serializer that initialize resolved.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_releaseSessions_releaseSessionsResponse_QNAME);
            responseBlock.setValue(_return);
            responseBlock.setSerializer(ns1_releaseSessionsResponse_TYPE_SOAPElement_Serializer);
            state.getResponse().setBody(responseBlock);
        } catch (AccessDenied x) {
                // Each invoke method passes its own operation's fault serializer. The seven
                // handled-fault handlers of this method all use the releaseSessions one.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_releaseSessions_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidRegistration x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_releaseSessions_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (MissingParameters x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_releaseSessions_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (ModifyRegistrationRequired x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_releaseSessions_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (OperationFailed x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_releaseSessions_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (OperationNotSupported x) {
                // OperationNotSupported becomes a fault response for releaseSessions. In
                // invoke_performBlockingInteraction and invoke_getMarkup there is no such handler,
                // so the same exception escapes those methods.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_releaseSessions_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (ResourceSuspended x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_releaseSessions_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (SOAPFaultException x) {
                // A SOAPFaultException thrown directly by releaseSessions keeps its own code,
                // string, actor and Detail in the response. A SOAPFaultException wrapped in a
                // RemoteException is not matched here and propagates.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(x.getFaultCode(), x.getFaultString(), x.getFaultActor(), x.getDetail());
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, x.getDetail()==null,soapVersion));
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        }
    }



    /**
     * Runs handleEvents with the broadest fault list in this class, seventeen types. It covers the
     * sixteen handled by invoke_performBlockingInteraction plus OperationNotSupported, and each
     * maps to a SOAP 1.1 fault written by the handleEvents fault serializer. SOAPFaultException is
     * handled as in the other invoke methods.
     */
    private void invoke_handleEvents(StreamingHandlerState state) throws Exception
    {
        SOAPElement _return = null;
        SOAPElement arg0 = null;
        Object tmpObj = state.getRequest().getBody().getValue();
        if (tmpObj instanceof SOAPDeserializationState) {
            tmpObj = ((SOAPDeserializationState)tmpObj).getInstance();
        }
        arg0 = (SOAPElement)tmpObj;
        QName opName = new QName("", "handleEvents");
        Object hookObject = preInvokeHook(opName);
        try {
            try {
              // The handleEvents target call receives the SOAPElement request unchanged. Its
              // SOAPElement result is returned only if postInvokeHook also completes.
              _return = ((WSRP_v2_Markup_PortType)getTarget()).handleEvents(arg0);
              postInvokeHook(opName, hookObject);
            }
            catch (Exception x) {
                Exception ex = x;
                // unwrap declared WSRP faults carried inside a RemoteException
                if ((ex instanceof RemoteException) && (((RemoteException)ex).getCause() != null)) {
                    Throwable cause = ((RemoteException)ex).getCause();
                    // Every WSRP fault type imported by this class has a test here, so any of them
                    // wrapped in a RemoteException is unwrapped. A RemoteException with any other
                    // cause still propagates whole.
                    if (cause instanceof AccessDenied) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InconsistentParameters) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidCookie) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidHandle) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidRegistration) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidSession) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidUserCategory) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof MissingParameters) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof ModifyRegistrationRequired) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof OperationFailed) {
                        ex = (Exception)cause;
                    }
                    // OperationNotSupported and PortletStateChangeRequired are both unwrapped
                    // here. No other invoke method in this class accepts both.
                    if (cause instanceof OperationNotSupported) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof PortletStateChangeRequired) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof ResourceSuspended) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof UnsupportedLocale) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof UnsupportedMimeType) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof UnsupportedMode) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof UnsupportedWindowState) {
                        ex = (Exception)cause;
                    }
                }
                // Called once per failed handleEvents call, whether or not the exception later
                // becomes a fault response.
                failedInvokeHook(opName,hookObject);
                throw ex;
            }
            // The response element is handleEventsResponse, serialized by the handleEventsResponse
            // SOAPElement serializer from initialize.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_handleEvents_handleEventsResponse_QNAME);
            responseBlock.setValue(_return);
            responseBlock.setSerializer(ns1_handleEventsResponse_TYPE_SOAPElement_Serializer);
            state.getResponse().setBody(responseBlock);
        } catch (AccessDenied x) {
                // Fault responses for handleEvents use
                // myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer and carry the caught
                // exception as their detail.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InconsistentParameters x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidCookie x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidHandle x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidRegistration x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidSession x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidUserCategory x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (MissingParameters x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (ModifyRegistrationRequired x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (OperationFailed x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (OperationNotSupported x) {
                // Unlike invoke_performBlockingInteraction, this method turns
                // OperationNotSupported into a fault response instead of letting it propagate.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (PortletStateChangeRequired x) {
                // One of only two places where PortletStateChangeRequired becomes a fault
                // response; invoke_performBlockingInteraction is the other.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (ResourceSuspended x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (UnsupportedLocale x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (UnsupportedMimeType x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (UnsupportedMode x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (UnsupportedWindowState x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (SOAPFaultException x) {
                // Fault values here come straight from the SOAPFaultException, and the serializer
                // is created per fault. This contrasts with the shared per-operation serializer
                // used by the handlers above.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(x.getFaultCode(), x.getFaultString(), x.getFaultActor(), x.getDetail());
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, x.getDetail()==null,soapVersion));
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        }
    }



    /**
     * Runs getResource and handles sixteen fault types. These are the same as for handleEvents
     * minus PortletStateChangeRequired, so OperationNotSupported is handled but
     * PortletStateChangeRequired is not. A PortletStateChangeRequired, whether thrown directly or
     * as the cause of a RemoteException, propagates with no fault response built here.
     */
    private void invoke_getResource(StreamingHandlerState state) throws Exception
    {
        SOAPElement _return = null;
        SOAPElement arg0 = null;
        Object tmpObj = state.getRequest().getBody().getValue();
        if (tmpObj instanceof SOAPDeserializationState) {
            tmpObj = ((SOAPDeserializationState)tmpObj).getInstance();
        }
        arg0 = (SOAPElement)tmpObj;
        QName opName = new QName("", "getResource");
        Object hookObject = preInvokeHook(opName);
        try {
            try {
              // The target's getResource receives the element that deserialize_getResource stored.
              // Its result is read only on the success path.
              _return = ((WSRP_v2_Markup_PortType)getTarget()).getResource(arg0);
              postInvokeHook(opName, hookObject);
            }
            catch (Exception x) {
                Exception ex = x;
                // unwrap declared WSRP faults carried inside a RemoteException
                if ((ex instanceof RemoteException) && (((RemoteException)ex).getCause() != null)) {
                    Throwable cause = ((RemoteException)ex).getCause();
                    // Sixteen cause types are unwrapped for getResource.
                    // PortletStateChangeRequired has no test, so a RemoteException carrying it is
                    // rethrown whole.
                    if (cause instanceof AccessDenied) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InconsistentParameters) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidCookie) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidHandle) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidRegistration) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidSession) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidUserCategory) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof MissingParameters) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof ModifyRegistrationRequired) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof OperationFailed) {
                        ex = (Exception)cause;
                    }
                    // OperationNotSupported is unwrapped and handled for getResource.
                    // invoke_getMarkup, the other rendering operation, has no such test.
                    if (cause instanceof OperationNotSupported) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof ResourceSuspended) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof UnsupportedLocale) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof UnsupportedMimeType) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof UnsupportedMode) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof UnsupportedWindowState) {
                        ex = (Exception)cause;
                    }
                }
                // Runs before the rethrow for every getResource failure, including one from
                // postInvokeHook.
                failedInvokeHook(opName,hookObject);
                throw ex;
            }
            // The response element is getResourceResponse, written by the getResourceResponse
            // SOAPElement serializer resolved in initialize.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getResource_getResourceResponse_QNAME);
            responseBlock.setValue(_return);
            responseBlock.setSerializer(ns1_getResourceResponse_TYPE_SOAPElement_Serializer);
            state.getResponse().setBody(responseBlock);
        } catch (AccessDenied x) {
                // Fault responses for getResource use the getResource fault serializer from this
                // class's fields, with the caught exception as detail.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InconsistentParameters x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidCookie x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidHandle x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidRegistration x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidSession x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidUserCategory x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (MissingParameters x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (ModifyRegistrationRequired x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (OperationFailed x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (OperationNotSupported x) {
                // The OperationNotSupported handler exists here and in three other invoke methods.
                // invoke_performBlockingInteraction and invoke_getMarkup have none.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (ResourceSuspended x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (UnsupportedLocale x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (UnsupportedMimeType x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (UnsupportedMode x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (UnsupportedWindowState x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (SOAPFaultException x) {
                // A SOAPFaultException from getResource is written using its own fields and a
                // SOAPFaultInfoSerializer built per fault.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(x.getFaultCode(), x.getFaultString(), x.getFaultActor(), x.getDetail());
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, x.getDetail()==null,soapVersion));
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        }
    }



    /**
     * Runs getMarkup and handles fifteen fault types. Neither OperationNotSupported nor
     * PortletStateChangeRequired is among them, so both propagate out of this method as
     * exceptions, whether thrown directly or wrapped in a RemoteException. All other steps match
     * the other invoke methods: hooks around the target call, a getMarkupResponse block on
     * success, and SOAP 1.1 fault blocks for handled faults and SOAPFaultException.
     */
    private void invoke_getMarkup(StreamingHandlerState state) throws Exception
    {
        SOAPElement _return = null;
        SOAPElement arg0 = null;
        Object tmpObj = state.getRequest().getBody().getValue();
        if (tmpObj instanceof SOAPDeserializationState) {
            tmpObj = ((SOAPDeserializationState)tmpObj).getInstance();
        }
        arg0 = (SOAPElement)tmpObj;
        QName opName = new QName("", "getMarkup");
        Object hookObject = preInvokeHook(opName);
        try {
            try {
              // The getMarkup target receives the SOAPElement taken from the request body and
              // returns the SOAPElement that becomes the response body.
              _return = ((WSRP_v2_Markup_PortType)getTarget()).getMarkup(arg0);
              postInvokeHook(opName, hookObject);
            }
            catch (Exception x) {
                Exception ex = x;
                // unwrap declared WSRP faults carried inside a RemoteException
                if ((ex instanceof RemoteException) && (((RemoteException)ex).getCause() != null)) {
                    Throwable cause = ((RemoteException)ex).getCause();
                    // Fifteen cause types are unwrapped for getMarkup. This is the list from
                    // invoke_performBlockingInteraction without PortletStateChangeRequired.
                    if (cause instanceof AccessDenied) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InconsistentParameters) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidCookie) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidHandle) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidRegistration) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidSession) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidUserCategory) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof MissingParameters) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof ModifyRegistrationRequired) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof OperationFailed) {
                        ex = (Exception)cause;
                    }
                    // ResourceSuspended follows OperationFailed directly here, because this
                    // operation has no OperationNotSupported or PortletStateChangeRequired test
                    // between them.
                    if (cause instanceof ResourceSuspended) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof UnsupportedLocale) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof UnsupportedMimeType) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof UnsupportedMode) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof UnsupportedWindowState) {
                        ex = (Exception)cause;
                    }
                }
                // Runs for each failed getMarkup call before the exception is rethrown to the
                // outer handlers.
                failedInvokeHook(opName,hookObject);
                throw ex;
            }
            // The response element is getMarkupResponse, written by the getMarkupResponse
            // SOAPElement serializer that initialize resolved.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getMarkup_getMarkupResponse_QNAME);
            responseBlock.setValue(_return);
            responseBlock.setSerializer(ns1_getMarkupResponse_TYPE_SOAPElement_Serializer);
            state.getResponse().setBody(responseBlock);
        } catch (AccessDenied x) {
                // Fault responses for getMarkup use
                // myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer and carry the caught
                // exception as their detail.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InconsistentParameters x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidCookie x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidHandle x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidRegistration x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidSession x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidUserCategory x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (MissingParameters x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (ModifyRegistrationRequired x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (OperationFailed x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (ResourceSuspended x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (UnsupportedLocale x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (UnsupportedMimeType x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (UnsupportedMode x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (UnsupportedWindowState x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (SOAPFaultException x) {
                // A SOAPFaultException from getMarkup keeps its own code, string, actor and
                // Detail. The serializer's second argument is true only when that Detail is null.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(x.getFaultCode(), x.getFaultString(), x.getFaultActor(), x.getDetail());
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, x.getDetail()==null,soapVersion));
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        }
    }



    /**
     * Runs initCookie and handles six fault types: AccessDenied, InvalidRegistration,
     * ModifyRegistrationRequired, OperationFailed, OperationNotSupported and ResourceSuspended,
     * plus SOAPFaultException. It has the shortest list in this class and, unlike releaseSessions,
     * does not handle MissingParameters. Any other failure propagates after failedInvokeHook.
     */
    private void invoke_initCookie(StreamingHandlerState state) throws Exception
    {
        SOAPElement _return = null;
        SOAPElement arg0 = null;
        Object tmpObj = state.getRequest().getBody().getValue();
        if (tmpObj instanceof SOAPDeserializationState) {
            tmpObj = ((SOAPDeserializationState)tmpObj).getInstance();
        }
        arg0 = (SOAPElement)tmpObj;
        QName opName = new QName("", "initCookie");
        Object hookObject = preInvokeHook(opName);
        try {
            try {
              // The initCookie target receives the request SOAPElement, and the SOAPElement it
              // returns becomes the initCookieResponse body.
              _return = ((WSRP_v2_Markup_PortType)getTarget()).initCookie(arg0);
              postInvokeHook(opName, hookObject);
            }
            catch (Exception x) {
                Exception ex = x;
                // unwrap declared WSRP faults carried inside a RemoteException
                if ((ex instanceof RemoteException) && (((RemoteException)ex).getCause() != null)) {
                    Throwable cause = ((RemoteException)ex).getCause();
                    // Six cause types are unwrapped for initCookie. A RemoteException wrapping
                    // MissingParameters or InvalidCookie, for example, is rethrown whole.
                    if (cause instanceof AccessDenied) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidRegistration) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof ModifyRegistrationRequired) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof OperationFailed) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof OperationNotSupported) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof ResourceSuspended) {
                        ex = (Exception)cause;
                    }
                }
                // Called once for each failed initCookie call, before the rethrow that reaches the
                // handlers below.
                failedInvokeHook(opName,hookObject);
                throw ex;
            }
            // The response element is initCookieResponse, written by the initCookieResponse
            // SOAPElement serializer that initialize looked up.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_initCookie_initCookieResponse_QNAME);
            responseBlock.setValue(_return);
            responseBlock.setSerializer(ns1_initCookieResponse_TYPE_SOAPElement_Serializer);
            state.getResponse().setBody(responseBlock);
        } catch (AccessDenied x) {
                // Fault responses for initCookie use the initCookie fault serializer, with the
                // caught exception as detail.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_initCookie_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (InvalidRegistration x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_initCookie_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (ModifyRegistrationRequired x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_initCookie_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (OperationFailed x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_initCookie_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (OperationNotSupported x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_initCookie_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (ResourceSuspended x) {
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(x), getFaultString(x), getFaultActor(x), x);
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(myWSRP_v2_Markup_PortType_initCookie_Fault_SOAPSerializer);
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        } catch (SOAPFaultException x) {
                // A SOAPFaultException from initCookie is written using its own fields. Its
                // response is flagged as a failure like every other fault path.
                SOAPFaultInfo faultInfo = new SOAPFaultInfo(x.getFaultCode(), x.getFaultString(), x.getFaultActor(), x.getDetail());
                SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, x.getDetail()==null,soapVersion));
                state.getResponse().setBody(faultBlock);
                state.getResponse().setFailure(true);
                state.setHandlerFlag(0);
        }
    }



    /**
     * Chooses the operation for a request and stores its opcode on the request without consuming
     * the body element. When SOAPAction dispatching is enabled and the first SOAPAction header
     * maps to an opcode other than -1, that opcode wins and the body element is not checked.
     * Otherwise the first body element's QName is compared with the six request element names.
     * Example: no SOAPAction header and a body element getResource in the WSRP types namespace
     * stores opcode 3. A body element with a matching local name in another namespace matches
     * nothing and raises SOAPProtocolViolationException.
     */
    protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        String _SOAPAction = null;
        // The inherited switch usesSOAPActionForDispatching is read twice. When it is false, the
        // header is never read and the choice rests on the body element name alone.
        if (usesSOAPActionForDispatching()) {
            String[] _SOAPActionHeaderArray = state.getMessageContext().getMessage().getMimeHeaders().getHeader("SOAPAction");
            // Only the first SOAPAction header value is used, as is, with any surrounding quotes
            // kept. A missing header or an empty value array leaves _SOAPAction null.
            if ((_SOAPActionHeaderArray != null) && (_SOAPActionHeaderArray.length > 0)) {
                _SOAPAction = _SOAPActionHeaderArray[0];
            }
        }
        // Any opcode other than -1 is accepted, including one returned by the superclass fallback
        // in getOpcodeForSOAPAction. Example: a quoted handleEvents action stores opcode 2 even if
        // the body element names another operation.
        if (usesSOAPActionForDispatching() && (_SOAPAction != null)) {
            int opCode = getOpcodeForSOAPAction(_SOAPAction);
            // An unknown action, for which getOpcodeForSOAPAction returns -1, falls through to the
            // element-name checks below instead of failing.
            if (opCode != -1) {
                state.getRequest().setOperationCode(opCode);
                return;
            }
        }
        // QName.equals compares namespace URI and local part but ignores the prefix. A request
        // using any prefix bound to the WSRP types namespace therefore matches.
        if (bodyReader.getName().equals(ns1_performBlockingInteraction_performBlockingInteraction_QNAME)) {
            state.getRequest().setOperationCode(performBlockingInteraction_OPCODE);
            return;
        }
        if (bodyReader.getName().equals(ns1_releaseSessions_releaseSessions_QNAME)) {
            state.getRequest().setOperationCode(releaseSessions_OPCODE);
            return;
        }
        if (bodyReader.getName().equals(ns1_handleEvents_handleEvents_QNAME)) {
            state.getRequest().setOperationCode(handleEvents_OPCODE);
            return;
        }
        if (bodyReader.getName().equals(ns1_getResource_getResource_QNAME)) {
            state.getRequest().setOperationCode(getResource_OPCODE);
            return;
        }
        if (bodyReader.getName().equals(ns1_getMarkup_getMarkup_QNAME)) {
            state.getRequest().setOperationCode(getMarkup_OPCODE);
            return;
        }
        if (bodyReader.getName().equals(ns1_initCookie_initCookie_QNAME)) {
            state.getRequest().setOperationCode(initCookie_OPCODE);
            return;
        }
        // Reached when neither the SOAPAction nor the element name matched. The exception carries
        // the element's QName as text, with the same error key and numeric arguments that
        // readFirstBodyElement and processingHook use.
        throw new SOAPProtocolViolationException("OWS-00405", bodyReader.getName().toString(), 1, 3);
    }

    /**
     * Deserializes the first body element using the opcode already stored on the request, for
     * example by peekFirstBodyElement. Each opcode from 0 to 5 selects its own deserialize method,
     * which stores the resulting body block on the request for processingHook to read.
     */
    protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case performBlockingInteraction_OPCODE:
               deserialize_performBlockingInteraction(bodyReader, context, state);
                break;
            case releaseSessions_OPCODE:
               deserialize_releaseSessions(bodyReader, context, state);
                break;
            case handleEvents_OPCODE:
               deserialize_handleEvents(bodyReader, context, state);
                break;
            case getResource_OPCODE:
               deserialize_getResource(bodyReader, context, state);
                break;
            case getMarkup_OPCODE:
               deserialize_getMarkup(bodyReader, context, state);
                break;
            case initCookie_OPCODE:
               deserialize_initCookie(bodyReader, context, state);
                break;
        default:
            // An opcode outside 0 to 5 ends here. This can happen when the superclass SOAPAction
            // fallback returned some other value, and the opcode appears in the exception as its
            // decimal text.
            throw new SOAPProtocolViolationException("OWS-00405", Integer.toString(opcode), 1, 3);
        }
    }

    /**
     * Reads the performBlockingInteraction element with the request serializer that initialize
     * resolved for that type. The result is stored in a body block named after the request
     * element. The stored value may be the element or a SOAPDeserializationState; the invoke
     * methods accept either form.
     */
    private void deserialize_performBlockingInteraction(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        try {
            // The serializer is given the request element QName and reads from the current
            // position of bodyReader. It must be non-null, so initialize has to have run first.
            Object bodyObject = ns1_performBlockingInteraction_TYPE_SOAPElement_Serializer.deserialize(ns1_performBlockingInteraction_performBlockingInteraction_QNAME, bodyReader, context);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_performBlockingInteraction_performBlockingInteraction_QNAME);
            bodyBlock.setValue(bodyObject);
            // Replaces the request body with the deserialized block.
            // invoke_performBlockingInteraction later reads the value from this block.
            state.getRequest().setBody(bodyBlock);
        } catch (DeserializationException de) {
            throw de;
        }
    }
    /**
     * Same steps for releaseSessions, using the releaseSessions request serializer and element
     * QName. The stored block feeds invoke_releaseSessions.
     */
    private void deserialize_releaseSessions(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        try {
            Object bodyObject = ns1_releaseSessions_TYPE_SOAPElement_Serializer.deserialize(ns1_releaseSessions_releaseSessions_QNAME, bodyReader, context);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_releaseSessions_releaseSessions_QNAME);
            bodyBlock.setValue(bodyObject);
            state.getRequest().setBody(bodyBlock);
        } catch (DeserializationException de) {
            throw de;
        }
    }
    /**
     * Deserializes a handleEvents element with its own request serializer and stores the block
     * that invoke_handleEvents reads.
     */
    private void deserialize_handleEvents(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        try {
            Object bodyObject = ns1_handleEvents_TYPE_SOAPElement_Serializer.deserialize(ns1_handleEvents_handleEvents_QNAME, bodyReader, context);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_handleEvents_handleEvents_QNAME);
            bodyBlock.setValue(bodyObject);
            state.getRequest().setBody(bodyBlock);
        } catch (DeserializationException de) {
            throw de;
        }
    }
    /**
     * Deserializes a getResource element with its own request serializer and stores the block that
     * invoke_getResource reads.
     */
    private void deserialize_getResource(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        try {
            Object bodyObject = ns1_getResource_TYPE_SOAPElement_Serializer.deserialize(ns1_getResource_getResource_QNAME, bodyReader, context);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getResource_getResource_QNAME);
            bodyBlock.setValue(bodyObject);
            state.getRequest().setBody(bodyBlock);
        } catch (DeserializationException de) {
            throw de;
        }
    }
    /**
     * Deserializes a getMarkup element with its own request serializer and stores the block that
     * invoke_getMarkup reads.
     */
    private void deserialize_getMarkup(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        try {
            Object bodyObject = ns1_getMarkup_TYPE_SOAPElement_Serializer.deserialize(ns1_getMarkup_getMarkup_QNAME, bodyReader, context);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getMarkup_getMarkup_QNAME);
            bodyBlock.setValue(bodyObject);
            state.getRequest().setBody(bodyBlock);
        } catch (DeserializationException de) {
            throw de;
        }
    }
    /**
     * Deserializes an initCookie element with its own request serializer and stores the block that
     * invoke_initCookie reads.
     */
    private void deserialize_initCookie(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        try {
            Object bodyObject = ns1_initCookie_TYPE_SOAPElement_Serializer.deserialize(ns1_initCookie_initCookie_QNAME, bodyReader, context);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_initCookie_initCookie_QNAME);
            bodyBlock.setValue(bodyObject);
            state.getRequest().setBody(bodyBlock);
        } catch (DeserializationException de) {
            throw de;
        }
    }

    /**
     * Invokes the operation whose opcode is stored on the request, using the body that
     * readFirstBodyElement stored. Each invoke method writes a success or fault body into the
     * response, or lets an unhandled exception escape through this method's throws clause.
     */
    protected void processingHook(StreamingHandlerState state) throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case (performBlockingInteraction_OPCODE):
                   invoke_performBlockingInteraction(state);
                  break;
            case (releaseSessions_OPCODE):
                   invoke_releaseSessions(state);
                  break;
            case (handleEvents_OPCODE):
                   invoke_handleEvents(state);
                  break;
            case (getResource_OPCODE):
                   invoke_getResource(state);
                  break;
            case (getMarkup_OPCODE):
                   invoke_getMarkup(state);
                  break;
            case (initCookie_OPCODE):
                   invoke_initCookie(state);
                  break;
        default:
            // Unreachable for opcodes 0 to 5. The opcode is read from the request again here, so
            // it appears in the exception exactly as stored.
            throw new SOAPProtocolViolationException("OWS-00405", Integer.toString(state.getRequest().getOperationCode()), 1, 3);
        }
    }

    /**
     * Maps a request element QName to an opcode without touching any request state. It mirrors the
     * element checks in peekFirstBodyElement. A null name gives -1. An unmatched name, such as
     * getMarkup in a different namespace, is passed to the superclass, whose answer is returned
     * unchanged.
     */
    public int getOpcodeForFirstBodyElementName(QName name) {
        if (name == null) return -1;
        // Compared by namespace and local part. The element QNames used here are the ones the
        // deserialize methods use as their block names.
        if (name.equals(ns1_performBlockingInteraction_performBlockingInteraction_QNAME))
            return performBlockingInteraction_OPCODE;
        if (name.equals(ns1_releaseSessions_releaseSessions_QNAME))
            return releaseSessions_OPCODE;
        if (name.equals(ns1_handleEvents_handleEvents_QNAME))
            return handleEvents_OPCODE;
        if (name.equals(ns1_getResource_getResource_QNAME))
            return getResource_OPCODE;
        if (name.equals(ns1_getMarkup_getMarkup_QNAME))
            return getMarkup_OPCODE;
        if (name.equals(ns1_initCookie_initCookie_QNAME))
            return initCookie_OPCODE;
        // Names outside the six WSRP request elements are resolved by the superclass, so this
        // method returns -1 only when given null or when the superclass itself returns -1.
        return super.getOpcodeForFirstBodyElementName(name);
    }
    /**
     * Maps a SOAPAction value to an opcode, called from peekFirstBodyElement during dispatch. The
     * comparison is exact and case-sensitive against literals that include surrounding double
     * quotes. A null action gives -1, and any action not listed is passed to the superclass.
     */
    public int getOpcodeForSOAPAction(String soapAction) {

        if (soapAction == null) return -1;
        // Example: a header value consisting of the performBlockingInteraction action URN wrapped
        // in double quotes returns 0. The same URN without the quotes matches no literal here and
        // goes to the superclass fallback.
        if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:performBlockingInteraction\""))
            return performBlockingInteraction_OPCODE;
        if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:releaseSessions\""))
            return releaseSessions_OPCODE;
        if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:handleEvents\""))
            return handleEvents_OPCODE;
        if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:getResource\""))
            return getResource_OPCODE;
        if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:getMarkup\""))
            return getMarkup_OPCODE;
        if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:initCookie\""))
            return initCookie_OPCODE;
        // Whatever the superclass returns is used unchanged by peekFirstBodyElement, including
        // values outside 0 to 5, which readFirstBodyElement then rejects.
        return super.getOpcodeForSOAPAction(soapAction);
    }
    /**
     * Describes the operation behind a SOAPAction value as an OperationID built from the
     * operation's QName, its name and its response element name. Matching uses the same quoted
     * literals as getOpcodeForSOAPAction. A new OperationID is created on each call.
     */
    public OperationID getOperationID(String soapAction) {

        if (soapAction == null) return null;
        if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:performBlockingInteraction\""))
            return new OperationID(new QName("", "performBlockingInteraction"),"performBlockingInteraction","performBlockingInteractionResponse");
        if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:releaseSessions\""))
            return new OperationID(new QName("", "releaseSessions"),"releaseSessions","releaseSessionsResponse");
        if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:handleEvents\""))
            return new OperationID(new QName("", "handleEvents"),"handleEvents","handleEventsResponse");
        if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:getResource\""))
            return new OperationID(new QName("", "getResource"),"getResource","getResourceResponse");
        if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:getMarkup\""))
            return new OperationID(new QName("", "getMarkup"),"getMarkup","getMarkupResponse");
        if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v2:initCookie\""))
            return new OperationID(new QName("", "initCookie"),"initCookie","initCookieResponse");
        // Unlike getOpcodeForSOAPAction, there is no superclass fallback. Null or any unlisted
        // action, including an unquoted one, yields null.
        return null;
    }

    /**
     * Looks up the WSRP_v2_Markup_PortType method for an opcode through reflection. Every
     * operation takes a single SOAPElement parameter. An opcode outside 0 to 5 matches no case and
     * yields null. A missing method raises NoSuchMethodException to the caller.
     */
    private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        Method method = null;
        Class parameterClasses[];
        switch (opcode) {
            case performBlockingInteraction_OPCODE:
                // The parameter list must match the port type method's signature exactly, or
                // getMethod throws NoSuchMethodException.
                parameterClasses = new Class[]{SOAPElement.class};
                method = WSRP_v2_Markup_PortType.class.getMethod("performBlockingInteraction", parameterClasses);
                break;
            case releaseSessions_OPCODE:
                parameterClasses = new Class[]{SOAPElement.class};
                method = WSRP_v2_Markup_PortType.class.getMethod("releaseSessions", parameterClasses);
                break;
            case handleEvents_OPCODE:
                parameterClasses = new Class[]{SOAPElement.class};
                method = WSRP_v2_Markup_PortType.class.getMethod("handleEvents", parameterClasses);
                break;
            case getResource_OPCODE:
                parameterClasses = new Class[]{SOAPElement.class};
                method = WSRP_v2_Markup_PortType.class.getMethod("getResource", parameterClasses);
                break;
            case getMarkup_OPCODE:
                parameterClasses = new Class[]{SOAPElement.class};
                method = WSRP_v2_Markup_PortType.class.getMethod("getMarkup", parameterClasses);
                break;
            case initCookie_OPCODE:
                parameterClasses = new Class[]{SOAPElement.class};
                method = WSRP_v2_Markup_PortType.class.getMethod("initCookie", parameterClasses);
                break;
        }
        // Returns null when no case matched. getMethodForOpcode never asks for such an opcode
        // because it checks the range first.
        return method;
    }
    /**
     * Lazy cache indexed by opcode. Its length of 6 must equal the number of opcodes, 0 to 5, and
     * the upper bound checked in getMethodForOpcode.
     */
    private Method[] methodMap = new Method[6];
    /**
     * Returns the port type Method for an opcode, looking it up once and caching it in methodMap.
     * Example: the first call with opcode 3 stores the getResource method in methodMap[3], and
     * later calls with 3 return that cached object. Opcodes -1 and 6 return null without any
     * lookup.
     */
    public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        if (opcode <= -1) return null;
        if (opcode >= 6) return null;
        // If the lookup throws, the slot stays null, so a later call tries the lookup again.
        if (methodMap[opcode] == null) methodMap[opcode] = internalGetMethodForOpcode(opcode);
        return methodMap[opcode];
    }

    /**
     * Returns the shared static prefix and namespace array itself, not a copy.
     */
    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    /**
     * Returns the static empty array, so the list of understood header names is never null and
     * always has zero entries.
     */
    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Resolves the twelve SOAPElement serializers, one for each operation's request and response
     * type, by type QName from the given registry. It then initializes the six per-operation fault
     * serializers against the same registry. Each lookup result is cast to CombinedSerializer, so
     * a registry entry of another kind fails here with ClassCastException rather than during a
     * request.
     */
    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Lookups use the type QNames, not the element QNames, although both currently hold the
        // same namespace and local name.
        ns1_initCookie_TYPE_SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_initCookie_TYPE_QNAME);
        ns1_handleEventsResponse_TYPE_SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_handleEventsResponse_TYPE_QNAME);
        ns1_handleEvents_TYPE_SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_handleEvents_TYPE_QNAME);
        ns1_releaseSessionsResponse_TYPE_SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_releaseSessionsResponse_TYPE_QNAME);
        ns1_getMarkup_TYPE_SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getMarkup_TYPE_QNAME);
        ns1_initCookieResponse_TYPE_SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_initCookieResponse_TYPE_QNAME);
        ns1_releaseSessions_TYPE_SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_releaseSessions_TYPE_QNAME);
        ns1_getResource_TYPE_SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getResource_TYPE_QNAME);
        ns1_getResourceResponse_TYPE_SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getResourceResponse_TYPE_QNAME);
        ns1_getMarkupResponse_TYPE_SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getMarkupResponse_TYPE_QNAME);
        ns1_performBlockingInteractionResponse_TYPE_SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_performBlockingInteractionResponse_TYPE_QNAME);
        // After this line, all twelve request and response serializer fields used by the
        // deserialize and invoke methods are set.
        ns1_performBlockingInteraction_TYPE_SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_performBlockingInteraction_TYPE_QNAME);
        ((Initializable)myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)myWSRP_v2_Markup_PortType_releaseSessions_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)myWSRP_v2_Markup_PortType_initCookie_Fault_SOAPSerializer).initialize(registry);
    }

    private static final QName portName = new QName("urn:oasis:names:tc:wsrp:v2:wsdl", "WSRP_v2_Markup_Service");
    /**
     * Opcodes are contiguous from 0 to 5. The switches in readFirstBodyElement, processingHook and
     * internalGetMethodForOpcode, the methodMap length and the bound in getMethodForOpcode all
     * depend on that range. Adding an operation means opcode 6, a larger array, a raised bound and
     * new cases in each switch.
     */
    private static final int performBlockingInteraction_OPCODE = 0;
    private static final int releaseSessions_OPCODE = 1;
    private static final int handleEvents_OPCODE = 2;
    private static final int getResource_OPCODE = 3;
    private static final int getMarkup_OPCODE = 4;
    private static final int initCookie_OPCODE = 5;

    /**
     * One fault serializer per operation, created in the field initializers of each tie instance
     * and wrapped in ReferenceableSerializerImpl for SOAP 1.1. These fields are final but not
     * ready for use until initialize passes them the registry. The invoke methods write every
     * handled WSRP fault of an operation through its field.
     */
    private final CombinedSerializer myWSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
    private final CombinedSerializer myWSRP_v2_Markup_PortType_releaseSessions_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_Markup_PortType_releaseSessions_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
    private final CombinedSerializer myWSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
    private final CombinedSerializer myWSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
    private final CombinedSerializer myWSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
    private final CombinedSerializer myWSRP_v2_Markup_PortType_initCookie_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_Markup_PortType_initCookie_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
    /**
     * Each operation has two equal QNames in the WSRP types namespace with the same local name.
     * The element QName drives dispatch and names the request body block, while the type QName
     * keys the serializer lookup in initialize.
     */
    private static final QName ns1_performBlockingInteraction_performBlockingInteraction_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "performBlockingInteraction");
    private static final QName ns1_performBlockingInteraction_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "performBlockingInteraction");
    /**
     * Set only in initialize. deserialize_performBlockingInteraction reads it to turn the request
     * element into a SOAPElement.
     */
    private CombinedSerializer ns1_performBlockingInteraction_TYPE_SOAPElement_Serializer;
    private static final QName ns1_performBlockingInteraction_performBlockingInteractionResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "performBlockingInteractionResponse");
    private static final QName ns1_performBlockingInteractionResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "performBlockingInteractionResponse");
    /**
     * Set only in initialize. invoke_performBlockingInteraction attaches it to the success
     * response block.
     */
    private CombinedSerializer ns1_performBlockingInteractionResponse_TYPE_SOAPElement_Serializer;
    private static final QName ns1_releaseSessions_releaseSessions_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseSessions");
    private static final QName ns1_releaseSessions_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseSessions");
    private CombinedSerializer ns1_releaseSessions_TYPE_SOAPElement_Serializer;
    private static final QName ns1_releaseSessions_releaseSessionsResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseSessionsResponse");
    private static final QName ns1_releaseSessionsResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseSessionsResponse");
    private CombinedSerializer ns1_releaseSessionsResponse_TYPE_SOAPElement_Serializer;
    private static final QName ns1_handleEvents_handleEvents_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "handleEvents");
    private static final QName ns1_handleEvents_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "handleEvents");
    private CombinedSerializer ns1_handleEvents_TYPE_SOAPElement_Serializer;
    private static final QName ns1_handleEvents_handleEventsResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "handleEventsResponse");
    private static final QName ns1_handleEventsResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "handleEventsResponse");
    private CombinedSerializer ns1_handleEventsResponse_TYPE_SOAPElement_Serializer;
    private static final QName ns1_getResource_getResource_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getResource");
    private static final QName ns1_getResource_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getResource");
    private CombinedSerializer ns1_getResource_TYPE_SOAPElement_Serializer;
    private static final QName ns1_getResource_getResourceResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getResourceResponse");
    private static final QName ns1_getResourceResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getResourceResponse");
    private CombinedSerializer ns1_getResourceResponse_TYPE_SOAPElement_Serializer;
    private static final QName ns1_getMarkup_getMarkup_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getMarkup");
    private static final QName ns1_getMarkup_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getMarkup");
    private CombinedSerializer ns1_getMarkup_TYPE_SOAPElement_Serializer;
    private static final QName ns1_getMarkup_getMarkupResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getMarkupResponse");
    private static final QName ns1_getMarkupResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getMarkupResponse");
    private CombinedSerializer ns1_getMarkupResponse_TYPE_SOAPElement_Serializer;
    private static final QName ns1_initCookie_initCookie_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "initCookie");
    private static final QName ns1_initCookie_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "initCookie");
    private CombinedSerializer ns1_initCookie_TYPE_SOAPElement_Serializer;
    private static final QName ns1_initCookie_initCookieResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "initCookieResponse");
    private static final QName ns1_initCookieResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "initCookieResponse");
    private CombinedSerializer ns1_initCookieResponse_TYPE_SOAPElement_Serializer;

    /**
     * Holds a single pair, prefix ns0 followed by the WSRP types namespace URI, returned by
     * getNamespaceDeclarations.
     */
    private static final String[] myNamespace_declarations = new String[]{"ns0","urn:oasis:names:tc:wsrp:v2:types"};
    /**
     * Zero-length array returned by getUnderstoodHeaders.
     */
    private static final QName[] understoodHeaderNames = new QName[0];



}
