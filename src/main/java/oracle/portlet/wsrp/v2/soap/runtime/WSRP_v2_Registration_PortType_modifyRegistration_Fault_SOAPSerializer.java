/*
 * Converts the fault detail of the WSRP v2 modifyRegistration operation between SOAP XML and five
 * fault wrapper objects: InvalidRegistration, MissingParameters, OperationFailed,
 * OperationNotSupported and ResourceSuspended, each carrying a SOAPElement. initialize must run
 * before either direction, because it fetches from the type mapping registry a SOAPElement
 * serializer for each fault type and keeps both that serializer and its innermost serializer. On
 * reading, deserializeDetail picks the fault kind from the local name of the detail element's
 * first child, has the matching serializer read it, and wraps the result; anything it does not
 * accept goes to the two-argument deserializeDetail overload. On writing, serializeDetail opens a
 * SOAP 1.1 or 1.2 detail element and writes the wrapped SOAPElement of whichever fault class the
 * object is.
 */
package oracle.portlet.wsrp.v2.soap.runtime;

import javax.xml.namespace.QName;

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

/**
 * Holds no per-call state; the serializer fields are written only by initialize and read by both
 * detail methods.
 */
public class WSRP_v2_Registration_PortType_modifyRegistration_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

	/**
	 * For each fault, the element name and the xsi type name share namespace and local part;
	 * reading compares only the local part of the element name, while writing emits the full
	 * QName.
	 */
	private final static QName ns1_ResourceSuspended_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");

	private final static QName ns1_ResourceSuspended_TYPE_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");

	/**
	 * Set by initialize; this combined form is used for reading and type checks, the innermost
	 * form in the next field for writing. Each of the five fault kinds has the same pair of
	 * fields.
	 */
	private CombinedSerializer ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;

	private CombinedSerializer ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer;


	private final static QName ns1_OperationNotSupported_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");

	private final static QName ns1_OperationNotSupported_TYPE_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");

	private CombinedSerializer ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;

	private CombinedSerializer ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer;


	private final static QName ns1_MissingParameters_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");

	private final static QName ns1_MissingParameters_TYPE_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");

	private CombinedSerializer ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;

	private CombinedSerializer ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer;


	private final static QName ns1_InvalidRegistration_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");

	private final static QName ns1_InvalidRegistration_TYPE_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");

	private CombinedSerializer ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;

	private CombinedSerializer ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer;


	private final static QName ns1_OperationFailed_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");

	private final static QName ns1_OperationFailed_TYPE_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");

	private CombinedSerializer ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer;

	private CombinedSerializer ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer;

	private final static int oracle_portlet_wsrp_v2_soap_ResourceSuspended_INDEX = 0;

	private final static int oracle_portlet_wsrp_v2_soap_OperationNotSupported_INDEX = 1;

	private final static int oracle_portlet_wsrp_v2_soap_MissingParameters_INDEX = 2;

	private final static int oracle_portlet_wsrp_v2_soap_InvalidRegistration_INDEX = 3;

	private final static int oracle_portlet_wsrp_v2_soap_OperationFailed_INDEX = 4;

	/**
	 * Flags and SOAP version pass unchanged to SOAPFaultInfoSerializer; no fault serializers are
	 * resolved until initialize runs.
	 */
	public WSRP_v2_Registration_PortType_modifyRegistration_Fault_SOAPSerializer(boolean encodeType, boolean isNullable,
			SOAPVersion soapVersion) {
		super(encodeType, isNullable, soapVersion);
	}

	/**
	 * Must run before serializeDetail or deserializeDetail, since both call through the fields set
	 * here; the superclass setup runs first.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);

		// Looks up with an empty encoding style string and SOAPElement as the Java class, so each
		// fault's content is handled as a raw SOAP element; the cast throws ClassCastException if
		// the registry returns something that is not a CombinedSerializer.
		ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer) registry
				.getSerializer("", javax.xml.soap.SOAPElement.class,
						ns1_ResourceSuspended_TYPE_QNAME);
		// serializeDetail writes through this innermost serializer rather than the combined one.
		ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer = ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
				.getInnermostSerializer();

		ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer) registry
				.getSerializer("", javax.xml.soap.SOAPElement.class,
						ns1_OperationNotSupported_TYPE_QNAME);
		ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer = ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
				.getInnermostSerializer();

		ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer) registry
				.getSerializer("", javax.xml.soap.SOAPElement.class,
						ns1_MissingParameters_TYPE_QNAME);
		ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer = ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
				.getInnermostSerializer();

		ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer) registry
				.getSerializer("", javax.xml.soap.SOAPElement.class,
						ns1_InvalidRegistration_TYPE_QNAME);
		ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer = ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
				.getInnermostSerializer();

		ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer = (CombinedSerializer) registry
				.getSerializer("", javax.xml.soap.SOAPElement.class,
						ns1_OperationFailed_TYPE_QNAME);
		ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer = ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer
				.getInnermostSerializer();

	}

	/**
	 * Called with the reader inside the detail element; returns the wrapped fault object, or
	 * whatever the generic overload returns for an empty detail, an unknown element name or a type
	 * mismatch.
	 */
	protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
		Object warResult;

		Object onewayResult;

		Object event;

		Object publicEvent;
		// Never set to false here, so each matched branch returns the fault object rather than
		// state.
		boolean isComplete = true;


		// Moves from the detail element to its first child; with no child the reader lands on the
		// detail END tag.
		reader.nextElementContent();
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}
		// Anything other than a start tag at this point makes verifyReaderState throw.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		// One slot holding the xsi:type read by getType; null when the element carries none.
		QName[] actualTypeRef = new QName[1];
		QName elementName = reader.getName();
		actualTypeRef[0] = getType(reader);

		// Only the local part is matched, so an element named InvalidRegistration in any namespace
		// takes this branch; for example a child x:InvalidRegistration with no xsi:type passes
		// both this and the type check.
		if (elementName.getLocalPart().equals(ns1_InvalidRegistration_QNAME.getLocalPart())) {
			// The type is accepted when absent, when equal to the serializer's XML type, or, for
			// an array serializer, when it is the SOAP 1.1 or 1.2 encoding Array type; otherwise
			// the chain is left and the element falls to the generic reader at the end.
			if (actualTypeRef[0] == null ||
				actualTypeRef[0].equals(ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.getXmlType()) ||
				(ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer instanceof ArraySerializerBase &&
					(actualTypeRef[0].equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
					actualTypeRef[0].equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
			{
				// Reads the whole fault element, leaving the reader on its END tag.
				Object ret = ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_InvalidRegistration_QNAME,
					reader, context);

				// The cast fails if the serializer returns something other than a SOAPElement.
				warResult = new oracle.portlet.wsrp.v2.soap.InvalidRegistration(
					(javax.xml.soap.SOAPElement)ret);
				// Advances past the fault element; if a sibling follows, exactly one element is
				// skipped, and the check below then requires the detail END tag, so a third child
				// makes verifyReaderState throw.
				reader.nextElementContent();
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				// The reader is left on the detail END tag for the caller.
				return isComplete ? warResult : state;
			}
		}
		else
		if (elementName.getLocalPart().equals(ns1_MissingParameters_QNAME.getLocalPart())) {
			// Same type acceptance, reading and trailing-element handling as the
			// InvalidRegistration branch, applied to MissingParameters.
			if (actualTypeRef[0] == null ||
				actualTypeRef[0].equals(ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.getXmlType()) ||
				(ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer instanceof ArraySerializerBase &&
					(actualTypeRef[0].equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
					actualTypeRef[0].equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
			{
				Object ret = ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_MissingParameters_QNAME,
					reader, context);

				warResult = new oracle.portlet.wsrp.v2.soap.MissingParameters(
					(javax.xml.soap.SOAPElement)ret);
				reader.nextElementContent();
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? warResult : state;
			}
		}
		else
		if (elementName.getLocalPart().equals(ns1_OperationFailed_QNAME.getLocalPart())) {
			// Same type acceptance and reading steps as the other branches, for OperationFailed.
			if (actualTypeRef[0] == null ||
				actualTypeRef[0].equals(ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.getXmlType()) ||
				(ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer instanceof ArraySerializerBase &&
					(actualTypeRef[0].equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
					actualTypeRef[0].equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
			{
				Object ret = ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_OperationFailed_QNAME,
					reader, context);

				warResult = new oracle.portlet.wsrp.v2.soap.OperationFailed(
					(javax.xml.soap.SOAPElement)ret);
				reader.nextElementContent();
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? warResult : state;
			}
		}
		else
		if (elementName.getLocalPart().equals(ns1_OperationNotSupported_QNAME.getLocalPart())) {
			// Same type acceptance and reading steps as the other branches, for
			// OperationNotSupported.
			if (actualTypeRef[0] == null ||
				actualTypeRef[0].equals(ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.getXmlType()) ||
				(ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer instanceof ArraySerializerBase &&
					(actualTypeRef[0].equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
					actualTypeRef[0].equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
			{
				Object ret = ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_OperationNotSupported_QNAME,
					reader, context);

				warResult = new oracle.portlet.wsrp.v2.soap.OperationNotSupported(
					(javax.xml.soap.SOAPElement)ret);
				reader.nextElementContent();
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? warResult : state;
			}
		}
		else
		if (elementName.getLocalPart().equals(ns1_ResourceSuspended_QNAME.getLocalPart())) {
			// Same type acceptance and reading steps as the other branches, for ResourceSuspended.
			if (actualTypeRef[0] == null ||
				actualTypeRef[0].equals(ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.getXmlType()) ||
				(ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer instanceof ArraySerializerBase &&
					(actualTypeRef[0].equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
					actualTypeRef[0].equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
			{
				Object ret = ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer.deserialize(ns1_ResourceSuspended_QNAME,
					reader, context);

				warResult = new oracle.portlet.wsrp.v2.soap.ResourceSuspended(
					(javax.xml.soap.SOAPElement)ret);
				reader.nextElementContent();
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? warResult : state;
			}
		}

		// Reached for a name matching no fault kind or for a type mismatch; in both cases the
		// reader sits on the start tag of that child rather than before it.
		return deserializeDetail(reader, context); // Use this to deserialize unknown detail entry

	}

	/**
	 * Writes a complete detail element around one fault; the null check comes before anything is
	 * written, so no partial element is left.
	 */
	protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {

		if (obj == null) {
			throw new SerializationException("OWS-00178");
		}

		// Any version other than SOAP 1.1 gets the SOAP 1.2 detail name.
		if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
			writer.startElement(DETAIL_QNAME);
		} else {
			writer.startElement(DETAIL12_QNAME);
		}

		// Tracks whether a push happened, so only a style that was pushed is popped after the
		// element ends.
		boolean pushedEncodingStyle = false;

		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
			pushedEncodingStyle = true;
		}

		// The first matching instanceof wins; an object of none of the five classes yields an
		// empty detail element without error.
		if (obj instanceof oracle.portlet.wsrp.v2.soap.InvalidRegistration) {
			// Writes the wrapper's SOAPElement from getFault under the fault's full element QName.
			ns1_InvalidRegistration_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer.serialize(((oracle.portlet.wsrp.v2.soap.InvalidRegistration)obj).getFault(),
			ns1_InvalidRegistration_QNAME, null, writer, context);
		}
		else
		if (obj instanceof oracle.portlet.wsrp.v2.soap.MissingParameters) {
			ns1_MissingParameters_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer.serialize(((oracle.portlet.wsrp.v2.soap.MissingParameters)obj).getFault(),
			ns1_MissingParameters_QNAME, null, writer, context);
		}
		else
		if (obj instanceof oracle.portlet.wsrp.v2.soap.OperationFailed) {
			ns1_OperationFailed_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer.serialize(((oracle.portlet.wsrp.v2.soap.OperationFailed)obj).getFault(),
			ns1_OperationFailed_QNAME, null, writer, context);
		}
		else
		if (obj instanceof oracle.portlet.wsrp.v2.soap.OperationNotSupported) {
			ns1_OperationNotSupported_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer.serialize(((oracle.portlet.wsrp.v2.soap.OperationNotSupported)obj).getFault(),
			ns1_OperationNotSupported_QNAME, null, writer, context);
		}
		else
		if (obj instanceof oracle.portlet.wsrp.v2.soap.ResourceSuspended) {
			ns1_ResourceSuspended_TYPE_QNAMEjavax$2e$xml$2e$soap$2e$SOAPElement_Serializer_Serializer.serialize(((oracle.portlet.wsrp.v2.soap.ResourceSuspended)obj).getFault(),
			ns1_ResourceSuspended_QNAME, null, writer, context);
		}

		// Closes the detail element before popping the encoding style, reversing the order in
		// which they were opened.
		writer.endElement();
		if (pushedEncodingStyle) {
			context.popEncodingStyle();
		}

	}
}
