/*
 * Converts the detail part of a SOAP fault for the deregister operation between XML and two
 * wrapper types, InvalidRegistration and OperationFailed, each holding a SOAPElement. initialize
 * must run first, because it fills the serializer fields that both other methods read.
 * deserializeDetail looks at the first child of the detail element and picks a wrapper from the
 * child's local name and type. Anything it does not recognise goes to the inherited two-argument
 * deserializeDetail. serializeDetail opens the detail element that matches the SOAP version and
 * writes the wrapped element inside it.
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
import oracle.portlet.wsrp.v1.soap.InvalidRegistration;
import oracle.portlet.wsrp.v1.soap.OperationFailed;

public class WSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    public WSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion soapVersion) {
        super(encodeType, isNullable, soapVersion);
    }
    /**
     * The element name is used to write the OperationFailed child and to match it when reading;
     * the TYPE constant has an equal value but serves only as the key for the registry lookup.
     */
    private static final QName OPERATION_FAILED_QNAME;
    private static final QName OPERATION_FAILED_TYPE_QNAME;
    /**
     * deserializeDetail reads with the outer serializer and serializeDetail writes with the
     * innermost one; both fields stay null until initialize runs, so calling either method earlier
     * fails with a NullPointerException.
     */
    private CombinedSerializer operationFailedSerializer;
    private CombinedSerializer operationFailedInnermostSerializer;

    static {
        OPERATION_FAILED_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
        OPERATION_FAILED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
    }

    private static final QName INVALID_REGISTRATION_QNAME;
    private static final QName INVALID_REGISTRATION_TYPE_QNAME;
    private CombinedSerializer invalidRegistrationSerializer;
    private CombinedSerializer invalidRegistrationInnermostSerializer;

    static {
        INVALID_REGISTRATION_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
        INVALID_REGISTRATION_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
    }

    private static final int OPERATION_FAILED_INDEX = 0;
    private static final int INVALID_REGISTRATION_INDEX = 1;

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // Each lookup asks for the serializer that maps the fault's XML type to a SOAPElement, and
        // the cast requires the registry to return a CombinedSerializer.
        operationFailedSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, OPERATION_FAILED_TYPE_QNAME);
        operationFailedInnermostSerializer = operationFailedSerializer.getInnermostSerializer();
        invalidRegistrationSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, INVALID_REGISTRATION_TYPE_QNAME);
        invalidRegistrationInnermostSerializer = invalidRegistrationSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader detailReader, SOAPDeserializationContext context, SOAPFaultInfo soapfaultinfo) throws Exception {
        Object detail = null;
        java.lang.Object member = null;
        boolean wasNull = true;
        // Moves to the first child of the detail element; for an empty detail the reader lands on
        // END and the inherited fallback decides the result.
        detailReader.nextElementContent();
        if (detailReader.getState() == XMLReader.END) {
            return deserializeDetail(detailReader, context);
        }
        XMLReaderUtil.verifyReaderState(detailReader, XMLReader.START);
        QName elementName = detailReader.getName();
        QName elementType = getType(detailReader);
        // Only the local part of the name is compared, so a child in any namespace matches. The
        // type test passes when no type is present, when the type equals the serializer's XML
        // type, or, for an array serializer, when it is the SOAP 1.1 or 1.2 encoding array QName.
        // For example, an InvalidRegistration child with no type gives a null elementType and
        // takes this branch.
        if (elementName.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart()) && (elementType == null || elementType.equals(invalidRegistrationSerializer.getXmlType()) || ((invalidRegistrationSerializer instanceof ArraySerializerBase) && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            member = invalidRegistrationSerializer.deserialize(INVALID_REGISTRATION_QNAME, detailReader, context);
            detail = new InvalidRegistration((SOAPElement) member);
            wasNull = false;
            // After the fault element, one trailing element is skipped if present, and the reader
            // must then be at END or verifyReaderState throws.
            detailReader.nextElementContent();
            if (detailReader.getState() != XMLReader.END) {
                detailReader.skipElement();
                wasNull = false;
            }
            XMLReaderUtil.verifyReaderState(detailReader, XMLReader.END);
            if (!wasNull) {
                return detail;
            } else {
                return state;
            }
        } else if (elementName.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart()) && (elementType == null || elementType.equals(operationFailedSerializer.getXmlType()) || ((operationFailedSerializer instanceof ArraySerializerBase) && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            member = operationFailedSerializer.deserialize(OPERATION_FAILED_QNAME, detailReader, context);
            detail = new OperationFailed((SOAPElement) member);
            wasNull = false;
            detailReader.nextElementContent();
            if (detailReader.getState() != XMLReader.END) {
                detailReader.skipElement();
                wasNull = false;
            }
            XMLReaderUtil.verifyReaderState(detailReader, XMLReader.END);
            if (!wasNull) {
                return detail;
            } else {
                return state;
            }
        } else {
            // Unrecognised children are handed to the inherited overload, which gets only the
            // reader and the context.
            return deserializeDetail(detailReader, context);
        }
    }

    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is rejected before anything is written, so no detail element is left open.
        if (detail == null) {
            throw new SerializationException("OWS-00178");
        }
        // SOAP 1.1 contexts get DETAIL_QNAME and every other version gets DETAIL12_QNAME.
        if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
            writer.startElement(DETAIL_QNAME);
        } else {
            writer.startElement(DETAIL12_QNAME);
        }
        boolean popEncodingStyle = false;
        // The encoding style is pushed only while the detail element is open and is popped after
        // it closes, so each push has exactly one pop.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            popEncodingStyle = true;
        }
        // The innermost serializer writes the wrapped SOAPElement under the fault's element name
        // and passes no type. A detail of any other class leaves the detail element empty.
        if (detail instanceof InvalidRegistration) {
            invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration) detail).getFault(), INVALID_REGISTRATION_QNAME, null, writer, context);
        } else if (detail instanceof OperationFailed) {
            operationFailedInnermostSerializer.serialize(((OperationFailed) detail).getFault(), OPERATION_FAILED_QNAME, null, writer, context);
        }
        writer.endElement();
        if (popEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
