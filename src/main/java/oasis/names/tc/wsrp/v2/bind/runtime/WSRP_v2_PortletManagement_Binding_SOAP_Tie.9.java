package oasis.names.tc.wsrp.v2.bind.runtime;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

import oracle.j2ee.ws.common.encoding.CombinedSerializer;
import oracle.j2ee.ws.common.encoding.Initializable;
import oracle.j2ee.ws.common.encoding.InternalTypeMappingRegistry;
import oracle.j2ee.ws.common.encoding.ReferenceableSerializerImpl;
import oracle.j2ee.ws.common.encoding.SerializerConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.server.TieBase;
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

/**
 * This is the server-side tie for the WSRP v2 PortletManagement SOAP binding. It holds the QNames,
 * opcodes and serializers used to decode requests and encode replies and faults for each
 * operation. SerializerConstants is implemented only to bring its constants into scope.
 */
public class WSRP_v2_PortletManagement_Binding_SOAP_Tie extends TieBase implements SerializerConstants {
  /**
   * The element QName and the type QName carry identical namespace and local part but serve
   * different roles. The element name identifies the body element of the message. The TYPE name is
   * the key used to fetch the serializer from the registry. Keep both in step if an operation is
   * renamed.
   */
  private static final QName ns1_setPortletsLifetime_setPortletsLifetime_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletsLifetime");
  private static final QName ns1_setPortletsLifetime_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletsLifetime");
  /**
   * The $2e$ sequences stand for dots, so the name records that this serializer maps the type to
   * javax.xml.soap.SOAPElement. Request and response bodies are therefore handled as raw SOAP
   * elements rather than bound Java objects. The field stays null until initialize assigns it.
   */
  private CombinedSerializer ns1_setPortletsLifetime_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * Each response has its own element and type QName pair. Replies are matched to the operation by
   * name, so the Response suffix must match the schema exactly.
   */
  private static final QName ns1_setPortletsLifetime_setPortletsLifetimeResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletsLifetimeResponse");
  private static final QName ns1_setPortletsLifetimeResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletsLifetimeResponse");
  private CombinedSerializer ns1_setPortletsLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_clonePortlet_clonePortlet_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "clonePortlet");
  private static final QName ns1_clonePortlet_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "clonePortlet");
  private CombinedSerializer ns1_clonePortlet_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_clonePortlet_clonePortletResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "clonePortletResponse");
  private static final QName ns1_clonePortletResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "clonePortletResponse");
  private CombinedSerializer ns1_clonePortletResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * releaseExport has message serializers but no fault serializer among the twelve below. A fault
   * raised by this operation has no dedicated encoder in this class.
   */
  private static final QName ns1_releaseExport_releaseExport_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseExport");
  private static final QName ns1_releaseExport_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseExport");
  private CombinedSerializer ns1_releaseExport_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_releaseExport_releaseExportResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseExportResponse");
  private static final QName ns1_releaseExportResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseExportResponse");
  private CombinedSerializer ns1_releaseExportResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_getPortletDescription_getPortletDescription_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletDescription");
  private static final QName ns1_getPortletDescription_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletDescription");
  private CombinedSerializer ns1_getPortletDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_getPortletDescription_getPortletDescriptionResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletDescriptionResponse");
  private static final QName ns1_getPortletDescriptionResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletDescriptionResponse");
  private CombinedSerializer ns1_getPortletDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_getPortletsLifetime_getPortletsLifetime_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletsLifetime");
  private static final QName ns1_getPortletsLifetime_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletsLifetime");
  private CombinedSerializer ns1_getPortletsLifetime_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_getPortletsLifetime_getPortletsLifetimeResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletsLifetimeResponse");
  private static final QName ns1_getPortletsLifetimeResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletsLifetimeResponse");
  private CombinedSerializer ns1_getPortletsLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_exportPortlets_exportPortlets_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "exportPortlets");
  private static final QName ns1_exportPortlets_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "exportPortlets");
  private CombinedSerializer ns1_exportPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  private static final QName ns1_exportPortlets_exportPortletsResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "exportPortletsResponse");
  private static final QName ns1_exportPortletsResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "exportPortletsResponse");
  private CombinedSerializer ns1_exportPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
  /**
   * This uses the wsdl namespace, unlike the message QNames, which all sit in the types namespace.
   * Mixing the two would break matching against the service description.
   */
  private static final QName portName = new QName("urn:oasis:names:tc:wsrp:v2:wsdl", "WSRP_v2_PortletManagement_Service");
  /**
   * Opcodes run contiguously from 0 to 12, one per operation of the port type. They must stay
   * unique, since dispatch selects the operation by this number. Renumbering one without updating
   * its users sends requests to the wrong operation.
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
   * Each fault serializer is built eagerly at construction for SOAP 1.1, with the concrete
   * serializer wrapped in ReferenceableSerializerImpl. Built this way it is not yet usable.
   * initialize later casts each one to Initializable and passes it the registry. A wrapper that
   * did not implement Initializable would fail there with a ClassCastException. All twelve must
   * use the same SOAPVersion as the binding, or faults would be encoded for a different envelope
   * version than the replies.
   */
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_copyPortlets_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_importPortlets_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  private final CombinedSerializer myWSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11), SOAPVersion.SOAP_11);
  /**
   * Resolves every per-operation serializer from the registry, then finishes setting up the fault
   * serializers. It must complete before any request is handled, because every serializer field
   * read during dispatch is null until this runs. A failed lookup or cast propagates as an
   * Exception, so the tie never starts half-wired.
   */
  private void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // The lookups are independent of one another, so their order does not matter. They must all
    // run before the fault serializers are initialized below, which keeps message serializers
    // ready first. Each lookup is keyed by SOAPElement.class plus the operation's type QName.
    // Changing either key selects a different serializer or none.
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
}
