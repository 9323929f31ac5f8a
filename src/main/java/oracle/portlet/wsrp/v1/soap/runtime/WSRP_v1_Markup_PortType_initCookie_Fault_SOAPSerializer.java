/*
 * Converts the SOAP fault detail of the WSRP v1 initCookie operation between XML and the three
 * fault classes AccessDenied, InvalidRegistration and OperationFailed. initialize must run before
 * either direction, because it fills the per-fault serializer fields from the registry. On
 * reading, deserializeDetail matches the first child of the detail by local name, turns it into a
 * SOAPElement with that fault's type serializer and wraps it in the matching fault class. Empty or
 * unmatched details go to the two-argument deserializeDetail overload. On writing, serializeDetail
 * opens the version-specific detail wrapper, writes the fault's SOAPElement through the innermost
 * serializer and closes the wrapper.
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
import oracle.portlet.wsrp.v1.soap.InvalidRegistration;
import oracle.portlet.wsrp.v1.soap.OperationFailed;

public class WSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * Each fault has an element QName and a type QName with the same namespace and local part;
     * reading compares only the local part of the element name.
     */
    private final static QName operationFailedQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");

    private final static QName operationFailedTypeQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");

    /**
     * The type serializer is used when reading, and its innermost serializer, stored next to it,
     * is used when writing.
     */
    private CombinedSerializer operationFailedTypeSerializer;

    private CombinedSerializer operationFailedInnermostSerializer;

    private final static QName invalidRegistrationQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");

    private final static QName invalidRegistrationTypeQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");

    private CombinedSerializer invalidRegistrationTypeSerializer;

    private CombinedSerializer invalidRegistrationInnermostSerializer;

    private final static QName accessDeniedQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");

    private final static QName accessDeniedTypeQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");

    private CombinedSerializer accessDeniedTypeSerializer;

    private CombinedSerializer accessDeniedInnermostSerializer;

    private final static int OPERATION_FAILED_INDEX = 0;

    private final static int INVALID_REGISTRATION_INDEX = 1;

    private final static int ACCESS_DENIED_INDEX = 2;

    public WSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer(boolean encodeType, boolean isNullable,
                                                                   SOAPVersion soapVersion) {
        super(encodeType, isNullable, soapVersion);
    }

    /**
     * Each lookup passes an empty encoding style, SOAPElement as the Java type and the fault's
     * type QName, so every fault body is handled as a raw SOAPElement. Until this runs, the
     * serializer fields are null and both detail methods would throw NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        operationFailedTypeSerializer =
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class, operationFailedTypeQName);
        operationFailedInnermostSerializer = operationFailedTypeSerializer.getInnermostSerializer();
        invalidRegistrationTypeSerializer =
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidRegistrationTypeQName);
        invalidRegistrationInnermostSerializer = invalidRegistrationTypeSerializer.getInnermostSerializer();
        accessDeniedTypeSerializer =
            (CombinedSerializer)registry.getSerializer("", SOAPElement.class, accessDeniedTypeQName);
        accessDeniedInnermostSerializer = accessDeniedTypeSerializer.getInnermostSerializer();
    }

    /**
     * Reads one fault element from the detail and returns the wrapped fault object, leaving the
     * reader on the end of the detail.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
                                       SOAPDeserializationContext context, SOAPFaultInfo sfi) throws Exception {

        // always true, so the deserialized fault is returned rather than the state
        boolean returnDetail = true;

        Object elementValue = null;
        QName faultName = null;
        QName type = null;
        Object detail = null;


        // Moves from the detail start tag to its first child, or to the detail's end tag when the
        // detail is empty.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {

            // no elements in the detail

            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        faultName = reader.getName();
        // A null type is accepted by every branch below, so an untyped element is decided by its
        // name alone.
        type = getType(reader);

        // Branches are tried in the order AccessDenied, InvalidRegistration, OperationFailed, and
        // namespaces are ignored, so an AccessDenied element in any namespace takes this branch.
        if (faultName.getLocalPart().equals(accessDeniedQName.getLocalPart())) {
            // The type must be null, equal the serializer's XML type, or, for an array serializer
            // only, be the SOAP 1.1 or SOAP 1.2 encoding array QName; otherwise control falls
            // through to the fallback at the end.
            if ((type == null) || type.equals(accessDeniedTypeSerializer.getXmlType()) ||
                (accessDeniedTypeSerializer instanceof ArraySerializerBase) &&
                (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))) {

                elementValue = accessDeniedTypeSerializer.deserialize(accessDeniedQName, reader, context);

                detail = new AccessDenied((SOAPElement)elementValue);


                // After the fault element, one following sibling is skipped; the end-of-detail
                // check below then throws if anything else remains.
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();//"swallow" unknown elements
                }

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                // returnDetail is always true, so the fault object is returned, never the state.
                return returnDetail ? detail : (Object)state;
            }
        } else if (faultName.getLocalPart().equals(invalidRegistrationQName.getLocalPart())) {
            if ((type == null) || type.equals(invalidRegistrationTypeSerializer.getXmlType()) ||
                (invalidRegistrationTypeSerializer instanceof ArraySerializerBase) &&
                (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))) {

                elementValue = invalidRegistrationTypeSerializer.deserialize(invalidRegistrationQName, reader, context);

                detail = new InvalidRegistration((SOAPElement)elementValue);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();//"swallow" unknown elements
                }

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return returnDetail ? detail : (Object)state;
            }
        } else if (faultName.getLocalPart().equals(operationFailedQName.getLocalPart())) {
            if ((type == null) || type.equals(operationFailedTypeSerializer.getXmlType()) ||
                (operationFailedTypeSerializer instanceof ArraySerializerBase) &&
                (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))) {

                elementValue = operationFailedTypeSerializer.deserialize(operationFailedQName, reader, context);

                detail = new OperationFailed((SOAPElement)elementValue);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();//"swallow" unknown elements
                }

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return returnDetail ? detail : (Object)state;
            }
        }

        // Reached when the child's name matches no fault, or when the name matches but the type
        // check rejects it.
        return deserializeDetail(reader, context);
    }

    /**
     * Writes the detail wrapper and the fault's element; the detail must be one of the three fault
     * classes to produce content.
     */
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (detail == null) {
            // A null detail is rejected before anything is written, so no half-open wrapper is
            // left in the output.
            throw new SerializationException("OWS-00178");
        }

        // SOAP 1.1 contexts get DETAIL_QNAME and every other version gets DETAIL12_QNAME.
        if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
            writer.startElement(DETAIL_QNAME);
        } else {
            //SOAP12
            writer.startElement(DETAIL12_QNAME);
        }

        // The flag records whether a style was pushed, so the pop at the end happens only when it
        // pairs with this push.
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            pushedEncodingStyle = true;
        }

        // Any other detail type matches none of these branches and leaves the wrapper empty.
        if (detail instanceof AccessDenied) {
            // The fault's SOAPElement is written under the fault's element QName, with null passed
            // as the third argument.
            accessDeniedInnermostSerializer.serialize(
                    ((AccessDenied)detail).getFault(), accessDeniedQName,
                    null, writer, context);
        } else if (detail instanceof InvalidRegistration) {
            invalidRegistrationInnermostSerializer.serialize(
                    ((InvalidRegistration)detail).getFault(), invalidRegistrationQName,
                    null, writer, context);
        } else if (detail instanceof OperationFailed) {
            operationFailedInnermostSerializer.serialize(
                    ((OperationFailed)detail).getFault(), operationFailedQName,
                    null, writer, context);
        }

        // Closes the detail wrapper before the encoding style is popped, so the style stays in
        // force for the whole detail.
        writer.endElement(); // wrapper

        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
