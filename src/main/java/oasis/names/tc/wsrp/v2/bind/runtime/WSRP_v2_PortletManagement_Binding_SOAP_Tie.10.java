package oasis.names.tc.wsrp.v2.bind.runtime;

//PortletManagement port
public class WSRP_v2_PortletManagement_Binding_SOAP_Tie extends oracle.j2ee.ws.server.TieBase implements oracle.j2ee.ws.common.encoding.SerializerConstants {
    /**
     * Each operation has two QNames: the element name, used to match the SOAP body child on
     * dispatch, and the type name, used to look up its serializer. Both hold the same local name
     * here, so the element and the type share one name in the types namespace.
     */
    private static final javax.xml.namespace.QName ns1_copyPortlets_copyPortlets_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "copyPortlets");
    private static final javax.xml.namespace.QName ns1_copyPortlets_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "copyPortlets");
    /**
     * Serializers are instance fields rather than static so each tie gets its own set, filled in
     * after construction. A field left null makes that operation fail when its payload is read or
     * written.
     */
    private oracle.j2ee.ws.common.encoding.CombinedSerializer ns1_copyPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    /**
     * Response element names must match the request names plus "Response" so the outgoing body
     * element matches what clients expect for the operation.
     */
    private static final javax.xml.namespace.QName ns1_copyPortlets_copyPortletsResponse_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "copyPortletsResponse");
    private static final javax.xml.namespace.QName ns1_copyPortletsResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "copyPortletsResponse");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer ns1_copyPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    /**
     * Same layout as copyPortlets: request element, request type, serializer, then the matching
     * response trio. Every operation below follows that order.
     */
    private static final javax.xml.namespace.QName ns1_importPortlets_importPortlets_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "importPortlets");
    private static final javax.xml.namespace.QName ns1_importPortlets_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "importPortlets");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer ns1_importPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final javax.xml.namespace.QName ns1_importPortlets_importPortletsResponse_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "importPortletsResponse");
    private static final javax.xml.namespace.QName ns1_importPortletsResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "importPortletsResponse");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer ns1_importPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final javax.xml.namespace.QName ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletPropertyDescription");
    private static final javax.xml.namespace.QName ns1_getPortletPropertyDescription_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletPropertyDescription");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer ns1_getPortletPropertyDescription_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final javax.xml.namespace.QName ns1_getPortletPropertyDescription_getPortletPropertyDescriptionResponse_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletPropertyDescriptionResponse");
    private static final javax.xml.namespace.QName ns1_getPortletPropertyDescriptionResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletPropertyDescriptionResponse");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer ns1_getPortletPropertyDescriptionResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final javax.xml.namespace.QName ns1_destroyPortlets_destroyPortlets_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "destroyPortlets");
    private static final javax.xml.namespace.QName ns1_destroyPortlets_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "destroyPortlets");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer ns1_destroyPortlets_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final javax.xml.namespace.QName ns1_destroyPortlets_destroyPortletsResponse_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "destroyPortletsResponse");
    private static final javax.xml.namespace.QName ns1_destroyPortletsResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "destroyPortletsResponse");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer ns1_destroyPortletsResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    /**
     * setExportLifetime keeps the same namespace as the other operations; a different URI here
     * would stop incoming elements from matching.
     */
    private static final javax.xml.namespace.QName ns1_setExportLifetime_setExportLifetime_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "setExportLifetime");
    private static final javax.xml.namespace.QName ns1_setExportLifetime_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "setExportLifetime");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer ns1_setExportLifetime_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final javax.xml.namespace.QName ns1_setExportLifetime_setExportLifetimeResponse_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "setExportLifetimeResponse");
    private static final javax.xml.namespace.QName ns1_setExportLifetimeResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "setExportLifetimeResponse");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer ns1_setExportLifetimeResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final javax.xml.namespace.QName ns1_setPortletProperties_setPortletProperties_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletProperties");
    private static final javax.xml.namespace.QName ns1_setPortletProperties_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletProperties");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer ns1_setPortletProperties_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final javax.xml.namespace.QName ns1_setPortletProperties_setPortletPropertiesResponse_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletPropertiesResponse");
    private static final javax.xml.namespace.QName ns1_setPortletPropertiesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletPropertiesResponse");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer ns1_setPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final javax.xml.namespace.QName ns1_getPortletProperties_getPortletProperties_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletProperties");
    private static final javax.xml.namespace.QName ns1_getPortletProperties_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletProperties");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer ns1_getPortletProperties_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    private static final javax.xml.namespace.QName ns1_getPortletProperties_getPortletPropertiesResponse_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletPropertiesResponse");
    private static final javax.xml.namespace.QName ns1_getPortletPropertiesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletPropertiesResponse");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer ns1_getPortletPropertiesResponse_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;
    /**
     * Prefix/URI pairs in flat order: even index is the prefix, the next index is its namespace.
     * Adding a namespace means appending both entries together, or every later pair shifts out of
     * step.
     */
    private static final java.lang.String[] myNamespace_declarations = { "ns0", "urn:oasis:names:tc:wsrp:v2:types" };
    /**
     * Empty, so no SOAP header is declared as understood. A request header flagged mustUnderstand
     * will therefore not be claimed by this port.
     */
    private static final javax.xml.namespace.QName[] understoodHeaderNames = {};
}
