/*
 * Reads and writes the SOAP fault detail for the WSRP v2 getMarkup operation, mapping fifteen
 * fault element names to wrapper fault classes that each hold a SOAPElement. initialize must run
 * before either direction is used, because it looks up, per fault type, a registry serializer and
 * its innermost serializer and stores both in instance fields that start out null.
 * deserializeDetail picks a branch by the local name of the detail's first child, decodes it with
 * the stored serializer, wraps the result and returns it; otherwise it hands off to the
 * two-argument deserializeDetail. serializeDetail opens a detail element chosen by SOAP version,
 * writes the wrapped SOAPElement through the matching innermost serializer and closes the element.
 */
package oracle.portlet.wsrp.v2.soap.runtime;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

import oracle.j2ee.ws.common.encoding.ArraySerializerBase;
import oracle.j2ee.ws.common.encoding.CombinedSerializer;
import oracle.j2ee.ws.common.encoding.InternalTypeMappingRegistry;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationContext;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationState;
import oracle.j2ee.ws.common.encoding.SOAPFaultInfoSerializer;
import oracle.j2ee.ws.common.encoding.SOAPSerializationContext;
import oracle.j2ee.ws.common.encoding.SerializationException;
import oracle.j2ee.ws.common.soap.SOAPEncodingConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.message.SOAPFaultInfo;
import oracle.j2ee.ws.common.streaming.XMLReader;
import oracle.j2ee.ws.common.streaming.XMLReaderUtil;
import oracle.j2ee.ws.common.streaming.XMLWriter;
import oracle.portlet.wsrp.v2.soap.AccessDenied;
import oracle.portlet.wsrp.v2.soap.InconsistentParameters;
import oracle.portlet.wsrp.v2.soap.InvalidCookie;
import oracle.portlet.wsrp.v2.soap.InvalidHandle;
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.InvalidSession;
import oracle.portlet.wsrp.v2.soap.InvalidUserCategory;
import oracle.portlet.wsrp.v2.soap.MissingParameters;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;
import oracle.portlet.wsrp.v2.soap.UnsupportedLocale;
import oracle.portlet.wsrp.v2.soap.UnsupportedMimeType;
import oracle.portlet.wsrp.v2.soap.UnsupportedMode;
import oracle.portlet.wsrp.v2.soap.UnsupportedWindowState;

/**
 * Keeps one pair of serializers per fault type in instance fields that only initialize fills, so
 * every serialize or deserialize call on a fresh instance needs initialize to have run first on
 * the same instance.
 */
