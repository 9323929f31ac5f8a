/*
 * Converts the detail element of a SOAP fault for the getPortletDescription operation to and from
 * one of ten fault exceptions (AccessDenied, InconsistentParameters, InvalidHandle,
 * InvalidRegistration, InvalidUserCategory, MissingParameters, ModifyRegistrationRequired,
 * OperationFailed, OperationNotSupported, ResourceSuspended), each wrapping a SOAPElement.
 * initialize must run first: it looks up, per fault kind, a serializer from the type mapping
 * registry and caches its innermost serializer. deserializeDetail reads the first child of the
 * detail, picks the fault kind by the child's local name and accepted type, and wraps the result.
 * serializeDetail goes the other way, writing the wrapped element inside a SOAP 1.1 or 1.2 detail
 * element chosen from the context's version. Anything it cannot match on reading is handed to the
 * base class's own detail handling.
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
 * Serializes and deserializes the detail element of the SOAP faults
 * declared for the getPortletDescription operation.
 */
public class WSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

	/**
	 * Each fault kind has a pair of QNames with the same namespace and local name: the first names
	 * the child element read or written inside the detail, the second is the XML type key passed
	 * to the registry in initialize. The same pattern repeats for all ten kinds below.
	 */
	private static final QName INVALID_USER_CATEGORY_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","InvalidUserCategory");
    private static final QName INVALID_USER_CATEGORY_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","InvalidUserCategory");
	/**
	 * Outer serializer from the registry, used when reading; stays null until initialize runs, so
	 * deserializeDetail would throw a NullPointerException if called first.
	 */
	private CombinedSerializer invalidUserCategorySerializer;
	/**
	 * Innermost serializer of the one above, used only when writing the detail in serializeDetail.
	 */
	private CombinedSerializer invalidUserCategoryInnermostSerializer;
	private static final QName INCONSISTENT_PARAMETERS_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","InconsistentParameters");
    private static final QName INCONSISTENT_PARAMETERS_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","InconsistentParameters");
	private CombinedSerializer inconsistentParametersSerializer;
	private CombinedSerializer inconsistentParametersInnermostSerializer;
	private static final QName MODIFY_REGISTRATION_REQUIRED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","ModifyRegistrationRequired");
    private static final QName MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","ModifyRegistrationRequired");
	private CombinedSerializer modifyRegistrationRequiredSerializer;
	private CombinedSerializer modifyRegistrationRequiredInnermostSerializer;
	private static final QName INVALID_HANDLE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","InvalidHandle");
    private static final QName INVALID_HANDLE_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","InvalidHandle");
	private CombinedSerializer invalidHandleSerializer;
	private CombinedSerializer invalidHandleInnermostSerializer;
	private static final QName ACCESS_DENIED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","AccessDenied");
    private static final QName ACCESS_DENIED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","AccessDenied");
	private CombinedSerializer accessDeniedSerializer;
	private CombinedSerializer accessDeniedInnermostSerializer;
	private static final QName INVALID_REGISTRATION_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","InvalidRegistration");
    private static final QName INVALID_REGISTRATION_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","InvalidRegistration");
	private CombinedSerializer invalidRegistrationSerializer;
	private CombinedSerializer invalidRegistrationInnermostSerializer;
	private static final QName RESOURCE_SUSPENDED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","ResourceSuspended");
    private static final QName RESOURCE_SUSPENDED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","ResourceSuspended");
	private CombinedSerializer resourceSuspendedSerializer;
	private CombinedSerializer resourceSuspendedInnermostSerializer;
	private static final QName OPERATION_NOT_SUPPORTED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","OperationNotSupported");
    private static final QName OPERATION_NOT_SUPPORTED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","OperationNotSupported");
	private CombinedSerializer operationNotSupportedSerializer;
	private CombinedSerializer operationNotSupportedInnermostSerializer;
	private static final QName OPERATION_FAILED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","OperationFailed");
    private static final QName OPERATION_FAILED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","OperationFailed");
	private CombinedSerializer operationFailedSerializer;
	private CombinedSerializer operationFailedInnermostSerializer;
	private static final QName MISSING_PARAMETERS_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","MissingParameters");
    private static final QName MISSING_PARAMETERS_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types","MissingParameters");
	private CombinedSerializer missingParametersSerializer;
	private CombinedSerializer missingParametersInnermostSerializer;

	/**
	 * Fixed positions 0 to 9, one per fault kind, numbered in the same order as the field groups
	 * above.
	 */
	private static final int INVALID_USER_CATEGORY_INDEX = 0;
	private static final int INCONSISTENT_PARAMETERS_INDEX = 1;
	private static final int MODIFY_REGISTRATION_REQUIRED_INDEX = 2;
	private static final int INVALID_HANDLE_INDEX = 3;
	private static final int ACCESS_DENIED_INDEX = 4;
	private static final int INVALID_REGISTRATION_INDEX = 5;
	private static final int RESOURCE_SUSPENDED_INDEX = 6;
	private static final int OPERATION_NOT_SUPPORTED_INDEX = 7;
	private static final int OPERATION_FAILED_INDEX = 8;
	private static final int MISSING_PARAMETERS_INDEX = 9;

    /**
     * All three arguments are passed unchanged to the base class, which decides whether types are
     * encoded, whether the detail may be null and the SOAP version.
     */
    public WSRP_v2_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer(boolean encodeType, boolean isNullable,
                          SOAPVersion version) {
        super(encodeType, isNullable, version);
    }

	/**
	 * Calls the base initialize first, then for each of the ten fault kinds asks the registry for
	 * the serializer mapped to the SOAPElement Java class and that kind's type QName, with an
	 * empty encoding string. The cast to CombinedSerializer fails with a ClassCastException if the
	 * registry returns another kind of serializer, and getInnermostSerializer is then called on
	 * it, so a missing mapping that yields null surfaces here as a NullPointerException rather
	 * than later during a call.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// The base class is set up before any lookups, so any state it prepares from the registry
		// is in place before this subclass uses the registry.
		super.initialize(registry);
		invalidUserCategorySerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class,INVALID_USER_CATEGORY_TYPE_QNAME);
		invalidUserCategoryInnermostSerializer = invalidUserCategorySerializer.getInnermostSerializer();
		inconsistentParametersSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class,INCONSISTENT_PARAMETERS_TYPE_QNAME);
		inconsistentParametersInnermostSerializer = inconsistentParametersSerializer.getInnermostSerializer();
		modifyRegistrationRequiredSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class,MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME);
		modifyRegistrationRequiredInnermostSerializer = modifyRegistrationRequiredSerializer.getInnermostSerializer();
		invalidHandleSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class,INVALID_HANDLE_TYPE_QNAME);
		invalidHandleInnermostSerializer = invalidHandleSerializer.getInnermostSerializer();
		accessDeniedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class,ACCESS_DENIED_TYPE_QNAME);
		accessDeniedInnermostSerializer = accessDeniedSerializer.getInnermostSerializer();
		invalidRegistrationSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class,INVALID_REGISTRATION_TYPE_QNAME);
		invalidRegistrationInnermostSerializer = invalidRegistrationSerializer.getInnermostSerializer();
		resourceSuspendedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class,RESOURCE_SUSPENDED_TYPE_QNAME);
		resourceSuspendedInnermostSerializer = resourceSuspendedSerializer.getInnermostSerializer();
		operationNotSupportedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class,OPERATION_NOT_SUPPORTED_TYPE_QNAME);
		operationNotSupportedInnermostSerializer = operationNotSupportedSerializer.getInnermostSerializer();
		operationFailedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class,OPERATION_FAILED_TYPE_QNAME);
		operationFailedInnermostSerializer = operationFailedSerializer.getInnermostSerializer();
		missingParametersSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class,MISSING_PARAMETERS_TYPE_QNAME);
		missingParametersInnermostSerializer = missingParametersSerializer.getInnermostSerializer();
	}

    /**
     * Expects the reader on the start of the detail element. On a match it consumes the single
     * fault child and leaves the reader on the detail's end tag, returning the fault exception; in
     * every other case, an empty detail, an unknown child name or a child whose type is not
     * accepted, it returns whatever the two-argument base deserializeDetail produces.
     */
    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo faultInfo) throws Exception {
        // Stays null unless one of the branches below matches; every matching branch returns
        // directly, so it is never read after the chain.
        Object fault = null;

        // Never changed in this method, so each matching branch returns the fault and never the
        // state argument.
        boolean belongsToThisSerializer = true;

        // Moves from the detail start tag to its first child element or, if the detail has no
        // child element, to the detail's end tag.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            // Empty detail, for example <detail/>, has no fault child to match, so the base class
            // decides the result.
            return this.deserializeDetail(reader, context);
        }
        // Makes sure the reader sits on a start tag before its name and type are read; the check
        // is meant to reject any other reader state.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName qname = reader.getName();
        // Type QName as reported by the base class for the current element; null is treated below
        // as "no type given" and accepted for any fault kind.
        QName typeName = this.getType(reader);
        // Only the local part is compared, so a child named AccessDenied in any namespace takes
        // this branch. The ten local names are all different, so at most one branch can match, and
        // the order of the else-if chain does not change the result.
        if (qname.getLocalPart().equals(ACCESS_DENIED_QNAME.getLocalPart())) {
            // The child is accepted when it gives no type, when its type equals the XML type of
            // the serializer from initialize, or when that serializer handles arrays and the type
            // is the SOAP 1.1 or SOAP 1.2 encoding Array QName. If none holds, this branch does
            // nothing and control drops to the base-class call at the end.
            if ((typeName == null) || (typeName.equals(accessDeniedSerializer.getXmlType())) ||
               ((accessDeniedSerializer instanceof ArraySerializerBase) &&
                    (typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                      ||typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                // Uses the outer serializer, not the innermost one, with this kind's element
                // QName; the result is cast to SOAPElement, which is the Java class the serializer
                // was registered for.
                Object soapElementObj = accessDeniedSerializer.deserialize(ACCESS_DENIED_QNAME, reader, context);
                fault = new AccessDenied((SOAPElement)soapElementObj);
                // After the child has been read, steps to the next item in the detail, which for a
                // single-child detail is the detail's end tag.
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    // If a second child follows, it is skipped here so that it does not break the
                    // end-tag check that comes next.
                    reader.skipElement();
                }
                // Confirms the reader now sits on an end tag, leaving it where the caller expects
                // after the detail has been consumed.
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return belongsToThisSerializer?fault:state;
	        }
        }else if (qname.getLocalPart().equals(INCONSISTENT_PARAMETERS_QNAME.getLocalPart())) {
            // Same acceptance test and reading steps as the AccessDenied branch, with the
            // InconsistentParameters serializer and QName.
            if ((typeName == null) || (typeName.equals(inconsistentParametersSerializer.getXmlType())) ||
               ((inconsistentParametersSerializer instanceof ArraySerializerBase) &&
                    (typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                      ||typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                Object soapElementObj = inconsistentParametersSerializer.deserialize(INCONSISTENT_PARAMETERS_QNAME, reader, context);
                fault = new InconsistentParameters((SOAPElement)soapElementObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return belongsToThisSerializer?fault:state;
	        }
        }else if (qname.getLocalPart().equals(INVALID_HANDLE_QNAME.getLocalPart())) {
            // Example: a detail holding <InvalidHandle> with no type attribute gives typeName
            // null, so the test passes, invalidHandleSerializer reads the element, and an
            // InvalidHandle wrapping it is returned once the reader reaches the detail's end tag.
            if ((typeName == null) || (typeName.equals(invalidHandleSerializer.getXmlType())) ||
               ((invalidHandleSerializer instanceof ArraySerializerBase) &&
                    (typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                      ||typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                Object soapElementObj = invalidHandleSerializer.deserialize(INVALID_HANDLE_QNAME, reader, context);
                fault = new InvalidHandle((SOAPElement)soapElementObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return belongsToThisSerializer?fault:state;
	        }
        }else if (qname.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart())) {
            // As above for InvalidRegistration; if the child carries a type that matches none of
            // the three cases, the child is not read here.
            if ((typeName == null) || (typeName.equals(invalidRegistrationSerializer.getXmlType())) ||
               ((invalidRegistrationSerializer instanceof ArraySerializerBase) &&
                    (typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                      ||typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                Object soapElementObj = invalidRegistrationSerializer.deserialize(INVALID_REGISTRATION_QNAME, reader, context);
                fault = new InvalidRegistration((SOAPElement)soapElementObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return belongsToThisSerializer?fault:state;
	        }
        }else if (qname.getLocalPart().equals(INVALID_USER_CATEGORY_QNAME.getLocalPart())) {
            // InvalidUserCategory is tested fifth here, although its fields and index come first;
            // since only one local name can match, this order has no effect.
            if ((typeName == null) || (typeName.equals(invalidUserCategorySerializer.getXmlType())) ||
               ((invalidUserCategorySerializer instanceof ArraySerializerBase) &&
                    (typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                      ||typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                Object soapElementObj = invalidUserCategorySerializer.deserialize(INVALID_USER_CATEGORY_QNAME, reader, context);
                fault = new InvalidUserCategory((SOAPElement)soapElementObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return belongsToThisSerializer?fault:state;
	        }
        }else if (qname.getLocalPart().equals(MISSING_PARAMETERS_QNAME.getLocalPart())) {
            // MissingParameters branch; the array-type case applies only if the serializer
            // returned by the registry is an ArraySerializerBase.
            if ((typeName == null) || (typeName.equals(missingParametersSerializer.getXmlType())) ||
               ((missingParametersSerializer instanceof ArraySerializerBase) &&
                    (typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                      ||typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                Object soapElementObj = missingParametersSerializer.deserialize(MISSING_PARAMETERS_QNAME, reader, context);
                fault = new MissingParameters((SOAPElement)soapElementObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return belongsToThisSerializer?fault:state;
	        }
        }else if (qname.getLocalPart().equals(MODIFY_REGISTRATION_REQUIRED_QNAME.getLocalPart())) {
            // ModifyRegistrationRequired branch, with the same acceptance test and steps as the
            // branches above.
            if ((typeName == null) || (typeName.equals(modifyRegistrationRequiredSerializer.getXmlType())) ||
               ((modifyRegistrationRequiredSerializer instanceof ArraySerializerBase) &&
                    (typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                      ||typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                Object soapElementObj = modifyRegistrationRequiredSerializer.deserialize(MODIFY_REGISTRATION_REQUIRED_QNAME, reader, context);
                fault = new ModifyRegistrationRequired((SOAPElement)soapElementObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return belongsToThisSerializer?fault:state;
	        }
        }else if (qname.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart())) {
            // OperationFailed branch, identical in shape to the others.
            if ((typeName == null) || (typeName.equals(operationFailedSerializer.getXmlType())) ||
               ((operationFailedSerializer instanceof ArraySerializerBase) &&
                    (typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                      ||typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                Object soapElementObj = operationFailedSerializer.deserialize(OPERATION_FAILED_QNAME, reader, context);
                fault = new OperationFailed((SOAPElement)soapElementObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return belongsToThisSerializer?fault:state;
	        }
        }else if (qname.getLocalPart().equals(OPERATION_NOT_SUPPORTED_QNAME.getLocalPart())) {
            // OperationNotSupported branch, identical in shape to the others.
            if ((typeName == null) || (typeName.equals(operationNotSupportedSerializer.getXmlType())) ||
               ((operationNotSupportedSerializer instanceof ArraySerializerBase) &&
                    (typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                      ||typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                Object soapElementObj = operationNotSupportedSerializer.deserialize(OPERATION_NOT_SUPPORTED_QNAME, reader, context);
                fault = new OperationNotSupported((SOAPElement)soapElementObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return belongsToThisSerializer?fault:state;
	        }
        }else if (qname.getLocalPart().equals(RESOURCE_SUSPENDED_QNAME.getLocalPart())) {
            // ResourceSuspended branch, the last local name checked before the base-class call.
            if ((typeName == null) || (typeName.equals(resourceSuspendedSerializer.getXmlType())) ||
               ((resourceSuspendedSerializer instanceof ArraySerializerBase) &&
                    (typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                      ||typeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                Object soapElementObj = resourceSuspendedSerializer.deserialize(RESOURCE_SUSPENDED_QNAME, reader, context);
                fault = new ResourceSuspended((SOAPElement)soapElementObj);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return belongsToThisSerializer?fault:state;
	        }
        }
        // Reached for a child whose local name matches none of the ten kinds, or whose name
        // matches but whose type is rejected; in that case nothing has been read past the child's
        // start tag before the base class takes over.
        return this.deserializeDetail(reader, context);
    }

    /**
     * Writes one detail element containing the wrapped SOAPElement of the given fault exception.
     * The steps run in a fixed order: open the detail, push the encoding style if any, write the
     * child, close the detail, then pop the style, so the push and pop stay paired around the
     * element.
     */
    protected void serializeDetail(Object obj,
                                XMLWriter writer,
                                SOAPSerializationContext context) throws Exception
    {
        // A null fault gives no element to write, so serialization stops with this message key
        // before anything is sent to the writer.
        if (obj == null) {
            throw new SerializationException("OWS-00178");
        }

        // SOAP 1.1 uses the base class's DETAIL_QNAME; every other version, SOAP 1.2 included,
        // gets DETAIL12_QNAME.
        if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
            writer.startElement(DETAIL_QNAME);
        } else {
            writer.startElement(DETAIL12_QNAME);
        }
        // Records whether a style was pushed, so that the pop after the element is closed happens
        // only when the push did.
        boolean pushedEncodingStyle = false;
        // encodingStyle is an inherited field; when it is null, no style is pushed and none is
        // popped.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            pushedEncodingStyle = true;
        }

        //Call the innermost serializer for the exception based on the message object
		if (obj instanceof AccessDenied) {
	        // The innermost serializer writes the SOAPElement returned by getFault under this
	        // kind's element QName, with null as the type argument. Reading uses the outer
	        // serializer instead, so the two directions do not go through the same serializer
	        // object.
	        accessDeniedInnermostSerializer.serialize(((AccessDenied) obj).getFault(), ACCESS_DENIED_QNAME, null, writer,context);
        } else if (obj instanceof InconsistentParameters) {
	        // Each later branch repeats the same call with its own innermost serializer and
	        // element QName; the first instanceof test that holds decides which one runs.
	        inconsistentParametersInnermostSerializer.serialize(((InconsistentParameters) obj).getFault(), INCONSISTENT_PARAMETERS_QNAME, null, writer,context);
        } else if (obj instanceof InvalidHandle) {
	        invalidHandleInnermostSerializer.serialize(((InvalidHandle) obj).getFault(), INVALID_HANDLE_QNAME, null, writer,context);
        } else if (obj instanceof InvalidRegistration) {
	        invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration) obj).getFault(), INVALID_REGISTRATION_QNAME, null, writer,context);
        } else if (obj instanceof InvalidUserCategory) {
	        // InvalidUserCategory is written under INVALID_USER_CATEGORY_QNAME, the name
	        // deserializeDetail matches on by local part when reading it back.
	        invalidUserCategoryInnermostSerializer.serialize(((InvalidUserCategory) obj).getFault(), INVALID_USER_CATEGORY_QNAME, null, writer,context);
        } else if (obj instanceof MissingParameters) {
	        missingParametersInnermostSerializer.serialize(((MissingParameters) obj).getFault(), MISSING_PARAMETERS_QNAME, null, writer,context);
        } else if (obj instanceof ModifyRegistrationRequired) {
	        modifyRegistrationRequiredInnermostSerializer.serialize(((ModifyRegistrationRequired) obj).getFault(), MODIFY_REGISTRATION_REQUIRED_QNAME, null, writer,context);
        } else if (obj instanceof OperationFailed) {
	        operationFailedInnermostSerializer.serialize(((OperationFailed) obj).getFault(), OPERATION_FAILED_QNAME, null, writer,context);
        } else if (obj instanceof OperationNotSupported) {
	        operationNotSupportedInnermostSerializer.serialize(((OperationNotSupported) obj).getFault(), OPERATION_NOT_SUPPORTED_QNAME, null, writer,context);
        } else if (obj instanceof ResourceSuspended) {
	        // After the last branch there is no final else: an object of none of the ten types
	        // falls through without a child being written.
	        resourceSuspendedInnermostSerializer.serialize(((ResourceSuspended) obj).getFault(), RESOURCE_SUSPENDED_QNAME, null, writer,context);
        }

        // Closes the detail element opened above; for an unmatched object this leaves an empty
        // detail, which deserializeDetail in turn hands to the base class.
        writer.endElement();

        // Popped only after the detail element is closed, matching the push that was made after it
        // was opened.
        if (pushedEncodingStyle)
            context.popEncodingStyle();
    }

}
