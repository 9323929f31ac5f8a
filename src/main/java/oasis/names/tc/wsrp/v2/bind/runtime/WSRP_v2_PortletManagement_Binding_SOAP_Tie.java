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
import oracle.j2ee.ws.common.soap.SOAPEnvelopeConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.message.SOAPBlockInfo;
import oracle.j2ee.ws.common.soap.message.SOAPFaultInfo;
import oracle.j2ee.ws.common.soap.streaming.SOAPProtocolViolationException;
import oracle.j2ee.ws.common.streaming.XMLReader;
import oracle.j2ee.ws.server.StreamingHandlerState;
import oracle.j2ee.ws.server.TieBase;
import oracle.portlet.wsrp.v2.soap.AccessDenied;
import oracle.portlet.wsrp.v2.soap.ExportByValueNotSupported;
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
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Service_SerializerRegistry;

/**
 * Everything called here without a receiver comes from the superclass or the implemented interface
 * rather than from this class. That includes getTarget, the three invoke hooks, getFaultCode,
 * getFaultString, getFaultActor and setSoapVersion, and also the soapVersion and
 * internalTypeMappingRegistry fields. The overriding and protected methods near the end of the
 * class are the entry points this class offers to that inherited code, and the private invoke and
 * deserialize methods are reached only through them.
 */
