/*
 * Converts the faults of the set-portlet-properties operation between SOAP fault detail XML and
 * seven wrapper classes, each built around a SOAPElement. initialize must run first: for each
 * fault it looks up a serializer in the registry by the fault's type QName and caches both that
 * serializer and its innermost serializer. Reading uses the outer serializers. deserializeDetail
 * matches the first child of the detail by local name and xsi type, decodes it, wraps it and
 * leaves the reader at the detail's end, passing anything unmatched to the base class. Writing
 * uses the innermost serializers. serializeDetail opens the detail element for the context's SOAP
 * version and writes the wrapped SOAPElement under the fault's element name.
 */
package oracle.portlet.wsrp.v1.soap.runtime;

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
import oracle.portlet.wsrp.v1.soap.AccessDenied;
import oracle.portlet.wsrp.v1.soap.InconsistentParameters;
import oracle.portlet.wsrp.v1.soap.InvalidHandle;
import oracle.portlet.wsrp.v1.soap.InvalidRegistration;
import oracle.portlet.wsrp.v1.soap.InvalidUserCategory;
import oracle.portlet.wsrp.v1.soap.MissingParameters;
import oracle.portlet.wsrp.v1.soap.OperationFailed;

/**
 * Only the two detail hooks and initialize are overridden, so the base class handles the rest of
 * the fault and any detail child that no branch here recognises.
 */
