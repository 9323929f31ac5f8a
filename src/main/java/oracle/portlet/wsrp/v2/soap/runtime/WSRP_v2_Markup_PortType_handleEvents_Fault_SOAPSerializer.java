/*
 * Converts between SOAP fault detail content and seventeen typed fault wrappers, each built from a
 * SOAPElement. initialize must run first: it asks the type-mapping registry for one serializer per
 * fault type and keeps that serializer and its innermost serializer in paired fields. On reading,
 * deserializeDetail matches the first detail child by local name and type and wraps what the
 * matching serializer returns. On writing, serializeDetail opens a detail element named for the
 * context's SOAP version and hands the wrapper's fault element to the innermost serializer of its
 * kind. A child that matches no kind goes to the superclass's two-argument deserializeDetail.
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
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.PortletStateChangeRequired;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;
import oracle.portlet.wsrp.v2.soap.UnsupportedLocale;
import oracle.portlet.wsrp.v2.soap.UnsupportedMimeType;
import oracle.portlet.wsrp.v2.soap.UnsupportedMode;
import oracle.portlet.wsrp.v2.soap.UnsupportedWindowState;

/**
 * Supplies initialize and the two detail hooks to SOAPFaultInfoSerializer; each of the seventeen
 * fault kinds is described by the same four members: an element QName, a type QName, a registry
 * serializer and its innermost serializer.
 */
