/*
 * Converts the SOAP fault detail of the getServiceDescription operation between XML and four fault
 * wrapper classes: InvalidRegistration, ModifyRegistrationRequired, OperationFailed and
 * ResourceSuspended. initialize must run first, because it fetches from the registry one
 * serializer per fault type and that serializer's innermost serializer, and both directions use
 * these fields. On reading, deserializeDetail looks at the first child of the detail element and
 * picks a fault by its local name and xsi type. It deserializes that child to a SOAPElement and
 * wraps it, and any detail it cannot match is left to the superclass. On writing, serializeDetail
 * opens a version-specific detail element, chooses the fault by its runtime class, and writes the
 * wrapped SOAPElement under that fault's element name.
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
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;

/**
 * Overrides only the detail hooks of SOAPFaultInfoSerializer. Each fault type has a pair of equal
 * QNames and a pair of serializers: the element QName names the XML element, and the type QName is
 * the registry lookup key.
 */
public class WSRP_v2_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

	/**
	 * Element name used for matching on read and as the written element name. Only its local part
	 * is compared when reading.
	 */
	private static final QName OPERATION_FAILED_QNAME = 
		new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
	private static final QName OPERATION_FAILED_TYPE_QNAME =
		new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
	/**
	 * Set by initialize and null until then. deserializeDetail uses this outer serializer, and
	 * serializeDetail uses the innermost one below.
	 */
	private CombinedSerializer operationFailedSerializer;
	private CombinedSerializer operationFailedInnermostSerializer;

	private static final QName RESOURCE_SUSPENDED_QNAME = 
		new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
	private static final QName RESOURCE_SUSPENDED_TYPE_QNAME =
		new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
	private CombinedSerializer resourceSuspendedSerializer;
	private CombinedSerializer resourceSuspendedInnermostSerializer;

	private static final QName INVALID_REGISTRATION_QNAME = 
		new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
	private static final QName INVALID_REGISTRATION_TYPE_QNAME =
		new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
	private CombinedSerializer invalidRegistrationSerializer;
	private CombinedSerializer invalidRegistrationInnermostSerializer;

	private static final QName MODIFY_REGISTRATION_REQUIRED_QNAME = 
		new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
	private static final QName MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME =
		new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
	private CombinedSerializer modifyRegistrationRequiredSerializer;
	private CombinedSerializer modifyRegistrationRequiredInnermostSerializer;

	private static final int OPERATION_FAILED_INDEX = 0;
	private static final int RESOURCE_SUSPENDED_INDEX = 1;
	private static final int INVALID_REGISTRATION_INDEX = 2;
	private static final int MODIFY_REGISTRATION_REQUIRED_INDEX = 3;

	/**
	 * Passes the type-encoding, nullability and SOAP version flags unchanged to the superclass.
	 */
	public WSRP_v2_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer(
		boolean encodeType, boolean isNullable, SOAPVersion version) {

		super(encodeType, isNullable, version);
	}

	/**
	 * Must be called before any serialize or deserialize call, or every serializer field stays
	 * null. Each fault type is looked up with SOAPElement as the Java class, so each fault body is
	 * read and written as a raw SOAPElement. The cast throws ClassCastException if the registry
	 * returns a serializer that is not a CombinedSerializer.
	 */
	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {

		super.initialize(registry);
		operationFailedSerializer = (CombinedSerializer)registry.getSerializer(
			"", SOAPElement.class, OPERATION_FAILED_TYPE_QNAME);
		operationFailedInnermostSerializer =
			operationFailedSerializer.getInnermostSerializer();
		resourceSuspendedSerializer = (CombinedSerializer)registry.getSerializer(
			"", SOAPElement.class, RESOURCE_SUSPENDED_TYPE_QNAME);
		resourceSuspendedInnermostSerializer =
			resourceSuspendedSerializer.getInnermostSerializer();
		invalidRegistrationSerializer = (CombinedSerializer)registry.getSerializer(
			"", SOAPElement.class, INVALID_REGISTRATION_TYPE_QNAME);
		invalidRegistrationInnermostSerializer =
			invalidRegistrationSerializer.getInnermostSerializer();
		modifyRegistrationRequiredSerializer = (CombinedSerializer)registry.getSerializer(
			"", SOAPElement.class, MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME);
		modifyRegistrationRequiredInnermostSerializer =
			modifyRegistrationRequiredSerializer.getInnermostSerializer();
	}

	/**
	 * Expects the reader on the detail start tag. It returns a fault wrapper, or the superclass
	 * result when the detail is empty or not recognised. At most one of the four locals is ever
	 * assigned.
	 */
	protected Object deserializeDetail(
		SOAPDeserializationState state, XMLReader reader,
		SOAPDeserializationContext context, SOAPFaultInfo soapFaultInfo)
		throws Exception {

		InvalidRegistration invalidRegistration = null;
		boolean isComplete = true;
		ModifyRegistrationRequired modifyRegistrationRequired = null;
		OperationFailed operationFailed = null;
		ResourceSuspended resourceSuspended = null;

		// Moves to the first child. An END state here means the detail has no child elements.
		reader.nextElementContent();
		if (reader.getState() == XMLReader.END) {
			// Empty detail.
			return super.deserializeDetail(reader, context); 
		}
		// Any child present must be a start tag, and verifyReaderState throws otherwise.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

		QName name = reader.getName();
		// getType reads the xsi type attribute of the child and gives null when there is none.
		QName type = getType(reader);

		// The match uses only the local part, so an InvalidRegistration element in any namespace
		// enters this branch. If the type check below fails, the later else-if branches are not
		// tried, and control goes to the superclass fallback at the end.
		if (name.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart())) {
			// Accepts the child when it has no xsi type or its type equals the serializer's XML
			// type. It also accepts a SOAP 1.1 or SOAP 1.2 encoding array type, but only when the
			// serializer is an ArraySerializerBase.
			if (((type == null) ||
				 (type.equals(invalidRegistrationSerializer.getXmlType()))) ||
				((invalidRegistrationSerializer instanceof ArraySerializerBase) &&
				 (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
					 SOAPVersion.SOAP_11).getQNameEncodingArray()) || type.equals(
						 SOAPEncodingConstants.getSOAPEncodingConstants(
							 SOAPVersion.SOAP_12).getQNameEncodingArray())))) {

				// Deserializes under the fault's element QName. The cast below relies on the
				// registry entry being for SOAPElement.
				Object value = invalidRegistrationSerializer.deserialize(
					WSRP_v2_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer.INVALID_REGISTRATION_QNAME,
					reader, context);

				invalidRegistration = new InvalidRegistration((SOAPElement)value);

				// Advance to the end of the detail
				reader.nextElementContent();

				// Skip any further element
				if (reader.getState() != XMLReader.END) {
					// Only one further sibling is skipped before the END check that follows.
					reader.skipElement();
				}

				// The end of this fault detail
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

				// isComplete is always true, so the fault object is returned and never the state.
				return isComplete ? invalidRegistration : state;
			}
		}
		else if (name.getLocalPart().equals(MODIFY_REGISTRATION_REQUIRED_QNAME.getLocalPart())) {
			// Same acceptance test as the InvalidRegistration branch, applied to the
			// ModifyRegistrationRequired serializer.
			if (((type == null) ||
				 (type.equals(modifyRegistrationRequiredSerializer.getXmlType()))) ||
				((modifyRegistrationRequiredSerializer instanceof ArraySerializerBase) &&
				 (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
					 SOAPVersion.SOAP_11).getQNameEncodingArray()) || type.equals(
						 SOAPEncodingConstants.getSOAPEncodingConstants(
							 SOAPVersion.SOAP_12).getQNameEncodingArray())))) {

				Object value = modifyRegistrationRequiredSerializer.deserialize(
					WSRP_v2_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer.MODIFY_REGISTRATION_REQUIRED_QNAME,
					reader, context);

				modifyRegistrationRequired = new ModifyRegistrationRequired((SOAPElement)value);

				// Advance to the end of the detail
				reader.nextElementContent();

				// Skip any further element
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}

				// The end of this fault detail
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

				// The ModifyRegistrationRequired wrapper is returned after the reader has been
				// checked to be at the detail END.
				return isComplete ? modifyRegistrationRequired : state;
			}
		}
		else if (name.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart())) {
			// Same acceptance test, for OperationFailed. The local names are distinct, so the
			// order of these branches does not change which one matches.
			if (((type == null) ||
				 (type.equals(operationFailedSerializer.getXmlType()))) ||
				((operationFailedSerializer instanceof ArraySerializerBase) &&
				 (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
					 SOAPVersion.SOAP_11).getQNameEncodingArray()) || type.equals(
						 SOAPEncodingConstants.getSOAPEncodingConstants(
							 SOAPVersion.SOAP_12).getQNameEncodingArray())))) {

				Object value = operationFailedSerializer.deserialize(
					WSRP_v2_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer.OPERATION_FAILED_QNAME,
					reader, context);

				operationFailed = new OperationFailed((SOAPElement)value);

				// Advance to the end of the detail
				reader.nextElementContent();

				// Skip any further element
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}

				// The end of this fault detail
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

				return isComplete ? operationFailed : state;
			}
		}
		else if (name.getLocalPart().equals(RESOURCE_SUSPENDED_QNAME.getLocalPart())) {
			// Same acceptance test, for ResourceSuspended.
			if (((type == null) ||
				 (type.equals(resourceSuspendedSerializer.getXmlType()))) ||
				((resourceSuspendedSerializer instanceof ArraySerializerBase) &&
				 (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
					 SOAPVersion.SOAP_11).getQNameEncodingArray()) || type.equals(
						 SOAPEncodingConstants.getSOAPEncodingConstants(
							 SOAPVersion.SOAP_12).getQNameEncodingArray())))) {

				Object value = resourceSuspendedSerializer.deserialize(
					WSRP_v2_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer.RESOURCE_SUSPENDED_QNAME,
					reader, context);

				resourceSuspended = new ResourceSuspended((SOAPElement)value);

				// Advance to the end of the detail
				reader.nextElementContent();

				// Skip any further element
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}

				// The end of this fault detail
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

				return isComplete ? resourceSuspended : state;
			}
		}
		// Reached for an unknown child name, or for a known name whose xsi type failed its check.
		// The superclass then parses the detail generically.
		Object instance = super.deserializeDetail(reader, context);
		return instance;
	}

	protected void serializeDetail(
		Object object, XMLWriter writer, SOAPSerializationContext context)
		throws Exception {

		// Null is rejected before any output, so no partial detail element is written.
		if (object == null) {
			throw new SerializationException("OWS-00178");
		}

		// Serialize the detail element containing the detail* contents
		if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
			writer.startElement(DETAIL_QNAME);
		} else {
			writer.startElement(DETAIL12_QNAME);
		}

		// The encoded flag records whether a style was pushed, so the pop below runs only after a
		// matching push and keeps the context's encoding-style stack balanced.
		boolean encoded = false;
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
			encoded = true;
		}

		// Dispatches on runtime class and writes getFault() under the fault's element QName with a
		// null type argument. An object of none of these four classes produces an empty detail
		// element.
		if (object instanceof InvalidRegistration) {
			invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)object).getFault(),
															 INVALID_REGISTRATION_QNAME,
															 null, writer, context);
		}
		else if (object instanceof ModifyRegistrationRequired) {
			modifyRegistrationRequiredInnermostSerializer.serialize(((ModifyRegistrationRequired)object).getFault(),
																	MODIFY_REGISTRATION_REQUIRED_QNAME,
																	null, writer, context);
		}
		else if (object instanceof OperationFailed) {
			operationFailedInnermostSerializer.serialize(((OperationFailed)object).getFault(),
														 OPERATION_FAILED_QNAME,
														 null, writer, context);
		}
		else if (object instanceof ResourceSuspended) {
			resourceSuspendedInnermostSerializer.serialize(((ResourceSuspended)object).getFault(),
														   RESOURCE_SUSPENDED_QNAME,
														   null, writer, context);
		}

		// Closes the detail element before the encoding style is popped, the reverse of the order
		// in which they were opened.
		writer.endElement();

		if (encoded) {
			context.popEncodingStyle();
		}
	}
}
