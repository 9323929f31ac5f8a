/*
 * Converts the seven WSRP v1 faults that clonePortlet can raise to and from the detail element of
 * a SOAP fault. initialize looks up one registry serializer per fault type and must run before
 * either direction is used. Reading takes the first child of the detail, matches its local name
 * and xsi:type to a fault kind, and wraps the resulting SOAPElement in the matching exception
 * class. Writing goes the other way: it opens a detail element for the context's SOAP version,
 * writes the exception's fault element through that kind's innermost serializer, and closes the
 * detail.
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
 * Holds one outer and one innermost serializer per fault kind, filled by initialize and read by
 * both directions afterwards.
 */
public class WSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer
        extends SOAPFaultInfoSerializer {
    /**
     * Each fault kind has an element QName and a type QName with the same namespace and local
     * part. Element names are matched on local part only when reading, while type names key the
     * registry lookup.
     */
    private static final QName ACCESS_DENIED_QNAME =
            new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
    private static final QName ACCESS_DENIED_TYPE_QNAME =
            new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
    /**
     * Outer serializer for AccessDenied, used when reading; its innermost serializer on the next
     * line is used when writing. The other six kinds repeat this pairing.
     */
    private CombinedSerializer accessDeniedSerializer;
    private CombinedSerializer accessDeniedInnermostSerializer;

    private static final QName INVALID_REGISTRATION_QNAME =
            new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
    private static final QName INVALID_REGISTRATION_TYPE_QNAME =
            new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
    private CombinedSerializer invalidRegistrationSerializer;
    private CombinedSerializer invalidRegistrationInnermostSerializer;

    private static final QName INVALID_HANDLE_QNAME =
            new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
    private static final QName INVALID_HANDLE_TYPE_QNAME =
            new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
    private CombinedSerializer invalidHandleSerializer;
    private CombinedSerializer invalidHandleInnermostSerializer;

    private static final QName INVALID_USER_CATEGORY_QNAME =
            new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
    private static final QName INVALID_USER_CATEGORY_TYPE_QNAME =
            new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
    private CombinedSerializer invalidUserCategorySerializer;
    private CombinedSerializer invalidUserCategoryInnermostSerializer;

    private static final QName OPERATION_FAILED_QNAME =
            new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
    private static final QName OPERATION_FAILED_TYPE_QNAME =
            new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
    private CombinedSerializer operationFailedSerializer;
    private CombinedSerializer operationFailedInnermostSerializer;

    private static final QName INCONSISTENT_PARAMETERS_QNAME =
            new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
    private static final QName INCONSISTENT_PARAMETERS_TYPE_QNAME =
            new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
    private CombinedSerializer inconsistentParametersSerializer;
    private CombinedSerializer inconsistentParametersInnermostSerializer;

    private static final QName MISSING_PARAMETERS_QNAME =
            new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
    private static final QName MISSING_PARAMETERS_TYPE_QNAME =
            new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
    private CombinedSerializer missingParametersSerializer;
    private CombinedSerializer missingParametersInnermostSerializer;


    private static final int ACCESS_DENIED_INDEX = 0;
    private static final int INVALID_REGISTRATION_INDEX = 1;
    private static final int INVALID_HANDLE_INDEX = 2;
    private static final int INVALID_USER_CATEGORY_INDEX = 3;
    private static final int OPERATION_FAILED_INDEX = 4;
    private static final int INCONSISTENT_PARAMETERS_INDEX = 5;
    private static final int MISSING_PARAMETERS_INDEX = 6;

    /**
     * The three flags are passed unchanged to SOAPFaultInfoSerializer, which decides how they
     * affect type encoding and null handling.
     */
    public WSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer(boolean encodeType,
                                                  boolean isNullable,
                                                  SOAPVersion soapVersion) {
        super(encodeType,
              isNullable,
              soapVersion);
    }

    /**
     * Every serializer field stays null until this runs, so it must be called after construction
     * and before serializeDetail or deserializeDetail, or those calls fail on a null serializer.
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The registry is asked for the serializer that maps the AccessDenied type to SOAPElement,
        // and the result is cast to CombinedSerializer so its innermost serializer can be taken. A
        // registry without this mapping stops initialization here.
        accessDeniedSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, ACCESS_DENIED_TYPE_QNAME);
        // The innermost serializer is cached once so serializeDetail does not unwrap the outer
        // serializer on every fault it writes.
        accessDeniedInnermostSerializer = accessDeniedSerializer.getInnermostSerializer();

        invalidRegistrationSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, INVALID_REGISTRATION_TYPE_QNAME);
        invalidRegistrationInnermostSerializer = invalidRegistrationSerializer.getInnermostSerializer();

        invalidHandleSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, INVALID_HANDLE_TYPE_QNAME);
        invalidHandleInnermostSerializer = invalidHandleSerializer.getInnermostSerializer();

        invalidUserCategorySerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, INVALID_USER_CATEGORY_TYPE_QNAME);
        invalidUserCategoryInnermostSerializer = invalidUserCategorySerializer.getInnermostSerializer();

        operationFailedSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, OPERATION_FAILED_TYPE_QNAME);
        operationFailedInnermostSerializer = operationFailedSerializer.getInnermostSerializer();

        inconsistentParametersSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, INCONSISTENT_PARAMETERS_TYPE_QNAME);
        inconsistentParametersInnermostSerializer = inconsistentParametersSerializer.getInnermostSerializer();

        missingParametersSerializer = (CombinedSerializer) registry.getSerializer("", SOAPElement.class, MISSING_PARAMETERS_TYPE_QNAME);
        missingParametersInnermostSerializer = missingParametersSerializer.getInnermostSerializer();
    }

    /**
     * Reads a fault detail whose start tag has already been consumed and returns one of the seven
     * exception types. When the content is empty or not recognised, it hands off to the inherited
     * two-argument deserializeDetail instead. For example, a detail holding an InvalidHandle
     * element with no xsi:type reaches the InvalidHandle branch, where the SOAPElement is read and
     * wrapped as new InvalidHandle(ext).
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo soapFaultInfo) throws Exception  {
        Object ex = null;

        // Moves from the detail start tag to its first child, or to the detail end tag if it has
        // none.
        reader.nextElementContent();

        // An empty detail carries no typed fault, so the generic handling decides what to return.
        if (reader.getState() == XMLReader.END) {
            return (deserializeDetail(reader, context));
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        // The element name selects the fault kind; the xsi:type read next, if present, must agree
        // with it.
        QName firstTag = reader.getName();
        QName firstType = this.getType(reader);
        // Comparison uses the local part only, so a child named AccessDenied in any namespace
        // takes this branch. The branches are tested in a different order from the field
        // declarations, which does not matter because the local names are distinct.
        if (firstTag.getLocalPart().equals(ACCESS_DENIED_QNAME.getLocalPart())) {
            // The type is accepted when it is absent, equals the serializer's XML type, or is the
            // SOAP 1.1 or 1.2 encoding array type when the serializer is array-based; any other
            // xsi:type falls through to the generic handling.
            if (firstType == null || firstType.equals(accessDeniedSerializer.getXmlType()) ||
                    ((accessDeniedSerializer instanceof ArraySerializerBase) &&
                    (firstType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                     firstType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                // The outer serializer consumes the whole AccessDenied element and yields a
                // SOAPElement, which becomes the exception's fault content.
                Object obj = accessDeniedSerializer.deserialize(ACCESS_DENIED_QNAME, reader, context);
                SOAPElement ext = (SOAPElement)obj;
                ex = new AccessDenied(ext);
            } else {
                // A known element name with an unexpected xsi:type is handled generically rather
                // than forced into AccessDenied.
                return deserializeDetail(reader, context);
            }

        } else if (firstTag.getLocalPart().equals(INCONSISTENT_PARAMETERS_QNAME.getLocalPart())) {
            // Same acceptance test as the AccessDenied branch, applied to the
            // InconsistentParameters serializer.
            if (firstType == null || firstType.equals(inconsistentParametersSerializer.getXmlType()) ||
                    ((inconsistentParametersSerializer instanceof ArraySerializerBase) &&
                    (firstType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                     firstType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                Object obj = inconsistentParametersSerializer.deserialize(INCONSISTENT_PARAMETERS_QNAME, reader, context);
                SOAPElement ext = (SOAPElement)obj;
                ex = new InconsistentParameters(ext);
            } else {
                return deserializeDetail(reader, context);
            }

        } else if (firstTag.getLocalPart().equals(INVALID_HANDLE_QNAME.getLocalPart())) {
            if (firstType == null || firstType.equals(invalidHandleSerializer.getXmlType()) ||
                    ((invalidHandleSerializer instanceof ArraySerializerBase) &&
                    (firstType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                     firstType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                Object obj = invalidHandleSerializer.deserialize(INVALID_HANDLE_QNAME, reader, context);
                SOAPElement ext = (SOAPElement)obj;
                ex = new InvalidHandle(ext);
            } else {
                return deserializeDetail(reader, context);
            }

        } else if (firstTag.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart())) {
            if (firstType == null || firstType.equals(invalidRegistrationSerializer.getXmlType()) ||
                    ((invalidRegistrationSerializer instanceof ArraySerializerBase) &&
                    (firstType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                     firstType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                Object obj = invalidRegistrationSerializer.deserialize(INVALID_REGISTRATION_QNAME, reader, context);
                SOAPElement ext = (SOAPElement)obj;
                ex = new InvalidRegistration(ext);
            } else {
                return deserializeDetail(reader, context);
            }
        } else if (firstTag.getLocalPart().equals(INVALID_USER_CATEGORY_QNAME.getLocalPart())) {
            if (firstType == null || firstType.equals(invalidUserCategorySerializer.getXmlType()) ||
                    ((invalidUserCategorySerializer instanceof ArraySerializerBase) &&
                    (firstType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                     firstType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                Object obj = invalidUserCategorySerializer.deserialize(INVALID_USER_CATEGORY_QNAME, reader, context);
                SOAPElement ext = (SOAPElement)obj;
                ex = new InvalidUserCategory(ext);
            } else {
                return deserializeDetail(reader, context);
            }

        } else if (firstTag.getLocalPart().equals(MISSING_PARAMETERS_QNAME.getLocalPart())) {
            if (firstType == null || firstType.equals(missingParametersSerializer.getXmlType()) ||
                    ((missingParametersSerializer instanceof ArraySerializerBase) &&
                    (firstType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                     firstType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                Object obj = missingParametersSerializer.deserialize(MISSING_PARAMETERS_QNAME, reader, context);
                SOAPElement ext = (SOAPElement)obj;
                ex = new MissingParameters(ext);
            } else {
                return deserializeDetail(reader, context);
            }
        } else if ((firstTag.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart()))) {
            if (firstType == null || firstType.equals(operationFailedSerializer.getXmlType()) ||
                    ((operationFailedSerializer instanceof ArraySerializerBase) &&
                    (firstType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                     firstType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                Object obj = operationFailedSerializer.deserialize(OPERATION_FAILED_QNAME, reader, context);
                SOAPElement ext = (SOAPElement)obj;
                ex = new OperationFailed(ext);
            } else {
                return deserializeDetail(reader, context);
            }
        } else {
            // A first child whose local name matches none of the seven kinds is left to the
            // generic handling.
            return deserializeDetail(reader, context);
        }

        // Steps past the fault element just read to whatever follows it inside the detail.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
            // At most one following sibling is skipped; a second sibling would leave the reader
            // off the end tag and fail the check below.
            reader.skipElement();
        }
        // The reader must end on the detail end tag so the caller resumes reading after the
        // detail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return ex;   
    }

    /**
     * Writes the detail element for one exception object. A null exception is rejected before
     * anything is written, and an exception of none of the seven types produces an empty detail
     * element.
     */
    protected void serializeDetail(Object exception, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        boolean pushedEncodingStyle = false;
        // The check comes before startElement so that a rejected call leaves no half-written
        // detail in the output.
        if (exception == null) {
            throw new SerializationException("OWS-00178");
        }

        // Only SOAP 1.1 gets DETAIL_QNAME; every other version reported by the context gets
        // DETAIL12_QNAME.
        if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
            writer.startElement(DETAIL_QNAME);
        } else {
            writer.startElement(DETAIL12_QNAME);
        }

        // if encodingStyle attribute has been set then push it into context
        if (encodingStyle != null) {
            // The push happens while the detail start tag is open and is undone only after the
            // detail is closed, so the style covers the fault element written inside it.
            context.pushEncodingStyle(encodingStyle, writer);
            pushedEncodingStyle = true;
        }

        // Each branch unwraps the exception's fault content with getFault and writes it under that
        // kind's element QName. For example, an OperationFailed exception ends up as an
        // OperationFailed element inside the detail.
        if (exception instanceof AccessDenied) {
            Object obj = ((AccessDenied)(exception)).getFault();
            // The innermost serializer is called with a null type argument and the element QName
            // of the matching fault kind.
            accessDeniedInnermostSerializer.serialize(obj, ACCESS_DENIED_QNAME, null, writer, context);
        } else if (exception instanceof InconsistentParameters) {
            Object obj = ((InconsistentParameters)(exception)).getFault();
            inconsistentParametersInnermostSerializer.serialize(obj, INCONSISTENT_PARAMETERS_QNAME, null, writer, context);
        } else if (exception instanceof InvalidHandle) {
            Object obj = ((InvalidHandle)(exception)).getFault();
            invalidHandleInnermostSerializer.serialize(obj, INVALID_HANDLE_QNAME, null, writer, context);
        } else if (exception instanceof InvalidRegistration) {
            Object obj = ((InvalidRegistration)(exception)).getFault();
            invalidRegistrationInnermostSerializer.serialize(obj, INVALID_REGISTRATION_QNAME, null, writer, context);
        } else if (exception instanceof InvalidUserCategory) {
            Object obj = ((InvalidUserCategory)(exception)).getFault();
            invalidUserCategoryInnermostSerializer.serialize(obj, INVALID_USER_CATEGORY_QNAME, null, writer, context);
        } else if (exception instanceof MissingParameters) {
            Object obj = ((MissingParameters)(exception)).getFault();
            missingParametersInnermostSerializer.serialize(obj, MISSING_PARAMETERS_QNAME, null, writer, context);
        } else if (exception instanceof OperationFailed) {
            Object obj = ((OperationFailed)(exception)).getFault();
            operationFailedInnermostSerializer.serialize(obj, OPERATION_FAILED_QNAME, null, writer, context);
        }
        // Closes the detail element whichever branch ran, including when no branch matched.
        writer.endElement();
        // Popping only when this call pushed keeps the context's encoding-style stack balanced for
        // later serialization.
        if (pushedEncodingStyle) {
            // now pop the previously stashed away encodingStyle
            context.popEncodingStyle();
        }
    }

}
