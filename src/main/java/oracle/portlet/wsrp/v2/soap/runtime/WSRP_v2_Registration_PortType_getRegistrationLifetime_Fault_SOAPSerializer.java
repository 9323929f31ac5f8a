/*
 * Converts the fault detail of the getRegistrationLifetime operation between SOAP XML and the
 * seven WSRP fault objects, in both directions. initialize must run first: it looks up one
 * registered serializer per fault type and caches it along with its innermost serializer.
 * deserializeDetail reads the first child of the detail element and chooses a fault kind by the
 * child's local name, checking its xsi type. It wraps the SOAPElement that the outer serializer
 * returns in the matching fault object. serializeDetail goes the other way: it picks the fault
 * kind with instanceof and writes that fault's SOAPElement through the cached innermost
 * serializer.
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
import oracle.portlet.wsrp.v2.soap.InvalidHandle;
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;

/**
 * Serializer and deserializer for <code>getRegistrationLifetime</code>
 * operation's fault details.
 */
public class WSRP_v2_Registration_PortType_getRegistrationLifetime_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * Each fault kind has a pair of names: the element QName is the child's name on the wire in
     * both directions, and the type QName is used only for the registry lookup. Both use the WSRP
     * v2 types namespace.
     */
    private static final QName OPERATION_NOT_SUPPORTED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
    private static final QName OPERATION_NOT_SUPPORTED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
    /**
     * The outer serializer reads the element and supplies getXmlType for the type check; the
     * innermost one writes the element. Both stay null until initialize runs.
     */
    private CombinedSerializer operationNotSupportedSerializer;
    private CombinedSerializer operationNotSupportedInnermostSerializer;

    private static final QName INVALID_HANDLE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
    private static final QName INVALID_HANDLE_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
    private CombinedSerializer invalidHandleSerializer;
    private CombinedSerializer invalidHandleInnermostSerializer;

    private static final QName OPERATION_FAILED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
    private static final QName OPERATION_FAILED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
    private CombinedSerializer operationFailedSerializer;
    private CombinedSerializer operationFailedInnermostSerializer;

    private static final QName RESOURCE_SUSPENDED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
    private static final QName RESOURCE_SUSPENDED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
    private CombinedSerializer resourceSuspendedSerializer;
    private CombinedSerializer resourceSuspendedInnermostSerializer;

    private static final QName INVALID_REGISTRATION_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
    private static final QName INVALID_REGISTRATION_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
    private CombinedSerializer invalidRegistrationSerializer;
    private CombinedSerializer invalidRegistrationInnermostSerializer;

    private static final QName ACCESS_DENIED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
    private static final QName ACCESS_DENIED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
    private CombinedSerializer accessDeniedSerializer;
    private CombinedSerializer accessDeniedInnermostSerializer;

    private static final QName MODIFY_REGISTRATION_REQUIRED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
    private static final QName MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
    private CombinedSerializer modifyRegistrationRequiredSerializer;
    private CombinedSerializer modifyRegistrationRequiredInnermostSerializer;

    private static final int OPERATION_NOT_SUPPORTED_INDEX = 0;
    private static final int INVALID_HANDLE_INDEX = 1;
    private static final int OPERATION_FAILED_INDEX = 2;
    private static final int RESOURCE_SUSPENDED_INDEX = 3;
    private static final int INVALID_REGISTRATION_INDEX = 4;
    private static final int ACCESS_DENIED_INDEX = 5;
    private static final int MODIFY_REGISTRATION_REQUIRED_INDEX = 6;

    /**
     * encodeType, isNullable and the SOAP version are passed
     * straight to the base class, which uses them for the detail wrapper and encoding style.
     */
    public WSRP_v2_Registration_PortType_getRegistrationLifetime_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion soapVersion) {
        super(encodeType, isNullable, soapVersion);
    }

    /**
     * Must be called once before serializeDetail or deserializeDetail, because those methods
     * dereference every serializer field without a null check. A registry result that is not a
     * CombinedSerializer fails the cast with ClassCastException, and a null result fails at
     * getInnermostSerializer with NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base class is initialized first, so its own state is ready before this subclass adds
        // the seven per-fault lookups.
        super.initialize(registry);

        // Get the deserialization/serialization info (They will be called to handle the nested elements in the fault detail)
        operationNotSupportedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_NOT_SUPPORTED_TYPE_QNAME);
        // The innermost serializer is cached here so that serializeDetail can call it directly
        // without unwrapping the outer one on each write.
        operationNotSupportedInnermostSerializer = operationNotSupportedSerializer.getInnermostSerializer();
        invalidHandleSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_HANDLE_TYPE_QNAME);
        invalidHandleInnermostSerializer = invalidHandleSerializer.getInnermostSerializer();
        operationFailedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_FAILED_TYPE_QNAME);
        operationFailedInnermostSerializer = operationFailedSerializer.getInnermostSerializer();
        resourceSuspendedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, RESOURCE_SUSPENDED_TYPE_QNAME);
        resourceSuspendedInnermostSerializer = resourceSuspendedSerializer.getInnermostSerializer();
        invalidRegistrationSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_REGISTRATION_TYPE_QNAME);
        invalidRegistrationInnermostSerializer = invalidRegistrationSerializer.getInnermostSerializer();
        accessDeniedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ACCESS_DENIED_TYPE_QNAME);
        accessDeniedInnermostSerializer = accessDeniedSerializer.getInnermostSerializer();
        modifyRegistrationRequiredSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME);
        modifyRegistrationRequiredInnermostSerializer = modifyRegistrationRequiredSerializer.getInnermostSerializer();
    }

    /**
     * Expects the reader on the start tag of the detail element. On success it returns with the
     * reader on that element's end tag. Any input this method does not recognise is handed to the
     * inherited two-argument overload.
     */
    protected Object deserializeDetail(SOAPDeserializationState initialState, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault) throws Exception {

        boolean verify = true;

        // Moves from the detail start tag to its first child element, or to the detail's end tag
        // if it has no children.
        reader.nextElementContent();

        // An empty detail element has no child to dispatch on, so the inherited overload handles
        // it.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        // At this point only a start tag is valid; text or any other reader state makes this check
        // throw.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName firstChildName = reader.getName();
        // Dispatch compares only the local part of the child's name, so a child named AccessDenied
        // in any namespace selects the AccessDenied branch. The type passes if it is null, if it
        // equals the serializer's XML type, or if the serializer is an array serializer and the
        // type is the SOAP 1.1 or 1.2 encoding array name. If the name matches but the type fails,
        // control falls through to the final fallback.
        QName firstChildType = getType(reader);

        // deserialize depending on the name for a choice.
        if (firstChildName.getLocalPart().equals(ACCESS_DENIED_QNAME.getLocalPart())) {
            // check if the type is right
            if (firstChildType == null || firstChildType.equals(accessDeniedSerializer.getXmlType()) ||
                    ((accessDeniedSerializer instanceof ArraySerializerBase) &&
                    (firstChildType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                    firstChildType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                // The outer serializer consumes the whole child element and yields a SOAPElement,
                // which the cast requires. The fault object is built from that element.
                Object soapFaultObj = accessDeniedSerializer.deserialize(ACCESS_DENIED_QNAME, reader, context);
                AccessDenied faultObject = new AccessDenied((SOAPElement) soapFaultObj);
                // Steps past the consumed child to its next sibling or to the detail's end tag.
                reader.nextElementContent();

                // Skip any trailing element
                if (reader.getState() != XMLReader.END) {
                    // Only one trailing sibling is skipped. With two or more extra children, the
                    // reader is still on a start tag and the state check that follows throws.
                    reader.skipElement();
                }

                // Leaves the reader on the detail's end tag, which is where the caller expects it
                // after a successful read.
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                // verify is true on every path through this method, so the caller receives the
                // fault object.
                if (verify) {
                    return faultObject;
                }
                return initialState;
            }
        } else if (firstChildName.getLocalPart().equals(INVALID_HANDLE_QNAME.getLocalPart())) {
            // check if the type is right
            if (firstChildType == null || firstChildType.equals(invalidHandleSerializer.getXmlType()) ||
                    ((invalidHandleSerializer instanceof ArraySerializerBase) &&
                    (firstChildType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                    firstChildType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                // Same steps as the AccessDenied branch: read the child as a SOAPElement, wrap it,
                // advance, skip at most one sibling, and require the detail end tag.
                Object soapFaultObj = invalidHandleSerializer.deserialize(INVALID_HANDLE_QNAME, reader, context);
                InvalidHandle faultObject = new InvalidHandle((SOAPElement) soapFaultObj);
                reader.nextElementContent();

                // Skip any trailing element
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                if (verify) {
                    return faultObject;
                }
                return initialState;
            }
        } else if (firstChildName.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart())) {
            // check if the type is right
            if (firstChildType == null || firstChildType.equals(invalidRegistrationSerializer.getXmlType()) ||
                    ((invalidRegistrationSerializer instanceof ArraySerializerBase) &&
                    (firstChildType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                    firstChildType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                // InvalidRegistration follows the same read, wrap, and end-tag sequence, using its
                // own serializer for both the type check and the read.
                Object soapFaultObj = invalidRegistrationSerializer.deserialize(INVALID_REGISTRATION_QNAME, reader, context);
                InvalidRegistration faultObject = new InvalidRegistration((SOAPElement) soapFaultObj);
                reader.nextElementContent();

                // Skip any trailing element
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                if (verify) {
                    return faultObject;
                }
                return initialState;
            }
        } else if (firstChildName.getLocalPart().equals(MODIFY_REGISTRATION_REQUIRED_QNAME.getLocalPart())) {
            // check if the type is right
            if (firstChildType == null || firstChildType.equals(modifyRegistrationRequiredSerializer.getXmlType()) ||
                    ((modifyRegistrationRequiredSerializer instanceof ArraySerializerBase) &&
                    (firstChildType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                    firstChildType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                // ModifyRegistrationRequired is handled the same way; only the serializer, element
                // name, and wrapper class differ.
                Object soapFaultObj = modifyRegistrationRequiredSerializer.deserialize(MODIFY_REGISTRATION_REQUIRED_QNAME, reader, context);
                ModifyRegistrationRequired faultObject = new ModifyRegistrationRequired((SOAPElement) soapFaultObj);
                reader.nextElementContent();

                // Skip any trailing element
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                if (verify) {
                    return faultObject;
                }
                return initialState;
            }
        } else if (firstChildName.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart())) {
            // check if the type is right
            if (firstChildType == null || firstChildType.equals(operationFailedSerializer.getXmlType()) ||
                    ((operationFailedSerializer instanceof ArraySerializerBase) &&
                    (firstChildType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                    firstChildType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                // OperationFailed uses the same pattern. Because matching is by local name only,
                // the branch order never decides between fault kinds: each local name is distinct.
                Object soapFaultObj = operationFailedSerializer.deserialize(OPERATION_FAILED_QNAME, reader, context);
                OperationFailed faultObject = new OperationFailed((SOAPElement) soapFaultObj);
                reader.nextElementContent();

                // Skip any trailing element
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                if (verify) {
                    return faultObject;
                }
                return initialState;
            }
        } else if (firstChildName.getLocalPart().equals(OPERATION_NOT_SUPPORTED_QNAME.getLocalPart())) {
            // check if the type is right
            if (firstChildType == null || firstChildType.equals(operationNotSupportedSerializer.getXmlType()) ||
                    ((operationNotSupportedSerializer instanceof ArraySerializerBase) &&
                    (firstChildType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                    firstChildType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                // OperationNotSupported uses the same pattern as the branches above.
                Object soapFaultObj = operationNotSupportedSerializer.deserialize(OPERATION_NOT_SUPPORTED_QNAME, reader, context);
                OperationNotSupported faultObject = new OperationNotSupported((SOAPElement) soapFaultObj);
                reader.nextElementContent();

                // Skip any trailing element
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                if (verify) {
                    return faultObject;
                }
                return initialState;
            }
        } else if (firstChildName.getLocalPart().equals(RESOURCE_SUSPENDED_QNAME.getLocalPart())) {
            // check if the type is right
            if (firstChildType == null || firstChildType.equals(resourceSuspendedSerializer.getXmlType()) ||
                    ((resourceSuspendedSerializer instanceof ArraySerializerBase) &&
                    (firstChildType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                    firstChildType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                // ResourceSuspended is the last choice; a child that matches none of the seven
                // local names skips every branch.
                Object soapFaultObj = resourceSuspendedSerializer.deserialize(RESOURCE_SUSPENDED_QNAME, reader, context);
                ResourceSuspended faultObject = new ResourceSuspended((SOAPElement) soapFaultObj);
                reader.nextElementContent();

                // Skip any trailing element
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                if (verify) {
                    return faultObject;
                }
                return initialState;
            }
        }

        // Reached when the child's local name matches no fault kind, for example an element named
        // Foo, or when the name matches but the type check fails. The reader is still on that
        // child's start tag when the inherited overload takes over.
        return deserializeDetail(reader, context);
    }

    /**
     * Rejects a null detail with SerializationException code OWS-00178 before anything is written,
     * so no partial element appears in the output. It then writes one detail element holding the
     * chosen fault's SOAPElement.
     */
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (detail == null) {
            throw new SerializationException("OWS-00178");
        }
        // Only SOAP 1.1 gets DETAIL_QNAME; any other version in the context gets DETAIL12_QNAME.
        if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
            writer.startElement(DETAIL_QNAME);
        } else {
            writer.startElement(DETAIL12_QNAME);
        }
        boolean pushedEncodingStyle = false;
        // encodingStyle is inherited. It is pushed only when set, and the flag records the push so
        // that the pop below matches it exactly.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            pushedEncodingStyle = true;
        }

        // Determine which entry in the choice was specified
        if (detail instanceof AccessDenied) {
            // The SOAPElement held by the fault is written under the fault's element QName. The
            // null argument is passed in place of a type name.
            accessDeniedInnermostSerializer.serialize(((AccessDenied) detail).getFault(), ACCESS_DENIED_QNAME, null, writer, context);
        } else if (detail instanceof InvalidHandle) {
            // An InvalidHandle detail is written through its innermost serializer under the
            // InvalidHandle element name.
            invalidHandleInnermostSerializer.serialize(((InvalidHandle) detail).getFault(), INVALID_HANDLE_QNAME, null, writer, context);
        } else if (detail instanceof InvalidRegistration) {
            invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration) detail).getFault(), INVALID_REGISTRATION_QNAME, null, writer, context);
        } else if (detail instanceof ModifyRegistrationRequired) {
            // A ModifyRegistrationRequired detail is written under its own element name, in the
            // same way as the other faults.
            modifyRegistrationRequiredInnermostSerializer.serialize(((ModifyRegistrationRequired) detail).getFault(), MODIFY_REGISTRATION_REQUIRED_QNAME, null, writer, context);
        } else if (detail instanceof OperationFailed) {
            operationFailedInnermostSerializer.serialize(((OperationFailed) detail).getFault(), OPERATION_FAILED_QNAME, null, writer, context);
        } else if (detail instanceof OperationNotSupported) {
            // An OperationNotSupported detail takes this branch when none of the earlier
            // instanceof checks matched.
            operationNotSupportedInnermostSerializer.serialize(((OperationNotSupported) detail).getFault(), OPERATION_NOT_SUPPORTED_QNAME, null, writer, context);
        } else if (detail instanceof ResourceSuspended) {
            // A detail that is none of the seven fault types matches no branch; no child is
            // written, and the detail element is closed empty.
            resourceSuspendedInnermostSerializer.serialize(((ResourceSuspended) detail).getFault(), RESOURCE_SUSPENDED_QNAME, null, writer, context);
        }
        // The detail element is closed before the encoding style is popped, so the style stays in
        // effect for the whole element.
        writer.endElement();
        if (pushedEncodingStyle) {
            // Popping only after a push keeps the context's encoding style stack balanced across
            // calls.
            context.popEncodingStyle();
        }
    }
}