public class WSRP_v2_PortletManagement_Binding_SOAP_Tie extends TieBase implements SerializerConstants {
    /**
     * Fault serializer for clonePortlet. It is the one per-operation fault serializer declared as
     * a blank final and assigned in the constructor body; the others are assigned at their
     * declarations. It writes the detail of every declared clonePortlet fault. It must be assigned
     * before initialize runs, because initialize casts it to Initializable and calls initialize on
     * it.
     */
    private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer;
    /**
     * Element name of the body block written after a successful setPortletsLifetime call. Its
     * namespace and local name equal those of ns1_setPortletsLifetimeResponse_TYPE_QNAME, but this
     * QName names the outgoing block, while that one serves only as the key for the registry
     * lookup in initialize.
     */
    private static final QName ns1_setPortletsLifetime_setPortletsLifetimeResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletsLifetimeResponse");
    /**
     * Response serializer for setPortletsLifetime. It is not final and stays null until initialize
     * fills it from the type mapping registry, so any code path that reads it before the
     * constructor finishes would pass null to the response block.
     */
    private CombinedSerializer ns1_setPortletsLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    /**
     * Element name of the body block written after a successful clonePortlet call. The matching
     * response serializer is the field on the next line, which initialize also fills.
     */
    private static final QName ns1_clonePortlet_clonePortletResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "clonePortletResponse");
    private CombinedSerializer ns1_clonePortletResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    /**
     * Fully qualified names of two serializer registry classes, kept as plain strings rather than
     * class references. The first name is the class whose registry the constructor hands to the
     * superclass.
     */
    public static String[] classesToPreload = {"oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Service_SerializerRegistry",
            "oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_Service_SerializerRegistry12"};

    /**
     * Builds the tie in a fixed order. First, super receives the type mapping registry from a new
     * WSRP_v2_Service_SerializerRegistry. Java then runs every instance field initializer, which
     * creates the other eleven fault serializers and the empty methodMap. Finally the body creates
     * the clonePortlet fault serializer, selects SOAP 1.1 and calls initialize. initialize has to
     * come last, because it dereferences all twelve fault serializers. Any exception from the
     * registry, the serializer constructors or the lookups escapes through throws Exception, and
     * the instance is not returned.
     */
    public WSRP_v2_PortletManagement_Binding_SOAP_Tie() throws Exception {
        super(new WSRP_v2_Service_SerializerRegistry().getRegistry());
        // Assigned here because the field is a blank final. This line must stay above the
        // initialize call, which casts the field to Initializable and would otherwise fail with a
        // NullPointerException. The wrapper and the inner serializer are both created for SOAP
        // 1.1, like every other fault serializer in this class.
        myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
        // Every fault body built below is named with the SOAP 1.1 Fault element, and every
        // per-operation fault serializer is built for SOAP 1.1. This version setting and those
        // choices therefore have to be changed together, or the envelope version and the fault
        // element would disagree.
        setSoapVersion(SOAPVersion.SOAP_11);
        // Resolves the twenty-six request and response serializers and initializes the twelve
        // fault serializers against the same registry. Until this call returns, every request and
        // response serializer field is still null.
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Handles opcode 0. The method reads the request element that deserialize_setPortletsLifetime
     * stored on the request body, calls setPortletsLifetime on the target, and on success writes a
     * setPortletsLifetimeResponse block. Eight declared types become fault responses:
     * AccessDenied, InconsistentParameters, InvalidHandle, InvalidRegistration,
     * ModifyRegistrationRequired, OperationFailed, OperationNotSupported and ResourceSuspended.
     * SOAPFaultException also becomes a fault response. Any other exception leaves through throws
     * Exception after failedInvokeHook has run.
     */
    private void invoke_setPortletsLifetime(StreamingHandlerState state) throws Exception {
        SOAPElement setPortletsLifetime_RequestStruct = null;
        // The deserializer may have stored either a finished SOAPElement or a
        // SOAPDeserializationState, and both forms are accepted: the state is resolved through
        // getInstance, while a plain value is cast directly. Any other type fails the cast with
        // ClassCastException before preInvokeHook is called, so no hook sees that failure.
        Object setPortletsLifetime_RequestStruct_value11 = state.getRequest().getBody().getValue();

        if (setPortletsLifetime_RequestStruct_value11 instanceof SOAPDeserializationState) {
            setPortletsLifetime_RequestStruct = (SOAPElement)((SOAPDeserializationState)setPortletsLifetime_RequestStruct_value11).getInstance();
        } else {
            setPortletsLifetime_RequestStruct = (SOAPElement)setPortletsLifetime_RequestStruct_value11;
        }

        // Stays null when the target call throws. It is read only on the success path, after the
        // inner try has completed normally, so a null here is never written as a response.
        SOAPElement setPortletsLifetime_ResponseStruct = null;
        // The same operation QName object goes to preInvokeHook and later to postInvokeHook or
        // failedInvokeHook, together with the context object that preInvokeHook returned. This
        // lets a hook pair its before and after calls.
        QName operationQName11 = new QName("", "setPortletsLifetime");
        // preInvokeHook runs outside both try blocks. If it throws, the exception propagates at
        // once: neither the target nor failedInvokeHook is called, and no fault response is built
        // here.
        Object context11 = this.preInvokeHook(operationQName11);

        // The outer try turns declared faults into fault responses instead of letting them escape.
        // This covers faults thrown directly by the target and faults that the inner catch
        // rethrows after unwrapping them from a RemoteException.
        try {
            try {
                // The target is cast to the port type on every call. If getTarget returns an
                // object of another type, the ClassCastException is caught by the inner catch,
                // handed to failedInvokeHook and rethrown unchanged. It is neither a
                // RemoteException nor a listed fault, so it leaves the method.
                setPortletsLifetime_ResponseStruct = ((WSRP_v2_PortletManagement_PortType)this.getTarget()).setPortletsLifetime(setPortletsLifetime_RequestStruct);
                // postInvokeHook sits inside the inner try. If it throws, failedInvokeHook also
                // runs for the same call, and the exception is treated exactly like a failure of
                // the target.
                this.postInvokeHook(operationQName11, context11);
            } catch (Exception exception) {
                // e starts as the caught exception. If the target throws a RemoteException whose
                // cause is an InvalidHandle, e becomes that InvalidHandle, and the matching catch
                // below writes a WSRP fault. A RemoteException with no cause, or with a cause of a
                // type not listed, is rethrown unchanged and leaves the method.
                Exception e = exception;
                // Unwrap declared WSRP faults carried as the cause of a RemoteException
                if (exception instanceof RemoteException && ((RemoteException)exception).getCause() != null) {
                    Throwable t = ((RemoteException)exception).getCause();
                    // The checks are separate ifs rather than else-ifs, so if a cause matched
                    // several listed types, the last matching check would decide e. This list has
                    // to name exactly the types caught below. A type unwrapped but not caught
                    // would escape; a type caught but not unwrapped would be handled only when
                    // thrown directly.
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

                // failedInvokeHook runs before every rethrow, including for faults that the outer
                // catches turn into a normal fault response. A hook therefore records each failed
                // call once, whether or not the client later receives a SOAP fault.
                this.failedInvokeHook(operationQName11, context11);
                // Rethrowing inside the outer try sends a listed WSRP fault or a
                // SOAPFaultException to the catch clauses below. Everything else propagates to the
                // caller of processingHook. That includes the original RemoteException when its
                // cause was not listed, and a SOAPFaultException wrapped as a cause.
                throw e;
            }

            // Reached only when the target and postInvokeHook both returned normally. The block
            // carries the returned element under the setPortletsLifetimeResponse name, and a null
            // return is stored without any check.
            SOAPBlockInfo bodyBlock11 = new SOAPBlockInfo(ns1_setPortletsLifetime_setPortletsLifetimeResponse_QNAME);
            bodyBlock11.setValue(setPortletsLifetime_ResponseStruct);
            bodyBlock11.setSerializer(this.ns1_setPortletsLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            // Setting the body is the whole success path. The response is not marked as failed and
            // the handler flag is left as it was, which is what separates this outcome from the
            // fault branches.
            state.getResponse().setBody(bodyBlock11);
        } catch (AccessDenied denied) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(denied), this.getFaultString(denied), this.getFaultActor(denied), denied);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            // All eight declared faults of this operation share this one serializer, and each
            // passes in its own exception object as the fault detail. The serializer is built at
            // its declaration and prepared by initialize, so it is ready before any request
            // arrives.
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
            // Marking the response as failed, together with the Fault block set just above, is
            // what distinguishes a fault reply from a success reply on the same
            // StreamingHandlerState.
            state.getResponse().setFailure(true);
            // Every fault path in this class sets the handler flag to 0, and no success path
            // touches it.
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
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(faultException.getFaultCode(), faultException.getFaultString(), faultException.getFaultActor(), faultException.getDetail());
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            // A new SOAPFaultInfoSerializer is built for each such fault, so the shared
            // per-operation fault serializer is not used here. Its second flag is true exactly
            // when getDetail returns null; for example, a fault built with a detail element passes
            // false.
            faultBody.setSerializer(new SOAPFaultInfoSerializer(false, faultException.getDetail() == null, this.soapVersion));
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }

    }

    /**
     * Handles opcode 1 and follows the same steps as invoke_setPortletsLifetime. It recognizes ten
     * declared faults: the eight of that method plus InvalidUserCategory and MissingParameters.
     * The fault serializer it uses is the one assigned in the constructor body, not at a field
     * declaration.
     */
    private void invoke_clonePortlet(StreamingHandlerState state) throws Exception {
        SOAPElement clonePortlet_RequestStruct = null;
        // Reads back the block that deserialize_clonePortlet put on the request body. Whether the
        // value is a SOAPDeserializationState or a finished element depends on what the request
        // serializer returned.
        Object clonePortlet_RequestStruct_value12 = state.getRequest().getBody().getValue();

        if (clonePortlet_RequestStruct_value12 instanceof SOAPDeserializationState) {
            clonePortlet_RequestStruct = (SOAPElement)((SOAPDeserializationState)clonePortlet_RequestStruct_value12).getInstance();
        } else {
            clonePortlet_RequestStruct = (SOAPElement)clonePortlet_RequestStruct_value12;
        }

        SOAPElement clonePortlet_ResponseStruct = null;
        // Built afresh on each call. The preInvokeHook context returned on the next line is what
        // ties this call to its later postInvokeHook or failedInvokeHook.
        QName operationQName12 = new QName("", "clonePortlet");
        Object context12 = this.preInvokeHook(operationQName12);

        try {
            try {
                // The only call into the portlet management implementation for this opcode. The
                // returned element is passed on untouched as the response payload.
                clonePortlet_ResponseStruct = ((WSRP_v2_PortletManagement_PortType)this.getTarget()).clonePortlet(clonePortlet_RequestStruct);
                this.postInvokeHook(operationQName12, context12);
            } catch (Exception exception) {
                // For example, a RemoteException whose cause is a MissingParameters becomes that
                // MissingParameters here, and the outer catch writes it as a clonePortlet fault. A
                // RemoteException whose cause is an IllegalStateException stays as it is and is
                // rethrown after failedInvokeHook.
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

                    // InvalidUserCategory and MissingParameters are the two types checked here but
                    // not in invoke_setPortletsLifetime. They must stay paired with their catch
                    // clauses further down.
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

                // Runs with the same context object that preInvokeHook returned. It runs for every
                // exception raised in the inner try, whether the exception ends as a fault
                // response or escapes.
                this.failedInvokeHook(operationQName12, context12);
                throw e;
            }

            // Built only after a normal return. The clonePortletResponse name and the serializer
            // fetched by initialize decide how the returned element is written.
            SOAPBlockInfo bodyBlock12 = new SOAPBlockInfo(ns1_clonePortlet_clonePortletResponse_QNAME);
            bodyBlock12.setValue(clonePortlet_ResponseStruct);
            bodyBlock12.setSerializer(this.ns1_clonePortletResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            state.getResponse().setBody(bodyBlock12);
        } catch (AccessDenied denied) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(this.getFaultCode(denied), this.getFaultString(denied), this.getFaultActor(denied), denied);
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            // This field is non-null here, because the constructor assigns it before it finishes
            // and no request can reach this instance before that. initialize has also prepared it
            // through its Initializable cast.
            faultBody.setSerializer(this.myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBody);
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
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(faultException.getFaultCode(), faultException.getFaultString(), faultException.getFaultActor(), faultException.getDetail());
            SOAPBlockInfo faultBody = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            faultBody.setValue(faultInfo);
            faultBody.setSerializer(new SOAPFaultInfoSerializer(false, faultException.getDetail() == null, this.soapVersion));
            state.getResponse().setBody(faultBody);
            state.getResponse().setFailure(true);
            state.setHandlerFlag(0);
        }

    }
  /**
   * Fault serializer for getPortletDescription. Java runs this field initializer right after the
   * TieBase constructor returns and before the constructor body, so the field exists by the time
   * initialize casts it to Initializable.
   */
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(false,
      new WSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11),
      SOAPVersion.SOAP_11);
  /**
   * Element name for the success block of releaseExport. This operation has no fault serializer,
   * because its invoke method writes only SOAPFaultException faults.
   */
  private static final QName ns1_releaseExport_releaseExportResponse_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseExportResponse");
  /**
   * Response serializer for releaseExport; it stays null until initialize looks it up under
   * ns1_releaseExportResponse_TYPE_QNAME.
   */
  private CombinedSerializer ns1_releaseExportResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * Element name for the success block of getPortletDescription. The matching serializer on the
   * next line is filled by initialize.
   */
  private static final QName ns1_getPortletDescription_getPortletDescriptionResponse_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletDescriptionResponse");
  private CombinedSerializer ns1_getPortletDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;

  /**
   * Handles opcode 2. The method calls releaseExport on the target and writes a
   * releaseExportResponse block on success. Only a SOAPFaultException becomes a fault response
   * here. Every other exception, including any RemoteException and whatever its cause, leaves the
   * method after failedInvokeHook. That is also why initialize prepares no fault serializer for
   * this operation.
   */
  private void invoke_releaseExport(StreamingHandlerState state)
    throws Exception
  {
    Object context = null;
    SOAPElement _result = null;
    // Here context holds the raw request body value, not a hook context. The hook context returned
    // by preInvokeHook is kept in callData.
    context = state.getRequest().getBody().getValue();
    SOAPElement request;
    if (!(context instanceof SOAPDeserializationState)) {
      request = (SOAPElement)context;
    } else {
      request = (SOAPElement)((SOAPDeserializationState)context).getInstance();
    }
    // Declared as Object and cast back to QName at each hook call. The cast always succeeds,
    // because the variable only ever holds the QName created here.
    Object operationName = new QName("", "releaseExport");
    Object callData = preInvokeHook((QName)operationName);
    SOAPBlockInfo responseInfo;
    try
    {
      try
      {
        // _result stays null if the target throws, and it is used only after the inner try has
        // completed normally.
        _result = ((WSRP_v2_PortletManagement_PortType)getTarget()).releaseExport(request);
        postInvokeHook((QName)operationName, callData);
      }
      catch (Exception e)
      {
        if (e instanceof RemoteException)
        {
          RemoteException remote = (RemoteException)e;
          if (remote.getCause() != null)
          {
            Throwable cause = remote.getCause();
          }
        }
        // failedInvokeHook runs, and then the caught exception is rethrown exactly as caught,
        // whatever its type. Only a SOAPFaultException then reaches the catch below and becomes a
        // fault response.
        failedInvokeHook((QName)operationName, callData);
        throw e;
      }
      // Reached only after a normal return; the block names the payload releaseExportResponse and
      // uses the serializer that initialize fetched.
      responseInfo = new SOAPBlockInfo(ns1_releaseExport_releaseExportResponse_QNAME);
      responseInfo.setValue(_result);
      responseInfo.setSerializer(ns1_releaseExportResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
      
      state.getResponse().setBody(responseInfo);
    }
    catch (SOAPFaultException soapFault)
    {
      // The only fault path of this operation. Code, string, actor and detail come straight from
      // the SOAPFaultException, and the generic serializer's second flag is true exactly when no
      // detail is present.
      SOAPFaultInfo fi = new SOAPFaultInfo(soapFault.getFaultCode(), soapFault.getFaultString(), soapFault.getFaultActor(), soapFault.getDetail());
      SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      info.setValue(fi);
      info.setSerializer(new SOAPFaultInfoSerializer(false, soapFault.getDetail() == null, soapVersion));
      
      state.getResponse().setBody(info);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
  }
  
  /**
   * Handles opcode 3. The method calls getPortletDescription on the target and writes a
   * getPortletDescriptionResponse block on success. It recognizes the same ten declared faults as
   * invoke_clonePortlet, plus SOAPFaultException, and writes the declared ones with the
   * getPortletDescription fault serializer.
   */
  private void invoke_getPortletDescription(StreamingHandlerState state)
    throws Exception
  {
    Object context = null;
    SOAPElement _result = null;
    // Body value from deserialize_getPortletDescription. A SOAPDeserializationState is resolved
    // through getInstance; anything else is cast directly, and a wrong type fails before
    // preInvokeHook runs.
    context = state.getRequest().getBody().getValue();
    SOAPElement request;
    if (!(context instanceof SOAPDeserializationState)) {
      request = (SOAPElement)context;
    } else {
      request = (SOAPElement)((SOAPDeserializationState)context).getInstance();
    }
    // Operation name handed to the three hooks. It is created per call, and the same object goes
    // to both hook calls of one request.
    Object operationName = new QName("", "getPortletDescription");
    Object callData = preInvokeHook((QName)operationName);
    SOAPBlockInfo responseInfo;
    try
    {
      try
      {
        // The target is fetched and cast on each call, so the tie always calls whatever target the
        // superclass holds at that moment.
        _result = ((WSRP_v2_PortletManagement_PortType)getTarget()).getPortletDescription(request);
        postInvokeHook((QName)operationName, callData);
      }
      catch (Exception e)
      {
        // unwrap declared WSRP faults carried inside a RemoteException
        if (e instanceof RemoteException)
        {
          RemoteException remote = (RemoteException)e;
          if (remote.getCause() != null)
          {
            Throwable cause = remote.getCause();
            // Casting to the concrete fault type and assigning it to e has the same effect as the
            // (Exception) casts in other methods. For example, a RemoteException caused by an
            // AccessDenied leaves this block with e set to that AccessDenied.
            if ((cause instanceof AccessDenied)) {
              e = (AccessDenied)cause;
            }
            if ((cause instanceof InconsistentParameters)) {
              e = (InconsistentParameters)cause;
            }
            if ((cause instanceof InvalidHandle)) {
              e = (InvalidHandle)cause;
            }
            if ((cause instanceof InvalidRegistration)) {
              e = (InvalidRegistration)cause;
            }
            if ((cause instanceof InvalidUserCategory)) {
              e = (InvalidUserCategory)cause;
            }
            if ((cause instanceof MissingParameters)) {
              e = (MissingParameters)cause;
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
        }
        // Runs before the rethrow for every failure, including ones the outer catches will turn
        // into a fault response.
        failedInvokeHook((QName)operationName, callData);
        throw e;
      }
      // Built only after a normal return. It pairs the returned element with the response element
      // name and the serializer that initialize looked up.
      responseInfo = new SOAPBlockInfo(ns1_getPortletDescription_getPortletDescriptionResponse_QNAME);
      responseInfo.setValue(_result);
      responseInfo.setSerializer(ns1_getPortletDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
      
      state.getResponse().setBody(responseInfo);
    }
    catch (AccessDenied fault)
    {
      // Code, string and actor come from the inherited helpers applied to the fault object, which
      // is also passed as the detail. This order of arguments is kept in every declared-fault
      // catch of the class.
      SOAPFaultInfo fi = new SOAPFaultInfo(getFaultCode(fault), getFaultString(fault), getFaultActor(fault), fault);
      SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      info.setValue(fi);
      // The shared getPortletDescription fault serializer, built by its field initializer and
      // prepared in initialize, writes the detail for all ten declared faults of this operation.
      info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);

      state.getResponse().setBody(info);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InconsistentParameters fault)
    {
      SOAPFaultInfo fi = new SOAPFaultInfo(getFaultCode(fault), getFaultString(fault), getFaultActor(fault), fault);
      SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      info.setValue(fi);
      info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);

      state.getResponse().setBody(info);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidHandle fault)
    {
      SOAPFaultInfo fi = new SOAPFaultInfo(getFaultCode(fault), getFaultString(fault), getFaultActor(fault), fault);
      SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      info.setValue(fi);
      info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);

      state.getResponse().setBody(info);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidRegistration fault)
    {
      SOAPFaultInfo fi = new SOAPFaultInfo(getFaultCode(fault), getFaultString(fault), getFaultActor(fault), fault);
      SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      info.setValue(fi);
      info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);

      state.getResponse().setBody(info);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InvalidUserCategory fault)
    {
      // Handles InvalidUserCategory, which is among the faults this operation recognizes but not
      // among those of getPortletsLifetime or setPortletsLifetime.
      SOAPFaultInfo fi = new SOAPFaultInfo(getFaultCode(fault), getFaultString(fault), getFaultActor(fault), fault);
      SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      info.setValue(fi);
      info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);

      state.getResponse().setBody(info);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (MissingParameters fault)
    {
      SOAPFaultInfo fi = new SOAPFaultInfo(getFaultCode(fault), getFaultString(fault), getFaultActor(fault), fault);
      SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      info.setValue(fi);
      info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);

      state.getResponse().setBody(info);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (ModifyRegistrationRequired fault)
    {
      SOAPFaultInfo fi = new SOAPFaultInfo(getFaultCode(fault), getFaultString(fault), getFaultActor(fault), fault);
      SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      info.setValue(fi);
      info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);

      state.getResponse().setBody(info);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (OperationFailed fault)
    {
      SOAPFaultInfo fi = new SOAPFaultInfo(getFaultCode(fault), getFaultString(fault), getFaultActor(fault), fault);
      SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      info.setValue(fi);
      info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);

      state.getResponse().setBody(info);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (OperationNotSupported fault)
    {
      SOAPFaultInfo fi = new SOAPFaultInfo(getFaultCode(fault), getFaultString(fault), getFaultActor(fault), fault);
      SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      info.setValue(fi);
      info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);

      state.getResponse().setBody(info);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (ResourceSuspended fault)
    {
      SOAPFaultInfo fi = new SOAPFaultInfo(getFaultCode(fault), getFaultString(fault), getFaultActor(fault), fault);
      SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      info.setValue(fi);
      info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);

      state.getResponse().setBody(info);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (SOAPFaultException soapFault)
    {
      // Generic path for a SOAPFaultException thrown directly by the target. One wrapped in a
      // RemoteException is not unwrapped above and never reaches this catch.
      SOAPFaultInfo fi = new SOAPFaultInfo(soapFault.getFaultCode(), soapFault.getFaultString(), soapFault.getFaultActor(), soapFault.getDetail());
      SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      info.setValue(fi);
      info.setSerializer(new SOAPFaultInfoSerializer(false, soapFault.getDetail() == null, soapVersion));
      
      state.getResponse().setBody(info);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
  }

      /**
       * Element name for the getPortletsLifetime success block. It is a static final built when
       * the class initializes, so every instance shares the same QName.
       */
      private static final QName ns1_getPortletsLifetime_getPortletsLifetimeResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletsLifetimeResponse");
      /**
       * Response serializer for getPortletsLifetime, filled by initialize from the registry and
       * null before that.
       */
      private CombinedSerializer ns1_getPortletsLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
      /**
       * Element name for the exportPortlets success block, used only by invoke_exportPortlets.
       */
      private static final QName ns1_exportPortlets_exportPortletsResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "exportPortletsResponse");
      /**
       * Response serializer for exportPortlets, filled by initialize from the registry and null
       * before that.
       */
      private CombinedSerializer ns1_exportPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;

      /**
       * Fault serializer for exportPortlets. It is built by a field initializer before the
       * constructor body runs, and initialize prepares it before any request is dispatched.
       */
      private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);

      /**
       * Handles opcode 4. The method calls getPortletsLifetime on the target and writes a
       * getPortletsLifetimeResponse block on success. It recognizes the same eight declared faults
       * as invoke_setPortletsLifetime, so InvalidUserCategory and MissingParameters are not among
       * them, plus SOAPFaultException.
       */
      private void invoke_getPortletsLifetime(StreamingHandlerState state) throws Exception {
          SOAPElement _result = null;
          // Raw body value left by deserialize_getPortletsLifetime; it is resolved or cast on the
          // next lines before any hook runs.
          Object _state = state.getRequest().getBody().getValue();
          SOAPElement request = null;
          if (_state instanceof SOAPDeserializationState) {
              request = (SOAPElement) ((SOAPDeserializationState)_state).getInstance();
          } else {
              request = (SOAPElement)_state;
          }
          QName _qnameOperation = new QName("", "getPortletsLifetime");
          // The returned context is stored under this name and handed back unchanged to
          // postInvokeHook or failedInvokeHook.
          Object __currentHandler = preInvokeHook(_qnameOperation);
          try {
              try {
                  // Result of the target call; it is read only after the inner try has completed
                  // normally.
                  _result = ((WSRP_v2_PortletManagement_PortType)getTarget()).getPortletsLifetime(request);
                  postInvokeHook(_qnameOperation, __currentHandler);
              } catch(Exception ex) {
                  // Here the cause is read before the null test, unlike the combined condition in
                  // other methods; the outcome is the same. A RemoteException with a null cause
                  // skips every check and is rethrown unchanged.
                  if (ex instanceof RemoteException) {
                      RemoteException _jaxrpcEx = (RemoteException)ex;
                      Throwable t = _jaxrpcEx.getCause();
                      if (t != null) {
                          // Each matching check replaces ex with the cause. The eight types listed
                          // here must match the eight catch clauses of this method one for one.
                          if (t instanceof AccessDenied)
                              ex = (Exception)t;
                          if (t instanceof InconsistentParameters)
                              ex = (Exception)t;
                          if (t instanceof InvalidHandle)
                              ex = (Exception)t;
                          if (t instanceof InvalidRegistration)
                              ex = (Exception)t;
                          if (t instanceof ModifyRegistrationRequired)
                              ex = (Exception)t;
                          if (t instanceof OperationFailed)
                              ex = (Exception)t;
                          if (t instanceof OperationNotSupported)
                              ex = (Exception)t;
                          if (t instanceof ResourceSuspended)
                              ex = (Exception)t;
                      }
                  }
                  // Runs before the rethrow whatever ex now holds, the unwrapped fault or the
                  // original exception.
                  failedInvokeHook(_qnameOperation, __currentHandler);
                  throw ex;
              }
              // Success block for getPortletsLifetime. It uses the response element name and the
              // serializer fetched by initialize.
              SOAPBlockInfo info = new SOAPBlockInfo(ns1_getPortletsLifetime_getPortletsLifetimeResponse_QNAME);
              info.setValue(_result);
              info.setSerializer(ns1_getPortletsLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
              state.getResponse().setBody(info);
          } catch(AccessDenied ex) {
              // Declared-fault path. The fault object supplies its own code, string and actor
              // through the inherited helpers and also serves as the detail.
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              // Declared near the end of the class, but built by a field initializer like the
              // others, so it is ready before this method can run.
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(InconsistentParameters ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(InvalidHandle ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(InvalidRegistration ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(ModifyRegistrationRequired ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(OperationFailed ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(OperationNotSupported ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(ResourceSuspended ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch (SOAPFaultException ex) {
              // Generic path. A fresh serializer is built per fault, and its second flag tells it
              // whether getDetail returned null.
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null, soapVersion));
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          }
          return ;
      }

      /**
       * Handles opcode 5. The method calls exportPortlets on the target and writes an
       * exportPortletsResponse block on success. It recognizes eleven declared faults, the ten of
       * invoke_clonePortlet plus ExportByValueNotSupported, which no other operation here handles,
       * and it also handles SOAPFaultException.
       */
      private void invoke_exportPortlets(StreamingHandlerState state) throws Exception {
          SOAPElement _result = null;
          Object _state = state.getRequest().getBody().getValue();
          SOAPElement request = null;
          if (_state instanceof SOAPDeserializationState) {
              request = (SOAPElement) ((SOAPDeserializationState)_state).getInstance();
          } else {
              request = (SOAPElement)_state;
          }
          QName _qnameOperation = new QName("", "exportPortlets");
          Object __currentHandler = preInvokeHook(_qnameOperation);
          try {
              try {
                  // Passes the request element to exportPortlets. The returned element becomes the
                  // response payload without any check.
                  _result = ((WSRP_v2_PortletManagement_PortType)getTarget()).exportPortlets(request);
                  postInvokeHook(_qnameOperation, __currentHandler);
              } catch(Exception ex) {
                  if (ex instanceof RemoteException) {
                      RemoteException _jaxrpcEx = (RemoteException)ex;
                      Throwable t = _jaxrpcEx.getCause();
                      if (t != null) {
                          // Eleven independent checks follow. ExportByValueNotSupported is checked
                          // second, and like every other entry it must stay paired with a catch
                          // clause below.
                          if (t instanceof AccessDenied)
                              ex = (Exception)t;
                          if (t instanceof ExportByValueNotSupported)
                              ex = (Exception)t;
                          if (t instanceof InconsistentParameters)
                              ex = (Exception)t;
                          if (t instanceof InvalidHandle)
                              ex = (Exception)t;
                          if (t instanceof InvalidRegistration)
                              ex = (Exception)t;
                          if (t instanceof InvalidUserCategory)
                              ex = (Exception)t;
                          if (t instanceof MissingParameters)
                              ex = (Exception)t;
                          if (t instanceof ModifyRegistrationRequired)
                              ex = (Exception)t;
                          if (t instanceof OperationFailed)
                              ex = (Exception)t;
                          if (t instanceof OperationNotSupported)
                              ex = (Exception)t;
                          if (t instanceof ResourceSuspended)
                              ex = (Exception)t;
                      }
                  }
                  // Called once per failed target call before the rethrow, with the context from
                  // preInvokeHook.
                  failedInvokeHook(_qnameOperation, __currentHandler);
                  throw ex;
              }
              // Reached only after a normal return; the exportPortletsResponse name and the
              // serializer from initialize decide the output.
              SOAPBlockInfo info = new SOAPBlockInfo(ns1_exportPortlets_exportPortletsResponse_QNAME);
              info.setValue(_result);
              info.setSerializer(ns1_exportPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
              state.getResponse().setBody(info);
          } catch(AccessDenied ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(ExportByValueNotSupported ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(InconsistentParameters ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(InvalidHandle ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(InvalidRegistration ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(InvalidUserCategory ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(MissingParameters ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(ModifyRegistrationRequired ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(OperationFailed ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(OperationNotSupported ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch(ResourceSuspended ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          } catch (SOAPFaultException ex) {
              // Generic SOAPFaultException path. Fault fields are copied from the exception, and
              // the serializer is told whether a detail is absent.
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null, soapVersion));
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          }
          return ;
      }

    /**
     * Handles opcode 6. The method calls copyPortlets on the target and writes a
     * copyPortletsResponse block on success. It recognizes the same ten declared faults as
     * invoke_clonePortlet, plus SOAPFaultException. Types are written with full package names
     * here, but they are the same classes as those imported at the top.
     */
    private void invoke_copyPortlets(StreamingHandlerState state) throws Exception {
        java.lang.Object ex = null;
        // Body value stored by deserialize_copyPortlets; the next lines resolve a
        // SOAPDeserializationState or cast a finished element.
        java.lang.Object obj = state.getRequest().getBody().getValue(); 
        SOAPElement manualSOAPPart;
        if (obj instanceof SOAPDeserializationState) {
            manualSOAPPart = (SOAPElement)((SOAPDeserializationState)obj).getInstance();
        } else {
            manualSOAPPart = (SOAPElement)obj;
        }
        // Operation QName for the hooks. The fully qualified type name is the same
        // javax.xml.namespace.QName used elsewhere in the class.
        javax.xml.namespace.QName operationQName = new javax.xml.namespace.QName("", "copyPortlets");
        Object context = preInvokeHook(operationQName);
        SOAPElement result;
        try {
            try {
                // The port type cast is written with its full name but refers to the same imported
                // interface. The returned element is kept in result for the success block.
                result = ((oracle.portlet.wsrp.v2.soap.WSRP_v2_PortletManagement_PortType)getTarget()).copyPortlets(manualSOAPPart);
                postInvokeHook(operationQName, context);
            } catch(java.lang.Exception ex1) {
                // The combined condition skips the unwrap for anything that is not a
                // RemoteException with a cause. Such an exception is rethrown unchanged after
                // failedInvokeHook.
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
                // Runs with the context from preInvokeHook before the possibly unwrapped exception
                // is rethrown.
                failedInvokeHook(operationQName, context);
                throw ex1;
            }
            // Copies the result into an Object variable before it is stored in the block; the
            // value passed on is the element returned by copyPortlets.
            Object soapBlockValue = result;
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_copyPortlets_copyPortletsResponse_QNAME);
            soapBlockInfo.setValue(soapBlockValue);
            soapBlockInfo.setSerializer(ns1_copyPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            state.getResponse().setBody(soapBlockInfo);
        
        } catch(oracle.portlet.wsrp.v2.soap.AccessDenied ex1) {
            // Declared-fault path for copyPortlets. Code, string and actor come from the inherited
            // helpers, and the exception itself becomes the detail.
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex1), getFaultString(ex1), getFaultActor(ex1), ex1);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            soapBlockInfo.setValue(soapFaultInfo);
            // The copyPortlets fault serializer is declared after this method but built by a field
            // initializer, so it exists before any call arrives.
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
            // Generic path. The detail from the SOAPFaultException decides the second flag of the
            // new serializer: true when it is null.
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
     * Handles opcode 7. The method calls importPortlets on the target and writes an
     * importPortletsResponse block on success. It recognizes ten declared faults, and unlike most
     * operations here its list includes ExportNoLongerValid and leaves out InvalidHandle. A
     * RemoteException caused by an InvalidHandle therefore leaves the method unchanged.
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
                // Passes the deserialized import request to importPortlets. The returned element
                // becomes the response payload.
                result = ((oracle.portlet.wsrp.v2.soap.WSRP_v2_PortletManagement_PortType)getTarget()).importPortlets(manualSOAPPart);
                postInvokeHook(operationQName, context);
            } catch(java.lang.Exception ex1) {
                if (ex1 instanceof java.rmi.RemoteException && 
                        ((RemoteException)ex1).getCause() != null) {
                    java.lang.Throwable cause = ((java.rmi.RemoteException)ex1).getCause();
                    // rethrow a declared WSRP fault carried as the cause of a RemoteException
                    if (cause instanceof oracle.portlet.wsrp.v2.soap.AccessDenied) {
                        ex1 = (oracle.portlet.wsrp.v2.soap.AccessDenied)cause;
                    }
                    // ExportNoLongerValid is referred to by its full name because it is not among
                    // the imports. It is checked only in this operation and must stay paired with
                    // its catch clause below.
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
                // Runs before the rethrow for every failure of importPortlets or of
                // postInvokeHook.
                failedInvokeHook(operationQName, context);
                throw ex1;
            }
            Object soapBlockValue = result;
            // Success block under the importPortletsResponse name, written with the serializer
            // that initialize fetched.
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
            // Catch for the fault type that only importPortlets recognizes. It uses the shared
            // importPortlets fault serializer like the other nine declared faults.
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
            // Generic path, the same as in the other operations, with a new serializer per fault.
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
     * Fault serializer for copyPortlets. The inner serializer's class is written with its full
     * name, but it is the same class as the import; it is prepared by initialize.
     */
    private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer = 
    new ReferenceableSerializerImpl(false, new oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
    /**
     * Fault serializer for importPortlets, built by a field initializer and prepared by initialize
     * before use.
     */
    private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer = 
    new ReferenceableSerializerImpl(false, new oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);

    /**
     * Element name for the copyPortlets success block; the response serializer below is filled by
     * initialize.
     */
    private static final QName ns1_copyPortlets_copyPortletsResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "copyPortletsResponse");
    private CombinedSerializer ns1_copyPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    /**
     * Element name for the importPortlets success block; the response serializer below is filled
     * by initialize.
     */
    private static final QName ns1_importPortlets_importPortletsResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "importPortletsResponse");
    private CombinedSerializer ns1_importPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    /**
     * Fault serializer for destroyPortlets. It writes the seven declared faults that
     * invoke_destroyPortlets recognizes.
     */
    private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new WSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11),
            SOAPVersion.SOAP_11);
    /**
     * Element name for the getPortletPropertyDescription success block.
     */
    private static final QName ns1_getPortletPropertyDescription_getPortletPropertyDescriptionResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types",
            "getPortletPropertyDescriptionResponse");
    private CombinedSerializer ns1_getPortletPropertyDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    /**
     * Element name for the destroyPortlets success block.
     */
    private static final QName ns1_destroyPortlets_destroyPortletsResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types",
            "destroyPortletsResponse");
    private CombinedSerializer ns1_destroyPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;

    /**
     * Handles opcode 8. The method calls getPortletPropertyDescription on the target and writes a
     * getPortletPropertyDescriptionResponse block on success. It recognizes the same ten declared
     * faults as invoke_clonePortlet, plus SOAPFaultException.
     */
    private void invoke_getPortletPropertyDescription(StreamingHandlerState state) throws Exception {
        Object $ctxObject = null;
        // Body value stored by deserialize_getPortletPropertyDescription; it is resolved through
        // getInstance or cast directly on the next lines.
        Object $params = state.getRequest().getBody().getValue();
        SOAPElement getPortletPropertyDescription;
        if ($params instanceof SOAPDeserializationState) {
            getPortletPropertyDescription = (SOAPElement) ((SOAPDeserializationState) $params).getInstance();
        } else {
            getPortletPropertyDescription = (SOAPElement) $params;
        }
        SOAPElement result = null;
        QName operationName = new QName("", "getPortletPropertyDescription");
        Object context = preInvokeHook(operationName);
        try {
            try {
                // Calls the target with the request element and keeps the result for the success
                // block.
                result = ((WSRP_v2_PortletManagement_PortType) getTarget()).getPortletPropertyDescription(getPortletPropertyDescription);
                postInvokeHook(operationName, context);
            } catch (Exception e) {
                // Unwrap declared faults carried inside a RemoteException
                Throwable tmpcause = e;
                // tmpcause starts as e and is replaced by the cause only when e is a
                // RemoteException with a non-null cause. e itself changes only when that cause is
                // one of the ten listed types, so an unlisted cause leaves the RemoteException to
                // be rethrown.
                if (tmpcause instanceof RemoteException && ((RemoteException) tmpcause).getCause() != null) {
                    tmpcause = ((RemoteException) tmpcause).getCause();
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
                // Runs before the rethrow for each failure, with the context from preInvokeHook.
                failedInvokeHook(operationName, context);
                throw e;
            }
            // Reached only after a normal return; the response name and the serializer from
            // initialize decide the output.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getPortletPropertyDescription_getPortletPropertyDescriptionResponse_QNAME);
            responseBlock.setValue(result);
            responseBlock.setSerializer(this.ns1_getPortletPropertyDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            state.getResponse().setBody(responseBlock);
        } catch (AccessDenied e) {
            // Declared-fault path. The fault info takes code, string and actor from the inherited
            // helpers, and the exception becomes the detail.
            SOAPFaultInfo fault = new SOAPFaultInfo(getFaultCode(e), getFaultString(e), getFaultActor(e), e);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(
                    SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
            responseBlock.setValue(fault);
            // This fault serializer is declared near initialize, but it is built by a field
            // initializer before the constructor body runs, so it is ready here.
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
            // Generic path for a SOAPFaultException thrown directly by the target; one wrapped in
            // a RemoteException leaves the method instead.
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

    /**
     * Handles opcode 9. The method calls destroyPortlets on the target and writes a
     * destroyPortletsResponse block on success. It recognizes only seven declared faults:
     * AccessDenied, InvalidHandle and InvalidUserCategory are not among them. A RemoteException
     * caused by one of those three is rethrown unchanged.
     */
    private void invoke_destroyPortlets(StreamingHandlerState state) throws Exception {
        Object $ctxObject = null;
        Object $params = state.getRequest().getBody().getValue();
        SOAPElement destroyPortlets;
        if ($params instanceof SOAPDeserializationState) {
            destroyPortlets = (SOAPElement) ((SOAPDeserializationState) $params).getInstance();
        } else {
            destroyPortlets = (SOAPElement) $params;
        }
        SOAPElement result = null;
        QName operationName = new QName("", "destroyPortlets");
        Object context = preInvokeHook(operationName);
        try {
            try {
                // Passes the deserialized request to destroyPortlets and keeps the returned
                // element for the success block.
                result = ((WSRP_v2_PortletManagement_PortType) getTarget()).destroyPortlets(destroyPortlets);
                postInvokeHook(operationName, context);
            } catch (Exception e) {
                // Unwrap declared faults carried inside a RemoteException
                Throwable tmpcause = e;
                // Same unwrap scheme as invoke_getPortletPropertyDescription, over a shorter list
                // that starts with InconsistentParameters. The list must match the seven catch
                // clauses below.
                if (tmpcause instanceof RemoteException && ((RemoteException) tmpcause).getCause() != null) {
                    tmpcause = ((RemoteException) tmpcause).getCause();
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
                // Runs before the rethrow, whether e was unwrapped or not.
                failedInvokeHook(operationName, context);
                throw e;
            }
            // Success block under the destroyPortletsResponse name, written with the serializer
            // fetched by initialize.
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_destroyPortlets_destroyPortletsResponse_QNAME);
            responseBlock.setValue(result);
            responseBlock.setSerializer(this.ns1_destroyPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            state.getResponse().setBody(responseBlock);
        } catch (InconsistentParameters e) {
            // First declared-fault catch of this operation. Like the other six, it writes with the
            // shared destroyPortlets fault serializer.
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
            // Generic SOAPFaultException path, as in the other operations.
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
 /**
  * Fault serializer for setExportLifetime, written for the seven declared faults that
  * invoke_setExportLifetime recognizes.
  */
 private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
 /**
  * Fault serializer for setPortletProperties, written for the ten declared faults that
  * invoke_setPortletProperties recognizes.
  */
 private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
 /**
  * Element name for the setExportLifetime success block.
  */
 private static final QName ns1_setExportLifetime_setExportLifetimeResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "setExportLifetimeResponse");
 private CombinedSerializer ns1_setExportLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
 /**
  * Element name for the setPortletProperties success block.
  */
 private static final QName ns1_setPortletProperties_setPortletPropertiesResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletPropertiesResponse");
 private CombinedSerializer ns1_setPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
 
    /**
     * Handles opcode 10. The method calls setExportLifetime on the target and writes a
     * setExportLifetimeResponse block on success. It recognizes seven declared faults, so
     * InconsistentParameters, InvalidUserCategory and MissingParameters are not among them, plus
     * SOAPFaultException. Each catch ends with an explicit return, and the method finishes at that
     * point either way.
     */
    private void invoke_setExportLifetime(StreamingHandlerState state) throws Exception {
        Object ref = null;
        // Body value from deserialize_setExportLifetime; it is resolved or cast into params before
        // any hook runs.
        Object _setExportLifetime = state.getRequest().getBody().getValue();
        SOAPElement params;
        if (_setExportLifetime instanceof SOAPDeserializationState) {
            params = (SOAPElement) ((SOAPDeserializationState) _setExportLifetime).getInstance();
        } else {
            params = (SOAPElement) _setExportLifetime;
        }
        // Operation QName handed to the hooks; _invResult on the next line holds the context from
        // preInvokeHook, not an operation result.
        QName OP_QNAME = new QName("", "setExportLifetime");
        Object _invResult = preInvokeHook(OP_QNAME);
        try {
            // Declared inside the outer try, so it is in scope only on the path that builds the
            // response block.
            SOAPElement _result;
            try {
                // Calls the target with the request element; _result is assigned only when the
                // call returns normally.
                _result = ((WSRP_v2_PortletManagement_PortType)getTarget()).setExportLifetime(params);
                postInvokeHook(OP_QNAME, _invResult);
            } catch (Exception e) {
                // unwrap declared WSRP faults carried inside a RemoteException
                if (e instanceof RemoteException) {
                    // The unwrap runs only for a RemoteException with a cause. A RemoteException
                    // caused by InconsistentParameters, for example, is not unwrapped here and
                    // leaves the method.
                    if (((RemoteException)e).getCause() != null) {
                        Throwable targetException = ((RemoteException)e).getCause();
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
                // Runs before the rethrow, with the context that preInvokeHook returned.
                failedInvokeHook(OP_QNAME, _invResult);
                throw e;
            }
            // Success block under the setExportLifetimeResponse name, written with the serializer
            // that initialize fetched.
            SOAPBlockInfo setExportLifetimeResponseInfo = new SOAPBlockInfo(ns1_setExportLifetime_setExportLifetimeResponse_QNAME);
            setExportLifetimeResponseInfo.setValue(_result);
            setExportLifetimeResponseInfo.setSerializer(ns1_setExportLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            state.getResponse().setBody(setExportLifetimeResponseInfo);
        } catch (AccessDenied e) {
            // Declared-fault path for setExportLifetime. The fault info takes code, string and
            // actor from the inherited helpers, and the exception becomes the detail.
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
            // Generic path. Unlike the declared-fault catches, it builds a new serializer from the
            // detail's presence and soapVersion.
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
     * Handles opcode 11. The method calls setPortletProperties on the target and writes a
     * setPortletPropertiesResponse block on success. It recognizes the same ten declared faults as
     * invoke_clonePortlet, plus SOAPFaultException, and returns explicitly from each catch.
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
                // Passes the request element to setPortletProperties; the returned element becomes
                // the response payload without any check.
                _result = ((WSRP_v2_PortletManagement_PortType)getTarget()).setPortletProperties(params);
                postInvokeHook(OP_QNAME, _invResult);
            } catch (Exception e) {
                // unwrap declared WSRP faults carried inside a RemoteException
                if (e instanceof RemoteException) {
                    // The unwrap covers the ten declared types of this operation. The nested ifs
                    // have the same effect as the combined condition used in other methods.
                    if (((RemoteException)e).getCause() != null) {
                        Throwable targetException = ((RemoteException)e).getCause();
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
                // Runs before the rethrow for every failure of the target or of postInvokeHook.
                failedInvokeHook(OP_QNAME, _invResult);
                throw e;
            }
            // Success block under the setPortletPropertiesResponse name, written with the
            // serializer from initialize.
            SOAPBlockInfo setPortletPropertiesResponseInfo = new SOAPBlockInfo(ns1_setPortletProperties_setPortletPropertiesResponse_QNAME);
            setPortletPropertiesResponseInfo.setValue(_result);
            setPortletPropertiesResponseInfo.setSerializer(ns1_setPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            state.getResponse().setBody(setPortletPropertiesResponseInfo);
        } catch (AccessDenied e) {
            // Declared-fault path. The shared setPortletProperties fault serializer writes the
            // exception as the detail.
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
            // Generic path. The second flag of the new serializer is true exactly when the
            // SOAPFaultException has no detail.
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
     * Fault serializer for getPortletProperties, built by a field initializer and the last one
     * prepared in initialize.
     */
    private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
    /**
     * Blank static finals from here down are the request element names. The static block further
     * down assigns them, and peekFirstBodyElement, getOpcodeForFirstBodyElementName and the
     * deserialize methods compare against them or name blocks with them.
     */
    private static final QName ns1_setPortletsLifetime_setPortletsLifetime_QNAME;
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
     * Element name for the getPortletProperties success block. Unlike the other response names, it
     * is assigned in the static block rather than inline.
     */
    private static final QName ns1_getPortletProperties_getPortletPropertiesResponse_QNAME;
    private CombinedSerializer ns1_getPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    
    /**
     * Handles opcode 12. The method calls getPortletProperties on the target and writes a
     * getPortletPropertiesResponse block on success. It recognizes the same ten declared faults as
     * invoke_clonePortlet, plus SOAPFaultException. Each catch uses its own numbered local names,
     * but the steps are the same as elsewhere.
     */
    private void invoke_getPortletProperties(final StreamingHandlerState streamingHandlerState) throws Exception {
        // Holds the target's result as an Object. It stays null if the call throws, and it is read
        // only on the success path.
        Object o = null;
        final Object value = streamingHandlerState.getRequest().getBody().getValue();
        // A conditional expression does the same two-way unwrapping that other methods write as if
        // and else. A value of the wrong type fails the cast here, before preInvokeHook, so no
        // hook sees that failure.
        final SOAPElement soapElement = (SOAPElement)((value instanceof SOAPDeserializationState) ? ((SOAPDeserializationState)value).getInstance() : value);
        final QName qname = new QName("", "getPortletProperties");
        final Object preInvokeHook = this.preInvokeHook(qname);
        try {
            try {
                // Calls the target and keeps its result in o for the response block.
                o = ((WSRP_v2_PortletManagement_PortType)this.getTarget()).getPortletProperties(soapElement);
                this.postInvokeHook(qname, preInvokeHook);
            }
            catch (Exception ex) {
                // Combined condition: the unwrap runs only for a RemoteException with a non-null
                // cause, and replaces ex only for the ten listed types.
                if (ex instanceof RemoteException && ((RemoteException)ex).getCause() != null) {
                    final Throwable cause = ((RemoteException)ex).getCause();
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
                // Runs before the rethrow, with the context that preInvokeHook returned.
                this.failedInvokeHook(qname, preInvokeHook);
                throw ex;
            }
            // The response element name is referenced through the class name; it is the static
            // field assigned in the static block.
            final SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_getPortletProperties_getPortletPropertiesResponse_QNAME);
            soapBlockInfo.setValue(o);
            soapBlockInfo.setSerializer(this.ns1_getPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
            streamingHandlerState.getResponse().setBody(soapBlockInfo);
        }
        catch (AccessDenied accessDenied) {
            // Declared-fault path. The getPortletProperties fault serializer writes the exception
            // as the detail, after the helpers have supplied code, string and actor.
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
            // Generic SOAPFaultException path. Fault fields are copied directly, and a new
            // serializer is built per fault.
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
     * Reads only the name of the first body element and records the matching opcode on the
     * request; it does not deserialize anything. The literal numbers 0 to 12 must equal the
     * _OPCODE constants, because readFirstBodyElement and processingHook switch on those
     * constants. For example, a first element named exportPortlets in the WSRP v2 types namespace
     * sets opcode 5.
     */
    @Override
    protected void peekFirstBodyElement(final XMLReader reader, final SOAPDeserializationContext soapDeserializationContext, final StreamingHandlerState streamingHandlerState) throws Exception {
        // Names are compared with QName.equals, so both the namespace URI and the local name must
        // match. A clonePortlet element in another namespace would match nothing and would throw
        // below.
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
            // The last known name is tested negatively. Any element that matched none of the
            // thirteen names throws here without setting an opcode.
            if (!reader.getName().equals(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_getPortletProperties_getPortletProperties_QNAME)) {
                // The unmatched element name, as a string, goes into the exception so that the
                // offending element can be identified.
                throw new SOAPProtocolViolationException("OWS-00405", reader.getName().toString(), 1, 3);
            }
            // Opcode 12 is the highest in use; it is also the last index of methodMap.
            streamingHandlerState.getRequest().setOperationCode(12);
        }
    }
    
    /**
     * Uses the opcode that peekFirstBodyElement stored on the request and calls the matching
     * deserialize method. The opcode and the deserializer therefore always belong to the same
     * operation, as long as the two mappings stay in step.
     */
    @Override
    protected void readFirstBodyElement(final XMLReader reader, final SOAPDeserializationContext soapDeserializationContext, final StreamingHandlerState streamingHandlerState) throws Exception {
        // Each case calls exactly one deserialize method and breaks. An opcode that
        // peekFirstBodyElement would never set reaches the default case.
        switch (streamingHandlerState.getRequest().getOperationCode()) {
            case setPortletsLifetime_OPCODE: {
                this.deserialize_setPortletsLifetime(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case clonePortlet_OPCODE: {
                this.deserialize_clonePortlet(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case releaseExport_OPCODE: {
                this.deserialize_releaseExport(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case getPortletDescription_OPCODE: {
                this.deserialize_getPortletDescription(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case getPortletsLifetime_OPCODE: {
                this.deserialize_getPortletsLifetime(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case exportPortlets_OPCODE: {
                this.deserialize_exportPortlets(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case copyPortlets_OPCODE: {
                this.deserialize_copyPortlets(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case importPortlets_OPCODE: {
                this.deserialize_importPortlets(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case getPortletPropertyDescription_OPCODE: {
                this.deserialize_getPortletPropertyDescription(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case destroyPortlets_OPCODE: {
                this.deserialize_destroyPortlets(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case setExportLifetime_OPCODE: {
                this.deserialize_setExportLifetime(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case setPortletProperties_OPCODE: {
                this.deserialize_setPortletProperties(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            case getPortletProperties_OPCODE: {
                this.deserialize_getPortletProperties(reader, soapDeserializationContext, streamingHandlerState);
                break;
            }
            // Reached for any opcode outside 0 to 12. The opcode number, as a string, is placed in
            // the exception instead of an element name.
            default: {
                throw new SOAPProtocolViolationException("OWS-00405", Integer.toString(streamingHandlerState.getRequest().getOperationCode()), 1, 3);
            }
        }
    }
    
    /**
     * Deserializes the setPortletsLifetime request element with the request serializer fetched by
     * initialize and stores the result as the request body block. The stored value can be a
     * SOAPDeserializationState rather than a finished element, which is why
     * invoke_setPortletsLifetime resolves it through getInstance.
     */
    private void deserialize_setPortletsLifetime(final XMLReader reader, final SOAPDeserializationContext soapDeserializationContext, final StreamingHandlerState streamingHandlerState) throws Exception {
        try {
            // The element QName passed here is the same one that peekFirstBodyElement matched, so
            // the serializer reads the element the reader is positioned on.
            final Object deserialize = this.ns1_setPortletsLifetime_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_setPortletsLifetime_setPortletsLifetime_QNAME, reader, soapDeserializationContext);
            final SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(WSRP_v2_PortletManagement_Binding_SOAP_Tie.ns1_setPortletsLifetime_setPortletsLifetime_QNAME);
            soapBlockInfo.setValue(deserialize);
            // This block is what processingHook's invoke method later reads through
            // getRequest().getBody().getValue().
            streamingHandlerState.getRequest().setBody(soapBlockInfo);
        }
        catch (DeserializationException cause) {
            throw cause;
        }
    }
    
    /**
     * Same steps as deserialize_setPortletsLifetime, using the clonePortlet request serializer and
     * element name. invoke_clonePortlet reads the block stored here.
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
     * Same steps for releaseExport; the stored block feeds invoke_releaseExport.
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
     * Same steps for getPortletDescription; the stored block feeds invoke_getPortletDescription.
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
     * Same steps for getPortletsLifetime; the stored block feeds invoke_getPortletsLifetime.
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
        // The static block runs once, when the class initializes, and assigns the thirteen request
        // element names and the getPortletProperties response name. Each local name has to equal
        // the element the client sends for that operation, because peekFirstBodyElement and
        // getOpcodeForFirstBodyElementName compare against these.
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
        // Assigned here rather than inline; invoke_getPortletProperties uses it for its success
        // block.
        ns1_getPortletProperties_getPortletPropertiesResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletPropertiesResponse");
    }
  /**
   * Request serializers from here down stay null until initialize fills them. Each one is used
   * only by its deserialize method.
   */
  private CombinedSerializer ns1_exportPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private CombinedSerializer ns1_copyPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private CombinedSerializer ns1_importPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private CombinedSerializer ns1_getPortletPropertyDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private CombinedSerializer ns1_destroyPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private CombinedSerializer ns1_setExportLifetime_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private CombinedSerializer ns1_setPortletProperties_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private CombinedSerializer ns1_getPortletProperties_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * Prefix and namespace URI pair, returned by getNamespaceDeclarations; it binds ns0 to the WSRP
   * v2 types namespace.
   */
  private static final String[] myNamespace_declarations =
    { "ns0", "urn:oasis:names:tc:wsrp:v2:types" };
  
  /**
   * Empty array: this tie declares no SOAP header names as understood, and getUnderstoodHeaders
   * returns this same instance on every call.
   */
  private static final QName[] understoodHeaderNames = new QName[0];

  /**
   * Deserializes the exportPortlets request element and stores it as the request body block for
   * invoke_exportPortlets. A DeserializationException is rethrown as is.
   */
  private void deserialize_exportPortlets(XMLReader bodyReader, 
                                          SOAPDeserializationContext context, 
                                          StreamingHandlerState state)
          throws Exception {
    try {
      // The request serializer reads the element named by ns1_exportPortlets_exportPortlets_QNAME.
      // The value it returns may still be a SOAPDeserializationState.
      Object obj =
              ns1_exportPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_exportPortlets_exportPortlets_QNAME, bodyReader,
                                                   context);
      SOAPBlockInfo bodyInfo = new SOAPBlockInfo(ns1_exportPortlets_exportPortlets_QNAME);
      bodyInfo.setValue(obj);
      state.getRequest().setBody(bodyInfo);
      return;
    } catch (DeserializationException e) {
      throw e;
    }
  }

  /**
   * Same steps for copyPortlets; the stored block feeds invoke_copyPortlets.
   */
  private void deserialize_copyPortlets(XMLReader bodyReader,
                                        SOAPDeserializationContext context, 
                                        StreamingHandlerState state)
          throws Exception {
    try {
      Object obj =
              ns1_copyPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_copyPortlets_copyPortlets_QNAME, bodyReader, context);
      SOAPBlockInfo bodyInfo = new SOAPBlockInfo(ns1_copyPortlets_copyPortlets_QNAME);
      bodyInfo.setValue(obj);
      state.getRequest().setBody(bodyInfo);
      return;
    } catch (DeserializationException e) {
      throw e;
    }
  }

  /**
   * Same steps for importPortlets; the stored block feeds invoke_importPortlets.
   */
  private void deserialize_importPortlets(XMLReader bodyReader, 
                                          SOAPDeserializationContext context, 
                                          StreamingHandlerState state)
          throws Exception {
    try {
      Object obj =
              ns1_importPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_importPortlets_importPortlets_QNAME, bodyReader,
                                                   context);
      SOAPBlockInfo bodyInfo = new SOAPBlockInfo(ns1_importPortlets_importPortlets_QNAME);
      bodyInfo.setValue(obj);
      state.getRequest().setBody(bodyInfo);
      return;
    } catch (DeserializationException e) {
      throw e;
    }
  }

  /**
   * Same steps for getPortletPropertyDescription; the stored block feeds
   * invoke_getPortletPropertyDescription.
   */
  private void deserialize_getPortletPropertyDescription(XMLReader bodyReader, 
                                                         SOAPDeserializationContext context, 
                                                         StreamingHandlerState state)
          throws Exception {
    try {
      Object obj =
              ns1_getPortletPropertyDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(
                      ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME, bodyReader, context);
      SOAPBlockInfo bodyInfo =
        new SOAPBlockInfo(ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME);
      bodyInfo.setValue(obj);
      state.getRequest().setBody(bodyInfo);
      return;
    } catch (DeserializationException e) {
      throw e;
    }
  }

  /**
   * Same steps for destroyPortlets; the stored block feeds invoke_destroyPortlets.
   */
  private void deserialize_destroyPortlets(XMLReader bodyReader, 
                                           SOAPDeserializationContext context, 
                                           StreamingHandlerState state)
          throws Exception {
    try {
      Object obj =
              ns1_destroyPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_destroyPortlets_destroyPortlets_QNAME, bodyReader,
                                                    context);
      SOAPBlockInfo bodyInfo = new SOAPBlockInfo(ns1_destroyPortlets_destroyPortlets_QNAME);
      bodyInfo.setValue(obj);
      state.getRequest().setBody(bodyInfo);
      return;
    } catch (DeserializationException e) {
      throw e;
    }
  }

  /**
   * Same steps for setExportLifetime; the stored block feeds invoke_setExportLifetime.
   */
  private void deserialize_setExportLifetime(XMLReader bodyReader, 
                                             SOAPDeserializationContext context, 
                                             StreamingHandlerState state)
          throws Exception {
    try {
      Object obj =
              ns1_setExportLifetime_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_setExportLifetime_setExportLifetime_QNAME,
                                                      bodyReader, context);
      SOAPBlockInfo bodyInfo = new SOAPBlockInfo(ns1_setExportLifetime_setExportLifetime_QNAME);
      bodyInfo.setValue(obj);
      state.getRequest().setBody(bodyInfo);
      return;
    } catch (DeserializationException e) {
      throw e;
    }
  }

  /**
   * Same steps for setPortletProperties; the stored block feeds invoke_setPortletProperties.
   */
  private void deserialize_setPortletProperties(XMLReader bodyReader,
                                                SOAPDeserializationContext context, 
                                                StreamingHandlerState state)
          throws Exception {
    try {
      Object obj =
              ns1_setPortletProperties_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_setPortletProperties_setPortletProperties_QNAME,
                                                         bodyReader, context);
      SOAPBlockInfo bodyInfo = new SOAPBlockInfo(ns1_setPortletProperties_setPortletProperties_QNAME);
      bodyInfo.setValue(obj);
      state.getRequest().setBody(bodyInfo);
      return;
    } catch (DeserializationException e) {
      throw e;
    }
  }

  /**
   * Same steps for getPortletProperties; the stored block feeds invoke_getPortletProperties.
   */
  private void deserialize_getPortletProperties(XMLReader bodyReader,
                                                SOAPDeserializationContext context, 
                                                StreamingHandlerState state)
          throws Exception {
    try {
      Object obj =
              ns1_getPortletProperties_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_getPortletProperties_getPortletProperties_QNAME,
                                                         bodyReader, context);
      SOAPBlockInfo bodyInfo = new SOAPBlockInfo(ns1_getPortletProperties_getPortletProperties_QNAME);
      bodyInfo.setValue(obj);
      state.getRequest().setBody(bodyInfo);
      return;
    } catch (DeserializationException e) {
      throw e;
    }
  }

  /**
   * Runs the invoke method for the request's opcode. It expects the request body block stored by
   * the matching deserialize method; each invoke method reads and casts that block's value first
   * thing. Exceptions that an invoke method does not turn into a fault response propagate out of
   * this method.
   */
  protected void processingHook(StreamingHandlerState state) throws Exception {
    // The same opcode that peekFirstBodyElement set and readFirstBodyElement used, so
    // deserialization and invocation stay on one operation.
    int opCode = state.getRequest().getOperationCode();
    switch (opCode) {
      case setPortletsLifetime_OPCODE:
        invoke_setPortletsLifetime(state);
        return;
      case clonePortlet_OPCODE:
        invoke_clonePortlet(state);
        return;
      case releaseExport_OPCODE:
        invoke_releaseExport(state);
        return;
      case getPortletDescription_OPCODE:
        invoke_getPortletDescription(state);
        return;
      case getPortletsLifetime_OPCODE:
        invoke_getPortletsLifetime(state);
        return;
      case exportPortlets_OPCODE:
        invoke_exportPortlets(state);
        return;
      case copyPortlets_OPCODE:
        invoke_copyPortlets(state);
        return;
      case importPortlets_OPCODE:
        invoke_importPortlets(state);
        return;
      case getPortletPropertyDescription_OPCODE:
        invoke_getPortletPropertyDescription(state);
        return;
      case destroyPortlets_OPCODE:
        invoke_destroyPortlets(state);
        return;
      case setExportLifetime_OPCODE:
        invoke_setExportLifetime(state);
        return;
      case setPortletProperties_OPCODE:
        invoke_setPortletProperties(state);
        return;
      case getPortletProperties_OPCODE:
        invoke_getPortletProperties(state);
        return;
      default:
        // Reached only for an opcode outside 0 to 12. The exception carries the opcode number as a
        // string.
        throw new SOAPProtocolViolationException("OWS-00405",
                                                 Integer.toString(state.getRequest().getOperationCode()),
                                                 1, 3);
    }
  }

  /**
   * Reports false. This tie picks the operation from the first body element's name, through
   * peekFirstBodyElement and getOpcodeForFirstBodyElementName.
   */
  @Override
  public boolean usesSOAPActionForDispatching() {
    return false;
  }

  /**
   * Maps a body element name to the same opcodes that peekFirstBodyElement assigns. Unlike that
   * method, it does not throw for an unknown name and instead defers to the superclass.
   */
  @Override
  public int getOpcodeForFirstBodyElementName(QName firstbodyelement) {
    // A null name gives -1, which getMethodForOpcode treats as out of range and answers with null.
    if (firstbodyelement == null) {
      return -1;
    } else if (firstbodyelement.equals(ns1_setPortletsLifetime_setPortletsLifetime_QNAME)) {
      return setPortletsLifetime_OPCODE;
    } else if (firstbodyelement.equals(ns1_clonePortlet_clonePortlet_QNAME)) {
      return clonePortlet_OPCODE;
    } else if (firstbodyelement.equals(ns1_releaseExport_releaseExport_QNAME)) {
      return releaseExport_OPCODE;
    } else if (firstbodyelement.equals(ns1_getPortletDescription_getPortletDescription_QNAME)) {
      return getPortletDescription_OPCODE;
    } else if (firstbodyelement.equals(ns1_getPortletsLifetime_getPortletsLifetime_QNAME)) {
      return getPortletsLifetime_OPCODE;
    } else if (firstbodyelement.equals(ns1_exportPortlets_exportPortlets_QNAME)) {
      return exportPortlets_OPCODE;
    } else if (firstbodyelement.equals(ns1_copyPortlets_copyPortlets_QNAME)) {
      return copyPortlets_OPCODE;
    } else if (firstbodyelement.equals(ns1_importPortlets_importPortlets_QNAME)) {
      return importPortlets_OPCODE;
    } else if (firstbodyelement.equals(ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME)) {
      return getPortletPropertyDescription_OPCODE;
    } else if (firstbodyelement.equals(ns1_destroyPortlets_destroyPortlets_QNAME)) {
      return destroyPortlets_OPCODE;
    } else if (firstbodyelement.equals(ns1_setExportLifetime_setExportLifetime_QNAME)) {
      return setExportLifetime_OPCODE;
    } else if (firstbodyelement.equals(ns1_setPortletProperties_setPortletProperties_QNAME)) {
      return setPortletProperties_OPCODE;
    } else if (firstbodyelement.equals(ns1_getPortletProperties_getPortletProperties_QNAME)) {
      return getPortletProperties_OPCODE;
    } else {
      // Names not recognized here are passed to the superclass, and its answer is returned
      // unchanged.
      return super.getOpcodeForFirstBodyElementName(firstbodyelement);
    }
  }

  /**
   * Resolves the port type method for an opcode by reflection. Every operation takes a single
   * SOAPElement parameter, so each case looks up its name with that one parameter type. getMethod
   * throws NoSuchMethodException if the interface lacks a method with that name and signature.
   */
  private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException,
                                                               NoSuchMethodException {
    Method retValue = null;
    // There is no default case, so an opcode outside 0 to 12 leaves retValue null.
    // getMethodForOpcode screens such opcodes out before calling.
    switch (opcode) {
      case setPortletsLifetime_OPCODE: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("setPortletsLifetime",
                                                                 parms);
          break;
        }
      case clonePortlet_OPCODE: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("clonePortlet", parms);
          break;
        }
      case releaseExport_OPCODE: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("releaseExport", parms);
          break;
        }
      case getPortletDescription_OPCODE: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("getPortletDescription",
                                                                 parms);
          break;
        }
      case getPortletsLifetime_OPCODE: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("getPortletsLifetime",
                                                                 parms);
          break;
        }
      case exportPortlets_OPCODE: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("exportPortlets", parms);
          break;
        }
      case copyPortlets_OPCODE: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("copyPortlets", parms);
          break;
        }
      case importPortlets_OPCODE: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("importPortlets", parms);
          break;
        }
      case getPortletPropertyDescription_OPCODE: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("getPortletPropertyDescription",
                                                                 parms);
          break;
        }
      case destroyPortlets_OPCODE: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("destroyPortlets", parms);
          break;
        }
      case setExportLifetime_OPCODE: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("setExportLifetime",
                                                                 parms);
          break;
        }
      case setPortletProperties_OPCODE: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("setPortletProperties",
                                                                 parms);
          break;
        }
      case getPortletProperties_OPCODE: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("getPortletProperties",
                                                                 parms);
          break;
        }
    }
    // Null only for an opcode without a case; otherwise it is the public interface method that
    // getMethod found.
    return retValue;
  }

  /**
   * Cache with one slot per opcode, so its length of 13 must grow together with the _OPCODE
   * constants and the range check in getMethodForOpcode. A slot stays null until its opcode is
   * first asked for.
   */
  private Method[] methodMap = new Method[13];
  
  /**
   * Returns the port type method for the given opcode, resolving and caching it
   * on first use; null for an opcode out of range.
   *
   * @param opcode
   * @return Method
   * @exception ClassNotFoundException
   * @exception NoSuchMethodException
   */
  public Method getMethodForOpcode(int opcode) throws ClassNotFoundException,
                                                          NoSuchMethodException {
    // Opcode -1, as returned for a null name, and any opcode of 13 or more give null without
    // touching methodMap. For opcode 6, the first call resolves copyPortlets(SOAPElement) and
    // stores it in methodMap[6], and later calls return that same Method object. If the lookup
    // throws, the slot stays null and the next call tries again.
    if (opcode <= -1) {
      return null;
    } else if (opcode >= 13) {
      return null;
    } else if (methodMap[opcode] == null) {
      // Fills the slot only while it is empty, so reflection runs at most once per opcode after a
      // successful lookup.
      methodMap[opcode] = internalGetMethodForOpcode(opcode);
    }
    return methodMap[opcode];
  }

  /**
   * Returns the shared static array itself rather than a copy, so callers see the single ns0
   * binding.
   */
  protected String[] getNamespaceDeclarations() {
    return myNamespace_declarations;
  }

  /**
   * Returns the shared empty array: no header is declared as understood by this tie.
   */
  public QName[] getUnderstoodHeaders() {
    return understoodHeaderNames;
  }
  /**
   * Type QNames from here down are only keys for the serializer lookups in initialize. They hold
   * the same namespace and local names as the element QNames, but they serve a separate role and
   * are never used to name a body block.
   */
  private static final QName ns1_setPortletsLifetime_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletsLifetime");
  private static final QName ns1_setPortletsLifetimeResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletsLifetimeResponse");
  private static final QName ns1_clonePortlet_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "clonePortlet");
  private static final QName ns1_clonePortletResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "clonePortletResponse");
  private static final QName ns1_releaseExport_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseExport");
  private static final QName ns1_releaseExportResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseExportResponse");
  private static final QName ns1_getPortletDescription_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletDescription");
  private static final QName ns1_getPortletDescriptionResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletDescriptionResponse");
  private static final QName ns1_getPortletsLifetime_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletsLifetime");
  private static final QName ns1_getPortletsLifetimeResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletsLifetimeResponse");
  private static final QName ns1_exportPortlets_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "exportPortlets");
  private static final QName ns1_exportPortletsResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "exportPortletsResponse");
  /**
   * Service name in the WSRP v2 wsdl namespace, which differs from the types namespace used by
   * every other QName in this class.
   */
  private static final QName portName = new QName("urn:oasis:names:tc:wsrp:v2:wsdl", "WSRP_v2_PortletManagement_Service");
  /**
   * Opcodes double as indexes into methodMap, so they must stay dense from 0 to 12.
   * peekFirstBodyElement repeats these same values as literal numbers.
   */
  private static final int setPortletsLifetime_OPCODE = 0;
  private static final int clonePortlet_OPCODE = 1;
  private static final int releaseExport_OPCODE = 2;
  private static final int getPortletDescription_OPCODE = 3;
  private static final int getPortletsLifetime_OPCODE = 4;
  private static final int exportPortlets_OPCODE = 5;
  private static final int copyPortlets_OPCODE = 6;
  private static final int importPortlets_OPCODE = 7;
  private static final int getPortletPropertyDescription_OPCODE = 8;
  private static final int destroyPortlets_OPCODE = 9;
  private static final int setExportLifetime_OPCODE = 10;
  private static final int setPortletProperties_OPCODE = 11;
  private static final int getPortletProperties_OPCODE = 12;
  /**
   * Fault serializer for setPortletsLifetime. It is declared after the methods that use it, but it
   * is built by a field initializer before the constructor body, so initialize and
   * invoke_setPortletsLifetime find it ready.
   */
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  /**
   * Fault serializer for getPortletsLifetime, covering the same eight declared faults as the
   * setPortletsLifetime one.
   */
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  /**
   * Fault serializer for getPortletPropertyDescription, covering the ten declared faults of that
   * operation.
   */
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  /**
   * Looks up one request serializer and one response serializer for each of the thirteen
   * operations, keyed by SOAPElement and the matching type QName. It then initializes the twelve
   * fault serializers with the same registry. Each lookup result is cast to CombinedSerializer, so
   * a registry entry of another type fails with ClassCastException and aborts construction.
   */
  private void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // The order of these assignments does not follow the opcode order. Each field gets the
    // serializer for its own type QName, and all twenty-six are set before any request can reach a
    // deserialize or invoke method.
    ns1_destroyPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_destroyPortlets_TYPE_QNAME);
    ns1_setPortletsLifetime_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_setPortletsLifetime_TYPE_QNAME);
    ns1_copyPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_copyPortlets_TYPE_QNAME);
    ns1_clonePortlet_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_clonePortlet_TYPE_QNAME);
    ns1_getPortletDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getPortletDescriptionResponse_TYPE_QNAME);
    ns1_setPortletProperties_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_setPortletProperties_TYPE_QNAME);
    ns1_getPortletProperties_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getPortletProperties_TYPE_QNAME);
    ns1_importPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_importPortlets_TYPE_QNAME);
    ns1_exportPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_exportPortlets_TYPE_QNAME);
    ns1_getPortletsLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getPortletsLifetimeResponse_TYPE_QNAME);
    ns1_copyPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_copyPortletsResponse_TYPE_QNAME);
    ns1_setExportLifetime_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_setExportLifetime_TYPE_QNAME);
    ns1_destroyPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_destroyPortletsResponse_TYPE_QNAME);
    ns1_setExportLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_setExportLifetimeResponse_TYPE_QNAME);
    ns1_clonePortletResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_clonePortletResponse_TYPE_QNAME);
    ns1_releaseExport_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_releaseExport_TYPE_QNAME);
    ns1_setPortletsLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_setPortletsLifetimeResponse_TYPE_QNAME);
    ns1_setPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_setPortletPropertiesResponse_TYPE_QNAME);
    ns1_exportPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_exportPortletsResponse_TYPE_QNAME);
    ns1_getPortletsLifetime_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getPortletsLifetime_TYPE_QNAME);
    ns1_getPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getPortletPropertiesResponse_TYPE_QNAME);
    ns1_getPortletPropertyDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getPortletPropertyDescriptionResponse_TYPE_QNAME);
    ns1_importPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_importPortletsResponse_TYPE_QNAME);
    ns1_getPortletPropertyDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getPortletPropertyDescription_TYPE_QNAME);
    ns1_getPortletDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getPortletDescription_TYPE_QNAME);
    // Last response lookup. After this line every request and response serializer field used by
    // the deserialize and invoke methods is filled, whatever the registry returned.
    ns1_releaseExportResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_releaseExportResponse_TYPE_QNAME);
    ((Initializable)myWSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)myWSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)myWSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)myWSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)myWSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)myWSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)myWSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)myWSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)myWSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)myWSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)myWSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer).initialize(registry);
  }
    /**
     * These static QNames are declared below initialize, which uses them. That order is harmless,
     * because class initialization finishes before any instance exists to call initialize.
     */
    private static final javax.xml.namespace.QName ns1_copyPortlets_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "copyPortlets");
    private static final javax.xml.namespace.QName ns1_copyPortletsResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "copyPortletsResponse");
    private static final javax.xml.namespace.QName ns1_importPortlets_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "importPortlets");
    private static final javax.xml.namespace.QName ns1_importPortletsResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "importPortletsResponse");
    private static final javax.xml.namespace.QName ns1_getPortletPropertyDescription_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletPropertyDescription");
    private static final javax.xml.namespace.QName ns1_getPortletPropertyDescriptionResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletPropertyDescriptionResponse");
    private static final javax.xml.namespace.QName ns1_destroyPortlets_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "destroyPortlets");
    private static final javax.xml.namespace.QName ns1_destroyPortletsResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "destroyPortletsResponse");
    private static final javax.xml.namespace.QName ns1_setExportLifetime_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "setExportLifetime");
    private static final javax.xml.namespace.QName ns1_setExportLifetimeResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "setExportLifetimeResponse");
    private static final javax.xml.namespace.QName ns1_setPortletProperties_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletProperties");
    private static final javax.xml.namespace.QName ns1_setPortletPropertiesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletPropertiesResponse");
    private static final javax.xml.namespace.QName ns1_getPortletProperties_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletProperties");
    private static final javax.xml.namespace.QName ns1_getPortletPropertiesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletPropertiesResponse");
}
