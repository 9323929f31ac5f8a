/*
 * Converts a SOAP fault detail to and from one of sixteen fault wrapper classes. Each wrapper is
 * built around a SOAPElement whose element and type names are in the
 * urn:oasis:names:tc:wsrp:v2:types namespace. initialize has to run first: it asks the type
 * mapping registry for one SOAPElement serializer per fault type and caches that serializer and
 * its innermost serializer in instance fields, which the other two methods only read. On the way
 * in, deserializeDetail looks at the first child of the detail, picks a fault by local element
 * name and declared type, reads it with the outer serializer and wraps the result; a child it
 * cannot place goes to the inherited generic handling. On the way out, serializeDetail opens the
 * version-specific detail element, picks the fault by its runtime class and writes the wrapped
 * SOAPElement through the innermost serializer.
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
import oracle.portlet.wsrp.v2.soap.PortletStateChangeRequired;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;
import oracle.portlet.wsrp.v2.soap.UnsupportedLocale;
import oracle.portlet.wsrp.v2.soap.UnsupportedMimeType;
import oracle.portlet.wsrp.v2.soap.UnsupportedMode;
import oracle.portlet.wsrp.v2.soap.UnsupportedWindowState;

/**
 * Each of the sixteen faults gets the same set of members: a static element QName, a static type
 * QName, and two serializer fields filled by initialize. Adding a fault takes all four members, a
 * lookup in initialize, a branch in deserializeDetail and a branch in serializeDetail; without the
 * branches the new class is neither read nor written.
 */
