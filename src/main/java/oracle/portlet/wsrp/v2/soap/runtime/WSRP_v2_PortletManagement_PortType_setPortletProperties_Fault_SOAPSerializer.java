/*
 * Converts the SOAP fault detail of the setPortletProperties operation to and from ten typed fault
 * wrappers, from MissingParameters through OperationFailed, each of which carries its content as a
 * SOAPElement. initialize looks up one registry serializer per fault type and stores it in the
 * instance fields. deserializeDetail and serializeDetail both read those fields, so initialize
 * must run before either is used. On reading, the local name of the first child of the detail
 * element picks the fault type, and that child is wrapped in the matching exception class. On
 * writing, the runtime class of the value picks the serializer, and the output is enclosed in a
 * detail element chosen by SOAP version.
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
 * Subtype serializer for all of the application specific exceptions that can be declared for this operation.
 */
public class WSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * For every fault, the element QName and the type QName are equal. The element QName names the
     * child element when it is read or written, and the type QName is the registry key used in
     * initialize. Reading compares only the local part of the element QName, so the namespace of
     * an incoming element is not checked.
     */
    private static final QName missingParametersQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
    private static final QName missingParametersTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
    /**
     * Null until initialize runs. deserializeDetail uses it to check the declared type and to read
     * the element, while serializeDetail uses only the innermost serializer in the next field.
     */
    private CombinedSerializer missingParametersTypeSerializer;
    private CombinedSerializer missingParametersInnermostSerializer;

    private static final QName accessDeniedQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
    private static final QName accessDeniedTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
    private CombinedSerializer accessDeniedTypeSerializer;
    private CombinedSerializer accessDeniedInnermostSerializer;

    private static final QName inconsistentParametersQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
    private static final QName inconsistentParametersTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
    private CombinedSerializer inconsistentParametersTypeSerializer;
    private CombinedSerializer inconsistentParametersInnermostSerializer;

    private static final QName modifyRegistrationRequiredQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
    private static final QName modifyRegistrationRequiredTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
    private CombinedSerializer modifyRegistrationRequiredTypeSerializer;
    private CombinedSerializer modifyRegistrationRequiredInnermostSerializer;

    private static final QName invalidHandleQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
    private static final QName invalidHandleTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
    private CombinedSerializer invalidHandleTypeSerializer;
    private CombinedSerializer invalidHandleInnermostSerializer;

    private static final QName operationNotSupportedQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
    private static final QName operationNotSupportedTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
    private CombinedSerializer operationNotSupportedTypeSerializer;
    private CombinedSerializer operationNotSupportedInnermostSerializer;

    private static final QName resourceSuspendedQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
    private static final QName resourceSuspendedTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
    private CombinedSerializer resourceSuspendedTypeSerializer;
    private CombinedSerializer resourceSuspendedInnermostSerializer;

    private static final QName invalidUserCategoryQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
    private static final QName invalidUserCategoryTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
    private CombinedSerializer invalidUserCategoryTypeSerializer;
    private CombinedSerializer invalidUserCategoryInnermostSerializer;

    private static final QName invalidRegistrationQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
    private static final QName invalidRegistrationTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
    private CombinedSerializer invalidRegistrationTypeSerializer;
    private CombinedSerializer invalidRegistrationInnermostSerializer;

    private static final QName operationFailedQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
    private static final QName operationFailedTypeQName = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
    private CombinedSerializer operationFailedTypeSerializer;
    private CombinedSerializer operationFailedInnermostSerializer;

    private static final int oracle_portlet_wsrp_v2_soap_MissingParameters_INDEX = 0;
    private static final int oracle_portlet_wsrp_v2_soap_AccessDenied_INDEX = 1;
    private static final int oracle_portlet_wsrp_v2_soap_InconsistentParameters_INDEX = 2;
    private static final int oracle_portlet_wsrp_v2_soap_ModifyRegistrationRequired_INDEX = 3;
    private static final int oracle_portlet_wsrp_v2_soap_InvalidHandle_INDEX = 4;
    private static final int oracle_portlet_wsrp_v2_soap_OperationNotSupported_INDEX = 5;
    private static final int oracle_portlet_wsrp_v2_soap_ResourceSuspended_INDEX = 6;
    private static final int oracle_portlet_wsrp_v2_soap_InvalidUserCategory_INDEX = 7;
    private static final int oracle_portlet_wsrp_v2_soap_InvalidRegistration_INDEX = 8;
    private static final int oracle_portlet_wsrp_v2_soap_OperationFailed_INDEX = 9;

    /**
     * encodeType, isNullable and the SOAP version go straight to the base serializer. The
     * per-fault serializers are not usable until initialize has run.
     */
    public WSRP_v2_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion ver) {
        super(encodeType, isNullable, ver);
    }

    /**
     * Sets every per-fault serializer field, so it has to complete before any detail is read or
     * written.
     */
    public void initialize(InternalTypeMappingRegistry registry)
                   throws Exception 
    {
        // Runs the base initialization first, so the state the base class needs is ready before
        // the fault serializers are fetched.
        super.initialize(registry);
        // Each lookup passes an empty encoding string, the SOAPElement class and the fault's type
        // QName, so the fault body is handled as a raw SOAPElement. A result that is not a
        // CombinedSerializer fails the cast here, and a null result fails on the
        // getInnermostSerializer call on the next line.
        missingParametersTypeSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, missingParametersTypeQName);
        // The innermost serializer is kept separately because serializeDetail writes through it,
        // whereas deserializeDetail uses the outer type serializer.
        missingParametersInnermostSerializer = missingParametersTypeSerializer.getInnermostSerializer();

        accessDeniedTypeSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, accessDeniedTypeQName);
        accessDeniedInnermostSerializer = accessDeniedTypeSerializer.getInnermostSerializer();

        inconsistentParametersTypeSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, inconsistentParametersTypeQName);
        inconsistentParametersInnermostSerializer = inconsistentParametersTypeSerializer.getInnermostSerializer();

        modifyRegistrationRequiredTypeSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, modifyRegistrationRequiredTypeQName);
        modifyRegistrationRequiredInnermostSerializer = modifyRegistrationRequiredTypeSerializer.getInnermostSerializer();

        invalidHandleTypeSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidHandleTypeQName);
        invalidHandleInnermostSerializer = invalidHandleTypeSerializer.getInnermostSerializer();

        operationNotSupportedTypeSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, operationNotSupportedTypeQName);
        operationNotSupportedInnermostSerializer = operationNotSupportedTypeSerializer.getInnermostSerializer();

        resourceSuspendedTypeSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, resourceSuspendedTypeQName);
        resourceSuspendedInnermostSerializer = resourceSuspendedTypeSerializer.getInnermostSerializer();

        invalidUserCategoryTypeSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidUserCategoryTypeQName);
        invalidUserCategoryInnermostSerializer = invalidUserCategoryTypeSerializer.getInnermostSerializer();

        invalidRegistrationTypeSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidRegistrationTypeQName);
        invalidRegistrationInnermostSerializer = invalidRegistrationTypeSerializer.getInnermostSerializer();

        operationFailedTypeSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, operationFailedTypeQName);
        operationFailedInnermostSerializer = operationFailedTypeSerializer.getInnermostSerializer();

    }

    /**
     * Expects the reader to be positioned on the detail start element. It returns the typed fault
     * wrapper when the first child is recognised and its declared type is accepted. Otherwise it
     * hands the reader to the base class's two-argument deserializeDetail. The state and fault
     * parameters are never used to build the result.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, 
                                       XMLReader xmlReader, 
                                       SOAPDeserializationContext context, 
                                       SOAPFaultInfo fault)
      throws Exception
    {
        // This flag stays true for the whole call, so every matched branch returns its wrapper
        // rather than the state argument.
        boolean isComplete = true;
        // At most one of these locals is assigned in a call, because each matched branch returns
        // immediately.
        Object missingParameters = null;
        Object accessDenied = null;
        Object inconsistentParameters = null;
        Object modifyRegistrationRequired = null;
        Object invalidHandle = null;
        Object operationNotSupported = null;
        Object resourceSuspended = null;
        Object invalidUserCategory = null;
        Object invalidRegistration = null;
        Object operationFailed = null;

        Object objValue = null;

        // Moves to the first child of detail. If the reader reaches END here, the detail is empty
        // and goes to the base handler.
        xmlReader.nextElementContent();
        if(xmlReader.getState() == XMLReader.END) {
            return deserializeDetail(xmlReader, context);
        }
        // Any state other than a start element at this point makes verifyReaderState fail.
        XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.START);

        QName qName = xmlReader.getName();
        // elemType can be null when the element states no type. The branch conditions below accept
        // null as a match.
        QName elemType = getType(xmlReader);

        // Branches are tried in this fixed order, matching by local name only. For example, an
        // element named MissingParameters in any namespace enters this branch.
        if(qName.getLocalPart().equals(missingParametersQName.getLocalPart())) {
            // The declared type is accepted in three cases: it is absent, it equals the
            // serializer's XML type, or the serializer is an array serializer and the type is the
            // SOAP 1.1 or SOAP 1.2 encoding array QName. Any other type skips this block and
            // reaches the fallback at the end of the method.
            if((elemType == null)
                || elemType.equals(missingParametersTypeSerializer.getXmlType())
                || ((missingParametersTypeSerializer instanceof ArraySerializerBase)
                    && (elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                        || elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
            {
                // The type serializer consumes the whole fault element. Its result is cast to
                // SOAPElement for the wrapper constructor, so a result of another type throws a
                // ClassCastException.
                objValue = missingParametersTypeSerializer.deserialize(missingParametersQName, xmlReader, context);
                missingParameters = new MissingParameters((SOAPElement)objValue);
                // After the fault element, the reader must reach the end of detail. Any other
                // content is first passed to skipElement, and then verifyReaderState requires END.
                // The reader is left on the detail end tag for the caller.
                xmlReader.nextElementContent();

                if(xmlReader.getState() != XMLReader.END)
                     xmlReader.skipElement();
                XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);
                // isComplete is set to true and never changed, so the wrapped fault object is what
                // gets returned.
                return isComplete ? missingParameters : state;
            }
        }
        else if(qName.getLocalPart().equals(accessDeniedQName.getLocalPart())) {
            if((elemType == null)
                || elemType.equals(accessDeniedTypeSerializer.getXmlType())
                || ((accessDeniedTypeSerializer instanceof ArraySerializerBase)
                    && (elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                        || elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
            {
                // AccessDenied follows the same steps as the first branch: it deserializes the
                // element, wraps it, moves to the detail end and returns the wrapper.
                objValue = accessDeniedTypeSerializer.deserialize(accessDeniedQName, xmlReader, context);
                accessDenied = new AccessDenied((SOAPElement)objValue);
                xmlReader.nextElementContent();

                if(xmlReader.getState() != XMLReader.END)
                     xmlReader.skipElement();
                XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);
                return isComplete ? accessDenied : state;
            }
        }
        else if(qName.getLocalPart().equals(inconsistentParametersQName.getLocalPart())) {
            if((elemType == null)
                || elemType.equals(inconsistentParametersTypeSerializer.getXmlType())
                || ((inconsistentParametersTypeSerializer instanceof ArraySerializerBase)
                    && (elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                        || elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
            {
                // InconsistentParameters is read and wrapped the same way, with the same single
                // check for the end of detail afterwards.
                objValue = inconsistentParametersTypeSerializer.deserialize(inconsistentParametersQName, xmlReader, context);
                inconsistentParameters = new InconsistentParameters((SOAPElement)objValue);
                xmlReader.nextElementContent();

                if(xmlReader.getState() != XMLReader.END)
                     xmlReader.skipElement();
                XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);
                return isComplete ? inconsistentParameters : state;
            }
        }
        else if(qName.getLocalPart().equals(modifyRegistrationRequiredQName.getLocalPart())) {
            if((elemType == null)
                || elemType.equals(modifyRegistrationRequiredTypeSerializer.getXmlType())
                || ((modifyRegistrationRequiredTypeSerializer instanceof ArraySerializerBase)
                    && (elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                        || elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
            {
                // ModifyRegistrationRequired follows the same read, wrap and end-check sequence.
                objValue = modifyRegistrationRequiredTypeSerializer.deserialize(modifyRegistrationRequiredQName, xmlReader, context);
                modifyRegistrationRequired = new ModifyRegistrationRequired((SOAPElement)objValue);
                xmlReader.nextElementContent();

                if(xmlReader.getState() != XMLReader.END)
                     xmlReader.skipElement();
                XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);
                return isComplete ? modifyRegistrationRequired : state;
            }
        }
        else if(qName.getLocalPart().equals(invalidHandleQName.getLocalPart())) {
            if((elemType == null)
                || elemType.equals(invalidHandleTypeSerializer.getXmlType())
                || ((invalidHandleTypeSerializer instanceof ArraySerializerBase)
                    && (elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                        || elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
            {
                // InvalidHandle is deserialized with its own type serializer and wrapped in
                // InvalidHandle.
                objValue = invalidHandleTypeSerializer.deserialize(invalidHandleQName, xmlReader, context);
                invalidHandle = new InvalidHandle((SOAPElement)objValue);
                xmlReader.nextElementContent();

                if(xmlReader.getState() != XMLReader.END)
                     xmlReader.skipElement();
                XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);
                return isComplete ? invalidHandle : state;
            }
        }
        else if(qName.getLocalPart().equals(operationNotSupportedQName.getLocalPart())) {
            if((elemType == null)
                || elemType.equals(operationNotSupportedTypeSerializer.getXmlType())
                || ((operationNotSupportedTypeSerializer instanceof ArraySerializerBase)
                    && (elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                        || elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
            {
                // OperationNotSupported follows the same pattern, and the type check before it
                // allows the same three cases.
                objValue = operationNotSupportedTypeSerializer.deserialize(operationNotSupportedQName, xmlReader, context);
                operationNotSupported = new OperationNotSupported((SOAPElement)objValue);
                xmlReader.nextElementContent();

                if(xmlReader.getState() != XMLReader.END)
                     xmlReader.skipElement();
                XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);
                return isComplete ? operationNotSupported : state;
            }
        }
        else if(qName.getLocalPart().equals(resourceSuspendedQName.getLocalPart())) {
            if((elemType == null)
                || elemType.equals(resourceSuspendedTypeSerializer.getXmlType())
                || ((resourceSuspendedTypeSerializer instanceof ArraySerializerBase)
                    && (elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                        || elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
            {
                // ResourceSuspended is read and wrapped the same way as the other faults.
                objValue = resourceSuspendedTypeSerializer.deserialize(resourceSuspendedQName, xmlReader, context);
                resourceSuspended = new ResourceSuspended((SOAPElement)objValue);
                xmlReader.nextElementContent();

                if(xmlReader.getState() != XMLReader.END)
                     xmlReader.skipElement();
                XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);
                return isComplete ? resourceSuspended : state;
            }
        }
        else if(qName.getLocalPart().equals(invalidUserCategoryQName.getLocalPart())) {
            if((elemType == null)
                || elemType.equals(invalidUserCategoryTypeSerializer.getXmlType())
                || ((invalidUserCategoryTypeSerializer instanceof ArraySerializerBase)
                    && (elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                        || elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
            {
                // InvalidUserCategory follows the same read, wrap and end-check steps.
                objValue = invalidUserCategoryTypeSerializer.deserialize(invalidUserCategoryQName, xmlReader, context);
                invalidUserCategory = new InvalidUserCategory((SOAPElement)objValue);
                xmlReader.nextElementContent();

                if(xmlReader.getState() != XMLReader.END)
                     xmlReader.skipElement();
                XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);
                return isComplete ? invalidUserCategory : state;
            }
        }
        else if(qName.getLocalPart().equals(invalidRegistrationQName.getLocalPart())) {
            if((elemType == null)
                || elemType.equals(invalidRegistrationTypeSerializer.getXmlType())
                || ((invalidRegistrationTypeSerializer instanceof ArraySerializerBase)
                    && (elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                        || elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
            {
                // InvalidRegistration is deserialized and wrapped the same way.
                objValue = invalidRegistrationTypeSerializer.deserialize(invalidRegistrationQName, xmlReader, context);
                invalidRegistration = new InvalidRegistration((SOAPElement)objValue);
                xmlReader.nextElementContent();

                if(xmlReader.getState() != XMLReader.END)
                     xmlReader.skipElement();
                XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);
                return isComplete ? invalidRegistration : state;
            }
        }
        else if(qName.getLocalPart().equals(operationFailedQName.getLocalPart())) {
            if((elemType == null)
                || elemType.equals(operationFailedTypeSerializer.getXmlType())
                || ((operationFailedTypeSerializer instanceof ArraySerializerBase)
                    && (elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                        || elemType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
            {
                // OperationFailed is the last known local name. An element that matches none of
                // the names goes to the else branch below.
                objValue = operationFailedTypeSerializer.deserialize(operationFailedQName, xmlReader, context);
                operationFailed = new OperationFailed((SOAPElement)objValue);
                xmlReader.nextElementContent();

                if(xmlReader.getState() != XMLReader.END)
                     xmlReader.skipElement();
                XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);
                return isComplete ? operationFailed : state;
            }
        }
        else {
            // An unrecognised first child leaves the reader on that child's start element and
            // delegates the whole detail to the base class.
            return deserializeDetail(xmlReader, context);
        }
        // Reached only when a local name matched but its declared type was rejected, for example a
        // MissingParameters element that declares some unrelated type QName. The element has not
        // been consumed yet, so the base handler sees it from its start.
        return deserializeDetail(xmlReader, context);

    }

    /**
     * Writes exactly one detail element and places the wrapped fault element inside it. The
     * innermost serializer is chosen by the runtime class of the value.
     */
    protected void serializeDetail(Object value, XMLWriter xmlWriter, SOAPSerializationContext context)
      throws Exception
    {

        // A null value is rejected before anything is written, so no detail element is left open.
        if(value == null)
            throw new SerializationException("OWS-00178");
        // SOAP 1.1 gets DETAIL_QNAME, and every other version gets DETAIL12_QNAME.
        if(context.getSOAPVersion().equals(SOAPVersion.SOAP_11))
            xmlWriter.startElement(DETAIL_QNAME);
        else {
            xmlWriter.startElement(DETAIL12_QNAME);
        }
        // Records whether an encoding style was pushed, so the pop at the end happens only after a
        // matching push.
        boolean pushedEncodingStyle = false;
        if(encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, xmlWriter);
            pushedEncodingStyle = true;
        }
        // The instanceof checks run in this order, and the first match writes the body. A value of
        // none of the ten classes adds no child, which produces an empty detail element.
        if(value instanceof MissingParameters) {
            // getFault supplies the SOAPElement held by the wrapper, and it is written under the
            // fault's element QName, which is the same name deserializeDetail matches on.
            missingParametersInnermostSerializer.serialize(((MissingParameters)value).getFault(), missingParametersQName, null, xmlWriter, context);
        }
        else if(value instanceof AccessDenied) {
            // AccessDenied writes its wrapped element through its cached innermost serializer.
            accessDeniedInnermostSerializer.serialize(((AccessDenied)value).getFault(), accessDeniedQName, null, xmlWriter, context);
        }
        else if(value instanceof InconsistentParameters) {
            inconsistentParametersInnermostSerializer.serialize(((InconsistentParameters)value).getFault(), inconsistentParametersQName, null, xmlWriter, context);
        }
        else if(value instanceof ModifyRegistrationRequired) {
            // ModifyRegistrationRequired is written the same way, under its own element QName.
            modifyRegistrationRequiredInnermostSerializer.serialize(((ModifyRegistrationRequired)value).getFault(), modifyRegistrationRequiredQName, null, xmlWriter, context);
        }
        else if(value instanceof InvalidHandle) {
            invalidHandleInnermostSerializer.serialize(((InvalidHandle)value).getFault(), invalidHandleQName, null, xmlWriter, context);
        }
        else if(value instanceof OperationNotSupported) {
            operationNotSupportedInnermostSerializer.serialize(((OperationNotSupported)value).getFault(), operationNotSupportedQName, null, xmlWriter, context);
        }
        else if(value instanceof ResourceSuspended) {
            // ResourceSuspended is written through its innermost serializer, like the other
            // branches.
            resourceSuspendedInnermostSerializer.serialize(((ResourceSuspended)value).getFault(), resourceSuspendedQName, null, xmlWriter, context);
        }
        else if(value instanceof InvalidUserCategory) {
            invalidUserCategoryInnermostSerializer.serialize(((InvalidUserCategory)value).getFault(), invalidUserCategoryQName, null, xmlWriter, context);
        }
        else if(value instanceof InvalidRegistration) {
            invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)value).getFault(), invalidRegistrationQName, null, xmlWriter, context);
        }
        else if(value instanceof OperationFailed) {
            // OperationFailed is the last type checked before the detail element is closed.
            operationFailedInnermostSerializer.serialize(((OperationFailed)value).getFault(), operationFailedQName, null, xmlWriter, context);
        }
        // Closes the detail element on every non-null path, including when no branch matched. The
        // encoding style is popped only after this, so it covers the whole detail body.
        xmlWriter.endElement();
        if(pushedEncodingStyle)
            context.popEncodingStyle();
    }
}
