/*
 * Serves six portlet-management operations over SOAP 1.1 by turning each request body into a call
 * on a WSRP_v1_PortletManagement_PortType target, and each result or declared fault back into a
 * response body. A request moves through three steps. peekFirstBodyElement picks an opcode from
 * the SOAPAction header or from the first body element name. readFirstBodyElement deserializes
 * that element into the request body. processingHook then runs the matching invoke_ method. The
 * StreamingHandlerState's request and response objects carry data between these steps, so the
 * opcode constants, QName fields and serializer fields must stay aligned across all of them.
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
import oracle.portlet.wsrp.v1.soap.WSRP_v1_PortletManagement_PortType;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Service_SerializerRegistry;

/**
 * Extends TieBase, from which it inherits the internalTypeMappingRegistry and soapVersion fields,
 * the pre-, post- and failed-invoke hooks, and the fault code, string and actor helpers used
 * below. getOpcodeForFirstBodyElementName and getOpcodeForSOAPAction fall back to their superclass
 * versions for names they do not recognise.
 */
public class WSRP_v1_PortletManagement_Binding_SOAP_Tie
  extends TieBase
  implements SerializerConstants
{
  /**
   * Builds the service's serializer registry and hands it to the base class, fixes the SOAP
   * version at 1.1, then resolves this tie's serializers. Java runs the instance field
   * initializers, including the six final fault-serializer fields and methodMap, after super
   * returns and before the next statement, so those objects already exist when initialize casts
   * and initializes them. Any failure in building the registry, looking up a serializer or
   * initializing one escapes as the declared Exception, and no tie is produced.
   */
  public WSRP_v1_PortletManagement_Binding_SOAP_Tie()
    throws Exception
  {
    super(new WSRP_v1_Service_SerializerRegistry().getRegistry());
    // Selects SOAP 1.1, matching the SOAPVersion.SOAP_11 passed to each fault serializer and used
    // for the Fault element name in every fault branch.
    setSoapVersion(SOAPVersion.SOAP_11);
    // Must come after super, because it reads the inherited internalTypeMappingRegistry field that
    // the superclass constructor received. Every deserialize_ and invoke_ method dereferences the
    // serializer fields it fills, so handling a request before this point would hit null
    // serializers.
    initialize(internalTypeMappingRegistry);
  }
  
  /**
   * Holds two serializer-registry class names as plain strings. The first is the class that the
   * constructor instantiates to obtain its registry.
   */
  public static String[] classesToPreload = { "oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Service_SerializerRegistry", "oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Service_SerializerRegistry12" };
  /**
   * Port name in the WSDL namespace. This differs from the types namespace that every operation
   * element QName below uses.
   */
  private static final QName portName = new QName("urn:oasis:names:tc:wsrp:v1:wsdl", "WSRPPortletManagementService");
  /**
   * Opcodes 0 to 5 index the six operations. Several places must change together when an operation
   * is added or reordered: the literals 0 to 5 in peekFirstBodyElement, the length 6 of methodMap,
   * the upper bound 6 in getMethodForOpcode, and the three switch statements.
   */
  private static final int clonePortlet_OPCODE = 0;
  private static final int getPortletPropertyDescription_OPCODE = 1;
  private static final int setPortletProperties_OPCODE = 2;
  private static final int getPortletProperties_OPCODE = 3;
  private static final int getPortletDescription_OPCODE = 4;
  private static final int destroyPortlets_OPCODE = 5;
  /**
   * One fault serializer per operation, each wrapping that operation's own fault serializer for
   * SOAP 1.1. Field initializers create these before the constructor body runs, and they become
   * usable only after initialize passes them the registry. Each invoke_ method uses its own
   * operation's serializer for every declared fault it catches, whichever exception type was
   * thrown.
   */
  private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  /**
   * Each operation has two QNames with the same namespace and local name. The element QName is
   * compared with the incoming first body element and names the request block. The TYPE QName is
   * the key that initialize uses to look up the serializer.
   */
  private static final QName ns1_clonePortlet_clonePortlet_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "clonePortlet");
  private static final QName ns1_clonePortlet_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "clonePortlet");
  /**
   * Filled by initialize from the registry and null until then. deserialize_clonePortlet reads the
   * request element with it.
   */
  private CombinedSerializer ns1_clonePortlet_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * Names the response block that invoke_clonePortlet writes on success.
   */
  private static final QName ns1_clonePortlet_clonePortletResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "clonePortletResponse");
  private static final QName ns1_clonePortletResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "clonePortletResponse");
  /**
   * Serializer that invoke_clonePortlet sets on its success block to write the SOAPElement result.
   */
  private CombinedSerializer ns1_clonePortletResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * Request element for getPortletPropertyDescription. peekFirstBodyElement and
   * getOpcodeForFirstBodyElementName compare it with the incoming element name, and
   * deserialize_getPortletPropertyDescription names its request block with it.
   */
  private static final QName ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletPropertyDescription");
  private static final QName ns1_getPortletPropertyDescription_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletPropertyDescription");
  /**
   * Request-type serializer, assigned in initialize and used by
   * deserialize_getPortletPropertyDescription.
   */
  private CombinedSerializer ns1_getPortletPropertyDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_getPortletPropertyDescription_getPortletPropertyDescriptionResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletPropertyDescriptionResponse");
  private static final QName ns1_getPortletPropertyDescriptionResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletPropertyDescriptionResponse");
  /**
   * Response-type serializer, assigned in initialize and set on the success block of
   * invoke_getPortletPropertyDescription.
   */
  private CombinedSerializer ns1_getPortletPropertyDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * Request element for setPortletProperties, matched to opcode 2 by peekFirstBodyElement.
   */
  private static final QName ns1_setPortletProperties_setPortletProperties_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "setPortletProperties");
  private static final QName ns1_setPortletProperties_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "setPortletProperties");
  private CombinedSerializer ns1_setPortletProperties_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_setPortletProperties_setPortletPropertiesResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "setPortletPropertiesResponse");
  private static final QName ns1_setPortletPropertiesResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "setPortletPropertiesResponse");
  /**
   * Writes the setPortletPropertiesResponse block. It is null until initialize has run.
   */
  private CombinedSerializer ns1_setPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * Request element for getPortletProperties, matched to opcode 3 by peekFirstBodyElement.
   */
  private static final QName ns1_getPortletProperties_getPortletProperties_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletProperties");
  private static final QName ns1_getPortletProperties_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletProperties");
  private CombinedSerializer ns1_getPortletProperties_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_getPortletProperties_getPortletPropertiesResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletPropertiesResponse");
  private static final QName ns1_getPortletPropertiesResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletPropertiesResponse");
  /**
   * Writes the getPortletPropertiesResponse block. It is null until initialize has run.
   */
  private CombinedSerializer ns1_getPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * Request element for getPortletDescription, matched to opcode 4 by peekFirstBodyElement.
   */
  private static final QName ns1_getPortletDescription_getPortletDescription_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletDescription");
  private static final QName ns1_getPortletDescription_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletDescription");
  private CombinedSerializer ns1_getPortletDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_getPortletDescription_getPortletDescriptionResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletDescriptionResponse");
  private static final QName ns1_getPortletDescriptionResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletDescriptionResponse");
  /**
   * Writes the getPortletDescriptionResponse block. It is null until initialize has run.
   */
  private CombinedSerializer ns1_getPortletDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * Request element for destroyPortlets, matched to opcode 5 by peekFirstBodyElement.
   */
  private static final QName ns1_destroyPortlets_destroyPortlets_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "destroyPortlets");
  private static final QName ns1_destroyPortlets_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "destroyPortlets");
  private CombinedSerializer ns1_destroyPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_destroyPortlets_destroyPortletsResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "destroyPortletsResponse");
  private static final QName ns1_destroyPortletsResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "destroyPortletsResponse");
  /**
   * Writes the destroyPortletsResponse block. Like the other eleven per-type serializer fields, it
   * is not final, because initialize assigns it after construction has begun.
   */
  private CombinedSerializer ns1_destroyPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  
  /**
   * Runs clonePortlet for a request whose body readFirstBodyElement has already set. It returns
   * nothing; the outcome is recorded on sState.getResponse(). The method leaves either a success
   * block or a Fault block as the response body, unless an exception outside the caught types
   * escapes.
   */
  private void invoke_clonePortlet(StreamingHandlerState sState)
    throws Exception
  {
    // Stays null only when the target call throws, and in that case it is never read.
    SOAPElement _result = null;
    
    // This is the value that deserialize_clonePortlet placed in the request block.
    Object value = sState.getRequest().getBody().getValue();
    
    Object[] _params = new Object[1];
    
    // The deserializer may return a SOAPDeserializationState instead of the finished element, and
    // getInstance yields the built object. A null value is passed on as a null argument. A value
    // of any other type fails the cast with ClassCastException before any hook has run.
    if (value instanceof SOAPDeserializationState) {
      _params[0] = ((SOAPElement)((SOAPDeserializationState)value).getInstance());
    } else {
      _params[0] = ((SOAPElement)value);
    }
    // The hooks receive the operation name as a QName with an empty namespace, not the namespaced
    // element QName. The returned object is handed back to postInvokeHook on success and to
    // failedInvokeHook on any Exception.
    Object callInfo = preInvokeHook(new QName("", "clonePortlet"));
    try
    {
      // This inner try reports failures to failedInvokeHook before the outer catch clauses turn
      // declared faults into fault responses. postInvokeHook sits inside it, so an exception from
      // postInvokeHook is also reported through failedInvokeHook, after postInvokeHook has already
      // been called.
      try
      {
        // If getTarget() does not return an implementation of the port type, the cast throws
        // ClassCastException, which the catch below handles like any other failure.
        _result = (SOAPElement)((WSRP_v1_PortletManagement_PortType)getTarget()).clonePortlet((SOAPElement)_params[0]);
        postInvokeHook(new QName("", "clonePortlet"), callInfo);
      }
      catch (Exception e)
      {
        // declared faults may arrive wrapped as the cause of a RemoteException
        if (((e instanceof RemoteException)) && (((RemoteException)e).getCause() != null))
        {
          // The instanceof checks are independent, so the last matching type tested decides what e
          // becomes. If the cause matches none of them, e remains the RemoteException itself. No
          // outer clause catches RemoteException, so it propagates out of this method.
          Throwable cause = ((RemoteException)e).getCause();
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.AccessDenied)) {
            e = (oracle.portlet.wsrp.v1.soap.AccessDenied)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InconsistentParameters)) {
            e = (oracle.portlet.wsrp.v1.soap.InconsistentParameters)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InvalidHandle)) {
            e = (oracle.portlet.wsrp.v1.soap.InvalidHandle)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InvalidRegistration)) {
            e = (oracle.portlet.wsrp.v1.soap.InvalidRegistration)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InvalidUserCategory)) {
            e = (oracle.portlet.wsrp.v1.soap.InvalidUserCategory)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.MissingParameters)) {
            e = (oracle.portlet.wsrp.v1.soap.MissingParameters)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.OperationFailed)) {
            e = (oracle.portlet.wsrp.v1.soap.OperationFailed)cause;
          }
        }
        // Runs for every Exception, declared fault or not, before the rethrow. An Error skips it,
        // because only Exception is caught.
        failedInvokeHook(new QName("", "clonePortlet"), callInfo);
        // Rethrowing the narrowed e lets the matching catch clause below handle a fault that
        // arrived wrapped. Because e is typed as Exception, the method's throws Exception clause
        // covers anything left unmatched.
        throw e;
      }
      // Reached only when both the target call and postInvokeHook succeeded. The block is named
      // with the clonePortletResponse element QName.
      SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_clonePortlet_clonePortletResponse_QNAME);
      
      // A null _result is stored in the block as is. This method does not check it.
      responseBlockInfo.setValue(_result);
      
      // The response-type serializer taken from the registry in initialize writes the SOAPElement
      // result.
      responseBlockInfo.setSerializer(ns1_clonePortletResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
      
      // A body without setFailure marks the success path. The fault branches below replace it with
      // a Fault block.
      sState.getResponse().setBody(responseBlockInfo);
    }
    catch (oracle.portlet.wsrp.v1.soap.AccessDenied _ex)
    {
      // The fault code, string and actor come from the base-class helpers. The exception object
      // itself is passed as the fourth argument, for the operation's fault serializer to write.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      // Named with the SOAP 1.1 Fault element fixed by the constant, not by the soapVersion field.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      // This one clonePortlet serializer is shared by all seven declared fault types caught in
      // this method.
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      // Marks the response as a fault. Every fault branch in this class also calls
      // setHandlerFlag(0) next.
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InconsistentParameters _ex)
    {
      // Each remaining declared-fault branch repeats the AccessDenied steps, and only the caught
      // type differs. A change to how faults are written has to be made in all seven branches here
      // and in every other invoke_ method.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      // The serializer is the same as in the AccessDenied branch, so the clonePortlet fault
      // serializer must cope with InconsistentParameters too.
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InvalidHandle _ex)
    {
      // Reached for an InvalidHandle thrown directly, or for one unwrapped from a RemoteException
      // cause above.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InvalidRegistration _ex)
    {
      // Reached for InvalidRegistration, whether thrown directly or unwrapped from a
      // RemoteException cause above.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InvalidUserCategory _ex)
    {
      // Reached for InvalidUserCategory, whether thrown directly or unwrapped from a
      // RemoteException cause above.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.MissingParameters _ex)
    {
      // Reached for MissingParameters, whether thrown directly or unwrapped from a RemoteException
      // cause above.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.OperationFailed _ex)
    {
      // The last declared fault of clonePortlet. The unwrap above sends a wrapped OperationFailed
      // here as well.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (SOAPFaultException _ex)
    {
      // Only a SOAPFaultException thrown directly reaches this clause, because one wrapped as a
      // RemoteException cause is not unwrapped above. Code, string, actor and detail are copied
      // from the exception rather than computed by the base-class helpers.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(_ex.getFaultCode(), 
        _ex.getFaultString(), _ex.getFaultActor(), _ex.getDetail());
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      // A new serializer is built for each such fault. Its second argument is true exactly when
      // the exception has no detail. Its version comes from the inherited soapVersion field, while
      // the block name uses the fixed SOAP_11 constant.
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, _ex.getDetail() == null, soapVersion));
      


      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      // Same failure marking as the declared-fault branches, so the caller sees no difference in
      // flags.
      sState.setHandlerFlag(0);
    }
  }
  
  /**
   * Follows the same request, call and response path as invoke_clonePortlet. It differs in the
   * target method, the hook name, the response QName and serializer, and in using the
   * getPortletPropertyDescription fault serializer for all seven declared faults.
   */
  private void invoke_getPortletPropertyDescription(StreamingHandlerState sState)
    throws Exception
  {
    SOAPElement _result = null;
    
    Object value = sState.getRequest().getBody().getValue();
    
    Object[] _params = new Object[1];
    
    // As in every invoke_ method, a deferred SOAPDeserializationState is resolved to its instance
    // before the call.
    if (value instanceof SOAPDeserializationState) {
      _params[0] = ((SOAPElement)((SOAPDeserializationState)value).getInstance());
    } else {
      _params[0] = ((SOAPElement)value);
    }
    // The hook name must match the name passed to postInvokeHook and failedInvokeHook below, so
    // that all three refer to the same operation.
    Object callInfo = preInvokeHook(new QName("", "getPortletPropertyDescription"));
    try
    {
      try
      {
        // A ClassCastException from this cast, or from the cast of the result, is reported through
        // failedInvokeHook and then escapes this method.
        _result = (SOAPElement)((WSRP_v1_PortletManagement_PortType)getTarget()).getPortletPropertyDescription((SOAPElement)_params[0]);
        postInvokeHook(new QName("", "getPortletPropertyDescription"), callInfo);
      }
      catch (Exception e)
      {
        // declared faults may arrive wrapped as the cause of a RemoteException
        if (((e instanceof RemoteException)) && (((RemoteException)e).getCause() != null))
        {
          // Unwraps the same seven fault types as clonePortlet. This list must match the catch
          // clauses below, or a wrapped fault escapes as the RemoteException.
          Throwable cause = ((RemoteException)e).getCause();
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.AccessDenied)) {
            e = (oracle.portlet.wsrp.v1.soap.AccessDenied)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InconsistentParameters)) {
            e = (oracle.portlet.wsrp.v1.soap.InconsistentParameters)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InvalidHandle)) {
            e = (oracle.portlet.wsrp.v1.soap.InvalidHandle)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InvalidRegistration)) {
            e = (oracle.portlet.wsrp.v1.soap.InvalidRegistration)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InvalidUserCategory)) {
            e = (oracle.portlet.wsrp.v1.soap.InvalidUserCategory)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.MissingParameters)) {
            e = (oracle.portlet.wsrp.v1.soap.MissingParameters)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.OperationFailed)) {
            e = (oracle.portlet.wsrp.v1.soap.OperationFailed)cause;
          }
        }
        // Called exactly once on the failure path, with the callInfo from preInvokeHook.
        failedInvokeHook(new QName("", "getPortletPropertyDescription"), callInfo);
        throw e;
      }
      // Response element getPortletPropertyDescriptionResponse. The block is built only after a
      // successful call.
      SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getPortletPropertyDescription_getPortletPropertyDescriptionResponse_QNAME);
      
      responseBlockInfo.setValue(_result);
      
      // Looked up by initialize under the response TYPE QName. If it were still null, writing the
      // response would fail.
      responseBlockInfo.setSerializer(ns1_getPortletPropertyDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
      
      sState.getResponse().setBody(responseBlockInfo);
    }
    catch (oracle.portlet.wsrp.v1.soap.AccessDenied _ex)
    {
      // The base-class helpers supply the fault fields, and the exception itself is passed as the
      // detail argument.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      // Every declared fault of this operation is written by this one serializer.
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      // The failure flag plus the Fault block make up the error response for this operation.
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InconsistentParameters _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InvalidHandle _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InvalidRegistration _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InvalidUserCategory _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.MissingParameters _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.OperationFailed _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (SOAPFaultException _ex)
    {
      // Copies the fault fields from the exception, as in the clonePortlet SOAPFaultException
      // branch.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(_ex.getFaultCode(), 
        _ex.getFaultString(), _ex.getFaultActor(), _ex.getDetail());
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      // Omits detail handling in the serializer when getDetail() returns null, through the second
      // argument.
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, _ex.getDetail() == null, soapVersion));
      


      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
  }
  
  /**
   * Handles setPortletProperties with the same structure and the same seven declared faults as
   * invoke_clonePortlet. Its own fault serializer, hook name and response QName are what set it
   * apart.
   */
  private void invoke_setPortletProperties(StreamingHandlerState sState)
    throws Exception
  {
    SOAPElement _result = null;
    
    Object value = sState.getRequest().getBody().getValue();
    
    Object[] _params = new Object[1];
    
    // Resolves a deferred SOAPDeserializationState to its instance; any other non-SOAPElement
    // value fails the cast.
    if (value instanceof SOAPDeserializationState) {
      _params[0] = ((SOAPElement)((SOAPDeserializationState)value).getInstance());
    } else {
      _params[0] = ((SOAPElement)value);
    }
    // Starts the hook sequence, which ends in postInvokeHook or failedInvokeHook inside the try
    // below.
    Object callInfo = preInvokeHook(new QName("", "setPortletProperties"));
    try
    {
      try
      {
        // The result is cast to SOAPElement. A value of another type fails there, inside the inner
        // try, so failedInvokeHook still runs.
        _result = (SOAPElement)((WSRP_v1_PortletManagement_PortType)getTarget()).setPortletProperties((SOAPElement)_params[0]);
        postInvokeHook(new QName("", "setPortletProperties"), callInfo);
      }
      catch (Exception e)
      {
        // declared faults may arrive wrapped as the cause of a RemoteException
        if (((e instanceof RemoteException)) && (((RemoteException)e).getCause() != null))
        {
          // Unwrapping replaces e only for the seven declared types. Anything else rethrows the
          // original RemoteException.
          Throwable cause = ((RemoteException)e).getCause();
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.AccessDenied)) {
            e = (oracle.portlet.wsrp.v1.soap.AccessDenied)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InconsistentParameters)) {
            e = (oracle.portlet.wsrp.v1.soap.InconsistentParameters)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InvalidHandle)) {
            e = (oracle.portlet.wsrp.v1.soap.InvalidHandle)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InvalidRegistration)) {
            e = (oracle.portlet.wsrp.v1.soap.InvalidRegistration)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InvalidUserCategory)) {
            e = (oracle.portlet.wsrp.v1.soap.InvalidUserCategory)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.MissingParameters)) {
            e = (oracle.portlet.wsrp.v1.soap.MissingParameters)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.OperationFailed)) {
            e = (oracle.portlet.wsrp.v1.soap.OperationFailed)cause;
          }
        }
        // Rethrown after the hook so that the outer clauses below, or the caller, see the possibly
        // unwrapped exception.
        failedInvokeHook(new QName("", "setPortletProperties"), callInfo);
        throw e;
      }
      // Success block for setPortletProperties, named setPortletPropertiesResponse.
      SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_setPortletProperties_setPortletPropertiesResponse_QNAME);
      
      responseBlockInfo.setValue(_result);
      
      // Writes the result with the response-type serializer assigned in initialize.
      responseBlockInfo.setSerializer(ns1_setPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
      
      sState.getResponse().setBody(responseBlockInfo);
    }
    catch (oracle.portlet.wsrp.v1.soap.AccessDenied _ex)
    {
      // The detail argument is the caught exception, as in the other declared-fault branches.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      // The setPortletProperties fault serializer must handle every one of the seven fault types
      // caught here.
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InconsistentParameters _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InvalidHandle _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InvalidRegistration _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InvalidUserCategory _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.MissingParameters _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.OperationFailed _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (SOAPFaultException _ex)
    {
      // A SOAPFaultException thrown directly by setPortletProperties becomes a fault response
      // built from its own fields.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(_ex.getFaultCode(), 
        _ex.getFaultString(), _ex.getFaultActor(), _ex.getDetail());
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      // The serializer gets true as its second argument when no detail is present, and uses the
      // inherited soapVersion.
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, _ex.getDetail() == null, soapVersion));
      


      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
  }
  
  /**
   * Handles getPortletProperties with the same structure and the same seven declared faults as the
   * other invoke_ methods, using the getPortletProperties serializers and response QName.
   */
  private void invoke_getPortletProperties(StreamingHandlerState sState)
    throws Exception
  {
    SOAPElement _result = null;
    
    Object value = sState.getRequest().getBody().getValue();
    
    Object[] _params = new Object[1];
    
    // The value here is what deserialize_getPortletProperties stored, either the element or a
    // state wrapping it.
    if (value instanceof SOAPDeserializationState) {
      _params[0] = ((SOAPElement)((SOAPDeserializationState)value).getInstance());
    } else {
      _params[0] = ((SOAPElement)value);
    }
    // The name is an empty-namespace QName that must match the two later hook calls.
    Object callInfo = preInvokeHook(new QName("", "getPortletProperties"));
    try
    {
      try
      {
        // Calls the target's getPortletProperties with the single SOAPElement argument.
        _result = (SOAPElement)((WSRP_v1_PortletManagement_PortType)getTarget()).getPortletProperties((SOAPElement)_params[0]);
        postInvokeHook(new QName("", "getPortletProperties"), callInfo);
      }
      catch (Exception e)
      {
        // declared faults may arrive wrapped as the cause of a RemoteException
        if (((e instanceof RemoteException)) && (((RemoteException)e).getCause() != null))
        {
          // The seven checks mirror the seven catch clauses of this method.
          Throwable cause = ((RemoteException)e).getCause();
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.AccessDenied)) {
            e = (oracle.portlet.wsrp.v1.soap.AccessDenied)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InconsistentParameters)) {
            e = (oracle.portlet.wsrp.v1.soap.InconsistentParameters)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InvalidHandle)) {
            e = (oracle.portlet.wsrp.v1.soap.InvalidHandle)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InvalidRegistration)) {
            e = (oracle.portlet.wsrp.v1.soap.InvalidRegistration)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InvalidUserCategory)) {
            e = (oracle.portlet.wsrp.v1.soap.InvalidUserCategory)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.MissingParameters)) {
            e = (oracle.portlet.wsrp.v1.soap.MissingParameters)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.OperationFailed)) {
            e = (oracle.portlet.wsrp.v1.soap.OperationFailed)cause;
          }
        }
        failedInvokeHook(new QName("", "getPortletProperties"), callInfo);
        throw e;
      }
      // Named getPortletPropertiesResponse and reached only after the call and postInvokeHook both
      // succeeded.
      SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getPortletProperties_getPortletPropertiesResponse_QNAME);
      
      responseBlockInfo.setValue(_result);
      
      // Assigned in initialize under getPortletPropertiesResponse_TYPE_QNAME.
      responseBlockInfo.setSerializer(ns1_getPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
      
      sState.getResponse().setBody(responseBlockInfo);
    }
    catch (oracle.portlet.wsrp.v1.soap.AccessDenied _ex)
    {
      // The fault fields come from the base-class helpers, and the exception object is kept as
      // detail.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      // One serializer for all seven getPortletProperties faults.
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InconsistentParameters _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InvalidHandle _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InvalidRegistration _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InvalidUserCategory _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.MissingParameters _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.OperationFailed _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (SOAPFaultException _ex)
    {
      // Copies fault code, string, actor and detail directly from the SOAPFaultException.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(_ex.getFaultCode(), 
        _ex.getFaultString(), _ex.getFaultActor(), _ex.getDetail());
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, _ex.getDetail() == null, soapVersion));
      


      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
  }
  
  /**
   * Handles getPortletDescription with the same structure and seven declared faults, using its own
   * serializers, hook name and response QName.
   */
  private void invoke_getPortletDescription(StreamingHandlerState sState)
    throws Exception
  {
    SOAPElement _result = null;
    
    Object value = sState.getRequest().getBody().getValue();
    
    Object[] _params = new Object[1];
    
    // A SOAPDeserializationState is resolved to the instance it built before the call.
    if (value instanceof SOAPDeserializationState) {
      _params[0] = ((SOAPElement)((SOAPDeserializationState)value).getInstance());
    } else {
      _params[0] = ((SOAPElement)value);
    }
    // Begins the hook sequence for getPortletDescription.
    Object callInfo = preInvokeHook(new QName("", "getPortletDescription"));
    try
    {
      try
      {
        // The target's getPortletDescription receives the request element, or null if the body
        // value was null.
        _result = (SOAPElement)((WSRP_v1_PortletManagement_PortType)getTarget()).getPortletDescription((SOAPElement)_params[0]);
        postInvokeHook(new QName("", "getPortletDescription"), callInfo);
      }
      catch (Exception e)
      {
        // declared faults may arrive wrapped as the cause of a RemoteException
        if (((e instanceof RemoteException)) && (((RemoteException)e).getCause() != null))
        {
          // Seven unwrap checks that match the seven catch clauses below.
          Throwable cause = ((RemoteException)e).getCause();
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.AccessDenied)) {
            e = (oracle.portlet.wsrp.v1.soap.AccessDenied)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InconsistentParameters)) {
            e = (oracle.portlet.wsrp.v1.soap.InconsistentParameters)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InvalidHandle)) {
            e = (oracle.portlet.wsrp.v1.soap.InvalidHandle)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InvalidRegistration)) {
            e = (oracle.portlet.wsrp.v1.soap.InvalidRegistration)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InvalidUserCategory)) {
            e = (oracle.portlet.wsrp.v1.soap.InvalidUserCategory)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.MissingParameters)) {
            e = (oracle.portlet.wsrp.v1.soap.MissingParameters)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.OperationFailed)) {
            e = (oracle.portlet.wsrp.v1.soap.OperationFailed)cause;
          }
        }
        failedInvokeHook(new QName("", "getPortletDescription"), callInfo);
        throw e;
      }
      // Named getPortletDescriptionResponse and built only after both the call and postInvokeHook
      // returned normally.
      SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getPortletDescription_getPortletDescriptionResponse_QNAME);
      
      responseBlockInfo.setValue(_result);
      
      // Response-type serializer assigned in initialize.
      responseBlockInfo.setSerializer(ns1_getPortletDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
      
      sState.getResponse().setBody(responseBlockInfo);
    }
    catch (oracle.portlet.wsrp.v1.soap.AccessDenied _ex)
    {
      // The fault fields come from the base-class helpers, and the exception itself is the detail
      // argument.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      // Shared by all seven declared faults of getPortletDescription.
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InconsistentParameters _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InvalidHandle _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InvalidRegistration _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InvalidUserCategory _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.MissingParameters _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.OperationFailed _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (SOAPFaultException _ex)
    {
      // Builds the fault from the SOAPFaultException's own code, string, actor and detail.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(_ex.getFaultCode(), 
        _ex.getFaultString(), _ex.getFaultActor(), _ex.getDetail());
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, _ex.getDetail() == null, soapVersion));
      


      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
  }
  
  /**
   * Handles destroyPortlets like the other invoke_ methods, but with four declared faults:
   * InconsistentParameters, InvalidRegistration, MissingParameters and OperationFailed. If a
   * RemoteException cause is of any other type, the RemoteException itself propagates after
   * failedInvokeHook.
   */
  private void invoke_destroyPortlets(StreamingHandlerState sState)
    throws Exception
  {
    SOAPElement _result = null;
    
    Object value = sState.getRequest().getBody().getValue();
    
    Object[] _params = new Object[1];
    
    // Same resolution of a deferred SOAPDeserializationState as in the other invoke_ methods.
    if (value instanceof SOAPDeserializationState) {
      _params[0] = ((SOAPElement)((SOAPDeserializationState)value).getInstance());
    } else {
      _params[0] = ((SOAPElement)value);
    }
    // Begins the hook sequence for destroyPortlets.
    Object callInfo = preInvokeHook(new QName("", "destroyPortlets"));
    try
    {
      try
      {
        // The target's destroyPortlets receives the single request element.
        _result = (SOAPElement)((WSRP_v1_PortletManagement_PortType)getTarget()).destroyPortlets((SOAPElement)_params[0]);
        postInvokeHook(new QName("", "destroyPortlets"), callInfo);
      }
      catch (Exception e)
      {
        // declared faults may arrive wrapped as the cause of a RemoteException
        if (((e instanceof RemoteException)) && (((RemoteException)e).getCause() != null))
        {
          // Only four checks here. They must stay in step with the four catch clauses below.
          Throwable cause = ((RemoteException)e).getCause();
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InconsistentParameters)) {
            e = (oracle.portlet.wsrp.v1.soap.InconsistentParameters)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.InvalidRegistration)) {
            e = (oracle.portlet.wsrp.v1.soap.InvalidRegistration)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.MissingParameters)) {
            e = (oracle.portlet.wsrp.v1.soap.MissingParameters)cause;
          }
          if ((cause instanceof oracle.portlet.wsrp.v1.soap.OperationFailed)) {
            e = (oracle.portlet.wsrp.v1.soap.OperationFailed)cause;
          }
        }
        failedInvokeHook(new QName("", "destroyPortlets"), callInfo);
        throw e;
      }
      // Named destroyPortletsResponse and reached only on success.
      SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_destroyPortlets_destroyPortletsResponse_QNAME);
      
      responseBlockInfo.setValue(_result);
      
      // Response-type serializer assigned in initialize.
      responseBlockInfo.setSerializer(ns1_destroyPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer);
      
      sState.getResponse().setBody(responseBlockInfo);
    }
    catch (oracle.portlet.wsrp.v1.soap.InconsistentParameters _ex)
    {
      // The base-class helpers supply code, string and actor, and the exception object is passed
      // as the detail.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      // The destroyPortlets fault serializer writes each of the four declared faults caught here.
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.InvalidRegistration _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.MissingParameters _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (oracle.portlet.wsrp.v1.soap.OperationFailed _ex)
    {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(getFaultCode(_ex), 
        getFaultString(_ex), getFaultActor(_ex), _ex);
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer);
      
      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
    catch (SOAPFaultException _ex)
    {
      // A SOAPFaultException from destroyPortlets becomes a fault built from its own fields.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(_ex.getFaultCode(), 
        _ex.getFaultString(), _ex.getFaultActor(), _ex.getDetail());
      



      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      

      bodyBlock.setValue(faultInfo);
      // The second argument is true when there is no detail. The version comes from the inherited
      // soapVersion field.
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, _ex.getDetail() == null, soapVersion));
      


      sState.getResponse().setBody(bodyBlock);
      sState.getResponse().setFailure(true);
      sState.setHandlerFlag(0);
    }
  }
  
  /**
   * Chooses the operation before the body is deserialized and stores its opcode on the request for
   * readFirstBodyElement and processingHook. The SOAPAction header is consulted first when the
   * base class enables SOAPAction dispatching. Otherwise, or when the action is not recognised,
   * the current element name of the reader decides.
   */
  protected void peekFirstBodyElement(XMLReader reader, SOAPDeserializationContext ctx, StreamingHandlerState state)
    throws Exception
  {
    String soapAction = null;
    if (usesSOAPActionForDispatching())
    {
      // Reads the SOAPAction MIME header of the incoming message. An absent or empty header leaves
      // soapAction null.
      String[] soapActionHeader = state.getMessageContext().getMessage().getMimeHeaders().getHeader("SOAPAction");
      if ((soapActionHeader != null) && (soapActionHeader.length > 0)) {
        // Only the first header value is used, and any further values are ignored.
        soapAction = soapActionHeader[0];
      }
    }
    // For example, a header value of "urn:oasis:names:tc:wsrp:v1:destroyPortlets", quotes
    // included, gives opcode 5 and returns here. In that case the first body element is not
    // compared with the operation, and readFirstBodyElement deserializes it with the
    // destroyPortlets serializer whatever its name.
    if ((usesSOAPActionForDispatching()) && (soapAction != null))
    {
      int operationOpCode = getOpcodeForSOAPAction(soapAction);
      // -1 means the action was not recognised, and control falls through to matching the body
      // element name.
      if (operationOpCode != -1)
      {
        state.getRequest().setOperationCode(operationOpCode);
        return;
      }
    }
    // QName.equals compares namespace URI and local part, so a request element with another prefix
    // but the types namespace still matches. The literals 0 to 5 below must equal the _OPCODE
    // constants.
    if (reader.getName().equals(ns1_clonePortlet_clonePortlet_QNAME)) {
      state.getRequest().setOperationCode(0);
    } else if (reader.getName().equals(ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME)) {
      state.getRequest().setOperationCode(1);
    } else if (reader.getName().equals(ns1_setPortletProperties_setPortletProperties_QNAME)) {
      state.getRequest().setOperationCode(2);
    } else if (reader.getName().equals(ns1_getPortletProperties_getPortletProperties_QNAME)) {
      state.getRequest().setOperationCode(3);
    } else if (reader.getName().equals(ns1_getPortletDescription_getPortletDescription_QNAME)) {
      state.getRequest().setOperationCode(4);
    } else if (reader.getName().equals(ns1_destroyPortlets_destroyPortlets_QNAME)) {
      state.getRequest().setOperationCode(5);
    } else {
      // Thrown for a first body element that names none of the six operations. The element's QName
      // is put into the exception, and the other arguments are passed through unchanged.
      throw new SOAPProtocolViolationException("OWS-00405", reader.getName().toString(), 1, 3);
    }
  }
  
  /**
   * Depends on peekFirstBodyElement having already stored the opcode on the same request. Each
   * case delegates to the deserialize_ method, which leaves the request body set for the matching
   * invoke_ method.
   */
  protected void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext ctx, StreamingHandlerState state)
    throws Exception
  {
    int operationCode = state.getRequest().getOperationCode();
    switch (operationCode)
    {
    case clonePortlet_OPCODE: 
      deserialize_clonePortlet(reader, ctx, state);
      break;
    case getPortletPropertyDescription_OPCODE: 
      deserialize_getPortletPropertyDescription(reader, ctx, state);
      break;
    case setPortletProperties_OPCODE: 
      deserialize_setPortletProperties(reader, ctx, state);
      break;
    case getPortletProperties_OPCODE: 
      deserialize_getPortletProperties(reader, ctx, state);
      break;
    case getPortletDescription_OPCODE: 
      deserialize_getPortletDescription(reader, ctx, state);
      break;
    case destroyPortlets_OPCODE: 
      deserialize_destroyPortlets(reader, ctx, state);
      break;
    default: 
      // Reached for any stored opcode outside 0 to 5. The exception then carries the number rather
      // than an element name.
      throw new SOAPProtocolViolationException("OWS-00405", Integer.toString(operationCode), 1, 3);
    }
  }
  
  /**
   * Reads the current element with the clonePortlet request-type serializer, passing the element
   * QName it expects. The result, which may be a SOAPDeserializationState rather than a finished
   * SOAPElement, becomes the value of the request body block.
   */
  private void deserialize_clonePortlet(XMLReader reader, SOAPDeserializationContext ctx, StreamingHandlerState state)
    throws Exception
  {
    try
    {
      // The serializer is null if initialize has not run, in which case this line throws
      // NullPointerException.
      Object elementInstance = ns1_clonePortlet_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_clonePortlet_clonePortlet_QNAME, reader, ctx);
      
      SOAPBlockInfo elementBlock = new SOAPBlockInfo(ns1_clonePortlet_clonePortlet_QNAME);
      
      elementBlock.setValue(elementInstance);
      




      // invoke_clonePortlet later reads exactly this block through
      // getRequest().getBody().getValue().
      state.getRequest().setBody(elementBlock);
    }
    catch (DeserializationException ce)
    {
      throw ce;
    }
  }
  
  /**
   * Same steps as deserialize_clonePortlet, using the getPortletPropertyDescription serializer and
   * element QName.
   */
  private void deserialize_getPortletPropertyDescription(XMLReader reader, SOAPDeserializationContext ctx, StreamingHandlerState state)
    throws Exception
  {
    try
    {
      Object elementInstance = ns1_getPortletPropertyDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME, reader, ctx);
      
      // The block name is the request element QName, not the type QName.
      SOAPBlockInfo elementBlock = new SOAPBlockInfo(ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME);
      
      elementBlock.setValue(elementInstance);
      




      // Stored for invoke_getPortletPropertyDescription to read.
      state.getRequest().setBody(elementBlock);
    }
    catch (DeserializationException ce)
    {
      throw ce;
    }
  }
  
  /**
   * Same steps as deserialize_clonePortlet, using the setPortletProperties serializer and element
   * QName.
   */
  private void deserialize_setPortletProperties(XMLReader reader, SOAPDeserializationContext ctx, StreamingHandlerState state)
    throws Exception
  {
    try
    {
      Object elementInstance = ns1_setPortletProperties_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_setPortletProperties_setPortletProperties_QNAME, reader, ctx);
      
      SOAPBlockInfo elementBlock = new SOAPBlockInfo(ns1_setPortletProperties_setPortletProperties_QNAME);
      
      elementBlock.setValue(elementInstance);
      




      // Stored for invoke_setPortletProperties to read.
      state.getRequest().setBody(elementBlock);
    }
    catch (DeserializationException ce)
    {
      throw ce;
    }
  }
  
  /**
   * Same steps as deserialize_clonePortlet, using the getPortletProperties serializer and element
   * QName.
   */
  private void deserialize_getPortletProperties(XMLReader reader, SOAPDeserializationContext ctx, StreamingHandlerState state)
    throws Exception
  {
    try
    {
      Object elementInstance = ns1_getPortletProperties_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_getPortletProperties_getPortletProperties_QNAME, reader, ctx);
      
      SOAPBlockInfo elementBlock = new SOAPBlockInfo(ns1_getPortletProperties_getPortletProperties_QNAME);
      
      elementBlock.setValue(elementInstance);
      




      // Stored for invoke_getPortletProperties to read.
      state.getRequest().setBody(elementBlock);
    }
    catch (DeserializationException ce)
    {
      throw ce;
    }
  }
  
  /**
   * Same steps as deserialize_clonePortlet, using the getPortletDescription serializer and element
   * QName.
   */
  private void deserialize_getPortletDescription(XMLReader reader, SOAPDeserializationContext ctx, StreamingHandlerState state)
    throws Exception
  {
    try
    {
      Object elementInstance = ns1_getPortletDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_getPortletDescription_getPortletDescription_QNAME, reader, ctx);
      
      SOAPBlockInfo elementBlock = new SOAPBlockInfo(ns1_getPortletDescription_getPortletDescription_QNAME);
      
      elementBlock.setValue(elementInstance);
      




      // Stored for invoke_getPortletDescription to read.
      state.getRequest().setBody(elementBlock);
    }
    catch (DeserializationException ce)
    {
      throw ce;
    }
  }
  
  /**
   * Same steps as deserialize_clonePortlet, using the destroyPortlets serializer and element
   * QName.
   */
  private void deserialize_destroyPortlets(XMLReader reader, SOAPDeserializationContext ctx, StreamingHandlerState state)
    throws Exception
  {
    try
    {
      Object elementInstance = ns1_destroyPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_destroyPortlets_destroyPortlets_QNAME, reader, ctx);
      
      SOAPBlockInfo elementBlock = new SOAPBlockInfo(ns1_destroyPortlets_destroyPortlets_QNAME);
      
      elementBlock.setValue(elementInstance);
      




      // Stored for invoke_destroyPortlets to read.
      state.getRequest().setBody(elementBlock);
    }
    catch (DeserializationException ce)
    {
      throw ce;
    }
  }
  
  /**
   * Runs the operation after readFirstBodyElement, switching on the same stored opcode. Any
   * exception that an invoke_ method lets through leaves this method unchanged, and so does the
   * exception thrown for an opcode outside 0 to 5.
   */
  protected void processingHook(StreamingHandlerState state)
    throws Exception
  {
    int opcode = state.getRequest().getOperationCode();
    switch (opcode)
    {
    case clonePortlet_OPCODE: 
      invoke_clonePortlet(state);
      break;
    case getPortletPropertyDescription_OPCODE: 
      invoke_getPortletPropertyDescription(state);
      break;
    case setPortletProperties_OPCODE: 
      invoke_setPortletProperties(state);
      break;
    case getPortletProperties_OPCODE: 
      invoke_getPortletProperties(state);
      break;
    case getPortletDescription_OPCODE: 
      invoke_getPortletDescription(state);
      break;
    case destroyPortlets_OPCODE: 
      invoke_destroyPortlets(state);
      break;
    default: 
      // Reads the opcode again from the request to put it into the exception. It holds the same
      // value as opcode.
      throw new SOAPProtocolViolationException("OWS-00405", Integer.toString(state.getRequest().getOperationCode()), 1, 3);
    }
  }
  
  /**
   * Maps a first body element QName to its opcode. For example,
   * {urn:oasis:names:tc:wsrp:v1:types}getPortletProperties gives 3, while the same local name in
   * another namespace is referred to the superclass. A null name gives -1 without consulting the
   * superclass.
   */
  public int getOpcodeForFirstBodyElementName(QName firstBodyElementName)
  {
    if (firstBodyElementName == null) {
      return -1;
    }
    if (firstBodyElementName.equals(ns1_clonePortlet_clonePortlet_QNAME)) {
      return clonePortlet_OPCODE;
    }
    if (firstBodyElementName.equals(ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME)) {
      return getPortletPropertyDescription_OPCODE;
    }
    if (firstBodyElementName.equals(ns1_setPortletProperties_setPortletProperties_QNAME)) {
      return setPortletProperties_OPCODE;
    }
    if (firstBodyElementName.equals(ns1_getPortletProperties_getPortletProperties_QNAME)) {
      return getPortletProperties_OPCODE;
    }
    if (firstBodyElementName.equals(ns1_getPortletDescription_getPortletDescription_QNAME)) {
      return getPortletDescription_OPCODE;
    }
    if (firstBodyElementName.equals(ns1_destroyPortlets_destroyPortlets_QNAME)) {
      return destroyPortlets_OPCODE;
    }
    return super.getOpcodeForFirstBodyElementName(firstBodyElementName);
  }
  
  /**
   * Maps a SOAPAction value to its opcode by exact string comparison, and the expected values
   * include the surrounding double quotes. So "urn:oasis:names:tc:wsrp:v1:clonePortlet" written
   * with quotes gives 0, while the same text without quotes is referred to the superclass. A null
   * action gives -1.
   */
  public int getOpcodeForSOAPAction(String soapAction)
  {
    if (soapAction == null) {
      return -1;
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:clonePortlet\"")) {
      return clonePortlet_OPCODE;
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:getPortletPropertyDescription\"")) {
      return getPortletPropertyDescription_OPCODE;
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:setPortletProperties\"")) {
      return setPortletProperties_OPCODE;
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:getPortletProperties\"")) {
      return getPortletProperties_OPCODE;
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:getPortletDescription\"")) {
      return getPortletDescription_OPCODE;
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:destroyPortlets\"")) {
      return destroyPortlets_OPCODE;
    }
    return super.getOpcodeForSOAPAction(soapAction);
  }
  
  /**
   * Builds an OperationID from the same quoted SOAPAction strings as getOpcodeForSOAPAction. Each
   * ID pairs an empty-namespace QName and the operation name with the local name of its response
   * element. Unlike getOpcodeForSOAPAction, a null or unknown action returns null here without
   * consulting the superclass.
   */
  public OperationID getOperationID(String soapAction)
  {
    if (soapAction == null) {
      return null;
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:clonePortlet\"")) {
      return new OperationID(new QName("", "clonePortlet"), "clonePortlet", "clonePortletResponse");
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:getPortletPropertyDescription\"")) {
      return new OperationID(new QName("", "getPortletPropertyDescription"), "getPortletPropertyDescription", "getPortletPropertyDescriptionResponse");
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:setPortletProperties\"")) {
      return new OperationID(new QName("", "setPortletProperties"), "setPortletProperties", "setPortletPropertiesResponse");
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:getPortletProperties\"")) {
      return new OperationID(new QName("", "getPortletProperties"), "getPortletProperties", "getPortletPropertiesResponse");
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:getPortletDescription\"")) {
      return new OperationID(new QName("", "getPortletDescription"), "getPortletDescription", "getPortletDescriptionResponse");
    }
    if (soapAction.equals("\"urn:oasis:names:tc:wsrp:v1:destroyPortlets\"")) {
      return new OperationID(new QName("", "destroyPortlets"), "destroyPortlets", "destroyPortletsResponse");
    }
    return null;
  }
  
  /**
   * Resolves the port-type interface method by name and a single SOAPElement parameter, matching
   * the signature the invoke_ methods call. An opcode outside 0 to 5 yields null. A method missing
   * from the interface surfaces as NoSuchMethodException.
   */
  private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    Method method = null;
    switch (opcode)
    {
    case clonePortlet_OPCODE: 
      method = WSRP_v1_PortletManagement_PortType.class.getMethod("clonePortlet", new Class[] { SOAPElement.class });
      break;
    case getPortletPropertyDescription_OPCODE: 
      method = WSRP_v1_PortletManagement_PortType.class.getMethod("getPortletPropertyDescription", new Class[] { SOAPElement.class });
      break;
    case setPortletProperties_OPCODE: 
      method = WSRP_v1_PortletManagement_PortType.class.getMethod("setPortletProperties", new Class[] { SOAPElement.class });
      break;
    case getPortletProperties_OPCODE: 
      method = WSRP_v1_PortletManagement_PortType.class.getMethod("getPortletProperties", new Class[] { SOAPElement.class });
      break;
    case getPortletDescription_OPCODE: 
      method = WSRP_v1_PortletManagement_PortType.class.getMethod("getPortletDescription", new Class[] { SOAPElement.class });
      break;
    case destroyPortlets_OPCODE: 
      method = WSRP_v1_PortletManagement_PortType.class.getMethod("destroyPortlets", new Class[] { SOAPElement.class });
      break;
    default: 
      break;
    }
    return method;
  }
  
  /**
   * Cache indexed by opcode, filled lazily by getMethodForOpcode. Its length must equal the number
   * of operations.
   */
  private Method[] methodMap = new Method[6];
  
  /**
   * Returns the reflected interface method for an opcode. The first call for an opcode performs
   * the reflective lookup and stores the result, and later calls return the stored Method.
   */
  public Method getMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    // Negative opcodes return null before the array is indexed.
    if (opcode <= -1) {
      return null;
    }
    // Opcodes 6 and above also return null, which keeps every index within the six-element array.
    if (opcode >= 6) {
      return null;
    }
    // An empty slot triggers the lookup. For opcodes 0 to 5 the lookup returns a Method or throws,
    // so a stored slot is never null.
    if (methodMap[opcode] == null) {
      methodMap[opcode] = internalGetMethodForOpcode(opcode);
    }
    return methodMap[opcode];
  }
  
  /**
   * Returns the shared static array itself, not a copy. It holds prefix and namespace-URI pairs,
   * here a single pair binding ns0 to the WSRP types namespace.
   */
  protected String[] getNamespaceDeclarations()
  {
    return myNamespace_declarations;
  }
  
  /**
   * Looks up twelve CombinedSerializer instances, one per request and response type, by an empty
   * first argument, SOAPElement as the Java class and the TYPE QName. It then gives each of the
   * six fault serializers the same registry. A registry result that is not a CombinedSerializer
   * fails its cast with ClassCastException, and the constructor's throws clause passes that
   * failure on.
   */
  private void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Each assignment fills one of the fields that the deserialize_ and invoke_ methods use.
    // Leaving one out would make that operation's path fail on a null serializer.
    ns1_destroyPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_destroyPortletsResponse_TYPE_QNAME);
    
    ns1_getPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getPortletPropertiesResponse_TYPE_QNAME);
    
    ns1_clonePortlet_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_clonePortlet_TYPE_QNAME);
    
    ns1_getPortletDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getPortletDescriptionResponse_TYPE_QNAME);
    
    ns1_getPortletDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getPortletDescription_TYPE_QNAME);
    
    ns1_getPortletProperties_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getPortletProperties_TYPE_QNAME);
    
    ns1_getPortletPropertyDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getPortletPropertyDescription_TYPE_QNAME);
    
    ns1_getPortletPropertyDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_getPortletPropertyDescriptionResponse_TYPE_QNAME);
    
    ns1_setPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_setPortletPropertiesResponse_TYPE_QNAME);
    
    ns1_setPortletProperties_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_setPortletProperties_TYPE_QNAME);
    
    ns1_destroyPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_destroyPortlets_TYPE_QNAME);
    
    // This is the last of the twelve lookups. After it, each fault serializer field is cast to
    // Initializable and initialized with the same registry. A fault serializer that does not
    // implement Initializable would fail that cast.
    ns1_clonePortletResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ns1_clonePortletResponse_TYPE_QNAME);
    
    ((Initializable)myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer).initialize(registry);
    
    ((Initializable)myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer).initialize(registry);
    
    ((Initializable)myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer).initialize(registry);
    
    ((Initializable)myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer).initialize(registry);
    
    ((Initializable)myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer).initialize(registry);
    
    ((Initializable)myWSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer).initialize(registry);
  }
  
  /**
   * Returns the shared empty array, so this tie declares no SOAP header as understood.
   */
  public QName[] getUnderstoodHeaders()
  {
    return understoodHeaderNames;
  }
  
  /**
   * Static and zero-length, so every tie instance returns the same empty array.
   */
  private static final QName[] understoodHeaderNames = new QName[0];
  /**
   * Alternating prefix and namespace URI. The single pair binds ns0 to the types namespace of the
   * operation elements.
   */
  private static final String[] myNamespace_declarations = { "ns0", "urn:oasis:names:tc:wsrp:v1:types" };
  
}
