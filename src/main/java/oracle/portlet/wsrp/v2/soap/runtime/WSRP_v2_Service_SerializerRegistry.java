/*
 * Builds the JAX-RPC type mapping registry that the WSRP v2 service runtime uses to read and write
 * its XML elements. getRegistry starts from the standard registry that BasicService creates. It
 * then registers 69 elements of the urn:oasis:names:tc:wsrp:v2:types namespace, binding each to
 * javax.xml.soap.SOAPElement through its own LiteralFragmentSerializer, so those elements are
 * handled as SOAP element fragments rather than generated Java types. Every registration goes
 * through registerSerializer, which uses one serializer object for both directions. The filled
 * registry is then passed to WSRP_v2_Service_SerializerRegistry12 for a SOAP 1.2 pass, and
 * whatever that returns is the result.
 */
package oracle.portlet.wsrp.v2.soap.runtime;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import oracle.j2ee.ws.client.BasicService;
import oracle.j2ee.ws.common.encoding.SerializerConstants;
import oracle.j2ee.ws.common.encoding.SerializerRegistryBase;
import oracle.j2ee.ws.common.encoding.SingletonDeserializerFactory;
import oracle.j2ee.ws.common.encoding.SingletonSerializerFactory;
import oracle.j2ee.ws.common.encoding.literal.LiteralFragmentSerializer;
import oracle.j2ee.ws.common.soap.SOAPEncodingConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;

/**
 * Declares no fields, so nothing is kept between calls; every mapping it adds lives in the
 * registry object obtained inside getRegistry.
 */
