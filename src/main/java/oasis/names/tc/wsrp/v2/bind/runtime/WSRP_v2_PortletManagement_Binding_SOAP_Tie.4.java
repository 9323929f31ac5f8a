package oasis.names.tc.wsrp.v2.bind.runtime;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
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

/**
 * Server-side tie for the WSRP v2 portlet management SOAP binding. Each invoke_ method takes the
 * request body, calls the target port type and writes either a response block or a SOAP 1.1 fault
 * block into the handler state.
 */
public class WSRP_v2_PortletManagement_Binding_SOAP_Tie
        extends TieBase
        implements SerializerConstants {

    private void invoke_copyPortlets(StreamingHandlerState state) throws Exception {
        java.lang.Object ex = null;
        java.lang.Object obj = state.getRequest().getBody().getValue(); 
        SOAPElement manualSOAPPart;
        // The body value is either already the element or a deserialization state that holds it.
        // Anything else fails the cast with a ClassCastException before any hook runs.
        if (obj instanceof SOAPDeserializationState) {
            manualSOAPPart = (SOAPElement)((SOAPDeserializationState)obj).getInstance();
        } else {
            manualSOAPPart = (SOAPElement)obj;
        }
        // The operation name has an empty namespace. The same QName object is passed to the pre,
        // post and failed hooks so they can be paired up.
        javax.xml.namespace.QName operationQName = new javax.xml.namespace.QName("", "copyPortlets");
        // The context returned here must be passed back unchanged to postInvokeHook or
        // failedInvokeHook.
        Object context = preInvokeHook(operationQName);
        SOAPElement result;
        try {
            try {
                result = ((oracle.portlet.wsrp.v2.soap.WSRP_v2_PortletManagement_PortType)getTarget()).copyPortlets(manualSOAPPart);
                postInvokeHook(operationQName, context);
            } catch(java.lang.Exception ex1) {
                // A declared WSRP fault may reach this point wrapped as the cause of a
                // RemoteException. Replacing ex1 with that cause lets the matching typed catch
                // below turn it into a proper fault. Any other RemoteException, and any other
                // exception, is rethrown unchanged and leaves this method, because the outer
                // catches list only the declared faults and SOAPFaultException.
                if (ex1 instanceof java.rmi.RemoteException && 
                        ((RemoteException)ex1).getCause() != null) {
                    java.lang.Throwable cause = ((java.rmi.RemoteException)ex1).getCause();
                    // rethrow a declared WSRP fault carried as the cause of a RemoteException
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.AccessDenied) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.AccessDenied)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.InconsistentParameters) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.InconsistentParameters)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.InvalidHandle) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.InvalidHandle)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.InvalidRegistration) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.InvalidRegistration)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.InvalidUserCategory) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.InvalidUserCategory)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.MissingParameters) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.MissingParameters)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.OperationFailed) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.OperationFailed)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.OperationNotSupported) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.OperationNotSupported)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.ResourceSuspended) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.ResourceSuspended)cause;
                    }
                }
                // This runs before the rethrow, so the failure hook still sees every exception,
                // including the ones that are then mapped to faults. postInvokeHook is inside the
                // same try, so an exception it throws also lands here and reaches failedInvokeHook
                // after it.
                failedInvokeHook(operationQName, context);
                // Rethrowing from this inner catch is what routes a mapped fault to the outer
                // typed catches. Because of the throw, the response-building code below runs only
                // on success.
                throw ex1;
            }
            // The returned element is sent as-is, under the copyPortletsResponse element, using
            // that response's serializer field.
            Object soapBlockValue = result;
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_copyPortlets_copyPortletsResponse_QNAME);
            soapBlockInfo.setValue(soapBlockValue);
            soapBlockInfo.setSerializer(ns1_copyPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            state.getResponse().setBody(soapBlockInfo);
        
        } catch(oracle.portlet.wsrp.v2.soap.AccessDenied ex1) {
            // Each declared fault becomes a SOAP 1.1 Fault block that is built from the
            // exception's code, string and actor, with the exception itself as detail. It is
            // serialized by the shared copyPortlets fault serializer. The response is marked as
            // failed and the handler flag is set to 0. This block is repeated for every declared
            // fault type.
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.InconsistentParameters ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.InvalidHandle ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.InvalidRegistration ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.InvalidUserCategory ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.MissingParameters ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.OperationFailed ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.OperationNotSupported ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.ResourceSuspended ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch (javax.xml.rpc.soap.SOAPFaultException ex1) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(ex1.getFaultCode(), ex1.getFaultString(), ex1.getFaultActor(),ex1.getDetail());
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            // Uses the instance's soapVersion, while the envelope QName above is fixed at SOAP
            // 1.1.
            soapBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, ex1.getDetail() == null, soapVersion) );
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
    }

    /**
     * Same flow as invoke_copyPortlets. The declared faults here add ExportNoLongerValid and leave
     * out InvalidHandle, and the wrapped-cause tests below must stay in step with the catch list.
     */
    private void invoke_importPortlets(StreamingHandlerState state) throws Exception {
        java.lang.Object ex = null;
        java.lang.Object obj = state.getRequest().getBody().getValue(); 
        SOAPElement manualSOAPPart;
        if (obj instanceof SOAPDeserializationState) {
            manualSOAPPart = (SOAPElement)((SOAPDeserializationState)obj).getInstance();
        } else {
            manualSOAPPart = (SOAPElement)obj;
        }
        javax.xml.namespace.QName operationQName = new javax.xml.namespace.QName("", "importPortlets");
        Object context = preInvokeHook(operationQName);
        SOAPElement result;
        try {
            try {
                result = ((oracle.portlet.wsrp.v2.soap.WSRP_v2_PortletManagement_PortType)getTarget()).importPortlets(manualSOAPPart);
                postInvokeHook(operationQName, context);
            } catch(java.lang.Exception ex1) {
                // Unwraps a declared fault from a RemoteException cause so a typed catch below can
                // handle it. Undeclared causes, such as InvalidHandle for this operation, leave
                // the RemoteException to propagate.
                if (ex1 instanceof java.rmi.RemoteException && 
                        ((RemoteException)ex1).getCause() != null) {
                    java.lang.Throwable cause = ((java.rmi.RemoteException)ex1).getCause();
                    // rethrow a declared WSRP fault carried as the cause of a RemoteException
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.AccessDenied) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.AccessDenied)cause;
                    }
                    // ExportNoLongerValid is declared only for importPortlets, so it has its own
                    // fault branch here.
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.ExportNoLongerValid) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.ExportNoLongerValid)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.InconsistentParameters) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.InconsistentParameters)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.InvalidRegistration) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.InvalidRegistration)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.InvalidUserCategory) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.InvalidUserCategory)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.MissingParameters) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.MissingParameters)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.OperationFailed) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.OperationFailed)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.OperationNotSupported) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.OperationNotSupported)cause;
                    }
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.ResourceSuspended) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.ResourceSuspended)cause;
                    }
                }
                // Called before the rethrow for every failure, whether or not it is later mapped
                // to a fault.
                failedInvokeHook(operationQName, context);
                throw ex1;
            }
            // Reached only when the target call and postInvokeHook both returned normally.
            Object soapBlockValue = result;
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_importPortlets_importPortletsResponse_QNAME);
            soapBlockInfo.setValue(soapBlockValue);
            soapBlockInfo.setSerializer(ns1_importPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            state.getResponse().setBody(soapBlockInfo);
        
        } catch(oracle.portlet.wsrp.v2.soap.AccessDenied ex1) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.ExportNoLongerValid ex1){
            // Handled like every other declared fault: a SOAP 1.1 Fault block with the exception
            // as detail, the importPortlets fault serializer, failure set to true and the handler
            // flag set to 0.
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.InconsistentParameters ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.InvalidRegistration ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.InvalidUserCategory ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.MissingParameters ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.OperationFailed ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.OperationNotSupported ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch(oracle.portlet.wsrp.v2.soap.ResourceSuspended ex1){
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
        catch (javax.xml.rpc.soap.SOAPFaultException ex1) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(ex1.getFaultCode(), ex1.getFaultString(), ex1.getFaultActor(),ex1.getDetail());
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, ex1.getDetail() == null, soapVersion) );
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }
    }

    /**
     * Fault serializers are wrapped in ReferenceableSerializerImpl with SOAP 1.1, one per
     * operation. They are created once per tie instance and shared by all of that operation's
     * declared-fault branches.
     */
    private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer = 
    new ReferenceableSerializerImpl(false, new oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
    private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer = 
    new ReferenceableSerializerImpl(false, new oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);

    /**
     * Response element names live in the WSRP v2 types namespace, unlike the operation QNames,
     * which have an empty namespace.
     */
    private static final QName ns1_copyPortlets_copyPortletsResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "copyPortletsResponse");
    /**
     * This serializer is used for the copyPortletsResponse body block. It is not final, and it is
     * not set in the initializer here.
     */
    private CombinedSerializer ns1_copyPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final QName ns1_importPortlets_importPortletsResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "importPortletsResponse");
    private CombinedSerializer ns1_importPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;

}
