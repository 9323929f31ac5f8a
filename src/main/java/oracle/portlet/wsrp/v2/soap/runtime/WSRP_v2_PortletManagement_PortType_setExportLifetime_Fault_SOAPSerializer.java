/*
 * Converts the SOAP fault detail of the setExportLifetime operation to and from seven WSRP fault
 * wrapper types, each holding its fault content as a SOAPElement. initialize must run before
 * either direction is used, because both read the serializer fields it fills from the type mapping
 * registry. On reading, deserializeDetail matches the detail's child element by local name and
 * optional xsi type, wraps the parsed element in the matching fault class, and checks that the
 * reader ends on the detail end tag. Content that matches no fault goes to the inherited
 * two-argument deserializeDetail overload. On writing, serializeDetail opens a detail element for
 * the context's SOAP version and hands the wrapped SOAPElement to the innermost serializer picked
 * by the fault's class.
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

public class WSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
    /**
     * Each fault has an element QName and a TYPE QName with the same namespace and local part. The
     * element QName is the tag name used when reading and writing, and its local part is what
     * deserializeDetail compares. The TYPE QName is used only to look up the serializer in
     * initialize.
     */
    private final static QName OPERATION_NOT_SUPPORTED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types",
                                                                         "OperationNotSupported");
    private final static QName OPERATION_NOT_SUPPORTED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types",
                                                                               "OperationNotSupported");

    /**
     * Every fault type has two serializer fields. The outer serializer parses incoming detail
     * content, and its getXmlType value is checked against the xsi type. The innermost serializer,
     * taken from the outer one in initialize, is used only by serializeDetail to write outgoing
     * content.
     */
    private CombinedSerializer operationNotSupportedSerializer;
    private CombinedSerializer operationNotSupportedInnermostSerializer;
    private final static QName OPERATION_FAILED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types",
                                                                  "OperationFailed");
    private final static QName OPERATION_FAILED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types",
                                                                        "OperationFailed");

    private CombinedSerializer operationFailedSerializer;
    private CombinedSerializer operationFailedInnermostSerializer;
    private final static QName INVALID_HANDLE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
    private final static QName INVALID_HANDLE_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types",
                                                                     "InvalidHandle");

    private CombinedSerializer invalidHandleSerializer;
    private CombinedSerializer invalidHandleInnermostSerializer;
    private final static QName INVALID_REGISTRATION_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types",
                                                                       "InvalidRegistration");
    private final static QName INVALID_REGISTRATION_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types",
                                                                           "InvalidRegistration");

    private CombinedSerializer invalidRegistrationSerializer;
    private CombinedSerializer invalidRegistrationInnermostSerializer;
    private final static QName MODIFY_REGISTRATION_REQUIRED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types",
                                                                              "ModifyRegistrationRequired");
    private final static QName MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types",
                                                                                   "ModifyRegistrationRequired");

    private CombinedSerializer modifyRegistrationRequiredSerializer;
    private CombinedSerializer modifyRegistrationRequiredInnermostSerializer;
    private final static QName ACCESS_DENIED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
    private final static QName ACCESS_DENIED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types",
                                                                    "AccessDenied");

    private CombinedSerializer accessDeniedSerializer;
    private CombinedSerializer accessDeniedInnermostSerializer;
    private final static QName RESOURCE_SUSPENDED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types",
                                                                    "ResourceSuspended");
    private final static QName RESOURCE_SUSPENDED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types",
                                                                         "ResourceSuspended");

    private CombinedSerializer resourceSuspendedSerializer;
    private CombinedSerializer resourceSuspendedInnermostSerializer;
    
    private static final int OPERATION_NOT_SUPPORTED_INDEX = 0;
    private static final int OPERATION_FAILED_INDEX = 1;
    private static final int INVALID_HANDLE_INDEX = 2;
    private static final int INVALID_REGISTRATION_INDEX = 3;
    private static final int MODIFY_REGISTRATION_REQUIRED_INDEX = 4;
    private static final int ACCESS_DENIED_INDEX = 5;
    private static final int RESOURCE_SUSPENDED_INDEX = 6;

   

    
    public WSRP_v2_PortletManagement_PortType_setExportLifetime_Fault_SOAPSerializer(boolean encodeType,
                                                                                     boolean isNullable,
                                                                                     SOAPVersion version)
    {
        super(encodeType, isNullable, version);
    }

    /**
     * Every lookup asks the registry for a serializer registered for SOAPElement as the Java type,
     * so fault content is kept as a raw XML element rather than being bound to generated classes.
     * If the registry returns anything other than a CombinedSerializer, the cast throws and
     * initialization fails.
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        // The superclass is initialized first so that its inherited state is ready before this
        // class adds its own lookups.
        super.initialize(registry);
        operationNotSupportedSerializer = 
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_NOT_SUPPORTED_TYPE_QNAME);
        // The innermost serializer is resolved once here, so serializeDetail does not need to
        // unwrap the outer serializer on every call.
        operationNotSupportedInnermostSerializer = operationNotSupportedSerializer.getInnermostSerializer();
        operationFailedSerializer = 
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_FAILED_TYPE_QNAME);
        operationFailedInnermostSerializer = operationFailedSerializer.getInnermostSerializer();
        invalidHandleSerializer = 
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_HANDLE_TYPE_QNAME);
        invalidHandleInnermostSerializer = invalidHandleSerializer.getInnermostSerializer();
        invalidRegistrationSerializer = 
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_REGISTRATION_TYPE_QNAME);
        invalidRegistrationInnermostSerializer = invalidRegistrationSerializer.getInnermostSerializer();
        modifyRegistrationRequiredSerializer = 
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class, MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME);
        modifyRegistrationRequiredInnermostSerializer = modifyRegistrationRequiredSerializer.getInnermostSerializer();
        accessDeniedSerializer = 
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ACCESS_DENIED_TYPE_QNAME);
        accessDeniedInnermostSerializer = accessDeniedSerializer.getInnermostSerializer();
        resourceSuspendedSerializer = 
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class, RESOURCE_SUSPENDED_TYPE_QNAME);
        resourceSuspendedInnermostSerializer = resourceSuspendedSerializer.getInnermostSerializer();
    }
    
    /**
     * Called with the reader positioned on the detail element. It returns a fault wrapper object
     * such as AccessDenied when the first child element is recognised. Otherwise it returns
     * whatever the inherited two-argument overload produces for the same reader position.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, 
                                       XMLReader reader, 
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo faultObj) throws Exception
    {
        // This flag is never reassigned, so every matched branch returns the fault wrapper and
        // never the state argument.
        boolean isComplete = true;
        Object detailObject = null;
        // Moves past the detail start tag to its first child element, or to the detail end tag
        // when the detail is empty.
        reader.nextElementContent();
        
        // When the reader is already on the detail end tag, no child name or type can be read. The
        // built-in lookup is then given the reader in that position.
        if (reader.getState() == XMLReader.END) {
            //  If the detail is missing, we will still try to deserialize
            //  one of the fault types from the XMLReader.
            detailObject = deserializeDetail(reader, context);
            return detailObject;
        }
    
        // Past the empty case, the reader must be on a child start tag. Any other position is
        // rejected here before the name and type are read.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        
        QName detailName = reader.getName();
        // When the child has no xsi type this is null, and every branch below treats null as a
        // match. An untyped child is therefore accepted on its name alone.
        QName detailType = getType(reader);
        // Only the local part is compared, so an element named AccessDenied in any namespace
        // enters this branch. The seven local names are all different, so at most one branch can
        // be taken and the order of the branches does not affect the result.
        if (detailName.getLocalPart().equals(ACCESS_DENIED_QNAME.getLocalPart())) {
            // The type test passes in three cases: the type is absent, it equals the serializer's
            // XML type, or the serializer is an array serializer and the type is the SOAP 1.1 or
            // SOAP 1.2 encoding array QName. For example, a child typed with the OperationFailed
            // type fails this AccessDenied test.
            if (detailType == null ||
                detailType.equals(accessDeniedSerializer.getXmlType()) ||
                (accessDeniedSerializer instanceof ArraySerializerBase &&
                 (detailType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).
                                    getQNameEncodingArray()) ||
                  detailType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).
                                    getQNameEncodingArray())))) {
                // correct fault : localpart and type match
                detailObject = accessDeniedSerializer.deserialize(ACCESS_DENIED_QNAME, reader, context);
                // The outer serializer returns a SOAPElement, which becomes the payload of the
                // AccessDenied wrapper. serializeDetail later reads it back through getFault.
                AccessDenied fault = new AccessDenied((SOAPElement)detailObject);
                // After the fault element has been consumed, the reader moves on. If one more
                // element follows, it is skipped so that the caller resumes at the detail end tag.
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                // Any position other than the detail end tag makes this check fail and the whole
                // detail is rejected, even though a fault object was already built.
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                // Because isComplete is always true, this returns the AccessDenied wrapper.
                return isComplete ? fault : state;
            } // else fallthrough
        } else if (detailName.getLocalPart().equals(INVALID_HANDLE_QNAME.getLocalPart())) {
            // If the name matches InvalidHandle but the type test fails, control skips every later
            // else-if branch and drops to the built-in lookup at the end of the method.
            if (detailType == null ||
                detailType.equals(invalidHandleSerializer.getXmlType()) ||
                (invalidHandleSerializer instanceof ArraySerializerBase &&
                 (detailType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).
                                    getQNameEncodingArray()) ||
                  detailType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).
                                    getQNameEncodingArray())))) {
                // correct fault : localpart and type match
                detailObject = invalidHandleSerializer.deserialize(INVALID_HANDLE_QNAME, reader, context);
                // The same consume, skip-one-sibling and verify sequence as the AccessDenied
                // branch follows. The reader therefore leaves every matched branch at the same
                // position.
                InvalidHandle fault = new InvalidHandle((SOAPElement)detailObject);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? fault : state;
            } // else fallthrough
        } else if (detailName.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart())) {
            // Array-encoded InvalidRegistration content is accepted only when the looked-up
            // serializer is an ArraySerializerBase. Otherwise the array type QNames make the test
            // fail.
            if (detailType == null ||
                detailType.equals(invalidRegistrationSerializer.getXmlType()) ||
                (invalidRegistrationSerializer instanceof ArraySerializerBase &&
                 (detailType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).
                                    getQNameEncodingArray()) ||
                  detailType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).
                                    getQNameEncodingArray())))) {
                // correct fault : localpart and type match
                detailObject = invalidRegistrationSerializer.deserialize(INVALID_REGISTRATION_QNAME, reader, context);
                // The parsed InvalidRegistration element is wrapped before the reader moves on, so
                // the wrapper holds exactly the content read by the serializer.
                InvalidRegistration fault = new InvalidRegistration((SOAPElement)detailObject);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? fault : state;
            } // else fallthrough
        } else if (detailName.getLocalPart().equals(MODIFY_REGISTRATION_REQUIRED_QNAME.getLocalPart())) {
            // ModifyRegistrationRequired uses the same three-way type test as the other faults,
            // with its own serializer's XML type.
            if (detailType == null ||
                detailType.equals(modifyRegistrationRequiredSerializer.getXmlType()) ||
                (modifyRegistrationRequiredSerializer instanceof ArraySerializerBase &&
                 (detailType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).
                                    getQNameEncodingArray()) ||
                  detailType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).
                                    getQNameEncodingArray())))) {
                // correct fault : localpart and type match
                detailObject = modifyRegistrationRequiredSerializer.deserialize(MODIFY_REGISTRATION_REQUIRED_QNAME,
                                                                                reader, context);
                // The wrapper is built from the SOAPElement returned by the outer serializer that
                // initialize looked up under the ModifyRegistrationRequired type QName.
                ModifyRegistrationRequired fault = new ModifyRegistrationRequired((SOAPElement)detailObject);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? fault : state;
            } // else fallthrough
        } else if (detailName.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart())) {
            // OperationFailed has its own branch here. A detail whose child has this local name
            // but a different explicit type still goes to the built-in lookup.
            if (detailType == null ||
                detailType.equals(operationFailedSerializer.getXmlType()) ||
                (operationFailedSerializer instanceof ArraySerializerBase &&
                 (detailType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).
                                    getQNameEncodingArray()) ||
                  detailType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).
                                    getQNameEncodingArray())))) {
                // correct fault : localpart and type match
                detailObject = operationFailedSerializer.deserialize(OPERATION_FAILED_QNAME, reader, context);
                // OperationFailed content is wrapped unchanged, and no fields are extracted from
                // the element at this point.
                OperationFailed fault = new OperationFailed((SOAPElement)detailObject);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? fault : state;
            } // else fallthrough
        } else if (detailName.getLocalPart().equals(OPERATION_NOT_SUPPORTED_QNAME.getLocalPart())) {
            // OperationNotSupported is tested second to last. Since its local name differs from
            // all the others, only a child with that name can reach this test.
            if (detailType == null ||
                detailType.equals(operationNotSupportedSerializer.getXmlType()) ||
                (operationNotSupportedSerializer instanceof ArraySerializerBase &&
                 (detailType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).
                                    getQNameEncodingArray()) ||
                  detailType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).
                                    getQNameEncodingArray())))) {
                // correct fault : localpart and type match
                detailObject =
                        operationNotSupportedSerializer.deserialize(OPERATION_NOT_SUPPORTED_QNAME, reader, context);
                // The returned value is cast to SOAPElement, so an outer serializer that produced
                // some other object would make this cast throw.
                OperationNotSupported fault = new OperationNotSupported((SOAPElement)detailObject);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? fault : state;
            } // else fallthrough
        } else if (detailName.getLocalPart().equals(RESOURCE_SUSPENDED_QNAME.getLocalPart())) {
            // ResourceSuspended is the last named branch. A child whose name matches none of the
            // seven branches skips all of them and reaches the built-in lookup.
            if (detailType == null ||
                detailType.equals(resourceSuspendedSerializer.getXmlType()) ||
                (resourceSuspendedSerializer instanceof ArraySerializerBase &&
                 (detailType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).
                                    getQNameEncodingArray()) ||
                  detailType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).
                                    getQNameEncodingArray())))) {
                // correct fault : localpart and type match
                detailObject = resourceSuspendedSerializer.deserialize(RESOURCE_SUSPENDED_QNAME, reader, context);
                // After this wrapper is built, the same end-tag check runs as in the other
                // branches.
                ResourceSuspended fault = new ResourceSuspended((SOAPElement)detailObject);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? fault : state;
            } // else fallthrough
        }
        // match the exception based on built-in type mappings
        return deserializeDetail(reader, context);
    }

    /**
     * Writes a complete detail element that holds a single fault child, using the innermost
     * serializer that initialize stored for the fault's class.
     */
    protected void serializeDetail(Object detailObj, 
                                   XMLWriter writer,
                                   SOAPSerializationContext context) throws Exception
    {
        // A null detail is rejected before anything is written, so no unclosed detail element is
        // left in the output.
        if (detailObj == null) {
            throw new SerializationException("OWS-00178");
        }
        // SOAP 1.1 uses DETAIL_QNAME, and any other version in the context uses DETAIL12_QNAME.
        if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
            writer.startElement(DETAIL_QNAME);
        } else {
            writer.startElement(DETAIL12_QNAME);
        }
        // This flag records whether a push happened, so that the pop at the end runs only to match
        // it.
        boolean pushedEncodingStyle = false;

        // encodingStyle is inherited state. When it is null, nothing is pushed and the context's
        // current encoding style stays in force.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            pushedEncodingStyle = true;
        }
        // The instanceof chain picks the serializer by wrapper class. An object that is none of
        // the seven types gets no child element, but the detail element is still opened and
        // closed, so the output is an empty detail.
        if (detailObj instanceof AccessDenied) {
            // The innermost serializer receives the SOAPElement held by the wrapper and writes it
            // under the fault's element QName, the same name that deserializeDetail matches on
            // input.
            accessDeniedInnermostSerializer.serialize(((AccessDenied)detailObj).getFault(),
                                                      ACCESS_DENIED_QNAME, null, writer, context);
        } else if (detailObj instanceof InvalidHandle) {
            invalidHandleInnermostSerializer.serialize(((InvalidHandle)detailObj).getFault(),
                                                       INVALID_HANDLE_QNAME, null, writer, context);
        } else if (detailObj instanceof InvalidRegistration) {
            invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)detailObj).getFault(),
                                                             INVALID_REGISTRATION_QNAME, null, writer, context);
        } else if (detailObj instanceof ModifyRegistrationRequired) {
            // The ModifyRegistrationRequired content is written with the same element QName that
            // the matching read branch checks by local part.
            modifyRegistrationRequiredInnermostSerializer.serialize(((ModifyRegistrationRequired)detailObj).getFault(),
                                                                    MODIFY_REGISTRATION_REQUIRED_QNAME, null, writer,
                                                                    context);
        } else if (detailObj instanceof OperationFailed) {
            operationFailedInnermostSerializer.serialize(((OperationFailed)detailObj).getFault(),
                                                         OPERATION_FAILED_QNAME, null, writer, context);
        } else if (detailObj instanceof OperationNotSupported) {
            operationNotSupportedInnermostSerializer.serialize(((OperationNotSupported)detailObj).getFault(),
                                                               OPERATION_NOT_SUPPORTED_QNAME, null, writer, context);
        } else if (detailObj instanceof ResourceSuspended) {
            resourceSuspendedInnermostSerializer.serialize(((ResourceSuspended)detailObj).getFault(),
                                                           RESOURCE_SUSPENDED_QNAME, null, writer, context);
        }
        // The detail element is closed before the encoding style is popped, so the pushed style
        // covers everything written inside the detail.
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
