/*
 * Converts the eight fault detail kinds of getPortletsLifetime between XML and wrapper objects
 * inside a SOAP fault's detail element. initialize must run first: it fetches one serializer per
 * kind from the type mapping registry and caches it along with its innermost serializer. On read,
 * deserializeDetail matches the first child of the detail by local name and checks its type. It
 * then hands the child to the cached serializer and wraps the resulting SOAPElement in the
 * matching wrapper class; a detail it does not recognize goes to the inherited two-argument
 * deserializeDetail. On write, serializeDetail picks the innermost serializer by the object's
 * class and writes the wrapped fault inside a version-specific detail element.
 */
package oracle.portlet.wsrp.v2.soap.runtime;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

import oracle.j2ee.ws.common.encoding.ArraySerializerBase;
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

/**
 * Serializer for the fault detail types: AccessDenied, InconsistentParameters, InvalidHandle, InvalidRegistration, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended
 */

public class WSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
    * Constructor
    */
    public WSRP_v2_PortletManagement_PortType_getPortletsLifetime_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable, SOAPVersion ver) 
    {
        // Passes all three flags unchanged to SOAPFaultInfoSerializer; the instance holds no
        // usable detail serializers until initialize has run.
        super(encodeType, isNullable, ver);
    }

    /**
     * Looks up the detail serializers in the registry.
     */
    public void initialize(InternalTypeMappingRegistry registry) 
        throws Exception
    {
        // The superclass is initialized first, then the eight detail serializers are looked up;
        // every later serialize or deserialize call depends on these fields, which stay null until
        // this method has run.
        super.initialize(registry);

        // Each lookup asks for the serializer bound to the empty encoding string, the SOAPElement
        // Java class and the detail's type QName, and casts it to CombinedSerializer, so a
        // registry entry of any other kind fails here with a ClassCastException. The outer
        // serializer is used for reading, while its innermost serializer, cached on the next line,
        // is used for writing.
        resourceSuspendedTypeSerializer = (oracle.j2ee.ws.common.encoding.CombinedSerializer)registry.getSerializer("", SOAPElement.class, resourceSuspendedTypeQName);
        resourceSuspendedTypeInnermostSerializer = resourceSuspendedTypeSerializer.getInnermostSerializer();
        // The remaining seven pairs follow the same pattern, and each pair writes only its own two
        // fields.
        inconsistentParametersTypeSerializer = (oracle.j2ee.ws.common.encoding.CombinedSerializer)registry.getSerializer("", SOAPElement.class, inconsistentParametersTypeQName);
        inconsistentParametersTypeInnermostSerializer = inconsistentParametersTypeSerializer.getInnermostSerializer();
        operationNotSupportedTypeSerializer = (oracle.j2ee.ws.common.encoding.CombinedSerializer)registry.getSerializer("", SOAPElement.class, operationNotSupportedTypeQName);
        operationNotSupportedTypeInnermostSerializer = operationNotSupportedTypeSerializer.getInnermostSerializer();
        operationFailedTypeSerializer = (oracle.j2ee.ws.common.encoding.CombinedSerializer)registry.getSerializer("", SOAPElement.class, operationFailedTypeQName);
        operationFailedTypeInnermostSerializer = operationFailedTypeSerializer.getInnermostSerializer();
        accessDeniedTypeSerializer = (oracle.j2ee.ws.common.encoding.CombinedSerializer)registry.getSerializer("", SOAPElement.class, accessDeniedTypeQName);
        accessDeniedTypeInnermostSerializer = accessDeniedTypeSerializer.getInnermostSerializer();
        modifyRegistrationRequiredTypeSerializer = (oracle.j2ee.ws.common.encoding.CombinedSerializer)registry.getSerializer("", SOAPElement.class, modifyRegistrationRequiredTypeQName);
        modifyRegistrationRequiredTypeInnermostSerializer = modifyRegistrationRequiredTypeSerializer.getInnermostSerializer();
        invalidRegistrationTypeSerializer = (oracle.j2ee.ws.common.encoding.CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidRegistrationTypeQName);
        invalidRegistrationTypeInnermostSerializer = invalidRegistrationTypeSerializer.getInnermostSerializer();
        invalidHandleTypeSerializer = (oracle.j2ee.ws.common.encoding.CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidHandleTypeQName);
        invalidHandleTypeInnermostSerializer = invalidHandleTypeSerializer.getInnermostSerializer();
    }

    /**
     * Reads one fault detail and returns the matching wrapper object. An empty detail or an
     * unmatched child is delegated to the inherited deserializeDetail(reader, context). A child is
     * matched by local name alone, so its namespace is not compared, and the branch whose name
     * matches decides; if that branch's type test fails, control falls through to the same
     * fallback rather than trying another branch.
     */
    protected Object deserializeDetail(SOAPDeserializationState state,
                                        XMLReader reader,
        SOAPDeserializationContext context, SOAPFaultInfo faultInfo)
        throws Exception
    {
        // returnValue holds the wrapper built by whichever branch matches; obj holds the raw
        // result from the detail serializer before it is wrapped.
        Object returnValue = null;
        Object obj = null;
        QName type = null;
        // returnDetail is set to true and never changed in this method, so every matching branch
        // returns returnValue rather than state.
        boolean returnDetail = true;
        //verify detail element is present
        reader.nextElementContent();

        if (reader.getState() == XMLReader.END) {
            //empty detail in message
            return (deserializeDetail(reader, context));
        }
        // Past this point the reader must be in state START. The name and type read below depend on
        // that.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName elementName = reader.getName();

        // The type is read while the reader still sits on the child's start tag, before any
        // serializer consumes the element, and it is compared in each branch below.
        type = getType(reader);

        // For example, a child named AccessDenied in any namespace enters this branch; with no
        // type, or a type equal to the serializer's XML type, it is deserialized, but a SOAP
        // encoding array type passes only when the serializer is an ArraySerializerBase.
        if (elementName.getLocalPart().equals(accessDeniedQName.getLocalPart())) {
            // The test accepts three cases: a null type, the serializer's own XML type, or the
            // SOAP 1.1 or 1.2 encoding array QName when the serializer handles arrays. Any other
            // type skips this branch and reaches the fallback at the end of the method.
            if (type == null || 
                type.equals(accessDeniedTypeSerializer.getXmlType()) ||
                (accessDeniedTypeSerializer instanceof ArraySerializerBase && 
                (
                type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) 
                || type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())
                ))
               )
            {
                // The QName passed is the constant, not elementName read from the message, so the
                // serializer is given the namespace the constant defines even if the message used
                // another one.
                obj = accessDeniedTypeSerializer.deserialize(accessDeniedQName, reader, context);
    // The serializer's result is cast to SOAPElement before wrapping; a result of any other class
    // throws ClassCastException here.
    returnValue = new oracle.portlet.wsrp.v2.soap.AccessDenied((SOAPElement)obj);

                // After the fault element the reader advances once; if it is not yet at the
                // detail's end, the next element is skipped, so only the first child becomes the
                // result.
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                // The reader must end in state END here, or the verify call fails. This keeps the
                // reader positioned where the caller expects after the detail.
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return (returnDetail ? returnValue : state);
            }
        } else if (elementName.getLocalPart().equals(inconsistentParametersQName.getLocalPart())) {
            // This and the six branches below repeat the AccessDenied branch with their own QName,
            // serializers and wrapper class, so a change to the type test or the reader handling
            // must be made in all eight.
            if (type == null || 
                type.equals(inconsistentParametersTypeSerializer.getXmlType()) ||
                (inconsistentParametersTypeSerializer instanceof ArraySerializerBase && 
                (
                type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) 
                || type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())
                ))
               )
            {
                obj = inconsistentParametersTypeSerializer.deserialize(inconsistentParametersQName, reader, context);
    returnValue = new oracle.portlet.wsrp.v2.soap.InconsistentParameters((SOAPElement)obj);

                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return (returnDetail ? returnValue : state);
            }
        } else if (elementName.getLocalPart().equals(invalidHandleQName.getLocalPart())) {
            if (type == null || 
                type.equals(invalidHandleTypeSerializer.getXmlType()) ||
                (invalidHandleTypeSerializer instanceof ArraySerializerBase && 
                (
                type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) 
                || type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())
                ))
               )
            {
                obj = invalidHandleTypeSerializer.deserialize(invalidHandleQName, reader, context);
    returnValue = new oracle.portlet.wsrp.v2.soap.InvalidHandle((SOAPElement)obj);

                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return (returnDetail ? returnValue : state);
            }
        } else if (elementName.getLocalPart().equals(invalidRegistrationQName.getLocalPart())) {
            if (type == null || 
                type.equals(invalidRegistrationTypeSerializer.getXmlType()) ||
                (invalidRegistrationTypeSerializer instanceof ArraySerializerBase && 
                (
                type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) 
                || type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())
                ))
               )
            {
                obj = invalidRegistrationTypeSerializer.deserialize(invalidRegistrationQName, reader, context);
    returnValue = new oracle.portlet.wsrp.v2.soap.InvalidRegistration((SOAPElement)obj);

                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return (returnDetail ? returnValue : state);
            }
        } else if (elementName.getLocalPart().equals(modifyRegistrationRequiredQName.getLocalPart())) {
            if (type == null || 
                type.equals(modifyRegistrationRequiredTypeSerializer.getXmlType()) ||
                (modifyRegistrationRequiredTypeSerializer instanceof ArraySerializerBase && 
                (
                type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) 
                || type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())
                ))
               )
            {
                obj = modifyRegistrationRequiredTypeSerializer.deserialize(modifyRegistrationRequiredQName, reader, context);
    returnValue = new oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired((SOAPElement)obj);

                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return (returnDetail ? returnValue : state);
            }
        } else if (elementName.getLocalPart().equals(operationFailedQName.getLocalPart())) {
            if (type == null || 
                type.equals(operationFailedTypeSerializer.getXmlType()) ||
                (operationFailedTypeSerializer instanceof ArraySerializerBase && 
                (
                type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) 
                || type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())
                ))
               )
            {
                obj = operationFailedTypeSerializer.deserialize(operationFailedQName, reader, context);
    returnValue = new oracle.portlet.wsrp.v2.soap.OperationFailed((SOAPElement)obj);

                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return (returnDetail ? returnValue : state);
            }
        } else if (elementName.getLocalPart().equals(operationNotSupportedQName.getLocalPart())) {
            if (type == null || 
                type.equals(operationNotSupportedTypeSerializer.getXmlType()) ||
                (operationNotSupportedTypeSerializer instanceof ArraySerializerBase && 
                (
                type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) 
                || type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())
                ))
               )
            {
                obj = operationNotSupportedTypeSerializer.deserialize(operationNotSupportedQName, reader, context);
    returnValue = new oracle.portlet.wsrp.v2.soap.OperationNotSupported((SOAPElement)obj);

                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return (returnDetail ? returnValue : state);
            }
        } else if (elementName.getLocalPart().equals(resourceSuspendedQName.getLocalPart())) {
            if (type == null || 
                type.equals(resourceSuspendedTypeSerializer.getXmlType()) ||
                (resourceSuspendedTypeSerializer instanceof ArraySerializerBase && 
                (
                type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) 
                || type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())
                ))
               )
            {
                obj = resourceSuspendedTypeSerializer.deserialize(resourceSuspendedQName, reader, context);
    returnValue = new oracle.portlet.wsrp.v2.soap.ResourceSuspended((SOAPElement)obj);

                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return (returnDetail ? returnValue : state);
            }
        }
        // Reached when the child's local name matches none of the eight, or when it matches but
        // its type fails the test; the detail is then handed to the inherited deserializeDetail.
        return deserializeDetail(reader, context);
    }

    /**
     * Writes a fault wrapper as a detail element holding its inner fault. The object must be
     * non-null and is expected to be one of the eight wrapper classes checked below.
     */
    protected void serializeDetail(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        // A null detail is rejected with a SerializationException carrying the code shown, before
        // any XML is written.
        if (obj == null) {
            throw new SerializationException("OWS-00178");
        }

        // Only SOAP 1.1 gets DETAIL_QNAME; any other version the context reports, SOAP 1.2
        // included, gets DETAIL12_QNAME.
        if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11))
            writer.startElement(DETAIL_QNAME);
        else
            writer.startElement(DETAIL12_QNAME);
        // pushedEncodingStyle records whether a push happened, so the pop after the element ends
        // runs only when there was a push and the context's style stack stays balanced.
        int pushedEncodingStyle = 0;
        if (encodingStyle != null) {
            // The push comes after startElement and before the child is written, so the style is
            // in effect while the inner fault is serialized.
            context.pushEncodingStyle(encodingStyle, writer);
            pushedEncodingStyle = 1;
        }

        // Dispatch is by the object's runtime class, and the first instanceof that matches wins.
        // The inner fault from getFault is written by the innermost serializer under the fixed
        // element QName, with null passed as the type argument. An object of none of these classes
        // produces an empty detail element and no exception.
        if (obj instanceof oracle.portlet.wsrp.v2.soap.AccessDenied) {
            accessDeniedTypeInnermostSerializer.serialize(((oracle.portlet.wsrp.v2.soap.AccessDenied)obj).getFault(), accessDeniedQName, null, writer, context);
        } else if (obj instanceof oracle.portlet.wsrp.v2.soap.InconsistentParameters) {
            inconsistentParametersTypeInnermostSerializer.serialize(((oracle.portlet.wsrp.v2.soap.InconsistentParameters)obj).getFault(), inconsistentParametersQName, null, writer, context);
        } else if (obj instanceof oracle.portlet.wsrp.v2.soap.InvalidHandle) {
            invalidHandleTypeInnermostSerializer.serialize(((oracle.portlet.wsrp.v2.soap.InvalidHandle)obj).getFault(), invalidHandleQName, null, writer, context);
        } else if (obj instanceof oracle.portlet.wsrp.v2.soap.InvalidRegistration) {
            invalidRegistrationTypeInnermostSerializer.serialize(((oracle.portlet.wsrp.v2.soap.InvalidRegistration)obj).getFault(), invalidRegistrationQName, null, writer, context);
        } else if (obj instanceof oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired) {
            modifyRegistrationRequiredTypeInnermostSerializer.serialize(((oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired)obj).getFault(), modifyRegistrationRequiredQName, null, writer, context);
        } else if (obj instanceof oracle.portlet.wsrp.v2.soap.OperationFailed) {
            operationFailedTypeInnermostSerializer.serialize(((oracle.portlet.wsrp.v2.soap.OperationFailed)obj).getFault(), operationFailedQName, null, writer, context);
        } else if (obj instanceof oracle.portlet.wsrp.v2.soap.OperationNotSupported) {
            operationNotSupportedTypeInnermostSerializer.serialize(((oracle.portlet.wsrp.v2.soap.OperationNotSupported)obj).getFault(), operationNotSupportedQName, null, writer, context);
        } else if (obj instanceof oracle.portlet.wsrp.v2.soap.ResourceSuspended) {
            resourceSuspendedTypeInnermostSerializer.serialize(((oracle.portlet.wsrp.v2.soap.ResourceSuspended)obj).getFault(), resourceSuspendedQName, null, writer, context);
        }
        // Closes the detail element opened above on every path that returns normally, whether or
        // not a branch wrote a child.
        writer.endElement();
        // The pop mirrors the push and comes after the detail element is closed.
        if (pushedEncodingStyle != 0) {
            context.popEncodingStyle();
        }
    }

    /**
     * Each detail kind has an element QName and a type QName with the same namespace and local
     * name; the element QName is compared and written, and the type QName is used only for the
     * registry lookup in initialize.
     */
    private static final QName resourceSuspendedQName = 
        new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
    private static final QName resourceSuspendedTypeQName = 
        new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
    /**
     * Set by initialize; used by deserializeDetail to read the element and to check its XML type
     * and whether it is an ArraySerializerBase.
     */
    private oracle.j2ee.ws.common.encoding.CombinedSerializer
        resourceSuspendedTypeSerializer;
    /**
     * The innermost serializer of the field above, used only by serializeDetail.
     */
    private oracle.j2ee.ws.common.encoding.CombinedSerializer
        resourceSuspendedTypeInnermostSerializer;

    /**
     * The pattern of two QNames and two serializer fields repeats for each of the other seven
     * kinds below.
     */
    private static final QName inconsistentParametersQName = 
        new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
    private static final QName inconsistentParametersTypeQName = 
        new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer
        inconsistentParametersTypeSerializer;
    private oracle.j2ee.ws.common.encoding.CombinedSerializer
        inconsistentParametersTypeInnermostSerializer;

    private static final QName operationNotSupportedQName = 
        new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
    private static final QName operationNotSupportedTypeQName = 
        new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer
        operationNotSupportedTypeSerializer;
    private oracle.j2ee.ws.common.encoding.CombinedSerializer
        operationNotSupportedTypeInnermostSerializer;

    private static final QName operationFailedQName = 
        new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
    private static final QName operationFailedTypeQName = 
        new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer
        operationFailedTypeSerializer;
    private oracle.j2ee.ws.common.encoding.CombinedSerializer
        operationFailedTypeInnermostSerializer;

    private static final QName accessDeniedQName = 
        new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
    private static final QName accessDeniedTypeQName = 
        new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer
        accessDeniedTypeSerializer;
    private oracle.j2ee.ws.common.encoding.CombinedSerializer
        accessDeniedTypeInnermostSerializer;

    private static final QName modifyRegistrationRequiredQName = 
        new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
    private static final QName modifyRegistrationRequiredTypeQName = 
        new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer
        modifyRegistrationRequiredTypeSerializer;
    private oracle.j2ee.ws.common.encoding.CombinedSerializer
        modifyRegistrationRequiredTypeInnermostSerializer;

    private static final QName invalidRegistrationQName = 
        new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
    private static final QName invalidRegistrationTypeQName = 
        new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer
        invalidRegistrationTypeSerializer;
    private oracle.j2ee.ws.common.encoding.CombinedSerializer
        invalidRegistrationTypeInnermostSerializer;

    private static final QName invalidHandleQName = 
        new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
    private static final QName invalidHandleTypeQName = 
        new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
    private oracle.j2ee.ws.common.encoding.CombinedSerializer
        invalidHandleTypeSerializer;
    private oracle.j2ee.ws.common.encoding.CombinedSerializer
        invalidHandleTypeInnermostSerializer;

    /**
     * These constants number the eight detail kinds 0 to 7 in the order their QName fields are
     * declared.
     */
    private static final int RESOURCE_SUSPENDED_INDEX = 0;
    private static final int INCONSISTENT_PARAMETERS_INDEX = 1;
    private static final int OPERATION_NOT_SUPPORTED_INDEX = 2;
    private static final int OPERATION_FAILED_INDEX = 3;
    private static final int ACCESS_DENIED_INDEX = 4;
    private static final int MODIFY_REGISTRATION_REQUIRED_INDEX = 5;
    private static final int INVALID_REGISTRATION_INDEX = 6;
    private static final int INVALID_HANDLE_INDEX = 7;
}
