/*
 * Dispatches SOAP 1.1 requests for three registration operations (modifyRegistration, deregister
 * and register) to a target object that implements the registration port-type interface. The three
 * protected overrides run in a fixed order that their shared data requires. peekFirstBodyElement
 * stores an opcode on the request. readFirstBodyElement uses that opcode to deserialize the body
 * element into the request body. processingHook then calls the matching invoke method, which
 * passes that body to the target and writes either a response block or a SOAP fault into the
 * response. The constructor looks up every request, response and fault serializer once, and the
 * instance reuses them for all later requests.
 */
package oasis.names.tc.wsrp.v1.bind.runtime;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

import oracle.j2ee.ws.common.encoding.CombinedSerializer;
import oracle.j2ee.ws.common.encoding.DeserializationException;
import oracle.j2ee.ws.common.encoding.Initializable;
import oracle.j2ee.ws.common.encoding.InternalTypeMappingRegistry;
import oracle.j2ee.ws.common.encoding.ReferenceableSerializerImpl;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationContext;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationState;
import oracle.j2ee.ws.common.encoding.SOAPFaultInfoSerializer;
import oracle.j2ee.ws.common.processor.model.OperationID;
import oracle.j2ee.ws.common.soap.SOAPEnvelopeConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.message.SOAPBlockInfo;
import oracle.j2ee.ws.common.soap.message.SOAPFaultInfo;
import oracle.j2ee.ws.common.soap.streaming.SOAPProtocolViolationException;
import oracle.j2ee.ws.common.streaming.XMLReader;
import oracle.j2ee.ws.server.StreamingHandlerState;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Registration_PortType_register_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Service_SerializerRegistry;

/**
 * Ties the WSRPRegistrationService port to an implementation class.
 */

public class WSRP_v1_Registration_Binding_SOAP_Tie extends oracle.j2ee.ws.server.TieBase implements oracle.j2ee.ws.common.encoding.SerializerConstants {

  // Port name
  private static final javax.xml.namespace.QName portName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:wsdl", "WSRPRegistrationService");

  // List of operation OPCODES
  private static final int modifyRegistration_OPCODE = 0;
  /**
   * Together with modifyRegistration_OPCODE = 0, these opcodes also index methodMap, so they must
   * stay 0, 1 and 2; getMethodForOpcode returns null for anything below 0 or at 3 and above.
   */
  private static final int deregister_OPCODE = 1;
  private static final int register_OPCODE = 2;

  /**
   * One fault serializer per operation, each a SOAP 1.1 operation fault serializer wrapped in a
   * ReferenceableSerializerImpl. An invoke method uses its own one when the target raises one of
   * that operation's declared fault exceptions. The fields are final, so they are created in the
   * constructor, and initialize then binds them to the type registry.
   */
  private final CombinedSerializer myWSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer;
  private final CombinedSerializer myWSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer;
  private final CombinedSerializer myWSRP_v1_Registration_PortType_register_Fault_SOAPSerializer;

  /**
   * Class names held as strings; of these, the constructor only instantiates the first, plain
   * registry class.
   */
  public static String[] classesToPreload = {
    "oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Service_SerializerRegistry",
    "oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Service_SerializerRegistry12",
    };

  /**
   * Passes the service registry's type mapping to the base, then builds the fault serializers and
   * sets SOAP 1.1. initialize must run last: it casts and initializes the final fault serializer
   * fields and fetches the request and response serializers from the inherited
   * internalTypeMappingRegistry. Any lookup or cast failure makes the constructor throw.
   */
  public WSRP_v1_Registration_Binding_SOAP_Tie () throws Exception {
    super(new WSRP_v1_Service_SerializerRegistry().getRegistry());
    myWSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
    myWSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
    myWSRP_v1_Registration_PortType_register_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_Registration_PortType_register_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
    // Sets the inherited soapVersion field, which the SOAPFaultException branches pass to
    // SOAPFaultInfoSerializer.
    setSoapVersion(SOAPVersion.SOAP_11);
    initialize(internalTypeMappingRegistry);
  }

