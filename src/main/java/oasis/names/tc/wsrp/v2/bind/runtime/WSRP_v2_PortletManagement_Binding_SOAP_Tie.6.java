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
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer;

/**
 * Server-side tie for the WSRP v2 PortletManagement SOAP binding. Each invoke method unwraps the
 * request element and calls the target port type. It then writes either the response element or a
 * SOAP 1.1 fault into the streaming state.
 */
public class WSRP_v2_PortletManagement_Binding_SOAP_Tie extends TieBase implements SerializerConstants {
 /**
  * Each operation has its own fault serializer, which wraps the operation-specific fault
  * serializer in a ReferenceableSerializerImpl for SOAP 1.1.
  */
 private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
 private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
 private static final QName ns1_setExportLifetime_setExportLifetimeResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "setExportLifetimeResponse");
 /**
  * Serializer for the setExportLifetimeResponse body. It is not assigned in this class.
  */
 private CombinedSerializer ns1_setExportLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
 private static final QName ns1_setPortletProperties_setPortletPropertiesResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletPropertiesResponse");
 private CombinedSerializer ns1_setPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
 
    private void invoke_setExportLifetime(StreamingHandlerState state) throws Exception {
        Object ref = null;
        // The body value is either a SOAPDeserializationState or the element itself. Both forms
        // are reduced to a SOAPElement before the target is called. Any other type fails here with
        // a ClassCastException, before any hook runs.
        Object _setExportLifetime = state.getRequest().getBody().getValue();
        SOAPElement params;
        if (_setExportLifetime instanceof SOAPDeserializationState) {
            params = (SOAPElement) ((SOAPDeserializationState) _setExportLifetime).getInstance();
        } else {
            params = (SOAPElement) _setExportLifetime;
        }
        // The operation QName has an empty namespace and is used only to pair the pre, post and
        // failed invoke hooks for this call.
        QName OP_QNAME = new QName("", "setExportLifetime");
        // The value returned by preInvokeHook is handed back unchanged to whichever of
        // postInvokeHook or failedInvokeHook runs.
        Object _invResult = preInvokeHook(OP_QNAME);
        try {
            SOAPElement _result;
            try {
                _result = ((WSRP_v2_PortletManagement_PortType)getTarget()).setExportLifetime(params);
                // postInvokeHook runs only when the target returns normally. It runs before the
                // response body is built, so a later failure while building the response does not
                // call failedInvokeHook.
                postInvokeHook(OP_QNAME, _invResult);
            } catch (Exception e) {
                // unwrap declared WSRP faults carried inside a RemoteException
                if (e instanceof RemoteException) {
                    // Only the direct cause of a RemoteException is checked. A declared fault
                    // wrapped more than one level deep, or a RemoteException with no cause, is
                    // rethrown as it is and reaches none of the fault handlers below.
                    if (((RemoteException)e).getCause() != null) {
                        Throwable targetException = ((RemoteException)e).getCause();
                        // These checks are independent ifs, not else-ifs. If a cause matched more
                        // than one fault type, the last matching check would decide which fault
                        // replaces e.
                        if (targetException instanceof AccessDenied) {
                            e = (AccessDenied) targetException;
                        }
                        if (targetException instanceof InvalidHandle) {
                            e = (InvalidHandle) targetException;
                        }
                        if (targetException instanceof InvalidRegistration) {
                            e = (InvalidRegistration) targetException;
                        }
                        if (targetException instanceof ModifyRegistrationRequired) {
                            e = (ModifyRegistrationRequired) targetException;
                        }
                        if (targetException instanceof OperationFailed) {
                            e = (OperationFailed) targetException;
                        }
                        if (targetException instanceof OperationNotSupported) {
                            e = (OperationNotSupported) targetException;
                        }
                        if (targetException instanceof ResourceSuspended) {
                            e = (ResourceSuspended) targetException;
                        }
                    }
                }
                // The failure hook runs on every exception before it is rethrown, so each
                // preInvokeHook call ends in exactly one post or failed hook. The rethrown
                // exception is then caught by the outer handlers or escapes the method.
                failedInvokeHook(OP_QNAME, _invResult);
                // Rethrowing the unwrapped fault lets the matching outer catch turn it into a SOAP
                // fault. Any other exception, including one whose cause is not a declared fault,
                // leaves this method through its throws clause.
                throw e;
            }
            // The response body is a single block named setExportLifetimeResponse in the WSRP v2
            // types namespace. It carries the target's SOAPElement as it was returned.
            SOAPBlockInfo setExportLifetimeResponseInfo = new SOAPBlockInfo(ns1_setExportLifetime_setExportLifetimeResponse_QNAME);
            setExportLifetimeResponseInfo.setValue(_result);
            // This serializer field is not final and is never assigned in this class, so it must
            // be set by the time an invocation reaches this point.
            setExportLifetimeResponseInfo.setSerializer(ns1_setExportLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            state.getResponse().setBody(setExportLifetimeResponseInfo);
        } catch (AccessDenied e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (InvalidHandle e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (InvalidRegistration e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (ModifyRegistrationRequired e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (OperationFailed e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (OperationNotSupported e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (ResourceSuspended e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null), soapVersion));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        }
    }

    /**
     * Same flow as invoke_setExportLifetime. The target is setPortletProperties, and it declares a
     * wider set of faults, which adds InconsistentParameters, InvalidUserCategory and
     * MissingParameters.
     */
    private void invoke_setPortletProperties(StreamingHandlerState state) throws Exception {
        Object ref = null;
        Object _setPortletProperties = state.getRequest().getBody().getValue();
        SOAPElement params;
        if (_setPortletProperties instanceof SOAPDeserializationState) {
            params = (SOAPElement) ((SOAPDeserializationState) _setPortletProperties).getInstance();
        } else {
            params = (SOAPElement) _setPortletProperties;
        }
        QName OP_QNAME = new QName("", "setPortletProperties");
        Object _invResult = preInvokeHook(OP_QNAME);
        try {
            SOAPElement _result;
            try {
                _result = ((WSRP_v2_PortletManagement_PortType)getTarget()).setPortletProperties(params);
                // This runs only on a normal return, and before the response block is built.
                postInvokeHook(OP_QNAME, _invResult);
            } catch (Exception e) {
                // unwrap declared WSRP faults carried inside a RemoteException
                if (e instanceof RemoteException) {
                    // Only the direct cause is inspected, as in setExportLifetime. A missing
                    // cause, or a cause that is not one of the faults listed here, leaves the
                    // original RemoteException to be rethrown.
                    if (((RemoteException)e).getCause() != null) {
                        Throwable targetException = ((RemoteException)e).getCause();
                        // The ifs are not chained, so for a cause matching several types, the last
                        // match wins.
                        if (targetException instanceof AccessDenied) {
                            e = (AccessDenied) targetException;
                        }
                        if (targetException instanceof InconsistentParameters) {
                            e = (InconsistentParameters) targetException;
                        }
                        if (targetException instanceof InvalidHandle) {
                            e = (InvalidHandle) targetException;
                        }
                        if (targetException instanceof InvalidRegistration) {
                            e = (InvalidRegistration) targetException;
                        }
                        if (targetException instanceof InvalidUserCategory) {
                            e = (InvalidUserCategory) targetException;
                        }
                        if (targetException instanceof MissingParameters) {
                            e = (MissingParameters) targetException;
                        }
                        if (targetException instanceof ModifyRegistrationRequired) {
                            e = (ModifyRegistrationRequired) targetException;
                        }
                        if (targetException instanceof OperationFailed) {
                            e = (OperationFailed) targetException;
                        }
                        if (targetException instanceof OperationNotSupported) {
                            e = (OperationNotSupported) targetException;
                        }
                        if (targetException instanceof ResourceSuspended) {
                            e = (ResourceSuspended) targetException;
                        }
                    }
                }
                // This runs for every failure before the rethrow, which keeps the pre and failed
                // hook calls paired.
                failedInvokeHook(OP_QNAME, _invResult);
                throw e;
            }
            // The response block is named setPortletPropertiesResponse in the WSRP v2 types
            // namespace.
            SOAPBlockInfo setPortletPropertiesResponseInfo = new SOAPBlockInfo(ns1_setPortletProperties_setPortletPropertiesResponse_QNAME);
            setPortletPropertiesResponseInfo.setValue(_result);
            // This serializer field is never assigned in this class and must already be set when
            // this runs.
            setPortletPropertiesResponseInfo.setSerializer(ns1_setPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            state.getResponse().setBody(setPortletPropertiesResponseInfo);
        } catch (AccessDenied e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (InconsistentParameters e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (InvalidHandle e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (InvalidRegistration e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (InvalidUserCategory e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (MissingParameters e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (ModifyRegistrationRequired e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (OperationFailed e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (OperationNotSupported e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (ResourceSuspended e) {
            SOAPFaultInfo faultDetails = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultDetails);
            faultBlock.setSerializer(myWSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null), soapVersion));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
            return;
        }
    }

}
