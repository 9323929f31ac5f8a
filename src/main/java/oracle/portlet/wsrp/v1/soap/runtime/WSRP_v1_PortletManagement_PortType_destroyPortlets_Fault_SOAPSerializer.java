/*
 * Converts the SOAP fault detail of the destroyPortlets operation between XML and one of four
 * exception objects: InconsistentParameters, InvalidRegistration, MissingParameters or
 * OperationFailed. Each exception wraps a SOAPElement, and initialize must run first because it
 * fills the serializer fields that both directions use. On reading, deserializeDetail matches the
 * first child element's local name to a fault type, checks any declared xsi type, and returns the
 * wrapped exception. Anything it cannot match goes to the two-argument deserializeDetail. On
 * writing, serializeDetail opens a detail element for the context's SOAP version and writes the
 * exception's element inside it.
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
import oracle.portlet.wsrp.v1.soap.InconsistentParameters;
import oracle.portlet.wsrp.v1.soap.InvalidRegistration;
import oracle.portlet.wsrp.v1.soap.MissingParameters;
import oracle.portlet.wsrp.v1.soap.OperationFailed;

/**
 * The detail's content is handled here, while the surrounding fault reading and writing come from
 * SOAPFaultInfoSerializer.
 */
public class WSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
    /**
     * Each fault type has an element name and a type name that hold the same QName. Reading
     * compares only the element's local part, and the type QName is used only to look up
     * serializers.
     */
    private static final QName INVALID_REGISTRATION_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types","InvalidRegistration");
    private static final QName INVALID_REGISTRATION_TYPE_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types","InvalidRegistration");
    /**
     * The outer serializer reads the fault element in deserializeDetail, and the innermost one
     * writes it in serializeDetail; both stay null until initialize runs.
     */
    private CombinedSerializer invalidRegistrationSerializer, invalidRegistrationInnerSerializer;
    private static final QName INCONSISTENT_PARAMETERS_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types","InconsistentParameters");
    private static final QName INCONSISTENT_PARAMETERS_TYPE_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types","InconsistentParameters");
    private CombinedSerializer inconsistentParametersSerializer, inconsistentParametersInnerSerializer;
    private static final QName MISSING_PARAMETERS_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types","MissingParameters");
    private static final QName MISSING_PARAMETERS_TYPE_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types","MissingParameters");
    private CombinedSerializer missingParametersSerializer, missingParametersInnerSerializer;
    private static final QName OPERATION_FAILED_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types","OperationFailed");
    private static final QName OPERATION_FAILED_TYPE_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types","OperationFailed");
    private CombinedSerializer operationFailedSerializer, operationFailedInnerSerializer;

    private static final int INVALID_REGISTRATION_INDEX=0;
    private static final int INCONSISTENT_PARAMETERS_INDEX=1;
    private static final int MISSING_PARAMETERS_INDEX=2;
    private static final int OPERATION_FAILED_INDEX=3;

    /**
     * The flags and SOAP version are passed unchanged to SOAPFaultInfoSerializer.
     */
    public WSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion soapVersion) {
        super(encodeType, isNullable, soapVersion);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // Each lookup uses an empty encoding, the SOAPElement class and the fault's type QName, so
        // the fault content is handled as a generic SOAPElement rather than a bound Java class.
        invalidRegistrationSerializer = (CombinedSerializer)registry.getSerializer(
            "", SOAPElement.class, INVALID_REGISTRATION_TYPE_QNAME);
        // The innermost serializer is kept for writing, so serializeDetail calls it directly on
        // the wrapped element.
        invalidRegistrationInnerSerializer = invalidRegistrationSerializer.getInnermostSerializer();
        inconsistentParametersSerializer = (CombinedSerializer)registry.getSerializer(
            "", SOAPElement.class, INCONSISTENT_PARAMETERS_TYPE_QNAME);
        inconsistentParametersInnerSerializer = inconsistentParametersSerializer.getInnermostSerializer();
        missingParametersSerializer = (CombinedSerializer)registry.getSerializer(
            "", SOAPElement.class, MISSING_PARAMETERS_TYPE_QNAME);
        missingParametersInnerSerializer = missingParametersSerializer.getInnermostSerializer();
        operationFailedSerializer = (CombinedSerializer)registry.getSerializer(
            "", SOAPElement.class, OPERATION_FAILED_TYPE_QNAME);
        operationFailedInnerSerializer = operationFailedSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo soapFaultInfo) throws Exception {

        Object obj = null;
        boolean doesExceptionComposeFaultInfo=true;
        Object obj_inconsistentparameters=null;
        Object obj_invalidregistration=null;
        Object obj_missingparameters=null;
        Object obj_operationfailed=null;
        // Moves from the detail start tag to its first child, or to its end tag if the detail is
        // empty.
        reader.nextElementContent();
        // An empty detail has no fault element to match, so it goes straight to the two-argument
        // deserializeDetail.
        if (reader.getState() == XMLReader.END) {
            obj = deserializeDetail(reader, context);
        } else {
            XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
            QName inType = reader.getName();
            // tagName is the type the element declares for itself, if any, which can be null,
            // while inType is the element's own name.
            QName tagName = getType(reader);
            // Only the local part is compared, so an element named InconsistentParameters in any
            // namespace takes this branch.
            if (inType.getLocalPart().equals(INCONSISTENT_PARAMETERS_QNAME.getLocalPart())) {
                // The element is accepted when it has no declared type, when its type equals the
                // serializer's XML type, or when the serializer handles arrays and the type is the
                // SOAP 1.1 or SOAP 1.2 encoding array QName. For example, an element with no
                // declared type passes, but one declaring a different type skips this block and
                // reaches the fallback at the end.
                if ((!(tagName != null &&
                    !tagName.equals(inconsistentParametersSerializer.getXmlType()) &&
                    !(inconsistentParametersSerializer instanceof ArraySerializerBase && (tagName.equals(
                        SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                        tagName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))))
                    {
                    // Reads the whole element as a SOAPElement, which then becomes the exception's
                    // fault content.
                    Object obj1 = inconsistentParametersSerializer.deserialize(
                        INCONSISTENT_PARAMETERS_QNAME, reader, context);
                    obj_inconsistentparameters = new InconsistentParameters((SOAPElement)obj1);
                    // After the fault element, the reader should sit on the detail's end tag.
                    reader.nextElementContent();
                    // A single element that follows the fault is skipped, so one extra sibling
                    // does not stop the read.
                    if (reader.getState() != XMLReader.END) {
                        reader.skipElement();

                    }

                    // Checks that the reader is now at the end of the detail before the exception
                    // is returned.
                    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                    if(doesExceptionComposeFaultInfo) {
                        return obj_inconsistentparameters;
                    } else {
                        return state;
                    }
                }
            } else if (inType.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart())) {
                // The same type test as the InconsistentParameters branch, here against the
                // InvalidRegistration serializer. Only one branch can run, because each compares a
                // different local name.
                if ((!(tagName != null &&
                    !tagName.equals(invalidRegistrationSerializer.getXmlType()) &&
                    !(invalidRegistrationSerializer instanceof ArraySerializerBase && (tagName.equals(
                        SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                        tagName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))))
                    {
                    Object obj1 = invalidRegistrationSerializer.deserialize(
                        INVALID_REGISTRATION_QNAME, reader, context);
                    obj_invalidregistration = new InvalidRegistration((SOAPElement)obj1);
                    reader.nextElementContent();
                    if (reader.getState() != XMLReader.END) {
                        reader.skipElement();

                    }

                    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                    if(doesExceptionComposeFaultInfo) {
                        return obj_invalidregistration;
                    } else {
                        return state;
                    }
                }
            } else if (inType.getLocalPart().equals(MISSING_PARAMETERS_QNAME.getLocalPart())) {
                // Same acceptance rule, applied to the MissingParameters serializer.
                if ((!(tagName != null &&
                    !tagName.equals(missingParametersSerializer.getXmlType()) &&
                    !(missingParametersSerializer instanceof ArraySerializerBase && (tagName.equals(
                        SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                        tagName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))))
                    {
                    Object obj1 = missingParametersSerializer.deserialize(
                        MISSING_PARAMETERS_QNAME, reader, context);
                    obj_missingparameters = new MissingParameters((SOAPElement)obj1);
                    reader.nextElementContent();
                    if (reader.getState() != XMLReader.END) {
                        reader.skipElement();

                    }

                    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                    if(doesExceptionComposeFaultInfo) {
                        return obj_missingparameters;
                    } else {
                        return state;
                    }
                }
            } else if (inType.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart())) {
                // Same acceptance rule, applied to the OperationFailed serializer. The element is
                // read, wrapped, and the detail end is checked in the same way.
                if ((!(tagName != null &&
                    !tagName.equals(operationFailedSerializer.getXmlType()) &&
                    !(operationFailedSerializer instanceof ArraySerializerBase && (tagName.equals(
                        SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                        tagName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))))
                    {
                    Object obj1 = operationFailedSerializer.deserialize(
                        OPERATION_FAILED_QNAME, reader, context);
                    obj_operationfailed = new OperationFailed((SOAPElement)obj1);
                    reader.nextElementContent();
                    if (reader.getState() != XMLReader.END) {
                        reader.skipElement();

                    }

                    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                    if(doesExceptionComposeFaultInfo) {
                        return obj_operationfailed;
                    } else {
                        return state;
                    }
                }
            }
            // This is reached when the local name matches no fault type, or when the name matches
            // but the declared type does not. The two-argument deserializeDetail then reads the
            // detail.
            obj = deserializeDetail(reader, context);
        }
        return obj;
    }


    /**
     * Writes the fault detail element for one of the four exception types, reading the SOAP
     * version and encoding style from the context.
     */
    protected void serializeDetail(
        Object detail,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {

        // A null detail is rejected with a SerializationException before any element is started.
        if (detail == null) {
            throw new SerializationException("OWS-00178");
        }
        // start the detail element tag
        if(context.getSOAPVersion().equals(SOAPVersion.SOAP_11)){
            // A SOAP 1.1 context writes DETAIL_QNAME, and any other version writes DETAIL12_QNAME.
            writer.startElement(DETAIL_QNAME);
        } else {
            writer.startElement(DETAIL12_QNAME);
        }
        boolean hasEncoding = false;
        // An encoding style, when one is set, is pushed for this element only. hasEncoding records
        // the push so the matching pop happens after the end tag.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            hasEncoding = true;
        }
        // The exception's wrapped SOAPElement is written under its fault QName, with a null type
        // argument. A detail that is none of the four types still gets an empty detail element.
        if(detail instanceof InconsistentParameters) {
            InconsistentParameters exception = (InconsistentParameters) detail;
            inconsistentParametersInnerSerializer.serialize(
                exception.getFault(), INCONSISTENT_PARAMETERS_QNAME, null, writer, context);
        } else
        if(detail instanceof InvalidRegistration) {
            InvalidRegistration exception = (InvalidRegistration) detail;
            invalidRegistrationInnerSerializer.serialize(
                exception.getFault(), INVALID_REGISTRATION_QNAME, null, writer, context);
        } else
        if(detail instanceof MissingParameters) {
            MissingParameters exception = (MissingParameters) detail;
            missingParametersInnerSerializer.serialize(
                exception.getFault(), MISSING_PARAMETERS_QNAME, null, writer, context);
        } else
        if(detail instanceof OperationFailed) {
            OperationFailed exception = (OperationFailed) detail;
            operationFailedInnerSerializer.serialize(
                exception.getFault(), OPERATION_FAILED_QNAME, null, writer, context);
        }

        // Closes the detail element opened above, whichever SOAP version chose its name.
        writer.endElement();
        // The pop runs only when a style was pushed, which keeps the context's encoding-style
        // stack balanced.
        if (hasEncoding)
            context.popEncodingStyle();
    }

}