  // invoke methods

  private void invoke_modifyRegistration (StreamingHandlerState state1) throws Exception {
    // Runs from processingHook after deserialize_modifyRegistration has stored the body. The
    // stored value may still be a SOAPDeserializationState, in which case its finished instance is
    // taken. In both cases it is cast to SOAPElement, so a body of any other type fails with
    // ClassCastException before any hook runs. A null value falls to the else branch and reaches
    // the target as null.
    SOAPElement returnValue = null;
    Object tempParam0 = state1.getRequest().getBody().getValue();
    SOAPElement param0;
    if(tempParam0 instanceof SOAPDeserializationState)
      param0 = (SOAPElement)((SOAPDeserializationState)tempParam0).getInstance();
    else
      param0 = (SOAPElement)tempParam0;
    javax.xml.namespace.QName operationQName = new javax.xml.namespace.QName ("", "modifyRegistration");
    // The token from preInvokeHook goes back to postInvokeHook after a normal return, or to
    // failedInvokeHook when the call throws. Because postInvokeHook sits inside the inner try, an
    // exception it throws also leads to failedInvokeHook.
    Object ejbInstance = preInvokeHook(operationQName);
    try {
      try {
        // If getTarget does not return a port-type implementation, the ClassCastException goes
        // through the inner catch (failedInvokeHook runs) and then leaves this method, since no
        // outer catch matches it.
        returnValue = ((oracle.portlet.wsrp.v1.soap.WSRP_v1_Registration_PortType)getTarget()).modifyRegistration(param0);
        postInvokeHook(operationQName, ejbInstance);
      } catch (Exception exception) {
        Exception ex = exception;
        // A RemoteException whose cause is a declared fault is replaced by that cause, so the
        // outer catches can render it as a SOAP fault. For example, RemoteException(cause =
        // MissingParameters) is rethrown as MissingParameters. Any other exception, or a
        // RemoteException with no cause or an unlisted cause, is rethrown unchanged and leaves the
        // method.
        if (ex instanceof RemoteException && ((RemoteException)ex).getCause() != null) {
          Throwable cause = ((RemoteException)ex).getCause();
          if (cause instanceof oracle.portlet.wsrp.v1.soap.InvalidRegistration) {
            ex = (oracle.portlet.wsrp.v1.soap.InvalidRegistration)cause;
          }
          if (cause instanceof oracle.portlet.wsrp.v1.soap.MissingParameters) {
            ex = (oracle.portlet.wsrp.v1.soap.MissingParameters)cause;
          }
          if (cause instanceof oracle.portlet.wsrp.v1.soap.OperationFailed) {
            ex = (oracle.portlet.wsrp.v1.soap.OperationFailed)cause;
          }
        }
        // The failure hook runs before the rethrow, whether or not the exception is later turned
        // into a fault.
        failedInvokeHook(operationQName, ejbInstance);
        throw ex;
      }
      {
        // Normal path: the target's returned element is wrapped in a block named
        // modifyRegistrationResponse in the types namespace and written with the response
        // serializer that initialize fetched.
        SOAPBlockInfo info1 = new SOAPBlockInfo(ns1_modifyRegistration_modifyRegistrationResponse_QNAME);
        info1.setValue(returnValue);
        info1.setSerializer(ns1_modifyRegistrationResponse_TYPE_QNAME_SOAPElement_Serializer);
        state1.getResponse().setBody(info1);
      }
    } catch (oracle.portlet.wsrp.v1.soap.InvalidRegistration cause) {
      // A declared fault becomes a SOAPFaultInfo. Its code, string and actor come from the base
      // helpers, and the exception itself is the detail. It is placed in a block named by the SOAP
      // 1.1 Fault QName and written with this operation's fault serializer. Every fault branch in
      // this class then marks the response as a failure and sets handler flag 0.
      SOAPFaultInfo info = new SOAPFaultInfo
        (getFaultCode(cause), getFaultString(cause), getFaultActor(cause), cause);
      SOAPBlockInfo info1 = new SOAPBlockInfo
        (SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      info1.setValue(info);
      info1.setSerializer(myWSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer);
      state1.getResponse().setBody(info1);
      state1.getResponse().setFailure(true);
      state1.setHandlerFlag(0);
    } catch (oracle.portlet.wsrp.v1.soap.MissingParameters cause) {
      SOAPFaultInfo info = new SOAPFaultInfo
        (getFaultCode(cause), getFaultString(cause), getFaultActor(cause), cause);
      SOAPBlockInfo info1 = new SOAPBlockInfo
        (SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      info1.setValue(info);
      info1.setSerializer(myWSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer);
      state1.getResponse().setBody(info1);
      state1.getResponse().setFailure(true);
      state1.setHandlerFlag(0);
    } catch (oracle.portlet.wsrp.v1.soap.OperationFailed cause) {
      SOAPFaultInfo info = new SOAPFaultInfo
        (getFaultCode(cause), getFaultString(cause), getFaultActor(cause), cause);
      SOAPBlockInfo info1 = new SOAPBlockInfo
        (SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      info1.setValue(info);
      info1.setSerializer(myWSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer);
      state1.getResponse().setBody(info1);
      state1.getResponse().setFailure(true);
      state1.setHandlerFlag(0);
    } catch (javax.xml.rpc.soap.SOAPFaultException e) {
      // A SOAPFaultException thrown directly by the target is not wrapped, so the inner catch
      // rethrows it and it lands here. Its own code, string, actor and detail are used. A fresh
      // SOAPFaultInfoSerializer is built for each fault, and its second argument is true exactly
      // when there is no detail. A SOAPFaultException wrapped in a RemoteException is not
      // unwrapped above and so escapes the method.
      SOAPFaultInfo info = new SOAPFaultInfo
        (e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo info1 = new SOAPBlockInfo
        (SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      info1.setValue(info);
      info1.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail()==null, soapVersion));
      state1.getResponse().setBody(info1);
      state1.getResponse().setFailure(true);
      state1.setHandlerFlag(0);
    }
  }

  /**
   * Follows the same flow as invoke_modifyRegistration, but the only declared faults are
   * InvalidRegistration and OperationFailed, and both use the deregister fault serializer.
   */
  private void invoke_deregister (StreamingHandlerState state1) throws Exception {
    SOAPElement returnValue = null;
    Object tempParam0 = state1.getRequest().getBody().getValue();
    SOAPElement param0;
    if(tempParam0 instanceof SOAPDeserializationState)
      param0 = (SOAPElement)((SOAPDeserializationState)tempParam0).getInstance();
    else
      param0 = (SOAPElement)tempParam0;
    javax.xml.namespace.QName operationQName = new javax.xml.namespace.QName ("", "deregister");
    Object ejbInstance = preInvokeHook(operationQName);
    try {
      try {
        returnValue = ((oracle.portlet.wsrp.v1.soap.WSRP_v1_Registration_PortType)getTarget()).deregister(param0);
        postInvokeHook(operationQName, ejbInstance);
      } catch (Exception exception) {
        Exception ex = exception;
        // Only these two causes are unwrapped here; a RemoteException with a MissingParameters
        // cause is rethrown as it is.
        if (ex instanceof RemoteException && ((RemoteException)ex).getCause() != null) {
          Throwable cause = ((RemoteException)ex).getCause();
          if (cause instanceof oracle.portlet.wsrp.v1.soap.InvalidRegistration) {
            ex = (oracle.portlet.wsrp.v1.soap.InvalidRegistration)cause;
          }
          if (cause instanceof oracle.portlet.wsrp.v1.soap.OperationFailed) {
            ex = (oracle.portlet.wsrp.v1.soap.OperationFailed)cause;
          }
        }
        failedInvokeHook(operationQName, ejbInstance);
        throw ex;
      }
      {
        SOAPBlockInfo info1 = new SOAPBlockInfo(ns1_deregister_deregisterResponse_QNAME);
        info1.setValue(returnValue);
        info1.setSerializer(ns1_deregisterResponse_TYPE_QNAME_SOAPElement_Serializer);
        state1.getResponse().setBody(info1);
      }
    } catch (oracle.portlet.wsrp.v1.soap.InvalidRegistration cause) {
      SOAPFaultInfo info = new SOAPFaultInfo
        (getFaultCode(cause), getFaultString(cause), getFaultActor(cause), cause);
      SOAPBlockInfo info1 = new SOAPBlockInfo
        (SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      info1.setValue(info);
      info1.setSerializer(myWSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer);
      state1.getResponse().setBody(info1);
      state1.getResponse().setFailure(true);
      state1.setHandlerFlag(0);
    } catch (oracle.portlet.wsrp.v1.soap.OperationFailed cause) {
      SOAPFaultInfo info = new SOAPFaultInfo
        (getFaultCode(cause), getFaultString(cause), getFaultActor(cause), cause);
      SOAPBlockInfo info1 = new SOAPBlockInfo
        (SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      info1.setValue(info);
      info1.setSerializer(myWSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer);
      state1.getResponse().setBody(info1);
      state1.getResponse().setFailure(true);
      state1.setHandlerFlag(0);
    } catch (javax.xml.rpc.soap.SOAPFaultException e) {
      SOAPFaultInfo info = new SOAPFaultInfo
        (e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo info1 = new SOAPBlockInfo
        (SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      info1.setValue(info);
      info1.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail()==null, soapVersion));
      state1.getResponse().setBody(info1);
      state1.getResponse().setFailure(true);
      state1.setHandlerFlag(0);
    }
  }

  /**
   * Follows the same flow as invoke_modifyRegistration, with MissingParameters and OperationFailed
   * as the declared faults, both written with the register fault serializer.
   */
  private void invoke_register (StreamingHandlerState state1) throws Exception {
    SOAPElement returnValue = null;
    Object tempParam0 = state1.getRequest().getBody().getValue();
    SOAPElement param0;
    if(tempParam0 instanceof SOAPDeserializationState)
      param0 = (SOAPElement)((SOAPDeserializationState)tempParam0).getInstance();
    else
      param0 = (SOAPElement)tempParam0;
    javax.xml.namespace.QName operationQName = new javax.xml.namespace.QName ("", "register");
    Object ejbInstance = preInvokeHook(operationQName);
    try {
      try {
        returnValue = ((oracle.portlet.wsrp.v1.soap.WSRP_v1_Registration_PortType)getTarget()).register(param0);
        postInvokeHook(operationQName, ejbInstance);
      } catch (Exception exception) {
        Exception ex = exception;
        if (ex instanceof RemoteException && ((RemoteException)ex).getCause() != null) {
          Throwable cause = ((RemoteException)ex).getCause();
          // InvalidRegistration is not among the causes unwrapped for register, so a
          // RemoteException carrying it leaves this method unchanged.
          if (cause instanceof oracle.portlet.wsrp.v1.soap.MissingParameters) {
            ex = (oracle.portlet.wsrp.v1.soap.MissingParameters)cause;
          }
          if (cause instanceof oracle.portlet.wsrp.v1.soap.OperationFailed) {
            ex = (oracle.portlet.wsrp.v1.soap.OperationFailed)cause;
          }
        }
        failedInvokeHook(operationQName, ejbInstance);
        throw ex;
      }
      {
        SOAPBlockInfo info1 = new SOAPBlockInfo(ns1_register_registerResponse_QNAME);
        info1.setValue(returnValue);
        info1.setSerializer(ns1_registerResponse_TYPE_QNAME_SOAPElement_Serializer);
        state1.getResponse().setBody(info1);
      }
    } catch (oracle.portlet.wsrp.v1.soap.MissingParameters cause) {
      SOAPFaultInfo info = new SOAPFaultInfo
        (getFaultCode(cause), getFaultString(cause), getFaultActor(cause), cause);
      SOAPBlockInfo info1 = new SOAPBlockInfo
        (SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      info1.setValue(info);
      info1.setSerializer(myWSRP_v1_Registration_PortType_register_Fault_SOAPSerializer);
      state1.getResponse().setBody(info1);
      state1.getResponse().setFailure(true);
      state1.setHandlerFlag(0);
    } catch (oracle.portlet.wsrp.v1.soap.OperationFailed cause) {
      SOAPFaultInfo info = new SOAPFaultInfo
        (getFaultCode(cause), getFaultString(cause), getFaultActor(cause), cause);
      SOAPBlockInfo info1 = new SOAPBlockInfo
        (SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      info1.setValue(info);
      info1.setSerializer(myWSRP_v1_Registration_PortType_register_Fault_SOAPSerializer);
      state1.getResponse().setBody(info1);
      state1.getResponse().setFailure(true);
      state1.setHandlerFlag(0);
    } catch (javax.xml.rpc.soap.SOAPFaultException e) {
      SOAPFaultInfo info = new SOAPFaultInfo
        (e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo info1 = new SOAPBlockInfo
        (SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault());
      info1.setValue(info);
      info1.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail()==null, soapVersion));
      state1.getResponse().setBody(info1);
      state1.getResponse().setFailure(true);
      state1.setHandlerFlag(0);
    }
  }

  /**
   * Compares full QNames, namespace included. An element named register in the empty namespace
   * does not equal the types-namespace register QName, so it falls through to the base lookup.
   */
  public int getOpcodeForFirstBodyElementName (javax.xml.namespace.QName firstBodyElementName) {
    // A null name returns -1 at once and never reaches the base implementation.
    if (firstBodyElementName == null) {
      return -1;
    }
    if (firstBodyElementName.equals(ns1_modifyRegistration_modifyRegistration_QNAME)) {
      return modifyRegistration_OPCODE;
    }
    if (firstBodyElementName.equals(ns1_deregister_deregister_QNAME)) {
      return deregister_OPCODE;
    }
    if (firstBodyElementName.equals(ns1_register_register_QNAME)) {
      return register_OPCODE;
    }
    return super.getOpcodeForFirstBodyElementName ( firstBodyElementName );
  }

  /**
   * The expected values include the enclosing double quotes, matching the quoted form a SOAP 1.1
   * SOAPAction header carries. The comparison is exact and case-sensitive, so an unquoted
   * urn:oasis:names:tc:wsrp:v1:register misses all three and goes to the base implementation.
   */
  public int getOpcodeForSOAPAction (String action) {
    if (action == null) {
      return -1;
    }
    if (action.equals("\"urn:oasis:names:tc:wsrp:v1:modifyRegistration\"")) {
      return modifyRegistration_OPCODE;
    }
    if (action.equals("\"urn:oasis:names:tc:wsrp:v1:deregister\"")) {
      return deregister_OPCODE;
    }
    if (action.equals("\"urn:oasis:names:tc:wsrp:v1:register\"")) {
      return register_OPCODE;
    }
    return super.getOpcodeForSOAPAction ( action );
  }

  /**
   * Matches the same quoted actions as getOpcodeForSOAPAction and builds a new OperationID on each
   * call. It pairs an operation QName with no namespace with the request and response element
   * names. Unlike the opcode lookups, a null or unknown action returns null without asking the
   * base class.
   */
  public OperationID getOperationID (String action) {
    if (action == null) {
      return null;
    }
    if (action.equals("\"urn:oasis:names:tc:wsrp:v1:modifyRegistration\"")) {
      return new OperationID ( new javax.xml.namespace.QName ("", "modifyRegistration"), "modifyRegistration", "modifyRegistrationResponse");
    }
    if (action.equals("\"urn:oasis:names:tc:wsrp:v1:deregister\"")) {
      return new OperationID ( new javax.xml.namespace.QName ("", "deregister"), "deregister", "deregisterResponse");
    }
    if (action.equals("\"urn:oasis:names:tc:wsrp:v1:register\"")) {
      return new OperationID ( new javax.xml.namespace.QName ("", "register"), "register", "registerResponse");
    }

    return null;
  }

  /**
   * Looks up, by reflection, the port-type interface method that takes a single SOAPElement. An
   * opcode outside 0..2 returns null, and a missing method with that signature makes getMethod
   * throw NoSuchMethodException.
   */
  private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
    Method m = null;
    Class[] paramList;
    switch (opcode) {
      case modifyRegistration_OPCODE:
        paramList = new Class[] { SOAPElement.class };
        m = oracle.portlet.wsrp.v1.soap.WSRP_v1_Registration_PortType.class.getMethod("modifyRegistration", paramList);
        break;
      case deregister_OPCODE:
        paramList = new Class[] { SOAPElement.class };
        m = oracle.portlet.wsrp.v1.soap.WSRP_v1_Registration_PortType.class.getMethod("deregister", paramList);
        break;
      case register_OPCODE:
        paramList = new Class[] { SOAPElement.class };
        m = oracle.portlet.wsrp.v1.soap.WSRP_v1_Registration_PortType.class.getMethod("register", paramList);
        break;
      default:
        // nothing to do
        break;
    }
    return m;
  }

  /**
   * Cache with one slot per opcode, filled on first request for that opcode and left
   * unsynchronized.
   */
  private Method[] methodMap = new Method[3];
  public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
      // The range checks stop -1 (the not-found opcode used elsewhere) or 3 from indexing the
      // three-slot array; both return null.
      if(opcode <= -1)
      return null;
    if(opcode >= 3)
      return null;
      // After the first lookup, each later call for the same opcode returns the cached Method
      // without reflection.
      if(methodMap[opcode] == null) {
          methodMap[opcode] = internalGetMethodForOpcode(opcode);
    }
    return methodMap[opcode];
  }

  /**
   * A flat prefix and URI pair that binds the ns0 prefix to the types namespace.
   */
  protected String[] getNamespaceDeclarations () {
    return myNamespace_declarations;
  }

  /**
   * Returns an empty array, so this class declares no SOAP header as understood.
   */
  public javax.xml.namespace.QName[] getUnderstoodHeaders() {
    return understoodHeaderNames;
  }

  /**
   * Fetches six SOAPElement serializers from the registry by type QName, passing an empty
   * encoding-style string, and casts each to CombinedSerializer. A registry entry of another type
   * fails here with ClassCastException. The three request serializers are used by the deserialize
   * methods and the three response ones by the invoke methods, so these fields stay null until
   * this has run. The method then initializes the fault serializers against the same registry.
   */
  private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.ns1_modifyRegistration_TYPE_QNAME_SOAPElement_Serializer =
          (CombinedSerializer)registry.getSerializer("",
        SOAPElement.class,
        ns1_modifyRegistration_TYPE_QNAME);
        this.ns1_deregister_TYPE_QNAME_SOAPElement_Serializer =
          (CombinedSerializer)registry.getSerializer("",
        SOAPElement.class,
        ns1_deregister_TYPE_QNAME);
        this.ns1_register_TYPE_QNAME_SOAPElement_Serializer =
          (CombinedSerializer)registry.getSerializer("",
        SOAPElement.class,
        ns1_register_TYPE_QNAME);
        this.ns1_registerResponse_TYPE_QNAME_SOAPElement_Serializer =
          (CombinedSerializer)registry.getSerializer("",
        SOAPElement.class,
        ns1_registerResponse_TYPE_QNAME);
        this.ns1_modifyRegistrationResponse_TYPE_QNAME_SOAPElement_Serializer =
          (CombinedSerializer)registry.getSerializer("",
        SOAPElement.class,
        ns1_modifyRegistrationResponse_TYPE_QNAME);
        this.ns1_deregisterResponse_TYPE_QNAME_SOAPElement_Serializer =
          (CombinedSerializer)registry.getSerializer("",
        SOAPElement.class,
        ns1_deregisterResponse_TYPE_QNAME);
    ((Initializable)myWSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)myWSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)myWSRP_v1_Registration_PortType_register_Fault_SOAPSerializer).initialize(registry);
  }

  /**
   * Each operation has an element QName and a type QName with identical namespace and local part.
   * Dispatch and the body block use the element QName, while the serializer lookup in initialize
   * uses the type QName.
   */
  private static final javax.xml.namespace.QName ns1_modifyRegistration_modifyRegistration_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "modifyRegistration");
  private static final javax.xml.namespace.QName ns1_modifyRegistration_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "modifyRegistration");
  /**
   * Not final, because initialize assigns it after construction rather than in the constructor
   * body.
   */
  private CombinedSerializer ns1_modifyRegistration_TYPE_QNAME_SOAPElement_Serializer;
  private static final javax.xml.namespace.QName ns1_modifyRegistration_modifyRegistrationResponse_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "modifyRegistrationResponse");
  private static final javax.xml.namespace.QName ns1_modifyRegistrationResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "modifyRegistrationResponse");
  private CombinedSerializer ns1_modifyRegistrationResponse_TYPE_QNAME_SOAPElement_Serializer;
  private static final javax.xml.namespace.QName ns1_deregister_deregister_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "deregister");
  private static final javax.xml.namespace.QName ns1_deregister_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "deregister");
  private CombinedSerializer ns1_deregister_TYPE_QNAME_SOAPElement_Serializer;
  private static final javax.xml.namespace.QName ns1_deregister_deregisterResponse_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "deregisterResponse");
  private static final javax.xml.namespace.QName ns1_deregisterResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "deregisterResponse");
  private CombinedSerializer ns1_deregisterResponse_TYPE_QNAME_SOAPElement_Serializer;
  private static final javax.xml.namespace.QName ns1_register_register_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "register");
  private static final javax.xml.namespace.QName ns1_register_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "register");
  private CombinedSerializer ns1_register_TYPE_QNAME_SOAPElement_Serializer;
  private static final javax.xml.namespace.QName ns1_register_registerResponse_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "registerResponse");
  private static final javax.xml.namespace.QName ns1_registerResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "registerResponse");
  private CombinedSerializer ns1_registerResponse_TYPE_QNAME_SOAPElement_Serializer;

  /**
   * Returned by getNamespaceDeclarations as alternating prefix and namespace URI entries.
   */
  private static final String[] myNamespace_declarations = { "ns0", "urn:oasis:names:tc:wsrp:v1:types" };
  private static final javax.xml.namespace.QName[] understoodHeaderNames = new javax.xml.namespace.QName[] {
  };

  /**
   * Picks the opcode before the body is deserialized. When the base enables SOAPAction
   * dispatching, only the first SOAPAction MIME header is consulted. A missing header, or one
   * mapped to -1, falls back to the name of the element at the reader.
   */
  protected void peekFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
    String soapActionHeader = null;
    if (usesSOAPActionForDispatching()) {
      String[] headers = state.getMessageContext().getMessage().getMimeHeaders().getHeader("SOAPAction");
      if (headers != null && headers.length > 0) {
        soapActionHeader = headers[0];
      }
    }
    // The header wins over the body. A quoted deregister action with a register body element is
    // dispatched as deregister, and readFirstBodyElement then reads that element with the
    // deregister serializer. An opcode supplied here by the base lookup is stored as it is.
    if (usesSOAPActionForDispatching() && soapActionHeader != null) {
      int opCode = getOpcodeForSOAPAction(soapActionHeader);
      if (opCode != -1) {
        state.getRequest().setOperationCode(opCode);
        return ;
      }
    }
    // Element-name fallback, using the same full-QName matching as
    // getOpcodeForFirstBodyElementName. Only the reader's current name is read here.
    if (reader.getName().equals(ns1_modifyRegistration_modifyRegistration_QNAME)) {
      state.getRequest().setOperationCode(modifyRegistration_OPCODE);
      return ;
    }
    if (reader.getName().equals(ns1_deregister_deregister_QNAME)) {
      state.getRequest().setOperationCode(deregister_OPCODE);
      return ;
    }
    if (reader.getName().equals(ns1_register_register_QNAME)) {
      state.getRequest().setOperationCode(register_OPCODE);
      return ;
    }
    // No action or element matched, so the request is rejected with the offending element name in
    // the exception.
    throw new SOAPProtocolViolationException("OWS-00405",reader.getName().toString(), 1, 3);
  }

  /**
   * Reads the opcode stored by peekFirstBodyElement. Any value outside 0..2, such as an opcode the
   * base SOAPAction lookup returned, throws a SOAPProtocolViolationException carrying that number.
   */
  protected void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
    int operationCode = state.getRequest().getOperationCode();
    switch (operationCode) {
      case modifyRegistration_OPCODE:
        deserialize_modifyRegistration(reader, context, state);
        break;
      case deregister_OPCODE:
        deserialize_deregister(reader, context, state);
        break;
      case register_OPCODE:
        deserialize_register(reader, context, state);
        break;
      default:
        throw new SOAPProtocolViolationException("OWS-00405",Integer.toString(operationCode), 1, 3);
    }
  }


  /**
   * Deserializes the element at the reader with the request serializer and stores the result as
   * the request body under the request element QName. The result may be a SOAPDeserializationState
   * rather than a finished SOAPElement; invoke_modifyRegistration unwraps it. The catch rethrows
   * DeserializationException unchanged, and other exceptions also propagate.
   */
  private void deserialize_modifyRegistration(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state1) throws Exception {
      try {
              Object parameter1 = ns1_modifyRegistration_TYPE_QNAME_SOAPElement_Serializer.deserialize(ns1_modifyRegistration_modifyRegistration_QNAME, reader, context);
        SOAPBlockInfo parameterInfo1 = new SOAPBlockInfo(ns1_modifyRegistration_modifyRegistration_QNAME);
        parameterInfo1.setValue(parameter1);
        state1.getRequest().setBody(parameterInfo1);
      } catch (DeserializationException e) {
        throw e;
      }
  }

  /**
   * Same steps as deserialize_modifyRegistration, using the deregister serializer and QName;
   * invoke_deregister reads the stored body.
   */
  private void deserialize_deregister(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state1) throws Exception {
      try {
              Object parameter1 = ns1_deregister_TYPE_QNAME_SOAPElement_Serializer.deserialize(ns1_deregister_deregister_QNAME, reader, context);
        SOAPBlockInfo parameterInfo1 = new SOAPBlockInfo(ns1_deregister_deregister_QNAME);
        parameterInfo1.setValue(parameter1);
        state1.getRequest().setBody(parameterInfo1);
      } catch (DeserializationException e) {
        throw e;
      }
  }

  /**
   * Same steps as deserialize_modifyRegistration, using the register serializer and QName;
   * invoke_register reads the stored body.
   */
  private void deserialize_register(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state1) throws Exception {
      try {
              Object parameter1 = ns1_register_TYPE_QNAME_SOAPElement_Serializer.deserialize(ns1_register_register_QNAME, reader, context);
        SOAPBlockInfo parameterInfo1 = new SOAPBlockInfo(ns1_register_register_QNAME);
        parameterInfo1.setValue(parameter1);
        state1.getRequest().setBody(parameterInfo1);
      } catch (DeserializationException e) {
        throw e;
      }
  }

    /**
     * Runs after readFirstBodyElement has filled the request body and switches on the same opcode.
     * Declared faults and SOAPFaultException end up in the response as SOAP faults inside the
     * invoke methods, while every other exception they throw passes out of this method.
     */
    protected void processingHook(StreamingHandlerState state1) throws Exception {
      switch (state1.getRequest().getOperationCode()) {
    case modifyRegistration_OPCODE:
      invoke_modifyRegistration(state1);
      break;
    case deregister_OPCODE:
      invoke_deregister(state1);
      break;
    case register_OPCODE:
      invoke_register(state1);
      break;
    default:
      // Reached only for opcodes outside 0..2; the unknown opcode is reported as a protocol
      // violation.
      throw new SOAPProtocolViolationException("OWS-00405",Integer.toString(state1.getRequest().getOperationCode()), 1, 3);
        }
  }
}
