/*
 * Converts the SOAP fault detail of the WSRP v2 setPortletsLifetime operation between XML and
 * eight fault wrapper classes, from AccessDenied to ResourceSuspended. initialize must run before
 * reading or writing, because it looks up each fault's element serializer in the type mapping
 * registry and caches it together with its innermost serializer. deserializeDetail reads the first
 * child of the detail element, chooses a serializer by the child's local name and optional xsi
 * type, and wraps the resulting SOAPElement in the matching fault class. serializeDetail does the
 * reverse, writing a version-specific detail element around the wrapped fault element.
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
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;

/**
 * Subclass of SOAPFaultInfoSerializer that supplies the detail reading and writing for one
 * operation's faults. Each fault kind has an element QName, a type QName and two cached
 * serializers, all kept in parallel field groups.
 */
public class WSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{

    /**
     * In every pair below, the element QName and the type QName have the same namespace and local
     * name. Reading matches a child element only on the element QName's local part, so the
     * namespace is not compared there.
     */
    private static final QName resourceSuspendedQName =
      new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
    private static final QName resourceSuspendedTypeQName =
      new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
    /**
     * Holds null until initialize runs; deserializeDetail reads through this outer serializer,
     * while serializeDetail writes through the innermost one below.
     */
    private CombinedSerializer resourceSuspendedSerializer;
    /**
     * Taken from resourceSuspendedSerializer in initialize, so it is only valid after that
     * serializer has been looked up.
     */
    private CombinedSerializer resourceSuspendedInnermostSerializer;
    
    private static final QName modifyRegistrationRequiredQName =
      new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
    private static final QName modifyRegistrationRequiredTypeQName =
      new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
    private CombinedSerializer modifyRegistrationRequiredSerializer;
    private CombinedSerializer modifyRegistrationRequiredInnermostSerializer;
    
    private static final QName accessDeniedQName =
      new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
    private static final QName accessDeniedTypeQName =
      new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
    private CombinedSerializer accessDeniedSerializer;
    private CombinedSerializer accessDeniedInnermostSerializer;
    
    private static final QName invalidRegistrationQName =
      new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
    private static final QName invalidRegistrationTypeQName =
      new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
    private CombinedSerializer invalidRegistrationSerializer;
    private CombinedSerializer invalidRegistrationInnermostSerializer;
    
    private static final QName operationNotSupportedQName =
      new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
    private static final QName operationNotSupportedTypeQName =
      new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
    private CombinedSerializer operationNotSupportedSerializer;
    private CombinedSerializer operationNotSupportedInnermostSerializer;
    
    private static final QName inconsistentParametersQName =
      new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
    private static final QName inconsistentParametersTypeQName =
      new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
    private CombinedSerializer inconsistentParametersSerializer;
    private CombinedSerializer inconsistentParametersInnermostSerializer;
    
    private static final QName invalidHandleQName =
      new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
    private static final QName invalidHandleTypeQName =
      new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
    private CombinedSerializer invalidHandleSerializer;
    private CombinedSerializer invalidHandleInnermostSerializer;
    
    private static final QName operationFailedQName =
      new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
    private static final QName operationFailedTypeQName =
      new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
    private CombinedSerializer operationFailedSerializer;
    private CombinedSerializer operationFailedInnermostSerializer;
    
    private static final int resourceSuspendedIndex = 0;
    private static final int modifyRegistrationRequiredIndex = 1;
    private static final int accessDeniedIndex = 2;
    private static final int invalidRegistrationIndex = 3;
    private static final int operationNotSupportedIndex = 4;
    private static final int inconsistentParametersIndex = 5;
    private static final int invalidHandleIndex = 6;
    private static final int operationFailedIndex = 7;
    
    /**
     * encodeType, isNullable and version are passed unchanged to SOAPFaultInfoSerializer.
     */
    public WSRP_v2_PortletManagement_PortType_setPortletsLifetime_Fault_SOAPSerializer(boolean encodeType,
                                                                                       boolean isNullable,
                                                                                       SOAPVersion version) {
        super(encodeType, isNullable, version);
    }
    
