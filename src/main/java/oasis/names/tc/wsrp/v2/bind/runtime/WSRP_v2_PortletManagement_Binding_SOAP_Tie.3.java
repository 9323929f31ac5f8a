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
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer;

/**
 * Server-side tie for the WSRP v2 PortletManagement SOAP 1.1 binding. Each invoke_ method reads
 * the request body, calls the target port type, and writes either the response element or a SOAP
 * Fault into the response state.
 */
public class WSRP_v2_PortletManagement_Binding_SOAP_Tie extends TieBase implements SerializerConstants {

      private static final QName ns1_getPortletsLifetime_getPortletsLifetimeResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletsLifetimeResponse");
      private CombinedSerializer ns1_getPortletsLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
      private static final QName ns1_exportPortlets_exportPortletsResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "exportPortletsResponse");
      private CombinedSerializer ns1_exportPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;

      /**
       * Fault serializer for exportPortlets; every declared exportPortlets fault below is written
       * through this one instance.
       */
      private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);

      /**
       * Handles getPortletsLifetime. Declared WSRP faults are turned into a SOAP Fault response
       * and the method returns normally; any other exception leaves the method.
       */
      private void invoke_getPortletsLifetime(StreamingHandlerState state) throws Exception {
          SOAPElement _result = null;
          // The body value is either a deserialization state wrapping the element or the element
          // itself, so both forms are accepted.
          Object _state = state.getRequest().getBody().getValue();
          SOAPElement request = null;
          if (_state instanceof SOAPDeserializationState) {
              request = (SOAPElement) ((SOAPDeserializationState)_state).getInstance();
          } else {
              request = (SOAPElement)_state;
          }
          // The operation name has an empty namespace; the hooks below receive this same QName.
          QName _qnameOperation = new QName("", "getPortletsLifetime");
          // Every preInvokeHook is matched by exactly one postInvokeHook on success or one
          // failedInvokeHook on failure.
          Object __currentHandler = preInvokeHook(_qnameOperation);
          try {
              try {
                  // If getTarget() is not a WSRP_v2_PortletManagement_PortType, the
                  // ClassCastException goes through the failure path and is rethrown.
                  _result = ((WSRP_v2_PortletManagement_PortType)getTarget()).getPortletsLifetime(request);
                  // This sits inside the inner try, so if postInvokeHook throws, failedInvokeHook
                  // also runs for the same handler.
                  postInvokeHook(_qnameOperation, __currentHandler);
              } catch(Exception ex) {
                  // A declared fault may arrive wrapped in a RemoteException. Only a cause of one
                  // of the listed types replaces ex, so the outer catches can map it. Any other
                  // RemoteException, including one with a null cause, is rethrown unchanged and
                  // leaves the method.
                  if (ex instanceof RemoteException) {
                      RemoteException _jaxrpcEx = (RemoteException)ex;
                      Throwable t = _jaxrpcEx.getCause();
                      // The checks are independent ifs rather than else-ifs. If one cause matched
                      // several types, the result would still be the same cause object.
                      if (t != null) {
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
                  // Runs before the rethrow so the handler learns of the failure even when the
                  // outer catch turns it into a fault response.
                  failedInvokeHook(_qnameOperation, __currentHandler);
                  throw ex;
              }
              // Reached only when the call and postInvokeHook both succeeded; _result may be null
              // if the target returned null.
              SOAPBlockInfo info = new SOAPBlockInfo(ns1_getPortletsLifetime_getPortletsLifetimeResponse_QNAME);
              info.setValue(_result);
              info.setSerializer(ns1_getPortletsLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
              state.getResponse().setBody(info);
          } catch(AccessDenied ex) {
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(getFaultCode(ex), getFaultString(ex), getFaultActor(ex), ex);
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer);
              state.getResponse().setBody(info);
              // Marks the response as a fault so it is sent as one, not as a normal reply.
              state.getResponse().setFailure(true);
              // Handler flag 0 is set after each fault body, in the same way in every branch.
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
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              // The second argument is true only when there is no detail, so the serializer is
              // told whether to write one. It uses the inherited soapVersion, while the Fault
              // element name is fixed to SOAP 1.1.
              info.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null, soapVersion));
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          }
          return ;
      }

      /**
       * Handles exportPortlets. It follows the same steps as getPortletsLifetime, but the declared
       * faults add ExportByValueNotSupported, InvalidUserCategory and MissingParameters.
       */
      private void invoke_exportPortlets(StreamingHandlerState state) throws Exception {
          SOAPElement _result = null;
          // The body value is either a deserialization state or the element itself.
          Object _state = state.getRequest().getBody().getValue();
          SOAPElement request = null;
          if (_state instanceof SOAPDeserializationState) {
              request = (SOAPElement) ((SOAPDeserializationState)_state).getInstance();
          } else {
              request = (SOAPElement)_state;
          }
          QName _qnameOperation = new QName("", "exportPortlets");
          // Paired with exactly one postInvokeHook or failedInvokeHook below.
          Object __currentHandler = preInvokeHook(_qnameOperation);
          try {
              try {
                  _result = ((WSRP_v2_PortletManagement_PortType)getTarget()).exportPortlets(request);
                  // Inside the inner try, so a failure here also triggers failedInvokeHook.
                  postInvokeHook(_qnameOperation, __currentHandler);
              } catch(Exception ex) {
                  // Only causes of the eleven listed types are unwrapped. To add a declared fault,
                  // add it here and add a matching catch below. Without both, it falls through as
                  // a bare RemoteException.
                  if (ex instanceof RemoteException) {
                      RemoteException _jaxrpcEx = (RemoteException)ex;
                      Throwable t = _jaxrpcEx.getCause();
                      if (t != null) {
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
                  // Must come before the rethrow so the handler sees every failure, including ones
                  // that later become fault responses.
                  failedInvokeHook(_qnameOperation, __currentHandler);
                  throw ex;
              }
              // Only reached on success; the response element is wrapped under the
              // exportPortletsResponse name.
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
              SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
              SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
              info.setValue(soapFaultInfo);
              info.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null, soapVersion));
              state.getResponse().setBody(info);
              state.getResponse().setFailure(true);
              state.setHandlerFlag(0);
          }
          // On every path that reaches here, the response body has been set to either the result
          // or a SOAP Fault.
          return ;
      }
}
