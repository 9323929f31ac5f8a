/*
 * Converts the SOAP fault detail of one portlet management operation between XML and ten typed
 * fault wrapper objects, in both directions. initialize must run first: it fetches one registry
 * serializer per fault kind and keeps both that serializer and its innermost serializer, and these
 * fields stay null until then. deserializeDetail reads the first entry inside the detail, matches
 * its local name and declared type against the ten kinds, and reads it with the outer serializer
 * into a SOAPElement wrapped in the matching fault class. Content it cannot match goes to the base
 * class's two-argument deserializeDetail. serializeDetail reverses this: it opens a detail element
 * chosen by SOAP version, writes the wrapper's getFault() element through the innermost
 * serializer, and closes the element.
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
import oracle.portlet.wsrp.v2.soap.InvalidHandle;
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.InvalidUserCategory;
import oracle.portlet.wsrp.v2.soap.MissingParameters;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;

/**
 * Keeps one pair of serializers per fault kind. Reading uses the outer serializer from the
 * registry and writing uses the innermost one unwrapped from it, so each pair must be filled
 * together in initialize.
 */
public class WSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer
        extends SOAPFaultInfoSerializer {

    /**
     * Each fault kind gets an element QName and a type QName with the same namespace and local
     * part. The element QName names the entry that is read or written, and the type QName keys the
     * registry lookup in initialize. The nine kinds declared below follow the same pattern.
     */
    private static final QName INVALID_REGISTRATION_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
    private static final QName INVALID_REGISTRATION_TYPE_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
    /**
     * Outer serializer for the InvalidRegistration entry, used when reading. It stays null until
     * initialize assigns it.
     */
    private CombinedSerializer invalidRegistrationSerializer;
    /**
     * Innermost serializer of the field above, used only by serializeDetail to write the entry.
     */
    private CombinedSerializer invalidRegistrationInnermostSerializer;
    private static final QName MISSING_PARAMETERS_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
    private static final QName MISSING_PARAMETERS_TYPE_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
    private CombinedSerializer missingParametersSerializer;
    private CombinedSerializer missingParametersInnermostSerializer;
    private static final QName OPERATION_FAILED_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
    private static final QName OPERATION_FAILED_TYPE_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
    private CombinedSerializer operationFailedSerializer;
    private CombinedSerializer operationFailedInnermostSerializer;
    private static final QName INVALID_USER_CATEGORY_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
    private static final QName INVALID_USER_CATEGORY_TYPE_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
    private CombinedSerializer invalidUserCategorySerializer;
    private CombinedSerializer invalidUserCategoryInnermostSerializer;
    private static final QName INVALID_HANDLE_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
    private static final QName INVALID_HANDLE_TYPE_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
    private CombinedSerializer invalidHandleSerializer;
    private CombinedSerializer invalidHandleInnermostSerializer;
    /**
     * The local part is long enough to wrap, but the namespace is the same one used by every other
     * fault QName here.
     */
    private static final QName MODIFY_REGISTRATION_REQUIRED_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", 
                    "ModifyRegistrationRequired");
    private static final QName MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", 
                    "ModifyRegistrationRequired");
    private CombinedSerializer modifyRegistrationRequiredSerializer;
    private CombinedSerializer modifyRegistrationRequiredInnermostSerializer;
    private static final QName INCONSISTENT_PARAMETERS_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", 
                    "InconsistentParameters");
    private static final QName INCONSISTENT_PARAMETERS_TYPE_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", 
                    "InconsistentParameters");
    private CombinedSerializer inconsistentParametersSerializer;
    private CombinedSerializer inconsistentParametersInnermostSerializer;
    private static final QName RESOURCE_SUSPENDED_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
    private static final QName RESOURCE_SUSPENDED_TYPE_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
    private CombinedSerializer resourceSuspendedSerializer;
    private CombinedSerializer resourceSuspendedInnermostSerializer;
    private static final QName OPERATION_NOT_SUPPORTED_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", 
                    "OperationNotSupported");
    private static final QName OPERATION_NOT_SUPPORTED_TYPE_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", 
                    "OperationNotSupported");
    private CombinedSerializer operationNotSupportedSerializer;
    private CombinedSerializer operationNotSupportedInnermostSerializer;
    private static final QName ACCESS_DENIED_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
    private static final QName ACCESS_DENIED_TYPE_QNAME
        = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
    private CombinedSerializer accessDeniedSerializer;
    private CombinedSerializer accessDeniedInnermostSerializer;

    private static final int INVALID_REGISTRATION_INDEX = 0;
    private static final int MISSING_PARAMETERS_INDEX = 1;
    private static final int OPERATION_FAILED_INDEX = 2;
    private static final int INVALID_USER_CATEGORY_INDEX = 3;
    private static final int INVALID_HANDLE_INDEX = 4;
    private static final int MODIFY_REGISTRATION_REQUIRED_INDEX = 5;
    private static final int INCONSISTENT_PARAMETERS_INDEX = 6;
    private static final int RESOURCE_SUSPENDED_INDEX = 7;
    private static final int OPERATION_NOT_SUPPORTED_INDEX = 8;
    private static final int ACCESS_DENIED_INDEX = 9;

    /**
     * Passes the type-encoding flag, the nullability flag and the SOAP version straight to
     * SOAPFaultInfoSerializer. No serializer is looked up here, so the instance cannot read or
     * write a detail until initialize has run.
     */
    public WSRP_v2_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer(
            boolean encodeType, boolean isNullable,
            SOAPVersion soapVersion) {
        super(encodeType, isNullable, soapVersion);
    }

    public void initialize(InternalTypeMappingRegistry registry) 
            throws Exception {
        // The base class is initialized against the same registry before any per-fault lookup is
        // made.
        super.initialize(registry);
        // Every lookup uses an empty encoding style and SOAPElement as the Java type, so each
        // fault entry is handled as a raw SOAPElement. The cast throws ClassCastException if the
        // registry returns anything other than a CombinedSerializer.
        invalidRegistrationSerializer
            = (CombinedSerializer)registry.getSerializer(
                "", SOAPElement.class, INVALID_REGISTRATION_TYPE_QNAME);
        // The innermost serializer comes from the outer one fetched just above, so each pair of
        // assignments must stay in this order. The same holds for the nine pairs below.
        invalidRegistrationInnermostSerializer
            = (CombinedSerializer)invalidRegistrationSerializer
                .getInnermostSerializer();
        missingParametersSerializer
            = (CombinedSerializer)registry.getSerializer(
                "", SOAPElement.class, MISSING_PARAMETERS_TYPE_QNAME);
        missingParametersInnermostSerializer
            = (CombinedSerializer)missingParametersSerializer
                .getInnermostSerializer();
        operationFailedSerializer
            = (CombinedSerializer)registry.getSerializer(
                "", SOAPElement.class, OPERATION_FAILED_TYPE_QNAME);
        operationFailedInnermostSerializer
            = (CombinedSerializer)operationFailedSerializer
                .getInnermostSerializer();
        invalidUserCategorySerializer
            = (CombinedSerializer)registry.getSerializer(
                "", SOAPElement.class, INVALID_USER_CATEGORY_TYPE_QNAME);
        invalidUserCategoryInnermostSerializer
            = (CombinedSerializer)invalidUserCategorySerializer
                .getInnermostSerializer();
        invalidHandleSerializer
            = (CombinedSerializer)registry.getSerializer(
                "", SOAPElement.class, INVALID_HANDLE_TYPE_QNAME);
        invalidHandleInnermostSerializer
            = (CombinedSerializer)invalidHandleSerializer
                .getInnermostSerializer();
        modifyRegistrationRequiredSerializer
            = (CombinedSerializer)registry.getSerializer(
                "", SOAPElement.class, MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME);
        modifyRegistrationRequiredInnermostSerializer
            = (CombinedSerializer)modifyRegistrationRequiredSerializer
                .getInnermostSerializer();
        inconsistentParametersSerializer
            = (CombinedSerializer)registry.getSerializer(
                "", SOAPElement.class, INCONSISTENT_PARAMETERS_TYPE_QNAME);
        inconsistentParametersInnermostSerializer
            = (CombinedSerializer)inconsistentParametersSerializer
                .getInnermostSerializer();
        resourceSuspendedSerializer
            = (CombinedSerializer)registry.getSerializer(
                "", SOAPElement.class, RESOURCE_SUSPENDED_TYPE_QNAME);
        resourceSuspendedInnermostSerializer
            = (CombinedSerializer)resourceSuspendedSerializer
                .getInnermostSerializer();
        operationNotSupportedSerializer
            = (CombinedSerializer)registry.getSerializer(
                "", SOAPElement.class, OPERATION_NOT_SUPPORTED_TYPE_QNAME);
        operationNotSupportedInnermostSerializer
            = (CombinedSerializer)operationNotSupportedSerializer
                .getInnermostSerializer();
        // AccessDenied is looked up last, but it is the first kind tested in deserializeDetail and
        // serializeDetail. The lookup order has no effect on matching.
        accessDeniedSerializer
            = (CombinedSerializer)registry.getSerializer(
                "", SOAPElement.class, ACCESS_DENIED_TYPE_QNAME);
        accessDeniedInnermostSerializer
            = (CombinedSerializer)accessDeniedSerializer
                .getInnermostSerializer();
    }

    /**
     * Returns the typed wrapper for the first recognised entry inside the detail. If the detail is
     * empty, or its first entry is not accepted by any branch, it returns whatever the base
     * class's two-argument deserializeDetail yields. The state and fault parameters are not read
     * before a match is found.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, 
                                       XMLReader reader, 
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo fault)
            throws Exception {
        // Set to true and never changed in this method, so each matched branch returns its typed
        // wrapper.
        boolean encounteredSubClassDetail = true;
        // In a matched branch, actualDetail and that kind's own variable receive the same wrapper
        // object, and the kind-specific variable is the one returned.
        Object actualDetail = null;
        Object accessDeniedDetail = null;
        Object inconsistentParametersDetail = null;
        Object invalidHandleDetail = null;
        Object invalidRegistrationDetail = null;
        Object invalidUserCategoryDetail = null;
        Object missingParametersDetail = null;
        Object modifyRegistrationRequiredDetail = null;
        Object operationFailedDetail = null;
        Object operationNotSupportedDetail = null;
        Object resourceSuspendedDetail = null;

        // Advance into the detail content before inspecting it. If the reader is already at state
        // END, the state each branch below also demands after reading its element, there is no child
        // entry to match, so the generic base-class handling takes over.
        reader.nextElementContent();
        int eventType = reader.getState();
        if (eventType == 2) {
            return deserializeDetail(reader, context);
        }
        // Past this point the reader must sit on state START, because getName and getType below read
        // from the current element. Any other state makes verifyReaderState throw rather than let
        // matching run on a stale name.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        // Only the local part of this name is compared below and the namespace is ignored. An
        // entry named OperationFailed in any namespace therefore selects the OperationFailed
        // branch.
        QName detailQname = reader.getName();
        // A null type is accepted by every branch, so an entry with no declared type is matched by
        // its name alone.
        QName detailQType = getType(reader);

        // Branches are tried in alphabetical order of fault name, and because the ten local names
        // differ, at most one name test can succeed. If the name matches but the type test fails,
        // no later branch is tried and control drops to the base-class call at the end.
        if (
            detailQname.getLocalPart().equals(ACCESS_DENIED_QNAME
                    .getLocalPart())) {
            // The entry is accepted in three cases: it has no type; its type equals this
            // serializer's XML type; or the serializer is an ArraySerializerBase and the type is
            // the SOAP-encoded array QName of SOAP 1.1 or of SOAP 1.2. Both array QNames are
            // accepted whichever SOAP version the message uses.
            if (detailQType ==  null
                    || detailQType.equals(
                        accessDeniedSerializer.getXmlType())
                    || (accessDeniedSerializer instanceof
                            ArraySerializerBase
                            && (detailQType.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(SOAPVersion.
                                            SOAP_11).getQNameEncodingArray())
                                || detailQType.equals(
                                    SOAPEncodingConstants.
                                        getSOAPEncodingConstants(SOAPVersion.
                                            SOAP_12).getQNameEncodingArray())))
                    ) {
                // The outer serializer reads the whole entry element under the fault's element
                // QName, leaving the reader on that entry's end.
                Object detailObject = accessDeniedSerializer.deserialize(
                    ACCESS_DENIED_QNAME, reader, context);
                // The result is cast to SOAPElement because initialize fetched the serializer for
                // that Java type. Any other result would throw ClassCastException before the
                // wrapper is built.
                actualDetail = accessDeniedDetail = new AccessDenied(
                    (SOAPElement)detailObject);
                // After the known detail, step once more. Any further sibling element inside the
                // detail is skipped so that only the first matched entry becomes the fault. The
                // reader must then stand at state END, or verifyReaderState throws.
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                if (encounteredSubClassDetail) {
                    return (AccessDenied)accessDeniedDetail;
                }
                return state;
            }
        } else if (
            detailQname.getLocalPart().equals(
                    INCONSISTENT_PARAMETERS_QNAME.getLocalPart())) {
            // The acceptance rule is the same as in the AccessDenied branch, checked against the
            // InconsistentParameters serializer's XML type.
            if (detailQType ==  null
                    || detailQType.equals(
                        inconsistentParametersSerializer.getXmlType())
                    || (inconsistentParametersSerializer instanceof
                            ArraySerializerBase
                            && (detailQType.equals(SOAPEncodingConstants.
                                    getSOAPEncodingConstants(
                                        SOAPVersion.SOAP_11).
                                      getQNameEncodingArray())
                                || detailQType.equals(
                                    SOAPEncodingConstants.
                                        getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_12).
                                                getQNameEncodingArray())))
                                ) {
                // The reader is consumed here, so a later failure in the trailing END check still
                // leaves the entry read.
                Object detailObject
                    = inconsistentParametersSerializer.deserialize(
                            INCONSISTENT_PARAMETERS_QNAME, reader, context);
                actualDetail = inconsistentParametersDetail
                    = new InconsistentParameters((SOAPElement)detailObject);
                // The trailing step mirrors the AccessDenied branch: step forward, skip a further
                // sibling if one is present, then require END.
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                if (encounteredSubClassDetail) {
                    return (InconsistentParameters)
                        inconsistentParametersDetail;
                }
                return state;
            }
        } else if (
            detailQname.getLocalPart().equals(
                    INVALID_HANDLE_QNAME.getLocalPart())) {
            // Example: an InvalidHandle entry whose type equals
            // invalidHandleSerializer.getXmlType() passes the second test. With any other non-null
            // type and a serializer that is not an array serializer, all three tests fail and
            // control reaches the base-class call at the end.
            if (detailQType ==  null
                    || detailQType.equals(invalidHandleSerializer.getXmlType())
                    || (invalidHandleSerializer instanceof ArraySerializerBase
                            && (detailQType.equals(SOAPEncodingConstants.
                                    getSOAPEncodingConstants(SOAPVersion.SOAP_11
                                    ).getQNameEncodingArray())
                                || detailQType.equals(
                                    SOAPEncodingConstants.
                                        getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_12).
                                                getQNameEncodingArray())))
                                ) {
                // The element QName passed here fixes the name the serializer expects, and it
                // always equals the name just matched by local part.
                Object detailObject = invalidHandleSerializer.deserialize(
                    INVALID_HANDLE_QNAME, reader, context);
                actualDetail = invalidHandleDetail
                    = new InvalidHandle((SOAPElement)detailObject);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                if (encounteredSubClassDetail) {
                    return (InvalidHandle)invalidHandleDetail;
                }
                return state;
            }
        } else if (
            detailQname.getLocalPart().equals(
                    INVALID_REGISTRATION_QNAME.getLocalPart())) {
            // Same three-way type test, checked against the InvalidRegistration serializer.
            if (detailQType ==  null
                    || detailQType.equals(
                        invalidRegistrationSerializer.getXmlType())
                    || (invalidRegistrationSerializer instanceof
                            ArraySerializerBase
                            && (detailQType.equals(SOAPEncodingConstants.
                                    getSOAPEncodingConstants(
                                        SOAPVersion.SOAP_11).
                                            getQNameEncodingArray())
                                || detailQType.equals(
                                    SOAPEncodingConstants.
                                        getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_12).
                                                getQNameEncodingArray())))) {
                // Reading for this kind uses the outer serializer, while writing in
                // serializeDetail uses invalidRegistrationInnermostSerializer.
                Object detailObject
                    = invalidRegistrationSerializer.deserialize(
                        INVALID_REGISTRATION_QNAME, reader, context);
                actualDetail = invalidRegistrationDetail
                    = new InvalidRegistration((SOAPElement)detailObject);
                // Without this step and the END check, a second entry in the detail would be left
                // for the caller to read.
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                if (encounteredSubClassDetail) {
                    return (InvalidRegistration)invalidRegistrationDetail;
                }
                return state;
            }
        } else if (
            detailQname.getLocalPart().equals(
                    INVALID_USER_CATEGORY_QNAME.getLocalPart())) {
            // Same acceptance rule, checked against the InvalidUserCategory serializer's XML type.
            if (detailQType ==  null
                    || detailQType.equals(
                        invalidUserCategorySerializer.getXmlType())
                    || (invalidUserCategorySerializer instanceof
                            ArraySerializerBase
                            && (detailQType.equals(SOAPEncodingConstants.
                                    getSOAPEncodingConstants(SOAPVersion.SOAP_11)
                                            .getQNameEncodingArray())
                                || detailQType.equals(
                                    SOAPEncodingConstants.
                                        getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_12).
                                                getQNameEncodingArray())))
                                ) {
                // The result becomes the fault's SOAPElement content and is wrapped below in
                // InvalidUserCategory.
                Object detailObject
                    = invalidUserCategorySerializer.deserialize(
                        INVALID_USER_CATEGORY_QNAME, reader, context);
                actualDetail = invalidUserCategoryDetail
                    = new InvalidUserCategory((SOAPElement)detailObject);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                if (encounteredSubClassDetail) {
                    return (InvalidUserCategory)invalidUserCategoryDetail;
                }
                return state;
            }
        } else if (
            detailQname.getLocalPart().equals(
                    MISSING_PARAMETERS_QNAME.getLocalPart())) {
            // Same acceptance rule, checked against the MissingParameters serializer.
            if (detailQType == null
                    || detailQType.equals(
                        missingParametersSerializer.getXmlType())
                    || (missingParametersSerializer instanceof
                            ArraySerializerBase
                            && (detailQType.equals(SOAPEncodingConstants.
                                    getSOAPEncodingConstants(SOAPVersion.SOAP_11)
                                            .getQNameEncodingArray())
                                || detailQType.equals(
                                    SOAPEncodingConstants.
                                        getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_12).
                                                getQNameEncodingArray())))
                                ) {
                // The entry is read in full before the wrapper is built, so a malformed entry
                // fails inside the serializer rather than in the wrapper constructor.
                Object detailObject = missingParametersSerializer.deserialize(
                    MISSING_PARAMETERS_QNAME, reader, context);
                actualDetail = missingParametersDetail
                    = new MissingParameters((SOAPElement)detailObject);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                if (encounteredSubClassDetail) {
                    return (MissingParameters)missingParametersDetail;
                }
                return state;
            }
        } else if (
            detailQname.getLocalPart().equals(
                    MODIFY_REGISTRATION_REQUIRED_QNAME.getLocalPart())) {
            // Same acceptance rule, checked against the ModifyRegistrationRequired serializer's
            // XML type.
            if (detailQType ==  null
                    || detailQType.equals(
                        modifyRegistrationRequiredSerializer.getXmlType())
                    || (modifyRegistrationRequiredSerializer instanceof
                            ArraySerializerBase
                            && (detailQType.equals(SOAPEncodingConstants.
                                    getSOAPEncodingConstants(SOAPVersion.SOAP_11)
                                            .getQNameEncodingArray())
                                || detailQType.equals(
                                    SOAPEncodingConstants.
                                        getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_12).
                                                getQNameEncodingArray())))
                                ) {
                // Uses the long element QName declared for this kind, matching the local part just
                // compared.
                Object detailObject
                    = modifyRegistrationRequiredSerializer.deserialize(
                        MODIFY_REGISTRATION_REQUIRED_QNAME, reader, context);
                actualDetail = modifyRegistrationRequiredDetail
                    = new ModifyRegistrationRequired((SOAPElement)detailObject);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                if (encounteredSubClassDetail) {
                    return (ModifyRegistrationRequired)
                        modifyRegistrationRequiredDetail;
                }
                return state;
            }
        } else if (
            detailQname.getLocalPart().equals(
                    OPERATION_FAILED_QNAME.getLocalPart())) {
            // Example: a detail holding an OperationFailed entry with no declared type gives a
            // null detailQType. This branch then reads the entry, wraps it in OperationFailed,
            // skips any further sibling, checks END and returns the wrapper.
            if (detailQType ==  null
                    || detailQType.equals(
                        operationFailedSerializer.getXmlType())
                    || (operationFailedSerializer instanceof
                            ArraySerializerBase
                            && (detailQType.equals(
                                    SOAPEncodingConstants.
                                        getSOAPEncodingConstants(SOAPVersion.
                                            SOAP_11).getQNameEncodingArray())
                                || detailQType.equals(
                                    SOAPEncodingConstants.
                                        getSOAPEncodingConstants(SOAPVersion.
                                            SOAP_12).getQNameEncodingArray())))
                    ) {
                Object detailObject = operationFailedSerializer.deserialize(
                    OPERATION_FAILED_QNAME, reader, context);
                actualDetail = operationFailedDetail
                    = new OperationFailed((SOAPElement)detailObject);
                // The reader must end at the detail's END here, or verifyReaderState throws after
                // the entry has already been read.
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                if (encounteredSubClassDetail) {
                    return (OperationFailed)operationFailedDetail;
                }
                return state;
            }
        } else if (
            detailQname.getLocalPart().equals(
                    OPERATION_NOT_SUPPORTED_QNAME.getLocalPart())) {
            // Same acceptance rule, checked against the OperationNotSupported serializer.
            if (detailQType ==  null
                    || detailQType.equals(
                        operationNotSupportedSerializer.getXmlType())
                    || (operationNotSupportedSerializer instanceof
                            ArraySerializerBase
                            && (detailQType.equals(
                                    SOAPEncodingConstants.
                                        getSOAPEncodingConstants(SOAPVersion.
                                            SOAP_11).getQNameEncodingArray())
                                || detailQType.equals(
                                    SOAPEncodingConstants.
                                        getSOAPEncodingConstants(SOAPVersion.
                                            SOAP_12).getQNameEncodingArray())))
                ) {
                // The raw element read here is wrapped below. It is the same element that
                // serializeDetail writes back out through getFault().
                Object detailObject = operationNotSupportedSerializer.
                    deserialize(
                        OPERATION_NOT_SUPPORTED_QNAME, reader, context);
                actualDetail = operationNotSupportedDetail
                    = new OperationNotSupported((SOAPElement)detailObject);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                if (encounteredSubClassDetail) {
                    return (OperationNotSupported)operationNotSupportedDetail;
                }
                return state;
            }
        } else if (
            detailQname.getLocalPart().equals(
                    RESOURCE_SUSPENDED_QNAME.getLocalPart())) {
            // ResourceSuspended is the last kind tested. An entry whose local name matches none of
            // the ten skips every branch and falls through to the base-class call.
            if (detailQType ==  null
                    || detailQType.equals(
                        resourceSuspendedSerializer.getXmlType())
                    || (resourceSuspendedSerializer instanceof
                            ArraySerializerBase
                            && (detailQType.equals(
                                    SOAPEncodingConstants.
                                        getSOAPEncodingConstants(SOAPVersion.
                                            SOAP_11).getQNameEncodingArray())
                                || detailQType.equals(
                                    SOAPEncodingConstants.
                                        getSOAPEncodingConstants(SOAPVersion.
                                            SOAP_12).getQNameEncodingArray())))
                    ) {
                // The read and wrap follow the same steps as the other nine branches.
                Object detailObject = resourceSuspendedSerializer.deserialize(
                    RESOURCE_SUSPENDED_QNAME, reader, context);
                actualDetail = resourceSuspendedDetail
                    = new ResourceSuspended((SOAPElement)detailObject);
                // This is the same trailing sequence as in every branch: one step, an optional
                // skip, then a required END.
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                if (encounteredSubClassDetail) {
                    return (ResourceSuspended)resourceSuspendedDetail;
                }
                return state;
            }
        }

        // Reached when the first entry's local name matches none of the ten faults, or when it
        // matches but carries a type that was not accepted. The base class then handles the entry
        // from the reader's current position.
        return deserializeDetail(reader, context);
    }

    /**
     * Writes the detail element, then the one fault entry for the wrapper's class through that
     * kind's innermost serializer, then closes the detail element. The object must be one of the
     * wrappers that deserializeDetail returns for the entry to be written.
     */
    protected void serializeDetail(Object detail, XMLWriter writer, 
                                   SOAPSerializationContext context)
            throws Exception {
        // Records whether an encoding style was pushed, so the matching pop runs only in that
        // case.
        boolean encodingStyleChanged = false;

        // A null detail is rejected with an error code before anything is written, so the writer
        // is never left inside an open detail element.
        if (detail == null) {
            throw new SerializationException("OWS-00178");
        }
        // SOAP 1.1 uses DETAIL_QNAME for the detail element. Every other version gets
        // DETAIL12_QNAME.
        if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
            writer.startElement(DETAIL_QNAME);
        } else {
            writer.startElement(DETAIL12_QNAME);            
        }
        // The inherited encodingStyle is pushed while the detail element is open, so it is in
        // effect for the entry written inside it.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            encodingStyleChanged = true;
        }
        // Dispatch is by runtime class. The element returned by getFault() is written under the
        // fault's element QName. A non-null object of none of these ten classes writes nothing
        // between the start and end of the detail element.
        if (detail instanceof AccessDenied) {
            // The innermost serializer is used here rather than the outer registry serializer that
            // deserializeDetail uses for the same kind.
            accessDeniedInnermostSerializer.serialize(
                ((AccessDenied)detail).getFault(), ACCESS_DENIED_QNAME, 
                null, writer, context);
        } else if (detail instanceof InconsistentParameters) {
            inconsistentParametersInnermostSerializer.serialize(
                ((InconsistentParameters)detail).getFault(), 
                INCONSISTENT_PARAMETERS_QNAME, null, writer, context);
        } else if (detail instanceof InvalidHandle) {
            invalidHandleInnermostSerializer.serialize(
                ((InvalidHandle)detail).getFault(), INVALID_HANDLE_QNAME, 
                null, writer, context);
        } else if (detail instanceof InvalidRegistration) {
            invalidRegistrationInnermostSerializer.serialize(
                ((InvalidRegistration)detail).getFault(), 
                INVALID_REGISTRATION_QNAME, null, writer, context);
        } else if (detail instanceof InvalidUserCategory) {
            invalidUserCategoryInnermostSerializer.serialize(
                ((InvalidUserCategory)detail).getFault(), 
                INVALID_USER_CATEGORY_QNAME, null, writer, context);
        } else if (detail instanceof MissingParameters) {
            missingParametersInnermostSerializer.serialize(
                ((MissingParameters)detail).getFault(), 
                MISSING_PARAMETERS_QNAME, null, writer, context);
        } else if (detail instanceof ModifyRegistrationRequired) {
            modifyRegistrationRequiredInnermostSerializer.serialize(
                ((ModifyRegistrationRequired)detail).getFault(), 
                MODIFY_REGISTRATION_REQUIRED_QNAME, null, writer, context);
        } else if (detail instanceof OperationFailed) {
            operationFailedInnermostSerializer.serialize(
                ((OperationFailed)detail).getFault(), OPERATION_FAILED_QNAME, 
                null, writer, context);
        } else if (detail instanceof OperationNotSupported) {
            operationNotSupportedInnermostSerializer.serialize(
                ((OperationNotSupported)detail).getFault(), 
                OPERATION_NOT_SUPPORTED_QNAME, null, writer, context);
        } else if (detail instanceof ResourceSuspended) {
            resourceSuspendedInnermostSerializer.serialize(
                ((ResourceSuspended)detail).getFault(), 
                RESOURCE_SUSPENDED_QNAME, null, writer, context);
        }
        // The detail element is closed before the encoding style is popped, so the push and pop
        // nest inside the element's start and end.
        writer.endElement();
        // The pop runs only when encodingStyle was non-null above, which keeps the context's style
        // stack balanced.
        if (encodingStyleChanged) {
            context.popEncodingStyle();
        }
    }
}