    /**
     * Caches a serializer pair for each of the eight faults; every later read or write depends on
     * these fields being set. super.initialize runs first so the base class is prepared before the
     * lookups.
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The lookup key is the encoding style "", the Java class SOAPElement and the fault's type
        // QName. The result is cast to CombinedSerializer, so a registry entry of another kind
        // stops initialize with a ClassCastException.
        resourceSuspendedSerializer =
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                           resourceSuspendedTypeQName);
        // Called straight away on the serializer just fetched, so a missing registry entry shows
        // up here as a null dereference rather than later during a read or write.
        resourceSuspendedInnermostSerializer =
                resourceSuspendedSerializer.getInnermostSerializer();
        modifyRegistrationRequiredSerializer =
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                           modifyRegistrationRequiredTypeQName);
        modifyRegistrationRequiredInnermostSerializer =
                modifyRegistrationRequiredSerializer.getInnermostSerializer();
        accessDeniedSerializer =
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                           accessDeniedTypeQName);
        accessDeniedInnermostSerializer =
                accessDeniedSerializer.getInnermostSerializer();
        invalidRegistrationSerializer =
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                           invalidRegistrationTypeQName);
        invalidRegistrationInnermostSerializer =
                invalidRegistrationSerializer.getInnermostSerializer();
        operationNotSupportedSerializer =
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                           operationNotSupportedTypeQName);
        operationNotSupportedInnermostSerializer =
                operationNotSupportedSerializer.getInnermostSerializer();
        inconsistentParametersSerializer =
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                           inconsistentParametersTypeQName);
        inconsistentParametersInnermostSerializer =
                inconsistentParametersSerializer.getInnermostSerializer();
        invalidHandleSerializer =
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                           invalidHandleTypeQName);
        invalidHandleInnermostSerializer =
                invalidHandleSerializer.getInnermostSerializer();
        operationFailedSerializer =
                (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                           operationFailedTypeQName);
        operationFailedInnermostSerializer =
                operationFailedSerializer.getInnermostSerializer();
    }
    
    /**
     * Expects the reader to be positioned on the detail start tag. It returns a fault wrapper when
     * the first child is a known fault element with an acceptable type, and otherwise the result
     * of the inherited two-argument deserializeDetail.
     */
    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo parent) throws Exception {
        Object retObj = null;
        Object obj = null;
        Object additional = null;
        boolean deserialized = true;
        // Moves from the detail start tag to its first child start tag, or to the detail end tag
        // when the detail is empty.
        reader.nextElementContent();
        // An empty detail element has no fault child to inspect, so the inherited overload handles
        // it with the reader left on the end tag.
        if (reader.getState() == reader.END) {
            // no detail content
            retObj = deserializeDetail(reader, context);
        } else {
            // From here the reader must be on a child start tag; its element name and xsi type are
            // read once and shared by every branch below.
            XMLReaderUtil.verifyReaderState(reader, reader.START);
            QName elem = reader.getName();
            // type is null when the child carries no xsi type, and each branch accepts a null type
            // as a match.
            QName type = getType(reader);
            // Branches are tested in alphabetical order of the fault names. Because the eight
            // local names differ, at most one branch can match. Example: a child named
            // InvalidHandle with no xsi type fails the first two tests and reaches the third
            // branch, which builds an InvalidHandle wrapper.
            if (elem.getLocalPart().equals(accessDeniedQName.getLocalPart())) {
            
                // The type is accepted when it is absent, when it equals this serializer's XML
                // type, or, for an array serializer only, when it is the SOAP 1.1 or SOAP 1.2
                // encoding array type. Any other explicit type sends the element to the generic
                // path.
                if (type == null || type.equals(accessDeniedSerializer.getXmlType()) ||
                    (accessDeniedSerializer instanceof ArraySerializerBase &&
                     (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                      type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                    // The serializer consumes the whole fault element. Its result is cast to
                    // SOAPElement, the Java class under which initialize fetched the serializer.
                    obj =
                            accessDeniedSerializer.deserialize(accessDeniedQName, reader,
                                                               context);
                    // The element is wrapped so that the caller can tell the fault kind by the
                    // wrapper's class.
                    additional = new AccessDenied((SOAPElement)obj);
                    // After the fault element, the reader moves on to either a further sibling or
                    // the detail end tag.
                    reader.nextElementContent();
                    if (reader.getState() != reader.END) {
                        // One trailing sibling after the fault element is skipped without being
                        // read.
                        reader.skipElement();
                    }
                    // The reader must now be on the detail end tag; any second extra sibling fails
                    // this check.
                    XMLReaderUtil.verifyReaderState(reader, reader.END);
                    retObj = (deserialized) ? additional : state;
                } else {
                    // The name matched, but the xsi type names something this serializer does not
                    // handle, so the inherited overload reads the detail instead.
                    retObj = deserializeDetail(reader, context);
                }
            } else if (elem.getLocalPart().equals(inconsistentParametersQName.getLocalPart())) {
                // Uses the same type test as the AccessDenied branch, but against the
                // InconsistentParameters serializer's XML type.
                if (type == null || type.equals(inconsistentParametersSerializer.getXmlType()) ||
                    (inconsistentParametersSerializer instanceof ArraySerializerBase &&
                     (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                      type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                    obj =
                            inconsistentParametersSerializer.deserialize(inconsistentParametersQName,
                                                                         reader,
                                                                         context);
                    // The reader is left just after the InconsistentParameters element, ready for
                    // the trailing-sibling and end-tag steps that follow.
                    additional = new InconsistentParameters((SOAPElement)obj);
                    reader.nextElementContent();
                    if (reader.getState() != reader.END) {
                        // As in the other branches, a single extra sibling is discarded here
                        // before the end-tag check.
                        reader.skipElement();
                    }
                    XMLReaderUtil.verifyReaderState(reader, reader.END);
                    retObj = (deserialized) ? additional : state;
                } else {
                    // Falls back when the InconsistentParameters element carries an explicit xsi
                    // type that is not accepted.
                    retObj = deserializeDetail(reader, context);
                }
            } else if (elem.getLocalPart().equals(invalidHandleQName.getLocalPart())) {
                // An InvalidHandle child is accepted under the same three type conditions.
                if (type == null || type.equals(invalidHandleSerializer.getXmlType()) ||
                    (invalidHandleSerializer instanceof ArraySerializerBase &&
                     (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                      type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                    obj =
                            invalidHandleSerializer.deserialize(invalidHandleQName, reader,
                                                                context);
                    // The wrapper holds the SOAPElement produced by invalidHandleSerializer.
                    additional = new InvalidHandle((SOAPElement)obj);
                    reader.nextElementContent();
                    if (reader.getState() != reader.END) {
                        reader.skipElement();
                    }
                    XMLReaderUtil.verifyReaderState(reader, reader.END);
                    retObj = (deserialized) ? additional : state;
                } else {
                    // Unaccepted type for an InvalidHandle element: the inherited overload handles
                    // the detail.
                    retObj = deserializeDetail(reader, context);
                }
            } else if (elem.getLocalPart().equals(invalidRegistrationQName.getLocalPart())) {
                // An InvalidRegistration child follows the same pattern: check the type,
                // deserialize, wrap, then move to the detail end tag.
                if (type == null || type.equals(invalidRegistrationSerializer.getXmlType()) ||
                    (invalidRegistrationSerializer instanceof ArraySerializerBase &&
                     (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                      type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                    obj =
                            invalidRegistrationSerializer.deserialize(invalidRegistrationQName,
                                                                      reader,
                                                                      context);
                    // The SOAPElement produced by invalidRegistrationSerializer is wrapped here.
                    additional = new InvalidRegistration((SOAPElement)obj);
                    reader.nextElementContent();
                    if (reader.getState() != reader.END) {
                        reader.skipElement();
                    }
                    XMLReaderUtil.verifyReaderState(reader, reader.END);
                    retObj = (deserialized) ? additional : state;
                } else {
                    // The inherited overload handles an InvalidRegistration element whose type is
                    // not accepted.
                    retObj = deserializeDetail(reader, context);
                }
            } else if (elem.getLocalPart().equals(modifyRegistrationRequiredQName.getLocalPart())) {
                // A ModifyRegistrationRequired child is tested against its own serializer's XML
                // type and the two encoding array types.
                if (type == null || type.equals(modifyRegistrationRequiredSerializer.getXmlType()) ||
                    (modifyRegistrationRequiredSerializer instanceof ArraySerializerBase &&
                     (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                      type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                    obj =
                            modifyRegistrationRequiredSerializer.deserialize(modifyRegistrationRequiredQName,
                                                                             reader,
                                                                             context);
                    // Wraps the SOAPElement for ModifyRegistrationRequired.
                    additional = new ModifyRegistrationRequired((SOAPElement)obj);
                    reader.nextElementContent();
                    if (reader.getState() != reader.END) {
                        reader.skipElement();
                    }
                    XMLReaderUtil.verifyReaderState(reader, reader.END);
                    retObj = (deserialized) ? additional : state;
                } else {
                    // Unaccepted type: falls back to the inherited detail reading.
                    retObj = deserializeDetail(reader, context);
                }
            } else if (elem.getLocalPart().equals(operationFailedQName.getLocalPart())) {
                // An OperationFailed child is tested under the same conditions.
                if (type == null || type.equals(operationFailedSerializer.getXmlType()) ||
                    (operationFailedSerializer instanceof ArraySerializerBase &&
                     (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                      type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                    obj =
                            operationFailedSerializer.deserialize(operationFailedQName, reader,
                                                                  context);
                    // Wraps the SOAPElement for OperationFailed.
                    additional = new OperationFailed((SOAPElement)obj);
                    reader.nextElementContent();
                    if (reader.getState() != reader.END) {
                        reader.skipElement();
                    }
                    XMLReaderUtil.verifyReaderState(reader, reader.END);
                    retObj = (deserialized) ? additional : state;
                } else {
                    // The inherited overload handles an OperationFailed element with an unaccepted
                    // xsi type.
                    retObj = deserializeDetail(reader, context);
                }
            } else if (elem.getLocalPart().equals(operationNotSupportedQName.getLocalPart())) {
                // An OperationNotSupported child is tested under the same conditions.
                if (type == null || type.equals(operationNotSupportedSerializer.getXmlType()) ||
                    (operationNotSupportedSerializer instanceof ArraySerializerBase &&
                     (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                      type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                    obj =
                            operationNotSupportedSerializer.deserialize(operationNotSupportedQName,
                                                                        reader,
                                                                        context);
                    // Wraps the SOAPElement for OperationNotSupported.
                    additional = new OperationNotSupported((SOAPElement)obj);
                    reader.nextElementContent();
                    if (reader.getState() != reader.END) {
                        reader.skipElement();
                    }
                    XMLReaderUtil.verifyReaderState(reader, reader.END);
                    retObj = (deserialized) ? additional : state;
                } else {
                    // Unaccepted type: the generic path reads the detail.
                    retObj = deserializeDetail(reader, context);
                }
            } else if (elem.getLocalPart().equals(resourceSuspendedQName.getLocalPart())) {
                // A ResourceSuspended child is the last name tested; its type check matches the
                // other branches.
                if (type == null || type.equals(resourceSuspendedSerializer.getXmlType()) ||
                    (resourceSuspendedSerializer instanceof ArraySerializerBase &&
                     (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                      type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))) {
                    obj =
                            resourceSuspendedSerializer.deserialize(resourceSuspendedQName,
                                                                    reader,
                                                                    context);
                    // Wraps the SOAPElement for ResourceSuspended.
                    additional = new ResourceSuspended((SOAPElement)obj);
                    reader.nextElementContent();
                    if (reader.getState() != reader.END) {
                        reader.skipElement();
                    }
                    XMLReaderUtil.verifyReaderState(reader, reader.END);
                    retObj = (deserialized) ? additional : state;
                } else {
                    // Unaccepted type for ResourceSuspended falls back the same way.
                    retObj = deserializeDetail(reader, context);
                }
            } else {
                // A child whose local name matches none of the eight faults is handed to the
                // inherited overload, with the reader still on that child's start tag.
                retObj = deserializeDetail(reader, context);
            }
        }
        // This is a typed fault wrapper from a matched branch, or whatever the inherited overload
        // returned.
        return retObj;
    }
    
    /**
     * Writes one detail element that contains the fault element for the given wrapper. The class
     * of detail selects the innermost serializer and the element QName that are used.
     */
    protected void serializeDetail(Object detail, XMLWriter writer,
                                   SOAPSerializationContext context) throws Exception {
        if (detail == null) {
            // A null detail is rejected before anything is written, so no open detail element is
            // left in the output.
            throw new SerializationException("OWS-00178");
        }
        // The detail element name comes from the context's SOAP version: DETAIL_QNAME for SOAP 1.1
        // and DETAIL12_QNAME for any other version.
        if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11))
            writer.startElement(DETAIL_QNAME);
        else
            writer.startElement(DETAIL12_QNAME);
        // pushed records whether an encoding style was pushed, so that popEncodingStyle runs only
        // to balance a matching push.
        boolean pushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            pushed = true;
        }
        // Exactly one branch runs for each of the eight wrapper classes. An object of any other
        // class gets no branch, and an empty detail element is written. Each branch writes the
        // wrapper's getFault() value under the fault's element QName.
        if (detail instanceof AccessDenied) {
            accessDeniedInnermostSerializer.serialize(((AccessDenied)detail).getFault(),
                                                      accessDeniedQName, null, writer, context);
        } else if (detail instanceof InconsistentParameters) {
            // Writes the InconsistentParameters content through the innermost serializer cached in
            // initialize.
            inconsistentParametersInnermostSerializer.serialize(((InconsistentParameters)detail).getFault(),
                                                                inconsistentParametersQName,
                                                                null, writer, context);
        } else if (detail instanceof InvalidHandle) {
            // Same pattern for InvalidHandle, using its own element QName.
            invalidHandleInnermostSerializer.serialize(((InvalidHandle)detail).getFault(),
                                                       invalidHandleQName, null, writer,
                                                       context);
        } else if (detail instanceof InvalidRegistration) {
            // Same pattern for InvalidRegistration.
            invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)detail).getFault(),
                                                             invalidRegistrationQName, null,
                                                             writer, context);
        } else if (detail instanceof ModifyRegistrationRequired) {
            // Same pattern for ModifyRegistrationRequired.
            modifyRegistrationRequiredInnermostSerializer.serialize(((ModifyRegistrationRequired)detail).getFault(),
                                                                    modifyRegistrationRequiredQName,
                                                                    null, writer, context);
        } else if (detail instanceof OperationFailed) {
            // Same pattern for OperationFailed.
            operationFailedInnermostSerializer.serialize(((OperationFailed)detail).getFault(),
                                                         operationFailedQName, null, writer,
                                                         context);
        } else if (detail instanceof OperationNotSupported) {
            // Same pattern for OperationNotSupported.
            operationNotSupportedInnermostSerializer.serialize(((OperationNotSupported)detail).getFault(),
                                                               operationNotSupportedQName,
                                                               null, writer, context);
        } else if (detail instanceof ResourceSuspended) {
            // Same pattern for ResourceSuspended, the last class tested.
            resourceSuspendedInnermostSerializer.serialize(((ResourceSuspended)detail).getFault(),
                                                           resourceSuspendedQName, null,
                                                           writer, context);
        }
        // Closes the detail element opened above, and only then pops the encoding style, so the
        // pushed style stays in effect for everything written inside the detail.
        writer.endElement();
        if (pushed)
            context.popEncodingStyle();
    }
    
    
    
}
