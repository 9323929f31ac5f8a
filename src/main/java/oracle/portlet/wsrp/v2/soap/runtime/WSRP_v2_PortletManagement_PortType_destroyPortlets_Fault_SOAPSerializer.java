/*
 * Converts the detail of a destroyPortlets SOAP fault between XML and one of seven WSRP v2 fault
 * wrapper objects. initialize must run before either direction, because it fetches from the type
 * mapping registry a serializer for each fault type and that serializer's innermost serializer. On
 * reading, deserializeDetail looks at the first child of the detail element, matches it to a fault
 * by local name and by any declared type, and wraps the parsed SOAPElement in the matching fault
 * class. Detail content it cannot match goes to the two-argument deserializeDetail overload. On
 * writing, serializeDetail opens a SOAP 1.1 or 1.2 detail element, picks the fault by the object's
 * runtime class, and writes its content with the innermost serializer.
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
import oracle.portlet.wsrp.v2.soap.InconsistentParameters;
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.MissingParameters;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;

/**
 * Each of the seven faults keeps four things: an element QName, a type QName, a serializer from
 * the registry and that serializer's innermost serializer. The two serializer fields per fault
 * stay null until initialize has run, so neither direction works on an uninitialized instance.
 */
public class WSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * The static block sets the element QName and the type QName of each fault to the same
     * namespace and local name. On reading, only the local part of the element QName is compared.
     */
    private static final QName invalidRegistrationQName;
    private static final QName invalidRegistrationTypeQName;
    private CombinedSerializer invalidRegistrationSerializer;
    private CombinedSerializer invalidRegistrationInnermostSerializer;
    private static final QName operationNotSupportedQName;
    private static final QName operationNotSupportedTypeQName;
    private CombinedSerializer operationNotSupportedSerializer;
    private CombinedSerializer operationNotSupportedInnermostSerializer;
    private static final QName inconsistentParametersQName;
    private static final QName inconsistentParametersTypeQName;
    private CombinedSerializer inconsistentParametersSerializer;
    private CombinedSerializer inconsistentParametersInnermostSerializer;
    private static final QName modifyRegistrationRequiredQName;
    private static final QName modifyRegistrationRequiredTypeQName;
    private CombinedSerializer modifyRegistrationRequiredSerializer;
    private CombinedSerializer modifyRegistrationRequiredInnermostSerializer;
    private static final QName resourceSuspendedQName;
    private static final QName resourceSuspendedTypeQName;
    private CombinedSerializer resourceSuspendedSerializer;
    private CombinedSerializer resourceSuspendedInnermostSerializer;
    private static final QName operationFailedQName;
    private static final QName operationFailedTypeQName;
    private CombinedSerializer operationFailedSerializer;
    private CombinedSerializer operationFailedInnermostSerializer;
    private static final QName missingParametersQName;
    private static final QName missingParametersTypeQName;
    private CombinedSerializer missingParametersSerializer;
    private CombinedSerializer missingParametersInnermostSerializer;
    private static final int INVALID_REGISTRATION_INDEX = 0;
    private static final int OPERATION_NOT_SUPPORTED_INDEX = 1;
    private static final int INCONSISTENT_PARAMETERS_INDEX = 2;
    private static final int MODIFY_REGISTRATION_REQUIRED_INDEX = 3;
    private static final int RESOURCE_SUSPENDED_INDEX = 4;
    private static final int OPERATION_FAILED_INDEX = 5;
    private static final int MISSING_PARAMETERS_INDEX = 6;

    /**
     * All three flags pass unchanged to SOAPFaultInfoSerializer; this class adds no state of its
     * own until initialize.
     */
    public WSRP_v2_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion soapVersion) {
        super(encodeType, isNullable, soapVersion);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base class is initialized first, so its own registry-driven setup is done before the
        // per-fault lookups below.
        super.initialize(registry);
        // Each lookup passes an empty encoding string and SOAPElement as the Java type, so fault
        // content is handled as a raw SOAPElement. That is why deserializeDetail casts each result
        // to SOAPElement before wrapping it.
        this.invalidRegistrationSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidRegistrationTypeQName);
        // The outer serializer reads the fault and supplies the XML type for the type check. The
        // innermost one writes the fault in serializeDetail.
        this.invalidRegistrationInnermostSerializer = this.invalidRegistrationSerializer.getInnermostSerializer();
        this.operationNotSupportedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, operationNotSupportedTypeQName);
        this.operationNotSupportedInnermostSerializer = this.operationNotSupportedSerializer.getInnermostSerializer();
        this.inconsistentParametersSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, inconsistentParametersTypeQName);
        this.inconsistentParametersInnermostSerializer = this.inconsistentParametersSerializer.getInnermostSerializer();
        this.modifyRegistrationRequiredSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, modifyRegistrationRequiredTypeQName);
        this.modifyRegistrationRequiredInnermostSerializer = this.modifyRegistrationRequiredSerializer.getInnermostSerializer();
        this.resourceSuspendedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, resourceSuspendedTypeQName);
        this.resourceSuspendedInnermostSerializer = this.resourceSuspendedSerializer.getInnermostSerializer();
        this.operationFailedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, operationFailedTypeQName);
        this.operationFailedInnermostSerializer = this.operationFailedSerializer.getInnermostSerializer();
        this.missingParametersSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, missingParametersTypeQName);
        this.missingParametersInnermostSerializer = this.missingParametersSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo soapFaultInfo) throws Exception {
        // isComplete is never changed in this method, so each successful branch returns the built
        // fault object and never the state argument.
        boolean isComplete = true;
        Object value = null;
        Object firstChild = null;
        // Steps into the content of the detail element. If the closing tag comes at once, the
        // detail is empty and the overload handles it.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return this.deserializeDetail(reader, context);
        }
        // From here the reader must sit on the start tag of the first child element of detail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName name = reader.getName();
        // getType gives the declared type of the child or null. A null type means the element is
        // accepted by its local name alone.
        QName type = this.getType(reader);
        // Only local names are compared; the namespace of the child element is not checked. The
        // seven names all differ, so the order of these tests does not change which branch is
        // taken.
        if (name.getLocalPart().equals(inconsistentParametersQName.getLocalPart())) {
            // The match is rejected when a type is declared and it differs from the serializer's
            // XML type. The one exception is an array serializer given the SOAP 1.1 or SOAP 1.2
            // encoding array type. Example: an InconsistentParameters element declaring the
            // MissingParameters type fails this test and goes to the overload.
            if (type != null && !type.equals(this.inconsistentParametersSerializer.getXmlType()) && (!(this.inconsistentParametersSerializer instanceof ArraySerializerBase) || !type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) && !type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))) {
                return this.deserializeDetail(reader, context);
            }

            // The serializer consumes the whole child element, and its SOAPElement becomes the
            // payload of the wrapper.
            firstChild = this.inconsistentParametersSerializer.deserialize(inconsistentParametersQName, reader, context);
            value = new InconsistentParameters((SOAPElement)firstChild);
            // After the fault element the reader moves on; one trailing sibling, if present, is
            // skipped. The reader must then be at the end of detail.
            reader.nextElementContent();
            if (reader.getState() != XMLReader.END) {
                reader.skipElement();
            }

            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            // Because isComplete is true, this returns the InconsistentParameters object.
            return isComplete ? value : state;
        } else {
            // Same steps as the branch above, with InvalidRegistration: name match, optional type
            // check, parse, wrap, then require the end of detail.
            if (name.getLocalPart().equals(invalidRegistrationQName.getLocalPart())) {
                if (type != null && !type.equals(this.invalidRegistrationSerializer.getXmlType()) && (!(this.invalidRegistrationSerializer instanceof ArraySerializerBase) || !type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) && !type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))) {
                    return this.deserializeDetail(reader, context);
                }

                firstChild = this.invalidRegistrationSerializer.deserialize(invalidRegistrationQName, reader, context);
                value = new InvalidRegistration((SOAPElement)firstChild);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? value : state;
            }

            // MissingParameters follows the same sequence of name match, type check, wrap and
            // end-of-detail check.
            if (name.getLocalPart().equals(missingParametersQName.getLocalPart())) {
                if (type != null && !type.equals(this.missingParametersSerializer.getXmlType()) && (!(this.missingParametersSerializer instanceof ArraySerializerBase) || !type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) && !type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))) {
                    return this.deserializeDetail(reader, context);
                }

                firstChild = this.missingParametersSerializer.deserialize(missingParametersQName, reader, context);
                value = new MissingParameters((SOAPElement)firstChild);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? value : state;
            }

            // ModifyRegistrationRequired follows the same pattern; a type mismatch hands the
            // reader to the overload before any content is consumed.
            if (name.getLocalPart().equals(modifyRegistrationRequiredQName.getLocalPart())) {
                if (type != null && !type.equals(this.modifyRegistrationRequiredSerializer.getXmlType()) && (!(this.modifyRegistrationRequiredSerializer instanceof ArraySerializerBase) || !type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) && !type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))) {
                    return this.deserializeDetail(reader, context);
                }

                firstChild = this.modifyRegistrationRequiredSerializer.deserialize(modifyRegistrationRequiredQName, reader, context);
                value = new ModifyRegistrationRequired((SOAPElement)firstChild);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? value : state;
            }

            // OperationFailed branch, identical in form to the ones above.
            if (name.getLocalPart().equals(operationFailedQName.getLocalPart())) {
                if (type != null && !type.equals(this.operationFailedSerializer.getXmlType()) && (!(this.operationFailedSerializer instanceof ArraySerializerBase) || !type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) && !type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))) {
                    return this.deserializeDetail(reader, context);
                }

                firstChild = this.operationFailedSerializer.deserialize(operationFailedQName, reader, context);
                value = new OperationFailed((SOAPElement)firstChild);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? value : state;
            }

            // OperationNotSupported branch, identical in form to the ones above.
            if (name.getLocalPart().equals(operationNotSupportedQName.getLocalPart())) {
                if (type != null && !type.equals(this.operationNotSupportedSerializer.getXmlType()) && (!(this.operationNotSupportedSerializer instanceof ArraySerializerBase) || !type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) && !type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))) {
                    return this.deserializeDetail(reader, context);
                }

                firstChild = this.operationNotSupportedSerializer.deserialize(operationNotSupportedQName, reader, context);
                value = new OperationNotSupported((SOAPElement)firstChild);
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? value : state;
            }

            // The last test folds name and type checks into one condition. A child whose local
            // name matches none of the seven faults, or a ResourceSuspended element with a
            // rejected type, goes to the overload.
            if (!name.getLocalPart().equals(resourceSuspendedQName.getLocalPart()) || type != null && !type.equals(this.resourceSuspendedSerializer.getXmlType()) && (!(this.resourceSuspendedSerializer instanceof ArraySerializerBase) || !type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) && !type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))) {
                return this.deserializeDetail(reader, context);
            }

            // Only a ResourceSuspended child that passed both checks reaches this point.
            firstChild = this.resourceSuspendedSerializer.deserialize(resourceSuspendedQName, reader, context);
            value = new ResourceSuspended((SOAPElement)firstChild);
            reader.nextElementContent();
            if (reader.getState() != XMLReader.END) {
                reader.skipElement();
            }

            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return isComplete ? value : state;
        }
    }

    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail object is rejected before anything is written, so no unclosed detail
        // element is left in the output.
        if (obj == null) {
            throw new SerializationException("OWS-00178");
        }

        // Only SOAP 1.1 gets DETAIL_QNAME; any other version reported by the context gets the SOAP
        // 1.2 detail name.
        if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
            writer.startElement(DETAIL_QNAME);
        } else {
            writer.startElement(DETAIL12_QNAME);
        }

        // pushed records whether an encoding style was pushed, so that the pop at the end happens
        // only when it is needed and the context's stack stays balanced.
        boolean pushed = false;
        if (this.encodingStyle != null) {
            context.pushEncodingStyle(this.encodingStyle, writer);
            pushed = true;
        }

        // The fault is chosen by its runtime class. An object that is none of the seven classes
        // writes nothing here and yields an empty detail element.
        if (obj instanceof InconsistentParameters) {
            // The innermost serializer writes the wrapped fault content as an element named with
            // the fault's element QName, inside the open detail element.
            this.inconsistentParametersInnermostSerializer.serialize(((InconsistentParameters)obj).getFault(), inconsistentParametersQName, null, writer, context);
        } else if (obj instanceof InvalidRegistration) {
            this.invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)obj).getFault(), invalidRegistrationQName, null, writer, context);
        } else if (obj instanceof MissingParameters) {
            this.missingParametersInnermostSerializer.serialize(((MissingParameters)obj).getFault(), missingParametersQName, null, writer, context);
        } else if (obj instanceof ModifyRegistrationRequired) {
            this.modifyRegistrationRequiredInnermostSerializer.serialize(((ModifyRegistrationRequired)obj).getFault(), modifyRegistrationRequiredQName, null, writer, context);
        } else if (obj instanceof OperationFailed) {
            this.operationFailedInnermostSerializer.serialize(((OperationFailed)obj).getFault(), operationFailedQName, null, writer, context);
        } else if (obj instanceof OperationNotSupported) {
            this.operationNotSupportedInnermostSerializer.serialize(((OperationNotSupported)obj).getFault(), operationNotSupportedQName, null, writer, context);
        } else if (obj instanceof ResourceSuspended) {
            this.resourceSuspendedInnermostSerializer.serialize(((ResourceSuspended)obj).getFault(), resourceSuspendedQName, null, writer, context);
        }

        // The detail element is closed before the encoding style is popped, so the whole element
        // is written under the pushed style.
        writer.endElement();
        // The pop matches the push above.
        if (pushed) {
            context.popEncodingStyle();
        }
    }

    static {
        // Each fault's element and type QNames share the WSRP v2 types namespace and the same
        // local name, and both are set here.
        invalidRegistrationQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
        invalidRegistrationTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
        operationNotSupportedQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
        operationNotSupportedTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
        inconsistentParametersQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
        inconsistentParametersTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
        modifyRegistrationRequiredQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
        modifyRegistrationRequiredTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
        resourceSuspendedQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
        resourceSuspendedTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
        operationFailedQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
        operationFailedTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
        missingParametersQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
        missingParametersTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
    }
}