public class WSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

	/**
	 * Each fault has two QNames with the same namespace and local name, so the pair are equal. The
	 * element QName is used to match and write elements, and the type QName is used only for the
	 * registry lookup in initialize.
	 */
	private final static QName INVALID_USER_CATEGORY_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types","InvalidUserCategory");

	private final static QName INVALID_USER_CATEGORY_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types",
			"InvalidUserCategory");
	/**
	 * Each fault keeps a pair of serializers: the outer one decodes in deserializeDetail and
	 * supplies the xml type for matching, and the innermost one writes in serializeDetail.
	 */
	private CombinedSerializer invalidUserCategorySerializer;
	private CombinedSerializer invalidUserCategoryInnermostSerializer;
	private final static QName ACCESS_DENIED_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
	private final static QName ACCESS_DENIED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
	private CombinedSerializer accessDeniedSerializer;
	private CombinedSerializer accessDeniedInnermostSerializer;
	private final static QName INCONSISTENT_PARAMETERS_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types",
			"InconsistentParameters");
	private final static QName INCONSISTENT_PARAMETERS_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types",
			"InconsistentParameters");
	private CombinedSerializer inconsistentParametersSerializer;
	private CombinedSerializer inconsistentParametersInnermostSerializer;
	private final static QName OPERATION_FAILED_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
	private final static QName OPERATION_FAILED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types",
			"OperationFailed");
	private CombinedSerializer operationFailedSerializer;
	private CombinedSerializer operationFailedInnermostSerializer;
	private final static QName MISSING_PARAMETERS_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types",
			"MissingParameters");
	private final static QName MISSING_PARAMETERS_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types",
			"MissingParameters");
	private CombinedSerializer missingParametersSerializer;
	private CombinedSerializer missingParametersInnermostSerializer;
	private final static QName INVALID_REGISTRATION_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types",
			"InvalidRegistration");
	private final static QName INVALID_REGISTRATION_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types",
			"InvalidRegistration");
	private CombinedSerializer invalidRegistrationSerializer;
	private CombinedSerializer invalidRegistrationInnermostSerializer;
	private final static QName INVALID_HANDLE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
	private final static QName INVALID_HANDLE_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
	private CombinedSerializer invalidHandleSerializer;
	private CombinedSerializer invalidHandleInnermostSerializer;

	private final static int INVALID_USER_CATEGORY_INDEX = 0;
	private final static int ACCESS_DENIED_INDEX = 1;
	private final static int INCONSISTENT_PARAMETERS_INDEX = 2;
	private final static int OPERATION_FAILED_INDEX = 3;
	private final static int MISSING_PARAMETERS_INDEX = 4;
	private final static int INVALID_REGISTRATION_INDEX = 5;
	private final static int INVALID_HANDLE_INDEX = 6;

	/**
	 * All three arguments go unchanged to the base class; this class adds no state of its own
	 * beyond what initialize fills in.
	 */
	public WSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer(boolean encodeType,
			boolean isNullable, SOAPVersion ver) {
		super(encodeType, isNullable, ver);
	}

	/**
	 * Must be called before either detail method, because every serializer field stays null until
	 * here and both methods dereference them without checks. A registry result that is not a
	 * CombinedSerializer fails the cast with ClassCastException.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);
		this.invalidUserCategorySerializer = ((CombinedSerializer) registry.getSerializer("", SOAPElement.class,
				INVALID_USER_CATEGORY_TYPE_QNAME));
		// Cached because serializeDetail writes through the innermost serializer rather than the
		// outer one.
		this.invalidUserCategoryInnermostSerializer = this.invalidUserCategorySerializer.getInnermostSerializer();
		this.accessDeniedSerializer = ((CombinedSerializer) registry.getSerializer("", SOAPElement.class,
				ACCESS_DENIED_TYPE_QNAME));
		this.accessDeniedInnermostSerializer = this.accessDeniedSerializer.getInnermostSerializer();
		this.inconsistentParametersSerializer = ((CombinedSerializer) registry.getSerializer("", SOAPElement.class,
				INCONSISTENT_PARAMETERS_TYPE_QNAME));
		this.inconsistentParametersInnermostSerializer = this.inconsistentParametersSerializer
				.getInnermostSerializer();
		this.operationFailedSerializer = ((CombinedSerializer) registry.getSerializer("", SOAPElement.class,
				OPERATION_FAILED_TYPE_QNAME));
		this.operationFailedInnermostSerializer = this.operationFailedSerializer.getInnermostSerializer();
		this.missingParametersSerializer = ((CombinedSerializer) registry.getSerializer("", SOAPElement.class,
				MISSING_PARAMETERS_TYPE_QNAME));
		this.missingParametersInnermostSerializer = this.missingParametersSerializer.getInnermostSerializer();
		this.invalidRegistrationSerializer = ((CombinedSerializer) registry.getSerializer("", SOAPElement.class,
				INVALID_REGISTRATION_TYPE_QNAME));
		this.invalidRegistrationInnermostSerializer = this.invalidRegistrationSerializer.getInnermostSerializer();
		this.invalidHandleSerializer = ((CombinedSerializer) registry.getSerializer("", SOAPElement.class,
				INVALID_HANDLE_TYPE_QNAME));
		this.invalidHandleInnermostSerializer = this.invalidHandleSerializer.getInnermostSerializer();
	}

	/**
	 * Reads at most one recognised fault element from the detail and returns it wrapped in its
	 * fault class. Seven branches share the same pattern, and the first whose name and type test
	 * passes consumes the element.
	 */
	protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
			SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
		// type holds the element's xsi:type, and stays null when the element declares none.
		QName type = null;
		boolean isComplete = true;
		Object decodeRetObj = null;
		// Moves from the detail start tag to its first child element, or to the detail's end tag
		// when the detail is empty.
		reader.nextElementContent();
		// When the reader is already in state END, no child element is examined and the base class
		// decodes the detail.
		if (reader.getState() == XMLReader.END) {
			return super.deserializeDetail(reader, context);
		}
		// Throws unless the reader sits on a start tag, so the branches below always see a child
		// element.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		QName elementName = reader.getName();
		// getType reads the xsi:type attribute of the current element, giving null when it is
		// absent.
		type = getType(reader);
		// Only the local part of the name is compared, so the namespace is ignored. The type test
		// passes when the type is absent, equals the serializer's xml type, or equals the SOAP 1.1
		// or 1.2 encoding array QName while the serializer is an array serializer. Example: an
		// AccessDenied element with no xsi:type is decoded here, but one whose xsi:type names
		// another type fails this test, matches no other name, and reaches the base class.
		if (elementName.getLocalPart().equals(ACCESS_DENIED_QNAME.getLocalPart()))
			if ((type == null)
					|| (type.equals(this.accessDeniedSerializer.getXmlType()))
					|| (((this.accessDeniedSerializer instanceof ArraySerializerBase)) && ((type
							.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11)
									.getQNameEncodingArray())) || (type
							.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
									.getQNameEncodingArray()))))) { 
				// The outer serializer receives the element QName and reads the whole element. Its
				// result is cast to SOAPElement, so any other result type throws
				// ClassCastException.
				Object o = this.accessDeniedSerializer.deserialize(ACCESS_DENIED_QNAME, reader, context);
				decodeRetObj = new AccessDenied((SOAPElement) o);
				// Anything after the decoded element is skipped. The reader must then be in state
				// END before returning, so the caller resumes at the same place whichever fault was
				// read.
				reader.nextElementContent();
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				// isComplete is never cleared, so this returns the decoded fault and never the
				// state.
				return isComplete ? decodeRetObj : state;
			}
		// The seven local names differ, so at most one branch can match a given element by name.
		// The order of the checks therefore only decides how many names are compared first.
		if (elementName.getLocalPart().equals(INCONSISTENT_PARAMETERS_QNAME.getLocalPart()))
			if ((type == null)
					|| (type.equals(this.inconsistentParametersSerializer.getXmlType()))
					|| (((this.inconsistentParametersSerializer instanceof ArraySerializerBase)) && ((type
							.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11)
									.getQNameEncodingArray())) || (type
							.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
									.getQNameEncodingArray()))))) { 
				Object o = this.inconsistentParametersSerializer.deserialize(INCONSISTENT_PARAMETERS_QNAME, reader,
						context);
				decodeRetObj = new InconsistentParameters((SOAPElement) o);
				// This is the same tail as the first branch: the reader steps past the decoded
				// element, skips any following sibling, and must end on the detail's end tag.
				reader.nextElementContent();
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? decodeRetObj : state;
			}
		// A failed type test here does not stop the search, and control simply falls through to
		// the remaining name checks.
		if (elementName.getLocalPart().equals(INVALID_HANDLE_QNAME.getLocalPart()))
			if ((type == null)
					|| (type.equals(this.invalidHandleSerializer.getXmlType()))
					|| (((this.invalidHandleSerializer instanceof ArraySerializerBase)) && ((type
							.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11)
									.getQNameEncodingArray())) || (type
							.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
									.getQNameEncodingArray()))))) { 
				Object o = this.invalidHandleSerializer.deserialize(INVALID_HANDLE_QNAME, reader, context);
				decodeRetObj = new InvalidHandle((SOAPElement) o);
				reader.nextElementContent();
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? decodeRetObj : state;
			}
		if (elementName.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart()))
			if ((type == null)
					|| (type.equals(this.invalidRegistrationSerializer.getXmlType()))
					|| (((this.invalidRegistrationSerializer instanceof ArraySerializerBase)) && ((type
							.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11)
									.getQNameEncodingArray())) || (type
							.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
									.getQNameEncodingArray()))))) { 
				// The decoded element is wrapped in InvalidRegistration, and that wrapper's
				// getFault is what serializeDetail later writes back out.
				Object o = this.invalidRegistrationSerializer.deserialize(INVALID_REGISTRATION_QNAME, reader, context);
				decodeRetObj = new InvalidRegistration((SOAPElement) o);
				reader.nextElementContent();
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? decodeRetObj : state;
			}
		if (elementName.getLocalPart().equals(INVALID_USER_CATEGORY_QNAME.getLocalPart()))
			if ((type == null)
					|| (type.equals(this.invalidUserCategorySerializer.getXmlType()))
					|| (((this.invalidUserCategorySerializer instanceof ArraySerializerBase)) && ((type
							.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11)
									.getQNameEncodingArray())) || (type
							.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
									.getQNameEncodingArray()))))) { 
				Object o = this.invalidUserCategorySerializer.deserialize(INVALID_USER_CATEGORY_QNAME, reader, context);
				decodeRetObj = new InvalidUserCategory((SOAPElement) o);
				reader.nextElementContent();
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? decodeRetObj : state;
			}
		// This branch is checked before OperationFailed, and as with the others it returns as soon
		// as its element is decoded.
		if (elementName.getLocalPart().equals(MISSING_PARAMETERS_QNAME.getLocalPart()))
			if ((type == null)
					|| (type.equals(this.missingParametersSerializer.getXmlType()))
					|| (((this.missingParametersSerializer instanceof ArraySerializerBase)) && ((type
							.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11)
									.getQNameEncodingArray())) || (type
							.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
									.getQNameEncodingArray()))))) { 
				Object o = this.missingParametersSerializer.deserialize(MISSING_PARAMETERS_QNAME, reader, context);
				decodeRetObj = new MissingParameters((SOAPElement) o);
				reader.nextElementContent();
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? decodeRetObj : state;
			}
		if (elementName.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart()))
			if ((type == null)
					|| (type.equals(this.operationFailedSerializer.getXmlType()))
					|| (((this.operationFailedSerializer instanceof ArraySerializerBase)) && ((type
							.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11)
									.getQNameEncodingArray())) || (type
							.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
									.getQNameEncodingArray()))))) { 
				Object o = this.operationFailedSerializer.deserialize(OPERATION_FAILED_QNAME, reader, context);
				decodeRetObj = new OperationFailed((SOAPElement) o);
				reader.nextElementContent();
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? decodeRetObj : state;
			}
		// This is reached when no branch matched, with the reader still on the unrecognised
		// child's start tag. Only the reader and context are handed on, while state and faultInfo
		// are not.
		return super.deserializeDetail(reader, context);
	}

	/**
	 * Writes one detail element containing at most one fault. The choice is made by the runtime
	 * class of obj rather than by any element name.
	 */
	protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		// A null fault is rejected before anything is written, so no half-open detail element is
		// left in the writer.
		if (obj == null)
			throw new SerializationException("OWS-00178");
		// SOAP 1.1 contexts get DETAIL_QNAME, and every other version gets DETAIL12_QNAME.
		if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
			writer.startElement(DETAIL_QNAME);
		} else {
			writer.startElement(DETAIL12_QNAME);
		}
		boolean encodingStyleSet = false;
		// The encoding style is pushed only when one is configured. The flag records this so the
		// pop at the end happens exactly when a push did, keeping the context's style stack
		// balanced.
		if (this.encodingStyle != null) {
			context.pushEncodingStyle(this.encodingStyle, writer);
			encodingStyleSet = true;
		}
		// The instanceof chain tests the seven wrapper types in turn. An object of any other type
		// writes nothing inside, leaving an empty detail element.
		if ((obj instanceof AccessDenied))
			this.accessDeniedInnermostSerializer.serialize(((AccessDenied) obj).getFault(), ACCESS_DENIED_QNAME, null,
					writer, context);
		else if ((obj instanceof InconsistentParameters))
			this.inconsistentParametersInnermostSerializer.serialize(((InconsistentParameters) obj).getFault(),
					INCONSISTENT_PARAMETERS_QNAME, null, writer, context);
		else if ((obj instanceof InvalidHandle))
			this.invalidHandleInnermostSerializer.serialize(((InvalidHandle) obj).getFault(), INVALID_HANDLE_QNAME,
					null, writer, context);
		else if ((obj instanceof InvalidRegistration))
			this.invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration) obj).getFault(),
					INVALID_REGISTRATION_QNAME, null, writer, context);
		else if ((obj instanceof InvalidUserCategory))
			this.invalidUserCategoryInnermostSerializer.serialize(((InvalidUserCategory) obj).getFault(),
					INVALID_USER_CATEGORY_QNAME, null, writer, context);
		else if ((obj instanceof MissingParameters))
			this.missingParametersInnermostSerializer.serialize(((MissingParameters) obj).getFault(),
					MISSING_PARAMETERS_QNAME, null, writer, context);
		else if ((obj instanceof OperationFailed)) {
			// As in each branch, the wrapped SOAPElement from getFault is written by the innermost
			// serializer under the fault's element QName.
			this.operationFailedInnermostSerializer.serialize(((OperationFailed) obj).getFault(),
					OPERATION_FAILED_QNAME, null, writer, context);
		}
		// The detail element is closed before the encoding style is popped, which reverses the
		// order in which they were opened.
		writer.endElement();
		if (encodingStyleSet)
			context.popEncodingStyle();
	}
}
