package oasis.names.tc.wsrp.v2.bind.runtime;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;
import javax.xml.soap.SOAPElement;

import oracle.j2ee.ws.common.encoding.CombinedSerializer;
import oracle.j2ee.ws.common.encoding.ReferenceableSerializerImpl;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationState;
import oracle.j2ee.ws.common.encoding.SOAPFaultInfoSerializer;
import oracle.j2ee.ws.common.encoding.SerializerConstants;
import oracle.j2ee.ws.common.soap.SOAPEnvelopeConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.message.SOAPBlockInfo;
import oracle.j2ee.ws.common.soap.message.SOAPFaultInfo;
import oracle.j2ee.ws.server.StreamingHandlerState;
import oracle.j2ee.ws.server.TieBase;
import oracle.portlet.wsrp.v2.soap.AccessDenied;
import oracle.portlet.wsrp.v2.soap.InconsistentParameters;
import oracle.portlet.wsrp.v2.soap.InvalidHandle;
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.InvalidUserCategory;
import oracle.portlet.wsrp.v2.soap.MissingParameters;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;
import oracle.portlet.wsrp.v2.soap.WSRP_v2_PortletManagement_PortType;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Service_SerializerRegistry;

/**
 * Server-side SOAP 1.1 dispatcher for the WSRP v2 portlet management operations shown here. Each
 * invoke method unpacks the request body, calls the target port, and writes either a response
 * block or a SOAP fault into the same handler state.
 */
