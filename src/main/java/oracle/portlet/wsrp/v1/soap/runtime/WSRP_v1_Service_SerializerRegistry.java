/*
 * Builds the JAX-RPC type mapping registry for the WSRP v1 service. It starts from the standard
 * registry that BasicService supplies and adds 42 element serializers to the type mapping fetched
 * with the empty-string key. Every entry pairs a QName in the urn:oasis:names:tc:wsrp:v1:types
 * namespace with SOAPElement.class, so each request, response and fault element is carried as a
 * SOAPElement. registerSerializer wraps each serializer in singleton factories that handle both
 * writing and reading. After this SOAP 1.1 pass, the same registry object goes to
 * WSRP_v1_Service_SerializerRegistry12 for its SOAP 1.2 pass, and what that pass returns is the
 * result.
 */
package oracle.portlet.wsrp.v1.soap.runtime;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.soap.SOAPElement;

import oracle.j2ee.ws.client.BasicService;
import oracle.j2ee.ws.common.encoding.SerializerConstants;
import oracle.j2ee.ws.common.encoding.SerializerRegistryBase;
import oracle.j2ee.ws.common.encoding.SingletonDeserializerFactory;
import oracle.j2ee.ws.common.encoding.SingletonSerializerFactory;
import oracle.j2ee.ws.common.encoding.literal.LiteralFragmentSerializer;
import oracle.j2ee.ws.common.soap.SOAPEncodingConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;

/**
 * Extends SerializerRegistryBase and implements SerializerConstants. Its public entry point,
 * getRegistry, takes no arguments and asks BasicService for a standard registry on every call
 * before adding entries to it.
 */
public class WSRP_v1_Service_SerializerRegistry extends SerializerRegistryBase implements SerializerConstants  {


    /**
     * The caller gets whatever WSRP_v1_Service_SerializerRegistry12.getRegistry returns for the
     * registry r built here. All registrations must happen before that handoff, because the later
     * pass receives r already filled and works on it.
     */
    public TypeMappingRegistry getRegistry() {
        // Everything below adds to this standard registry rather than replacing it, so its
        // built-in mappings stay available alongside the WSRP entries.
        TypeMappingRegistry r = BasicService.createStandardTypeMappingRegistry();
        // Encoding constants are chosen for SOAP 1.1 here; the companion class looks up the SOAP
        // 1.2 constants instead.
        SOAPEncodingConstants encConstants = SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11);
        TypeMapping soap_tm = r.getTypeMapping(encConstants.getURIEncoding());
        
        // All 42 registrations in this method go into this mapping, the one held under the
        // empty-string key. None of them go into the mapping fetched under the SOAP encoding URI.
        TypeMapping tm = r.getTypeMapping("");
        /* Service classes */
        QName qname;
        // qname and ser are reused by every block. Each block reassigns both before calling
        // registerSerializer, so a block that set only one would register the previous entry's
        // value under a mismatched name.
        Serializer ser;
        /* OperationFailed */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
        // A new LiteralFragmentSerializer is built for each element, keyed by the same QName it is
        // registered under. The remaining constructor arguments are identical in every block, so
        // the entries differ only in element name.
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        // Because all 42 entries share SOAPElement.class as their Java type, the QName alone tells
        // them apart when a serializer or deserializer is looked up.
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* clonePortletResponse */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "clonePortletResponse");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* InvalidCookie */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidCookie");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* deregister */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "deregister");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* UnsupportedMode */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMode");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* clonePortlet */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "clonePortlet");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* InvalidRegistration */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* getPortletPropertyDescription */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletPropertyDescription");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* MissingParameters */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        // Entries follow no grouping: fault names such as MissingParameters sit between operation
        // elements. Each block is keyed by its own distinct QName, so no pair is registered twice
        // and the order of blocks does not change which serializer a name gets.
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* AccessDenied */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* InvalidHandle */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* getPortletDescriptionResponse */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletDescriptionResponse");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* InvalidUserCategory */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* InconsistentParameters */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* getPortletPropertiesResponse */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletPropertiesResponse");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* deregisterResponse */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "deregisterResponse");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* register */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "register");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* getMarkupResponse */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "getMarkupResponse");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* UnsupportedMimeType */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMimeType");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* performBlockingInteraction */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "performBlockingInteraction");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* getMarkup */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "getMarkup");
        // Example: when a getMarkup element in the WSRP v1 types namespace is read, looking up
        // SOAPElement.class with {urn:oasis:names:tc:wsrp:v1:types}getMarkup in this mapping
        // yields the factories wrapping the serializer built on the line above. The same instance
        // is used when that element is written.
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* destroyPortlets */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "destroyPortlets");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* getPortletPropertyDescriptionResponse */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletPropertyDescriptionResponse");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* initCookie */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "initCookie");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* UnsupportedLocale */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedLocale");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* setPortletProperties */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "setPortletProperties");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* InvalidSession */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidSession");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* destroyPortletsResponse */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "destroyPortletsResponse");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* getServiceDescriptionResponse */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "getServiceDescriptionResponse");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* registerResponse */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "registerResponse");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        // Request elements and their Response counterparts, such as register and registerResponse,
        // are separate entries because each is its own QName. The existing operations each have
        // both a request block and a response block.
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* releaseSessions */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "releaseSessions");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* getPortletProperties */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletProperties");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* setPortletPropertiesResponse */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "setPortletPropertiesResponse");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* UnsupportedWindowState */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedWindowState");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* initCookieResponse */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "initCookieResponse");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* performBlockingInteractionResponse */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "performBlockingInteractionResponse");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* modifyRegistrationResponse */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "modifyRegistrationResponse");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* modifyRegistration */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "modifyRegistration");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* PortletStateChangeRequired */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletStateChangeRequired");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* getPortletDescription */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletDescription");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* releaseSessionsResponse */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "releaseSessionsResponse");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        registerSerializer(tm, SOAPElement.class, qname, ser);
        /* getServiceDescription */  
        qname = new QName("urn:oasis:names:tc:wsrp:v1:types", "getServiceDescription");
        ser = new LiteralFragmentSerializer(qname, false, false, null, "", false);
        // Last of the 42 registrations. A new element must be registered above the handoff below,
        // or the registry returned would not contain it.
        registerSerializer(tm, SOAPElement.class, qname, ser);
        // Hands the filled registry to the SOAP 1.2 companion and returns that call's result
        // rather than r directly. The shown companion returns the registry it was given, so the
        // result is this same r.
        return new WSRP_v1_Service_SerializerRegistry12().getRegistry(r);
    }

    /**
     * Registers one serializer for both directions. SingletonSerializerFactory and
     * SingletonDeserializerFactory each wrap the same ser instance, so reading and writing an
     * element share one object.
     */
    private static void registerSerializer(TypeMapping tm, Class javaClass, QName qname, Serializer ser) {
        // The cast requires ser to implement Deserializer as well as Serializer. A serializer that
        // did not would throw ClassCastException here, at registration time, before any message is
        // handled.
        tm.register(javaClass, qname, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
    }
}