public class WSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer
        extends SOAPFaultInfoSerializer {
    /**
     * Element name for this kind: deserializeDetail compares only its local part against the
     * incoming element and passes it whole to deserialize, and serializeDetail passes it as the
     * name of the written fault element.
     */
    private static final QName missingParametersQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
    /**
     * Type name used only in initialize as the registry lookup key; its namespace and local part
     * equal those of the element QName above, and the same holds for every other name pair below.
     */
    private static final QName missingParametersTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
    /**
     * Outer serializer returned by the registry; deserializeDetail reads with it and compares its
     * getXmlType with the element's type, so it must be set by initialize before any detail is
     * read.
     */
    private CombinedSerializer missingParametersSerializer;
    /**
     * Derived from the outer serializer in initialize; serializeDetail writes with this one, not
     * with the outer serializer.
     */
    private CombinedSerializer missingParametersInnermostSerializer;
    private static final QName portletStateChangeRequiredQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "PortletStateChangeRequired");
    private static final QName portletStateChangeRequiredTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "PortletStateChangeRequired");
    /**
     * Tested twelfth in deserializeDetail, so an element reaching this check has already failed
     * eleven name tests.
     */
    private CombinedSerializer portletStateChangeRequiredSerializer;
    private CombinedSerializer portletStateChangeRequiredInnermostSerializer;
    private static final QName unsupportedWindowStateQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "UnsupportedWindowState");
    private static final QName unsupportedWindowStateTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "UnsupportedWindowState");
    /**
     * UnsupportedWindowState is tested last in both detail methods, after every other kind has
     * been ruled out.
     */
    private CombinedSerializer unsupportedWindowStateSerializer;
    private CombinedSerializer unsupportedWindowStateInnermostSerializer;
    private static final QName inconsistentParametersQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
    private static final QName inconsistentParametersTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
    private CombinedSerializer inconsistentParametersSerializer;
    private CombinedSerializer inconsistentParametersInnermostSerializer;
    private static final QName operationFailedQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
    private static final QName operationFailedTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
    /**
     * Used for OperationFailed, whose name shares a prefix with OperationNotSupported; names are
     * compared with exact equals, so neither matches the other.
     */
    private CombinedSerializer operationFailedSerializer;
    private CombinedSerializer operationFailedInnermostSerializer;
    private static final QName invalidUserCategoryQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
    private static final QName invalidUserCategoryTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
    private CombinedSerializer invalidUserCategorySerializer;
    private CombinedSerializer invalidUserCategoryInnermostSerializer;
    private static final QName invalidSessionQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "InvalidSession");
    private static final QName invalidSessionTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "InvalidSession");
    private CombinedSerializer invalidSessionSerializer;
    private CombinedSerializer invalidSessionInnermostSerializer;
    private static final QName unsupportedMimeTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "UnsupportedMimeType");
    private static final QName unsupportedMimeTypeTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "UnsupportedMimeType");
    private CombinedSerializer unsupportedMimeTypeSerializer;
    private CombinedSerializer unsupportedMimeTypeInnermostSerializer;
    private static final QName operationNotSupportedQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
    private static final QName operationNotSupportedTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
    private CombinedSerializer operationNotSupportedSerializer;
    private CombinedSerializer operationNotSupportedInnermostSerializer;
    private static final QName unsupportedLocaleQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "UnsupportedLocale");
    private static final QName unsupportedLocaleTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "UnsupportedLocale");
    private CombinedSerializer unsupportedLocaleSerializer;
    private CombinedSerializer unsupportedLocaleInnermostSerializer;
    private static final QName invalidHandleQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
    private static final QName invalidHandleTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
    private CombinedSerializer invalidHandleSerializer;
    private CombinedSerializer invalidHandleInnermostSerializer;
    private static final QName invalidRegistrationQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
    private static final QName invalidRegistrationTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
    private CombinedSerializer invalidRegistrationSerializer;
    private CombinedSerializer invalidRegistrationInnermostSerializer;
    private static final QName resourceSuspendedQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
    private static final QName resourceSuspendedTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
    private CombinedSerializer resourceSuspendedSerializer;
    private CombinedSerializer resourceSuspendedInnermostSerializer;
    private static final QName invalidCookieQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "InvalidCookie");
    private static final QName invalidCookieTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "InvalidCookie");
    private CombinedSerializer invalidCookieSerializer;
    private CombinedSerializer invalidCookieInnermostSerializer;
    private static final QName unsupportedModeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "UnsupportedMode");
    private static final QName unsupportedModeTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "UnsupportedMode");
    private CombinedSerializer unsupportedModeSerializer;
    private CombinedSerializer unsupportedModeInnermostSerializer;
    private static final QName modifyRegistrationRequiredQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
    private static final QName modifyRegistrationRequiredTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
    private CombinedSerializer modifyRegistrationRequiredSerializer;
    private CombinedSerializer modifyRegistrationRequiredInnermostSerializer;
    /**
     * Although this group is declared last, AccessDenied is tested first in both detail methods,
     * which go through the kinds in alphabetical order of their names.
     */
    private static final QName accessDeniedQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
    private static final QName accessDeniedTypeQName = new QName(
            "urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
    private CombinedSerializer accessDeniedSerializer;
    private CombinedSerializer accessDeniedInnermostSerializer;
    /**
     * Numbers the seventeen kinds from 0 to 16 in the order their field groups are declared above;
     * this differs from the alphabetical order the detail methods test them in, so AccessDenied is
     * 16 here yet is checked first.
     */
    private static final int MISSING_PARAMETERS_INDEX = 0;
    private static final int PORTLET_STATE_CHANGE_REQUIRED_INDEX = 1;
    private static final int UNSUPPORTED_WINDOW_STATE_INDEX = 2;
    private static final int INCONSISTENT_PARAMETERS_INDEX = 3;
    private static final int OPERATION_FAILED_INDEX = 4;
    private static final int INVALID_USER_CATEGORY_INDEX = 5;
    private static final int INVALID_SESSION_INDEX = 6;
    private static final int UNSUPPORTED_MIME_TYPE_INDEX = 7;
    private static final int OPERATION_NOT_SUPPORTED_INDEX = 8;
    private static final int UNSUPPORTED_LOCALE_INDEX = 9;
    private static final int INVALID_HANDLE_INDEX = 10;
    private static final int INVALID_REGISTRATION_INDEX = 11;
    private static final int RESOURCE_SUSPENDED_INDEX = 12;
    private static final int INVALID_COOKIE_INDEX = 13;
    private static final int UNSUPPORTED_MODE_INDEX = 14;
    private static final int MODIFY_REGISTRATION_REQUIRED_INDEX = 15;
    private static final int ACCESS_DENIED_INDEX = 16;

    /**
     * No serializer is resolved here, so a new instance cannot read or write fault details until
     * initialize has run.
     */
    public WSRP_v2_Markup_PortType_handleEvents_Fault_SOAPSerializer(
            boolean encodeType, boolean isNullable, SOAPVersion version) {
        // The type-encoding flag, nullability and SOAP version go straight to the superclass
        // unchanged.
        super(encodeType, isNullable, version);
    }

    /**
     * Must run before either detail method, because it fills the thirty-four serializer fields
     * both of them dereference. Lookups run in field-declaration order; an exception from any
     * lookup, cast or innermost call propagates and leaves the later fields null.
     */
    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        // Superclass setup runs before any lookup below, and every lookup then uses the same
        // registry.
        super.initialize(registry);
        // Each lookup asks for the serializer mapping Java class SOAPElement to the kind's type
        // QName; the cast means an entry that is not a CombinedSerializer throws
        // ClassCastException here and stops initialization.
        this.missingParametersSerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class,
                        missingParametersTypeQName));
        // Taken from the outer serializer just fetched, so each pair always comes from one
        // registry entry; a null outer serializer makes this call throw NullPointerException.
        this.missingParametersInnermostSerializer = this.missingParametersSerializer
                .getInnermostSerializer();
        // The other sixteen kinds repeat the same two steps; adding a fault kind needs a lookup
        // here as well as branches in both detail methods.
        this.portletStateChangeRequiredSerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class,
                        portletStateChangeRequiredTypeQName));
        this.portletStateChangeRequiredInnermostSerializer = this.portletStateChangeRequiredSerializer
                .getInnermostSerializer();
        this.unsupportedWindowStateSerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class,
                        unsupportedWindowStateTypeQName));
        this.unsupportedWindowStateInnermostSerializer = this.unsupportedWindowStateSerializer
                .getInnermostSerializer();
        this.inconsistentParametersSerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class,
                        inconsistentParametersTypeQName));
        this.inconsistentParametersInnermostSerializer = this.inconsistentParametersSerializer
                .getInnermostSerializer();
        this.operationFailedSerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class,
                        operationFailedTypeQName));
        this.operationFailedInnermostSerializer = this.operationFailedSerializer
                .getInnermostSerializer();
        this.invalidUserCategorySerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class,
                        invalidUserCategoryTypeQName));
        this.invalidUserCategoryInnermostSerializer = this.invalidUserCategorySerializer
                .getInnermostSerializer();
        this.invalidSessionSerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class,
                        invalidSessionTypeQName));
        this.invalidSessionInnermostSerializer = this.invalidSessionSerializer
                .getInnermostSerializer();
        this.unsupportedMimeTypeSerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class,
                        unsupportedMimeTypeTypeQName));
        this.unsupportedMimeTypeInnermostSerializer = this.unsupportedMimeTypeSerializer
                .getInnermostSerializer();
        this.operationNotSupportedSerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class,
                        operationNotSupportedTypeQName));
        this.operationNotSupportedInnermostSerializer = this.operationNotSupportedSerializer
                .getInnermostSerializer();
        this.unsupportedLocaleSerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class,
                        unsupportedLocaleTypeQName));
        this.unsupportedLocaleInnermostSerializer = this.unsupportedLocaleSerializer
                .getInnermostSerializer();
        this.invalidHandleSerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class,
                        invalidHandleTypeQName));
        this.invalidHandleInnermostSerializer = this.invalidHandleSerializer
                .getInnermostSerializer();
        this.invalidRegistrationSerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class,
                        invalidRegistrationTypeQName));
        this.invalidRegistrationInnermostSerializer = this.invalidRegistrationSerializer
                .getInnermostSerializer();
        this.resourceSuspendedSerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class,
                        resourceSuspendedTypeQName));
        this.resourceSuspendedInnermostSerializer = this.resourceSuspendedSerializer
                .getInnermostSerializer();
        this.invalidCookieSerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class,
                        invalidCookieTypeQName));
        this.invalidCookieInnermostSerializer = this.invalidCookieSerializer
                .getInnermostSerializer();
        this.unsupportedModeSerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class,
                        unsupportedModeTypeQName));
        this.unsupportedModeInnermostSerializer = this.unsupportedModeSerializer
                .getInnermostSerializer();
        this.modifyRegistrationRequiredSerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class,
                        modifyRegistrationRequiredTypeQName));
        this.modifyRegistrationRequiredInnermostSerializer = this.modifyRegistrationRequiredSerializer
                .getInnermostSerializer();
        // Last lookup; once it and the following innermost call succeed, all seventeen pairs are
        // set.
        this.accessDeniedSerializer = ((CombinedSerializer) registry
                .getSerializer("", SOAPElement.class, accessDeniedTypeQName));
        this.accessDeniedInnermostSerializer = this.accessDeniedSerializer
                .getInnermostSerializer();
    }

    /**
     * Reads one fault detail entry and returns the typed wrapper for the first kind whose local
     * name matches and whose type is accepted. When no kind accepts the element, the two-argument
     * deserializeDetail handles it instead. The fault parameter is not read in this method.
     */
    protected Object deserializeDetail(SOAPDeserializationState state,
            XMLReader reader, SOAPDeserializationContext context,
            SOAPFaultInfo fault) throws Exception {
        boolean isComplete = true;
        // Only these four kinds get locals declared up front; the other thirteen declare theirs
        // inside their own branch. Each local starts null and is assigned only in its own branch,
        // right before being returned.
        AccessDenied accessDenied = null;
        InconsistentParameters inconsistentParameters = null;
        InvalidCookie invalidCookie = null;
        InvalidHandle invalidHandle = null;

        // Moves from the detail start to its first content; the resulting reader state picks
        // between the empty-detail path and the typed matching below.
        reader.nextElementContent();
        // When the first step already reaches reader state END, no detail entry is present, so the
        // generic detail handling of the superclass takes over.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        // From here on the reader must be in state START; otherwise this check throws before any name
        // or type is read.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        // Name and type are read once and shared by all seventeen checks, and nothing below moves
        // the reader until a branch has accepted the element.
        QName fname = reader.getName();
        // A null result is accepted by every check, so an element without a type is identified by
        // its local name alone.
        QName ftype = getType(reader);
        // Only the local part is compared, so the namespace is ignored: an AccessDenied element in
        // any namespace takes this branch if its type passes. The type passes when null, when
        // equal to the serializer's own XML type, or, only for an ArraySerializerBase serializer,
        // when equal to the SOAP 1.1 or SOAP 1.2 array encoding QName whatever the context's
        // version. On a name match with a failing type, control drops to checks whose names cannot
        // match and then to the fallback.
        if (fname.getLocalPart().equals(accessDeniedQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.accessDeniedSerializer
                                    .getXmlType()))
                    || ((this.accessDeniedSerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                // Reads with the outer serializer and the declared element QName, not the name
                // just read; the result is cast to SOAPElement, so any other returned type throws
                // ClassCastException.
                Object detailObj = this.accessDeniedSerializer
                        .deserialize(accessDeniedQName, reader, context);
                // The caller receives this wrapper, not the raw SOAPElement returned by the
                // serializer.
                accessDenied = new AccessDenied((SOAPElement) detailObj);
                // Steps past the fault element to learn whether the detail content ends here.
                reader.nextElementContent();
                // If anything other than the end of the detail follows, the reader's current item
                // is skipped with skipElement before the END check.
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                // The reader must be in state END before returning; otherwise this check throws.
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                // isComplete is always true here, so the typed fault is returned and the
                // state argument is never returned.
                return isComplete ? accessDenied : state;
            }
        // Reached only when the element is not an accepted AccessDenied. Every branch shares this
        // structure, so a change to one branch's reading or end handling usually has to be copied
        // to all seventeen.
        if (fname.getLocalPart()
                .equals(inconsistentParametersQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.inconsistentParametersSerializer
                                    .getXmlType()))
                    || ((this.inconsistentParametersSerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                // As with AccessDenied, the declared QName is passed, so an element from another
                // namespace is still read under this kind's name.
                Object detailObj = this.inconsistentParametersSerializer
                        .deserialize(inconsistentParametersQName,
                                reader, context);
                // A non-SOAPElement result throws ClassCastException here before any wrapper
                // exists.
                inconsistentParameters = new InconsistentParameters(
                        (SOAPElement) detailObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                // Returning at once means no later name check runs after a fault has been read.
                return isComplete ? inconsistentParameters : state;
            }
        // Worked case: a first child named InvalidCookie with no type gives a null ftype, the
        // first test passes and this branch reads it. The same element with an unrelated non-array
        // type fails all three tests, matches no later name and ends in the fallback call.
        if (fname.getLocalPart().equals(invalidCookieQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.invalidCookieSerializer
                                    .getXmlType()))
                    || ((this.invalidCookieSerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                Object detailObj = this.invalidCookieSerializer
                        .deserialize(invalidCookieQName, reader, context);
                // Assigned to the local declared at the top of the method, unlike the branches
                // from InvalidRegistration onward, which declare their wrapper inside the branch.
                invalidCookie = new InvalidCookie((SOAPElement) detailObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? invalidCookie : state;
            }
        // The array alternatives only apply when the registry returned an ArraySerializerBase for
        // InvalidHandle; with any other serializer a type differing from getXmlType is rejected.
        if (fname.getLocalPart().equals(invalidHandleQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.invalidHandleSerializer
                                    .getXmlType()))
                    || ((this.invalidHandleSerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                Object detailObj = this.invalidHandleSerializer
                        .deserialize(invalidHandleQName, reader, context);
                invalidHandle = new InvalidHandle((SOAPElement) detailObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? invalidHandle : state;
            }
        // From here on each branch declares its wrapper as a block local, so nothing created in
        // one branch is visible to another.
        if (fname.getLocalPart()
                .equals(invalidRegistrationQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.invalidRegistrationSerializer
                                    .getXmlType()))
                    || ((this.invalidRegistrationSerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                Object detailObj = this.invalidRegistrationSerializer
                        .deserialize(invalidRegistrationQName,
                                reader, context);
                InvalidRegistration invalidRegistration = new InvalidRegistration(
                        (SOAPElement) detailObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? invalidRegistration : state;
            }
        // InvalidSession is tested before InvalidUserCategory because the checks run
        // alphabetically; since all seventeen local names differ, an element can match at most one
        // name test, so order changes only how many comparisons run.
        if (fname.getLocalPart().equals(invalidSessionQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.invalidSessionSerializer
                                    .getXmlType()))
                    || ((this.invalidSessionSerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                Object detailObj = this.invalidSessionSerializer
                        .deserialize(invalidSessionQName, reader, context);
                // Created only after the serializer has returned, so a failure inside deserialize
                // leaves no partial wrapper behind.
                InvalidSession invalidSession = new InvalidSession(
                        (SOAPElement) detailObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? invalidSession : state;
            }
        // Seventh check; an element named InvalidUserCategory whose type is rejected here is not
        // read by any later branch.
        if (fname.getLocalPart()
                .equals(invalidUserCategoryQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.invalidUserCategorySerializer
                                    .getXmlType()))
                    || ((this.invalidUserCategorySerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                Object detailObj = this.invalidUserCategorySerializer
                        .deserialize(invalidUserCategoryQName,
                                reader, context);
                InvalidUserCategory invalidUserCategory = new InvalidUserCategory(
                        (SOAPElement) detailObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? invalidUserCategory : state;
            }
        // MissingParameters has index 0 and the first field group, yet it is only the eighth check
        // here.
        if (fname.getLocalPart()
                .equals(missingParametersQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.missingParametersSerializer
                                    .getXmlType()))
                    || ((this.missingParametersSerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                // The serializer reads the whole MissingParameters element, leaving the reader on
                // what follows it for the end handling below.
                Object detailObj = this.missingParametersSerializer
                        .deserialize(missingParametersQName, reader,
                                context);
                MissingParameters missingParameters = new MissingParameters(
                        (SOAPElement) detailObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? missingParameters : state;
            }
        // As elsewhere, a failing type is not reported here; the element simply ends up in the
        // generic fallback.
        if (fname.getLocalPart().equals(
                modifyRegistrationRequiredQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.modifyRegistrationRequiredSerializer
                                    .getXmlType()))
                    || ((this.modifyRegistrationRequiredSerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                Object detailObj = this.modifyRegistrationRequiredSerializer
                        .deserialize(modifyRegistrationRequiredQName,
                                reader, context);
                ModifyRegistrationRequired modifyRegistrationRequired = new ModifyRegistrationRequired(
                        (SOAPElement) detailObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? modifyRegistrationRequired
                        : state;
            }
        // Tenth check, for OperationFailed; the exact equals keeps it from catching elements named
        // OperationNotSupported.
        if (fname.getLocalPart().equals(
                operationFailedQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.operationFailedSerializer
                                    .getXmlType()))
                    || ((this.operationFailedSerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                Object detailObj = this.operationFailedSerializer
                        .deserialize(operationFailedQName, reader,
                                context);
                OperationFailed operationFailed = new OperationFailed(
                        (SOAPElement) detailObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? operationFailed : state;
            }
        // Eleventh check; passing the name test here implies the element was not OperationFailed.
        if (fname.getLocalPart().equals(
                operationNotSupportedQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.operationNotSupportedSerializer
                                    .getXmlType()))
                    || ((this.operationNotSupportedSerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                Object detailObj = this.operationNotSupportedSerializer
                        .deserialize(operationNotSupportedQName,
                                reader, context);
                OperationNotSupported operationNotSupported = new OperationNotSupported(
                        (SOAPElement) detailObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? operationNotSupported
                        : state;
            }
        // Twelfth check; the name must already have failed eleven name tests above.
        if (fname.getLocalPart().equals(
                portletStateChangeRequiredQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.portletStateChangeRequiredSerializer
                                    .getXmlType()))
                    || ((this.portletStateChangeRequiredSerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                Object detailObj = this.portletStateChangeRequiredSerializer
                        .deserialize(portletStateChangeRequiredQName,
                                reader, context);
                PortletStateChangeRequired portletStateChangeRequired = new PortletStateChangeRequired(
                        (SOAPElement) detailObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? portletStateChangeRequired
                        : state;
            }
        // ResourceSuspended follows the same accept rule: null type, matching XML type, or an
        // array encoding type when the serializer handles arrays.
        if (fname.getLocalPart().equals(
                resourceSuspendedQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.resourceSuspendedSerializer
                                    .getXmlType()))
                    || ((this.resourceSuspendedSerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                Object detailObj = this.resourceSuspendedSerializer
                        .deserialize(resourceSuspendedQName, reader,
                                context);
                ResourceSuspended resourceSuspended = new ResourceSuspended(
                        (SOAPElement) detailObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? resourceSuspended : state;
            }
        // UnsupportedLocale is the first of four names beginning with Unsupported; each is
        // compared whole, so the shared prefix never causes a false match.
        if (fname.getLocalPart().equals(
                unsupportedLocaleQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.unsupportedLocaleSerializer
                                    .getXmlType()))
                    || ((this.unsupportedLocaleSerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                Object detailObj = this.unsupportedLocaleSerializer
                        .deserialize(unsupportedLocaleQName, reader,
                                context);
                UnsupportedLocale unsupportedLocale = new UnsupportedLocale(
                        (SOAPElement) detailObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? unsupportedLocale : state;
            }
        // UnsupportedMimeType check; as in every branch, its own serializer supplies the XML type
        // the element's type is compared against.
        if (fname.getLocalPart().equals(
                unsupportedMimeTypeQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.unsupportedMimeTypeSerializer
                                    .getXmlType()))
                    || ((this.unsupportedMimeTypeSerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                Object detailObj = this.unsupportedMimeTypeSerializer
                        .deserialize(unsupportedMimeTypeQName, reader,
                                context);
                UnsupportedMimeType unsupportedMimeType = new UnsupportedMimeType(
                        (SOAPElement) detailObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? unsupportedMimeType : state;
            }
        // UnsupportedMode check; an element typed with SOAP array encoding passes only when the
        // registry serializer for this kind is an ArraySerializerBase.
        if (fname.getLocalPart().equals(
                unsupportedModeQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.unsupportedModeSerializer
                                    .getXmlType()))
                    || ((this.unsupportedModeSerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                Object detailObj = this.unsupportedModeSerializer
                        .deserialize(unsupportedModeQName, reader,
                                context);
                UnsupportedMode unsupportedMode = new UnsupportedMode(
                        (SOAPElement) detailObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? unsupportedMode : state;
            }
        // Last typed check; when it also fails, no branch body has run and the reader still sits
        // on the unmatched element.
        if (fname.getLocalPart().equals(
                unsupportedWindowStateQName.getLocalPart()))
            if ((ftype == null)
                    || (ftype
                            .equals(this.unsupportedWindowStateSerializer
                                    .getXmlType()))
                    || ((this.unsupportedWindowStateSerializer instanceof ArraySerializerBase)
                            && ((ftype.equals(SOAPEncodingConstants
                                    .getSOAPEncodingConstants(
                                            SOAPVersion.SOAP_11)
                                    .getQNameEncodingArray())) || (ftype
                                    .equals(SOAPEncodingConstants
                                            .getSOAPEncodingConstants(
                                                    SOAPVersion.SOAP_12)
                                            .getQNameEncodingArray()))))) {
                Object detailObj = this.unsupportedWindowStateSerializer
                        .deserialize(unsupportedWindowStateQName,
                                reader, context);
                UnsupportedWindowState unsupportedWindowState = new UnsupportedWindowState(
                        (SOAPElement) detailObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? unsupportedWindowState : state;
            }
        // Reached when the first child's local name matches none of the seventeen kinds, or
        // matches one whose type test fails; the two-argument overload then deals with that
        // element.
        return deserializeDetail(reader, context);
    }

    /**
     * Writes one fault wrapper inside a detail element. The wrapper's class picks the innermost
     * serializer of its kind, which writes the wrapper's getFault value under that kind's element
     * QName with null as the type argument.
     */
    protected void serializeDetail(Object obj, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        // A null object is rejected with a SerializationException before any output, so the writer
        // is left untouched.
        if (obj == null) {
            throw new SerializationException("OWS-00178");
        }

        // The detail element name follows the context's version: DETAIL_QNAME for SOAP 1.1 and
        // DETAIL12_QNAME for every other version.
        if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11))
            writer.startElement(DETAIL_QNAME);
        else {
            writer.startElement(DETAIL12_QNAME);
        }
        // Records whether a push happened so that exactly one pop follows after the detail element
        // is closed.
        boolean encodingPushed = false;
        // When the encodingStyle field is null nothing is pushed and, through the flag, nothing is
        // popped.
        if (this.encodingStyle != null) {
            context.pushEncodingStyle(this.encodingStyle, writer);
            encodingPushed = true;
        }
        // The first matching instanceof wins; an object of none of the seventeen classes falls
        // through every branch, and the detail element is then closed with no child written.
        if ((obj instanceof AccessDenied)) {
            // Writes with the innermost serializer; deserializeDetail reads with the outer one, so
            // the two directions use different members of each pair.
            this.accessDeniedInnermostSerializer.serialize(
                    ((AccessDenied) obj).getFault(), accessDeniedQName,
                    null, writer, context);
        } else if ((obj instanceof InconsistentParameters)) {
            // Same write pattern for InconsistentParameters: unwrap with getFault, then write
            // under this kind's element QName.
            this.inconsistentParametersInnermostSerializer.serialize(
                    ((InconsistentParameters) obj).getFault(),
                    inconsistentParametersQName, null, writer, context);
        } else if ((obj instanceof InvalidCookie)) {
            // InvalidCookie is written under invalidCookieQName, the same name deserializeDetail
            // expects when reading this kind back.
            this.invalidCookieInnermostSerializer
                    .serialize(((InvalidCookie) obj).getFault(),
                            invalidCookieQName, null, writer, context);
        } else if ((obj instanceof InvalidHandle)) {
            this.invalidHandleInnermostSerializer.serialize(
                    ((InvalidHandle) obj).getFault(), invalidHandleQName,
                    null, writer, context);
        } else if ((obj instanceof InvalidRegistration)) {
            // The branches follow the alphabetical order used in deserializeDetail, so both
            // methods list the kinds in the same sequence.
            this.invalidRegistrationInnermostSerializer.serialize(
                    ((InvalidRegistration) obj).getFault(),
                    invalidRegistrationQName, null, writer, context);
        } else if ((obj instanceof InvalidSession)) {
            this.invalidSessionInnermostSerializer.serialize(
                    ((InvalidSession) obj).getFault(), invalidSessionQName,
                    null, writer, context);
        } else if ((obj instanceof InvalidUserCategory)) {
            this.invalidUserCategoryInnermostSerializer.serialize(
                    ((InvalidUserCategory) obj).getFault(),
                    invalidUserCategoryQName, null, writer, context);
        } else if ((obj instanceof MissingParameters)) {
            // MissingParameters is written under its element QName; its type QName is not used
            // when writing.
            this.missingParametersInnermostSerializer.serialize(
                    ((MissingParameters) obj).getFault(),
                    missingParametersQName, null, writer, context);
        } else if ((obj instanceof ModifyRegistrationRequired)) {
            this.modifyRegistrationRequiredInnermostSerializer
                    .serialize(((ModifyRegistrationRequired) obj).getFault(),
                            modifyRegistrationRequiredQName, null, writer,
                            context);
        } else if ((obj instanceof OperationFailed)) {
            // OperationFailed and OperationNotSupported are separate classes tested in turn; the
            // first instanceof that holds decides which serializer writes.
            this.operationFailedInnermostSerializer.serialize(
                    ((OperationFailed) obj).getFault(),
                    operationFailedQName, null, writer, context);
        } else if ((obj instanceof OperationNotSupported)) {
            this.operationNotSupportedInnermostSerializer.serialize(
                    ((OperationNotSupported) obj).getFault(),
                    operationNotSupportedQName, null, writer, context);
        } else if ((obj instanceof PortletStateChangeRequired)) {
            this.portletStateChangeRequiredInnermostSerializer.serialize(
                    ((PortletStateChangeRequired) obj).getFault(),
                    portletStateChangeRequiredQName, null, writer,
                    context);
        } else if ((obj instanceof ResourceSuspended)) {
            // ResourceSuspended is written by its innermost serializer with null as the type
            // argument, as in every branch.
            this.resourceSuspendedInnermostSerializer.serialize(
                    ((ResourceSuspended) obj).getFault(),
                    resourceSuspendedQName, null, writer, context);
        } else if ((obj instanceof UnsupportedLocale)) {
            this.unsupportedLocaleInnermostSerializer.serialize(
                    ((UnsupportedLocale) obj).getFault(),
                    unsupportedLocaleQName, null, writer, context);
        } else if ((obj instanceof UnsupportedMimeType)) {
            this.unsupportedMimeTypeInnermostSerializer.serialize(
                    ((UnsupportedMimeType) obj).getFault(),
                    unsupportedMimeTypeQName, null, writer, context);
        } else if ((obj instanceof UnsupportedMode)) {
            this.unsupportedModeInnermostSerializer.serialize(
                    ((UnsupportedMode) obj).getFault(),
                    unsupportedModeQName, null, writer, context);
        } else if ((obj instanceof UnsupportedWindowState)) {
            // Last branch; an UnsupportedWindowState wrapper reaches it only after failing every
            // earlier instanceof test.
            this.unsupportedWindowStateInnermostSerializer.serialize(
                    ((UnsupportedWindowState) obj).getFault(),
                    unsupportedWindowStateQName, null, writer, context);
        }
        // Closes the detail element opened above whichever branch ran, including the case where no
        // branch matched.
        writer.endElement();
        // The pop follows endElement, pairing with the push made after startElement, so the pushed
        // style covers the detail's content and is then restored.
        if (encodingPushed)
            context.popEncodingStyle();
    }
}
