package oasis.names.tc.wsrp.v2.bind.runtime;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;
import javax.xml.soap.SOAPElement;

import oracle.j2ee.ws.common.encoding.CombinedSerializer;
import oracle.j2ee.ws.common.encoding.DeserializationException;
import oracle.j2ee.ws.common.encoding.ReferenceableSerializerImpl;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationContext;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationState;
import oracle.j2ee.ws.common.encoding.SOAPFaultInfoSerializer;
import oracle.j2ee.ws.common.encoding.SerializerConstants;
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
import oracle.portlet.wsrp.v2.soap.InvalidHandle;
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.InvalidUserCategory;
import oracle.portlet.wsrp.v2.soap.MissingParameters;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;
import oracle.portlet.wsrp.v2.soap.WSRP_v2_PortletManagement_PortType;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer;

/**
 * Server-side tie for the WSRP v2 PortletManagement SOAP binding. peekFirstBodyElement turns the
 * first body element's name into an operation code, and readFirstBodyElement uses that code to
 * pick a deserializer. The invoke method calls the port type target and writes either a response
 * block or a SOAP 1.1 fault block into the handler state.
 */
public class WSRP_v2_PortletManagement_Binding_SOAP_Tie extends TieBase implements SerializerConstants {
    /**
     * This fault serializer is shared by all declared getPortletProperties faults and is built for
     * SOAP 1.1 only. That matches the fixed SOAP 1.1 fault element name used in the catch blocks.
     */
    private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
    private static final QName ns1_setPortletsLifetime_setPortletsLifetime_QNAME;
    /**
     * The serializer fields are not final, unlike the fault serializer. Each one is read during
     * deserialization of its operation, so it must be set before a request for that operation
     * arrives.
     */
    private CombinedSerializer ns1_setPortletsLifetime_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final QName ns1_clonePortlet_clonePortlet_QNAME;
    private CombinedSerializer ns1_clonePortlet_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final QName ns1_releaseExport_releaseExport_QNAME;
    private CombinedSerializer ns1_releaseExport_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final QName ns1_getPortletDescription_getPortletDescription_QNAME;
    private CombinedSerializer ns1_getPortletDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final QName ns1_getPortletsLifetime_getPortletsLifetime_QNAME;
    private CombinedSerializer ns1_getPortletsLifetime_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final QName ns1_exportPortlets_exportPortlets_QNAME;
    private static final QName ns1_copyPortlets_copyPortlets_QNAME;
    private static final QName ns1_importPortlets_importPortlets_QNAME;
    private static final QName ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME;
    private static final QName ns1_destroyPortlets_destroyPortlets_QNAME;
    private static final QName ns1_setExportLifetime_setExportLifetime_QNAME;
    private static final QName ns1_setPortletProperties_setPortletProperties_QNAME;
    private static final QName ns1_getPortletProperties_getPortletProperties_QNAME;
    /**
     * Used only when building the success response block for getPortletProperties.
     */
    private static final QName ns1_getPortletProperties_getPortletPropertiesResponse_QNAME;
    private CombinedSerializer ns1_getPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    
    private void invoke_getPortletProperties(final StreamingHandlerState streamingHandlerState) throws Exception {
        Object o = null;
        final Object value = streamingHandlerState.getRequest().getBody().getValue();
        // The body value is either the finished element or a deserialization state that still
        // holds it. In the second case getInstance gives the element. Either way the result must
        // be a SOAPElement, or the cast fails.
        final SOAPElement soapElement = (SOAPElement)((value instanceof SOAPDeserializationState) ? ((SOAPDeserializationState)value).getInstance() : value);
        // This QName has an empty namespace and only identifies the operation to the hooks. It is
        // not the namespaced body element name used for dispatch.
        final QName qname = new QName("", "getPortletProperties");
        // The token returned here is passed back to whichever post-invoke or failed-invoke hook
        // runs.
        final Object preInvokeHook = this.preInvokeHook(qname);
        try {
            try {
                o = ((WSRP_v2_PortletManagement_PortType)this.getTarget()).getPortletProperties(soapElement);
                this.postInvokeHook(qname, preInvokeHook);
            }
            catch (Exception ex) {
                // The target may wrap a declared WSRP fault inside a RemoteException. Putting the
                // cause back in ex lets the rethrow below reach the matching typed catch block, so
                // the client gets a WSRP fault instead of a generic failure. Any cause that is not
                // one of these types leaves ex unchanged, and the RemoteException itself is
                // rethrown out of this method.
                if (ex instanceof RemoteException && ((RemoteException)ex).getCause() != null) {
                    final Throwable cause = ((RemoteException)ex).getCause();
                    // These checks are separate ifs, not an else-if chain. If a cause matched more
                    // than one type, the last matching check would decide which exception is
                    // rethrown.
                    if (cause instanceof AccessDenied) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InconsistentParameters) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidHandle) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof InvalidRegistration) {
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
                    if (cause instanceof OperationNotSupported) {
                        ex = (Exception)cause;
                    }
                    if (cause instanceof ResourceSuspended) {
                        ex = (Exception)cause;
                    }
                }
                // The failure hook runs before the rethrow and gets the same token as the
                // pre-invoke hook. The success hook at the call site runs only after the target
                // returns without throwing, so exactly one of the two hooks follows each
                // pre-invoke hook.
                this.failedInvokeHook(qname, preInvokeHook);
                // This rethrow leaves the inner try, so the catch blocks of the outer try handle
                // it. Exceptions that are not listed there, such as a RemoteException with an
                // unmatched cause, propagate to the caller.
                throw ex;
            }
            // The response body is wrapped in getPortletPropertiesResponse in the WSRP v2 types
            // namespace, and the response element serializer writes it.
            final SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_getPortletProperties_getPortletPropertiesResponse_QNAME);
            soapBlockInfo.setValue(o);
            soapBlockInfo.setSerializer(this.ns1_getPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            streamingHandlerState.getResponse().setBody(soapBlockInfo);
        }
        catch (AccessDenied accessDenied) {
            final SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(this.getFaultCode(accessDenied), this.getFaultString(accessDenied), this.getFaultActor(accessDenied), accessDenied);
            final SOAPBlockInfo soapBlockInfo2 = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo2.setValue(soapFaultInfo);
            soapBlockInfo2.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(soapBlockInfo2);
            streamingHandlerState.getResponse().setFailure(true);
            streamingHandlerState.setHandlerFlag(0);
        }
        catch (InconsistentParameters inconsistentParameters) {
            final SOAPFaultInfo soapFaultInfo2 = new SOAPFaultInfo(this.getFaultCode(inconsistentParameters), this.getFaultString(inconsistentParameters), this.getFaultActor(inconsistentParameters), inconsistentParameters);
            final SOAPBlockInfo soapBlockInfo3 = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo3.setValue(soapFaultInfo2);
            soapBlockInfo3.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(soapBlockInfo3);
            streamingHandlerState.getResponse().setFailure(true);
            streamingHandlerState.setHandlerFlag(0);
        }
        catch (InvalidHandle invalidHandle) {
            final SOAPFaultInfo soapFaultInfo3 = new SOAPFaultInfo(this.getFaultCode(invalidHandle), this.getFaultString(invalidHandle), this.getFaultActor(invalidHandle), invalidHandle);
            final SOAPBlockInfo soapBlockInfo4 = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo4.setValue(soapFaultInfo3);
            soapBlockInfo4.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(soapBlockInfo4);
            streamingHandlerState.getResponse().setFailure(true);
            streamingHandlerState.setHandlerFlag(0);
        }
        catch (InvalidRegistration invalidRegistration) {
            final SOAPFaultInfo soapFaultInfo4 = new SOAPFaultInfo(this.getFaultCode(invalidRegistration), this.getFaultString(invalidRegistration), this.getFaultActor(invalidRegistration), invalidRegistration);
            final SOAPBlockInfo soapBlockInfo5 = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo5.setValue(soapFaultInfo4);
            soapBlockInfo5.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(soapBlockInfo5);
            streamingHandlerState.getResponse().setFailure(true);
            streamingHandlerState.setHandlerFlag(0);
        }
        catch (InvalidUserCategory invalidUserCategory) {
            final SOAPFaultInfo soapFaultInfo5 = new SOAPFaultInfo(this.getFaultCode(invalidUserCategory), this.getFaultString(invalidUserCategory), this.getFaultActor(invalidUserCategory), invalidUserCategory);
            final SOAPBlockInfo soapBlockInfo6 = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo6.setValue(soapFaultInfo5);
            soapBlockInfo6.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(soapBlockInfo6);
            streamingHandlerState.getResponse().setFailure(true);
            streamingHandlerState.setHandlerFlag(0);
        }
        catch (MissingParameters missingParameters) {
            final SOAPFaultInfo soapFaultInfo6 = new SOAPFaultInfo(this.getFaultCode(missingParameters), this.getFaultString(missingParameters), this.getFaultActor(missingParameters), missingParameters);
            final SOAPBlockInfo soapBlockInfo7 = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo7.setValue(soapFaultInfo6);
            soapBlockInfo7.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(soapBlockInfo7);
            streamingHandlerState.getResponse().setFailure(true);
            streamingHandlerState.setHandlerFlag(0);
        }
        catch (ModifyRegistrationRequired modifyRegistrationRequired) {
            final SOAPFaultInfo soapFaultInfo7 = new SOAPFaultInfo(this.getFaultCode(modifyRegistrationRequired), this.getFaultString(modifyRegistrationRequired), this.getFaultActor(modifyRegistrationRequired), modifyRegistrationRequired);
            final SOAPBlockInfo soapBlockInfo8 = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo8.setValue(soapFaultInfo7);
            soapBlockInfo8.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(soapBlockInfo8);
            streamingHandlerState.getResponse().setFailure(true);
            streamingHandlerState.setHandlerFlag(0);
        }
        catch (OperationFailed operationFailed) {
            final SOAPFaultInfo soapFaultInfo8 = new SOAPFaultInfo(this.getFaultCode(operationFailed), this.getFaultString(operationFailed), this.getFaultActor(operationFailed), operationFailed);
            final SOAPBlockInfo soapBlockInfo9 = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo9.setValue(soapFaultInfo8);
            soapBlockInfo9.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(soapBlockInfo9);
            streamingHandlerState.getResponse().setFailure(true);
            streamingHandlerState.setHandlerFlag(0);
        }
        catch (OperationNotSupported operationNotSupported) {
            final SOAPFaultInfo soapFaultInfo9 = new SOAPFaultInfo(this.getFaultCode(operationNotSupported), this.getFaultString(operationNotSupported), this.getFaultActor(operationNotSupported), operationNotSupported);
            final SOAPBlockInfo soapBlockInfo10 = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo10.setValue(soapFaultInfo9);
            soapBlockInfo10.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(soapBlockInfo10);
            streamingHandlerState.getResponse().setFailure(true);
            streamingHandlerState.setHandlerFlag(0);
        }
        catch (ResourceSuspended resourceSuspended) {
            final SOAPFaultInfo soapFaultInfo10 = new SOAPFaultInfo(this.getFaultCode(resourceSuspended), this.getFaultString(resourceSuspended), this.getFaultActor(resourceSuspended), resourceSuspended);
            final SOAPBlockInfo soapBlockInfo11 = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo11.setValue(soapFaultInfo10);
            soapBlockInfo11.setSerializer(this.myWSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
            streamingHandlerState.getResponse().setBody(soapBlockInfo11);
            streamingHandlerState.getResponse().setFailure(true);
            streamingHandlerState.setHandlerFlag(0);
        }
        catch (SOAPFaultException ex2) {
            final SOAPFaultInfo soapFaultInfo11 = new SOAPFaultInfo(ex2.getFaultCode(), ex2.getFaultString(), ex2.getFaultActor(), ex2.getDetail());
            final SOAPBlockInfo soapBlockInfo12 = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo12.setValue(soapFaultInfo11);
            soapBlockInfo12.setSerializer(new SOAPFaultInfoSerializer(false, ex2.getDetail() == null, this.soapVersion));
            streamingHandlerState.getResponse().setBody(soapBlockInfo12);
            streamingHandlerState.getResponse().setFailure(true);
            streamingHandlerState.setHandlerFlag(0);
        }
    }
    
    /**
     * Maps the first body element's qualified name to an operation code from 0 to 12. The codes
     * must stay in step with the switch in readFirstBodyElement. Renumbering one side without the
     * other would send requests to the wrong deserializer.
     */
    @Override
    protected void peekFirstBodyElement(final XMLReader reader, final SOAPDeserializationContext soapDeserializationContext, final StreamingHandlerState streamingHandlerState) throws Exception {
        if (reader.getName().equals(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_setPortletsLifetime_setPortletsLifetime_QNAME)) {
            streamingHandlerState.getRequest().setOperationCode(0);
        }
        else if (reader.getName().equals(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_clonePortlet_clonePortlet_QNAME)) {
            streamingHandlerState.getRequest().setOperationCode(1);
        }
        else if (reader.getName().equals(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_releaseExport_releaseExport_QNAME)) {
            streamingHandlerState.getRequest().setOperationCode(2);
        }
        else if (reader.getName().equals(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_getPortletDescription_getPortletDescription_QNAME)) {
            streamingHandlerState.getRequest().setOperationCode(3);
        }
        else if (reader.getName().equals(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_getPortletsLifetime_getPortletsLifetime_QNAME)) {
            streamingHandlerState.getRequest().setOperationCode(4);
        }
        else if (reader.getName().equals(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_exportPortlets_exportPortlets_QNAME)) {
            streamingHandlerState.getRequest().setOperationCode(5);
        }
        else if (reader.getName().equals(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_copyPortlets_copyPortlets_QNAME)) {
            streamingHandlerState.getRequest().setOperationCode(6);
        }
        else if (reader.getName().equals(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_importPortlets_importPortlets_QNAME)) {
            streamingHandlerState.getRequest().setOperationCode(7);
        }
        else if (reader.getName().equals(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME)) {
            streamingHandlerState.getRequest().setOperationCode(8);
        }
        else if (reader.getName().equals(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_destroyPortlets_destroyPortlets_QNAME)) {
            streamingHandlerState.getRequest().setOperationCode(9);
        }
        else if (reader.getName().equals(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_setExportLifetime_setExportLifetime_QNAME)) {
            streamingHandlerState.getRequest().setOperationCode(10);
        }
        else if (reader.getName().equals(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_setPortletProperties_setPortletProperties_QNAME)) {
            streamingHandlerState.getRequest().setOperationCode(11);
        }
        else {
            // getPortletProperties is checked last. Any name that matches none of the thirteen
            // operations is rejected here, before any deserialization happens.
            if (!reader.getName().equals(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_getPortletProperties_getPortletProperties_QNAME)) {
                throw new SOAPProtocolViolationException("OWS-00405", reader.getName().toString(), 1, 3);
            }
            // Code 12 is getPortletProperties, the operation handled by the invoke method in this
            // class.
            streamingHandlerState.getRequest().setOperationCode(12);
        }
    }
    
    /**
     * Dispatches on the code set by peekFirstBodyElement, so that method must run first for the
     * same request.
     */
    @Override
    protected void readFirstBodyElement(final XMLReader reader, final SOAPDeserializationContext soapDeserializationContext, final StreamingHandlerState streamingHandlerState) throws Exception {
        switch (streamingHandlerState.getRequest().getOperationCode()) {
            case 0: {
                this.deserialize_setPortletsLifetime(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case 1: {
                this.deserialize_clonePortlet(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case 2: {
                this.deserialize_releaseExport(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case 3: {
                this.deserialize_getPortletDescription(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case 4: {
                this.deserialize_getPortletsLifetime(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case 5: {
                this.deserialize_exportPortlets(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case 6: {
                this.deserialize_copyPortlets(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case 7: {
                this.deserialize_importPortlets(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case 8: {
                this.deserialize_getPortletPropertyDescription(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case 9: {
                this.deserialize_destroyPortlets(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case 10: {
                this.deserialize_setExportLifetime(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case 11: {
                this.deserialize_setPortletProperties(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case 12: {
                this.deserialize_getPortletProperties(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            // Reached only if the operation code is outside 0 to 12. The rejected code is reported
            // as text.
            default: {
                throw new SOAPProtocolViolationException("OWS-00405", Integer.toString(streamingHandlerState.getRequest().getOperationCode()), 1, 3);
            }
        }
    }
    
    /**
     * Each deserialize method reads the body element with the operation's serializer, under the
     * same QName that was matched during the peek. It then stores the result as the request body,
     * which the invoke step later reads through getBody().getValue().
     */
    private void deserialize_setPortletsLifetime(final XMLReader reader, final SOAPDeserializationContext soapDeserializationContext, final StreamingHandlerState streamingHandlerState) throws Exception {
        try {
            final Object deserialize = this.ns1_setPortletsLifetime_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_setPortletsLifetime_setPortletsLifetime_QNAME, reader, soapDeserializationContext);
            final SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_setPortletsLifetime_setPortletsLifetime_QNAME);
            soapBlockInfo.setValue(deserialize);
            streamingHandlerState.getRequest().setBody(soapBlockInfo);
        }
        catch (DeserializationException cause) {
            throw cause;
        }
    }
    
    /**
     * Same pattern as deserialize_setPortletsLifetime, for operation code 1.
     */
    private void deserialize_clonePortlet(final XMLReader reader, final SOAPDeserializationContext soapDeserializationContext, final StreamingHandlerState streamingHandlerState) throws Exception {
        try {
            final Object deserialize = this.ns1_clonePortlet_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_clonePortlet_clonePortlet_QNAME, reader, soapDeserializationContext);
            final SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_clonePortlet_clonePortlet_QNAME);
            soapBlockInfo.setValue(deserialize);
            streamingHandlerState.getRequest().setBody(soapBlockInfo);
        }
        catch (DeserializationException cause) {
            throw cause;
        }
    }
    
    /**
     * Same pattern, for operation code 2.
     */
    private void deserialize_releaseExport(final XMLReader reader, final SOAPDeserializationContext soapDeserializationContext, final StreamingHandlerState streamingHandlerState) throws Exception {
        try {
            final Object deserialize = this.ns1_releaseExport_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_releaseExport_releaseExport_QNAME, reader, soapDeserializationContext);
            final SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_releaseExport_releaseExport_QNAME);
            soapBlockInfo.setValue(deserialize);
            streamingHandlerState.getRequest().setBody(soapBlockInfo);
        }
        catch (DeserializationException cause) {
            throw cause;
        }
    }
    
    /**
     * Same pattern, for operation code 3.
     */
    private void deserialize_getPortletDescription(final XMLReader reader, final SOAPDeserializationContext soapDeserializationContext, final StreamingHandlerState streamingHandlerState) throws Exception {
        try {
            final Object deserialize = this.ns1_getPortletDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_getPortletDescription_getPortletDescription_QNAME, reader, soapDeserializationContext);
            final SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_getPortletDescription_getPortletDescription_QNAME);
            soapBlockInfo.setValue(deserialize);
            streamingHandlerState.getRequest().setBody(soapBlockInfo);
        }
        catch (DeserializationException cause) {
            throw cause;
        }
    }
    
    /**
     * Same pattern, for operation code 4.
     */
    private void deserialize_getPortletsLifetime(final XMLReader reader, final SOAPDeserializationContext soapDeserializationContext, final StreamingHandlerState streamingHandlerState) throws Exception {
        try {
            final Object deserialize = this.ns1_getPortletsLifetime_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_getPortletsLifetime_getPortletsLifetime_QNAME, reader, soapDeserializationContext);
            final SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_getPortletsLifetime_getPortletsLifetime_QNAME);
            soapBlockInfo.setValue(deserialize);
            streamingHandlerState.getRequest().setBody(soapBlockInfo);
        }
        catch (DeserializationException cause) {
            throw cause;
        }
    }
    
    static {
        // All request element names share the WSRP v2 types namespace. A body element with the
        // right local name in any other namespace will not match during the peek and is rejected.
        ns1_setPortletsLifetime_setPortletsLifetime_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletsLifetime");
        ns1_clonePortlet_clonePortlet_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "clonePortlet");
        ns1_releaseExport_releaseExport_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseExport");
        ns1_getPortletDescription_getPortletDescription_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletDescription");
        ns1_getPortletsLifetime_getPortletsLifetime_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletsLifetime");
        ns1_exportPortlets_exportPortlets_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "exportPortlets");
        ns1_copyPortlets_copyPortlets_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "copyPortlets");
        ns1_importPortlets_importPortlets_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "importPortlets");
        ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletPropertyDescription");
        ns1_destroyPortlets_destroyPortlets_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "destroyPortlets");
        ns1_setExportLifetime_setExportLifetime_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "setExportLifetime");
        ns1_setPortletProperties_setPortletProperties_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletProperties");
        ns1_getPortletProperties_getPortletProperties_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletProperties");
        // This is the response wrapper name, not a request name, so it has no operation code.
        ns1_getPortletProperties_getPortletPropertiesResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletPropertiesResponse");
    }
}
