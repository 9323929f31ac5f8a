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
import oracle.portlet.wsrp.v2.soap.runtime.WSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer;

/**
 * SOAP tie for the WSRP v2 portlet management port. Includes the invocation
 * handlers for releaseExport and getPortletDescription, which unwrap the
 * request, call the target, and map failures to SOAP faults.
 */
public class WSRP_v2_PortletManagement_Binding_SOAP_Tie
  extends TieBase
  implements SerializerConstants
{
  /**
   * One serializer instance is shared by all ten declared getPortletDescription faults. It writes
   * the fault object, which is passed as the detail, into the SOAP fault.
   */
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(false,
      new WSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11),
      SOAPVersion.SOAP_11);
  /**
   * This is the response wrapper element name in the WSRP v2 types namespace.
   */
  private static final QName ns1_releaseExport_releaseExportResponse_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseExportResponse");
  private CombinedSerializer ns1_releaseExportResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * This is the response wrapper element name in the WSRP v2 types namespace.
   */
  private static final QName ns1_getPortletDescription_getPortletDescriptionResponse_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletDescriptionResponse");
  private CombinedSerializer ns1_getPortletDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;

  /**
   * This handler unwraps the releaseExport request and calls the target. It returns the result as
   * a releaseExportResponse block. Only SOAPFaultException is turned into a fault response here.
   */
  private void invoke_releaseExport(StreamingHandlerState state)
    throws Exception
  {
    Object context = null;
    SOAPElement _result = null;
    context = state.getRequest().getBody().getValue();
    SOAPElement request;
    // The request body value is either the SOAPElement itself or a SOAPDeserializationState. In
    // the second case the element is taken from getInstance(). A value of any other type fails the
    // cast with a ClassCastException.
    if (!(context instanceof SOAPDeserializationState)) {
      request = (SOAPElement)context;
    } else {
      request = (SOAPElement)((SOAPDeserializationState)context).getInstance();
    }
    // The operation name has an empty namespace. The same QName instance is handed to the pre,
    // post and failed hooks, so they can correlate the call.
    Object operationName = new QName("", "releaseExport");
    Object callData = preInvokeHook((QName)operationName);
    SOAPBlockInfo responseInfo;
    try
    {
      try
      {
        _result = ((WSRP_v2_PortletManagement_PortType)getTarget()).releaseExport(request);
        // Each preInvokeHook call is matched by exactly one closing hook. postInvokeHook runs only
        // when the target returns normally, and failedInvokeHook runs before any rethrow. Keep
        // that pairing if you add steps here.
        postInvokeHook((QName)operationName, callData);
      }
      catch (Exception e)
      {
        // The cause is read but never used, so every exception is rethrown exactly as the target
        // raised it.
        if (e instanceof RemoteException)
        {
          RemoteException remote = (RemoteException)e;
          if (remote.getCause() != null)
          {
            Throwable cause = remote.getCause();
          }
        }
        failedInvokeHook((QName)operationName, callData);
        throw e;
      }
      // The response body is built only after a successful call. On failure the catch clauses
      // below set the body instead.
      responseInfo = new SOAPBlockInfo(ns1_releaseExport_releaseExportResponse_QNAME);
      responseInfo.setValue(_result);
      responseInfo.setSerializer(ns1_releaseExportResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
      
      state.getResponse().setBody(responseInfo);
    }
    catch (SOAPFaultException soapFault)
    {
      // A SOAPFaultException from the target is copied field by field into the fault info. Code,
      // string, actor and detail pass through as given.
      SOAPFaultInfo fi = new SOAPFaultInfo(soapFault.getFaultCode(), soapFault.getFaultString(), soapFault.getFaultActor(), soapFault.getDetail());
      // The fault element name is always the SOAP 1.1 Fault QName.
      SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      info.setValue(fi);
      // The second argument is true when the fault has no detail element, so the detail can be
      // left out of the output.
      info.setSerializer(new SOAPFaultInfoSerializer(false, soapFault.getDetail() == null, soapVersion));
      
      state.getResponse().setBody(info);
      // Every fault path sets the body to the fault, marks the response as failed and sets the
      // handler flag to 0, in that order.
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
  }
  
  /**
   * This handler unwraps the getPortletDescription request and calls the target. Declared WSRP
   * faults, including those wrapped in a RemoteException, are written as SOAP faults, as is
   * SOAPFaultException.
   */
  private void invoke_getPortletDescription(StreamingHandlerState state)
    throws Exception
  {
    Object context = null;
    SOAPElement _result = null;
    context = state.getRequest().getBody().getValue();
    SOAPElement request;
    // The request is unwrapped the same way as in invoke_releaseExport.
    if (!(context instanceof SOAPDeserializationState)) {
      request = (SOAPElement)context;
    } else {
      request = (SOAPElement)((SOAPDeserializationState)context).getInstance();
    }
    Object operationName = new QName("", "getPortletDescription");
    Object callData = preInvokeHook((QName)operationName);
    SOAPBlockInfo responseInfo;
    try
    {
      try
      {
        _result = ((WSRP_v2_PortletManagement_PortType)getTarget()).getPortletDescription(request);
        // This is reached only when getPortletDescription returns normally. Any exception skips it
        // and goes to failedInvokeHook instead.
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
            if ((cause instanceof AccessDenied)) {
              // These checks are plain ifs, not else-ifs. If a cause matched more than one type,
              // the last matching check would win. Only the cause of a RemoteException is
              // unwrapped; any other exception is rethrown unchanged.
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
        // The unwrapped WSRP fault is rethrown here. It is caught by the outer catch clauses
        // below, which turn it into a SOAP fault response. Exceptions that match none of those
        // clauses leave this method.
        failedInvokeHook((QName)operationName, callData);
        throw e;
      }
      responseInfo = new SOAPBlockInfo(ns1_getPortletDescription_getPortletDescriptionResponse_QNAME);
      responseInfo.setValue(_result);
      responseInfo.setSerializer(ns1_getPortletDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
      
      state.getResponse().setBody(responseInfo);
    }
    catch (AccessDenied fault)
    {
      // The fault object itself is the detail, while code, string and actor come from the tie's
      // helper methods.
      SOAPFaultInfo fi = new SOAPFaultInfo(getFaultCode(fault), getFaultString(fault), getFaultActor(fault), fault);
      SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      info.setValue(fi);
      info.setSerializer(myWSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);

      state.getResponse().setBody(info);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
    catch (InconsistentParameters fault)
    {
      // This follows the same fault mapping as AccessDenied. Only the caught type differs.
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
      // This follows the same fault mapping as AccessDenied. Only the caught type differs.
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
      // This follows the same fault mapping as AccessDenied. Only the caught type differs.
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
      // This follows the same fault mapping as AccessDenied. Only the caught type differs.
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
      // This follows the same fault mapping as AccessDenied. Only the caught type differs.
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
      // This follows the same fault mapping as AccessDenied. Only the caught type differs.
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
      // This follows the same fault mapping as AccessDenied. Only the caught type differs.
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
      // This follows the same fault mapping as AccessDenied. Only the caught type differs.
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
      // This follows the same fault mapping as AccessDenied. Only the caught type differs.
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
      // A SOAPFaultException is mapped as in invoke_releaseExport, with a per-call serializer
      // chosen by whether a detail is present.
      SOAPFaultInfo fi = new SOAPFaultInfo(soapFault.getFaultCode(), soapFault.getFaultString(), soapFault.getFaultActor(), soapFault.getDetail());
      SOAPBlockInfo info = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      
      info.setValue(fi);
      info.setSerializer(new SOAPFaultInfoSerializer(false, soapFault.getDetail() == null, soapVersion));
      
      state.getResponse().setBody(info);
      state.getResponse().setFailure(true);
      state.setHandlerFlag(0);
    }
  }
}