public class WSRP_v2_PortletManagement_Binding_SOAP_Tie extends TieBase implements SerializerConstants {
    private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer;
    private static final QName ns1_setPortletsLifetime_setPortletsLifetimeResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletsLifetimeResponse");
    private CombinedSerializer ns1_setPortletsLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final QName ns1_clonePortlet_clonePortletResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "clonePortletResponse");
    private CombinedSerializer ns1_clonePortletResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    /**
     * Class names listed for loading ahead of the first request. Both are kept as plain strings,
     * so a renamed registry class has to be updated here by hand.
     */
    public static String[] classesToPreload = {"oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Service_SerializerRegistry",
            "oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Service_SerializerRegistry12"};

    /**
     * The serializer registry is built inside the super call, so the base class holds the type
     * mappings before any field below is assigned.
     */
    public WSRP_v2_PortletManagement_Binding_SOAP_Tie() throws Exception {
        super(new WSRP_v2_Service_SerializerRegistry().getRegistry());
        // The clonePortlet fault serializer is built for SOAP 1.1, matching the version set on the
        // next line and the fault element chosen in every catch block.
        myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
        setSoapVersion(SOAPVersion.SOAP_11);
        // Runs after the version is set and after the super call has supplied the type mapping
        // registry it is given.
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Handles one setPortletsLifetime call. Declared WSRP faults become SOAP fault bodies. Any
     * other exception leaves the method after failedInvokeHook has run.
     */
    private void invoke_setPortletsLifetime(StreamingHandlerState state) throws Exception {
        SOAPElement setPortletsLifetime_RequestStruct = null;
        // The body value is either a deserialization state still holding the element, or the
        // element itself. The branches below accept both forms.
        Object setPortletsLifetime_RequestStruct_value11 = state.getRequest().getBody().getValue();

        if (setPortletsLifetime_RequestStruct_value11 instanceof SOAPDeserializationState) {
            setPortletsLifetime_RequestStruct = (SOAPElement)((SOAPDeserializationState)setPortletsLifetime_RequestStruct_value11).getInstance();
        } else {
            setPortletsLifetime_RequestStruct = (SOAPElement)setPortletsLifetime_RequestStruct_value11;
        }

        SOAPElement setPortletsLifetime_ResponseStruct = null;
        QName operationQName11 = new QName("", "setPortletsLifetime");
        // The hook runs outside the try, so if it throws, neither postInvokeHook nor
        // failedInvokeHook is called.
        Object context11 = this.preInvokeHook(operationQName11);

        try {
            try {
                setPortletsLifetime_ResponseStruct = ((WSRP_v2_PortletManagement_PortType)this.getTarget()).setPortletsLifetime(setPortletsLifetime_RequestStruct);
                // A throw from postInvokeHook is still caught below, so failedInvokeHook can run
                // after postInvokeHook for the same call.
                this.postInvokeHook(operationQName11, context11);
            } catch (Exception exception) {
                // The original exception is rethrown unless it is a RemoteException whose cause is
                // one of the fault types tested below.
                Exception e = exception;
                // Unwrap declared WSRP faults carried as the cause of a RemoteException
                if (exception instanceof RemoteException && ((RemoteException)exception).getCause() != null) {
                    // A cause that matches none of the listed types leaves e as the
                    // RemoteException itself. That exception is not caught by the outer handlers
                    // and propagates to the caller.
                    Throwable t = ((RemoteException)exception).getCause();
                    if (t instanceof AccessDenied) {
                        e = (Exception)t;
                    }

                    if (t instanceof InconsistentParameters) {
                        e = (Exception)t;
                    }

                    if (t instanceof InvalidHandle) {
                        e = (Exception)t;
                    }

                    if (t instanceof InvalidRegistration) {
                        e = (Exception)t;
                    }

                    if (t instanceof ModifyRegistrationRequired) {
                        e = (Exception)t;
                    }

                    if (t instanceof OperationFailed) {
                        e = (Exception)t;
                    }

                    if (t instanceof OperationNotSupported) {
                        e = (Exception)t;
                    }

                    if (t instanceof ResourceSuspended) {
                        e = (Exception)t;
                    }
                }

                // Runs for every failure, whether or not the exception is later turned into a
                // fault body.
                this.failedInvokeHook(operationQName11, context11);
                // Rethrowing hands the unwrapped fault to the outer catch clauses, which map it to
                // a SOAP fault.
                throw e;
            }

            // The response body is written only after a successful call, because a failure
            // rethrows before reaching this point.
            SOAPBlockInfo bodyBlock11 = new SOAPBlockInfo(ns1_setPortletsLifetime_setPortletsLifetimeResponse_QNAME);
            bodyBlock11.setValue(setPortletsLifetime_ResponseStruct);
            bodyBlock11.setSerializer(this.ns1_setPortletsLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            state.getResponse().setBody(bodyBlock11);
        } catch (AccessDenied denied) {
            // Code, string and actor are taken from the base class helpers. The exception itself
            // is passed as the detail value.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(denied), this.getFaultString(denied), this.getFaultActor(denied), denied);
            // The fault element name is fixed to SOAP 1.1, consistent with the version set in the
            // constructor.
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            // Marks the response as a failure, so it is treated as a fault rather than a normal
            // reply.
            state.getResponse().setFailure(true);
            // Each fault branch leaves the handler flag at 0. A new fault branch should do the
            // same to behave like the existing ones.
            state.setHandlerFlag(0);
        } catch (InconsistentParameters inconsistent) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(inconsistent), this.getFaultString(inconsistent), this.getFaultActor(inconsistent), inconsistent);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (InvalidHandle handle) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(handle), this.getFaultString(handle), this.getFaultActor(handle), handle);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (InvalidRegistration registration) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(registration), this.getFaultString(registration), this.getFaultActor(registration), registration);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (ModifyRegistrationRequired required) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(required), this.getFaultString(required), this.getFaultActor(required), required);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (OperationFailed failed) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(failed), this.getFaultString(failed), this.getFaultActor(failed), failed);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (OperationNotSupported notSupported) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(notSupported), this.getFaultString(notSupported), this.getFaultActor(notSupported), notSupported);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (ResourceSuspended suspended) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(suspended), this.getFaultString(suspended), this.getFaultActor(suspended), suspended);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (SOAPFaultException faultException) {
            // Faults raised directly as SOAPFaultException keep their own code, string, actor and
            // detail rather than using the base class helpers.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(faultException.getFaultCode(), faultException.getFaultString(), faultException.getFaultActor(), faultException.getDetail());
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            // The second argument is true only when the fault has no detail. this.soapVersion is
            // SOAP 1.1 after construction, matching the element on the line above.
            faultBody.setSerializer(new SOAPFaultInfoSerializer(false, faultException.getDetail() == null, this.soapVersion));
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }

    }

    /**
     * Same flow as invoke_setPortletsLifetime. It also accepts InvalidUserCategory and
     * MissingParameters, and every declared fault uses the clonePortlet fault serializer.
     */
    private void invoke_clonePortlet(StreamingHandlerState state) throws Exception {
        SOAPElement clonePortlet_RequestStruct = null;
        // The request may arrive wrapped in a deserialization state or as the bare element.
        Object clonePortlet_RequestStruct_value12 = state.getRequest().getBody().getValue();

        if (clonePortlet_RequestStruct_value12 instanceof SOAPDeserializationState) {
            clonePortlet_RequestStruct = (SOAPElement)((SOAPDeserializationState)clonePortlet_RequestStruct_value12).getInstance();
        } else {
            clonePortlet_RequestStruct = (SOAPElement)clonePortlet_RequestStruct_value12;
        }

        SOAPElement clonePortlet_ResponseStruct = null;
        // The operation name has an empty namespace. The same QName instance is passed to all
        // three hooks for this call.
        QName operationQName12 = new QName("", "clonePortlet");
        // Called before the try, so a failure here skips failedInvokeHook.
        Object context12 = this.preInvokeHook(operationQName12);

        try {
            try {
                clonePortlet_ResponseStruct = ((WSRP_v2_PortletManagement_PortType)this.getTarget()).clonePortlet(clonePortlet_RequestStruct);
                // An exception thrown here is caught and triggers failedInvokeHook after this hook
                // has already run.
                this.postInvokeHook(operationQName12, context12);
            } catch (Exception exception) {
                // Stays as the caught exception unless a RemoteException carries one of the listed
                // fault types as its cause.
                Exception e = exception;
                // Unwrap declared WSRP faults carried as the cause of a RemoteException
                if (exception instanceof RemoteException && ((RemoteException)exception).getCause() != null) {
                    Throwable t = ((RemoteException)exception).getCause();
                    if (t instanceof AccessDenied) {
                        e = (Exception)t;
                    }

                    if (t instanceof InconsistentParameters) {
                        e = (Exception)t;
                    }

                    if (t instanceof InvalidHandle) {
                        e = (Exception)t;
                    }

                    if (t instanceof InvalidRegistration) {
                        e = (Exception)t;
                    }

                    // This check and the next one cover fault types that clonePortlet declares
                    // beyond those of setPortletsLifetime. A new declared fault needs both a check
                    // here and a matching catch clause below.
                    if (t instanceof InvalidUserCategory) {
                        e = (Exception)t;
                    }

                    if (t instanceof MissingParameters) {
                        e = (Exception)t;
                    }

                    if (t instanceof ModifyRegistrationRequired) {
                        e = (Exception)t;
                    }

                    if (t instanceof OperationFailed) {
                        e = (Exception)t;
                    }

                    if (t instanceof OperationNotSupported) {
                        e = (Exception)t;
                    }

                    if (t instanceof ResourceSuspended) {
                        e = (Exception)t;
                    }
                }

                // Always runs before the rethrow, including for exceptions that no catch clause
                // below handles.
                this.failedInvokeHook(operationQName12, context12);
                throw e;
            }

            // The success body is built only when the call returned without throwing.
            SOAPBlockInfo bodyBlock12 = new SOAPBlockInfo(ns1_clonePortlet_clonePortletResponse_QNAME);
            bodyBlock12.setValue(clonePortlet_ResponseStruct);
            bodyBlock12.setSerializer(this.ns1_clonePortletResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            state.getResponse().setBody(bodyBlock12);
        } catch (AccessDenied denied) {
            // Every declared fault for this operation shares the single serializer created in the
            // constructor.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(denied), this.getFaultString(denied), this.getFaultActor(denied), denied);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            // The response is flagged as failed, so it is sent as a fault.
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (InconsistentParameters inconsistent) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(inconsistent), this.getFaultString(inconsistent), this.getFaultActor(inconsistent), inconsistent);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (InvalidHandle handle) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(handle), this.getFaultString(handle), this.getFaultActor(handle), handle);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (InvalidRegistration registration) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(registration), this.getFaultString(registration), this.getFaultActor(registration), registration);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (InvalidUserCategory category) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(category), this.getFaultString(category), this.getFaultActor(category), category);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (MissingParameters missing) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(missing), this.getFaultString(missing), this.getFaultActor(missing), missing);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (ModifyRegistrationRequired required) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(required), this.getFaultString(required), this.getFaultActor(required), required);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (OperationFailed failed) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(failed), this.getFaultString(failed), this.getFaultActor(failed), failed);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (OperationNotSupported notSupported) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(notSupported), this.getFaultString(notSupported), this.getFaultActor(notSupported), notSupported);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (ResourceSuspended suspended) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(suspended), this.getFaultString(suspended), this.getFaultActor(suspended), suspended);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (SOAPFaultException faultException) {
            // The detail may be null. The serializer on the next line is told whether it is
            // absent.
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(faultException.getFaultCode(), faultException.getFaultString(), faultException.getFaultActor(), faultException.getDetail());
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            // A new serializer is created for each such fault because the detail flag depends on
            // the exception being handled.
            faultBody.setSerializer(new SOAPFaultInfoSerializer(false, faultException.getDetail() == null, this.soapVersion));
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }

    }

}
