package oasis.names.tc.wsrp.v2.bind.runtime;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

import oracle.j2ee.ws.common.encoding.CombinedSerializer;
import oracle.j2ee.ws.common.encoding.DeserializationException;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationContext;
import oracle.j2ee.ws.common.encoding.SerializerConstants;
import oracle.j2ee.ws.common.soap.message.SOAPBlockInfo;
import oracle.j2ee.ws.common.soap.streaming.SOAPProtocolViolationException;
import oracle.j2ee.ws.common.streaming.XMLReader;
import oracle.j2ee.ws.server.StreamingHandlerState;
import oracle.j2ee.ws.server.TieBase;
import oracle.portlet.wsrp.v2.soap.WSRP_v2_PortletManagement_PortType;

// SOAP tie for the WSRP v2 portlet management service: deserializes request bodies,
// maps body element names to opcodes, dispatches by opcode and resolves the
// service methods reflectively.
public class WSRP_v2_PortletManagement_Binding_SOAP_Tie extends TieBase
  implements SerializerConstants {
  /**
   * Qualified names of the request body elements, all in the WSRP v2 types namespace. The same
   * constant both selects the opcode and names the body block built during deserialization.
   */
  private static final QName ns1_setPortletsLifetime_setPortletsLifetime_QNAME =
          new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletsLifetime");
  private static final QName ns1_clonePortlet_clonePortlet_QNAME =
          new QName("urn:oasis:names:tc:wsrp:v2:types", "clonePortlet");
  private static final QName ns1_releaseExport_releaseExport_QNAME =
          new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseExport");
  private static final QName ns1_getPortletDescription_getPortletDescription_QNAME =
          new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletDescription");
  private static final QName ns1_getPortletsLifetime_getPortletsLifetime_QNAME =
          new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletsLifetime");
  private static final QName ns1_exportPortlets_exportPortlets_QNAME =
          new QName("urn:oasis:names:tc:wsrp:v2:types", "exportPortlets");
  /**
   * Serializers for operations whose bodies are read by this class; operations with no serializer
   * field have no deserialize method shown here.
   */
  private CombinedSerializer ns1_exportPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_copyPortlets_copyPortlets_QNAME =
          new QName("urn:oasis:names:tc:wsrp:v2:types", "copyPortlets");
  private CombinedSerializer ns1_copyPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_importPortlets_importPortlets_QNAME =
          new QName("urn:oasis:names:tc:wsrp:v2:types", "importPortlets");
  private CombinedSerializer ns1_importPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME =
          new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletPropertyDescription");
  private CombinedSerializer ns1_getPortletPropertyDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_destroyPortlets_destroyPortlets_QNAME =
          new QName("urn:oasis:names:tc:wsrp:v2:types", "destroyPortlets");
  private CombinedSerializer ns1_destroyPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_setExportLifetime_setExportLifetime_QNAME =
          new QName("urn:oasis:names:tc:wsrp:v2:types", "setExportLifetime");
  private CombinedSerializer ns1_setExportLifetime_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_setPortletProperties_setPortletProperties_QNAME =
          new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletProperties");
  private CombinedSerializer ns1_setPortletProperties_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_getPortletProperties_getPortletProperties_QNAME =
          new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletProperties");
  private CombinedSerializer ns1_getPortletProperties_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * Prefix and namespace pairs declared on outgoing messages, so payloads can use the ns0 prefix
   * for the WSRP v2 types namespace.
   */
  private static final String[] myNamespace_declarations =
    { "ns0", "urn:oasis:names:tc:wsrp:v2:types" };
  
  /**
   * No SOAP headers are declared as understood, so the array is empty.
   */
  private static final QName[] understoodHeaderNames = new QName[0];

  /**
   * Reads the exportPortlets body through its serializer and stores the result as the request
   * body, keyed by the element name that getOpcodeForFirstBodyElementName matched. The catch only
   * rethrows, so a DeserializationException reaches the caller unchanged, and the request body
   * stays unset on failure.
   */
  private void deserialize_exportPortlets(XMLReader bodyReader, 
                                          SOAPDeserializationContext context, 
                                          StreamingHandlerState state)
          throws Exception {
    try {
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
   * Same pattern as deserialize_exportPortlets, for copyPortlets.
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
   * Same pattern as deserialize_exportPortlets, for importPortlets.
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
   * Same pattern as deserialize_exportPortlets, for getPortletPropertyDescription.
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
   * Same pattern as deserialize_exportPortlets, for destroyPortlets.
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
   * Same pattern as deserialize_exportPortlets, for setExportLifetime.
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
   * Same pattern as deserialize_exportPortlets, for setPortletProperties.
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
   * Same pattern as deserialize_exportPortlets, for getPortletProperties.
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
   * Dispatches on the opcode set during request parsing; the numbers 0 to 12 must agree with
   * getOpcodeForFirstBodyElementName and internalGetMethodForOpcode, or a request runs the wrong
   * operation.
   */
  protected void processingHook(StreamingHandlerState state) throws Exception {
    int opCode = state.getRequest().getOperationCode();
    switch (opCode) {
      case 0: //  setPortletsLifetime
        invoke_setPortletsLifetime(state);
        return;
      case 1: //  clonePortlet
        invoke_clonePortlet(state);
        return;
      case 2: //  releaseExport
        invoke_releaseExport(state);
        return;
      case 3: //  getPortletDescription
        invoke_getPortletDescription(state);
        return;
      case 4: //  getPortletsLifetime
        invoke_getPortletsLifetime(state);
        return;
      case 5: //  exportPortlets
        invoke_exportPortlets(state);
        return;
      case 6: //  copyPortlets
        invoke_copyPortlets(state);
        return;
      case 7: //  importPortlets
        invoke_importPortlets(state);
        return;
      case 8: //  getPortletPropertyDescription
        invoke_getPortletPropertyDescription(state);
        return;
      case 9: //  destroyPortlets
        invoke_destroyPortlets(state);
        return;
      case 10: //  setExportLifetime
        invoke_setExportLifetime(state);
        return;
      case 11: //  setPortletProperties
        invoke_setPortletProperties(state);
        return;
      case 12: //  getPortletProperties
        invoke_getPortletProperties(state);
        return;
      // Any opcode outside 0 to 12, including -1 for a missing body element, is rejected as a
      // protocol violation carrying the offending opcode.
      default:
        throw new SOAPProtocolViolationException("OWS-00405",
                                                 Integer.toString(state.getRequest().getOperationCode()),
                                                 1, 3);
    }
  }

  /**
   * Operations are told apart by the qualified name of the first body element, never by the
   * SOAPAction header, so requests with any SOAPAction reach the same dispatch.
   */
  @Override
  public boolean usesSOAPActionForDispatching() {
    return false;
  }

  /**
   * Opcodes come from the namespace and local name of the first body element. Both parts must
   * match, since QName equality ignores the prefix but not the namespace URI. A null element gives
   * -1, which processingHook rejects.
   */
  @Override
  public int getOpcodeForFirstBodyElementName(QName firstbodyelement) {
    if (firstbodyelement == null) {
      return -1;
    } else if (firstbodyelement.equals(ns1_setPortletsLifetime_setPortletsLifetime_QNAME)) {
      return 0;
    } else if (firstbodyelement.equals(ns1_clonePortlet_clonePortlet_QNAME)) {
      return 1;
    } else if (firstbodyelement.equals(ns1_releaseExport_releaseExport_QNAME)) {
      return 2;
    } else if (firstbodyelement.equals(ns1_getPortletDescription_getPortletDescription_QNAME)) {
      return 3;
    } else if (firstbodyelement.equals(ns1_getPortletsLifetime_getPortletsLifetime_QNAME)) {
      return 4;
    } else if (firstbodyelement.equals(ns1_exportPortlets_exportPortlets_QNAME)) {
      return 5;
    } else if (firstbodyelement.equals(ns1_copyPortlets_copyPortlets_QNAME)) {
      return 6;
    } else if (firstbodyelement.equals(ns1_importPortlets_importPortlets_QNAME)) {
      return 7;
    } else if (firstbodyelement.equals(ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME)) {
      return 8;
    } else if (firstbodyelement.equals(ns1_destroyPortlets_destroyPortlets_QNAME)) {
      return 9;
    } else if (firstbodyelement.equals(ns1_setExportLifetime_setExportLifetime_QNAME)) {
      return 10;
    } else if (firstbodyelement.equals(ns1_setPortletProperties_setPortletProperties_QNAME)) {
      return 11;
    } else if (firstbodyelement.equals(ns1_getPortletProperties_getPortletProperties_QNAME)) {
      return 12;
    } else {
      return super.getOpcodeForFirstBodyElementName(firstbodyelement);
    }
  }

  /**
   * Maps an opcode to the port type method of the same operation. Every operation takes a single
   * SOAPElement, so the parameter list is identical in each case. The opcode numbering must stay
   * in step with processingHook and getOpcodeForFirstBodyElementName.
   */
  private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException,
                                                               NoSuchMethodException {
    Method retValue = null;
    switch (opcode) {
      case 0: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("setPortletsLifetime",
                                                                 parms);
          break;
        }
      case 1: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("clonePortlet", parms);
          break;
        }
      case 2: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("releaseExport", parms);
          break;
        }
      case 3: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("getPortletDescription",
                                                                 parms);
          break;
        }
      case 4: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("getPortletsLifetime",
                                                                 parms);
          break;
        }
      case 5: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("exportPortlets", parms);
          break;
        }
      case 6: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("copyPortlets", parms);
          break;
        }
      case 7: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("importPortlets", parms);
          break;
        }
      case 8: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("getPortletPropertyDescription",
                                                                 parms);
          break;
        }
      case 9: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("destroyPortlets", parms);
          break;
        }
      case 10: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("setExportLifetime",
                                                                 parms);
          break;
        }
      case 11: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("setPortletProperties",
                                                                 parms);
          break;
        }
      case 12: {
          Class[] parms = new Class[] { SOAPElement.class };
          retValue =
              WSRP_v2_PortletManagement_PortType.class.getMethod("getPortletProperties",
                                                                 parms);
          break;
        }
    }
    return retValue;
  }

  /**
   * Cache of resolved port type methods, indexed by opcode; its length of 13 must match the
   * opcodes 0 to 12 handed out by getOpcodeForFirstBodyElementName. A new operation needs a larger
   * array here as well as new cases in the switches.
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
    // Rejects opcodes outside 0 to 12 before they are used as an array index, so an unknown or
    // negative opcode, such as the -1 from a null body element, yields null instead of an
    // ArrayIndexOutOfBoundsException.
    if (opcode <= -1) {
      return null;
    } else if (opcode >= 13) {
      return null;
    } else if (methodMap[opcode] == null) {
      methodMap[opcode] = internalGetMethodForOpcode(opcode);
    }
    return methodMap[opcode];
  }

  /**
   * Returns the shared static array itself, not a copy, so callers must not modify it.
   */
  protected String[] getNamespaceDeclarations() {
    return myNamespace_declarations;
  }

  /**
   * Returns the shared empty array; being empty, it cannot be changed by callers.
   */
  public QName[] getUnderstoodHeaders() {
    return understoodHeaderNames;
  }
}