public class WSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Element name used in two places: it matches incoming detail children, by local part only,
     * and it names the element written on serialization.
     */
    private static final QName missingParametersQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
    /**
     * Type name of the same fault, equal in namespace and local part to the element QName above;
     * it serves only as the key for the registry lookup in initialize.
     */
    private static final QName missingParametersTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
    /**
     * Outer serializer from the registry, which deserializeDetail uses both for the type test and
     * for the actual read; it is null until initialize runs.
     */
    private CombinedSerializer missingParametersSerializer;
    /**
     * Innermost serializer taken from the field above; only serializeDetail writes through it.
     */
    private CombinedSerializer missingParametersInnermostSerializer;
    /**
     * Second of the sixteen identical groups; only the fault name differs, and its QNames and
     * serializers pass through initialize and both detail methods in the same way as the first
     * group.
     */
    private static final QName unsupportedModeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedMode");
    private static final QName unsupportedModeTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedMode");
    private CombinedSerializer unsupportedModeSerializer;
    private CombinedSerializer unsupportedModeInnermostSerializer;
    private static final QName inconsistentParametersQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
    private static final QName inconsistentParametersTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
    private CombinedSerializer inconsistentParametersSerializer;
    private CombinedSerializer inconsistentParametersInnermostSerializer;
    private static final QName unsupportedWindowStateQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedWindowState");
    private static final QName unsupportedWindowStateTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedWindowState");
    private CombinedSerializer unsupportedWindowStateSerializer;
    private CombinedSerializer unsupportedWindowStateInnermostSerializer;
    private static final QName portletStateChangeRequiredQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "PortletStateChangeRequired");
    private static final QName portletStateChangeRequiredTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "PortletStateChangeRequired");
    private CombinedSerializer portletStateChangeRequiredSerializer;
    private CombinedSerializer portletStateChangeRequiredInnermostSerializer;
    private static final QName invalidSessionQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidSession");
    private static final QName invalidSessionTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidSession");
    private CombinedSerializer invalidSessionSerializer;
    private CombinedSerializer invalidSessionInnermostSerializer;
    private static final QName operationFailedQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
    private static final QName operationFailedTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
    private CombinedSerializer operationFailedSerializer;
    private CombinedSerializer operationFailedInnermostSerializer;
    private static final QName modifyRegistrationRequiredQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
    private static final QName modifyRegistrationRequiredTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
    private CombinedSerializer modifyRegistrationRequiredSerializer;
    private CombinedSerializer modifyRegistrationRequiredInnermostSerializer;
    private static final QName invalidHandleQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
    private static final QName invalidHandleTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
    private CombinedSerializer invalidHandleSerializer;
    private CombinedSerializer invalidHandleInnermostSerializer;
    private static final QName resourceSuspendedQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
    private static final QName resourceSuspendedTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
    private CombinedSerializer resourceSuspendedSerializer;
    private CombinedSerializer resourceSuspendedInnermostSerializer;
    private static final QName invalidCookieQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidCookie");
    private static final QName invalidCookieTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidCookie");
    private CombinedSerializer invalidCookieSerializer;
    private CombinedSerializer invalidCookieInnermostSerializer;
    private static final QName accessDeniedQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
    private static final QName accessDeniedTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
    private CombinedSerializer accessDeniedSerializer;
    private CombinedSerializer accessDeniedInnermostSerializer;
    private static final QName invalidUserCategoryQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
    private static final QName invalidUserCategoryTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
    private CombinedSerializer invalidUserCategorySerializer;
    private CombinedSerializer invalidUserCategoryInnermostSerializer;
    private static final QName invalidRegistrationQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
    private static final QName invalidRegistrationTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
    private CombinedSerializer invalidRegistrationSerializer;
    private CombinedSerializer invalidRegistrationInnermostSerializer;
    private static final QName unsupportedMimeTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedMimeType");
    private static final QName unsupportedMimeTypeTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedMimeType");
    private CombinedSerializer unsupportedMimeTypeSerializer;
    private CombinedSerializer unsupportedMimeTypeInnermostSerializer;
    private static final QName unsupportedLocaleQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedLocale");
    private static final QName unsupportedLocaleTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedLocale");
    private CombinedSerializer unsupportedLocaleSerializer;
    private CombinedSerializer unsupportedLocaleInnermostSerializer;
    /**
     * Positions 0 through 15, one per fault, numbered in the order the field groups above are
     * declared.
     */
    private static final int missingParametersIndex = 0;
    private static final int unsupportedModeIndex = 1;
    private static final int inconsistentParametersIndex = 2;
    private static final int unsupportedWindowStateIndex = 3;
    private static final int portletStateChangeRequiredIndex = 4;
    private static final int invalidSessionIndex = 5;
    private static final int operationFailedIndex = 6;
    private static final int modifyRegistrationRequiredIndex = 7;
    private static final int invalidHandleIndex = 8;
    private static final int resourceSuspendedIndex = 9;
    private static final int invalidCookieIndex = 10;
    private static final int accessDeniedIndex = 11;
    private static final int invalidUserCategoryIndex = 12;
    private static final int invalidRegistrationIndex = 13;
    private static final int unsupportedMimeTypeIndex = 14;
    private static final int unsupportedLocaleIndex = 15;

    /**
     * Passes all three arguments unchanged to the base constructor; no serializer is looked up
     * yet, so the instance is not usable until initialize has run.
     */
    public WSRP_v2_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion version) {
        super(encodeType, isNullable, version);
    }

    /**
     * Resolves every per-fault serializer once and stores it in the fields above. Both detail
     * methods dereference these fields without null checks, so using them before this method
     * completes ends in a NullPointerException as soon as a fault serializer is touched. Any
     * exception from the registry, or a ClassCastException when a returned serializer is not a
     * CombinedSerializer, propagates out, and the lookups after the failing one never run.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Runs the base class setup before the sixteen lookups below.
        super.initialize(registry);
        // Each lookup asks for a serializer that maps SOAPElement.class to the fault's type QName.
        // The value read in deserializeDetail is therefore a SOAPElement, which the wrapper
        // constructors there receive through a cast.
        this.missingParametersSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, missingParametersTypeQName);
        // The innermost serializer is taken from the outer one right after the outer one is
        // fetched; serializeDetail writes through the innermost serializer, while
        // deserializeDetail reads through the outer one.
        this.missingParametersInnermostSerializer = this.missingParametersSerializer.getInnermostSerializer();
        this.unsupportedModeSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, unsupportedModeTypeQName);
        this.unsupportedModeInnermostSerializer = this.unsupportedModeSerializer.getInnermostSerializer();
        this.inconsistentParametersSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, inconsistentParametersTypeQName);
        this.inconsistentParametersInnermostSerializer = this.inconsistentParametersSerializer.getInnermostSerializer();
        this.unsupportedWindowStateSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, unsupportedWindowStateTypeQName);
        this.unsupportedWindowStateInnermostSerializer = this.unsupportedWindowStateSerializer.getInnermostSerializer();
        this.portletStateChangeRequiredSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, portletStateChangeRequiredTypeQName);
        this.portletStateChangeRequiredInnermostSerializer = this.portletStateChangeRequiredSerializer
                        .getInnermostSerializer();
        this.invalidSessionSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidSessionTypeQName);
        this.invalidSessionInnermostSerializer = this.invalidSessionSerializer.getInnermostSerializer();
        this.operationFailedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, operationFailedTypeQName);
        this.operationFailedInnermostSerializer = this.operationFailedSerializer.getInnermostSerializer();
        this.modifyRegistrationRequiredSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, modifyRegistrationRequiredTypeQName);
        this.modifyRegistrationRequiredInnermostSerializer = this.modifyRegistrationRequiredSerializer
                        .getInnermostSerializer();
        this.invalidHandleSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidHandleTypeQName);
        this.invalidHandleInnermostSerializer = this.invalidHandleSerializer.getInnermostSerializer();
        this.resourceSuspendedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, resourceSuspendedTypeQName);
        this.resourceSuspendedInnermostSerializer = this.resourceSuspendedSerializer.getInnermostSerializer();
        this.invalidCookieSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidCookieTypeQName);
        this.invalidCookieInnermostSerializer = this.invalidCookieSerializer.getInnermostSerializer();
        this.accessDeniedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, accessDeniedTypeQName);
        this.accessDeniedInnermostSerializer = this.accessDeniedSerializer.getInnermostSerializer();
        this.invalidUserCategorySerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidUserCategoryTypeQName);
        this.invalidUserCategoryInnermostSerializer = this.invalidUserCategorySerializer
                        .getInnermostSerializer();
        this.invalidRegistrationSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidRegistrationTypeQName);
        this.invalidRegistrationInnermostSerializer = this.invalidRegistrationSerializer
                        .getInnermostSerializer();
        this.unsupportedMimeTypeSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, unsupportedMimeTypeTypeQName);
        this.unsupportedMimeTypeInnermostSerializer = this.unsupportedMimeTypeSerializer
                        .getInnermostSerializer();
        // Last of the sixteen lookup pairs; each pair writes only its own two fields, so the pairs
        // can be reordered without changing which serializer a fault ends up with.
        this.unsupportedLocaleSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, unsupportedLocaleTypeQName);
        this.unsupportedLocaleInnermostSerializer = this.unsupportedLocaleSerializer.getInnermostSerializer();
    }

    /**
     * Reads the first child of the detail element and wraps it in the matching fault class. The
     * result depends on what is found. If the reader is already in state END after advancing, or the
     * child matches no known fault, the generic base handling is used instead. Only the first
     * child element is inspected. Any content after it is skipped up to the closing state before
     * returning.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
        // Never reassigned below, so the method returns retVal and never the deserialization
        // state.
        boolean isComplete = true;
        // Stays null only on paths that return earlier; every branch that reaches the end of the
        // method assigns a wrapper here.
        Object retVal = null;
        // Holds the SOAPElement produced by the matched serializer until the wrapper constructor
        // takes it.
        Object deserObject = null;
        // Moves onto the first child of the detail. A detail with no child elements reaches state
        // END here and is given to the generic overload.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);
        // From here on the reader is required to be in state START. Any other state makes the verify
        // call throw.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        // Only the local part of this name is compared below, so a child named OperationFailed,
        // for example, matches the OperationFailed branch whatever namespace it carries.
        QName currentName = reader.getName();
        // The inherited getType supplies the child's declared type; when it is null, every branch
        // accepts the child on the element name alone.
        QName currentDataType = getType(reader);
        // Set only by the final else, when no branch accepted the child; the reader has then not
        // moved off the child's START.
        boolean byPass = false;
        // Each branch needs the local name to match. It also needs the declared type to be null,
        // to equal the fault serializer's XML type, or, when that serializer is an
        // ArraySerializerBase, to equal the SOAP 1.1 or SOAP 1.2 encoding array type. The branches
        // are ordered alphabetically by fault, and since the sixteen local names all differ, at
        // most one branch passes the name test; the order never changes which fault is chosen.
        // Example: a child named InvalidHandle for which getType returns null yields an
        // InvalidHandle.
        if (currentName.getLocalPart().equals(accessDeniedQName.getLocalPart()) && (currentDataType == null ||
                        currentDataType.equals(this.accessDeniedSerializer.getXmlType()) || (this.accessDeniedSerializer instanceof ArraySerializerBase && (currentDataType
                                        .equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                                        currentDataType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            // The outer serializer reads the whole child, and the read is named with the fault's
            // own QName rather than the name found in the message.
            deserObject = this.accessDeniedSerializer.deserialize(accessDeniedQName, reader, context);
            // The cast relies on the lookup for SOAPElement.class in initialize; a serializer
            // returning any other type would make it throw ClassCastException.
            retVal = new AccessDenied((SOAPElement)deserObject);
        } else if (currentName.getLocalPart().equals(inconsistentParametersQName.getLocalPart()) && (currentDataType == null ||
                        currentDataType.equals(this.inconsistentParametersSerializer.getXmlType()) || (this.inconsistentParametersSerializer instanceof ArraySerializerBase && (currentDataType
                                        .equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                                        currentDataType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            deserObject = this.inconsistentParametersSerializer.deserialize(inconsistentParametersQName, reader, context);
            retVal = new InconsistentParameters((SOAPElement)deserObject);
        } else if (currentName.getLocalPart().equals(invalidCookieQName.getLocalPart()) && (currentDataType == null ||
                        currentDataType.equals(this.invalidCookieSerializer.getXmlType()) || (this.invalidCookieSerializer instanceof ArraySerializerBase && (currentDataType
                                        .equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                                        currentDataType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            deserObject = this.invalidCookieSerializer.deserialize(invalidCookieQName, reader, context);
            retVal = new InvalidCookie((SOAPElement)deserObject);
        } else if (currentName.getLocalPart().equals(invalidHandleQName.getLocalPart()) && (currentDataType == null ||
                        currentDataType.equals(this.invalidHandleSerializer.getXmlType()) || (this.invalidHandleSerializer instanceof ArraySerializerBase && (currentDataType
                                        .equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                                        currentDataType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            deserObject = this.invalidHandleSerializer.deserialize(invalidHandleQName, reader, context);
            retVal = new InvalidHandle((SOAPElement)deserObject);
        } else if (currentName.getLocalPart().equals(invalidRegistrationQName.getLocalPart()) && (currentDataType == null ||
                        currentDataType.equals(this.invalidRegistrationSerializer.getXmlType()) || (this.invalidRegistrationSerializer instanceof ArraySerializerBase && (currentDataType
                                        .equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                                        currentDataType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            deserObject = this.invalidRegistrationSerializer.deserialize(invalidRegistrationQName, reader, context);
            retVal = new InvalidRegistration((SOAPElement)deserObject);
        } else if (currentName.getLocalPart().equals(invalidSessionQName.getLocalPart()) && (currentDataType == null ||
                        currentDataType.equals(this.invalidSessionSerializer.getXmlType()) || (this.invalidSessionSerializer instanceof ArraySerializerBase && (currentDataType
                                        .equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                                        currentDataType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            deserObject = this.invalidSessionSerializer.deserialize(invalidSessionQName, reader, context);
            retVal = new InvalidSession((SOAPElement)deserObject);
        } else if (currentName.getLocalPart().equals(invalidUserCategoryQName.getLocalPart()) && (currentDataType == null ||
                        currentDataType.equals(this.invalidUserCategorySerializer.getXmlType()) || (this.invalidUserCategorySerializer instanceof ArraySerializerBase && (currentDataType
                                        .equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                                        currentDataType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            deserObject = this.invalidUserCategorySerializer.deserialize(invalidUserCategoryQName, reader, context);
            retVal = new InvalidUserCategory((SOAPElement)deserObject);
        } else if (currentName.getLocalPart().equals(missingParametersQName.getLocalPart()) && (currentDataType == null ||
                        currentDataType.equals(this.missingParametersSerializer.getXmlType()) || (this.missingParametersSerializer instanceof ArraySerializerBase && (currentDataType
                                        .equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                                        currentDataType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            deserObject = this.missingParametersSerializer.deserialize(missingParametersQName, reader, context);
            retVal = new MissingParameters((SOAPElement)deserObject);
        } else if (currentName.getLocalPart().equals(modifyRegistrationRequiredQName.getLocalPart()) && (currentDataType == null ||
                        currentDataType.equals(this.modifyRegistrationRequiredSerializer.getXmlType()) || (this.modifyRegistrationRequiredSerializer instanceof ArraySerializerBase && (currentDataType
                                        .equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                                        currentDataType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            deserObject = this.modifyRegistrationRequiredSerializer.deserialize(modifyRegistrationRequiredQName, reader, context);
            retVal = new ModifyRegistrationRequired((SOAPElement)deserObject);
        } else if (currentName.getLocalPart().equals(operationFailedQName.getLocalPart()) && (currentDataType == null ||
                        currentDataType.equals(this.operationFailedSerializer.getXmlType()) || (this.operationFailedSerializer instanceof ArraySerializerBase && (currentDataType
                                        .equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                                        currentDataType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            deserObject = this.operationFailedSerializer.deserialize(operationFailedQName, reader, context);
            // OperationFailed is tested like every other fault and no branch acts as a default, so
            // an unrecognised child never becomes an OperationFailed.
            retVal = new OperationFailed((SOAPElement)deserObject);
        } else if (currentName.getLocalPart().equals(portletStateChangeRequiredQName.getLocalPart()) && (currentDataType == null ||
                        currentDataType.equals(this.portletStateChangeRequiredSerializer.getXmlType()) || (this.portletStateChangeRequiredSerializer instanceof ArraySerializerBase && (currentDataType
                                        .equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                                        currentDataType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            deserObject = this.portletStateChangeRequiredSerializer.deserialize(portletStateChangeRequiredQName, reader, context);
            retVal = new PortletStateChangeRequired((SOAPElement)deserObject);
        } else if (currentName.getLocalPart().equals(resourceSuspendedQName.getLocalPart()) && (currentDataType == null ||
                        currentDataType.equals(this.resourceSuspendedSerializer.getXmlType()) || (this.resourceSuspendedSerializer instanceof ArraySerializerBase && (currentDataType
                                        .equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                                        currentDataType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            deserObject = this.resourceSuspendedSerializer.deserialize(resourceSuspendedQName, reader, context);
            retVal = new ResourceSuspended((SOAPElement)deserObject);
        } else if (currentName.getLocalPart().equals(unsupportedLocaleQName.getLocalPart()) && (currentDataType == null ||
                        currentDataType.equals(this.unsupportedLocaleSerializer.getXmlType()) || (this.unsupportedLocaleSerializer instanceof ArraySerializerBase && (currentDataType
                                        .equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                                        currentDataType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            deserObject = this.unsupportedLocaleSerializer.deserialize(unsupportedLocaleQName, reader, context);
            retVal = new UnsupportedLocale((SOAPElement)deserObject);
        } else if (currentName.getLocalPart().equals(unsupportedMimeTypeQName.getLocalPart()) && (currentDataType == null ||
                        currentDataType.equals(this.unsupportedMimeTypeSerializer.getXmlType()) || (this.unsupportedMimeTypeSerializer instanceof ArraySerializerBase && (currentDataType
                                        .equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                                        currentDataType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            deserObject = this.unsupportedMimeTypeSerializer.deserialize(unsupportedMimeTypeQName, reader, context);
            retVal = new UnsupportedMimeType((SOAPElement)deserObject);
        } else if (currentName.getLocalPart().equals(unsupportedModeQName.getLocalPart()) && (currentDataType == null ||
                        currentDataType.equals(this.unsupportedModeSerializer.getXmlType()) || (this.unsupportedModeSerializer instanceof ArraySerializerBase && (currentDataType
                                        .equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                                        currentDataType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            deserObject = this.unsupportedModeSerializer.deserialize(unsupportedModeQName, reader, context);
            retVal = new UnsupportedMode((SOAPElement)deserObject);
        } else if (currentName.getLocalPart().equals(unsupportedWindowStateQName.getLocalPart()) && (currentDataType == null ||
                        currentDataType.equals(this.unsupportedWindowStateSerializer.getXmlType()) || (this.unsupportedWindowStateSerializer instanceof ArraySerializerBase && (currentDataType
                                        .equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                                        currentDataType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
            deserObject = this.unsupportedWindowStateSerializer.deserialize(unsupportedWindowStateQName, reader, context);
            retVal = new UnsupportedWindowState((SOAPElement)deserObject);
        } else {
            // Reached when the local name fits no fault, or fits one whose type test fails. For
            // example, a child named AccessDenied whose declared type is neither null nor the
            // AccessDenied serializer's XML type, and which is not an encoding array type handled
            // by an array serializer, lands here.
            byPass = true;
        }
        // Unknown detail elements are handed to the generic detail handling
        if (byPass) {
            return deserializeDetail(reader, context);
        }
        // Advances past the fault element that was just read. A second child, or any other content
        // before the closing state, is skipped so that the reader ends at state END as the caller
        // requires.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
            reader.skipElement();
        }
        // Throws if skipping did not leave the reader in state END.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? retVal : state;
    }

    /**
     * Writes one detail element holding the fault wrapped by detail. The serializer, the
     * SOAPElement and the fault element's name all come from detail's runtime class, and the name
     * written is always that fault's fixed QName.
     */
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is refused before anything is written, so the writer is left untouched.
        if (detail == null)
            throw new SerializationException("OWS-00178");
        // SOAP 1.1 contexts get DETAIL_QNAME; every other version, SOAP 1.2 included, gets
        // DETAIL12_QNAME. Both are inherited constants.
        if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
            writer.startElement(DETAIL_QNAME);
        } else {
            writer.startElement(DETAIL12_QNAME);
        }
        // Records whether this call pushed an encoding style, so the pop at the end pairs with
        // that push and does not remove a style pushed elsewhere.
        boolean pushedEncodingStyle = false;
        // encodingStyle is an inherited field; when it is null, nothing is pushed and nothing is
        // popped.
        if (this.encodingStyle != null) {
            context.pushEncodingStyle(this.encodingStyle, writer);
            pushedEncodingStyle = true;
        }
        // The first instanceof match wins. Each branch passes the wrapper's getFault() SOAPElement
        // to the innermost serializer, together with the fault's element QName and null as the
        // third argument. If detail is none of the sixteen classes, no branch runs and an empty
        // detail element is written.
        if (detail instanceof AccessDenied) {
            this.accessDeniedInnermostSerializer.serialize(((AccessDenied)detail).getFault(), accessDeniedQName, null, writer, context);
        } else if (detail instanceof InconsistentParameters) {
            this.inconsistentParametersInnermostSerializer.serialize(((InconsistentParameters)detail).getFault(), inconsistentParametersQName, null, writer, context);
        } else if (detail instanceof InvalidCookie) {
            this.invalidCookieInnermostSerializer.serialize(((InvalidCookie)detail).getFault(), invalidCookieQName, null, writer, context);
        } else if (detail instanceof InvalidHandle) {
            this.invalidHandleInnermostSerializer.serialize(((InvalidHandle)detail).getFault(), invalidHandleQName, null, writer, context);
        } else if (detail instanceof InvalidRegistration) {
            this.invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)detail).getFault(), invalidRegistrationQName, null, writer, context);
        } else if (detail instanceof InvalidSession) {
            this.invalidSessionInnermostSerializer.serialize(((InvalidSession)detail).getFault(), invalidSessionQName, null, writer, context);
        } else if (detail instanceof InvalidUserCategory) {
            this.invalidUserCategoryInnermostSerializer.serialize(((InvalidUserCategory)detail).getFault(), invalidUserCategoryQName, null, writer, context);
        } else if (detail instanceof MissingParameters) {
            this.missingParametersInnermostSerializer.serialize(((MissingParameters)detail).getFault(), missingParametersQName, null, writer, context);
        } else if (detail instanceof ModifyRegistrationRequired) {
            this.modifyRegistrationRequiredInnermostSerializer.serialize(((ModifyRegistrationRequired)detail).getFault(), modifyRegistrationRequiredQName, null, writer, context);
        } else if (detail instanceof OperationFailed) {
            this.operationFailedInnermostSerializer.serialize(((OperationFailed)detail).getFault(), operationFailedQName, null, writer, context);
        } else if (detail instanceof PortletStateChangeRequired) {
            this.portletStateChangeRequiredInnermostSerializer.serialize(((PortletStateChangeRequired)detail).getFault(), portletStateChangeRequiredQName, null, writer, context);
        } else if (detail instanceof ResourceSuspended) {
            this.resourceSuspendedInnermostSerializer.serialize(((ResourceSuspended)detail).getFault(), resourceSuspendedQName, null, writer, context);
        } else if (detail instanceof UnsupportedLocale) {
            this.unsupportedLocaleInnermostSerializer.serialize(((UnsupportedLocale)detail).getFault(), unsupportedLocaleQName, null, writer, context);
        } else if (detail instanceof UnsupportedMimeType) {
            this.unsupportedMimeTypeInnermostSerializer.serialize(((UnsupportedMimeType)detail).getFault(), unsupportedMimeTypeQName, null, writer, context);
        } else if (detail instanceof UnsupportedMode) {
            this.unsupportedModeInnermostSerializer.serialize(((UnsupportedMode)detail).getFault(), unsupportedModeQName, null, writer, context);
        } else if (detail instanceof UnsupportedWindowState) {
            this.unsupportedWindowStateInnermostSerializer.serialize(((UnsupportedWindowState)detail).getFault(), unsupportedWindowStateQName, null, writer, context);
        }
        // Closes the detail element on every path that gets this far, including the case where no
        // fault class matched and the element stays empty.
        writer.endElement();
        // pushedEncodingStyle records the push above, so only a style pushed here is popped.
        if (pushedEncodingStyle)
            context.popEncodingStyle();
    }
}
