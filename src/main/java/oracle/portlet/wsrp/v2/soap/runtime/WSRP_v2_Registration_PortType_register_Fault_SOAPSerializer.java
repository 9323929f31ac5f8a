/*
 * Reads and writes the SOAP fault detail for the WSRP v2 register operation, converting between
 * three fault wrapper classes (MissingParameters, OperationFailed, OperationNotSupported) and the
 * detail child element each one holds as a SOAPElement. initialize must run before either
 * direction, because it fetches from the type-mapping registry the serializers that both
 * directions use. On read, deserializeDetail picks a branch from the first detail child's local
 * name and xsi:type, then wraps the parsed element in the matching fault class. When no branch
 * fits, it falls back to the base class's generic detail reading. On write, serializeDetail wraps
 * the fault's element in a detail element chosen for the context's SOAP version.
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
import oracle.portlet.wsrp.v2.soap.MissingParameters;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;

public class WSRP_v2_Registration_PortType_register_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
	/**
	 * Each element QName and its type QName have the same namespace and local part. The element
	 * name is used when reading and writing the child, and the type name is only the registry
	 * lookup key.
	 */
	private static final QName OPERATION_NOT_SUPPORTED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
	private static final QName OPERATION_NOT_SUPPORTED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
	/**
	 * The outer serializer parses the incoming child and supplies the xsi:type that is compared
	 * against it. Its innermost serializer writes the child on output.
	 */
	private CombinedSerializer operationNotSupportedSerializer;
	private CombinedSerializer operationNotSupportedInnermostSerializer;
	private static final QName MISSING_PARAMETERS_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
	private static final QName MISSING_PARAMETERS_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
	private CombinedSerializer missingParametersSerializer;
	private CombinedSerializer missingParametersInnermostSerializer;
	private static final QName OPERATION_FAILED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
	private static final QName OPERATION_FAILED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
	private CombinedSerializer operationFailedSerializer;
	private CombinedSerializer operationFailedInnermostSerializer;
	private static final int OPERATION_NOT_SUPPORTED_INDEX = 0;
	private static final int MISSING_PARAMETERS_INDEX = 1;
	private static final int OPERATION_FAILED_INDEX = 2;

	public WSRP_v2_Registration_PortType_register_Fault_SOAPSerializer(boolean encodeType, boolean isNullable,
			SOAPVersion soapVersion) {
		super(encodeType, isNullable, soapVersion);
	}

	@Override
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Base initialization comes first. Each lookup then passes an empty encoding style, the
		// SOAPElement Java class and the fault's type QName, and the result is cast to
		// CombinedSerializer.
		super.initialize(registry);
		this.operationNotSupportedSerializer = ((CombinedSerializer) registry.getSerializer("", SOAPElement.class,
				OPERATION_NOT_SUPPORTED_TYPE_QNAME));
		this.operationNotSupportedInnermostSerializer = this.operationNotSupportedSerializer.getInnermostSerializer();

		this.missingParametersSerializer = ((CombinedSerializer) registry.getSerializer("", SOAPElement.class,
				MISSING_PARAMETERS_TYPE_QNAME));
		this.missingParametersInnermostSerializer = this.missingParametersSerializer.getInnermostSerializer();

		this.operationFailedSerializer = ((CombinedSerializer) registry.getSerializer("", SOAPElement.class,
				OPERATION_FAILED_TYPE_QNAME));
		this.operationFailedInnermostSerializer = this.operationFailedSerializer.getInnermostSerializer();
	}

	/**
	 * Returns a fault wrapper when the first detail child matches a known fault. Otherwise it
	 * delegates to the two-argument deserializeDetail. The state and fault parameters are only
	 * returned or ignored here.
	 */
	protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context,
			SOAPFaultInfo fault) throws Exception {
		boolean isComplete = true;
		Object source = null;
		Object deserialized = null;

		// Moves from the detail start tag to its first child; state END here means detail has no
		// children, so the generic path handles the empty detail.
		reader.nextElementContent();
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}
		// Past this point the reader must sit on a child start tag (state START), or this throws.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		QName elementName = reader.getName();
		// xsiType may be null. Each branch accepts null as a match, so an untyped child is read by
		// name alone.
		QName xsiType = getType(reader);
		// Only the local part is compared, so the child's namespace is not checked. If the name
		// matches but the type test below fails, no other branch is tried, and control drops to
		// the generic fallback at the end.
		if (elementName.getLocalPart().equals(MISSING_PARAMETERS_QNAME.getLocalPart())) {
			// A type matches when it is null, when it equals the serializer's XML type, or when
			// the serializer is an array serializer and the type is the SOAP 1.1 or SOAP 1.2
			// encoding array QName. For example, <MissingParameters> with no xsi:type passes the
			// first test.
			if ((xsiType == null) || (xsiType.equals(this.missingParametersSerializer.getXmlType()))
					|| ((this.missingParametersSerializer instanceof ArraySerializerBase)
							&& ((xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()))
									|| (xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
											.getQNameEncodingArray()))))) {
				source = this.missingParametersSerializer.deserialize(MISSING_PARAMETERS_QNAME, reader, context);
				deserialized = new MissingParameters((SOAPElement)source);

				// Only the first child is read into the fault; any siblings are skipped so the
				// reader ends on the detail end tag (state END), which the caller expects.
				reader.nextElementContent();
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				// isComplete is always true, so the fault wrapper is what is returned.
				return isComplete ? deserialized : state;
			}
		} else if (elementName.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart())) {
			// Same type test as the MissingParameters branch, applied to the OperationFailed
			// serializer.
			if ((xsiType == null) || (xsiType.equals(this.operationFailedSerializer.getXmlType()))
					|| ((this.operationFailedSerializer instanceof ArraySerializerBase)
							&& ((xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()))
									|| (xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
											.getQNameEncodingArray()))))) {
				// The outer serializer consumes the child element. The next call then moves to
				// either a sibling or the detail end tag.
				source = this.operationFailedSerializer.deserialize(OPERATION_FAILED_QNAME, reader, context);
				deserialized = new OperationFailed((SOAPElement)source);

				reader.nextElementContent();
				if (reader.getState() != XMLReader.END) {
					reader.skipElement();
				}
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? deserialized : state;
			}
		} else if (elementName.getLocalPart().equals(OPERATION_NOT_SUPPORTED_QNAME.getLocalPart())
				&& ((xsiType == null) || (xsiType.equals(this.operationNotSupportedSerializer.getXmlType()))
						|| ((this.operationNotSupportedSerializer instanceof ArraySerializerBase)
								&& ((xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()))
										|| (xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
												.getQNameEncodingArray())))))) {
			// Here the type test sits inside the else-if condition, so a failed test also falls
			// through to the generic path.
			source = this.operationNotSupportedSerializer.deserialize(OPERATION_NOT_SUPPORTED_QNAME, reader, context);
			deserialized = new OperationNotSupported((SOAPElement)source);

			reader.nextElementContent();
			if (reader.getState() != XMLReader.END) {
				reader.skipElement();
			}
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			return isComplete ? deserialized : state;
		}

		// Reached for an unknown child name, or for a known name whose xsi:type did not match.
		return deserializeDetail(reader, context);
	}

	/**
	 * A null fault throws a SerializationException before anything is written. This way the writer
	 * never receives an unclosed detail element.
	 */
	protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		if (obj == null) {
			throw new SerializationException("OWS-00178");
		}
		// Any version other than SOAP 1.1 gets the SOAP 1.2 detail name.
		if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
			writer.startElement(DETAIL_QNAME);
		} else {
			writer.startElement(DETAIL12_QNAME);
		}
		boolean encodingPushed = false;
		// The encoding style is pushed only when one is configured. Pushing after the detail start
		// tag scopes it to the detail's content.
		if (this.encodingStyle != null) {
			context.pushEncodingStyle(this.encodingStyle, writer);
			encodingPushed = true;
		}
		// The fault's SOAPElement is written under its element QName with a null type argument. An
		// object of any other class produces an empty detail element.
		if ((obj instanceof MissingParameters)) {
			this.missingParametersInnermostSerializer.serialize(((MissingParameters)obj).getFault(), MISSING_PARAMETERS_QNAME, null, writer,
					context);
		} else if ((obj instanceof OperationFailed)) {
			this.operationFailedInnermostSerializer.serialize(((OperationFailed)obj).getFault(), OPERATION_FAILED_QNAME, null, writer,
					context);
		} else if ((obj instanceof OperationNotSupported)) {
			this.operationNotSupportedInnermostSerializer.serialize(((OperationNotSupported)obj).getFault(), OPERATION_NOT_SUPPORTED_QNAME, null, writer, context);
		}

		// Closing detail before popping the encoding style keeps the style in effect for the whole
		// element.
		writer.endElement();

		// The flag keeps pushes and pops balanced, so the context's encoding stack is unchanged
		// when the method returns.
		if (encodingPushed)
			context.popEncodingStyle();
	}
}
