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
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer;

/*
 * Server-side SOAP tie for the WSRP v2 portlet management binding. It dispatches
 * operations to the target and turns results and faults into SOAP response blocks.
 */
public class WSRP_v2_PortletManagement_Binding_SOAP_Tie extends TieBase implements SerializerConstants {
    /**
     * The destroyPortlets fault serializer is wrapped in a ReferenceableSerializerImpl and fixed
     * to SOAP 1.1. It is shared by every declared fault of that operation.
     */
    private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new WSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11),
            SOAPVersion.SOAP_11);
    /**
     * Both response QNames live in the WSRP v2 types namespace. Each names the body element of a
     * successful response.
     */
    private static final QName ns1_getPortletPropertyDescription_getPortletPropertyDescriptionResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types",
            "getPortletPropertyDescriptionResponse");
    private CombinedSerializer ns1_getPortletPropertyDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final QName ns1_destroyPortlets_destroyPortletsResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types",
            "destroyPortletsResponse");
    private CombinedSerializer ns1_destroyPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;

    /**
     * Reads the request element, calls the target's getPortletPropertyDescription, and sets the
     * response body. The body is either the result or a SOAP fault for any of the ten declared
     * faults or a SOAPFaultException.
     */
    private void invoke_getPortletPropertyDescription(StreamingHandlerState state) throws Exception {
        Object $ctxObject = null;
        // The body value is either a SOAPDeserializationState, whose instance holds the request
        // element, or the SOAPElement itself. Both cases are handled below.
        Object $params = state.getRequest().getBody().getValue();
        SOAPElement getPortletPropertyDescription;
        if ($params instanceof SOAPDeserializationState) {
            getPortletPropertyDescription = (SOAPElement) ((SOAPDeserializationState) $params).getInstance();
        } else {
            getPortletPropertyDescription = (SOAPElement) $params;
        }
        SOAPElement result = null;
        // The hooks identify the operation by this QName, which has an empty namespace and the
        // local name of the operation.
        QName operationName = new QName("", "getPortletPropertyDescription");
        Object context = preInvokeHook(operationName);
        try {
            try {
                // postInvokeHook runs inside the inner try, so if it throws, the catch below also
                // runs failedInvokeHook for this same call. Both hooks receive the context
                // returned by preInvokeHook.
                result = ((WSRP_v2_PortletManagement_PortType) getTarget()).getPortletPropertyDescription(getPortletPropertyDescription);
                postInvokeHook(operationName, context);
            } catch (Exception e) {
                // Unwrap declared faults carried inside a RemoteException
                Throwable tmpcause = e;
                // Only a RemoteException with a non-null cause is unwrapped. Only causes of the
                // ten declared fault types replace e. Any other exception, or a cause of another
                // type, is rethrown unchanged after failedInvokeHook.
                if (tmpcause instanceof RemoteException && ((RemoteException) tmpcause).getCause() != null) {
                    tmpcause = ((RemoteException) tmpcause).getCause();
                    // The checks are independent ifs, and each assigns the same tmpcause object.
                    // Their order therefore never changes which exception is rethrown.
                    if (tmpcause instanceof AccessDenied) {
                        e = (AccessDenied) tmpcause;
                    }
                    if (tmpcause instanceof InconsistentParameters) {
                        e = (InconsistentParameters) tmpcause;
                    }
                    if (tmpcause instanceof InvalidHandle) {
                        e = (InvalidHandle) tmpcause;
                    }
                    if (tmpcause instanceof InvalidRegistration) {
                        e = (InvalidRegistration) tmpcause;
                    }
                    if (tmpcause instanceof InvalidUserCategory) {
                        e = (InvalidUserCategory) tmpcause;
                    }
                    if (tmpcause instanceof MissingParameters) {
                        e = (MissingParameters) tmpcause;
                    }
                    if (tmpcause instanceof ModifyRegistrationRequired) {
                        e = (ModifyRegistrationRequired) tmpcause;
                    }
                    if (tmpcause instanceof OperationFailed) {
                        e = (OperationFailed) tmpcause;
                    }
                    if (tmpcause instanceof OperationNotSupported) {
                        e = (OperationNotSupported) tmpcause;
                    }
                    if (tmpcause instanceof ResourceSuspended) {
                        e = (ResourceSuspended) tmpcause;
                    }
                }
                // The failure hook runs before the rethrow, whether or not a cause was unwrapped.
                // The typed catches below then see the unwrapped fault.
                failedInvokeHook(operationName, context);
                throw e;
            }
            // The success response is built outside the inner try. A failure while setting the
            // body therefore skips failedInvokeHook and is not turned into a SOAP fault here.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getPortletPropertyDescription_getPortletPropertyDescriptionResponse_QNAME);
            responseBlock.setValue(result);
            responseBlock.setSerializer(this.ns1_getPortletPropertyDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            state.getResponse().setBody(responseBlock);
        } catch (AccessDenied e) {
            // Each declared fault becomes a SOAP 1.1 Fault body with the exception itself as its
            // detail. The response is marked failed and the handler flag is reset to 0. Exceptions
            // that match no catch clause leave the method through its throws clause.
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (InconsistentParameters e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (InvalidHandle e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (InvalidRegistration e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (InvalidUserCategory e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (MissingParameters e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (ModifyRegistrationRequired e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (OperationFailed e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (OperationNotSupported e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (ResourceSuspended e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (SOAPFaultException re) {
            // A SOAPFaultException supplies its own code, string, actor and detail. A fresh
            // serializer is built for each fault, and its second argument is true exactly when
            // there is no detail element.
            SOAPFaultInfo fault = new SOAPFaultInfo(re.getFaultCode(), re.getFaultString(), re.getFaultActor(), re.getDetail());
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            // This serializer takes the tie's soapVersion field, while the block QName above is
            // fixed to SOAP 1.1.
            responseBlock.setSerializer(new SOAPFaultInfoSerializer(false, re.getDetail() == null, soapVersion));
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
    }

    /**
     * Reads the request element, calls the target's destroyPortlets, and sets the response body.
     * The body is either the result or a SOAP fault for any of the seven declared faults or a
     * SOAPFaultException.
     */
    private void invoke_destroyPortlets(StreamingHandlerState state) throws Exception {
        Object $ctxObject = null;
        // The body value is either a SOAPDeserializationState, whose instance holds the request
        // element, or the SOAPElement itself. Both cases are handled below.
        Object $params = state.getRequest().getBody().getValue();
        SOAPElement destroyPortlets;
        if ($params instanceof SOAPDeserializationState) {
            destroyPortlets = (SOAPElement) ((SOAPDeserializationState) $params).getInstance();
        } else {
            destroyPortlets = (SOAPElement) $params;
        }
        SOAPElement result = null;
        // The hooks identify the operation by this QName, which has an empty namespace and the
        // local name of the operation.
        QName operationName = new QName("", "destroyPortlets");
        Object context = preInvokeHook(operationName);
        try {
            try {
                // postInvokeHook runs inside the inner try, so if it throws, the catch below also
                // runs failedInvokeHook for this same call. Both hooks receive the context
                // returned by preInvokeHook.
                result = ((WSRP_v2_PortletManagement_PortType) getTarget()).destroyPortlets(destroyPortlets);
                postInvokeHook(operationName, context);
            } catch (Exception e) {
                // Unwrap declared faults carried inside a RemoteException
                Throwable tmpcause = e;
                // Only a RemoteException with a non-null cause is unwrapped. Only causes of the
                // seven fault types listed for destroyPortlets replace e. AccessDenied,
                // InvalidHandle and InvalidUserCategory are not in this list, so as causes they
                // stay wrapped and leave this method as the RemoteException.
                if (tmpcause instanceof RemoteException && ((RemoteException) tmpcause).getCause() != null) {
                    tmpcause = ((RemoteException) tmpcause).getCause();
                    // The checks are independent ifs, and each assigns the same tmpcause object.
                    // Their order therefore never changes which exception is rethrown.
                    if (tmpcause instanceof InconsistentParameters) {
                        e = (InconsistentParameters) tmpcause;
                    }
                    if (tmpcause instanceof InvalidRegistration) {
                        e = (InvalidRegistration) tmpcause;
                    }
                    if (tmpcause instanceof MissingParameters) {
                        e = (MissingParameters) tmpcause;
                    }
                    if (tmpcause instanceof ModifyRegistrationRequired) {
                        e = (ModifyRegistrationRequired) tmpcause;
                    }
                    if (tmpcause instanceof OperationFailed) {
                        e = (OperationFailed) tmpcause;
                    }
                    if (tmpcause instanceof OperationNotSupported) {
                        e = (OperationNotSupported) tmpcause;
                    }
                    if (tmpcause instanceof ResourceSuspended) {
                        e = (ResourceSuspended) tmpcause;
                    }
                }
                // The failure hook runs before the rethrow, whether or not a cause was unwrapped.
                // The typed catches below then see the unwrapped fault.
                failedInvokeHook(operationName, context);
                throw e;
            }
            // The success response is built outside the inner try. A failure while setting the
            // body therefore skips failedInvokeHook and is not turned into a SOAP fault here.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_destroyPortlets_destroyPortletsResponse_QNAME);
            responseBlock.setValue(result);
            responseBlock.setSerializer(this.ns1_destroyPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            state.getResponse().setBody(responseBlock);
        } catch (InconsistentParameters e) {
            // Each declared fault becomes a SOAP 1.1 Fault body, serialized by the destroyPortlets
            // fault serializer with the exception as detail. The response is marked failed and the
            // handler flag is reset to 0.
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (InvalidRegistration e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (MissingParameters e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (ModifyRegistrationRequired e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (OperationFailed e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (OperationNotSupported e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (ResourceSuspended e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(this.myWSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        } catch (SOAPFaultException re) {
            // A SOAPFaultException supplies its own code, string, actor and detail. A fresh
            // serializer is built for each fault, and its second argument is true exactly when
            // there is no detail element.
            SOAPFaultInfo fault = new SOAPFaultInfo(re.getFaultCode(), re.getFaultString(), re.getFaultActor(), re.getDetail());
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            responseBlock.setSerializer(new SOAPFaultInfoSerializer(false, re.getDetail() == null, soapVersion));
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
    }
}