public class WSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

	/**
	 * Each fault type has the same four members: an element QName used as the element name on the
	 * wire, a type QName used only to look up the serializer in initialize, and two serializer
	 * fields. Here both QNames hold the same namespace and local name, so they compare equal.
	 */
	private static final QName UnsupportedWindowState_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedWindowState");
	private static final QName UnsupportedWindowState_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedWindowState");
	/**
	 * Serializer returned by the registry for SOAPElement and this fault's type QName;
	 * deserializeDetail reads through it and also uses its getXmlType and its class to accept or
	 * reject the element's declared type.
	 */
	private CombinedSerializer UnsupportedWindowState_SOAPElementSerializer;
	/**
	 * Innermost serializer unwrapped from the field above; serializeDetail writes through this one
	 * rather than the outer one.
	 */
	private CombinedSerializer UnsupportedWindowState_InnermostSerializer;

	/**
	 * Same four-member pattern for ResourceSuspended; its deserialize branch tests the local name
	 * "ResourceSuspended" only, not the namespace.
	 */
	private static final QName ResourceSuspended_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
	private static final QName ResourceSuspended_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
	private CombinedSerializer ResourceSuspended_SOAPElementSerializer;
	private CombinedSerializer ResourceSuspended_InnermostSerializer;

	/**
	 * Same pattern for UnsupportedMode, filled in initialize and read in both detail methods.
	 */
	private static final QName UnsupportedMode_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedMode");
	private static final QName UnsupportedMode_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedMode");
	private CombinedSerializer UnsupportedMode_SOAPElementSerializer;
	private CombinedSerializer UnsupportedMode_InnermostSerializer;

	/**
	 * Same pattern for InvalidSession.
	 */
	private static final QName InvalidSession_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidSession");
	private static final QName InvalidSession_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidSession");
	private CombinedSerializer InvalidSession_SOAPElementSerializer;
	private CombinedSerializer InvalidSession_InnermostSerializer;

	/**
	 * Same pattern for UnsupportedMimeType.
	 */
	private static final QName UnsupportedMimeType_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedMimeType");
	private static final QName UnsupportedMimeType_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedMimeType");
	private CombinedSerializer UnsupportedMimeType_SOAPElementSerializer;
	private CombinedSerializer UnsupportedMimeType_InnermostSerializer;

	/**
	 * Same pattern for UnsupportedLocale.
	 */
	private static final QName UnsupportedLocale_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedLocale");
	private static final QName UnsupportedLocale_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedLocale");
	private CombinedSerializer UnsupportedLocale_SOAPElementSerializer;
	private CombinedSerializer UnsupportedLocale_InnermostSerializer;

	/**
	 * Same pattern for MissingParameters.
	 */
	private static final QName MissingParameters_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
	private static final QName MissingParameters_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
	private CombinedSerializer MissingParameters_SOAPElementSerializer;
	private CombinedSerializer MissingParameters_InnermostSerializer;

	/**
	 * Same pattern for ModifyRegistrationRequired.
	 */
	private static final QName ModifyRegistrationRequired_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
	private static final QName ModifyRegistrationRequired_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
	private CombinedSerializer ModifyRegistrationRequired_SOAPElementSerializer;
	private CombinedSerializer ModifyRegistrationRequired_InnermostSerializer;

	/**
	 * Same pattern for InvalidUserCategory.
	 */
	private static final QName InvalidUserCategory_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
	private static final QName InvalidUserCategory_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
	private CombinedSerializer InvalidUserCategory_SOAPElementSerializer;
	private CombinedSerializer InvalidUserCategory_InnermostSerializer;

	/**
	 * Same pattern for InvalidCookie.
	 */
	private static final QName InvalidCookie_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidCookie");
	private static final QName InvalidCookie_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidCookie");
	private CombinedSerializer InvalidCookie_SOAPElementSerializer;
	private CombinedSerializer InvalidCookie_InnermostSerializer;

	/**
	 * Same pattern for InvalidHandle.
	 */
	private static final QName InvalidHandle_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
	private static final QName InvalidHandle_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
	private CombinedSerializer InvalidHandle_SOAPElementSerializer;
	private CombinedSerializer InvalidHandle_InnermostSerializer;

	/**
	 * Same pattern for OperationFailed.
	 */
	private static final QName OperationFailed_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
	private static final QName OperationFailed_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
	private CombinedSerializer OperationFailed_SOAPElementSerializer;
	private CombinedSerializer OperationFailed_InnermostSerializer;

	/**
	 * Same pattern for InconsistentParameters.
	 */
	private static final QName InconsistentParameters_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
	private static final QName InconsistentParameters_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
	private CombinedSerializer InconsistentParameters_SOAPElementSerializer;
	private CombinedSerializer InconsistentParameters_InnermostSerializer;

	/**
	 * Same pattern for AccessDenied, which is the first name tested in both deserializeDetail and
	 * serializeDetail.
	 */
	private static final QName AccessDenied_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
	private static final QName AccessDenied_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
	private CombinedSerializer AccessDenied_SOAPElementSerializer;
	private CombinedSerializer AccessDenied_InnermostSerializer;

	/**
	 * Same pattern for InvalidRegistration.
	 */
	private static final QName InvalidRegistration_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
	private static final QName InvalidRegistration_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
	private CombinedSerializer InvalidRegistration_SOAPElementSerializer;
	private CombinedSerializer InvalidRegistration_InnermostSerializer;

	private static final int UnsupportedWindowState_INDEX = 0;
	private static final int ResourceSuspended_INDEX = 1;
	private static final int UnsupportedMode_INDEX = 2;
	private static final int InvalidSession_INDEX = 3;
	private static final int UnsupportedMimeType_INDEX = 4;
	private static final int UnsupportedLocale_INDEX = 5;
	private static final int MissingParameters_INDEX = 6;
	private static final int ModifyRegistrationRequired_INDEX = 7;
	private static final int InvalidUserCategory_INDEX = 8;
	private static final int InvalidCookie_INDEX = 9;
	private static final int InvalidHandle_INDEX = 10;
	private static final int OperationFailed_INDEX = 11;
	private static final int InconsistentParameters_INDEX = 12;
	private static final int AccessDenied_INDEX = 13;
	private static final int InvalidRegistration_INDEX = 14;

	/**
	 * Passes the type-encoding flag, the nullable flag and the SOAP version straight to
	 * SOAPFaultInfoSerializer; no serializer fields are set here, so initialize is still needed
	 * before use.
	 */
	public WSRP_v2_Markup_PortType_getMarkup_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion soapVersion) {
		super(encodeType, isNullable, soapVersion);
	}

	/**
	 * Resolves all thirty serializer fields from the registry; a failure in any lookup propagates
	 * as the declared Exception and leaves later fields unset.
	 */
	@Override
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Runs the superclass initialization first so any inherited state it sets up is in place
		// before this class adds its own lookups.
		super.initialize(registry);
		// Looks up with an empty encoding-style string, the SOAPElement class and the fault's type
		// QName; the cast to CombinedSerializer is what makes getInnermostSerializer available on
		// the next line.
		UnsupportedWindowState_SOAPElementSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, UnsupportedWindowState_TYPE_QNAME);
		// Stored separately so serializeDetail can call the innermost serializer directly without
		// unwrapping on every write.
		UnsupportedWindowState_InnermostSerializer = UnsupportedWindowState_SOAPElementSerializer.getInnermostSerializer();

		// Same lookup for ResourceSuspended; each pair is independent, so the order of these
		// blocks does not affect the result.
		ResourceSuspended_SOAPElementSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, ResourceSuspended_TYPE_QNAME);
		ResourceSuspended_InnermostSerializer = ResourceSuspended_SOAPElementSerializer.getInnermostSerializer();

		UnsupportedMode_SOAPElementSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, UnsupportedMode_TYPE_QNAME);
		UnsupportedMode_InnermostSerializer = UnsupportedMode_SOAPElementSerializer.getInnermostSerializer();

		InvalidSession_SOAPElementSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, InvalidSession_TYPE_QNAME);
		InvalidSession_InnermostSerializer = InvalidSession_SOAPElementSerializer.getInnermostSerializer();

		UnsupportedMimeType_SOAPElementSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, UnsupportedMimeType_TYPE_QNAME);
		UnsupportedMimeType_InnermostSerializer = UnsupportedMimeType_SOAPElementSerializer.getInnermostSerializer();

		UnsupportedLocale_SOAPElementSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, UnsupportedLocale_TYPE_QNAME);
		UnsupportedLocale_InnermostSerializer = UnsupportedLocale_SOAPElementSerializer.getInnermostSerializer();

		// Same lookup and unwrap for MissingParameters.
		MissingParameters_SOAPElementSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, MissingParameters_TYPE_QNAME);
		MissingParameters_InnermostSerializer = MissingParameters_SOAPElementSerializer.getInnermostSerializer();

		ModifyRegistrationRequired_SOAPElementSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, ModifyRegistrationRequired_TYPE_QNAME);
		ModifyRegistrationRequired_InnermostSerializer = ModifyRegistrationRequired_SOAPElementSerializer.getInnermostSerializer();

		InvalidUserCategory_SOAPElementSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, InvalidUserCategory_TYPE_QNAME);
		InvalidUserCategory_InnermostSerializer = InvalidUserCategory_SOAPElementSerializer.getInnermostSerializer();

		InvalidCookie_SOAPElementSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, InvalidCookie_TYPE_QNAME);
		InvalidCookie_InnermostSerializer = InvalidCookie_SOAPElementSerializer.getInnermostSerializer();

		InvalidHandle_SOAPElementSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, InvalidHandle_TYPE_QNAME);
		InvalidHandle_InnermostSerializer = InvalidHandle_SOAPElementSerializer.getInnermostSerializer();

		// Same lookup and unwrap for OperationFailed.
		OperationFailed_SOAPElementSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, OperationFailed_TYPE_QNAME);
		OperationFailed_InnermostSerializer = OperationFailed_SOAPElementSerializer.getInnermostSerializer();

		InconsistentParameters_SOAPElementSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, InconsistentParameters_TYPE_QNAME);
		InconsistentParameters_InnermostSerializer = InconsistentParameters_SOAPElementSerializer.getInnermostSerializer();

		AccessDenied_SOAPElementSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, AccessDenied_TYPE_QNAME);
		AccessDenied_InnermostSerializer = AccessDenied_SOAPElementSerializer.getInnermostSerializer();

		// Last pair; after this line all fifteen SOAPElement serializers and their innermost
		// serializers are set.
		InvalidRegistration_SOAPElementSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, InvalidRegistration_TYPE_QNAME);
		InvalidRegistration_InnermostSerializer = InvalidRegistration_SOAPElementSerializer.getInnermostSerializer();

	}

	/**
	 * Expects the reader to be positioned inside the detail element. It looks at the first child
	 * only: if the local name and declared type fit one of the fifteen faults, it returns a new
	 * wrapper around the decoded SOAPElement; if the detail is empty, or the name is unknown, or
	 * the name is known but the type does not fit, it returns the two-argument
	 * deserializeDetail(reader, context) instead.
	 */
	protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo parent) throws Exception {
		// Never changed below, so each matching branch returns the wrapper instance and never the
		// state argument.
		boolean isComplete = true;
		Object value = null;
		Object instance = null;
		// Steps from the detail start tag to its first child content; an empty detail leaves the
		// reader on the detail end tag.
		reader.nextElementContent();
		// Empty detail, such as <detail/>, has no child to match, so decoding is handed to the
		// two-argument overload.
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}
		// From here a child start tag is required; any other reader state fails this check instead
		// of being matched.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		QName elementName = reader.getName();
		// Declared type of the child as reported by getType(reader); it is null when the element
		// carries no type, and null is accepted by every branch below.
		QName elementType = getType(reader);
		// Only the local part of the element name is compared, so <x:AccessDenied> in any
		// namespace enters this branch. Because the tests form an else-if chain, a name that
		// matches here but fails the type test below skips all later names and goes straight to
		// the final fallback.
		if (elementName.getLocalPart().equals(AccessDenied_QNAME.getLocalPart())) {
			// Accepts the element when it has no declared type, when the type equals the
			// registered serializer's XML type, or when that serializer is an array serializer and
			// the type is the SOAP 1.1 or SOAP 1.2 encoding Array QName. For example a declared
			// type of xsd:string on AccessDenied fails all three unless the serializer's own type
			// is xsd:string.
			if (elementType == null || elementType.equals(AccessDenied_SOAPElementSerializer.getXmlType()) || (AccessDenied_SOAPElementSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
				|| elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
				// Decodes the whole child into a SOAPElement under the fault's element QName,
				// consuming the child's content.
				value = AccessDenied_SOAPElementSerializer.deserialize(AccessDenied_QNAME, reader, context);
				// The wrapper keeps the decoded element; serializeDetail later reads it back
				// through getFault.
				instance = new AccessDenied((SOAPElement) value);
				// Moves past the decoded child; on a detail with just one child the reader lands
				// on the detail end tag.
				reader.nextElementContent(); //next element.
				// One trailing sibling after the fault element is skipped rather than decoded, so
				// a detail holding the fault plus one extra element still succeeds.
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				// Requires the reader to sit on an end tag now; a detail with two or more extra
				// siblings after the fault leaves a start tag here and fails this check.
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				// Worked case: <detail><ns:AccessDenied>…</ns:AccessDenied></detail> with no
				// declared type enters this branch, decodes, advances to </detail>, passes the
				// check and returns an AccessDenied wrapping the decoded element.
				return isComplete ? instance : state;
			}
		} else if (elementName.getLocalPart().equals(InconsistentParameters_QNAME.getLocalPart())) {
			// Same acceptance rule for InconsistentParameters: no declared type, the serializer's
			// own XML type, or an encoding Array type when the serializer is an array serializer.
			if (elementType == null || elementType.equals(InconsistentParameters_SOAPElementSerializer.getXmlType()) || (InconsistentParameters_SOAPElementSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
				|| elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
				// Decodes into a SOAPElement and wraps it as InconsistentParameters, then applies
				// the same trailing-sibling skip and end-tag check as the first branch.
				value = InconsistentParameters_SOAPElementSerializer.deserialize(InconsistentParameters_QNAME, reader, context);
				instance = new InconsistentParameters((SOAPElement) value);
				reader.nextElementContent(); //next element.
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? instance : state;
			}
		} else if (elementName.getLocalPart().equals(InvalidCookie_QNAME.getLocalPart())) {
			// Same acceptance rule for InvalidCookie; a declared type that fails it sends the call
			// to the final fallback, not to a later branch.
			if (elementType == null || elementType.equals(InvalidCookie_SOAPElementSerializer.getXmlType()) || (InvalidCookie_SOAPElementSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
				|| elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
				// Decodes the InvalidCookie child; the reader handling after the wrap matches the
				// AccessDenied branch step for step.
				value = InvalidCookie_SOAPElementSerializer.deserialize(InvalidCookie_QNAME, reader, context);
				instance = new InvalidCookie((SOAPElement) value);
				reader.nextElementContent(); //next element.
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? instance : state;
			}
		} else if (elementName.getLocalPart().equals(InvalidHandle_QNAME.getLocalPart())) {
			// Same acceptance rule for InvalidHandle.
			if (elementType == null || elementType.equals(InvalidHandle_SOAPElementSerializer.getXmlType()) || (InvalidHandle_SOAPElementSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
				|| elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
				// Decodes the InvalidHandle child, for example <InvalidHandle> with no declared
				// type, and wraps it.
				value = InvalidHandle_SOAPElementSerializer.deserialize(InvalidHandle_QNAME, reader, context);
				instance = new InvalidHandle((SOAPElement) value);
				reader.nextElementContent(); //next element.
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? instance : state;
			}
		} else if (elementName.getLocalPart().equals(InvalidRegistration_QNAME.getLocalPart())) {
			// Same acceptance rule for InvalidRegistration.
			if (elementType == null || elementType.equals(InvalidRegistration_SOAPElementSerializer.getXmlType()) || (InvalidRegistration_SOAPElementSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
				|| elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
				// Decodes and wraps InvalidRegistration, followed by the same skip and end-tag
				// check.
				value = InvalidRegistration_SOAPElementSerializer.deserialize(InvalidRegistration_QNAME, reader, context);
				instance = new InvalidRegistration((SOAPElement) value);
				reader.nextElementContent(); //next element.
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? instance : state;
			}
		} else if (elementName.getLocalPart().equals(InvalidSession_QNAME.getLocalPart())) {
			// Same acceptance rule for InvalidSession.
			if (elementType == null || elementType.equals(InvalidSession_SOAPElementSerializer.getXmlType()) || (InvalidSession_SOAPElementSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
				|| elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
				// Decodes and wraps InvalidSession.
				value = InvalidSession_SOAPElementSerializer.deserialize(InvalidSession_QNAME, reader, context);
				instance = new InvalidSession((SOAPElement) value);
				reader.nextElementContent(); //next element.
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? instance : state;
			}
		} else if (elementName.getLocalPart().equals(InvalidUserCategory_QNAME.getLocalPart())) {
			// Same acceptance rule for InvalidUserCategory.
			if (elementType == null || elementType.equals(InvalidUserCategory_SOAPElementSerializer.getXmlType()) || (InvalidUserCategory_SOAPElementSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
				|| elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
				// Decodes and wraps InvalidUserCategory.
				value = InvalidUserCategory_SOAPElementSerializer.deserialize(InvalidUserCategory_QNAME, reader, context);
				instance = new InvalidUserCategory((SOAPElement) value);
				reader.nextElementContent(); //next element.
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? instance : state;
			}
		} else if (elementName.getLocalPart().equals(MissingParameters_QNAME.getLocalPart())) {
			// Same acceptance rule for MissingParameters.
			if (elementType == null || elementType.equals(MissingParameters_SOAPElementSerializer.getXmlType()) || (MissingParameters_SOAPElementSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
				|| elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
				// Decodes and wraps MissingParameters.
				value = MissingParameters_SOAPElementSerializer.deserialize(MissingParameters_QNAME, reader, context);
				instance = new MissingParameters((SOAPElement) value);
				reader.nextElementContent(); //next element.
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? instance : state;
			}
		} else if (elementName.getLocalPart().equals(ModifyRegistrationRequired_QNAME.getLocalPart())) {
			// Same acceptance rule for ModifyRegistrationRequired.
			if (elementType == null || elementType.equals(ModifyRegistrationRequired_SOAPElementSerializer.getXmlType()) || (ModifyRegistrationRequired_SOAPElementSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
				|| elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
				// Decodes and wraps ModifyRegistrationRequired.
				value = ModifyRegistrationRequired_SOAPElementSerializer.deserialize(ModifyRegistrationRequired_QNAME, reader, context);
				instance = new ModifyRegistrationRequired((SOAPElement) value);
				reader.nextElementContent(); //next element.
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? instance : state;
			}
		} else if (elementName.getLocalPart().equals(OperationFailed_QNAME.getLocalPart())) {
			// Same acceptance rule for OperationFailed.
			if (elementType == null || elementType.equals(OperationFailed_SOAPElementSerializer.getXmlType()) || (OperationFailed_SOAPElementSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
				|| elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
				// Decodes and wraps OperationFailed.
				value = OperationFailed_SOAPElementSerializer.deserialize(OperationFailed_QNAME, reader, context);
				instance = new OperationFailed((SOAPElement) value);
				reader.nextElementContent(); //next element.
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? instance : state;
			}
		} else if (elementName.getLocalPart().equals(ResourceSuspended_QNAME.getLocalPart())) {
			// Same acceptance rule for ResourceSuspended.
			if (elementType == null || elementType.equals(ResourceSuspended_SOAPElementSerializer.getXmlType()) || (ResourceSuspended_SOAPElementSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
				|| elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
				// Decodes and wraps ResourceSuspended.
				value = ResourceSuspended_SOAPElementSerializer.deserialize(ResourceSuspended_QNAME, reader, context);
				instance = new ResourceSuspended((SOAPElement) value);
				reader.nextElementContent(); //next element.
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? instance : state;
			}
		} else if (elementName.getLocalPart().equals(UnsupportedLocale_QNAME.getLocalPart())) {
			// Same acceptance rule for UnsupportedLocale.
			if (elementType == null || elementType.equals(UnsupportedLocale_SOAPElementSerializer.getXmlType()) || (UnsupportedLocale_SOAPElementSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
				|| elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
				// Decodes and wraps UnsupportedLocale.
				value = UnsupportedLocale_SOAPElementSerializer.deserialize(UnsupportedLocale_QNAME, reader, context);
				instance = new UnsupportedLocale((SOAPElement) value);
				reader.nextElementContent(); //next element.
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? instance : state;
			}
		} else if (elementName.getLocalPart().equals(UnsupportedMimeType_QNAME.getLocalPart())) {
			// Same acceptance rule for UnsupportedMimeType.
			if (elementType == null || elementType.equals(UnsupportedMimeType_SOAPElementSerializer.getXmlType()) || (UnsupportedMimeType_SOAPElementSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
				|| elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
				// Decodes and wraps UnsupportedMimeType.
				value = UnsupportedMimeType_SOAPElementSerializer.deserialize(UnsupportedMimeType_QNAME, reader, context);
				instance = new UnsupportedMimeType((SOAPElement) value);
				reader.nextElementContent(); //next element.
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? instance : state;
			}
		} else if (elementName.getLocalPart().equals(UnsupportedMode_QNAME.getLocalPart())) {
			// Same acceptance rule for UnsupportedMode.
			if (elementType == null || elementType.equals(UnsupportedMode_SOAPElementSerializer.getXmlType()) || (UnsupportedMode_SOAPElementSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
				|| elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
				// Decodes and wraps UnsupportedMode.
				value = UnsupportedMode_SOAPElementSerializer.deserialize(UnsupportedMode_QNAME, reader, context);
				instance = new UnsupportedMode((SOAPElement) value);
				reader.nextElementContent(); //next element.
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? instance : state;
			}
		} else if (elementName.getLocalPart().equals(UnsupportedWindowState_QNAME.getLocalPart())) {
			// Last name tested; the same acceptance rule applies for UnsupportedWindowState.
			if (elementType == null || elementType.equals(UnsupportedWindowState_SOAPElementSerializer.getXmlType()) || (UnsupportedWindowState_SOAPElementSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
				|| elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
				// Decodes and wraps UnsupportedWindowState, then performs the same reader checks
				// before returning.
				value = UnsupportedWindowState_SOAPElementSerializer.deserialize(UnsupportedWindowState_QNAME, reader, context);
				instance = new UnsupportedWindowState((SOAPElement) value);
				reader.nextElementContent(); //next element.
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? instance : state;
			}
		}
		// Reached when the first child's local name matches none of the fifteen, or matches one
		// but its declared type is rejected; the reader still sits on that child's start tag when
		// the overload is called.
		return deserializeDetail(reader, context);
	}

	/**
	 * Writes exactly one detail element around the fault's SOAPElement; the caller passes one of
	 * the fifteen wrapper objects.
	 */
	protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		// A null fault object is rejected before anything is written, so no half-open detail
		// element is left in the writer.
		if (obj == null) {
			throw new SerializationException("OWS-00178");
		}
		// SOAP 1.1 contexts get DETAIL_QNAME; every other version, SOAP 1.2 included, gets
		// DETAIL12_QNAME.
		if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11))
			writer.startElement(DETAIL_QNAME);
		else
			writer.startElement(DETAIL12_QNAME);
		// Tracks whether a push happened so the pop at the end matches it; popping without a push
		// would unbalance the context's encoding-style stack.
		boolean pushEncoding = false;
		// Pushes the inherited encodingStyle only when it is set, and only after the detail start
		// tag is open, so the style applies to the fault content written inside it.
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
			pushEncoding = true;
		}
		// The first instanceof test that matches wins, so the order of these tests matters only if
		// one wrapper class extends another. The unwrapped SOAPElement is written under the
		// fault's element QName by that fault's innermost serializer.
		if (obj instanceof AccessDenied) {
			AccessDenied_InnermostSerializer.serialize(((AccessDenied) obj).getFault(), AccessDenied_QNAME, null, writer, context);
		} else

		if (obj instanceof InconsistentParameters) {
			// Writes the InconsistentParameters element through its own innermost serializer.
			InconsistentParameters_InnermostSerializer.serialize(((InconsistentParameters) obj).getFault(), InconsistentParameters_QNAME, null, writer, context);
		} else

		if (obj instanceof InvalidCookie) {
			// Writes the InvalidCookie element.
			InvalidCookie_InnermostSerializer.serialize(((InvalidCookie) obj).getFault(), InvalidCookie_QNAME, null, writer, context);
		} else

		if (obj instanceof InvalidHandle) {
			// Writes the InvalidHandle element.
			InvalidHandle_InnermostSerializer.serialize(((InvalidHandle) obj).getFault(), InvalidHandle_QNAME, null, writer, context);
		} else

		if (obj instanceof InvalidRegistration) {
			// Writes the InvalidRegistration element.
			InvalidRegistration_InnermostSerializer.serialize(((InvalidRegistration) obj).getFault(), InvalidRegistration_QNAME, null, writer, context);
		} else

		if (obj instanceof InvalidSession) {
			// Writes the InvalidSession element.
			InvalidSession_InnermostSerializer.serialize(((InvalidSession) obj).getFault(), InvalidSession_QNAME, null, writer, context);
		} else

		if (obj instanceof InvalidUserCategory) {
			// Writes the InvalidUserCategory element.
			InvalidUserCategory_InnermostSerializer.serialize(((InvalidUserCategory) obj).getFault(), InvalidUserCategory_QNAME, null, writer, context);
		} else

		if (obj instanceof MissingParameters) {
			// Writes the MissingParameters element.
			MissingParameters_InnermostSerializer.serialize(((MissingParameters) obj).getFault(), MissingParameters_QNAME, null, writer, context);
		} else

		if (obj instanceof ModifyRegistrationRequired) {
			// Writes the ModifyRegistrationRequired element.
			ModifyRegistrationRequired_InnermostSerializer.serialize(((ModifyRegistrationRequired) obj).getFault(), ModifyRegistrationRequired_QNAME, null, writer, context);
		} else

		if (obj instanceof OperationFailed) {
			// Writes the OperationFailed element.
			OperationFailed_InnermostSerializer.serialize(((OperationFailed) obj).getFault(), OperationFailed_QNAME, null, writer, context);
		} else

		if (obj instanceof ResourceSuspended) {
			// Writes the ResourceSuspended element.
			ResourceSuspended_InnermostSerializer.serialize(((ResourceSuspended) obj).getFault(), ResourceSuspended_QNAME, null, writer, context);
		} else

		if (obj instanceof UnsupportedLocale) {
			// Writes the UnsupportedLocale element.
			UnsupportedLocale_InnermostSerializer.serialize(((UnsupportedLocale) obj).getFault(), UnsupportedLocale_QNAME, null, writer, context);
		} else

		if (obj instanceof UnsupportedMimeType) {
			// Writes the UnsupportedMimeType element.
			UnsupportedMimeType_InnermostSerializer.serialize(((UnsupportedMimeType) obj).getFault(), UnsupportedMimeType_QNAME, null, writer, context);
		} else

		if (obj instanceof UnsupportedMode) {
			// Writes the UnsupportedMode element.
			UnsupportedMode_InnermostSerializer.serialize(((UnsupportedMode) obj).getFault(), UnsupportedMode_QNAME, null, writer, context);
		} else

		if (obj instanceof UnsupportedWindowState) {
			// Last type tested; an object that is none of the fifteen wrappers falls past this
			// test, so nothing is written inside the detail element and it is closed empty.
			UnsupportedWindowState_InnermostSerializer.serialize(((UnsupportedWindowState) obj).getFault(), UnsupportedWindowState_QNAME, null, writer, context);
		}
		// Closes the detail element opened above; it runs for every non-null object, matched or
		// not.
		writer.endElement();
		// Pops the encoding style only after the detail element is closed, reversing the push made
		// after it was opened.
		if (pushEncoding)
			context.popEncodingStyle();

	}

}