public class
WSRP_v2_Service_SerializerRegistry
extends SerializerRegistryBase implements SerializerConstants
{
	/**
	 * The steps must stay in this order: obtain the standard registry, look up the mappings,
	 * register the 69 fragment serializers into the empty-URI mapping, then hand the registry to
	 * the SOAP 1.2 class. A new element therefore needs its QName, serializer and
	 * registerSerializer call placed before the final return, or the registry passed on and
	 * returned will not contain it.
	 */
	public TypeMappingRegistry getRegistry()
	{
		// Starting from the standard registry means the built-in mappings it already carries stay
		// in place, and the WSRP entries below are added alongside them.
		TypeMappingRegistry registry =
                BasicService.createStandardTypeMappingRegistry();

		// SOAP 1.1 encoding constants; their encoding URI is the key used to look up the
		// SOAP-encoded type mapping in the registry.
		SOAPEncodingConstants c = SOAPEncodingConstants
					.getSOAPEncodingConstants(SOAPVersion.SOAP_11);
		TypeMapping mapping = registry.getTypeMapping(c.getURIEncoding());
		// The empty string is the encoding-style key for the mapping that receives every WSRP
		// entry below; none of them go into the SOAP 1.1 encoded mapping fetched just above.
		TypeMapping mapping0 = registry.getTypeMapping("");
		// Each block follows one pattern: a QName in the WSRP v2 types namespace with the
		// element's local name, a new LiteralFragmentSerializer built with that QName, and a
		// registration mapping SOAPElement.class and that QName to it. Every block passes the same
		// remaining constructor arguments, so only the QName differs between blocks.
		QName qname = new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
		// The QName appears both in the constructor and in the registration on the next line; when
		// copying a block, both must use the same variable so the serializer and its registration
		// key refer to the same element.
		LiteralFragmentSerializer serializer = new LiteralFragmentSerializer(qname , false, false, null, "", false);
		// The Java class is SOAPElement in all 69 registrations, so an entry can only be picked
		// out by class and QName together; by class alone the entries cannot be told apart.
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname, serializer);
		// The request element releaseSessions and its response element releaseSessionsResponse
		// (qname3) are two independent entries; each element needs its own block.
		QName qname1 = new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseSessions");
		LiteralFragmentSerializer serializer1 = new LiteralFragmentSerializer(qname1 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname1, serializer1);
		QName qname2 = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletProperties");
		LiteralFragmentSerializer serializer2 = new LiteralFragmentSerializer(qname2 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname2, serializer2);
		QName qname3 = new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseSessionsResponse");
		LiteralFragmentSerializer serializer3 = new LiteralFragmentSerializer(qname3 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname3, serializer3);
		// deregister pairs with deregisterResponse at qname23. The blocks are not grouped by
		// operation, and because no local name repeats, their order gives no entry precedence over
		// another.
		QName qname4 = new QName("urn:oasis:names:tc:wsrp:v2:types", "deregister");
		LiteralFragmentSerializer serializer4 = new LiteralFragmentSerializer(qname4 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname4, serializer4);
		// ResourceSuspended is one of the capitalized names here that has no Response counterpart,
		// yet it is registered exactly as the operation elements are.
		QName qname5 = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
		LiteralFragmentSerializer serializer5 = new LiteralFragmentSerializer(qname5 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname5, serializer5);
		QName qname6 = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletPropertiesResponse");
		LiteralFragmentSerializer serializer6 = new LiteralFragmentSerializer(qname6 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname6, serializer6);
		QName qname7 = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedMimeType");
		LiteralFragmentSerializer serializer7 = new LiteralFragmentSerializer(qname7 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname7, serializer7);
		QName qname8 = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
		LiteralFragmentSerializer serializer8 = new LiteralFragmentSerializer(qname8 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname8, serializer8);
		QName qname9 = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedLocale");
		LiteralFragmentSerializer serializer9 = new LiteralFragmentSerializer(qname9 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname9, serializer9);
		// Worked count for the whole list: 25 lowercase request elements, each with a matching
		// Response element (25 more), plus 19 capitalized names such as OperationFailed, giving
		// the 69 entries qname through qname68.
		QName qname10 = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
		LiteralFragmentSerializer serializer10 = new LiteralFragmentSerializer(qname10 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname10, serializer10);
		QName qname11 = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
		LiteralFragmentSerializer serializer11 = new LiteralFragmentSerializer(qname11 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname11, serializer11);
		QName qname12 = new QName("urn:oasis:names:tc:wsrp:v2:types", "ExportByValueNotSupported");
		LiteralFragmentSerializer serializer12 = new LiteralFragmentSerializer(qname12 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname12, serializer12);
		QName qname13 = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedMode");
		LiteralFragmentSerializer serializer13 = new LiteralFragmentSerializer(qname13 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname13, serializer13);
		// importPortlets pairs with importPortletsResponse at qname67.
		QName qname14 = new QName("urn:oasis:names:tc:wsrp:v2:types", "importPortlets");
		LiteralFragmentSerializer serializer14 = new LiteralFragmentSerializer(qname14 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname14, serializer14);
		QName qname15 = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
		LiteralFragmentSerializer serializer15 = new LiteralFragmentSerializer(qname15 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname15, serializer15);
		QName qname16 = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
		LiteralFragmentSerializer serializer16 = new LiteralFragmentSerializer(qname16 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname16, serializer16);
		QName qname17 = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletDescriptionResponse");
		LiteralFragmentSerializer serializer17 = new LiteralFragmentSerializer(qname17 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname17, serializer17);
		QName qname18 = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
		LiteralFragmentSerializer serializer18 = new LiteralFragmentSerializer(qname18 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname18, serializer18);
		QName qname19 = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
		LiteralFragmentSerializer serializer19 = new LiteralFragmentSerializer(qname19 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname19, serializer19);
		QName qname20 = new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseExport");
		LiteralFragmentSerializer serializer20 = new LiteralFragmentSerializer(qname20 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname20, serializer20);
		// performBlockingInteraction pairs with performBlockingInteractionResponse at qname65.
		QName qname21 = new QName("urn:oasis:names:tc:wsrp:v2:types", "performBlockingInteraction");
		LiteralFragmentSerializer serializer21 = new LiteralFragmentSerializer(qname21 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname21, serializer21);
		QName qname22 = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
		LiteralFragmentSerializer serializer22 = new LiteralFragmentSerializer(qname22 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname22, serializer22);
		QName qname23 = new QName("urn:oasis:names:tc:wsrp:v2:types", "deregisterResponse");
		LiteralFragmentSerializer serializer23 = new LiteralFragmentSerializer(qname23 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname23, serializer23);
		QName qname24 = new QName("urn:oasis:names:tc:wsrp:v2:types", "getResource");
		LiteralFragmentSerializer serializer24 = new LiteralFragmentSerializer(qname24 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname24, serializer24);
		QName qname25 = new QName("urn:oasis:names:tc:wsrp:v2:types", "setRegistrationLifetimeResponse");
		LiteralFragmentSerializer serializer25 = new LiteralFragmentSerializer(qname25 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname25, serializer25);
		QName qname26 = new QName("urn:oasis:names:tc:wsrp:v2:types", "modifyRegistrationResponse");
		LiteralFragmentSerializer serializer26 = new LiteralFragmentSerializer(qname26 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname26, serializer26);
		// InvalidCookie is another capitalized name without a Response counterpart; like
		// initCookie at qname30, it gets its own independent entry.
		QName qname27 = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidCookie");
		LiteralFragmentSerializer serializer27 = new LiteralFragmentSerializer(qname27 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname27, serializer27);
		QName qname28 = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedWindowState");
		LiteralFragmentSerializer serializer28 = new LiteralFragmentSerializer(qname28 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname28, serializer28);
		QName qname29 = new QName("urn:oasis:names:tc:wsrp:v2:types", "getRegistrationLifetime");
		LiteralFragmentSerializer serializer29 = new LiteralFragmentSerializer(qname29 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname29, serializer29);
		// initCookie pairs with initCookieResponse at qname61.
		QName qname30 = new QName("urn:oasis:names:tc:wsrp:v2:types", "initCookie");
		LiteralFragmentSerializer serializer30 = new LiteralFragmentSerializer(qname30 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname30, serializer30);
		QName qname31 = new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletsLifetime");
		LiteralFragmentSerializer serializer31 = new LiteralFragmentSerializer(qname31 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname31, serializer31);
		QName qname32 = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidSession");
		LiteralFragmentSerializer serializer32 = new LiteralFragmentSerializer(qname32 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname32, serializer32);
		QName qname33 = new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletPropertiesResponse");
		LiteralFragmentSerializer serializer33 = new LiteralFragmentSerializer(qname33 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname33, serializer33);
		QName qname34 = new QName("urn:oasis:names:tc:wsrp:v2:types", "setExportLifetime");
		LiteralFragmentSerializer serializer34 = new LiteralFragmentSerializer(qname34 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname34, serializer34);
		// exportPortlets pairs with exportPortletsResponse at qname64. The lifetime and release
		// elements around it (setExportLifetime, releaseExport) have their own responses at
		// qname36 and qname40.
		QName qname35 = new QName("urn:oasis:names:tc:wsrp:v2:types", "exportPortlets");
		LiteralFragmentSerializer serializer35 = new LiteralFragmentSerializer(qname35 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname35, serializer35);
		QName qname36 = new QName("urn:oasis:names:tc:wsrp:v2:types", "setExportLifetimeResponse");
		LiteralFragmentSerializer serializer36 = new LiteralFragmentSerializer(qname36 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname36, serializer36);
		QName qname37 = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletPropertyDescription");
		LiteralFragmentSerializer serializer37 = new LiteralFragmentSerializer(qname37 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname37, serializer37);
		QName qname38 = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletPropertyDescriptionResponse");
		LiteralFragmentSerializer serializer38 = new LiteralFragmentSerializer(qname38 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname38, serializer38);
		QName qname39 = new QName("urn:oasis:names:tc:wsrp:v2:types", "copyPortletsResponse");
		LiteralFragmentSerializer serializer39 = new LiteralFragmentSerializer(qname39 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname39, serializer39);
		QName qname40 = new QName("urn:oasis:names:tc:wsrp:v2:types", "releaseExportResponse");
		LiteralFragmentSerializer serializer40 = new LiteralFragmentSerializer(qname40 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname40, serializer40);
		QName qname41 = new QName("urn:oasis:names:tc:wsrp:v2:types", "setRegistrationLifetime");
		LiteralFragmentSerializer serializer41 = new LiteralFragmentSerializer(qname41 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname41, serializer41);
		// The local name register is only an element name and has nothing to do with the
		// registerSerializer helper; its response element registerResponse is at qname58.
		QName qname42 = new QName("urn:oasis:names:tc:wsrp:v2:types", "register");
		LiteralFragmentSerializer serializer42 = new LiteralFragmentSerializer(qname42 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname42, serializer42);
		QName qname43 = new QName("urn:oasis:names:tc:wsrp:v2:types", "clonePortletResponse");
		LiteralFragmentSerializer serializer43 = new LiteralFragmentSerializer(qname43 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname43, serializer43);
		QName qname44 = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletsLifetimeResponse");
		LiteralFragmentSerializer serializer44 = new LiteralFragmentSerializer(qname44 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname44, serializer44);
		QName qname45 = new QName("urn:oasis:names:tc:wsrp:v2:types", "modifyRegistration");
		LiteralFragmentSerializer serializer45 = new LiteralFragmentSerializer(qname45 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname45, serializer45);
		QName qname46 = new QName("urn:oasis:names:tc:wsrp:v2:types", "clonePortlet");
		LiteralFragmentSerializer serializer46 = new LiteralFragmentSerializer(qname46 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname46, serializer46);
		QName qname47 = new QName("urn:oasis:names:tc:wsrp:v2:types", "copyPortlets");
		LiteralFragmentSerializer serializer47 = new LiteralFragmentSerializer(qname47 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname47, serializer47);
		QName qname48 = new QName("urn:oasis:names:tc:wsrp:v2:types", "destroyPortlets");
		LiteralFragmentSerializer serializer48 = new LiteralFragmentSerializer(qname48 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname48, serializer48);
		QName qname49 = new QName("urn:oasis:names:tc:wsrp:v2:types", "ExportNoLongerValid");
		LiteralFragmentSerializer serializer49 = new LiteralFragmentSerializer(qname49 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname49, serializer49);
		// getMarkup pairs with getMarkupResponse at qname57.
		QName qname50 = new QName("urn:oasis:names:tc:wsrp:v2:types", "getMarkup");
		LiteralFragmentSerializer serializer50 = new LiteralFragmentSerializer(qname50 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname50, serializer50);
		QName qname51 = new QName("urn:oasis:names:tc:wsrp:v2:types", "getServiceDescription");
		LiteralFragmentSerializer serializer51 = new LiteralFragmentSerializer(qname51 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname51, serializer51);
		QName qname52 = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletDescription");
		LiteralFragmentSerializer serializer52 = new LiteralFragmentSerializer(qname52 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname52, serializer52);
		QName qname53 = new QName("urn:oasis:names:tc:wsrp:v2:types", "destroyPortletsResponse");
		LiteralFragmentSerializer serializer53 = new LiteralFragmentSerializer(qname53 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname53, serializer53);
		QName qname54 = new QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletsLifetime");
		LiteralFragmentSerializer serializer54 = new LiteralFragmentSerializer(qname54 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname54, serializer54);
		QName qname55 = new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletsLifetimeResponse");
		LiteralFragmentSerializer serializer55 = new LiteralFragmentSerializer(qname55 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname55, serializer55);
		// handleEvents pairs with handleEventsResponse at qname66.
		QName qname56 = new QName("urn:oasis:names:tc:wsrp:v2:types", "handleEvents");
		LiteralFragmentSerializer serializer56 = new LiteralFragmentSerializer(qname56 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname56, serializer56);
		QName qname57 = new QName("urn:oasis:names:tc:wsrp:v2:types", "getMarkupResponse");
		LiteralFragmentSerializer serializer57 = new LiteralFragmentSerializer(qname57 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname57, serializer57);
		QName qname58 = new QName("urn:oasis:names:tc:wsrp:v2:types", "registerResponse");
		LiteralFragmentSerializer serializer58 = new LiteralFragmentSerializer(qname58 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname58, serializer58);
		QName qname59 = new QName("urn:oasis:names:tc:wsrp:v2:types", "PortletStateChangeRequired");
		LiteralFragmentSerializer serializer59 = new LiteralFragmentSerializer(qname59 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname59, serializer59);
		QName qname60 = new QName("urn:oasis:names:tc:wsrp:v2:types", "getServiceDescriptionResponse");
		LiteralFragmentSerializer serializer60 = new LiteralFragmentSerializer(qname60 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname60, serializer60);
		QName qname61 = new QName("urn:oasis:names:tc:wsrp:v2:types", "initCookieResponse");
		LiteralFragmentSerializer serializer61 = new LiteralFragmentSerializer(qname61 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname61, serializer61);
		QName qname62 = new QName("urn:oasis:names:tc:wsrp:v2:types", "getResourceResponse");
		LiteralFragmentSerializer serializer62 = new LiteralFragmentSerializer(qname62 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname62, serializer62);
		QName qname63 = new QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletProperties");
		LiteralFragmentSerializer serializer63 = new LiteralFragmentSerializer(qname63 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname63, serializer63);
		QName qname64 = new QName("urn:oasis:names:tc:wsrp:v2:types", "exportPortletsResponse");
		LiteralFragmentSerializer serializer64 = new LiteralFragmentSerializer(qname64 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname64, serializer64);
		QName qname65 = new QName("urn:oasis:names:tc:wsrp:v2:types", "performBlockingInteractionResponse");
		LiteralFragmentSerializer serializer65 = new LiteralFragmentSerializer(qname65 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname65, serializer65);
		QName qname66 = new QName("urn:oasis:names:tc:wsrp:v2:types", "handleEventsResponse");
		LiteralFragmentSerializer serializer66 = new LiteralFragmentSerializer(qname66 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname66, serializer66);
		QName qname67 = new QName("urn:oasis:names:tc:wsrp:v2:types", "importPortletsResponse");
		LiteralFragmentSerializer serializer67 = new LiteralFragmentSerializer(qname67 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname67, serializer67);
		// Last entry, the 69th (indices 0 through 68); its request counterpart
		// getRegistrationLifetime is at qname29. New elements belong after this block and before
		// the return.
		QName qname68 = new QName("urn:oasis:names:tc:wsrp:v2:types", "getRegistrationLifetimeResponse");
		LiteralFragmentSerializer serializer68 = new LiteralFragmentSerializer(qname68 , false, false, null, "", false);
		registerSerializer(mapping0, javax.xml.soap.SOAPElement.class, qname68, serializer68);
		// The SOAP 1.2 pass receives the same registry object filled above; its return value, not
		// the local variable, is what callers get.
		return (new WSRP_v2_Service_SerializerRegistry12()).getRegistry(registry);
	}

	/**
	 * Registers clazz and qname in the given mapping with a serializer factory and a deserializer
	 * factory, both built from the same ser object. Because ser serves both directions it must
	 * also implement Deserializer: the cast is checked at run time and throws ClassCastException
	 * during registration if it does not.
	 */
	private static void registerSerializer(
			TypeMapping mappings, Class clazz, QName qname, Serializer ser)
	{
			mappings.register(clazz, qname,
				new SingletonSerializerFactory(ser),
				new SingletonDeserializerFactory((Deserializer) ser));
	}
}
